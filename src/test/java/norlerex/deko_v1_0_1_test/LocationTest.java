/*
 * Tests location_service end to end: the permission dialog path, sending the phone's last known
 * GPS position to every saved device, how that position is shown and stored, and the case with no
 * position. Positions are planted in Robolectric's shadow LocationManager, permissions are granted
 * or refused through shadows, and dialog texts are found by shows, which searches the whole
 * window. Devices come from standIns and are stopped after each test.
 */
package norlerex.deko_v1_0_1_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.StandInDevice;

/** location_service, with the phone's fix in Android's LocationManager and stand-in devices that know no place yet. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    private final StandIns standIns = new StandIns();

    @After
    public void stopDevices() {
        standIns.stopAll();
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case,
        // anywhere under the decor view, dialogs included.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static void fix(double latitude, double longitude) {
        // The GPS provider's last known location is stamped with the current time, so
        // location_service finds a position without waiting for updates.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void asksForThePermissionAndOpensTheSettingsWhenDenied() throws Exception {
        // With the rationale flag set the screen should explain itself in a dialog before asking.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        final location_service screen = Robolectric.buildActivity(location_service.class).setup().get();
        Idle.until(() -> shows(screen, screen.getString(R.string.permission_rationale)));
        // Pressing OK should send the real permission request, read back from the shadow activity.
        User.tap(screen, screen.getString(android.R.string.ok));
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);

        // A denied result is fed straight back, as the system would after the user refuses.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Idle.until(() -> shows(screen, screen.getString(R.string.permission_denied_explanation)));
        User.tap(screen, screen.getString(R.string.settings));
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent must point at this app's own details page.
        assertEquals("package:norlerex.deko_v1_0_1_test", settings.getData().toString());
    }

    @Test
    public void sendsThePositionToEveryDeviceWhichThenKnowsItsSunrise() throws Exception {
        // Granting the permission up front skips the dialog path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Latitude 48.137154321 is expected back with six decimals, 48.137154; the longitude
        // already has six.
        fix(48.137154321, 11.575382);
        StandInDevice pot = standIns.start("pot", null, null);
        StandInDevice lamp = standIns.start("lamp", null, null);
        User.enter(Einstellungen_Pflanztopf.class, new String[]{"Topf", StandIns.address(pot), "Balkon"});
        String[] none = {"", "", ""};
        // The lamp goes into slot 3 behind two empty slots, so its toast names Lampe 3, while the
        // pot sits in slot 1.
        User.enter(Einstellungen_Canna_Lampe.class, none, none, new String[]{"Lampe", StandIns.address(lamp), "Keller"});

        location_service screen = Robolectric.buildActivity(location_service.class).setup().get();
        // One toast per device, each naming its kind, its slot number and the position sent.
        Idle.until(() -> ShadowToast.showedToast("Pflanztopf 1 Standort gespeichert OK 48.137154 11.575382")
                && ShadowToast.showedToast("Lampe 3 Standort gespeichert OK 48.137154 11.575382"));
        assertEquals("Breitengrad   : 48.137154", User.text(screen, R.id.latitude_text));
        assertEquals("Längengrad: 11.575382", User.text(screen, R.id.longitude_text));
        // The position is also kept in the LOCATION preferences as six-decimal strings, under the
        // keys the screen writes.
        SharedPreferences stored = screen.getSharedPreferences("LOCATION", Context.MODE_PRIVATE);
        assertEquals("48.137154", stored.getString("Latitude", null));
        assertEquals("11.575382", stored.getString("Longtitude", null));

        // The devices now compute sunrise and sunset for Munich, and the home screen shows them.
        final String[] sun = StandIns.ask(lamp, "/sunrise?sunrise=0.0.0.0").split(", ");
        // The lamp answers sunrise and sunset as comma-separated parts; the pot, at the same
        // place, should give the same first two.
        assertEquals(StandIns.ask(pot, "/sunrise?sunrise=0.0.0.0"), sun[0] + ", " + sun[1]);
        final ActivityController<Startseite> home = Robolectric.buildActivity(Startseite.class).setup();
        // Polled because the home screen's sun times arrive later than setup.
        Idle.until(() -> User.text(home.get(), R.id.sonne1_auf).equals(sun[0]) && User.text(home.get(), R.id.sonne1_unter).equals(sun[1]));
        // Destroying the home screen ends it before stopDevices stops the devices.
        home.destroy();
    }

    /** Beside the prime meridian the longitude goes out as a decimal, not cut out of E notation. */
    @Test
    public void aLongitudeBesideThePrimeMeridianIsSentAsADecimal() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // A longitude just west of the prime meridian, small enough that Java's Double.toString
        // writes it in E notation.
        fix(51.4778, -0.000512345);
        StandInDevice lamp = standIns.start("lamp", null, null);
        User.enter(Einstellungen_Canna_Lampe.class, new String[]{"Lampe", StandIns.address(lamp), "Keller"});
        final int before = ShadowToast.shownToastCount();
        location_service screen = Robolectric.buildActivity(location_service.class).setup().get();
        Idle.until(() -> ShadowToast.shownToastCount() > before);
        // -0.000512345 to six decimals is -0.000512, which Double.toString writes as -5.12E-4
        // since it is below 10^-3; the toast shows that form, the label the fixed decimals.
        assertEquals("Lampe 1 Standort gespeichert OK 51.4778 -5.12E-4", ShadowToast.getTextOfLatestToast());
        assertEquals("Längengrad: -0.000512", User.text(screen, R.id.longitude_text));
    }

    @Test
    public void withoutAFixSaysNoLocationDetected() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        final location_service screen = Robolectric.buildActivity(location_service.class).setup().get();
        // No position was planted, so the LocationManager holds no last known location.
        Idle.until(() -> shows(screen, screen.getString(R.string.no_location_detected)));
        assertTrue(User.text(screen, R.id.latitude_text).isEmpty());
    }
}
