/*
 * Shows a summary screen for up to five lamps, each set up with a name, a room and a network
 * address in the "Cannalampe" preferences. On creation and on each restart, the activity first
 * fills its text views from state saved in several preference files. Then, for every lamp with a
 * non-empty address, it starts a background task that sends the device's own Wi-Fi address to that
 * lamp with an HTTP GET. On the main thread, each task turns the lamp's reply, read character by
 * character, into AN, AKTIV or AUS for the lamp and its six slots, shows the result and writes it
 * back under the same preference keys that the next start reads. Lamps without an address have
 * their saved on/off text cleared instead, and the buttons and the options menu open other
 * activities.
 */
package norlerex.deko_v1_0_0_test;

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
 * Activity that owns all five lamp rows. The view fields and String fields below are shared
 * between the lifecycle methods and the five inner task classes, which write into them from their
 * main-thread callbacks.
 */
public class Canna_Lampe_main extends AppCompatActivity {

    /**
     * onCreate and onRestart bind Label1 to Label5 and label1 to label5 to the same ids
     * R.id.Label1 to R.id.Label5, so after those methods each upper-case field and its lower-case
     * partner name one TextView. The lifecycle methods set text through the lower-case field, the
     * tasks through the upper-case one.
     */
    TextView Label1, Label2, Label3, Label4, Label5;
    TextView label1, label2, label3, label4, label5;
    /**
     * Lamp 1 has four timer slots plus an SA and an SU slot. Each of the next four lines holds the
     * same six views for lamps 2 to 5, in that order.
     */
    TextView label_Timer1, label_Timer2, label_Timer3, label_Timer4, label_SA1, label_SU1;
    TextView label2_Timer1, label2_Timer2, label2_Timer3, label2_Timer4, label_SA2, label_SU2;
    TextView label3_Timer1, label3_Timer2, label3_Timer3, label3_Timer4, label_SA3, label_SU3;
    TextView label4_Timer1, label4_Timer2, label4_Timer3, label4_Timer4, label_SA4, label_SU4;
    TextView label5_Timer1, label5_Timer2, label5_Timer3, label5_Timer4, label_SA5, label_SU5;
    /**
     * Text last computed by a lamp's task. The _a field holds the lamp state, AN or AUS; the T1 to
     * T4, SA and SU fields hold AN, AKTIV or AUS. They stay null until that lamp's task has parsed
     * a reply, and each is read only right after it is set, to be saved in preferences.
     */
    String label1_a, label1_T1, label1_T2, label1_T3, label1_T4, label_SA_1, label_SU_1;
    String label2_a, label2_T1, label2_T2, label2_T3, label2_T4, label_SA_2, label_SU_2;
    String label3_a, label3_T1, label3_T2, label3_T3, label3_T4, label_SA_3, label_SU_3;
    String label4_a, label4_T1, label4_T2, label4_T3, label4_T4, label_SA_4, label_SU_4;
    String label5_a, label5_T1, label5_T2, label5_T3, label5_T4, label_SA_5, label_SU_5;

    /**
     * Name and room views of each lamp. onCreate fills them once from the Cannalampe preferences;
     * onRestart does not refresh them.
     */
    TextView textnamepflt1, textnamepflt2, textnamepflt3, textnamepflt4, textnamepflt5;
    TextView textortpflt1, textortpflt2, textortpflt3, textortpflt4, textortpflt5;

    //Leiste nach oben hinzufügen und automatisch "zurückspringen" ermöglichen
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate and setContentView must run before any lookup below, because findViewById
        // only finds views once the layout has been inflated into this activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canna_lampe_main);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Name aus Settings einlesen zur Anzeige
        textnamepflt1 = (TextView) findViewById(R.id.textnamepflt1);
        // Raum aus Settings einlesen zur Anzeige
        textortpflt1 = (TextView) findViewById(R.id.textortpflt1);

        // Lamps 2 to 5 repeat the lookup pattern of lamp 1. Each id must exist in
        // activity_canna_lampe_main, or the lookup yields null and the later setText call on it
        // throws.
        textnamepflt2 = (TextView) findViewById(R.id.textnamepflt2);
        // Raum aus Settings einlesen zur Anzeige
        textortpflt2 = (TextView) findViewById(R.id.textortpflt2);

        textnamepflt3 = (TextView) findViewById(R.id.textnamepflt3);
        // Raum aus Settings einlesen zur Anzeige
        textortpflt3 = (TextView) findViewById(R.id.textortpflt3);

        textnamepflt4 = (TextView) findViewById(R.id.textnamepflt4);
        // Raum aus Settings einlesen zur Anzeige
        textortpflt4 = (TextView) findViewById(R.id.textortpflt4);

        textnamepflt5 = (TextView) findViewById(R.id.textnamepflt5);
        // Raum aus Settings einlesen zur Anzeige
        textortpflt5 = (TextView) findViewById(R.id.textortpflt5);

        // Settings initialisieren
        SharedPreferences sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        // Anzuzeigender Name der Lampe 1
        String name1 = sharedPref.getString("name_Cala1", "");
        // Anzuzeigender Raum
        String ort1 = sharedPref.getString("ort_Cala1", "");
        // IP-Adresse Lampe 1
        String ip1 = sharedPref.getString("ip_Cala1", "");

        // Anzuzeigender Name der Lampe 2
        String name2 = sharedPref.getString("name_Cala2", "");
        // Anzuzeigender Raum
        String ort2 = sharedPref.getString("ort_Cala2", "");
        // IP-Adresse Lampe 2
        String ip2 = sharedPref.getString("ip_Cala2", "");

        // Anzuzeigender Name der Lampe 3
        String name3 = sharedPref.getString("name_Cala3", "");
        // Anzuzeigender Raum
        String ort3 = sharedPref.getString("ort_Cala3", "");
        // IP-Adresse Lampe 3
        String ip3 = sharedPref.getString("ip_Cala3", "");

        // Anzuzeigender Name der Lampe 4
        String name4 = sharedPref.getString("name_Cala4", "");
        // Anzuzeigender Raum
        String ort4 = sharedPref.getString("ort_Cala4", "");
        // IP-Adresse Lampe 4
        String ip4 = sharedPref.getString("ip_Cala4", "");

        // Anzuzeigender Name der Lampe 5
        String name5 = sharedPref.getString("name_Cala5", "");
        // Anzuzeigender Raum
        String ort5 = sharedPref.getString("ort_Cala5", "");
        // IP-Adresse Lampe 5
        String ip5 = sharedPref.getString("ip_Cala5", "");

        // Setzte "name" auf TextView in der Caption
        textnamepflt1.setText(name1);
        // setze "ort" auf TextView in der Caption vor "Ort: "
        textortpflt1.setText(ort1);
        // Setzte "name" auf TextView in der Caption
        textnamepflt2.setText(name2);
        // setze "ort" auf TextView in der Caption vor "Ort: "
        textortpflt2.setText(ort2);
        // Setzte "name" auf TextView in der Caption
        textnamepflt3.setText(name3);
        // setze "ort" auf TextView in der Caption vor "Ort: "
        textortpflt3.setText(ort3);

        // Setzte "name" auf TextView in der Caption
        textnamepflt4.setText(name4);
        // setze "ort" auf TextView in der Caption vor "Ort: "
        textortpflt4.setText(ort4);

        // Setzte "name" auf TextView in der Caption
        textnamepflt5.setText(name5);
        // setze "ort" auf TextView in der Caption vor "Ort: "
        textortpflt5.setText(ort5);

        // Gespeicherte Zustände der Lampen anzeigen
        label1 = (TextView) findViewById(R.id.Label1);
        // Saved lamp state lives in one preference file per lamp, LABELC1 to LABELC5, each with
        // the single key Label1 to Label5. A missing key shows an empty label, unlike the slot
        // keys further down, which default to AUS. Each task's onPostExecute writes these files,
        // and the empty-address branches at the end of this method clear them.
        SharedPreferences label1Speicher = getSharedPreferences("LABELC1", Context.MODE_PRIVATE);
        String label11 = label1Speicher.getString("Label1", "");
        label1.setText(label11);

        label2 = (TextView) findViewById(R.id.Label2);
        // labe21Speicher and the handles for lamps 3 to 5 stay in scope until the end of onCreate,
        // because the empty-address branches there reuse them to store an empty state.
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

        // Timer-, Sonnenauf- und Sonnenuntergangslabel der Lampe 1
        label_Timer1 = (TextView) findViewById(R.id.label_Timer1);
        label_Timer2 = (TextView) findViewById(R.id.label_Timer2);
        label_Timer3 = (TextView) findViewById(R.id.label_Timer3);
        label_Timer4 = (TextView) findViewById(R.id.label_Timer4);
        // Lamp 1 uses the ids label_SA and label_SU without a number, while lamps 2 to 5 use
        // label_SA2 to label_SA5 and label_SU2 to label_SU5.
        label_SA1 = (TextView) findViewById(R.id.label_SA);
        label_SU1 = (TextView) findViewById(R.id.label_SU);

