/*
 * Shows the five parts of season three, each with a count of lessons read and a background that
 * marks whether any lesson in it was read. In onCreate it requests phone-state permission, creates
 * a folder on external storage and takes a timed screen wake lock. It then sums per-lesson ints
 * from the Read_lessons preferences into five totals, writes them into labels, and wires one
 * button per part to SeasonThree1 through SeasonThree5. The wake lock is shared across the
 * lifecycle: taken in onCreate, retaken in onResume if it is no longer held, and released in
 * onPause and onDestroy. The options menu jumps to other screens or opens the store page.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

public class SeasonThree extends AppCompatActivity {

    /**
     * Tags the permission request so its answer can be told apart in onRequestPermissionsResult.
     */
    private static final int PHONE_STATE_REQUEST_CODE = 124;

    /**
     * Created once in onCreate; every lifecycle method below checks isHeld before acquiring or
     * releasing it.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * One field is reused for all five buttons. Each listener is attached before the field is
     * reassigned, so later assignments do not affect earlier buttons.
     */
    Button GoToNewActivity;
    /**
     * Totals are computed only in onCreate, so the labels show the preference values as they were
     * when the activity was created; onResume does not recount them.
     */
    int Season_3_1 = 0;
    int Season_3_2 = 0;
    int Season_3_3 = 0;
    int Season_3_4 = 0;
    int Season_3_5 = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season_three);

        //get permission of phone
        if (ContextCompat.checkSelfPermission(SeasonThree.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous: the dialog appears later and onCreate continues at once
            // without the permission.
            ActivityCompat.requestPermissions(SeasonThree.this, new String[]{Manifest.permission.READ_PHONE_STATE}, PHONE_STATE_REQUEST_CODE);
        }

        //makefile
        File root = Environment.getExternalStorageDirectory();
        // The folder path is built from the external storage root plus two fixed folder names.
        File file = new File(root.getAbsolutePath() + "/همای مهندسی ایران" + "/حقوق مهندسی");
        // mkdirs also creates the missing parent folder; when the folder already exists, nothing
        // is done.
        if (!file.exists())
            file.mkdirs();

        //keep the screen on
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed, while the lock is held.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 10 × 60 × 2000 = 1,200,000 ms. The lock therefore lapses on its own after that time even
        // if it is never released.
        mWakeLock.acquire(10 * 60 * 2000L /*20 minutes*/);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This must follow setSupportActionBar, because getSupportActionBar returns the toolbar
        // that was just installed.
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Per-lesson values are read from the private "Read_lessons" file by key "key_<n>". A
        // missing key reads as 0.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // An empty edit is applied, so no stored value changes. The first part then sums keys 37
        // through 60, which is 24 keys. If each key held 1, that part would read 24.
        prefs.edit().apply();
        // count the lessons read in each part of this season
        Season_3_1 =
                prefs.getInt("key_" + String.valueOf(37), 0) + prefs.getInt("key_" + String.valueOf(38), 0) + prefs.getInt("key_" + String.valueOf(39), 0)
                        + prefs.getInt("key_" + String.valueOf(40), 0) + prefs.getInt("key_" + String.valueOf(41), 0) + prefs.getInt("key_" + String.valueOf(42), 0)
                        + prefs.getInt("key_" + String.valueOf(43), 0) + prefs.getInt("key_" + String.valueOf(44), 0) + prefs.getInt("key_" + String.valueOf(45), 0)
                        + prefs.getInt("key_" + String.valueOf(46), 0) + prefs.getInt("key_" + String.valueOf(47), 0) + prefs.getInt("key_" + String.valueOf(48), 0)
                        + prefs.getInt("key_" + String.valueOf(49), 0) + prefs.getInt("key_" + String.valueOf(50), 0) + prefs.getInt("key_" + String.valueOf(51), 0)
                        + prefs.getInt("key_" + String.valueOf(52), 0) + prefs.getInt("key_" + String.valueOf(53), 0) + prefs.getInt("key_" + String.valueOf(54), 0)
                        + prefs.getInt("key_" + String.valueOf(55), 0) + prefs.getInt("key_" + String.valueOf(56), 0)
                        + prefs.getInt("key_" + String.valueOf(57), 0) + prefs.getInt("key_" + String.valueOf(58), 0) + prefs.getInt("key_" + String.valueOf(59), 0)
                        + prefs.getInt("key_" + String.valueOf(60), 0);
        // The second part sums keys 61 through 80, 20 keys. For example, if only key_61 and key_70
        // held 1, the total is 2.
        Season_3_2 =
                prefs.getInt("key_" + String.valueOf(61), 0) + prefs.getInt("key_" + String.valueOf(62), 0) + prefs.getInt("key_" + String.valueOf(63), 0)
                        + prefs.getInt("key_" + String.valueOf(64), 0) + prefs.getInt("key_" + String.valueOf(65), 0) + prefs.getInt("key_" + String.valueOf(66), 0)
                        + prefs.getInt("key_" + String.valueOf(67), 0) + prefs.getInt("key_" + String.valueOf(68), 0) + prefs.getInt("key_" + String.valueOf(69), 0)
                        + prefs.getInt("key_" + String.valueOf(70), 0) + prefs.getInt("key_" + String.valueOf(71), 0) + prefs.getInt("key_" + String.valueOf(72), 0)
                        + prefs.getInt("key_" + String.valueOf(73), 0) + prefs.getInt("key_" + String.valueOf(74), 0) + prefs.getInt("key_" + String.valueOf(75), 0)
                        + prefs.getInt("key_" + String.valueOf(76), 0) + prefs.getInt("key_" + String.valueOf(77), 0) + prefs.getInt("key_" + String.valueOf(78), 0)
                        + prefs.getInt("key_" + String.valueOf(79), 0) + prefs.getInt("key_" + String.valueOf(80), 0);
        // The third part sums keys 81 through 100, 20 keys.
        Season_3_3 =
                prefs.getInt("key_" + String.valueOf(81), 0) + prefs.getInt("key_" + String.valueOf(82), 0) + prefs.getInt("key_" + String.valueOf(83), 0)
                        + prefs.getInt("key_" + String.valueOf(84), 0) + prefs.getInt("key_" + String.valueOf(85), 0) + prefs.getInt("key_" + String.valueOf(86), 0)
                        + prefs.getInt("key_" + String.valueOf(87), 0) + prefs.getInt("key_" + String.valueOf(88), 0) + prefs.getInt("key_" + String.valueOf(89), 0)
                        + prefs.getInt("key_" + String.valueOf(90), 0) + prefs.getInt("key_" + String.valueOf(91), 0) + prefs.getInt("key_" + String.valueOf(92), 0)
                        + prefs.getInt("key_" + String.valueOf(93), 0) + prefs.getInt("key_" + String.valueOf(94), 0) + prefs.getInt("key_" + String.valueOf(95), 0)
                        + prefs.getInt("key_" + String.valueOf(96), 0) + prefs.getInt("key_" + String.valueOf(97), 0) + prefs.getInt("key_" + String.valueOf(98), 0)
                        + prefs.getInt("key_" + String.valueOf(99), 0) + prefs.getInt("key_" + String.valueOf(100), 0);
        // The fourth part sums keys 101 through 120, 20 keys.
        Season_3_4 =
                prefs.getInt("key_" + String.valueOf(101), 0) + prefs.getInt("key_" + String.valueOf(102), 0) + prefs.getInt("key_" + String.valueOf(103), 0)
                        + prefs.getInt("key_" + String.valueOf(104), 0) + prefs.getInt("key_" + String.valueOf(105), 0) + prefs.getInt("key_" + String.valueOf(106), 0)
                        + prefs.getInt("key_" + String.valueOf(107), 0) + prefs.getInt("key_" + String.valueOf(108), 0) + prefs.getInt("key_" + String.valueOf(109), 0)
                        + prefs.getInt("key_" + String.valueOf(110), 0) + prefs.getInt("key_" + String.valueOf(111), 0) + prefs.getInt("key_" + String.valueOf(112), 0)
                        + prefs.getInt("key_" + String.valueOf(113), 0) + prefs.getInt("key_" + String.valueOf(114), 0) + prefs.getInt("key_" + String.valueOf(115), 0)
                        + prefs.getInt("key_" + String.valueOf(116), 0) + prefs.getInt("key_" + String.valueOf(117), 0) + prefs.getInt("key_" + String.valueOf(118), 0)
                        + prefs.getInt("key_" + String.valueOf(119), 0) + prefs.getInt("key_" + String.valueOf(120), 0);
        // The fifth part sums keys 121 through 133, 13 keys. The five ranges together cover keys
        // 37 to 133 with no gap and no overlap.
        Season_3_5 =
                prefs.getInt("key_" + String.valueOf(121), 0) + prefs.getInt("key_" + String.valueOf(122), 0) + prefs.getInt("key_" + String.valueOf(123), 0)
                        + prefs.getInt("key_" + String.valueOf(124), 0) + prefs.getInt("key_" + String.valueOf(125), 0) + prefs.getInt("key_" + String.valueOf(126), 0)
                        + prefs.getInt("key_" + String.valueOf(127), 0) + prefs.getInt("key_" + String.valueOf(128), 0) + prefs.getInt("key_" + String.valueOf(129), 0)
                        + prefs.getInt("key_" + String.valueOf(130), 0) + prefs.getInt("key_" + String.valueOf(131), 0) + prefs.getInt("key_" + String.valueOf(132), 0)
                        + prefs.getInt("key_" + String.valueOf(133), 0);
        // The label ids check_11 through check_55 map in order to parts one through five.
        TextView check_3_1 = findViewById(R.id.check_11);
        TextView check_3_2 = findViewById(R.id.check_22);
        TextView check_3_3 = findViewById(R.id.check_33);
        TextView check_3_4 = findViewById(R.id.check_44);
        TextView check_3_5 = findViewById(R.id.check_55);
        // Each label shows the raw total, so a stored value other than 1 changes the shown count
        // by that amount.
        check_3_1.setText(" تعداد جلسات مطالعه شده: " + Season_3_1);
        check_3_2.setText(" تعداد جلسات مطالعه شده: " + Season_3_2);
        check_3_3.setText(" تعداد جلسات مطالعه شده: " + Season_3_3);
        check_3_4.setText(" تعداد جلسات مطالعه شده: " + Season_3_4);
        check_3_5.setText(" تعداد جلسات مطالعه شده: " + Season_3_5);

        LinearLayout layout_3_1 = findViewById(R.id.salam_3_1);
        LinearLayout layout_3_2 = findViewById(R.id.salam_3_2);
        LinearLayout layout_3_3 = findViewById(R.id.salam_3_3);
        LinearLayout layout_3_4 = findViewById(R.id.salam_3_4);
        LinearLayout layout_3_5 = findViewById(R.id.salam_3_5);
        // Only a total above zero gets the active background. Zero, which includes the case where
        // no key exists, gets deactive_box, and so would a negative total.
        if (Season_3_1 > 0) {
            layout_3_1.setBackground(getResources().getDrawable(R.drawable.season_two));
        } else {
            layout_3_1.setBackground(getResources().getDrawable(R.drawable.deactive_box));
        }
        if (Season_3_2 > 0) {
            layout_3_2.setBackground(getResources().getDrawable(R.drawable.season_two));
        } else {
            layout_3_2.setBackground(getResources().getDrawable(R.drawable.deactive_box));
        }
        if (Season_3_3 > 0) {
            layout_3_3.setBackground(getResources().getDrawable(R.drawable.season_two));
        } else {
            layout_3_3.setBackground(getResources().getDrawable(R.drawable.deactive_box));
        }
        if (Season_3_4 > 0) {
            layout_3_4.setBackground(getResources().getDrawable(R.drawable.season_two));
        } else {
            layout_3_4.setBackground(getResources().getDrawable(R.drawable.deactive_box));
        }
        if (Season_3_5 > 0) {
            layout_3_5.setBackground(getResources().getDrawable(R.drawable.season_two));
        } else {
            layout_3_5.setBackground(getResources().getDrawable(R.drawable.deactive_box));
        }
        GoToNewActivity = findViewById(R.id.SeasonThree_1);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so back from the part screen can return here.
                Intent intent = new Intent(SeasonThree.this, SeasonThree1.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // setFlags sets no-animation, and addFlags then adds new-task without dropping it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Zero for both animations removes the transition, matching the no-animation flag.
                overridePendingTransition(0, 0);
            }
        });
        // Same launch pattern as the first part, opening the second part screen.
        GoToNewActivity = findViewById(R.id.SeasonThree_2);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 Intent intent = new Intent(SeasonThree.this, SeasonThree2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
        // Same launch pattern, opening the third part screen.
        GoToNewActivity = findViewById(R.id.SeasonThree_3);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree.this, SeasonThree3.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
        // Same launch pattern, opening the fourth part screen.
        GoToNewActivity = findViewById(R.id.SeasonThree_4);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree.this, SeasonThree4.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
        // Same launch pattern, opening the fifth part screen.
        GoToNewActivity = findViewById(R.id.SeasonThree_5);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree.this, SeasonThree5.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and SecondMainActivity is then started with
        // no animation.
        super.onBackPressed();
        Intent intent = new Intent(this, SecondMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    //---------top menu item-------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each handled item returns true to consume the click. The five screen items start their
        // activity and finish this one.
        switch (id) {
            case R.id.about_us:
                startActivity(new Intent(SeasonThree.this, About_us.class));
                finish();
                return true;
            case R.id.stt:
                startActivity(new Intent(SeasonThree.this, Courses_main_page.class));
                finish();
                return true;
            case R.id.question:
                startActivity(new Intent(SeasonThree.this, Porsesh.class));
                finish();
                return true;
            case R.id.contact:
                startActivity(new Intent(SeasonThree.this, Contact.class));
                finish();
                return true;
            case R.id.itemSearch:
                startActivity(new Intent(SeasonThree.this, Search.class));
                finish();
                return true;
            case R.id.idea_1:
                // The market scheme opens the app's page in an installed store app.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // If no app handles the market scheme, ActivityNotFoundException is caught and the
                // same page opens as a web address instead.
                try {
                    startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.exit:
                // This only brings the home screen to the front. The activity is not finished and
                // stays in the background; its wake lock is released in onPause.
                Intent closeIntent = new Intent(Intent.ACTION_MAIN);
                closeIntent.addCategory(Intent.CATEGORY_HOME);
                closeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(closeIntent);
                return true;
        }
        // Any item not listed above is passed on to the default handling.
        return super.onOptionsItemSelected(item);
    }

    //for viewpump
    @Override
    protected void attachBaseContext(Context newBase) {
        // The context must be wrapped before super receives it, so that ViewPump can take part in
        // view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate; the lock is already held then, so it is not
        // taken twice. After onPause or the 20-minute timeout it is no longer held, and a fresh
        // 20-minute hold starts.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(10 * 60 * 2000L /*20 minutes*/);
        }
    }

    @Override
    protected void onPause() {
        // Releasing here stops the screen from being kept on while the activity is in the
        // background. The check skips release when the lock has already lapsed.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        super.onPause();
    }

    //release the wake lock
    @Override
    public void onDestroy() {
        // The lock may already be released by onPause or by its timeout, so release runs only if
        // it is still held.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only passes the result to the superclass and does nothing else with it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }
}
