package norlerex.deko_v1_0_1_test;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.StandInDevice;

@RunWith(RobolectricTestRunner.class)
public class ZeitschaltuhrTest {

    private final StandIns standIns = new StandIns();

    @After
    public void stopDevices() {
        standIns.stopAll();
    }

    /** The view of timer page k (0 to 3) of the time switch screen. */
    private static View timerPage(Zeitschaltuhr screen, int k) throws Exception {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        pager.setCurrentItem(k, false);
        Idle.until(() -> true);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, k)).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void timerPagesSaveTheTimesThatTheDevicePagesShowAndSend() throws Exception {
        Zeitschaltuhr screen = Robolectric.buildActivity(Zeitschaltuhr.class).setup().get();
        assertEquals(4, ((ViewPager) screen.findViewById(R.id.pager)).getAdapter().getCount());
        for (int k = 0; k < 4; k++) {
            View page = timerPage(screen, k);
            assertEquals("08:00", text(page, R.id.time_an));
            assertEquals("16:00", text(page, R.id.time_aus));
            // Button labels count from 1, while pager pages count from 0.
            assertEquals("Timer " + (k + 1) + " sichern", text(page, R.id.button_sichern));

            TimePicker on = (TimePicker) page.findViewById(R.id.timePicker);
            on.setHour(5);
            on.setMinute(30 + k);
            TimePicker off = (TimePicker) page.findViewById(R.id.timePicker2);
            off.setHour(6);
            off.setMinute(30);
            // The on label follows the picker before any save: for k = 2, minute 30 + 2 shows as
            // 05:32.
            assertEquals("05:3" + k, text(page, R.id.time_an));
            page.findViewById(R.id.button_sichern).performClick();
            assertEquals("Gespeichert", ShadowToast.getTextOfLatestToast());
        }
        // A new activity shows page 3's last save, 05:33 to 06:30, so the saved times outlast the
        // screen that saved them.
        View reopened = timerPage(Robolectric.buildActivity(Zeitschaltuhr.class).setup().get(), 3);
        assertEquals("05:33", text(reopened, R.id.time_an));
        assertEquals("06:30", text(reopened, R.id.time_aus));

        // A pot page shows the times and sends timer 1's with its switch: 05:30 to 06:30 holds the device's 06:00.
        StandInDevice pot = standIns.start("pot");
        User.enter(Einstellungen_Pflanztopf.class, new String[]{"Topf", StandIns.address(pot), "Balkon"});
        pflanztopf_singlepage page = Robolectric.buildActivity(pflanztopf_singlepage.class).setup().get();
        assertEquals("05:30", User.text(page, R.id.timer_1_an));
        assertEquals("05:33", User.text(page, R.id.timer_4_an));
        assertEquals("06:30", User.text(page, R.id.timer_4_aus));
        assertEquals("Timer 1 ist AN", DevicePagesTest.tapForToast(page, R.id.switch_Timer1));
        // The fields are light, timers 1 to 4, then the sunrise and sunset timers; only timer 1,
        // the one whose switch was tapped, reports on.
        assertEquals("0;1;0;0;0;0;0", StandIns.ask(pot, "/ipmobile?ipmobile=0.0.0.0"));
    }
}
