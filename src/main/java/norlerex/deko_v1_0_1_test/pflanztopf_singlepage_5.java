/*
 * Drives one planter device's two dimmable lamps and six schedules from a single screen by sending
 * plain HTTP GET requests to the address stored under ip_Pfl5. onCreate restores labels, times,
 * switches and sliders from several SharedPreferences files, asks the device for its current
 * dimmer values and attaches the listeners. Each listener updates the view, writes its state back
 * to preferences and hands the network call to an AsyncTask inner class, which calls one of the
 * activity's send methods on a background thread. The DIMMER5 file is the state the listeners
 * share: Dimmer1/Dimmer2 hold the current slider values and Dimmer11/Dimmer12 the values
 * remembered at the last OFF.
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

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Besides being the screen, the activity is the click listener for the ON and OFF buttons, so
 * onClick tells the two apart by view id. The switches and sliders get their own anonymous
 * listeners in onCreate. View work runs on the UI thread. Network calls run in doInBackground of
 * the inner tasks, and the tasks that report back do so in onPostExecute on the UI thread.
 */
public class pflanztopf_singlepage_5 extends AppCompatActivity implements View.OnClickListener {

    /**
     * pflt11status and pflt12status receive the two dimmer values parsed from the device reply at
     * start-up. The runnables that move the sliders read them later, after onPostExecute has
     * returned.
     */
    int pflt1status, pflt2status, pflt11status, pflt12status;
    String ip2;

    /**
     * Display-only views for the stored on and off times of timers 1 to 4 and for the sunrise and
     * sunset pairs. onCreate fills them and onRestart refreshes them from the same keys.
     */
    TextView timer_1_an, timer_1_aus, timer_2_an, timer_2_aus, timer_3_an, timer_3_aus, timer_4_an, timer_4_aus;
    TextView timer_sa_ein, timer_sa_aus, timer_su_ein, timer_su_aus;
    private TextView textView2;
    /**
     * label5 shows one status for both lamps together, "AN" or "AUS", or the device's reply after
     * an ON/OFF request. The other labels show "AKTIV" or "AUS" for each timer switch.
     */
    TextView label5, label5_Timer1, label5_Timer2, label5_Timer3, label5_Timer4, label_SA5, label_SU5;

    TextView IP_own, textnamepflt5, textortpflt5;
    /**
     * seekbarpflt1_1 controls the upper lamp (dimmer1 requests, keys Dimmer1/Dimmer11).
     * seekbarpflt1_2 controls the lower lamp (dimmer2 requests, keys Dimmer2/Dimmer12).
     */
    private SeekBar seekbarpflt1_1, seekbarpflt1_2;
    /**
     * These are boxed values written by each slider's onProgressChanged. They stay null until that
     * slider first changes after its listener is attached.
     */
    Integer progress_oben, progress_unten;

    /**
     * Both buttons are bound to this activity in onCreate and compared by id in onClick.
     */
    private Button button_pflt3_ein, button_pflt3_aus;

    /**
     * Each switch mirrors one boolean in its own preferences file (SWITCH1 to SWITCH4, SWITCH_SA,
     * SWITCH_SU). It is restored from that file before its click listener is attached.
     */
    Switch Timer1, Timer2, Timer3, Timer4, Timer_sa, Timer_su;

