/*
 * Runs the shared DevicePagesTest cases on the five lamp pages and adds two lamp-only cases:
 * dimming to 0 counts as off, and an empty HTTP reply counts as no connection. A lamp has one bar,
 * so pot() is false and only seekbarpflt1_1 is driven and checked.
 */
package norlerex.deko_v1_0_1_test;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** canna_lampe_singlepage, _2 .. _5 against a stand-in lamp. */
@RunWith(RobolectricTestRunner.class)
public class LampPagesTest extends DevicePagesTest {

    @Override
    String kind() {
        return "lamp";
    }

    @Override
    List<Class<? extends Activity>> pages() {
        return Arrays.asList(canna_lampe_singlepage.class, canna_lampe_singlepage_2.class, canna_lampe_singlepage_3.class,
                canna_lampe_singlepage_4.class, canna_lampe_singlepage_5.class);
    }

    @Override
    Class<? extends Activity> settings() {
        return Einstellungen_Canna_Lampe.class;
    }

    @Override
    Class<? extends Activity> overview() {
        return Canna_Lampe_main.class;
    }

    @Override
    String offButton(int n) {
        // Every lamp page uses the same off button id, whatever n is.
        return "button_pflt1_aus";
    }

    /** A lamp dimmed to 0 is off: its page shows AUS, also when it opens again. */
    @Test
    public void dimmedToZeroTheLampShowsAUS() throws Exception {
        for (int n = 1; n <= 5; n++) {
            Activity page = openWithDevice(n, standIns.start(kind()));
            dimTo40And30(page);
            // Going from 40 down to 0 means the bar really moves before the release.
            drag(page, R.id.seekbarpflt1_1, 0);
            assertEquals("AUS", User.text(page, id("Label" + n)));
            // A new instance must show AUS too; the page's class name is the failure message.
            Activity again = Robolectric.buildActivity(pages().get(n - 1)).setup().get();
            assertEquals(pages().get(n - 1).getSimpleName(), "AUS", User.text(again, id("Label" + n)));
        }
    }

    /** Lamp 2's page reads an empty reply to its level request as no connection. */
    @Test
    public void anEmptyReplyClosesThePage() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            // A length of -1 sends the 200 status with no body at all.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        try {
            // Only slot 2 gets the address, so only lamp 2's page reaches this server.
            save(2, "127.0.0.1:" + empty.getAddress().getPort());
            final Activity page = Robolectric.buildActivity(canna_lampe_singlepage_2.class).setup().get();
            Idle.until(page::isFinishing);
            assertEquals("Keine Verbindung", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopped in finally with no delay, so the port is released even when an assertion
            // fails.
            empty.stop(0);
        }
    }
}
