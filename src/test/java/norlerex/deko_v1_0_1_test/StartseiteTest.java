/*
 * Tests the home screen Startseite. Each screen built through open() is kept, so that it can be
 * destroyed after the test along with the started devices. The tests cover the first configured
 * device's sunrise and sunset with offsets, a refresh after the device's place changes, clearing
 * on an unknown place or a silent device, and opening with stored empty strings. They also cover
 * the date and clock, and navigation from the drawer, the options menu and the buttons.
 */
package norlerex.deko_v1_0_1_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import norlerex.deko_v1_0_1_test.WLAN_Scan.ActivityMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.util.ReflectionHelpers;

import stubs.StandInDevice;

@RunWith(RobolectricTestRunner.class)
public class StartseiteTest {

    private final StandIns standIns = new StandIns();

    /**
     * Controllers are kept instead of activities because only a controller can drive destroy() in
     * closeHomeScreens.
     */
    private final List<ActivityController<Startseite>> homes = new ArrayList<>();

    @After
    public void stopDevices() {
        standIns.stopAll();
    }

    /** Closing the home screen stops its clock threads, which would otherwise tick on into later tests. */
    @After
    public void closeHomeScreens() {
        for (ActivityController<Startseite> home : homes) {
            home.destroy();
        }
    }

    /**
     * Home screens must be opened here and not through buildActivity directly, or closeHomeScreens
     * never destroys them.
     */
    private Startseite open() {
        ActivityController<Startseite> home = Robolectric.buildActivity(Startseite.class).setup();
        homes.add(home);
        return home.get();
    }

    private static String plus(String time, int minutes) {
        return LocalTime.parse(time).plusMinutes(minutes).toString();
    }

    /**
     * Calls the listener held in SwipeRefreshLayout's private mListener field directly; the
     * spinner is not set, so only the listener's work is observed.
     */
    private static void pullToRefresh(Startseite home) {
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) home.findViewById(R.id.swiperefresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    @Test
    public void showsTheSunriseOfTheFirstConfiguredDeviceShiftedByTheOffsets() throws Exception {
        StandInDevice lamp = standIns.start("lamp");
        // Pot 1 and lamp 1 are saved empty; lamp 2 holds the address.
        User.enter(Einstellungen_Pflanztopf.class, new String[]{"", "", ""});
        User.enter(Einstellungen_Canna_Lampe.class, new String[]{"", "", ""}, new String[]{"Lampe", StandIns.address(lamp), "Keller"});
        SharedPreferences sunrise = RuntimeEnvironment.getApplication().getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        // Offsets of +30 and -15 are stored before opening; a sunset of 21:17, for example, is
        // then expected to be saved as ein_abend 21:02.
        sunrise.edit().putString("offset_morgen", "30").putString("offset_abend", "-15").commit();
        final String[] sun = StandIns.ask(lamp, "/sunrise?sunrise=0.0.0.0").split(", ");

        final Startseite home = open();
        // The wait is on sunrise alone; sunset is then checked at once.
        Idle.until(() -> User.text(home, R.id.sonne1_auf).equals(sun[0]));
        assertEquals(sun[1], User.text(home, R.id.sonne1_unter));
        assertEquals(plus(sun[0], 30), sunrise.getString("aus_morgen", null));
        assertEquals(plus(sun[1], -15), sunrise.getString("ein_abend", null));

        // The lamp learns another place; pull-to-refresh asks again.
        StandIns.ask(lamp, "/location?location=-33.86881151.209295");
        // The new times are fetched from the same device before the refresh, so the expected
        // values match what the screen will ask.
        final String[] sydney = StandIns.ask(lamp, "/sunrise?sunrise=0.0.0.0").split(", ");
        pullToRefresh(home);
        Idle.until(() -> User.text(home, R.id.sonne1_auf).equals(sydney[0]));
        assertEquals(sydney[1], User.text(home, R.id.sonne1_unter));
        assertEquals(plus(sydney[1], -15), sunrise.getString("ein_abend", null));

        // A lamp that knows no place answers "unknown": both times are cleared.
        StandInDevice lost = standIns.start("lamp", null, null);
        User.enter(Einstellungen_Canna_Lampe.class, new String[]{"", "", ""}, new String[]{"Lampe", StandIns.address(lost), "Keller"});
        pullToRefresh(home);
        // Only sunrise is awaited here; sunset and both stored times are then expected to be empty
        // too.
        Idle.until(() -> User.text(home, R.id.sonne1_auf).isEmpty());
        assertEquals("", User.text(home, R.id.sonne1_unter));
        // The stored times are empty strings, not removed keys.
        assertEquals("", sunrise.getString("sonnenaufgang", null));
        assertEquals("", sunrise.getString("sonnenuntergang", null));
    }

    /** The empty times that a failed lookup stored, read back after a restart as new strings, let the screen open. */
    @Test
    public void opensAfterARestartWithTheEmptyTimesOfAFailedLookup() throws Exception {
        StandInDevice lost = standIns.start("lamp", null, null);
        User.enter(Einstellungen_Canna_Lampe.class, new String[]{"Lampe", StandIns.address(lost), "Keller"});
        // new String("") gives strings that are equal to the literal "" but are separate objects,
        // like strings read back from storage after a restart.
        RuntimeEnvironment.getApplication().getSharedPreferences("SUNRISE", Context.MODE_PRIVATE).edit()
                .putString("sonnenaufgang", new String("")).putString("sonnenuntergang", new String("")).commit();
        final Startseite home = open();
        // The assertion follows the refresh directly, without waiting.
        pullToRefresh(home);
        assertEquals("", User.text(home, R.id.sonne1_auf));
    }

    @Test
    public void aDeviceThatNeverAnswersLeavesTheTimesEmpty() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("SUNRISE", Context.MODE_PRIVATE).edit()
                .putString("sonnenaufgang", "04:13").putString("sonnenuntergang", "20:17").commit();
        // The socket accepts connections but never replies, and it stays open while the screen
        // waits.
        try (ServerSocket silent = new ServerSocket(0)) {
            User.enter(Einstellungen_Canna_Lampe.class, new String[]{"Lampe", "127.0.0.1:" + silent.getLocalPort(), "Keller"});
            final Startseite home = open();
            Idle.until(() -> User.text(home, R.id.sonne1_auf).isEmpty() && User.text(home, R.id.sonne1_unter).isEmpty());
        }
    }

