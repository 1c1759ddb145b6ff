/*
 * Shows a status screen for up to five devices, called Pflanztopf 1 to 5 in the code's own
 * comments, each reached over HTTP at an address stored in the "Pflanztopf" preferences. onCreate
 * fills the name and place views and, like onRestart, fills every status, timer, SA and SU view
 * from texts cached in several SharedPreferences files. It then starts one AsyncTask per pot that
 * has an address. Each task calls its sendRequest_ownIP method on a background thread, which sends
 * the phone's Wi-Fi address to the pot and returns the reply text. onPostExecute turns seven
 * single characters of that reply into "AN", "AKTIV" or "AUS", shows them and writes them back to
 * the same cache; pots without an address get their status text cleared and that empty text
 * cached.
 */
package norlerex.deko_v1_0_1_test;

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
 * One activity instance holds all views and the last decoded texts in fields. The five task
 * classes below are inner, non-static classes, so they reach these fields, findViewById and
 * getSharedPreferences through the enclosing activity, and every text they decide is held here
 * before it is cached.
 */
public class Pflanztopf_main extends AppCompatActivity {

    /**
     * Last texts decided for pot 1: timers 1 to 4 (_T1.._T4) and the status (_a). They are
     * assigned only in the first task's onPostExecute and written from there to LABEL_T1..LABEL_T4
     * and LABEL1. The label2_ to label5_ groups below follow the same pattern for pots 2 to 5 and
     * stay null until their task has decoded a reply.
     */
    String label1_T1;
    String label1_T2;
    String label1_T3;
    String label1_T4;
    String label1_a;
    String label2_T1;
    String label2_T2;
    String label2_T3;
    String label2_T4;
    String label2_a;
    String label3_T1;
    String label3_T2;
    String label3_T3;
    String label3_T4;
    String label3_a;
    String label4_T1;
    String label4_T2;
    String label4_T3;
    String label4_T4;
    String label4_a;
    String label5_T1;
    String label5_T2;
    String label5_T3;
    String label5_T4;
    String label5_a;
    /**
     * SA and SU texts of pots 1 to 5, each "AN", "AKTIV" or "AUS" once the matching task has run;
     * until then they are null. They are kept only so onPostExecute can write them to the LABEL_SA
     * and LABEL_SU files after showing them.
     */
    String label_SA_1;
    String label_SA_2;
    String label_SA_3;
    String label_SA_4;
    String label_SA_5;
    String label_SU_1;
    String label_SU_2;
    String label_SU_3;
    String label_SU_4;
    String label_SU_5;
    /**
     * Status views of pots 1 to 5, bound to R.id.Label1..Label5. They point at the same views as
     * Label1..Label5 further down; the no-address branches in onCreate and onRestart clear and
     * read back the text through these lowercase fields.
     */
    TextView label1;
    TextView label2;
    TextView label3;
    TextView label4;
    TextView label5;
    /**
     * Timer, SA and SU views of pot 1. The SA and SU views of pot 1 use the ids R.id.label_SA and
     * R.id.label_SU without a number, while pots 2 to 5 use numbered ids such as R.id.label_SA2.
     */
    TextView label_Timer1;
    TextView label_Timer2;
    TextView label_Timer3;
    TextView label_Timer4;
    TextView label_SA1;
    TextView label_SU1;
    TextView label2_Timer1;
    TextView label2_Timer2;
    TextView label2_Timer3;
    TextView label2_Timer4;
    TextView label_SA2;
    TextView label_SU2;
    TextView label3_Timer1;
    TextView label3_Timer2;
    TextView label3_Timer3;
    TextView label3_Timer4;
    TextView label_SA3;
    TextView label_SU3;
    TextView label4_Timer1;
    TextView label4_Timer2;
    TextView label4_Timer3;
    TextView label4_Timer4;
    TextView label_SA4;
    TextView label_SU4;
    TextView label5_Timer1;
    TextView label5_Timer2;
    TextView label5_Timer3;
    TextView label5_Timer4;
    TextView label_SA5;
    TextView label_SU5;
    /**
     * Second set of references to the same five status views. The tasks write the decoded status
     * through these capitalised fields and never bind them themselves, so onCreate and onRestart
     * must bind them before any task is started.
     */
    TextView Label1;
    TextView Label2;
    TextView Label3;
    TextView Label4;
    TextView Label5;
    /**
     * Name and place views per pot, filled once in onCreate from name_PflN and ort_PflN; onRestart
     * does not refresh them.
     */
    TextView textnamepflt1;
    TextView textnamepflt2;
    TextView textnamepflt3;
    TextView textnamepflt4;
    TextView textnamepflt5;
    TextView textortpflt1;
    TextView textortpflt2;
    TextView textortpflt3;
    TextView textortpflt4;
    TextView textortpflt5;

