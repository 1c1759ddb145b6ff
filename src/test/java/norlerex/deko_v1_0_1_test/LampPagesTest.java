package norlerex.deko_v1_0_1_test;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        return "button_pflt1_aus";
    }
}
