/*
 * Shows the state of up to five devices, each with a main switch, four timers and sunrise and
 * sunset entries, and polls them over HTTP. onCreate and onRestart first paint every row from
 * SharedPreferences, so the last known texts appear at once, then start one AsyncTask per device
 * whose stored ip is not empty. Each task calls its sendRequest_ownIP method on a background
 * thread, sending a GET that carries the phone's own Wi-Fi address, and its onPostExecute parses
 * the reply on the UI thread. It then sets the row's texts and writes them back under the same
 * preference keys the startup code reads. A device without an ip instead has its stored main text
 * cleared, and the buttons and options menu open other activities or close this one.
 */
package norlerex.deko_v1_0_0_test;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * The view references and the last parsed strings live in fields so that the five inner AsyncTask
 * classes, which are non-static, can reach them and can call findViewById, getSharedPreferences
 * and the send methods of this instance. The send methods touch no fields, so the background work
 * shares no state with the UI thread beyond each task's own reply field.
 */
public class Pflanztopf_main extends AppCompatActivity {

    /**
     * One line of fields per device row: labelN shows the main switch, the TimerN views show the
     * four timers, and SA and SU show the sunrise and sunset entries. The capitalised LabelN is
     * looked up from the same id as labelN, so both names point at one view.
     */
    TextView  label1, label_Timer1,label_Timer2,label_Timer3,label_Timer4,label_SA1,label_SU1, Label1 ;
    TextView  label2, label2_Timer1,label2_Timer2,label2_Timer3,label2_Timer4,label_SA2,label_SU2, Label2 ;
    TextView  label3, label3_Timer1,label3_Timer2,label3_Timer3,label3_Timer4,label_SA3,label_SU3, Label3 ;
    TextView  label4, label4_Timer1,label4_Timer2,label4_Timer3,label4_Timer4,label_SA4,label_SU4, Label4 ;
    TextView  label5, label5_Timer1,label5_Timer2,label5_Timer3,label5_Timer4,label_SA5,label_SU5, Label5 ;
    /**
     * Name and location text per device. They are filled from the Pflanztopf preference file in
     * onCreate, and neither onRestart nor the tasks touch them.
     */
    TextView  textnamepflt1,textortpflt1,textnamepflt2,textortpflt2,textnamepflt3,textortpflt3,textnamepflt4,textortpflt4,textnamepflt5,textortpflt5;

    /**
     * Last parsed state per device: AN or AUS for the main switch, and AN, AKTIV or AUS for the
     * timers and sun entries. onPostExecute sets them and then writes them to the LABEL and
     * LABEL_T preference files. They start as null and stay null for a device until one of its
     * replies passes the length check.
     */
    String label1_a, label1_T1, label1_T2, label1_T3, label1_T4, label_SA_1, label_SU_1;
    String label2_a, label2_T1, label2_T2, label2_T3, label2_T4, label_SA_2, label_SU_2;
    String label3_a, label3_T1, label3_T2, label3_T3, label3_T4, label_SA_3, label_SU_3;
    String label4_a, label4_T1, label4_T2, label4_T3, label4_T4, label_SA_4, label_SU_4;
    String label5_a, label5_T1, label5_T2, label5_T3, label5_T4, label_SA_5, label_SU_5;


