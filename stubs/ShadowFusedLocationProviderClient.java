/*
 * STAND-IN, not Google Play services: on a phone, FusedLocationProviderClient hands the request to
 * the Google Play services app, which is not on this machine; under Robolectric its
 * getLastLocation() task never completes. This Robolectric shadow answers getLastLocation() with
 * the newest last known fix that Android's LocationManager holds (null when it holds none), so
 * that location_service's own code runs unchanged. robolectric.properties registers it for the
 * tests and the start.
 */
package stubs;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {

    @Implementation
    public Task<Location> getLastLocation() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location fix = locationManager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        return Tasks.forResult(newest);
    }
}
