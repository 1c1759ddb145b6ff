/*
 * Shows the current date and clock, the stored sunrise and sunset times and the switch times
 * derived from them, plus a navigation drawer and an options menu that open the app's other
 * screens. On create, two background threads each wake once a second and post label updates to the
 * UI thread; the clock thread also writes the time into the "TIME" preferences. The first device
 * address found in the "Pflanztopf" or "Cannalampe" preferences is sent, with the phone's own
 * Wi-Fi address, as an HTTP GET by an AsyncTask. The reply is split into sunrise and sunset, saved
 * in "SUNRISE", and shifted by stored minute offsets into "aus_morgen" and "ein_abend".
 * Swipe-to-refresh repeats the lookup and request through doYourUpdate; onRestart only reloads the
 * labels, and onDestroy stops both threads.
 */
package norlerex.deko_v1_0_1_test;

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

import norlerex.deko_v1_0_1_test.WLAN_Scan.ActivityMain;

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

public class Startseite extends AppCompatActivity {

    /**
     * Address fields and derived time strings shared by onCreate, doYourUpdate and the AsyncTask;
     * ipa holds the chosen device address and keeps its value between refreshes.
     */
    String own_ipAddress, ipa, aus_morgen, ein_abend, off_morgen, off_abend;

    /**
     * Last parsed minute values and offsets, overwritten by each sunrise or sunset calculation;
     * they are not read back anywhere in this class.
     */
    int minute_sub_int, minute_a_sub_int, offset_morgen_int, offset_abend_int;

    /**
     * Pull-to-refresh container; its spinner is cleared only by doYourUpdate.
     */
    private SwipeRefreshLayout mySwipeRefreshLayout;

    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;

    TextView sonne1_auf, sonne1_unter;

    NavigationView navigation;