    /**
     * Runs in three phases: look up the views, paint them from stored preferences, then poll each
     * configured device. The stored texts stay on screen if a device does not answer, because a
     * failed reply returns before anything is overwritten.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup would return null
        // and the first setText would throw.
        setContentView(R.layout.activity_pflanztopf_main);
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home, where
        // it closes this screen.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        // Name and location views of the five rows, filled right after from the Pflanztopf file.
        textnamepflt1 = (TextView) findViewById(R.id.textnamepflt1);
        textortpflt1 = (TextView) findViewById(R.id.textortpflt1);
        textnamepflt2 = (TextView) findViewById(R.id.textnamepflt2);
        textortpflt2  = (TextView) findViewById(R.id.textortpflt2);
        textnamepflt3 = (TextView) findViewById(R.id.textnamepflt3);
        textortpflt3 = (TextView) findViewById(R.id.textortpflt3);
        textnamepflt4 = (TextView) findViewById(R.id.textnamepflt4);
        textortpflt4 = (TextView) findViewById(R.id.textortpflt4);
        textnamepflt5 = (TextView) findViewById(R.id.textnamepflt5);
        textortpflt5 = (TextView) findViewById(R.id.textortpflt5);



        // An unset key yields "". For the ip keys that means the pot is
        // not configured, and no request is sent for it further down.
        final SharedPreferences sharedPref = getSharedPreferences("Pflanztopf",MODE_PRIVATE);
        // Keys follow the pattern name_PflN, ort_PflN and ip_PflN for N from 1 to 5. The ip values
        // are kept only as locals and decide at the end of this method whether a request goes out.
        String name1 = sharedPref.getString("name_Pfl1","");
        String ort1 = sharedPref.getString("ort_Pfl1","");
        String ip1 = sharedPref.getString("ip_Pfl1","");
        String name2 = sharedPref.getString("name_Pfl2","");
        String ort2 = sharedPref.getString("ort_Pfl2","");
        String ip2 = sharedPref.getString("ip_Pfl2","");
        String name3 = sharedPref.getString("name_Pfl3","");
        String ort3 = sharedPref.getString("ort_Pfl3","");
        String ip3 = sharedPref.getString("ip_Pfl3","");
        String name4 = sharedPref.getString("name_Pfl4","");
        String ort4 = sharedPref.getString("ort_Pfl4","");
        String ip4 = sharedPref.getString("ip_Pfl4","");
        String name5 = sharedPref.getString("name_Pfl5","");
        String ort5 = sharedPref.getString("ort_Pfl5","");
        String ip5 = sharedPref.getString("ip_Pfl5","");


        // Unset keys give empty strings, so an unconfigured row shows blank name and location
        // texts rather than a placeholder.
        textnamepflt1.setText(name1);
        textortpflt1.setText(ort1);

        textnamepflt2.setText(name2);
        textortpflt2.setText(ort2);

        textnamepflt3.setText(name3);
        textortpflt3.setText(ort3);

        textnamepflt4.setText(name4);
        textortpflt4.setText(ort4);

        textnamepflt5.setText(name5);
        textortpflt5.setText(ort5);


        //Label1 auslesen
        label1 = (TextView)findViewById(R.id.Label1);
        // Each main state lives in its own file LABELN under key LabelN. The default here is
        // empty, unlike the AUS default of the timers, so a device that was never polled shows no
        // main text.
        SharedPreferences label1Speicher = getSharedPreferences("LABEL1",MODE_PRIVATE);
        String label11 = label1Speicher.getString("Label1","");
        label1.setText(label11);

        //Label2 auslesen
        label2 = (TextView)findViewById(R.id.Label2);
        // Same pattern for device 2; file and key differ from device 1 only in the digit.
        SharedPreferences labe21Speicher = getSharedPreferences("LABEL2",MODE_PRIVATE);
        String label21 = labe21Speicher.getString("Label2","");
        label2.setText(label21);

        //Label3 auslesen
        label3 = (TextView)findViewById(R.id.Label3);
        // Device 3 main state from LABEL3.
        SharedPreferences labe31Speicher = getSharedPreferences("LABEL3",MODE_PRIVATE);
        String label31 = labe31Speicher.getString("Label3","");
        label3.setText(label31);

        //Label4 auslesen
        label4 = (TextView)findViewById(R.id.Label4);
        // Device 4 main state from LABEL4.
        SharedPreferences labe41Speicher = getSharedPreferences("LABEL4",MODE_PRIVATE);
        String label41 = labe41Speicher.getString("Label4","");
        label4.setText(label41);

        //Label5 auslesen
        label5 = (TextView)findViewById(R.id.Label5);
        // Device 5 main state from LABEL5; after this all five main texts show their last stored
        // value or nothing.
        SharedPreferences labe51Speicher = getSharedPreferences("LABEL5",MODE_PRIVATE);
        String label51 = labe51Speicher.getString("Label5","");
        label5.setText(label51);

        //Timer1 auslesen ab hier
        label_Timer1 = (TextView)findViewById(R.id.label_Timer1);
        // The timer and sun views of row 1 are looked up before their stored texts are set below.
        // Row 1 ids have no digit after label, while rows 2 to 5 carry it.
        label_Timer2 = (TextView)findViewById(R.id.label_Timer2);
        label_Timer3 = (TextView)findViewById(R.id.label_Timer3);
        label_Timer4 = (TextView)findViewById(R.id.label_Timer4);
        // Row 1 sun views use the ids label_SA and label_SU, without a number.
        label_SA1 = (TextView)findViewById(R.id.label_SA);
        label_SU1 = (TextView)findViewById(R.id.label_SU);

        //Timer2 auslesen ab hier
        label2_Timer1 = (TextView)findViewById(R.id.label2_Timer1);
        // Rows 2 to 5 repeat the same six lookups with the row number in each id.
        label2_Timer2 = (TextView)findViewById(R.id.label2_Timer2);
        label2_Timer3 = (TextView)findViewById(R.id.label2_Timer3);
        label2_Timer4 = (TextView)findViewById(R.id.label2_Timer4);
        label_SA2 = (TextView)findViewById(R.id.label_SA2);
        label_SU2 = (TextView)findViewById(R.id.label_SU2);

        //Timer3 auslesen ab hier
        label3_Timer1 = (TextView)findViewById(R.id.label3_Timer1);
        label3_Timer2 = (TextView)findViewById(R.id.label3_Timer2);
        label3_Timer3 = (TextView)findViewById(R.id.label3_Timer3);
        label3_Timer4 = (TextView)findViewById(R.id.label3_Timer4);
        label_SA3 = (TextView)findViewById(R.id.label_SA3);
        label_SU3 = (TextView)findViewById(R.id.label_SU3);

        //Timer4 auslesen ab hier
        label4_Timer1 = (TextView)findViewById(R.id.label4_Timer1);
        label4_Timer2 = (TextView)findViewById(R.id.label4_Timer2);
        label4_Timer3 = (TextView)findViewById(R.id.label4_Timer3);
        label4_Timer4 = (TextView)findViewById(R.id.label4_Timer4);
        label_SA4 = (TextView)findViewById(R.id.label_SA4);
        label_SU4 = (TextView)findViewById(R.id.label_SU4);

        //Timer5 auslesen ab hier
        label5_Timer1 = (TextView)findViewById(R.id.label5_Timer1);
        label5_Timer2 = (TextView)findViewById(R.id.label5_Timer2);
        label5_Timer3 = (TextView)findViewById(R.id.label5_Timer3);
        label5_Timer4 = (TextView)findViewById(R.id.label5_Timer4);
        label_SA5 = (TextView)findViewById(R.id.label_SA5);
        label_SU5 = (TextView)findViewById(R.id.label_SU5);

        //Label_Timer1 erstellen und anzeigen lassen
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1",MODE_PRIVATE);
        // All five devices share one file per timer slot: LABEL_T1 holds timer 1 of every device,
        // under key Label_T1 for device 1 and LabelN_T1 for devices 2 to 5. A key that was never
        // written yields AUS.
        String label_T1 = labeT1Speicher.getString("Label_T1","AUS");
        String label2_T1 = labeT1Speicher.getString("Label2_T1","AUS");
        String label3_T1 = labeT1Speicher.getString("Label3_T1","AUS");
        String label4_T1 = labeT1Speicher.getString("Label4_T1","AUS");
        String label5_T1 = labeT1Speicher.getString("Label5_T1","AUS");
        label_Timer1.setText(label_T1);
        label2_Timer1.setText(label2_T1);
        label3_Timer1.setText(label3_T1);
        label4_Timer1.setText(label4_T1);
        label5_Timer1.setText(label5_T1);

        //Label_Timer2 erstellen und anzeigen lassen
        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2",MODE_PRIVATE);
        // Timer 2 of every device, with the same key pattern, in file LABEL_T2.
        String label_T2 = labeT2Speicher.getString("Label_T2","AUS");
        String label2_T2 = labeT2Speicher.getString("Label2_T2","AUS");
        String label3_T2 = labeT2Speicher.getString("Label3_T2","AUS");
        String label4_T2 = labeT2Speicher.getString("Label4_T2","AUS");
        String label5_T2 = labeT2Speicher.getString("Label5_T2","AUS");
        label_Timer2.setText(label_T2);
        label2_Timer2.setText(label2_T2);
        label3_Timer2.setText(label3_T2);
        label4_Timer2.setText(label4_T2);
        label5_Timer2.setText(label5_T2);

        //Label_Timer3 erstellen und anzeigen lassen
        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3",MODE_PRIVATE);
        // Timer 3 of every device, in file LABEL_T3.
        String label_T3 = labeT3Speicher.getString("Label_T3","AUS");
        String label2_T3 = labeT3Speicher.getString("Label2_T3","AUS");
        String label3_T3 = labeT3Speicher.getString("Label3_T3","AUS");
        String label4_T3 = labeT3Speicher.getString("Label4_T3","AUS");
        String label5_T3 = labeT3Speicher.getString("Label5_T3","AUS");
        label_Timer3.setText(label_T3);
        label2_Timer3.setText(label2_T3);
        label3_Timer3.setText(label3_T3);
        label4_Timer3.setText(label4_T3);
        label5_Timer3.setText(label5_T3);

        //Label_Timer4 erstellen und anzeigen lassen
        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4",MODE_PRIVATE);
        // Timer 4 of every device, in file LABEL_T4.
        String label_T4 = labeT4Speicher.getString("Label_T4","AUS");
        String label2_T4 = labeT4Speicher.getString("Label2_T4","AUS");
        String label3_T4 = labeT4Speicher.getString("Label3_T4","AUS");
        String label4_T4 = labeT4Speicher.getString("Label4_T4","AUS");
        String label5_T4 = labeT4Speicher.getString("Label5_T4","AUS");
        label_Timer4.setText(label_T4);
        label2_Timer4.setText(label2_T4);
        label3_Timer4.setText(label3_T4);
        label4_Timer4.setText(label4_T4);
        label5_Timer4.setText(label5_T4);

        //Label Switch Auf/Activ für Sonnenaufgang
        SharedPreferences labeT5Speicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
        // Sunrise states of all devices share file LABEL_SA: key Label_SA for device 1 and
        // Label_SA2 to Label_SA5 for the others, with AUS as default.
        String label_SA1_str = labeT5Speicher.getString("Label_SA","AUS");
        label_SA1.setText(label_SA1_str);

        //Label Switch Zu/Aus für Sonnenuntergang
        SharedPreferences labeT6Speicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
        // Sunset states share file LABEL_SU, with keys Label_SU and Label_SU2 to Label_SU5.
        String label_SU1_str = labeT6Speicher.getString("Label_SU","AUS");
        label_SU1.setText(label_SU1_str);

        //Label Switch Auf/Activ für Sonnenaufgang
        SharedPreferences labeT7Speicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
        // Opens LABEL_SA again; getSharedPreferences with the same name returns the same
        // preference store, so this reads the sibling key of the one above.
        String label_SA2_str = labeT7Speicher.getString("Label_SA2","AUS");
        label_SA2.setText(label_SA2_str);

        //Label Switch Zu/Aus für Sonnenuntergang
        SharedPreferences labeT8Speicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
        // Device 2 sunset from the same LABEL_SU store, key Label_SU2.
        String label_SU2_str = labeT8Speicher.getString("Label_SU2","AUS");
        label_SU2.setText(label_SU2_str);

        //Label Switch Auf/Activ für Sonnenaufgang
        SharedPreferences labeT9Speicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
        // Device 3 sunrise, key Label_SA3.
        String label_SA3_str = labeT9Speicher.getString("Label_SA3","AUS");
        label_SA3.setText(label_SA3_str);

        //Label Switch Zu/Aus für Sonnenuntergang
        SharedPreferences labeT10Speicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
        String label_SU3_str = labeT10Speicher.getString("Label_SU3","AUS");
        label_SU3.setText(label_SU3_str);

        //Label Switch Auf/Activ für Sonnenaufgang
        SharedPreferences labeT11Speicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
        // Device 4 sunrise, key Label_SA4.
        String label_SA4_str = labeT11Speicher.getString("Label_SA4","AUS");
        label_SA4.setText(label_SA4_str);

        //Label Switch Zu/Aus für Sonnenuntergang
        SharedPreferences labeT12Speicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
        String label_SU4_str = labeT12Speicher.getString("Label_SU4","AUS");
        label_SU4.setText(label_SU4_str);

        //Label Switch Auf/Activ für Sonnenaufgang
        SharedPreferences labeT13Speicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
        // Device 5 sunrise, key Label_SA5; the sunset reads below complete the paint from storage.
        String label_SA5_str = labeT13Speicher.getString("Label_SA5","AUS");
        label_SA5.setText(label_SA5_str);

        //Label Switch Zu/Aus für Sonnenuntergang
        SharedPreferences labeT14Speicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
        String label_SU5_str = labeT14Speicher.getString("Label_SU5","AUS");
        label_SU5.setText(label_SU5_str);

        // The phone's own address comes from the current Wi-Fi connection and is sent along with
        // each request below.
        WifiManager wifiMgr = (WifiManager) this.getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        // getIpAddress packs the IPv4 address into an int in little-endian byte order, which is
        // the order Formatter.formatIpAddress expects.
        int ip = wifiInfo.getIpAddress();

        // Gives the dotted form, for example 192.168.1.23. The same string is passed unchanged to
        // every task constructor below.
        final String own_ipAddress =  Formatter.formatIpAddress(ip);



        //Labels App-Seite beim starten
        Label1 = (TextView)findViewById(R.id.Label1);
        // These capitalised fields are the views the tasks write the main state into. They resolve
        // to the same ids Label1 to Label5 as label1 to label5 above.
        Label2 = (TextView)findViewById(R.id.Label2);
        Label3 = (TextView)findViewById(R.id.Label3);
        Label4 = (TextView)findViewById(R.id.Label4);
        Label5 = (TextView)findViewById(R.id.Label5);



        // A non-empty ip starts an asynchronous poll for device 1. execute returns at once, and
        // the reply is handled later in onPostExecute on the UI thread, so onCreate does not wait
        // for the network.
        if(ip1.length() > 0) {
            HttpRequestAsyncTask_IP_Own task_own = new HttpRequestAsyncTask_IP_Own(ip1,own_ipAddress);
            task_own.execute();
        }
        else {
            // Without an ip the main text is blanked and the blank is stored under Label1, so a
            // stale AN or AUS from an earlier configuration does not come back on the next start.
            // The timer and sun texts of the row keep their stored values.
            label1.setText("");
            // The value stored is read back from the view just cleared, so it is the empty string.
            String labelL1 = label1.getText().toString();
            SharedPreferences label3Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label3Speicher.edit();
            pref3Editor.putString("Label1", labelL1);
            // apply writes to disk in the background; the new value is visible at once to later
            // reads in this process.
            pref3Editor.apply();

        }


        // Device 2 follows the same rule with its own task class and the LABEL2 file.
        if(ip2.length() > 0) {
            HttpRequestAsyncTask_IP2_Own task_own = new HttpRequestAsyncTask_IP2_Own(ip2,own_ipAddress);
            task_own.execute();
        }
        else {
            // Clears and stores an empty main text for device 2 under Label2.
            label2.setText("");
            String labelL2 = label2.getText().toString();
            SharedPreferences label3Speicher = getSharedPreferences("LABEL2", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label3Speicher.edit();
            pref3Editor.putString("Label2", labelL2);
            pref3Editor.apply();
        }


        // Device 3 polled with its own task class, or cleared in LABEL3.
        if(ip3.length() > 0) {
            HttpRequestAsyncTask_IP3_Own task_own = new HttpRequestAsyncTask_IP3_Own(ip3,own_ipAddress);
            task_own.execute();
        }
        else {
            label3.setText("");
            String labelL3 = label3.getText().toString();
            SharedPreferences label3Speicher = getSharedPreferences("LABEL3", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label3Speicher.edit();
            pref3Editor.putString("Label3", labelL3);
            pref3Editor.apply();
        }

        // Device 4 polled, or cleared in LABEL4.
        if(ip4.length() > 0) {
            HttpRequestAsyncTask_IP4_Own task_own = new HttpRequestAsyncTask_IP4_Own(ip4,own_ipAddress);
            task_own.execute();
        }
        else {
            label4.setText("");
            String labelL4 = label4.getText().toString();
            SharedPreferences label3Speicher = getSharedPreferences("LABEL4", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label3Speicher.edit();
            pref3Editor.putString("Label4", labelL4);
            pref3Editor.apply();
        }

        // All five tasks start with execute, which on current Android runs AsyncTasks one after
        // another on a shared serial executor. With slow devices each poll therefore waits for the
        // ones before it, and each can take a couple of seconds before its timeouts fire.
        if(ip5.length() > 0) {
            HttpRequestAsyncTask_IP5_Own task_own = new HttpRequestAsyncTask_IP5_Own(ip5,own_ipAddress);
            task_own.execute();
        }
        else
        {
            // Clears and stores an empty main text for device 5 under Label5.
            label5.setText("");
            String labelL5 = label5.getText().toString();
            SharedPreferences label3Speicher = getSharedPreferences("LABEL5", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label3Speicher.edit();
            pref3Editor.putString("Label5", labelL5);
            pref3Editor.apply();

        }



    }

    /**
     * Called when the activity returns after being stopped. It repeats the paint and poll steps of
     * onCreate, so the rows pick up whatever was stored while the screen was hidden and are then
     * polled again. The name and location texts are not reloaded here.
     */
    @Override
    public void onRestart() {
        super.onRestart();


        //Label1 auslesen
        label1 = (TextView)findViewById(R.id.Label1);
        // View references are looked up again. While the same layout stays attached, they return
        // the views onCreate found.
        SharedPreferences label1Speicher = getSharedPreferences("LABEL1",MODE_PRIVATE);
        String label11 = label1Speicher.getString("Label1","");
        label1.setText(label11);

        //Label2 auslesen
        label2 = (TextView)findViewById(R.id.Label2);
        // Device 2 main state, same file and key as in onCreate.
        SharedPreferences labe21Speicher = getSharedPreferences("LABEL2",MODE_PRIVATE);
        String label21 = labe21Speicher.getString("Label2","");
        label2.setText(label21);

        //Label3 auslesen
        label3 = (TextView)findViewById(R.id.Label3);
        SharedPreferences labe31Speicher = getSharedPreferences("LABEL3",MODE_PRIVATE);
        String label31 = labe31Speicher.getString("Label3","");
        label3.setText(label31);

        //Label4 auslesen
        label4 = (TextView)findViewById(R.id.Label4);
        SharedPreferences labe41Speicher = getSharedPreferences("LABEL4",MODE_PRIVATE);
        String label41 = labe41Speicher.getString("Label4","");
        label4.setText(label41);

        //Label5 auslesen
        label5 = (TextView)findViewById(R.id.Label5);
        SharedPreferences labe51Speicher = getSharedPreferences("LABEL5",MODE_PRIVATE);
        String label51 = labe51Speicher.getString("Label5","");
        label5.setText(label51);

        //Timer1 auslesen ab hier
        label_Timer1 = (TextView)findViewById(R.id.label_Timer1);
        // Timer and sun views of row 1, same ids as in onCreate.
        label_Timer2 = (TextView)findViewById(R.id.label_Timer2);
        label_Timer3 = (TextView)findViewById(R.id.label_Timer3);
        label_Timer4 = (TextView)findViewById(R.id.label_Timer4);
        label_SA1 = (TextView)findViewById(R.id.label_SA);
        label_SU1 = (TextView)findViewById(R.id.label_SU);

        //Timer2 auslesen ab hier
        label2_Timer1 = (TextView)findViewById(R.id.label2_Timer1);
        // Rows 2 to 5 lookups follow, numbered ids as before.
        label2_Timer2 = (TextView)findViewById(R.id.label2_Timer2);
        label2_Timer3 = (TextView)findViewById(R.id.label2_Timer3);
        label2_Timer4 = (TextView)findViewById(R.id.label2_Timer4);
        label_SA2 = (TextView)findViewById(R.id.label_SA2);
        label_SU2 = (TextView)findViewById(R.id.label_SU2);

        //Timer3 auslesen ab hier
        label3_Timer1 = (TextView)findViewById(R.id.label3_Timer1);
        label3_Timer2 = (TextView)findViewById(R.id.label3_Timer2);
        label3_Timer3 = (TextView)findViewById(R.id.label3_Timer3);
        label3_Timer4 = (TextView)findViewById(R.id.label3_Timer4);
        label_SA3 = (TextView)findViewById(R.id.label_SA3);
        label_SU3 = (TextView)findViewById(R.id.label_SU3);

        //Timer4 auslesen ab hier
        label4_Timer1 = (TextView)findViewById(R.id.label4_Timer1);
        label4_Timer2 = (TextView)findViewById(R.id.label4_Timer2);
        label4_Timer3 = (TextView)findViewById(R.id.label4_Timer3);
        label4_Timer4 = (TextView)findViewById(R.id.label4_Timer4);
        label_SA4 = (TextView)findViewById(R.id.label_SA4);
        label_SU4 = (TextView)findViewById(R.id.label_SU4);

        //Timer5 auslesen ab hier
        label5_Timer1 = (TextView)findViewById(R.id.label5_Timer1);
        label5_Timer2 = (TextView)findViewById(R.id.label5_Timer2);
        label5_Timer3 = (TextView)findViewById(R.id.label5_Timer3);
        label5_Timer4 = (TextView)findViewById(R.id.label5_Timer4);
        label_SA5 = (TextView)findViewById(R.id.label_SA5);
        label_SU5 = (TextView)findViewById(R.id.label_SU5);

        //Label_Timer1 erstellen und anzeigen lassen
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1",MODE_PRIVATE);
        // Timer 1 texts of all devices from the shared LABEL_T1 file, defaulting to AUS.
        String label_T1 = labeT1Speicher.getString("Label_T1","AUS");
        String label2_T1 = labeT1Speicher.getString("Label2_T1","AUS");
        String label3_T1 = labeT1Speicher.getString("Label3_T1","AUS");
        String label4_T1 = labeT1Speicher.getString("Label4_T1","AUS");
        String label5_T1 = labeT1Speicher.getString("Label5_T1","AUS");
        label_Timer1.setText(label_T1);
        label2_Timer1.setText(label2_T1);
        label3_Timer1.setText(label3_T1);
        label4_Timer1.setText(label4_T1);
        label5_Timer1.setText(label5_T1);

        //Label_Timer2 erstellen und anzeigen lassen
        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2",MODE_PRIVATE);
        // Timer 2 texts from LABEL_T2.
        String label_T2 = labeT2Speicher.getString("Label_T2","AUS");
        String label2_T2 = labeT2Speicher.getString("Label2_T2","AUS");
        String label3_T2 = labeT2Speicher.getString("Label3_T2","AUS");
        String label4_T2 = labeT2Speicher.getString("Label4_T2","AUS");
        String label5_T2 = labeT2Speicher.getString("Label5_T2","AUS");
        label_Timer2.setText(label_T2);
        label2_Timer2.setText(label2_T2);
        label3_Timer2.setText(label3_T2);
        label4_Timer2.setText(label4_T2);
        label5_Timer2.setText(label5_T2);

        //Label_Timer3 erstellen und anzeigen lassen
        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3",MODE_PRIVATE);
        // Timer 3 texts from LABEL_T3.
        String label_T3 = labeT3Speicher.getString("Label_T3","AUS");
        String label2_T3 = labeT3Speicher.getString("Label2_T3","AUS");
        String label3_T3 = labeT3Speicher.getString("Label3_T3","AUS");
        String label4_T3 = labeT3Speicher.getString("Label4_T3","AUS");
        String label5_T3 = labeT3Speicher.getString("Label5_T3","AUS");
        label_Timer3.setText(label_T3);
        label2_Timer3.setText(label2_T3);
        label3_Timer3.setText(label3_T3);
        label4_Timer3.setText(label4_T3);
        label5_Timer3.setText(label5_T3);

        //Label_Timer4 erstellen und anzeigen lassen
        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4",MODE_PRIVATE);
        // Timer 4 texts from LABEL_T4.
        String label_T4 = labeT4Speicher.getString("Label_T4","AUS");
        String label2_T4 = labeT4Speicher.getString("Label2_T4","AUS");
        String label3_T4 = labeT4Speicher.getString("Label3_T4","AUS");
        String label4_T4 = labeT4Speicher.getString("Label4_T4","AUS");
        String label5_T4 = labeT4Speicher.getString("Label5_T4","AUS");
        label_Timer4.setText(label_T4);
        label2_Timer4.setText(label2_T4);
        label3_Timer4.setText(label3_T4);
        label4_Timer4.setText(label4_T4);
        label5_Timer4.setText(label5_T4);

        //Label Switch Auf/Activ für Sonnenaufgang
        SharedPreferences labeT5aSpeicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
        // Row 1 sunrise, key Label_SA without a number.
        String label_SA1_str = labeT5aSpeicher.getString("Label_SA","AUS");
        label_SA1.setText(label_SA1_str);

        //Label Switch Zu/Aus für Sonnenuntergang
        SharedPreferences labeT6aSpeicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
        // Row 1 sunset, key Label_SU.
        String label_SU1_str = labeT6aSpeicher.getString("Label_SU","AUS");
        label_SU1.setText(label_SU1_str);



        //Label Switch Auf/Activ für Sonnenaufgang
        SharedPreferences labeT7Speicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
        // Rows 2 to 5 sun texts, keys with the digit at the end.
        String label_SA2_str = labeT7Speicher.getString("Label_SA2","AUS");
        label_SA2.setText(label_SA2_str);

        //Label Switch Zu/Aus für Sonnenuntergang
        SharedPreferences labeT8Speicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
        String label_SU2_str = labeT8Speicher.getString("Label_SU2","AUS");
        label_SU2.setText(label_SU2_str);

        //Label Switch Auf/Activ für Sonnenaufgang
        SharedPreferences labeT9Speicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
        String label_SA3_str = labeT9Speicher.getString("Label_SA3","AUS");
        label_SA3.setText(label_SA3_str);

        //Label Switch Zu/Aus für Sonnenuntergang
        SharedPreferences labeT10Speicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
        String label_SU3_str = labeT10Speicher.getString("Label_SU3","AUS");
        label_SU3.setText(label_SU3_str);

        //Label Switch Auf/Activ für Sonnenaufgang
        SharedPreferences labeT11Speicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
        String label_SA4_str = labeT11Speicher.getString("Label_SA4","AUS");
        label_SA4.setText(label_SA4_str);

        //Label Switch Zu/Aus für Sonnenuntergang
        SharedPreferences labeT12Speicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
        String label_SU4_str = labeT12Speicher.getString("Label_SU4","AUS");
        label_SU4.setText(label_SU4_str);

        //Label Switch Auf/Activ für Sonnenaufgang
        SharedPreferences labeT13Speicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
        String label_SA5_str = labeT13Speicher.getString("Label_SA5","AUS");
        label_SA5.setText(label_SA5_str);

        //Label Switch Zu/Aus für Sonnenuntergang
        SharedPreferences labeT14Speicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
        String label_SU5_str = labeT14Speicher.getString("Label_SU5","AUS");
        label_SU5.setText(label_SU5_str);

        // The own address is read again because the Wi-Fi connection, and with it the address, may
        // have changed while the screen was stopped.
        WifiManager wifiMgr = (WifiManager) this.getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();

        final String own_ipAddress =  Formatter.formatIpAddress(ip);


        // Only the ip keys are read from this file here; names and locations are not refreshed.
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf",MODE_PRIVATE);
        // The five ips are read one after another, each followed by the lookup of its capital
        // LabelN view.
        final String ip1 = sharedPref.getString("ip_Pfl1","");


        //Labels App-Seite beim starten
        Label1 = (TextView)findViewById(R.id.Label1);

        // Reopening the file by name returns the same preference store as above.
        sharedPref = getSharedPreferences("Pflanztopf",MODE_PRIVATE);
        final String ip2 = sharedPref.getString("ip_Pfl2","");

        //Labels App-Seite beim starten
        Label2 = (TextView)findViewById(R.id.Label2);

        sharedPref = getSharedPreferences("Pflanztopf",MODE_PRIVATE);
        final String ip3 = sharedPref.getString("ip_Pfl3","");

        //Labels App-Seite beim starten
        Label3 = (TextView)findViewById(R.id.Label3);

        sharedPref = getSharedPreferences("Pflanztopf",MODE_PRIVATE);
        final String ip4 = sharedPref.getString("ip_Pfl4","");

        //Labels App-Seite beim starten
        Label4 = (TextView)findViewById(R.id.Label4);

        sharedPref = getSharedPreferences("Pflanztopf",MODE_PRIVATE);
        final String ip5 = sharedPref.getString("ip_Pfl5","");

        //Labels App-Seite beim starten
        Label5 = (TextView)findViewById(R.id.Label5);



        // Same dispatch as in onCreate: a configured device is polled, and an unconfigured one
        // gets its stored main text cleared.
        if(ip1.length() > 0) {
            HttpRequestAsyncTask_IP_Own task_own = new HttpRequestAsyncTask_IP_Own(ip1,own_ipAddress);
            task_own.execute();
        }
        else {
            // Blank main text for device 1, stored as the empty string under Label1.
            label1.setText("");
            String labelL1 = label1.getText().toString();
            SharedPreferences label3Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label3Speicher.edit();
            pref3Editor.putString("Label1", labelL1);
            pref3Editor.apply();

        }


        // Device 2 polled, or cleared in LABEL2.
        if(ip2.length() > 0) {
            HttpRequestAsyncTask_IP2_Own task_own = new HttpRequestAsyncTask_IP2_Own(ip2,own_ipAddress);
            task_own.execute();
        }
        else {
            label2.setText("");
            String labelL2 = label2.getText().toString();
            SharedPreferences label3Speicher = getSharedPreferences("LABEL2", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label3Speicher.edit();
            pref3Editor.putString("Label2", labelL2);
            pref3Editor.apply();
        }


        // Device 3 polled, or cleared in LABEL3.
        if(ip3.length() > 0) {
            HttpRequestAsyncTask_IP3_Own task_own = new HttpRequestAsyncTask_IP3_Own(ip3,own_ipAddress);
            task_own.execute();
        }
        else {
            label3.setText("");
            String labelL3 = label3.getText().toString();
            SharedPreferences label3Speicher = getSharedPreferences("LABEL3", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label3Speicher.edit();
            pref3Editor.putString("Label3", labelL3);
            pref3Editor.apply();
        }

        // Device 4 polled, or cleared in LABEL4.
        if(ip4.length() > 0) {
            HttpRequestAsyncTask_IP4_Own task_own = new HttpRequestAsyncTask_IP4_Own(ip4,own_ipAddress);
            task_own.execute();
        }
        else {
            label4.setText("");
            String labelL4 = label4.getText().toString();
            SharedPreferences label3Speicher = getSharedPreferences("LABEL4", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label3Speicher.edit();
            pref3Editor.putString("Label4", labelL4);
            pref3Editor.apply();
        }

        // Device 5 polled, or cleared in LABEL5.
        if(ip5.length() > 0) {
            HttpRequestAsyncTask_IP5_Own task_own = new HttpRequestAsyncTask_IP5_Own(ip5,own_ipAddress);
            task_own.execute();
        }
        else
        {
            label5.setText("");
            String labelL5 = label5.getText().toString();
            SharedPreferences label3Speicher = getSharedPreferences("LABEL5", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label3Speicher.edit();
            pref3Editor.putString("Label5", labelL5);
            pref3Editor.apply();

        }


    }

    /*------------------------------------------------------------------------------------------------------------------
    Asynchrone Tasks: fragen per GET den Status des jeweiligen Pflanztopfs ab (eigene IP wird mitgesendet)
    und aktualisieren danach die Labels und Timer, die auch für onRestart gespeichert werden.
    ------------------------------------------------------------------------------------------------------------------*/

    //Status Pflanztopf 1 abfragen ------------------------------------------

    private class HttpRequestAsyncTask_IP_Own extends AsyncTask<String,  Void, String >
    {
        /**
         * ip1 and own_ipAddress are fixed at construction. requestReply_IP is written on the
         * background thread and read in onPostExecute, which AsyncTask runs only after
         * doInBackground has finished, so the two accesses never overlap.
         */
        private String ip1, own_ipAddress,requestReply_IP;

        /**
         * An AsyncTask instance can be executed only once, so every poll in onCreate and onRestart
         * builds a new task.
         */
        public HttpRequestAsyncTask_IP_Own(String ip1, String own_ipAddress)
        {
            this.ip1 = ip1;
            this.own_ipAddress = own_ipAddress;
        }

        /**
         * The varargs parameter is not used; the inputs come from the constructor fields.
         */
        @Override
        protected String  doInBackground(String... voids) {


            // Blocks until the pot answers or the request fails. On failure the field holds null
            // instead of a reply.
            requestReply_IP = sendRequest_ownIP(own_ipAddress,ip1);
            // The reply travels through the field, not the return value, so onPostExecute receives
            // null as result and does not read it.
            return null;

        }
        /**
         * Runs on the UI thread. It cuts the reply into seven one-character flags, sets the seven
         * texts of row 1, then writes them to preferences for later paints.
         */
        @Override
        protected  void onPostExecute(String result)
        {

            // Views are looked up again instead of relying on the fields set in onCreate; while
            // the layout is attached they resolve to the same views.
            label1 = (TextView)findViewById(R.id.Label1);
            label_Timer1 = (TextView)findViewById(R.id.label_Timer1);
            label_Timer2 = (TextView)findViewById(R.id.label_Timer2);
            label_Timer3 = (TextView)findViewById(R.id.label_Timer3);
            label_Timer4 = (TextView)findViewById(R.id.label_Timer4);
            label_SA1 = (TextView)findViewById(R.id.label_SA);
            label_SU1 = (TextView)findViewById(R.id.label_SU);


            // Reply layout: one state character at each even index 0, 2, 4, 6, 8, 10, 12, for main
            // switch, timers 1 to 4, sunrise and sunset; odd indexes are not read. The reply must
            // be at least 13 characters long; a shorter one, or none, is skipped below.
            // Example: "1x0x1x0x0x1x0" gives main AN, timer 2 AN, sunrise AN; the others depend on
            // their switch flags.
            String label_str = requestReply_IP;
            // All seven locals refer to the same reply string; each is cut at its own position
            // further down.
            String timer1_str = requestReply_IP;
            String timer2_str = requestReply_IP;
            String timer3_str = requestReply_IP;
            String timer4_str = requestReply_IP;
            String timerSA_str = requestReply_IP;
            String timerSU_str = requestReply_IP;
            // The check must come before any substring, because substring(12,13) needs at least 13
            // characters and throws StringIndexOutOfBoundsException otherwise. On return neither
            // the views nor the stored texts change. Example: a 12-character reply such as
            // 101010101010 is dropped whole.
            if (requestReply_IP == null || requestReply_IP.length() < 13) {
                return;
            }

            //Extraktion des Labels Pos im String 0-1
            String label = label_str.substring(0,1);

            //Extraktion des Timer 1 Pos im String 2-3
            String timer1 = timer1_str.substring(2,3);

            //Extraktion des Timer 2 Pos im String 4-5
            String timer2 = timer2_str.substring(4,5);

            //Extraktion des Timer 3 Pos im String 6-7
            String timer3 = timer3_str.substring(6,7);

            //Extraktion des Timer 4 Pos im String 8-9
            String timer4 = timer4_str.substring(8,9);

            //Extraktion des Timer Sonnenaufgang im String 10-11
            String timerSA = timerSA_str.substring(10,11);

            //Extraktion des Timer Sonnenuntergang im String 12-13
            String timerSU = timerSU_str.substring(12,13);



            // Only the exact character "1" means on. Any other character gives "AUS".
            if(label.equals("1"))
            {
                // Label1 and label1 point to the same view; the text written here is set once more
                // from the field after the timer branches.
                Label1.setText("AN");
                // The field keeps the value for the persist step at the end of this method.
                label1_a = "AN";  //für OnRestart
            }
            else
            {
                Label1.setText("AUS");
                label1_a = "AUS"; //OnRestart
            }

            //Timer Label Text Update
            if(timer1.equals("1"))
            {
                // A 1 in the reply wins over the stored switch flag, whatever that flag holds.
                label_Timer1.setText("AN");
                label1_T1 = "AN"; //für OnRestart
            }else
            {
                // Otherwise the flag in file SWITCH1 under key switch1 decides: true shows AKTIV,
                // a false or missing flag shows AUS. Example: reply character 0 with switch1
                // stored as true gives AKTIV.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1",MODE_PRIVATE);
                boolean switch1 = switch1Speicher.getBoolean("switch1",false);
                if(switch1 == true)
                {
                    label_Timer1.setText("AKTIV");
                    label1_T1 = "AKTIV";//für OnRestart
                }
                else
                {
                    label_Timer1.setText("AUS");
                    label1_T1 = "AUS"; //für OnRestart
                }
            }


            // Timer 2 follows the same three-way choice, with flag switch2 in file SWITCH2.
            if(timer2.equals("1"))
            {
                label_Timer2.setText("AN");
                label1_T2 = "AN"; //für OnRestart
            }else
            {
                // SWITCH2 holds the timer 2 flags; the local name switch1Speicher is reused for
                // each file.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH2",MODE_PRIVATE);
                boolean switch2 = switch1Speicher.getBoolean("switch2",false);
                if(switch2 == true)
                {
                    label_Timer2.setText("AKTIV");
                    label1_T2 = "AKTIV"; //für OnRestart
                }
                else
                {
                    label_Timer2.setText("AUS");
                    label1_T2 = "AUS"; //für OnRestart
                }
            }

            // Timer 3: reply character at index 6, flag switch3 in file SWITCH3.
            if(timer3.equals("1"))
            {
                label_Timer3.setText("AN");
                label1_T3 = "AN"; //für OnRestart
            }else
            {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH3",MODE_PRIVATE);
                boolean switch3 = switch1Speicher.getBoolean("switch3",false);
                if(switch3 == true)
                {
                    label_Timer3.setText("AKTIV");
                    label1_T3 = "AKTIV"; //für OnRestart
                }
                else
                {
                    label_Timer3.setText("AUS");
                    label1_T3 = "AUS"; //für OnRestart
                }
            }

            // Timer 4: reply character at index 8, flag switch4 in file SWITCH4.
            if(timer4.equals("1"))
            {
                label_Timer4.setText("AN");
                label1_T4 = "AN"; //für OnRestart
            }else
            {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH4",MODE_PRIVATE);
                boolean switch4 = switch1Speicher.getBoolean("switch4",false);
                if(switch4 == true)
                {
                    label_Timer4.setText("AKTIV");
                    label1_T4 = "AKTIV"; //für OnRestart
                }
                else
                {
                    label_Timer4.setText("AUS");
                    label1_T4 = "AUS"; //für OnRestart
                }
            }
            // Sunrise: reply character at index 10. Device 1's sun flags carry no number, while
            // devices 2 to 5 append theirs.
            if(timerSA.equals("1"))
            {
                label_SA1.setText("AN");
                label_SA_1 = "AN"; //für OnRestart
            }else
            {
                // Flag switch_sa in file SWITCH_SA.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_SA",MODE_PRIVATE);
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa",false);
                if(switch_sa == true)
                {
                    label_SA1.setText("AKTIV");
                    label_SA_1 = "AKTIV"; //für OnRestart
                }
                else
                {
                    label_SA1.setText("AUS");
                    label_SA_1 = "AUS"; //für OnRestart
                }
            }
            // Sunset: reply character at index 12, the last one read.
            if(timerSU.equals("1"))
            {
                label_SU1.setText("AN");
                label_SU_1 = "AN"; //für OnRestart
            }else
            {
                // Flag switch_su in file SWITCH_SU.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_SU",MODE_PRIVATE);
                boolean switch_su = switch1Speicher.getBoolean("switch_su",false);
                if(switch_su == true)
                {
                    label_SU1.setText("AKTIV");
                    label_SU_1 = "AKTIV"; //für OnRestart
                }
                else
                {
                    label_SU1.setText("AUS");
                    label_SU_1 = "AUS"; //für OnRestart
                }
            }

            // Sets the main text a second time from the field; the value equals the one set in the
            // branch above.
            Label1.setText(label1_a);
            // Persisting lets onCreate and onRestart show these texts before the next reply
            // arrives. Each of the seven values goes to its own file with its own editor and apply
            // call.
            SharedPreferences labe11Speicher = getSharedPreferences("LABEL1",MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label1",label1_a);
            pref3Editor.apply();

            // Device 1's timer keys have no number, such as Label_T1, while devices 2 to 5 use
            // LabelN_T1 in the same file, so these writes leave the other rows untouched.
            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1",MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
            prefT1Editor.putString("Label_T1",label1_T1);
            prefT1Editor.apply();

            // Timer 2 of device 1 under Label_T2 in LABEL_T2.
            SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2",MODE_PRIVATE);
            SharedPreferences.Editor prefT2Editor = labelT2Speicher.edit();
            prefT2Editor.putString("Label_T2",label1_T2);
            prefT2Editor.apply();

            // Timer 3 of device 1 under Label_T3 in LABEL_T3.
            SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3",MODE_PRIVATE);
            SharedPreferences.Editor prefT3Editor = labelT3Speicher.edit();
            prefT3Editor.putString("Label_T3",label1_T3);
            prefT3Editor.apply();

            // Timer 4 of device 1 under Label_T4 in LABEL_T4.
            SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4",MODE_PRIVATE);
            SharedPreferences.Editor prefT4Editor = labelT4Speicher.edit();
            prefT4Editor.putString("Label_T4",label1_T4);
            prefT4Editor.apply();

            // Sunrise state of device 1 under key Label_SA in LABEL_SA.
            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA",label_SA_1);
            prefTSAEditor.apply();

            // Sunset state of device 1 under key Label_SU in LABEL_SU.
            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU",label_SU_1);
            prefTSUEditor.apply();

        }


    }

    //Status Pflanztopf 2 abfragen ------------------------------------------

    private class HttpRequestAsyncTask_IP2_Own extends AsyncTask<String,  Void, String >
    {
        /**
         * Same roles as in the device 1 task: target ip, own address, and the reply handed from
         * doInBackground to onPostExecute.
         */
        private String ip2,own_ipAddress, requestReply_IP_2;

        /**
         * Both values are stored as given; callers create this task only when the device 2 ip is
         * not empty.
         */
        public HttpRequestAsyncTask_IP2_Own(String ip2,String own_ipAddress )
        {
            this.ip2 = ip2;
            this.own_ipAddress = own_ipAddress;

        }

        /**
         * Runs on a worker thread and blocks it until sendRequest_ownIP_2 returns the body, an
         * empty string or null.
         */
        @Override
        protected String  doInBackground(String... voids) {


            // On failure the field holds null, and the reply is skipped.
            requestReply_IP_2 = sendRequest_ownIP_2(own_ipAddress,ip2); //Sendet und empfängt Daten
            // Returns null, so the result parameter of onPostExecute carries nothing, as in the
            // device 1 task.
            return null;

        }
        /**
         * Parses and applies the reply for row 2 on the UI thread. The flow matches the device 1
         * task, with other views, switch keys and storage keys.
         */
        @Override
        protected  void onPostExecute(String result) {

            // Row 2 views, whose ids carry the 2 after label or after SA and SU.
            label2 = (TextView) findViewById(R.id.Label2);
            label2_Timer1 = (TextView) findViewById(R.id.label2_Timer1);
            label2_Timer2 = (TextView) findViewById(R.id.label2_Timer2);
            label2_Timer3 = (TextView) findViewById(R.id.label2_Timer3);
            label2_Timer4 = (TextView) findViewById(R.id.label2_Timer4);
            label_SA2 = (TextView) findViewById(R.id.label_SA2);
            label_SU2 = (TextView) findViewById(R.id.label_SU2);


            // The seven names share one string; the null and length check right after must stay
            // ahead of the cuts.
            String label_str2 = requestReply_IP_2; // kompletter empfangener String
            String timer1_str2 = requestReply_IP_2;
            String timer2_str2 = requestReply_IP_2;
            String timer3_str2 = requestReply_IP_2;
            String timer4_str2 = requestReply_IP_2;
            String timerSA_str2 = requestReply_IP_2;
            String timerSU_str2 = requestReply_IP_2;
            // A null reply means the send failed, and the row keeps the texts painted from
            // storage.
            if (requestReply_IP_2 == null || requestReply_IP_2.length() < 13) {
                return;
            }

            //Extraktion des Labels Pos im String 0-1
            String label2 = label_str2.substring(0, 1);

            //Extraktion des Timer 1 Pos im String 2-3
            String timer1_2 = timer1_str2.substring(2, 3);

            //Extraktion des Timer 2 Pos im String 4-5
            String timer2_2 = timer2_str2.substring(4, 5);

            //Extraktion des Timer 3 Pos im String 6-7
            String timer3_2 = timer3_str2.substring(6, 7);

            //Extraktion des Timer 4 Pos im String 8-9
            String timer4_2 = timer4_str2.substring(8, 9);

            //Extraktion des Timer Sonnenaufgang im String 10-11
            String timerSA_2 = timerSA_str2.substring(10,11);

            //Extraktion des Timer Sonnenuntergang im String 12-13
            String timerSU_2 = timerSU_str2.substring(12,13);

            // Inside this method the local String label2 hides the TextView field of the same
            // name, so here label2 is the one-character main flag and the view is reached as
            // Label2.
            if (label2.equals("1")) {
                Label2.setText("AN");
                label2_a = "AN"; //für OnRestart
            } else {
                Label2.setText("AUS");
                label2_a = "AUS"; //für OnRestart
            }


            //Timer 2 Label Text Update

            if (timer1_2.equals("1")) {
                label2_Timer1.setText("AN");
                label2_T1 = "AN"; //für OnRestart
            } else {
                // Device 2's timer flags sit in the same SWITCH1 to SWITCH4 files as device 1's,
                // under keys switch21 to switch24, so only the key tells the devices apart.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
                boolean switch21 = switch1Speicher.getBoolean("switch21", false);
                if (switch21 == true) {
                    label2_Timer1.setText("AKTIV");
                    label2_T1 = "AKTIV"; //für OnRestart
                } else {
                    label2_Timer1.setText("AUS");
                    label2_T1 = "AUS"; //für OnRestart
                }

            }
            if (timer2_2.equals("1")) {
                label2_Timer2.setText("AN");
                label2_T2 = "AN"; //für OnRestart
            } else {
                // Flag switch22 in file SWITCH2.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
                boolean switch22 = switch1Speicher.getBoolean("switch22", false);
                if (switch22 == true) {
                    label2_Timer2.setText("AKTIV");
                    label2_T2 = "AKTIV"; //für OnRestart
                } else {
                    label2_Timer2.setText("AUS");
                    label2_T2 = "AUS"; //für OnRestart
                }
            }

            if (timer3_2.equals("1")) {
                label2_Timer3.setText("AN");
                label2_T3 = "AN"; //für OnRestart
            } else {
                // Flag switch23 in file SWITCH3.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
                boolean switch23 = switch1Speicher.getBoolean("switch23", false);
                if (switch23 == true) {
                    label2_Timer3.setText("AKTIV");
                    label2_T3 = "AKTIV"; //für OnRestart
                } else {
                    label2_Timer3.setText("AUS");
                    label2_T3 = "AUS"; //für OnRestart
                }
            }

            if (timer4_2.equals("1")) {
                label2_Timer4.setText("AN");
                label2_T4 = "AN"; //für OnRestart
            } else {
                // Flag switch24 in file SWITCH4.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
                boolean switch24 = switch1Speicher.getBoolean("switch24", false);
                if (switch24 == true) {
                    label2_Timer4.setText("AKTIV");
                    label2_T4 = "AKTIV"; //für OnRestart
                } else {
                    label2_Timer4.setText("AUS");
                    label2_T4 = "AUS"; //für OnRestart
                }
            }
            if(timerSA_2.equals("1"))
            {
                label_SA2.setText("AN");
                label_SA_2 = "AN"; //für OnRestart
            }else
            {
                // Sunrise flag switch_sa2 in SWITCH_SA, next to device 1's switch_sa.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_SA",MODE_PRIVATE);
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa2",false);
                if(switch_sa == true)
                {
                    label_SA2.setText("AKTIV");
                    label_SA_2 = "AKTIV"; //für OnRestart
                }
                else
                {
                    label_SA2.setText("AUS");
                    label_SA_2 = "AUS"; //für OnRestart
                }
            }
            if(timerSU_2.equals("1"))
            {
                label_SU2.setText("AN");
                label_SU_2 = "AN"; //für OnRestart
            }else
            {
                // Sunset flag switch_su2 in SWITCH_SU.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_SU",MODE_PRIVATE);
                boolean switch_su = switch1Speicher.getBoolean("switch_su2",false);
                if(switch_su == true)
                {
                    label_SU2.setText("AKTIV");
                    label_SU_2 = "AKTIV"; //für OnRestart
                }
                else
                {
                    label_SU2.setText("AUS");
                    label_SU_2 = "AUS"; //für OnRestart
                }
            }



            // Persists row 2 under keys with the digit 2, beside device 1's keys in the shared
            // LABEL_T, LABEL_SA and LABEL_SU files.
            Label2.setText(label2_a);
            SharedPreferences labe11Speicher = getSharedPreferences("LABEL2",MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label2",label2_a);
            pref3Editor.apply();

            // Key Label2_T1, read back by onCreate and onRestart for label2_Timer1.
            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1",MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
            prefT1Editor.putString("Label2_T1",label2_T1);
            prefT1Editor.apply();

            SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2",MODE_PRIVATE);
            SharedPreferences.Editor prefT2Editor = labelT2Speicher.edit();
            prefT2Editor.putString("Label2_T2",label2_T2);
            prefT2Editor.apply();

            SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3",MODE_PRIVATE);
            SharedPreferences.Editor prefT3Editor = labelT3Speicher.edit();
            prefT3Editor.putString("Label2_T3",label2_T3);
            prefT3Editor.apply();

            SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4",MODE_PRIVATE);
            SharedPreferences.Editor prefT4Editor = labelT4Speicher.edit();
            prefT4Editor.putString("Label2_T4",label2_T4);
            prefT4Editor.apply();

            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            // Key Label_SA2 here, not Label2_SA: the sun keys put the digit at the end, while the
            // timer keys put it after Label.
            prefTSAEditor.putString("Label_SA2",label_SA_2);
            prefTSAEditor.apply();

            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU2",label_SU_2);
            prefTSUEditor.apply();

        }


    }

    //Status Pflanztopf 3 abfragen ------------------------------------------

    private class HttpRequestAsyncTask_IP3_Own extends AsyncTask<String,  Void, String >
    {
        /**
         * Target ip of device 3, own address, and the reply passed from the worker thread to the
         * UI thread.
         */
        private String ip3, own_ipAddress, requestReply_IP_3;

        /**
         * Stores both values; callers create this task only when the device 3 ip is not empty.
         */
        public HttpRequestAsyncTask_IP3_Own(String ip3,String own_ipAddress)
        {
            this.ip3 = ip3;
            this.own_ipAddress = own_ipAddress;

        }

        /**
         * Blocks the worker thread until sendRequest_ownIP_3 returns.
         */
        @Override
        protected String  doInBackground(String... voids) {


            // On failure the field holds null, and the reply is skipped.
            requestReply_IP_3 = sendRequest_ownIP_3(own_ipAddress,ip3);
            // The return value is unused; the reply is read from the field.
            return null;

        }
        /**
         * Parses and applies the reply for row 3, with the same rules as the device 1 task.
         */
        @Override
        protected  void onPostExecute(String result) {

            label3 = (TextView) findViewById(R.id.Label2);
            // Row 3 timer and sun views, ids numbered 3.
            label3_Timer1 = (TextView) findViewById(R.id.label3_Timer1);
            label3_Timer2 = (TextView) findViewById(R.id.label3_Timer2);
            label3_Timer3 = (TextView) findViewById(R.id.label3_Timer3);
            label3_Timer4 = (TextView) findViewById(R.id.label3_Timer4);
            label_SA3 = (TextView) findViewById(R.id.label_SA3);
            label_SU3 = (TextView) findViewById(R.id.label_SU3);


            // All seven names refer to the one reply string.
            String label_str3 = requestReply_IP_3;
            String timer1_str3 = requestReply_IP_3;
            String timer2_str3 = requestReply_IP_3;
            String timer3_str3 = requestReply_IP_3;
            String timer4_str3 = requestReply_IP_3;
            String timerSA_str3 = requestReply_IP_3;
            String timerSU_str3 = requestReply_IP_3;
            // Example: a reply of exactly 13 characters passes, and index 12 is the last one read;
            // longer replies also pass, and characters after index 12 are ignored.
            if (requestReply_IP_3 == null || requestReply_IP_3.length() < 13) {
                return;
            }

            //Extraktion des Labels Pos im String 0-1
            String label3 = label_str3.substring(0, 1);

            //Extraktion des Timer 1 Pos im String 2-3
            String timer1_3 = timer1_str3.substring(2, 3);

            //Extraktion des Timer 2 Pos im String 4-5
            String timer2_3 = timer2_str3.substring(4, 5);

            //Extraktion des Timer 3 Pos im String 6-7
            String timer3_3 = timer3_str3.substring(6, 7);

            //Extraktion des Timer 4 Pos im String 8-9
            String timer4_3 = timer4_str3.substring(8, 9);

            //Extraktion des Timer Sonnenaufgang im String 10-11
            String timerSA_3 = timerSA_str3.substring(10,11);

            //Extraktion des Timer Sonnenuntergang im String 12-13
            String timerSU_3 = timerSU_str3.substring(12,13);

            // The local label3 holds the reply's first character and hides the TextView field
            // label3 within this method; the view is written through Label3.
            if (label3.equals("1")) {
                Label3.setText("AN");
                label3_a = "AN"; //für OnRestart
            } else {
                Label3.setText("AUS");
                label3_a = "AUS"; //für OnRestart
            }


            //Timer 3 Label Text Update

            if (timer1_3.equals("1")) {
                // A 1 at index 2 shows AN without looking at any stored flag.
                label3_Timer1.setText("AN");
                label3_T1 = "AN"; //für OnRestart
            } else {
                // Flags switch31 to switch34 live in the shared SWITCH1 to SWITCH4 files.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
                boolean switch31 = switch1Speicher.getBoolean("switch31", false);
                if (switch31 == true) {
                    label3_Timer1.setText("AKTIV");
                    label3_T1 = "AKTIV"; //für OnRestart
                } else {
                    label3_Timer1.setText("AUS");
                    label3_T1 = "AUS"; //für OnRestart
                }

            }
            if (timer2_3.equals("1")) {
                label3_Timer2.setText("AN");
                label3_T2 = "AN"; //für OnRestart
            } else {
                // Flag switch32 in SWITCH2.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
                boolean switch32 = switch1Speicher.getBoolean("switch32", false);
                if (switch32 == true) {
                    label3_Timer2.setText("AKTIV");
                    label3_T2 = "AKTIV"; //für OnRestart
                } else {
                    label3_Timer2.setText("AUS");
                    label3_T2 = "AUS"; //für OnRestart
                }
            }

            if (timer3_3.equals("1")) {
                label3_Timer3.setText("AN");
                label3_T3 = "AN"; //für OnRestart
            } else {
                // Flag switch33 in SWITCH3.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
                boolean switch33 = switch1Speicher.getBoolean("switch33", false);
                if (switch33 == true) {
                    label3_Timer3.setText("AKTIV");
                    label3_T3 = "AKTIV"; //für OnRestart
                } else {
                    label3_Timer3.setText("AUS");
                    label3_T3 = "AUS"; //für OnRestart
                }
            }

            if (timer4_3.equals("1")) {
                label3_Timer4.setText("AN");
                label3_T4 = "AN"; //für OnRestart
            } else {
                // Flag switch34 in SWITCH4.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
                boolean switch34 = switch1Speicher.getBoolean("switch34", false);
                if (switch34 == true) {
                    label3_Timer4.setText("AKTIV");
                    label3_T4 = "AKTIV"; //für OnRestart
                } else {
                    label3_Timer4.setText("AUS");
                    label3_T4 = "AUS"; //für OnRestart
                }
            }
            if(timerSA_3.equals("1"))
            {
                label_SA3.setText("AN");
                label_SA_3 = "AN"; //für OnRestart
            }else
            {
                // Sunrise flag switch_sa3 in SWITCH_SA.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_SA",MODE_PRIVATE);
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa3",false);
                if(switch_sa == true)
                {
                    label_SA3.setText("AKTIV");
                    label_SA_3 = "AKTIV"; //für OnRestart
                }
                else
                {
                    label_SA3.setText("AUS");
                    label_SA_3 = "AUS"; //für OnRestart
                }
            }
            if(timerSU_3.equals("1"))
            {
                label_SU3.setText("AN");
                label_SU_3 = "AN"; //für OnRestart
            }else
            {
                // Sunset flag switch_su3 in SWITCH_SU.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_SU",MODE_PRIVATE);
                boolean switch_su = switch1Speicher.getBoolean("switch_su3",false);
                if(switch_su == true)
                {
                    label_SU3.setText("AKTIV");
                    label_SU_3 = "AKTIV"; //für OnRestart
                }
                else
                {
                    label_SU3.setText("AUS");
                    label_SU_3 = "AUS"; //für OnRestart
                }
            }


            // Persists row 3: LABEL3 for the main text, keys Label3_T1 to Label3_T4 for the
            // timers, and Label_SA3 and Label_SU3 for the sun entries.
            Label3.setText(label3_a);
            SharedPreferences labe11Speicher = getSharedPreferences("LABEL3",MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label3",label3_a);
            pref3Editor.apply();

            // Key Label3_T1 in the shared LABEL_T1 file.
            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1",MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
            prefT1Editor.putString("Label3_T1",label3_T1);
            prefT1Editor.apply();

            SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2",MODE_PRIVATE);
            SharedPreferences.Editor prefT2Editor = labelT2Speicher.edit();
            prefT2Editor.putString("Label3_T2",label3_T2);
            prefT2Editor.apply();

            SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3",MODE_PRIVATE);
            SharedPreferences.Editor prefT3Editor = labelT3Speicher.edit();
            prefT3Editor.putString("Label3_T3",label3_T3);
            prefT3Editor.apply();

            SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4",MODE_PRIVATE);
            SharedPreferences.Editor prefT4Editor = labelT4Speicher.edit();
            prefT4Editor.putString("Label3_T4",label3_T4);
            prefT4Editor.apply();

            // Key Label_SA3 in LABEL_SA.
            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA3",label_SA_3);
            prefTSAEditor.apply();

            // Key Label_SU3 in LABEL_SU.
            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU3",label_SU_3);
            prefTSUEditor.apply();

        }





    }

    //Status Pflanztopf 4 abfragen ------------------------------------------

    private class HttpRequestAsyncTask_IP4_Own extends AsyncTask<String,  Void, String >
    {
        /**
         * Target ip of device 4, own address, and the reply field read in onPostExecute.
         */
        private String ip4,own_ipAddress, requestReply_IP_4;

        /**
         * Stores both values; callers create this task only when the device 4 ip is not empty.
         */
        public HttpRequestAsyncTask_IP4_Own(String ip4,String own_ipAddress)
        {
            this.ip4 = ip4;
            this.own_ipAddress = own_ipAddress;

        }

        /**
         * Blocks the worker thread until sendRequest_ownIP_4 returns.
         */
        @Override
        protected String  doInBackground(String... voids) {


            // On failure the field holds null, and the reply is skipped.
            requestReply_IP_4 = sendRequest_ownIP_4(own_ipAddress,ip4);
            // The return value is unused; the reply is read from the field.
            return null;

        }
        /**
         * Parses and applies the reply for row 4, with the same rules as the device 1 task.
         */
        @Override
        protected  void onPostExecute(String result) {

            label4 = (TextView) findViewById(R.id.Label2);
            // Row 4 timer and sun views, ids numbered 4.
            label4_Timer1 = (TextView) findViewById(R.id.label4_Timer1);
            label4_Timer2 = (TextView) findViewById(R.id.label4_Timer2);
            label4_Timer3 = (TextView) findViewById(R.id.label4_Timer3);
            label4_Timer4 = (TextView) findViewById(R.id.label4_Timer4);
            label_SA4 = (TextView) findViewById(R.id.label_SA4);
            label_SU4 = (TextView) findViewById(R.id.label_SU4);


            // All seven names refer to the one reply string.
            String label_str4 = requestReply_IP_4;
            String timer1_str4 = requestReply_IP_4;
            String timer2_str4 = requestReply_IP_4;
            String timer3_str4 = requestReply_IP_4;
            String timer4_str4 = requestReply_IP_4;
            String timerSA_str4 = requestReply_IP_4;
            String timerSU_str4 = requestReply_IP_4;
            // Null or shorter than 13 characters leaves row 4 and its stored texts as they are.
            if (requestReply_IP_4 == null || requestReply_IP_4.length() < 13) {
                return;
            }


            //Extraktion des Labels Pos im String 0-1
            String label4 = label_str4.substring(0, 1);

            //Extraktion des Timer 1 Pos im String 2-3
            String timer1_4 = timer1_str4.substring(2, 3);

            //Extraktion des Timer 2 Pos im String 4-5
            String timer2_4 = timer2_str4.substring(4, 5);

            //Extraktion des Timer 3 Pos im String 6-7
            String timer3_4 = timer3_str4.substring(6, 7);

            //Extraktion des Timer 4 Pos im String 8-9
            String timer4_4 = timer4_str4.substring(8, 9);

            //Extraktion des Timer Sonnenaufgang im String 10-11
            String timerSA_4 = timerSA_str4.substring(10,11);

            //Extraktion des Timer Sonnenuntergang im String 12-13
            String timerSU_4 = timerSU_str4.substring(12,13);


            // The local label4 is the reply's first character and hides the TextView field of the
            // same name in this method; the view is reached as Label4.
            if (label4.equals("1")) {
                Label4.setText("AN");
                label4_a = "AN"; //für OnRestart
            } else {
                Label4.setText("AUS");
                label4_a = "AUS"; //für OnRestart
            }


            //Timer 4 Label Text Update

            if (timer1_4.equals("1")) {
                // A 1 at index 2 shows AN without looking at any stored flag.
                label4_Timer1.setText("AN");
                label4_T1 = "AN"; //für OnRestart
            } else {
                // Flags switch41 to switch44 in the shared SWITCH1 to SWITCH4 files.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
                boolean switch41 = switch1Speicher.getBoolean("switch41", false);
                if (switch41 == true) {
                    label4_Timer1.setText("AKTIV");
                    label4_T1 = "AKTIV"; //für OnRestart
                } else {
                    label4_Timer1.setText("AUS");
                    label4_T1 = "AUS"; //für OnRestart
                }

            }
            if (timer2_4.equals("1")) {
                label4_Timer2.setText("AN");
                label4_T2 = "AN"; //für OnRestart
            } else {
                // Flag switch42 in SWITCH2.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
                boolean switch42 = switch1Speicher.getBoolean("switch42", false);
                if (switch42 == true) {
                    label4_Timer2.setText("AKTIV");
                    label4_T2 = "AKTIV"; //für OnRestart
                } else {
                    label4_Timer2.setText("AUS");
                    label4_T2 = "AUS"; //für OnRestart
                }
            }

            if (timer3_4.equals("1")) {
                label4_Timer3.setText("AN");
                label4_T3 = "AN"; //für OnRestart
            } else {
                // Flag switch43 in SWITCH3.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
                boolean switch43 = switch1Speicher.getBoolean("switch43", false);
                if (switch43 == true) {
                    label4_Timer3.setText("AKTIV");
                    label4_T3 = "AKTIV"; //für OnRestart
                } else {
                    label4_Timer3.setText("AUS");
                    label4_T3 = "AUS"; //für OnRestart
                }
            }

            if (timer4_4.equals("1")) {
                label4_Timer4.setText("AN");
                label4_T4 = "AN"; //für OnRestart
            } else {
                // Flag switch44 in SWITCH4.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
                boolean switch44 = switch1Speicher.getBoolean("switch44", false);
                if (switch44 == true) {
                    label4_Timer4.setText("AKTIV");
                    label4_T4 = "AKTIV"; //für OnRestart
                } else {
                    label4_Timer4.setText("AUS");
                    label4_T4 = "AUS"; //für OnRestart
                }
            }
            if(timerSA_4.equals("1"))
            {
                label_SA4.setText("AN");
                label_SA_4 = "AN"; //für OnRestart
            }else
            {
                // Sunrise flag switch_sa4 in SWITCH_SA.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_SA",MODE_PRIVATE);
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa4",false);
                if(switch_sa == true)
                {
                    label_SA4.setText("AKTIV");
                    label_SA_4 = "AKTIV"; //für OnRestart
                }
                else
                {
                    label_SA4.setText("AUS");
                    label_SA_4 = "AUS"; //für OnRestart
                }
            }
            if(timerSU_4.equals("1"))
            {
                label_SU4.setText("AN");
                label_SU_4 = "AN"; //für OnRestart
            }else
            {
                // Sunset flag switch_su4 in SWITCH_SU.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_SU",MODE_PRIVATE);
                boolean switch_su = switch1Speicher.getBoolean("switch_su4",false);
                if(switch_su == true)
                {
                    label_SU4.setText("AKTIV");
                    label_SU_4 = "AKTIV"; //für OnRestart
                }
                else
                {
                    label_SU4.setText("AUS");
                    label_SU_4 = "AUS"; //für OnRestart
                }
            }


            // Persists row 4 under LABEL4 and the keys carrying the digit 4.
            Label4.setText(label4_a);
            SharedPreferences labe11Speicher = getSharedPreferences("LABEL4",MODE_PRIVATE);
            SharedPreferences.Editor pref4Editor = labe11Speicher.edit();
            pref4Editor.putString("Label4",label4_a);
            pref4Editor.apply();

            // Key Label4_T1 in the shared LABEL_T1 file.
            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1",MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
            prefT1Editor.putString("Label4_T1",label4_T1);
            prefT1Editor.apply();

            SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2",MODE_PRIVATE);
            SharedPreferences.Editor prefT2Editor = labelT2Speicher.edit();
            prefT2Editor.putString("Label4_T2",label4_T2);
            prefT2Editor.apply();

            SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3",MODE_PRIVATE);
            SharedPreferences.Editor prefT3Editor = labelT3Speicher.edit();
            prefT3Editor.putString("Label4_T3",label4_T3);
            prefT3Editor.apply();

            SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4",MODE_PRIVATE);
            SharedPreferences.Editor prefT4Editor = labelT4Speicher.edit();
            prefT4Editor.putString("Label4_T4",label4_T4);
            prefT4Editor.apply();

            // Key Label_SA4 in LABEL_SA.
            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA4",label_SA_4);
            prefTSAEditor.apply();

            // Key Label_SU4 in LABEL_SU.
            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU4",label_SU_4);
            prefTSUEditor.apply();

        }

    }

    //Status Pflanztopf 5 abfragen ------------------------------------------

    private class HttpRequestAsyncTask_IP5_Own extends AsyncTask<String,  Void, String >
    {
        /**
         * Target ip of device 5, own address, and the reply field read in onPostExecute.
         */
        private String ip5,own_ipAddress, requestReply_IP_5;

        /**
         * Stores both values; callers create this task only when the device 5 ip is not empty.
         */
        public HttpRequestAsyncTask_IP5_Own(String ip5,String own_ipAddress)
        {
            this.ip5 = ip5;
            this.own_ipAddress = own_ipAddress;

        }

        /**
         * Blocks the worker thread until sendRequest_ownIP_5 returns.
         */
        @Override
        protected String  doInBackground(String... voids) {


            // On failure the field holds null, and the reply is skipped.
            requestReply_IP_5 = sendRequest_ownIP_5(own_ipAddress,ip5);
            // The return value is unused; the reply is read from the field.
            return null;

        }
        /**
         * Parses and applies the reply for row 5, with the same rules as the device 1 task.
         */
        @Override
        protected  void onPostExecute(String result) {

            // Row 5 views, ids numbered 5.
            label5 = (TextView) findViewById(R.id.Label5);
            label5_Timer1 = (TextView) findViewById(R.id.label5_Timer1);
            label5_Timer2 = (TextView) findViewById(R.id.label5_Timer2);
            label5_Timer3 = (TextView) findViewById(R.id.label5_Timer3);
            label5_Timer4 = (TextView) findViewById(R.id.label5_Timer4);
            label_SA5 = (TextView) findViewById(R.id.label_SA5);
            label_SU5 = (TextView) findViewById(R.id.label_SU5);


            // All seven names refer to the one reply string.
            String label_str5 = requestReply_IP_5;
            String timer1_str5 = requestReply_IP_5;
            String timer2_str5 = requestReply_IP_5;
            String timer3_str5 = requestReply_IP_5;
            String timer4_str5 = requestReply_IP_5;
            String timerSA_str5 = requestReply_IP_5;
            String timerSU_str5 = requestReply_IP_5;
            // Null or shorter than 13 characters leaves row 5 and its stored texts as they are.
            if (requestReply_IP_5 == null || requestReply_IP_5.length() < 13) {
                return;
            }

            //Extraktion des Labels Pos im String 0-1
            String label5 = label_str5.substring(0, 1);

            //Extraktion des Timer 1 Pos im String 2-3
            String timer1_5 = timer1_str5.substring(2, 3);

            //Extraktion des Timer 2 Pos im String 4-5
            String timer2_5 = timer2_str5.substring(4, 5);

            //Extraktion des Timer 3 Pos im String 6-7
            String timer3_5 = timer3_str5.substring(6, 7);

            //Extraktion des Timer 4 Pos im String 8-9
            String timer4_5 = timer4_str5.substring(8, 9);

            //Extraktion des Timer Sonnenaufgang im String 10-11
            String timerSA_5 = timerSA_str5.substring(10,11);

            //Extraktion des Timer Sonnenuntergang im String 12-13
            String timerSU_5 = timerSU_str5.substring(12,13);


            // The local label5 is the reply's first character and hides the TextView field of the
            // same name in this method; the view is reached as Label5.
            if (label5.equals("1")) {
                Label5.setText("AN");
                label5_a = "AN"; //für OnRestart
            } else {
                Label5.setText("AUS");
                label5_a = "AUS"; //für OnRestart
            }


            //Timer 5 Label Text Update

            if (timer1_5.equals("1")) {
                // A 1 at index 2 shows AN without looking at any stored flag.
                label5_Timer1.setText("AN");
                label5_T1 = "AN"; //für OnRestart
            } else {
                // Flags switch51 to switch54 in the shared SWITCH1 to SWITCH4 files.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
                boolean switch51 = switch1Speicher.getBoolean("switch51", false);
                if (switch51 == true) {
                    label5_Timer1.setText("AKTIV");
                    label5_T1 = "AKTIV"; //für OnRestart
                } else {
                    label5_Timer1.setText("AUS");
                    label5_T1 = "AUS"; //für OnRestart
                }

            }
            if (timer2_5.equals("1")) {
                label5_Timer2.setText("AN");
                label5_T2 = "AN"; //für OnRestart
            } else {
                // Flag switch52 in SWITCH2.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
                boolean switch52 = switch1Speicher.getBoolean("switch52", false);
                if (switch52 == true) {
                    label5_Timer2.setText("AKTIV");
                    label5_T2 = "AKTIV"; //für OnRestart
                } else {
                    label5_Timer2.setText("AUS");
                    label5_T2 = "AUS"; //für OnRestart
                }
            }

            if (timer3_5.equals("1")) {
                label5_Timer3.setText("AN");
                label5_T3 = "AN"; //für OnRestart
            } else {
                // Flag switch53 in SWITCH3.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
                boolean switch53 = switch1Speicher.getBoolean("switch53", false);
                if (switch53 == true) {
                    label5_Timer3.setText("AKTIV");
                    label5_T3 = "AKTIV"; //für OnRestart
                } else {
                    label5_Timer3.setText("AUS");
                    label5_T3 = "AUS"; //für OnRestart
                }
            }

            if (timer4_5.equals("1")) {
                label5_Timer4.setText("AN");
                label5_T4 = "AN"; //für OnRestart
            } else {
                // Flag switch54 in SWITCH4.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
                boolean switch54 = switch1Speicher.getBoolean("switch54", false);
                if (switch54 == true) {
                    label5_Timer4.setText("AKTIV");
                    label5_T4 = "AKTIV"; //für OnRestart
                } else {
                    label5_Timer4.setText("AUS");
                    label5_T4 = "AUS"; //für OnRestart
                }
            }
            if(timerSA_5.equals("1"))
            {
                label_SA5.setText("AN");
                label_SA_5 = "AN"; //für OnRestart
            }else
            {
                // Sunrise flag switch_sa5 in SWITCH_SA.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_SA",MODE_PRIVATE);
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa5",false);
                if(switch_sa == true)
                {
                    label_SA5.setText("AKTIV");
                    label_SA_5 = "AKTIV"; //für OnRestart
                }
                else
                {
                    label_SA5.setText("AUS");
                    label_SA_5 = "AUS"; //für OnRestart
                }
            }
            if(timerSU_5.equals("1"))
            {
                label_SU5.setText("AN");
                label_SU_5 = "AN"; //für OnRestart
            }else
            {
                // Sunset flag switch_su5 in SWITCH_SU.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_SU",MODE_PRIVATE);
                boolean switch_su = switch1Speicher.getBoolean("switch_su5",false);
                if(switch_su == true)
                {
                    label_SU5.setText("AKTIV");
                    label_SU_5 = "AKTIV"; //für OnRestart
                }
                else
                {
                    label_SU5.setText("AUS");
                    label_SU_5 = "AUS"; //für OnRestart
                }
            }


            // Persists row 5 under LABEL5 and the keys carrying the digit 5.
            Label5.setText(label5_a);
            SharedPreferences labe11Speicher = getSharedPreferences("LABEL5",MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label5",label5_a);
            pref3Editor.apply();

            // Key Label5_T1 in the shared LABEL_T1 file.
            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1",MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
            prefT1Editor.putString("Label5_T1",label5_T1);
            prefT1Editor.apply();

            SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2",MODE_PRIVATE);
            SharedPreferences.Editor prefT2Editor = labelT2Speicher.edit();
            prefT2Editor.putString("Label5_T2",label5_T2);
            prefT2Editor.apply();

            SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3",MODE_PRIVATE);
            SharedPreferences.Editor prefT3Editor = labelT3Speicher.edit();
            prefT3Editor.putString("Label5_T3",label5_T3);
            prefT3Editor.apply();

            SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4",MODE_PRIVATE);
            SharedPreferences.Editor prefT4Editor = labelT4Speicher.edit();
            prefT4Editor.putString("Label5_T4",label5_T4);
            prefT4Editor.apply();

            // Key Label_SA5 in LABEL_SA.
            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA5",label_SA_5);
            prefTSAEditor.apply();

            // Key Label_SU5 in LABEL_SU; after this write onRestart repaints row 5 from these
            // values.
            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU5",label_SU_5);
            prefTSUEditor.apply();

        }

    }


    //GET-Anfrage mit eigener IP an Pflanztopf 1, liefert die Antwort als String

    public String sendRequest_ownIP(String own_ipAdress, final String ip1) {
        // Sends one GET to pot 1 and returns the whole body, or null if the
        // request fails. It blocks the calling thread, and is only called from doInBackground.
        HttpParams httpParams = new BasicHttpParams();

        //Verbindungsaufbau timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        // Both limits are in milliseconds: 2000 to open the connection and 2000 of silence while
        // waiting for data. A device that is off or off the network therefore fails after about
        // two seconds instead of holding the worker thread.
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        // Starts empty so lines can be appended; a response without a body returns this empty
        // string, which the task rejects as shorter than 13 characters.
        String result = "";
        // A new client is built for every call and shut down in finally, so no connection is kept
        // between polls.
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            URI Webpage_1 = new URI("http://" + ip1 + "/ipmobile?ipmobile=" + own_ipAdress);


            HttpGet httpGet_1 = new HttpGet(); // Einstellen der Http Verbindung

            httpGet_1.setURI(Webpage_1);
            Log.d("Pflanztopf_main","http://" + ip1 + "/ipmobile?=" + own_ipAdress);
            // Blocks until the response headers arrive or a timeout fires. The status code is not
            // read, so whatever body comes back is returned.
            HttpResponse response = httpclient.execute(httpGet_1);
            // The body stream is wrapped in a reader using the platform default charset.
            InputStream in = response.getEntity().getContent(); //Got from Webserver converted to string
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line = null;
            // readLine drops line endings, so a body split over lines is joined without them.
            // Example: 101010 on one line and 1010101 on the next become 1010101010101, 13
            // characters, and the positions the task reads are the same as for a one-line reply.
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            // The stream is closed only after a complete read; after an exception the connection
            // manager shutdown in finally releases the connection.
            in.close(); //close connection
        } catch (ClientProtocolException e) {
            // On failure the result is null, and the caller skips it.
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            // Connect or read failures land here, including either timeout.
            result = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            // Thrown by the URI constructor for a malformed ip or address string.
            result = null;
            e.printStackTrace();
        } finally {
            // Runs on every path, so each call's client is released whether the GET worked or not.
            httpclient.getConnectionManager().shutdown();
        }

        // The returned value is the joined body, an empty string for an empty body, or null after
        // any of the three caught exceptions.
        return result;
    }

    /**
     * Same request as sendRequest_ownIP, used by the device 2 task; only the variable names
     * differ.
     */
    public String sendRequest_ownIP_2(String own_ipAdress, final String ip2) {
        HttpParams httpParams = new BasicHttpParams();

        //Verbindungsaufbau timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        // Same 2000 ms limits for connecting and for waiting on data.
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Device 2's address is the host; the own address goes in the same ipmobile parameter.
            URI Webpage_2 = new URI("http://" + ip2 + "/ipmobile?ipmobile=" + own_ipAdress);


            HttpGet httpGet_2 = new HttpGet(); // Einstellen der Http Verbindung

            httpGet_2.setURI(Webpage_2);
            Log.d("Pflanztopf_main","http://" + ip2 + "/ipmobile?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(httpGet_2);
            // Body stream of the device 2 reply, read line by line below.
            InputStream in = response.getEntity().getContent(); //Got from Webserver converted to string
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line = null;
            // Lines are joined without separators, as in the device 1 sender.
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close(); //close connection
        } catch (ClientProtocolException e) {
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Shutdown runs on every path.
            httpclient.getConnectionManager().shutdown();
        }

        // Returns the body, an empty string or null, which the device 2 task separates with its
        // null and length check.
        return result;
    }

    /**
     * Same request as sendRequest_ownIP, used by the device 3 task.
     */
    public String sendRequest_ownIP_3(String own_ipAdress, final String ip3) {
        HttpParams httpParams = new BasicHttpParams();

        //Verbindungsaufbau timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Device 3's address is the host, with the own address in the ipmobile parameter.
            URI Webpage_3 = new URI("http://" + ip3 + "/ipmobile?ipmobile=" + own_ipAdress);


            HttpGet httpGet_3 = new HttpGet(); // Einstellen der Http Verbindung

            httpGet_3.setURI(Webpage_3);
            Log.d("Pflanztopf_main","http://" + ip3 + "/ipmobile?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(httpGet_3);
            InputStream in = response.getEntity().getContent(); //Got from Webserver converted to string
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators.
                result += line;
            }
            in.close(); //close connection
        } catch (ClientProtocolException e) {
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Releases the client on every path.
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Same request as sendRequest_ownIP, used by the device 4 task.
     */
    public String sendRequest_ownIP_4(String own_ipAdress, final String ip4) {
        HttpParams httpParams = new BasicHttpParams();

        //Verbindungsaufbau timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Device 4's address is the host, with the own address in the ipmobile parameter.
            URI Webpage_4 = new URI("http://" + ip4 + "/ipmobile?ipmobile=" + own_ipAdress);


            HttpGet httpGet_4 = new HttpGet(); // Einstellen der Http Verbindung

            httpGet_4.setURI(Webpage_4);
            Log.d("Pflanztopf_main","http://" + ip4 + "/ipmobile?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(httpGet_4);
            InputStream in = response.getEntity().getContent(); //Got from Webserver converted to string
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators.
                result += line;
            }
            in.close(); //close connection
        } catch (ClientProtocolException e) {
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Releases the client on every path.
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Same request as sendRequest_ownIP, used by the device 5 task.
     */
    public String sendRequest_ownIP_5(String own_ipAdress, final String ip5) {
        HttpParams httpParams = new BasicHttpParams();

        //Verbindungsaufbau timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Device 5's address is the host, with the own address in the ipmobile parameter.
            URI Webpage_5 = new URI("http://" + ip5 + "/ipmobile?ipmobile=" + own_ipAdress);


            HttpGet httpGet_5 = new HttpGet(); // Einstellen der Http Verbindung

            httpGet_5.setURI(Webpage_5);
            Log.d("Pflanztopf_main","http://" + ip5 + "/ipmobile?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(httpGet_5);
            InputStream in = response.getEntity().getContent(); //Got from Webserver converted to string
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators.
                result += line;
            }
            in.close(); //close connection
        } catch (ClientProtocolException e) {
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Releases the client on every path.
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }


    //Buttons: Einzelseite des jeweiligen Pflanztopfs öffnen -------------------------------------------------
    public void buttonPflt1(View view)
    {
        // Each button opens a separate activity class per device. The Intent carries no extras, so
        // the device is chosen by the target class alone.
        Intent intent = new Intent(this, pflanztopf_singlepage.class);
        startActivity(intent);
    }

    public void buttonPflt2(View view)
    {
        // Opens the page of device 2.
        Intent intent = new Intent(this, pflanztopf_singlepage_2.class);
        startActivity(intent);
    }

    public void buttonPflt3(View view)
    {
        // Opens the page of device 3.
        Intent intent = new Intent(this, pflanztopf_singlepage_3.class);
        startActivity(intent);
    }

    public void buttonPflt4(View view)
    {
        // Opens the page of device 4.
        Intent intent = new Intent(this, pflanztopf_singlepage_4.class);
        startActivity(intent);
    }

    public void buttonPflt5(View view)
    {
        // Opens the page of device 5.
        Intent intent = new Intent(this, pflanztopf_singlepage_5.class);
        startActivity(intent);
    }


    //Menu um auf andere Seiten zu wechseln -------------------------------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the startseite menu resource, which supplies the navigation items handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.startseite, menu);

        // Returning true makes the menu show.
        return true;

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in onCreate arrives here.
        if (item.getItemId() == android.R.id.home)
        {
            // finish closes this screen, but the method does not return here, so the switch below
            // still runs; home matches no case and falls through to the super call.
            finish();

        }

        // Each case starts another activity and returns true to mark the selection as handled.
        switch(item.getItemId()){

            case R.id.navigation_item_1_1:

                // Opens the Zeitschaltuhr activity.
                Intent a = new Intent(this, Zeitschaltuhr.class);

                startActivity(a);

                return true;

            case R.id.navigation_item_1_2:

                // Opens the sonnenaufgang activity.
                Intent b = new Intent(this, sonnenaufgang.class);

                startActivity(b);

                return true;

            case R.id.navigation_item_1_3:


                // Starts this same activity class again. No Intent flags are set here, so how it
                // is stacked depends on its launch mode; a new instance polls all configured
                // devices in onCreate.
                Intent c = new Intent(this, Pflanztopf_main.class);

                startActivity(c);

                return true;

            case R.id.navigation_item_1_4:

                // Opens the Canna_Lampe_main activity.
                Intent d = new Intent(this, Canna_Lampe_main.class);

                startActivity(d);

                return true;

        }

        // Items not handled above, including home after finish, go to the default handling.
        return super.onOptionsItemSelected(item);

    }


}
