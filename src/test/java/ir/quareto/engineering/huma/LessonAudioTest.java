/*
 * Runs real lesson screens under Robolectric while a local HttpServer serves files written into a
 * temporary folder, and the JVM's http proxy properties point the screens' http requests at that
 * server. Each test writes the server's files with serve, opens a screen, presses buttons with
 * click or chooseServer2, and then lets downloads run. holdBackground parks AsyncTask's serial
 * executor so a dialog can be checked mid-transfer. finishBackground drains that executor and
 * idles the main looper, so posted results land before the assertions. Lesson files live in a
 * folder under external storage that startHost creates, and MediaPlayer durations come from
 * ShadowMediaPlayer media info registered by file path.
 */
package ir.quareto.engineering.huma;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Lesson audio, attachment and pictures, run from real lesson screens against the stand-in file
 * host (stubs/FileHost.java), which the lessons' http URLs reach through the JVM's proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LessonAudioTest {

    /** Subject_1's mp3_size: the byte size of a complete lesson1.mp3. */
    private static final int MP3_SIZE = 7388145;

    /**
     * The folder whose files the host serves by path; JUnit creates it before each test and
     * deletes it afterwards, so files written by serve do not carry over into the next test.
     */
    @Rule
    public TemporaryFolder www = new TemporaryFolder();

    /**
     * Started per test in startHost and stopped in stopHost; its actual port is the value given to
     * http.proxyPort.
     */
    private HttpServer host;
    /**
     * The proxy host and port found before the test, in that order; either may be null, and
     * stopHost hands both to restore.
     */
    private String[] proxy;
    /**
     * The folder the tests expect lesson screens to read and save lessonN.mp3 files in; assertions
     * look up files in it by name.
     */
    private File lessons;

    @Before
    public void startHost() throws IOException {
        // The real port is read back from getAddress() below rather than assumed.
        host = FileHost.start(0, www.getRoot());
        // Saved before being overwritten so stopHost can put back whatever the JVM had, including
        // no value at all.
        proxy = new String[]{System.getProperty("http.proxyHost"), System.getProperty("http.proxyPort")};
        // From here on the screens' plain http requests go through the local server, whatever host
        // their URLs name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(host.getAddress().getPort()));
        // mkdirs creates both folder levels;
        // storageGrantedInTheLessonPreparesTheFolderForItsDownload deletes the folder again to
        // check that the screen recreates it.
        lessons = new File(Environment.getExternalStorageDirectory(), "همای مهندسی ایران/حقوق مهندسی");
        lessons.mkdirs();
    }

    /** Gives the proxy settings back as they were before the test (cleared if unset). */
    @After
    public void stopHost() {
        restore("http.proxyHost", proxy[0]);
        restore("http.proxyPort", proxy[1]);
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        host.stop(0);
    }

    @Test
    public void server2DownloadKeepsTheCompleteFile() throws Exception {
        // Random bytes from a fixed seed, so the saved file can be compared byte for byte and a
        // truncated or reordered copy fails.
        byte[] audio = new byte[MP3_SIZE];
        new Random(1).nextBytes(audio);
        serve("class1.mp3", audio);
        Subject_1 lesson = open(Subject_1.class);

        // Parked before the download starts, so its task queues behind the latch and the progress
        // dialog can be checked while nothing has transferred yet.
        CountDownLatch transfer = holdBackground();
        chooseServer2(lesson);
        ProgressDialog progress = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress.isShowing());
        // Releasing the latch lets the queued download run; finishBackground then waits for it and
        // runs what it posted to the main thread.
        transfer.countDown();
        finishBackground();

        assertFalse(progress.isShowing());
        assertEquals(100, progress.getProgress());
        assertArrayEquals(audio, Files.readAllBytes(new File(lessons, "lesson1.mp3").toPath()));
        assertToast(lesson, R.string.download_mp3_completed);

        // A second press with the file already present is expected to report it as downloaded
        // instead of offering the servers again.
        click(lesson, R.id.downloadMp3);
        assertToast(lesson, R.string.download_completed);
    }

    @Test
    public void stoppedOrFailedDownloadLeavesNoFile() throws Exception {
        // Zeroed content is enough here because only whether a file is left behind matters.
        serve("class1.mp3", new byte[MP3_SIZE]);
        Subject_1 lesson = open(Subject_1.class);
        CountDownLatch transfer = holdBackground();
        chooseServer2(lesson);
        // The progress dialog's stop button ("توقف"), pressed while the transfer waits to start.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling delivers the stop click's effects before the held transfer is released, so the
        // task starts only after the user has stopped it.
        shadowOf(getMainLooper()).idle();
        transfer.countDown();
        finishBackground();
        assertFalse(new File(lessons, "lesson1.mp3").exists());
        // Stopping is expected to finish the lesson and start Subject_1 again, which reopens the
        // same screen.
        assertTrue(lesson.isFinishing());
        assertEquals(Subject_1.class.getName(), shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());

        new File(www.getRoot(), "class1.mp3").delete(); // now the stand-in answers 404
        // This attempt runs without holdBackground, so finishBackground drains it at once; the 404
        // must leave no partial file and no completion toast.
        lesson = open(Subject_1.class);
        chooseServer2(lesson);
        finishBackground();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(new File(lessons, "lesson1.mp3").exists());
        assertNotEquals(lesson.getString(R.string.download_mp3_completed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lessonsSizedByTheServerKeepTheirDownloadOnReopening() throws Exception {
        // Each pair is a lesson number and the season list that links to it; the loop repeats the
        // whole scenario for each pair.
        Object[][] lessonsAndSeasons = {{38, SeasonThree1.class}, {75, SeasonThree2.class}};
        for (Object[] lessonAndSeason : lessonsAndSeasons) {
            int n = (Integer) lessonAndSeason[0];
            Class<? extends Activity> season = (Class<? extends Activity>) lessonAndSeason[1];
            // These lessons are expected to accept whatever length the server sends, so 300000
            // bytes counts as complete.
            serve("class" + n + ".mp3", new byte[300000]);
            File audio = new File(lessons, "lesson" + n + ".mp3");
            // Registered by path before any screen prepares a player for this file, so the
            // reopened screen can size its seek bar to 60000 ms.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
            // The screen class is looked up by name from n, so the pair table alone decides which
            // lesson runs.
            Activity lesson = open(Class.forName("ir.quareto.engineering.huma.Subject_" + n).asSubclass(Activity.class));
            chooseServer2(lesson);
            finishBackground();
            assertToast(lesson, R.string.download_mp3_completed);

            // Cleared so the null check below proves that reopening shows no toast at all.
            ShadowToast.reset();
            // Reopened through the season list with the intent it builds; this must keep the
            // 300000-byte file and size the seek bar from the player.
            lesson = openFromSeason(season, n);
            assertEquals(300000, audio.length());
            assertEquals(60000, ((SeekBar) lesson.findViewById(R.id.seek_bar)).getMax());
            assertNull(ShadowToast.getTextOfLatestToast());

            // One byte short of what arrived, so the next opening is expected to delete the file
            // and ask for a download.
            Files.write(audio.toPath(), new byte[299999]);
            assertToast(openFromSeason(season, n), R.string.download_text);
            assertFalse(audio.exists());
        }
    }

    @Test
    public void downloadIsJudgedByTheBytesThatArrivedNotByTheHeader() throws Exception {
        byte[] audio = new byte[300000];
        new Random(2).nextBytes(audio);
        // One-element arrays let the handler lambda, which can only capture effectively final
        // variables, see values the test changes later.
        int[] sent = {audio.length};
        long[] header = {0}; // 0: chunked, no Content-Length
        host.createContext("/class10.mp3", exchange -> {
            // In the second half this announces the full length, while the body below stops short
            // of it.
            exchange.sendResponseHeaders(200, header[0]);
            exchange.getResponseBody().write(audio, 0, sent[0]);
            exchange.close();
        });
        File file = new File(lessons, "lesson10.mp3");
        Subject_10 lesson = open(Subject_10.class);
        chooseServer2(lesson);
        finishBackground();
        // With no length header, the saved file must match exactly the bytes that were written.
        assertArrayEquals(audio, Files.readAllBytes(file.toPath()));
        assertToast(lesson, R.string.download_mp3_completed);

        file.delete();
        header[0] = audio.length;
        // 300000 * 97 / 100 = 291000 bytes arrive out of the 300000 announced.
        sent[0] = audio.length * 97 / 100; // the connection drops near the end
        lesson = open(Subject_10.class);
        chooseServer2(lesson);
        finishBackground();
        assertFalse(file.exists());
        assertNotEquals(lesson.getString(R.string.download_mp3_completed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pauseOrBackRightAfterADownloadNeedsNoPlayer() throws Exception {
        serve("class130.mp3", new byte[300000]);
        Subject_130 lesson = open(Subject_130.class);
        chooseServer2(lesson);
        finishBackground();
        assertToast(lesson, R.string.download_mp3_completed);
        // Right after the download no player has been prepared for the new file, yet pause and
        // back must still work, and back must lead to SeasonThree5.
        click(lesson, R.id.pause_button);
        lesson.onBackPressed();
        assertEquals(SeasonThree5.class.getName(), shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadWithoutNetworkSaysSo() {
        Subject_1 lesson = open(Subject_1.class);
        // With null active network info the screen is expected to see itself as offline and show
        // no server dialog.
        shadowOf((ConnectivityManager) lesson.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(lesson, R.id.downloadMp3);
        assertToast(lesson, R.string.download_Net);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void playsTheLessonOfTheExpectedSize() throws Exception {
        Subject_1 lesson = openWithAudio(60000);
        MediaPlayer prepared = lesson.mediaPlayer;
        click(lesson, R.id.play_button);
        assertTrue(lesson.mediaPlayer.isPlaying());
        // the first press makes a new player and frees the one the screen prepared
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(prepared).getState());
        SeekBar seekBar = lesson.findViewById(R.id.seek_bar);
        assertEquals(60000, seekBar.getMax());
        // 60000 ms is 1 minute 0 seconds, shown as 1:00 with the seconds padded to two digits.
        assertEquals("1:00 >>", ((TextView) lesson.findViewById(R.id.end)).getText().toString());

        // At position 0 going back is expected to be refused with the error toast; forward from 0
        // reaches 5000, so each skip is 5 s.
        click(lesson, R.id.backb);
        assertEquals(" خطا ", ShadowToast.getTextOfLatestToast());
        click(lesson, R.id.forward);
        assertEquals(5000, lesson.mediaPlayer.getCurrentPosition());

        // A drag to 57000 plus 100 ms of idled playback is expected to move the bar to 57100; this
        // relies on the zero frame delay set in openWithAudio.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 57000, true);
        shadowOf(getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertEquals(57100, seekBar.getProgress());
        // 57100 + 5000 would pass the 60000 end, so forward is refused, and back then gives 57100
        // - 5000 = 52100.
        click(lesson, R.id.forward);
        assertEquals(" خطا ", ShadowToast.getTextOfLatestToast());
        click(lesson, R.id.backb);
        assertEquals(52100, lesson.mediaPlayer.getCurrentPosition());

        click(lesson, R.id.pause_button);
        assertFalse(lesson.mediaPlayer.isPlaying());
    }

    @Test
    public void lessonOfAnotherSizeIsRemovedWhenTheScreenOpens() throws Exception {
        File audio = new File(lessons, "lesson1.mp3");
        // One byte short of MP3_SIZE; any length other than the exact size is expected to count as
        // incomplete.
        Files.write(audio.toPath(), new byte[MP3_SIZE - 1]);
        Subject_1 lesson = open(Subject_1.class);
        assertFalse(audio.exists());
        assertToast(lesson, R.string.download_text);
    }

    @Test
    public void attachmentIsEnqueuedWhenAbsentAndOnline() throws Exception {
        Subject_1 lesson = open(Subject_1.class);
        DownloadManager downloads = (DownloadManager) lesson.getSystemService(Context.DOWNLOAD_SERVICE);
        // With no saved archive and a network, the press is expected to show the explanation
        // dialog and enqueue exactly one DownloadManager request for lesson 1's archive.
        click(lesson, R.id.zip_button);
        AlertDialog explanation = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(explanation.isShowing());
        assertEquals("توضیح", shadowOf(explanation).getTitle().toString());
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("http://files.example/zips/lesson1.rar",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        // where the request saves it
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.1.rar");
        // An empty file is enough, since the test expects the screen to check only that a file
        // exists at that name.
        saved.getParentFile().mkdirs();
        saved.createNewFile();
        click(lesson, R.id.zip_button);
        assertToast(lesson, R.string.download_completed_1);

        saved.delete();
        shadowOf((ConnectivityManager) lesson.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(lesson, R.id.zip_button);
        assertToast(lesson, R.string.download_Net);
        // Still 1 request: a press while offline must not enqueue anything.
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void picturesArriveFromTheStandIn() throws Exception {
        // Each picture is a real PNG of a single colour, so one decoded pixel shows which file
        // arrived.
        serve("file/8349683750/107.jpg", picture(Color.RED));
        serve("file/8350499800/w1.jpg", picture(Color.BLUE));
        Subject_107 lesson107 = open(Subject_107.class);
        finishBackground();
        ImageView picture = lesson107.findViewById(R.id.Media_Pic);
        // Pixel (1,1) lies inside the 4x4 bitmap that picture builds.
        assertEquals(Color.RED, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(1, 1));

        Subject_1 lesson = open(Subject_1.class);
        ImageView slide = lesson.findViewById(R.id.slider).findViewById(com.daimajia.slider.library.R.id.daimajia_slider_image);
        long deadline = System.currentTimeMillis() + 20000;
        // The slider loads its image on its own threads outside the looper, so the test polls for
        // up to 20 s: it sleeps in real time, then idles the main looper to run whatever was
        // posted.
        while (!(slide.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(Color.BLUE, ((BitmapDrawable) slide.getDrawable()).getBitmap().getPixel(1, 1));
    }

    @Test
    public void audioPausedByTheUserStaysPausedWhenTheScreenComesBack() throws Exception {
        ActivityController<Subject_10> screen = openLesson10WithAudio();
        Subject_10 lesson = screen.get();
        click(lesson, R.id.play_button);
        assertTrue(lesson.mediaPlayer.isPlaying());
        // A pause and resume by themselves must not stop audio that is playing.
        screen.pause().resume();
        assertTrue(lesson.mediaPlayer.isPlaying());

        click(lesson, R.id.pause_button);
        // After the user has paused, coming back to the screen must not restart playback.
        screen.pause().resume();
        assertFalse(lesson.mediaPlayer.isPlaying());
    }

    @Test
    public void lessonPlaysOnInTheBackgroundAfterTheUserCameBackFromALink() throws Exception {
        ActivityController<Subject_10> screen = openLesson10WithAudio();
        Subject_10 lesson = screen.get();
        // Opening the link and returning is the path under test; the later pause, like the Home
        // key, must leave the audio playing and the screen open.
        click(lesson, R.id.instagram);
        screen.pause().resume();
        click(lesson, R.id.play_button);
        screen.pause(); // the Home key
        assertTrue(lesson.mediaPlayer.isPlaying());
        assertFalse(lesson.isFinishing());
    }

    @Test
    public void storageGrantedInTheLessonPreparesTheFolderForItsDownload() throws Exception {
        // Deleting the folder makes the download depend on the permission callback recreating it;
        // delete returns false for a folder that is not empty, which would fail here.
        assertTrue(lessons.delete());
        serve("class29.mp3", new byte[300000]);
        Subject_29 lesson = open(Subject_29.class);
        // Called directly, as the platform would after the user allows both storage permissions.
        lesson.onRequestPermissionsResult(123, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        chooseServer2(lesson);
        finishBackground();
        assertToast(lesson, R.string.download_mp3_completed);
    }

    @Test
    public void aPermissionRequestAnsweredWithNoResultsLeavesTheLessonOpen() {
        // The second request of the first launch comes back empty while the first is pending.
        Subject_100 lesson = open(Subject_100.class);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Empty result arrays, which the platform returns for an interrupted request; the screen
        // must not read them as a denial that closes it.
        lesson.onRequestPermissionsResult(123, storage, new int[0]);
        lesson.onRequestPermissionsResult(2909, storage, new int[0]);
        assertFalse(lesson.isFinishing());
    }

    @Test
    public void closingTheLessonFreesItsPlayer() throws Exception {
        File audio = new File(lessons, "lesson4.mp3");
        try (RandomAccessFile file = new RandomAccessFile(audio, "rw")) {
            // setLength grows the new file to this size without writing content, which is enough
            // where only the length is checked.
            file.setLength(11936241);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<Subject_4> screen = Robolectric.buildActivity(Subject_4.class).setup();
        Subject_4 lesson = screen.get();
        click(lesson, R.id.play_button);
        click(lesson, R.id.pause_button);
        MediaPlayer player = lesson.mediaPlayer;
        // Runs the full teardown; the player taken before it must end up released, in state END.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void incomingCallPausesTheLessonAudio() throws Exception {
        Subject_1 lesson = openWithAudio(60000);
        click(lesson, R.id.play_button);
        assertTrue(lesson.mediaPlayer.isPlaying());
        TelephonyManager phone = (TelephonyManager) lesson.getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow passes the new state to the listener the screen registered, and the assertion
        // right after it expects the pause to have happened without idling.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(lesson.mediaPlayer.isPlaying());
    }

    /** Opens Subject_1 over a complete lesson1.mp3 whose duration the player is told. */
    private Subject_1 openWithAudio(int durationMs) throws IOException {
        File audio = new File(lessons, "lesson1.mp3");
        try (RandomAccessFile file = new RandomAccessFile(audio, "rw")) {
            // setLength gives the file exactly MP3_SIZE bytes without writing content.
            file.setLength(MP3_SIZE);
        }
        // Registered before open, because the screen prepares its player from this path while it
        // opens.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        Subject_1 lesson = open(Subject_1.class);
        // The slider's cycle and its pictures arrive on real-time threads; their frames must not
        // move the player's clock, which then moves only where the test idles the looper for a time.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        return lesson;
    }

    /** Builds Subject_10 over a complete lesson10.mp3 that the player is told lasts a minute. */
    private ActivityController<Subject_10> openLesson10WithAudio() throws IOException {
        File audio = new File(lessons, "lesson10.mp3");
        try (RandomAccessFile file = new RandomAccessFile(audio, "rw")) {
            file.setLength(15047073);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return Robolectric.buildActivity(Subject_10.class).setup();
    }

    /**
     * Paths may include folders, as the picture paths do, so parents are created first; an
     * existing file is overwritten.
     */
    private void serve(String path, byte[] bytes) throws IOException {
        File file = new File(www.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    /**
     * A 4x4 ARGB_8888 bitmap filled with one colour and encoded as PNG, a lossless format, so
     * decoding returns that exact colour; real encoding relies on the class's NATIVE graphics
     * mode.
     */
    private static byte[] picture(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    private static void restore(String key, String value) {
        // System.setProperty rejects a null value, so a key that had no value before is cleared
        // instead.
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so the returned screen is fully
     * shown.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the season list, clicks lesson n in it and opens the lesson screen it starts. */
    private static Activity openFromSeason(Class<? extends Activity> season, int n) throws ClassNotFoundException {
        Activity list = open(season);
        // The id lesson_n is resolved by name at run time; if n has no such id, getIdentifier
        // returns 0, findViewById finds nothing and the click fails.
        click(list, list.getResources().getIdentifier("lesson_" + n, "id", list.getPackageName()));
        Intent started = shadowOf(list).getNextStartedActivity();
        // The started intent is passed on, so the lesson receives whatever extras the list put
        // into it.
        return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                .setup().get();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    /** The download button, then "server 2" (the dialog's negative button). */
    private static void chooseServer2(Activity lesson) {
        click(lesson, R.id.downloadMp3);
        // The server dialog is expected to be the latest one shown, since the download button has
        // just opened it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void assertToast(Activity screen, int text) {
        // Compares only the most recent toast's text; earlier toasts are not checked.
        assertEquals(screen.getString(text), ShadowToast.getTextOfLatestToast());
    }

    /** Keeps AsyncTask's serial executor busy, so a task started now waits for the latch. */
    private static CountDownLatch holdBackground() {
        CountDownLatch release = new CountDownLatch(1);
        // The blocking task occupies the serial executor, so tasks submitted later queue behind
        // it; the 30 s cap keeps a latch that is never released from hanging the run.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                release.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return release;
    }

    /** Waits for the AsyncTasks started so far, then runs what they posted to the main thread. */
    private static void finishBackground() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks in submission order, so this marker runs only after every
        // earlier task; the assertion fails if they take longer than 30 s.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(30, TimeUnit.SECONDS));
        shadowOf(getMainLooper()).idle();
    }
}
