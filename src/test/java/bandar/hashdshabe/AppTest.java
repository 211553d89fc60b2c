/*
 * Robolectric tests drive the app's menu and numbered track screens in a simulated Android
 * runtime. They check which activity each button starts, the state of each screen's shadowed
 * MediaPlayer, and how the seek bar moves as the main looper's clock advances. Ad behaviour is
 * checked only by counting log lines under the "Ads" tag. Before each test, seven raw tracks are
 * registered with a fixed duration. Helpers start activities by class name, read the next started
 * intent, and find buttons by their visible text.
 */
package bandar.hashdshabe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Length in milliseconds reported for every registered track; the seek bar's maximum is
     * expected to equal it.
     */
    private static final int DURATION = 5000;

    /** Registers what the host's decoder would report for each raw track. */
    @Before
    public void registerTracks() {
        int[] tracks = {R.raw.sami1, R.raw.sami2, R.raw.sami3, R.raw.sami4, R.raw.sami5, R.raw.sami6, R.raw.sami7};
        for (int track : tracks) {
            // The shadow player looks up media info by data source, keyed here by an
            // android.resource URI built from the package name and resource id;
            // MediaInfo(DURATION, 0) reports 5000 ms with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://bandar.hashdshabe/" + track),
                    new MediaInfo(DURATION, 0));
        }
    }

    @Test
    public void launcherStartsTheMenuWhichShowsItsInterstitialOnceLoaded() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("bandar.hashdshabe");
        // The launcher's class is resolved by name through start, so the test follows whatever
        // component the package manager returns for launching.
        Activity menu = start(launch.getComponent().getClassName(), launch).get();

        assertTrue(menu instanceof HashActivity);
        assertEquals(1, logs("interstitial shown"));
    }

    @Test
    public void menuButtonsOpenTheirTrackScreens() {
        HashActivity menu = Robolectric.buildActivity(HashActivity.class).setup().get();
        // The first child of the content frame is taken as the button container, with button n at
        // child index n - 1.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);

        for (int n = 1; n <= 10; n++) {
            buttons.getChildAt(n - 1).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the activity started by its own click.
            assertEquals(screen(n), nextStarted(menu));
        }
    }

    @Test
    public void trackScreenPlaysItsTrackAndMovesTheBarEachSecond() {
        Has1Activity screen = Robolectric.buildActivity(Has1Activity.class).setup().get();
        ShadowMediaPlayer player = shadowOf(screen.player);
        SeekBar bar = (SeekBar) screen.findViewById(R.id.seekbar);

        assertEquals(R.raw.sami1, player.getSourceResId());
        assertEquals(State.STARTED, player.getState());
        assertEquals(1, logs("banner loaded"));
        assertEquals(DURATION, bar.getMax());
        // Advancing the main looper two seconds runs the screen's posted updates; the expected
        // progress of 2000 shows progress is kept in milliseconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2000, bar.getProgress());
    }

    @Test
    public void pauseAndPlayButtonsPauseAndResumeTheTrack() {
        Has1Activity screen = Robolectric.buildActivity(Has1Activity.class).setup().get();

        button(screen, "Pause").performClick();
        assertEquals(State.PAUSED, shadowOf(screen.player).getState());
        button(screen, "Play").performClick();
        assertEquals(State.STARTED, shadowOf(screen.player).getState());
    }

    @Test
    public void eachTrackScreenOpensItsNeighboursInARing() throws Exception {
        for (int n = 1; n <= 10; n++) {
            Activity screen = start(screen(n), null).get();

            button(screen, "Previous").performClick();
            // The previous screen wraps around the ring of ten: n = 1 gives 9 % 10 + 1 = 10, and n
            // = 5 gives 13 % 10 + 1 = 4.
            assertEquals(screen((n + 8) % 10 + 1), nextStarted(screen));
            button(screen, "Next").performClick();
            // The next screen wraps likewise: n = 10 gives 10 % 10 + 1 = 1.
            assertEquals(screen(n % 10 + 1), nextStarted(screen));
        }
    }

    @Test
    public void leavingATrackScreenStopsItsTrackWhichPlaysAgainOnReturn() {
        ActivityController<Has1Activity> controller = Robolectric.buildActivity(Has1Activity.class).setup();
        Has1Activity screen = controller.get();
        // EMULATE makes the shadow react like a real player to calls made in a wrong state, so
        // restarting after pause only reaches STARTED if the player was left in a startable state.
        shadowOf(screen.player).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);

        controller.pause();
        assertFalse(screen.player.isPlaying());
        controller.resume();
        button(screen, "Play").performClick();
        assertEquals(State.STARTED, shadowOf(screen.player).getState());
    }

    @Test
    public void backOnATrackScreenOpensTheMenuAndClosesTheScreenReleasingItsTrack() {
        ActivityController<Has1Activity> controller = Robolectric.buildActivity(Has1Activity.class).setup();
        Has1Activity screen = controller.get();

        screen.onBackPressed();
        assertEquals(HashActivity.class.getName(), nextStarted(screen));
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        // The END state is reached only through release(). The next line checks that no seek-bar
        // update is still queued.
        assertEquals(State.END, shadowOf(screen.player).getState());
        assertFalse(screen.seekHandler.hasCallbacks(screen.run));
    }

    @Test
    public void screensTwoFiveEightAndTenShowAnInterstitialOnceLoaded() throws Exception {
        int[] screens = {2, 5, 8, 10};
        for (int i = 0; i < screens.length; i++) {
            start(screen(screens[i]), null);
            // The "Ads" log entries build up across the loop, so after the i-th screen the total
            // is i + 1.
            assertEquals(i + 1, logs("interstitial shown"));
        }
    }

    private static ActivityController<? extends Activity> start(String name, Intent intent) throws Exception {
        // Class.forName and asSubclass throw if the name is unknown or is not an Activity, hence
        // the throws clause.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
    }

    private static String screen(int n) {
        return "bandar.hashdshabe.Has" + n + "Activity";
    }

    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static View button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first view that matches the text is used; if none matches, get(0) throws.
        return found.get(0);
    }

    private static long logs(String prefix) {
        // startsWith is used because interstitial lines carry the ad unit id after their fixed
        // prefix.
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(prefix)).count();
    }
}
