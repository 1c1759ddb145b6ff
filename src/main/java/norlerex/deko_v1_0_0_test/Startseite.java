/*
 * Home screen that shows the date and clock, the stored sunrise and sunset times, and, on start
 * and on swipe-to-refresh, asks one configured device over HTTP for new times. The device is the
 * first filled slot among five "Pflanztopf" and then five "Cannalampe" addresses in
 * SharedPreferences, and the phone's own Wi-Fi address is sent as the query value.
 * HttpRequestAsyncTask_IP_Own receives the reply, shows it, stores it under "SUNRISE" and derives
 * "aus_morgen" and "ein_abend" by adding the stored minute offsets. Two background threads refresh
 * the date and clock every second until onDestroy interrupts them. A navigation drawer and an
 * options menu start the other screens.
 */
package norlerex.deko_v1_0_0_test;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import norlerex.deko_v1_0_0_test.WLAN_Scan.ActivityMain;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Fields are shared by onCreate, doYourUpdate and the inner task, which all run on the main thread
 * except the task's network call, so later calls overwrite what earlier ones set.
 */
public class Startseite extends AppCompatActivity {

    DrawerLayout drawerLayout;
    /**
     * Created in initInstances. onPostCreate, onConfigurationChanged and onOptionsItemSelected all
     * dereference it, so initInstances must run in onCreate before any of them.
     */
    ActionBarDrawerToggle drawerToggle;

    NavigationView navigation;

    /**
     * Sunrise and sunset labels, filled from the "SUNRISE" preferences on start, restart and
     * refresh, and from the device reply in onPostExecute.
     */
    TextView sonne1_auf;
    TextView sonne1_unter;

    /**
     * Address of the device that is asked for the times. It is not reset before a new slot search,
     * so when no slot passes, the address chosen on an earlier run is used again.
     */
    String ipa;
    /**
     * Own Wi-Fi address in dotted form, read once in onCreate, so a refresh after a network change
     * still sends the value read at creation.
     */
    String own_ipAddress;

    /**
     * Sunset plus evening offset as "HH:mm". onCreate and doYourUpdate declare locals with this
     * name, so only onPostExecute writes this field.
     */
    String ein_abend;
    /**
     * Evening offset text from "offset_abend", replaced by "0" when empty before it is parsed as a
     * signed minute count.
     */
    String off_abend;

    /**
     * Sunrise plus morning offset as "HH:mm"; like ein_abend, only onPostExecute writes this field
     * because the other methods shadow it with locals.
     */
    String aus_morgen;
    String off_morgen;



    //Gibt Zahlenwert für Berechnung der neuen Zeit.
    int offset_morgen_int;
    /**
     * Parsed offsets in minutes, which may be negative; they are set as a side effect of each time
     * calculation.
     */
    int offset_abend_int;

    /**
     * Minute parts of the last parsed sunrise and sunset, kept in fields only as a by-product of
     * the calculations.
     */
    int minute_sub_int;
    int minute_a_sub_int;

    /**
     * Its spinner is stopped at the end of doYourUpdate on every path, before the HTTP reply has
     * arrived.
     */
    private SwipeRefreshLayout mySwipeRefreshLayout  ;

