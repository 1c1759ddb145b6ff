/*
 * Opens each screen reachable from the menus and checks that one view id from its layout is
 * present. The WifiManager is first given an empty scan list, so the WLAN screen can be built.
 */
package norlerex.deko_v1_0_1_test;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.Collections;

import norlerex.deko_v1_0_1_test.WLAN_Scan.ActivityMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Each screen that the menus reach, with one view of its layout that its code looks up. */
    @Test
    public void everyScreenOpensWithItsLayout() {
        // Each row pairs an Activity class with an Integer view id; the casts in the loop rely on
        // that column order.
        Object[][] screens = {
                {Pflanztopf_main.class, R.id.label_SU5}, {Canna_Lampe_main.class, R.id.label_SU5},
                {pflanztopf_singlepage.class, R.id.seekbarpflt1_2}, {pflanztopf_singlepage_2.class, R.id.button_pflt2_aus},
                {pflanztopf_singlepage_3.class, R.id.label3_Timer4}, {pflanztopf_singlepage_4.class, R.id.label_SU4},
                {pflanztopf_singlepage_5.class, R.id.timer_su_aus},
                {canna_lampe_singlepage.class, R.id.button_pflt1_aus}, {canna_lampe_singlepage_2.class, R.id.label2_Timer1},
                {canna_lampe_singlepage_3.class, R.id.label_SA3}, {canna_lampe_singlepage_4.class, R.id.label4_Timer3},
                {canna_lampe_singlepage_5.class, R.id.seekbarpflt1_1},
                {Einstellungen_Pflanztopf.class, R.id.ortpflt5}, {Einstellungen_Canna_Lampe.class, R.id.layout4},
                {sonnenaufgang.class, R.id.offset_abend}, {sommerzeit.class, R.id.switch_sommerzeit},
                {location_service.class, R.id.longitude_text}, {ActivityMain.class, R.id.wlan_list},
                {Zeitschaltuhr.class, R.id.pager},
        };
        // Android answers an empty list where no scan has run; Robolectric's WifiManager answers null.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Collections.emptyList());
        // setup() drives create, start and resume, so an exception in any of them fails the test
        // before the lookup.
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
            // The class's simple name in the message tells which screen lacked its view.
            assertNotNull(((Class<?>) screen[0]).getSimpleName(), activity.findViewById((Integer) screen[1]));
        }
    }
}
