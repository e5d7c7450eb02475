/*
 * Shows a study-progress screen with four season panels, each labelled with how many lessons the
 * user has marked as read. On creation it asks for phone-state and storage permissions, takes a
 * dimming screen wake lock, and ensures a fixed folder exists on external storage. It sums integer
 * flags from the "Read_lessons" preferences into per-season counts, writes those counts into four
 * text views, and tints each panel depending on whether its count is above zero. The grand total
 * is saved back to the same preferences, four buttons open the season screens, and the options
 * menu and back key navigate elsewhere. The wake lock is released in onPause and onDestroy and
 * taken again in onResume.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

public class SecondMainActivity extends AppCompatActivity

{

    private Toolbar toolbar;
    /**
     * Request code passed with the phone-state request; the storage request in onCreate uses the
     * separate literal 2909.
     */
    private static final int PHONE_STATE_REQUEST_CODE = 124;
    /**
     * Created once in onCreate and shared with onResume, onPause and onDestroy, which all assume
     * it is non-null.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Per-season counts, filled once in onCreate from the preferences; Season_3_1 to Season_3_5
     * are the five parts of season three and Season_total_3 is their sum.
     */
    int Season_1=0;
    int Season_2=0;
    int Season_3_1=0;
    int Season_3_2=0;
    int Season_3_3=0;
    int Season_3_4=0;
    int Season_3_5=0;
    int Season_total_3=0;
    int Season_4=0;

    /**
     * Sum of all four season counts, persisted under "Total_readed".
     */
    int Total_readed=0;
    /**
     * Reassigned to each of the four navigation buttons in turn; every listener is attached before
     * the next reassignment, so all four buttons keep their own listener.
     */
    Button GoToNewActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_second_main);

        // ContextCompat reports the permission as granted on releases before runtime permissions,
        // so this request only fires where the user can still be asked.
        if (ContextCompat.checkSelfPermission(SecondMainActivity.this, Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SecondMainActivity.this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    PHONE_STATE_REQUEST_CODE);
        }
        // Activity.requestPermissions exists only from API 23, hence the explicit SDK check here,
        // unlike the ActivityCompat call above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(SecondMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {


            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
        }

        PowerManager powerManager = (PowerManager) SecondMainActivity.this.getSystemService(POWER_SERVICE);

        // A screen-dim lock keeps the screen on, dimmed, while this screen is in front.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        // The timeout of 20 * 60 * 1000 = 1,200,000 ms lets the system drop the lock after twenty
        // minutes even if it is never released.
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);



        File dir = Environment.getExternalStorageDirectory();
        // Fixed folder path under external storage; mkdirs creates any missing parent folders
        // along with it.
        File yourDir = new File(dir.getAbsolutePath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!yourDir.exists()) {
            yourDir.mkdirs();
        }



        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here only because the toolbar was installed on the line
        // before.
        actionBar.setDisplayShowHomeEnabled(true);



        TextView Check = (TextView) findViewById(R.id.check);
        TextView Check2 = (TextView) findViewById(R.id.check_1);
        TextView Check3 = (TextView) findViewById(R.id.check_2);
        TextView Check4 = (TextView) findViewById(R.id.check_3);


        Context context = getApplicationContext();


        SharedPreferences sharedPref;
        // Per-lesson flags live in the private "Read_lessons" file; the editor is kept for writing
        // the total once all counts are known.
        sharedPref = context.getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        // Season one covers key_1 to key_22 (22 keys); a missing key adds 0, so lessons never
        // opened do not change the sum.
        Season_1 = +sharedPref.getInt("key_1",0) + sharedPref.getInt("key_2", 0) + sharedPref.getInt("key_3", 0) +sharedPref.getInt("key_4", 0)
                + sharedPref.getInt("key_5", 0) + sharedPref.getInt("key_6", 0) + sharedPref.getInt("key_7", 0)+ sharedPref.getInt("key_8", 0)
                + sharedPref.getInt("key_9", 0) + sharedPref.getInt("key_10", 0) + sharedPref.getInt("key_11", 0) + sharedPref.getInt("key_12", 0)
                + sharedPref.getInt("key_13", 0) + sharedPref.getInt("key_14", 0) +sharedPref.getInt("key_15", 0) + sharedPref.getInt("key_16", 0)
                + sharedPref.getInt("key_17", 0) + sharedPref.getInt("key_18", 0) + sharedPref.getInt("key_19", 0) + sharedPref.getInt("key_20", 0)
                + sharedPref.getInt("key_21", 0)+ sharedPref.getInt("key_22", 0);


        // Season two covers key_23 to key_36, 14 keys.
        Season_2 = +sharedPref.getInt("key_23",0) + sharedPref.getInt("key_24", 0) + sharedPref.getInt("key_25", 0) +sharedPref.getInt("key_26", 0)
                + sharedPref.getInt("key_27", 0) + sharedPref.getInt("key_28", 0) + sharedPref.getInt("key_29", 0)+ sharedPref.getInt("key_30", 0)
                + sharedPref.getInt("key_31", 0) + sharedPref.getInt("key_32", 0) + sharedPref.getInt("key_33", 0) + sharedPref.getInt("key_34", 0)
                + sharedPref.getInt("key_35", 0) + sharedPref.getInt("key_36", 0) ;



        // The five parts of season three continue the numbering: key_37 to key_60 (24 keys), then
        // key_61 to key_80, key_81 to key_100 and key_101 to key_120 (20 each), then key_121 to
        // key_133 (13 keys).
        Season_3_1 = +sharedPref.getInt("key_37",0) + sharedPref.getInt("key_38", 0) + sharedPref.getInt("key_39", 0) +sharedPref.getInt("key_40", 0)
                + sharedPref.getInt("key_41", 0) + sharedPref.getInt("key_42", 0) + sharedPref.getInt("key_43", 0)+ sharedPref.getInt("key_44", 0)
                + sharedPref.getInt("key_45", 0) + sharedPref.getInt("key_46", 0) + sharedPref.getInt("key_47", 0) + sharedPref.getInt("key_48", 0)
                + sharedPref.getInt("key_49", 0) + sharedPref.getInt("key_50", 0) +sharedPref.getInt("key_51", 0) + sharedPref.getInt("key_52", 0)
                + sharedPref.getInt("key_53", 0) + sharedPref.getInt("key_54", 0) + sharedPref.getInt("key_55", 0) + sharedPref.getInt("key_56", 0)
                + sharedPref.getInt("key_57", 0)+ sharedPref.getInt("key_58", 0)+ sharedPref.getInt("key_59", 0)+ sharedPref.getInt("key_60", 0);

        Season_3_2 = +sharedPref.getInt("key_61",0) + sharedPref.getInt("key_62", 0) + sharedPref.getInt("key_63", 0) +sharedPref.getInt("key_64", 0)
                + sharedPref.getInt("key_65", 0) + sharedPref.getInt("key_66", 0) + sharedPref.getInt("key_67", 0)+ sharedPref.getInt("key_68", 0)
                + sharedPref.getInt("key_69", 0) + sharedPref.getInt("key_70", 0) + sharedPref.getInt("key_71", 0) + sharedPref.getInt("key_72", 0)
                + sharedPref.getInt("key_73", 0) + sharedPref.getInt("key_74", 0) +sharedPref.getInt("key_75", 0) + sharedPref.getInt("key_76", 0)
                + sharedPref.getInt("key_77", 0) + sharedPref.getInt("key_78", 0) + sharedPref.getInt("key_79", 0) + sharedPref.getInt("key_80", 0);

        Season_3_3 = +sharedPref.getInt("key_81",0) + sharedPref.getInt("key_82", 0) + sharedPref.getInt("key_83", 0) +sharedPref.getInt("key_84", 0)
                + sharedPref.getInt("key_85", 0) + sharedPref.getInt("key_86", 0) + sharedPref.getInt("key_87", 0)+ sharedPref.getInt("key_88", 0)
                + sharedPref.getInt("key_89", 0) + sharedPref.getInt("key_90", 0) + sharedPref.getInt("key_91", 0) + sharedPref.getInt("key_92", 0)
                + sharedPref.getInt("key_93", 0) + sharedPref.getInt("key_94", 0) +sharedPref.getInt("key_95", 0) + sharedPref.getInt("key_96", 0)
                + sharedPref.getInt("key_97", 0) + sharedPref.getInt("key_98", 0) + sharedPref.getInt("key_99", 0) + sharedPref.getInt("key_100", 0);

        Season_3_4 = +sharedPref.getInt("key_101",0) + sharedPref.getInt("key_102", 0) + sharedPref.getInt("key_103", 0) +sharedPref.getInt("key_104", 0)
                + sharedPref.getInt("key_105", 0) + sharedPref.getInt("key_106", 0) + sharedPref.getInt("key_107", 0)+ sharedPref.getInt("key_108", 0)
                + sharedPref.getInt("key_109", 0) + sharedPref.getInt("key_110", 0) + sharedPref.getInt("key_111", 0) + sharedPref.getInt("key_112", 0)
                + sharedPref.getInt("key_113", 0) + sharedPref.getInt("key_114", 0) +sharedPref.getInt("key_115", 0) + sharedPref.getInt("key_116", 0)
                + sharedPref.getInt("key_117", 0) + sharedPref.getInt("key_118", 0) + sharedPref.getInt("key_119", 0) + sharedPref.getInt("key_120", 0);

        Season_3_5 = +sharedPref.getInt("key_121",0) + sharedPref.getInt("key_122", 0) + sharedPref.getInt("key_123", 0) +sharedPref.getInt("key_124", 0)
                + sharedPref.getInt("key_125", 0) + sharedPref.getInt("key_126", 0) + sharedPref.getInt("key_127", 0)+ sharedPref.getInt("key_128", 0)
                + sharedPref.getInt("key_129", 0) + sharedPref.getInt("key_130", 0) + sharedPref.getInt("key_131", 0) + sharedPref.getInt("key_132", 0)
                + sharedPref.getInt("key_133", 0) ;

        // Season four covers key_134 to key_149, 16 keys, the last range read here.
        Season_4 = +sharedPref.getInt("key_134",0) + sharedPref.getInt("key_135", 0) + sharedPref.getInt("key_136", 0) +sharedPref.getInt("key_137", 0)
                + sharedPref.getInt("key_138", 0) + sharedPref.getInt("key_139", 0) + sharedPref.getInt("key_140", 0)+ sharedPref.getInt("key_141", 0)
                + sharedPref.getInt("key_142", 0) + sharedPref.getInt("key_143", 0) + sharedPref.getInt("key_144", 0) + sharedPref.getInt("key_145", 0)
                + sharedPref.getInt("key_146", 0) + sharedPref.getInt("key_147", 0) + sharedPref.getInt("key_148", 0) + sharedPref.getInt("key_149", 0) ;

        // Example: if parts one and three each hold 2, Season_total_3 is 4 and the third panel
        // shows 4.
        Season_total_3=Season_3_1+Season_3_2+Season_3_3+Season_3_4+Season_3_5;

        // Each label is a fixed Persian prefix followed by the count; the third view shows the
        // combined season-three total, not any single part.
        Check.setText(" تعداد جلسات مطالعه شده: " + Season_1);
        Check2.setText(" تعداد جلسات مطالعه شده: " + Season_2);
        Check3.setText(" تعداد جلسات مطالعه شده: " + Season_total_3);
        Check4.setText(" تعداد جلسات مطالعه شده: " + Season_4);


        // Example: Season_1 = 3, Season_2 = 0, Season_total_3 = 4 and Season_4 = 1 give
        // Total_readed = 8. The key "Total_readed" does not match the key_N pattern, so it is
        // never added into a season sum.
        Total_readed=Season_1+Season_2+Season_total_3+Season_4;
        editor.putInt("Total_readed",Total_readed);
        // apply writes asynchronously, so the saved total may reach disk slightly after onCreate
        // returns.
        editor.apply();

        LinearLayout layout1 = findViewById(R.id.sal_1);
        LinearLayout layout2 = findViewById(R.id.sal_2);
        LinearLayout layout3 = findViewById(R.id.sal_3);
        LinearLayout layout4 = findViewById(R.id.sal_4);


        // A season with at least one read lesson gets the season_two background; a count of 0 gets
        // deactive_box.
        if(Season_1>0)
            layout1.setBackground(getResources().getDrawable(R.drawable.season_two));
        else
            layout1.setBackground(getResources().getDrawable(R.drawable.deactive_box));


        if(Season_2>0)
            layout2.setBackground(getResources().getDrawable(R.drawable.season_two));
        else
            layout2.setBackground(getResources().getDrawable(R.drawable.deactive_box));


        if(Season_total_3>0)
            layout3.setBackground(getResources().getDrawable(R.drawable.season_two));
        else
            layout3.setBackground(getResources().getDrawable(R.drawable.deactive_box));


        if(Season_4>0)
            layout4.setBackground(getResources().getDrawable(R.drawable.season_two));
        else
            layout4.setBackground(getResources().getDrawable(R.drawable.deactive_box));



        // Opens the season one screen, then makes sure the storage folder exists again, in case it
        // was not created in onCreate.
        GoToNewActivity = ( Button )findViewById ( R.id.button_3 );
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SecondMainActivity.this, SeasonOne.class);
                SecondMainActivity.this.startActivity(intent);

                File dir = Environment.getExternalStorageDirectory();
                File yourDir = new File(dir.getAbsolutePath() + "/همای مهندسی ایران/حقوق مهندسی");
                if (!yourDir.exists()) {
                    yourDir.mkdirs();
                }

            }

        });

        // Opens the season two screen; unlike the season one button, it leaves the folder alone.
        GoToNewActivity = ( Button )findViewById ( R.id.button_4 );
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SecondMainActivity.this, SeasonTwo.class);
                SecondMainActivity.this.startActivity(intent);


            }

        });


        // Opens the season three screen, one screen for all five parts counted above.
        GoToNewActivity = ( Button )findViewById ( R.id.button_5 );
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SecondMainActivity.this, SeasonThree.class);
                SecondMainActivity.this.startActivity(intent);

            }

        });


        // Opens the season four screen.
        GoToNewActivity = ( Button )findViewById ( R.id.button_6);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SecondMainActivity.this, SeasonFour.class);
                SecondMainActivity.this.startActivity(intent);

            }

        });

    }

    /**
     * Results of both permission requests arrive here with either request code; the body ignores
     * them, so nothing on this screen waits for the user's answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults)

    {
    }

    /**
     * The default back handling runs first, then the courses page is started explicitly rather
     * than relying on the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(SecondMainActivity.this,Courses_main_page.class);
        // setFlags replaces any flags already set, so FORWARD_RESULT must come before the two
        // addFlags calls, which add to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT );
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Zero for both animation resources turns off the transition, matching the no-animation
        // flag on the intent.
        overridePendingTransition(0,  0);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Inflates the shared main menu; returning true makes it visible.
     */
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_main,menu);
        return true;
    }

    /**
     * Menu targets that start an app screen call finish, so back does not return here; exit and
     * the store link leave this activity running.
     */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {

            case  R.id.about_us:
                startActivity(new Intent(this,About_us.class));
                finish();
                return  true;

            case  R.id.contact:
                startActivity(new Intent(this,Contact.class));
                finish();
                return  true;

            case  R.id.exit:

                // Sending a HOME intent puts the user on the launcher without finishing the app's
                // activities.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return  true;



            case  R.id.itemSearch:
                startActivity(new Intent(this,Search.class));
                finish();
                return  true;

            case  R.id.idea_1:
                // A market: URI is tried first so an installed store app opens the listing for
                // this package.
                Uri uri = Uri.parse("market://details?id="+"ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY drops the store page from history once the user leaves it, and
                // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }

                return  true;



            case  R.id.question:
                startActivity(new Intent(this,Porsesh.class));
                finish();
                return  true;

            case  R.id.stt:
                startActivity(new Intent(this,Courses_main_page.class));
                finish();
                return  true;

            // Unhandled items go to the superclass, which returns false when it does not handle
            // them either.
            default:
                return  super.onOptionsItemSelected(item);

        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Taken again with the same 20-minute timeout when the user comes back, since onPause
        // releases it.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
    }

    @Override
    protected void onPause() {
        // The isHeld check keeps release from being called on a lock that is not held, which
        // throws, for example after the timeout has already dropped it.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        super.onPause();
    }

    public void onDestroy() {
        // The same guard as in onPause; the lock is usually already released by the time onDestroy
        // runs.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        super.onDestroy();
    }
}
