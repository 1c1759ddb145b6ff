/*
 * Shows one device's state on a single screen and sends the user's changes to that device as HTTP
 * GET requests. The stored address, name and place, two dimmer levels, an overall label and six
 * timer switches are restored from several SharedPreferences files in onCreate. Each user action
 * then updates the views, writes the new state back to those files and, if an address is set,
 * starts an AsyncTask whose doInBackground calls one of the blocking send methods. On opening,
 * HttpRequestAsyncTask_seekbar asks the device for its two levels, then moves the seekbars or
 * closes the page if the reply is not two numbers.
 */
package norlerex.deko_v1_0_1_test;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

/**
 * The activity is its own View.OnClickListener, but only the two lower buttons are registered with
 * it. The seekbars and timer switches get anonymous listeners that share the view fields and the
 * DIMMER4 preferences with onClick.
 */
public class pflanztopf_singlepage_4 extends AppCompatActivity implements View.OnClickListener {

    //Variablen für die seekbar
    private SeekBar seekbarpflt1_1;
    /**
     * Second dimmer seekbar. Its level is stored as Dimmer2, and its last nonzero level is kept as
     * Dimmer12.
     */
    private SeekBar seekbarpflt1_2;
    /**
     * Boxed level of the first seekbar. onProgressChanged writes it for every change, and
     * onStopTrackingTouch sends it and saves it as Dimmer1.
     */
    Integer progress_oben;
    /**
     * Boxed level of the second seekbar, handled like progress_oben but sent to dimmer2 and saved
     * as Dimmer2.
     */
    Integer progress_unten;
    /**
     * Both lower buttons call onClick(View), which tells them apart only by comparing view ids, so
     * each must have its own id in the layout.
     */
    private Button button_pflt3_ein;
    private Button button_pflt3_aus;
    /**
     * Overall state text. It shows AN or AUS, is cleared when no address is set, or shows the raw
     * reply of the onoff request. Handlers save it under Label4 in LABEL4, except
     * HttpRequestAsyncTask, which only displays the reply.
     */
    TextView label4;
    /**
     * Each timer label shows AKTIV or AUS and is restored from its own file, LABEL_T1 to LABEL_T4,
     * under keys ending in 4.
     */
    TextView label4_Timer1;
    TextView label4_Timer2;
    TextView label4_Timer3;
    TextView label4_Timer4;

    /**
     * Labels for the Timer_sa and Timer_su switches, persisted in LABEL_SA and LABEL_SU.
     */
    TextView label_SA4;
    TextView label_SU4;

    /**
     * Name and place of this device, read once in onCreate from the Pflanztopf file.
     */
    TextView textnamepflt4;
    TextView textortpflt4;
    /**
     * Twelve time views, filled from TIMER1 to TIMER4 and SUNRISE in onCreate and again in
     * onRestart. Nothing in this class writes those time keys.
     */
    TextView timer_1_an, timer_1_aus, timer_2_an, timer_2_aus, timer_3_an, timer_3_aus, timer_4_an, timer_4_aus, timer_sa_ein, timer_sa_aus, timer_su_ein, timer_su_aus;
    /**
     * pflt11status and pflt12status receive the two levels reported by the device in
     * HttpRequestAsyncTask_seekbar. onCreate, onClick and the seekbar listeners declare locals
     * with these names, so they read their locals and not these fields.
     */
    int pflt1status, pflt2status, pflt11status, pflt12status;    //Dimmer-Zustände
    /**
     * Six timer switches, each restored from its own SWITCH file and saved again on every click.
     */
    Switch Timer1, Timer2, Timer3, Timer4, Timer_sa, Timer_su;
    /**
     * Holds the device address as text. Every handler reads the address from here, trimmed, at the
     * moment it runs, and sends nothing when it is empty.
     */
    private TextView textView2;
    String ip2;
    TextView IP_own;