    /**
     * Each ticker sleeps one second and then posts a UI update. onDestroy interrupts both, which
     * ends the sleep with InterruptedException and leaves the loop.
     */
    private Thread dateTicker;
    private Thread clockTicker;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startseite);

        // Must follow setContentView because it looks up the drawer and navigation views, and must
        // come before onPostCreate syncs the toggle.
        initInstances();



        // The loop sleeps before it posts, so the date first appears one second after start; until
        // then the view shows its layout text.
        dateTicker = new Thread(){

            @Override
            public void run() {
                try {
                    while(!isInterrupted()){
                        Thread.sleep(1000);  // 1000 Millisekunden = 1 Sekunde
                        // Views may only be changed on the main thread, so the lookup, formatting
                        // and setText are posted there.
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                TextView tdate = (TextView) findViewById(R.id.date);

                                //uhr einlesen
                                long date = System.currentTimeMillis();
                                // Full weekday name, a comma and a line break, then the two-digit
                                // day and the full month name, in the default locale.
                                SimpleDateFormat sdf = new SimpleDateFormat("EEEE,\ndd. MMMM");
                                //übergabe und daten ausgeben
                                String dateString = sdf.format(date);


                                tdate.setText(dateString);
                            }
                        });
                    }
                }
                catch (InterruptedException e) {
                }
            }
        };
        dateTicker.start();

        // Writes the time into the view IP_own and also stores it as "Time" under "TIME". The
        // write repeats every second even when the minute is unchanged.
        clockTicker = new Thread(){

            @Override
            public void run() {
                try {
                    while(!isInterrupted()){
                        Thread.sleep(1000);  // 1000 Millisekunden = 1 Sekunde
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                TextView IP_own = (TextView) findViewById(R.id.IP_own);

                                //uhr einlesen
                                long time = System.currentTimeMillis();
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                //übergabe und daten ausgeben
                                String timeString = sdf.format(time);



                                IP_own.setText(timeString);

                                //Speichern der aktuellen Zeit
                                SharedPreferences actual_time = getSharedPreferences("TIME", Context.MODE_PRIVATE);
                                SharedPreferences.Editor pref3Editor = actual_time.edit();
                                pref3Editor.putString("Time", timeString);
                                // apply writes in the background, so this once-a-second write does
                                // not block the main thread.
                                pref3Editor.apply();
                            }
                        });
                    }
                }
                catch (InterruptedException e) {
                }
            }
        };
        clockTicker.start();



        mySwipeRefreshLayout = (SwipeRefreshLayout)this.findViewById(R.id.swiperefresh);

        // A pull-down gesture runs doYourUpdate, which must end by calling setRefreshing(false) or
        // the spinner keeps turning.
        mySwipeRefreshLayout.setOnRefreshListener(


                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        doYourUpdate();
                    }
                }

        );





        sonne1_auf = (TextView) findViewById(R.id.sonne1_auf);
        sonne1_unter = (TextView) findViewById(R.id.sonne1_unter);
        //Von Handy
        WifiManager wifiManager = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
        own_ipAddress = Formatter.formatIpAddress(ipAddress);



        //Liest die IP-Adressen aus den SharedPreferences
        SharedPreferences pre3 = getSharedPreferences("Pflanztopf", Context.MODE_PRIVATE);
        String ip1 = pre3.getString("ip_Pfl1", "");
        String ip2 = pre3.getString("ip_Pfl2", "");
        String ip3 = pre3.getString("ip_Pfl3", "");
        String ip4 = pre3.getString("ip_Pfl4", "");
        String ip5 = pre3.getString("ip_Pfl5", "");

        pre3 = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        String ipc1 = pre3.getString("ip_Cala1", "");
        String ipc2 = pre3.getString("ip_Cala2", "");
        String ipc3 = pre3.getString("ip_Cala3", "");
        String ipc4 = pre3.getString("ip_Cala4", "");
        String ipc5 = pre3.getString("ip_Cala5", "");





        // Stored sunrise and sunset, offsets and derived times all live in the "SUNRISE" file.
        pre3 = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String sonnenaufgang = pre3.getString("sonnenaufgang", "");
        String sonnenuntergang = pre3.getString("sonnenuntergang", "");

        off_morgen = pre3.getString("offset_morgen", "");
        off_abend = pre3.getString("offset_abend", "");


        // These locals shadow the fields aus_morgen and ein_abend, so the times calculated below
        // are assigned to locals and carried on only through the preferences they are written to.
        String ein_morgen = pre3.getString("ein_morgen", "");
        String aus_abend = pre3.getString("aus_abend", "");
        String aus_morgen = pre3.getString("aus_morgen", "");
        String ein_abend = pre3.getString("ein_abend", "");




        // Shows the stored times at once, before any reply; the reply may replace them shortly
        // after.
        sonne1_auf.setText(sonnenaufgang);
        sonne1_unter.setText(sonnenuntergang);

        // überprüft welches Feld gefüllt



        // verwendet die erste befüllte Adresse
        if(ip1!="") {
            ipa=ip1;
        }else if (ip2!=""){
            ipa=ip2;
        }else if (ip3!=""){
            ipa=ip3;
        }else if (ip4!=""){
            ipa=ip4;
        }else if (ip5!=""){
            ipa=ip5;
        }else if (ipc1!=""){
            ipa=ipc1;
        }else if (ipc2!=""){
            ipa=ipc2;
        }else if (ipc3!=""){
            ipa=ipc3;
        }else if (ipc4!=""){
            ipa=ipc4;
        }else if (ipc5!=""){
            ipa=ipc5;
        }

        // Everything below needs a device address; without one the labels only show stored values.
        if(!TextUtils.isEmpty(ipa)) {
            // Verbindet mit dem ausgewählten Gerät und erstellt den String für die Eigene IP

            new HttpRequestAsyncTask_IP_Own(ipa, own_ipAddress).execute();

            // The current time is taken here, as the clock ticker writes "Time" only one second
            // in.
            String timeString = new SimpleDateFormat("HH:mm").format(System.currentTimeMillis());

            int hours;
            int min;

            // Splits the current time into hour and minute, stored as "hours" and "min" under
            // "TIME". The string comes from the same pattern, so parsing is not expected to fail,
            // and a failure would only skip both writes.
            try{
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                Date date = format.parse(timeString);
                hours = date.getHours();
                min = date.getMinutes();

                //Speichern der aktuellen Zeit
                SharedPreferences.Editor pref3Editor = getSharedPreferences("TIME", Context.MODE_PRIVATE).edit();
                pref3Editor.putInt("hours", hours);
                pref3Editor.apply();
                //Speichern der aktuellen Zeit
                pref3Editor = getSharedPreferences("TIME", Context.MODE_PRIVATE).edit();
                pref3Editor.putInt("min", min);
                pref3Editor.apply();


            } catch (ParseException e) {

            }

            if (!TextUtils.isEmpty(ipa)) {
                if (!sonnenaufgang.isEmpty()) {

                    // Expects "HH:mm": characters 0 and 1 are the hour and everything from index 3
                    // on is the minute. A shorter string throws StringIndexOutOfBoundsException
                    // and a non-number throws NumberFormatException; neither is caught here.
                    String stunde_sub = sonnenaufgang.substring(0, 2);
                    String minute_sub = sonnenaufgang.substring(3);
                    int stunde_sub_int = Integer.valueOf(stunde_sub.toString());
                    minute_sub_int = Integer.valueOf(minute_sub.toString());



                    if (off_morgen == "") {
                        off_morgen = "0";
                    }
                    // The offset is a signed count of minutes; "-45" moves the time 45 minutes
                    // earlier.
                    offset_morgen_int = Integer.valueOf(off_morgen.toString());



                    // Converts to minutes after midnight and adds the offset: "06:30" with offset
                    // -45 gives 360 + 30 - 45 = 345.
                    int zeit_int = stunde_sub_int * 60;
                    zeit_int = zeit_int + minute_sub_int;
                    zeit_int = zeit_int + offset_morgen_int;
                    // Wraps into 0 to 1439 even for negative sums, since Java's % keeps the sign:
                    // -20 % 1440 is -20, plus 1440 is 1420, which stays 1420, i.e. 23:40. A sum of
                    // 1460 wraps to 20, i.e. 00:20.
                    zeit_int = ((zeit_int % 1440) + 1440) % 1440;

                    // zeit_int / 60 is an integer division done before the float conversion, so
                    // the float holds a whole hour: 345 / 60 gives 5, and 345 - 300 leaves 45
                    // minutes.
                    float stunde_int = zeit_int / 60;
                    int stunde = (int) stunde_int;
                    stunde_int = stunde * 60;
                    int minute_int = zeit_int - (int) stunde_int;

                    // Pads both parts to two digits, so 345 minutes becomes "05:45", the same
                    // "HH:mm" form the parsing above expects.
                    stunde_sub = stunde < 10 ? "0" + stunde : stunde + "";
                    minute_sub = minute_int < 10 ? "0" + minute_int : minute_int + "";

                    aus_morgen = "";
                    aus_morgen = aus_morgen + stunde_sub + ":" + minute_sub;

                    // The morning result is stored at once here, unlike onPostExecute, which
                    // stores it only together with the evening result.
                    SharedPreferences labes = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labes.edit();
                    pref3Editor.putString("aus_morgen", aus_morgen);
                    pref3Editor.apply();
                }


                if (!TextUtils.isEmpty(ipa)) {

                    if (!sonnenuntergang.isEmpty()) {

                        // Same steps for sunset with the evening offset, stored as "ein_abend":
                        // "20:15" with offset 30 gives 1215 + 30 = 1245, i.e. "20:45".
                        String stunde_a_sub = sonnenuntergang.substring(0, 2);
                        String minute_a_sub = sonnenuntergang.substring(3);
                        int stunde_a_sub_int = Integer.valueOf(stunde_a_sub.toString());
                        minute_a_sub_int = Integer.valueOf(minute_a_sub.toString());



                        if (off_abend == "") {
                            off_abend = "0";
                        }
                        offset_abend_int = Integer.valueOf(off_abend.toString());



                        int zeit_a_int = stunde_a_sub_int * 60;
                        zeit_a_int = zeit_a_int + minute_a_sub_int;
                        zeit_a_int = zeit_a_int + offset_abend_int;
                        zeit_a_int = ((zeit_a_int % 1440) + 1440) % 1440;


                        float stunde_a_int = zeit_a_int / 60;
                        int stunde_a = (int) stunde_a_int;
                        stunde_a_int = stunde_a * 60;
                        int minute_a_int = zeit_a_int - (int) stunde_a_int;

                        stunde_a_sub = stunde_a < 10 ? "0" + stunde_a : stunde_a + "";
                        minute_a_sub = minute_a_int < 10 ? "0" + minute_a_int : minute_a_int + "";

                        ein_abend = "";
                        ein_abend = ein_abend + stunde_a_sub + ":" + minute_a_sub;

                        SharedPreferences labes = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor pref3Editor = labes.edit();
                        pref3Editor.putString("ein_abend", ein_abend);
                        pref3Editor.apply();
                    }
                }
            }
        }
    }


    /**
     * Runs when the activity returns from being stopped, for example after a screen started from
     * the drawer is closed. It only reloads the two labels from "SUNRISE" and neither contacts the
     * device nor recomputes the offset times.
     */
    public void onRestart(){

        super.onRestart();





        SharedPreferences pre3 = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String sonnenaufgang = pre3.getString("sonnenaufgang", "");
        String sonnenuntergang = pre3.getString("sonnenuntergang", "");



        sonne1_auf.setText(sonnenaufgang);
        sonne1_unter.setText(sonnenuntergang);





    }

    /**
     * Repeats onCreate's slot search and offset calculations from stored values, starts a new
     * request and stops the spinner; unlike onCreate it does not store the hour and minute under
     * "TIME". Because the request is asynchronous, the times computed here come from the
     * previously stored sunrise and sunset, and onPostExecute recomputes them from the reply.
     */
    private void doYourUpdate() {


        // Looks up the same views again; the fields already point to them after onCreate.
        sonne1_auf = (TextView) findViewById(R.id.sonne1_auf);
        sonne1_unter = (TextView) findViewById(R.id.sonne1_unter);



        SharedPreferences pre3 = getSharedPreferences("Pflanztopf", Context.MODE_PRIVATE);
        String ip1 = pre3.getString("ip_Pfl1", "");
        String ip2 = pre3.getString("ip_Pfl2", "");
        String ip3 = pre3.getString("ip_Pfl3", "");
        String ip4 = pre3.getString("ip_Pfl4", "");
        String ip5 = pre3.getString("ip_Pfl5", "");

        pre3 = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        String ipc1 = pre3.getString("ip_Cala1", "");
        String ipc2 = pre3.getString("ip_Cala2", "");
        String ipc3 = pre3.getString("ip_Cala3", "");
        String ipc4 = pre3.getString("ip_Cala4", "");
        String ipc5 = pre3.getString("ip_Cala5", "");

        pre3 = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String sonnenaufgang = pre3.getString("sonnenaufgang", "");
        String sonnenuntergang = pre3.getString("sonnenuntergang", "");

        off_morgen = pre3.getString("offset_morgen", "");
        off_abend = pre3.getString("offset_abend", "");


        // As in onCreate, aus_morgen and ein_abend here are locals that shadow the fields.
        String ein_morgen = pre3.getString("ein_morgen", "");
        String aus_abend = pre3.getString("aus_abend", "");
        String aus_morgen = pre3.getString("aus_morgen", "");
        String ein_abend = pre3.getString("ein_abend", "");


        sonne1_auf.setText(sonnenaufgang);
        sonne1_unter.setText(sonnenuntergang);




        // Same slot order as onCreate. ipa is not reset first, so if no slot passes now, the
        // device from an earlier run is asked again.
        if (ip1 != "") {
            ipa = ip1;
        } else if (ip2 != "") {
            ipa = ip2;
        } else if (ip3 != "") {
            ipa = ip3;
        } else if (ip4 != "") {
            ipa = ip4;
        } else if (ip5 != "") {
            ipa = ip5;
        } else if (ipc1 != "") {
            ipa = ipc1;
        } else if (ipc2 != "") {
            ipa = ipc2;
        } else if (ipc3 != "") {
            ipa = ipc3;
        } else if (ipc4 != "") {
            ipa = ipc4;
        } else if (ipc5 != "") {
            ipa = ipc5;
        }

        if (!TextUtils.isEmpty(ipa)) {
            // Sends the address read in onCreate, not a freshly read one.
            new HttpRequestAsyncTask_IP_Own(ipa, own_ipAddress).execute();


            if (!TextUtils.isEmpty(ipa)) {         // Wenn SonnenaufgangsZeit Vorhanden ist der Sonnenaufgang am Morgen gerechnet
                if (!sonnenaufgang.isEmpty()) {

                    // Same "HH:mm" parsing and wraparound as in onCreate: "00:10" with offset -30
                    // gives -20, which wraps to 1420, i.e. "23:40".
                    String stunde_sub = sonnenaufgang.substring(0, 2);
                    String minute_sub = sonnenaufgang.substring(3);
                    int stunde_sub_int = Integer.valueOf(stunde_sub.toString());
                    minute_sub_int = Integer.valueOf(minute_sub.toString());


                    if (off_morgen == "") {
                        off_morgen = "0";
                    }
                    offset_morgen_int = Integer.valueOf(off_morgen.toString());


                    int zeit_int = stunde_sub_int * 60;
                    zeit_int = zeit_int + minute_sub_int;
                    zeit_int = zeit_int + offset_morgen_int;
                    zeit_int = ((zeit_int % 1440) + 1440) % 1440;

                    float stunde_int = zeit_int / 60;
                    int stunde = (int) stunde_int;
                    stunde_int = stunde * 60;
                    int minute_int = zeit_int - (int) stunde_int;

                    stunde_sub = stunde < 10 ? "0" + stunde : stunde + "";
                    minute_sub = minute_int < 10 ? "0" + minute_int : minute_int + "";

                    aus_morgen = "";
                    aus_morgen = aus_morgen + stunde_sub + ":" + minute_sub;

                    SharedPreferences labes = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labes.edit();
                    pref3Editor.putString("aus_morgen", aus_morgen);
                    pref3Editor.apply();
                }

                if (TextUtils.isEmpty(ipa)) {               //Wenn Sonnenuntergang Vorhanden ist zu diesem der Abend gerechnet
                    mySwipeRefreshLayout.setRefreshing(false);
                } else {

                    if (!sonnenuntergang.isEmpty()) {

                        String stunde_a_sub = sonnenuntergang.substring(0, 2);
                        String minute_a_sub = sonnenuntergang.substring(3);
                        int stunde_a_sub_int = Integer.valueOf(stunde_a_sub.toString());
                        minute_a_sub_int = Integer.valueOf(minute_a_sub.toString());


                        if (off_abend == "") {
                            off_abend = "0";
                        }
                        offset_abend_int = Integer.valueOf(off_abend.toString());


                        int zeit_a_int = stunde_a_sub_int * 60;
                        zeit_a_int = zeit_a_int + minute_a_sub_int;
                        zeit_a_int = zeit_a_int + offset_abend_int;
                        zeit_a_int = ((zeit_a_int % 1440) + 1440) % 1440;


                        float stunde_a_int = zeit_a_int / 60;
                        int stunde_a = (int) stunde_a_int;
                        stunde_a_int = stunde_a * 60;
                        int minute_a_int = zeit_a_int - (int) stunde_a_int;

                        stunde_a_sub = stunde_a < 10 ? "0" + stunde_a : stunde_a + "";
                        minute_a_sub = minute_a_int < 10 ? "0" + minute_a_int : minute_a_int + "";

                        ein_abend = "";
                        ein_abend = ein_abend + stunde_a_sub + ":" + minute_a_sub;

                        SharedPreferences labes = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor pref3Editor = labes.edit();
                        pref3Editor.putString("ein_abend", ein_abend);
                        pref3Editor.apply();
                    }
                    // Stops the spinner once the stored times are recalculated; the HTTP reply may
                    // still be pending.
                    mySwipeRefreshLayout.setRefreshing(false);
                }
            }
        } else {
            // No device address, so there is nothing to fetch and only the spinner is stopped.
            mySwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sets up the drawer toggle and the navigation listener. It expects the layout to be set
     * already and a support action bar to exist, since getSupportActionBar() is dereferenced
     * directly.
     */
    private void initInstances() {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize Drawer Layout and Action Drawer Toggle
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The same string resource serves as both the open and the close description.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.Einstellungen, R.string.Einstellungen);

        // Set the drawer toggle as the DrawerListener
        drawerLayout.setDrawerListener(drawerToggle);

        // Enable Up Button

        getSupportActionBar().setHomeButtonEnabled(true);

        // Synced here and again in onPostCreate, after any restored drawer state is applied.
        drawerToggle.syncState();

        navigation = (NavigationView) findViewById(R.id.nav_view);
        // Each known item starts its screen and other ids do nothing. Returning false leaves the
        // item unmarked as selected, and this code does not close the drawer.
        navigation.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {

                        int id = menuItem.getItemId();

                        switch (id) {
                            case R.id.navigation_item_1_1:
                                Intent a = new Intent(Startseite.this, Zeitschaltuhr.class);
                                startActivity(a);
                                break;
                            case R.id.navigation_item_1_2:
                                Intent b = new Intent(Startseite.this, sonnenaufgang.class);
                                startActivity(b);
                                break;
                            case R.id.navigation_item_2_1:
                                Intent i = new Intent(Startseite.this, Einstellungen_Pflanztopf.class);
                                startActivity(i);
                                break;
                            case R.id.navigation_item_2_2:
                                Intent j = new Intent(Startseite.this, Einstellungen_Canna_Lampe.class);
                                startActivity(j);
                                break;
                            case R.id.navigation_item_3_1:
                                Intent m = new Intent(Startseite.this, location_service.class);
                                startActivity(m);
                                break;
                            case R.id.navigation_item_3_2:
                                Intent n = new Intent(Startseite.this, sommerzeit.class);
                                startActivity(n);
                                break;
                            case R.id.navigation_item_3_3:
                                Intent o = new Intent(Startseite.this, ActivityMain.class);
                                startActivity(o);
                                break;
                        }
                        return false;
                    }
                });
    }

    public String sendRequest_ownIP(String own_ipAdress, String ipa) {

        // Every caught exception replaces this with the exception's message, which may be null;
        // onPostExecute's null and length checks then decide whether it is used as times.
        String serverResponse = "ERROR";
        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        // The same 2000 ms also bounds each wait for data, so a device that stops answering ends
        // the call after about two seconds.
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        InputStream inputStream = null;
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Both addresses are inserted without escaping; characters not allowed in a URI make
            // this throw URISyntaxException, which is caught below.
            URI website = new URI("http://" + ipa + "/sunrise?sunrise=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Pflanztopf_main","http://" + ipa + "/sunrise?sunrise=" + own_ipAdress);

            HttpResponse response = httpclient.execute(getRequest);
            inputStream = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
            String inputLine;
            StringBuilder stringBuilder = new StringBuilder();

            // Lines are joined without separators, so a multi-line reply becomes one string and
            // counts as a whole in the length check.
            while ((inputLine = in.readLine()) != null)
                stringBuilder.append(inputLine);
            serverResponse = stringBuilder.toString();
            inputStream.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            // Closes the stream on the failure paths as well; after the normal close above this is
            // a second close.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // A new client is built for each call and its connection manager is shut down here, so
            // no connection is kept between requests.
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    @Override
    protected void onDestroy() {
        // Interrupts both tickers so their loops end and stop posting to a destroyed activity.
        dateTicker.interrupt();
        clockTicker.interrupt();
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Sync the toggle state after onRestoreInstanceState has occured.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Pass any configuration change to the drawer toggles
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the items of the startseite menu resource to the action bar.
        getMenuInflater().inflate(R.menu.startseite, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button to open or close the drawer. navigation_item_1_3 and
        // navigation_item_1_4 are handled only here, not in the drawer listener.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // Handle your other action bar items...
        int id = item.getItemId();

        switch (id) {
            case R.id.navigation_item_1_1:
                Intent a = new Intent(Startseite.this,Zeitschaltuhr.class);
                startActivity(a);
                return true;
            case R.id.navigation_item_1_2:
                Intent b = new Intent(Startseite.this,sonnenaufgang.class);
                startActivity(b);
                return true;

            case R.id.navigation_item_1_3:
                Intent c = new Intent(Startseite.this,Pflanztopf_main.class);
                startActivity(c);
                return true;
            case R.id.navigation_item_1_4:
                Intent d = new Intent(Startseite.this,Canna_Lampe_main.class);
                startActivity(d);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }




    /**
     * Fetches sunrise and sunset from one device in the background and, on the main thread, shows
     * them, stores them under "SUNRISE" and derives aus_morgen and ein_abend. A new instance is
     * created for each request, since an AsyncTask runs only once.
     */
    private class HttpRequestAsyncTask_IP_Own extends AsyncTask<String, Void, String> {

        private String ipa;
        private String own_ipAddress;
        private String requestReply_IP;


        /**
         * execute() is called without arguments, so the addresses reach the task only through this
         * constructor.
         */
        public HttpRequestAsyncTask_IP_Own(String ipa, String own_ipAddress) {
            this.ipa = ipa;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... params) {

            // Verbindet mit dem ausgewählten Gerät und erstellt den String für die Eigene IP
            requestReply_IP = sendRequest_ownIP(own_ipAddress, ipa);

            // Returns null, so onPostExecute's result is null and the reply travels through
            // requestReply_IP; AsyncTask makes that write visible to onPostExecute.
            return null;
        }

        /**
         * Runs on the main thread after doInBackground, so it may touch the labels and fields
         * directly.
         */
        protected void onPostExecute(String result) {

            // Bekommt Rückmeldung über Sonnenaufgang und Sonnenuntergang
            String aufgang = requestReply_IP;

            // A missing reply, or one shorter than 7 or longer than 12 characters, is not treated
            // as times. Both labels are cleared, and empty strings are stored over the previous
            // sunrise and sunset.
            if (aufgang == null || aufgang.length() > 12 || aufgang.length() < 7) {
                sonne1_auf.setText("");
                sonne1_unter.setText("");

                String sonnenaufgang = sonne1_auf.getText().toString();

                String sonnenuntergang = sonne1_unter.getText().toString();

                SharedPreferences labes1Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labes1Speicher.edit();
                pref3Editor.putString("sonnenaufgang", sonnenaufgang);
                pref3Editor.putString("sonnenuntergang", sonnenuntergang);
                pref3Editor.apply();

            } else {

                // Characters 0 to 4 become the sunrise and everything from index 7 on the sunset;
                // indexes 5 and 6 are skipped. A 12-character reply yields five characters for
                // each, while a 7-character one leaves the sunset empty.
                String sonnenaufgang = aufgang.substring(0, 5);
                String sonnenuntergang = aufgang.substring(7);


                sonne1_auf.setText(sonnenaufgang);
                sonne1_unter.setText(sonnenuntergang);


                SharedPreferences labes1Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labes1Speicher.edit();
                pref3Editor.putString("sonnenaufgang", sonnenaufgang);
                pref3Editor.putString("sonnenuntergang", sonnenuntergang);
                pref3Editor.apply();


                SharedPreferences pre3 = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);


                // Offsets are read again here, so a change saved while the request was running is
                // used.
                off_morgen = pre3.getString("offset_morgen", "");
                off_abend = pre3.getString("offset_abend", "");



                if (off_morgen == "") {
                    off_morgen = "0";
                }
                if (off_abend == "") {
                    off_abend = "0";
                }

                // Recomputes from the label text just set, with the same minute arithmetic as
                // onCreate: "05:58" plus offset 15 gives 358 + 15 = 373, i.e. "06:13".
                if(!TextUtils.isEmpty(sonne1_auf.getText().toString())){
                    String zeit_morgen = sonne1_auf.getText().toString();
                    String stunde_sub = zeit_morgen.substring(0, 2);
                    String minute_sub = zeit_morgen.substring(3);
                    int stunde_sub_int = Integer.valueOf(stunde_sub.toString());
                    minute_sub_int = Integer.valueOf(minute_sub.toString());

                    if (off_morgen == "") {
                        off_morgen = "0";
                    }
                    offset_morgen_int = Integer.valueOf(off_morgen.toString());


                    int zeit_int = stunde_sub_int * 60;
                    zeit_int = zeit_int + minute_sub_int;
                    zeit_int = zeit_int + offset_morgen_int;
                    zeit_int = ((zeit_int % 1440) + 1440) % 1440;

                    float stunde_int = zeit_int / 60;
                    int stunde = (int) stunde_int;
                    stunde_int = stunde * 60;
                    int minute_int = zeit_int - (int) stunde_int;



                    stunde_sub = stunde < 10 ? "0" + stunde : stunde + "";
                    minute_sub = minute_int < 10 ? "0" + minute_int : minute_int + "";


                    // Assigns the field aus_morgen, since no local shadows it here.
                    aus_morgen = "";
                    aus_morgen = aus_morgen + stunde_sub + ":" + minute_sub;



                    // The morning result is stored only inside this block, together with
                    // ein_abend, so an empty sunset part leaves both stored values unchanged.
                    if(!TextUtils.isEmpty(sonne1_unter.getText().toString())){
                        String zeit_abend = sonne1_unter.getText().toString();
                        String stunde_a_sub = zeit_abend.substring(0, 2);
                        String minute_a_sub = zeit_abend.substring(3);
                        int stunde_a_sub_int = Integer.valueOf(stunde_a_sub.toString());
                        minute_a_sub_int = Integer.valueOf(minute_a_sub.toString());

                        if (off_abend == "") {
                            off_abend = "0";
                        }
                        offset_abend_int = Integer.valueOf(off_abend.toString());

                        int zeit_a_int = stunde_a_sub_int * 60;
                        zeit_a_int = zeit_a_int + minute_a_sub_int;
                        zeit_a_int = zeit_a_int + offset_abend_int;
                        zeit_a_int = ((zeit_a_int % 1440) + 1440) % 1440;

                        float stunde_a_int = zeit_a_int / 60;
                        int stunde_a = (int) stunde_a_int;
                        stunde_a_int = stunde_a * 60;
                        int minute_a_int = zeit_a_int - (int) stunde_a_int;

                        stunde_a_sub = stunde_a < 10 ? "0" + stunde_a : stunde_a + "";
                        minute_a_sub = minute_a_int < 10 ? "0" + minute_a_int : minute_a_int + "";

                        ein_abend = "";
                        ein_abend = ein_abend + stunde_a_sub + ":" + minute_a_sub;



                        // Both derived times go through one editor and one apply, so they are
                        // written together.
                        SharedPreferences labes = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor pref3Editor2 = labes.edit();
                        pref3Editor2.putString("aus_morgen", aus_morgen);
                        pref3Editor2.putString("ein_abend", ein_abend);
                        pref3Editor2.apply();


                    }
                }
            }
        }
    }

    /**
     * Public with a single View parameter, the signature an android:onClick handler needs; it
     * starts Pflanztopf_main.
     */
    public void btnNextActivity2(View view)
    {
        Intent intent = new Intent(this, Pflanztopf_main.class);

        // start Intent
        startActivity(intent);
    }

    /**
     * Same handler form as btnNextActivity2, starting Canna_Lampe_main.
     */
    public void btnNextActivity3(View view)
    {
        Intent intent = new Intent(this, Canna_Lampe_main.class);

        // start Intent
        startActivity(intent);
    }
}
