/*
 * Checks the summer-time switch with one pot and one lamp entered in their settings screens.
 * Turning the switch on must shift each device's sunrise answer by one hour. A reopened screen
 * must show the switch still on, and turning it off restores the lamp's first answer. Devices from
 * standIns are stopped after each test.
 */
package norlerex.deko_v1_0_1_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import java.time.LocalTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.StandInDevice;

@RunWith(RobolectricTestRunner.class)
public class SommerzeitTest {

    private final StandIns standIns = new StandIns();

    @After
    public void stopDevices() {
        standIns.stopAll();
    }

    /**
     * Shifts both parts of an "HH:mm, HH:mm" reply by an hour; "05:10, 21:20" gives "06:10,
     * 22:20", and LocalTime wraps "23:30" to "00:30".
     */
    private static String later(String times) {
        String[] sun = times.split(", ");
        return LocalTime.parse(sun[0]).plusHours(1) + ", " + LocalTime.parse(sun[1]).plusHours(1);
    }

    @Test
    public void switchSendsSummerTimeToEveryDeviceAndKeepsItsState() throws Exception {
        StandInDevice pot = standIns.start("pot");
        StandInDevice lamp = standIns.start("lamp");
        User.enter(Einstellungen_Pflanztopf.class, new String[]{"Topf", StandIns.address(pot), "Balkon"});
        // Lamp slot 1 is saved empty and the lamp goes into slot 2; the toasts awaited below name
        // Pflanztopf-1 and Lampe-2.
        User.enter(Einstellungen_Canna_Lampe.class, new String[]{"", "", ""}, new String[]{"Lampe", StandIns.address(lamp), "Keller"});
        // The lamp's answer before switching is the reference for both directions.
        String winter = StandIns.ask(lamp, "/sunrise?sunrise=0.0.0.0");

        sommerzeit screen = Robolectric.buildActivity(sommerzeit.class).setup().get();
        screen.findViewById(R.id.switch_sommerzeit).performClick();
        // Both toasts must have shown before the devices are asked, because the switch's requests
        // may finish in either order.
        Idle.until(() -> ShadowToast.showedToast("Pflanztopf-1 Sommerzeit  AN") && ShadowToast.showedToast("Lampe-2 Sommerzeit  AN"));
        assertEquals(later(winter), StandIns.ask(lamp, "/sunrise?sunrise=0.0.0.0"));
        assertEquals(later(winter), StandIns.ask(pot, "/sunrise?sunrise=0.0.0.0"));

        sommerzeit again = Robolectric.buildActivity(sommerzeit.class).setup().get();
        Switch summer = (Switch) again.findViewById(R.id.switch_sommerzeit);
        // A fresh instance reads as checked, so the state outlives the screen that set it.
        assertTrue(summer.isChecked());
        summer.performClick();
        Idle.until(() -> ShadowToast.showedToast("Pflanztopf-1 Sommerzeit  AUS") && ShadowToast.showedToast("Lampe-2 Sommerzeit  AUS"));
        assertEquals(winter, StandIns.ask(lamp, "/sunrise?sunrise=0.0.0.0"));
    }
}
