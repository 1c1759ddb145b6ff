/*
 * Fills in DevicePagesTest's hooks for the pot kind: the five pot pages, the pot settings and
 * overview screens, and the off-button id for each page number. Two pot-only tests follow, using
 * openWithDevice, dimTo40And30, drag and standIns from the base class.
 */
package norlerex.deko_v1_0_1_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** pflanztopf_singlepage, _2 .. _5 against a stand-in pot, with its upper and lower level. */
@RunWith(RobolectricTestRunner.class)
public class PotPagesTest extends DevicePagesTest {

    @Override
    String kind() {
        return "pot";
    }

    @Override
    List<Class<? extends Activity>> pages() {
        return Arrays.asList(pflanztopf_singlepage.class, pflanztopf_singlepage_2.class, pflanztopf_singlepage_3.class,
                pflanztopf_singlepage_4.class, pflanztopf_singlepage_5.class);
    }

    @Override
    Class<? extends Activity> settings() {
        return Einstellungen_Pflanztopf.class;
    }

    @Override
    Class<? extends Activity> overview() {
        return Pflanztopf_main.class;
    }

    @Override
    String offButton(int n) {
        // Ids stop at 3. For example, n = 1 gives button_pflt1_aus, n = 2 gives button_pflt2_aus,
        // and n = 3, 4 and 5 all give button_pflt3_aus.
        return "button_pflt" + Math.min(n, 3) + "_aus";
    }

    /** Either bar dragged to 0 while the other is lit leaves the light AN, also when the page opens again. */
    @Test
    public void oneBarAtZeroWhileTheOtherIsLitKeepsTheLightOn() throws Exception {
        // Both bars are tried on all five pages, so the body runs ten times, each time with a
        // newly started device.
        for (int bar : new int[]{R.id.seekbarpflt1_1, R.id.seekbarpflt1_2}) {
            for (int n = 1; n <= 5; n++) {
                Activity page = openWithDevice(n, standIns.start(kind()));
                dimTo40And30(page);
                drag(page, bar, 0);
                assertEquals("AN", User.text(page, id("Label" + n)));
                // A second instance of page n (index n - 1) is built after the drag, so AN must
                // show again on reopening and not only on the dragged instance.
                Activity again = Robolectric.buildActivity(pages().get(n - 1)).setup().get();
                assertEquals(pages().get(n - 1).getSimpleName(), "AN", User.text(again, id("Label" + n)));
            }
        }
    }

    @Test
    public void potOnesPageClosesWithoutAnAddress() {
        // No device is entered first, so pot page 1 is expected to be finishing as soon as setup()
        // returns.
        assertTrue(Robolectric.buildActivity(pflanztopf_singlepage.class).setup().get().isFinishing());
    }
}