    @Test
    public void showsTodaysDateAndTheCurrentTime() throws Exception {
        final Startseite home = open();
        // The clock is read once before and once after the wait, so the test still passes if a
        // minute turns over: the shown time must equal one of the two readings.
        String before = new SimpleDateFormat("HH:mm").format(System.currentTimeMillis());
        Idle.until(() -> !User.text(home, R.id.date).isEmpty() && !User.text(home, R.id.IP_own).isEmpty());
        String after = new SimpleDateFormat("HH:mm").format(System.currentTimeMillis());

        // The expected date uses the default locale, as the screen's text is compared with this
        // exact pattern, line break included.
        assertEquals(new SimpleDateFormat("EEEE,\ndd. MMMM").format(System.currentTimeMillis()), User.text(home, R.id.date));
        assertTrue(User.text(home, R.id.IP_own), Arrays.asList(before, after).contains(User.text(home, R.id.IP_own)));
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        Startseite home = open();
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        List<String> opened = new ArrayList<>();
        // User.started takes the next started intent off the queue, so each entry must start
        // exactly one activity for the list to line up with the drawer order; an entry that starts
        // nothing adds null.
        for (int i = 0; i < drawer.size(); i++) {
            drawer.performIdentifierAction(drawer.getItem(i).getItemId(), 0);
            opened.add(User.started(home));
        }
        assertEquals(Arrays.asList(Zeitschaltuhr.class.getName(), sonnenaufgang.class.getName(),
                Einstellungen_Pflanztopf.class.getName(), Einstellungen_Canna_Lampe.class.getName(),
                location_service.class.getName(), sommerzeit.class.getName(), ActivityMain.class.getName()), opened);
    }

    @Test
    public void optionItemsAndButtonsOpenTheirScreens() {
        Startseite home = open();
        // A RoboMenu is filled by the screen's own onCreateOptionsMenu, and then each item in turn
        // is passed to onOptionsItemSelected.
        RoboMenu options = new RoboMenu(home);
        home.onCreateOptionsMenu(options);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            home.onOptionsItemSelected(options.getItem(i));
            opened.add(User.started(home));
        }
        assertEquals(Arrays.asList(Zeitschaltuhr.class.getName(), sonnenaufgang.class.getName(),
                Pflanztopf_main.class.getName(), Canna_Lampe_main.class.getName()), opened);

        // Each button is found by its text, which must be unique on the screen.
        User.tap(home, "Pflanztöpfe");
        assertEquals(Pflanztopf_main.class.getName(), User.started(home));
        User.tap(home, "Canna Lampen");
        assertEquals(Canna_Lampe_main.class.getName(), User.started(home));
    }
}
