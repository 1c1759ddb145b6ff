/*
 * Tests the pot and lamp overview screens against devices from standIns. Each filled settings slot
 * gets a device whose light level and running timer are set by HTTP requests to it, while timer
 * switches and labels are written straight into shared preferences. The checks cover what each row
 * shows, that the overview asks again after it returns to the front, that a device which stops
 * answering keeps its last shown state, and which preference files the lamp overview reads. Pot
 * and lamp share helpers that differ only in classes, preference files and button text.
 */
package norlerex.deko_v1_0_1_test;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.StandInDevice;

/** The pot and lamp overviews (Pflanztopf_main, Canna_Lampe_main) against stand-in devices. */
@RunWith(RobolectricTestRunner.class)
public class OverviewTest {

    private final StandIns standIns = new StandIns();

    @After
    public void stopDevices() {
        standIns.stopAll();
    }

    /**
     * Gives direct access to one of the app's preference files, so switch and label states can be
     * set without opening a page.
     */
    private static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Device 1: light on, its timer 2 running now (the stand-in's clock is 06:00), and on the app's
     * side its page's timer 1 switch on. Device 2 has no address and a stale light label.
     */
    private StandInDevice firstDeviceWithTimersAndSecondWithoutAddress(Class<? extends android.app.Activity> settings,
            String kind, String timer1Switch, String timer1Key, String label2File) throws Exception {
        StandInDevice device = standIns.start(kind);
        // Slot 1 holds the device's address; slot 2 has a name and a place but an empty address.
        User.enter(settings, new String[]{"Tomate", StandIns.address(device), "Balkon"}, new String[]{"Basilikum", "", "Küche"});
        // A level of 40, above 0, should show as AN.
        StandIns.ask(device, "/dimmer1?dimmer1=40");
        // Timer 2 runs 05:00-07:00, which spans the device's 06:00, so it should show AN rather
        // than AKTIV.
        StandIns.ask(device, "/timer2on?timer2on=05:00timerONtimer2off=07:00timer2OFF");
        // Timer 1 is switched on only on the app's side and not sent to the device, so the
        // overview should show AKTIV.
        prefs(timer1Switch).edit().putBoolean(timer1Key, true).commit();
        // A stale AN for device 2, which the overview must not show because slot 2 has no address;
        // Label2 is checked to be empty.
        prefs(label2File).edit().putString("Label2", "AN").commit();
        return device;
    }

    private static void showsStatesAndAsksAgainOnReturn(final ActivityController<? extends android.app.Activity> overview,
            StandInDevice device, String button, Class<?> page) throws Exception {
        final android.app.Activity screen = overview.get();
        // The first reply arrives later than setup, so Label1 is polled.
        Idle.until(() -> User.text(screen, R.id.Label1).equals("AN"));
        assertEquals("Tomate", User.text(screen, R.id.textnamepflt1));
        assertEquals("Balkon", User.text(screen, R.id.textortpflt1));
        assertEquals("AKTIV", User.text(screen, R.id.label_Timer1));
        assertEquals("AN", User.text(screen, R.id.label_Timer2));
        // Timer 3 and the sunrise timer were never set, so both read AUS.
        assertEquals("AUS", User.text(screen, R.id.label_Timer3));
        assertEquals("AUS", User.text(screen, R.id.label_SA));
        assertEquals("Basilikum", User.text(screen, R.id.textnamepflt2));
        assertEquals("", User.text(screen, R.id.Label2));

        // The device is switched off without the overview knowing; only a new request can reveal
        // it.
        StandIns.ask(device, "/onoff?onoff=OFF");
        // Walking the controller through pause, stop, restart, start and resume mimics leaving and
        // returning, after which the overview should ask the device again.
        overview.pause().stop().restart().start().resume();
        Idle.until(() -> User.text(screen, R.id.Label1).equals("AUS"));

        // The button is found by its text, such as "Pflanztopf 1", and must start that device's
        // page.
        User.tap(screen, button);
        assertEquals(page.getName(), User.started(screen));
    }

    @Test
    public void potOverviewShowsEachPotAndOpensItsPage() throws Exception {
        StandInDevice pot = firstDeviceWithTimersAndSecondWithoutAddress(Einstellungen_Pflanztopf.class, "pot", "SWITCH1", "switch1", "LABEL2");
        showsStatesAndAsksAgainOnReturn(Robolectric.buildActivity(Pflanztopf_main.class).setup(), pot, "Pflanztopf 1", pflanztopf_singlepage.class);
    }

    @Test
    public void lampOverviewShowsEachLampAndOpensItsPage() throws Exception {
        // The lamp overview reads the same key switch1 but from SWITCH_C1, and its second label
        // from LABELC2.
        StandInDevice lamp = firstDeviceWithTimersAndSecondWithoutAddress(Einstellungen_Canna_Lampe.class, "lamp", "SWITCH_C1", "switch1", "LABELC2");
        showsStatesAndAsksAgainOnReturn(Robolectric.buildActivity(Canna_Lampe_main.class).setup(), lamp, "Lampe 1", canna_lampe_singlepage.class);
    }

    /** A device that stops answering keeps its last state; the next device is still asked. */
    private void keepsTheLastStateOfADeviceThatStopsAnswering(Class<? extends android.app.Activity> settings, String kind,
            Class<? extends android.app.Activity> type) throws Exception {
        StandInDevice first = standIns.start(kind);
        StandInDevice second = standIns.start(kind);
        // Two devices in slots 1 and 2; only the first is dimmed, so the first overview should
        // show AN and AUS.
        User.enter(settings, new String[]{"A", StandIns.address(first), "X"}, new String[]{"B", StandIns.address(second), "Y"});
        StandIns.ask(first, "/dimmer1?dimmer1=40");
        final android.app.Activity overview = Robolectric.buildActivity(type).setup().get();
        Idle.until(() -> User.text(overview, R.id.Label1).equals("AN") && User.text(overview, R.id.Label2).equals("AUS"));

        // With the first device gone and the second now at 40, a new overview must show Label2 AN
        // while Label1 keeps the AN seen before.
        first.stop();
        StandIns.ask(second, "/dimmer1?dimmer1=40");
        final android.app.Activity again = Robolectric.buildActivity(type).setup().get();
        Idle.until(() -> User.text(again, R.id.Label2).equals("AN"));
        assertEquals("AN", User.text(again, R.id.Label1));
    }

    @Test
    public void aPotThatStopsAnsweringKeepsItsLastState() throws Exception {
        keepsTheLastStateOfADeviceThatStopsAnswering(Einstellungen_Pflanztopf.class, "pot", Pflanztopf_main.class);
    }

    @Test
    public void aLampThatStopsAnsweringKeepsItsLastState() throws Exception {
        keepsTheLastStateOfADeviceThatStopsAnswering(Einstellungen_Canna_Lampe.class, "lamp", Canna_Lampe_main.class);
    }

    /** Lamp 5's timer 3 and lamp 3's sunrise and sunset switches are read where the lamp pages write them. */
    @Test
    public void lampOverviewReadsTheSwitchesThatTheLampPagesWrite() throws Exception {
        StandInDevice lamp = standIns.start("lamp");
        String[] none = {"", "", ""};
        String[] slot = {"Lampe", StandIns.address(lamp), "Keller"};
        // The same lamp fills slots 3 and 5; slots 1, 2 and 4 are empty, so only Label3 and Label5
        // get states.
        User.enter(Einstellungen_Canna_Lampe.class, none, none, slot, none, slot);
        // File SWITCH_C53 with key switch3 is lamp 5's timer 3 switch; SWITCH_CSA with key
        // switch_sa3 is lamp 3's sunrise switch.
        prefs("SWITCH_C53").edit().putBoolean("switch3", true).commit();
        prefs("SWITCH_CSA").edit().putBoolean("switch_sa3", true).commit();
        // Pot 3's sunset switch is on; lamp 3's is off.
        prefs("SWITCH_SU").edit().putBoolean("switch_su3", true).commit();

        final Canna_Lampe_main overview = Robolectric.buildActivity(Canna_Lampe_main.class).setup().get();
        // Waiting until both lamps' light labels are filled means both device replies are in
        // before the switch labels are read.
        Idle.until(() -> !User.text(overview, R.id.Label3).isEmpty() && !User.text(overview, R.id.Label5).isEmpty());
        assertEquals("AKTIV", User.text(overview, R.id.label5_Timer3));
        assertEquals("AKTIV", User.text(overview, R.id.label_SA3));
        // AUS shows the lamp overview did not take pot 3's sunset switch from SWITCH_SU.
        assertEquals("AUS", User.text(overview, R.id.label_SU3));
    }
}
