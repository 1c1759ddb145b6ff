package norlerex.deko_v1_0_1_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import norlerex.deko_v1_0_1_test.WLAN_Scan.ActivityMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class StartseiteTest {

    private static String text(Startseite home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static String started(Startseite home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void showsTodaysDateAndTheCurrentTime() throws Exception {
        final Startseite home = Robolectric.buildActivity(Startseite.class).setup().get();
        String before = new SimpleDateFormat("HH:mm").format(System.currentTimeMillis());
        Idle.until(() -> !text(home, R.id.date).isEmpty() && !text(home, R.id.IP_own).isEmpty());
        String after = new SimpleDateFormat("HH:mm").format(System.currentTimeMillis());

        assertEquals(new SimpleDateFormat("EEEE,\ndd. MMMM").format(System.currentTimeMillis()), text(home, R.id.date));
        assertTrue(text(home, R.id.IP_own), Arrays.asList(before, after).contains(text(home, R.id.IP_own)));
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        Startseite home = Robolectric.buildActivity(Startseite.class).setup().get();
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < drawer.size(); i++) {
            drawer.performIdentifierAction(drawer.getItem(i).getItemId(), 0);
            opened.add(started(home));
        }
        assertEquals(Arrays.asList(Zeitschaltuhr.class.getName(), sonnenaufgang.class.getName(),
                Einstellungen_Pflanztopf.class.getName(), Einstellungen_Canna_Lampe.class.getName(),
                location_service.class.getName(), sommerzeit.class.getName(), ActivityMain.class.getName()), opened);
    }

    @Test
    public void optionItemsAndButtonsOpenTheirScreens() {
        Startseite home = Robolectric.buildActivity(Startseite.class).setup().get();
        RoboMenu options = new RoboMenu(home);
        home.onCreateOptionsMenu(options);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            home.onOptionsItemSelected(options.getItem(i));
            opened.add(started(home));
        }
        assertEquals(Arrays.asList(Zeitschaltuhr.class.getName(), sonnenaufgang.class.getName(),
                Pflanztopf_main.class.getName(), Canna_Lampe_main.class.getName()), opened);

        ArrayList<View> buttons = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(buttons, "Pflanztöpfe", View.FIND_VIEWS_WITH_TEXT);
        home.getWindow().getDecorView().findViewsWithText(buttons, "Canna Lampen", View.FIND_VIEWS_WITH_TEXT);
        opened.clear();
        for (View button : buttons) {
            if (button.performClick()) {
                opened.add(started(home));
            }
        }
        assertEquals(Arrays.asList(Pflanztopf_main.class.getName(), Canna_Lampe_main.class.getName()), opened);
    }
}
