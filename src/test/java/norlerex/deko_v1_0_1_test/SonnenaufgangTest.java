/*
 * Tests the sunrise screen against a lamp device on StandIns.CLOCK. open() enters the device's
 * address and waits until the screen shows the device's own sunrise and sunset. pick() sets a time
 * field through its TimePickerDialog. The tests then save and read the SUNRISE preferences,
 * covering picked and shifted times, a shift past midnight, a silent device, a device with no
 * place and pull-to-refresh.
 */
package norlerex.deko_v1_0_1_test;

import static org.junit.Assert.assertEquals;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;

import java.net.ServerSocket;
import java.time.LocalTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.StandInDevice;

@RunWith(RobolectricTestRunner.class)
public class SonnenaufgangTest {

    private final StandIns standIns = new StandIns();

    @After
    public void stopDevices() {
        standIns.stopAll();
    }

    /**
     * This is the preferences file that the screen saves its times and offsets to; the tests read
     * it back by name.
     */
    private static SharedPreferences sunrise() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
    }

    /**
     * Adds minutes to an "HH:mm" time, wrapping over midnight: plus("21:10", 300) gives "02:10",
     * and a negative count subtracts.
     */
    private static String plus(String time, int minutes) {
        return LocalTime.parse(time).plusMinutes(minutes).toString();
    }

    /** Opens the sunrise screen with lamp 1 at the device's address and waits for its times. */
    private sonnenaufgang open(StandInDevice lamp) throws Exception {
        User.enter(Einstellungen_Canna_Lampe.class, new String[]{"Lampe", StandIns.address(lamp), "Keller"});
        // The device is asked directly first so the expected times are known; its reply splits at
        // ", " into sunrise and sunset.
        final String[] sun = StandIns.ask(lamp, "/sunrise?sunrise=0.0.0.0").split(", ");
        final sonnenaufgang screen = Robolectric.buildActivity(sonnenaufgang.class).setup().get();
        Idle.until(() -> User.text(screen, R.id.sonne_auf).equals(sun[0]) && User.text(screen, R.id.sonne_unter).equals(sun[1]));
        return screen;
    }

    /** Taps a time field and picks a time in the picker that it opens. */
    private static void pick(sonnenaufgang screen, int field, int hour, int minute) throws Exception {
        screen.findViewById(field).performClick();
        // The wait takes only a showing picker; because each earlier picker is dismissed below,
        // the picker found here belongs to this tap.
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // The positive button applies the chosen time to the field; only then is the dialog
        // dismissed, so a later pick() cannot see it still showing.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        picker.dismiss();
    }

    @Test
    public void savesThePickedTimesAndTheShiftedSunriseAndSunset() throws Exception {
        StandInDevice lamp = standIns.start("lamp");
        sonnenaufgang screen = open(lamp);
        String sunriseTime = User.text(screen, R.id.sonne_auf);
        String sunsetTime = User.text(screen, R.id.sonne_unter);

        // 05:30 and 23:05 must come back as zero-padded "HH:mm" text in their fields.
        pick(screen, R.id.ein_morgen, 5, 30);
        pick(screen, R.id.aus_abend, 23, 5);
        assertEquals("05:30", User.text(screen, R.id.ein_morgen));
        assertEquals("23:05", User.text(screen, R.id.aus_abend));
        ((EditText) screen.findViewById(R.id.offset_morgen)).setText("120");
        ((EditText) screen.findViewById(R.id.offset_abend)).setText("");
        // The morning offset is 120 minutes and the evening offset is left empty before saving.
        User.tap(screen, "Speichern");

        assertEquals("Gespeichert", ShadowToast.getTextOfLatestToast());
        // aus_morgen is the sunrise plus 120 minutes, for example 05:16 becomes 07:16.
        assertEquals(plus(sunriseTime, 120), sunrise().getString("aus_morgen", null));
        // The empty evening offset is stored as "0" and leaves ein_abend equal to the sunset.
        assertEquals(sunsetTime, sunrise().getString("ein_abend", null));
        assertEquals("0", sunrise().getString("offset_abend", null));

        // The lamp page shows the times and sends them with its sunrise switch: the timer runs now (06:00).
        final canna_lampe_singlepage page = Robolectric.buildActivity(canna_lampe_singlepage.class).setup().get();
        assertEquals("05:30", User.text(page, R.id.timer_sa_ein));
        assertEquals(plus(sunriseTime, 120), User.text(page, R.id.timer_sa_aus));
        assertEquals(sunsetTime, User.text(page, R.id.timer_su_ein));
        assertEquals("23:05", User.text(page, R.id.timer_su_aus));
        assertEquals("Sonnenaufgang ist AN", DevicePagesTest.tapForToast(page, R.id.switch_sonnenaufgang));
        // The device is asked afterwards, so the switch must have reached it and not only produced
        // the toast.
        assertEquals("0;0;0;0;0;1;0", StandIns.ask(lamp, "/ipmobile?ipmobile=0.0.0.0"));
    }

    @Test
    public void aShiftPastMidnightGivesTheClockTimeOfTheNextDay() throws Exception {
        // If the sunset is after 19:00, a 300-minute shift crosses midnight; plus() wraps the same
        // way, so a sunset of 21:10 is expected to be saved as 02:10.
        sonnenaufgang screen = open(standIns.start("lamp"));
        String sunsetTime = User.text(screen, R.id.sonne_unter);
        ((EditText) screen.findViewById(R.id.offset_abend)).setText("300");
        User.tap(screen, "Speichern");
        assertEquals(plus(sunsetTime, 300), sunrise().getString("ein_abend", null));
    }

    /** A device that takes the connection and never answers: the fetch gives up and clears the times. */
    @Test
    public void aDeviceThatNeverAnswersLeavesTheTimesEmpty() throws Exception {
        // Non-empty times are stored first, so empty fields later show that they were cleared and
        // not just never set.
        sunrise().edit().putString("sonnenaufgang", "04:13").putString("sonnenuntergang", "20:17").commit();
        // ServerSocket(0) binds a free port and accepts connections into its backlog without
        // replying; it stays open for the whole wait and is closed by try-with-resources.
        try (ServerSocket silent = new ServerSocket(0)) {
            User.enter(Einstellungen_Canna_Lampe.class, new String[]{"Lampe", "127.0.0.1:" + silent.getLocalPort(), "Keller"});
            final sonnenaufgang screen = Robolectric.buildActivity(sonnenaufgang.class).setup().get();
            Idle.until(() -> User.text(screen, R.id.sonne_auf).isEmpty() && User.text(screen, R.id.sonne_unter).isEmpty());
        }
    }

    @Test
    public void withoutSunriseAndSunsetNothingIsSaved() throws Exception {
        sunrise().edit().putString("sonnenaufgang", "04:13").putString("sonnenuntergang", "20:17").commit();
        // A null latitude and longitude give a device that knows no place.
        StandInDevice lost = standIns.start("lamp", null, null);
        User.enter(Einstellungen_Canna_Lampe.class, new String[]{"Lampe", StandIns.address(lost), "Keller"});
        final sonnenaufgang screen = Robolectric.buildActivity(sonnenaufgang.class).setup().get();
        Idle.until(() -> User.text(screen, R.id.sonne_auf).isEmpty() && User.text(screen, R.id.sonne_unter).isEmpty());
        // The lookup stored an empty string rather than removing the key; a removed key would read
        // as null here.
        assertEquals("", sunrise().getString("sonnenaufgang", null));

        ((EditText) screen.findViewById(R.id.offset_morgen)).setText("30");
        // Without times, saving must show no toast and store no offset: the toast count is
        // compared before and after, and offset_morgen stays absent.
        int toasts = ShadowToast.shownToastCount();
        User.tap(screen, "Speichern");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(null, sunrise().getString("offset_morgen", null));
    }

    @Test
    public void pullToRefreshComputesAgainAndStopsTheSpinner() throws Exception {
        StandInDevice lamp = standIns.start("lamp");
        sonnenaufgang screen = open(lamp);
        ((EditText) screen.findViewById(R.id.offset_morgen)).setText("-30");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) screen.findViewById(R.id.swiperefresh);
        // The spinner is set running first, so the final isRefreshing() of false shows that the
        // refresh turned it off. The listener is then called directly through SwipeRefreshLayout's
        // private mListener field, because no swipe gesture is performed.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();

        assertEquals("Gespeichert", ShadowToast.getTextOfLatestToast());
        // With an offset of -30, aus_morgen shows the sunrise minus 30 minutes (05:16 gives
        // 04:46), and the same text is saved.
        assertEquals(plus(User.text(screen, R.id.sonne_auf), -30), User.text(screen, R.id.aus_morgen));
        assertEquals(User.text(screen, R.id.aus_morgen), sunrise().getString("aus_morgen", null));
        assertEquals(false, swipe.isRefreshing());
    }
}