    /**
     * Builds the screen from cached values before any network call, so the last known state
     * appears at once, and then starts the requests that overwrite it when a pot answers. Order
     * matters: every view field a task writes without binding it itself must be bound before
     * execute() is called, because onPostExecute later runs on the UI thread and uses those fields
     * directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pflanztopf_main);

        // Zurück-Button in der Action Bar anzeigen
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home, where
        // it finishes this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The five name/place pairs are bound right after setContentView, which must come first
        // because findViewById searches the layout it loaded.
        textnamepflt1 = (TextView) findViewById(R.id.textnamepflt1);
        textortpflt1 = (TextView) findViewById(R.id.textortpflt1);
        textnamepflt2 = (TextView) findViewById(R.id.textnamepflt2);
        textortpflt2 = (TextView) findViewById(R.id.textortpflt2);
        textnamepflt3 = (TextView) findViewById(R.id.textnamepflt3);
        textortpflt3 = (TextView) findViewById(R.id.textortpflt3);
        textnamepflt4 = (TextView) findViewById(R.id.textnamepflt4);
        textortpflt4 = (TextView) findViewById(R.id.textortpflt4);
        textnamepflt5 = (TextView) findViewById(R.id.textnamepflt5);
        textortpflt5 = (TextView) findViewById(R.id.textortpflt5);

        // The single file "Pflanztopf" holds name_PflN, ort_PflN and ip_PflN for N = 1 to 5. A
        // missing key reads as "", so a pot never configured shows blank name and place views and,
        // through its empty ip, takes the no-address branch further down.
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        String name1 = sharedPref.getString("name_Pfl1", "");
        String ort1 = sharedPref.getString("ort_Pfl1", "");
        String ip1 = sharedPref.getString("ip_Pfl1", "");
        String name2 = sharedPref.getString("name_Pfl2", "");
        String ort2 = sharedPref.getString("ort_Pfl2", "");
        String ip2 = sharedPref.getString("ip_Pfl2", "");
        String name3 = sharedPref.getString("name_Pfl3", "");
        String ort3 = sharedPref.getString("ort_Pfl3", "");
        String ip3 = sharedPref.getString("ip_Pfl3", "");
        String name4 = sharedPref.getString("name_Pfl4", "");
        String ort4 = sharedPref.getString("ort_Pfl4", "");
        String ip4 = sharedPref.getString("ip_Pfl4", "");
        String name5 = sharedPref.getString("name_Pfl5", "");
        String ort5 = sharedPref.getString("ort_Pfl5", "");
        String ip5 = sharedPref.getString("ip_Pfl5", "");

        // Names and places are shown exactly as stored, without checks; an empty value leaves the
        // view blank.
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

        // LABEL einlesen
        label1 = (TextView) findViewById(R.id.Label1);
        // Each status text has its own file, LABEL1 to LABEL5, with key Label1 to Label5 and
        // default "". The tasks store "AN" or "AUS" there and the no-address branch stores "", so
        // what appears now is whatever the last run left behind.
        SharedPreferences label1Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
        String label11 = label1Speicher.getString("Label1", "");
        label1.setText(label11);

        // The same pattern repeats for pots 2 to 5; the local preference handles only read and
        // hold nothing past this method.
        label2 = (TextView) findViewById(R.id.Label2);
        SharedPreferences labe21Speicher = getSharedPreferences("LABEL2", MODE_PRIVATE);
        String label21 = labe21Speicher.getString("Label2", "");
        label2.setText(label21);

        label3 = (TextView) findViewById(R.id.Label3);
        SharedPreferences labe31Speicher = getSharedPreferences("LABEL3", MODE_PRIVATE);
        String label31 = labe31Speicher.getString("Label3", "");
        label3.setText(label31);

        label4 = (TextView) findViewById(R.id.Label4);
        SharedPreferences labe41Speicher = getSharedPreferences("LABEL4", MODE_PRIVATE);
        String label41 = labe41Speicher.getString("Label4", "");
        label4.setText(label41);

        label5 = (TextView) findViewById(R.id.Label5);
        SharedPreferences labe51Speicher = getSharedPreferences("LABEL5", MODE_PRIVATE);
        String label51 = labe51Speicher.getString("Label5", "");
        label5.setText(label51);

        // Hier kommen die LABEL für die Timer hin
        label_Timer1 = (TextView) findViewById(R.id.label_Timer1);
        // Only the views are bound here; their texts come from the LABEL_T1..LABEL_T4, LABEL_SA
        // and LABEL_SU reads below, so these bindings have to come first or setText would run on
        // null fields.
        label_Timer2 = (TextView) findViewById(R.id.label_Timer2);
        label_Timer3 = (TextView) findViewById(R.id.label_Timer3);
        label_Timer4 = (TextView) findViewById(R.id.label_Timer4);
        // Pot 1's SA and SU ids carry no number suffix, unlike label_SA2..label_SA5 and
        // label_SU2..label_SU5 in the blocks below.
        label_SA1 = (TextView) findViewById(R.id.label_SA);
        label_SU1 = (TextView) findViewById(R.id.label_SU);

        label2_Timer1 = (TextView) findViewById(R.id.label2_Timer1);
        label2_Timer2 = (TextView) findViewById(R.id.label2_Timer2);
        label2_Timer3 = (TextView) findViewById(R.id.label2_Timer3);
        label2_Timer4 = (TextView) findViewById(R.id.label2_Timer4);
        label_SA2 = (TextView) findViewById(R.id.label_SA2);
        label_SU2 = (TextView) findViewById(R.id.label_SU2);

        label3_Timer1 = (TextView) findViewById(R.id.label3_Timer1);
        label3_Timer2 = (TextView) findViewById(R.id.label3_Timer2);
        label3_Timer3 = (TextView) findViewById(R.id.label3_Timer3);
        label3_Timer4 = (TextView) findViewById(R.id.label3_Timer4);
        label_SA3 = (TextView) findViewById(R.id.label_SA3);
        label_SU3 = (TextView) findViewById(R.id.label_SU3);

        label4_Timer1 = (TextView) findViewById(R.id.label4_Timer1);
        label4_Timer2 = (TextView) findViewById(R.id.label4_Timer2);
        label4_Timer3 = (TextView) findViewById(R.id.label4_Timer3);
        label4_Timer4 = (TextView) findViewById(R.id.label4_Timer4);
        label_SA4 = (TextView) findViewById(R.id.label_SA4);
        label_SU4 = (TextView) findViewById(R.id.label_SU4);

        label5_Timer1 = (TextView) findViewById(R.id.label5_Timer1);
        label5_Timer2 = (TextView) findViewById(R.id.label5_Timer2);
        label5_Timer3 = (TextView) findViewById(R.id.label5_Timer3);
        label5_Timer4 = (TextView) findViewById(R.id.label5_Timer4);
        label_SA5 = (TextView) findViewById(R.id.label_SA5);
        label_SU5 = (TextView) findViewById(R.id.label_SU5);

        // Label_T1 LABEL_T2 usw auslesen
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
        // The timer files are organised by timer number, not by pot: LABEL_T1 holds timer 1 of all
        // five pots, keyed Label_T1 for pot 1 and Label2_T1 to Label5_T1 for pots 2 to 5. The
        // default "AUS" is shown until a task has stored a value. These locals shadow the fields
        // of the same names, so the fields are not changed here.
        String label_T1 = labeT1Speicher.getString("Label_T1", "AUS");
        String label2_T1 = labeT1Speicher.getString("Label2_T1", "AUS");
        String label3_T1 = labeT1Speicher.getString("Label3_T1", "AUS");
        String label4_T1 = labeT1Speicher.getString("Label4_T1", "AUS");
        String label5_T1 = labeT1Speicher.getString("Label5_T1", "AUS");
        label_Timer1.setText(label_T1);
        label2_Timer1.setText(label2_T1);
        label3_Timer1.setText(label3_T1);
        label4_Timer1.setText(label4_T1);
        label5_Timer1.setText(label5_T1);

        // LABEL_T2 repeats that layout for timer 2: key Label_T2 for pot 1, Label2_T2 to Label5_T2
        // for the others.
        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
        String label_T2 = labeT2Speicher.getString("Label_T2", "AUS");
        String label2_T2 = labeT2Speicher.getString("Label2_T2", "AUS");
        String label3_T2 = labeT2Speicher.getString("Label3_T2", "AUS");
        String label4_T2 = labeT2Speicher.getString("Label4_T2", "AUS");
        String label5_T2 = labeT2Speicher.getString("Label5_T2", "AUS");
        label_Timer2.setText(label_T2);
        label2_Timer2.setText(label2_T2);
        label3_Timer2.setText(label3_T2);
        label4_Timer2.setText(label4_T2);
        label5_Timer2.setText(label5_T2);

        // LABEL_T3 holds timer 3 of every pot with the same key scheme.
        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
        String label_T3 = labeT3Speicher.getString("Label_T3", "AUS");
        String label2_T3 = labeT3Speicher.getString("Label2_T3", "AUS");
        String label3_T3 = labeT3Speicher.getString("Label3_T3", "AUS");
        String label4_T3 = labeT3Speicher.getString("Label4_T3", "AUS");
        String label5_T3 = labeT3Speicher.getString("Label5_T3", "AUS");
        label_Timer3.setText(label_T3);
        label2_Timer3.setText(label2_T3);
        label3_Timer3.setText(label3_T3);
        label4_Timer3.setText(label4_T3);
        label5_Timer3.setText(label5_T3);

        // LABEL_T4 holds timer 4 of every pot; after this block all twenty timer views show either
        // a cached text or "AUS".
        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
        String label_T4 = labeT4Speicher.getString("Label_T4", "AUS");
        String label2_T4 = labeT4Speicher.getString("Label2_T4", "AUS");
        String label3_T4 = labeT4Speicher.getString("Label3_T4", "AUS");
        String label4_T4 = labeT4Speicher.getString("Label4_T4", "AUS");
        String label5_T4 = labeT4Speicher.getString("Label5_T4", "AUS");
        label_Timer4.setText(label_T4);
        label2_Timer4.setText(label2_T4);
        label3_Timer4.setText(label3_T4);
        label4_Timer4.setText(label4_T4);
        label5_Timer4.setText(label5_T4);

        // Labels für SA
        // SA für Pflanztopf 1
        SharedPreferences labeT5Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        // LABEL_SA and LABEL_SU each hold one key per pot: Label_SA and Label_SU for pot 1,
        // Label_SA2 to Label_SA5 and Label_SU2 to Label_SU5 for the others. getSharedPreferences
        // returns the same object for the same name, so the repeated lookups below all read one
        // LABEL_SA and one LABEL_SU file.
        String label_SA1_str = labeT5Speicher.getString("Label_SA", "AUS");
        label_SA1.setText(label_SA1_str);
        // SU für Pflanztopf 1
        SharedPreferences labeT6Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU1_str = labeT6Speicher.getString("Label_SU", "AUS");
        label_SU1.setText(label_SU1_str);
        // SA für Pflanztopf 2
        SharedPreferences labeT7Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        // Pot 2 reads the numbered key Label_SA2, the key its task writes after a reply; pots 3 to
        // 5 follow with Label_SA3 to Label_SA5 and the matching SU keys.
        String label_SA2_str = labeT7Speicher.getString("Label_SA2", "AUS");
        label_SA2.setText(label_SA2_str);
        // SU für Pflanztopf 2
        SharedPreferences labeT8Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU2_str = labeT8Speicher.getString("Label_SU2", "AUS");
        label_SU2.setText(label_SU2_str);
        // SA für Pflanztopf 3
        SharedPreferences labeT9Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        String label_SA3_str = labeT9Speicher.getString("Label_SA3", "AUS");
        label_SA3.setText(label_SA3_str);
        // SU für Pflanztopf 3
        SharedPreferences labeT10Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU3_str = labeT10Speicher.getString("Label_SU3", "AUS");
        label_SU3.setText(label_SU3_str);
        // SA für Pflanztopf 4
        SharedPreferences labeT11Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        String label_SA4_str = labeT11Speicher.getString("Label_SA4", "AUS");
        label_SA4.setText(label_SA4_str);
        // SU für Pflanztopf 4
        SharedPreferences labeT12Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU4_str = labeT12Speicher.getString("Label_SU4", "AUS");
        label_SU4.setText(label_SU4_str);
        // SA für Pflanztopf 5
        SharedPreferences labeT13Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        String label_SA5_str = labeT13Speicher.getString("Label_SA5", "AUS");
        label_SA5.setText(label_SA5_str);
        // SU für Pflanztopf 5
        SharedPreferences labeT14Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU5_str = labeT14Speicher.getString("Label_SU5", "AUS");
        label_SU5.setText(label_SU5_str);

        // EIGENE IP WIRD AUSGELESEN
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        // getIpAddress returns the current Wi-Fi IPv4 address packed into an int.
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        // Formatter.formatIpAddress turns that int into dotted text. The same text is handed to
        // every task below and sent to each pot as the ipmobile query value.
        String own_ipAddress = Formatter.formatIpAddress(ip);

        // Status-LABEL
        Label1 = (TextView) findViewById(R.id.Label1);
        // Label1 to Label5 are bound to the same ids as label1 to label5 above. The tasks write
        // the status through these capitalised fields, so they must be set before any task is
        // started below.
        Label2 = (TextView) findViewById(R.id.Label2);
        Label3 = (TextView) findViewById(R.id.Label3);
        Label4 = (TextView) findViewById(R.id.Label4);
        Label5 = (TextView) findViewById(R.id.Label5);

        // IP Adresse wird abgefragt und wenn keine vorhanden ist wird das LABEL gelöscht
        if (ip1.length() > 0){
            // A pot counts as configured when its ip_PflN is not empty; no format check is made
            // here. A malformed address only shows up as a URISyntaxException or I/O failure on
            // the background thread, which yields a null reply, so the cached labels are left as
            // they are.
            HttpRequestAsyncTask_IP_Own task_IP_Own = new HttpRequestAsyncTask_IP_Own(ip1, own_ipAddress);
            // execute() returns at once. The request runs on AsyncTask's background executor,
            // which by default runs tasks one after another, so with several unreachable pots a
            // later pot's update waits for the earlier timeouts. The labels change only when
            // onPostExecute runs later on the UI thread.
            task_IP_Own.execute();
        }else{
            // Without an address the status text is cleared, read back as "" and stored under
            // Label1 in LABEL1, so the next onCreate or onRestart also shows it empty. Timer, SA
            // and SU texts of this pot stay as they were cached.
            label1.setText("");
            String labelL1 = label1.getText().toString();
            SharedPreferences label1Speicher2 = getSharedPreferences("LABEL1", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor pref3Editor = label1Speicher2.edit();
            pref3Editor.putString("Label1", labelL1);
            pref3Editor.apply();
        }
        // Pots 2 to 5 follow the same rule, each with its own task class, its own request method
        // and its own LABELN file for the empty status.
        if (ip2.length() > 0){
            HttpRequestAsyncTask_IP2_Own task_IP2_Own = new HttpRequestAsyncTask_IP2_Own(ip2, own_ipAddress);
            task_IP2_Own.execute();
        }else{
            label2.setText("");
            String labelL2 = label2.getText().toString();
            SharedPreferences label1Speicher2 = getSharedPreferences("LABEL2", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor pref3Editor = label1Speicher2.edit();
            pref3Editor.putString("Label2", labelL2);
            pref3Editor.apply();
        }
        if (ip3.length() > 0){
            HttpRequestAsyncTask_IP3_Own task_IP3_Own = new HttpRequestAsyncTask_IP3_Own(ip3, own_ipAddress);
            task_IP3_Own.execute();
        }else{
            label3.setText("");
            String labelL3 = label3.getText().toString();
            SharedPreferences label1Speicher2 = getSharedPreferences("LABEL3", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor pref3Editor = label1Speicher2.edit();
            pref3Editor.putString("Label3", labelL3);
            pref3Editor.apply();
        }
        if (ip4.length() > 0){
            HttpRequestAsyncTask_IP4_Own task_IP4_Own = new HttpRequestAsyncTask_IP4_Own(ip4, own_ipAddress);
            task_IP4_Own.execute();
        }else{
            label4.setText("");
            String labelL4 = label4.getText().toString();
            SharedPreferences label1Speicher2 = getSharedPreferences("LABEL4", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor pref3Editor = label1Speicher2.edit();
            pref3Editor.putString("Label4", labelL4);
            pref3Editor.apply();
        }
        if (ip5.length() > 0){
            HttpRequestAsyncTask_IP5_Own task_IP5_Own = new HttpRequestAsyncTask_IP5_Own(ip5, own_ipAddress);
            task_IP5_Own.execute();
        }else{
            label5.setText("");
            String labelL5 = label5.getText().toString();
            SharedPreferences label1Speicher2 = getSharedPreferences("LABEL5", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor pref3Editor = label1Speicher2.edit();
            pref3Editor.putString("Label5", labelL5);
            pref3Editor.apply();
        }
    }

    /**
     * Runs when the stopped activity becomes visible again, for example after returning from one
     * of the screens the buttons open. It repeats onCreate's cache reload and requests so values
     * changed meanwhile are shown. Unlike onCreate it does not re-read names and places; it
     * re-binds views already bound, and findViewById returns the same views since the content view
     * has not changed.
     */
    @Override
    public void onRestart() {
        // The superclass call has to come first, as for every lifecycle override of an Activity.
        super.onRestart();
        // LABEL einlesen
        label1 = (TextView) findViewById(R.id.Label1);
        // Shows the status cached by the last task run or by the no-address branch; a pot that
        // answered before keeps its old text until the new reply arrives.
        SharedPreferences label1Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
        String label11 = label1Speicher.getString("Label1", "");
        label1.setText(label11);

        label2 = (TextView) findViewById(R.id.Label2);
        SharedPreferences labe21Speicher = getSharedPreferences("LABEL2", MODE_PRIVATE);
        String label21 = labe21Speicher.getString("Label2", "");
        label2.setText(label21);

        label3 = (TextView) findViewById(R.id.Label3);
        SharedPreferences labe31Speicher = getSharedPreferences("LABEL3", MODE_PRIVATE);
        String label31 = labe31Speicher.getString("Label3", "");
        label3.setText(label31);

        label4 = (TextView) findViewById(R.id.Label4);
        SharedPreferences labe41Speicher = getSharedPreferences("LABEL4", MODE_PRIVATE);
        String label41 = labe41Speicher.getString("Label4", "");
        label4.setText(label41);

        label5 = (TextView) findViewById(R.id.Label5);
        SharedPreferences labe51Speicher = getSharedPreferences("LABEL5", MODE_PRIVATE);
        String label51 = labe51Speicher.getString("Label5", "");
        label5.setText(label51);

        // Hier kommen die LABEL für die Timer hin
        label_Timer1 = (TextView) findViewById(R.id.label_Timer1);
        // Timer, SA and SU views are bound again in the same order and with the same ids as in
        // onCreate, so the reads below can set them directly.
        label_Timer2 = (TextView) findViewById(R.id.label_Timer2);
        label_Timer3 = (TextView) findViewById(R.id.label_Timer3);
        label_Timer4 = (TextView) findViewById(R.id.label_Timer4);
        label_SA1 = (TextView) findViewById(R.id.label_SA);
        label_SU1 = (TextView) findViewById(R.id.label_SU);

        label2_Timer1 = (TextView) findViewById(R.id.label2_Timer1);
        label2_Timer2 = (TextView) findViewById(R.id.label2_Timer2);
        label2_Timer3 = (TextView) findViewById(R.id.label2_Timer3);
        label2_Timer4 = (TextView) findViewById(R.id.label2_Timer4);
        label_SA2 = (TextView) findViewById(R.id.label_SA2);
        label_SU2 = (TextView) findViewById(R.id.label_SU2);

        label3_Timer1 = (TextView) findViewById(R.id.label3_Timer1);
        label3_Timer2 = (TextView) findViewById(R.id.label3_Timer2);
        label3_Timer3 = (TextView) findViewById(R.id.label3_Timer3);
        label3_Timer4 = (TextView) findViewById(R.id.label3_Timer4);
        label_SA3 = (TextView) findViewById(R.id.label_SA3);
        label_SU3 = (TextView) findViewById(R.id.label_SU3);

        label4_Timer1 = (TextView) findViewById(R.id.label4_Timer1);
        label4_Timer2 = (TextView) findViewById(R.id.label4_Timer2);
        label4_Timer3 = (TextView) findViewById(R.id.label4_Timer3);
        label4_Timer4 = (TextView) findViewById(R.id.label4_Timer4);
        label_SA4 = (TextView) findViewById(R.id.label_SA4);
        label_SU4 = (TextView) findViewById(R.id.label_SU4);

        label5_Timer1 = (TextView) findViewById(R.id.label5_Timer1);
        label5_Timer2 = (TextView) findViewById(R.id.label5_Timer2);
        label5_Timer3 = (TextView) findViewById(R.id.label5_Timer3);
        label5_Timer4 = (TextView) findViewById(R.id.label5_Timer4);
        label_SA5 = (TextView) findViewById(R.id.label_SA5);
        label_SU5 = (TextView) findViewById(R.id.label_SU5);


        // Label_T1 LABEL_T2 usw auslesen
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
        // Same layout as in onCreate: one file per timer number, one key per pot, default "AUS".
        // The locals again shadow the fields and leave them unchanged.
        String label_T1 = labeT1Speicher.getString("Label_T1", "AUS");
        String label2_T1 = labeT1Speicher.getString("Label2_T1", "AUS");
        String label3_T1 = labeT1Speicher.getString("Label3_T1", "AUS");
        String label4_T1 = labeT1Speicher.getString("Label4_T1", "AUS");
        String label5_T1 = labeT1Speicher.getString("Label5_T1", "AUS");
        label_Timer1.setText(label_T1);
        label2_Timer1.setText(label2_T1);
        label3_Timer1.setText(label3_T1);
        label4_Timer1.setText(label4_T1);
        label5_Timer1.setText(label5_T1);

        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
        String label_T2 = labeT2Speicher.getString("Label_T2", "AUS");
        String label2_T2 = labeT2Speicher.getString("Label2_T2", "AUS");
        String label3_T2 = labeT2Speicher.getString("Label3_T2", "AUS");
        String label4_T2 = labeT2Speicher.getString("Label4_T2", "AUS");
        String label5_T2 = labeT2Speicher.getString("Label5_T2", "AUS");
        label_Timer2.setText(label_T2);
        label2_Timer2.setText(label2_T2);
        label3_Timer2.setText(label3_T2);
        label4_Timer2.setText(label4_T2);
        label5_Timer2.setText(label5_T2);

        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
        String label_T3 = labeT3Speicher.getString("Label_T3", "AUS");
        String label2_T3 = labeT3Speicher.getString("Label2_T3", "AUS");
        String label3_T3 = labeT3Speicher.getString("Label3_T3", "AUS");
        String label4_T3 = labeT3Speicher.getString("Label4_T3", "AUS");
        String label5_T3 = labeT3Speicher.getString("Label5_T3", "AUS");
        label_Timer3.setText(label_T3);
        label2_Timer3.setText(label2_T3);
        label3_Timer3.setText(label3_T3);
        label4_Timer3.setText(label4_T3);
        label5_Timer3.setText(label5_T3);

        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
        String label_T4 = labeT4Speicher.getString("Label_T4", "AUS");
        String label2_T4 = labeT4Speicher.getString("Label2_T4", "AUS");
        String label3_T4 = labeT4Speicher.getString("Label3_T4", "AUS");
        String label4_T4 = labeT4Speicher.getString("Label4_T4", "AUS");
        String label5_T4 = labeT4Speicher.getString("Label5_T4", "AUS");
        label_Timer4.setText(label_T4);
        label2_Timer4.setText(label2_T4);
        label3_Timer4.setText(label3_T4);
        label4_Timer4.setText(label4_T4);
        label5_Timer4.setText(label5_T4);


        // Labels für SA
        // SA für Pflanztopf 1
        SharedPreferences labeT5aSpeicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        // Pot 1 uses the unnumbered keys Label_SA and Label_SU, matching what the first task
        // writes; pots 2 to 5 use numbered keys.
        String label_SA1_str = labeT5aSpeicher.getString("Label_SA", "AUS");
        label_SA1.setText(label_SA1_str);
        // SU für Pflanztopf 1
        SharedPreferences labeT6aSpeicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU1_str = labeT6aSpeicher.getString("Label_SU", "AUS");
        label_SU1.setText(label_SU1_str);
        // SA für Pflanztopf 2
        SharedPreferences labeT7Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        String label_SA2_str = labeT7Speicher.getString("Label_SA2", "AUS");
        label_SA2.setText(label_SA2_str);
        // SU für Pflanztopf 2
        SharedPreferences labeT8Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU2_str = labeT8Speicher.getString("Label_SU2", "AUS");
        label_SU2.setText(label_SU2_str);
        // SA für Pflanztopf 3
        SharedPreferences labeT9Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        String label_SA3_str = labeT9Speicher.getString("Label_SA3", "AUS");
        label_SA3.setText(label_SA3_str);
        // SU für Pflanztopf 3
        SharedPreferences labeT10Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU3_str = labeT10Speicher.getString("Label_SU3", "AUS");
        label_SU3.setText(label_SU3_str);
        // SA für Pflanztopf 4
        SharedPreferences labeT11Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        String label_SA4_str = labeT11Speicher.getString("Label_SA4", "AUS");
        label_SA4.setText(label_SA4_str);
        // SU für Pflanztopf 4
        SharedPreferences labeT12Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU4_str = labeT12Speicher.getString("Label_SU4", "AUS");
        label_SU4.setText(label_SU4_str);
        // SA für Pflanztopf 5
        SharedPreferences labeT13Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        String label_SA5_str = labeT13Speicher.getString("Label_SA5", "AUS");
        label_SA5.setText(label_SA5_str);
        // SU für Pflanztopf 5
        SharedPreferences labeT14Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU5_str = labeT14Speicher.getString("Label_SU5", "AUS");
        label_SU5.setText(label_SU5_str);

        // EIGENE IP WIRD AUSGELESEN
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        // The phone's address is read again here, so a change of Wi-Fi address while the activity
        // was stopped reaches the pots with this round of requests.
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);

