/*
 * Controls one network lamp from a single screen. It restores the device address, name, place,
 * on/off label, dimmer level, timer times and timer switch states from several SharedPreferences
 * files. Each button press, slider release or switch click updates the views and preferences on
 * the UI thread and, when an address is shown, starts an AsyncTask. That task's doInBackground
 * calls a blocking HTTP GET method, and its onPostExecute shows the reply. The DIMMER_C3 keys
 * Dimmer1 (current level) and Dimmer11 (level to restore) tie the slider, the on button and the
 * off button together.
 */
package norlerex.deko_v1_0_0_test;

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
 * Serves as its own OnClickListener for the on and off buttons, while the slider and the six timer
 * switches get anonymous listeners inside onCreate. Every network call goes through one of the
 * AsyncTask inner classes at the end, each of which calls one of the send methods defined here.
 */
public class canna_lampe_singlepage_3 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Switches the lamp on; onClick recognises it by comparing view ids, so the field must be
     * assigned in onCreate before any click can arrive.
     */
    private Button button_pflt3_ein;
    /**
     * Switches the lamp off and makes the current dimmer level the one the on button restores
     * later.
     */
    private Button button_pflt1_aus;
    /**
     * Holds the device address as text. Every click handler and the slider release trim and read
     * it at that moment, so the text shown here is where those requests go, and an empty text
     * suppresses them.
     */
    private TextView textView2;
    String ip3;

    /**
     * Holds the latest slider position written by onProgressChanged or onStopTrackingTouch.
     * Because it is a boxed Integer, it stays null until the slider has been moved or touched.
     */
    Integer progress_oben;
    Integer progress_unten;

    /**
     * Shows the lamp state: AN or AUS after local actions, empty when no address is configured, or
     * the raw reply text after an on/off request has returned.
     */
    TextView label3;
    private TextView dimmerobenpflt1value;
    private TextView dimmeruntenpflt1value;

    // Label Timer
    TextView label3_Timer1;
    /**
     * These labels and label3_Timer1 above each show AKTIV or AUS for one timer. Each is kept in
     * step with its own label preferences file, which the matching switch handler writes.
     */
    TextView label3_Timer2;
    TextView label3_Timer3;
    TextView label3_Timer4;
    TextView label_SA3;
    TextView label_SU3;
    // Label Timer

    TextView textnamepflt3;
    TextView textortpflt3;

    TextView IP_own;

    /**
     * Timer switches. onCreate restores their checked state, and each click writes it back to a
     * separate SWITCH_C31 to SWITCH_C34, SWITCH_CSA or SWITCH_CSU file.
     */
    Switch Timer1;
    Switch Timer2;
    Switch Timer3;
    Switch Timer4;
    Switch Timer_sa;
    Switch Timer_su;

    // Timerwerte
    TextView timer_1_an;
    /**
     * Show the stored start and end times for the four daily timers and the sunrise and sunset
     * entries; onCreate and onRestart fill them from the TIMER1 to TIMER4 and SUNRISE files.
     */
    TextView timer_1_aus;
    TextView timer_2_an;
    TextView timer_2_aus;
    TextView timer_3_an;
    TextView timer_3_aus;
    TextView timer_4_an;
    TextView timer_4_aus;
    TextView timer_sa_ein;
    TextView timer_sa_aus;
    TextView timer_su_ein;
    TextView timer_su_aus;
    // Timerwerte


    private SeekBar seekbarpflt1_1;

    private SeekBar seekbarpflt1_2;


    int pflt1status;
    /**
     * Only the seekbar reply task writes this field, with the level parsed from the device reply;
     * the other methods keep their dimmer values in local variables.
     */
    int pflt11status;
    int pflt12status;

    int pflt2status;

    /**
     * Builds the screen in a fixed order: views are looked up, stored texts and switch states are
     * restored, the device is asked for its dimmer level when an address exists, and only then are
     * the slider and switch listeners attached. Because of this order, restoring state sends
     * nothing to the device.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; otherwise every lookup would
        // find no view.
        setContentView(R.layout.activity_canna_lampe_singlepage_3);
        // Shows the up arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home,
        // which finishes this screen.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textnamepflt3 = (TextView) findViewById(R.id.textnamepflt3);
        textortpflt3 = (TextView) findViewById(R.id.textortpflt3);
        label3 = (TextView) findViewById(R.id.Label3);

        // Label Timer
        label3_Timer1 = (TextView) findViewById(R.id.label3_Timer1);
        label3_Timer2 = (TextView) findViewById(R.id.label3_Timer2);
        label3_Timer3 = (TextView) findViewById(R.id.label3_Timer3);
        label3_Timer4 = (TextView) findViewById(R.id.label3_Timer4);
        label_SA3 = (TextView) findViewById(R.id.label_SA3);
        label_SU3 = (TextView) findViewById(R.id.label_SU3);
        // Label Timer

        // Switches
        Timer1 = (Switch) findViewById(R.id.switch_Timer1);
        Timer2 = (Switch) findViewById(R.id.switch_Timer2);
        Timer3 = (Switch) findViewById(R.id.switch_Timer3);
        Timer4 = (Switch) findViewById(R.id.switch_Timer4);
        Timer_sa = (Switch) findViewById(R.id.switch_sonnenaufgang);
        Timer_su = (Switch) findViewById(R.id.switch_sonnenuntergang);
        // Switches
        textView2 = (TextView) findViewById(R.id.textView2);

        textView2.getText().toString().trim();

        // The Cannalampe file holds this lamp's address, name and place under keys ending in
        // Cala3. The empty default stands for a device that has not been configured yet.
        SharedPreferences sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        String ip3 = sharedPref.getString("ip_Cala3", "");
        textView2.setText(sharedPref.getString("ip_Cala3", ""));
        textnamepflt3.setText(sharedPref.getString("name_Cala3", ""));
        textortpflt3.setText(sharedPref.getString("ort_Cala3", ""));


//Dimmer

        SharedPreferences Dimmer11Speicher = getSharedPreferences("DIMMER_C3", Context.MODE_PRIVATE);
        // All dimmer values live in the DIMMER_C3 file: Dimmer1 is the level last set by the
        // slider or the buttons, and Dimmer11 is the level the on button restores. Both read as 0
        // when they were never stored.
        int pflt11status = Dimmer11Speicher.getInt("Dimmer11", 0);

        SharedPreferences Dimmer12Speicher = getSharedPreferences("DIMMER_C3", Context.MODE_PRIVATE);
        int pflt12status = Dimmer12Speicher.getInt("Dimmer12", 0);

        SharedPreferences DimmerC1Speicher = getSharedPreferences("DIMMER_C3", Context.MODE_PRIVATE);
        int pflt1status = DimmerC1Speicher.getInt("Dimmer1", 0);

        // Dimmer12Speicher opens the same DIMMER_C3 file, so Dimmer2 is read from there as well.
        int pflt2status = Dimmer12Speicher.getInt("Dimmer2", 0);
//Dimmer


        // LabelL1
        SharedPreferences LabelL1Speicher = getSharedPreferences("LABELC3", Context.MODE_PRIVATE);
        // Restores the on/off label. AUS appears only when the key was never written; a stored
        // empty string, as saved when no address is set, stays empty.
        String labelL1 = LabelL1Speicher.getString("Label3", "AUS");
        label3.setText(labelL1);


        // LabelL1


        // Labels-Timer

        // Gespeicherte Werte abrufen und anzeigen
        SharedPreferences LabelL1SpeicherT1 = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
        // Each timer label has a separate preferences file holding a single key, written by the
        // matching switch handler with AKTIV or AUS; AUS is shown before the first click.
        String labelT5 = LabelL1SpeicherT1.getString("Label3_T1", "AUS");
        label3_Timer1.setText(labelT5);

        SharedPreferences LabelL1SpeicherT2= getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
        String labelT6 = LabelL1SpeicherT2.getString("Label3_T2","AUS" );
        label3_Timer2.setText(labelT6);

        SharedPreferences LabelL1SpeicherT3= getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
        String labelT7 = LabelL1SpeicherT3.getString("Label3_T3","AUS" );
        label3_Timer3.setText(labelT7);

        SharedPreferences LabelL1SpeicherT4= getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
        String labelT8 = LabelL1SpeicherT4.getString("Label3_T4","AUS" );
        label3_Timer4.setText(labelT8);

        SharedPreferences LabelL1SpeicherT5 = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String LabelSA3 = LabelL1SpeicherT5.getString("Label_SA3", "AUS");
        label_SA3.setText(LabelSA3);


        SharedPreferences LabelL1SpeicherT6 = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String LabelSU3 = LabelL1SpeicherT6.getString("Label_SU3", "AUS");
        label_SU3.setText(LabelSU3);
        // Labels-Timer








        // Zeit
        timer_1_an = (TextView) findViewById(R.id.timer_1_an);
        // The time views must be looked up here, before the stored times are written into them
        // further down.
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


        // Gespeicherte Werte abrufen und anzeigen
        SharedPreferences Timer1_AN_Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        // The TIMER1 file holds the start text under Timer1_an and the end text under Timer1_aus;
        // each is empty when nothing was saved on the timer screen.
        String timer1_an = Timer1_AN_Speicher.getString("Timer1_an", "");

        SharedPreferences Timer1_AUS_Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        String timer1_aus = Timer1_AUS_Speicher.getString("Timer1_aus", "");

        // These reads go to the Cannalampe file through sharedPref. The texts they set are
        // replaced later in onCreate by the TIMER and SUNRISE values, so those later values are
        // what the views finally show.
        timer_1_an.setText(sharedPref.getString("Timer1_an", ""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus", ""));

        SharedPreferences Timer2_AN_Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        String timer2_an = Timer2_AN_Speicher.getString("Timer2_an", "");

        SharedPreferences Timer2_AUS_Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        String timer2_aus = Timer2_AUS_Speicher.getString("Timer2_aus", "");

        timer_2_an.setText(sharedPref.getString("Timer2_an", ""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus", ""));

        SharedPreferences Timer3_AN_Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        String timer3_an = Timer3_AN_Speicher.getString("Timer3_an", "");


        SharedPreferences Timer3_AUS_Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        String timer3_aus = Timer3_AUS_Speicher.getString("Timer3_aus", "");

        timer_3_an.setText(sharedPref.getString("Timer3_an", ""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus", ""));

        SharedPreferences Timer4_AN_Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        String timer4_an = Timer4_AN_Speicher.getString("Timer4_an", "");

        SharedPreferences Timer4_AUS_Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        String timer4_aus = Timer4_AUS_Speicher.getString("Timer4_aus", "");

        timer_4_an.setText(sharedPref.getString("Timer4_an", ""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus", ""));

        SharedPreferences Timer5_AN_Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        // Sunrise and sunset share the single SUNRISE file, under the keys ein_morgen, aus_morgen,
        // ein_abend and aus_abend; the switch handlers also read offset keys from it.
        String timer_sa_e = Timer5_AN_Speicher.getString("ein_morgen", "");

        SharedPreferences Timer5_AUS_Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_sa_a = Timer5_AUS_Speicher.getString("aus_morgen", "");

        timer_sa_ein.setText(sharedPref.getString("ein_morgen", ""));
        timer_sa_aus.setText(sharedPref.getString("aus_morgen", ""));

        SharedPreferences Timer6_AN_Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_su_e = Timer6_AN_Speicher.getString("ein_abend", "");

        SharedPreferences Timer6_AUS_Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_su_a = Timer6_AUS_Speicher.getString("aus_abend", "");

        timer_su_ein.setText(sharedPref.getString("ein_abend", ""));
        timer_su_aus.setText(sharedPref.getString("aus_abend", ""));

        // These assignments are the last ones in onCreate for each view, so the address from
        // Cannalampe and the times from TIMER1 to TIMER4 and SUNRISE are what the screen displays.
        textView2.setText(ip3);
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
        // Zeit


        // Switches
        SharedPreferences restoredText = getSharedPreferences("SWITCH_C31", Context.MODE_PRIVATE);
        // Each switch state sits in its own file with a default of false, so before the first
        // click every timer shows as off.
        Boolean switch1 = restoredText.getBoolean("switch1", false);
        // setChecked fires no OnClickListener, and the listeners are attached only further down,
        // so restoring the switches sends no timer request to the device.
        Timer1.setChecked(switch1);

        SharedPreferences restoredText2 = getSharedPreferences("SWITCH_C32", Context.MODE_PRIVATE);
        Boolean switch2 = restoredText2.getBoolean("switch2", false);
        Timer2.setChecked(switch2);

        SharedPreferences restoredText3 = getSharedPreferences("SWITCH_C33", Context.MODE_PRIVATE);
        Boolean switch3 = restoredText3.getBoolean("switch3", false);
        Timer3.setChecked(switch3);

        SharedPreferences restoredText4 = getSharedPreferences("SWITCH_C34", Context.MODE_PRIVATE);
        Boolean switch4 = restoredText4.getBoolean("switch4", false);
        Timer4.setChecked(switch4);

        SharedPreferences restoredText5 = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
        Boolean switchSA = restoredText5.getBoolean("switch_sa3", false);
        Timer_sa.setChecked(switchSA);

        SharedPreferences restoredText6 = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
        Boolean switchSU = restoredText6.getBoolean("switch_su3", false);
        Timer_su.setChecked(switchSU);
        // Switches


        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein);
        // Both buttons share this activity as their listener; onClick tells them apart by view id.
        button_pflt3_ein.setOnClickListener(this);
        button_pflt1_aus = (Button) findViewById(R.id.button_pflt1_aus);
        button_pflt1_aus.setOnClickListener(this);

        // Own IP
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        // getIpAddress returns the address packed into an int, and Formatter.formatIpAddress turns
        // it into dotted text; 0, as when no address is assigned, becomes 0.0.0.0.
        String own_ipAddress = Formatter.formatIpAddress(ip);

        sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        // Reads the stored address again into the local ip3, which decides between the warning and
        // the device query below.
        ip3 = sharedPref.getString("ip_Cala3", "");


        // With no address, the label is cleared and an empty string is saved under Label3. Because
        // the key then exists, the next start shows an empty label instead of the AUS default.
        if (ip3.isEmpty()) {
            label3.setText("");
            labelL1 = label3.getText().toString();
            Toast.makeText(canna_lampe_singlepage_3.this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();
            SharedPreferences labelL1speicher = getSharedPreferences("LABELC3", Context.MODE_PRIVATE);
            SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
            editlabelC1.putString("Label3", labelL1);
            editlabelC1.apply();

        } else {

            //seekbar
            new HttpRequestAsyncTask_seekbar(ip3, own_ipAddress).execute();
            //seekbar

        }

        //seekbar
        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);
        // Until that reply arrives, the slider shows the stored Dimmer1 value, which is 0 when
        // none was saved.
        if (pflt1status == 0) {
            seekbarpflt1_1.setProgress(0);

        } else {
            seekbarpflt1_1.setProgress(pflt1status);
        }
        // SRC_IN paints the colour only where the progress drawable has pixels, so the bar keeps
        // its shape and takes the orange tint.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Runs for every change, including setProgress calls from onClick and from the seekbar
            // task, because fromUser is not checked. It only records the value and sends nothing.
            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                progress_oben = pr_oben;


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Sends the level only when the finger lifts, so a drag produces one request instead
            // of one per step. It then stores the label and the dimmer values for the next start.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                String ipAdresse = textView2.getText().toString().trim();
                // Takes the final position from the bar itself rather than relying on the last
                // onProgressChanged value.
                progress_oben = seekBar.getProgress();
                Integer dimmer_value_oben = progress_oben;
                String dimmer_value_oben_str = Integer.toString(dimmer_value_oben);
                String labelL1 = "AUS";



                // Without an address no request goes out, but the label and the stored values
                // below still change.
                if (ipAdresse.length() > 0) {
                    // Example: releasing at 75 makes sendrequestdimmeroben request
                    // /dimmer1?dimmer1=75 on the device.
                    new HttpRequestAsyncTask_dimmer_oben(ipAdresse, dimmer_value_oben_str).execute();
                }
                // Only a value above 0 sets the label to "AN"; otherwise labelL1 keeps its start
                // value "AUS".
                if (progress_oben > 0) {
                    labelL1 = "AN";
                }
                label3.setText(labelL1);




                //Zustand LABEL C3 speichern
                SharedPreferences labelL1speicher = getSharedPreferences("LABELC3", Context.MODE_PRIVATE);
                SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
                editlabelC1.putString("Label3", labelL1);
                editlabelC1.apply();
                //Zustand LABEL C3 speichern


                SharedPreferences prefs4C1Dimmer1 = getSharedPreferences("DIMMER_C3", MODE_PRIVATE);
                SharedPreferences.Editor editorDimmer1 = prefs4C1Dimmer1.edit();


                // Dimmerwert speichern

                editorDimmer1.putInt("Dimmer1", progress_oben);
                editorDimmer1.apply();

                // Dimmer11 changes here only at 0. Releasing at 0 stores Dimmer1 = 0 and Dimmer11
                // = 0, so the next on press finds 0 and falls back to 100. Releasing at 40 leaves
                // the remembered Dimmer11 as it was.
                if(progress_oben==0)
                {

                    SharedPreferences prefs4C1Dimmer11 = getSharedPreferences("DIMMER_C3", MODE_PRIVATE);
                    SharedPreferences.Editor editorDimmer11 = prefs4C1Dimmer11.edit();


                    // Dimmerwert speichern

                    editorDimmer11.putInt("Dimmer11", progress_oben);

                    editorDimmer11.apply();
                }



            }
        });
        //seekbar

        // Switches
        Timer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String timer1_aus = "";
                String timer1_an = "";

                SharedPreferences Timer1_AN_Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
                timer1_an = Timer1_AN_Speicher.getString("Timer1_an", "");

                SharedPreferences Timer1_AUS_Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
                timer1_aus = Timer1_AUS_Speicher.getString("Timer1_aus", "");

                // Switching on stores true, sends the start and end times, and marks the label
                // AKTIV. The stored state and label follow the switch whether or not the device
                // answers.
                if (Timer1.isChecked() == true) {
                    SharedPreferences prefssc1_1 = getSharedPreferences("SWITCH_C31", MODE_PRIVATE);
                    SharedPreferences.Editor editorswitchc1_1 = prefssc1_1.edit();
                    editorswitchc1_1.putBoolean("switch1", true);

                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a later read in this process already sees the new value.
                    editorswitchc1_1.apply();
                    if (ipAdresse.length() > 0) {
                        // Example: stored times 06:00 and 18:00 travel as the single query value
                        // 06:00timerONtimer1off=18:00timerOFF to /timer1on.
                        new HttpRequestAsyncTask_Timer1_ON(ipAdresse, timer1_an, timer1_aus).execute();
                    }

                    String labelT1 = "AKTIV";
                    label3_Timer1.setText(labelT1);

                    SharedPreferences labelL1speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
                    editlabelC1.putString("Label3_T1", labelT1);

                    editlabelC1.apply();

                } else if (Timer1.isChecked() == false) {
                    String parameterTimer1 = "OFF";
                    SharedPreferences prefssc1_1 = getSharedPreferences("SWITCH_C31", MODE_PRIVATE);
                    SharedPreferences.Editor editorswitchc1_1 = prefssc1_1.edit();
                    editorswitchc1_1.putBoolean("switch1", false);
                    editorswitchc1_1.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer1_OFF(ipAdresse, parameterTimer1).execute();
                    }

                    String labelT1 = "AUS";
                    label3_Timer1.setText(labelT1);

                    // Label T1 -> OFF
                    SharedPreferences labelL1speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
                    editlabelC1.putString("Label3_T1", labelT1);

                    editlabelC1.apply();
                    // Label T1 -> OFF
                }
            }
        });

        // Same sequence as the Timer1 handler, but with TIMER2, SWITCH_C32, LABEL_C_T2 and the
        // timer2 paths.
        Timer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String timer2_aus = "";
                String timer2_an = "";

                // The object named Timer2_AUS_Speicher opens TIMER2 just like the next one, so the
                // key alone decides that this value is the start time.
                SharedPreferences Timer2_AUS_Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
                timer2_an = Timer2_AUS_Speicher.getString("Timer2_an", "");

                SharedPreferences Timer2_an_Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
                timer2_aus = Timer2_an_Speicher.getString("Timer2_aus", "");

                if (Timer2.isChecked() == true) {
                    SharedPreferences prefssc1_1 = getSharedPreferences("SWITCH_C32", MODE_PRIVATE);
                    SharedPreferences.Editor editorswitchc1_1 = prefssc1_1.edit();
                    editorswitchc1_1.putBoolean("switch2", true);

                    editorswitchc1_1.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_ON(ipAdresse, timer2_an, timer2_aus).execute();
                    }

                    String labelT2 = "AKTIV";
                    label3_Timer2.setText(labelT2);

                    SharedPreferences labelL1speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
                    editlabelC1.putString("Label3_T2", labelT2);

                    editlabelC1.apply();

                } else if (Timer2.isChecked() == false) {
                    String parameterTimer2 = "OFF";
                    SharedPreferences prefssc1_1 = getSharedPreferences("SWITCH_C32", MODE_PRIVATE);
                    SharedPreferences.Editor editorswitchc1_1 = prefssc1_1.edit();
                    editorswitchc1_1.putBoolean("switch2", false);
                    editorswitchc1_1.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_OFF(ipAdresse, parameterTimer2).execute();
                    }

                    String labelT2 = "AUS";
                    label3_Timer2.setText(labelT2);

                    // Label T2 -> OFF
                    SharedPreferences labelL1speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
                    editlabelC1.putString("Label3_T2", labelT2);

                    editlabelC1.apply();
                    // Label T2 -> OFF

                }
            }
        });

        // Same sequence for timer 3, with TIMER3, SWITCH_C33 and LABEL_C_T3.
        Timer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String timer3_aus = "";
                String timer3_an = "";

                // As for timer 2, both objects open TIMER3, and the keys pick the start and end
                // times.
                SharedPreferences Timer3_AUS_Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
                timer3_an = Timer3_AUS_Speicher.getString("Timer3_an", "");

                SharedPreferences Timer3_an_Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
                timer3_aus = Timer3_an_Speicher.getString("Timer3_aus", "");

                if (Timer3.isChecked() == true) {
                    SharedPreferences prefssc1_1 = getSharedPreferences("SWITCH_C33", MODE_PRIVATE);
                    SharedPreferences.Editor editorswitchc1_1 = prefssc1_1.edit();
                    editorswitchc1_1.putBoolean("switch3", true);

                    editorswitchc1_1.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_ON(ipAdresse, timer3_an, timer3_aus).execute();
                    }

                    String labelT3 = "AKTIV";
                    label3_Timer3.setText(labelT3);

                    SharedPreferences labelL1speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
                    editlabelC1.putString("Label3_T3", labelT3);

                    editlabelC1.apply();

                } else if (Timer3.isChecked() == false) {
                    String parameterTimer3 = "OFF";
                    SharedPreferences prefssc1_1 = getSharedPreferences("SWITCH_C33", MODE_PRIVATE);
                    SharedPreferences.Editor editorswitchc1_1 = prefssc1_1.edit();
                    editorswitchc1_1.putBoolean("switch3", false);
                    editorswitchc1_1.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_OFF(ipAdresse, parameterTimer3).execute();
                    }

                    String labelT3 = "AUS";
                    label3_Timer3.setText(labelT3);

                    // Label T3 -> OFF
                    SharedPreferences labelL1speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
                    editlabelC1.putString("Label3_T3", labelT3);

                    editlabelC1.apply();
                    // Label T3 -> OFF

                }
            }
        });

        // Same sequence for timer 4, with TIMER4, SWITCH_C34 and LABEL_C_T4.
        Timer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String timer4_aus = "";
                String timer4_an = "";

                SharedPreferences Timer4_AUS_Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
                timer4_an = Timer4_AUS_Speicher.getString("Timer4_an", "");

                SharedPreferences Timer4_an_Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
                timer4_aus = Timer4_an_Speicher.getString("Timer4_aus", "");

                if (Timer4.isChecked() == true) {
                    SharedPreferences prefssc1_1 = getSharedPreferences("SWITCH_C34", MODE_PRIVATE);
                    SharedPreferences.Editor editorswitchc1_1 = prefssc1_1.edit();
                    editorswitchc1_1.putBoolean("switch4", true);

                    editorswitchc1_1.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_ON(ipAdresse, timer4_an, timer4_aus).execute();
                    }

                    String labelT4 = "AKTIV";
                    label3_Timer4.setText(labelT4);

                    SharedPreferences labelL1speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
                    editlabelC1.putString("Label3_T4", labelT4);

                    editlabelC1.apply();

                } else if (Timer4.isChecked() == false) {
                    String parameterTimer4 = "OFF";
                    SharedPreferences prefssc1_1 = getSharedPreferences("SWITCH_C34", MODE_PRIVATE);
                    SharedPreferences.Editor editorswitchc1_1 = prefssc1_1.edit();
                    editorswitchc1_1.putBoolean("switch4", false);
                    editorswitchc1_1.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_OFF(ipAdresse, parameterTimer4).execute();
                    }

                    String labelT4 = "AUS";
                    label3_Timer4.setText(labelT4);

                    // Label T4 -> OFF
                    SharedPreferences labelL1speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
                    editlabelC1.putString("Label3_T4", labelT4);

                    editlabelC1.apply();
                    // Label T4 -> OFF

                }
            }
        });

        // Sunrise switch: sends the stored morning start time and its offset instead of an end
        // time, and stores state and label under SWITCH_CSA and LABEL_CSA.
        Timer_sa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();


                SharedPreferences Timer5_AN_Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                String timer_sa_e = Timer5_AN_Speicher.getString("ein_morgen", "");
                // The second value comes from offset_morgen in SUNRISE, not from the aus_morgen
                // value shown on screen; an offset that was never saved is sent as an empty
                // string.
                String timer_sa_a = Timer5_AN_Speicher.getString("offset_morgen", "");

                if (Timer_sa.isChecked() == true) {
                    SharedPreferences prefssc1_1 = getSharedPreferences("SWITCH_CSA", MODE_PRIVATE);
                    SharedPreferences.Editor editorswitchc1_1 = prefssc1_1.edit();
                    editorswitchc1_1.putBoolean("switch_sa3", true);

                    editorswitchc1_1.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_ON(ipAdresse, timer_sa_e, timer_sa_a).execute();
                    }

                    String labelT5 = "AKTIV";
                    label_SA3.setText(labelT5);

                    SharedPreferences labelL1speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
                    editlabelC1.putString("Label_SA3", labelT5);

                    editlabelC1.apply();

                } else if (Timer_sa.isChecked() == false) {
                    String parameterTimer_sa = "OFF";
                    SharedPreferences prefssc1_1 = getSharedPreferences("SWITCH_CSA", MODE_PRIVATE);
                    SharedPreferences.Editor editorswitchc1_1 = prefssc1_1.edit();
                    editorswitchc1_1.putBoolean("switch_sa3", false);
                    editorswitchc1_1.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse, parameterTimer_sa).execute();
                    }

                    String labelT5 = "AUS";
                    label_SA3.setText(labelT5);

                    // Label SA -> OFF
                    SharedPreferences labelL1speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
                    editlabelC1.putString("Label_SA3", labelT5);

                    editlabelC1.apply();
                    // Label SA -> OFF

                }
            }
        });


        // Sunset switch: mirrors the sunrise handler, using SWITCH_CSU and LABEL_CSU for state and
        // label.
        Timer_su.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();


                SharedPreferences Timer6_AUS_Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                // Here the evening end time aus_abend and offset_abend are sent, whereas the
                // sunrise handler sends the morning start time ein_morgen.
                String timer_su_a = Timer6_AUS_Speicher.getString("aus_abend", "");
                String timer_su_o = Timer6_AUS_Speicher.getString("offset_abend", "");

                if (Timer_su.isChecked() == true) {
                    SharedPreferences prefssc1_1 = getSharedPreferences("SWITCH_CSU", MODE_PRIVATE);
                    SharedPreferences.Editor editorswitchc1_1 = prefssc1_1.edit();
                    editorswitchc1_1.putBoolean("switch_su3", true);

                    editorswitchc1_1.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_ON(ipAdresse, timer_su_a, timer_su_o).execute();
                    }

                    String labelT5 = "AKTIV";
                    label_SU3.setText(labelT5);

                    SharedPreferences labelL1speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
                    editlabelC1.putString("Label_SU3", labelT5);

                    editlabelC1.apply();

                } else if (Timer_su.isChecked() == false) {
                    String parameterTimer_su = "OFF";
                    SharedPreferences prefssc1_1 = getSharedPreferences("SWITCH_CSU", MODE_PRIVATE);
                    SharedPreferences.Editor editorswitchc1_1 = prefssc1_1.edit();
                    editorswitchc1_1.putBoolean("switch_su3", false);
                    editorswitchc1_1.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse, parameterTimer_su).execute();
                    }

                    String labelT5 = "AUS";
                    label_SU3.setText(labelT5);

                    // Label SU -> OFF
                    SharedPreferences labelL1speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
                    editlabelC1.putString("Label_SU3", labelT5);

                    editlabelC1.apply();
                    // Label SU -> OFF

                }
            }
        });


        // Switches
    }

    /**
     * Handles the on and off buttons. Both read Dimmer1 and Dimmer11 fresh from DIMMER_C3, so they
     * see whatever the slider or the previous press stored last.
     */
    @Override
    public void onClick(View view) {
        String parameterValue;
        String labelL1 = "";

        String ipAdresse = textView2.getText().toString().trim();

        SharedPreferences restoredText2 = getSharedPreferences("DIMMER_C3", Context.MODE_PRIVATE);
        int pflt1status = restoredText2.getInt("Dimmer1", 0);

        SharedPreferences restoredText3 = getSharedPreferences("DIMMER_C3", Context.MODE_PRIVATE);
        int pflt11status = restoredText3.getInt("Dimmer11", 0);


        // On makes the remembered Dimmer11 level the current one.
        if (view.getId() == button_pflt3_ein.getId()) {
            parameterValue = "ON";
            pflt1status = pflt11status;


            if (ipAdresse.length() > 0) {
                // execute() queues the task on AsyncTask's serial executor, so requests from this
                // screen run one after another in the order started, each waiting up to the 2000
                // ms timeouts when the device is unreachable.
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }

            // A remembered 0 means no earlier level is known, so 100 is used. With Dimmer11 = 0,
            // the slider goes to 100 and Dimmer1 becomes 100; with Dimmer11 = 60, both become 60.
            // setProgress reaches only onProgressChanged, so no dimmer request is sent.
            if (pflt1status == 0) {
                pflt1status = 100;
                seekbarpflt1_1.setProgress(pflt1status);


            } else if (pflt1status != 0) {
                seekbarpflt1_1.setProgress(pflt1status);

            }
            // The label shows AN before the reply arrives. HttpRequestAsyncTask later replaces the
            // shown text with the device reply, while LABELC3 keeps AN.
            labelL1 = "AN";
            label3.setText(labelL1);


            //Zustand LABEL C3 speichern
            SharedPreferences labelL1speicher = getSharedPreferences("LABELC3", Context.MODE_PRIVATE);
            SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
            editlabelC1.putString("Label3", labelL1);
            editlabelC1.apply();
            //Zustand LABEL C3 speichern


            SharedPreferences prefs4C1Dimmer1 = getSharedPreferences("DIMMER_C3", MODE_PRIVATE);
            SharedPreferences.Editor editorDimmer1 = prefs4C1Dimmer1.edit();


            // Dimmerwert speichern

            editorDimmer1.putInt("Dimmer1", pflt1status);

            editorDimmer1.apply();


        } else if (view.getId() == button_pflt1_aus.getId()) {
            // Off sends OFF, shows AUS and moves the slider to 0.
            parameterValue = "OFF";

            if (ipAdresse.length() > 0) {
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();

            }
            labelL1 = "AUS";
            label3.setText(labelL1);

            // This setProgress only reaches onProgressChanged, so no dimmer request with 0 is
            // sent; the OFF request alone switches the device.
            seekbarpflt1_1.setProgress(0);

            // Remember the last dimmer value so "ein" can restore it; when the lamp is already
            // off, the remembered value stays
            if (pflt1status != 0) {
                pflt11status = pflt1status;
            }

            if (ipAdresse.length() > 0) {
                // changeoben carries the level to restore to the device, and is sent even when
                // that level is 0. The System.out line goes to the Android log.
                String pflt1status_str = Integer.toString(pflt11status);
                System.out.println(pflt1status_str);
                new HttpRequestAsyncTask_changeoben(ipAdresse, pflt1status_str).execute();


            }

            // Example: with Dimmer1 = 60, off sends changeoben=60 and stores Dimmer11 = 60 and
            // Dimmer1 = 0. A second off press then finds Dimmer1 = 0 and keeps Dimmer11 = 60.
            pflt1status = 0;


            //Zustand LABEL C3 speichern
            SharedPreferences labelL1speicher = getSharedPreferences("LABELC3", Context.MODE_PRIVATE);
            SharedPreferences.Editor editlabelC1 = labelL1speicher.edit();
            editlabelC1.putString("Label3", labelL1);
            editlabelC1.apply();
            //Zustand LABEL C3 speichern


            SharedPreferences prefs4C1Dimmer11 = getSharedPreferences("DIMMER_C3", MODE_PRIVATE);
            SharedPreferences.Editor editorDimmer11 = prefs4C1Dimmer11.edit();

            // Dimmer11 is written before Dimmer1 is reset, through separate editors on the same
            // DIMMER_C3 file.
            editorDimmer11.putInt("Dimmer11", pflt11status);

            editorDimmer11.apply();

            SharedPreferences prefs4C1Dimmer1 = getSharedPreferences("DIMMER_C3", MODE_PRIVATE);
            SharedPreferences.Editor editorDimmer1 = prefs4C1Dimmer1.edit();


            // Dimmerwert speichern

            editorDimmer1.putInt("Dimmer1", pflt1status);

            editorDimmer1.apply();


        }


    }

    /**
     * Asks the device for its dimmer level, sending the phone's own address as the query value.
     * The phone's address is the first parameter and the device address the second, matching the
     * call in HttpRequestAsyncTask_seekbar. Returns the reply body, or an exception message on
     * failure.
     */
    public String sendRequest_seekbar(String own_ipAdress, String ip3) {
        final HttpParams httpParams = new BasicHttpParams();
        // Allows 2000 ms to connect and 2000 ms of silence while reading, so an unreachable device
        // fails within seconds and the background thread is freed.
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip3 + "/seekbar?seekbar=" + own_ipAdress);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip3 + "/seekbar?=" + own_ipAdress);

            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            // readLine drops line terminators, so a body with the lines "5" and "0" comes back as
            // "50".
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            } finally {
                // Closing in finally releases the stream even when reading fails part-way.
                instream.close();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            // Each call builds its own client, and shutting down its connection manager here frees
            // the connection, so nothing is reused between requests.
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }

    /**
     * Sends ON or OFF to /onoff. Unlike the other send methods, any failure here returns null, and
     * HttpRequestAsyncTask relies on that null to show Keine Verbindung.
     */
    public String sendRequest(String ipAdresse, String parameterValue) {
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/onoff?onoff=" + parameterValue);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);

            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                // Discards any partial body, so the caller sees a failure instead of half a reply.
                result = null;
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = null;
            e.printStackTrace();
        } catch (final IOException e) {
            result = null;
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }

    /**
     * Sends the slider value to /dimmer1, taking the value first and the address second. Failures
     * return the exception message, which is never displayed because the dimmer task has no
     * onPostExecute.
     */
    public String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse) {
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/dimmer1?dimmer1=" + dimmer_value_oben);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);

            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }


    //send_Timer1
    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {
        // Sends timer 1's start and end times packed into one query value: start, the marker
        // timerONtimer1off=, end, then timerOFF, which the device has to split at those markers.
        // The end time is the first parameter, matching how the task passes it.
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus + "timerOFF");

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus + "timerOFF");

            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }


    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {
        // Stops timer 1 by sending aus=OFF to /timer1stop; the switch handler always passes the
        // text OFF.
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1);

            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }

    //send_Timer2

    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {
        // Same packing as timer 1, except that the closing marker is timer2OFF instead of
        // timerOFF. Example: 07:30 and 19:00 give 07:30timerONtimer2off=19:00timer2OFF.
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/timer2on?timer2on=" + timer2_an + "timerONtimer2off=" + timer2_aus + "timer2OFF");

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }


    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {
        // Stops timer 2 through /timer2stop with aus=OFF, reporting the body or the exception
        // message.
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/timer2stop?aus=" + parameterTimer2);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }
    //send_Timer2

    //send_Timer3
    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {
        // Timer 3 packing: start, timerONtimer3off=, end, then the closing marker timer3OFF.
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/timer3on?timer3on=" + timer3_an + "timerONtimer3off=" + timer3_aus + "timer3OFF");

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }


    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {
        // Stops timer 3 through /timer3stop with aus=OFF.
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/timer3stop?aus=" + parameterTimer3);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }
    //send_Timer3


    //send_Timer4

    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {
        // Timer 4 packing, closing with timer4OFF; empty stored times give the bare value
        // timerONtimer4off=timer4OFF.
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/timer4on?timer4on=" + timer4_an + "timerONtimer4off=" + timer4_aus + "timer4OFF");

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }


    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {
        // Stops timer 4 through /timer4stop with aus=OFF.
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/timer4stop?aus=" + parameterTimer4);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }

    //send_Timer4

    //send_Timer_SA
    public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {
        // Sends the sunrise time, the marker timerON and the offset as one value, offset first
        // among the parameters. Example: 06:15 with offset 30 gives timersaon=06:15timerON30.
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen);
            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }

    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {
        // Stops the sunrise timer through /timersaoff with aus=OFF.
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/timersaoff?aus=" + parameterTimer_sa);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }

    //send_Timer_SA_OFF

    //send_Timer_SU_ON
    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {
        // Evening counterpart of the sunrise request. The parameter named timer_sa_a receives
        // aus_abend from the sunset switch, and the value is that time, then timerON, then the
        // offset.
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/timersuon?timersuon=" + timer_sa_a + "timerON" + offset_abend);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }

    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {
        // Stops the sunset timer through /timersuoff with aus=OFF.
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/timersuoff?aus=" + parameterTimer_su);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }


    //send_Timer_SU_OFF


    //changeoben

    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {
        // Tells the device which level to restore; it is sent on every off press. Example: a
        // remembered 60 gives /changeoben?changeoben=60.
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);


        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ipAdresse + "/changeoben?changeoben=" + pflt1status_str);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;
            response = httpclient.execute(getRequest);

            // Get hold of the response entity
            HttpEntity entity = response.getEntity();

            // Read the response body
            InputStream instream = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                instream.close();
            } catch (IOException e) {
                result = e.getMessage();
                e.printStackTrace();
            }

        } catch (final ClientProtocolException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final IOException e) {
            result = e.getMessage();
            e.printStackTrace();
        } catch (final URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }


        return result;
    }


    //changeoben

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        // Returning true makes the inflated menu appear in the action bar.
        return true;
    }


    /**
     * Runs when the screen comes back after being stopped, for example after the timer or sunrise
     * screens opened from the menu. It reloads only the time texts, while switches, labels and the
     * slider keep their current state.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        SharedPreferences Timer1_AN_Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        String timer1_an = Timer1_AN_Speicher.getString("Timer1_an", "");

        SharedPreferences Timer1_AUS_Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        String timer1_aus = Timer1_AUS_Speicher.getString("Timer1_aus", "");


        SharedPreferences Timer2_AN_Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        String timer2_an = Timer2_AN_Speicher.getString("Timer2_an", "");

        SharedPreferences Timer2_AUS_Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        String timer2_aus = Timer2_AUS_Speicher.getString("Timer2_aus", "");


        SharedPreferences Timer3_AN_Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        String timer3_an = Timer3_AN_Speicher.getString("Timer3_an", "");


        SharedPreferences Timer3_AUS_Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        String timer3_aus = Timer3_AUS_Speicher.getString("Timer3_aus", "");


        SharedPreferences Timer4_AN_Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        String timer4_an = Timer4_AN_Speicher.getString("Timer4_an", "");

        SharedPreferences Timer4_AUS_Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        String timer4_aus = Timer4_AUS_Speicher.getString("Timer4_aus", "");


        SharedPreferences Timer5_AN_Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_sa_e = Timer5_AN_Speicher.getString("ein_morgen", "");

        SharedPreferences Timer5_AUS_Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_sa_a = Timer5_AUS_Speicher.getString("aus_morgen", "");


        SharedPreferences Timer6_AN_Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_su_e = Timer6_AN_Speicher.getString("ein_abend", "");

        SharedPreferences Timer6_AUS_Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_su_a = Timer6_AUS_Speicher.getString("aus_abend", "");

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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen and still passes through the switch, where it falls to
        // the default branch. The two menu entries open the timer and sunrise screens and report
        // the item as handled.
        Boolean ret = true;
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        switch (item.getItemId()) {
            case R.id.navigation_item_1_1:
                Intent intent1 = new Intent(this, Zeitschaltuhr.class);
                startActivity(intent1);
                break;
            case R.id.navigation_item_1_2:
                Intent intent2 = new Intent(this, sonnenaufgang.class);
                startActivity(intent2);
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    /**
     * Fetches the device's dimmer level at start-up and moves the slider to it. The reply is kept
     * in a field rather than returned from doInBackground, and onPostExecute reads that field.
     */
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {
        private String requestReply_change;
        private String ip3;
        private String own_ipAddress;


        public HttpRequestAsyncTask_seekbar(String ip3, String own_ipAddress) {
            this.ip3 = ip3;
            this.own_ipAddress = own_ipAddress;

        }

        @Override
        protected String doInBackground(String... voids) {
            // Passes the phone's own address first, matching sendRequest_seekbar's parameter
            // order.
            requestReply_change = sendRequest_seekbar(own_ipAddress, ip3);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            String changevalues = requestReply_change;
            // Short replies carry the dimmer value, longer ones are error messages
            if (changevalues != null && changevalues.length() < 7) {
                int digits = 0;
                // Counts at most two leading digits, then a reply starting with 100 takes three.
                // So 45 gives 45, 7x gives 7, 100 gives 100, 1000 also gives 100, and 250 gives
                // 25.
                while (digits < changevalues.length() && digits < 2 && Character.isDigit(changevalues.charAt(digits))) {
                    digits++;
                }
                if (changevalues.startsWith("100")) {
                    digits = 3;
                }
                // A short reply without a leading digit, including an empty one, leaves the slider
                // and the stored values unchanged.
                if (digits == 0) {
                    return;
                }
                String change_str = changevalues.substring(0, digits);

                int change = Integer.valueOf(change_str.toString());

                // Stores the level in the field so the posted Runnable can read it when it runs.
                pflt11status = change;

                // post queues the update on the bar's message queue. setProgress only triggers
                // onProgressChanged, so the value is not sent back to the device.
                seekbarpflt1_1.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_1.setProgress(pflt11status);
                    }
                });
            } else {
                // A null reply, or one of seven or more characters, closes the screen and shows
                // Keine Verbindung.
                finish();
                Toast.makeText(canna_lampe_singlepage_3.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Sends ON or OFF and reports the result: null from sendRequest means no connection, and
     * anything else is shown both in a toast and in label3.
     */
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {
        private String requestReply;
        private String ipAdresse;
        private String parameterValue;

        public HttpRequestAsyncTask(String ipAdresse1, String parameterValue) {
            this.ipAdresse = ipAdresse1;
            this.parameterValue = parameterValue;

        }

        @Override
        protected String doInBackground(String... voids) {
            requestReply = sendRequest(ipAdresse, parameterValue);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (requestReply == null) {
                Toast.makeText(canna_lampe_singlepage_3.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(canna_lampe_singlepage_3.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();
            // Replaces the AN or AUS text set in onClick with the device's reply; the stored
            // LABELC3 value is not changed here.
            label3.setText(requestReply);
        }
    }

    //dimmer1
    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {
        /**
         * Holds the reply of one slider request. It is never shown because this class has no
         * onPostExecute.
         */
        private String requestReply_1;
        private String ipAdresse;
        private String dimmer_value_oben;


        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse1, String dimmer_value_oben) {
            this.ipAdresse = ipAdresse1;
            this.dimmer_value_oben = dimmer_value_oben;

        }

        @Override
        protected String doInBackground(String... voids) {
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);
            return null;
        }
    }

    //dimmer1

    //Timer1_ON
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {
        /**
         * Each timer task has the same shape: doInBackground calls the matching send method, and
         * onPostExecute shows the reply, or the exception message on failure, in a toast.
         */
        private String requestReply_Timer1_ON;
        private String ipAdresse;
        private String timer1_an;
        private String timer1_aus;


        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse1, String timer1_an, String timer1_aus) {
            this.ipAdresse = ipAdresse1;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The send method takes the end time first, so the fields go in the reverse of the
            // constructor order.
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus, timer1_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // AsyncTask runs onPostExecute on the UI thread only after doInBackground has
            // returned, so the field already holds the reply.
            Toast.makeText(canna_lampe_singlepage_3.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Timer1_ON

    //Timer1_OFF
    private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void> {
        /**
         * Carries the fixed OFF text to send_Timer1_OFF_Request and shows the device's answer.
         */
        private String requestReply_Timer1_OFF;
        private String ipAdresse;
        private String parameterTimer1;


        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse1, String parameterTimer1) {
            this.ipAdresse = ipAdresse1;
            this.parameterTimer1 = parameterTimer1;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            Toast.makeText(canna_lampe_singlepage_3.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    //Timer1_OFF

    //Timer2_ON
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {
        /**
         * Timer 2 variant: the constructor takes start then end, while the send method takes end
         * then start.
         */
        private String requestReply_Timer2_ON;
        private String ipAdresse;
        private String timer2_an;
        private String timer2_aus;


        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse1, String timer2_an, String timer2_aus) {
            this.ipAdresse = ipAdresse1;
            this.timer2_an = timer2_an;
            this.timer2_aus = timer2_aus;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus, timer2_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            Toast.makeText(canna_lampe_singlepage_3.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Timer2_ON

    //Timer2_OFF
    private class HttpRequestAsyncTask_Timer2_OFF extends AsyncTask<Void, Void, Void> {
        /**
         * Carries OFF to /timer2stop and shows the answer prefixed with Timer 2 ist.
         */
        private String requestReply_Timer2_OFF;
        private String ipAdresse;
        private String parameterTimer2;


        public HttpRequestAsyncTask_Timer2_OFF(String ipAdresse1, String parameterTimer2) {
            this.ipAdresse = ipAdresse1;
            this.parameterTimer2 = parameterTimer2;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            Toast.makeText(canna_lampe_singlepage_3.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    //Timer2_OFF

    //Timer3_ON
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {
        /**
         * Timer 3 variant with the same reversed parameter order toward send_Timer3_ON_Request.
         */
        private String requestReply_Timer3_ON;
        private String ipAdresse;
        private String timer3_an;
        private String timer3_aus;


        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse1, String timer3_an, String timer3_aus) {
            this.ipAdresse = ipAdresse1;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus, timer3_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            Toast.makeText(canna_lampe_singlepage_3.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Timer3_ON

    //Timer3_OFF
    private class HttpRequestAsyncTask_Timer3_OFF extends AsyncTask<Void, Void, Void> {
        /**
         * Carries OFF to /timer3stop and shows the answer prefixed with Timer 3 ist.
         */
        private String requestReply_Timer3_OFF;
        private String ipAdresse;
        private String parameterTimer3;


        public HttpRequestAsyncTask_Timer3_OFF(String ipAdresse1, String parameterTimer3) {
            this.ipAdresse = ipAdresse1;
            this.parameterTimer3 = parameterTimer3;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            Toast.makeText(canna_lampe_singlepage_3.this, "Timer 3 ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    //Timer3_OFF

    //Timer4_ON
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {
        /**
         * Timer 4 variant with the same reversed parameter order toward send_Timer4_ON_Request.
         */
        private String requestReply_Timer4_ON;
        private String ipAdresse;
        private String timer4_an;
        private String timer4_aus;


        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse1, String timer4_an, String timer4_aus) {
            this.ipAdresse = ipAdresse1;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus, timer4_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            Toast.makeText(canna_lampe_singlepage_3.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Timer4_ON

    //Timer4_OFF
    private class HttpRequestAsyncTask_Timer4_OFF extends AsyncTask<Void, Void, Void> {
        /**
         * Carries OFF to /timer4stop and shows the answer prefixed with Timer 4 ist.
         */
        private String requestReply_Timer4_OFF;
        private String ipAdresse;
        private String parameterTimer4;


        public HttpRequestAsyncTask_Timer4_OFF(String ipAdresse1, String parameterTimer4) {
            this.ipAdresse = ipAdresse1;
            this.parameterTimer4 = parameterTimer4;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            Toast.makeText(canna_lampe_singlepage_3.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    //Timer4_OFF

    //Timer_SA_ON
    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {
        /**
         * Sunrise variant: the constructor takes time then offset, while the send method takes the
         * offset first.
         */
        private String requestReply_Timer_SA_ON;
        private String ipAdresse;
        private String timer_sa_e;
        private String offset_morgen;


        public HttpRequestAsyncTask_Timer_SA_ON(String ipAdresse1, String timer_sa_e, String offset_morgen) {
            this.ipAdresse = ipAdresse1;
            this.timer_sa_e = timer_sa_e;
            this.offset_morgen = offset_morgen;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen, timer_sa_e, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            Toast.makeText(canna_lampe_singlepage_3.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Timer_SA_ON

    //Timer_SA_OFF
    private class HttpRequestAsyncTask_Timer_SA_OFF extends AsyncTask<Void, Void, Void> {
        /**
         * Carries OFF to /timersaoff and shows the answer prefixed with Sonnenaufgang ist.
         */
        private String requestReply_Timer_SA_OFF;
        private String ipAdresse;
        private String parameterTimer_sa;


        public HttpRequestAsyncTask_Timer_SA_OFF(String ipAdresse1, String parameterTimer_sa) {
            this.ipAdresse = ipAdresse1;
            this.parameterTimer_sa = parameterTimer_sa;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            Toast.makeText(canna_lampe_singlepage_3.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    //Timer_SA_OFF

    //Timer_SU_ON
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {
        /**
         * Sunset variant: the time field holds aus_abend from the switch handler, and the offset
         * goes first to the send method.
         */
        private String requestReply_Timer_SU_ON;
        private String ipAdresse;
        private String timer_su_a;
        private String offset_abend;


        public HttpRequestAsyncTask_Timer_SU_ON(String ipAdresse1, String timer_su_a, String offset_abend) {
            this.ipAdresse = ipAdresse1;
            this.timer_su_a = timer_su_a;
            this.offset_abend = offset_abend;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend, timer_su_a, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            Toast.makeText(canna_lampe_singlepage_3.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();
        }
    }

    //Timer_SU_ON

    //Timer_SU_OFF
    private class HttpRequestAsyncTask_Timer_SU_OFF extends AsyncTask<Void, Void, Void> {
        /**
         * Carries OFF to /timersuoff and shows the answer prefixed with Sonnenuntergang ist.
         */
        private String requestReply_Timer_SU_OFF;
        private String ipAdresse;
        private String parameterTimer_su;


        public HttpRequestAsyncTask_Timer_SU_OFF(String ipAdresse1, String parameterTimer_su) {
            this.ipAdresse = ipAdresse1;
            this.parameterTimer_su = parameterTimer_su;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            Toast.makeText(canna_lampe_singlepage_3.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    //Timer_SU_OFF

//changeoben

    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String> {
        /**
         * Sends the level to restore on an off press. The reply is kept but not shown, because
         * onPostExecute does nothing.
         */
        private String requestReply_c1;
        private String ipAdresse;
        private String pflt1status_str;

        public HttpRequestAsyncTask_changeoben(String ipAdresse1, String pflt1status_str) {
            this.ipAdresse = ipAdresse1;
            this.pflt1status_str = pflt1status_str;

        }

        @Override
        protected String doInBackground(String... voids) {
            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }

    //changeoben

}
