/*
 * Shows a status screen for up to five lamps, each with a name, a place, a main status text and
 * six timer texts: four numbered timers plus SA and SU. On create and on every restart it first
 * fills the views from SharedPreferences, so the last known texts appear at once. Then, for each
 * lamp whose saved address is not empty, it starts an AsyncTask that sends this phone's Wi-Fi IPv4
 * address to the lamp over HTTP. Each task's onPostExecute reads one-character flags at fixed
 * positions of the reply, combines them with saved switch flags into AN, AKTIV or AUS, shows the
 * texts and writes them to the stores the next start reads.
 */
package norlerex.deko_v1_0_1_test;

import android.content.Context;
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
 * Activity for the five-lamp overview. Lamp n (1 to 5) has its own row of views, its own saved
 * address, its own request method and its own AsyncTask subclass. The five sets differ only in
 * view ids and preference keys, so a change to one lamp's handling normally has to be repeated for
 * the other four.
 */
public class Canna_Lampe_main extends AppCompatActivity {

    /**
     * Views of one lamp per line: the main status text, four timer texts, and the SA and SU texts.
     * They are bound in onCreate and onRestart and bound again in each task's onPostExecute, so
     * they always point at views of the current layout before being written.
     */
    TextView label1, label_Timer1, label_Timer2, label_Timer3, label_Timer4, label_SA1, label_SU1 ;
    TextView label2, label2_Timer1, label2_Timer2, label2_Timer3, label2_Timer4, label_SA2, label_SU2;
    TextView label3, label3_Timer1, label3_Timer2, label3_Timer3, label3_Timer4, label_SA3, label_SU3;
    TextView label4, label4_Timer1, label4_Timer2, label4_Timer3, label4_Timer4, label_SA4, label_SU4;
    TextView label5, label5_Timer1, label5_Timer2, label5_Timer3, label5_Timer4, label_SA5, label_SU5;
    /**
     * Texts last chosen by onPostExecute for each lamp, one line per lamp, in the same order as
     * the view lines above. They stay null until a reply of at least 13 characters has been
     * handled for that lamp, and they are only used to fill the views and the preference stores in
     * that same call.
     */
    String label1_a, label1_T1, label1_T2, label1_T3, label1_T4, label_SA_1, label_SU_1;
    String label2_a, label2_T1, label2_T2, label2_T3, label2_T4, label_SA_2, label_SU_2;
    String label3_a, label3_T1, label3_T2, label3_T3, label3_T4, label_SA_3, label_SU_3;
    String label4_a, label4_T1, label4_T2, label4_T3, label4_T4, label_SA_4, label_SU_4;
    String label5_a, label5_T1, label5_T2, label5_T3, label5_T4, label_SA_5, label_SU_5;
    /**
     * Bound to the same ids as label1 to label5, so Label1 and label1 name the same view.
     * onPostExecute writes the status through these capitalised names, while the empty-address
     * branch writes through the lower-case ones.
     */
    TextView Label1, Label2, Label3, Label4, Label5;

