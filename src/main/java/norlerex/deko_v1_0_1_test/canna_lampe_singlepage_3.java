/*
 * Shows and controls one lamp over plain HTTP GET requests to the IP stored for it. onCreate
 * copies the lamp's IP, name, place, dimmer levels, status labels, timer times and switch states
 * from several SharedPreferences files into the views, then asks the lamp for its current level.
 * The ON/OFF buttons, the seek bar and the six timer switches each save their new state in
 * SharedPreferences. When the IP text in textView2 is not empty, they also start an AsyncTask
 * whose doInBackground calls the matching send…Request method; most of these tasks report the
 * reply in a Toast from onPostExecute. textView2 is the single source of the address for every
 * handler, and the keys "Dimmer1" and "Dimmer11" in DIMMER_C3 link the slider listener to the
 * ON/OFF buttons: "Dimmer1" is the last level set and "Dimmer11" the level that ON brings back.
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
import org.apache.http.params.HttpParams;

/**
 * Only the two ON/OFF buttons use this class as their click listener and share its onClick, which
 * tells them apart by view id. The seek bar and the six timer switches get their own anonymous
 * listeners inside onCreate.
 */
public class canna_lampe_singlepage_3  extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sends onoff=ON and moves the bar back to the remembered level.
     */
    private Button  button_pflt3_ein;
    /**
     * Sends onoff=OFF, sets the bar to 0 and keeps the level it had in "Dimmer11" for the next ON
     * press.
     */
    private Button  button_pflt1_aus;

    TextView textnamepflt3;
    TextView textortpflt3;

    /**
     * Status texts for the four timers; the switch handlers set them to "AKTIV" or "AUS" and save
     * them under "Label3_T1" to "Label3_T4", each in its own preferences file.
     */
    TextView label3_Timer1;
    TextView label3_Timer2;
    TextView label3_Timer3;
    TextView label3_Timer4;

    /**
     * Status texts for the sunrise and sunset switches, saved in LABEL_CSA and LABEL_CSU.
     */
    TextView label_SA3;
    TextView label_SU3;

    /**
     * Shows the lamp's IP. Every handler reads its trimmed text as the request address, and it
     * sends nothing when that text is empty, so what shows here decides where requests go.
     */
    private TextView textView2;
    TextView IP_own;

    int pflt1status;
    int pflt2status;
    /**
     * Set from the lamp's reply in HttpRequestAsyncTask_seekbar and read back by the Runnable that
     * it posts; onClick works with a local variable of the same name that is read from "Dimmer11"
     * instead.
     */
    int pflt11status;
    int pflt12status;

    String ip3;

    TextView label3;
    Switch Timer1;
    Switch Timer2;
    Switch Timer3;
    Switch Timer4;

    Switch Timer_sa;
    Switch Timer_su;

    /**
     * Display fields for the on and off times of timers 1 to 4. They are filled in onCreate and
     * again in onRestart from the TIMER1 to TIMER4 files.
     */
    TextView timer_1_an;
    TextView timer_1_aus;
    TextView timer_2_an;
    TextView timer_2_aus;
    TextView timer_3_an;
    TextView timer_3_aus;
    TextView timer_4_an;
    TextView timer_4_aus;

    /**
     * Display fields for the sunrise and sunset times, filled from the SUNRISE file in onCreate
     * and onRestart.
     */
    TextView timer_sa_ein;
    TextView timer_sa_aus;
    TextView timer_su_ein;
    TextView timer_su_aus;



    /**
     * The single slider that is wired up. Its level goes to the lamp as dimmer1 and is stored as
     * "Dimmer1".
     */
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;

    private TextView dimmerobenpflt1value;
    private TextView dimmeruntenpflt1value;

    /**
     * Latest progress of seekbarpflt1_1. onProgressChanged updates it whenever the value changes,
     * including changes made in code by the ON/OFF buttons and by the lamp's reply;
     * onStopTrackingTouch reads the bar again before sending.
     */
    Integer progress_oben;
    Integer progress_unten;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls that follow, because each of them
        // looks up a view in this layout.
        setContentView(R.layout.activity_canna_lampe_singlepage_3);

        // Shows the up arrow. Pressing it arrives in onOptionsItemSelected as android.R.id.home,
        // which closes the page.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textnamepflt3 = (TextView) findViewById(R.id.textnamepflt3);
        textortpflt3 = (TextView) findViewById(R.id.textortpflt3);
        label3 = (TextView) findViewById(R.id.Label3);

        label3_Timer1 = (TextView) findViewById(R.id.label3_Timer1);
        label3_Timer2 = (TextView) findViewById(R.id.label3_Timer2);
        label3_Timer3 = (TextView) findViewById(R.id.label3_Timer3);
        label3_Timer4 = (TextView) findViewById(R.id.label3_Timer4);

        label_SA3 = (TextView) findViewById(R.id.label_SA3);
        label_SU3 = (TextView) findViewById(R.id.label_SU3);

        Timer1 = (Switch) findViewById(R.id.switch_Timer1);
        Timer2 = (Switch) findViewById(R.id.switch_Timer2);
        Timer3 = (Switch) findViewById(R.id.switch_Timer3);
        Timer4 = (Switch) findViewById(R.id.switch_Timer4);

        Timer_sa = (Switch) findViewById(R.id.switch_sonnenaufgang);
        Timer_su = (Switch) findViewById(R.id.switch_sonnenuntergang);

        textView2 = (TextView) findViewById(R.id.textView2);
        textView2.getText().toString().trim();

        // The Cannalampe file holds the entries for this lamp under keys ending in 3 ("ip_Cala3",
        // "name_Cala3", "ort_Cala3"). A missing key returns "", so the view stays blank and no
        // request can be sent.
        SharedPreferences sharedPref = getSharedPreferences("Cannalampe",MODE_PRIVATE);
        String ip3 = sharedPref.getString("ip_Cala3","");
        textView2.setText(sharedPref.getString("ip_Cala3", ""));
        textnamepflt3.setText(sharedPref.getString("name_Cala3", ""));
        textortpflt3.setText(sharedPref.getString("ort_Cala3", ""));

            // All four dimmer reads open the same DIMMER_C3 file and differ only by key; a key
            // that was never written reads as 0.
            SharedPreferences Dimmer11Speicher = getSharedPreferences("DIMMER_C3",MODE_PRIVATE);
            int pflt11status = Dimmer11Speicher.getInt("Dimmer11", 0);
            SharedPreferences Dimmer12Speicher = getSharedPreferences("DIMMER_C3",MODE_PRIVATE);
            int pflt12status = Dimmer12Speicher.getInt("Dimmer12", 0);
            SharedPreferences Dimmer1Speicher = getSharedPreferences("DIMMER_C3",MODE_PRIVATE);
            int pflt1status = Dimmer1Speicher.getInt("Dimmer1", 0);
            SharedPreferences Dimmer2Speicher = getSharedPreferences("DIMMER_C3",MODE_PRIVATE);
            int pflt2status = Dimmer2Speicher.getInt("Dimmer2", 0);

            // The main status label defaults to "AUS" when "Label3" was never saved. The slider,
            // both buttons and the empty-IP path below all rewrite it, so it shows the last state
            // that was set locally and not a state read from the lamp.
            SharedPreferences Label1Speicher = getSharedPreferences("LABELC3",MODE_PRIVATE);
            String Label11 = Label1Speicher.getString("Label3", "AUS");
            label3.setText(Label11);

            // Each timer label has its own preferences file. Because "AUS" is the default, a fresh
            // install shows every timer as off until its switch is used.
            SharedPreferences LabelT1Speicher = getSharedPreferences("LABEL_C_T1",MODE_PRIVATE);
            String Label_T1 = LabelT1Speicher.getString("Label3_T1", "AUS");
            label3_Timer1.setText(Label_T1);

            SharedPreferences LabelT2Speicher = getSharedPreferences("LABEL_C_T2",MODE_PRIVATE);
            String Label_T2 = LabelT2Speicher.getString("Label3_T2", "AUS");
            label3_Timer2.setText(Label_T2);

            SharedPreferences LabelT3Speicher = getSharedPreferences("LABEL_C_T3",MODE_PRIVATE);
            String Label_T3 = LabelT3Speicher.getString("Label3_T3", "AUS");
            label3_Timer3.setText(Label_T3);

            SharedPreferences LabelT4Speicher = getSharedPreferences("LABEL_C_T4",MODE_PRIVATE);
            String Label_T4 = LabelT4Speicher.getString("Label3_T4", "AUS");
            label3_Timer4.setText(Label_T4);

            // Sunrise and sunset labels work the same way, under the keys "Label_SA3" and
            // "Label_SU3".
            SharedPreferences LabelT5Speicher = getSharedPreferences("LABEL_CSA",MODE_PRIVATE);
            String Label_SA3 = LabelT5Speicher.getString("Label_SA3", "AUS");
            label_SA3.setText(Label_SA3);

            SharedPreferences LabelT6Speicher = getSharedPreferences("LABEL_CSU",MODE_PRIVATE);
            String Label_SU3 = LabelT6Speicher.getString("Label_SU3", "AUS");
            label_SU3.setText(Label_SU3);

        // The time views are looked up here, before any setText on them. Moving the text
        // assignments above this block would call methods on null fields and crash onCreate.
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

        // Each timer keeps its pair of times in its own file (TIMER1 to TIMER4) under the keys
        // TimerN_an and TimerN_aus; these reads fill the locals that are put into the views
        // further down.
        SharedPreferences Timer11Speicher = getSharedPreferences("TIMER1",MODE_PRIVATE);
        String timer1_an = Timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = Timer11Speicher.getString("Timer1_aus", "");

        timer_1_an.setText(sharedPref.getString("Timer1_an", ""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus", ""));

        SharedPreferences Timer21Speicher = getSharedPreferences("TIMER2",MODE_PRIVATE);
        String timer2_an = Timer21Speicher.getString("Timer2_an", "");
        String timer2_aus = Timer21Speicher.getString("Timer2_aus", "");

        timer_2_an.setText(sharedPref.getString("Timer2_an", ""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus", ""));

        SharedPreferences Timer31Speicher = getSharedPreferences("TIMER3",MODE_PRIVATE);
        String timer3_an = Timer31Speicher.getString("Timer3_an", "");
        String timer3_aus = Timer31Speicher.getString("Timer3_aus", "");

        timer_3_an.setText(sharedPref.getString("Timer3_an", ""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus", ""));

        SharedPreferences Timer41Speicher = getSharedPreferences("TIMER4",MODE_PRIVATE);
        String timer4_an = Timer41Speicher.getString("Timer4_an", "");
        String timer4_aus = Timer41Speicher.getString("Timer4_aus", "");

        timer_4_an.setText(sharedPref.getString("Timer4_an", ""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus", ""));

        // Sunrise and sunset share the SUNRISE file: ein_/aus_morgen hold the morning times and
        // ein_/aus_abend the evening ones.
        SharedPreferences Timer51Speicher = getSharedPreferences("SUNRISE",MODE_PRIVATE);
        String timer_sa_e = Timer51Speicher.getString("ein_morgen", "");
        String timer_sa_a = Timer51Speicher.getString("aus_morgen", "");

        timer_sa_ein.setText(sharedPref.getString("ein_morgen", ""));
        timer_sa_aus.setText(sharedPref.getString("aus_morgen", ""));

        // Opens the same SUNRISE file a second time to read the evening keys.
        SharedPreferences Timer61Speicher = getSharedPreferences("SUNRISE",MODE_PRIVATE);
        String timer_su_e = Timer61Speicher.getString("ein_abend", "");
        String timer_su_a = Timer61Speicher.getString("aus_abend", "");

        timer_su_ein.setText(sharedPref.getString("ein_abend", ""));
        timer_su_aus.setText(sharedPref.getString("aus_abend", ""));

        textView2.setText(ip3);

        // These assignments come last, so the time views end up showing the values read from
        // TIMER1 to TIMER4 and SUNRISE; they replace the texts taken from the Cannalampe file just
        // above.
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

            // setChecked restores the stored switch states without running any handler. The
            // handlers are click listeners attached later, and a click listener does not fire on
            // setChecked, so no timer request goes out at start-up.
            SharedPreferences Switch1Speicher = getSharedPreferences("SWITCH_C31",MODE_PRIVATE);
            boolean switch1 = Switch1Speicher.getBoolean("switch1", false);
            Timer1.setChecked(switch1);

            SharedPreferences Switch2Speicher = getSharedPreferences("SWITCH_C32",MODE_PRIVATE);
            boolean switch2 = Switch2Speicher.getBoolean("switch2", false);
            Timer2.setChecked(switch2);

            SharedPreferences Switch3Speicher = getSharedPreferences("SWITCH_C33",MODE_PRIVATE);
            boolean switch3 = Switch3Speicher.getBoolean("switch3", false);
            Timer3.setChecked(switch3);

            SharedPreferences Switch4Speicher = getSharedPreferences("SWITCH_C34",MODE_PRIVATE);
            boolean switch4 = Switch4Speicher.getBoolean("switch4", false);
            Timer4.setChecked(switch4);

            // The sunrise and sunset switch states use the keys "switch_sa3" and "switch_su3" in
            // their own files; a missing key means unchecked.
            SharedPreferences Switch5Speicher = getSharedPreferences("SWITCH_CSA",MODE_PRIVATE);
            boolean switch_sa = Switch5Speicher.getBoolean("switch_sa3", false);
            Timer_sa.setChecked(switch_sa);

            SharedPreferences Switch6Speicher = getSharedPreferences("SWITCH_CSU",MODE_PRIVATE);
            boolean switch_su = Switch6Speicher.getBoolean("switch_su3", false);
            Timer_su.setChecked(switch_su);


        // on off buttons
        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein);
        // Both buttons route to this class's onClick.
        button_pflt3_ein.setOnClickListener(this);
        button_pflt1_aus = (Button) findViewById(R.id.button_pflt1_aus);
        button_pflt1_aus.setOnClickListener(this);

        // seekbar
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);

        // Reads the lamp IP again from the same Cannalampe key, so it matches what textView2
        // shows.
        sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        ip3 = sharedPref.getString("ip_Cala3", "");

        // Without a stored IP no level request is made. The label is cleared, a Toast says no
        // address is set, and the empty text is saved as "Label3"; because the key now exists, the
        // next start also shows an empty label instead of the "AUS" default.
        if(ip3.isEmpty()) {
            label3.setText("");
            String LabelL1 = label3.getText().toString();

            Context context = this;
            CharSequence text = "Keine IP-Adresse eingetragen";
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context,text,duration);
            toast.show();

            SharedPreferences LabelL1Speicher = getSharedPreferences("LABELC3",MODE_PRIVATE);
            SharedPreferences.Editor Pref3Editor = LabelL1Speicher.edit();
            Pref3Editor.putString("Label3",LabelL1);
            Pref3Editor.apply();
        }
        else{
            // Asks the lamp for its current level. The reply decides whether the page stays open,
            // because HttpRequestAsyncTask_seekbar closes it on any reply it cannot read as a
            // number.
            new canna_lampe_singlepage_3.HttpRequestAsyncTask_seekbar(ip3, own_ipAddress).execute();
        }


        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);

        // Starting position until the lamp's reply arrives; the posted Runnable in
        // HttpRequestAsyncTask_seekbar then moves the bar to the reported level.
        if (pflt1status == 0) {
            seekbarpflt1_1.setProgress(0);
        } else {
            seekbarpflt1_1.setProgress(pflt1status);
        }

        // Tints the progress part of the bar orange (RGB 250, 125, 3). SRC_IN keeps the drawable's
        // shape and replaces only its colour.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);

        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Runs for user drags and for setProgress calls in code alike. It only records the
            // value; nothing is sent until the finger is lifted.
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                progress_oben = pr_oben;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            // Sends one request per drag, at release, instead of one per step. For example,
            // releasing at 40 sends dimmer1=40, shows "AN", and stores "Label3"="AN" and
            // "Dimmer1"=40.
            public void onStopTrackingTouch(SeekBar seekBar) {

                progress_oben = seekBar.getProgress();
                String ipAdresse = textView2.getText().toString().trim();
                String dimmer_value_oben = Integer.toString(progress_oben);
                String Label11;

                // With an empty IP the label and the stored level still change; only the request
                // is skipped.
                if (ipAdresse.length() > 0) {
                    new canna_lampe_singlepage_3.HttpRequestAsyncTask_dimmer_oben(ipAdresse, dimmer_value_oben).execute();
                }

                // Any level above 0 counts as on, 0 as off.
                if (progress_oben > 0) {
                    Label11 = "AN";
                } else {
                    Label11 = "AUS";
                }
                label3.setText(Label11);

                SharedPreferences LabelL1Speicher = getSharedPreferences("LABELC3",MODE_PRIVATE);
                SharedPreferences.Editor Pref3Editor = LabelL1Speicher.edit();
                Pref3Editor.putString("Label3", Label11);
                Pref3Editor.apply();

                SharedPreferences Dimmer1Speicher = getSharedPreferences("DIMMER_C3",MODE_PRIVATE);
                SharedPreferences.Editor PrefEditor = Dimmer1Speicher.edit();
                PrefEditor.putInt("Dimmer1", progress_oben);
                PrefEditor.apply();

                    // "Dimmer11" is written here only when the bar ends at 0. A later ON press
                    // then finds 0 and turns it into 100. Other levels leave "Dimmer11" untouched:
                    // after an OFF at 60, dragging to 30 and then pressing ON moves the bar back
                    // to 60.
                    if (progress_oben == 0) {
                    Dimmer1Speicher = getSharedPreferences("DIMMER_C3",MODE_PRIVATE);
                    SharedPreferences.Editor Pref1Editor = Dimmer1Speicher.edit();
                    Pref1Editor.putInt("Dimmer11", progress_oben);
                    Pref1Editor.apply();
                }
            }
        });

        // Timer1

        Timer1.setOnClickListener(new View.OnClickListener() {
            // Click listeners run after the switch has flipped, so isChecked returns the new
            // state. The times are read fresh from TIMER1 on every click, so any values written
            // there since onCreate are the ones sent.
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer11Speicher = getSharedPreferences("TIMER1",MODE_PRIVATE);
                final String timer1_an = Timer11Speicher.getString("Timer1_an", "");
                final String timer1_aus = Timer11Speicher.getString("Timer1_aus", "");

                String Label_T1;

                // Turning on saves switch1=true, sends the on and off times, and marks the label
                // "AKTIV". The saved switch and label change even if the IP is empty or the
                // request fails, so they show what was asked for, not what the lamp confirmed.
                if (Timer1.isChecked()) {

                    SharedPreferences Switch1Speicher = getSharedPreferences("SWITCH_C31",MODE_PRIVATE);
                    SharedPreferences.Editor PrefEditor = Switch1Speicher.edit();
                    PrefEditor.putBoolean("switch1", true);
                    PrefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_3.HttpRequestAsyncTask_Timer1_ON(ipAdresse, timer1_an, timer1_aus).execute();
                    }

                    Label_T1 = "AKTIV";
                    label3_Timer1.setText(Label_T1);

                    SharedPreferences LabelT1Speicher = getSharedPreferences("LABEL_C_T1",MODE_PRIVATE);
                    SharedPreferences.Editor Pref3Editor = LabelT1Speicher.edit();
                    Pref3Editor.putString("Label3_T1", Label_T1);
                    Pref3Editor.apply();

                } else {

                    // Turning off sends the fixed word "OFF" instead of times; the stored times in
                    // TIMER1 are left as they are.
                    String parameterTimer1 = "OFF";

                    SharedPreferences Switch1Speicher = getSharedPreferences("SWITCH_C31",MODE_PRIVATE);
                    SharedPreferences.Editor PrefEditor = Switch1Speicher.edit();
                    PrefEditor.putBoolean("switch1", false);
                    PrefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_3.HttpRequestAsyncTask_Timer1_OFF(ipAdresse, parameterTimer1).execute();
                    }

                    Label_T1 = "AUS";
                    label3_Timer1.setText(Label_T1);

                    SharedPreferences LabelT1Speicher = getSharedPreferences("LABEL_C_T1",MODE_PRIVATE);
                    SharedPreferences.Editor Pref3Editor = LabelT1Speicher.edit();
                    Pref3Editor.putString("Label3_T1", Label_T1);
                    Pref3Editor.apply();

                }
            }

        });

        // Timer2

        Timer2.setOnClickListener(new View.OnClickListener() {
            // Same flow as Timer 1, using the TIMER2 file, the "switch2" key and the label key
            // "Label3_T2".
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer21Speicher = getSharedPreferences("TIMER2",MODE_PRIVATE);
                final String timer2_an = Timer21Speicher.getString("Timer2_an", "");
                final String timer2_aus = Timer21Speicher.getString("Timer2_aus", "");

                String Label_T2;

                // On: saves the switch and sends the TIMER2 on and off times through
                // send_Timer2_ON_Request.
                if (Timer2.isChecked()) {

                    SharedPreferences Switch2Speicher = getSharedPreferences("SWITCH_C32",MODE_PRIVATE);
                    SharedPreferences.Editor PrefEditor = Switch2Speicher.edit();
                    PrefEditor.putBoolean("switch2", true);
                    PrefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_3.HttpRequestAsyncTask_Timer2_ON(ipAdresse, timer2_an, timer2_aus).execute();
                    }

                    Label_T2 = "AKTIV";
                    label3_Timer2.setText(Label_T2);

                    SharedPreferences LabelT2Speicher = getSharedPreferences("LABEL_C_T2",MODE_PRIVATE);
                    SharedPreferences.Editor Pref3Editor = LabelT2Speicher.edit();
                    Pref3Editor.putString("Label3_T2", Label_T2);
                    Pref3Editor.apply();

                } else {

                    // Off: saves the switch as false and sends "OFF" to /timer2stop.
                    String parameterTimer2 = "OFF";

                    SharedPreferences Switch2Speicher = getSharedPreferences("SWITCH_C32",MODE_PRIVATE);
                    SharedPreferences.Editor PrefEditor = Switch2Speicher.edit();
                    PrefEditor.putBoolean("switch2", false);
                    PrefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_3.HttpRequestAsyncTask_Timer2_OFF(ipAdresse, parameterTimer2).execute();
                    }

                    Label_T2 = "AUS";
                    label3_Timer2.setText(Label_T2);

                    SharedPreferences LabelT2Speicher = getSharedPreferences("LABEL_C_T2",MODE_PRIVATE);
                    SharedPreferences.Editor Pref3Editor = LabelT2Speicher.edit();
                    Pref3Editor.putString("Label3_T2", Label_T2);
                    Pref3Editor.apply();

                }
            }

        });

        // Timer3

        Timer3.setOnClickListener(new View.OnClickListener() {
            // Same flow as Timer 1 for the third timer, using TIMER3, "switch3" and "Label3_T3".
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer31Speicher = getSharedPreferences("TIMER3",MODE_PRIVATE);
                final String timer3_an = Timer31Speicher.getString("Timer3_an", "");
                final String timer3_aus = Timer31Speicher.getString("Timer3_aus", "");

                String Label_T3;

                // On: the TIMER3 times go to /timer3on; the label becomes "AKTIV".
                if (Timer3.isChecked()) {

                    SharedPreferences Switch3Speicher = getSharedPreferences("SWITCH_C33",MODE_PRIVATE);
                    SharedPreferences.Editor PrefEditor = Switch3Speicher.edit();
                    PrefEditor.putBoolean("switch3", true);
                    PrefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_3.HttpRequestAsyncTask_Timer3_ON(ipAdresse, timer3_an, timer3_aus).execute();
                    }

                    Label_T3 = "AKTIV";
                    label3_Timer3.setText(Label_T3);

                    SharedPreferences LabelT3Speicher = getSharedPreferences("LABEL_C_T3",MODE_PRIVATE);
                    SharedPreferences.Editor Pref3Editor = LabelT3Speicher.edit();
                    Pref3Editor.putString("Label3_T3", Label_T3);
                    Pref3Editor.apply();

                } else {

                    // Off: "OFF" goes to /timer3stop; the label becomes "AUS".
                    String parameterTimer3 = "OFF";

                    SharedPreferences Switch3Speicher = getSharedPreferences("SWITCH_C33",MODE_PRIVATE);
                    SharedPreferences.Editor PrefEditor = Switch3Speicher.edit();
                    PrefEditor.putBoolean("switch3", false);
                    PrefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_3.HttpRequestAsyncTask_Timer3_OFF(ipAdresse, parameterTimer3).execute();
                    }

                    Label_T3 = "AUS";
                    label3_Timer3.setText(Label_T3);

                    SharedPreferences LabelT3Speicher = getSharedPreferences("LABEL_C_T3",MODE_PRIVATE);
                    SharedPreferences.Editor Pref3Editor = LabelT3Speicher.edit();
                    Pref3Editor.putString("Label3_T3", Label_T3);
                    Pref3Editor.apply();

                }
            }

        });

        // Timer4

        Timer4.setOnClickListener(new View.OnClickListener() {
            // Same flow for the fourth timer, using TIMER4, "switch4" and "Label3_T4".
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer41Speicher = getSharedPreferences("TIMER4",MODE_PRIVATE);
                final String timer4_an = Timer41Speicher.getString("Timer4_an", "");
                final String timer4_aus = Timer41Speicher.getString("Timer4_aus", "");

                String Label_T4;

                // On: the TIMER4 times go to /timer4on and are saved as active.
                if (Timer4.isChecked()) {

                    SharedPreferences Switch4Speicher = getSharedPreferences("SWITCH_C34",MODE_PRIVATE);
                    SharedPreferences.Editor PrefEditor = Switch4Speicher.edit();
                    PrefEditor.putBoolean("switch4", true);
                    PrefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_3.HttpRequestAsyncTask_Timer4_ON(ipAdresse, timer4_an, timer4_aus).execute();
                    }

                    Label_T4 = "AKTIV";
                    label3_Timer4.setText(Label_T4);

                    SharedPreferences LabelT4Speicher = getSharedPreferences("LABEL_C_T4",MODE_PRIVATE);
                    SharedPreferences.Editor Pref3Editor = LabelT4Speicher.edit();
                    Pref3Editor.putString("Label3_T4", Label_T4);
                    Pref3Editor.apply();

                } else {

                    // Off: "OFF" goes to /timer4stop.
                    String parameterTimer4 = "OFF";

                    SharedPreferences Switch4Speicher = getSharedPreferences("SWITCH_C34",MODE_PRIVATE);
                    SharedPreferences.Editor PrefEditor = Switch4Speicher.edit();
                    PrefEditor.putBoolean("switch4", false);
                    PrefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_3.HttpRequestAsyncTask_Timer4_OFF(ipAdresse, parameterTimer4).execute();
                    }

                    Label_T4 = "AUS";
                    label3_Timer4.setText(Label_T4);

                    SharedPreferences LabelT4Speicher = getSharedPreferences("LABEL_C_T4",MODE_PRIVATE);
                    SharedPreferences.Editor Pref3Editor = LabelT4Speicher.edit();
                    Pref3Editor.putString("Label3_T4", Label_T4);
                    Pref3Editor.apply();

                }
            }

        });

        // Sonnenaufgangssteuerung

        Timer_sa.setOnClickListener(new View.OnClickListener() {
            // Only the morning on time ein_morgen and offset_morgen are read and sent; aus_morgen
            // appears on the page but is not part of this request. A missing offset is sent as
            // empty text.
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer51Speicher = getSharedPreferences("SUNRISE",MODE_PRIVATE);
                final String timer_sa_e = Timer51Speicher.getString("ein_morgen", "");
                final String offset_morgen = Timer51Speicher.getString("offset_morgen", "");
                String  Label_SA;

                // On: saves "switch_sa3" as true, sends the time and offset to /timersaon and
                // marks the label "AKTIV".
                if (Timer_sa.isChecked()) {

                    SharedPreferences Switch5Speicher = getSharedPreferences("SWITCH_CSA",MODE_PRIVATE);
                    SharedPreferences.Editor PrefEditor = Switch5Speicher.edit();
                    PrefEditor.putBoolean("switch_sa3", true);
                    PrefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_3.HttpRequestAsyncTask_Timer_SA_ON(ipAdresse, timer_sa_e, offset_morgen).execute();
                    }

                    Label_SA = "AKTIV";
                    label_SA3.setText(Label_SA);

                    SharedPreferences LabelT5Speicher = getSharedPreferences("LABEL_CSA",MODE_PRIVATE);
                    SharedPreferences.Editor Pref3Editor = LabelT5Speicher.edit();
                    Pref3Editor.putString("Label_SA3", Label_SA);
                    Pref3Editor.apply();

                } else {

                    // Off: sends "OFF" to /timersaoff and stores "AUS" as the sunrise label.
                    String parameterTimer_sa = "OFF";

                    SharedPreferences Switch5Speicher = getSharedPreferences("SWITCH_CSA",MODE_PRIVATE);
                    SharedPreferences.Editor PrefEditor = Switch5Speicher.edit();
                    PrefEditor.putBoolean("switch_sa3", false);
                    PrefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_3.HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse, parameterTimer_sa).execute();
                    }

                    Label_SA = "AUS";
                    label_SA3.setText(Label_SA);

                    SharedPreferences LabelT5Speicher = getSharedPreferences("LABEL_CSA",MODE_PRIVATE);
                    SharedPreferences.Editor Pref3Editor = LabelT5Speicher.edit();
                    Pref3Editor.putString("Label_SA3", Label_SA);
                    Pref3Editor.apply();

                }
            }

        });

        // Sonnenuntergangssteuerung

        Timer_su.setOnClickListener(new View.OnClickListener() {
            // Reads the evening off time aus_abend with offset_abend. ein_abend is displayed on
            // the page but is not sent.
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer61Speicher = getSharedPreferences("SUNRISE",MODE_PRIVATE);
                final String timer_su_a = Timer61Speicher.getString("aus_abend", "");
                final String offset_abend = Timer61Speicher.getString("offset_abend", "");

                String Label_SU;

                // On: saves "switch_su3" as true and sends aus_abend and offset_abend to
                // /timersuon.
                if (Timer_su.isChecked()) {

                    SharedPreferences Switch6Speicher = getSharedPreferences("SWITCH_CSU",MODE_PRIVATE);
                    SharedPreferences.Editor PrefEditor = Switch6Speicher.edit();
                    PrefEditor.putBoolean("switch_su3", true);
                    PrefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_3.HttpRequestAsyncTask_Timer_SU_ON(ipAdresse, timer_su_a, offset_abend).execute();
                    }

                    Label_SU = "AKTIV";
                    label_SU3.setText(Label_SU);

                    SharedPreferences LabelT6Speicher = getSharedPreferences("LABEL_CSU",MODE_PRIVATE);
                    SharedPreferences.Editor Pref3Editor = LabelT6Speicher.edit();
                    Pref3Editor.putString("Label_SU3", Label_SU);
                    Pref3Editor.apply();

                } else {

                    // Off: sends "OFF" to /timersuoff and stores "AUS".
                    String parameterTimer_su = "OFF";

                    SharedPreferences Switch6Speicher = getSharedPreferences("SWITCH_CSU",MODE_PRIVATE);
                    SharedPreferences.Editor PrefEditor = Switch6Speicher.edit();
                    PrefEditor.putBoolean("switch_su3", false);
                    PrefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_3.HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse, parameterTimer_su).execute();
                    }

                    Label_SU = "AUS";
                    label_SU3.setText(Label_SU);

                    SharedPreferences LabelT6Speicher = getSharedPreferences("LABEL_CSU",MODE_PRIVATE);
                    SharedPreferences.Editor Pref3Editor = LabelT6Speicher.edit();
                    Pref3Editor.putString("Label_SU3", Label_SU);
                    Pref3Editor.apply();

                }
            }

        });

    }

    @Override
    public void onClick(View view) {

        // Both branches use the same trimmed address; an empty one blocks only the requests, while
        // the bar, label and stored levels still change.
        String ipAdresse = textView2.getText().toString().trim();

        // Reads the current level ("Dimmer1") and the remembered level ("Dimmer11") into locals;
        // the branches below work on these locals, not on the fields of the same name.
        SharedPreferences Dimmer1Speicher = getSharedPreferences("DIMMER_C3",MODE_PRIVATE);
        int pflt1status = Dimmer1Speicher.getInt("Dimmer1", 0);
        SharedPreferences Dimmer11Speicher = getSharedPreferences("DIMMER_C3",MODE_PRIVATE);
        int pflt11status = Dimmer11Speicher.getInt("Dimmer11", 0);

        if (view.getId() == button_pflt3_ein.getId()) {

            String parameterValue = "ON";
            // ON brings back the remembered level, replacing whatever "Dimmer1" held.
            pflt1status=pflt11status;

            if (ipAdresse.length() > 0) {
                // Only onoff=ON is sent here. The level is not sent, because setProgress in code
                // does not call onStopTrackingTouch, the only place that sends dimmer1.
                new canna_lampe_singlepage_3.HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }

            // A remembered 0 becomes full level 100; any other value is restored as is. For
            // example, "Dimmer11"=0 puts the bar at 100, and "Dimmer11"=45 puts it at 45.
            if(pflt1status == 0){
                pflt1status = 100;
                seekbarpflt1_1.setProgress(pflt1status);
            }
            else if (pflt1status != 0) {
                seekbarpflt1_1.setProgress(pflt1status);
            }

            // "AN" shows at once. When the reply arrives, HttpRequestAsyncTask's onPostExecute
            // replaces the text with the reply, while the saved "Label3" stays "AN".
            String Label11 = "AN";
            label3.setText(Label11);

            SharedPreferences LabelL1Speicher = getSharedPreferences("LABELC3",MODE_PRIVATE);
            SharedPreferences.Editor Pref3Editor = LabelL1Speicher.edit();
            Pref3Editor.putString("Label3", Label11);
            Pref3Editor.apply();

            // Stores the restored level as "Dimmer1"; "Dimmer11" is left unchanged, so pressing ON
            // twice in a row gives the same level.
            Dimmer1Speicher = getSharedPreferences("DIMMER_C3",MODE_PRIVATE);
            SharedPreferences.Editor PrefEditor = Dimmer1Speicher.edit();
            PrefEditor.putInt("Dimmer1", pflt1status);
            PrefEditor.apply();

        } else if (view.getId() == button_pflt1_aus.getId()) {

            // OFF sends onoff=OFF, then reports the remembered level through /changeoben.
            String parameterValue = "OFF";

            if (ipAdresse.length() > 0) {
                new canna_lampe_singlepage_3.HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }

            String Label11 = "AUS";
            label3.setText(Label11);
            // Moving the bar to 0 in code fires onProgressChanged, so progress_oben becomes 0, but
            // no dimmer1 request is sent.
            seekbarpflt1_1.setProgress(0);

            // pflt1status still holds the "Dimmer1" value read above, not the 0 just put on the
            // bar. Example: at 60, "Dimmer11" becomes 60 and "Dimmer1" becomes 0, so the next ON
            // press returns to 60. When the light is already off, "Dimmer11" keeps its value.
            if (pflt1status != 0) {
                pflt11status = pflt1status;
            }

            // The /changeoben request starts after the onoff request has been started, in its own
            // AsyncTask, and carries the level kept in "Dimmer11". For example, when OFF is
            // pressed at 60, changeoben=60 is sent.
            if (ipAdresse.length() > 0) {

                String pflt1status_str = Integer.toString(pflt11status);
                System.out.println(pflt1status_str);
                new canna_lampe_singlepage_3.HttpRequestAsyncTask_changeoben(ipAdresse, pflt1status_str).execute();
            }

            // Storing 0 as "Dimmer1" is what makes a second OFF press see 0 and keep the
            // remembered level unchanged.
            pflt1status=0;

            SharedPreferences LabelL1Speicher = getSharedPreferences("LABELC3",MODE_PRIVATE);
            SharedPreferences.Editor Pref3Editor = LabelL1Speicher.edit();
            Pref3Editor.putString("Label3", Label11);
            Pref3Editor.apply();

            Dimmer11Speicher = getSharedPreferences("DIMMER_C3",MODE_PRIVATE);
            SharedPreferences.Editor PrefEditor = Dimmer11Speicher.edit();
            PrefEditor.putInt("Dimmer11", pflt11status);
            PrefEditor.apply();

            Dimmer1Speicher = getSharedPreferences("DIMMER_C3",MODE_PRIVATE);
            SharedPreferences.Editor Pref1Editor = Dimmer1Speicher.edit();
            Pref1Editor.putInt("Dimmer1", pflt1status);
            Pref1Editor.apply();

        }
    }

    // Seekbarwerte einlesen von der Cannalampe
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {

        /**
         * Raw reply from sendRequest_seekbar. It is written in doInBackground and read in
         * onPostExecute; AsyncTask makes the value set on the background thread visible on the UI
         * thread.
         */
        private String requestReply_change;
        private String ip3;
        private String own_ipAddress;

        /**
         * ip3 is the lamp address, and own_ipAddress is the phone's own Wi-Fi address that goes
         * into the query.
         */
        public HttpRequestAsyncTask_seekbar(String ip3, String own_ipAddress) {
            this.ip3 = ip3;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... params) {
            // The argument order follows sendRequest_seekbar's signature, own address first and
            // lamp address second; swapping them would send the request to the phone's own
            // address.
            requestReply_change = sendRequest_seekbar(own_ipAddress,ip3);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            String changevalues = requestReply_change;

            // Only a reply under 7 characters starting with a digit is used. Its leading digits
            // (up to three) are read as the level, e.g. "75" gives 75 and "100" gives 100. Any
            // other reply closes the page, including the exception
            // message that sendRequest_seekbar returns when the device cannot be reached.
            if(changevalues != null && changevalues.length() < 7 && changevalues.matches("\\d.*")){
                String change_str = changevalues.replaceAll("^(\\d{1,3}).*$", "$1");
                // valueOf cannot throw here, because the kept text is 1 to 3 digits, from 0 to
                // 999. setProgress clamps any value above the bar's maximum, so a reply of 250
                // gives a full bar.
                int change = Integer.valueOf(change_str.toString());

                // The lamp's level goes into the field only; it is not written to DIMMER_C3, so
                // "Dimmer11" keeps its saved value.
                pflt11status = change;
                // The update is queued on the bar and runs after onPostExecute returns. It fires
                // onProgressChanged, which sets progress_oben, but sends nothing back to the lamp.
                seekbarpflt1_1.post(new Runnable() {

                    @Override
                    public void run() {
                        seekbarpflt1_1.setProgress(pflt11status);
                    }
                });
            }else{
                // Any unreadable reply closes the page. The Toast is still created and shown with
                // this activity as context, because finish() only schedules the close.
                finish();
                Context context = canna_lampe_singlepage_3.this;
                CharSequence text = "Keine Verbindung";
                int duration = Toast.LENGTH_SHORT;

                Toast toast = Toast.makeText(context,text,duration);
                toast.show();
            }
        }
    }

    // AsynTask, um Httpanfrage zu senden Licht ein/aus
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {

        /**
         * Reply body of the ON/OFF request, or null when sendRequest failed.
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
            // null only comes from sendRequest's catch blocks. An empty body gives "" and
            // continues, showing "Licht ist " and clearing the label.
            if (requestReply == null) {
                Toast.makeText(canna_lampe_singlepage_3.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            Context context = canna_lampe_singlepage_3.this;
            CharSequence text = "Licht ist " + requestReply;
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(context, text, duration);
            toast.show();

            // The label shows the lamp's reply text as it came back; it is not saved, so the next
            // start shows the "Label3" that the button stored.
            label3.setText(requestReply);

        }
    }

    // AsynTask, um Httpanfrage zu senden Seekbar oben
    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {

        /**
         * The dimmer reply is kept only in this field; the task has no onPostExecute and shows
         * nothing to the user.
         */
        private String requestReply_1;
        private String ipAdresse;
        private String dimmer_value_oben;

        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;
        }

        @Override
        protected String doInBackground(String... params) {
            // The level comes first and the address second, matching sendrequestdimmeroben's
            // signature.
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);
            return null;
        }

    }

    // AsynTask, um Httpanfrage zu senden (Timer 1 ON)
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Void type parameters: everything the request needs goes through the constructor, and
         * execute() is called with no arguments.
         */
        private String requestReply_Timer1_ON;
        private String ipAdresse;
        private String timer1_an;
        private String timer1_aus;

        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus) {
            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Arguments are off time, on time, address, the order send_Timer1_ON_Request expects.
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus,timer1_an,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Context context = canna_lampe_singlepage_3.this;
            // Shows the raw reply or, on failure, the exception message; when that message is
            // null, Java's string concatenation makes the text end in "null".
            CharSequence text = "Timer 1 ist " + requestReply_Timer1_ON;
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
        }
    }

    // AsynTask, um Httpanfrage zu senden (Timer 1 OFF)
    private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Holds the reply of the Timer 1 stop request for the Toast.
         */
        private String requestReply_Timer1_OFF;
        private String ipAdresse;
        private String parameterTimer1;

        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse, String parameterTimer1) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer1 = parameterTimer1;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Passes the "OFF" word first and the address second.
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Context context = canna_lampe_singlepage_3.this;
            CharSequence text = "Timer 1 ist " + requestReply_Timer1_OFF;
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
        }
    }

    // AsynTask, um Httpanfrage zu senden (Timer 2 ON)
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Timer 2 counterpart of the Timer 1 ON task.
         */
        private String requestReply_Timer2_ON;
        private String ipAdresse;
        private String timer2_an;
        private String timer2_aus;

        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse, String timer2_an, String timer2_aus) {
            this.ipAdresse = ipAdresse;
            this.timer2_an = timer2_an;
            this.timer2_aus = timer2_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Same argument order as for Timer 1: off time, on time, address.
            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus,timer2_an,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Context context = canna_lampe_singlepage_3.this;
            CharSequence text = "Timer 2 ist " + requestReply_Timer2_ON;
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
        }
    }

    // AsynTask, um Httpanfrage zu senden (Timer 2 OFF)
    private class HttpRequestAsyncTask_Timer2_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Timer 2 stop task; its Toast reads "Timer 2 ist" followed by the reply.
         */
        private String requestReply_Timer2_OFF;
        private String ipAdresse;
        private String parameterTimer2;

        public HttpRequestAsyncTask_Timer2_OFF(String ipAdresse, String parameterTimer2) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer2 = parameterTimer2;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Context context = canna_lampe_singlepage_3.this;
            CharSequence text = "Timer 2 ist " + requestReply_Timer2_OFF;
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
        }
    }

    // AsynTask, um Httpanfrage zu senden (Timer 3 ON)
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Timer 3 ON task; it carries both TIMER3 times.
         */
        private String requestReply_Timer3_ON;
        private String ipAdresse;
        private String timer3_an;
        private String timer3_aus;

        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse, String timer3_an, String timer3_aus) {
            this.ipAdresse = ipAdresse;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The off time goes first, as send_Timer3_ON_Request declares.
            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus,timer3_an,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Context context = canna_lampe_singlepage_3.this;
            CharSequence text = "Timer 3 ist " + requestReply_Timer3_ON;
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
        }
    }

    // AsynTask, um Httpanfrage zu senden (Timer 3 OFF)
    private class HttpRequestAsyncTask_Timer3_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Timer 3 stop task.
         */
        private String requestReply_Timer3_OFF;
        private String ipAdresse;
        private String parameterTimer3;

        public HttpRequestAsyncTask_Timer3_OFF(String ipAdresse, String parameterTimer3) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer3 = parameterTimer3;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Context context = canna_lampe_singlepage_3.this;
            CharSequence text = "Timer 3 ist " + requestReply_Timer3_OFF;
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
        }
    }

    // AsynTask, um Httpanfrage zu senden (Timer 4 ON)
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Timer 4 ON task.
         */
        private String requestReply_Timer4_ON;
        private String ipAdresse;
        private String timer4_an;
        private String timer4_aus;

        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse, String timer4_an, String timer4_aus) {
            this.ipAdresse = ipAdresse;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The off time goes first, as send_Timer4_ON_Request declares.
            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus,timer4_an,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Context context = canna_lampe_singlepage_3.this;
            CharSequence text = "Timer 4 ist " + requestReply_Timer4_ON;
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
        }
    }

    // AsynTask, um Httpanfrage zu senden (Timer 4 OFF)
    private class HttpRequestAsyncTask_Timer4_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Timer 4 stop task.
         */
        private String requestReply_Timer4_OFF;
        private String ipAdresse;
        private String parameterTimer4;

        public HttpRequestAsyncTask_Timer4_OFF(String ipAdresse, String parameterTimer4) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer4 = parameterTimer4;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Context context = canna_lampe_singlepage_3.this;
            CharSequence text = "Timer 4 ist " + requestReply_Timer4_OFF;
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
        }
    }

    // AsynTask, um Httpanfrage zu senden (Sonnenaufgang ON)
    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Sunrise ON task; it holds the morning on time and its offset.
         */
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
        protected Void doInBackground(Void... params) {
            // The offset comes first and the time second, matching send_Timer_SA_ON_Request's
            // parameters.
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen,timer_sa_e,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Context context = canna_lampe_singlepage_3.this;
            CharSequence text = "Sonnenaufgang ist " + requestReply_Timer_SA_ON;
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
        }
    }

    // AsynTask, um Httpanfrage zu senden (Sonnenaufgang OFF)
    private class HttpRequestAsyncTask_Timer_SA_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Sunrise stop task; it carries only the "OFF" word.
         */
        private String requestReply_Timer_SA_OFF;
        private String ipAdresse;
        private String parameterTimer_sa;

        public HttpRequestAsyncTask_Timer_SA_OFF(String ipAdresse, String parameterTimer_sa) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_sa = parameterTimer_sa;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Context context = canna_lampe_singlepage_3.this;
            CharSequence text = "Sonnenaufgang ist " + requestReply_Timer_SA_OFF;
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
        }
    }

    // AsynTask, um Httpanfrage zu senden (Sonnenuntergang ON)
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Sunset ON task; timer_su_a holds the evening off time aus_abend.
         */
        private String requestReply_Timer_SU_ON;
        private String ipAdresse;
        private String timer_su_a;
        private String offset_abend;

        public HttpRequestAsyncTask_Timer_SU_ON(String ipAdresse, String timer_su_a, String offset_abend) {
            this.ipAdresse = ipAdresse;
            this.timer_su_a = timer_su_a;
            this.offset_abend = offset_abend;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Offset first, then the time, then the address.
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend,timer_su_a,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Context context = canna_lampe_singlepage_3.this;
            CharSequence text = "Sonnenuntergang ist " + requestReply_Timer_SU_ON;
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
        }
    }

    // AsynTask, um Httpanfrage zu senden (Sonnenuntergang OFF)
    private class HttpRequestAsyncTask_Timer_SU_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Sunset stop task.
         */
        private String requestReply_Timer_SU_OFF;
        private String ipAdresse;
        private String parameterTimer_su;

        public HttpRequestAsyncTask_Timer_SU_OFF(String ipAdresse, String parameterTimer_su) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_su = parameterTimer_su;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Context context = canna_lampe_singlepage_3.this;
            CharSequence text = "Sonnenuntergang ist " + requestReply_Timer_SU_OFF;
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(context,text,duration);
            toast.show();
        }
    }

    // AsynTask, um Httpanfrage zu senden (changeoben)
    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String> {

        /**
         * The reply is stored here only; onPostExecute is empty, so the result of /changeoben is
         * never shown.
         */
        private String requestReply_c1;
        private String ipAdresse;
        private String pflt1status_str;

        public HttpRequestAsyncTask_changeoben(String ipAdresse, String pflt1status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt1status_str = pflt1status_str;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }

    /**
     * Blocking GET that must run off the UI thread, which is why it is only called from
     * doInBackground; Android rejects network calls made on the main thread.
     */
    public String sendRequest_seekbar(String own_ipAdress,String ip3) {

        HttpParams httpParameters = new BasicHttpParams();
        // 2000 ms is used both for connecting and as the socket read timeout, so a silent lamp
        // makes the call fail after about 2 s per wait instead of blocking the task indefinitely.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        // A new client is created for each call; the finally block shuts down its connection
        // manager on every path, including the ones that were caught as exceptions.
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ip3 + "/seekbar?seekbar="+own_ipAdress);

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip3 + "/seekbar?=" + own_ipAdress);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort verarbeiten
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            // Lines are joined without separators, so a body of "5" and "0" on two lines reads as
            // "50". That joined text is what the reply check in HttpRequestAsyncTask_seekbar sees.
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            // A failure comes back as text like a normal reply. The caller tells the two apart
            // by length and a leading digit, treating any other reply as no connection.
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            // A timeout or refused connection usually ends up here, and its message does not start
            // with a digit, so the page closes.
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike, so each call releases its connection even when
            // the body could not be read.
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }
    // Methode, die die Httpanfrage sendet (sendRequest()) Licht ein/aus
    public String sendRequest(String ipAdresse, String parameterValue) {

        // Sends the ON/OFF command and returns the body, or null on failure.
        HttpParams httpParameters = new BasicHttpParams();
        // Same 2 s connect and read limits as the other requests.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/onoff?onoff=" + parameterValue);

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // The query is /onoff?onoff=ON or /onoff?onoff=OFF; only the two branches of onClick
            // choose the value.
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort verarbeiten
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                // Concatenates the body lines into the text that becomes the label, e.g. "AN".
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            // On failure null replaces the reply, and the caller shows "Keine Verbindung".
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Shutting down here frees the client even when result was set to null in a catch
            // block.
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, die Dimmer-Httpanfrage sendet (sendRequest()) obereLampe
    public String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Each dimmer request uses a new client with the same 2 s limits.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            URI website = new URI("http://" + ipAdresse + "/dimmer1?dimmer1=" + dimmer_value_oben);

            HttpGet getRequest = new HttpGet();
            // The request is /dimmer1?dimmer1=<level>, with the level as decimal text from
            // onStopTrackingTouch, e.g. 40 gives dimmer1=40.
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);

            HttpResponse response = httpclient.execute(getRequest);

            // Antwort verarbeiten
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            // The error text is returned like a normal reply, but HttpRequestAsyncTask_dimmer_oben
            // never reads it.
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, die die Httpanfrage sendet (Timer1 ON)
    public String send_Timer1_ON_Request(String timer1_aus,String timer1_an,String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Timer requests share the same 2 s connect and read timeouts.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an + "timerONtimer1off="+ timer1_aus + "timerOFF");

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // Both times travel in one query value with literal markers and no '&' between them.
            // With on time A and off time B the query reads timer1on=AtimerONtimer1off=BtimerOFF,
            // and empty times give timer1on=timerONtimer1off=timerOFF.
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an + "timerONtimer1off="+ timer1_aus + "timerOFF");


            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort verarbeiten
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                // The joined reply becomes the text of the "Timer 1 ist" Toast.
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            // On failure the exception message is returned and shown in the Toast in place of a
            // reply.
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, die Httpanfrage sendet (Timer1 OFF)
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/timer1stop?aus="+parameterTimer1);

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // The request is /timer1stop?aus=OFF; "OFF" is the only value that callers pass.
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop?aus="+parameterTimer1);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            // As with the other requests, the error text takes the place of the reply.
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, die die Httpanfrage sendet (Timer2 ON)
    public String send_Timer2_ON_Request(String timer2_aus,String timer2_an,String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/timer2on?timer2on=" + timer2_an + "timerONtimer2off="+ timer2_aus + "timer2OFF");

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // Same layout as Timer 1, except that the closing marker is "timer2OFF" instead of
            // "timerOFF"; the middle marker stays "timerON". With on time A and off time B:
            // timer2on=AtimerONtimer2off=Btimer2OFF.
            getRequest.setURI(website);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort verarbeiten
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            // The exception message replaces the reply for the "Timer 2 ist" Toast.
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, die Httpanfrage sendet (Timer2 OFF)
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/timer2stop?aus="+parameterTimer2);

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // The request is /timer2stop?aus=OFF.
            getRequest.setURI(website);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, die die Httpanfrage sendet (Timer3 ON)
    public String send_Timer3_ON_Request(String timer3_aus,String timer3_an,String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/timer3on?timer3on=" + timer3_an + "timerONtimer3off="+ timer3_aus + "timer3OFF");

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // The third timer's query ends in "timer3OFF": timer3on=AtimerONtimer3off=Btimer3OFF
            // for on time A and off time B.
            getRequest.setURI(website);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort verarbeiten
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            // The exception message is returned and shown in the Timer 3 Toast.
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, die Httpanfrage sendet (Timer3 OFF)
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/timer3stop?aus="+parameterTimer3);

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // The request is /timer3stop?aus=OFF.
            getRequest.setURI(website);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, die die Httpanfrage sendet (Timer4 ON)
    public String send_Timer4_ON_Request(String timer4_aus,String timer4_an,String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/timer4on?timer4on=" + timer4_an + "timerONtimer4off="+ timer4_aus + "timer4OFF");

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // The fourth timer's query ends in "timer4OFF"; the other markers match timers 2 and
            // 3.
            getRequest.setURI(website);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort verarbeiten
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            // The exception message is returned and shown in the Timer 4 Toast.
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, die Httpanfrage sendet (Timer4 OFF)
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/timer4stop?aus="+parameterTimer4);

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // The request is /timer4stop?aus=OFF.
            getRequest.setURI(website);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, die die Httpanfrage sendet (Sonnenaufgang ON)
    public String send_Timer_SA_ON_Request(String offset_morgen,String timer_sa_e,String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON"+ offset_morgen);

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // The sunrise query puts the on time, the marker "timerON" and the offset in one
            // value; with time A and offset X it reads timersaon=AtimerONX.
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON"+ offset_morgen);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort verarbeiten
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            // On failure, "Sonnenaufgang ist" is followed by the exception message.
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, die Httpanfrage sendet (Sonnenaufgang OFF)
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/timersaoff?aus="+parameterTimer_sa);

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // The request is /timersaoff?aus=OFF.
            getRequest.setURI(website);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, die die Httpanfrage sendet (Sonnenuntergang ON)
    public String send_Timer_SU_ON_Request(String offset_abend,String timer_sa_a,String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/timersuon?timersuon=" + timer_sa_a + "timerON"+ offset_abend);

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // Same layout as sunrise, on /timersuon. The second parameter receives aus_abend from
            // HttpRequestAsyncTask_Timer_SU_ON despite its name, giving timersuon=BtimerONY for
            // time B and offset Y.
            getRequest.setURI(website);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort verarbeiten
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            // On failure the exception message takes the place of the reply in the sunset Toast.
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, die Httpanfrage sendet (Sonnenuntergang OFF)
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/timersuoff?aus="+parameterTimer_su);

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // The request is /timersuoff?aus=OFF.
            getRequest.setURI(website);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    // Methode, um den letzten Dimmerwert (changeoben) an die Cannalampe zu senden
    public String sendRequest_changeoben(String ipAdresse,String pflt1status_str) {

        HttpParams httpParameters = new BasicHttpParams();
        // Same 2 s limits as the other requests.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Client erzeugen

            // URI vorbereiten
            URI website = new URI("http://" + ipAdresse + "/changeoben?changeoben=" + pflt1status_str);

            // Anfrage vorbereiten
            HttpGet getRequest = new HttpGet();
            // The request is /changeoben?changeoben=<level>, sent by the OFF button with the level
            // it keeps in "Dimmer11", e.g. changeoben=60.
            getRequest.setURI(website);

            // Anfrage absenden
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort verarbeiten
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            // The error text is stored by the task but never shown.
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }

    @Override
    public void onRestart(){
        // Runs when the page becomes visible again after being stopped, such as on return from the
        // screens opened from the menu. Only the twelve time texts are refreshed; the switches,
        // labels, IP and bar keep what onCreate and the handlers set.
        super.onRestart();

        // Re-reads the same files and keys as onCreate, so times saved while the page was stopped
        // show up.
        SharedPreferences Timer11Speicher = getSharedPreferences("TIMER1",MODE_PRIVATE);
        String timer1_an = Timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = Timer11Speicher.getString("Timer1_aus", "");

        SharedPreferences Timer21Speicher = getSharedPreferences("TIMER2",MODE_PRIVATE);
        String timer2_an = Timer21Speicher.getString("Timer2_an", "");
        String timer2_aus = Timer21Speicher.getString("Timer2_aus", "");

        SharedPreferences Timer31Speicher = getSharedPreferences("TIMER3",MODE_PRIVATE);
        String timer3_an = Timer31Speicher.getString("Timer3_an", "");
        String timer3_aus = Timer31Speicher.getString("Timer3_aus", "");

        SharedPreferences Timer41Speicher = getSharedPreferences("TIMER4",MODE_PRIVATE);
        String timer4_an = Timer41Speicher.getString("Timer4_an", "");
        String timer4_aus = Timer41Speicher.getString("Timer4_aus", "");

        SharedPreferences Timer51Speicher = getSharedPreferences("SUNRISE",MODE_PRIVATE);
        String timer_sa_e = Timer51Speicher.getString("ein_morgen", "");
        String timer_sa_a = Timer51Speicher.getString("aus_morgen", "");

        // Evening times come from the same SUNRISE file as the morning ones.
        SharedPreferences Timer61Speicher = getSharedPreferences("SUNRISE",MODE_PRIVATE);
        String timer_su_e = Timer61Speicher.getString("ein_abend", "");
        String timer_su_a = Timer61Speicher.getString("aus_abend", "");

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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        // Returning true makes the inflated menu show.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Stays true for the two menu entries; every other id takes the superclass result.
        boolean handled = true;

        int id = item.getItemId();

        // The up arrow closes the page. android.R.id.home matches no case below, so the switch
        // still passes it to the default branch, and the superclass result is what gets returned.
        if (id == android.R.id.home) {

            finish();
        }

        switch (item.getItemId()) {
            // Opens Zeitschaltuhr. This page stays on the back stack, so coming back runs
            // onRestart and refreshes the times.
            case R.id.navigation_item_1_1:
                Intent intentZeitschaltuhr = new Intent(canna_lampe_singlepage_3.this, Zeitschaltuhr.class);
                startActivity(intentZeitschaltuhr);
                break;
            // Opens sonnenaufgang; on return, onRestart reloads the SUNRISE times shown here.
            case R.id.navigation_item_1_2:
                Intent intentSonnenaufgang = new Intent(canna_lampe_singlepage_3.this, sonnenaufgang.class);
                startActivity(intentSonnenaufgang);
                break;
            default:
                // Ids not handled here go to AppCompatActivity's handling.
                handled = super.onOptionsItemSelected(item);
        }

        return handled;

    }

}
