/*
 * Reads the device's last known coarse location, shows it on screen, stores a shortened text form
 * of it in preferences and sends it by HTTP GET to each plant pot and lamp whose address is kept
 * in preferences. onStart checks the coarse-location permission and then either asks for it or
 * calls getLastLocation. onRequestPermissionsResult calls getLastLocation once the permission is
 * granted. The completion listener formats the coordinates, saves them under "LOCATION" and starts
 * one AsyncTask for each non-empty address. Each task calls a blocking sendRequest_* method in
 * doInBackground and reports the reply, or the failure, in a toast on the UI thread. Snackbars
 * show the permission rationale, the denial with a link to the app settings, and the case where no
 * location is available.
 */
package norlerex.deko_v1_0_1_test;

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
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpConnectionParams;

/**
 * The inner AsyncTask classes are non-static, so each one holds a reference to this activity and
 * uses it as the Context for its toast and as the owner of the sendRequest_* methods it calls.
 */
public class location_service extends AppCompatActivity {

    //GPS
    private static final String TAG = location_service.class.getSimpleName();

    /**
     * Looked up in onCreate and filled by the location callback. onStart always follows onCreate,
     * so they are set before getLastLocation can use them.
     */
    private TextView mLatitudeText;
    private TextView mLongitudeText;

    /**
     * Loaded once from string resources and put in front of the coordinate value in each text
     * view.
     */
    private String mLatitudeLabel;
    private String mLongitudeLabel;


    /**
     * Created in onCreate and used without a null check in getLastLocation, which relies on the
     * lifecycle order onCreate before onStart.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Represents a geographical location.
     */
    protected Location mLastLocation;

    /**
     * Code used in requesting runtime permissions.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    /**
     * Text of the latitude saved by an earlier fix under "LOCATION", or the empty default when
     * nothing has been saved yet.
     */
    String Latitude;
    /**
     * Matches the key "Longtitude" used for writing, and is spelled the same way.
     */
    String Longtitude;

    //--------------------------------------
    //onCreate: wird aufgerufen, wenn die Activity erstellt wird
    //--------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide latitude_text and longitude_text, because the location callback
        // calls setText on them without checking for null.
        setContentView(R.layout.activity_location_service);
        // The theme must supply an action bar, because the result of getSupportActionBar() is
        // dereferenced directly here and on the next line.
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The Up arrow arrives in onOptionsItemSelected as android.R.id.home, which finishes this
        // activity.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //gps
        mLatitudeLabel = getResources().getString(R.string.latitude_label);
        mLongitudeLabel = getResources().getString(R.string.longitude_label);
        // findViewById needs the layout that setContentView has just set; called before it, the
        // lookups would return null.
        mLatitudeText = (TextView) findViewById(R.id.latitude_text);
        mLongitudeText = (TextView) findViewById(R.id.longitude_text);
        mLongitudeText = (TextView) findViewById(R.id.longitude_text);