        // Timer-, Sonnenauf- und Sonnenuntergangslabel der Lampe 2
        label2_Timer1 = (TextView) findViewById(R.id.label2_Timer1);
        label2_Timer2 = (TextView) findViewById(R.id.label2_Timer2);
        label2_Timer3 = (TextView) findViewById(R.id.label2_Timer3);
        label2_Timer4 = (TextView) findViewById(R.id.label2_Timer4);
        label_SA2 = (TextView) findViewById(R.id.label_SA2);
        label_SU2 = (TextView) findViewById(R.id.label_SU2);

        // Lamps 3, 4 and 5 follow the lamp 2 pattern. The lamp number is the prefix of the timer
        // ids and the suffix of the SA and SU ids.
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

        // Slot values are grouped by slot, not by lamp. LABEL_C_T1 holds slot 1 of all five lamps:
        // Label_T1 for lamp 1 and Label2_T1 to Label5_T1 for the others. LABEL_C_T2 to LABEL_C_T4
        // repeat this for slots 2 to 4. A key that was never stored shows AUS.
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

        // Slot 2 of every lamp, read from LABEL_C_T2 with the same key scheme and the same AUS
        // default.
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

        // The SA and SU slots of all lamps share two files, LABEL_CSA and LABEL_CSU. Lamp 1 uses
        // the unnumbered keys Label_SA and Label_SU; lamps 2 to 5 append their number, so
        // Label_SU3, for example, is lamp 3's SU slot.
        SharedPreferences labeT5Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String label_SA1_str = labeT5Speicher.getString("Label_SA", "AUS");
        label_SA1.setText(label_SA1_str);

        SharedPreferences labeT6Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String label_SU1_str = labeT6Speicher.getString("Label_SU", "AUS");
        label_SU1.setText(label_SU1_str);

        // labeT7Speicher to labeT14Speicher open LABEL_CSA and LABEL_CSU again under new names.
        // The same file name gives access to the same stored data, so only the key changes from
        // lamp to lamp.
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

        // Eigene IP heraussuchen und String erstellen
        // Wifi-Manager einbinden
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        // Verbindungsinformationen abfragen
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        // eigene IP von Gerät auf dem App läuft
        int ip = wifiInfo.getIpAddress();
        // IP in String umwandeln für im Hintergrund Übertragung
        String own_ipAddress = Formatter.formatIpAddress(ip);

        // The tasks' onPostExecute methods set the lamp state through Label1 to Label5 without
        // looking them up, so these fields must be bound before any reply is handled. Both
        // onCreate and onRestart do this before they start the tasks.
        Label1 = (TextView) findViewById(R.id.Label1);
        Label2 = (TextView) findViewById(R.id.Label2);
        Label3 = (TextView) findViewById(R.id.Label3);
        Label4 = (TextView) findViewById(R.id.Label4);
        Label5 = (TextView) findViewById(R.id.Label5);

        // wenn nicht leer weiter im Hintergrund Übergabe vorbereiten
        if (ip1.length() > 0) {
            // ASync-Task starten -> eigene IP an Lampe senden
            new HttpRequestAsyncTask_IP_Own(ip1, own_ipAddress).execute();
        } else {
            // Setze Label auf leer
            label1.setText("");
            // Label1 wird als String gespeichert
            String labelL1 = label1.getText().toString();
            //Shared Preferences Editor starten
            SharedPreferences.Editor pref3Editor = label1Speicher.edit();
            // speichere String als Key-Value in den Shared Preferences
            pref3Editor.putString("Label1", labelL1);
            //Speichern
            pref3Editor.apply();
        }

        // wenn nicht leer weiter im Hintergrund Übergabe vorbereiten
        if (ip2.length() > 0) {
            // ASync-Task starten -> eigene IP an Lampe senden
            new HttpRequestAsyncTask_IP2_Own(ip2, own_ipAddress).execute();
        } else {
            // Setze Label auf leer
            label2.setText("");
            // Label2 wird als String gespeichert
            String labelL2 = label2.getText().toString();
            //Shared Preferences Editor starten
            SharedPreferences.Editor pref3Editor = labe21Speicher.edit();
            // speichere String als Key-Value in den Shared Preferences
            pref3Editor.putString("Label2", labelL2);
            //Speichern
            pref3Editor.apply();
        }

        // wenn nicht leer weiter im Hintergrund Übergabe vorbereiten
        if (ip3.length() > 0) {
            // ASync-Task starten -> eigene IP an Lampe senden
            new HttpRequestAsyncTask_IP3_Own(ip3, own_ipAddress).execute();
        } else {
            // Setze Label auf leer
            label3.setText("");
            // Label3 wird als String gespeichert
            String labelL3 = label3.getText().toString();
            //Shared Preferences Editor starten
            SharedPreferences.Editor pref3Editor = labe31Speicher.edit();
            // speichere String als Key-Value in den Shared Preferences
            pref3Editor.putString("Label3", labelL3);
            //Speichern
            pref3Editor.apply();
        }

        // wenn nicht leer weiter im Hintergrund Übergabe vorbereiten
        if (ip4.length() > 0) {
            // ASync-Task starten -> eigene IP an Lampe senden
            new HttpRequestAsyncTask_IP4_Own(ip4, own_ipAddress).execute();
        } else {
            // Setze Label auf leer
            label4.setText("");
            // Label4 wird als String gespeichert
            String labelL4 = label4.getText().toString();
            //Shared Preferences Editor starten
            SharedPreferences.Editor pref3Editor = labe41Speicher.edit();
            // speichere String als Key-Value in den Shared Preferences
            pref3Editor.putString("Label4", labelL4);
            //Speichern
            pref3Editor.apply();
        }

