/*
 * Checks the WLAN list screen against scan results set on Robolectric's WifiManager shadow. Two
 * networks become two rows, each showing the network name, three spaces and the signal level in
 * dBm, and an empty scan gives an empty list.
 */
package norlerex.deko_v1_0_1_test.WLAN_Scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;

import norlerex.deko_v1_0_1_test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    private static WifiManager wifi() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    @Test
    public void listsTheNetworksThatTheScanFound() {
        // newInstance takes SSID, BSSID, capabilities, level and frequency; only the SSID and the
        // level appear in the rows.
        shadowOf(wifi()).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Pflanztopf-1", "00:11:22:33:44:55", "", -48, 2412),
                ShadowScanResult.newInstance("Gartenhaus", "00:11:22:33:44:66", "", -71, 2437)));
        ListView list = (ListView) Robolectric.buildActivity(ActivityMain.class).setup().get().findViewById(R.id.wlan_list);

        assertEquals(2, list.getAdapter().getCount());
        // The rows keep the order of the scan results.
        assertEquals("Pflanztopf-1   -48 dBm", list.getAdapter().getItem(0));
        assertEquals("Gartenhaus   -71 dBm", list.getAdapter().getItem(1));
    }

    @Test
    public void listsNothingWithoutNetworks() {
        // The empty list is set explicitly, so the screen works on a list and not on whatever the
        // shadow holds by default.
        shadowOf(wifi()).setScanResults(Collections.emptyList());
        ListView list = (ListView) Robolectric.buildActivity(ActivityMain.class).setup().get().findViewById(R.id.wlan_list);

        assertEquals(0, list.getAdapter().getCount());
    }
}