        // The client is only created here; a location is requested from it only after
        // checkPermissions or the permission callback confirms the grant.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // The keys "Latitude" and "Longtitude" must be spelled exactly as
        // they are written in the location callback, or this read returns the empty default.
        SharedPreferences Speicher = getSharedPreferences("LOCATION", MODE_PRIVATE);
        // On a first run, or when the key is missing, both reads give the empty string instead of
        // null.
        Latitude = Speicher.getString("Latitude","");
        Longtitude = Speicher.getString("Longtitude","");



    }


    //--------------------------------------
    // onStart(): wird aufgerufen, wenn die Activity für den Benutzer sichtbar wird
    //--------------------------------------
    @Override
    public void onStart() {
        super.onStart();
        // Check that the user hasn't revoked permissions by going to Settings.
        if (!checkPermissions()) {
            // Resolves to the private no-argument method of this class, not to
            // Activity.requestPermissions(String[], int). The answer arrives later in
            // onRequestPermissionsResult, which starts the location read if the permission was
            // granted.
            requestPermissions();
        } else {
            // Runs on every onStart, so each time the screen becomes visible again, for example on
            // return from the app settings page, a fresh fix is read, saved and sent to all
            // configured devices again.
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
    @SuppressWarnings("MissingPermission")
    private void getLastLocation() {
        // The Task completes asynchronously. Passing the activity to addOnCompleteListener ties
        // the listener to it, so Play services removes the listener when the activity stops.
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(this, new OnCompleteListener<Location>() {
                    // The callback runs on the main thread, which lets it update the views and
                    // start AsyncTasks directly.
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        // A task can succeed and still carry a null result when no location is
                        // cached. That case takes the else branch, where getException() is null
                        // and the warning is logged without a throwable.
                        if (task.isSuccessful() && task.getResult() != null) {
                            // Kept in the field so the text views and the stored and sent strings
                            // all come from the same fix.
                            mLastLocation = task.getResult();

                            // With Locale.ENGLISH, %f always uses a dot and six decimals, whatever
                            // the device language. For example, 48.1371544 is shown as
                            // "48.137154".
                            mLatitudeText.setText(String.format(Locale.ENGLISH, "%s   : %f",
                                    mLatitudeLabel,
                                    mLastLocation.getLatitude()));
                            // The longitude line has no padding before the colon, unlike the
                            // latitude line above.
                            mLongitudeText.setText(String.format(Locale.ENGLISH, "%s: %f",
                                    mLongitudeLabel,
                                    mLastLocation.getLongitude()));

                            //Wert für Pflanztopf Parameter einlesen
                            SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
                            // An empty value, which is also the default for a missing key, means
                            // no pot is configured in that slot; its request is skipped below.
                            String ip_Pfl1 = sharedPref.getString("ip_Pfl1","");
                            String ip_Pfl2 = sharedPref.getString("ip_Pfl2","");
                            String ip_Pfl3 = sharedPref.getString("ip_Pfl3","");
                            String ip_Pfl4 = sharedPref.getString("ip_Pfl4","");
                            String ip_Pfl5 = sharedPref.getString("ip_Pfl5","");

                            //Wert für Cannalampe Parmater einlesen
                            sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
                            // Lamp addresses come from a separate preferences file, "Cannalampe",
                            // with keys ip_Cala1 to ip_Cala5, and follow the same empty-means-skip
                            // rule.
                            String ip_Cala1 = sharedPref.getString("ip_Cala1","");
                            String ip_Cala2 = sharedPref.getString("ip_Cala2","");
                            String ip_Cala3 = sharedPref.getString("ip_Cala3","");
                            String ip_Cala4 = sharedPref.getString("ip_Cala4","");
                            String ip_Cala5 = sharedPref.getString("ip_Cala5","");

                            // toPlainString ignores the locale and never uses E notation, so a
                            // magnitude below 0.001, e.g. 0.0005, is written out in full before
                            // it is cut.
                            String Latitude1 = BigDecimal.valueOf(mLastLocation.getLatitude()).toPlainString();
                            // BigDecimal.valueOf works from the digits of Double.toString. So
                            // 11.5753822 becomes "11.5753822", not the long binary expansion that
                            // new BigDecimal(double) would produce.
                            String Longitude1 = BigDecimal.valueOf(mLastLocation.getLongitude()).toPlainString();

                            // %.9s keeps the first nine characters, counting the sign, digits and
                            // dot. "48.1371544" becomes "48.137154", with six decimals. These
                            // locals shadow the Latitude field, which keeps the value read in
                            // onCreate.
                            String Latitude = String.format("%.9s",Latitude1);
                            // Precision depends on the sign and on the number of integer digits.
                            // "11.5753822" keeps six decimals as "11.575382", while "-122.4194155"
                            // keeps only four as "-122.4194". A shorter string, such as "0.5",
                            // passes through unchanged.
                            String Longitude = String.format("%.9s",Longitude1);

                            // Same preferences file and keys as the read in onCreate, so the next
                            // onCreate picks up the values written here.
                            SharedPreferences Speicher = getSharedPreferences("LOCATION",MODE_PRIVATE);

                            //Daten Speichern
                            SharedPreferences.Editor prefEditor = Speicher.edit();
                            prefEditor.putString("Latitude", Latitude);
                            prefEditor.putString("Longtitude", Longitude);
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background, so a later read in this process sees the new
                            // values immediately.
                            prefEditor.apply();

                            //Position zum Gerät schicken IP Pflanztopf 1
                            if (ip_Pfl1.length() > 0) {  //Wenn eine Pflanze angemeldet
                                // Each device gets its own task. The task receives the truncated
                                // strings, not the Location, so every device gets exactly the text
                                // that was stored.
                                HttpRequestAsyncTask_IP_Own asyncTask1 = new HttpRequestAsyncTask_IP_Own(ip_Pfl1, Latitude, Longitude);
                                // execute() uses AsyncTask's default serial executor, so the tasks
                                // run one after another in the order they are started. A device
                                // that does not answer delays the ones queued after it until its
                                // timeouts expire.
                                asyncTask1.execute();
                            }

                            //Position zum Gerät schicken IP Pflanztopf 2
                            if (ip_Pfl2.length() > 0) {  //Wenn eine Pflanze angemeldet
                                // Started only after pot 1's task has been queued. With the serial
                                // executor its request starts only after pot 1's request has
                                // returned or failed.
                                HttpRequestAsyncTask_IP2_Own asyncTask2_2 = new HttpRequestAsyncTask_IP2_Own(ip_Pfl2, Latitude, Longitude);
                                asyncTask2_2.execute();
                            }

                            //Position zum Gerät schicken IP Pflanztopf 3
                            if (ip_Pfl3.length() > 0) {  //Wenn eine Pflanze angemeldet
                                // This task sends through sendRequest_ownIP, the same method as
                                // pot 1's task; the address passed in selects the target.
                                HttpRequestAsyncTask_IP3_Own asyncTask3 = new HttpRequestAsyncTask_IP3_Own(ip_Pfl3, Latitude, Longitude);
                                asyncTask3.execute();
                            }

                            //Position zum Gerät schicken IP Pflanztopf 4
                            if (ip_Pfl4.length() > 0) {  //Wenn eine Pflanze angemeldet
                                // The pot 4 task also sends through sendRequest_ownIP, so a change
                                // to that method affects pots 1, 3, 4 and 5.
                                HttpRequestAsyncTask_IP4_Own asyncTask4 = new HttpRequestAsyncTask_IP4_Own(ip_Pfl4, Latitude, Longitude);
                                asyncTask4.execute();
                            }

                            //Position zum Gerät schicken IP Pflanztopf 5
                            if (ip_Pfl5.length() > 0) {  //Wenn eine Pflanze angemeldet
                                // Last pot slot. All five pot tasks are queued before any lamp
                                // task, so pot toasts come before lamp toasts.
                                HttpRequestAsyncTask_IP5_Own asyncTask5 = new HttpRequestAsyncTask_IP5_Own(ip_Pfl5, Latitude, Longitude);
                                asyncTask5.execute();
                            }

                            //Position zum Gerät schicken IP Cannalampe 1
                            if (ip_Cala1.length() > 0) {  //Wenn eine Lampe angemeldet
                                // Lamp tasks use the sendRequest_ownIPc* methods; each one builds
                                // the same /location URL as the pot methods.
                                HttpRequestAsyncTask_IPc_Own asyncTask1_2 = new HttpRequestAsyncTask_IPc_Own(ip_Cala1, Latitude, Longitude);
                                asyncTask1_2.execute();
                            }

                            //Position zum Gerät schicken IP Cannalampe 2
                            if (ip_Cala2.length() > 0) {  //Wenn eine Lampe angemeldet
                                // Skipped like the others when ip_Cala2 is empty; otherwise its
                                // reply is shown as "Lampe 2".
                                HttpRequestAsyncTask_IPc2_Own asyncTask2_3 = new HttpRequestAsyncTask_IPc2_Own(ip_Cala2, Latitude, Longitude);
                                asyncTask2_3.execute();
                            }

                            //Position zum Gerät schicken IP Cannalampe 3
                            if (ip_Cala3.length() > 0) {  //Wenn eine Lampe angemeldet
                                // The task for lamp 3 sends through sendRequest_ownIPc2 with this
                                // lamp's address, so the request still goes to ip_Cala3.
                                HttpRequestAsyncTask_IPc3_Own asyncTask3_2 = new HttpRequestAsyncTask_IPc3_Own(ip_Cala3, Latitude, Longitude);
                                asyncTask3_2.execute();
                            }

                            //Position zum Gerät schicken IP Cannalampe 4
                            if (ip_Cala4.length() > 0) {  //Wenn eine Lampe angemeldet
                                // Queued after lamp 3, so it waits for lamp 3's request under the
                                // serial executor.
                                HttpRequestAsyncTask_IPc4_Own asyncTask4_2 = new HttpRequestAsyncTask_IPc4_Own(ip_Cala4, Latitude, Longitude);
                                asyncTask4_2.execute();
                            }

                            //Position zum Gerät schicken IP Cannalampe 5
                            if (ip_Cala5.length() > 0) {  //Wenn eine Lampe angemeldet
                                // The last request queued. When all ten slots are filled, this is
                                // the last toast to appear.
                                HttpRequestAsyncTask_IPc5_Own asyncTask5_2 = new HttpRequestAsyncTask_IPc5_Own(ip_Cala5, Latitude, Longitude);
                                asyncTask5_2.execute();
                            }
                        } else {
                            // Covers both a failed task and a successful task with no location.
                            // Nothing is stored or sent in this case, so the devices keep whatever
                            // location they had before.
                            Log.w(TAG, "getLastLocation:exception", task.getException());
                            // Uses the String overload, which shows nothing if the layout lacks
                            // main_activity_container.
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
        // Looked up on each call rather than cached, so it reflects the current content view.
        View container = findViewById(R.id.main_activity_container);
        // Without the container the message is dropped silently; no exception is raised.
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
        // android.R.id.content exists in every activity window, so this overload needs no null
        // check. LENGTH_INDEFINITE keeps the message up until its action is used or it is
        // dismissed.
        Snackbar.make(findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }

    /**
     * Return the current state of the permissions needed.
     */
    private boolean checkPermissions() {
        // Only coarse location is checked and requested, which is the level getLastLocation runs
        // under here.
        int permissionState = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Any state other than PERMISSION_GRANTED counts as not granted, so onStart asks again.
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    private void startLocationPermissionRequest() {
        // The system dialog's answer comes back in onRequestPermissionsResult with request code
        // 34, which that method compares before acting.
        ActivityCompat.requestPermissions(location_service.this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_PERMISSIONS_REQUEST_CODE);
    }

    private void requestPermissions() {
        // True only after an earlier denial without "don't ask again". It is false on the very
        // first request and after a permanent denial, and both of those cases go straight to the
        // system dialog.
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            // The rationale snackbar comes first, and the system dialog appears only when the user
            // taps OK.
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            // The listener calls startLocationPermissionRequest, so the result reaches
            // onRequestPermissionsResult by the same path as a direct request.
            showSnackbar(R.string.permission_rationale,
                    android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            startLocationPermissionRequest();
                        }
                    });

        } else {
            // After a permanent denial the system can answer at once without a dialog, which leads
            // to the denial snackbar in onRequestPermissionsResult.
            Log.i(TAG, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and checked "Never ask again".
            startLocationPermissionRequest();
        }

    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The method also receives results for other request codes, which the check below ignores.
        Log.i(TAG, "onRequestPermissionResult");
        // Matches the code sent in startLocationPermissionRequest; other codes fall through with
        // no action.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // Only one permission is requested, so index 0 of grantResults in the branch below is
            // the coarse-location result.
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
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
                            // Opens this app's system settings page, where a permanently denied
                            // permission can still be granted.
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI in the
                                // data field, which is set two lines below.
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The package name is written out here rather than taken from
                                // getPackageName(), so it must match the application id for the
                                // right settings page to open.
                                Uri uri = Uri.fromParts("package",
                                        "norlerex.deko_v1_0_1_test", null);
                                intent.setData(uri);
                                // NEW_TASK opens settings in its own task. When the user comes
                                // back, onStart runs again and checks the permission again.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Leaving for settings stops this activity; no location request is
                                // made until it becomes visible again.
                                startActivity(intent);
                            }
                        });
            }
        }
    }


    //Pflanztöpfe
    //Senden eines HTTP Requests mit GET und Entgegennehmen der Antwort
    public String sendRequest_ownIP(String Longitude, String Latitude, String ip1)
    {

        // Runs on the calling thread and blocks until the device answers or fails. It is called
        // only from an AsyncTask's doInBackground. The return value is either the response body
        // with line breaks removed or null on failure.
        String result = "";
        // These parameters belong to this single client only, so the timeouts below affect just
        // this request.
        HttpParams httpParams = new BasicHttpParams();
        // The connect timeout is 2000 ms. An unreachable address fails after about two seconds
        // with an IOException and gives a null result.
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        // The socket timeout limits each wait for incoming data to 2000 ms; it is not a limit on
        // the whole response.
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        // A new client is built for every call and shut down in the finally block, so no
        // connection is reused between devices.
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try     {
            //Absenden
            // ip1 is used as the authority, so it must be a bare host or host:port without a
            // scheme. Characters not allowed in a URI make the constructor throw
            // URISyntaxException, which is caught below.
            URI website = new URI("http://"+ip1+"/location?location="+Latitude+Longitude);
            // The URI is set after construction; the request goes nowhere until execute is called.
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // The full request URL, including the coordinates, is written to the debug log under
            // "Pflanztopf_main".
            Log.d("Pflanztopf_main","http://"+ip1+"/location?location="+Latitude+Longitude);
            // Blocks this background thread. The status code is not examined, so any HTTP status
            // that comes with a body yields a non-null result; only exceptions produce null.
            HttpResponse response = httpclient.execute(getRequest);

            //Empfangene Antwort vom Gerät
            InputStream inputStream = response.getEntity().getContent();
            // With no charset given, the reader uses the platform default, which is UTF-8 on
            // Android.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            // readLine drops the line endings, so a body of "OK\r\n" gives "OK", and the two lines
            // "a" and "b" give "ab". An empty body leaves result as "", which is not null and
            // counts as saved.
            while ((line = bufferedReader.readLine()) != null)
            {
                result += line;
            }
            // Reached only when reading succeeds. On exceptions the connection is released by the
            // shutdown in finally instead.
            inputStream.close();

        }
        catch (ClientProtocolException e)
        {
            // On failure the result is null, and the toast says that the location was not
            // saved.
            result = null;
            // The stack trace goes to standard error, and the caller sees only the null.
            e.printStackTrace();

        } catch (IOException e) {
            // This catch must follow ClientProtocolException, because that class is a subclass of
            // IOException; the reverse order would not compile. Connect and read timeouts arrive
            // here.
            result = null;
            e.printStackTrace();
        }
        catch (URISyntaxException e) {
            // Thrown by the URI constructor before any network activity, for example when the
            // address contains a space.
            result = null;
            e.printStackTrace();
        }
        finally {
            // Runs on every path, including after the return value is set, and closes all
            // connections of this client.
            httpclient.getConnectionManager().shutdown();
        }

        // Null means failure and any string means the device answered; the task's toast depends on
        // this distinction.
        return result;
    }

    //Senden eines HTTP Requests mit GET und Entgegennehmen der Antwort
    public String sendRequest_ownIP2(String Longitude, String Latitude, String ip2)
    {

        // Same contract as sendRequest_ownIP: "" grows with each line of the reply, or becomes
        // null on any exception. The parameter order is Longitude, Latitude, address, unlike the
        // task constructors, which take the address first.
        String result = "";
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        // A separate client per call means a slow pot 2 cannot hold connections that another
        // request needs.
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try     {
            //Absenden
            URI website = new URI("http://"+ip2+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://"+ip2+"/location?location="+Latitude+Longitude);
            // Runs on the calling thread and must not be called from the UI thread; the pot 2 task
            // calls it from doInBackground.
            HttpResponse response = httpclient.execute(getRequest);

            //Empfangene Antwort vom Gerät
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = bufferedReader.readLine()) != null)
            {
                // The reply is joined without separators, and the joined text is shown after
                // "Pflanztopf 2 Standort gespeichert".
                result += line;
            }
            inputStream.close();

        }
        catch (ClientProtocolException e)
        {
            result = null;
            e.printStackTrace();

        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        }
        catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Shutting down here releases the socket even when reading the reply failed halfway.
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    //Senden eines HTTP Requests mit GET und Entgegennehmen der Antwort
    public String sendRequest_ownIP3(String Longitude, String Latitude, String ip3)
    {

        // Starting from "" rather than null lets a reply with no lines still be reported as a
        // successful save.
        String result = "";
        HttpParams httpParams = new BasicHttpParams();
        // Both timeouts are fixed at 2000 ms here; changing them means editing each sendRequest_*
        // method separately.
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try     {
            //Absenden
            URI website = new URI("http://"+ip3+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://"+ip3+"/location?location="+Latitude+Longitude);
            // Any reply body, including an error page, is returned as the result.
            HttpResponse response = httpclient.execute(getRequest);

            //Empfangene Antwort vom Gerät
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = bufferedReader.readLine()) != null)
            {
                result += line;
            }
            inputStream.close();

        }
        catch (ClientProtocolException e)
        {
            // Each of the three catches sets null, so callers cannot tell a protocol error from a
            // timeout or a malformed address.
            result = null;
            e.printStackTrace();

        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        }
        catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Runs after the catches, so the client is closed whether or not an exception
            // occurred.
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    //Senden eines HTTP Requests mit GET und Entgegennehmen der Antwort
    public String sendRequest_ownIP4(String Longitude, String Latitude, String ip4)
    {

        // Identical steps to the other sendRequest_* methods; only the address parameter name
        // differs.
        String result = "";
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        // The connect timeout bounds only how long connection setup may take, not DNS lookup or
        // the time spent reading.
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try     {
            //Absenden
            URI website = new URI("http://"+ip4+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // The logged URL is built by a separate concatenation, so it matches the requested URI
            // only as long as both expressions stay the same.
            Log.d("Pflanztopf_main","http://"+ip4+"/location?location="+Latitude+Longitude);
            HttpResponse response = httpclient.execute(getRequest);

            //Empfangene Antwort vom Gerät
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = bufferedReader.readLine()) != null)
            {
                result += line;
            }
            // An IOException while reading skips this close, and shutdown in finally frees the
            // connection instead.
            inputStream.close();

        }
        catch (ClientProtocolException e)
        {
            result = null;
            e.printStackTrace();

        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        }
        catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    //Senden eines HTTP Requests mit GET und Entgegennehmen der Antwort
    public String sendRequest_ownIP5(String Longitude, String Latitude, String ip5)
    {

        // Returns null on failure or the reply lines joined without separators on success.
        String result = "";
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        // The client is local to this call and is not shared with the AsyncTask or the activity.
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try     {
            //Absenden
            URI website = new URI("http://"+ip5+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://"+ip5+"/location?location="+Latitude+Longitude);
            // Blocks for up to the connect timeout plus the read waits when the device is slow to
            // answer.
            HttpResponse response = httpclient.execute(getRequest);

            //Empfangene Antwort vom Gerät
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = bufferedReader.readLine()) != null)
            {
                result += line;
            }
            inputStream.close();

        }
        catch (ClientProtocolException e)
        {
            result = null;
            e.printStackTrace();

        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        }
        catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Always reached, so repeated sends do not accumulate open clients.
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    //Cannalampen
    //Senden eines HTTP Requests mit GET und Entgegennehmen der Antwort
    public String sendRequest_ownIPc1(String Longitude, String Latitude, String ipc1)
    {

        // Lamp variant with the same URL format and failure handling as the pot methods; the reply
        // ends up in a "Lampe 1" toast.
        String result = "";
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        // A fresh client per call keeps the timeout settings tied to this request alone.
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try     {
            //Absenden
            URI website = new URI("http://"+ipc1+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://"+ipc1+"/location?location="+Latitude+Longitude);
            // Returns once the response headers are in, and the body is then read from the entity
            // stream.
            HttpResponse response = httpclient.execute(getRequest);

            //Empfangene Antwort vom Gerät
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = bufferedReader.readLine()) != null)
            {
                result += line;
            }
            inputStream.close();

        }
        catch (ClientProtocolException e)
        {
            result = null;
            e.printStackTrace();

        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        }
        catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Shutdown also covers the case where constructing the URI failed and no connection
            // was ever opened.
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    //Senden eines HTTP Requests mit GET und Entgegennehmen der Antwort
    public String sendRequest_ownIPc2(String Longitude, String Latitude, String ipc2)
    {

        // Null signals failure to the calling task; any other value, including "", is treated as
        // saved.
        String result = "";
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try     {
            //Absenden
            URI website = new URI("http://"+ipc2+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://"+ipc2+"/location?location="+Latitude+Longitude);
            // Called from the background threads of both the lamp 2 and the lamp 3 tasks, each
            // with its own address.
            HttpResponse response = httpclient.execute(getRequest);

            //Empfangene Antwort vom Gerät
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = bufferedReader.readLine()) != null)
            {
                // Repeated string concatenation; for the short replies expected here its cost does
                // not matter.
                result += line;
            }
            inputStream.close();

        }
        catch (ClientProtocolException e)
        {
            result = null;
            e.printStackTrace();

        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        }
        catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Releases the connection for whichever lamp address was passed in.
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    //Senden eines HTTP Requests mit GET und Entgegennehmen der Antwort
    public String sendRequest_ownIPc3(String Longitude, String Latitude, String ipc3)
    {
        // Same contract as the other lamp methods: reply text or null.
        String result = "";
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try     {
            //Absenden
            URI website = new URI("http://"+ipc3+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://"+ipc3+"/location?location="+Latitude+Longitude);
            // Blocks the calling thread until the reply arrives or a timeout fires.
            HttpResponse response = httpclient.execute(getRequest);

            //Empfangene Antwort vom Gerät
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = bufferedReader.readLine()) != null)
            {
                result += line;
            }
            inputStream.close();

        }
        catch (ClientProtocolException e)
        {
            result = null;
            e.printStackTrace();

        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        }
        catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Always runs, so the client is released on every exit path.
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    //Senden eines HTTP Requests mit GET und Entgegennehmen der Antwort
    public String sendRequest_ownIPc4(String Longitude, String Latitude, String ipc4)
    {

        // Reply text, or null on any of the three caught exceptions.
        String result = "";
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try     {
            //Absenden
            URI website = new URI("http://"+ipc4+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://"+ipc4+"/location?location="+Latitude+Longitude);
            // The request goes to ipc4 as the host; the path and query are the same for every
            // device.
            HttpResponse response = httpclient.execute(getRequest);

            //Empfangene Antwort vom Gerät
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = bufferedReader.readLine()) != null)
            {
                result += line;
            }
            inputStream.close();

        }
        catch (ClientProtocolException e)
        {
            result = null;
            e.printStackTrace();

        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        }
        catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Runs after the result is set, so shutdown cannot change the returned value.
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    //Senden eines HTTP Requests mit GET und Entgegennehmen der Antwort
    public String sendRequest_ownIPc5(String Longitude, String Latitude, String ipc5)
    {

        // The last lamp method; it shares the URL format and the 2000 ms timeouts with all the
        // others.
        String result = "";
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try     {
            //Absenden
            URI website = new URI("http://"+ipc5+"/location?location="+Latitude+Longitude);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://"+ipc5+"/location?location="+Latitude+Longitude);
            // A timeout here gives null, and the lamp 5 toast then reports "nicht gespeichert".
            HttpResponse response = httpclient.execute(getRequest);

            //Empfangene Antwort vom Gerät
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = bufferedReader.readLine()) != null)
            {
                result += line;
            }
            inputStream.close();

        }
        catch (ClientProtocolException e)
        {
            result = null;
            e.printStackTrace();

        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        }
        catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Closes this call's client on every path.
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    //Übertragung an Cannapflanzlichter
    private class HttpRequestAsyncTask_IPc_Own extends AsyncTask<Void, Void, Void>
    {
        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask makes the background
         * write visible to the UI thread before onPostExecute runs.
         */
        private String requestReply_Timer1_ON;
        private String ipc1;
        private String Latitude;
        private String Longitude;

        /**
         * Takes the address first, then latitude and longitude. doInBackground passes them to
         * sendRequest_ownIPc1 in the order longitude, latitude, address.
         */
        public HttpRequestAsyncTask_IPc_Own(String ipc1, String Latitude, String Longitude)
        {
            // The values are fixed when the task is created, so a later location fix does not
            // change what this task sends.
            this.ipc1 = ipc1;
            this.Latitude=Latitude;
            this.Longitude=Longitude;
        }
        @Override
        protected Void doInBackground(Void... voids)
        {
            // Runs on AsyncTask's background thread, where the blocking HTTP call does not freeze
            // the UI.
            requestReply_Timer1_ON = sendRequest_ownIPc1(Longitude, Latitude, ipc1);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after the request has finished or failed. A failed request
            // gives null, and the toast reads "nicht gespeichert".
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Lampe 1 Standort nicht gespeichert" : "Lampe 1 Standort gespeichert "+requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Übertragung an Cannapflanzlichter
    private class HttpRequestAsyncTask_IPc2_Own extends AsyncTask<Void, Void, Void>
    {
        /**
         * Holds the lamp 2 reply, or null when the request failed.
         */
        private String requestReply_Timer1_ON;
        private String ipc2;
        private String Latitude;
        private String Longitude;

        /**
         * Created once per fix in the location callback; an AsyncTask instance can be executed
         * only once.
         */
        public HttpRequestAsyncTask_IPc2_Own(String ipc2, String Latitude, String Longitude)
        {
            this.ipc2 = ipc2;
            this.Latitude=Latitude;
            this.Longitude=Longitude;
        }
        @Override
        protected Void doInBackground(Void... voids)
        {
            // Sends to ipc2 through sendRequest_ownIPc2.
            requestReply_Timer1_ON = sendRequest_ownIPc2(Longitude, Latitude, ipc2);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // A successful reply is appended after "Lampe 2 Standort gespeichert ".
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Lampe 2 Standort nicht gespeichert" : "Lampe 2 Standort gespeichert "+requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Übertragung an Cannapflanzlichter
    private class HttpRequestAsyncTask_IPc3_Own extends AsyncTask<Void, Void, Void>
    {
        /**
         * Holds the lamp 3 reply, or null when the request failed.
         */
        private String requestReply_Timer1_ON;
        private String ipc3;
        private String Latitude;
        private String Longitude;

        /**
         * Stores the third lamp's address and the truncated coordinates for the background call.
         */
        public HttpRequestAsyncTask_IPc3_Own(String ipc3, String Latitude, String Longitude)
        {
            this.ipc3 = ipc3;
            this.Latitude=Latitude;
            this.Longitude=Longitude;
        }
        @Override
        protected Void doInBackground(Void... voids)
        {
            // Runs through sendRequest_ownIPc2, the same method as lamp 2, with this lamp's
            // address, so a change to that method also affects lamp 3.
            requestReply_Timer1_ON = sendRequest_ownIPc2(Longitude, Latitude, ipc3);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Reports lamp 3's own result, because the reply field belongs to this task instance.
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Lampe 3 Standort nicht gespeichert" : "Lampe 3 Standort gespeichert "+requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Übertragung an Cannapflanzlichter
    private class HttpRequestAsyncTask_IPc4_Own extends AsyncTask<Void, Void, Void>
    {
        /**
         * Holds the lamp 4 reply, or null when the request failed.
         */
        private String requestReply_Timer1_ON;
        private String ipc4;
        private String Latitude;
        private String Longitude;

        /**
         * Stores the fourth lamp's address and the coordinates passed from the location callback.
         */
        public HttpRequestAsyncTask_IPc4_Own(String ipc4, String Latitude, String Longitude)
        {
            this.ipc4 = ipc4;
            this.Latitude=Latitude;
            this.Longitude=Longitude;
        }
        @Override
        protected Void doInBackground(Void... voids)
        {
            // Blocking call to sendRequest_ownIPc4 on the background thread.
            requestReply_Timer1_ON = sendRequest_ownIPc4(Longitude, Latitude, ipc4);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread, so the toast can be shown directly.
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Lampe 4 Standort nicht gespeichert" : "Lampe 4 Standort gespeichert "+requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Übertragung an Cannapflanzlichter
    private class HttpRequestAsyncTask_IPc5_Own extends AsyncTask<Void, Void, Void>
    {
        /**
         * Holds the lamp 5 reply, or null when the request failed.
         */
        private String requestReply_Timer1_ON;
        private String ipc5;
        private String Latitude;
        private String Longitude;

        /**
         * Stores the fifth lamp's address and the coordinates.
         */
        public HttpRequestAsyncTask_IPc5_Own(String ipc5, String Latitude, String Longitude)
        {
            this.ipc5 = ipc5;
            this.Latitude=Latitude;
            this.Longitude=Longitude;
        }
        @Override
        protected Void doInBackground(Void... voids)
        {
            // Blocking call to sendRequest_ownIPc5 on the background thread.
            requestReply_Timer1_ON = sendRequest_ownIPc5(Longitude, Latitude, ipc5);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // The last toast when every slot is configured, because this task is queued last.
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Lampe 5 Standort nicht gespeichert" : "Lampe 5 Standort gespeichert "+requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Übertragung an Pflanztopfe
    private class HttpRequestAsyncTask_IP_Own extends AsyncTask<Void, Void, Void>
    {
        /**
         * Holds pot 1's reply, or null when the request failed.
         */
        private String requestReply_Timer1_ON;
        private String ip1;
        private String Latitude;
        private String Longitude;

        /**
         * Takes the address first; sendRequest_ownIP expects it last.
         */
        public HttpRequestAsyncTask_IP_Own(String ip1, String Latitude, String Longitude)
        {
            this.ip1 = ip1;
            this.Latitude=Latitude;
            this.Longitude=Longitude;
        }
        @Override
        protected Void doInBackground(Void... voids)
        {
            // Runs the blocking request off the UI thread.
            requestReply_Timer1_ON = sendRequest_ownIP(Longitude, Latitude, ip1);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Shows the reply text after "Pflanztopf 1 Standort gespeichert ".
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Pflanztopf 1 Standort nicht gespeichert" : "Pflanztopf 1 Standort gespeichert "+requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Übertragung an Pflanztopfe
    private class HttpRequestAsyncTask_IP2_Own extends AsyncTask<Void, Void, Void>
    {
        /**
         * Holds pot 2's reply, or null when the request failed.
         */
        private String requestReply_Timer1_ON;
        private String ip2;
        private String Latitude;
        private String Longitude;

        /**
         * Stores the second pot's address and the coordinates.
         */
        public HttpRequestAsyncTask_IP2_Own(String ip2, String Latitude, String Longitude)
        {
            this.ip2 = ip2;
            this.Latitude=Latitude;
            this.Longitude=Longitude;
        }
        @Override
        protected Void doInBackground(Void... voids)
        {
            // Sends through sendRequest_ownIP2.
            requestReply_Timer1_ON = sendRequest_ownIP2(Longitude, Latitude, ip2);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Null gives the "nicht gespeichert" toast.
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Pflanztopf 2 Standort nicht gespeichert" : "Pflanztopf 2 Standort gespeichert "+requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Übertragung an Pflanztopfe
    private class HttpRequestAsyncTask_IP3_Own extends AsyncTask<Void, Void, Void>
    {
        /**
         * Holds pot 3's reply, or null when the request failed.
         */
        private String requestReply_Timer1_ON;
        private String ip3;
        private String Latitude;
        private String Longitude;

        /**
         * Stores the third pot's address and the coordinates.
         */
        public HttpRequestAsyncTask_IP3_Own(String ip3, String Latitude, String Longitude)
        {
            this.ip3 = ip3;
            this.Latitude=Latitude;
            this.Longitude=Longitude;
        }
        @Override
        protected Void doInBackground(Void... voids)
        {
            // Uses sendRequest_ownIP with this pot's address, so the request goes to ip3.
            requestReply_Timer1_ON = sendRequest_ownIP(Longitude, Latitude, ip3);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Reports pot 3's result from this task's own field.
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Pflanztopf 3 Standort nicht gespeichert" : "Pflanztopf 3 Standort gespeichert "+requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Übertragung an Pflanztopfe
    private class HttpRequestAsyncTask_IP4_Own extends AsyncTask<Void, Void, Void>
    {
        /**
         * Holds pot 4's reply, or null when the request failed.
         */
        private String requestReply_Timer1_ON;
        private String ip4;
        private String Latitude;
        private String Longitude;

        /**
         * Stores the fourth pot's address and the coordinates.
         */
        public HttpRequestAsyncTask_IP4_Own(String ip4, String Latitude, String Longitude)
        {
            this.ip4 = ip4;
            this.Latitude=Latitude;
            this.Longitude=Longitude;
        }
        @Override
        protected Void doInBackground(Void... voids)
        {
            // Also goes through sendRequest_ownIP, with the address ip4.
            requestReply_Timer1_ON = sendRequest_ownIP(Longitude, Latitude, ip4);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Reports pot 4's result.
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Pflanztopf 4 Standort nicht gespeichert" : "Pflanztopf 4 Standort gespeichert "+requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Übertragung an Pflanztopfe
    private class HttpRequestAsyncTask_IP5_Own extends AsyncTask<Void, Void, Void>
    {
        /**
         * Holds pot 5's reply, or null when the request failed.
         */
        private String requestReply_Timer1_ON;
        private String ip5;
        private String Latitude;
        private String Longitude;

        /**
         * Stores the fifth pot's address and the coordinates.
         */
        public HttpRequestAsyncTask_IP5_Own(String ip5, String Latitude, String Longitude)
        {
            this.ip5 = ip5;
            this.Latitude=Latitude;
            this.Longitude=Longitude;
        }
        @Override
        protected Void doInBackground(Void... voids)
        {
            // Also goes through sendRequest_ownIP, with the address ip5.
            requestReply_Timer1_ON = sendRequest_ownIP(Longitude, Latitude, ip5);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Reports pot 5's result; this is the last pot toast under the serial executor.
            Toast.makeText(location_service.this, requestReply_Timer1_ON == null ? "Pflanztopf 5 Standort nicht gespeichert" : "Pflanztopf 5 Standort gespeichert "+requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up arrow enabled in onCreate has the id android.R.id.home.
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            // finish() closes this screen. Tasks that are still running keep their reference to
            // the activity and show their toasts when they complete.
            this.finish();
        }

        // Called for every item, including home, so the default handling still runs after
        // finish().
        return super.onOptionsItemSelected(item);
    }
}