    /**
     * Ticker threads for the date label (t) and the clock label (t1); both must be interrupted in
     * onDestroy or they keep posting to a finished activity.
     */
    Thread t, t1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startseite);

        // Needs the layout from setContentView above, because it looks up the drawer and
        // navigation views by id.
        initInstances();

        // Date ticker: sleeps first, so the date label keeps its layout text for the first second.
        t = new Thread() {

            @Override
            public void run() {
                try {
                    // An interrupt during sleep ends the loop through InterruptedException; an
                    // interrupt that arrives while the thread is awake is caught by this check on
                    // the next pass.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        // Views may only be changed on the UI thread, so the update is posted
                        // there instead of being done in this background thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TextView tdate = (TextView) findViewById(R.id.date);

                                //Achtung: MM groß zum Monate berechnen
                                long date = System.currentTimeMillis();
                                // Weekday name, a line break, then day and month name, in the
                                // device's default locale, e.g. a weekday, newline, "05. March".
                                SimpleDateFormat sdf = new SimpleDateFormat("EEEE,\ndd. MMMM");
                                String dateString = sdf.format(date);

                                tdate.setText(dateString);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };

        // Started after initInstances but before the device request; it runs for the life of the
        // activity.
        t.start();

        // Once a second this shows the time in 24-hour "HH:mm" form and stores it under "Time" in
        // the "TIME" file.
        t1 = new Thread() {

            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                TextView IP_own = (TextView) findViewById(R.id.IP_own);

                                long time= System.currentTimeMillis();
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                String timeString = sdf.format(time);

                                IP_own.setText(timeString);

                                // Rewritten every second with apply, which saves in the
                                // background; any other reader of "TIME"/"Time" sees at most about
                                // one second of lag.
                                SharedPreferences actual_time = getSharedPreferences("TIME", Context.MODE_PRIVATE);
                                SharedPreferences.Editor pref3Editor = actual_time.edit();
                                pref3Editor.putString("Time", timeString);
                                pref3Editor.apply();

                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };

        t1.start();

        // Each pull-down runs doYourUpdate, which reloads preferences and sends a new request.
        mySwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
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

        // The phone's own IPv4 address from the current Wi-Fi connection, turned from the packed
        // int into dotted text; it is read once here and reused by every later refresh.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        own_ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());

        // Up to five device addresses per device type; a missing key reads as "".
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", Context.MODE_PRIVATE);
        String ip1 = sharedPref.getString("ip_Pfl1", "");
        String ip2 = sharedPref.getString("ip_Pfl2", "");
        String ip3 = sharedPref.getString("ip_Pfl3", "");
        String ip4 = sharedPref.getString("ip_Pfl4", "");
        String ip5 = sharedPref.getString("ip_Pfl5", "");

        sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        String ipc1 = sharedPref.getString("ip_Cala1", "");
        String ipc2 = sharedPref.getString("ip_Cala2", "");
        String ipc3 = sharedPref.getString("ip_Cala3", "");
        String ipc4 = sharedPref.getString("ip_Cala4", "");
        String ipc5 = sharedPref.getString("ip_Cala5", "");

        // Sunrise, sunset and offsets from the last successful request and settings; all are ""
        // when never stored.
        sharedPref = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String sonnenaufgang = sharedPref.getString("sonnenaufgang", "");
        String sonnenuntergang = sharedPref.getString("sonnenuntergang", "");

        String off_morgen = sharedPref.getString("offset_morgen", "");
        String off_abend = sharedPref.getString("offset_abend", "");

        sharedPref.getString("ein_morgen", "");
        sharedPref.getString("aus_abend", "");

        String aus_morgen = sharedPref.getString("aus_morgen", "");
        String ein_abend = sharedPref.getString("ein_abend", "");


        // Labels first show the stored values; the request below replaces them when its reply
        // arrives.
        sonne1_auf.setText(sonnenaufgang);
        sonne1_unter.setText(sonnenuntergang);

        // Die IP des ersten registrierten Geräts bestimmen
        if(!ip1.isEmpty() )
        {
            // Priority order is Pflanztopf slots 1 to 5, then Cannalampe slots 1 to 5; only the
            // first non-empty one is used. If every slot is empty, ipa keeps its earlier value,
            // which is null on a fresh activity, so the check below skips the request.
            ipa = ip1;
        }
        else if (!ip2.isEmpty())
        {
            ipa = ip2;
        }
        else if (!ip3.isEmpty())
        {
            ipa = ip3;
        }
        else if (!ip4.isEmpty())
        {
            ipa = ip4;
        }
        else if (!ip5.isEmpty())
        {
            ipa = ip5;
        }
        else if (!ipc1.isEmpty())
        {
            ipa = ipc1;
        }
        else if (!ipc2.isEmpty())
        {
            ipa = ipc2;
        }
        else if (!ipc3.isEmpty())
        {
            ipa = ipc3;
        }
        else if (!ipc4.isEmpty())
        {
            ipa = ipc4;
        }
        else if (!ipc5.isEmpty())
        {
            ipa = ipc5;
        }


        // Hier wird alles abgefangen, wenn kein Gerät angemeldet ist
        if(TextUtils.isEmpty(ipa))
        {

        }
        else
        {
            // Constructor order is (device address, own address); the task passes them to
            // sendRequest_ownIP in the reverse order that method expects.
            HttpRequestAsyncTask_IP_Own task = new HttpRequestAsyncTask_IP_Own(ipa, own_ipAddress);
            // Runs asynchronously: the calculations below still use the stored sunrise and sunset,
            // and onPostExecute later recomputes from the fresh reply.
            task.execute();

            // Aktuelle Zeit bestimmen und Stunden/Minuten in den Prefs ablegen
            String time = new SimpleDateFormat("HH:mm").format(System.currentTimeMillis());

            try
            {
                // Formatting the current time and parsing it back gives a Date on the epoch day
                // whose hour and minute match local time now; the ParseException cannot occur for
                // text this same pattern produced.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                Date date = format.parse(time);
                // For example 14:07 stores hours 14 and min 7, written once per onCreate and not
                // refreshed by the clock thread.
                int hours = date.getHours();
                int min = date.getMinutes();

                // Two separate editors on the same "TIME" file; each apply commits only its own
                // key.
                SharedPreferences.Editor pref3Editor = getSharedPreferences("TIME", Context.MODE_PRIVATE).edit();
                pref3Editor.putInt("hours", hours); //in Kleinbuchstaben
                pref3Editor.apply();

                SharedPreferences.Editor pref4Editor = getSharedPreferences("TIME", Context.MODE_PRIVATE).edit();
                pref4Editor.putInt("min", min); //in Kleinbuchstaben
                pref4Editor.apply();
            }
            catch(ParseException e)
            {
            }

            //Prüfen ob IP verfügbar ist
            if(TextUtils.isEmpty(ipa))
            {

            }
            else
            {
                // Derives the morning switch time from the stored sunrise; an empty sunrise leaves
                // aus_morgen in preferences unchanged.
                if(!sonnenaufgang.isEmpty())
                {
                    // Expects "HH:mm": hours are the first two characters, minutes everything
                    // after the colon at index 2, so "06:45" gives "06" and "45".
                    String stunde_sub = sonnenaufgang.substring(0, 2);   // eingegebene Zeit wird eingelesen
                    String minute_sub = sonnenaufgang.substring(3);

                    int stunde_sub_int = Integer.valueOf(stunde_sub.toString());
                    minute_sub_int = Integer.valueOf(minute_sub.toString());

                    if(off_morgen=="")
                    {
                        off_morgen="0";
                    }
                    // The offset is a signed number of minutes stored as text; "-30" moves the
                    // time half an hour earlier.
                    offset_morgen_int = Integer.valueOf(off_morgen.toString());

                    int zeit_int;

                    // Example: sunrise "06:45" with offset "-30" gives 6*60 + 45 - 30 = 375
                    // minutes.
                    zeit_int = (stunde_sub_int * 60) + minute_sub_int + offset_morgen_int ;  //in minuten
                    // Wraps into 0..1439 even for negative sums: 1450 becomes 10 (00:10), and -20
                    // becomes (-20 + 1440) % 1440 = 1420 (23:40).
                    zeit_int = ((zeit_int % 1440) + 1440) % 1440;

                    float stunde_int_1;
                    int stunde_1;
                    int minute_int_1;

                    // Integer division gives the hour, the rest is the minute: 375 gives 6 and 375
                    // - 360 = 15.
                    stunde_int_1 = zeit_int/60;
                    stunde_1 = (int) stunde_int_1;

                    minute_int_1 = zeit_int-(stunde_1*60);

                    // Pads to two digits so the result keeps the same "HH:mm" shape it was parsed
                    // from, e.g. 6 and 15 become "06:15".
                    stunde_sub = (stunde_1 < 10 ? "0" : "") + stunde_1;
                    minute_sub = (minute_int_1 < 10 ? "0" : "") + minute_int_1;

                    aus_morgen="";
                    aus_morgen = "" + stunde_sub + ":" + minute_sub;

                    // Saves the shifted morning time under "aus_morgen" in the same "SUNRISE" file
                    // the values were read from.
                    SharedPreferences.Editor labes1Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE).edit();
                    labes1Speicher.putString("aus_morgen", aus_morgen); //in Kleinbuchstaben
                    labes1Speicher.apply();
                }
                //---------------
                if(TextUtils.isEmpty(ipa))
                {

                }
                else
                {
                    // Same calculation for the evening: sunset plus offset_abend, wrapped to a
                    // day, stored as "ein_abend".
                    if(!sonnenuntergang.isEmpty())
                    {
                        String stunde_a_sub = sonnenuntergang.substring(0, 2);   // eingegebene Zeit wird eingelesen
                        String minute_a_sub = sonnenuntergang.substring(3);

                        int stunde_a_sub_int = Integer.valueOf(stunde_a_sub.toString());
                        minute_a_sub_int = Integer.valueOf(minute_a_sub.toString());

                        if(off_abend=="")
                        {
                            off_abend="0";
                        }
                        offset_abend_int = Integer.valueOf(off_abend.toString());

                        int zeit_a_int;

                        // Example: sunset "20:10" with offset "15" gives 1210 + 15 = 1225 minutes,
                        // which is "20:25" after the steps below.
                        zeit_a_int = (stunde_a_sub_int * 60) + minute_a_sub_int + offset_abend_int ;  //in minuten
                        zeit_a_int = ((zeit_a_int % 1440) + 1440) % 1440;

                        float stunde_a_int_1;
                        int stunde_a_1;
                        int minute_a_int_1;

                        stunde_a_int_1 = zeit_a_int/60;
                        stunde_a_1 = (int) stunde_a_int_1;

                        minute_a_int_1 = zeit_a_int-(stunde_a_1*60);

                        stunde_a_sub = (stunde_a_1 < 10 ? "0" : "") + stunde_a_1;
                        minute_a_sub = (minute_a_int_1 < 10 ? "0" : "") + minute_a_int_1;

                        ein_abend="";
                        ein_abend = "" + stunde_a_sub + ":" + minute_a_sub;

                        SharedPreferences.Editor labes1Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE).edit();
                        labes1Speicher.putString("ein_abend", ein_abend); //in Kleinbuchstaben
                        labes1Speicher.apply();
                    }

                }
            }
        }
    }



    @Override
    public void onRestart() {

        super.onRestart();

        // Reloads only the labels from "SUNRISE" when the activity comes back from being stopped;
        // no request is sent here.
        SharedPreferences sharedPref = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String sonnenaufgang = sharedPref.getString("sonnenaufgang", "");
        String sonnenuntergang = sharedPref.getString("sonnenuntergang", "");

        sonne1_auf.setText(sonnenaufgang);
        sonne1_unter.setText(sonnenuntergang);
    }

    @Override
    protected void onDestroy() {
        // Interrupt both tickers before the activity is torn down so they stop posting label
        // updates.
        t.interrupt();
        t1.interrupt();
        super.onDestroy();
    }

    /**
     * Pull-to-refresh handler: repeats onCreate's preference reading, device choice, request and
     * offset calculations, and also clears the refresh spinner on each path.
     */
    private void doYourUpdate() {

        // Re-fetches the label views, which the AsyncTask uses when its reply arrives.
        sonne1_auf = (TextView) findViewById(R.id.sonne1_auf);
        sonne1_unter = (TextView) findViewById(R.id.sonne1_unter);

        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", Context.MODE_PRIVATE);
        String ip1 = sharedPref.getString("ip_Pfl1", "");
        String ip2 = sharedPref.getString("ip_Pfl2", "");
        String ip3 = sharedPref.getString("ip_Pfl3", "");
        String ip4 = sharedPref.getString("ip_Pfl4", "");
        String ip5 = sharedPref.getString("ip_Pfl5", "");

        sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        String ipc1 = sharedPref.getString("ip_Cala1", "");
        String ipc2 = sharedPref.getString("ip_Cala2", "");
        String ipc3 = sharedPref.getString("ip_Cala3", "");
        String ipc4 = sharedPref.getString("ip_Cala4", "");
        String ipc5 = sharedPref.getString("ip_Cala5", "");

        sharedPref = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String sonnenaufgang = sharedPref.getString("sonnenaufgang", "");
        String sonnenuntergang = sharedPref.getString("sonnenuntergang", "");

        String off_morgen = sharedPref.getString("offset_morgen", "");
        String off_abend = sharedPref.getString("offset_abend", "");

        sharedPref.getString("ein_morgen", "");
        sharedPref.getString("aus_abend", "");

        String aus_morgen = sharedPref.getString("aus_morgen", "");
        String ein_abend = sharedPref.getString("ein_abend", "");

        // Shows the stored values at once; the reply of the request below replaces them later.
        sonne1_auf.setText(sonnenaufgang);
        sonne1_unter.setText(sonnenuntergang);

        // Die IP des ersten registrierten Geräts bestimmen
        if(!ip1.isEmpty() )
        {
            // Same priority order as in onCreate; with every slot empty, an address chosen by an
            // earlier call stays in ipa and is used again.
            ipa = ip1;
        }
        else if (!ip2.isEmpty())
        {
            ipa = ip2;
        }
        else if (!ip3.isEmpty())
        {
            ipa = ip3;
        }
        else if (!ip4.isEmpty())
        {
            ipa = ip4;
        }
        else if (!ip5.isEmpty())
        {
            ipa = ip5;
        }
        else if (!ipc1.isEmpty())
        {
            ipa = ipc1;
        }
        else if (!ipc2.isEmpty())
        {
            ipa = ipc2;
        }
        else if (!ipc3.isEmpty())
        {
            ipa = ipc3;
        }
        else if (!ipc4.isEmpty())
        {
            ipa = ipc4;
        }
        else if (!ipc5.isEmpty())
        {
            ipa = ipc5;
        }


        // Hier wird alles abgefangen, wenn kein Gerät angemeldet ist
        if(TextUtils.isEmpty(ipa))
        {
            // No device address: nothing to request, so only the spinner is stopped.
            mySwipeRefreshLayout.setRefreshing(false);
        }
        else
        {
            // Uses own_ipAddress from onCreate; the Wi-Fi address is not read again on refresh.
            HttpRequestAsyncTask_IP_Own task = new HttpRequestAsyncTask_IP_Own(ipa, own_ipAddress);
            task.execute();

            //Prüfen ob IP verfügbar ist
            if(TextUtils.isEmpty(ipa))
            {
                mySwipeRefreshLayout.setRefreshing(false);
            }
            else
            {
                // Works on the stored sunrise, not the reply of the request just started.
                if(!sonnenaufgang.isEmpty())
                {
                    String stunde_sub = sonnenaufgang.substring(0, 2);   // eingegebene Zeit wird eingelesen
                    String minute_sub = sonnenaufgang.substring(3);

                    int stunde_sub_int = Integer.valueOf(stunde_sub.toString());
                    minute_sub_int = Integer.valueOf(minute_sub.toString());

                    if(off_morgen=="")
                    {
                        off_morgen="0";
                    }
                    offset_morgen_int = Integer.valueOf(off_morgen.toString());

                    int zeit_int;

                    zeit_int = (stunde_sub_int * 60) + minute_sub_int + offset_morgen_int ;  //in minuten
                    // Keeps the minute count within one day, as in onCreate: 1450 becomes 10.
                    zeit_int = ((zeit_int % 1440) + 1440) % 1440;

                    float stunde_int_1;
                    int stunde_1;
                    int minute_int_1;

                    stunde_int_1 = zeit_int/60;
                    stunde_1 = (int) stunde_int_1;

                    minute_int_1 = zeit_int-(stunde_1*60);

                    stunde_sub = (stunde_1 < 10 ? "0" : "") + stunde_1;
                    minute_sub = (minute_int_1 < 10 ? "0" : "") + minute_int_1;

                    aus_morgen="";
                    aus_morgen = "" + stunde_sub + ":" + minute_sub;

                    // Overwrites "aus_morgen"; onPostExecute may overwrite it again with a value
                    // from the new reply.
                    SharedPreferences.Editor labes1Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE).edit();
                    labes1Speicher.putString("aus_morgen", aus_morgen); //in Kleinbuchstaben
                    labes1Speicher.apply();
                }
                //---------------
                if(TextUtils.isEmpty(ipa))
                {
                    mySwipeRefreshLayout.setRefreshing(false);
                }
                else
                {
                    if(!sonnenuntergang.isEmpty())
                    {
                        String stunde_a_sub = sonnenuntergang.substring(0, 2);   // eingegebene Zeit wird eingelesen
                        String minute_a_sub = sonnenuntergang.substring(3);

                        int stunde_a_sub_int = Integer.valueOf(stunde_a_sub.toString());
                        minute_a_sub_int = Integer.valueOf(minute_a_sub.toString());

                        if(off_abend=="")
                        {
                            off_abend="0";
                        }
                        offset_abend_int = Integer.valueOf(off_abend.toString());

                        int zeit_a_int;

                        zeit_a_int = (stunde_a_sub_int * 60) + minute_a_sub_int + offset_abend_int ;  //in minuten
                        // Same one-day wrap for the evening value.
                        zeit_a_int = ((zeit_a_int % 1440) + 1440) % 1440;

                        float stunde_a_int_1;
                        int stunde_a_1;
                        int minute_a_int_1;

                        stunde_a_int_1 = zeit_a_int/60;
                        stunde_a_1 = (int) stunde_a_int_1;

                        minute_a_int_1 = zeit_a_int-(stunde_a_1*60);

                        stunde_a_sub = (stunde_a_1 < 10 ? "0" : "") + stunde_a_1;
                        minute_a_sub = (minute_a_int_1 < 10 ? "0" : "") + minute_a_int_1;

                        ein_abend="";
                        ein_abend = "" + stunde_a_sub + ":" + minute_a_sub;

                        SharedPreferences.Editor labes1Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE).edit();
                        labes1Speicher.putString("ein_abend", ein_abend); //in Kleinbuchstaben
                        labes1Speicher.apply();
                    }
                    // The spinner stops once the stored values are recomputed, not when the HTTP
                    // reply arrives; the labels may still change afterwards.
                    mySwipeRefreshLayout.setRefreshing(false);
                }


            }
        }
    }

    /**
     * Sets up the toolbar home button, the drawer toggle and the drawer menu's navigation; it
     * needs the inflated layout and an action bar, since getSupportActionBar is dereferenced
     * directly.
     */
    private void initInstances() {

        // Makes the toolbar's home button clickable and shows the icon that the drawer toggle
        // draws and animates.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Drawer
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // The same string serves as the accessibility text for both the open and the close action
        // of the drawer.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.Einstellungen, R.string.Einstellungen);

        // The toggle listens to drawer slides so it can animate its icon as the drawer opens and
        // closes.
        drawerLayout.setDrawerListener(drawerToggle);

        getSupportActionBar().setHomeButtonEnabled(true);

        // Matches the icon to the drawer's current state; onPostCreate repeats this once the
        // restored state is known.
        drawerToggle.syncState();

        //Das Menü
        navigation = (NavigationView) findViewById(R.id.nav_view);

        //Das Menü: Eintrag auswählen
        navigation.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                int id = menuItem.getItemId();

                // Each drawer entry opens one screen; ids not listed fall through and do nothing.
                switch (id) {

                    case R.id.navigation_item_1_1:
                        Intent a =
                                new Intent(Startseite.this, Zeitschaltuhr.class);
                        startActivity(a);
                        break;
                    case R.id.navigation_item_1_2:
                        Intent b =
                                new Intent(Startseite.this, sonnenaufgang.class);
                        startActivity(b);
                        break;
                    case R.id.navigation_item_2_1:
                        Intent i =
                                new Intent(Startseite.this, Einstellungen_Pflanztopf.class);
                        startActivity(i);
                        break;
                    case R.id.navigation_item_2_2:
                        Intent j =
                                new Intent(Startseite.this, Einstellungen_Canna_Lampe.class);
                        startActivity(j);
                        break;
                    case R.id.navigation_item_3_1:
                        Intent m =
                                new Intent(Startseite.this, location_service.class);
                        startActivity(m);
                        break;
                    case R.id.navigation_item_3_2:
                        Intent n =
                                new Intent(Startseite.this, sommerzeit.class);
                        startActivity(n);
                        break;
                    case R.id.navigation_item_3_3:
                        Intent o =
                                new Intent(Startseite.this, ActivityMain.class);
                        startActivity(o);
                        break;

                }
                // Returning false tells NavigationView not to mark the tapped item as selected.
                return false;
            }
        });
    }

    /**
     * Sends the phone's own address to the device and returns the reply body, or an exception
     * message on failure; it blocks, so it is called only from the AsyncTask's background thread.
     */
    public String sendRequest_ownIP(String own_ipAdress, String ipa) {

        // A 2000 ms limit for both connecting and waiting for data bounds how long a dead device
        // can stall the request.
        BasicHttpParams httpParams = new BasicHttpParams();
        // HttpConnectionParams takes this timeout in milliseconds. It is set on httpParams for
        // both the connection and the reply.
        int some_timeout = 2000;
        HttpConnectionParams
                .setConnectionTimeout(httpParams, some_timeout);
        HttpConnectionParams
                .setSoTimeout(httpParams, some_timeout);

        // Starts empty so lines can be appended; it is also what an empty reply body returns.
        String serverResponse="";



        // The client is created with httpParams, so the timeout set above applies to this
        // request.
        HttpClient httpclient = new DefaultHttpClient(httpParams);

        try {


            URI website = new URI("http://" +ipa +"/sunrise?" + "sunrise=" + own_ipAdress );



            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" +ipa +"/sunrise?" + "sunrise=" + own_ipAdress );

            // Blocks until the response headers arrive or a timeout throws an IOException.
            HttpResponse response = httpclient.execute(getRequest);

            InputStream inputStream = response.getEntity().getContent();

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;

            // Line breaks are dropped, so a multi-line body arrives as one string; onPostExecute
            // relies on fixed character positions in it.
            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException e) {
            // The exception message becomes the return value, and onPostExecute judges it by its
            // length like any reply; a message can be null.
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, releasing the client's connections since a new
            // client is created for each call.
            httpclient.getConnectionManager().shutdown();
        }

        // Returns the joined body lines, or the text set by a catch block.
        return serverResponse;
    }

    /**
     * Runs sendRequest_ownIP off the UI thread, then on the UI thread parses the reply, updates
     * the labels and stores the times in "SUNRISE".
     */
    private class HttpRequestAsyncTask_IP_Own extends AsyncTask<String, Void, String> {

        /**
         * requestReply_IP carries the reply from doInBackground to onPostExecute; the two address
         * fields are copies of the constructor arguments.
         */
        private String requestReply_IP, own_ipAddress, ipa;

        public HttpRequestAsyncTask_IP_Own(String ipa, String own_ipAddress) {

            // Both addresses are fixed at construction; each refresh builds a new task, since an
            // AsyncTask instance can run only once.
            this.ipa = ipa;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(java.lang.String... params) {
            // Arguments are swapped here to match the method's (own address, device address)
            // parameter order.
            requestReply_IP = sendRequest_ownIP(own_ipAddress, ipa);

            // The reply travels through requestReply_IP instead of the return value, so
            // onPostExecute's result is always null.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Read from the field set on the background thread; AsyncTask makes that write visible
            // here in onPostExecute.
            String aufgang = requestReply_IP;

            // A missing reply, or one longer than 12 or shorter than 7 characters, counts as a
            // failure, which covers the exception
            // message that sendRequest_ownIP returns in place of a reply. Both labels and both
            // stored times are then set to "", and this is what the refresh code checks for.
            if(aufgang == null || aufgang.length() > 12 || aufgang.length() < 7)
            {
                // Unerwartete Antwort: erstmal leere Uhrzeit eintragen
                sonne1_auf.setText("");
                sonne1_unter.setText("");

                String sonnenaufgang = sonne1_auf.getText().toString();
                String sonnenuntergang = sonne1_unter.getText().toString();

                SharedPreferences labes1Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labes1Speicher.edit();
                pref3Editor.putString("sonnenaufgang", sonnenaufgang); //in Kleinbuchstaben
                pref3Editor.putString("sonnenuntergang", sonnenuntergang); //in Kleinbuchstaben
                pref3Editor.apply();

            }
            else
            {
                // Antwort enthält den Aufgang ab Index 0 und den Untergang ab Index 7
                String sonnenaufgang = aufgang.substring(0, 5);
                // Example: a 12-character reply "06:45, 20:10" gives sunrise "06:45" and sunset
                // "20:10"; a 7-character reply leaves sunset "", which skips the evening branch
                // below.
                String sonnenuntergang = aufgang.substring(7);

                // Labels are set first because the calculations below read the times back from
                // these labels.
                sonne1_auf.setText(sonnenaufgang);
                sonne1_unter.setText(sonnenuntergang);

                // Saves the fresh times so onRestart and later refreshes can show them without a
                // new request.
                SharedPreferences labes1Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labes1Speicher.edit();
                pref3Editor.putString("sonnenaufgang", sonnenaufgang); //in Kleinbuchstaben
                pref3Editor.putString("sonnenuntergang", sonnenuntergang); //in Kleinbuchstaben
                pref3Editor.apply();

                // Offsets are read here, after the reply, so the latest settings are used; "" is
                // turned into "0".
                SharedPreferences sharedPref = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                String off_morgen = sharedPref.getString("offset_morgen", "");
                String off_abend = sharedPref.getString("offset_abend", "");

                    if (off_morgen=="") {
                        off_morgen = "0";
                    }
                    if (off_abend=="") {
                        off_abend = "0";
                    }

                // The sunrise label may be empty only when the reply is too short to fill it; then
                // nothing is recalculated.
                if(TextUtils.isEmpty(sonne1_auf.getText().toString()) )
                {
                }
                else{

                    String zeit_morgen = sonne1_auf.getText().toString();

                    String stunde_sub = zeit_morgen.substring(0, 2);   // eingegebene Zeit wird eingelesen
                    String minute_sub = zeit_morgen.substring(3);

                    // Same "HH:mm" parsing as in onCreate, now on the time just received.
                    int stunde_sub_int = Integer.valueOf(stunde_sub.toString());
                    minute_sub_int = Integer.valueOf(minute_sub.toString());

                    if(off_morgen=="")
                    {
                        off_morgen="0";
                    }
                    offset_morgen_int = Integer.valueOf(off_morgen.toString());

                    int zeit_int;

                    // Example: fresh sunrise "05:50" with offset "20" gives 350 + 20 = 370
                    // minutes, that is "06:10".
                    zeit_int = (stunde_sub_int * 60) + minute_sub_int+offset_morgen_int;  //in minuten
                    zeit_int = ((zeit_int % 1440) + 1440) % 1440;

                    float stunde_int_1;
                    int stunde_1;
                    int minute_int_1;

                    stunde_int_1 = zeit_int/60;
                    stunde_1 = (int) stunde_int_1;

                    minute_int_1 = zeit_int-(stunde_1*60);

                    stunde_sub = (stunde_1 < 10 ? "0" : "") + stunde_1;
                    minute_sub = (minute_int_1 < 10 ? "0" : "") + minute_int_1;

                    // aus_morgen is computed here but stored only together with ein_abend below,
                    // so an empty sunset leaves the stored "aus_morgen" unchanged.
                    aus_morgen="";
                    aus_morgen = "" + stunde_sub + ":" + minute_sub;


                    // Evening calculation runs only after a morning one and only when the reply
                    // carried a sunset.
                    if(TextUtils.isEmpty(sonne1_unter.getText().toString()))
                    {
                    }
                    else
                    {
                        String zeit_abend = sonne1_unter.getText().toString();

                        String stunde_a_sub = zeit_abend.substring(0, 2);   // eingegebene Zeit wird eingelesen
                        String minute_a_sub = zeit_abend.substring(3);

                        int stunde_a_sub_int = Integer.valueOf(stunde_a_sub.toString());
                        minute_a_sub_int = Integer.valueOf(minute_a_sub.toString());

                        if(off_abend=="")
                        {
                            off_abend="0";
                        }
                        offset_abend_int = Integer.valueOf(off_abend.toString());

                        int zeit_a_int;

                        // Example: sunset "21:30" with offset "-45" gives 1290 - 45 = 1245
                        // minutes, that is "20:45".
                        zeit_a_int = (stunde_a_sub_int * 60) + minute_a_sub_int+offset_abend_int;  //in minuten
                        zeit_a_int = ((zeit_a_int % 1440) + 1440) % 1440;

                        float stunde_a_int_1;
                        int stunde_a_1;
                        int minute_a_int_1;

                        stunde_a_int_1 = zeit_a_int/60;
                        stunde_a_1 = (int) stunde_a_int_1;

                        minute_a_int_1 = zeit_a_int-(stunde_a_1*60);

                        stunde_a_sub = (stunde_a_1 < 10 ? "0" : "") + stunde_a_1;
                        minute_a_sub = (minute_a_int_1 < 10 ? "0" : "") + minute_a_int_1;

                        ein_abend="";
                        ein_abend = "" + stunde_a_sub + ":" + minute_a_sub;

                        // Both derived times go into one editor and one apply, so they are saved
                        // together.
                        SharedPreferences.Editor labes2Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE).edit();
                        labes2Speicher.putString("aus_morgen", aus_morgen); //in Kleinbuchstaben
                        labes2Speicher.putString("ein_abend", ein_abend); //in Kleinbuchstaben
                        labes2Speicher.apply();
                    }

                }

            }
        }
    }

    //Die Seitenleiste
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Syncs the toggle icon once the drawer's restored open or closed state is known.
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    // Drawer toggle zum rotieren desPfeils
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes configuration changes to the toggle so its icon keeps matching the new layout.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    // Das 3-Punkt Menu anzeigen
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite, menu);
        return true;
    }

    // Menu Switcher
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets the first chance so the home button opens and closes the drawer;
        // only other items reach the switch.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        int id = item.getItemId();

        switch (id) {
            // Options menu ids reuse the drawer ids and add 1_3 and 1_4 for the two device
            // screens.
            case R.id.navigation_item_1_1:
                Intent a =
                        new Intent(Startseite.this, Zeitschaltuhr.class);
                startActivity(a);
                return true;
            case R.id.navigation_item_1_2:
                Intent b =
                        new Intent(Startseite.this, sonnenaufgang.class);
                startActivity(b);
                return true;
            case R.id.navigation_item_1_3:
                Intent c =
                        new Intent(Startseite.this, Pflanztopf_main.class);
                startActivity(c);
                return true;
            case R.id.navigation_item_1_4:
                Intent d =
                        new Intent(Startseite.this, Canna_Lampe_main.class);
                startActivity(d);
                return true;
        }
        // Unhandled ids go to the default handling of the superclass.
        return super.onOptionsItemSelected(item);
    }

    //Menu Pflanztopf_main
    public void btnNextActivity2(View view) {   // hier ist 'view' eine Referenz auf den aktuell angeklickten Button

        // Called from the layout's onClick attribute, so it must stay public and take a View.
        Intent intent = new Intent(this, Pflanztopf_main.class);  // Du brauchst einen Intent um zu starten
        startActivity(intent);   // startet die Activity
    }

    //Menu Cannalampe
    public void btnNextActivity3(View view) {   // hier ist 'view' eine Referenz auf den aktuell angeklickten Button

        // Same pattern as btnNextActivity2, opening the Canna_Lampe_main screen.
        Intent intent = new Intent(this, Canna_Lampe_main.class);  // Du brauchst einen Intent um zu starten
        startActivity(intent);   // startet die Activity
    }
}
