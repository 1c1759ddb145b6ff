package norlerex.deko_v1_0_1_test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.TextView;

import java.time.Clock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StandInDevice;

/**
 * The app's start under Robolectric, its host here: starts one stand-in lamp (stubs/) in Munich on
 * today's date, enters its address on the lamp settings screen as a user would, then launches the
 * activity that the manifest names MAIN/LAUNCHER and prints what its screen shows. Run by the
 * README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        StandInDevice lamp = new StandInDevice(0, "lamp", Clock.system(StandInDevice.ZONE), 48.137154, 11.575382);
        User.enter(Einstellungen_Canna_Lampe.class, new String[]{"Lampe", StandIns.address(lamp), "Wohnzimmer"});

        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        final Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        Idle.until(() -> User.text(home, R.id.IP_own).length() > 0 && User.text(home, R.id.sonne1_auf).length() > 0);

        StringBuilder screen = new StringBuilder("\n== " + home.getTitle() + " (" + launcher.getSimpleName() + ") ==\n");
        screen.append(((TextView) home.findViewById(R.id.date)).getText()).append('\n');
        screen.append("Uhrzeit:          ").append(((TextView) home.findViewById(R.id.IP_own)).getText()).append('\n');
        screen.append("Sonnenaufgang:    ").append(((TextView) home.findViewById(R.id.sonne1_auf)).getText()).append('\n');
        screen.append("Sonnenuntergang:  ").append(((TextView) home.findViewById(R.id.sonne1_unter)).getText()).append('\n');
        screen.append("Menü:\n");
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            screen.append("  - ").append(drawer.getItem(i).getTitle()).append('\n');
        }
        System.out.println(screen);
        lamp.stop();
    }
}
