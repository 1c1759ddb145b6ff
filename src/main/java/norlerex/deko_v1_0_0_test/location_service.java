/*
 * Shows the device's last known coarse location and sends it to up to ten devices whose addresses
 * are stored in preferences: five under Pflanztopf and five under Cannalampe. onStart either asks
 * for the coarse-location permission or calls getLastLocation; a granted answer in
 * onRequestPermissionsResult also leads to getLastLocation. When a location arrives, the
 * completion callback shows it, saves the shortened coordinates in the LOCATION preferences and
 * starts one AsyncTask for each non-empty stored address. Each task calls a sendRequest method on
 * a background thread, which makes one HTTP GET and returns the reply text or null. The task then
 * shows a toast on the UI thread with the outcome for its slot.
 */
package norlerex.deko_v1_0_0_test;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class location_service extends AppCompatActivity {

    /**
     * Log tag for the permission and location messages only; the HTTP methods log their URLs under
     * the fixed tag Pflanztopf_main instead.
     */
    private static final String TAG = location_service.class.getSimpleName();

    /**
     * Provides access to the Fused Location Provider API.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Represents a geographical location.
     */
    protected Location mLastLocation;

    /**
     * Filled only by the getLastLocation callback, so until a location arrives these views keep
     * whatever text the layout gives them.
     */
    private TextView mLatitudeText;
    private TextView mLongitudeText;
    /**
     * Resource labels read once in onCreate and used as the %s prefix of both displayed
     * coordinates.
     */
    private String mLatitudeLabel;
    private String mLongitudeLabel;
    /**
     * Hold the last saved coordinates as loaded in onCreate. The callback in getLastLocation
     * declares locals with the same names, so saving a new location writes the preferences file
     * but leaves these fields unchanged.
     */
    String Longtitude;
    String Latitude;

    // Used in checking for runtime permissions.
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide latitude_text and longitude_text; if either id is missing,
        // findViewById returns null and the setText calls in the location callback throw.
        setContentView(R.layout.activity_location_service);
        // getSupportActionBar returns null when the theme has no action bar, so this activity
        // needs a theme that provides one.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Labels.
        mLatitudeLabel = getResources().getString(R.string.latitude_label);
        mLongitudeLabel = getResources().getString(R.string.longitude_label);

        // Locate the UI widgets.
        mLatitudeText = (TextView) findViewById(R.id.latitude_text);
        mLongitudeText = (TextView) findViewById(R.id.longitude_text);
        mLongitudeText = (TextView) findViewById(R.id.longitude_text);

        // Location client and the last saved position.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // If nothing has been saved yet, both values are empty strings.
        SharedPreferences Speicher = getSharedPreferences("LOCATION", MODE_PRIVATE);
        // LOCATION is the same private file that getLastLocation writes. The key spelled
        // "Longtitude" must stay identical in both places, or the read falls back to the empty
        // default.
        Latitude = Speicher.getString("Latitude", "");
        Longtitude =Speicher.getString("Longtitude", "");


    }





    /**
     * Runs each time the activity becomes visible, so coming back from another screen or from the
     * settings page starts a fresh lookup and a new round of requests to every configured device.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Without permission, the lookup waits for onRequestPermissionsResult. If the user grants
        // it on the settings page instead, the next onStart finds it granted and takes the else
        // branch.
        if (!checkPermissions()) {
            requestPermissions();
        } else {
            getLastLocation();
        }
    }


    /**
     * Provides a simple way of getting a device's location and is well suited for
     * applications that do not require a fine-grained location and that do not need location
     * updates. Gets the best and most recent location currently available, which may be null
     * in rare cases when a location is not available.
     * <p>
     * Note: this method should be called after location permission has been granted.
     */
    private void getLastLocation() {
        // Reads the provider's cached fix without requesting a new one. Registering the listener
        // with this activity removes it in onStop, so a result that arrives after the screen is
        // gone is not delivered.
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(this, new OnCompleteListener<Location>() {

                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        // Success alone is not enough: a successful task can still carry a null
                        // location, and that case is handled the same way as a failure.
                        if (task.isSuccessful() && task.getResult() != null) {
                            mLastLocation = task.getResult();

                            // %f prints six decimals, and Locale.ENGLISH fixes '.' as the
                            // separator, so 48.13715429 shows as "48.137154". The spaces before
                            // the colon in the latitude pattern appear in the displayed text.
                            mLatitudeText.setText(String.format(Locale.ENGLISH, "%s   : %f",
                                    mLatitudeLabel,
                                    mLastLocation.getLatitude()));
                            mLongitudeText.setText(String.format(Locale.ENGLISH, "%s: %f",
                                    mLongitudeLabel,
                                    mLastLocation.getLongitude()));
                            // Addresses are read fresh on each location result, so changes saved
                            // elsewhere take effect at the next onStart. A missing key yields "",
                            // which the length checks below treat as an unconfigured slot.
                            SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
                            String ip_Pfl1 = sharedPref.getString("ip_Pfl1", ""); // erster Wert gibt den Key an, zweiter Wert dient als Standardwert fals kein Wert gefunden wurde!
                            String ip_Pfl2 = sharedPref.getString("ip_Pfl2", ""); // erster Wert gibt den Key an, zweiter Wert dient als Standardwert fals kein Wert gefunden wurde!
                            String ip_Pfl3 = sharedPref.getString("ip_Pfl3", ""); // erster Wert gibt den Key an, zweiter Wert dient als Standardwert fals kein Wert gefunden wurde!
                            String ip_Pfl4 = sharedPref.getString("ip_Pfl4", ""); // erster Wert gibt den Key an, zweiter Wert dient als Standardwert fals kein Wert gefunden wurde!
                            String ip_Pfl5 = sharedPref.getString("ip_Pfl5", ""); // erster Wert gibt den Key an, zweiter Wert dient als Standardwert fals kein Wert gefunden wurde!
                            // The same variable is reused for the second file; the five lamp
                            // addresses come from Cannalampe and are independent of the pot
                            // addresses.
                            sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
                            String ip_Cala1 = sharedPref.getString("ip_Cala1", ""); // erster Wert gibt den Key an, zweiter Wert dient als Standardwert fals kein Wert gefunden wurde!
                            String ip_Cala2 = sharedPref.getString("ip_Cala2", ""); // erster Wert gibt den Key an, zweiter Wert dient als Standardwert fals kein Wert gefunden wurde!
                            String ip_Cala3 = sharedPref.getString("ip_Cala3", ""); // erster Wert gibt den Key an, zweiter Wert dient als Standardwert fals kein Wert gefunden wurde!
                            String ip_Cala4 = sharedPref.getString("ip_Cala4", ""); // erster Wert gibt den Key an, zweiter Wert dient als Standardwert fals kein Wert gefunden wurde!
                            String ip_Cala5 = sharedPref.getString("ip_Cala5", ""); // erster Wert gibt den Key an, zweiter Wert dient als Standardwert fals kein Wert gefunden wurde!
                            // BigDecimal.valueOf goes through Double.toString, so 48.1 stays
                            // "48.1" instead of the long exact binary expansion. A value shorter
                            // than nine characters passes through the truncation below unchanged.
                            String Latitude1 = BigDecimal.valueOf(mLastLocation.getLatitude()).toPlainString();
                            String Longitude1 = BigDecimal.valueOf(mLastLocation.getLongitude()).toPlainString();

                            // "%.9s" keeps at most the first nine characters of the text, so the
                            // digits kept depend on the sign and integer width. For example,
                            // 48.13715429 becomes "48.137154", while -122.0840575 becomes
                            // "-122.0840" because the minus sign takes one of the nine characters.
                            // toPlainString never uses the device locale or exponent form, so the
                            // separator is always '.' and a value near zero, for example 0.0001,
                            // is written out in full.
                            String Latitude = String.format( "%.9s", Latitude1); // just first 9 characters
                            String Longitude = String.format( "%.9s", Longitude1); // just first 9 characters

                            // What is saved is the truncated text, the same strings the devices
                            // receive, so a later onCreate reads back at most nine characters per
                            // coordinate.
                            SharedPreferences Speicher = getSharedPreferences("LOCATION", MODE_PRIVATE);
                            SharedPreferences.Editor prefEditor = Speicher.edit();
                            prefEditor.putString("Latitude", Latitude);

                            // The key keeps the spelling "Longtitude" so that the read in onCreate
                            // finds it.
                            prefEditor.putString("Longtitude", Longitude);
                            // apply updates the in-memory preferences at once and writes the file
                            // in the background, so this UI-thread callback does not wait for disk
                            // I/O.
                            prefEditor.apply();


                            // Each configured slot gets its own task. Tasks started with execute()
                            // share one serial background executor, so the requests run one after
                            // another in the order started, pots before lamps. A device that does
                            // not answer holds up the later ones until its timeout fires.
                            if (ip_Pfl1.length() > 0) {
                                    // The constructor takes address, latitude and longitude in
                                    // that order; inside, the task passes longitude before
                                    // latitude because the request methods declare their
                                    // parameters that way.
                                    HttpRequestAsyncTask_IP_Own HRA_Pfl1 = new HttpRequestAsyncTask_IP_Own(ip_Pfl1,Latitude,Longitude);
                                    HRA_Pfl1.execute();
                            }

                            // Same rule for pot slot two: the request is sent only when ip_Pfl2
                            // has at least one character.
                            if (ip_Pfl2.length() > 0) {
                                HttpRequestAsyncTask_IP2_Own HRA_Pfl2 = new HttpRequestAsyncTask_IP2_Own(ip_Pfl2,Latitude,Longitude);
                                HRA_Pfl2.execute();
                            }
                            if (ip_Pfl3.length() > 0) {
                                HttpRequestAsyncTask_IP3_Own HRA_Pfl3 = new HttpRequestAsyncTask_IP3_Own(ip_Pfl3,Latitude,Longitude);
                                HRA_Pfl3.execute();
                            }
                            if (ip_Pfl4.length() > 0) {
                                HttpRequestAsyncTask_IP4_Own HRA_Pfl4 = new HttpRequestAsyncTask_IP4_Own(ip_Pfl4,Latitude,Longitude);
                                HRA_Pfl4.execute();
                            }
                            if (ip_Pfl5.length() > 0) {
                                HttpRequestAsyncTask_IP5_Own HRA_Pfl5 = new HttpRequestAsyncTask_IP5_Own(ip_Pfl5,Latitude,Longitude);
                                HRA_Pfl5.execute();
                            }
                            // Lamp slots follow the same rule as the pots; ip_Cala1 goes to the
                            // task whose toast names lamp 1, and so on up to 5.
                            if (ip_Cala1.length() > 0) {
                                HttpRequestAsyncTask_IPc_Own HRA_Pfl1c = new HttpRequestAsyncTask_IPc_Own(ip_Cala1,Latitude,Longitude);
                                HRA_Pfl1c.execute();
                            }
                            if (ip_Cala2.length() > 0) {
                                HttpRequestAsyncTask_IPc2_Own HRA_Pfl2c = new HttpRequestAsyncTask_IPc2_Own(ip_Cala2,Latitude,Longitude);
                                HRA_Pfl2c.execute();
                            }
                            if (ip_Cala3.length() > 0) {
                                HttpRequestAsyncTask_IPc3_Own HRA_Pfl3c = new HttpRequestAsyncTask_IPc3_Own(ip_Cala3,Latitude,Longitude);
                                HRA_Pfl3c.execute();
                            }
                            if (ip_Cala4.length() > 0) {
                                HttpRequestAsyncTask_IPc4_Own HRA_Pfl4c = new HttpRequestAsyncTask_IPc4_Own(ip_Cala4,Latitude,Longitude);
                                HRA_Pfl4c.execute();
                            }
                            if (ip_Cala5.length() > 0) {
                                HttpRequestAsyncTask_IPc5_Own HRA_Pfl5c = new HttpRequestAsyncTask_IPc5_Own(ip_Cala5,Latitude,Longitude);
                                HRA_Pfl5c.execute();
                            }



                        } else {
                            // getException() is null when the task succeeded with a null location,
                            // so in that case the log line carries no stack trace.
                            Log.w(TAG, "getLastLocation:exception", task.getException());
                            // This variant anchors on main_activity_container; see
                            // showSnackbar(String) for what happens when the layout lacks it.
                            showSnackbar(getString(R.string.no_location_detected));
                        }
                    }
                });
    }

    /**
     * Shows a {@link Snackbar} using {@code text}.
     *
     * @param text The Snackbar text.
     */
    private void showSnackbar(final String text) {
        // If the layout has no view with this id, findViewById returns null and the message is
        // dropped without an error.
        View container = findViewById(R.id.main_activity_container);
        if (container != null) {
            Snackbar.make(container, text, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a {@link Snackbar}.
     *
     * @param mainTextStringId The id for the string resource for the Snackbar text.
     * @param actionStringId   The text of the action item.
     * @param listener         The listener associated with the Snackbar action.
     */
    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        // android.R.id.content exists once setContentView has run, so this variant has an anchor.
        // LENGTH_INDEFINITE keeps the rationale or the settings link on screen until its action is
        // tapped or another snackbar replaces it.
        Snackbar.make(findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }

    /**
     * Return the current state of the permissions needed.
     */
    private boolean checkPermissions() {
        // Only coarse location is checked here, and it is the single permission that
        // startLocationPermissionRequest asks for. Adding fine location would require changing
        // both places and the grantResults handling.
        int permissionState = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    private void startLocationPermissionRequest() {
        // The answer comes back through onRequestPermissionsResult and is matched by
        // REQUEST_PERMISSIONS_REQUEST_CODE. Any value works as long as both places use the same
        // constant.
        ActivityCompat.requestPermissions(location_service.this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_PERMISSIONS_REQUEST_CODE);
    }

    private void requestPermissions() {
        // True only after an earlier denial without "don't ask again". It is false on the very
        // first request and after a permanent denial; both of those cases go straight to the
        // system dialog.
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            // In this branch the system dialog opens only after the user taps OK on the indefinite
            // rationale snackbar.
            showSnackbar(R.string.permission_rationale,
                    android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            startLocationPermissionRequest();
                        }
                    });

        } else {
            Log.i(TAG, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            startLocationPermissionRequest();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult");
        // Other request codes are ignored, since this activity issues only this one request.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // Only grantResults[0] is examined below, which fits the one-element permission array
            // sent by startLocationPermissionRequest.
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                getLastLocation();
            } else {
                // Permission denied.

                // Notify the user via a SnackBar that they have rejected a core permission for the
                // app, which makes the Activity useless. In a real app, core permissions would
                // typically be best requested during a welcome-screen flow.

                // Additionally, it is important to remember that a permission might have been
                // rejected without asking the user for permission (device policy or "Never ask
                // again" prompts). Therefore, a user interface affordance is typically implemented
                // when permissions are denied. Otherwise, your app could appear unresponsive to
                // touches or interactions which have required permissions.
                showSnackbar(R.string.permission_denied_explanation,
                        R.string.settings, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                // Opens the system details page for this app, where location can
                                // be granted by hand after a permanent denial. Returning from it
                                // runs onStart, which checks the permission again.
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The package name is a fixed string, so it has to equal the
                                // installed application id for the settings page to show this app.
                                Uri uri = Uri.fromParts("package",
                                        "norlerex.deko_v1_0_0_test", null);
                                intent.setData(uri);
                                // NEW_TASK starts the settings screen in its own task rather than
                                // on top of this activity's back stack.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
            }
        }
    }




    //send the location to the own IP address of each Pflanztopf and Cannalampe

        public String sendRequest_ownIP(String Longitude, String Latitude, String ip1) {
            // Called from an AsyncTask's doInBackground, because network calls on the main thread
            // throw NetworkOnMainThreadException. The result starts as "", so a reply with no text
            // is returned as "" and counts as success; every caught failure returns null instead.
            String result ="";
            HttpParams httpParameters = new BasicHttpParams();

            // At most 2000 ms to open the connection. The socket timeout on the next line bounds
            // each wait for incoming data to 2000 ms, so a device that keeps sending slowly can
            // take longer in total.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
            HttpConnectionParams.setSoTimeout(httpParameters, 2000);
            // Instantiate the HTTP client
            HttpClient httpclient = new DefaultHttpClient(httpParameters);
            try
            {
                URI website = new URI("http://"+ip1+"/location?location="+Latitude+Longitude);
                HttpGet getRequest = new HttpGet();
                getRequest.setURI(website);

                // Logs the full URL, coordinates included, under the same tag for every device,
                // lamps too.
                Log.d("Pflanztopf_main" , "http://"+ip1+"/location?location="+Latitude+Longitude);

                // The status code is not checked, so the body of an error response is returned
                // just like a normal reply and reported as saved.
                HttpResponse response = httpclient.execute(getRequest);
                InputStream inputStream = null;
                inputStream = response.getEntity().getContent();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String bufferedStrChunk = null;

                // readLine drops line breaks, so a multi-line reply is joined into one string; for
                // example, "OK\nsaved" becomes "OKsaved".
                while((bufferedStrChunk = bufferedReader.readLine()) != null){
                    result += bufferedStrChunk;
                }
                // Closing the stream releases the response. It is skipped if reading throws; the
                // client shutdown in the finally block then releases the connection.
                inputStream.close();

            } catch (ClientProtocolException e)
            {
                // On any failure the result is null, so the toast reports that the location was
                // not saved. The stack trace is printed for diagnosis.
                result= null;
                e.printStackTrace();
            } catch (IOException e)
            {
                result= null;
                e.printStackTrace();
            } catch (URISyntaxException e)
            {
                result= null;
                e.printStackTrace();
            } finally
            {
                // Each call builds its own client, so no connection state is shared between tasks.
                // Shutting down its connection manager here closes whatever is still open, whether
                // the request succeeded or threw.
                httpclient.getConnectionManager().shutdown();
            }
            return result;
        }
    // 2
    public String sendRequest_ownIP2(String Longitude, String Latitude, String ip2) {
        // Same steps and timeouts as sendRequest_ownIP; HttpRequestAsyncTask_IP2_Own calls it for
        // the second pot slot.
        String result ="";
        HttpParams httpParameters = new BasicHttpParams();

        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        // Instantiate the HTTP client
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try
        {
            URI website = new URI("http://"+ip2+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Pflanztopf_main" , "http://"+ip2+"/location?location="+Latitude+Longitude);

            // Blocks this worker thread until the reply headers arrive. Connect and read timeouts
            // surface as IOException subclasses and therefore return null.
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = null;
            inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                result += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException e)
        {
            result= null;
            e.printStackTrace();
        } catch (IOException e)
        {
            result= null;
            e.printStackTrace();
        } catch (URISyntaxException e)
        {
            result= null;
            e.printStackTrace();
        } finally
        {
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }
    // 3
    public String sendRequest_ownIP3(String Longitude, String Latitude, String ip3) {
        // Body matches sendRequest_ownIP. HttpRequestAsyncTask_IP3_Own sends through
        // sendRequest_ownIP, so edits here do not change what the third pot receives.
        String result ="";
        HttpParams httpParameters = new BasicHttpParams();

        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        // Instantiate the HTTP client
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try
        {
            // No URL encoding is applied to the value; digits, '.' and '-' are all legal query
            // characters, so signed coordinates pass through unchanged.
            URI website = new URI("http://"+ip3+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Pflanztopf_main" , "http://"+ip3+"/location?location="+Latitude+Longitude);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = null;
            inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;

            // Reading ends at the end of the response entity, as given by its length or chunking,
            // not when the connection closes.
            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                result += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException e)
        {
            result= null;
            e.printStackTrace();
        } catch (IOException e)
        {
            result= null;
            e.printStackTrace();
        } catch (URISyntaxException e)
        {
            result= null;
            e.printStackTrace();
        } finally
        {
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }
    // 4
    public String sendRequest_ownIP4(String Longitude, String Latitude, String ip4) {
        // Same request as sendRequest_ownIP; the fourth pot's task also sends through
        // sendRequest_ownIP rather than this method.
        String result ="";
        HttpParams httpParameters = new BasicHttpParams();

        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        // Instantiate the HTTP client
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try
        {
            URI website = new URI("http://"+ip4+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Pflanztopf_main" , "http://"+ip4+"/location?location="+Latitude+Longitude);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = null;
            inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                result += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException e)
        {
            result= null;
            e.printStackTrace();
        } catch (IOException e)
        {
            result= null;
            e.printStackTrace();
        } catch (URISyntaxException e)
        {
            result= null;
            e.printStackTrace();
        } finally
        {
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }
    //5
    public String sendRequest_ownIP5(String Longitude, String Latitude, String ip5) {
        // Identical to sendRequest_ownIP apart from the parameter name;
        // HttpRequestAsyncTask_IP5_Own also uses sendRequest_ownIP.
        String result ="";
        HttpParams httpParameters = new BasicHttpParams();

        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        // Instantiate the HTTP client
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try
        {
            // ip5 comes straight from preferences without trimming, so a stored trailing space
            // makes the URI invalid and the call returns null.
            URI website = new URI("http://"+ip5+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Pflanztopf_main" , "http://"+ip5+"/location?location="+Latitude+Longitude);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = null;
            inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                result += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException e)
        {
            result= null;
            e.printStackTrace();
        } catch (IOException e)
        {
            result= null;
            e.printStackTrace();
        } catch (URISyntaxException e)
        {
            result= null;
            e.printStackTrace();
        } finally
        {
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }
    // All Cannalampe
    //1
    public String sendRequest_ownIPc1(String Longitude, String Latitude, String ipc1) {
        // Lamps get the same path and query as pots; here a lamp and a pot differ only by address.
        // Called by HttpRequestAsyncTask_IPc_Own.
        String result ="";
        HttpParams httpParameters = new BasicHttpParams();

        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        // Instantiate the HTTP client
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try
        {
            URI website = new URI("http://"+ipc1+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // The tag names pots even for lamp requests, so filtering on Pflanztopf_main shows
            // both kinds.
            Log.d("Pflanztopf_main" , "http://"+ipc1+"/location?location="+Latitude+Longitude);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = null;
            inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                result += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException e)
        {
            result= null;
            e.printStackTrace();
        } catch (IOException e)
        {
            result= null;
            e.printStackTrace();
        } catch (URISyntaxException e)
        {
            result= null;
            e.printStackTrace();
        } finally
        {
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }
    // 2
    public String sendRequest_ownIPc2(String Longitude, String Latitude, String ipc2) {
        // Called by the tasks for lamp slots two and three, each passing its own stored address.
        String result ="";
        HttpParams httpParameters = new BasicHttpParams();

        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        // Instantiate the HTTP client
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try
        {
            URI website = new URI("http://"+ipc2+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Pflanztopf_main" , "http://"+ipc2+"/location?location="+Latitude+Longitude);

            // A failure here affects only the calling task's toast; the other queued tasks still
            // run.
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = null;
            inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                result += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException e)
        {
            result= null;
            e.printStackTrace();
        } catch (IOException e)
        {
            result= null;
            e.printStackTrace();
        } catch (URISyntaxException e)
        {
            result= null;
            e.printStackTrace();
        } finally
        {
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }
    // 3
    public String sendRequest_ownIPc3(String Longitude, String Latitude, String ipc3) {
        // Same body as sendRequest_ownIPc1. The third lamp's task sends through
        // sendRequest_ownIPc2, so the request lamp 3 receives is built there.
        String result ="";
        HttpParams httpParameters = new BasicHttpParams();

        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        // Instantiate the HTTP client
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try
        {
            URI website = new URI("http://"+ipc3+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Pflanztopf_main" , "http://"+ipc3+"/location?location="+Latitude+Longitude);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = null;
            inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                result += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException e)
        {
            result= null;
            e.printStackTrace();
        } catch (IOException e)
        {
            result= null;
            e.printStackTrace();
        } catch (URISyntaxException e)
        {
            result= null;
            e.printStackTrace();
        } finally
        {
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }
    // 4
    public String sendRequest_ownIPc4(String Longitude, String Latitude, String ipc4) {
        // Called by HttpRequestAsyncTask_IPc4_Own. When it returns null, that task's toast reports
        // lamp 4 as not saved.
        String result ="";
        HttpParams httpParameters = new BasicHttpParams();

        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        // Instantiate the HTTP client
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try
        {
            URI website = new URI("http://"+ipc4+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Pflanztopf_main" , "http://"+ipc4+"/location?location="+Latitude+Longitude);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = null;
            inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                result += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException e)
        {
            result= null;
            e.printStackTrace();
        } catch (IOException e)
        {
            result= null;
            e.printStackTrace();
        } catch (URISyntaxException e)
        {
            result= null;
            e.printStackTrace();
        } finally
        {
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }
    //5
    public String sendRequest_ownIPc5(String Longitude, String Latitude, String ipc5) {
        // Called by HttpRequestAsyncTask_IPc5_Own for the last lamp slot; it is the tenth and
        // final request in the serial queue when all slots are set.
        String result ="";
        HttpParams httpParameters = new BasicHttpParams();

        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        // Instantiate the HTTP client
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try
        {
            URI website = new URI("http://"+ipc5+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Pflanztopf_main" , "http://"+ipc5+"/location?location="+Latitude+Longitude);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = null;
            inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                result += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException e)
        {
            result= null;
            e.printStackTrace();
        } catch (IOException e)
        {
            result= null;
            e.printStackTrace();
        } catch (URISyntaxException e)
        {
            result= null;
            e.printStackTrace();
        } finally
        {
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }



    //############functions for button in action bar menu: back closes this activity

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's Up button is handled: it finishes this activity and returns to
        // whatever started it. Every item, that one included, still goes to super, whose result is
        // returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }



    //CALLS for all Pflanztöpfe
    private class HttpRequestAsyncTask_IP_Own extends AsyncTask<Void, Void, Void> {
        /**
         * Set once in the constructor. requestReply_Timer1_ON is written in doInBackground on the
         * worker thread and read in onPostExecute on the UI thread; AsyncTask orders those two
         * calls, so the read sees the write.
         */
        private String ip1, requestReply_Timer1_ON, Longitude, Latitude;


        /**
         * Parameter order is address, latitude, longitude, matching the calls in getLastLocation.
         */
        public HttpRequestAsyncTask_IP_Own (String ip1,String Latitude, String Longitude ) {
            this.ip1 = ip1;
            this.Latitude = Latitude;
            this.Longitude = Longitude;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Longitude goes first because sendRequest_ownIP declares Longitude before Latitude.
            requestReply_Timer1_ON = sendRequest_ownIP(Longitude,Latitude,ip1);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // null means the request failed; otherwise the reply text, possibly empty, follows the
            // success message. The toast uses location_service.this, so each inner task keeps a
            // reference to the activity until it finishes.
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Pflanztopf 1 Standort nicht gespeichert" : "Pflanztopf 1 Standort gespeichert "+  requestReply_Timer1_ON,  Toast.LENGTH_SHORT).show();
        }
    }
    private class HttpRequestAsyncTask_IP2_Own extends AsyncTask<Void, Void, Void> {
        private String ip2, requestReply_Timer1_ON, Longitude, Latitude;


        public HttpRequestAsyncTask_IP2_Own (String ip2,String Latitude, String Longitude ) {
            this.ip2 = ip2;
            this.Latitude = Latitude;
            this.Longitude = Longitude;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Uses the second request method; the reply, or null, is what onPostExecute below
            // reports.
            requestReply_Timer1_ON = sendRequest_ownIP2(Longitude,Latitude,ip2);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The slot number in the message is fixed by the class, not taken from the address or
            // the reply.
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Pflanztopf 2 Standort nicht gespeichert" : "Pflanztopf 2 Standort gespeichert "+  requestReply_Timer1_ON,  Toast.LENGTH_SHORT).show();
        }
    }
    private class HttpRequestAsyncTask_IP3_Own extends AsyncTask<Void, Void, Void> {
        private String ip3, requestReply_Timer1_ON, Longitude, Latitude;


        public HttpRequestAsyncTask_IP3_Own (String ip3,String Latitude, String Longitude ) {
            this.ip3 = ip3;
            this.Latitude = Latitude;
            this.Longitude = Longitude;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Sends through sendRequest_ownIP, the same method as slot one, but with this task's
            // own address ip3.
            requestReply_Timer1_ON = sendRequest_ownIP(Longitude,Latitude,ip3);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A failure shows "nicht gespeichert" for pot 3; a success appends the device's reply
            // text after the message.
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Pflanztopf 3 Standort nicht gespeichert" : "Pflanztopf 3 Standort gespeichert "+  requestReply_Timer1_ON,  Toast.LENGTH_SHORT).show();
        }
    }
    private class HttpRequestAsyncTask_IP4_Own extends AsyncTask<Void, Void, Void> {
        private String ip4, requestReply_Timer1_ON, Longitude, Latitude;


        public HttpRequestAsyncTask_IP4_Own (String ip4,String Latitude, String Longitude ) {
            this.ip4 = ip4;
            this.Latitude = Latitude;
            this.Longitude = Longitude;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Also sends through sendRequest_ownIP, using the fourth pot address.
            requestReply_Timer1_ON = sendRequest_ownIP(Longitude,Latitude,ip4);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Pflanztopf 4 Standort nicht gespeichert" : "Pflanztopf 4 Standort gespeichert "+  requestReply_Timer1_ON,  Toast.LENGTH_SHORT).show();
        }
    }
    private class HttpRequestAsyncTask_IP5_Own extends AsyncTask<Void, Void, Void> {
        private String ip5, requestReply_Timer1_ON, Longitude, Latitude;


        public HttpRequestAsyncTask_IP5_Own (String ip5,String Latitude, String Longitude ) {
            this.ip5 = ip5;
            this.Latitude = Latitude;
            this.Longitude = Longitude;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The fifth pot likewise goes through sendRequest_ownIP with its own address ip5.
            requestReply_Timer1_ON = sendRequest_ownIP(Longitude,Latitude,ip5);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // This is the last pot toast; the lamp tasks queued after it show their own toasts,
            // one after another.
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Pflanztopf 5 Standort nicht gespeichert" : "Pflanztopf 5 Standort gespeichert "+  requestReply_Timer1_ON,  Toast.LENGTH_SHORT).show();
        }
    }
    // Cannalampe
    private class HttpRequestAsyncTask_IPc_Own extends AsyncTask<Void, Void, Void> {
        /**
         * Same field layout and threading as the pot tasks; ipc1 holds the address read from
         * ip_Cala1.
         */
        private String ipc1, requestReply_Timer1_ON, Longitude, Latitude;


        public HttpRequestAsyncTask_IPc_Own (String ipc1,String Latitude, String Longitude ) {
            this.ipc1 = ipc1;
            this.Latitude = Latitude;
            this.Longitude = Longitude;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Sends through sendRequest_ownIPc1 with longitude first, as that method declares.
            requestReply_Timer1_ON = sendRequest_ownIPc1(Longitude,Latitude,ipc1);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Lampe 1 Standort nicht gespeichert" : "Lampe 1 Standort gespeichert "+  requestReply_Timer1_ON,  Toast.LENGTH_SHORT).show();
        }
    }
    private class HttpRequestAsyncTask_IPc2_Own extends AsyncTask<Void, Void, Void> {
        private String ipc2, requestReply_Timer1_ON, Longitude, Latitude;


        public HttpRequestAsyncTask_IPc2_Own (String ipc2,String Latitude, String Longitude ) {
            this.ipc2 = ipc2;
            this.Latitude = Latitude;
            this.Longitude = Longitude;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Sends through sendRequest_ownIPc2 with the second lamp address.
            requestReply_Timer1_ON = sendRequest_ownIPc2(Longitude,Latitude,ipc2);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Lampe 2 Standort nicht gespeichert" : "Lampe 2 Standort gespeichert "+  requestReply_Timer1_ON,  Toast.LENGTH_SHORT).show();
        }
    }
    private class HttpRequestAsyncTask_IPc3_Own extends AsyncTask<Void, Void, Void> {
        private String ipc3, requestReply_Timer1_ON, Longitude, Latitude;


        public HttpRequestAsyncTask_IPc3_Own (String ipc3,String Latitude, String Longitude ) {
            this.ipc3 = ipc3;
            this.Latitude = Latitude;
            this.Longitude = Longitude;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Sends through sendRequest_ownIPc2 with ipc3. All the request bodies match, so the
            // device at ipc3 gets the same kind of request as every other slot.
            requestReply_Timer1_ON = sendRequest_ownIPc2(Longitude,Latitude,ipc3);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Lampe 3 Standort nicht gespeichert" : "Lampe 3 Standort gespeichert "+  requestReply_Timer1_ON,  Toast.LENGTH_SHORT).show();
        }
    }
    private class HttpRequestAsyncTask_IPc4_Own extends AsyncTask<Void, Void, Void> {
        private String ipc4, requestReply_Timer1_ON, Longitude, Latitude;


        public HttpRequestAsyncTask_IPc4_Own (String ipc4,String Latitude, String Longitude ) {
            this.ipc4 = ipc4;
            this.Latitude = Latitude;
            this.Longitude = Longitude;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Sends through sendRequest_ownIPc4 with the fourth lamp address.
            requestReply_Timer1_ON = sendRequest_ownIPc4(Longitude,Latitude,ipc4);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Lampe 4 Standort nicht gespeichert" : "Lampe 4 Standort gespeichert "+  requestReply_Timer1_ON,  Toast.LENGTH_SHORT).show();
        }
    }
    private class HttpRequestAsyncTask_IPc5_Own extends AsyncTask<Void, Void, Void> {
        private String ipc5, requestReply_Timer1_ON, Longitude, Latitude;


        public HttpRequestAsyncTask_IPc5_Own (String ipc5,String Latitude, String Longitude ) {
            this.ipc5 = ipc5;
            this.Latitude = Latitude;
            this.Longitude = Longitude;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Sends through sendRequest_ownIPc5 with the fifth lamp address.
            requestReply_Timer1_ON = sendRequest_ownIPc5(Longitude,Latitude,ipc5);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The last toast of a full round; each toast is LENGTH_SHORT, so results from quick
            // replies may appear in rapid succession.
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Lampe 5 Standort nicht gespeichert" : "Lampe 5 Standort gespeichert "+  requestReply_Timer1_ON,  Toast.LENGTH_SHORT).show();
        }
    }



}
