/*
 * Controls one device reached over HTTP at the IP address stored under ip_Pfl5 in the Pflanztopf
 * preferences. The controls are two dimmer levels on seek bars, an ON and an OFF button, four
 * clock timers and a morning and an evening timer. onCreate first restores labels, switch states,
 * times and levels from several SharedPreferences files. It then asks the device for its current
 * levels through the /seekbar request and attaches the listeners. Each listener updates the screen
 * and saves its state. Only when the IP text is not empty does it start an AsyncTask, whose
 * doInBackground calls the matching send method to issue one GET with 2000 ms connect and read
 * timeouts. DIMMER5 holds the live levels under Dimmer1 and Dimmer2 and the levels that ON
 * restores under Dimmer11 and Dimmer12, so the seek bar handlers and onClick all depend on those
 * four keys.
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

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Implements View.OnClickListener so that onClick handles the ON and OFF buttons. The seek bars
 * and the six timer switches get their own anonymous listeners inside onCreate instead.
 */
public class pflanztopf_singlepage_5  extends AppCompatActivity implements View.OnClickListener {

    /**
     * Name and location texts of the device, filled from name_Pfl5 and ort_Pfl5 in the Pflanztopf
     * preferences and never changed afterwards by this class.
     */
    TextView textnamepflt5;
    TextView textortpflt5;
    /**
     * Shows the on/off state as AN or AUS, or the reply text of an /onoff request. The AN or AUS
     * value is also saved under Label5 in the LABEL5 preferences so the next start shows it again.
     */
    TextView label5;
    /**
     * Status texts of timers 1 to 4, each AKTIV or AUS. Each is saved in its own preferences file,
     * LABEL_T1 to LABEL_T4, under the keys Label5_T1 to Label5_T4.
     */
    TextView label5_Timer1, label5_Timer2, label5_Timer3, label5_Timer4;
    /**
     * Status texts of the morning and evening timers, saved under Label_SA5 in LABEL_SA and
     * Label_SU5 in LABEL_SU, with AUS as the default.
     */
    TextView label_SA5, label_SU5;
    /**
     * Switches that enable timers 1 to 4. Their checked state is kept under switch51 to switch54
     * in SWITCH1 to SWITCH4, restored in onCreate, and rewritten on every click.
     */
    Switch Timer1, Timer2, Timer3, Timer4;
    /**
     * Switches for the morning and evening timers, kept under switch_sa5 in SWITCH_SA and
     * switch_su5 in SWITCH_SU.
     */
    Switch Timer_sa,Timer_su;
    /**
     * Holds the device address. Every listener reads the target address back from this view,
     * trimmed, at the moment it fires, so whatever the view shows is where requests go.
     */
    private TextView textView2;
    TextView IP_own;
    String ip2;
    int pflt1status,pflt2status;
    /**
     * Levels parsed from the /seekbar reply, upper then lower, read by the runnables that
     * HttpRequestAsyncTask_seekbar posts to move the bars. onCreate and onClick declare locals
     * with the same names, so those methods work on their locals, not on these fields.
     */
    int pflt11status,pflt12status;
    /**
     * Texts for the on and off times of timer 1. The times of all timers come from the TIMER1 to
     * TIMER4 and SUNRISE files and are filled again by onCreate and onRestart.
     */
    TextView  timer_1_an, timer_1_aus;
    TextView  timer_2_an, timer_2_aus;
    TextView  timer_3_an, timer_3_aus;
    TextView  timer_4_an, timer_4_aus;
    TextView timer_sa_ein, timer_sa_aus;
    TextView timer_su_ein, timer_su_aus;

    /**
     * Last seen level of the upper bar. It stays null until the bar first reports a change, which
     * is why the release handler reads getProgress itself before comparing.
     */
    Integer progress_oben;
    /**
     * Last seen level of the lower bar, with the same null-until-first-change rule as
     * progress_oben.
     */
    Integer progress_unten;
    /**
     * The two dimmer bars. Calls to setProgress from onClick or from the /seekbar reply move them
     * and run onProgressChanged, but send nothing, because only a finished touch sends a dimmer
     * request.
     */
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;
    private Button button_pflt3_ein;
    private Button button_pflt3_aus;