    /**
     * Order matters here. Views are looked up first and filled from preferences, then the device
     * is queried. Each slider gets its stored value before its listener is attached, so the
     * restore does not reach onProgressChanged, and progress_oben and progress_unten stay null
     * until a slider moves.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pflanztopf_singlepage_5);

        getSupportActionBar().setDisplayShowHomeEnabled(true);          // Name und Icon in der Action Bar anzeigen
        // Shows the up arrow. A press arrives in onOptionsItemSelected as android.R.id.home and
        // closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textnamepflt5 = (TextView) findViewById(R.id.textnamepflt5);
        textortpflt5 = (TextView) findViewById(R.id.textortpflt5);
        label5 = (TextView) findViewById(R.id.Label5);
        label5_Timer1 = findViewById(R.id.label5_Timer1);
        label5_Timer2 = findViewById(R.id.label5_Timer2);
        label5_Timer3 = findViewById(R.id.label5_Timer3);
        label5_Timer4 = findViewById(R.id.label5_Timer4);

        label_SA5 = findViewById(R.id.label_SA5);
        label_SU5 = findViewById(R.id.label_SU5);

        Timer1 = (Switch) findViewById(R.id.switch_Timer1);
        Timer2 = (Switch) findViewById(R.id.switch_Timer2);
        Timer3 = (Switch) findViewById(R.id.switch_Timer3);
        Timer4 = (Switch) findViewById(R.id.switch_Timer4);
        Timer_sa = (Switch) findViewById(R.id.switch_sonnenaufgang);
        Timer_su = (Switch) findViewById(R.id.switch_sonnenuntergang);

        // textView2 displays the device address. Every listener reads the address back from this
        // view rather than from preferences, so the text it shows decides where requests go and
        // whether any are sent at all.
        textView2 = (TextView) findViewById(R.id.textView2);

        textView2.getText().toString().trim();

        //Holt die IP aus den Shared Preferences
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        // All of this device's settings sit in the Pflanztopf file under keys ending in Pfl5. A
        // missing address yields the empty string, which decides further down whether the device
        // is queried.
        String ip5 = (sharedPref.getString("ip_Pfl5", ""));                 // IP-Adresse aus der Pflanztopf-Speicher-Datei
        textView2.setText(sharedPref.getString("ip_Pfl5", ""));

        textnamepflt5.setText(sharedPref.getString("name_Pfl5", ""));
        textortpflt5.setText(sharedPref.getString("ort_Pfl5", ""));

        // DIMMER-WERTE
        SharedPreferences lampe11statusspeicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
        lampe11statusspeicher.getInt("Dimmer11", 0);      //Default: 0

        SharedPreferences lampe12statusspeicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
        lampe12statusspeicher.getInt("Dimmer12", 0);      //Default: 0

        SharedPreferences lampe1statusspeicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
        // Dimmer1 and Dimmer2 are the slider positions saved at the last slider release or button
        // press, with 0 on first run. They are kept in locals that only place the sliders further
        // down.
        int pflt1status = lampe1statusspeicher.getInt("Dimmer1", 0);      //Default: 0

        SharedPreferences lampe2statusspeicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
        int pflt2status = lampe2statusspeicher.getInt("Dimmer2", 0);      //Default: 0

        // LABELS-WERTE
        SharedPreferences labelLampe1Speicher = getSharedPreferences("LABEL5", MODE_PRIVATE);
        // LABEL5 holds the status text shown in label5. Both sliders and both buttons write it,
        // and "AUS" is shown until anything has been stored.
        String label11 = labelLampe1Speicher.getString("Label5", "AUS");
        label5.setText(label11);

        // Each timer status label lives in its own file: LABEL_T1 to LABEL_T4, LABEL_SA and
        // LABEL_SU. The stored text is "AKTIV" or "AUS" as written by the switch listeners, with
        // "AUS" also as the default.
        SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
        String label_T1 = labelT1Speicher.getString("Label5_T1", "AUS");
        label5_Timer1.setText(label_T1);

        SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
        String label_T2 = labelT2Speicher.getString("Label5_T2", "AUS");
        label5_Timer2.setText(label_T2);

        SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
        String label_T3 = labelT3Speicher.getString("Label5_T3", "AUS");
        label5_Timer3.setText(label_T3);

        SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
        String label_T4 = labelT4Speicher.getString("Label5_T4", "AUS");
        label5_Timer4.setText(label_T4);

        SharedPreferences labelT7Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        String label_SA5_str = labelT7Speicher.getString("Label_SA5", "AUS");
        label_SA5.setText(label_SA5_str);

        SharedPreferences labelT8Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU5_str = labelT8Speicher.getString("Label_SU5", "AUS");
        label_SU5.setText(label_SU5_str);

        //Textviews TIMER um Zeiten anzuzeigen
        timer_1_an = findViewById(R.id.timer_1_an);
        // These twelve views show the switching times. onRestart later refreshes the same twelve
        // views from the same keys.
        timer_1_aus = findViewById(R.id.timer_1_aus);
        timer_2_an = findViewById(R.id.timer_2_an);
        timer_2_aus = findViewById(R.id.timer_2_aus);
        timer_3_an = findViewById(R.id.timer_3_an);
        timer_3_aus = findViewById(R.id.timer_3_aus);
        timer_4_an = findViewById(R.id.timer_4_an);
        timer_4_aus = findViewById(R.id.timer_4_aus);
        timer_sa_ein = findViewById(R.id.timer_sa_ein);
        timer_sa_aus = findViewById(R.id.timer_sa_aus);
        timer_su_ein = findViewById(R.id.timer_su_ein);
        timer_su_aus = findViewById(R.id.timer_su_aus);

        // TIMER-WERTE
        SharedPreferences timer1speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
        // TIMER1 to TIMER4 hold on and off times as strings under Timer<n>_an and Timer<n>_aus.
        // The switch listeners read them again at click time and put them unchanged into the
        // request URLs.
        String timer1_an = timer1speicher.getString("Timer1_an", "");
        String timer1_aus = timer1speicher.getString("Timer1_aus", "");
        timer_1_an.setText(sharedPref.getString("Timer1_an", ""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus", ""));

        SharedPreferences timer2speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
        String timer2_an = timer2speicher.getString("Timer2_an", "");
        String timer2_aus = timer2speicher.getString("Timer2_aus", "");
        timer_2_an.setText(sharedPref.getString("Timer2_an", ""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus", ""));

        SharedPreferences timer3speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
        String timer3_an = timer3speicher.getString("Timer3_an", "");
        String timer3_aus = timer3speicher.getString("Timer3_aus", "");
        timer_3_an.setText(sharedPref.getString("Timer3_an", ""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus", ""));

        SharedPreferences timer4speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
        String timer4_an = timer4speicher.getString("Timer4_an", "");
        String timer4_aus = timer4speicher.getString("Timer4_aus", "");
        timer_4_an.setText(sharedPref.getString("Timer4_an", ""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus", ""));

        SharedPreferences timer5speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        // Sunrise and sunset values share the SUNRISE file: ein_morgen/aus_morgen for the morning
        // and ein_abend/aus_abend for the evening. The switch listeners also read offset_morgen
        // and offset_abend from this file.
        String timer_sa_e = timer5speicher.getString("ein_morgen", "");
        String timer_sa_a = timer5speicher.getString("aus_morgen", "");
        timer_sa_ein.setText(sharedPref.getString("ein_morgen", ""));
        timer_sa_aus.setText(sharedPref.getString("aus_morgen", ""));

        SharedPreferences timer6speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_su_e = timer6speicher.getString("ein_abend", "");
        String timer_su_a = timer6speicher.getString("aus_abend", "");
        timer_su_ein.setText(sharedPref.getString("ein_abend", ""));
        timer_su_aus.setText(sharedPref.getString("aus_abend", ""));

        // These assignments run after all the reads above and set every time view from the
        // per-timer files, so they decide what is shown when the screen opens.
        textView2.setText(ip5);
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

        //Stellt den Status des Switches wieder her
        SharedPreferences switch1speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
        // setChecked does not call a click listener, and the listeners are attached only below. So
        // restoring sends no timer request, and the switches show the last stored choice rather
        // than a state read from the device.
        boolean switch1 = switch1speicher.getBoolean("switch51", false);
        Timer1.setChecked(switch1);

        SharedPreferences switch2speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
        boolean switch2 = switch2speicher.getBoolean("switch52", false);
        Timer2.setChecked(switch2);

        SharedPreferences switch3speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
        boolean switch3 = switch3speicher.getBoolean("switch53", false);
        Timer3.setChecked(switch3);

        SharedPreferences switch4speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
        boolean switch4 = switch4speicher.getBoolean("switch54", false);
        Timer4.setChecked(switch4);

        SharedPreferences switch5speicher = getSharedPreferences("SWITCH_SA", MODE_PRIVATE);
        boolean switch_sa = switch5speicher.getBoolean("switch_sa5", false);
        Timer_sa.setChecked(switch_sa);

        SharedPreferences switch6speicher = getSharedPreferences("SWITCH_SU", MODE_PRIVATE);
        boolean switch_su = switch6speicher.getBoolean("switch_su5", false);
        Timer_su.setChecked(switch_su);

        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein);
        // Both buttons lead to this activity's onClick. There, the view id selects the ON or OFF
        // branch.
        button_pflt3_ein.setOnClickListener(this);

        button_pflt3_aus = (Button) findViewById(R.id.button_pflt3_aus);
        button_pflt3_aus.setOnClickListener(this);

        //wifi
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The phone's own IPv4 address comes from the current Wi-Fi connection. formatIpAddress
        // expects the int in the byte order getIpAddress returns and produces dotted text. That
        // text is sent to the device in the start-up query.
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);

        sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        sharedPref.getString("ip_Pfl5", "");

        //----Teste auf Eingaben in der TextBox IP-Adresse, wenn keine IP-Adresse eingegeben, dann solle nichts passieren, sonst spinnt die APP
        if (ip5.isEmpty()) {
            // With no address, the status label is cleared and the empty text is stored in LABEL5,
            // so the next start shows an empty label too. No listener sends a request while the
            // address view is empty, because each one checks its length first.
            label5.setText("");

            String labelL1 = label5.getText().toString();

            Toast.makeText(this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();

            // Speichere in denn Shared Preferences
            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL5", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label5", labelL1); // Speicherort, Wert
            pref3Editor.apply(); // Bestätigte die Änderungen
        } else {
            HttpRequestAsyncTask_seekbar task_seek = new HttpRequestAsyncTask_seekbar(ip5, own_ipAddress);    // Führt den HttpRequestAsyncTask_seekbar-Task aus, um die aktuellen Lampen-Werte vom Pflanztopf zu übernehmen
            // The reply arrives in HttpRequestAsyncTask_seekbar.onPostExecute. That method either
            // moves both sliders to the device's values or closes this activity. The slider setup
            // below runs before the reply, so the stored values show first and the device's values
            // may replace them a moment later.
            task_seek.execute();
        }

        //----------------------------------------------------------------------------------------------------------------------------------
        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);

        //Gespeicherten Dimmerwert auf die Seekbar übertragen
        if (pflt1status == 0) {
            seekbarpflt1_1.setProgress(0);
        } else {
            seekbarpflt1_1.setProgress(pflt1status);

        }

        // Tints the progress drawable with a fixed RGB color in SRC_IN mode, which keeps the
        // drawable's shape and replaces its colors. The lower slider gets the same tint.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);

        // onProgressChanged fires for touch and also for setProgress calls from the buttons and
        // from the device reply. onStopTrackingTouch fires only when a finger lifts. Requests and
        // preference writes therefore happen once per drag, not on every step.
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                // Only records the position; no request is sent here. A drag from 10 to 80
                // therefore produces a single dimmer1 request carrying 80, on release.
                progress_oben = pr_oben;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // eingegebene IP-Adresse übernehmen
                String ipAdresse = textView2.getText().toString().trim();
                // progress_oben is taken from the bar here, which also covers values set in code
                // by the buttons or the device reply. Integer.toString unboxes it.
                progress_oben = seekBar.getProgress();
                // The value travels as decimal text, so 45 becomes "45" in /dimmer1?dimmer1=45.
                String dimmer_value_oben = Integer.toString(progress_oben);
                String label11 = "";

                // An empty address skips only the request. The label and the preferences below are
                // still updated, so the stored state can differ from the device.
                if (ipAdresse.length() > 0) {
                    HttpRequestAsyncTask_dimmer_oben task_dimmer_oben = new HttpRequestAsyncTask_dimmer_oben(ipAdresse, dimmer_value_oben);    // Führt den HttpRequestAsyncTask-Task aus
                    task_dimmer_oben.execute();

                }

                SharedPreferences lampe2statusspeicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
                // Reads the lower lamp's stored value because label5 stands for both lamps. For
                // example, upper 45 with stored lower 0 gives "AN".
                int pflt2statuspro = lampe2statusspeicher.getInt("Dimmer2", 0);      //Default: 0

                if ((progress_oben > 0) || (pflt2statuspro > 0)) {
                    label11 = "AN";
                    label5.setText(label11);
                }

                // "AUS" needs this bar at 0 and the stored lower value at 0. That stored value
                // comes from the last released lower bar or button press, not from the bar's live
                // position. A zero here while the lower lamp is still lit shows "AN" instead.
                if ((progress_oben == 0) && (pflt2statuspro == 0)) {
                    label11 = "AUS";
                    label5.setText(label11);
                }

                // Speichere Button_Label in die Shared Preferences
                SharedPreferences labelL5Speicher = getSharedPreferences("LABEL5", MODE_PRIVATE);
                // For non-negative values exactly one of the two conditions above holds, so "AN"
                // or "AUS" is what gets stored here.
                SharedPreferences.Editor pref3Editor = labelL5Speicher.edit();
                pref3Editor.putString("Label5", label11); // Speicherort, Wert
                pref3Editor.apply(); // Bestätigte die Änderungen

                //Werte abspeichern
                SharedPreferences dimmer1speicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer1speicher.edit();
                // Dimmer1 now tracks the released position. The lower slider reads it for the
                // shared label, and the OFF button reads it to decide which brightness to
                // remember.
                prefEditor.putInt("Dimmer1", progress_oben);            //Speicherort, Wert
                prefEditor.apply();

                //Abspeichern des Werts, wenn AUS eingestellt
                if (progress_oben == 0) {
                    SharedPreferences lampe11statusspeicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = lampe11statusspeicher.edit();
                    pref1Editor.putInt("Dimmer11", progress_oben);            // Speicherort, Wert
                    pref1Editor.apply();                                   // Bestätigte die Änderungen

                }
            }

        });

        // The lower lamp slider mirrors the upper one, using Dimmer2/Dimmer12 and the dimmer2
        // request. Each slider reads the other's stored value for the shared label, so a change to
        // one usually needs the matching change in the other.
        seekbarpflt1_2 = (SeekBar) findViewById(R.id.seekbarpflt1_2);

        //Gespeicherten Dimmerwert auf die Seekbar übertragen
        if (pflt2status == 0) {
            seekbarpflt1_2.setProgress(0);
        } else {
            seekbarpflt1_2.setProgress(pflt2status);

        }

        seekbarpflt1_2.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);        //Ändert die Farbe der Seekbar

        seekbarpflt1_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_unten, boolean fromUser) {
                // As with the upper slider, this fires for setProgress calls from the buttons and
                // the device reply as well as for touch.
                progress_unten = pr_unten;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // eingegebene IP-Adresse übernehmen
                String ipAdresse = textView2.getText().toString().trim();
                // Read from the bar itself because progress_unten is still null if the bar has not
                // changed since its listener was attached. Integer.toString would then have to
                // unbox null.
                progress_unten = seekBar.getProgress();
                String dimmer_value_unten = Integer.toString(progress_unten);
                String label11 = "";

                // The request carries the released value, for example /dimmer2?dimmer2=70. Without
                // an address only the local label and preferences change.
                if (ipAdresse.length() > 0) {
                    HttpRequestAsyncTask_dimmer_unten task_dimmer_unten = new HttpRequestAsyncTask_dimmer_unten(ipAdresse, dimmer_value_unten);    // Führt den HttpRequestAsyncTask-Task aus
                    task_dimmer_unten.execute();
                }

                SharedPreferences lampe1statusspeicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
                // Dimmer1 is the upper value stored at its last release or button press, not that
                // slider's live position.
                int pflt1statuspro = lampe1statusspeicher.getInt("Dimmer1", 0);      //Default: 0

                if ((progress_unten > 0) || (pflt1statuspro > 0)) {
                    label11 = "AN";
                    label5.setText(label11);
                }

                // "AUS" needs both lamps at 0. A zero here while the upper lamp is lit shows "AN"
                // instead.
                if ((progress_unten == 0) && (pflt1statuspro == 0)) {
                    label11 = "AUS";
                    label5.setText(label11);
                }

                // Speichere Button_Label in die Shared Preferences
                SharedPreferences labelLampe5Speicher = getSharedPreferences("LABEL5", MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelLampe5Speicher.edit();
                pref3Editor.putString("Label5", label11); // Speicherort, Wert
                pref3Editor.apply(); // Bestätigte die Änderungen

                //Werte abspeichern
                SharedPreferences dimmer2speicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
                SharedPreferences.Editor pref2Editor = dimmer2speicher.edit();

                // Dimmer2 follows the release. The upper slider reads it for its own label, and
                // OFF reads it to decide what to remember.
                pref2Editor.putInt("Dimmer2", progress_unten);            //Speicherort, Wert
                pref2Editor.apply();

                //Abspeichern des Werts, wenn AUS eingestellt
                if (progress_unten == 0) {
                    SharedPreferences lampe12statusspeicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = lampe12statusspeicher.edit();
                    pref1Editor.putInt("Dimmer12", progress_unten);                            // Speicherort, Wert
                    pref1Editor.apply();                                                   // Bestätigte die Änderungen
                }
            }
        });

        // AKTIVIERUNG TIMER 1

        Timer1.setOnClickListener(new View.OnClickListener() {
            // A Switch has already flipped its checked state when its click listener runs, so
            // isChecked() gives the new state. Checked turns the timer on at the device; unchecked
            // turns it off.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String label_T1;

                // The times are read fresh from TIMER1 at each click instead of from the views.
                // The request uses what is stored at click time even if the views have not been
                // refreshed.
                SharedPreferences timer1speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
                String timer1_ant = timer1speicher.getString("Timer1_an", "");
                String timer1_aust = timer1speicher.getString("Timer1_aus", "");

                if (Timer1.isChecked()) {
                    // The switch state is stored before the request and whatever its result. A
                    // failed or skipped request still leaves the switch shown as on at the next
                    // start.
                    SharedPreferences switch1speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1speicher.edit();
                    prefEditor.putBoolean("switch51", true);            //Speicherort, Wert
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer1_ON task_Timer1_ON = new HttpRequestAsyncTask_Timer1_ON(ipAdresse, timer1_ant, timer1_aust);    // Führt den HttpRequestAsyncTask-Task aus
                        task_Timer1_ON.execute();
                    }
                    label_T1 = "AKTIV";
                    // The label reports the user's choice, not the device's answer. The answer
                    // appears only in the toast from the task's onPostExecute.
                    label5_Timer1.setText(label_T1);

                    // Speichere Button_Label in die Shared Preferences
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label5_T1", label_T1); // Speicherort, Wert
                    pref3Editor.apply(); // Bestätigte die Änderungen
                } else {
                    // The OFF request sends this fixed text as its aus parameter, giving
                    // /timer1stop?aus=OFF.
                    String parameterTimer1 = "OFF";

                    SharedPreferences switch1speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1speicher.edit();
                    prefEditor.putBoolean("switch51", false);            //Speicherort, Wert
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer1_OFF task_Timer1_OFF = new HttpRequestAsyncTask_Timer1_OFF(ipAdresse, parameterTimer1);    // Führt den HttpRequestAsyncTask-Task aus
                        task_Timer1_OFF.execute();
                    }
                    label_T1 = "AUS";
                    label5_Timer1.setText(label_T1);

                    // Speichere Button_Label in die Shared Preferences
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label5_T1", label_T1); // Speicherort, Wert
                    pref3Editor.apply(); // Bestätigte die Änderungen
                }
            }
        });

        // AKTIVIERUNG TIMER 2

        Timer2.setOnClickListener(new View.OnClickListener() {
            // Same flow as Timer1, using the TIMER2, SWITCH2 and LABEL_T2 files and the timer2on
            // and timer2stop paths.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String label_T2;

                SharedPreferences timer2speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
                String timer2_ant = timer2speicher.getString("Timer2_an", "");
                String timer2_aust = timer2speicher.getString("Timer2_aus", "");

                if (Timer2.isChecked()) {
                    SharedPreferences switch2speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2speicher.edit();
                    prefEditor.putBoolean("switch52", true);            //Speicherort, Wert
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        // Sends the stored on and off times. send_Timer2_ON_Request shows how they
                        // are packed into the query.
                        HttpRequestAsyncTask_Timer2_ON task_Timer2_ON = new HttpRequestAsyncTask_Timer2_ON(ipAdresse, timer2_ant, timer2_aust);    // Führt den HttpRequestAsyncTask-Task aus
                        task_Timer2_ON.execute();
                    }
                    label_T2 = "AKTIV";
                    label5_Timer2.setText(label_T2);

                    // Speichere Button_Label in die Shared Preferences
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label5_T2", label_T2); // Speicherort, Wert
                    pref3Editor.apply(); // Bestätigte die Änderungen
                } else {
                    // Fixed text for the stop request, giving /timer2stop?aus=OFF.
                    String parameterTimer2 = "OFF";

                    SharedPreferences switch2speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2speicher.edit();
                    prefEditor.putBoolean("switch52", false);            //Speicherort, Wert
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer2_OFF task_Timer2_OFF = new HttpRequestAsyncTask_Timer2_OFF(ipAdresse, parameterTimer2);    // Führt den HttpRequestAsyncTask-Task aus
                        task_Timer2_OFF.execute();
                    }
                    label_T2 = "AUS";
                    label5_Timer2.setText(label_T2);

                    // Speichere Button_Label in die Shared Preferences
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label5_T2", label_T2); // Speicherort, Wert
                    pref3Editor.apply(); // Bestätigte die Änderungen
                }
            }
        });


        // AKTIVIERUNG TIMER 3

        Timer3.setOnClickListener(new View.OnClickListener() {
            // Same flow as Timer1, using the TIMER3, SWITCH3 and LABEL_T3 files and the timer3on
            // and timer3stop paths.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String label_T3;

                SharedPreferences timer3speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
                String timer3_ant = timer3speicher.getString("Timer3_an", "");
                String timer3_aust = timer3speicher.getString("Timer3_aus", "");

                if (Timer3.isChecked()) {
                    SharedPreferences switch3speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3speicher.edit();
                    prefEditor.putBoolean("switch53", true);            //Speicherort, Wert
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        // The times come from TIMER3 as read above. Empty strings are sent as they
                        // are if nothing was stored.
                        HttpRequestAsyncTask_Timer3_ON task_Timer3_ON = new HttpRequestAsyncTask_Timer3_ON(ipAdresse, timer3_ant, timer3_aust);    // Führt den HttpRequestAsyncTask-Task aus
                        task_Timer3_ON.execute();
                    }
                    label_T3 = "AKTIV";
                    label5_Timer3.setText(label_T3);

                    // Speichere Button_Label in die Shared Preferences
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label5_T3", label_T3); // Speicherort, Wert
                    pref3Editor.apply(); // Bestätigte die Änderungen
                } else {
                    String parameterTimer3 = "OFF";

                    SharedPreferences switch3speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3speicher.edit();
                    prefEditor.putBoolean("switch53", false);            //Speicherort, Wert
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer3_OFF task_Timer3_OFF = new HttpRequestAsyncTask_Timer3_OFF(ipAdresse, parameterTimer3);    // Führt den HttpRequestAsyncTask-Task aus
                        task_Timer3_OFF.execute();
                    }
                    label_T3 = "AUS";
                    label5_Timer3.setText(label_T3);

                    // Speichere Button_Label in die Shared Preferences
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label5_T3", label_T3); // Speicherort, Wert
                    pref3Editor.apply(); // Bestätigte die Änderungen
                }
            }
        });

        // AKTIVIERUNG TIMER 4

        Timer4.setOnClickListener(new View.OnClickListener() {
            // Same flow as Timer1, using the TIMER4, SWITCH4 and LABEL_T4 files and the timer4on
            // and timer4stop paths.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String label_T4;

                SharedPreferences timer4speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
                String timer4_ant = timer4speicher.getString("Timer4_an", "");
                String timer4_aust = timer4speicher.getString("Timer4_aus", "");

                if (Timer4.isChecked()) {
                    SharedPreferences switch4speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4speicher.edit();
                    prefEditor.putBoolean("switch54", true);            //Speicherort, Wert
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        // The task packs the stored times into one query value; see
                        // send_Timer4_ON_Request.
                        HttpRequestAsyncTask_Timer4_ON task_Timer4_ON = new HttpRequestAsyncTask_Timer4_ON(ipAdresse, timer4_ant, timer4_aust);    // Führt den HttpRequestAsyncTask-Task aus
                        task_Timer4_ON.execute();
                    }
                    label_T4 = "AKTIV";
                    label5_Timer4.setText(label_T4);

                    // Speichere Button_Label in die Shared Preferences
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label5_T4", label_T4); // Speicherort, Wert
                    pref3Editor.apply(); // Bestätigte die Änderungen
                } else {
                    String parameterTimer4 = "OFF";

                    SharedPreferences switch4speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4speicher.edit();
                    prefEditor.putBoolean("switch54", false);            //Speicherort, Wert
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer4_OFF task_Timer4_OFF = new HttpRequestAsyncTask_Timer4_OFF(ipAdresse, parameterTimer4);    // Führt den HttpRequestAsyncTask-Task aus
                        task_Timer4_OFF.execute();
                    }
                    label_T4 = "AUS";
                    label5_Timer4.setText(label_T4);

                    // Speichere Button_Label in die Shared Preferences
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label5_T4", label_T4); // Speicherort, Wert
                    pref3Editor.apply(); // Bestätigte die Änderungen
                }
            }
        });

        // AKTIVIERUNG SONNENAUFGANG

        Timer_sa.setOnClickListener(new View.OnClickListener() {
            // Sunrise switch, same pattern as the timers. The on request carries the stored
            // ein_morgen time and offset_morgen instead of an on/off pair.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String label_SA_str;

                SharedPreferences timer5speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                String timer_sa_ant = timer5speicher.getString("ein_morgen", "");
                String timer_sa_offset = timer5speicher.getString("offset_morgen", "");

                if (Timer_sa.isChecked()) {
                    SharedPreferences switch5speicher = getSharedPreferences("SWITCH_SA", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5speicher.edit();
                    prefEditor.putBoolean("switch_sa5", true);            //Speicherort, Wert
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        // The task's constructor takes the time before the offset. It hands them
                        // to send_Timer_SA_ON_Request in the opposite order, which matches that
                        // method's parameters.
                        HttpRequestAsyncTask_Timer_SA_ON task_Timer_SA_ON = new HttpRequestAsyncTask_Timer_SA_ON(ipAdresse, timer_sa_ant, timer_sa_offset);    // Führt den HttpRequestAsyncTask-Task aus
                        task_Timer_SA_ON.execute();
                    }
                    label_SA_str = "AKTIV";
                    label_SA5.setText(label_SA_str);

                    // Speichere Button_Label in die Shared Preferences
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA5", label_SA_str); // Speicherort, Wert
                    pref3Editor.apply(); // Bestätigte die Änderungen
                } else {
                    String parameterTimer_sa = "OFF";

                    SharedPreferences switch5speicher = getSharedPreferences("SWITCH_SA", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5speicher.edit();
                    prefEditor.putBoolean("switch_sa5", false);            //Speicherort, Wert
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer_SA_OFF task_Timer_SA_OFF = new HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse, parameterTimer_sa);    // Führt den HttpRequestAsyncTask-Task aus
                        task_Timer_SA_OFF.execute();
                    }
                    label_SA_str = "AUS";
                    label_SA5.setText(label_SA_str);

                    // Speichere Button_Label in die Shared Preferences
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA5", label_SA_str); // Speicherort, Wert
                    pref3Editor.apply(); // Bestätigte die Änderungen
                }
            }
        });

        // AKTIVIERUNG SONNENUNTERGANG

        Timer_su.setOnClickListener(new View.OnClickListener() {
            // Sunset switch, same pattern. Its state goes to SWITCH_SU and its label to LABEL_SU.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String label_SU_str;

                SharedPreferences timer6speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                // The evening time sent is the value stored under aus_abend, paired with
                // offset_abend from the same SUNRISE file.
                String timer_su_ant = timer6speicher.getString("aus_abend", "");
                String timer_su_offset = timer6speicher.getString("offset_abend", "");

                if (Timer_su.isChecked()) {
                    SharedPreferences switch6speicher = getSharedPreferences("SWITCH_SU", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6speicher.edit();
                    prefEditor.putBoolean("switch_su5", true);            //Speicherort, Wert
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer_SU_ON task_Timer_SU_ON = new HttpRequestAsyncTask_Timer_SU_ON(ipAdresse, timer_su_ant, timer_su_offset);    // Führt den HttpRequestAsyncTask-Task aus
                        task_Timer_SU_ON.execute();
                    }
                    label_SU_str = "AKTIV";
                    label_SU5.setText(label_SU_str);

                    // Speichere Button_Label in die Shared Preferences
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU5", label_SU_str); // Speicherort, Wert
                    pref3Editor.apply(); // Bestätigte die Änderungen
                } else {
                    String parameterTimer_su = "OFF";

                    SharedPreferences switch6speicher = getSharedPreferences("SWITCH_SU", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6speicher.edit();
                    prefEditor.putBoolean("switch_su5", false);            //Speicherort, Wert
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer_SU_OFF task_Timer_SU_OFF = new HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse, parameterTimer_su);    // Führt den HttpRequestAsyncTask-Task aus
                        task_Timer_SU_OFF.execute();
                    }
                    label_SU_str = "AUS";
                    label_SU5.setText(label_SU_str);

                    // Speichere Button_Label in die Shared Preferences
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU5", label_SU_str); // Speicherort, Wert
                    pref3Editor.apply(); // Bestätigte die Änderungen
                }
            }
        });
    }

    /**
     * Handles the ON and OFF buttons. Both branches start from the four DIMMER5 values:
     * Dimmer1/Dimmer2 are the current stored slider values, and Dimmer11/Dimmer12 are those
     * remembered at the last OFF. Each missing key reads as 0.
     */
    @Override
    public void onClick(View v) {
        String ipAdresse = textView2.getText().toString().trim();
        String label11;

        int pflt1status_a, pflt2status_a;  // Dimmer-Werte

        //gespeicherte Lampen-Werte auslesen
        SharedPreferences lampe1statusspeicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
        int pflt1statuspeicher = lampe1statusspeicher.getInt("Dimmer1", 0);      //Default: 0

        SharedPreferences lampe11statusspeicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
        int pflt11statuspeicher = lampe11statusspeicher.getInt("Dimmer11", 0);      //Default: 0

        SharedPreferences lampe2statusspeicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
        int pflt2statuspeicher = lampe2statusspeicher.getInt("Dimmer2", 0);      //Default: 0

        SharedPreferences lampe12statusspeicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
        int pflt12statuspeicher = lampe12statusspeicher.getInt("Dimmer12", 0);      //Default: 0

        // Aktiviere Button 1
        if (v.getId() == button_pflt3_ein.getId()) {
            String parameterValue = "ON";
            SharedPreferences labelLampe5Speicher;
            SharedPreferences.Editor pref3Editor;
            SharedPreferences dimmer1speicher;

            SharedPreferences.Editor prefEditor;
            SharedPreferences dimmer2speicher;

            SharedPreferences.Editor pref2Editor;

            // ON starts from the remembered values, not the current ones. For example, after an
            // OFF that remembered 60 and 0, ON moves the upper bar to 60, leaves the lower bar
            // untouched, and stores Dimmer1 60 and Dimmer2 0.
            pflt1status_a = pflt11statuspeicher;
            pflt2status_a = pflt12statuspeicher;


            if (ipAdresse.length() > 0) {
                HttpRequestAsyncTask task = new HttpRequestAsyncTask(ipAdresse, parameterValue);    // Führt den HttpRequestAsyncTask-Task aus
                // The task's onPostExecute later replaces label5's text with the device reply.
                // LABEL5 keeps the "AN" stored below, so screen and preferences can show different
                // text until the next start.
                task.execute();
            }

            //wenn gespeicherte Werte bei 0, dann Licht 100% an
            if ((pflt1status_a == 0) & (pflt2status_a == 0)) {
                pflt1status_a = 100;
                pflt2status_a = 100;

                // setProgress fires onProgressChanged but not onStopTrackingTouch, so no dimmer
                // request is sent; the device is told only ON. If a slider's maximum is below 100
                // the bar clamps, while Dimmer1/Dimmer2 still store 100.
                seekbarpflt1_1.setProgress(pflt1status_a);
                seekbarpflt1_2.setProgress(pflt2status_a);
            }

            //wenn gespeicherte Werte noch nicht bei 0, dann setzte die Dimmer hierauf
            if (pflt1status_a != 0) {
                // When only one lamp was remembered, only that bar moves. The other keeps its
                // position, which after an OFF is 0.
                seekbarpflt1_1.setProgress(pflt1status_a);
            }
            if (pflt2status_a != 0) {
                seekbarpflt1_2.setProgress(pflt2status_a);
            }

            label11 = "AN";
            label5.setText(label11);

            labelLampe5Speicher = getSharedPreferences("LABEL5", MODE_PRIVATE);
            pref3Editor = labelLampe5Speicher.edit();
            pref3Editor.putString("Label5", label11); // Speicherort, Wert
            pref3Editor.apply(); // Bestätigte die Änderungen

            dimmer1speicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
            prefEditor = dimmer1speicher.edit();
            // Stores the values used for the bars, for example 100 and 100 in the fallback case.
            // The sliders' label logic then sees both lamps as lit.
            prefEditor.putInt("Dimmer1", pflt1status_a);            //Speicherort, Wert
            prefEditor.apply();

            dimmer2speicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
            pref2Editor = dimmer2speicher.edit();
            pref2Editor.putInt("Dimmer2", pflt2status_a);            //Speicherort, Wert
            pref2Editor.apply();

        } else if (v.getId() == button_pflt3_aus.getId()) {
            // OFF tells the device OFF, zeros both bars and the current values, and remembers the
            // brightness from before OFF for the next ON.
            String parameterValue = "OFF";

            if (ipAdresse.length() > 0) {
                // One OFF press starts three tasks: onoff, changeoben and changeunten. With
                // AsyncTask's default serial executor they run one after another on a single
                // background thread, so with an unreachable device each can wait for its 2000 ms
                // timeouts before the next begins.
                HttpRequestAsyncTask task = new HttpRequestAsyncTask(ipAdresse, parameterValue);    // Führt den HttpRequestAsyncTask-Task aus
                task.execute();
            }
            label11 = "AUS";
            label5.setText(label11);

            // These calls reach only onProgressChanged, so the sliders' release code does not run.
            // Dimmer1 and Dimmer2 are written at the end of this branch instead.
            seekbarpflt1_1.setProgress(0);
            seekbarpflt1_2.setProgress(0);

            // The current brightness is copied into the remembered slot before the locals are
            // zeroed below. ON restores from this copy later. On a second OFF press in a row,
            // Dimmer1 is already 0, so the remembered value is kept.
            if (pflt1statuspeicher != 0) {
                pflt11statuspeicher = pflt1statuspeicher;
            }

            if (ipAdresse.length() > 0) {
                // The remembered upper value goes to the device as decimal text: 60 gives
                // /changeoben?changeoben=60. System.out.println also writes it to the log output.
                String pflt1status_str = Integer.toString(pflt11statuspeicher);
                System.out.println(pflt1status_str);
                HttpRequestAsyncTask_changeoben task_change1 = new HttpRequestAsyncTask_changeoben(ipAdresse, pflt1status_str);    // Führt den HttpRequestAsyncTask-Task aus
                task_change1.execute();
            }

            if (pflt2statuspeicher != 0) {
                // Same rule for the lower lamp. Dimmer2 40 with Dimmer12 70 makes Dimmer12 40;
                // Dimmer2 0 keeps the 70.
                pflt12statuspeicher = pflt2statuspeicher;
            }

            if (ipAdresse.length() > 0) {
                String pflt2status_str = Integer.toString(pflt12statuspeicher);
                System.out.println(pflt2status_str);
                HttpRequestAsyncTask_changeunten task_change2 = new HttpRequestAsyncTask_changeunten(ipAdresse, pflt2status_str);    // Führt den HttpRequestAsyncTask-Task aus
                task_change2.execute();
            }

            // Zeroing after the sends means Dimmer1/Dimmer2 are stored as 0 below, while
            // Dimmer11/Dimmer12 keep the brightness.
            pflt1statuspeicher = 0;
            pflt2statuspeicher = 0;

            // Speichere Button_Label in die Shared Preferences
            SharedPreferences labelLampe5Speicher = getSharedPreferences("LABEL5", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelLampe5Speicher.edit();
            pref3Editor.putString("Label5", label11); // Speicherort, Wert
            pref3Editor.apply(); // Bestätigte die Änderungen

            //Letzter Wert für Seekbar 1
            SharedPreferences dimmer11speicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
            SharedPreferences.Editor pref5Editor = dimmer11speicher.edit();
            // Dimmer11 and Dimmer12 are read back only by the ON branch and are cleared when a
            // slider is released at 0.
            pref5Editor.putInt("Dimmer11", pflt11statuspeicher);            //Speicherort, Wert
            pref5Editor.apply();

            //Letzter Wert für Seekbar 2
            SharedPreferences dimmer12speicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
            SharedPreferences.Editor pref4Editor = dimmer12speicher.edit();
            pref4Editor.putInt("Dimmer12", pflt12statuspeicher);            //Speicherort, Wert
            pref4Editor.apply();

            //Aktueller Wert für Seekbar 1
            SharedPreferences dimmer1speicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
            SharedPreferences.Editor prefEditor = dimmer1speicher.edit();
            prefEditor.putInt("Dimmer1", pflt1statuspeicher);            //Speicherort, Wert
            prefEditor.apply();

            //Aktueller Wert für Seekbar 2
            SharedPreferences dimmer2speicher = getSharedPreferences("DIMMER5", MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmer2speicher.edit();
            pref2Editor.putInt("Dimmer2", pflt2statuspeicher);            //Speicherort, Wert
            pref2Editor.apply();
        }

    }

    // seekbar get-Request: get die Lampenwerte beim Starten
    public String sendRequest_seekbar(String own_ipAdress, String ip5) {
        // Returns the response body or, on failure, the exception's message. Callers can tell the
        // two apart only by content, which is why the seekbar task checks the format. The phone's
        // own address travels as the "seekbar" parameter.
        String serverResponse = "";

        // Connection and read timeouts are both 2000 ms. A device that stalls longer ends in an
        // exception whose message becomes the return value.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        // A new client is created for each call and shut down in finally, so connections are not
        // reused between requests.
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ip5 + "/seekbar?" + "seekbar=" + own_ipAdress);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                                             // GET-Request
            getRequest.setURI(website);                                                                     // GET-Request mit Website verbinden

            Log.d("Pflanztopf_main", "http://" + ip5 + "/seekbar?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(getRequest);                                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            // readLine drops line breaks, so lines are joined with nothing between them. A body of
            // "35" and "80" on two lines becomes "3580", which the seekbar task reads as one
            // number and rejects.
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                                // Schließen der HTTP-Verbindung
        } catch (ClientProtocolException e) {
            // getMessage can be null for some exceptions. The seekbar task's null check covers
            // that case.
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike and closes the client's connections.
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;                                                                              // Rückgabe der Serverantwort
    }


    // GET-Request / Licht EIN / AUS

    public String sendRequest(String ipAdresse, String parameterValue) {
        // The only callers pass "ON" or "OFF", giving "/onoff?onoff=ON" or "/onoff?onoff=OFF". The
        // reply is returned for display; on failure null takes its place.
        String serverResponse = "";

        // Same 2000 ms connection and read timeouts as the other send methods.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/onoff?" + "onoff=" + parameterValue);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);
            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
        } catch (ClientProtocolException e) {
            // Null here is what HttpRequestAsyncTask tests for before showing "Keine Verbindung".
            // The other send methods return the exception message instead.
            serverResponse = null;
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = null;
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;                                                              // Rückgabe der Serverantwort – wird in der Textview (in Form einer Toast Message) angezeigt
    }

    //GET Anfrage für Seekbar Oben
    public String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse) {
        // Sends the upper lamp value as /dimmer1?dimmer1=<value>, for example 45. The value comes
        // first and the address second, the order in which HttpRequestAsyncTask_dimmer_oben passes
        // them.
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/dimmer1?" + "dimmer1=" + dimmer_value_oben);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);
            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            // Closing the content stream releases the response before the finally block shuts the
            // client down.
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort
    }

    //GET Anfrage für Seekbar Unten
    public String sendrequestdimmerunten(String dimmer_value_unten, String ipAdresse) {
        // Counterpart for the lower lamp: /dimmer2?dimmer2=<value>. The reply ends up in
        // HttpRequestAsyncTask_dimmer_unten's field; that task shows nothing on screen.
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/dimmer2?" + "dimmer2=" + dimmer_value_unten);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_unten);
            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort
    }


    /**
     * Takes the off time first and the on time second; HttpRequestAsyncTask_Timer1_ON passes them
     * in that order.
     */
    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // The whole schedule goes into one query value. With on time A and off time B the
            // query is timer1on=AtimerONtimer1off=BtimerOFF. Empty stored times give
            // timer1on=timerONtimer1off=timerOFF.
            URI website = new URI("http://" + ipAdresse + "/timer1on?" + "timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus + "timerOFF");              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            Log.d("Timer1", "http://" + ipAdresse + "/timer1on?" + "timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus + "timerOFF");
            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
        } catch (ClientProtocolException e) {
            // On failure the exception message is returned and shows in the toast as "Timer 1 ist
            // <message>". A null message prints as "null".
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

        return serverResponse;                                                              // Rückgabe der Serverantwort – wird in Form einer Toast Message angezeigt
    }

    /**
     * Sends /timer1stop?aus=<text>, where the switch listener always passes "OFF".
     */
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer1stop?" + "aus=" + parameterTimer1);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop?" + "aus=" + parameterTimer1);
            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort – wird in Form einer Toast Message angezeigt
    }

    /**
     * Same layout as Timer1, but the trailing marker is timer2OFF: on time A and off time B give
     * timer2on=AtimerONtimer2off=Btimer2OFF.
     */
    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer2on?" + "timer2on=" + timer2_an + "timerONtimer2off=" + timer2_aus + "timer2OFF");              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort – wird in Form einer Toast Message angezeigt
    }

    /**
     * Sends /timer2stop?aus=OFF. The reply is shown as "Timer 2 ist <reply>".
     */
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer2stop?" + "aus=" + parameterTimer2);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort – wird in Form einer Toast Message angezeigt
    }

    /**
     * Timer 3 version with the trailing marker timer3OFF: timer3on=AtimerONtimer3off=Btimer3OFF
     * for on time A and off time B.
     */
    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer3on?" + "timer3on=" + timer3_an + "timerONtimer3off=" + timer3_aus + "timer3OFF");              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort – wird in Form einer Toast Message angezeigt
    }

    /**
     * Sends /timer3stop?aus=OFF. A failure returns the exception message for the toast.
     */
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer3stop?" + "aus=" + parameterTimer3);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort – wird in Form einer Toast Message angezeigt
    }

    /**
     * Timer 4 version with the trailing marker timer4OFF, built the same way from the stored on
     * and off times.
     */
    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer4on?" + "timer4on=" + timer4_an + "timerONtimer4off=" + timer4_aus + "timer4OFF");              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort – wird in Form einer Toast Message angezeigt
    }

    /**
     * Sends /timer4stop?aus=OFF. The reply is shown as "Timer 4 ist <reply>".
     */
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer4stop?" + "aus=" + parameterTimer4);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort – wird in Form einer Toast Message angezeigt
    }

    /**
     * Takes the offset first and the time second. Time A and offset C give
     * /timersaon?timersaon=AtimerONC; with nothing stored both parts are empty.
     */
    public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersaon?" + "timersaon=" + timer_sa_e + "timerON" + offset_morgen);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            Log.d("Timer1", "http://" + ipAdresse + "/timersaon?" + "timersaon=" + timer_sa_e + "timerON" + offset_morgen);
            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort – wird in Form einer Toast Message angezeigt
    }

    /**
     * Sends /timersaoff?aus=OFF. The reply is shown as "Sonnenaufgang ist <reply>".
     */
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersaoff?" + "aus=" + parameterTimer_sa);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort – wird in Form einer Toast Message angezeigt
    }

    /**
     * Same shape as the sunrise request, on path timersuon. The time here is the aus_abend value
     * handed through HttpRequestAsyncTask_Timer_SU_ON.
     */
    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersuon?" + "timersuon=" + timer_sa_a + "timerON" + offset_abend);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort – wird in Form einer Toast Message angezeigt
    }

    /**
     * Sends /timersuoff?aus=OFF. The reply is shown as "Sonnenuntergang ist <reply>".
     */
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersuoff?" + "aus=" + parameterTimer_su);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

    //veränderung der werte Klasse Seekbar
    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String> {

        // Declare Variables
        private String ipAdresse;
        /**
         * The remembered upper value as decimal text, sent after each OFF press.
         */
        private String pflt1status_str;
        private String requestReply_c1;



        public HttpRequestAsyncTask_changeoben(String ipAdresse, String pflt1status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt1status_str = pflt1status_str;
        }

        /**
         * Runs on a background thread. This task is started only from the OFF branch of onClick.
         */
        @Override
        protected String doInBackground(String... params) {

            // Do the  request and get the reply
            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {


        }
    }

    // Übermittelt beim Ausschalten den letzten Wert der oberen Lampe
    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {
        // Sends /changeoben?changeoben=<value>, for example 60, after OFF, so the device receives
        // the upper lamp's last brightness. Dimmer11 holds the same value on the phone.
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/changeoben?changeoben=" + pflt1status_str);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort
    }

    //veränderung der werte Klasse Seekbar
    private class HttpRequestAsyncTask_changeunten extends AsyncTask<String, Void, String> {

        // Declare Variables
        private String ipAdresse;
        /**
         * The remembered lower value as decimal text, sent after each OFF press.
         */
        private String pflt2status_str;
        private String requestReply_c2;



        public HttpRequestAsyncTask_changeunten(String ipAdresse, String pflt2status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt2status_str = pflt2status_str;
        }

        /**
         * Runs on a background thread. Like the upper task, it is started only from the OFF branch
         * of onClick.
         */
        @Override
        protected String doInBackground(String... params) {

            // Do the  request and get the reply
            requestReply_c2 = sendRequest_changeunten(ipAdresse, pflt2status_str);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {


        }
    }

    // Übermittelt beim Ausschalten den letzten Wert der unteren Lampe
    public String sendRequest_changeunten(String ipAdresse, String pflt2status_str) {
        // Sends /changeunten?changeunten=<value>, for example 70, after OFF. Dimmer12 holds the
        // same value on the phone.
        String serverResponse = "";

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/changeunten?changeunten=" + pflt2status_str);              // URI der Website --> Eingegebene IP-Adresse + Parameter-Wert
            HttpGet getRequest = new HttpGet();                                             // GET-Request
            getRequest.setURI(website);                                                     // GET-Request mit Website verbinden

            HttpResponse response = httpclient.execute(getRequest);                         // Ausführen des GET-Requests
            InputStream content = response.getEntity().getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = br.readLine()) != null) {
                serverResponse += line;
            }
            content.close();                                                                // Schließen der HTTP-Verbindung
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

        return serverResponse;                                                              // Rückgabe der Serverantwort
    }

    // Timer-Zeiten neu laden, wenn die Seite wieder geöffnet wird
    @Override
    public void onRestart() {
        // onRestart runs when this stopped activity comes to the front again, for example after
        // returning from a screen opened from the menu. Only the twelve time views are refreshed,
        // not the switches, labels or sliders.
        super.onRestart();
// TIMER-WERTE

        SharedPreferences timer1speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
        String timer1_an = timer1speicher.getString("Timer1_an", "");
        String timer1_aus = timer1speicher.getString("Timer1_aus", "");

        SharedPreferences timer2speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
        String timer2_an = timer2speicher.getString("Timer2_an", "");
        String timer2_aus = timer2speicher.getString("Timer2_aus", "");

        SharedPreferences timer3speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
        String timer3_an = timer3speicher.getString("Timer3_an", "");
        String timer3_aus = timer3speicher.getString("Timer3_aus", "");

        SharedPreferences timer4speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
        String timer4_an = timer4speicher.getString("Timer4_an", "");
        String timer4_aus = timer4speicher.getString("Timer4_aus", "");

        SharedPreferences timer5speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_sa_e = timer5speicher.getString("ein_morgen", "");
        String timer_sa_a = timer5speicher.getString("aus_morgen", "");

        SharedPreferences timer6speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_su_e = timer6speicher.getString("ein_abend", "");
        String timer_su_a = timer6speicher.getString("aus_abend", "");

        // Uses the same files and keys as the final assignments in onCreate, so both paths show
        // the same values.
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
     * Inflates startseite_1. onOptionsItemSelected handles its items navigation_item_1_1 and
     * navigation_item_1_2.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        return true;
    }

    /**
     * The home arrow calls finish() and then still reaches the switch. There it matches neither
     * item, goes to the superclass, and the return value comes from super.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Abfangen des Back-Button in Action-Bar
        if (item.getItemId() == android.R.id.home)
            finish();   // Diese Aktivität wird abgeschlossen

        boolean aktionGefunden = true;
        Intent zeitIntent;

        switch (item.getItemId()) {
            // Each item opens its screen on top of this one. When that screen closes, onRestart
            // refreshes the times shown here.
            case (R.id.navigation_item_1_1):
                zeitIntent = new Intent(this, Zeitschaltuhr.class);
                startActivity(zeitIntent);
                break;
            case (R.id.navigation_item_1_2):
                zeitIntent = new Intent(this, sonnenaufgang.class);
                startActivity(zeitIntent);
                break;
            default:
                aktionGefunden = super.onOptionsItemSelected(item);
        }
        return aktionGefunden;
    }

    // --------------------------HTTPREQUESTASYNCTASK--------------------------------------------------------------------------------------------------------------

    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {

        /**
         * Address and ON/OFF text are fixed at construction. requestReply carries the result from
         * doInBackground to onPostExecute; the AsyncTask result parameter stays null.
         */
        private String ipAdresse;
        private String parameterValue;
        private String requestReply;

        public HttpRequestAsyncTask(String ipAdresse, String parameterValue) {
            this.ipAdresse = ipAdresse;
            this.parameterValue = parameterValue;
        }

        @Override
        protected String doInBackground(String... strings) {
            requestReply = sendRequest(ipAdresse, parameterValue); // Ruft die Funktion sendRequest mit den Werten ipAdresse und parameterValue auf
            return null;
        }

        /**
         * Runs on the UI thread. A null reply means the request failed: a toast appears and label5
         * keeps what onClick set. Otherwise the reply follows "Licht ist " and also replaces
         * label5's text on screen, but not in LABEL5.
         */
        @Override
        protected void onPostExecute(String s) {
            if (requestReply == null) {
                Toast.makeText(pflanztopf_singlepage_5.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(pflanztopf_singlepage_5.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();
            label5.setText(requestReply);
        }
    }

    //----------------------------HTTPREQUESTASYNCTASK FÜR DIMMER 1----------------------------------------

    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {

        /**
         * There is no onPostExecute, so requestReply_1 is never shown, and a failed dimmer request
         * changes nothing on screen.
         */
        private String ipAdresse;
        private String dimmer_value_oben;
        private String requestReply_1;

        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;
        }

        @Override
        protected String doInBackground(String... strings) {
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse); // Ruft die Funktion sendrequestdimmeroben auf
            return null;
        }
    }

    //----------------------------HTTPREQUESTASYNCTASK FÜR DIMMER 2----------------------------------------

    private class HttpRequestAsyncTask_dimmer_unten extends AsyncTask<String, Void, String> {

        /**
         * Lower-lamp counterpart of the task above, also without onPostExecute.
         */
        private String ipAdresse;
        private String dimmer_value_unten;
        private String requestReply_2;

        public HttpRequestAsyncTask_dimmer_unten(String ipAdresse, String dimmer_value_unten) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_unten = dimmer_value_unten;
        }

        @Override
        protected String doInBackground(String... strings) {
            requestReply_2 = sendrequestdimmerunten(dimmer_value_unten, ipAdresse); // Ruft die Funktion sendrequestdimmerunten auf
            return null;
        }
    }

    //----------------------------HTTPREQUESTASYNCTASK FÜR TIMER 1----------------------------------------

    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {

        /**
         * With AsyncTask<Void, Void, Void>, all inputs come in through the constructor and the
         * reply comes back through requestReply_Timer1_ON.
         */
        private String ipAdresse;
        private String timer1_an;
        private String timer1_aus;
        private String requestReply_Timer1_ON;

        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus) {
            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus, timer1_an, ipAdresse); // Ruft die Funktion send_Timer1_ON_Request auf
            return null;
        }

        /**
         * Shows "Timer 1 ist <reply>". On failure the reply is the exception message.
         */
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Carries the fixed "OFF" text from the switch listener to send_Timer1_OFF_Request.
     */
    private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer1;
        private String requestReply_Timer1_OFF;

        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse, String parameterTimer1) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer1 = parameterTimer1;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse); // Ruft die Funktion send_Timer1_OFF_Request auf
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    //----------------------------HTTPREQUESTASYNCTASK FÜR TIMER 2----------------------------------------

    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Timer 2 on task. The constructor takes the on time before the off time and passes them
         * reversed to match send_Timer2_ON_Request.
         */
        private String ipAdresse;
        private String timer2_an;
        private String timer2_aus;
        private String requestReply_Timer2_ON;

        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse, String timer2_an, String timer2_aus) {
            this.ipAdresse = ipAdresse;
            this.timer2_an = timer2_an;
            this.timer2_aus = timer2_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus, timer2_an, ipAdresse); // Ruft die Funktion send_Timer2_ON_Request auf
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer 2 off task. Its toast reads "Timer 2 ist <reply>".
     */
    private class HttpRequestAsyncTask_Timer2_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer2;
        private String requestReply_Timer2_OFF;

        public HttpRequestAsyncTask_Timer2_OFF(String ipAdresse, String parameterTimer2) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer2 = parameterTimer2;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse); // Ruft die Funktion send_Timer2_OFF_Request auf
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    //----------------------------HTTPREQUESTASYNCTASK FÜR TIMER 3----------------------------------------

    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Timer 3 on task, constructor order on then off, passed to send_Timer3_ON_Request as off
         * then on.
         */
        private String ipAdresse;
        private String timer3_an;
        private String timer3_aus;
        private String requestReply_Timer3_ON;

        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse, String timer3_an, String timer3_aus) {
            this.ipAdresse = ipAdresse;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus, timer3_an, ipAdresse); // Ruft die Funktion send_Timer3_ON_Request auf
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer 3 off task, sending the fixed "OFF" text to timer3stop.
     */
    private class HttpRequestAsyncTask_Timer3_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer3;
        private String requestReply_Timer3_OFF;

        public HttpRequestAsyncTask_Timer3_OFF(String ipAdresse, String parameterTimer3) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer3 = parameterTimer3;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse); // Ruft die Funktion send_Timer3_OFF_Request auf
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 3 ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    //----------------------------HTTPREQUESTASYNCTASK FÜR TIMER 4----------------------------------------

    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Timer 4 on task. The reply reaches the user only through the toast in onPostExecute.
         */
        private String ipAdresse;
        private String timer4_an;
        private String timer4_aus;
        private String requestReply_Timer4_ON;

        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse, String timer4_an, String timer4_aus) {
            this.ipAdresse = ipAdresse;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus, timer4_an, ipAdresse); // Ruft die Funktion send_Timer4_ON_Request auf
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer 4 off task, sending the fixed "OFF" text to timer4stop.
     */
    private class HttpRequestAsyncTask_Timer4_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer4;
        private String requestReply_Timer4_OFF;

        public HttpRequestAsyncTask_Timer4_OFF(String ipAdresse, String parameterTimer4) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer4 = parameterTimer4;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse); // Ruft die Funktion send_Timer4_OFF_Request auf
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    //----------------------------HTTPREQUESTASYNCTASK FÜR SONNENAUFGANG----------------------------------------

    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Sunrise on task holding the ein_morgen time and offset_morgen as read at click time.
         */
        private String ipAdresse;
        private String timer_sa_e;
        private String offset_morgen;
        private String requestReply_Timer_SA_ON;

        public HttpRequestAsyncTask_Timer_SA_ON(String ipAdresse, String timer_sa_e, String offset_morgen) {
            this.ipAdresse = ipAdresse;
            this.timer_sa_e = timer_sa_e;
            this.offset_morgen = offset_morgen;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen, timer_sa_e, ipAdresse); // Ruft die Funktion send_Timer_SA_ON_Request auf
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_5.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sunrise off task. Its toast reads "Sonnenaufgang ist <reply>".
     */
    private class HttpRequestAsyncTask_Timer_SA_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer_sa;
        private String requestReply_Timer_SA_OFF;

        public HttpRequestAsyncTask_Timer_SA_OFF(String ipAdresse, String parameterTimer_sa) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_sa = parameterTimer_sa;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse); // Ruft die Funktion send_Timer_SA_OFF_Request auf
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_5.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    //----------------------------HTTPREQUESTASYNCTASK FÜR SONNENUNTERGANG----------------------------------------

    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Sunset on task holding the aus_abend time and offset_abend as read at click time.
         */
        private String ipAdresse;
        private String timer_su_a;
        private String offset_abend;
        private String requestReply_Timer_SU_ON;

        public HttpRequestAsyncTask_Timer_SU_ON(String ipAdresse, String timer_su_a, String offset_abend) {
            this.ipAdresse = ipAdresse;
            this.timer_su_a = timer_su_a;
            this.offset_abend = offset_abend;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend, timer_su_a, ipAdresse); // Ruft die Funktion send_Timer_SU_ON_Request auf
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_5.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sunset off task. Its toast reads "Sonnenuntergang ist <reply>".
     */
    private class HttpRequestAsyncTask_Timer_SU_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer_su;
        private String requestReply_Timer_SU_OFF;

        public HttpRequestAsyncTask_Timer_SU_OFF(String ipAdresse, String parameterTimer_su) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_su = parameterTimer_su;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse); // Ruft die Funktion send_Timer_SU_OFF_Request auf
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_5.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();
        }
    }


    /////////////////////////////////////SEEKBAR////////////////////////////////////////////////
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {

        /**
         * The constructor takes the device address before the phone's own address; doInBackground
         * passes them to sendRequest_seekbar in that method's order, own address first.
         */
        private String own_ipAddress;
        private String ip5;
        private String requestReply_change;

        public HttpRequestAsyncTask_seekbar(String ip5, String own_ipAddress) {
            this.ip5 = ip5;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... strings) {
            requestReply_change = sendRequest_seekbar(own_ipAddress, ip5); // Ruft die Funktion sendRequest_seekbar auf
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            // The reply must be, as a whole, digits, then non-digit separator text, then digits.
            // "35;80" and "35 / 80" pass. "35;80;10", "3580" and any reply starting with text
            // fail, and the screen closes.
            String change_str, change2_str;
            String changevalues = requestReply_change;

            // Antwort aus zwei Zahlen = Dimmerwerte, sonst Fehlermeldung
            if (changevalues != null && changevalues.matches("\\d+\\D+\\d+")) {

                // split takes the digit runs on either side of the separator, which can be any
                // non-digit characters.
                change_str = changevalues.split("\\D+")[0];
                change2_str = changevalues.split("\\D+")[1];

                // Integer.valueOf parses each digit run. A run beyond int range, for example
                // eleven digits, throws NumberFormatException here on the UI thread.
                int change = Integer.valueOf(change_str.toString());
                int change2 = Integer.valueOf(change2_str.toString());

                System.out.println(change);
                System.out.println(change2);

                // Kept in fields because the posted runnables read them after this method has
                // returned.
                pflt11status = change;
                pflt12status = change2;

                // post queues the change on the slider's message queue. setProgress then fires
                // onProgressChanged but not onStopTrackingTouch, so the device's values appear
                // without a dimmer request and without writing Dimmer1/Dimmer2, which keep the
                // older stored values. Values above the slider's range are clamped.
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
            } else {
                // Any failed request or unmatched reply closes the screen. finish() only schedules
                // the close, so the toast call after it still runs.
                finish();
                Toast.makeText(pflanztopf_singlepage_5.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