    /**
     * Sets up the page in this order: layout, stored texts and labels, time views, switch states,
     * button listeners, own Wi-Fi address, a level query or a cleared label, seekbar levels and
     * listeners, then the timer switch listeners. Stored states are applied before any listener is
     * attached, so restoring them sends no request and writes no preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById below, or every lookup would return
        // null.
        setContentView(R.layout.activity_pflanztopf_singlepage_4);

        // The up arrow in the action bar arrives in onOptionsItemSelected as android.R.id.home,
        // which closes this page with finish().
        getSupportActionBar().setDisplayShowHomeEnabled(true);  //Zurück-Button in der Action_Bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Zurück-Button in der Action_Bar

        //Elemente, die obere Bereich:
        textnamepflt4 = (TextView) findViewById(R.id.textnamepflt4);
        textortpflt4 = (TextView) findViewById(R.id.textortpflt4);

        //Restlichen Elemente:
        label4 = (TextView) findViewById(R.id.Label4);
        label4_Timer1 = (TextView) findViewById(R.id.label4_Timer1);
        label4_Timer2 = (TextView) findViewById(R.id.label4_Timer2);
        label4_Timer3 = (TextView) findViewById(R.id.label4_Timer3);
        label4_Timer4 = (TextView) findViewById(R.id.label4_Timer4);
        label_SA4 = (TextView) findViewById(R.id.label_SA4);
        label_SU4 = (TextView) findViewById(R.id.label_SU4);

        Timer1 = (Switch) findViewById(R.id.switch_Timer1);
        Timer2 = (Switch) findViewById(R.id.switch_Timer2);
        Timer3 = (Switch) findViewById(R.id.switch_Timer3);
        Timer4 = (Switch) findViewById(R.id.switch_Timer4);
        Timer_sa = (Switch) findViewById(R.id.switch_sonnenaufgang);
        Timer_su = (Switch) findViewById(R.id.switch_sonnenuntergang);

        textView2 = (TextView) findViewById(R.id.textView2);

        textView2.getText().toString().trim();
        // The Pflanztopf file holds the connection data, under keys ending in 4. Missing keys give
        // empty strings, so an unset page shows blank fields and ip4 is empty, which leads into
        // the no-address branch further down.
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", Context.MODE_PRIVATE);
        // ip4 is read once, for the startup query. All later handlers read the address from
        // textView2, which gets the same value here.
        final String ip4 = sharedPref.getString("ip_Pfl4", "");
        textView2.setText(sharedPref.getString("ip_Pfl4", ""));
        textnamepflt4.setText(sharedPref.getString("name_Pfl4", ""));
        textortpflt4.setText(sharedPref.getString("ort_Pfl4", ""));

        //Abfragen, ob das Licht AN oder AUS ist:
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
        int pflt1status = dimmer11Speicher.getInt("Dimmer11", 0);

        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
        int pflt2status = dimmer12Speicher.getInt("Dimmer12", 0);

        // This reassigns the local read from Dimmer11 just above, so the first seekbar starts from
        // the current level Dimmer1. The next two lines do the same for Dimmer2.
        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
        pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);

        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
        pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);

        // Labels default to AUS when they were never stored, so a first start shows the light and
        // all timers as off.
        SharedPreferences label1Speicher = getSharedPreferences("LABEL4", Context.MODE_PRIVATE);
        String label1 = label1Speicher.getString("Label4", "AUS");
        label4.setText(label1);

        // Each timer label lives in its own file (LABEL_T1, LABEL_T2, ...), and its key carries
        // this page's 4 (Label4_T1, ...).
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE);
        String label_T1 = labeT1Speicher.getString("Label4_T1", "AUS");
        label4_Timer1.setText(label_T1);

        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE);
        String label_T2 = labeT2Speicher.getString("Label4_T2", "AUS");
        label4_Timer2.setText(label_T2);

        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE);
        String label_T3 = labeT3Speicher.getString("Label4_T3", "AUS");
        label4_Timer3.setText(label_T3);

        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE);
        String label_T4 = labeT4Speicher.getString("Label4_T4", "AUS");
        label4_Timer4.setText(label_T4);

        SharedPreferences labeT7Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE);
        String label_SA4_str = labeT7Speicher.getString("Label_SA4", "AUS");
        label_SA4.setText(label_SA4_str);

        SharedPreferences labeT8Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE);
        String label_SU4_str = labeT8Speicher.getString("Label_SU4", "AUS");
        label_SU4.setText(label_SU4_str);

        //Timer initialisieren um Timerzeiten umzutragen
        timer_1_an = (TextView) findViewById(R.id.timer_1_an);
        timer_1_aus = (TextView) findViewById(R.id.timer_1_aus);
        timer_2_an = (TextView) findViewById(R.id.timer_2_an);
        timer_2_aus = (TextView) findViewById(R.id.timer_2_aus);
        timer_3_an = (TextView) findViewById(R.id.timer_3_an);
        timer_3_aus = (TextView) findViewById(R.id.timer_3_aus);
        timer_4_an = (TextView) findViewById(R.id.timer_4_an);
        timer_4_aus = (TextView) findViewById(R.id.timer_4_aus);
        timer_sa_ein = (TextView) findViewById(R.id.timer_sa_ein);
        timer_sa_aus = (TextView) findViewById(R.id.timer_sa_aus);
        timer_su_ein = (TextView) findViewById(R.id.timer_su_ein);
        timer_su_aus = (TextView) findViewById(R.id.timer_su_aus);

        //Lese Timer-Zeiten aus
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        String timer1_an = timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = timer11Speicher.getString("Timer1_aus", "");
        timer_1_an.setText(sharedPref.getString("Timer1_an", ""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus", ""));

        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an", "");
        String timer2_aus = timer21Speicher.getString("Timer2_aus", "");
        timer_2_an.setText(sharedPref.getString("Timer2_an", ""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus", ""));

        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an", "");
        String timer3_aus = timer31Speicher.getString("Timer3_aus", "");
        timer_3_an.setText(sharedPref.getString("Timer3_an", ""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus", ""));

        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an", "");
        String timer4_aus = timer41Speicher.getString("Timer4_aus", "");
        timer_4_an.setText(sharedPref.getString("Timer4_an", ""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus", ""));

        // One SUNRISE file holds the ein_morgen, aus_morgen and offset_morgen keys as well as
        // ein_abend, aus_abend and offset_abend. The handles made here and at timer61Speicher
        // point to the same store.
        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
        String timer_sa_a = timer51Speicher.getString("aus_morgen", "");
        timer_sa_ein.setText(sharedPref.getString("ein_morgen", ""));
        timer_sa_aus.setText(sharedPref.getString("aus_morgen", ""));

        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend", "");
        String timer_su_a = timer61Speicher.getString("aus_abend", "");
        timer_su_ein.setText(sharedPref.getString("ein_abend", ""));
        timer_su_aus.setText(sharedPref.getString("aus_abend", ""));

        // preferences, die die IP enthaelt
        textView2.setText(ip4);

        // preferences, die die Timer-Zeiten enthalten:
        timer_1_an.setText(timer1_an);
        timer_1_aus.setText(timer1_aus);
        timer_2_an.setText(timer2_an);
        timer_2_aus.setText(timer2_aus);
        timer_3_an.setText(timer3_an);
        timer_3_aus.setText(timer3_aus);
        timer_4_an.setText(timer4_an);
        timer_4_aus.setText(timer4_aus);
        timer_sa_ein.setText(timer_sa_e);
        timer_sa_aus.setText(timer_sa_a);
        timer_su_ein.setText(timer_su_e);
        timer_su_aus.setText(timer_su_a);

        //SwitchOnOffState T1
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", Context.MODE_PRIVATE);
        boolean switch1 = switch1Speicher.getBoolean("switch41", false);
        Timer1.setChecked(switch1);

        //SwitchOnOffState Timer2
        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", Context.MODE_PRIVATE);
        boolean switch2 = switch2Speicher.getBoolean("switch42", false);
        Timer2.setChecked(switch2);

        //SwitchOnOffState Timer3
        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", Context.MODE_PRIVATE);
        boolean switch3 = switch3Speicher.getBoolean("switch43", false);
        Timer3.setChecked(switch3);

        //SwitchOnOffState Timer4
        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", Context.MODE_PRIVATE);
        boolean switch4 = switch4Speicher.getBoolean("switch44", false);
        Timer4.setChecked(switch4);

        //SwitchOnOffState Timer Sonnenaufgang
        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", Context.MODE_PRIVATE);
        boolean switch_sa = switch5Speicher.getBoolean("switch_sa4", false);
        Timer_sa.setChecked(switch_sa);

        //SwitchOnOffState Timer Sonnenuntergang
        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", Context.MODE_PRIVATE);
        boolean switch_su = switch6Speicher.getBoolean("switch_su4", false);
        Timer_su.setChecked(switch_su);


        // An-Button unten
        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein);
        button_pflt3_ein.setOnClickListener(this);    // calling onClick() method

        // Aus-Button unten
        button_pflt3_aus = (Button) findViewById(R.id.button_pflt3_aus);
        button_pflt3_aus.setOnClickListener(this);    // calling onClick() method


        ///////////////////////////////IP-ADDRESSE DES HANDYS ABFRAGEN/////////////////////

        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();

        // this gives an 32 bit integer which is your ip address.
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);

        sharedPref = getSharedPreferences("Pflanztopf", Context.MODE_PRIVATE);
        sharedPref.getString("ip_Pfl4", "");

        // With no stored address the page makes no request. It clears the overall label, shows a
        // hint and saves the empty label under Label4, so the next visit also starts blank until a
        // seekbar or button writes AN or AUS. The seekbars keep their stored levels.
        if (ip4.isEmpty()) {  // Beim Betreten der Page werden die DImmer abgefragt, wenn aber keine IP-Adresse vergeben wurde

            label4.setText("");   //Setzte das Label auf leer

            String labelL1 = label4.getText().toString(); //Lade dieses Wert
            Toast.makeText(pflanztopf_singlepage_4.this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();   //Zeige Hinweis

            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL4", Context.MODE_PRIVATE); //Speichere das Label ab
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label4", labelL1);
            pref3Editor.apply();

        } // Beim Betreten der Page werden die DImmer abgefragt (seekbar)
        else {
            // With an address, the startup query runs in the background. Its onPostExecute runs
            // after onCreate has returned, so by then both seekbar listeners are already attached.
            new HttpRequestAsyncTask_seekbar(ip4, own_ipAddress).execute();
        }


        //////////////////////SEEKBAR///////////////////////////
        ////////////////////////////////////////////////////////
        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1); //Pflanztopf 1

        //Zum Starten der App: Setzte Licht auf 0 (AUS), wenn Dimmerwert auch 0 ist
        if (pflt1status == 0) {
            seekbarpflt1_1.setProgress(0);
        } else {
            seekbarpflt1_1.setProgress(pflt1status);
        }

        // SRC_IN paints the progress drawable in orange (250, 125, 3) while keeping the drawable's
        // own shape and transparency.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(
                Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN); //Seekbar Farbe orange

        // The listener only stores levels while the bar moves. Sending and saving happen once,
        // when the user lets go.
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {  //Lade Veränderung des Seekbars

            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                progress_oben = pr_oben;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Gibt die IP Adresse der kachel an
                String ipAdresse = textView2.getText().toString().trim();
                // progress_oben is an Integer filled by onProgressChanged for every change. That
                // covers user drags and also setProgress calls from onClick or from the server
                // reply. It is taken from the bar here as well, as it is unboxed below.
                progress_oben = seekBar.getProgress();
                String dimmer_value_oben = Integer.toString(progress_oben);

                // Without an address nothing is sent, but the label and Dimmer1 below are still
                // updated and saved.
                if (ipAdresse.length() > 0) {
                    new HttpRequestAsyncTask_dimmer_oben(ipAdresse, dimmer_value_oben).execute();
                }

                //Zweiten Dimmerwert lesen
                SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
                int pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);

                // label1 is AN when this level or Dimmer2 is above 0.
                String label1 = "";              //String fuer die Label

                if (progress_oben > 0 || pflt2status > 0) {   // Setze Label auf AN
                    label1 = "AN";
                    label4.setText(label1);
                }

                // The two conditions cover every level the bar can report: 30 with Dimmer2 = 0
                // gives AN, and 0 with Dimmer2 = 0 gives AUS. So the saved label1 is never left
                // empty.
                if (progress_oben == 0) {                            //Setze Label auf Aus, wenn beide Dimmerwerte 0 sind
                    if (pflt2status == 0) {
                        label1 = "AUS";
                        label4.setText(label1);
                    }
                }

                //Speichere das Ergebnis ab
                SharedPreferences labelL1Speicher = getSharedPreferences("LABEL4", Context.MODE_PRIVATE); //Speichere das Label ab
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
                pref3Editor.putString("Label4", label1);
                pref3Editor.apply();

                //Speichere Dimmerwert im Speicher
                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer1Speicher.edit();
                prefEditor.putInt("Dimmer1", progress_oben);
                prefEditor.apply();

                // setzte den Dimmer11wert auf den neuen Dimmerwert, wenn dieser 0 ist
                if (progress_oben == 0) {
                    SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer11Speicher.edit();
                    pref1Editor.putInt("Dimmer11", progress_oben);
                    pref1Editor.apply();
                }
            }
        });


        //////////////////////SEEKBAR 2///////////////////////////
        ////////////////////////////////////////////////////////
        seekbarpflt1_2 = (SeekBar) findViewById(R.id.seekbarpflt1_2);  //Pflanztopf 1

        //Zum Starten der App: Setzte Licht auf 0 (AUS), wenn Dimmerwert auch 0 ist
        if (pflt2status == 0) {
            seekbarpflt1_2.setProgress(0);
        } else {
            seekbarpflt1_2.setProgress(pflt2status);
        }

        // Gives the second bar the same orange tint as the first.
        seekbarpflt1_2.getProgressDrawable().setColorFilter(
                Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN); //Farbe orange

        // Mirror of the first seekbar's listener. It sends dimmer2, saves Dimmer2 and Dimmer12,
        // and checks Dimmer1 to choose the label.
        seekbarpflt1_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_unten, boolean fromUser) {
                progress_unten = pr_unten;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                String ipAdresse = textView2.getText().toString().trim();
                // The level is read from the bar here as well, since the boxed field is unboxed
                // below.
                progress_unten = seekBar.getProgress();
                String dimmer_value_unten = Integer.toString(progress_unten);

                if (ipAdresse.length() > 0) {
                    new HttpRequestAsyncTask_dimmer_unten(ipAdresse, dimmer_value_unten).execute();
                }

                //Ersten Dimmerwert lesen
                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
                // Reads the first bar's saved level, which the first listener or onClick may have
                // just written via apply().
                int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);

                // AN when this level or Dimmer1 is above 0.
                String label1 = "";

                // For example, bottom 0 with Dimmer1 = 20 gives AN, and both 0 gives AUS. The
                // label is saved under the same Label4 key the first listener uses.
                if (progress_unten > 0 || pflt1status > 0) {   // Setze Label auf AN
                    label1 = "AN";
                    label4.setText(label1);
                }

                if (progress_unten == 0) {                            //Setze Label auf Aus, wenn beide Dimmerwerte 0 sind
                    if (pflt1status == 0) {
                        label1 = "AUS";
                        label4.setText(label1);
                    }
                }

                //Speichere das Ergebnis ab
                SharedPreferences labelL1Speicher = getSharedPreferences("LABEL4", Context.MODE_PRIVATE); //Speichere das Label ab
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
                pref3Editor.putString("Label4", label1);
                pref3Editor.apply();


                //putInt Wert
                SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref2Editor = dimmer2Speicher.edit();
                // Dimmer2 is saved on every release so onClick and the first listener see the
                // current second level.
                pref2Editor.putInt("Dimmer2", progress_unten);
                pref2Editor.apply();

                // setzte den Dimmer12wert auf den neuen Dimmerwert, wenn dieser 0 ist
                if (progress_unten == 0) {
                    SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer12Speicher.edit();
                    pref1Editor.putInt("Dimmer12", progress_unten);
                    pref1Editor.apply();
                }

            }
        });

        //Timer-Schalter

        //SwitchOnOff T1
        Timer1.setOnClickListener(new View.OnClickListener() {


            // A Switch toggles its state before it calls its click listener, so isChecked() here
            // already gives the new state. The times are read from TIMER1 at click time, so the
            // request carries whatever is stored then, not what onCreate displayed.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();

                //Timerzeiten-Speicher
                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
                String timer1_an = timer11Speicher.getString("Timer1_an", "");
                String timer1_aus = timer11Speicher.getString("Timer1_aus", "");


                // Turning on saves switch41 = true, sends both times if an address is set, and
                // shows and saves AKTIV. The label and switch state are saved whether or not the
                // request succeeds; the reply appears only in a toast.
                if (Timer1.isChecked()) {

                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch41", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        // The task stores the on-time before the off-time, while
                        // send_Timer1_ON_Request takes the off-time first. The task reorders them
                        // when it calls it.
                        new HttpRequestAsyncTask_Timer1_ON(ipAdresse, timer1_an, timer1_aus).execute();
                    }

                    String label_T1 = "AKTIV";
                    label4_Timer1.setText(label_T1);

                    //Speichere das Ergebnis ab
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE); //Speichere das Label ab
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label4_T1", label_T1);
                    pref3Editor.apply();

                } else {

                    String parameterTimer1 = "OFF";

                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch41", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer1_OFF(ipAdresse, parameterTimer1).execute();
                    }

                    String label_T1 = "AUS";
                    label4_Timer1.setText(label_T1);

                    //Speichere das Ergebnis ab
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE); //Speichere das Label ab
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label4_T1", label_T1);
                    pref3Editor.apply();

                }
            }
        });

        //Timer2
        Timer2.setOnClickListener(new View.OnClickListener() {


            // Same pattern as the Timer1 handler, using the TIMER2 times, switch42 in SWITCH2,
            // Label4_T2 in LABEL_T2 and the timer2on and timer2stop requests.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
                String timer2_an = timer21Speicher.getString("Timer2_an", "");
                String timer2_aus = timer21Speicher.getString("Timer2_aus", "");

                if (Timer2.isChecked()) {

                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch42", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_ON(ipAdresse, timer2_an, timer2_aus).execute();
                    }

                    String label_T2 = "AKTIV";
                    label4_Timer2.setText(label_T2);

                    //Speichere das Ergebnis ab
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE); //Speichere das Label ab
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label4_T2", label_T2);
                    pref3Editor.apply();

                } else {

                    String parameterTimer2 = "OFF";

                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch42", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_OFF(ipAdresse, parameterTimer2).execute();
                    }

                    String label_T2 = "AUS";
                    label4_Timer2.setText(label_T2);

                    //Speichere das Ergebnis ab
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE); //Speichere das Label ab
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label4_T2", label_T2);
                    pref3Editor.apply();

                }
            }
        });

        //Timer3
        Timer3.setOnClickListener(new View.OnClickListener() {


            // Same pattern as the Timer1 handler, using the TIMER3 times, switch43 in SWITCH3,
            // Label4_T3 in LABEL_T3 and the timer3on and timer3stop requests.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
                String timer3_an = timer31Speicher.getString("Timer3_an", "");
                String timer3_aus = timer31Speicher.getString("Timer3_aus", "");

                if (Timer3.isChecked()) {

                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch43", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_ON(ipAdresse, timer3_an, timer3_aus).execute();
                    }

                    String label_T3 = "AKTIV";
                    label4_Timer3.setText(label_T3);

                    //Speichere das Ergebnis ab
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE); //Speichere das Label ab
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label4_T3", label_T3);
                    pref3Editor.apply();

                } else {

                    String parameterTimer3 = "OFF";

                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch43", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_OFF(ipAdresse, parameterTimer3).execute();
                    }

                    String label_T3 = "AUS";
                    label4_Timer3.setText(label_T3);

                    //Speichere das Ergebnis ab
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE); //Speichere das Label ab
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label4_T3", label_T3);
                    pref3Editor.apply();

                }


            }
        });

        //Timer4
        Timer4.setOnClickListener(new View.OnClickListener() {


            // Same pattern as the Timer1 handler, using the TIMER4 times, switch44 in SWITCH4,
            // Label4_T4 in LABEL_T4 and the timer4on and timer4stop requests.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
                String timer4_an = timer41Speicher.getString("Timer4_an", "");
                String timer4_aus = timer41Speicher.getString("Timer4_aus", "");

                if (Timer4.isChecked()) {

                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch44", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_ON(ipAdresse, timer4_an, timer4_aus).execute();
                    }

                    String label_T4 = "AKTIV";
                    label4_Timer4.setText(label_T4);

                    //Speichere das Ergebnis ab
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE); //Speichere das Label ab
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label4_T4", label_T4);
                    pref3Editor.apply();

                } else {

                    String parameterTimer4 = "OFF";

                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch44", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_OFF(ipAdresse, parameterTimer4).execute();
                    }

                    String label_T4 = "AUS";
                    label4_Timer4.setText(label_T4);

                    //Speichere das Ergebnis ab
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE); //Speichere das Label ab
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label4_T4", label_T4);
                    pref3Editor.apply();

                }
            }
        });

        //Timer Sonnenaufgang/////////
        Timer_sa.setOnClickListener(new View.OnClickListener() {


            // Reads ein_morgen and offset_morgen from SUNRISE at click time; aus_morgen is
            // displayed but not sent. Turning on sends both values to timersaon, and turning off
            // sends timersaoff?aus=OFF. The state goes to switch_sa4 in SWITCH_SA and to Label_SA4
            // in LABEL_SA.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
                String offset_morgen = timer51Speicher.getString("offset_morgen", "");

                if (Timer_sa.isChecked()) {

                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa4", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_ON(ipAdresse, timer_sa_e, offset_morgen).execute();
                    }

                    String label_SA = "AKTIV";
                    label_SA4.setText(label_SA);

                    //Speichere das Ergebnis ab
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE); //Speichere das Label ab
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA4", label_SA);
                    pref3Editor.apply();

                } else {

                    String parameterTimer_sa = "OFF";

                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa4", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse, parameterTimer_sa).execute();
                    }

                    String label_SA = "AUS";
                    label_SA4.setText(label_SA);

                    //Speichere das Ergebnis ab
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE); //Speichere das Label ab
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA4", label_SA);
                    pref3Editor.apply();

                }
            }
        });

        //Timer Sonnenuntergang//////////////
        Timer_su.setOnClickListener(new View.OnClickListener() {


            // Reads aus_abend and offset_abend from SUNRISE; ein_abend is displayed but not sent.
            // Turning on sends both values to timersuon, and turning off sends timersuoff?aus=OFF.
            // The state goes to switch_su4 in SWITCH_SU and to Label_SU4 in LABEL_SU.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                String timer_su_a = timer61Speicher.getString("aus_abend", "");
                String offset_abend = timer61Speicher.getString("offset_abend", "");

                if (Timer_su.isChecked()) {

                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su4", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        // The qualified name refers to the same inner class as the unqualified
                        // name; the OFF branch below is written the same way.
                        new pflanztopf_singlepage_4.HttpRequestAsyncTask_Timer_SU_ON(ipAdresse, timer_su_a, offset_abend).execute();
                    }

                    String label_SU = "AKTIV";
                    label_SU4.setText(label_SU);

                    //Speichere das Ergebnis ab
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE); //Speichere das Label ab
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU4", label_SU);
                    pref3Editor.apply();

                } else {

                    String parameterTimer_su = "OFF";

                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su4", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_4.HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse, parameterTimer_su).execute();
                    }

                    String label_SU = "AUS";
                    label_SU4.setText(label_SU);

                    //Speichere das Ergebnis ab
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE); //Speichere das Label ab
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU4", label_SU);
                    pref3Editor.apply();

                }
            }
        });

    }

    /**
     * Handles both lower buttons. It first loads all four DIMMER4 values into locals, so the
     * levels the device reported at startup (the pflt11status and pflt12status fields) are not
     * read here. Moving the bars here with setProgress sends no dimmer request, because only a
     * finished touch drag sends one.
     */
    @Override
    public void onClick(View view) {
        // Get IP Adress
        String ipAdresse = String.valueOf(textView2.getText()).trim();
        String parameterValue = "";

        //Dimmerwerte
        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
        int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
        int pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);
        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
        int pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
        int pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);

        // Check on what button the Click happened

        //////Check ON-BUTTON
        if (view.getId() == button_pflt3_ein.getId()) {

            parameterValue = "ON";
            String label1 = "";               //String fuer die Label

            //Die zuletzt gemerkten Dimmerwerte wiederherstellen
            pflt1status = pflt11status;
            pflt2status = pflt12status;

            // onoff=ON goes out before the bars move. The label is set to AN right away, and
            // HttpRequestAsyncTask replaces that text with the device's reply when one arrives.
            if (ipAdresse.length() > 0) {
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }

            // When both kept levels are 0, both bars and both current levels become 100. Both
            // operands are plain booleans, so the non-short-circuit & gives the same result as &&.
            boolean dimmer11 = (pflt11status == 0);
            boolean dimmer12 = (pflt12status == 0);
            boolean pflt_dimmer = dimmer11 & dimmer12;
            if (pflt_dimmer == true) {                   //Wenn beide Dimmer 0 sind
                pflt1status = 100;
                pflt2status = 100;
                seekbarpflt1_1.setProgress(pflt1status);                  //Setze die Seekbars auf 100
                seekbarpflt1_2.setProgress(pflt2status);
            }

            // A zero level leaves its bar where it is. With the example 40 and 0, the first bar
            // moves to 40, the second bar keeps its position, and Dimmer2 is saved as 0.
            if (pflt1status != 0) {
                seekbarpflt1_1.setProgress(pflt1status);
            }

            if (pflt2status != 0) {
                seekbarpflt1_2.setProgress(pflt2status);
            }
            label1 = "AN";
            label4.setText(label1);

            //Speichere das Ergebnis ab
            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL4", Context.MODE_PRIVATE); //Speichere das Label ab
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label4", label1);
            pref3Editor.apply();

            //Speichere die Dimmerwerte ab
            SharedPreferences df1Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = df1Speicher.edit();
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();

            SharedPreferences df2Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = df2Speicher.edit();
            pref2Editor.putInt("Dimmer2", pflt2status);
            pref2Editor.apply();

        }//Check AUS-Button
        else if (view.getId() == button_pflt3_aus.getId()) {

            // The OFF request is sent first. The bars and the label then go to 0 and AUS at once,
            // without waiting for the device.
            parameterValue = "OFF";

            if (ipAdresse.length() > 0) {
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }

            String label1 = ""; //String fuer die Label

            label1 = "AUS";          //Setzte Label auf AUS
            label4.setText(label1);

            // These setProgress calls only update progress_oben and progress_unten through
            // onProgressChanged. No dimmer request follows.
            seekbarpflt1_1.setProgress(0); // Setze Seekbar-Position auf 0
            seekbarpflt1_2.setProgress(0); //Setze Seekbar-Position auf 0

            // Keeps the current level only if it is nonzero. For example, Dimmer1 = 60 and
            // Dimmer11 = 30 make the kept level 60. If Dimmer1 is already 0, for instance after a
            // second OFF press, the older kept 30 stays.
            if (pflt1status != 0) { // merke alten Dimmer-Wert von pflanztopf1
                pflt11status = pflt1status;
            }
            if (ipAdresse.length() > 0) {
                String pflt1status_str = Integer.toString(pflt11status);
                System.out.println(pflt1status_str);
                new HttpRequestAsyncTask_changeoben(ipAdresse, pflt1status_str).execute();
            }

            if (pflt2status != 0) { // merke alten Dimmer-Wert von pflanztopf2
                pflt12status = pflt2status;
            }
            // Same for the second level, sent as changeunten.
            if (ipAdresse.length() > 0) {
                String pflt2status_str = Integer.toString(pflt12status);
                System.out.println(pflt2status_str);
                new HttpRequestAsyncTask_changeunten(ipAdresse, pflt2status_str).execute();
            }

            pflt1status = 0;
            pflt2status = 0;

            //Speichere das Ergebnis ab
            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL4", Context.MODE_PRIVATE); //Speichere das Label ab
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label4", label1);
            pref3Editor.apply();

            //Speichere die alten Helligkeitswerte ab.
            SharedPreferences dl1Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE); //Speichere letzten Dimmerwert von Dimmer1
            SharedPreferences.Editor pref5Editor = dl1Speicher.edit();
            pref5Editor.putInt("Dimmer11", pflt11status);
            pref5Editor.apply();

            SharedPreferences dl2Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE); //Speichere letzten Dimmerwert von Dimmer2
            SharedPreferences.Editor pref4Editor = dl2Speicher.edit();
            pref4Editor.putInt("Dimmer12", pflt12status);
            pref4Editor.apply();

            //IMMER AUCH DIMMERWERT DEN AKTUELLEN WERT AUF 0 setzen, wenn Fkt. AUS
            SharedPreferences df1Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE); //Setze Dimmerwert von Dimmer1 auf 0
            SharedPreferences.Editor pref1Editor = df1Speicher.edit();
            pref1Editor.putInt("Dimmer1", 0);
            pref1Editor.apply();

            SharedPreferences df2Speicher = getSharedPreferences("DIMMER4", Context.MODE_PRIVATE); //Setze Dimmerwert von Dimmer2 auf 0
            SharedPreferences.Editor pref2Editor = df2Speicher.edit();
            pref2Editor.putInt("Dimmer2", 0);
            pref2Editor.apply();

        }
    }

    // Send an HTTP request to an IP address and return response
    public String sendRequest_seekbar(String own_ipAdress, String ip4) {
        BasicHttpParams httpParams = new BasicHttpParams();
        // Each timeout is 2000 ms: the connect timeout limits how long connecting may take, and
        // the socket timeout limits each wait for data. So an unreachable device fails after about
        // two seconds rather than hanging.
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";
        String website = "http://" + ip4 + "/seekbar?seekbar=" + own_ipAdress;
        String temp = "";

        // A new client is made for each call and shut down in the finally block, so no connection
        // is reused between requests.
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            Log.d("Pflanztopf_main", "http://" + ip4 + "/seekbar?=" + own_ipAdress);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            // readLine strips line breaks and the lines are joined with nothing between them. A
            // body "40\n75" becomes "4075", which the reply parser then sees as a single number.
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
        } catch (ClientProtocolException e) {
            // ClientProtocolException is a subclass of IOException, so it must be caught before
            // IOException or the code would not compile.
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    // Send an HTTP request to an IP address and return response
    public String sendRequest(String ipAdresse, String parameterValue) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";
        String website = "http://"+ipAdresse+"/onoff?onoff="+parameterValue;
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            Log.d("Pflanztopf_main", "http://"+ipAdresse+"/"+parameterValue);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader=new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content="";
            while((temp= reader.readLine())!=null)
            {
                content+=temp;
            }
            serverResponse = content;

            instream.close();
        }
        catch (ClientProtocolException e)
        {
            serverResponse = null;
            e.printStackTrace();
        }
        catch (IOException e)
        {
            serverResponse = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = null;
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * The value comes before the address here, the reverse of HttpRequestAsyncTask_dimmer_oben's
     * constructor. It returns the body, or the exception message on failure.
     */
    public String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        String website = "http://" + ipAdresse + "/dimmer1?dimmer1=" + dimmer_value_oben;
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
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
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    public String sendrequestdimmerunten(String dimmer_value_unten, String ipAdresse) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";
        String website = "http://" + ipAdresse + "/dimmer2?dimmer2=" + dimmer_value_unten;
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_unten);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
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
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    //Timer 1
    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {

        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        //initiate the request
        String serverResponse = "";

        // There is no & between the parts, so under the usual query parsing the whole rest is one
        // timer1on value. For example, "08:00" and "20:00" give
        // timer1on=08:00timerONtimer1off=20:00timerOFF, and the literals timerON and timerOFF mark
        // the boundaries. A stored time containing a space makes new URI throw URISyntaxException,
        // and its message is returned.
        String website = "http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus + "timerOFF";
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus + "timerOFF");
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
        }
        catch (ClientProtocolException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        //initiate the request
        String serverResponse = "";

        String website = "http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1;
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
        }
        catch (ClientProtocolException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    //Timer2
    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        //initiate the request
        String serverResponse = "";

        String website = "http://" + ipAdresse + "/timer2on?timer2on=" + timer2_an + "timerONtimer2off=" + timer2_aus + "timer2OFF";
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
        }
        catch (ClientProtocolException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        //initiate the request
        String serverResponse = "";

        String website = "http://" + ipAdresse + "/timer2stop?aus=" + parameterTimer2;
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
        }
        catch (ClientProtocolException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    //Timer3
    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        //initiate the request
        String serverResponse = "";

        String website = "http://" + ipAdresse + "/timer3on?timer3on=" + timer3_an + "timerONtimer3off=" + timer3_aus + "timer3OFF";
        String temp = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
        }
        catch (ClientProtocolException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        //initiate the request
        String serverResponse = "";

        String website = "http://" + ipAdresse + "/timer3stop?aus=" + parameterTimer3;
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
        }
        catch (ClientProtocolException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    //Timer4
    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        //initiate the request
        String serverResponse = "";

        String website = "http://" + ipAdresse + "/timer4on?timer4on=" + timer4_an + "timerONtimer4off=" + timer4_aus + "timer4OFF";
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
        }
        catch (ClientProtocolException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        //initiate the request
        String serverResponse = "";

        String website = "http://" + ipAdresse + "/timer4stop?aus=" + parameterTimer4;
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
        }
        catch (ClientProtocolException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    //Timer Sonnemaufgang/////////
    public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        //initiate the request
        String serverResponse = "";

        String website = "http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen;
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            Log.d("Timer1", "http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
        }
        catch (ClientProtocolException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    // TimerAUS
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        //initiate the request
        String serverResponse = "";

        String website = "http://" + ipAdresse + "/timersaoff?aus=" + parameterTimer_sa;
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
        }
        catch (ClientProtocolException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    //Timer Sonnenuntergang///////
    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        //initiate the request
        String serverResponse = "";

        String website = "http://" + ipAdresse + "/timersuon?timersuon=" + timer_sa_a + "timerON" + offset_abend;
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
        }
        catch (ClientProtocolException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    // TimerAUS
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        //initiate the request
        String serverResponse = "";

        String website = "http://" + ipAdresse + "/timersuoff?aus=" + parameterTimer_su;
        String temp = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            // Read the contents of an entity and return it as a String.
            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;

            instream.close();
        }
        catch (ClientProtocolException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    //POST SEEKBAR////
    //Oben changen
    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";
        String website = "http://" + ipAdresse + "/changeoben?changeoben=" + pflt1status_str;
        String temp = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));

            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;
            instream.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    //UNTEN changen
    public String sendRequest_changeunten(String ipAdresse, String pflt2status_str) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";
        String website = "http://" + ipAdresse + "/changeunten?changeunten=" + pflt2status_str;
        String temp = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI test = new URI(website);
            HttpGet httpget = new HttpGet();
            httpget.setURI(test);
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));

            String content = "";
            while ((temp = reader.readLine()) != null) {
                content += temp;
            }
            serverResponse = content;
            instream.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    ///////////WENN ANDERE APP ÖFFNET WIRD UND WIEDER ZURÜCK KOMMT, SOLLEN TIMER-TEXTFELDER UPDATEN//////////
    //////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onRestart() {
        super.onRestart();

        //Lese Timerzeiten aus
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        String timer1_an = timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = timer11Speicher.getString("Timer1_aus", "");

        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an", "");
        String timer2_aus = timer21Speicher.getString("Timer2_aus", "");

        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an", "");
        String timer3_aus = timer31Speicher.getString("Timer3_aus", "");

        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an", "");
        String timer4_aus = timer41Speicher.getString("Timer4_aus", "");

        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
        String timer_sa_a = timer51Speicher.getString("aus_morgen", "");

        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend", "");
        String timer_su_a = timer61Speicher.getString("aus_abend", "");

        // preferences, die die Timer-Zeiten enthalten:
        timer_1_an.setText(timer1_an);
        timer_1_aus.setText(timer1_aus);
        timer_2_an.setText(timer2_an);
        timer_2_aus.setText(timer2_aus);
        timer_3_an.setText(timer3_an);
        timer_3_aus.setText(timer3_aus);
        timer_4_an.setText(timer4_an);
        timer_4_aus.setText(timer4_aus);
        timer_sa_ein.setText(timer_sa_e);
        timer_sa_aus.setText(timer_sa_a);
        timer_su_ein.setText(timer_su_e);
        timer_su_aus.setText(timer_su_a);

    }

    /**
     * Sends the first level when a drag on the first bar ends. execute() passes no arguments,
     * because the constructor carries the inputs, and with no onPostExecute the reply in
     * requestReply_1 is never read. AsyncTask.execute runs tasks one after another on a shared
     * background executor, so these requests go out in click order, each waiting for the one
     * before.
     */
    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {
        private String requestReply_1;
        private String ipAdresse;
        private String dimmer_value_oben;

        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;

        }

        @Override
        protected String doInBackground(String... params) {

            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);
            return null;
        }
    }

    /**
     * Second-bar counterpart of HttpRequestAsyncTask_dimmer_oben. The reply is stored in
     * requestReply_2 and never read.
     */
    private class HttpRequestAsyncTask_dimmer_unten extends AsyncTask<String, Void, String> {
        private String requestReply_2;
        private String ipAdresse;
        private String dimmer_value_unten;

        public HttpRequestAsyncTask_dimmer_unten(String ipAdresse, String dimmer_value_unten) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_unten = dimmer_value_unten;
        }

        @Override
        protected String doInBackground(String... params) {

            requestReply_2 = sendrequestdimmerunten(dimmer_value_unten, ipAdresse);
            return null;
        }
    }

    //////////////////HTTPreQUEST//////////////////////////
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {
        /**
         * Written in doInBackground on a worker thread and read in onPostExecute on the main
         * thread. AsyncTask orders these two steps, so the value set in the background is visible
         * here.
         */
        private String requestReply;
        private String ipAdresse;
        private String parameterValue;

        public HttpRequestAsyncTask(String ipAdresse, String parameterValue) {
            this.ipAdresse = ipAdresse;
            this.parameterValue = parameterValue;
        }

        @Override
        protected String doInBackground(String... params) {

            requestReply = sendRequest(ipAdresse, parameterValue);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // null is what sendRequest returns on any failure. Then only a hint is shown, and
            // label4 keeps the AN or AUS the button set.
            if (requestReply == null) {
                Toast.makeText(pflanztopf_singlepage_4.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            // The body is shown as is. A body of "AN" gives the toast "Licht ist AN" and label4
            // text "AN". This text is not saved, so reopening the page shows the last label saved
            // in LABEL4.
            Toast.makeText(pflanztopf_singlepage_4.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();  //Antwort des Servers anzeigen

            label4.setText(requestReply);
        }
    }

    //////////SEEKBAR////////////////////
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {
        /**
         * Holds the startup reply: either the body text or an exception message from
         * sendRequest_seekbar.
         */
        private String requestReply_change;
        private String ip4;
        private String own_ipAddress;

        public HttpRequestAsyncTask_seekbar(String ip4, String own_ipAddress) {
            this.ip4 = ip4;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... params) {

            // The constructor takes the device address first, but sendRequest_seekbar takes the
            // own address first, so the arguments are swapped here.
            requestReply_change = sendRequest_seekbar(own_ipAddress, ip4);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // requestReply_change holds the body text, or the exception message when
            // sendRequest_seekbar failed.
            final String changevalues = requestReply_change;
            // The reply is two levels, two runs of digits with non-digits between them. Worked
            // example: "40, 75" gives change = 40 and change2 = 75, "100, 100" gives 100 and 100.
            // Any other reply goes to the else branch and closes the page. That includes an
            // exception message.
            if (changevalues != null && changevalues.matches("\\d+\\D+\\d+")) {  //bedeutet: es kommt die Antwort vom Server
                // The first replaceAll deletes everything from the first non-digit to the end, and
                // the second deletes the leading digits and the separator after them.
                // Integer.valueOf accepts at most 2147483647, so a longer run of digits passes the
                // match but throws NumberFormatException here.
                String change_str = changevalues.replaceAll("\\D.*$", "");
                String change2_str = changevalues.replaceAll("^\\d+\\D+", "");

                int change = Integer.valueOf(change_str.toString());
                int change2 = Integer.valueOf(change2_str.toString());

                System.out.println(change);
                System.out.println(change2);

                // These fields are read only by the two Runnables below; the locals of the same
                // name in onClick are separate.
                pflt11status = change;
                pflt12status = change2;

                //Seekbars auf die Werte vom Server setzen
                seekbarpflt1_1.post(new Runnable() {
                    public void run() {
                        seekbarpflt1_1.setProgress(pflt11status);
                    }
                });

                seekbarpflt1_2.post(new Runnable() {
                    public void run() {
                        seekbarpflt1_2.setProgress(pflt12status);
                    }
                });
            } else { //bedeutet: es kommt keine Antwort vom Server, weil keine Verbindung
                // finish() only asks for the page to close; the Toast still shows afterwards
                // because it is created with the activity, which is still valid at this point.
                finish();
                Toast.makeText(pflanztopf_singlepage_4.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * The Void type parameters mean nothing is passed to execute() or returned. The reply stays in
     * requestReply_Timer1_ON for the toast. A failed request shows the exception text, and a null
     * message prints as "Timer 1 ist null".
     */
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer1_ON;
        private String ipAdresse;
        private String timer1_an;
        private String timer1_aus;

        //my Constructor
        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus) {
            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;
        }

        @Override
        protected Void doInBackground(Void... paramss) {

            // Passes the off-time first, to match send_Timer1_ON_Request's parameter order.
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus, timer1_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            //update the UI
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the OFF text for timer 1 and shows the device's reply, or the exception message, in a
     * toast.
     */
    private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer1_OFF;
        private String ipAdresse;
        private String parameterTimer1;

        //my Constructor
        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse, String parameterTimer) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer1 = parameterTimer;
        }

        @Override
        protected Void doInBackground(Void... paramss) {

            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            //update the UI
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer 2 counterpart of HttpRequestAsyncTask_Timer1_ON; it also passes the off-time first to
     * its send method.
     */
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer2_ON;
        private String ipAdresse;
        private String timer2_an;
        private String timer2_aus;

        //my Constructor
        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse, String timer2_an, String timer2_aus) {
            this.ipAdresse = ipAdresse;
            this.timer2_an = timer2_an;
            this.timer2_aus = timer2_aus;
        }

        @Override
        protected Void doInBackground(Void... paramss) {

            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus, timer2_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void resul) {
            //update the UI
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends timer2stop with OFF and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer2_OFF extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer2_OFF;
        private String ipAdresse;
        private String parameterTimer2;

        //my Constructor
        public HttpRequestAsyncTask_Timer2_OFF(String ipAdresse, String parameterTimer2) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer2 = parameterTimer2;
        }

        @Override
        protected Void doInBackground(Void... paramss) {

            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void resul) {
            //update the UI
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer 3 counterpart of HttpRequestAsyncTask_Timer1_ON, with the off-time passed first.
     */
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer3_ON;
        private String ipAdresse;
        private String timer3_an;
        private String timer3_aus;

        //my Constructor
        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse, String timer3_an, String timer3_aus) {
            this.ipAdresse = ipAdresse;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;
        }

        @Override
        protected Void doInBackground(Void... paramss) {

            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus, timer3_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void resul) {
            //update the UI
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends timer3stop with OFF and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer3_OFF extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer3_OFF;
        private String ipAdresse;
        private String parameterTimer3;

        //my Constructor
        public HttpRequestAsyncTask_Timer3_OFF(String ipAdresse, String parameterTimer3) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer3 = parameterTimer3;
        }

        @Override
        protected Void doInBackground(Void... paramss) {

            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void resul) {
            //update the UI
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 3 ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer 4 counterpart of HttpRequestAsyncTask_Timer1_ON, with the off-time passed first.
     */
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer4_ON;
        private String ipAdresse;
        private String timer4_an;
        private String timer4_aus;

        //my Constructor
        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse, String timer4_an, String timer4_aus) {
            this.ipAdresse = ipAdresse;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;
        }

        @Override
        protected Void doInBackground(Void... paramss) {

            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus, timer4_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void resul) {
            //update the UI
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends timer4stop with OFF and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer4_OFF extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer4_OFF;
        private String ipAdresse;
        private String parameterTimer4;

        //my Constructor
        public HttpRequestAsyncTask_Timer4_OFF(String ipAdresse, String parameterTimer4) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer4 = parameterTimer4;
        }

        @Override
        protected Void doInBackground(Void... paramss) {

            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void resul) {
            //update the UI
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Carries ein_morgen and offset_morgen from the Timer_sa handler; doInBackground passes the
     * offset first, matching send_Timer_SA_ON_Request.
     */
    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer_SA_ON;
        private String ipAdresse;
        private String timer_sa_e;
        private String offset_morgen;

        public HttpRequestAsyncTask_Timer_SA_ON(String ipAdresse, String timer_sa_e, String offset_morgen) {
            this.ipAdresse = ipAdresse;
            this.timer_sa_e = timer_sa_e;
            this.offset_morgen = offset_morgen;
        }

        @Override
        protected Void doInBackground(Void... paramss) {

            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen, timer_sa_e, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void resul) {
            //update the UI
            Toast.makeText(pflanztopf_singlepage_4.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends timersaoff with OFF and shows "Sonnenaufgang ist " followed by the reply.
     */
    private class HttpRequestAsyncTask_Timer_SA_OFF extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer_SA_OFF;
        private String ipAdresse;
        private String parameterTimer_sa;

        //my Constructor
        public HttpRequestAsyncTask_Timer_SA_OFF(String ipAdresse, String parameterTimer_sa) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_sa = parameterTimer_sa;
        }

        @Override
        protected Void doInBackground(Void... paramss) {

            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void resul) {
            //update the UI
            Toast.makeText(pflanztopf_singlepage_4.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Carries aus_abend (as timer_su_a) and offset_abend; doInBackground passes the offset first
     * to send_Timer_SU_ON_Request.
     */
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer_SU_ON;
        private String ipAdresse;
        private String timer_su_a;
        private String offset_abend;

        //my Constructor
        public HttpRequestAsyncTask_Timer_SU_ON(String ipAdresse, String timer_su_a, String offset_abend) {
            this.ipAdresse = ipAdresse;
            this.timer_su_a = timer_su_a;
            this.offset_abend = offset_abend;
        }

        @Override
        protected Void doInBackground(Void... paramss) {

            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend, timer_su_a, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void resul) {
            //update the UI
            Toast.makeText(pflanztopf_singlepage_4.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends timersuoff with OFF and shows "Sonnenuntergang ist " followed by the reply.
     */
    private class HttpRequestAsyncTask_Timer_SU_OFF extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer_SU_OFF;
        private String ipAdresse;
        private String parameterTimer_su;

        //my Constructor
        public HttpRequestAsyncTask_Timer_SU_OFF(String ipAdresse, String parameterTimer_su) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_su = parameterTimer_su;
        }

        @Override
        protected Void doInBackground(Void... paramss) {

            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void resul) {
            //update the UI
            Toast.makeText(pflanztopf_singlepage_4.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    // Seekbar Changen
    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String> {
        /**
         * Sends the kept first level from the OFF branch. Its reply lands in requestReply_c1 and
         * is never shown.
         */
        private String pflt1status_str;
        private String ipAdresse;
        private String requestReply_c1;


        public HttpRequestAsyncTask_changeoben(String ipAdresse, String pflt1status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt1status_str = pflt1status_str;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);
            return null;
        }

        protected void onPostExecute(String result) {
        }
    }

    /**
     * Sends the kept second level from the OFF branch. The reply in requestReply_c2 is not used.
     */
    private class HttpRequestAsyncTask_changeunten extends AsyncTask<String, Void, String> {
        private String pflt2status_str;
        private String ipAdresse;
        private String requestReply_c2;

        public HttpRequestAsyncTask_changeunten(String ipAdresse, String pflt2status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt2status_str = pflt2status_str;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply_c2 = sendRequest_changeunten(ipAdresse, pflt2status_str);
            return null;
        }

        /**
         * Empty override, as in HttpRequestAsyncTask_changeoben: completion changes nothing on
         * screen.
         */
        protected void onPostExecute(String result) {
        }
    }


///////SUPPORT BAR//////////
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        // Returning true makes the inflated startseite_1 menu appear in the action bar.
        return true;
    }

    /**
     * The up arrow calls finish() and then still goes through the switch. Its id matches no case,
     * so the default branch returns the superclass result. The two menu items open the
     * Zeitschaltuhr and sonnenaufgang activities. When the user comes back, onRestart reloads the
     * stored times.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean eventConsumed = false;

        if (item.getItemId() == android.R.id.home) { //Zurück-Button Action Bar
            finish();
        }
        switch (item.getItemId()) {
            // The new activity is stacked above this page, so returning later triggers onRestart
            // rather than onCreate, and no new startup query is made.
            case R.id.navigation_item_1_1:
                Intent a = new Intent(pflanztopf_singlepage_4.this, Zeitschaltuhr.class);
                startActivity(a);
                eventConsumed = true;
                break;
            case R.id.navigation_item_1_2:
                Intent b = new Intent(pflanztopf_singlepage_4.this, sonnenaufgang.class);
                startActivity(b);
                eventConsumed = true;
                break;
            default:
                eventConsumed = super.onOptionsItemSelected(item);
        }
        return eventConsumed;

    }
}
