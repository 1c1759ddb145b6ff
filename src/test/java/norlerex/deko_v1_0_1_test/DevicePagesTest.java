/*
 * Shared JUnit tests for the five per-device pages of one kind; a subclass names the kind, the
 * five page classes in order, the settings and overview screens and the off button's id name. Most
 * tests walk pages 1 to 5: start a device through standIns, save its address in the matching
 * settings slot, open the page with Robolectric, act on it and check labels, bars, toasts and what
 * the device reports back. Replies arrive later than setup, so checks wait through Idle.until.
 * saveTimes fills the timer and sunrise preferences before each test, and stopDevices shuts every
 * started device after it.
 */
package norlerex.deko_v1_0_1_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.SeekBar;
import android.widget.Switch;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.StandInDevice;

/**
 * The jobs of the five lamp pages or the five pot pages (each its own class), run as a user would
 * against a stand-in device, page N with its address in slot N.
 */
abstract class DevicePagesTest {

    /**
     * Keeps every device started in a test so stopDevices can stop them all, even after a failed
     * assertion.
     */
    final StandIns standIns = new StandIns();

    abstract String kind();

    abstract List<Class<? extends Activity>> pages();

    abstract Class<? extends Activity> settings();

    abstract Class<? extends Activity> overview();

    abstract String offButton(int n);

    /**
     * True for the pot pages, which have a second bar, seekbarpflt1_2, that the helpers also drive
     * and check.
     */
    boolean pot() {
        return kind().equals("pot");
    }

    /** The timer times as the Zeitschaltuhr pages save them and the sunrise screen's times: the stand-in's clock is 06:00. */
    @Before
    public void saveTimes() {
        // Row k-1 holds timer k's on and off time: timer 1 runs 05:00-07:00, around the device's
        // 06:00, and timers 2 to 4 run 20:00-22:00.
        String[][] timers = {{"05:00", "07:00"}, {"20:00", "22:00"}, {"20:00", "22:00"}, {"20:00", "22:00"}};
        for (int k = 1; k <= 4; k++) {
            // Each timer has its own file, TIMER1 to TIMER4, with keys such as Timer1_an and
            // Timer1_aus; commit writes them before any page opens.
            RuntimeEnvironment.getApplication().getSharedPreferences("TIMER" + k, Context.MODE_PRIVATE).edit()
                    .putString("Timer" + k + "_an", timers[k - 1][0]).putString("Timer" + k + "_aus", timers[k - 1][1]).commit();
        }
        // Sunrise timer on from 05:00 until sunrise + 120 min, sunset timer from sunset until 23:00.
        RuntimeEnvironment.getApplication().getSharedPreferences("SUNRISE", Context.MODE_PRIVATE).edit()
                .putString("ein_morgen", "05:00").putString("offset_morgen", "120").putString("aus_morgen", "06:13")
                .putString("ein_abend", "20:17").putString("offset_abend", "0").putString("aus_abend", "23:00").commit();
    }

    @After
    public void stopDevices() {
        standIns.stopAll();
    }