        // MOBILE Daten auslesen
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        // Only the ip keys are read here; the local sharedPref is looked up again before each read
        // and gets the same "Pflanztopf" preferences each time.
        String ip1 = sharedPref.getString("ip_Pfl1", "");
        // Label1 to Label5 are re-bound between the reads, ahead of the task starts, for the same
        // reason as in onCreate.
        Label1 = (TextView) findViewById(R.id.Label1);
        sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        String ip2 = sharedPref.getString("ip_Pfl2", "");
        Label2 = (TextView) findViewById(R.id.Label2);
        sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        String ip3 = sharedPref.getString("ip_Pfl3", "");
        Label3 = (TextView) findViewById(R.id.Label3);
        sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        String ip4 = sharedPref.getString("ip_Pfl4", "");
        Label4 = (TextView) findViewById(R.id.Label4);
        sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        String ip5 = sharedPref.getString("ip_Pfl5", "");
        Label5 = (TextView) findViewById(R.id.Label5);

        // IP Adresse wird abgefragt und wenn keine vorhanden ist wird das LABEL gelöscht
        if (ip1.length() > 0){
            // A new task is created for every refresh because an AsyncTask instance can be
            // executed only once; reusing an earlier instance would throw IllegalStateException.
            HttpRequestAsyncTask_IP_Own task_IP_Own = new HttpRequestAsyncTask_IP_Own(ip1, own_ipAddress);
            task_IP_Own.execute();
        }else{
            // Same as in onCreate: with no address the status view is cleared and "" is cached in
            // LABEL1, while the timer, SA and SU views keep their cached texts.
            label1.setText("");
            String labelL1 = label1.getText().toString();
            SharedPreferences label1Speicher2 = getSharedPreferences("LABEL1", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor pref3Editor = label1Speicher2.edit();
            pref3Editor.putString("Label1", labelL1);
            pref3Editor.apply();
        }
        if (ip2.length() > 0){
            HttpRequestAsyncTask_IP2_Own task_IP2_Own = new HttpRequestAsyncTask_IP2_Own(ip2, own_ipAddress);
            task_IP2_Own.execute();
        }else{
            label2.setText("");
            String labelL2 = label2.getText().toString();
            SharedPreferences label1Speicher2 = getSharedPreferences("LABEL2", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor pref3Editor = label1Speicher2.edit();
            pref3Editor.putString("Label2", labelL2);
            pref3Editor.apply();
        }
        if (ip3.length() > 0){
            HttpRequestAsyncTask_IP3_Own task_IP3_Own = new HttpRequestAsyncTask_IP3_Own(ip3, own_ipAddress);
            task_IP3_Own.execute();
        }else{
            label3.setText("");
            String labelL3 = label3.getText().toString();
            SharedPreferences label1Speicher2 = getSharedPreferences("LABEL3", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor pref3Editor = label1Speicher2.edit();
            pref3Editor.putString("Label3", labelL3);
            pref3Editor.apply();
        }
        if (ip4.length() > 0){
            HttpRequestAsyncTask_IP4_Own task_IP4_Own = new HttpRequestAsyncTask_IP4_Own(ip4, own_ipAddress);
            task_IP4_Own.execute();
        }else{
            label4.setText("");
            String labelL4 = label4.getText().toString();
            SharedPreferences label1Speicher2 = getSharedPreferences("LABEL4", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor pref3Editor = label1Speicher2.edit();
            pref3Editor.putString("Label4", labelL4);
            pref3Editor.apply();
        }
        if (ip5.length() > 0){
            HttpRequestAsyncTask_IP5_Own task_IP5_Own = new HttpRequestAsyncTask_IP5_Own(ip5, own_ipAddress);
            task_IP5_Own.execute();
        }else{
            label5.setText("");
            String labelL5 = label5.getText().toString();
            SharedPreferences label1Speicher2 = getSharedPreferences("LABEL5", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor pref3Editor = label1Speicher2.edit();
            pref3Editor.putString("Label5", labelL5);
            pref3Editor.apply();
        }
    }

    // pull requests zum status abfragen
    public String sendRequest_ownIP(String own_ipAdress, String ip1) {
        // Timeout Einstellungen
        HttpParams httpParams = new BasicHttpParams();
        // Both limits are in milliseconds: 2000 ms to open the connection and 2000 ms of silence
        // while waiting for data. An unreachable pot therefore fails after about two seconds with
        // an IOException subclass, and the method returns null.
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        // Eigene IP an das Gerät senden und Antwort lesen
        String result = "";

        // A new client is built for each call; the finally block shuts its connection manager down
        // whatever happens, so no connection outlives the call. The call blocks, which is why only
        // a task's doInBackground calls it and never the UI thread.
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ip1 + "/ipmobile?ipmobile=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip1 + "/ipmobile?=" + own_ipAdress);
            // execute sends the GET and returns the response; no status code is checked, so
            // whatever body the pot sends back is read as the reply.
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            // readLine strips the line terminators and the loop appends the lines without a
            // separator, so a reply sent as "1x1x0x" and "0x1x0x1" on two lines arrives as
            // "1x1x0x0x1x0x1", the same text one line would give. The positions the tasks read
            // therefore count across line breaks.
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            // Reached only after the whole body has been read; on an exception the connection
            // manager shutdown in finally releases the connection instead.
            content.close();
        } catch (ClientProtocolException e) {
            // ClientProtocolException is a subclass of IOException, so it has to be caught before
            // IOException for this code to compile. Each caught failure, a timeout included, ends
            // as null, which onPostExecute treats like a reply that is too short.
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            // Covers connect and read timeouts, refused connections and failures while reading the
            // body.
            result = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            // Thrown only by the URI constructor above, when the stored pot address or the phone
            // address cannot form a valid URI.
            result = null;
            e.printStackTrace();
        } finally {
            // Runs after success and after every caught failure; the client is not reused, so
            // shutting it down here frees its resources at once.
            httpclient.getConnectionManager().shutdown();
        }
        // Returns "" for a reply with an empty body, the joined text otherwise, or null after a
        // caught exception. Callers must handle all three; "" has length 0 and so fails the
        // 13-character check like null.
        return result;
    }

    // pull requests zum status abfragen
    public String sendRequest_ownIP_2(String own_ipAdress, String ip2) {
        // Timeout Einstellungen
        HttpParams httpParams = new BasicHttpParams();
        // Same request as sendRequest_ownIP, used by the pot 2 task; timeouts, URL form, reading
        // and the null-on-failure rule are identical, only the address parameter is named ip2.
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        // Eigene IP an das Gerät senden und Antwort lesen
        String result = "";

        // New client per call, released in the finally block below, just as in sendRequest_ownIP.
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // Targets the pot 2 address; the phone address is again the query value.
            URI website = new URI("http://" + ip2 + "/ipmobile?ipmobile=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip2 + "/ipmobile?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            // Lines are joined without separators, so the character positions read by the pot 2
            // task count across line breaks.
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        // "" for an empty body, the reply text, or null after any caught exception.
        return result;
    }

    // pull requests zum status abfragen
    public String sendRequest_ownIP_3(String own_ipAdress, String ip3) {
        // Timeout Einstellungen
        HttpParams httpParams = new BasicHttpParams();
        // Same request for pot 3: two-second connect and read limits, a GET to /ipmobile with the
        // phone address, the reply joined into one string.
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        // Eigene IP an das Gerät senden und Antwort lesen
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // Only the pot address differs from the other request methods; an invalid address ends
            // in URISyntaxException and a null result.
            URI website = new URI("http://" + ip3 + "/ipmobile?ipmobile=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip3 + "/ipmobile?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        // The pot 3 task reads this value through its requestReply_IP_3 field; null or fewer than
        // 13 characters leaves the screen unchanged.
        return result;
    }


    // pull requests zum status abfragen
    public String sendRequest_ownIP_4(String own_ipAdress, String ip4) {
        // Timeout Einstellungen
        HttpParams httpParams = new BasicHttpParams();
        // Same request for pot 4, with the same two-second limits.
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        // Eigene IP an das Gerät senden und Antwort lesen
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // Builds the pot 4 URL; the phone address is passed in as the first parameter.
            URI website = new URI("http://" + ip4 + "/ipmobile?ipmobile=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip4 + "/ipmobile?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        // Result rules as for the other pots: joined text, "" for an empty body, null after a
        // caught failure.
        return result;
    }

    // pull requests zum status abfragen
    public String sendRequest_ownIP_5(String own_ipAdress, String ip5) {
        // Timeout Einstellungen
        HttpParams httpParams = new BasicHttpParams();
        // Same request for pot 5, with the same two-second limits.
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        // Eigene IP an das Gerät senden und Antwort lesen
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // Builds the pot 5 URL; every failure below turns into a null result.
            URI website = new URI("http://" + ip5 + "/ipmobile?ipmobile=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip5 + "/ipmobile?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        // The pot 5 task checks this result for null and for at least 13 characters before reading
        // any position.
        return result;
    }

    /**
     * Task for pot 1. It holds the pot and phone addresses given at construction and the raw
     * reply. The reply is passed from doInBackground to onPostExecute through the requestReply_IP
     * field rather than the return value, so the result parameter of onPostExecute is always null.
     * An instance runs once; onCreate and onRestart make a new one for each refresh.
     */
    private class HttpRequestAsyncTask_IP_Own extends AsyncTask<String, Void, String> {

        private String ip1;
        private String own_ipAddress;
        /**
         * Written by doInBackground on the background thread and read by onPostExecute on the UI
         * thread; AsyncTask makes writes done in doInBackground visible to onPostExecute.
         */
        private String requestReply_IP;

        /**
         * Only stores the two addresses; nothing is sent until execute() is called.
         */
        public HttpRequestAsyncTask_IP_Own(String ip1, String own_ipAddress) {
            this.ip1 = ip1;
            this.own_ipAddress = own_ipAddress;
        }

        /**
         * Runs on AsyncTask's background thread and blocks for up to about two seconds of connect
         * time plus two seconds per silent read; it touches no view.
         */
        @Override
        protected String doInBackground(String... strings) {
            requestReply_IP = sendRequest_ownIP(own_ipAddress, ip1);
            // Returning null is harmless because onPostExecute reads the field, not its parameter.
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground. It checks the reply, decodes seven
         * characters, shows status, timers, SA and SU for pot 1, and caches every text so the next
         * onCreate or onRestart shows it before the next reply arrives.
         */
        @Override
        protected void onPostExecute(String result) {

            // All seven locals refer to the same reply string; each is later cut at its own
            // position, and none is used before the check below.
            final String label_str = requestReply_IP;
            final String timer1_str = requestReply_IP;
            final String timer2_str = requestReply_IP;
            final String timer3_str = requestReply_IP;
            final String timer4_str = requestReply_IP;
            final String timerSA_str = requestReply_IP;
            final String timerSU_str = requestReply_IP;
            // Guard before any substring: the highest read is substring(12, 13), which needs at
            // least 13 characters and would otherwise throw StringIndexOutOfBoundsException.
            // Longer replies are accepted and every character after position 12 is ignored.
            if (requestReply_IP == null || requestReply_IP.length() < 13) {
                return;
            }
            // The pot 1 views are looked up again here, after the guard, so a failed request
            // touches no view. Label1 is not looked up here; the status is written through it as
            // bound by onCreate or onRestart.
            label1 = (TextView) findViewById(R.id.Label1);
            label_Timer1 = (TextView) findViewById(R.id.label_Timer1);
            label_Timer2 = (TextView) findViewById(R.id.label_Timer2);
            label_Timer3 = (TextView) findViewById(R.id.label_Timer3);
            label_Timer4 = (TextView) findViewById(R.id.label_Timer4);
            label_SA1 = (TextView) findViewById(R.id.label_SA);
            label_SU1 = (TextView) findViewById(R.id.label_SU);

            // The reply is read at fixed positions 0, 2, 4, 6, 8, 10 and 12, one character each,
            // and the characters in between are skipped. A reply shorter than 13 characters, or
            // none, was skipped above and the labels keep their texts. For example, "1x1x0x0x1x0x1" gives status 1,
            // timer1 1, timer2 0, timer3 0, timer4 1, SA 0 and SU 1.
            final String label = label_str.substring(0, 1);
            // Timer 1 is taken from position 2; the characters at the odd positions are never
            // compared.
            final String timer1 = timer1_str.substring(2, 3);
            final String timer2 = timer2_str.substring(4, 5);
            final String timer3 = timer3_str.substring(6, 7);
            final String timer4 = timer4_str.substring(8, 9);
            final String timerSA = timerSA_str.substring(10, 11);
            final String timerSU = timerSU_str.substring(12, 13);

            // LABEL 1 == AN
            if (label.equals("1")) {
                // The status has only two outcomes: "1" gives "AN", and any other character, such
                // as "0" or "x", gives "AUS". No switch preference is consulted for it, unlike the
                // timers below.
                Label1.setText("AN");
                label1_a = "AN";
            } else {
                Label1.setText("AUS");
                label1_a = "AUS";
            }
            // Label_Timer 1 -4 == AN
            if (timer1.equals("1")) {
                // Each timer has three outcomes: "1" at its position gives "AN"; otherwise the
                // stored switch flag chooses "AKTIV" when true and "AUS" when false or never
                // stored. Example: "0" at position 2 with switch1 true gives "AKTIV"; "0" with no
                // switch1 key gives "AUS".
                label_Timer1.setText("AN");
                label1_T1 = "AN";
            } else {
                // Pot 1 reads file SWITCH1 with key switch1. The other tasks read the same file
                // with keys switch21, switch31, switch41 and switch51, so each pot has its own
                // flag for timer 1.
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH1", MODE_PRIVATE );
                // Abfrage ob Switch an oder aus ist
                final boolean switch1 = switch1Speicher.getBoolean("switch1", false);
                // The flag matters only when the reply did not report "1" for this timer; a
                // reported "1" always wins.
                if (switch1 == true) {
                    label_Timer1.setText("AKTIV");
                    label1_T1 = "AKTIV";
                }else{
                    label_Timer1.setText("AUS");
                    label1_T1 = "AUS";
                }
            }
            // Timer 2 follows the same three-way rule with file SWITCH2 and key switch2.
            if (timer2.equals("1")) {
                label_Timer2.setText("AN");
                label1_T2 = "AN";
            }
            else {
                // The local named switch1Speicher here reads SWITCH2, not SWITCH1; only the file
                // name passed decides which flag is read.
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH2", MODE_PRIVATE );
                final boolean switch2 = switch1Speicher.getBoolean("switch2", false);
                if (switch2 == true) {
                    label_Timer2.setText("AKTIV");
                    label1_T2 = "AKTIV";
                }else{
                    label_Timer2.setText("AUS");
                    label1_T2 = "AUS";
                }
            }
            // Timer 3: position 6, flag from SWITCH3 key switch3.
            if (timer3.equals("1")) {
                label_Timer3.setText("AN");
                label1_T3 = "AN";
            }
            else {
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH3", MODE_PRIVATE );
                final boolean switch3 = switch1Speicher.getBoolean("switch3", false);
                if (switch3 == true) {
                    label_Timer3.setText("AKTIV");
                    label1_T3 = "AKTIV";
                }else{
                    label_Timer3.setText("AUS");
                    label1_T3 = "AUS";
                }
            }
            // Timer 4: position 8, flag from SWITCH4 key switch4.
            if (timer4.equals("1")) {
                label_Timer4.setText("AN");
                label1_T4 = "AN";
            }
            else {
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH4", MODE_PRIVATE );
                final boolean switch4 = switch1Speicher.getBoolean("switch4", false);
                if (switch4 == true) {
                    label_Timer4.setText("AKTIV");
                    label1_T4 = "AKTIV";
                }else{
                    label_Timer4.setText("AUS");
                    label1_T4 = "AUS";
                }
            }

            // SA uses the same three-way rule with position 10 and file SWITCH_SA, key switch_sa;
            // pots 2 to 5 use the same file with the pot number appended to the key, such as
            // switch_sa2.
            if (timerSA.equals("1")) {
                label_SA1.setText("AN");
                label_SA_1 = "AN";
            }
            else {
                // Default false means a never-set SA flag shows "AUS" rather than "AKTIV".
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH_SA", MODE_PRIVATE );
                final boolean switch_sa = switch1Speicher.getBoolean("switch_sa", false);
                if (switch_sa == true) {
                    label_SA1.setText("AKTIV");
                    label_SA_1 = "AKTIV";
                }else{
                    label_SA1.setText("AUS");
                    label_SA_1 = "AUS";
                }
            }

            // SU uses position 12 and file SWITCH_SU, key switch_su, with the same three outcomes.
            if (timerSU.equals("1")) {
                label_SU1.setText("AN");
                label_SU_1 = "AN";
            }
            else {
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH_SU", MODE_PRIVATE );
                final boolean switch_su = switch1Speicher.getBoolean("switch_su", false);
                if (switch_su == true) {
                    label_SU1.setText("AKTIV");
                    label_SU_1 = "AKTIV";
                }else{
                    label_SU1.setText("AUS");
                    label_SU_1 = "AUS";
                }
            }


            // Sets the status text decided above once more; the view already shows that value, so
            // the text does not change.
            Label1.setText(label1_a);
            // Daten für LABEL VALUE speichern
            SharedPreferences labe11Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE); // 0 - für privaten Modus
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so an onRestart that follows immediately already reads these values. Pot
            // 1 writes the unnumbered keys Label1, Label_T1 to Label_T4, Label_SA and Label_SU,
            // the same keys onCreate and onRestart read for pot 1.
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label1", label1_a);
            pref3Editor.apply();

            // Each file gets its own editor and apply(); only pot 1's key is written, so the other
            // pots' keys in the same timer file stay as they are.
            SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT1Editor = labeT1Speicher.edit();
            prefT1Editor.putString("Label_T1", label1_T1);
            prefT1Editor.apply();

            SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT2Editor = labeT2Speicher.edit();
            prefT2Editor.putString("Label_T2", label1_T2);
            prefT2Editor.apply();

            SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT3Editor = labeT3Speicher.edit();
            prefT3Editor.putString("Label_T3", label1_T3);
            prefT3Editor.apply();

            SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT4Editor = labeT4Speicher.edit();
            prefT4Editor.putString("Label_T4", label1_T4);
            prefT4Editor.apply();

            // The SA and SU texts go to the shared LABEL_SA and LABEL_SU files under pot 1's
            // unnumbered keys.
            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA", label_SA_1);
            prefTSAEditor.apply();

            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU", label_SU_1);
            prefTSUEditor.apply();
        }
    }

    /**
     * Task for pot 2, with the same flow as the pot 1 task. It differs in its request method
     * (sendRequest_ownIP_2), its views, the switch keys switch21 to switch24, switch_sa2 and
     * switch_su2, and the cache keys Label2, Label2_T1 to Label2_T4, Label_SA2 and Label_SU2.
     */
    private class HttpRequestAsyncTask_IP2_Own extends AsyncTask<String, Void, String> {

        private String ip2;
        private String own_ipAddress;
        /**
         * Reply of the pot 2 request, passed from doInBackground to onPostExecute the same way as
         * in the pot 1 task.
         */
        private String requestReply_IP_2;

        public HttpRequestAsyncTask_IP2_Own(String ip2, String own_ipAddress) {
            this.ip2 = ip2;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... strings) {
            // Stores the reply for onPostExecute; the null return value is never read.
            requestReply_IP_2 = sendRequest_ownIP_2(own_ipAddress, ip2);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // As for pot 1, all seven locals refer to one reply string and are only cut after the
            // length check.
            final String label_str2 = requestReply_IP_2;
            final String timer1_str2 = requestReply_IP_2;
            final String timer2_str2 = requestReply_IP_2;
            final String timer3_str2 = requestReply_IP_2;
            final String timer4_str2 = requestReply_IP_2;
            final String timerSA_str2 = requestReply_IP_2;
            final String timerSU_str2 = requestReply_IP_2;
            // Same 13-character minimum as for pot 1; null or shorter replies leave pot 2's views
            // and cache untouched.
            if (requestReply_IP_2 == null || requestReply_IP_2.length() < 13) {
                return;
            }
            // The field label2 is re-bound here, but the local String label2 declared just below
            // shadows it for the rest of this method, so the status is written through Label2.
            label2 = (TextView) findViewById(R.id.Label2);
            label2_Timer1 = (TextView) findViewById(R.id.label2_Timer1);
            label2_Timer2 = (TextView) findViewById(R.id.label2_Timer2);
            label2_Timer3 = (TextView) findViewById(R.id.label2_Timer3);
            label2_Timer4 = (TextView) findViewById(R.id.label2_Timer4);
            label_SA2 = (TextView) findViewById(R.id.label_SA2);
            label_SU2 = (TextView) findViewById(R.id.label_SU2);

            // Same positions as pot 1: status at 0, timers at 2, 4, 6 and 8, SA at 10, SU at 12.
            final String label2 = label_str2.substring(0, 1);
            final String timer12 = timer1_str2.substring(2, 3);
            final String timer22 = timer2_str2.substring(4, 5);
            final String timer32 = timer3_str2.substring(6, 7);
            final String timer42 = timer4_str2.substring(8, 9);
            final String timerSA2 = timerSA_str2.substring(10, 11);
            final String timerSU2 = timerSU_str2.substring(12, 13);

            // LABEL 2 == AN
            if (label2.equals("1")) {
                // Same two-way status rule as pot 1: "1" gives "AN", any other character "AUS".
                Label2.setText("AN");
                label2_a = "AN";
            } else {
                Label2.setText("AUS");
                label2_a = "AUS";
            }
            // Label2_Timer 1 -4 == AN
            if (timer12.equals("1")) {
                // Same three-way rule as pot 1's timers: the reply's "1" wins, otherwise the pot 2
                // flag chooses "AKTIV" or "AUS".
                label2_Timer1.setText("AN");
                label2_T1 = "AN";
            } else {
                // Pot 2 shares the files SWITCH1 to SWITCH4 with the other pots but reads its own
                // keys switch21 to switch24.
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH1", MODE_PRIVATE );
                // Abfrage ob Switch an oder aus ist
                final boolean switch1 = switch1Speicher.getBoolean("switch21", false);
                if (switch1 == true) {
                    label2_Timer1.setText("AKTIV");
                    label2_T1 = "AKTIV";
                }else{
                    label2_Timer1.setText("AUS");
                    label2_T1 = "AUS";
                }
            }
            if (timer22.equals("1")) {
                label2_Timer2.setText("AN");
                label2_T2 = "AN";
            }
            else {
                // Timer 2 of pot 2 reads key switch22 in SWITCH2; timers 3 and 4 below read
                // switch23 and switch24.
                final SharedPreferences switch2Speicher = getSharedPreferences( "SWITCH2", MODE_PRIVATE );
                final boolean switch2 = switch2Speicher.getBoolean("switch22", false);
                if (switch2 == true) {
                    label2_Timer2.setText("AKTIV");
                    label2_T2 = "AKTIV";
                }else{
                    label2_Timer2.setText("AUS");
                    label2_T2 = "AUS";
                }
            }
            if (timer32.equals("1")) {
                label2_Timer3.setText("AN");
                label2_T3 = "AN";
            }
            else {
                final SharedPreferences switch3Speicher = getSharedPreferences( "SWITCH3", MODE_PRIVATE );
                final boolean switch3 = switch3Speicher.getBoolean("switch23", false);
                if (switch3 == true) {
                    label2_Timer3.setText("AKTIV");
                    label2_T3 = "AKTIV";
                }else{
                    label2_Timer3.setText("AUS");
                    label2_T3 = "AUS";
                }
            }
            if (timer42.equals("1")) {
                label2_Timer4.setText("AN");
                label2_T4 = "AN";
            }
            else {
                final SharedPreferences switch4Speicher = getSharedPreferences( "SWITCH4", MODE_PRIVATE );
                final boolean switch4 = switch4Speicher.getBoolean("switch24", false);
                if (switch4 == true) {
                    label2_Timer4.setText("AKTIV");
                    label2_T4 = "AKTIV";
                }else{
                    label2_Timer4.setText("AUS");
                    label2_T4 = "AUS";
                }
            }

            // SA of pot 2 comes from position 10, with the flag fallback below.
            if (timerSA2.equals("1")) {
                label_SA2.setText("AN");
                label_SA_2 = "AN";
            }
            else {
                // Pot 2's SA and SU flags are switch_sa2 and switch_su2 in the shared SWITCH_SA
                // and SWITCH_SU files.
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH_SA", MODE_PRIVATE );
                final boolean switch_sa = switch1Speicher.getBoolean("switch_sa2", false);
                if (switch_sa == true) {
                    label_SA2.setText("AKTIV");
                    label_SA_2 = "AKTIV";
                }else{
                    label_SA2.setText("AUS");
                    label_SA_2 = "AUS";
                }
            }

            if (timerSU2.equals("1")) {
                label_SU2.setText("AN");
                label_SU_2 = "AN";
            }
            else {
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH_SU", MODE_PRIVATE );
                final boolean switch_su = switch1Speicher.getBoolean("switch_su2", false);
                if (switch_su == true) {
                    label_SU2.setText("AKTIV");
                    label_SU_2 = "AKTIV";
                }else{
                    label_SU2.setText("AUS");
                    label_SU_2 = "AUS";
                }
            }


            // Sets the decided status text on Label2 a second time; the view already shows it.
            Label2.setText(label2_a);
            // Daten für LABEL VALUE speichern
            SharedPreferences labe11Speicher = getSharedPreferences("LABEL2", MODE_PRIVATE); // 0 - für privaten Modus
            // Caches pot 2's status under Label2 in LABEL2; the writes below use the numbered keys
            // onCreate and onRestart read for pot 2.
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label2", label2_a);
            pref3Editor.apply();

            // Only Label2_T1 to Label2_T4, Label_SA2 and Label_SU2 are written, so pot 1's
            // unnumbered keys in the same files stay untouched.
            SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT1Editor = labeT1Speicher.edit();
            prefT1Editor.putString("Label2_T1", label2_T1);
            prefT1Editor.apply();

            SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT2Editor = labeT2Speicher.edit();
            prefT2Editor.putString("Label2_T2", label2_T2);
            prefT2Editor.apply();

            SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT3Editor = labeT3Speicher.edit();
            prefT3Editor.putString("Label2_T3", label2_T3);
            prefT3Editor.apply();

            SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT4Editor = labeT4Speicher.edit();
            prefT4Editor.putString("Label2_T4", label2_T4);
            prefT4Editor.apply();

            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA2", label_SA_2);
            prefTSAEditor.apply();

            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU2", label_SU_2);
            prefTSUEditor.apply();
        }
    }

    /**
     * Task for pot 3, using sendRequest_ownIP_3, switch keys switch31 to switch34, switch_sa3 and
     * switch_su3, and cache keys Label3, Label3_T1 to Label3_T4, Label_SA3 and Label_SU3; the flow
     * is the same as for pot 1.
     */
    private class HttpRequestAsyncTask_IP3_Own extends AsyncTask<String, Void, String> {

        private String ip3;
        private String own_ipAddress;
        private String requestReply_IP_3;

        public HttpRequestAsyncTask_IP3_Own(String ip3, String own_ipAddress) {
            this.ip3 = ip3;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... strings) {
            // Stores the pot 3 reply for onPostExecute; the returned null is never used.
            requestReply_IP_3 = sendRequest_ownIP_3(own_ipAddress, ip3);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // The seven locals again name one string; cutting starts only after the check below.
            final String label_str3 = requestReply_IP_3;
            final String timer1_str3 = requestReply_IP_3;
            final String timer2_str3 = requestReply_IP_3;
            final String timer3_str3 = requestReply_IP_3;
            final String timer4_str3 = requestReply_IP_3;
            final String timerSA_str3 = requestReply_IP_3;
            final String timerSU_str3 = requestReply_IP_3;
            // A failed or shorter reply leaves pot 3's views and cache as they were.
            if (requestReply_IP_3 == null || requestReply_IP_3.length() < 13) {
                return;
            }
            label3 = (TextView) findViewById(R.id.Label2);
            label3_Timer1 = (TextView) findViewById(R.id.label3_Timer1);
            label3_Timer2 = (TextView) findViewById(R.id.label3_Timer2);
            label3_Timer3 = (TextView) findViewById(R.id.label3_Timer3);
            label3_Timer4 = (TextView) findViewById(R.id.label3_Timer4);
            label_SA3 = (TextView) findViewById(R.id.label_SA3);
            label_SU3 = (TextView) findViewById(R.id.label_SU3);

            // The local String label3 shadows the field from here on; the status is written
            // through Label3.
            final String label3 = label_str3.substring(0, 1);
            final String timer13 = timer1_str3.substring(2, 3);
            final String timer23 = timer2_str3.substring(4, 5);
            final String timer33 = timer3_str3.substring(6, 7);
            final String timer43 = timer4_str3.substring(8, 9);
            final String timerSA3 = timerSA_str3.substring(10, 11);
            final String timerSU3 = timerSU_str3.substring(12, 13);



            // LABEL 3 == AN
            if (label3.equals("1")) {
                // Same two-way status rule: "1" gives "AN", anything else "AUS".
                Label3.setText("AN");
                label3_a = "AN";
            } else {
                Label3.setText("AUS");
                label3_a = "AUS";
            }
            // Label3_Timer 1 -4 == AN
            if (timer13.equals("1")) {
                label3_Timer1.setText("AN");
                label3_T1 = "AN";
            } else {
                // Pot 3 reads keys switch31 to switch34 in SWITCH1 to SWITCH4.
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH1", MODE_PRIVATE );
                // Abfrage ob Switch an oder aus ist
                final boolean switch1 = switch1Speicher.getBoolean("switch31", false);
                if (switch1 == true) {
                    label3_Timer1.setText("AKTIV");
                    label3_T1 = "AKTIV";
                }else{
                    label3_Timer1.setText("AUS");
                    label3_T1 = "AUS";
                }
            }
            if (timer23.equals("1")) {
                label3_Timer2.setText("AN");
                label3_T2 = "AN";
            }
            else {
                // Timer 2 of pot 3 falls back on key switch32.
                final SharedPreferences switch2Speicher = getSharedPreferences( "SWITCH2", MODE_PRIVATE );
                final boolean switch2 = switch2Speicher.getBoolean("switch32", false);
                if (switch2 == true) {
                    label3_Timer2.setText("AKTIV");
                    label3_T2 = "AKTIV";
                }else{
                    label3_Timer2.setText("AUS");
                    label3_T2 = "AUS";
                }
            }
            if (timer33.equals("1")) {
                label3_Timer3.setText("AN");
                label3_T3 = "AN";
            }
            else {
                final SharedPreferences switch3Speicher = getSharedPreferences( "SWITCH3", MODE_PRIVATE );
                final boolean switch3 = switch3Speicher.getBoolean("switch33", false);
                if (switch3 == true) {
                    label3_Timer3.setText("AKTIV");
                    label3_T3 = "AKTIV";
                }else{
                    label3_Timer3.setText("AUS");
                    label3_T3 = "AUS";
                }
            }
            if (timer43.equals("1")) {
                label3_Timer4.setText("AN");
                label3_T4 = "AN";
            }
            else {
                final SharedPreferences switch4Speicher = getSharedPreferences( "SWITCH4", MODE_PRIVATE );
                final boolean switch4 = switch4Speicher.getBoolean("switch34", false);
                if (switch4 == true) {
                    label3_Timer4.setText("AKTIV");
                    label3_T4 = "AKTIV";
                }else{
                    label3_Timer4.setText("AUS");
                    label3_T4 = "AUS";
                }
            }

            if (timerSA3.equals("1")) {
                label_SA3.setText("AN");
                label_SA_3 = "AN";
            }
            else {
                // SA and SU of pot 3 fall back on switch_sa3 and switch_su3.
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH_SA", MODE_PRIVATE );
                final boolean switch_sa = switch1Speicher.getBoolean("switch_sa3", false);
                if (switch_sa == true) {
                    label_SA3.setText("AKTIV");
                    label_SA_3 = "AKTIV";
                }else{
                    label_SA3.setText("AUS");
                    label_SA_3 = "AUS";
                }
            }

            if (timerSU3.equals("1")) {
                label_SU3.setText("AN");
                label_SU_3 = "AN";
            }
            else {
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH_SU", MODE_PRIVATE );
                final boolean switch_su = switch1Speicher.getBoolean("switch_su3", false);
                if (switch_su == true) {
                    label_SU3.setText("AKTIV");
                    label_SU_3 = "AKTIV";
                }else{
                    label_SU3.setText("AUS");
                    label_SU_3 = "AUS";
                }
            }


            // Sets the decided status text on Label3 once more; the view already shows it.
            Label3.setText(label3_a);
            // Daten für LABEL VALUE speichern
            SharedPreferences labe11Speicher = getSharedPreferences("LABEL3", MODE_PRIVATE); // 0 - für privaten Modus
            // Caches pot 3's status under Label3; the keys below are the ones onCreate and
            // onRestart read for pot 3.
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label3", label3_a);
            pref3Editor.apply();

            // Each write touches only pot 3's numbered key in the shared timer, SA and SU files.
            SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT1Editor = labeT1Speicher.edit();
            prefT1Editor.putString("Label3_T1", label3_T1);
            prefT1Editor.apply();

            SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT2Editor = labeT2Speicher.edit();
            prefT2Editor.putString("Label3_T2", label3_T2);
            prefT2Editor.apply();

            SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT3Editor = labeT3Speicher.edit();
            prefT3Editor.putString("Label3_T3", label3_T3);
            prefT3Editor.apply();

            SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT4Editor = labeT4Speicher.edit();
            prefT4Editor.putString("Label3_T4", label3_T4);
            prefT4Editor.apply();

            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA3", label_SA_3);
            prefTSAEditor.apply();

            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU3", label_SU_3);
            prefTSUEditor.apply();

        }
    }

    /**
     * Task for pot 4, using sendRequest_ownIP_4, switch keys switch41 to switch44, switch_sa4 and
     * switch_su4, and cache keys Label4, Label4_T1 to Label4_T4, Label_SA4 and Label_SU4.
     */
    private class HttpRequestAsyncTask_IP4_Own extends AsyncTask<String, Void, String> {

        private String ip4;
        private String own_ipAddress;
        private String requestReply_IP_4;

        public HttpRequestAsyncTask_IP4_Own(String ip4, String own_ipAddress) {
            this.ip4 = ip4;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... strings) {
            // Stores the pot 4 reply; doInBackground's null return is not read.
            requestReply_IP_4 = sendRequest_ownIP_4(own_ipAddress, ip4);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            final String label_str4 = requestReply_IP_4;
            final String timer1_str4 = requestReply_IP_4;
            final String timer2_str4 = requestReply_IP_4;
            final String timer3_str4 = requestReply_IP_4;
            final String timer4_str4 = requestReply_IP_4;
            final String timerSA_str4 = requestReply_IP_4;
            final String timerSU_str4 = requestReply_IP_4;
            // A failed or shorter reply leaves pot 4's views and cache as they were.
            if (requestReply_IP_4 == null || requestReply_IP_4.length() < 13) {
                return;
            }
            label4 = (TextView) findViewById(R.id.Label2);
            label4_Timer1 = (TextView) findViewById(R.id.label4_Timer1);
            label4_Timer2 = (TextView) findViewById(R.id.label4_Timer2);
            label4_Timer3 = (TextView) findViewById(R.id.label4_Timer3);
            label4_Timer4 = (TextView) findViewById(R.id.label4_Timer4);
            label_SA4 = (TextView) findViewById(R.id.label_SA4);
            label_SU4 = (TextView) findViewById(R.id.label_SU4);

            // The local String label4 shadows the field from here on; the status is written
            // through Label4.
            final String label4 = label_str4.substring(0, 1);
            final String timer14 = timer1_str4.substring(2, 3);
            final String timer24 = timer2_str4.substring(4, 5);
            final String timer34 = timer3_str4.substring(6, 7);
            final String timer44 = timer4_str4.substring(8, 9);
            final String timerSA4 = timerSA_str4.substring(10, 11);
            final String timerSU4 = timerSU_str4.substring(12, 13);


            // LABEL 4 == AN
            if (label4.equals("1")) {
                // Same two-way status rule as the other pots.
                Label4.setText("AN");
                label4_a = "AN";
            } else {
                Label4.setText("AUS");
                label4_a = "AUS";
            }
            // Label4_Timer 1 -4 == AN
            if (timer14.equals("1")) {
                label4_Timer1.setText("AN");
                label4_T1 = "AN";
            } else {
                // Pot 4 reads keys switch41 to switch44 in SWITCH1 to SWITCH4.
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH1", MODE_PRIVATE );
                // Abfrage ob Switch an oder aus ist
                final boolean switch1 = switch1Speicher.getBoolean("switch41", false);
                if (switch1 == true) {
                    label4_Timer1.setText("AKTIV");
                    label4_T1 = "AKTIV";
                }else{
                    label4_Timer1.setText("AUS");
                    label4_T1 = "AUS";
                }
            }
            if (timer24.equals("1")) {
                label4_Timer2.setText("AN");
                label4_T2 = "AN";
            }
            else {
                final SharedPreferences switch2Speicher = getSharedPreferences( "SWITCH2", MODE_PRIVATE );
                final boolean switch2 = switch2Speicher.getBoolean("switch42", false);
                if (switch2 == true) {
                    label4_Timer2.setText("AKTIV");
                    label4_T2 = "AKTIV";
                }else{
                    label4_Timer2.setText("AUS");
                    label4_T2 = "AUS";
                }
            }
            if (timer34.equals("1")) {
                label4_Timer3.setText("AN");
                label4_T3 = "AN";
            }
            else {
                final SharedPreferences switch3Speicher = getSharedPreferences( "SWITCH3", MODE_PRIVATE );
                final boolean switch3 = switch3Speicher.getBoolean("switch43", false);
                if (switch3 == true) {
                    label4_Timer3.setText("AKTIV");
                    label4_T3 = "AKTIV";
                }else{
                    label4_Timer3.setText("AUS");
                    label4_T3 = "AUS";
                }
            }
            if (timer44.equals("1")) {
                label4_Timer4.setText("AN");
                label4_T4 = "AN";
            }
            else {
                final SharedPreferences switch4Speicher = getSharedPreferences( "SWITCH4", MODE_PRIVATE );
                final boolean switch4 = switch4Speicher.getBoolean("switch44", false);
                if (switch4 == true) {
                    label4_Timer4.setText("AKTIV");
                    label4_T4 = "AKTIV";
                }else{
                    label4_Timer4.setText("AUS");
                    label4_T4 = "AUS";
                }
            }
            if (timerSA4.equals("1")) {
                label_SA4.setText("AN");
                label_SA_4 = "AN";
            }
            else {
                // SA and SU of pot 4 fall back on switch_sa4 and switch_su4.
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH_SA", MODE_PRIVATE );
                final boolean switch_sa = switch1Speicher.getBoolean("switch_sa4", false);
                if (switch_sa == true) {
                    label_SA4.setText("AKTIV");
                    label_SA_4 = "AKTIV";
                }else{
                    label_SA4.setText("AUS");
                    label_SA_4 = "AUS";
                }
            }

            if (timerSU4.equals("1")) {
                label_SU4.setText("AN");
                label_SU_4 = "AN";
            }
            else {
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH_SU", MODE_PRIVATE );
                final boolean switch_su = switch1Speicher.getBoolean("switch_su4", false);
                if (switch_su == true) {
                    label_SU4.setText("AKTIV");
                    label_SU_4 = "AKTIV";
                }else{
                    label_SU4.setText("AUS");
                    label_SU_4 = "AUS";
                }
            }


            // Sets the decided status text on Label4 once more; the view already shows it.
            Label4.setText(label4_a);
            // Daten für LABEL VALUE speichern
            SharedPreferences labe11Speicher = getSharedPreferences("LABEL4", MODE_PRIVATE); // 0 - für privaten Modus
            // Caches pot 4's status under Label4 in LABEL4; the numbered keys below match
            // onCreate's and onRestart's reads for pot 4.
            SharedPreferences.Editor pref4Editor = labe11Speicher.edit();
            pref4Editor.putString("Label4", label4_a);
            pref4Editor.apply();

            // Writes only Label4_T1 in LABEL_T1; the other pots' timer 1 keys in that file stay
            // untouched.
            SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labeT1Speicher.edit();
            prefT1Editor.putString("Label4_T1", label4_T1);
            prefT1Editor.apply();

            SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
            SharedPreferences.Editor prefT2Editor = labeT2Speicher.edit();
            prefT2Editor.putString("Label4_T2", label4_T2);
            prefT2Editor.apply();

            SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
            SharedPreferences.Editor prefT3Editor = labeT3Speicher.edit();
            prefT3Editor.putString("Label4_T3", label4_T3);
            prefT3Editor.apply();

            SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
            SharedPreferences.Editor prefT4Editor = labeT4Speicher.edit();
            prefT4Editor.putString("Label4_T4", label4_T4);
            prefT4Editor.apply();

            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA4", label_SA_4);
            prefTSAEditor.apply();

            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU4", label_SU_4);
            prefTSUEditor.apply();
        }
    }

    /**
     * Task for pot 5, using sendRequest_ownIP_5, switch keys switch51 to switch54, switch_sa5 and
     * switch_su5, and cache keys Label5, Label5_T1 to Label5_T4, Label_SA5 and Label_SU5.
     */
    private class HttpRequestAsyncTask_IP5_Own extends AsyncTask<String, Void, String> {

        private String ip5;
        private String own_ipAddress;
        private String requestReply_IP_5;

        public HttpRequestAsyncTask_IP5_Own(String ip5, String own_ipAddress) {
            this.ip5 = ip5;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... strings) {
            // Stores the pot 5 reply for onPostExecute.
            requestReply_IP_5 = sendRequest_ownIP_5(own_ipAddress, ip5);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            final String label_str5 = requestReply_IP_5;
            final String timer1_str5 = requestReply_IP_5;
            final String timer2_str5 = requestReply_IP_5;
            final String timer3_str5 = requestReply_IP_5;
            final String timer4_str5 = requestReply_IP_5;
            final String timerSA_str5 = requestReply_IP_5;
            final String timerSU_str5 = requestReply_IP_5;
            // A failed or shorter reply leaves pot 5's views and cache as they were.
            if (requestReply_IP_5 == null || requestReply_IP_5.length() < 13) {
                return;
            }
            // Looks up pot 5's views again after the guard; the status is later written through
            // Label5.
            label5 = (TextView) findViewById(R.id.Label5);
            label5_Timer1 = (TextView) findViewById(R.id.label5_Timer1);
            label5_Timer2 = (TextView) findViewById(R.id.label5_Timer2);
            label5_Timer3 = (TextView) findViewById(R.id.label5_Timer3);
            label5_Timer4 = (TextView) findViewById(R.id.label5_Timer4);
            label_SA5 = (TextView) findViewById(R.id.label_SA5);
            label_SU5 = (TextView) findViewById(R.id.label_SU5);

            // The local String label5 shadows the field from here on.
            final String label5 = label_str5.substring(0, 1);
            final String timer15 = timer1_str5.substring(2, 3);
            final String timer25 = timer2_str5.substring(4, 5);
            final String timer35 = timer3_str5.substring(6, 7);
            final String timer45 = timer4_str5.substring(8, 9);
            final String timerSA5 = timerSA_str5.substring(10, 11);
            final String timerSU5 = timerSU_str5.substring(12, 13);


            // LABEL 5 == AN
            if (label5.equals("1")) {
                // Same two-way status rule: "1" gives "AN", anything else "AUS".
                Label5.setText("AN");
                label5_a = "AN";
            } else {
                Label5.setText("AUS");
                label5_a = "AUS";
            }
            // Label5_Timer 1 -4 == AN
            if (timer15.equals("1")) {
                label5_Timer1.setText("AN");
                label5_T1 = "AN";
            } else {
                // Pot 5 reads keys switch51 to switch54 in SWITCH1 to SWITCH4.
                final SharedPreferences switch1Speicher = getSharedPreferences( "SWITCH1", MODE_PRIVATE );
                // Abfrage ob Switch an oder aus ist
                final boolean switch1 = switch1Speicher.getBoolean("switch51", false);
                if (switch1 == true) {
                    label5_Timer1.setText("AKTIV");
                    label5_T1 = "AKTIV";
                }else{
                    label5_Timer1.setText("AUS");
                    label5_T1 = "AUS";
                }
            }
            if (timer25.equals("1")) {
                label5_Timer2.setText("AN");
                label5_T2 = "AN";
            }
            else {
                final SharedPreferences switch2Speicher = getSharedPreferences( "SWITCH2", MODE_PRIVATE );
                final boolean switch2 = switch2Speicher.getBoolean("switch52", false);
                if (switch2 == true) {
                    label5_Timer2.setText("AKTIV");
                    label5_T2 = "AKTIV";
                }else{
                    label5_Timer2.setText("AUS");
                    label5_T2 = "AUS";
                }
            }
            if (timer35.equals("1")) {
                label5_Timer3.setText("AN");
                label5_T3 = "AN";
            }
            else {
                final SharedPreferences switch3Speicher = getSharedPreferences( "SWITCH3", MODE_PRIVATE );
                final boolean switch3 = switch3Speicher.getBoolean("switch53", false);
                if (switch3 == true) {
                    label5_Timer3.setText("AKTIV");
                    label5_T3 = "AKTIV";
                }else{
                    label5_Timer3.setText("AUS");
                    label5_T3 = "AUS";
                }
            }
            if (timer45.equals("1")) {
                label5_Timer4.setText("AN");
                label5_T4 = "AN";
            }
            else {
                final SharedPreferences switch4Speicher = getSharedPreferences( "SWITCH4", MODE_PRIVATE );
                final boolean switch4 = switch4Speicher.getBoolean("switch54", false);
                if (switch4 == true) {
                    label5_Timer4.setText("AKTIV");
                    label5_T4 = "AKTIV";
                }else{
                    label5_Timer4.setText("AUS");
                    label5_T4 = "AUS";
                }
            }

            // Label SA / SU als AN / AUS
            if (timerSA5.equals("1")) {
                // SA of pot 5 from position 10: "1" gives "AN", otherwise the flag decides.
                label_SA5.setText("AN");
                label_SA_5 = "AN";
            }
            else {
                // Pot 5's SA flag is switch_sa5 in SWITCH_SA; the local names switch5Speicher and
                // switch6Speicher are only handles.
                final SharedPreferences switch5Speicher = getSharedPreferences( "SWITCH_SA", MODE_PRIVATE );
                final boolean switch_sa = switch5Speicher.getBoolean("switch_sa5", false);
                if (switch_sa == true) {
                    label_SA5.setText("AKTIV");
                    label_SA_5 = "AKTIV";
                }else{
                    label_SA5.setText("AUS");
                    label_SA_5 = "AUS";
                }
            }
            if (timerSU5.equals("1")) {
                label_SU5.setText("AN");
                label_SU_5 = "AN";
            }
            else {
                // Pot 5's SU flag is switch_su5 in SWITCH_SU.
                final SharedPreferences switch6Speicher = getSharedPreferences( "SWITCH_SU", MODE_PRIVATE );
                final boolean switch_su = switch6Speicher.getBoolean("switch_su5", false);
                if (switch_su == true) {
                    label_SU5.setText("AKTIV");
                    label_SU_5 = "AKTIV";
                }else{
                    label_SU5.setText("AUS");
                    label_SU_5 = "AUS";
                }
            }


            // Sets the decided status text on Label5 once more; the view already shows it.
            Label5.setText(label5_a);
            // Daten für LABEL VALUE speichern
            SharedPreferences labe11Speicher = getSharedPreferences("LABEL5", MODE_PRIVATE); // 0 - für privaten Modus
            // Caches pot 5's status under Label5 in LABEL5, read back by onCreate and onRestart.
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label5", label5_a);
            pref3Editor.apply();

            SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT1Editor = labeT1Speicher.edit();
            prefT1Editor.putString("Label5_T1", label5_T1);
            prefT1Editor.apply();

            SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT2Editor = labeT2Speicher.edit();
            prefT2Editor.putString("Label5_T2", label5_T2);
            prefT2Editor.apply();

            SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT3Editor = labeT3Speicher.edit();
            prefT3Editor.putString("Label5_T3", label5_T3);
            prefT3Editor.apply();

            SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE); // 0 - für privaten Modus
            SharedPreferences.Editor prefT4Editor = labeT4Speicher.edit();
            prefT4Editor.putString("Label5_T4", label5_T4);
            prefT4Editor.apply();

            // Writes Label_SA5 and Label_SU5, the keys onCreate and onRestart read for pot 5.
            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA5", label_SA_5);
            prefTSAEditor.apply();

            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU5", label_SU_5);
            prefTSUEditor.apply();
        }
    }

    /**
     * Opens the detail screen of pot 1. Public with a single View parameter, the form a layout
     * android:onClick handler needs. When the user comes back, onRestart reloads the cache and
     * requests every configured pot again.
     */
    public void buttonPflt1(View view) {

        Intent intent = new Intent(this, pflanztopf_singlepage.class);
        startActivity(intent);
    }

    /**
     * Opens the detail screen of pot 2; returning here triggers the same refresh through
     * onRestart.
     */
    public void buttonPflt2(View view) {

        Intent intent = new Intent(this, pflanztopf_singlepage_2.class);
        startActivity(intent);
    }

    /**
     * Opens the detail screen of pot 3.
     */
    public void buttonPflt3(View view) {

        Intent intent = new Intent(this, pflanztopf_singlepage_3.class);
        startActivity(intent);
    }

    /**
     * Opens the detail screen of pot 4.
     */
    public void buttonPflt4(View view) {

        Intent intent = new Intent(this, pflanztopf_singlepage_4.class);
        startActivity(intent);
    }

    /**
     * Opens the detail screen of pot 5.
     */
    public void buttonPflt5(View view) {

        Intent intent = new Intent(this, pflanztopf_singlepage_5.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite, menu);

        // Returning true makes the inflated menu show.
        return true;
    }

    /**
     * Handles action bar and menu items: the home item finishes this activity, and each navigation
     * item starts another screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Stays true for the four navigation items; only the default branch replaces it with the
        // superclass result.
        boolean b = true;
        // After finish() the switch below still runs; home matches no case, so it reaches default
        // and the superclass result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // navigation_item_1_1 to 1_4 each start an activity; the current one stays on the back
        // stack unless home was pressed.
        switch(item.getItemId()) {

            case R.id.navigation_item_1_1:
                final Intent a = new Intent(this, Zeitschaltuhr.class);
                startActivity(a);
                break;
            case R.id.navigation_item_1_2:
                final Intent b2 = new Intent(this, sonnenaufgang.class);
                startActivity(b2);
                break;
            case R.id.navigation_item_1_3:
                // Targets this same class, so the screen's onCreate path runs again with fresh
                // reads and requests.
                final Intent c = new Intent(this, Pflanztopf_main.class);
                startActivity(c);
                break;
            case R.id.navigation_item_1_4:
                final Intent d = new Intent(this, Canna_Lampe_main.class);
                startActivity(d);
                break;
            default:
                // Unknown ids, home included, go to the superclass, and its answer becomes the
                // return value.
                b = super.onOptionsItemSelected(item);
                break;
        }
        // True tells the framework the item was handled here.
        return b;
    }

}
