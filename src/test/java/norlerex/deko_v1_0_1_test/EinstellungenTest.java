/*
 * Checks that both settings screens keep what the user saves: slot 2 is filled, slot 1 left empty,
 * and a new instance shows slot 2's values with slots 1 and 3 still empty.
 */
package norlerex.deko_v1_0_1_test;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EinstellungenTest {

    @Test
    public void savedDevicesShowAgainOnReopening() {
        for (Class<? extends Activity> settings : Arrays.asList(Einstellungen_Pflanztopf.class, Einstellungen_Canna_Lampe.class)) {
            // The first row is slot 1, left empty; the second fills slot 2 with a name, an address
            // and a place.
            User.enter(settings, new String[]{"", "", ""}, new String[]{"Tomate", "127.0.0.1:8081", "Balkon"});
            assertEquals("Gespeichert", ShadowToast.getTextOfLatestToast());

            Activity again = Robolectric.buildActivity(settings).setup().get();
            assertEquals("Tomate", User.text(again, R.id.namepfl2));
            assertEquals("127.0.0.1:8081", User.text(again, R.id.ippflt2));
            assertEquals("Balkon", User.text(again, R.id.ortpflt2));
            // The empty slots 1 and 3 show the saved values did not spill into neighbouring slots.
            assertEquals("", User.text(again, R.id.ippflt1));
            assertEquals("", User.text(again, R.id.ippflt3));
        }
    }
}