    /**
     * Looks ids up by name at run time so page-numbered ids can be built from n, such as
     * "textnamepflt3" for page 3; an unknown name gives 0.
     */
    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "norlerex.deko_v1_0_1_test");
    }

    /**
     * Page 1's ids carry no number: timerLabel(1, 2) is "label_Timer2", timerLabel(3, 2) is
     * "label3_Timer2".
     */
    static String timerLabel(int n, int k) {
        return n == 1 ? "label_Timer" + k : "label" + n + "_Timer" + k;
    }

    /**
     * Same pattern for the sun labels: sunLabel("SA", 1) is "label_SA", sunLabel("SA", 4) is
     * "label_SA4".
     */
    static String sunLabel(String sun, int n) {
        return n == 1 ? "label_" + sun : "label_" + sun + n;
    }

    static int bar(Activity page, int barId) {
        return ((SeekBar) page.findViewById(barId)).getProgress();
    }

    /** Saves the device's address in slot n of the settings screen, the slots before it empty. */
    void save(int n, String address) {
        String[][] slots = new String[n][];
        // All empty slots share one array, which is only read; slot n-1 is then replaced. For n =
        // 3 that gives two empty rows, then {"Gerät 3", address, "Ort 3"}.
        Arrays.fill(slots, new String[]{"", "", ""});
        slots[n - 1] = new String[]{"Gerät " + n, address, "Ort " + n};
        User.enter(settings(), slots);
    }

    /** A device with its levels at 10 (and 20), its address in slot n; opens page n and waits for the device's levels. */
    Activity openWithDevice(int n, StandInDevice device) throws Exception {
        // The levels are set before the page opens, so the page's first read from the device sees
        // 10 and 20.
        StandIns.ask(device, "/dimmer1?dimmer1=10");
        StandIns.ask(device, "/dimmer2?dimmer2=20");
        save(n, StandIns.address(device));
        final Activity page = Robolectric.buildActivity(pages().get(n - 1)).setup().get();
        // A lamp page only has its upper bar checked, because pot() is false there.
        Idle.until(() -> bar(page, R.id.seekbarpflt1_1) == 10 && (!pot() || bar(page, R.id.seekbarpflt1_2) == 20));
        return page;
    }

    /** The user drags a bar to a level and releases it. */
    static void drag(Activity page, int barId, int level) {
        SeekBar bar = (SeekBar) page.findViewById(barId);
        // The listener is read from SeekBar's private field because setProgress alone reports only
        // onProgressChanged, not the touch start and release of a real drag.
        SeekBar.OnSeekBarChangeListener listener = ReflectionHelpers.getField(bar, "mOnSeekBarChangeListener");
        listener.onStartTrackingTouch(bar);
        // Setting the bar to its current value reports no change, which
        // releasingABarThatNeverMovedSendsItsLevel relies on.
        bar.setProgress(level);
        listener.onStopTrackingTouch(bar);
    }

    /** The user dims the upper bar to 40 and, on a pot, the lower bar to 30. */
    void dimTo40And30(Activity page) {
        drag(page, R.id.seekbarpflt1_1, 40);
        if (pot()) {
            drag(page, R.id.seekbarpflt1_2, 30);
        }
    }

    /** Taps a control and returns the toast that the device's answer brings. */
    static String tapForToast(Activity page, int controlId) throws Exception {
        // Counting toasts before the tap keeps an earlier toast from being taken as this tap's
        // answer.
        final int before = ShadowToast.shownToastCount();
        page.findViewById(controlId).performClick();
        Idle.until(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    static void untilDeviceSays(StandInDevice device, String request, String answer) throws Exception {
        // Asks the device again on each loop, until its reply matches or Idle.until gives up after
        // 10 s.
        Idle.until(() -> StandIns.ask(device, request).equals(answer));
    }

    @Test
    public void opensWithItsDeviceTheSavedTimesAndTheDevicesLevel() throws Exception {
        for (int n = 1; n <= 5; n++) {
            // Each pass starts a new device and opens page n, whose name, place and timer fields
            // come from slot n and the preferences written in saveTimes.
            Activity page = openWithDevice(n, standIns.start(kind()));
            assertEquals("Gerät " + n, User.text(page, id("textnamepflt" + n)));
            assertEquals("Ort " + n, User.text(page, id("textortpflt" + n)));
            // Only the host part is checked; the port follows from the started device.
            assertTrue(User.text(page, R.id.textView2).startsWith("127.0.0.1:"));
            // Timer 1, timer 4, sunrise and sunset, on and off in that order, matching the values
            // from saveTimes.
            assertEquals(Arrays.asList("05:00", "07:00", "20:00", "22:00", "05:00", "06:13", "20:17", "23:00"),
                    Arrays.asList(User.text(page, R.id.timer_1_an), User.text(page, R.id.timer_1_aus),
                            User.text(page, R.id.timer_4_an), User.text(page, R.id.timer_4_aus),
                            User.text(page, R.id.timer_sa_ein), User.text(page, R.id.timer_sa_aus),
                            User.text(page, R.id.timer_su_ein), User.text(page, R.id.timer_su_aus)));
        }
    }

    @Test
    public void withoutAnAddressThePageSaysSo() {
        // No address is saved in this test, so each page should toast the missing-address text on
        // opening; the page's name is the failure message.
        for (Class<? extends Activity> page : pages()) {
            Robolectric.buildActivity(page).setup();
            assertEquals(page.getSimpleName(), "Keine IP-Adresse eingetragen", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void whenNothingAnswersThePageCloses() throws Exception {
        StandInDevice gone = standIns.start(kind());
        // Stopping at once leaves an address nothing listens on, and that address is saved in each
        // slot in turn.
        gone.stop();
        for (int n = 1; n <= 5; n++) {
            save(n, StandIns.address(gone));
            final Activity page = Robolectric.buildActivity(pages().get(n - 1)).setup().get();
            Idle.until(page::isFinishing);
            assertEquals("Keine Verbindung", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void releasingABarDimsTheDevice() throws Exception {
        for (int n = 1; n <= 5; n++) {
            StandInDevice device = standIns.start(kind());
            Activity page = openWithDevice(n, device);
            dimTo40And30(page);
            assertEquals("AN", User.text(page, id("Label" + n)));
            // The device reports its levels as "40, 30" for a pot and "40" for a lamp.
            untilDeviceSays(device, "/seekbar?seekbar=0.0.0.0", pot() ? "40, 30" : "40");

            // A new instance of the same page must read 40 and 30 back, which by then the device
            // holds.
            final Activity again = Robolectric.buildActivity(pages().get(n - 1)).setup().get();
            Idle.until(() -> bar(again, R.id.seekbarpflt1_1) == 40 && (!pot() || bar(again, R.id.seekbarpflt1_2) == 30));
        }
    }

    @Test
    public void offAndOnAgainBringBackTheEarlierLevel() throws Exception {
        for (int n = 1; n <= 5; n++) {
            StandInDevice device = standIns.start(kind());
            Activity page = openWithDevice(n, device);
            dimTo40And30(page);

            // On OFF the toast, the label and the upper bar follow, the bar dropping to 0 while
            // the device reports "00".
            assertEquals("Licht ist AUS", tapForToast(page, id(offButton(n))));
            assertEquals("AUS", User.text(page, id("Label" + n)));
            assertEquals(0, bar(page, R.id.seekbarpflt1_1));
            untilDeviceSays(device, "/seekbar?seekbar=0.0.0.0", pot() ? "00, 00" : "00");
            // A second OFF keeps the earlier level.
            assertEquals("Licht ist AUS", tapForToast(page, id(offButton(n))));

            // ON restores the bars to the 40 and 30 they had before OFF, on the page and on the
            // device.
            assertEquals("Licht ist AN", tapForToast(page, R.id.button_pflt3_ein));
            assertEquals("AN", User.text(page, id("Label" + n)));
            assertEquals(40, bar(page, R.id.seekbarpflt1_1));
            if (pot()) {
                assertEquals(30, bar(page, R.id.seekbarpflt1_2));
            }
            untilDeviceSays(device, "/seekbar?seekbar=0.0.0.0", pot() ? "40, 30" : "40");
        }
    }

    /** ON to a device that no longer answers says so and keeps the page's AN. */
    @Test
    public void onWithoutAnswerSaysNoConnection() throws Exception {
        for (int n = 1; n <= 5; n++) {
            StandInDevice device = standIns.start(kind());
            Activity page = openWithDevice(n, device);
            // The device stops only after the page has its levels, so only the ON request goes
            // unanswered.
            device.stop();
            assertEquals("Keine Verbindung", tapForToast(page, R.id.button_pflt3_ein));
            assertEquals("AN", User.text(page, id("Label" + n)));
        }
    }

    /** Touching a bar and letting go without moving it, before the bar ever moved, sends its level. */
    @Test
    public void releasingABarThatNeverMovedSendsItsLevel() throws Exception {
        for (int n = 1; n <= 5; n++) {
            StandInDevice device = standIns.start(kind());
            // The device starts at level 0, so the bars sit at 0 and the drags to 0 change nothing
            // before the release.
            StandIns.ask(device, "/dimmer1?dimmer1=0");
            save(n, StandIns.address(device));
            Activity page = Robolectric.buildActivity(pages().get(n - 1)).setup().get();
            drag(page, R.id.seekbarpflt1_1, 0);
            if (pot()) {
                drag(page, R.id.seekbarpflt1_2, 0);
            }
            assertEquals("AUS", User.text(page, id("Label" + n)));
        }
    }

    /**
     * Timer 1 runs now on the device, so the overview shows AN; timers 2-4 are set but not running,
     * so it shows AKTIV from the page's own switches. The sunrise timer runs now, the sunset timer does not.
     */
    @Test
    public void timerSwitchesSetTheDeviceAndKeepTheirState() throws Exception {
        // switches, toasts and labels are parallel arrays: entry s of each belongs to the same
        // switch, timers 1 to 4 and then sunrise and sunset.
        int[] switches = {R.id.switch_Timer1, R.id.switch_Timer2, R.id.switch_Timer3, R.id.switch_Timer4,
                R.id.switch_sonnenaufgang, R.id.switch_sonnenuntergang};
        String[] toasts = {"Timer 1 ist ", "Timer 2 ist ", "Timer 3 ist ", "Timer 4 ist ", "Sonnenaufgang ist ", "Sonnenuntergang ist "};
        for (int n = 1; n <= 5; n++) {
            StandInDevice device = standIns.start(kind());
            Activity page = openWithDevice(n, device);
            String[] labels = {timerLabel(n, 1), timerLabel(n, 2), timerLabel(n, 3), timerLabel(n, 4), sunLabel("SA", n), sunLabel("SU", n)};
            for (int s = 0; s < switches.length; s++) {
                // Each first tap turns a switch on and should label it AKTIV on the page.
                assertEquals(toasts[s] + "AN", tapForToast(page, switches[s]));
                assertEquals("AKTIV", User.text(page, id(labels[s])));
            }

            final Activity overview = Robolectric.buildActivity(overview()).setup().get();
            final String light = "Label" + n;
            // Waiting for the light label makes sure the overview has heard from device n before
            // its timer labels are read.
            Idle.until(() -> User.text(overview, id(light)).equals("AN"));
            assertEquals(Arrays.asList("AN", "AKTIV", "AKTIV", "AKTIV", "AN", "AKTIV"), texts(overview, labels));

            // A new page must show every switch still checked, proving they were stored, before
            // each is tapped off.
            Activity again = Robolectric.buildActivity(pages().get(n - 1)).setup().get();
            for (int s = 0; s < switches.length; s++) {
                assertTrue(labels[s], ((Switch) again.findViewById(switches[s])).isChecked());
                assertEquals(toasts[s] + "AUS", tapForToast(again, switches[s]));
                assertEquals("AUS", User.text(again, id(labels[s])));
            }
            // With every switch off the overview shows AUS for every timer label, running or not,
            // while the light stays AN at its level of 10.
            final Activity after = Robolectric.buildActivity(overview()).setup().get();
            Idle.until(() -> User.text(after, id(light)).equals("AN"));
            assertEquals(Arrays.asList("AUS", "AUS", "AUS", "AUS", "AUS", "AUS"), texts(after, labels));
        }
    }

    /**
     * Returns the texts of the named views in the order of ids.
     */
    private static List<String> texts(Activity screen, String[] ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = User.text(screen, id(ids[i]));
        }
        return Arrays.asList(texts);
    }

    @Test
    public void menuOpensTheTimeSwitchAndTheSunriseScreenAndHomeCloses() {
        for (Class<? extends Activity> type : pages()) {
            Activity page = Robolectric.buildActivity(type).setup().get();
            // RoboMenu lets the page fill a menu without a real action bar; items 0 and 1 are its
            // first two entries.
            RoboMenu menu = new RoboMenu(page);
            page.onCreateOptionsMenu(menu);
            page.onOptionsItemSelected(menu.getItem(0));
            assertEquals(Zeitschaltuhr.class.getName(), User.started(page));
            page.onOptionsItemSelected(menu.getItem(1));
            assertEquals(sonnenaufgang.class.getName(), User.started(page));
            // Home comes as a RoboMenuItem carrying android.R.id.home, the id that closes the
            // page.
            page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(type.getSimpleName(), page.isFinishing());
        }
    }
}