    /**
     * Name and place texts for lamps 1 to 5. They are filled once in onCreate from the
     * "Cannalampe" store and are not refreshed in onRestart.
     */
    TextView textnamepflt1;
    TextView textortpflt1;
    TextView textnamepflt2;
    TextView textortpflt2;
    TextView textnamepflt3;
    TextView textortpflt3;
    TextView textnamepflt4;
    TextView textortpflt4;
    TextView textnamepflt5;
    TextView textortpflt5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or those calls find nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canna_lampe_main);
        // The up arrow shown here reaches onOptionsItemSelected as android.R.id.home, where it
        // closes this screen.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Bind the ten name and place views; the setText calls further down depend on these fields
        // being set first.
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

        // The "Cannalampe" store holds name_CalaN, ort_CalaN and ip_CalaN for N from 1 to 5. A
        // missing key reads as the empty string, which shows as a blank name and, for the address,
        // counts as a lamp that is not set up.
        SharedPreferences sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        String name1 = sharedPref.getString("name_Cala1", "");
        String ort1 = sharedPref.getString("ort_Cala1", "");
        String ip1 = sharedPref.getString("ip_Cala1", "");

        String name2 = sharedPref.getString("name_Cala2", "");
        String ort2 = sharedPref.getString("ort_Cala2", "");
        String ip2 = sharedPref.getString("ip_Cala2", "");

        String name3 = sharedPref.getString("name_Cala3", "");
        String ort3 = sharedPref.getString("ort_Cala3", "");
        String ip3 = sharedPref.getString("ip_Cala3", "");

        String name4 = sharedPref.getString("name_Cala4", "");
        String ort4 = sharedPref.getString("ort_Cala4", "");
        String ip4 = sharedPref.getString("ip_Cala4", "");

        String name5 = sharedPref.getString("name_Cala5", "");
        String ort5 = sharedPref.getString("ort_Cala5", "");
        String ip5 = sharedPref.getString("ip_Cala5", "");

        // Name and place are shown as stored, with no check; an empty value leaves the view blank.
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


        //read saved status
        label1 = (TextView) findViewById(R.id.Label1);
        // Each lamp's main status lives in its own store, LABELC1 to LABELC5, under the key Label1
        // to Label5. The default is the empty string, so a lamp that has never answered shows a
        // blank status rather than AUS.
        SharedPreferences label1Speicher = getSharedPreferences("LABELC1", Context.MODE_PRIVATE);
        String label11 = label1Speicher.getString("Label1", "");
        label1.setText(label11);

        // Same pattern for lamp 2, with the store LABELC2 and key Label2.
        label2 = (TextView) findViewById(R.id.Label2);
        SharedPreferences labe21Speicher = getSharedPreferences("LABELC2", Context.MODE_PRIVATE);
        String label21 = labe21Speicher.getString("Label2", "");
        label2.setText(label21);

        // Same pattern for lamp 3, with the store LABELC3 and key Label3.
        label3 = (TextView) findViewById(R.id.Label3);
        SharedPreferences labe31Speicher = getSharedPreferences("LABELC3", Context.MODE_PRIVATE);
        String label31 = labe31Speicher.getString("Label3", "");
        label3.setText(label31);

        // Same pattern for lamp 4, with the store LABELC4 and key Label4.
        label4 = (TextView) findViewById(R.id.Label4);
        SharedPreferences labe41Speicher = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
        String label41 = labe41Speicher.getString("Label4", "");
        label4.setText(label41);

        // Same pattern for lamp 5, with the store LABELC5 and key Label5.
        label5 = (TextView) findViewById(R.id.Label5);
        SharedPreferences labe51Speicher = getSharedPreferences("LABELC5", Context.MODE_PRIVATE);
        String label51 = labe51Speicher.getString("Label5", "");
        label5.setText(label51);



        // Lamp 1's timer views. Its SA and SU views use the ids label_SA and label_SU without a
        // digit, while lamps 2 to 5 use ids that end in their number.
        label_Timer1 = (TextView) findViewById(R.id.label_Timer1);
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
        label3_Timer2 = (TextView) findViewById(R.id.label3_Timer2);;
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

        // Timer texts are grouped by timer, not by lamp. LABEL_C_T1 holds timer 1 of every lamp,
        // under the keys Label_T1 for lamp 1 and Label2_T1 to Label5_T1 for the others. A missing
        // key reads as AUS.
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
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

        // LABEL_C_T2 follows the same key scheme for timer 2, again with AUS as the default.
        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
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

        // LABEL_C_T3 follows the same key scheme for timer 3.
        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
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

        // LABEL_C_T4 follows the same key scheme for timer 4.
        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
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

        // All SA texts share the store LABEL_CSA, and all SU texts share LABEL_CSU. Lamp 1 uses
        // the keys Label_SA and Label_SU without a digit, and lamps 2 to 5 add their number.
        // Opening the same store name again in the blocks below reads the same data.
        SharedPreferences labeT5Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String label_SA1_str = labeT5Speicher.getString("Label_SA", "AUS");
        label_SA1.setText(label_SA1_str);
        SharedPreferences labeT6Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String label_SU1_str = labeT6Speicher.getString("Label_SU", "AUS");
        label_SU1.setText(label_SU1_str);

        // Lamp 2 reads Label_SA2 and Label_SU2 from the same two stores.
        SharedPreferences labeT7Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String label_SA2_str = labeT7Speicher.getString("Label_SA2", "AUS");
        label_SA2.setText(label_SA2_str);
        SharedPreferences labeT8Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String label_SU2_str = labeT8Speicher.getString("Label_SU2", "AUS");
        label_SU2.setText(label_SU2_str);

        // Lamp 3 reads Label_SA3 and Label_SU3.
        SharedPreferences labeT9Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String label_SA3_str = labeT9Speicher.getString("Label_SA3", "AUS");
        label_SA3.setText(label_SA3_str);
        SharedPreferences labeT10Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String label_SU3_str = labeT10Speicher.getString("Label_SU3", "AUS");
        label_SU3.setText(label_SU3_str);

        // Lamp 4 reads Label_SA4 and Label_SU4.
        SharedPreferences labeT11Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String label_SA4_str = labeT11Speicher.getString("Label_SA4", "AUS");
        label_SA4.setText(label_SA4_str);
        SharedPreferences labeT12Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String label_SU4_str = labeT12Speicher.getString("Label_SU4", "AUS");
        label_SU4.setText(label_SU4_str);

        // Lamp 5 reads Label_SA5 and Label_SU5.
        SharedPreferences labeT13Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String label_SA5_str = labeT13Speicher.getString("Label_SA5", "AUS");
        label_SA5.setText(label_SA5_str);
        SharedPreferences labeT14Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String label_SU5_str = labeT14Speicher.getString("Label_SU5", "AUS");
        label_SU5.setText(label_SU5_str);

        //own IP adress check
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        // Only the Wi-Fi connection is asked for its address; an address on a mobile data link is
        // not used here.
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        // The IPv4 address comes as an int with the first octet in the lowest byte. With no Wi-Fi
        // address it is 0.
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);


        //request the timer status from each configured lamp
        Label1 = (TextView) findViewById(R.id.Label1);
        Label2 = (TextView) findViewById(R.id.Label2);
        Label3 = (TextView) findViewById(R.id.Label3);
        Label4 = (TextView) findViewById(R.id.Label4);
        Label5 = (TextView) findViewById(R.id.Label5);

        // A non-empty saved address starts a request. An empty one clears the stored status
        // instead, so a lamp without an address shows a blank status on this and later starts.
        if (ip1.length() > 0) {
            // execute() returns at once; the reply is handled later on the UI thread. Tasks
            // started with execute() share one serial background thread, so with several lamps set
            // up, each request waits for the ones before it, and each can take a few seconds when
            // its lamp does not answer.
            new HttpRequestAsyncTask_IP_Own(ip1, own_ipAddress).execute();
        } else {
            // Blank the status of a lamp that has no address.
            label1.setText("");

            // Reading the view back yields the empty string just set, and that is what gets
            // stored. Only the main status is cleared; the timer, SA and SU texts keep their
            // stored values.
            String labelL1 = label1.getText().toString();
            SharedPreferences pref3 = getSharedPreferences("LABELC1", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = pref3.edit();
            pref3Editor.putString("Label1", labelL1);
            // apply() writes the store in the background, but later reads in this process already
            // see the new value.
            pref3Editor.apply();
        }

        // Lamp 2 follows the same rule, with its own task class and the store LABELC2.
        if (ip2.length() > 0) {
            new HttpRequestAsyncTask_IP2_Own(ip2, own_ipAddress).execute();
        } else {
            label2.setText("");

            String labelL2 = label2.getText().toString();
            SharedPreferences pref3 = getSharedPreferences("LABELC2", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = pref3.edit();
            pref3Editor.putString("Label2", labelL2);
            pref3Editor.apply();
        }


        // Lamp 3 follows the same rule, with the store LABELC3.
        if (ip3.length() > 0) {
            new HttpRequestAsyncTask_IP3_Own(ip3, own_ipAddress).execute();
        } else {
            label3.setText("");

            String labelL3 = label3.getText().toString();
            SharedPreferences pref3 = getSharedPreferences("LABELC3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = pref3.edit();
            pref3Editor.putString("Label3", labelL3);
            pref3Editor.apply();
        }

        // Lamp 4 follows the same rule, with the store LABELC4.
        if (ip4.length() > 0) {
            new HttpRequestAsyncTask_IP4_Own(ip4, own_ipAddress).execute();
        } else {
            label4.setText("");

            String labelL4 = label4.getText().toString();
            SharedPreferences pref3 = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = pref3.edit();
            pref3Editor.putString("Label4", labelL4);
            pref3Editor.apply();
        }

        // Lamp 5 follows the same rule, with the store LABELC5.
        if (ip5.length() > 0) {
            new HttpRequestAsyncTask_IP5_Own(ip5, own_ipAddress).execute();
        } else {
            label5.setText("");

            String labelL5 = label5.getText().toString();
            SharedPreferences pref3 = getSharedPreferences("LABELC5", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = pref3.edit();
            pref3Editor.putString("Label5", labelL5);
            pref3Editor.apply();
        }
    }


    @Override
    public void onRestart() {
        // onRestart runs when this activity comes back from being stopped, for example after a
        // detail page or a menu target is closed. It repeats the loading and request steps of
        // onCreate, so the screen shows what the stores hold now and then asks each lamp again.
        super.onRestart();
        //re-do the start stuff
        label1 = (TextView) findViewById(R.id.Label1);
        SharedPreferences label1Speicher = getSharedPreferences("LABELC1", Context.MODE_PRIVATE);
        String label11 = label1Speicher.getString("Label1", "");
        label1.setText(label11);

        label2 = (TextView) findViewById(R.id.Label2);
        SharedPreferences labe21Speicher = getSharedPreferences("LABELC2", Context.MODE_PRIVATE);
        String label21 = labe21Speicher.getString("Label2", "");
        label2.setText(label21);

        label3 = (TextView) findViewById(R.id.Label3);
        SharedPreferences labe31Speicher = getSharedPreferences("LABELC3", Context.MODE_PRIVATE);
        String label31 = labe31Speicher.getString("Label3", "");
        label3.setText(label31);

        label4 = (TextView) findViewById(R.id.Label4);
        SharedPreferences labe41Speicher = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
        String label41 = labe41Speicher.getString("Label4", "");
        label4.setText(label41);

        label5 = (TextView) findViewById(R.id.Label5);
        SharedPreferences labe51Speicher = getSharedPreferences("LABELC5", Context.MODE_PRIVATE);
        String label51 = labe51Speicher.getString("Label5", "");
        label5.setText(label51);



        // Views are bound again as in onCreate, so the fields point at this layout's views before
        // they are written.
        label_Timer1 = (TextView) findViewById(R.id.label_Timer1);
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
        label3_Timer2 = (TextView) findViewById(R.id.label3_Timer2);;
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

        // The same four timer stores and the same AUS default as in onCreate.
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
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

        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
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

        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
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

        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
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

        // The same shared SA and SU stores and key scheme as in onCreate.
        SharedPreferences labeT5Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String label_SA1_str = labeT5Speicher.getString("Label_SA", "AUS");
        label_SA1.setText(label_SA1_str);
        SharedPreferences labeT6Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String label_SU1_str = labeT6Speicher.getString("Label_SU", "AUS");
        label_SU1.setText(label_SU1_str);

        SharedPreferences labeT7Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String label_SA2_str = labeT7Speicher.getString("Label_SA2", "AUS");
        label_SA2.setText(label_SA2_str);
        SharedPreferences labeT8Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String label_SU2_str = labeT8Speicher.getString("Label_SU2", "AUS");
        label_SU2.setText(label_SU2_str);

        SharedPreferences labeT9Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String label_SA3_str = labeT9Speicher.getString("Label_SA3", "AUS");
        label_SA3.setText(label_SA3_str);
        SharedPreferences labeT10Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String label_SU3_str = labeT10Speicher.getString("Label_SU3", "AUS");
        label_SU3.setText(label_SU3_str);

        SharedPreferences labeT11Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String label_SA4_str = labeT11Speicher.getString("Label_SA4", "AUS");
        label_SA4.setText(label_SA4_str);
        SharedPreferences labeT12Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String label_SU4_str = labeT12Speicher.getString("Label_SU4", "AUS");
        label_SU4.setText(label_SU4_str);

        SharedPreferences labeT13Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String label_SA5_str = labeT13Speicher.getString("Label_SA5", "AUS");
        label_SA5.setText(label_SA5_str);
        SharedPreferences labeT14Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String label_SU5_str = labeT14Speicher.getString("Label_SU5", "AUS");
        label_SU5.setText(label_SU5_str);

        //own IP adress check
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);


        // Lamp addresses are read again on each restart, so a value changed in the "Cannalampe"
        // store since onCreate takes effect here. Unlike onCreate, the name and place views are
        // not refreshed.
        SharedPreferences sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        String ip1 = sharedPref.getString("ip_Cala1", "");

        Label1 = (TextView) findViewById(R.id.Label1);

        // Opening the store by the same name again reads the same data as the line above.
        sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        String ip2 = sharedPref.getString("ip_Cala2", "");

        Label2 = (TextView) findViewById(R.id.Label2);

        sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        String ip3 = sharedPref.getString("ip_Cala3", "");

        Label3 = (TextView) findViewById(R.id.Label3);

        sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        String ip4 = sharedPref.getString("ip_Cala4", "");

        Label4 = (TextView) findViewById(R.id.Label4);

        sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        String ip5 = sharedPref.getString("ip_Cala5", "");

        Label5 = (TextView) findViewById(R.id.Label5);


        // The same dispatch as in onCreate: an address starts a request, and no address clears the
        // stored status for that lamp.
        if (ip1.length() > 0) {
            new HttpRequestAsyncTask_IP_Own(ip1, own_ipAddress).execute();
        } else {
            label1.setText("");

            String labelL1 = label1.getText().toString();
            SharedPreferences pref3 = getSharedPreferences("LABELC1", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = pref3.edit();
            pref3Editor.putString("Label1", labelL1);
            pref3Editor.apply();
        }

        if (ip2.length() > 0) {
            new HttpRequestAsyncTask_IP2_Own(ip2, own_ipAddress).execute();
        } else {
            label2.setText("");

            String labelL2 = label2.getText().toString();
            SharedPreferences pref3 = getSharedPreferences("LABELC2", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = pref3.edit();
            pref3Editor.putString("Label2", labelL2);
            pref3Editor.apply();
        }


        // Lamp 3 is dispatched the same way as lamps 1 and 2.
        if (ip3.length() > 0) {
            new HttpRequestAsyncTask_IP3_Own(ip3, own_ipAddress).execute();
        } else {
            label3.setText("");

            String labelL3 = label3.getText().toString();
            SharedPreferences pref3 = getSharedPreferences("LABELC3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = pref3.edit();
            pref3Editor.putString("Label3", labelL3);
            pref3Editor.apply();
        }

        if (ip4.length() > 0) {
            new HttpRequestAsyncTask_IP4_Own(ip4, own_ipAddress).execute();
        } else {
            label4.setText("");

            String labelL4 = label4.getText().toString();
            SharedPreferences pref3 = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = pref3.edit();
            pref3Editor.putString("Label4", labelL4);
            pref3Editor.apply();
        }

        // Lamp 5 is the last to be queued, so on the shared serial thread its request runs after
        // the other four.
        if (ip5.length() > 0) {
            new HttpRequestAsyncTask_IP5_Own(ip5, own_ipAddress).execute();
        } else {
            label5.setText("");

            String labelL5 = label5.getText().toString();
            SharedPreferences pref3 = getSharedPreferences("LABELC5", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = pref3.edit();
            pref3Editor.putString("Label5", labelL5);
            pref3Editor.apply();
        }

    }

    /**
     * Sends this phone's address to the lamp at ip1 and returns the body of the answer. The call
     * blocks on the network, so it must only run off the UI thread; Android throws
     * NetworkOnMainThreadException otherwise. On a protocol, I/O or URI failure null is returned
     * in place of a body. An empty body gives the empty string.
     */
    public String sendRequest_ownIP(String own_ipAdress, String ip1) {
        // Both timeouts are 2000 ms: one to open the connection and one for each wait for data
        // while reading. A lamp that is off or unreachable therefore ends in an IOException and a
        // null result within a few seconds.
        HttpParams my_httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(my_httpParams, 2000);
        HttpConnectionParams.setSoTimeout(my_httpParams, 2000);
        // Starts empty, not null, so a response with an empty body returns "", which the length
        // check in onPostExecute then skips.
        String result = "";
        // A new client for each call, released in the finally block, so no connection is kept
        // between requests.
        HttpClient httpclient = new DefaultHttpClient(my_httpParams);
        try {

            // The address is put into the URI exactly as saved, so it may carry a port in
            // host:port form. Spaces or other characters not allowed in a URI raise
            // URISyntaxException, and null is then returned.
            URI website = new URI("http://" + ip1 + "/ipmobile?ipmobile=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // Logs the lamp address and this phone's address under the tag "Pflanztopf_main"; the
            // URI built above is the one actually sent.
            Log.d("Pflanztopf_main", "http://" + ip1 + "/ipmobile?=" + own_ipAdress);

            // Any status code is accepted, and its body is read in the same way as a success.
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            // InputStreamReader uses the platform default charset. readLine drops line breaks, so
            // a body sent on two lines, "101010" and "1010101", joins to "1010101010101", 13
            // characters, and the fixed positions read in onPostExecute run across the break.
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }

            // The stream is closed only on the normal path; on an exception, the connection
            // manager shutdown in finally releases the connection.
            content.close();
        } catch (ClientProtocolException e) {
            // Failures turn into null, with the stack trace printed. Callers tell failure from an
            // empty body only by null versus "".
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Runs on every path, including after an exception, so each call frees its client.
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }


    /**
     * Same request and the same result rules as sendRequest_ownIP, with the lamp 2 address; called
     * only from HttpRequestAsyncTask_IP2_Own on its background thread.
     */
    public String sendRequest_ownIP_2(String own_ipAdress, String ip2) {

        HttpParams my_httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(my_httpParams, 2000);
        HttpConnectionParams.setSoTimeout(my_httpParams, 2000);
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(my_httpParams);
        try {

            // The lamp 2 address is placed into the URI as stored; characters a URI does not allow
            // make it throw URISyntaxException, and null is returned.
            URI website = new URI("http://" + ip2 + "/ipmobile?ipmobile=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip2 + "/ipmobile?=" + own_ipAdress);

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
            // The shutdown runs whether the request succeeded or failed.
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Same request and the same result rules as sendRequest_ownIP, for the lamp 3 address, called
     * from HttpRequestAsyncTask_IP3_Own.
     */
    public String sendRequest_ownIP_3(String own_ipAdress, String ip3) {
        HttpParams my_httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(my_httpParams, 2000);
        HttpConnectionParams.setSoTimeout(my_httpParams, 2000);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(my_httpParams);
        try {

            // The query carries this phone's address as the ipmobile parameter, in the same form
            // as for the other lamps.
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

        return result;
    }

    /**
     * Same request and the same result rules as sendRequest_ownIP, for the lamp 4 address, called
     * from HttpRequestAsyncTask_IP4_Own.
     */
    public String sendRequest_ownIP_4(String own_ipAdress, String ip4) {
        HttpParams my_httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(my_httpParams, 2000);
        HttpConnectionParams.setSoTimeout(my_httpParams, 2000);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(my_httpParams);
        try {

            URI website = new URI("http://" + ip4 + "/ipmobile?ipmobile=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip4 + "/ipmobile?=" + own_ipAdress);

            // Blocks until the response headers arrive or a timeout fires.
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

        return result;
    }

    /**
     * Same request and the same result rules as sendRequest_ownIP, for the lamp 5 address, called
     * from HttpRequestAsyncTask_IP5_Own.
     */
    public String sendRequest_ownIP_5(String own_ipAdress, String ip5) {
        HttpParams my_httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(my_httpParams, 2000);
        HttpConnectionParams.setSoTimeout(my_httpParams, 2000);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(my_httpParams);
        try {

            URI website = new URI("http://" + ip5 + "/ipmobile?ipmobile=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip5 + "/ipmobile?=" + own_ipAdress);

            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            // Lines are joined with nothing between them, as in the other request methods.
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

        return result;
    }


    /**
     * Sends the phone's address to lamp 1 in the background, then turns the reply into texts for
     * lamp 1's row and its stores. An instance can run once; onCreate and onRestart each create a
     * new one.
     */
    private class HttpRequestAsyncTask_IP_Own extends AsyncTask<String, Void, String> {

        /**
         * Lamp 1 address from the "Cannalampe" store; non-empty when the task is created.
         */
        private String ip1;
        /**
         * This phone's address as formatted by formatIpAddress.
         */
        private String own_ipAddress;
        /**
         * The reply body, or null on failure. It is set in doInBackground and read in
         * onPostExecute, and AsyncTask makes the write visible to the UI thread.
         */
        private String requestReply_IP;

        public HttpRequestAsyncTask_IP_Own(String ip1, String own_ipAddress) {
            this.ip1 = ip1;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... strings) {

            requestReply_IP = sendRequest_ownIP(own_ipAddress, ip1);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Views are found again, so the fields refer to the current layout even if they were
            // bound earlier.
            label1 = (TextView) findViewById(R.id.Label1);
            label_Timer1 = (TextView) findViewById(R.id.label_Timer1);
            label_Timer2 = (TextView) findViewById(R.id.label_Timer2);
            label_Timer3 = (TextView) findViewById(R.id.label_Timer3);
            label_Timer4 = (TextView) findViewById(R.id.label_Timer4);
            label_SA1 = (TextView) findViewById(R.id.label_SA);
            label_SU1 = (TextView) findViewById(R.id.label_SU);

            // All seven locals refer to the same reply string; each is cut at a different position
            // below.
            String label_str = requestReply_IP;
            String timer1_str = requestReply_IP;
            String timer2_str = requestReply_IP;
            String timer3_str = requestReply_IP;
            String timer4_str = requestReply_IP;
            String timerSA_str = requestReply_IP;
            String timerSU_str = requestReply_IP;

            // The reply is read by fixed position. Characters 0, 2, 4, 6, 8, 10 and 12 are the
            // flags for the lamp, timers 1 to 4, SA and SU, and the odd positions between them are
            // never read. A reply shorter than 13 characters, or no reply at all, is skipped and
            // the texts already shown and stored stay. For example, a reply whose
            // characters 0 and 8 are '1' and whose other even positions are '0' shows AN for the
            // lamp and for timer 4, and AKTIV or AUS for the rest.
            if (requestReply_IP == null || requestReply_IP.length() < 13) {
                return;
            }
            // Each flag is one character, and only the exact string "1" counts as set; "0", a
            // space or any other character counts as unset.
            String label = label_str.substring(0, 1);
            String timer1 = timer1_str.substring(2, 3);
            String timer2 = timer2_str.substring(4, 5);
            String timer3 = timer3_str.substring(6, 7);
            String timer4 = timer4_str.substring(8, 9);
            String timerSA = timerSA_str.substring(10, 11);
            String timerSU = timerSU_str.substring(12, 13);

            // The main status has just two outcomes: "1" gives AN, and anything else gives AUS,
            // with no switch lookup.
            if (label.equals("1")) {
                Label1.setText("AN");
                label1_a = "AN";
            } else {
                Label1.setText("AUS");
                label1_a = "AUS";
            }
            // A timer flag of "1" gives AN. Otherwise the stored switch decides: a saved true
            // gives AKTIV, and false or a missing key gives AUS.
            if (timer1.equals("1")) {
                label_Timer1.setText("AN");
                label1_T1 = "AN";
            } else {
                // Lamp 1's numbered timers each have their own store, SWITCH_C1 to SWITCH_C4, with
                // the keys switch1 to switch4. This class only reads them.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C1", Context.MODE_PRIVATE);
                boolean switch1 = switch1Speicher.getBoolean("switch1", false);
                if (switch1) {
                    label_Timer1.setText("AKTIV");
                    label1_T1 = "AKTIV";
                } else {
                    label_Timer1.setText("AUS");
                    label1_T1 = "AUS";
                }
            }
            // Timer 2 uses SWITCH_C2 with the key switch2 when its flag at position 4 is not "1".
            if (timer2.equals("1")) {
                label_Timer2.setText("AN");
                label1_T2 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C2", Context.MODE_PRIVATE);
                boolean switch2 = switch1Speicher.getBoolean("switch2", false);
                if (switch2) {
                    label_Timer2.setText("AKTIV");
                    label1_T2 = "AKTIV";
                } else {
                    label_Timer2.setText("AUS");
                    label1_T2 = "AUS";
                }
            }
            // Timer 3 uses SWITCH_C3 with the key switch3 when its flag at position 6 is not "1".
            if (timer3.equals("1")) {
                label_Timer3.setText("AN");
                label1_T3 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C3", Context.MODE_PRIVATE);
                boolean switch3 = switch1Speicher.getBoolean("switch3", false);
                if (switch3) {
                    label_Timer3.setText("AKTIV");
                    label1_T3 = "AKTIV";
                } else {
                    label_Timer3.setText("AUS");
                    label1_T3 = "AUS";
                }
            }
            // Timer 4 uses SWITCH_C4 with the key switch4 when its flag at position 8 is not "1".
            if (timer4.equals("1")) {
                label_Timer4.setText("AN");
                label1_T4 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C4", Context.MODE_PRIVATE);
                boolean switch4 = switch1Speicher.getBoolean("switch4", false);
                if (switch4) {
                    label_Timer4.setText("AKTIV");
                    label1_T4 = "AKTIV";
                } else {
                    label_Timer4.setText("AUS");
                    label1_T4 = "AUS";
                }
            }

            // SA switch flags for all lamps share the store SWITCH_CSA; lamp 1 uses the key
            // switch_sa, and lamps 2 to 5 use switch_sa2 to switch_sa5.
            if (timerSA.equals("1")) {
                label_SA1.setText("AN");
                label_SA_1 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa", false);
                if (switch_sa) {
                    label_SA1.setText("AKTIV");
                    label_SA_1 = "AKTIV";
                } else {
                    label_SA1.setText("AUS");
                    label_SA_1 = "AUS";
                }
            }

            // SU works like SA, with the shared store SWITCH_CSU and the key switch_su for lamp 1.
            if (timerSU.equals("1")) {
                label_SU1.setText("AN");
                label_SU_1 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                boolean switch_su = switch1Speicher.getBoolean("switch_su", false);
                if (switch_su) {
                    label_SU1.setText("AKTIV");
                    label_SU_1 = "AKTIV";
                } else {
                    label_SU1.setText("AUS");
                    label_SU_1 = "AUS";
                }
            }

            // Sets Label1 to the same value it was given above, then stores it, so onCreate and
            // onRestart can show it before the next reply.
            Label1.setText(label1_a);
            // LABELC1 holds only lamp 1's status, under the key Label1.
            SharedPreferences labe11Speicher = getSharedPreferences("LABELC1", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label1", label1_a);
            pref3Editor.apply();

            // The timer stores are shared by all five lamps. Each editor changes only this lamp's
            // key, and apply merges it into the store, so the other lamps' values stay.
            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
            prefT1Editor.putString("Label_T1", label1_T1);
            prefT1Editor.apply();

            SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT2Editor = labelT2Speicher.edit();
            prefT2Editor.putString("Label_T2", label1_T2);
            prefT2Editor.apply();

            SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT3Editor = labelT3Speicher.edit();
            prefT3Editor.putString("Label_T3", label1_T3);
            prefT3Editor.apply();

            SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT4Editor = labelT4Speicher.edit();
            prefT4Editor.putString("Label_T4", label1_T4);
            prefT4Editor.apply();

            // The SA and SU texts go to the shared stores under lamp 1's keys without a digit,
            // which the loaders read as Label_SA and Label_SU.
            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA", label_SA_1);
            prefTSAEditor.apply();

            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU", label_SU_1);
            prefTSUEditor.apply();


        }

    }

    /**
     * Same flow as HttpRequestAsyncTask_IP_Own, for lamp 2: it sends through sendRequest_ownIP_2
     * and fills lamp 2's row, the fields ending in 2 and the lamp 2 keys.
     */
    private class HttpRequestAsyncTask_IP2_Own extends AsyncTask<String, Void, String> {

        private String ip2;
        private String own_ipAddress;
        private String requestReply_IP_2;

        public HttpRequestAsyncTask_IP2_Own(String ip2, String own_ipAddress) {
            this.ip2 = ip2;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... strings) {

            // The reply is kept in the field; the return value is null, as in the lamp 1 task.
            requestReply_IP_2 = sendRequest_ownIP_2(own_ipAddress, ip2);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Rebinds lamp 2's views, including the SA and SU views whose ids end in 2.
            label2 = (TextView) findViewById(R.id.Label2);
            label2_Timer1 = (TextView) findViewById(R.id.label2_Timer1);
            label2_Timer2 = (TextView) findViewById(R.id.label2_Timer2);
            label2_Timer3 = (TextView) findViewById(R.id.label2_Timer3);
            label2_Timer4 = (TextView) findViewById(R.id.label2_Timer4);
            label_SA2 = (TextView) findViewById(R.id.label_SA2);
            label_SU2 = (TextView) findViewById(R.id.label_SU2);

            String label_str2 = requestReply_IP_2;
            String timer1_str2 = requestReply_IP_2;
            String timer2_str2 = requestReply_IP_2;
            String timer3_str2 = requestReply_IP_2;
            String timer4_str2 = requestReply_IP_2;
            String timerSA_str2 = requestReply_IP_2;
            String timerSU_str2 = requestReply_IP_2;
            // A null reply or one shorter than 13 characters leaves lamp 2's views and stores as
            // they were; the positions read are the same as for lamp 1.
            if (requestReply_IP_2 == null || requestReply_IP_2.length() < 13) {
                return;
            }

            // Inside this method, label2 is the one-character String cut from the reply, which
            // hides the TextView field of the same name; the status view is written through
            // Label2.
            String label2 = label_str2.substring(0, 1);
            String timer12 = timer1_str2.substring(2, 3);
            String timer22 = timer2_str2.substring(4, 5);
            String timer32 = timer3_str2.substring(6, 7);
            String timer42 = timer4_str2.substring(8, 9);
            String timerSA2 = timerSA_str2.substring(10, 11);
            String timerSU2 = timerSU_str2.substring(12, 13);

            // Only "1" gives AN for lamp 2's main status; anything else gives AUS.
            if (label2.equals("1")) {
                Label2.setText("AN");
                label2_a = "AN";
            } else {
                Label2.setText("AUS");
                label2_a = "AUS";
            }
            if (timer12.equals("1")) {
                label2_Timer1.setText("AN");
                label2_T1 = "AN";
            } else {
                // Lamp 2's timer switches live in SWITCH_C21 to SWITCH_C24. They reuse the keys
                // switch1 to switch4 of lamp 1, but in different stores, so the values do not
                // collide.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C21", Context.MODE_PRIVATE);
                boolean switch1 = switch1Speicher.getBoolean("switch1", false);
                if (switch1) {
                    label2_Timer1.setText("AKTIV");
                    label2_T1 = "AKTIV";
                } else {
                    label2_Timer1.setText("AUS");
                    label2_T1 = "AUS";
                }
            }
            if (timer22.equals("1")) {
                label2_Timer2.setText("AN");
                label2_T2 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C22", Context.MODE_PRIVATE);
                boolean switch2 = switch1Speicher.getBoolean("switch2", false);
                if (switch2) {
                    label2_Timer2.setText("AKTIV");
                    label2_T2 = "AKTIV";
                } else {
                    label2_Timer2.setText("AUS");
                    label2_T2 = "AUS";
                }
            }
            if (timer32.equals("1")) {
                label2_Timer3.setText("AN");
                label2_T3 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C23", Context.MODE_PRIVATE);
                boolean switch3 = switch1Speicher.getBoolean("switch3", false);
                if (switch3) {
                    label2_Timer3.setText("AKTIV");
                    label2_T3 = "AKTIV";
                } else {
                    label2_Timer3.setText("AUS");
                    label2_T3 = "AUS";
                }
            }
            if (timer42.equals("1")) {
                label2_Timer4.setText("AN");
                label2_T4 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C24", Context.MODE_PRIVATE);
                boolean switch4 = switch1Speicher.getBoolean("switch4", false);
                if (switch4) {
                    label2_Timer4.setText("AKTIV");
                    label2_T4 = "AKTIV";
                } else {
                    label2_Timer4.setText("AUS");
                    label2_T4 = "AUS";
                }
            }

            if (timerSA2.equals("1")) {
                label_SA2.setText("AN");
                label_SA_2 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                // In the shared SWITCH_CSA store, lamp 2's key is switch_sa2, beside lamp 1's
                // switch_sa.
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa2", false);
                if (switch_sa) {
                    label_SA2.setText("AKTIV");
                    label_SA_2 = "AKTIV";
                } else {
                    label_SA2.setText("AUS");
                    label_SA_2 = "AUS";
                }
            }

            if (timerSU2.equals("1")) {
                label_SU2.setText("AN");
                label_SU_2 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                // Lamp 2's SU switch is switch_su2 in the shared SWITCH_CSU store.
                boolean switch_su = switch1Speicher.getBoolean("switch_su2", false);
                if (switch_su) {
                    label_SU2.setText("AKTIV");
                    label_SU_2 = "AKTIV";
                } else {
                    label_SU2.setText("AUS");
                    label_SU_2 = "AUS";
                }
            }

            // Shows and stores lamp 2's status in LABELC2 under the key Label2.
            Label2.setText(label2_a);
            SharedPreferences labe11Speicher = getSharedPreferences("LABELC2", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label2", label2_a);
            pref3Editor.apply();

            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
            // Lamp 2's timer texts use the keys Label2_T1 to Label2_T4 in the shared timer stores,
            // matching what onCreate and onRestart read.
            prefT1Editor.putString("Label2_T1", label2_T1);
            prefT1Editor.apply();

            SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT2Editor = labelT2Speicher.edit();
            prefT2Editor.putString("Label2_T2", label2_T2);
            prefT2Editor.apply();

            SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT3Editor = labelT3Speicher.edit();
            prefT3Editor.putString("Label2_T3", label2_T3);
            prefT3Editor.apply();

            SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT4Editor = labelT4Speicher.edit();
            prefT4Editor.putString("Label2_T4", label2_T4);
            prefT4Editor.apply();

            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            // The SA and SU texts are stored under Label_SA2 and Label_SU2.
            prefTSAEditor.putString("Label_SA2", label_SA_2);
            prefTSAEditor.apply();

            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU2", label_SU_2);
            prefTSUEditor.apply();

        }
    }

    /**
     * Same flow as the lamp 1 task, for lamp 3, through sendRequest_ownIP_3 and the lamp 3 views,
     * fields and keys.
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

            // Blocks this worker until lamp 3 answers, fails or times out.
            requestReply_IP_3 = sendRequest_ownIP_3(own_ipAddress, ip3);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            label3 = (TextView) findViewById(R.id.Label3);
            label3_Timer1 = (TextView) findViewById(R.id.label3_Timer1);
            label3_Timer2 = (TextView) findViewById(R.id.label3_Timer2);
            label3_Timer3 = (TextView) findViewById(R.id.label3_Timer3);
            label3_Timer4 = (TextView) findViewById(R.id.label3_Timer4);
            label_SA3 = (TextView) findViewById(R.id.label_SA3);
            label_SU3 = (TextView) findViewById(R.id.label_SU3);

            String label_str3 = requestReply_IP_3;
            String timer1_str3 = requestReply_IP_3;
            String timer2_str3 = requestReply_IP_3;
            String timer3_str3 = requestReply_IP_3;
            String timer4_str3 = requestReply_IP_3;
            String timerSA_str3 = requestReply_IP_3;
            String timerSU_str3 = requestReply_IP_3;
            // Too short or missing replies leave lamp 3's shown and stored texts untouched.
            if (requestReply_IP_3 == null || requestReply_IP_3.length() < 13) {
                return;
            }

            // label3 here is a String local that hides the TextView field; the status view is
            // Label3.
            String label3 = label_str3.substring(0, 1);
            String timer13 = timer1_str3.substring(2, 3);
            String timer23 = timer2_str3.substring(4, 5);
            String timer33 = timer3_str3.substring(6, 7);
            String timer43 = timer4_str3.substring(8, 9);
            String timerSA3 = timerSA_str3.substring(10, 11);
            String timerSU3 = timerSU_str3.substring(12, 13);

            if (label3.equals("1")) {
                Label3.setText("AN");
                label3_a = "AN";
            } else {
                Label3.setText("AUS");
                label3_a = "AUS";
            }
            if (timer13.equals("1")) {
                label3_Timer1.setText("AN");
                label3_T1 = "AN";
            } else {
                // Lamp 3's timer switches are in SWITCH_C31 to SWITCH_C34, with the keys switch1
                // to switch4.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C31", Context.MODE_PRIVATE);
                boolean switch1 = switch1Speicher.getBoolean("switch1", false);
                if (switch1) {
                    label3_Timer1.setText("AKTIV");
                    label3_T1 = "AKTIV";
                } else {
                    label3_Timer1.setText("AUS");
                    label3_T1 = "AUS";
                }
            }
            if (timer23.equals("1")) {
                label3_Timer2.setText("AN");
                label3_T2 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C32", Context.MODE_PRIVATE);
                boolean switch2 = switch1Speicher.getBoolean("switch2", false);
                if (switch2) {
                    label3_Timer2.setText("AKTIV");
                    label3_T2 = "AKTIV";
                } else {
                    label3_Timer2.setText("AUS");
                    label3_T2 = "AUS";
                }
            }
            if (timer33.equals("1")) {
                label3_Timer3.setText("AN");
                label3_T3 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C33", Context.MODE_PRIVATE);
                boolean switch3 = switch1Speicher.getBoolean("switch3", false);
                if (switch3) {
                    label3_Timer3.setText("AKTIV");
                    label3_T3 = "AKTIV";
                } else {
                    label3_Timer3.setText("AUS");
                    label3_T3 = "AUS";
                }
            }
            if (timer43.equals("1")) {
                label3_Timer4.setText("AN");
                label3_T4 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C34", Context.MODE_PRIVATE);
                boolean switch4 = switch1Speicher.getBoolean("switch4", false);
                if (switch4) {
                    label3_Timer4.setText("AKTIV");
                    label3_T4 = "AKTIV";
                } else {
                    label3_Timer4.setText("AUS");
                    label3_T4 = "AUS";
                }
            }

            if (timerSA3.equals("1")) {
                label_SA3.setText("AN");
                label_SA_3 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                // Lamp 3 uses the keys switch_sa3 and switch_su3 in the shared SA and SU switch
                // stores.
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa3", false);
                if (switch_sa) {
                    label_SA3.setText("AKTIV");
                    label_SA_3 = "AKTIV";
                } else {
                    label_SA3.setText("AUS");
                    label_SA_3 = "AUS";
                }
            }

            if (timerSU3.equals("1")) {
                label_SU3.setText("AN");
                label_SU_3 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                boolean switch_su = switch1Speicher.getBoolean("switch_su3", false);
                if (switch_su) {
                    label_SU3.setText("AKTIV");
                    label_SU_3 = "AKTIV";
                } else {
                    label_SU3.setText("AUS");
                    label_SU_3 = "AUS";
                }
            }

            // Shows and stores lamp 3's status in LABELC3 under the key Label3.
            Label3.setText(label3_a);
            SharedPreferences labe11Speicher = getSharedPreferences("LABELC3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label3", label3_a);
            pref3Editor.apply();

            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
            // The keys Label3_T1 to Label3_T4, Label_SA3 and Label_SU3 hold lamp 3's texts in the
            // shared stores.
            prefT1Editor.putString("Label3_T1", label3_T1);
            prefT1Editor.apply();

            SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT2Editor = labelT2Speicher.edit();
            prefT2Editor.putString("Label3_T2", label3_T2);
            prefT2Editor.apply();

            SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT3Editor = labelT3Speicher.edit();
            prefT3Editor.putString("Label3_T3", label3_T3);
            prefT3Editor.apply();

            SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT4Editor = labelT4Speicher.edit();
            prefT4Editor.putString("Label3_T4", label3_T4);
            prefT4Editor.apply();

            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA3", label_SA_3);
            prefTSAEditor.apply();

            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU3", label_SU_3);
            prefTSUEditor.apply();

        }
    }

    /**
     * Same flow as the lamp 1 task, for lamp 4, through sendRequest_ownIP_4 and the lamp 4 views,
     * fields and keys.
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

            requestReply_IP_4 = sendRequest_ownIP_4(own_ipAddress, ip4);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            label4 = (TextView) findViewById(R.id.Label4);
            label4_Timer1 = (TextView) findViewById(R.id.label4_Timer1);
            label4_Timer2 = (TextView) findViewById(R.id.label4_Timer2);
            label4_Timer3 = (TextView) findViewById(R.id.label4_Timer3);
            label4_Timer4 = (TextView) findViewById(R.id.label4_Timer4);
            label_SA4 = (TextView) findViewById(R.id.label_SA4);
            label_SU4 = (TextView) findViewById(R.id.label_SU4);

            String label_str4 = requestReply_IP_4;
            String timer1_str4 = requestReply_IP_4;
            String timer2_str4 = requestReply_IP_4;
            String timer3_str4 = requestReply_IP_4;
            String timer4_str4 = requestReply_IP_4;
            String timerSA_str4 = requestReply_IP_4;
            String timerSU_str4 = requestReply_IP_4;
            // Too short or missing replies leave lamp 4's shown and stored texts untouched.
            if (requestReply_IP_4 == null || requestReply_IP_4.length() < 13) {
                return;
            }

            // label4 here is a String local that hides the TextView field; the status view is
            // Label4.
            String label4 = label_str4.substring(0, 1);
            String timer14 = timer1_str4.substring(2, 3);
            String timer24 = timer2_str4.substring(4, 5);
            String timer34 = timer3_str4.substring(6, 7);
            String timer44 = timer4_str4.substring(8, 9);
            String timerSA4 = timerSA_str4.substring(10, 11);
            String timerSU4 = timerSU_str4.substring(12, 13);

            if (label4.equals("1")) {
                Label4.setText("AN");
                label4_a = "AN";
            } else {
                Label4.setText("AUS");
                label4_a = "AUS";
            }
            if (timer14.equals("1")) {
                label4_Timer1.setText("AN");
                label4_T1 = "AN";
            } else {
                // Lamp 4's timer switches are in SWITCH_C41 to SWITCH_C44, with the keys switch1
                // to switch4.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C41", Context.MODE_PRIVATE);
                boolean switch1 = switch1Speicher.getBoolean("switch1", false);
                if (switch1) {
                    label4_Timer1.setText("AKTIV");
                    label4_T1 = "AKTIV";
                } else {
                    label4_Timer1.setText("AUS");
                    label4_T1 = "AUS";
                }
            }
            if (timer24.equals("1")) {
                label4_Timer2.setText("AN");
                label4_T2 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C42", Context.MODE_PRIVATE);
                boolean switch2 = switch1Speicher.getBoolean("switch2", false);
                if (switch2) {
                    label4_Timer2.setText("AKTIV");
                    label4_T2 = "AKTIV";
                } else {
                    label4_Timer2.setText("AUS");
                    label4_T2 = "AUS";
                }
            }
            if (timer34.equals("1")) {
                label4_Timer3.setText("AN");
                label4_T3 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C43", Context.MODE_PRIVATE);
                boolean switch3 = switch1Speicher.getBoolean("switch3", false);
                if (switch3) {
                    label4_Timer3.setText("AKTIV");
                    label4_T3 = "AKTIV";
                } else {
                    label4_Timer3.setText("AUS");
                    label4_T3 = "AUS";
                }
            }
            if (timer44.equals("1")) {
                label4_Timer4.setText("AN");
                label4_T4 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C44", Context.MODE_PRIVATE);
                boolean switch4 = switch1Speicher.getBoolean("switch4", false);
                if (switch4) {
                    label4_Timer4.setText("AKTIV");
                    label4_T4 = "AKTIV";
                } else {
                    label4_Timer4.setText("AUS");
                    label4_T4 = "AUS";
                }
            }

            if (timerSA4.equals("1")) {
                label_SA4.setText("AN");
                label_SA_4 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                // Lamp 4 uses the keys switch_sa4 and switch_su4 in the shared SA and SU switch
                // stores.
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa4", false);
                if (switch_sa) {
                    label_SA4.setText("AKTIV");
                    label_SA_4 = "AKTIV";
                } else {
                    label_SA4.setText("AUS");
                    label_SA_4 = "AUS";
                }
            }

            if (timerSU4.equals("1")) {
                label_SU4.setText("AN");
                label_SU_4 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                boolean switch_su = switch1Speicher.getBoolean("switch_su4", false);
                if (switch_su) {
                    label_SU4.setText("AKTIV");
                    label_SU_4 = "AKTIV";
                } else {
                    label_SU4.setText("AUS");
                    label_SU_4 = "AUS";
                }
            }

            // Shows and stores lamp 4's status in LABELC4 under the key Label4.
            Label4.setText(label4_a);
            SharedPreferences labe11Speicher = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref4Editor = labe11Speicher.edit();
            pref4Editor.putString("Label4", label4_a);
            pref4Editor.apply();

            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
            // The keys Label4_T1 to Label4_T4, Label_SA4 and Label_SU4 hold lamp 4's texts in the
            // shared stores.
            prefT1Editor.putString("Label4_T1", label4_T1);
            prefT1Editor.apply();

            SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT2Editor = labelT2Speicher.edit();
            prefT2Editor.putString("Label4_T2", label4_T2);
            prefT2Editor.apply();

            SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT3Editor = labelT3Speicher.edit();
            prefT3Editor.putString("Label4_T3", label4_T3);
            prefT3Editor.apply();

            SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT4Editor = labelT4Speicher.edit();
            prefT4Editor.putString("Label4_T4", label4_T4);
            prefT4Editor.apply();

            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA4", label_SA_4);
            prefTSAEditor.apply();

            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU4", label_SU_4);
            prefTSUEditor.apply();

        }
    }

    /**
     * Same flow as the lamp 1 task, for lamp 5, through sendRequest_ownIP_5 and the lamp 5 views,
     * fields and keys.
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

            requestReply_IP_5 = sendRequest_ownIP_5(own_ipAddress, ip5);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            label5 = (TextView) findViewById(R.id.Label5);
            label5_Timer1 = (TextView) findViewById(R.id.label5_Timer1);
            label5_Timer2 = (TextView) findViewById(R.id.label5_Timer2);
            label5_Timer3 = (TextView) findViewById(R.id.label5_Timer3);
            label5_Timer4 = (TextView) findViewById(R.id.label5_Timer4);
            label_SA5 = (TextView) findViewById(R.id.label_SA5);
            label_SU5 = (TextView) findViewById(R.id.label_SU5);

            String label_str5 = requestReply_IP_5;
            String timer1_str5 = requestReply_IP_5;
            String timer2_str5 = requestReply_IP_5;
            String timer3_str5 = requestReply_IP_5;
            String timer4_str5 = requestReply_IP_5;
            String timerSA_str5 = requestReply_IP_5;
            String timerSU_str5 = requestReply_IP_5;
            // Too short or missing replies leave lamp 5's shown and stored texts untouched.
            if (requestReply_IP_5 == null || requestReply_IP_5.length() < 13) {
                return;
            }

            // label5 here is a String local that hides the TextView field; the status view is
            // Label5.
            String label5 = label_str5.substring(0, 1);
            String timer15 = timer1_str5.substring(2, 3);
            String timer25 = timer2_str5.substring(4, 5);
            String timer35 = timer3_str5.substring(6, 7);
            String timer45 = timer4_str5.substring(8, 9);
            String timerSA5 = timerSA_str5.substring(10, 11);
            String timerSU5 = timerSU_str5.substring(12, 13);

            if (label5.equals("1")) {
                Label5.setText("AN");
                label5_a = "AN";
            } else {
                Label5.setText("AUS");
                label5_a = "AUS";
            }
            if (timer15.equals("1")) {
                label5_Timer1.setText("AN");
                label5_T1 = "AN";
            } else {
                // Lamp 5's timer switches are in SWITCH_C51 to SWITCH_C54, with the keys switch1
                // to switch4.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C51", Context.MODE_PRIVATE);
                boolean switch1 = switch1Speicher.getBoolean("switch1", false);
                if (switch1) {
                    label5_Timer1.setText("AKTIV");
                    label5_T1 = "AKTIV";
                } else {
                    label5_Timer1.setText("AUS");
                    label5_T1 = "AUS";
                }
            }
            if (timer25.equals("1")) {
                label5_Timer2.setText("AN");
                label5_T2 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C52", Context.MODE_PRIVATE);
                boolean switch2 = switch1Speicher.getBoolean("switch2", false);
                if (switch2) {
                    label5_Timer2.setText("AKTIV");
                    label5_T2 = "AKTIV";
                } else {
                    label5_Timer2.setText("AUS");
                    label5_T2 = "AUS";
                }
            }
            if (timer35.equals("1")) {
                label5_Timer3.setText("AN");
                label5_T3 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C53", Context.MODE_PRIVATE);
                boolean switch3 = switch1Speicher.getBoolean("switch3", false);
                if (switch3) {
                    label5_Timer3.setText("AKTIV");
                    label5_T3 = "AKTIV";
                } else {
                    label5_Timer3.setText("AUS");
                    label5_T3 = "AUS";
                }
            }
            if (timer45.equals("1")) {
                label5_Timer4.setText("AN");
                label5_T4 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C54", Context.MODE_PRIVATE);
                boolean switch4 = switch1Speicher.getBoolean("switch4", false);
                if (switch4) {
                    label5_Timer4.setText("AKTIV");
                    label5_T4 = "AKTIV";
                } else {
                    label5_Timer4.setText("AUS");
                    label5_T4 = "AUS";
                }
            }

            if (timerSA5.equals("1")) {
                label_SA5.setText("AN");
                label_SA_5 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                // Lamp 5 uses the keys switch_sa5 and switch_su5 in the shared SA and SU switch
                // stores.
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa5", false);
                if (switch_sa) {
                    label_SA5.setText("AKTIV");
                    label_SA_5 = "AKTIV";
                } else {
                    label_SA5.setText("AUS");
                    label_SA_5 = "AUS";
                }
            }

            if (timerSU5.equals("1")) {
                label_SU5.setText("AN");
                label_SU_5 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                boolean switch_su = switch1Speicher.getBoolean("switch_su5", false);
                if (switch_su) {
                    label_SU5.setText("AKTIV");
                    label_SU_5 = "AKTIV";
                } else {
                    label_SU5.setText("AUS");
                    label_SU_5 = "AUS";
                }
            }

            // Shows and stores lamp 5's status in LABELC5 under the key Label5.
            Label5.setText(label5_a);
            SharedPreferences labe11Speicher = getSharedPreferences("LABELC5", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label5", label5_a);
            pref3Editor.apply();

            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
            // The keys Label5_T1 to Label5_T4, Label_SA5 and Label_SU5 hold lamp 5's texts in the
            // shared stores.
            prefT1Editor.putString("Label5_T1", label5_T1);
            prefT1Editor.apply();

            SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT2Editor = labelT2Speicher.edit();
            prefT2Editor.putString("Label5_T2", label5_T2);
            prefT2Editor.apply();

            SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT3Editor = labelT3Speicher.edit();
            prefT3Editor.putString("Label5_T3", label5_T3);
            prefT3Editor.apply();

            SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT4Editor = labelT4Speicher.edit();
            prefT4Editor.putString("Label5_T4", label5_T4);
            prefT4Editor.apply();

            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA5", label_SA_5);
            prefTSAEditor.apply();

            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU5", label_SU_5);
            prefTSUEditor.apply();

        }
    }


    //button clicked once then go to the lamp 1 detail page
    public void buttonCala1(View view) {
        // The public void method with one View parameter has the form a layout onClick handler
        // needs. Coming back from the opened screen runs onRestart here, which reloads the stores
        // and queries the lamps again.
        Intent intent = new Intent(this, canna_lampe_singlepage.class);
        startActivity(intent);
    }

    //button clicked once then go to the lamp 2 detail page
    public void buttonCala2(View view) {
        // Opens the lamp 2 page; the return path refreshes this screen through onRestart in the
        // same way.
        Intent intent = new Intent(this, canna_lampe_singlepage_2.class);
        startActivity(intent);
    }

    //button clicked once then go to the lamp 3 detail page
    public void buttonCala3(View view) {
        // Opens the lamp 3 page.
        Intent intent = new Intent(this, canna_lampe_singlepage_3.class);
        startActivity(intent);
    }

    //button clicked once then go to the lamp 4 detail page
    public void buttonCala4(View view) {
        // Opens the lamp 4 page.
        Intent intent = new Intent(this, canna_lampe_singlepage_4.class);
        startActivity(intent);
    }

    //button clicked once then go to the lamp 5 detail page
    public void buttonCala5(View view) {
        // Opens the lamp 5 page.
        Intent intent = new Intent(this, canna_lampe_singlepage_5.class);
        startActivity(intent);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean erg = false;
        // gehe eine Ebene nach oben
        if (item.getItemId() == android.R.id.home)
            finish();
        // Each navigation item opens another screen on top of this one, without closing this one.
        switch (item.getItemId()) {
            case R.id.navigation_item_1_1: {
                Intent a = new Intent(this, Zeitschaltuhr.class);
                startActivity(a);

                erg = true;
                break;
            }
            case R.id.navigation_item_1_2: {
                Intent b = new Intent(this, sonnenaufgang.class);
                startActivity(b);
                erg = true;
                break;
            }
            case R.id.navigation_item_1_3: {
                Intent c = new Intent(this, Pflanztopf_main.class);
                startActivity(c);
                erg = true;
                break;
            }
            case R.id.navigation_item_1_4: {
                // Starts this same activity class again, which creates a new instance that runs
                // onCreate and queries every lamp once more.
                Intent d = new Intent(this, Canna_Lampe_main.class);
                startActivity(d);
                erg = true;
                break;
            }
        }
        // Items not matched above are passed to the superclass, whose answer is returned.
        if (erg == false)
            erg = super.onOptionsItemSelected(item);
        return erg;
    }

}