    /**
     * Builds the screen in a fixed order: restore texts and switch states from preferences, read
     * this phone's Wi-Fi address, ask the device for its levels when an address is stored, then
     * place the seek bars from DIMMER5 and attach every listener. The seek bar listeners are
     * attached after the first setProgress, so restoring the bars never sends a dimmer request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pflanztopf_singlepage_5);
        // Shows the up arrow in the action bar. Its selection arrives as android.R.id.home in
        // onOptionsItemSelected, which finishes this activity.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textnamepflt5 = (TextView) findViewById(R.id.textnamepflt5);
        textortpflt5 = (TextView) findViewById(R.id.textortpflt5);
        label5 = (TextView) findViewById(R.id.Label5);
        label5_Timer1= (TextView) findViewById(R.id.label5_Timer1);
        label5_Timer2= (TextView) findViewById(R.id.label5_Timer2);
        label5_Timer3= (TextView) findViewById(R.id.label5_Timer3);
        label5_Timer4= (TextView) findViewById(R.id.label5_Timer4);
        label_SA5 = (TextView) findViewById(R.id.label_SA5);
        label_SU5 = (TextView) findViewById(R.id.label_SU5);
        Timer1 = (Switch) findViewById(R.id.switch_Timer1);
        Timer2 = (Switch) findViewById(R.id.switch_Timer2);
        Timer3 = (Switch) findViewById(R.id.switch_Timer3);
        Timer4 = (Switch) findViewById(R.id.switch_Timer4);
        Timer_sa = (Switch) findViewById(R.id.switch_sonnenaufgang);
        Timer_su = (Switch) findViewById(R.id.switch_sonnenuntergang);
        //TextView ip_adresse
        textView2 = (TextView) findViewById(R.id.textView2);
        String ip_putttext =  textView2.getText().toString().trim();
        //Shared preference einlesen
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", Context.MODE_PRIVATE);


        // Stored device address. An empty string means none was entered, and that decides further
        // down whether the /seekbar request runs or the label is cleared.
        String ip5 = sharedPref.getString("ip_Pfl5","");

        textView2.setText(sharedPref.getString("ip_Pfl5", ""));
        // Name and location come from the same Pflanztopf file as the address, each defaulting to
        // an empty text.
        textnamepflt5.setText(sharedPref.getString("name_Pfl5", ""));
        textortpflt5.setText(sharedPref.getString("ort_Pfl5", ""));


        // DIMMERSTATUS AN/AUS Einlesen
        //Speicher auslesen Switch Onoff seekbar 1
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
        // Levels read as locals with 0 as default. Dimmer1 and Dimmer2, the live levels, place the
        // two bars further down. Dimmer11 and Dimmer12 hold the backups that onClick uses for ON,
        // and onClick reads them again itself.
        int  pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
        int  pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);
        getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
        int  pflt1status = dimmer11Speicher.getInt("Dimmer1", 0);
        getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
        int  pflt2status = dimmer12Speicher.getInt("Dimmer2", 0);

        SharedPreferences labelSpeicher = getSharedPreferences("LABEL5", Context.MODE_PRIVATE);
        // When Label5 is absent, AUS is shown. The same default applies to every status label
        // below, so a first start shows all of them as AUS.
        String label11 =  labelSpeicher.getString("Label5", "AUS");
        label5.setText(label11);
        // Each timer label lives in its own preferences file and key, so clearing one file resets
        // only that label.
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE);
        String label_T1 =  labeT1Speicher.getString("Label5_T1", "AUS");
        label5_Timer1.setText(label_T1);
        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE);
        String label_T2 =  labeT2Speicher.getString("Label5_T2", "AUS");
        label5_Timer2.setText(label_T2);
        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE);
        String label_T3 =  labeT3Speicher.getString("Label5_T3", "AUS");
        label5_Timer3.setText(label_T3);
        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE);
        String label_T4 =  labeT4Speicher.getString("Label5_T4", "AUS");
        label5_Timer4.setText(label_T4);
        SharedPreferences labeT7Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE);
        String label_SA5_str =  labeT7Speicher.getString("Label_SA5", "AUS");
        label_SA5.setText(label_SA5_str);
        SharedPreferences labeT8Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE);
        String label_SU5_str =  labeT8Speicher.getString("Label_SU5", "AUS");
        label_SU5.setText(label_SU5_str);


        //Zeiten
        timer_1_an=(TextView) findViewById(R.id.timer_1_an);
        timer_1_aus=(TextView) findViewById(R.id.timer_1_aus);
        timer_2_an=(TextView) findViewById(R.id.timer_2_an);
        timer_2_aus=(TextView) findViewById(R.id.timer_2_aus);
        timer_3_an=(TextView) findViewById(R.id.timer_3_an);
        timer_3_aus=(TextView) findViewById(R.id.timer_3_aus);
        timer_4_an=(TextView) findViewById(R.id.timer_4_an);
        timer_4_aus=(TextView) findViewById(R.id.timer_4_aus);
        timer_sa_ein=(TextView) findViewById(R.id.timer_sa_ein);
        timer_sa_aus=(TextView) findViewById(R.id.timer_sa_aus);
        timer_su_ein=(TextView) findViewById(R.id.timer_su_ein);
        timer_su_aus=(TextView) findViewById(R.id.timer_su_aus);
        //Speicher auslesen
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        // Times are stored as strings and sent to the device unchanged. This class only reads the
        // TIMER files; no code here writes them.
        String timer1_an = timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = timer11Speicher.getString("Timer1_aus", "");
        // The view is filled from the Pflanztopf file here, but it is set again further down from
        // the TIMER value, and that later value is what stays on screen.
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
        // Morning times are kept in SUNRISE under ein_morgen and aus_morgen. The evening times
        // below come from the same SUNRISE file under ein_abend and aus_abend.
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



        // Final texts at start. These calls run after the Pflanztopf reads above, so the address,
        // the TIMER values and the SUNRISE values are what the screen shows.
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

        //Switch auslesen zum anfangs welcher Button gedrückt ist
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", Context.MODE_PRIVATE);
        // Each switch is restored with setChecked. The timers react to clicks, and setChecked does
        // not fire a click listener, so restoring the switches sends nothing to the device.
        Boolean switch1 =  switch1Speicher.getBoolean("switch51", false);
        Timer1.setChecked(switch1);
        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", Context.MODE_PRIVATE);
        Boolean switch2 =  switch2Speicher.getBoolean("switch52", false);
        Timer2.setChecked(switch2);
        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", Context.MODE_PRIVATE);
        Boolean switch3 =  switch3Speicher.getBoolean("switch53", false);
        Timer3.setChecked(switch3);
        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", Context.MODE_PRIVATE);
        Boolean switch4 =  switch4Speicher.getBoolean("switch54", false);
        Timer4.setChecked(switch4);
        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", Context.MODE_PRIVATE);
        Boolean switch_sa =  switch5Speicher.getBoolean("switch_sa5", false);
        Timer_sa.setChecked(switch_sa);
        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", Context.MODE_PRIVATE);
        Boolean switch_su =  switch6Speicher.getBoolean("switch_su5", false);
        Timer_su.setChecked(switch_su);



        //Button EIN EventListener
        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein);
        // Both buttons share this activity's onClick, which tells them apart by comparing the
        // clicked view's id with each button's id.
        button_pflt3_ein.setOnClickListener(this);

        //Button aus EventListener
        button_pflt3_aus = (Button) findViewById(R.id.button_pflt3_aus);
        button_pflt3_aus.setOnClickListener(this);

        //Ip des Geräts auslesen
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        // getConnectionInfo describes this phone's Wi-Fi link. getIpAddress returns the IPv4
        // address packed in an int, which formatIpAddress turns into dotted text. That text is
        // sent to the device as the value of the /seekbar request.
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);


        //if es keine IP gib speze auf default
        sharedPref = getSharedPreferences("Pflanztopf",Context.MODE_PRIVATE);
        String ip_text = sharedPref.getString("ip_Pfl5","");
        // With no stored address, label5 is cleared and the empty text is saved under Label5, so
        // the next start shows an empty label instead of AUS. No request is made, and the bars
        // keep the levels stored in DIMMER5.
        if (ip5.isEmpty()) {
            label5.setText("");
            String labelL1 = (String) label5.getText().toString();
            Toast.makeText(this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();
            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL5", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label5", labelL1);
            pref3Editor.apply();

        }else if (!ip5.isEmpty()) {
            // Asks the device for its two levels. The reply moves the bars later on the UI thread,
            // or closes this screen when it is not two numbers.
            new HttpRequestAsyncTask_seekbar(ip5,own_ipAddress).execute();
        }


        //seekbar oben
        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);
        //seekbar auf speicher stellen
        if (pflt1status == 0) {
            // Both branches end in setProgress with the stored level, 0 included. SeekBar clamps a
            // level above its maximum to that maximum.
            seekbarpflt1_1.setProgress(0);
        }else{
            seekbarpflt1_1.setProgress(pflt1status);
        }
        // Tints only the progress drawable orange. SRC_IN keeps the drawable's shape and replaces
        // its colour.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250,125,3), PorterDuff.Mode.SRC_IN);
        // Only onStopTrackingTouch sends anything, so a drag produces one request when the finger
        // lifts, not one per step.
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                // Also reached from code: setProgress from onClick or from the /seekbar reply
                // lands here with fromUser false and just updates the field.
                progress_oben = pr_oben;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                String ipAdresse = "";
                // The address is read when the finger lifts. An empty view skips the request, but
                // the label and DIMMER5 are still updated, so the screen and preferences can
                // change without the device.
                ipAdresse = textView2.getText().toString().trim();
                // Read from the bar again because a touch without movement fires no
                // onProgressChanged, and the field would then still hold an older value or null.
                progress_oben = seekBar.getProgress();
                String dimmer_value_oben = Integer.toString(progress_oben);

                if (ipAdresse.length() > 0) {
                    // Sends the level as /dimmer1?dimmer1=<level>. Nothing shows the reply, so a
                    // failed request leaves no trace on screen.
                    new HttpRequestAsyncTask_dimmer_oben(
                            ipAdresse,dimmer_value_oben
                    ).execute();
                }
                // The lower level is read from DIMMER5 to decide the shared label. It is AN when
                // either level is above 0, and AUS only when both levels are 0.
                SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
                int pflt2status =  dimmer2Speicher.getInt("Dimmer2", 0);
                String label11 = "";
                if(progress_oben > 0 || pflt2status > 0){
                    label11 = "AN";
                    label5.setText(label11);
                }
                // For levels of 0 or more the two tests are complementary, so label11 always holds
                // AN or AUS when it is saved below.
                if(progress_oben == 0 && pflt2status == 0){
                    label11 = "AUS";
                    label5.setText(label11);
                }
                SharedPreferences labelSpeicher = getSharedPreferences("LABEL5", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelSpeicher.edit();
                pref3Editor.putString("Label5", label11);
                pref3Editor.apply();
                //speichere seekbar Status ab
                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer1Speicher.edit();
                // Dimmer1 is written after the label decision. The lower bar's handler reads this
                // key for its own label, so each handler sees the other bar's last released level.
                prefEditor.putInt("Dimmer1", progress_oben);
                prefEditor.apply();
                //speichere backup
                if(progress_oben == 0){
                    SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer11Speicher.edit();
                    pref1Editor.putInt("Dimmer11", progress_oben);
                    pref1Editor.apply();
                }

            }
        });


        //seekbar unten

        seekbarpflt1_2 = (SeekBar) findViewById(R.id.seekbarpflt1_2);
        //seekbar auf speicher stellen
        if (pflt2status == 0) {
            seekbarpflt1_2.setProgress(0);
        }else{
            seekbarpflt1_2.setProgress(pflt2status);
        }
        seekbarpflt1_2.getProgressDrawable().setColorFilter(Color.rgb(250,125,3), PorterDuff.Mode.SRC_IN);
        seekbarpflt1_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_unten, boolean fromUser) {
                // Mirror of the upper handler's onProgressChanged. It also fires for setProgress
                // from code, where fromUser is false.
                progress_unten = pr_unten;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                String ipAdresse = "";

                // Address taken from the view at release time. An empty address skips the request,
                // but the label and Dimmer2 are still saved.
                ipAdresse = textView2.getText().toString().trim();
                // Read from the bar so that a touch without movement still gives a definite,
                // non-null level.
                progress_unten = seekBar.getProgress();
                String dimmer_value_unten = Integer.toString(progress_unten);

                if (ipAdresse.length() > 0) {
                    // Sends /dimmer2?dimmer2=<level>. Its reply is discarded like that of the
                    // upper bar.
                    new HttpRequestAsyncTask_dimmer_unten(
                            ipAdresse,dimmer_value_unten
                    ).execute();
                }
                //auf anWenn gehst Prüfen ob die andere Seekbar auf 0% ist
                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
                // Dimmer1 is the level last stored by the upper handler, by onClick, or at start.
                // Example: upper released at 0 and lower released at 20 gives AN. Releasing the
                // lower bar at 0 then gives AUS.
                int  pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);

                String label11 ="";

                //auf anwenn gehst
                if(progress_unten > 0 || pflt1status > 0){
                    label11 = "AN";
                    label5.setText(label11);
                }
                //auf aus wenn alle 0
                if(progress_unten == 0 && pflt1status == 0){
                    label11 = "AUS";
                    label5.setText(label11);
                }
                //Speichern
                SharedPreferences labelSpeicher = getSharedPreferences("LABEL5", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelSpeicher.edit();
                pref3Editor.putString("Label5", label11);
                pref3Editor.apply();
                //Speichern
                SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref2Editor = dimmer2Speicher.edit();
                // Stored after the label decision, so the upper bar's handler sees this level the
                // next time it is released.
                pref2Editor.putInt("Dimmer2", progress_unten);
                pref2Editor.apply();
                //speichere backup
                if(progress_unten == 0){
                    SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer12Speicher.edit();
                    pref1Editor.putInt("Dimmer12", progress_unten);
                    pref1Editor.apply();
                }

            }
        });







        //Timer 1 Eventlistener
        Timer1.setOnClickListener(new View.OnClickListener() {
            // Runs after the switch has toggled, so isChecked already gives the new state. The
            // times are read from TIMER1 on each click, so times changed elsewhere are sent the
            // next time the switch is turned on, without restarting this screen.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String label_T1="";
                //Rufe Zeiten Timer 1 ab
                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
                String timer1_an = timer11Speicher.getString("Timer1_an", "");
                String timer1_aus = timer11Speicher.getString("Timer1_aus", "");

                // On: stores true under switch51, sends the on and off times, and shows AKTIV. The
                // switch state and label are saved even when no address is set, so AKTIV can
                // appear while nothing was sent.
                if (Timer1.isChecked()) {
                    //der auslesende Switch wird auf ON gesetzt
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch51", true);
                    prefEditor.apply();
                    if (ipAdresse.length()>0) {
                        // Sends both times in one query value, built by send_Timer1_ON_Request.
                        // The device's reply, or the exception message, only appears in a toast.
                        new HttpRequestAsyncTask_Timer1_ON(
                                ipAdresse, timer1_an, timer1_aus
                        ).execute();}

                    label_T1 = "AKTIV";
                    label5_Timer1.setText(label_T1);
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label5_T1", label_T1);
                    pref3Editor.apply();


                } else {
                    //Add stop command to Client
                    String parameterTimer1 = "OFF";
                    //der auslesende Switch wird auf OFF gesetzt
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", Context.MODE_PRIVATE);
                    // Off: stores false under switch51 and sends the fixed value OFF to
                    // /timer1stop. The label becomes AUS whatever the device replies.
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch51", false);
                    prefEditor.apply();
                    if (ipAdresse.length()>0) {
                        new HttpRequestAsyncTask_Timer1_OFF(
                                ipAdresse, parameterTimer1
                        ).execute();}

                    label_T1 = "AUS";
                    label5_Timer1.setText(label_T1);
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label5_T1", label_T1);
                    pref3Editor.apply();
                }
            }

        });
        //Switch Timer 1 Ende

        //Timer 2 start
        Timer2.setOnClickListener(new View.OnClickListener() {
            // Same flow as timer 1, with TIMER2, SWITCH2 under switch52 and LABEL_T2 under
            // Label5_T2. The times are read fresh on every click.
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();
                String label_T2 = "";
                //Rufe Zeiten Timer 2 ab
                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
                String timer2_an = timer21Speicher.getString("Timer2_an", "");
                String timer2_aus = timer21Speicher.getString("Timer2_aus", "");

                // isChecked gives the state after the toggle. Checked stores true, sends the times
                // from TIMER2 and shows AKTIV. Unchecked stores false and sends OFF.
                if (Timer2.isChecked()) {
                    //der auslesende Switch wird auf ON gesetzt
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch52", true);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        // The request is skipped for an empty address, but the saved switch state
                        // and label change either way.
                        new HttpRequestAsyncTask_Timer2_ON(
                                ipAdresse, timer2_an, timer2_aus
                        ).execute();
                    }
                    label_T2 = "AKTIV";
                    label5_Timer2.setText(label_T2);
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label5_T2", label_T2);
                    pref3Editor.apply();

                } else {
                    //Add stop command to Client
                    String parameterTimer2 = "OFF";
                    //der auslesende Switch wird auf OFF gesetzt
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", Context.MODE_PRIVATE);
                    // The switch state is saved before the request starts, so it is kept even if
                    // the device is unreachable.
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch52", false);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_OFF(
                                ipAdresse, parameterTimer2
                        ).execute();
                    }

                    label_T2 = "AUS";
                    label5_Timer2.setText(label_T2);
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label5_T2", label_T2);
                    pref3Editor.apply();
                }
            }

        });

        //Timer 2 ende

        //Timer 3 Eventlistener

        Timer3.setOnClickListener(new View.OnClickListener() {
            // Same flow for timer 3, using TIMER3, SWITCH3 under switch53 and LABEL_T3 under
            // Label5_T3.
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();
                String label_T3="";
                //Rufe Zeiten Timer 3 ab
                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
                String timer3_an = timer31Speicher.getString("Timer3_an", "");
                String timer3_aus = timer31Speicher.getString("Timer3_aus", "");

                if (Timer3.isChecked()) {
                    //der auslesende Switch wird auf ON gesetzt
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch53", true);
                    prefEditor.apply();
                    if (ipAdresse.length()>0) {
                        // Passes the on time first and the off time second. The task's constructor
                        // keeps that order and swaps it only when calling the send method.
                        new HttpRequestAsyncTask_Timer3_ON(
                                ipAdresse, timer3_an, timer3_aus
                        ).execute();}

                    label_T3 = "AKTIV";
                    label5_Timer3.setText(label_T3);
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label5_T3", label_T3);
                    pref3Editor.apply();


                } else {
                    //Add stop command to Client
                    String parameterTimer3 = "OFF";
                    //der auslesende Switch wird auf OFF gesetzt
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch53", false);
                    prefEditor.apply();
                    if (ipAdresse.length()>0) {
                        // Timer 3 is stopped with /timer3stop?aus=OFF. Its reply shows in a toast
                        // after the label has already been set to AUS.
                        new HttpRequestAsyncTask_Timer3_OFF(
                                ipAdresse, parameterTimer3
                        ).execute();}

                    label_T3 = "AUS";
                    label5_Timer3.setText(label_T3);
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label5_T3", label_T3);
                    pref3Editor.apply();
                }
            }

        });

        //Timer 3 ende


        //Timer 4 start
        Timer4.setOnClickListener(new View.OnClickListener() {
            // Same flow for timer 4, using TIMER4, SWITCH4 under switch54 and LABEL_T4 under
            // Label5_T4.
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();
                String label_T4 ="";
                //Rufe Zeiten Timer 4 ab
                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
                String timer4_an = timer41Speicher.getString("Timer4_an", "");
                String timer4_aus = timer41Speicher.getString("Timer4_aus", "");

                if (Timer4.isChecked()) {
                    //der auslesende Switch wird auf ON gesetzt
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch54", true);
                    prefEditor.apply();
                    if (ipAdresse.length()>0) {
                        // Starts timer 4 on the device with the stored times, which are empty
                        // strings when TIMER4 holds nothing.
                        new HttpRequestAsyncTask_Timer4_ON(
                                ipAdresse, timer4_an, timer4_aus
                        ).execute();}

                    label_T4 = "AKTIV";
                    label5_Timer4.setText(label_T4);
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label5_T4", label_T4);
                    pref3Editor.apply();


                } else {
                    //Add stop command to Client
                    String parameterTimer4 = "OFF";
                    //der auslesende Switch wird auf OFF gesetzt
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch54", false);
                    prefEditor.apply();
                    if (ipAdresse.length()>0) {
                        // Stops timer 4 with the fixed OFF value. The label and switch state are
                        // already saved by this point.
                        new HttpRequestAsyncTask_Timer4_OFF(
                                ipAdresse, parameterTimer4
                        ).execute();}

                    label_T4 = "AUS";
                    label5_Timer4.setText(label_T4);
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label5_T4", label_T4);
                    pref3Editor.apply();
                }
            }

        });

        //Timer 4 ende


        //Sonnenaufgang Timer 5
        Timer_sa.setOnClickListener(new View.OnClickListener() {
            // Morning timer. It reads ein_morgen and offset_morgen from SUNRISE on each click, and
            // the stored aus_morgen is not sent by this switch.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String label_SA_str = "";
                //Rufe Zeiten Sonnenaufgang ab
                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
                String offset_morgen= timer51Speicher.getString("offset_morgen","");

                if (Timer_sa.isChecked()) {
                    //der auslesende Switch wird auf ON gesetzt
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa5", true);
                    prefEditor.apply();
                    if (ipAdresse.length()>0) {
                        // Sends the morning on time and offset_morgen, which
                        // send_Timer_SA_ON_Request joins into one query value.
                        new HttpRequestAsyncTask_Timer_SA_ON (
                                ipAdresse, timer_sa_e, offset_morgen
                        ).execute();
                    }

                    label_SA_str = "AKTIV";
                    label_SA5.setText(label_SA_str);
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA5", label_SA_str);
                    pref3Editor.apply();


                } else {
                    //Add stop command to Client
                    String parameterTimer_sa = "OFF";
                    //der auslesende Switch wird auf OFF gesetzt
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa5", false);
                    prefEditor.apply();
                    if (ipAdresse.length()>0) {
                        // Off sends /timersaoff?aus=OFF and stores false under switch_sa5 in
                        // SWITCH_SA.
                        new HttpRequestAsyncTask_Timer_SA_OFF(
                                ipAdresse, parameterTimer_sa
                        ).execute();
                    }

                    label_SA_str = "AUS";
                    label_SA5.setText(label_SA_str);
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA5", label_SA_str);
                    pref3Editor.apply();
                }
            }

        });


        //Sonnenuntergang Timer 6
        Timer_su.setOnClickListener(new View.OnClickListener() {
            // Evening timer. It reads aus_abend and offset_abend from SUNRISE on each click, and
            // the stored ein_abend is shown on screen but not sent.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String label_SU_str = "";
                //Rufe Zeiten Timer 6
                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                String timer_su_a = timer61Speicher.getString("aus_abend", "");
                String offset_abend= timer61Speicher.getString("offset_abend","");

                if (Timer_su.isChecked()) {
                    //der auslesende Switch wird auf ON gesetzt
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su5", true);
                    prefEditor.apply();
                    if (ipAdresse.length()>0) {
                        // Sends the evening off time and offset_abend. The task's constructor
                        // keeps them in that order for send_Timer_SU_ON_Request.
                        new HttpRequestAsyncTask_Timer_SU_ON (
                                ipAdresse, timer_su_a, offset_abend
                        ).execute();
                    }

                    label_SU_str = "AKTIV";
                    label_SU5.setText(label_SU_str);
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU5", label_SU_str);
                    pref3Editor.apply();


                } else {
                    //Add stop command to Client
                    String parameterTimer_su = "OFF";
                    //der auslesende Switch wird auf OFF gesetzt
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su5", false);
                    prefEditor.apply();
                    if (ipAdresse.length()>0) {
                        // Off sends /timersuoff?aus=OFF and stores false under switch_su5 in
                        // SWITCH_SU.
                        new HttpRequestAsyncTask_Timer_SU_OFF(
                                ipAdresse, parameterTimer_su
                        ).execute();
                    }

                    label_SU_str = "AUS";
                    label_SU5.setText(label_SU_str);
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU5", label_SU_str);
                    pref3Editor.apply();
                }
            }

        });


    }

    /**
     * Handles ON and OFF. It reads all four DIMMER5 levels first. ON copies the backups Dimmer11
     * and Dimmer12 into the live keys. OFF saves the live levels as backups, sends them, and
     * zeroes the live keys. Example: Dimmer11 70 and Dimmer12 0 make ON move only the upper bar,
     * to 70, and store Dimmer1 70 and Dimmer2 0.
     */
    @Override
    public void onClick(View view) {

        String ipAdresse = "";
        ipAdresse = textView2.getText().toString().trim();
        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
        int  pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
        int  pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);
        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
        int  pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
        int  pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);

        //Send ON command
        if (view.getId() == button_pflt3_ein.getId()) {


            // ON sends /onoff?onoff=ON. When a reply arrives, it replaces the AN text in label5,
            // while Label5 keeps AN.
            String parameterValue = "ON";
            // The live levels are replaced by the backups, so ON returns to the levels saved at
            // the last OFF or at a release at 0, not to the current bar positions.
            pflt1status = pflt11status;
            pflt2status = pflt12status;

            if (ipAdresse.length() > 0) {
                new HttpRequestAsyncTask(
                        ipAdresse, parameterValue
                ).execute();
            }

            //falls im dimmerspeicher 0 ist setzte beide seekbar auf 100%
            if (
                    (pflt2status == 0 ) &
                            (pflt1status == 0)){
                // Reached when both backups are 0, for example before any OFF was pressed. Both
                // levels become 100, and they are stored as Dimmer1 and Dimmer2 below.
                pflt1status = 100;
                pflt2status = 100;
                seekbarpflt1_1.setProgress(pflt1status);
                seekbarpflt1_2.setProgress(pflt2status);

            }

            // A backup of 0 leaves that bar where it is on screen, but the matching live key is
            // still stored as 0 below.
            if(pflt1status != 0){
                seekbarpflt1_1.setProgress(pflt1status);
            }
            if(pflt2status != 0){
                seekbarpflt1_2.setProgress(pflt2status);
            }
            // AN is shown and saved as soon as the button is pressed, before the device answers.
            String label11 = "AN";
            label5.setText(label11);

            SharedPreferences labelSpeicher = getSharedPreferences("LABEL5", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelSpeicher.edit();
            pref3Editor.putString("Label5", label11);
            pref3Editor.apply();

            // Both live keys are written with apply, which updates the in-memory preferences at
            // once, so the seek bar handlers read the new values right away.
            SharedPreferences dimmer1Speicher_2 = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmer1Speicher_2.edit();
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();

            SharedPreferences dimmer2Speicher_2 = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmer2Speicher_2.edit();
            pref2Editor.putInt("Dimmer2", pflt2status);
            pref2Editor.apply();
        }

        //Send OFF Command
        else if (view.getId() == button_pflt3_aus.getId()) {

            // OFF is sent first. Moving the bars to 0 afterwards only runs onProgressChanged and
            // sends no dimmer request.
            String parameterValue = "OFF";
            if (ipAdresse.length() > 0) {
                new HttpRequestAsyncTask(
                        ipAdresse, parameterValue
                ).execute();}

            String label11 ="AUS";
            label5.setText(label11);
            seekbarpflt1_1.setProgress(0);
            seekbarpflt1_2.setProgress(0);

            // This keeps the levels in effect before switching off as backups for the next ON.
            // Example: Dimmer1 60 and Dimmer2 30 give Dimmer11 60 and Dimmer12 30. The device gets
            // changeoben=60 and changeunten=30, and then Dimmer1 and Dimmer2 are stored as 0.
            // When both levels are already 0, the earlier backups stay.
            if (pflt1status != 0 || pflt2status != 0) {
                pflt11status = pflt1status;
            }
            // Only these two requests carry the backup levels to the device, and the reply of each
            // is discarded. With both levels already 0, the values sent are the kept backups.
            if (ipAdresse.length()>0) {
                String pflt1status_str = Integer.toString(pflt11status);
                // System.out on Android goes to the log, so this shows the backup level being
                // sent.
                System.out.println(pflt1status_str);
                new HttpRequestAsyncTask_changeoben(
                        ipAdresse,pflt1status_str
                ).execute();}
            if (pflt1status != 0 || pflt2status != 0) {
                pflt12status = pflt2status;
            }
            if (ipAdresse.length()>0) {
                String pflt2status_str = Integer.toString(pflt12status);
                System.out.println(pflt2status_str);
                new HttpRequestAsyncTask_changeunten(
                        ipAdresse,pflt2status_str
                ).execute();}
            // The live levels are zeroed only after both backups have been taken and their
            // requests started.
            pflt1status = 0;
            pflt2status =0;

            SharedPreferences labelSpeicher = getSharedPreferences("LABEL5", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelSpeicher.edit();
            pref3Editor.putString("Label5", label11);
            pref3Editor.apply();

            //speichere Backupvariable ab
            SharedPreferences dimmer5Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref5Editor = dimmer5Speicher.edit();
            // The backups are saved even without an address, so a later ON restores them
            // regardless of what reached the device.
            pref5Editor.putInt("Dimmer11", pflt11status);
            pref5Editor.apply();

            //speichere Backupvariable ab

            SharedPreferences dimmer6Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref4Editor = dimmer6Speicher.edit();
            pref4Editor.putInt("Dimmer12", pflt12status);
            pref4Editor.apply();

            //speichere Dimmerstatus ab

            SharedPreferences dimmer3Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
            // Dimmer1 and Dimmer2 become 0. This is also what the seek bar handlers read when they
            // decide between AN and AUS.
            SharedPreferences.Editor pref1Editor = dimmer3Speicher.edit();
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();

            //speichere Dimmerstatus ab

            SharedPreferences dimmer4Speicher = getSharedPreferences("DIMMER5", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmer4Speicher.edit();
            pref2Editor.putInt("Dimmer2", pflt2status);
            pref2Editor.apply();

        }
    }



    /**
     * Runs the /onoff request off the UI thread and then shows the device's reply on screen.
     */
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {

        // Declare Variables
        private String ipAdresse;
        private String parameterValue;
        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask runs the two in that
         * order and makes the field visible to the UI thread.
         */
        private String requestReply;



        public HttpRequestAsyncTask(String ipAdresse, String parameterValue) {
            this.ipAdresse = ipAdresse;
            this.parameterValue = parameterValue;
        }

        /**
         * Returns null and passes the reply through requestReply instead of the result parameter.
         */
        @Override
        protected String doInBackground(String... params) {

            // Do the  request and get the reply
            requestReply = sendRequest(ipAdresse, parameterValue);

            return null;
        }

        /**
         * This runs after onClick has already set label5 to AN or AUS, so the device reply
         * replaces that text on screen; a failed request leaves it. The value stored under Label5 stays AN
         * or AUS.
         */
        @Override
        protected void onPostExecute(String result) {
            // sendRequest returns null only from its catch blocks, so this branch means the
            // request failed. Any reply, even an empty one, is shown.
            if (requestReply == null) {
                Toast.makeText(pflanztopf_singlepage_5.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }

            // Show a toast for debugging
            Toast.makeText(pflanztopf_singlepage_5.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();

            // Add your String response to a label
            label5.setText(requestReply);



        }
    }



    public String sendRequest(String ipAdresse, String parameterValue) {

        // ERROR is only the starting value. Success returns from inside try and every catch sets
        // null, so this method does not return ERROR.
        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        // Connecting and waiting for data are each limited to 2000 ms, so an unreachable device
        // ends doInBackground after a short wait.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();
        // Declared before try so that finally can release whatever was opened. Both stay null when
        // the failure comes before they are assigned.
        HttpClient httpclient = null;
        InputStream inputStream = null;
        try {

            httpclient = new DefaultHttpClient(httpParameters);
            // The address text is inserted unescaped. Text that cannot form a URI, such as one
            // containing a space, ends in the URISyntaxException branch.
            URI website = new URI("http://" + ipAdresse + "/onoff?onoff=" + parameterValue);
            HttpGet getRequest = new HttpGet(); //Set the  request
            getRequest.setURI(website); //set the  URI

            // The logged line leaves out the /onoff path and shows only the address and the value.
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);

            HttpResponse response = httpclient.execute(getRequest);
            inputStream = response.getEntity().getContent();
            // Lines are read with the platform default charset and appended without separators, so
            // a two-line reply comes back as one string.
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server response

        } catch (ClientProtocolException e) {
            serverResponse = null;
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = null;
            e.printStackTrace();
        } finally {
            // finally runs after a successful return as well. It closes the stream and shuts down
            // this call's connection manager, so no connection stays open between requests.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (httpclient != null) {
                httpclient.getConnectionManager().shutdown();
            }
        }

        return serverResponse;
    }



    //Dimmer oben Klasse Seekbar

    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {

        // Declare Variables
        private String ipAdresse;
        private String dimmer_value_oben;
        private String requestReply_1;



        /**
         * Keeps the address and the level text for the background call. Each release of the upper
         * bar builds a new task, because an AsyncTask can be executed only once.
         */
        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;
        }

        /**
         * The reply is stored in requestReply_1, but this task has no onPostExecute, so nothing is
         * shown for a dimmer request.
         */
        @Override
        protected String doInBackground(String... params) {

            // Do the  request and get the reply
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);

            return null;
        }

    }

    //Senden Dimmer oben
    public String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse) {
        // On failure this returns the exception's message, which can itself be null, instead of
        // null as sendRequest does.
        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();

        // The client is created before try, so finally can always shut it down. An exception from
        // the constructor itself leaves this method.
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Create Request to server and get response

            URI website = new URI("http://" + ipAdresse + "/dimmer1?dimmer1=" + dimmer_value_oben);
            // The path is /dimmer1?dimmer1=<level>. Example: a release at 45 requests
            // /dimmer1?dimmer1=45.
            HttpGet getRequest = new HttpGet(); //Set the HTTP request
            getRequest.setURI(website); //set the HTTP URI

            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);

            HttpResponse response = httpclient.execute(getRequest);
            // The stream is closed only on success. On an exception, shutting down the connection
            // manager in finally releases the connection.
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server response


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


    //Dimmer unten Klasse Seekbar

    private class HttpRequestAsyncTask_dimmer_unten extends AsyncTask<String, Void, String> {

        // Declare Variables
        private String ipAdresse;
        private String dimmer_value_unten;
        private String requestReply_2;



        /**
         * Holds the address and the lower level for one request. A new task is built on each
         * release of the lower bar.
         */
        public HttpRequestAsyncTask_dimmer_unten(String ipAdresse, String dimmer_value_unten) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_unten = dimmer_value_unten;
        }

        /**
         * The reply is kept in requestReply_2 only, because this task defines no onPostExecute.
         */
        @Override
        protected String doInBackground(String... params) {

            // Do the  request and get the reply
            requestReply_2 = sendrequestdimmerunten(dimmer_value_unten, ipAdresse);

            return null;
        }

    }

    //Senden Dimmer unten
    public String sendrequestdimmerunten(String dimmer_value_unten, String ipAdresse) {
        // Same request shape as sendrequestdimmeroben, but with the path /dimmer2. Errors return
        // the exception message.
        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Create Request to server and get response

            URI website = new URI("http://" + ipAdresse + "/dimmer2?dimmer2=" + dimmer_value_unten);
            // Example: a release of the lower bar at 0 requests /dimmer2?dimmer2=0.
            HttpGet getRequest = new HttpGet(); //Set the HTTP request
            getRequest.setURI(website); //set the HTTP URI

            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_unten);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server's response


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






    //Timer 1 Code START xxxxxx
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer1_aus;
        private String timer1_an;
        private String requestReply_Timer1_ON;

        /**
         * The constructor takes the on time before the off time. doInBackground passes them to
         * send_Timer1_ON_Request as off then on, which matches that method's parameters.
         */
        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus) {
            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Do the  Timer1 ON
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus,timer1_an, ipAdresse);

            return null;
        }

        /**
         * Shows the body or the exception message after Timer 1 ist. A null message prints as the
         * text null.
         */
        @Override
        protected void onPostExecute(Void result) {

            // Show a toast for debugging
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Sends both times in one query value, with timerON after the on time and timerOFF after the
     * off time. Example: with TIMER1 empty, the value is timerONtimer1off=timerOFF, so the path
     * reads /timer1on?timer1on=timerONtimer1off=timerOFF.
     */
    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {

        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Create Request to server and get response


            URI website = new URI("http://" + ipAdresse + "/timer1on?timer1on="+timer1_an+"timerONtimer1off="+timer1_aus+"timerOFF");

            HttpGet getRequest = new HttpGet(); //Set the HTTP request

            getRequest.setURI(website); //set the HTTP URI

            // Logs under the tag Timer1 the same URL that is requested.
            Log.d("Timer1", "http://" + ipAdresse + "/timer1on?timer1on="+timer1_an+"timerONtimer1off="+timer1_aus+"timerOFF");

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server response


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
            // Every send method closes its client here, on success and on failure alike.
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;

    }



    private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer1;
        private String requestReply_Timer1_OFF;

        /**
         * Holds the value sent to /timer1stop. The only caller passes OFF.
         */
        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse, String parameterTimer1) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer1 = parameterTimer1;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Do the  Timer1 OFF
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);
            return null;
        }

        /**
         * Toast text Timer 1 ist followed by the device's reply or the error message.
         */
        @Override
        protected void onPostExecute(Void result) {

            // Show a toast for debugging
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();

        }

    }
    /**
     * One GET to /timer1stop?aus=<value>. Failures return the exception message, which the toast
     * then shows.
     */
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {

        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Create Request to server and get response


            URI website = new URI("http://" + ipAdresse + "/timer1stop?aus="+ parameterTimer1);

            HttpGet getRequest = new HttpGet(); //Set the HTTP request

            getRequest.setURI(website); //set the HTTP URI

            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server's response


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

    //Timer 1 Code ENDE xxxxxx


    //Timer 2 Code START xxxxxx
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer2_aus;
        private String timer2_an;
        private String requestReply_Timer2_ON;

        /**
         * Constructor order is on time, then off time, as for timer 1. The send call below swaps
         * them to match its parameters.
         */
        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse, String timer2_an, String timer2_aus) {
            this.ipAdresse = ipAdresse;
            this.timer2_an = timer2_an;
            this.timer2_aus = timer2_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Do the  Timer2 ON
            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus,timer2_an, ipAdresse);

            return null;
        }

        /**
         * Shows Timer 2 ist with the reply. A toast is the only feedback this request gives.
         */
        @Override
        protected void onPostExecute(Void result) {

            // Show a toast for debugging
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Same shape as timer 1, but the closing marker is timer2OFF. Example: empty times give
     * /timer2on?timer2on=timerONtimer2off=timer2OFF.
     */
    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {

        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Create Request to server and get response


            URI website = new URI("http://" + ipAdresse + "/timer2on?timer2on="+timer2_an+"timerONtimer2off="+timer2_aus+"timer2OFF");

            HttpGet getRequest = new HttpGet(); //Set the HTTP request

            getRequest.setURI(website); //set the HTTP URI

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server response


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



    private class HttpRequestAsyncTask_Timer2_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer2;
        private String requestReply_Timer2_OFF;

        /**
         * Holds the stop value, always OFF from the timer 2 switch.
         */
        public HttpRequestAsyncTask_Timer2_OFF(String ipAdresse, String parameterTimer2) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer2 = parameterTimer2;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Do the  Timer2 OFF
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Show a toast for debugging
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();

        }

    }
    /**
     * Stops timer 2 through /timer2stop?aus=<value>, with the same timeouts and error handling as
     * the other send methods.
     */
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {

        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Create Request to server and get response


            URI website = new URI("http://" + ipAdresse + "/timer2stop?aus="+ parameterTimer2);

            HttpGet getRequest = new HttpGet(); //Set the HTTP request

            getRequest.setURI(website); //set the HTTP URI

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server's response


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

    //Timer 2 Code ENDE xxxxxx


    //Timer 3 Code START xxxxxx
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer3_aus;
        private String timer3_an;
        private String requestReply_Timer3_ON;

        /**
         * Receives the timer 3 on and off times as read from TIMER3 at click time.
         */
        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse, String timer3_an, String timer3_aus) {
            this.ipAdresse = ipAdresse;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Do the  Timer3 ON
            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus,timer3_an, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Show a toast for debugging
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Uses the marker timer3OFF at the end. Example: on and off both empty give
     * /timer3on?timer3on=timerONtimer3off=timer3OFF.
     */
    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {

        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Create Request to server and get response


            URI website = new URI("http://" + ipAdresse + "/timer3on?timer3on="+timer3_an+"timerONtimer3off="+timer3_aus+"timer3OFF");

            HttpGet getRequest = new HttpGet(); //Set the HTTP request

            getRequest.setURI(website); //set the HTTP URI

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server response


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



    private class HttpRequestAsyncTask_Timer3_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer3;
        private String requestReply_Timer3_OFF;

        /**
         * Holds the OFF value passed from the timer 3 switch.
         */
        public HttpRequestAsyncTask_Timer3_OFF(String ipAdresse, String parameterTimer3) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer3 = parameterTimer3;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Do the  Timer3 OFF
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Show a toast for debugging
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 3 ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();

        }

    }
    /**
     * Requests /timer3stop?aus=<value> and returns the body or the exception message.
     */
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {

        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Create Request to server and get response


            URI website = new URI("http://" + ipAdresse + "/timer3stop?aus="+ parameterTimer3);

            HttpGet getRequest = new HttpGet(); //Set the HTTP request

            getRequest.setURI(website); //set the HTTP URI

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server's response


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

    //Timer 3 Code ENDE xxxxxx


    //Timer 4 Code START xxxxxx
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer4_aus;
        private String timer4_an;
        private String requestReply_Timer4_ON;

        /**
         * Receives the timer 4 times. Empty strings are passed on as they are.
         */
        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse, String timer4_an, String timer4_aus) {
            this.ipAdresse = ipAdresse;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Do the  Timer4 ON
            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus,timer4_an, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Show a toast for debugging
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Uses the marker timer4OFF at the end. Example: empty times give
     * /timer4on?timer4on=timerONtimer4off=timer4OFF.
     */
    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {

        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Create Request to server and get response


            URI website = new URI("http://" + ipAdresse + "/timer4on?timer4on="+timer4_an+"timerONtimer4off="+timer4_aus+"timer4OFF");

            HttpGet getRequest = new HttpGet(); //Set the HTTP request

            getRequest.setURI(website); //set the HTTP URI

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server response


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



    private class HttpRequestAsyncTask_Timer4_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer4;
        private String requestReply_Timer4_OFF;

        /**
         * Holds the OFF value passed from the timer 4 switch.
         */
        public HttpRequestAsyncTask_Timer4_OFF(String ipAdresse, String parameterTimer4) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer4 = parameterTimer4;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Do the  Timer4 OFF
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Show a toast for debugging
            Toast.makeText(pflanztopf_singlepage_5.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();

        }

    }
    /**
     * Requests /timer4stop?aus=<value>. The reply shows in the timer 4 toast.
     */
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {

        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Create Request to server and get response


            URI website = new URI("http://" + ipAdresse + "/timer4stop?aus="+ parameterTimer4);

            HttpGet getRequest = new HttpGet(); //Set the HTTP request

            getRequest.setURI(website); //set the HTTP URI

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server's response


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

    //Timer 4 Code ENDE xxxxxx



    //Sonnenaufgang timer 5 beginn xxxxxxxxxx
        private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {

            private String ipAdresse;
            private String timer_sa_e; //morgen ein, nur start
            private String offset_morgen;
            private String requestReply_Timer_SA_ON;

            /**
             * Receives the morning on time and offset_morgen as read from SUNRISE on the switch
             * click.
             */
            public HttpRequestAsyncTask_Timer_SA_ON (String ipAdresse, String timer_sa_e, String offset_morgen) {
                this.ipAdresse = ipAdresse;
                this.timer_sa_e = timer_sa_e;
                this.offset_morgen = offset_morgen;
            }

            /**
             * Passes the offset first and the on time second, matching the parameter order of
             * send_Timer_SA_ON_Request.
             */
            @Override
            protected Void doInBackground(Void... params) {

                // Do the  Timer_SA ON
                requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen,timer_sa_e, ipAdresse);

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {

                // Show a toast for debugging
                Toast.makeText(pflanztopf_singlepage_5.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();

            }

        }

        /**
         * Joins the on time and the offset around the marker timerON. Example: both empty give
         * /timersaon?timersaon=timerON.
         */
        public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {

            String serverResponse = "ERROR";

            HttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
            HttpConnectionParams.setSoTimeout(httpParameters, 2000);
            String line;
            StringBuilder total;
            total = new StringBuilder();

            HttpClient httpclient = new DefaultHttpClient(httpParameters);
            try {

                // Create Request to server and get response


                URI website = new URI("http://" + ipAdresse + "/timersaon?timersaon="+timer_sa_e+"timerON"+offset_morgen);

                HttpGet getRequest = new HttpGet(); //Set the HTTP request

                getRequest.setURI(website); //set the HTTP URI

                // Logs the full morning request under the tag Timer1.
                Log.d("Timer1", "http://" + ipAdresse + "/timersaon?timersaon="+timer_sa_e+"timerON"+offset_morgen);

                HttpResponse response = httpclient.execute(getRequest);
                InputStream inputStream = response.getEntity().getContent();
                BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
                while ((line = rd.readLine()) != null) {
                    total.append(line);
                }
                inputStream.close(); //Close the InputStream and release the network resources

                return total.toString(); //Return the server response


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



        private class HttpRequestAsyncTask_Timer_SA_OFF extends AsyncTask<Void, Void, Void> {

            private String ipAdresse;
            private String parameterTimer_sa;
            private String requestReply_Timer_SA_OFF;

            /**
             * Holds the OFF value from the morning switch.
             */
            public HttpRequestAsyncTask_Timer_SA_OFF(String ipAdresse, String parameterTimer_sa) {
                this.ipAdresse = ipAdresse;
                this.parameterTimer_sa = parameterTimer_sa;
            }

            @Override
            protected Void doInBackground(Void... params) {

                // Do the  Timer_SA OFF
                requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {

                // Show a toast for debugging
                Toast.makeText(pflanztopf_singlepage_5.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();

            }

        }
        /**
         * Requests /timersaoff?aus=<value>. The reply is shown after Sonnenaufgang ist.
         */
        public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {

            String serverResponse = "ERROR";

            HttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
            HttpConnectionParams.setSoTimeout(httpParameters, 2000);
            String line;
            StringBuilder total;
            total = new StringBuilder();

            HttpClient httpclient = new DefaultHttpClient(httpParameters);
            try {

                // Create Request to server and get response


                URI website = new URI("http://" + ipAdresse + "/timersaoff?aus="+ parameterTimer_sa);

                HttpGet getRequest = new HttpGet(); //Set the HTTP request

                getRequest.setURI(website); //set the HTTP URI

                HttpResponse response = httpclient.execute(getRequest);
                InputStream inputStream = response.getEntity().getContent();
                BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
                while ((line = rd.readLine()) != null) {
                    total.append(line);
                }
                inputStream.close(); //Close the InputStream and release the network resources

                return total.toString(); //Return the server's response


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
        //Sonnenaufgang timer 5 ende xxxxxxx


        //Sonnenuntergang timer 6 beginn xxxxxxxxxx
        private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {

            private String ipAdresse;
            private String timer_su_a; //abend aus, nur stop
            private String offset_abend;
            private String requestReply_Timer_SU_ON;

            /**
             * Receives the evening off time and offset_abend from SUNRISE.
             */
            public HttpRequestAsyncTask_Timer_SU_ON (String ipAdresse, String timer_su_a, String offset_abend) {
                this.ipAdresse = ipAdresse;
                this.timer_su_a = timer_su_a;
                this.offset_abend = offset_abend;
            }

            @Override
            protected Void doInBackground(Void... params) {

                // Do the  Timer_SU ON
                requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend,timer_su_a, ipAdresse);

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {

                // Show a toast for debugging
                Toast.makeText(pflanztopf_singlepage_5.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();

            }

        }

        /**
         * The second parameter is named timer_sa_a here and receives the evening off time
         * aus_abend. Example: both values empty give /timersuon?timersuon=timerON.
         */
        public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {

            String serverResponse = "ERROR";

            HttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
            HttpConnectionParams.setSoTimeout(httpParameters, 2000);
            String line;
            StringBuilder total;
            total = new StringBuilder();

            HttpClient httpclient = new DefaultHttpClient(httpParameters);
            try {

                // Create Request to server and get response


                URI website = new URI("http://" + ipAdresse + "/timersuon?timersuon="+timer_sa_a+"timerON"+offset_abend);

                HttpGet getRequest = new HttpGet(); //Set the HTTP request

                getRequest.setURI(website); //set the HTTP URI

                HttpResponse response = httpclient.execute(getRequest);
                InputStream inputStream = response.getEntity().getContent();
                BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
                while ((line = rd.readLine()) != null) {
                    total.append(line);
                }
                inputStream.close(); //Close the InputStream and release the network resources

                return total.toString(); //Return the server response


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



        private class HttpRequestAsyncTask_Timer_SU_OFF extends AsyncTask<Void, Void, Void> {

            private String ipAdresse;
            private String parameterTimer_su;
            private String requestReply_Timer_SU_OFF;

            /**
             * Holds the OFF value from the evening switch.
             */
            public HttpRequestAsyncTask_Timer_SU_OFF(String ipAdresse, String parameterTimer_su) {
                this.ipAdresse = ipAdresse;
                this.parameterTimer_su = parameterTimer_su;
            }

            @Override
            protected Void doInBackground(Void... params) {

                // Do the  Timer_SU OFF
                requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {

                // Show a toast for debugging
                Toast.makeText(pflanztopf_singlepage_5.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();

            }

        }
        /**
         * Requests /timersuoff?aus=<value>. The reply is shown after Sonnenuntergang ist.
         */
        public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {

            String serverResponse = "ERROR";

            HttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
            HttpConnectionParams.setSoTimeout(httpParameters, 2000);
            String line;
            StringBuilder total;
            total = new StringBuilder();

            HttpClient httpclient = new DefaultHttpClient(httpParameters);
            try {

                // Create Request to server and get response


                URI website = new URI("http://" + ipAdresse + "/timersuoff?aus="+ parameterTimer_su);

                HttpGet getRequest = new HttpGet(); //Set the HTTP request

                getRequest.setURI(website); //set the HTTP URI

                HttpResponse response = httpclient.execute(getRequest);
                InputStream inputStream = response.getEntity().getContent();
                BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
                while ((line = rd.readLine()) != null) {
                    total.append(line);
                }
                inputStream.close(); //Close the InputStream and release the network resources

                return total.toString(); //Return the server's response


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
//Sonnenuntergang timer 6 ende xxxxxxx

    //verbindung der seekbar mit input in textfield

    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {

        // Declare Variables
        private String requestReply_change;
        private String own_ipAddress;

        private String ip5;

        /**
         * Takes the device address first and this phone's address second. doInBackground passes
         * them to sendRequest_seekbar in the opposite order, matching that method's parameters.
         */
        public HttpRequestAsyncTask_seekbar(String ip5, String own_ipAddress) {
            this.ip5 = ip5;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... params) {

            // Do the  request and get the reply
            requestReply_change = sendRequest_seekbar(own_ipAddress,ip5);

            return null;
        }

        /**
         * Runs on the UI thread after the /seekbar request. This is the only place where the
         * device's levels reach the screen, and they are not written to DIMMER5.
         */
        @Override
        protected void onPostExecute(String result) {

            // Handles the reply from sendRequest_seekbar. Only a reply of two numbers is taken as
            // the two levels, as shown below.
            String changevalues = requestReply_change;
            String change_str;
            String change2_str;
            int change;
            int change2;
            // The /seekbar reply is parsed only when it is two numbers separated by other
            // characters. The first number becomes the upper level and the second the lower level.
            // For example, the reply "80, 35" gives 80 and 35. Any other reply, such as an
            // exception message, closes this activity and shows "Keine Verbindung".
            if(changevalues != null && changevalues.trim().matches("\\d+\\D+\\d+")) {
                // Splits on runs of non-digits. The pattern makes the trimmed reply start and end
                // with a digit, so exactly two parts exist. A number above 2147483647 still
                // matches the pattern and then makes Integer.valueOf throw.
                String[] changeparts = changevalues.trim().split("\\D+");
                change_str = changeparts[0];
                change2_str = changeparts[1];
                change = Integer.valueOf(change_str.toString());
                change2 = Integer.valueOf(change2_str.toString());
                System.out.println(change);
                System.out.println(change2);
                // Stored in the fields that the posted runnables read. DIMMER5 is not changed, so
                // preferences change only when a bar is released or ON or OFF is pressed.
                pflt11status = change;
                pflt12status = change2;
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
            }else {
                // Any reply other than two numbers, including null, an empty body or an exception
                // message, ends this screen.
                finish();
                Toast.makeText(pflanztopf_singlepage_5.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
            }
            }

        }

    /**
     * Sends this phone's Wi-Fi address as /seekbar?seekbar=<own address> and returns the body. On
     * failure it returns the exception message, which the caller then tests against the two-number
     * pattern.
     */
    public String sendRequest_seekbar(String own_ipAdress, String ip5) {

        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Create Request to server and get response


            URI website = new URI("http://" + ip5 + "/seekbar?seekbar=" + own_ipAdress);

            HttpGet getRequest = new HttpGet(); //Set the HTTP request

            getRequest.setURI(website); //set the HTTP URI

            // The logged text differs from the request, since the parameter name is left out after
            // the question mark.
            Log.d("Pflanztopf_main", "http://" + ip5 + "/seekbar?=" + own_ipAdress);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server response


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
        private String pflt1status_str;
        private String requestReply_c1;



        /**
         * Holds the address and the upper backup level that OFF sends.
         */
        public HttpRequestAsyncTask_changeoben(String ipAdresse, String pflt1status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt1status_str = pflt1status_str;
        }

        @Override
        protected String doInBackground(String... params) {

            // Do the  request and get the reply
            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);

            return null;
        }

        /**
         * Nothing is done with the reply, so the outcome of changeoben is not visible on screen.
         */
        @Override
        protected void onPostExecute(String result) {


        }
    }


    //Senden veränderung oben
    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {
        // Requests /changeoben?changeoben=<level>. Example: a backup of 60 gives
        // /changeoben?changeoben=60.
        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Create Request to server and get response

            URI website = new URI("http://" + ipAdresse + "/changeoben?changeoben="+pflt1status_str);
            HttpGet getRequest = new HttpGet(); //Set the HTTP request
            getRequest.setURI(website); //set the HTTP URI



            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server's response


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
    private class HttpRequestAsyncTask_changeunten extends AsyncTask<String, Void, String> {

        // Declare Variables
        private String ipAdresse;
        private String pflt2status_str;
        private String requestReply_c2;



        /**
         * Holds the address and the lower backup level that OFF sends.
         */
        public HttpRequestAsyncTask_changeunten(String ipAdresse, String pflt2status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt2status_str = pflt2status_str;
        }

        @Override
        protected String doInBackground(String... params) {

            // Do the  request and get the reply
            requestReply_c2 = sendRequest_changeunten(ipAdresse, pflt2status_str);

            return null;
        }

        /**
         * The reply of changeunten is ignored like that of changeoben.
         */
        @Override
        protected void onPostExecute(String result) {


        }
    }


    //Senden veränderung unten
    public String sendRequest_changeunten(String ipAdresse, String pflt2status_str) {
        // Requests /changeunten?changeunten=<level>. Example: a backup of 30 gives
        // /changeunten?changeunten=30.
        String serverResponse = "ERROR";

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String line;
        StringBuilder total;
        total = new StringBuilder();


        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Create Request to server and get response

            URI website = new URI("http://" + ipAdresse + "/changeunten?changeunten="+pflt2status_str);
            HttpGet getRequest = new HttpGet(); //Set the HTTP request
            getRequest.setURI(website); //set the HTTP URI



            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            inputStream.close(); //Close the InputStream and release the network resources

            return total.toString(); //Return the server's response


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

    //Timer umstellen beim erneuten aufrufen der task
    @Override
    public void onRestart(){
        // Runs when this screen comes back after being stopped, for example after a screen opened
        // from the menu. Only the twelve time texts are reloaded; switches, labels and seek bars
        // keep their current state.
        super.onRestart();

        //Zeiten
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

        // Each text is replaced with what SUNRISE or its TIMER file holds now, an empty string
        // when the key is missing.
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

    //Menubutton
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, menu);

        // Returning true makes the inflated startseite_1 menu visible.
        return true;
    }

    /**
     * The home check finishes the screen but does not return. The switch below still runs, and
     * since home matches neither case it ends in the call to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        switch (item.getItemId()) {

            case R.id.navigation_item_1_1:
                // Opens Zeitschaltuhr. When the user comes back after this screen was stopped,
                // onRestart refreshes the time texts.
                Intent zeitschaltuhrIntent = new Intent(this, Zeitschaltuhr.class);
                startActivity(zeitschaltuhrIntent);
                return true;

            case R.id.navigation_item_1_2:
                // Opens the sonnenaufgang screen. Coming back refreshes the SUNRISE texts through
                // onRestart.
                Intent sonnenaufgangIntent = new Intent(this, sonnenaufgang.class);
                startActivity(sonnenaufgangIntent);
                return true;

            default:
                // Any other item, including home, goes to the default handling of
                // AppCompatActivity.
                return super.onOptionsItemSelected(item);
        }
    }

}