        // wenn nicht leer weiter im Hintergrund Übergabe vorbereiten
        if (ip5.length() > 0) {
            // ASync-Task starten -> eigene IP an Lampe senden
            new HttpRequestAsyncTask_IP5_Own(ip5, own_ipAddress).execute();
        } else {
            // Setze Label auf leer
            label5.setText("");
            // Label5 wird als String gespeichert
            String labelL5 = label5.getText().toString();
            //Shared Preferences Editor starten
            SharedPreferences.Editor pref3Editor = labe51Speicher.edit();
            // speichere String als Key-Value in den Shared Preferences
            pref3Editor.putString("Label5", labelL5);
            //Speichern
            pref3Editor.apply();
        }
    }

    /**
     * Runs when the activity becomes visible again after being stopped, for example on return from
     * a lamp page opened by one of the buttons below. It repeats the saved-state display of
     * onCreate and reads every lamp address again, so an address changed meanwhile is used for the
     * new requests. The screen first shows the stored state and then each lamp's fresh reply as it
     * arrives. The name and room views are left as onCreate set them.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        // The views are looked up again although onCreate bound them already. The layout is the
        // same, so this only refreshes the field references before they are used.
        label1 = (TextView) findViewById(R.id.Label1);
        // The handles label1Speicher to labe51Speicher are local to onRestart. The empty-address
        // branches at its end reuse them to overwrite the stored lamp state with an empty string.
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

        // Same six views per lamp as in onCreate, with lamp 1's SA and SU ids again unnumbered.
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

        // As in onCreate, there is one file per slot with five lamp keys each, and AUS is shown
        // for any key not yet saved.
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

        // The SA and SU slots again come from the two shared files, one key per lamp.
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

        // Eigene IP heraussuchen und String erstellen
        // Wifi-Manager einbinden
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        // Verbindungsinformationen abfragen
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        // eigene IP von Gerät auf dem App läuft
        int ip = wifiInfo.getIpAddress();
        // IP in String umwandeln für im Hintergrund Übertragung
        String own_ipAddress = Formatter.formatIpAddress(ip);

        // Settings initialisieren
        SharedPreferences sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        // IP_Adresse Lampe 1
        String ip1 = sharedPref.getString("ip_Cala1", "");

        // Each lamp's address is read from the same Cannalampe settings; the repeated
        // getSharedPreferences call returns the same stored values, so only the key ip_Cala1 to
        // ip_Cala5 changes.
        Label1 = (TextView) findViewById(R.id.Label1);

        // Settings initialisieren
        sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        // IP_Adresse Lampe 2
        String ip2 = sharedPref.getString("ip_Cala2", "");

        Label2 = (TextView) findViewById(R.id.Label2);

        // Settings initialisieren
        sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        // IP_Adresse Lampe 3
        String ip3 = sharedPref.getString("ip_Cala3", "");

        Label3 = (TextView) findViewById(R.id.Label3);

        // Settings initialisieren
        sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        // IP_Adresse Lampe 4
        String ip4 = sharedPref.getString("ip_Cala4", "");

        Label4 = (TextView) findViewById(R.id.Label4);

        // Settings initialisieren
        sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        // IP_Adresse Lampe 5
        String ip5 = sharedPref.getString("ip_Cala5", "");

        // From here on all five addresses are known. In the branches below, a non-empty address
        // starts that lamp's task, while an empty one, which is also the default for a key never
        // saved, blanks the lamp state on screen and in LABELC1 to LABELC5.
        Label5 = (TextView) findViewById(R.id.Label5);

        // wenn nicht leer weiter im Hintergrund Übergabe vorbereiten
        if (ip1.length() > 0) {
            // ASync-Task starten -> eigene IP an Lampe senden
            new HttpRequestAsyncTask_IP_Own(ip1, own_ipAddress).execute();
        } else {
            // Setze Label auf leer
            label1.setText("");
            // Label1 wird als String gespeichert
            String labelL1 = label1.getText().toString();
            //Shared Preferences Editor starten
            SharedPreferences.Editor pref3Editor = label1Speicher.edit();
            // speichere String als Key-Value in den Shared Preferences
            pref3Editor.putString("Label1", labelL1);
            //Speichern
            pref3Editor.apply();
        }

        // wenn nicht leer weiter im Hintergrund Übergabe vorbereiten
        if (ip2.length() > 0) {
            // ASync-Task starten -> eigene IP an Lampe senden
            new HttpRequestAsyncTask_IP2_Own(ip2, own_ipAddress).execute();
        } else {
            // Setze Label auf leer
            label2.setText("");
            // Label2 wird als String gespeichert
            String labelL2 = label2.getText().toString();
            //Shared Preferences Editor starten
            SharedPreferences.Editor pref3Editor = labe21Speicher.edit();
            // speichere String als Key-Value in den Shared Preferences
            pref3Editor.putString("Label2", labelL2);
            //Speichern
            pref3Editor.apply();
        }

        // wenn nicht leer weiter im Hintergrund Übergabe vorbereiten
        if (ip3.length() > 0) {
            // ASync-Task starten -> eigene IP an Lampe senden
            new HttpRequestAsyncTask_IP3_Own(ip3, own_ipAddress).execute();
        } else {
            // Setze Label auf leer
            label3.setText("");
            // Label3 wird als String gespeichert
            String labelL3 = label3.getText().toString();
            //Shared Preferences Editor starten
            SharedPreferences.Editor pref3Editor = labe31Speicher.edit();
            // speichere String als Key-Value in den Shared Preferences
            pref3Editor.putString("Label3", labelL3);
            //Speichern
            pref3Editor.apply();
        }

        // wenn nicht leer weiter im Hintergrund Übergabe vorbereiten
        if (ip4.length() > 0) {
            // ASync-Task starten -> eigene IP an Lampe senden
            new HttpRequestAsyncTask_IP4_Own(ip4, own_ipAddress).execute();
        } else {
            // Setze Label auf leer
            label4.setText("");
            // Label4 wird als String gespeichert
            String labelL4 = label4.getText().toString();
            //Shared Preferences Editor starten
            SharedPreferences.Editor pref3Editor = labe41Speicher.edit();
            // speichere String als Key-Value in den Shared Preferences
            pref3Editor.putString("Label4", labelL4);
            //Speichern
            pref3Editor.apply();
        }

        // wenn nicht leer weiter im Hintergrund Übergabe vorbereiten
        if (ip5.length() > 0) {
            // ASync-Task starten -> eigene IP an Lampe senden
            new HttpRequestAsyncTask_IP5_Own(ip5, own_ipAddress).execute();
        } else {
            // Setze Label auf leer
            label5.setText("");
            // Label5 wird als String gespeichert
            String labelL5 = label5.getText().toString();
            //Shared Preferences Editor starten
            SharedPreferences.Editor pref3Editor = labe51Speicher.edit();
            // speichere String als Key-Value in den Shared Preferences
            pref3Editor.putString("Label5", labelL5);
            //Speichern
            pref3Editor.apply();
        }
    }

        // HTTP request an die Lampe senden und Antwort zurückgeben

        //  zu 1
        public String sendRequest_ownIP(String own_ipAdress, String ip1) {
            // HTTP Parameter einstellen
            HttpParams httpParameters = new BasicHttpParams();

            // Millisekunden bis Verbindungsaufbau abgebrochen wird
            int timeoutConnection = 2000;
            // The same 2000 ms value sets two limits: the connection timeout bounds how long the
            // connect may take, and the socket timeout bounds each single wait for data while the
            // reply is read. A lamp that connects but sends its reply slowly can therefore keep
            // the call running longer than 2 s in total, because each read gets its own 2 s.
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
            HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

            // This method sends this device's address to lamp 1 and returns the whole reply body
            // as one string. On failure it returns null, so a caller can tell a reply from an
            // error. An empty body gives "".
            String result = "";
            // The client and the stream start as null so the finally block can tell whether they
            // were ever created. An invalid URI throws after the client exists but before any
            // stream. A failed connect throws before the stream is assigned.
            HttpClient httpclient = null;
            InputStream content = null;
            try {
                // Verbindung herstellen
                httpclient = new DefaultHttpClient(httpParameters);
                //texte eigene IP an IP der Lampe anhängen
                URI website = new URI("http://" + ip1 + "/ipmobile?ipmobile=" + own_ipAdress);
                //Getrequest erstellen
                HttpGet getRequest = new HttpGet();
                //setze Website auf die aktuelle URI
                getRequest.setURI(website);
                //nur für entwickler, zeigt im LOG den HTTP request mit Adressen...
                Log.d("Pflanztopf_main", "http://" + ip1 + "/ipmobile?=" + own_ipAdress);
                //GET senden
                HttpResponse response = httpclient.execute(getRequest);
                //eine Antwort geben lassen
                content = response.getEntity().getContent();
                //content über Reader lesen und speichern
                BufferedReader in = new BufferedReader(new InputStreamReader(content));
                // readLine strips the line ends, so the body is joined without separators. A reply
                // sent as the two lines "1;0;1" and ";0;0;1;0" comes out as "1;0;1;0;0;1;0", and
                // the position-based parsing in the task depends on that joining.
                String line;
                while ((line = in.readLine()) != null) {
                    result += line;
                }
                //Verbindung schließen
                content.close();
            } catch (ClientProtocolException e) {
                // ClientProtocolException extends IOException, so this catch has to stay before
                // the IOException catch, or the code will not compile. In every catch the reply
                // is replaced by null, which callers skip.
                result = null;
                // The stack trace only goes to the log; callers learn of the failure solely
                // through the null result.
                e.printStackTrace();
            } catch (IOException e) {
                result = null;
                e.printStackTrace();
            } catch (URISyntaxException e) {
                result = null;
                e.printStackTrace();
            } finally {
                // The finally block runs on every path, success or exception. It closes the stream
                // if one was obtained and shuts down the client, whatever happened before; an
                // error while closing is only printed and leaves the result as it was.
                if (content != null) {
                    try {
                        content.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (httpclient != null) {
                    // A new client is built on every call and shut down here, so no connection or
                    // HTTP state carries over from one request to the next.
                    httpclient.getConnectionManager().shutdown();
                }
            }
            // A reply returned here is parsed by position in onPostExecute.
            return result;
        }

    //  zu 2
    public String sendRequest_ownIP_2(String own_ipAdress, String ip2) {
        // HTTP Parameter einstellen
        HttpParams httpParameters = new BasicHttpParams();

        // Millisekunden bis Verbindungsaufbau abgebrochen wird
        int timeoutConnection = 2000;
        // Lamp 2 gets the same two 2000 ms limits. A connect that does not finish in time throws
        // an IOException subclass, which ends in the IOException branch below with a null result.
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        // This method works the same way as sendRequest_ownIP, for lamp 2: it sends the own
        // address and returns either the joined reply or null on failure.
        String result = "";
        // As for lamp 1, client and stream start as null so the finally block can release exactly
        // what was created.
        HttpClient httpclient = null;
        InputStream content = null;
        try {
            // Verbindung herstellen
            httpclient = new DefaultHttpClient(httpParameters);
            //texte eigene IP an IP der Lampe anhängen
            URI website = new URI("http://" + ip2 + "/ipmobile?ipmobile=" + own_ipAdress);
            //Getrequest erstellen
            HttpGet getRequest = new HttpGet();
            //setze Website auf die aktuelle URI
            getRequest.setURI(website);
            //nur für entwickler, zeigt im LOG den HTTP request mit Adressen...
            Log.d("Pflanztopf_main", "http://" + ip2 + "/ipmobile?=" + own_ipAdress);
            //GET senden
            HttpResponse response = httpclient.execute(getRequest);
            //eine Antwort geben lassen
            content = response.getEntity().getContent();
            //content über Reader lesen und speichern
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            // The lines of the body are concatenated without their line ends, giving the single
            // string that HttpRequestAsyncTask_IP2_Own reads by character position.
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            //Verbindung schließen
            content.close();
        } catch (ClientProtocolException e) {
            // A protocol error, an I/O failure including a timeout, or a lamp address that cannot
            // form a URI all end with null. The task's length check treats null like a reply that
            // is too short.
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Released on every path, as in the lamp 1 method, so a failed request leaves no open
            // stream or client behind.
            if (content != null) {
                try {
                    content.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (httpclient != null) {
                httpclient.getConnectionManager().shutdown();
            }
        }
        // In this class the only caller is doInBackground of HttpRequestAsyncTask_IP2_Own, so this
        // blocking network call runs off the main thread there.
        return result;
    }

    //  zu 3
    public String sendRequest_ownIP_3(String own_ipAdress, String ip3) {
        // HTTP Parameter einstellen
        HttpParams httpParameters = new BasicHttpParams();

        // Millisekunden bis Verbindungsaufbau abgebrochen wird
        int timeoutConnection = 2000;
        // Lamp 3 gets the same request with the same limits. This method and the others differ
        // only in which address parameter they place into the URI and the log line.
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        // Starting with the empty string matters: a lamp that answers with an empty body yields ""
        // rather than null. Both then fail the 13-character check in the task, so neither changes
        // the screen.
        String result = "";
        HttpClient httpclient = null;
        InputStream content = null;
        try {
            // Verbindung herstellen
            httpclient = new DefaultHttpClient(httpParameters);
            //texte eigene IP an IP der Lampe anhängen
            URI website = new URI("http://" + ip3 + "/ipmobile?ipmobile=" + own_ipAdress);
            //Getrequest erstellen
            HttpGet getRequest = new HttpGet();
            //setze Website auf die aktuelle URI
            getRequest.setURI(website);
            //nur für entwickler, zeigt im LOG den HTTP request mit Adressen...
            Log.d("Pflanztopf_main", "http://" + ip3 + "/ipmobile?=" + own_ipAdress);
            //GET senden
            HttpResponse response = httpclient.execute(getRequest);
            //eine Antwort geben lassen
            content = response.getEntity().getContent();
            //content über Reader lesen und speichern
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            // A new string is built for each line appended, which costs little for the short
            // replies expected here; the task examines only the first 13 characters.
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            //Verbindung schließen
            content.close();
        } catch (ClientProtocolException e) {
            // Every failure returns null, so HttpRequestAsyncTask_IP3_Own leaves the lamp 3 row
            // showing the values that were loaded from preferences.
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // The stream and the client are released on every path, as for the other lamps.
            if (content != null) {
                try {
                    content.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (httpclient != null) {
                httpclient.getConnectionManager().shutdown();
            }
        }
        // Returns either null or the joined body. The task's background step stores it in
        // requestReply_IP_3.
        return result;
    }

    //  zu 4
    public String sendRequest_ownIP_4(String own_ipAdress, String ip4) {
        // HTTP Parameter einstellen
        HttpParams httpParameters = new BasicHttpParams();

        // Millisekunden bis Verbindungsaufbau abgebrochen wird
        int timeoutConnection = 2000;
        // Lamp 4 uses the same two 2000 ms limits. The parameter object is new for every call, so
        // calls for different lamps share no settings.
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        // result begins as the empty string so each line can be appended with +=. Only the catch
        // blocks replace it with null.
        String result = "";
        HttpClient httpclient = null;
        InputStream content = null;
        try {
            // Verbindung herstellen
            httpclient = new DefaultHttpClient(httpParameters);
            //texte eigene IP an IP der Lampe anhängen
            URI website = new URI("http://" + ip4 + "/ipmobile?ipmobile=" + own_ipAdress);
            //Getrequest erstellen
            HttpGet getRequest = new HttpGet();
            //setze Website auf die aktuelle URI
            getRequest.setURI(website);
            //nur für entwickler, zeigt im LOG den HTTP request mit Adressen...
            Log.d("Pflanztopf_main", "http://" + ip4 + "/ipmobile?=" + own_ipAdress);
            //GET senden
            HttpResponse response = httpclient.execute(getRequest);
            //eine Antwort geben lassen
            content = response.getEntity().getContent();
            //content über Reader lesen und speichern
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            // The reply lines are joined into one string without line ends, as for the other
            // lamps.
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            //Verbindung schließen
            content.close();
        } catch (ClientProtocolException e) {
            // Any of the three failure kinds gives null, which HttpRequestAsyncTask_IP4_Own treats
            // as no usable reply.
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Cleanup runs whether or not an exception was thrown; the checks for null skip
            // whatever was never created.
            if (content != null) {
                try {
                    content.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (httpclient != null) {
                httpclient.getConnectionManager().shutdown();
            }
        }
        // The null-or-body result goes to requestReply_IP_4 in the lamp 4 task.
        return result;
    }

    //  zu 5
    public String sendRequest_ownIP_5(String own_ipAdress, String ip5) {
        // HTTP Parameter einstellen
        HttpParams httpParameters = new BasicHttpParams();

        // Millisekunden bis Verbindungsaufbau abgebrochen wird
        int timeoutConnection = 2000;
        // Lamp 5 gets the same request with the same two 2000 ms limits, addressed to ip5.
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        // An empty body returns "" from here and a failure returns null. The lamp 5 task rejects
        // both through its length check.
        String result = "";
        HttpClient httpclient = null;
        InputStream content = null;
        try {
            // Verbindung herstellen
            httpclient = new DefaultHttpClient(httpParameters);
            //texte eigene IP an IP der Lampe anhängen
            URI website = new URI("http://" + ip5 + "/ipmobile?ipmobile=" + own_ipAdress);
            //Getrequest erstellen
            HttpGet getRequest = new HttpGet();
            //setze Website auf die aktuelle URI
            getRequest.setURI(website);
            //nur für entwickler, zeigt im LOG den HTTP request mit Adressen...
            Log.d("Pflanztopf_main", "http://" + ip5 + "/ipmobile?=" + own_ipAdress);
            //GET senden
            HttpResponse response = httpclient.execute(getRequest);
            //eine Antwort geben lassen
            content = response.getEntity().getContent();
            //content über Reader lesen und speichern
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            // Line ends are dropped while joining, so character positions in the result count only
            // the text of the lines.
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            //Verbindung schließen
            content.close();
        } catch (ClientProtocolException e) {
            // As in the other four methods, an error is printed and replaced by null rather than
            // thrown to the task.
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // The stream is closed and the client shut down on every path before the result is
            // returned.
            if (content != null) {
                try {
                    content.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (httpclient != null) {
                httpclient.getConnectionManager().shutdown();
            }
        }
        // The result is read only by HttpRequestAsyncTask_IP5_Own, which stores it in
        // requestReply_IP_5.
        return result;
    }


        // Sendet die eigene IP an Lampe 1 und wertet die Antwort aus
        private class HttpRequestAsyncTask_IP_Own extends AsyncTask<String, Void, String> {

            /**
             * The constructor fixes ip1 and own_ipAddress. doInBackground writes requestReply_IP
             * on the background thread and onPostExecute reads it on the main thread; AsyncTask
             * runs onPostExecute only after doInBackground has returned, so the reply is complete
             * when it is read.
             */
            private String ip1;
            private String requestReply_IP;
            private String own_ipAddress;

            //übernimmt die Lampen-IP und die eigene IP
            public HttpRequestAsyncTask_IP_Own(String ip1, String own_ipAddress) {
                this.ip1 = ip1;
                this.own_ipAddress = own_ipAddress;
            }

            /**
             * The three generic types are String for the unused parameters, Void for progress and
             * String for a result that is always null here. The real result travels in
             * requestReply_IP instead.
             */
            @Override
            protected String doInBackground(String... params) {
                // HTTP request mit Serverantwort speichern
                requestReply_IP = sendRequest_ownIP(own_ipAddress, ip1);

                // Returning null hands null to onPostExecute as its result parameter, which it
                // ignores.
                return null;
            }

            /**
             * Runs on the main thread, where views may be changed. It refreshes the view
             * references, checks and parses the reply, shows the texts and saves them, in that
             * order. The saving happens only for a reply that passed the length check.
             */
            @Override
            protected void onPostExecute(String result) {

                // Views neu zuweisen
                label1 = (TextView) findViewById(R.id.Label1);
                label_Timer1 = (TextView) findViewById(R.id.label_Timer1);
                label_Timer2 = (TextView) findViewById(R.id.label_Timer2);
                label_Timer3 = (TextView) findViewById(R.id.label_Timer3);
                label_Timer4 = (TextView) findViewById(R.id.label_Timer4);
                // Lamp 1's SA and SU views use the unnumbered ids, matching onCreate and
                // onRestart.
                label_SA1 = (TextView) findViewById(R.id.label_SA);
                label_SU1 = (TextView) findViewById(R.id.label_SU);

                // Antwort der Lampe für jede Stelle übernehmen
                String label_str = requestReply_IP;
                // On this early return no view is changed and no preference is written. The row
                // keeps the state loaded by onCreate or onRestart, so a lamp that cannot be
                // reached does not erase its last known values.
                if (label_str == null || label_str.length() < 13) {
                    return;
                }
                // The reply is read as single characters at the even indexes 0, 2, 4, 6, 8, 10 and
                // 12, and the odd indexes are never looked at. The reply therefore needs at least
                // 13 characters, because the last cut ends at index 13; a shorter string or null
                // is skipped. For example, "1;0;1;0;0;1;0" gives lamp AN, timer 1 off, timer
                // 2 AN, timers 3 and 4 off, sunrise AN and sunset off. All seven locals refer to
                // the same reply string; each one is only cut at a different position.
                String timer1_str = requestReply_IP;
                String timer2_str = requestReply_IP;
                String timer3_str = requestReply_IP;
                String timer4_str = requestReply_IP;
                String timerSA_str = requestReply_IP;
                String timerSU_str = requestReply_IP;


                //Einzelne Stellen aus dem String auslesen
                String label1 = label_str.substring(0, 1);
                // substring(2, 3) takes the single character at index 2. Anything after index 12,
                // such as a longer reply or trailing whitespace, is ignored.
                String timer1 = timer1_str.substring(2, 3);
                String timer2 = timer2_str.substring(4, 5);
                String timer3 = timer3_str.substring(6, 7);
                String timer4 = timer4_str.substring(8, 9);
                String timerSA = timerSA_str.substring(10, 11);
                String timerSU = timerSU_str.substring(12, 13);

                // Unlike the slots, the lamp state has no saved switch to fall back on: any
                // character but "1" at index 0 shows AUS.
                if (label1.equals("1")) {
                    // The text is shown at once and also kept in label1_a, which is shown again
                    // and saved after all slots have been decided.
                    Label1.setText("AN");
                    //verändert den Stringwert für die Speicherung
                    label1_a = "AN";
                } else {
                    Label1.setText("AUS");
                    label1_a = "AUS";
                }

                // Only the exact character "1" counts as on. Any other character falls through to
                // the saved switch, which decides between AKTIV and AUS.
                if (timer1.equals("1")) {
                    label_Timer1.setText("AN");
                    label1_T1 = "AN";
                } else {
                    //Je nach gespeichertem Schalter "AKTIV" oder "AUS" anzeigen
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C1", Context.MODE_PRIVATE);
                    // SWITCH_C1 holds the saved switch for lamp 1's first slot under the key
                    // switch1, and the default false shows AUS when no switch was ever stored.
                    // Lamp 1's other slots use SWITCH_C2 to SWITCH_C4 with the keys switch2 to
                    // switch4.
                    boolean switch1 = switch1Speicher.getBoolean("switch1", false);
                    // Worked case: for the reply "1;0;0;0;0;0;0" with switch1 stored as true,
                    // timer1 is "0", so this branch shows AKTIV for slot 1. With switch1 false or
                    // never stored, the slot shows AUS.
                    if (switch1 == true) {
                        label_Timer1.setText("AKTIV");
                        label1_T1 = "AKTIV";
                    } else {
                        label_Timer1.setText("AUS");
                        label1_T1 = "AUS";
                    }
                }

                // Slot 2 is decided the same way from index 4, with SWITCH_C2 as fallback.
                if (timer2.equals("1")) {
                    label_Timer2.setText("AN");
                    label1_T2 = "AN";
                } else {
                    // The local is named switch1Speicher in every branch, but here it opens
                    // SWITCH_C2; only the file name and the key change from slot to slot.
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C2", Context.MODE_PRIVATE);
                    boolean switch2 = switch1Speicher.getBoolean("switch2", false);
                    if (switch2 == true) {
                        label_Timer2.setText("AKTIV");
                        label1_T2 = "AKTIV";
                    } else {
                        label_Timer2.setText("AUS");
                        label1_T2 = "AUS";
                    }
                }

                // Slot 3 reads index 6 and falls back to switch3 in SWITCH_C3.
                if (timer3.equals("1")) {
                    label_Timer3.setText("AN");
                    label1_T3 = "AN";
                } else {
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C3", Context.MODE_PRIVATE);
                    boolean switch3 = switch1Speicher.getBoolean("switch3", false);
                    if (switch3 == true) {
                        label_Timer3.setText("AKTIV");
                        label1_T3 = "AKTIV";
                    } else {
                        label_Timer3.setText("AUS");
                        label1_T3 = "AUS";
                    }
                }

                // Slot 4 reads index 8 and falls back to switch4 in SWITCH_C4.
                if (timer4.equals("1")) {
                    label_Timer4.setText("AN");
                    label1_T4 = "AN";
                } else {
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C4", Context.MODE_PRIVATE);
                    boolean switch4 = switch1Speicher.getBoolean("switch4", false);
                    if (switch4 == true) {
                        label_Timer4.setText("AKTIV");
                        label1_T4 = "AKTIV";
                    } else {
                        label_Timer4.setText("AUS");
                        label1_T4 = "AUS";
                    }
                }

                // The SA slot at index 10 falls back to the key switch_sa in the shared SWITCH_CSA
                // file; lamps 2 to 5 read switch_sa2 to switch_sa5 from that same file.
                if (timerSA.equals("1")) {
                    label_SA1.setText("AN");
                    label_SA_1 = "AN";
                } else {
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                    boolean switch_sa = switch1Speicher.getBoolean("switch_sa", false);
                    if (switch_sa == true) {
                        label_SA1.setText("AKTIV");
                        label_SA_1 = "AKTIV";
                    } else {
                        label_SA1.setText("AUS");
                        label_SA_1 = "AUS";
                    }
                }

                // The SU slot at index 12 is the last one read. Its fallback is switch_su in
                // SWITCH_CSU; the other lamps use switch_su2 to switch_su5 there.
                if (timerSU.equals("1")) {
                    label_SU1.setText("AN");
                    label_SU_1 = "AN";
                } else {
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                    boolean switch_su = switch1Speicher.getBoolean("switch_su", false);
                    if (switch_su == true) {
                        label_SU1.setText("AKTIV");
                        label_SU_1 = "AKTIV";
                    } else {
                        label_SU1.setText("AUS");
                        label_SU_1 = "AUS";
                    }
                }

                // Label1 already shows label1_a from the branch above, so this second setText
                // leaves the text as it is. The saving below writes the same seven values that are
                // now on screen.
                Label1.setText(label1_a);
//Zustand in den Shared Preferences speichern
                SharedPreferences labe11Speicher = getSharedPreferences("LABELC1", Context.MODE_PRIVATE);
//starte Schreiber auf Shared Preferences
                SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
// speichere String als Key-Value in den Shared Preferences
                pref3Editor.putString("Label1", label1_a);
//Speichere (apply = Async wie commit)
                pref3Editor.apply();
                // Lamp 1's slot values go into the per-slot files under the keys without a lamp
                // number, Label_T1 to Label_T4. These are the keys onCreate and onRestart read for
                // label_Timer1 to label_Timer4.
                SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
//starte Schreiber auf Shared Preferences
                SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
// speichere String in Shared Preferences
                prefT1Editor.putString("Label_T1", label1_T1);
//Speichere (apply = Async wie commit)
                prefT1Editor.apply();

                SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
//starte Schreiber auf Shared Preferences
                SharedPreferences.Editor prefT2Editor = labelT2Speicher.edit();
// speichere String in Shared Preferences
                prefT2Editor.putString("Label_T2", label1_T2);
//Speichere (apply = Async wie commit)
                prefT2Editor.apply();


                SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
//starte Schreiber auf Shared Preferences
                SharedPreferences.Editor prefT3Editor = labelT3Speicher.edit();
// speichere String in Shared Preferences
                prefT3Editor.putString("Label_T3", label1_T3);
//Speichere (apply = Async wie commit)
                prefT3Editor.apply();


// Anpassungen der Label_C_T4
                SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
//starte Schreiber auf Shared Preferences
                SharedPreferences.Editor prefT4Editor = labelT4Speicher.edit();
// speichere String in Shared Preferences
                prefT4Editor.putString("Label_T4", label1_T4);
//Speichere (apply = Async wie commit)
                prefT4Editor.apply();


                // All five tasks share LABEL_CSA and LABEL_CSU, and each writes only its own key.
                // An editor changes only the keys it puts, so saves from different lamps do not
                // overwrite each other's values.
                SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
//starte Schreiber auf Shared Preferences
                SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
// speichere String in Shared Preferences
                prefTSAEditor.putString("Label_SA", label_SA_1);
//Speichere (apply = Async wie commit)
                prefTSAEditor.apply();

                SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
//starte Schreiber auf Shared Preferences
                SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
// speichere String in Shared Preferences
                prefTSUEditor.putString("Label_SU", label_SU_1);
//Speichere (apply = Async wie commit)
                prefTSUEditor.apply();

            }
        }


    /**
     * Same flow as the lamp 1 task, for lamp 2. The own address goes to ip2 through
     * sendRequest_ownIP_2, and the reply is shown in the lamp 2 row and saved under the lamp 2
     * keys.
     */
    private class HttpRequestAsyncTask_IP2_Own extends AsyncTask<String, Void, String> {

        /**
         * requestReply_IP_2 is the only channel for the reply, because doInBackground returns
         * null.
         */
        private String ip2;
        private String requestReply_IP_2;
        private String own_ipAddress;

        /**
         * The two strings are stored as given; an empty ip2 never reaches here, because the
         * callers start this task only for a non-empty address.
         */
        public HttpRequestAsyncTask_IP2_Own(String ip2, String own_ipAddress) {
            this.ip2 = ip2;
            this.own_ipAddress = own_ipAddress;
        }

        /**
         * Runs off the main thread, so the blocking request and its 2000 ms limits do not hold up
         * the screen.
         */
        @Override
        protected String doInBackground(String... params) {
            // The argument order is own address first, lamp address second, matching the
            // parameters of sendRequest_ownIP_2.
            requestReply_IP_2 = sendRequest_ownIP_2(own_ipAddress, ip2);
            return null;
        }

        /**
         * Handles the lamp 2 reply on the main thread in the same order as for lamp 1: views,
         * length check, parsing, display, saving.
         */
        @Override
        protected void onPostExecute(String result) {

            label2 = (TextView) findViewById(R.id.Label2);
            label2_Timer1 = (TextView) findViewById(R.id.label2_Timer1);
            label2_Timer2 = (TextView) findViewById(R.id.label2_Timer2);
            label2_Timer3 = (TextView) findViewById(R.id.label2_Timer3);
            label2_Timer4 = (TextView) findViewById(R.id.label2_Timer4);
            // Lamp 2 uses the numbered SA and SU ids label_SA2 and label_SU2.
            label_SA2 = (TextView) findViewById(R.id.label_SA2);
            label_SU2 = (TextView) findViewById(R.id.label_SU2);

            String label_str2 = requestReply_IP_2;
            // This check guards the substring calls below. Without it, substring(12, 13) would
            // throw StringIndexOutOfBoundsException on a shorter reply such as "1;0;1", uncaught
            // on the main thread.
            if (label_str2 == null || label_str2.length() < 13) {
                return;
            }
            String timer1_str2 = requestReply_IP_2;
            String timer2_str2 = requestReply_IP_2;
            String timer3_str2 = requestReply_IP_2;
            String timer4_str2 = requestReply_IP_2;
            String timerSA_str2 = requestReply_IP_2;
            String timerSU_str2 = requestReply_IP_2;


            //Einzelne Stellen aus dem String auslesen
            String label_2 = label_str2.substring(0, 1);
            // Worked case: for the reply "0;0;1;0;0;0;1", timer2_2 is "1" and timerSU_2 is "1", so
            // slot 2 and SU show AN. The lamp shows AUS, and the other slots depend on their saved
            // switches.
            String timer1_2 = timer1_str2.substring(2, 3);
            String timer2_2 = timer2_str2.substring(4, 5);
            String timer3_2 = timer3_str2.substring(6, 7);
            String timer4_2 = timer4_str2.substring(8, 9);
            String timerSA_2 = timerSA_str2.substring(10, 11);
            String timerSU_2 = timerSU_str2.substring(12, 13);


            // Index 0 alone decides lamp 2's state: "1" gives AN and every other character gives
            // AUS, with no switch fallback.
            if (label_2.equals("1")) {
                Label2.setText("AN");
                label2_a = "AN";
            } else {
                Label2.setText("AUS");
                label2_a = "AUS";
            }

            if (timer1_2.equals("1")) {
                label2_Timer1.setText("AN");
                label2_T1 = "AN";
            } else {
                // For lamp 2 the switch files are SWITCH_C21 to SWITCH_C24, one per slot, with the
                // same keys switch1 to switch4 as lamp 1. The file name carries both the lamp and
                // the slot number.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C21", Context.MODE_PRIVATE);
                boolean switch1 = switch1Speicher.getBoolean("switch1", false);
                if (switch1 == true) {
                    label2_Timer1.setText("AKTIV");
                    label2_T1 = "AKTIV";
                } else {
                    label2_Timer1.setText("AUS");
                    label2_T1 = "AUS";
                }
            }

            if (timer2_2.equals("1")) {
                label2_Timer2.setText("AN");
                label2_T2 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C22", Context.MODE_PRIVATE);
                boolean switch2 = switch1Speicher.getBoolean("switch2", false);
                if (switch2 == true) {
                    label2_Timer2.setText("AKTIV");
                    label2_T2 = "AKTIV";
                } else {
                    label2_Timer2.setText("AUS");
                    label2_T2 = "AUS";
                }
            }

            if (timer3_2.equals("1")) {
                label2_Timer3.setText("AN");
                label2_T3 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C23", Context.MODE_PRIVATE);
                boolean switch3 = switch1Speicher.getBoolean("switch3", false);
                if (switch3 == true) {
                    label2_Timer3.setText("AKTIV");
                    label2_T3 = "AKTIV";
                } else {
                    label2_Timer3.setText("AUS");
                    label2_T3 = "AUS";
                }
            }

            if (timer4_2.equals("1")) {
                label2_Timer4.setText("AN");
                label2_T4 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C24", Context.MODE_PRIVATE);
                boolean switch4 = switch1Speicher.getBoolean("switch4", false);
                if (switch4 == true) {
                    label2_Timer4.setText("AKTIV");
                    label2_T4 = "AKTIV";
                } else {
                    label2_Timer4.setText("AUS");
                    label2_T4 = "AUS";
                }
            }

            if (timerSA_2.equals("1")) {
                label_SA2.setText("AN");
                label_SA_2 = "AN";
            } else {
                // The SA and SU switches of all lamps share SWITCH_CSA and SWITCH_CSU; lamp 2
                // reads the keys switch_sa2 and switch_su2 there.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa2", false);
                if (switch_sa == true) {
                    label_SA2.setText("AKTIV");
                    label_SA_2 = "AKTIV";
                } else {
                    label_SA2.setText("AUS");
                    label_SA_2 = "AUS";
                }
            }

            if (timerSU_2.equals("1")) {
                label_SU2.setText("AN");
                label_SU_2 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                boolean switch_su = switch1Speicher.getBoolean("switch_su2", false);
                if (switch_su == true) {
                    label_SU2.setText("AKTIV");
                    label_SU_2 = "AKTIV";
                } else {
                    label_SU2.setText("AUS");
                    label_SU_2 = "AUS";
                }
            }

            // From here on the lamp 2 values are saved under numbered keys: Label2 in LABELC2,
            // Label2_T1 to Label2_T4 in the four slot files, and Label_SA2 and Label_SU2 in the
            // shared files.
            Label2.setText(label2_a);
            SharedPreferences labe11Speicher = getSharedPreferences("LABELC2", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label2", label2_a);
            pref3Editor.apply();

            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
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


            // Anpassungen der Label_C_T4
            SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT4Editor = labelT4Speicher.edit();
            prefT4Editor.putString("Label2_T4", label2_T4);
            prefT4Editor.apply();

            // These values become the starting display of the next onCreate or onRestart, which
            // read the same keys with AUS as default.
            SharedPreferences labelTSASpeicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefTSAEditor = labelTSASpeicher.edit();
            prefTSAEditor.putString("Label_SA2", label_SA_2);
            prefTSAEditor.apply();

            SharedPreferences labelTSUSpeicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefTSUEditor = labelTSUSpeicher.edit();
            prefTSUEditor.putString("Label_SU2", label_SU_2);
            prefTSUEditor.apply();

        }
    }

    /**
     * Lamp 3 version of the task, wired to sendRequest_ownIP_3, to the lamp 3 views, to the switch
     * files SWITCH_C31 to SWITCH_C34 and to keys ending in 3.
     */
    private class HttpRequestAsyncTask_IP3_Own extends AsyncTask<String, Void, String> {

        /**
         * The address and own address are fixed at construction; requestReply_IP_3 receives the
         * reply in the background step.
         */
        private String ip3;
        private String requestReply_IP_3;
        private String own_ipAddress;

        public HttpRequestAsyncTask_IP3_Own(String ip3, String own_ipAddress) {
            this.ip3 = ip3;
            this.own_ipAddress = own_ipAddress;
        }

        /**
         * Performs the lamp 3 request off the main thread and returns null; the reply is kept in
         * the field.
         */
        @Override
        protected String doInBackground(String... params) {
            requestReply_IP_3 = sendRequest_ownIP_3(own_ipAddress, ip3);
            return null;
        }

        /**
         * Main-thread handling of the lamp 3 reply, in the same order of steps as the other tasks.
         */
        @Override
        protected void onPostExecute(String result) {

            label3 = (TextView) findViewById(R.id.Label2);
            // The timer and sun views are looked up again by their lamp 3 ids before any of them
            // is changed.
            label3_Timer1 = (TextView) findViewById(R.id.label3_Timer1);
            label3_Timer2 = (TextView) findViewById(R.id.label3_Timer2);
            label3_Timer3 = (TextView) findViewById(R.id.label3_Timer3);
            label3_Timer4 = (TextView) findViewById(R.id.label3_Timer4);
            label_SA3 = (TextView) findViewById(R.id.label_SA3);
            label_SU3 = (TextView) findViewById(R.id.label_SU3);

            String label_str3 = requestReply_IP_3;
            // A failed or short reply leaves every lamp 3 view and preference as it was.
            if (label_str3 == null || label_str3.length() < 13) {
                return;
            }
            String timer1_str3 = requestReply_IP_3;
            String timer2_str3 = requestReply_IP_3;
            String timer3_str3 = requestReply_IP_3;
            String timer4_str3 = requestReply_IP_3;
            String timerSA_str3 = requestReply_IP_3;
            String timerSU_str3 = requestReply_IP_3;


            //Einzelne Stellen aus dem String auslesen
            String label_3 = label_str3.substring(0, 1);
            // Each cut takes one character. For the reply "1;1;1;1;1;1;1", all six slots show AN
            // without any switch lookup, because every branch below takes its first case.
            String timer1_3 = timer1_str3.substring(2, 3);
            String timer2_3 = timer2_str3.substring(4, 5);
            String timer3_3 = timer3_str3.substring(6, 7);
            String timer4_3 = timer4_str3.substring(8, 9);
            String timerSA_3 = timerSA_str3.substring(10, 11);
            String timerSU_3 = timerSU_str3.substring(12, 13);

            // The lamp state is shown through Label3, which onCreate and onRestart bind to
            // R.id.Label3.
            if (label_3.equals("1")) {
                Label3.setText("AN");
                label3_a = "AN";
            } else {
                Label3.setText("AUS");
                label3_a = "AUS";
            }

            if (timer1_3.equals("1")) {
                label3_Timer1.setText("AN");
                label3_T1 = "AN";
            } else {
                // SWITCH_C31 to SWITCH_C34 hold lamp 3's per-slot switches. A file or key never
                // written reads as false, so the slot shows AUS.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C31", Context.MODE_PRIVATE);
                boolean switch1 = switch1Speicher.getBoolean("switch1", false);
                if (switch1 == true) {
                    label3_Timer1.setText("AKTIV");
                    label3_T1 = "AKTIV";
                } else {
                    label3_Timer1.setText("AUS");
                    label3_T1 = "AUS";
                }
            }

            if (timer2_3.equals("1")) {
                label3_Timer2.setText("AN");
                label3_T2 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C32", Context.MODE_PRIVATE);
                boolean switch2 = switch1Speicher.getBoolean("switch2", false);
                if (switch2 == true) {
                    label3_Timer2.setText("AKTIV");
                    label3_T2 = "AKTIV";
                } else {
                    label3_Timer2.setText("AUS");
                    label3_T2 = "AUS";
                }
            }

            if (timer3_3.equals("1")) {
                label3_Timer3.setText("AN");
                label3_T3 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C33", Context.MODE_PRIVATE);
                boolean switch3 = switch1Speicher.getBoolean("switch3", false);
                if (switch3 == true) {
                    label3_Timer3.setText("AKTIV");
                    label3_T3 = "AKTIV";
                } else {
                    label3_Timer3.setText("AUS");
                    label3_T3 = "AUS";
                }
            }

            if (timer4_3.equals("1")) {
                label3_Timer4.setText("AN");
                label3_T4 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C34", Context.MODE_PRIVATE);
                boolean switch4 = switch1Speicher.getBoolean("switch4", false);
                if (switch4 == true) {
                    label3_Timer4.setText("AKTIV");
                    label3_T4 = "AKTIV";
                } else {
                    label3_Timer4.setText("AUS");
                    label3_T4 = "AUS";
                }
            }


            if (timerSA_3.equals("1")) {
                label_SA3.setText("AN");
                label_SA_3 = "AN";
            } else {
                // switch_sa3 in SWITCH_CSA and switch_su3 in SWITCH_CSU are lamp 3's fallbacks for
                // the two sun slots.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa3", false);
                if (switch_sa == true) {
                    label_SA3.setText("AKTIV");
                    label_SA_3 = "AKTIV";
                } else {
                    label_SA3.setText("AUS");
                    label_SA_3 = "AUS";
                }
            }

            if (timerSU_3.equals("1")) {
                label_SU3.setText("AN");
                label_SU_3 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                boolean switch_su = switch1Speicher.getBoolean("switch_su3", false);
                if (switch_su == true) {
                    label_SU3.setText("AKTIV");
                    label_SU_3 = "AKTIV";
                } else {
                    label_SU3.setText("AUS");
                    label_SU_3 = "AUS";
                }
            }

            // Saving writes lamp 3's keys: Label3 in LABELC3, Label3_T1 to Label3_T4 in the slot
            // files, and Label_SA3 and Label_SU3 in the shared files.
            Label3.setText(label3_a);
            SharedPreferences labe11Speicher = getSharedPreferences("LABELC3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label3", label3_a);
            pref3Editor.apply();

            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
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


            // Anpassungen der Label_C_T4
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
     * Lamp 4 version of the task: request through sendRequest_ownIP_4, display in the lamp 4 row,
     * fallbacks from SWITCH_C41 to SWITCH_C44 and the keys ending in 4.
     */
    private class HttpRequestAsyncTask_IP4_Own extends AsyncTask<String, Void, String> {

        /**
         * requestReply_IP_4 carries the reply from doInBackground to onPostExecute, because the
         * declared result is always null.
         */
        private String ip4;
        private String requestReply_IP_4;
        private String own_ipAddress;

        public HttpRequestAsyncTask_IP4_Own(String ip4, String own_ipAddress) {
            this.ip4 = ip4;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... params) {
            // Blocking call on the background thread; its return value is null or the joined body.
            requestReply_IP_4 = sendRequest_ownIP_4(own_ipAddress, ip4);
            return null;
        }

        /**
         * Main-thread handling of the lamp 4 reply: view lookup, length check, parsing, display
         * and saving.
         */
        @Override
        protected void onPostExecute(String result) {

            label4 = (TextView) findViewById(R.id.Label2);
            label4_Timer1 = (TextView) findViewById(R.id.label4_Timer1);
            label4_Timer2 = (TextView) findViewById(R.id.label4_Timer2);
            label4_Timer3 = (TextView) findViewById(R.id.label4_Timer3);
            label4_Timer4 = (TextView) findViewById(R.id.label4_Timer4);
            label_SA4 = (TextView) findViewById(R.id.label_SA4);
            label_SU4 = (TextView) findViewById(R.id.label_SU4);

            String label_str4 = requestReply_IP_4;
            // Null or fewer than 13 characters ends the handling here, before any substring call
            // could fail.
            if (label_str4 == null || label_str4.length() < 13) {
                return;
            }
            String timer1_str4 = requestReply_IP_4;
            String timer2_str4 = requestReply_IP_4;
            String timer3_str4 = requestReply_IP_4;
            String timer4_str4 = requestReply_IP_4;
            String timerSA_str4 = requestReply_IP_4;
            String timerSU_str4 = requestReply_IP_4;


            //Einzelne Stellen aus dem String auslesen
            String label_4 = label_str4.substring(0, 1);
            // Worked case: for the reply "0;0;0;0;0;0;0" with no switch ever saved, each slot
            // falls through to a false switch and shows AUS, and the lamp shows AUS too.
            String timer1_4 = timer1_str4.substring(2, 3);
            String timer2_4 = timer2_str4.substring(4, 5);
            String timer3_4 = timer3_str4.substring(6, 7);
            String timer4_4 = timer4_str4.substring(8, 9);
            String timerSA_4 = timerSA_str4.substring(10, 11);
            String timerSU_4 = timerSU_str4.substring(12, 13);

            // Only "1" at index 0 shows AN for lamp 4.
            if (label_4.equals("1")) {
                Label4.setText("AN");
                label4_a = "AN";
            } else {
                Label4.setText("AUS");
                label4_a = "AUS";
            }

            if (timer1_4.equals("1")) {
                label4_Timer1.setText("AN");
                label4_T1 = "AN";
            } else {
                // SWITCH_C41 to SWITCH_C44 hold lamp 4's per-slot switches, read with the same
                // keys switch1 to switch4.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C41", Context.MODE_PRIVATE);
                boolean switch1 = switch1Speicher.getBoolean("switch1", false);
                if (switch1 == true) {
                    label4_Timer1.setText("AKTIV");
                    label4_T1 = "AKTIV";
                } else {
                    label4_Timer1.setText("AUS");
                    label4_T1 = "AUS";
                }
            }

            if (timer2_4.equals("1")) {
                label4_Timer2.setText("AN");
                label4_T2 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C42", Context.MODE_PRIVATE);
                boolean switch2 = switch1Speicher.getBoolean("switch2", false);
                if (switch2 == true) {
                    label4_Timer2.setText("AKTIV");
                    label4_T2 = "AKTIV";
                } else {
                    label4_Timer2.setText("AUS");
                    label4_T2 = "AUS";
                }
            }

            if (timer3_4.equals("1")) {
                label4_Timer3.setText("AN");
                label4_T3 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C43", Context.MODE_PRIVATE);
                boolean switch3 = switch1Speicher.getBoolean("switch3", false);
                if (switch3 == true) {
                    label4_Timer3.setText("AKTIV");
                    label4_T3 = "AKTIV";
                } else {
                    label4_Timer3.setText("AUS");
                    label4_T3 = "AUS";
                }
            }

            if (timer4_4.equals("1")) {
                label4_Timer4.setText("AN");
                label4_T4 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C44", Context.MODE_PRIVATE);
                boolean switch4 = switch1Speicher.getBoolean("switch4", false);
                if (switch4 == true) {
                    label4_Timer4.setText("AKTIV");
                    label4_T4 = "AKTIV";
                } else {
                    label4_Timer4.setText("AUS");
                    label4_T4 = "AUS";
                }
            }

            if (timerSA_4.equals("1")) {
                label_SA4.setText("AN");
                label_SA_4 = "AN";
            } else {
                // Lamp 4's sun-slot fallbacks are switch_sa4 in SWITCH_CSA and switch_su4 in
                // SWITCH_CSU.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa4", false);
                if (switch_sa == true) {
                    label_SA4.setText("AKTIV");
                    label_SA_4 = "AKTIV";
                } else {
                    label_SA4.setText("AUS");
                    label_SA_4 = "AUS";
                }
            }

            if (timerSU_4.equals("1")) {
                label_SU4.setText("AN");
                label_SU_4 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                boolean switch_su = switch1Speicher.getBoolean("switch_su4", false);
                if (switch_su == true) {
                    label_SU4.setText("AKTIV");
                    label_SU_4 = "AKTIV";
                } else {
                    label_SU4.setText("AUS");
                    label_SU_4 = "AUS";
                }
            }

            // Lamp 4's values are saved as Label4 in LABELC4, Label4_T1 to Label4_T4 in the slot
            // files, and Label_SA4 and Label_SU4 in the shared files.
            Label4.setText(label4_a);
            SharedPreferences labe11Speicher = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref4Editor = labe11Speicher.edit();
            pref4Editor.putString("Label4", label4_a);
            pref4Editor.apply();

            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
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


            // Anpassungen der Label_C_T4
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
     * Lamp 5 version of the task, using sendRequest_ownIP_5, the lamp 5 views, SWITCH_C51 to
     * SWITCH_C54 and the keys ending in 5.
     */
    private class HttpRequestAsyncTask_IP5_Own extends AsyncTask<String, Void, String> {

        /**
         * Fixed address pair plus the reply field filled by the background step.
         */
        private String ip5;
        private String requestReply_IP_5;
        private String own_ipAddress;

        public HttpRequestAsyncTask_IP5_Own(String ip5, String own_ipAddress) {
            this.ip5 = ip5;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... params) {
            // The request for lamp 5 runs here, off the main thread.
            requestReply_IP_5 = sendRequest_ownIP_5(own_ipAddress, ip5);
            return null;
        }

        /**
         * Main-thread handling of the lamp 5 reply, in the same order as the other four tasks.
         */
        @Override
        protected void onPostExecute(String result) {

            // The views of the lamp 5 row are looked up again before the reply is checked.
            label5 = (TextView) findViewById(R.id.Label5);
            label5_Timer1 = (TextView) findViewById(R.id.label5_Timer1);
            label5_Timer2 = (TextView) findViewById(R.id.label5_Timer2);
            label5_Timer3 = (TextView) findViewById(R.id.label5_Timer3);
            label5_Timer4 = (TextView) findViewById(R.id.label5_Timer4);
            label_SA5 = (TextView) findViewById(R.id.label_SA5);
            label_SU5 = (TextView) findViewById(R.id.label_SU5);

            String label_str5 = requestReply_IP_5;
            // A reply that cannot be parsed leaves the lamp 5 row and its saved values unchanged.
            if (label_str5 == null || label_str5.length() < 13) {
                return;
            }
            String timer1_str5 = requestReply_IP_5;
            String timer2_str5 = requestReply_IP_5;
            String timer3_str5 = requestReply_IP_5;
            String timer4_str5 = requestReply_IP_5;
            String timerSA_str5 = requestReply_IP_5;
            String timerSU_str5 = requestReply_IP_5;


            //Einzelne Stellen aus dem String auslesen
            String label_5 = label_str5.substring(0, 1);
            // Worked case: for the reply "1;1;0;1;0;0;0", the lamp shows AN and slots 1 and 3 show
            // AN. Slot 2 shows AKTIV only if switch2 in SWITCH_C52 is true, otherwise AUS.
            String timer1_5 = timer1_str5.substring(2, 3);
            String timer2_5 = timer2_str5.substring(4, 5);
            String timer3_5 = timer3_str5.substring(6, 7);
            String timer4_5 = timer4_str5.substring(8, 9);
            String timerSA_5 = timerSA_str5.substring(10, 11);
            String timerSU_5 = timerSU_str5.substring(12, 13);

            // Index 0 decides lamp 5's state with no fallback.
            if (label_5.equals("1")) {
                Label5.setText("AN");
                label5_a = "AN";
            } else {
                Label5.setText("AUS");
                label5_a = "AUS";
            }

            if (timer1_5.equals("1")) {
                label5_Timer1.setText("AN");
                label5_T1 = "AN";
            } else {
                // SWITCH_C51 to SWITCH_C54 are lamp 5's switch files; a value never saved counts
                // as false.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C51", Context.MODE_PRIVATE);
                boolean switch1 = switch1Speicher.getBoolean("switch1", false);
                if (switch1 == true) {
                    label5_Timer1.setText("AKTIV");
                    label5_T1 = "AKTIV";
                } else {
                    label5_Timer1.setText("AUS");
                    label5_T1 = "AUS";
                }
            }

            if (timer2_5.equals("1")) {
                label5_Timer2.setText("AN");
                label5_T2 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C52", Context.MODE_PRIVATE);
                boolean switch2 = switch1Speicher.getBoolean("switch2", false);
                if (switch2 == true) {
                    label5_Timer2.setText("AKTIV");
                    label5_T2 = "AKTIV";
                } else {
                    label5_Timer2.setText("AUS");
                    label5_T2 = "AUS";
                }
            }

            if (timer3_5.equals("1")) {
                label5_Timer3.setText("AN");
                label5_T3 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C53", Context.MODE_PRIVATE);
                boolean switch3 = switch1Speicher.getBoolean("switch3", false);
                if (switch3 == true) {
                    label5_Timer3.setText("AKTIV");
                    label5_T3 = "AKTIV";
                } else {
                    label5_Timer3.setText("AUS");
                    label5_T3 = "AUS";
                }
            }

            if (timer4_5.equals("1")) {
                label5_Timer4.setText("AN");
                label5_T4 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C54", Context.MODE_PRIVATE);
                boolean switch4 = switch1Speicher.getBoolean("switch4", false);
                if (switch4 == true) {
                    label5_Timer4.setText("AKTIV");
                    label5_T4 = "AKTIV";
                } else {
                    label5_Timer4.setText("AUS");
                    label5_T4 = "AUS";
                }
            }

            if (timerSA_5.equals("1")) {
                label_SA5.setText("AN");
                label_SA_5 = "AN";
            } else {
                // switch_sa5 and switch_su5 in the shared SWITCH_CSA and SWITCH_CSU files decide
                // between AKTIV and AUS for lamp 5's sun slots.
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                boolean switch_sa = switch1Speicher.getBoolean("switch_sa5", false);
                if (switch_sa == true) {
                    label_SA5.setText("AKTIV");
                    label_SA_5 = "AKTIV";
                } else {
                    label_SA5.setText("AUS");
                    label_SA_5 = "AUS";
                }
            }

            if (timerSU_5.equals("1")) {
                label_SU5.setText("AN");
                label_SU_5 = "AN";
            } else {
                SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                boolean switch_su = switch1Speicher.getBoolean("switch_su5", false);
                if (switch_su == true) {
                    label_SU5.setText("AKTIV");
                    label_SU_5 = "AKTIV";
                } else {
                    label_SU5.setText("AUS");
                    label_SU_5 = "AUS";
                }
            }

            // Lamp 5's values are saved as Label5 in LABELC5, Label5_T1 to Label5_T4 in the slot
            // files, and Label_SA5 and Label_SU5 in the shared files.
            Label5.setText(label5_a);
            SharedPreferences labe11Speicher = getSharedPreferences("LABELC5", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
            pref3Editor.putString("Label5", label5_a);
            pref3Editor.apply();

            SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefT1Editor = labelT1Speicher.edit();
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


            // Anpassungen der Label_C_T4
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

    // Wechsel zu den Einzelseiten der Lampen
    public void buttonCala1(View view) {
        // Opens the page of lamp 1; the View parameter is not read. When this activity is shown
        // again after being stopped, onRestart runs and requests the lamp states anew.
        Intent intent = new Intent(this, canna_lampe_singlepage.class);
        startActivity(intent);
    }

    public void buttonCala2(View view) {
        // Opens the page of lamp 2, canna_lampe_singlepage_2.
        Intent intent = new Intent(this, canna_lampe_singlepage_2.class);
        startActivity(intent);
    }

    public void buttonCala3(View view) {
        // Opens the page of lamp 3, canna_lampe_singlepage_3.
        Intent intent = new Intent(this, canna_lampe_singlepage_3.class);
        startActivity(intent);
    }

    public void buttonCala4(View view) {
        // Opens the page of lamp 4, canna_lampe_singlepage_4.
        Intent intent = new Intent(this, canna_lampe_singlepage_4.class);
        startActivity(intent);
    }

    public void buttonCala5(View view) {
        // Opens the page of lamp 5, canna_lampe_singlepage_5.
        Intent intent = new Intent(this, canna_lampe_singlepage_5.class);
        startActivity(intent);
    }

    // Aufbau des Menüs
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite, menu);
        // Returning true lets the inflated startseite menu be shown.
        return true;
    }

    // Prüft ob im Menü ein Element angeklickt wurde
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Automatisches Zurückspringen
        if (item.getItemId() == android.R.id.home) {
            // finish closes this activity, but the method goes on. The switch below still runs,
            // and since the home id matches none of its cases, it reaches the default branch and
            // the superclass call.
            finish();
        }


        // Öffnet die ausgewählte Activity
        switch (item.getItemId()) {
            // Each listed item starts its activity and the method then returns true to mark the
            // selection as handled.
            case R.id.navigation_item_1_1:
                Intent a = new Intent(this, Zeitschaltuhr.class);
                startActivity(a);
                break;
            case R.id.navigation_item_1_2:
                Intent b = new Intent(this, sonnenaufgang.class);
                startActivity(b);
                break;
            case R.id.navigation_item_1_3:
                Intent c = new Intent(this, Pflanztopf_main.class);
                startActivity(c);
                break;
            // This item starts Canna_Lampe_main, the class of this same screen.
            case R.id.navigation_item_1_4:
                Intent d = new Intent(this, Canna_Lampe_main.class);
                startActivity(d);
                break;
            // Every other item, the home item included, goes to the superclass, whose result is
            // returned.
            default:
                return super.onOptionsItemSelected(item);
        }

        // Reached only through one of the four cases and its break.
        return true;
    }
}
