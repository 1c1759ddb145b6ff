/*
 * Drives one network lamp controller from an Android screen with an on and an off button, one
 * brightness slider and six timer switches, each of which sends an HTTP GET to the address shown
 * in textView2. onCreate restores labels, the slider level, switch states and timer texts from
 * several SharedPreferences files, then asks the device for its current level through
 * HttpRequestAsyncTask_seekbar. Each network call runs in a private AsyncTask whose doInBackground
 * calls one of the blocking send methods and whose onPostExecute, where present, reports the reply
 * in a Toast or a view. The DIMMER_C2 keys Dimmer1 (level in use) and Dimmer11 (level kept for the
 * next switch-on) are shared by the slider listener and onClick, and the order in which they are
 * written decides which level the EIN button restores.
 */
package norlerex.deko_v1_0_1_test;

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
 * The activity is itself the click listener of the two lamp buttons registered in onCreate; the
 * timer switches and the slider get their own anonymous listeners instead, so onClick only has to
 * tell the two buttons apart.
 */
public class canna_lampe_singlepage_2 extends AppCompatActivity  implements View.OnClickListener {
    // verschiedene Variablen werden angelegt.


    private Button button_pflt1_aus;
    private Button button_pflt3_ein;
    /**
     * These status fields carry the names of DIMMER_C2 values, but onCreate and onClick declare
     * locals with the same names, so of these four fields only pflt11status is ever assigned, by
     * HttpRequestAsyncTask_seekbar.onPostExecute.
     */
    int pflt1status;
    int pflt2status;
    int pflt11status, pflt12status;
    /**
     * Boxed Integer that stays null until the slider listener first runs; onStopTrackingTouch
     * assigns it from the slider before reading it, so its unboxing there never meets null.
     */
    Integer progress_oben;
    Integer progress_unten;
    /**
     * Only seekbarpflt1_1 is bound in onCreate; its progress is the brightness level sent to the
     * device and stored under Dimmer1.
     */
    private SeekBar seekbarpflt1_1, seekbarpflt1_2;
    /**
     * textView2 holds the device address; every handler reads the address from this view's text at
     * the moment it runs rather than from a field, so the view is the single place the target
     * address lives after onCreate.
     */
    private TextView textView2, dimmeruntenpflt1value, dimmerobenpflt1value;
    TextView label2, textnamepflt2, textortpflt2, label2_Timer1, label2_Timer2, label2_Timer3, label2_Timer4, label_SA2, label_SU2;
    Switch Timer1, Timer2, Timer3, Timer4, Timer_sa, Timer_su;
    /**
     * onCreate declares a local ip2 of its own, so this field is not the value that onCreate
     * checks or passes to the seekbar task.
     */
    String ip2;
    TextView timer_1_an, timer_2_an, timer_3_an, timer_4_an, timer_sa_ein, timer_su_ein;
    TextView timer_1_aus, timer_2_aus, timer_3_aus, timer_4_aus, timer_sa_aus, timer_su_aus;

    TextView IP_own;

    // Beginn des onCreate-Fensters. Mit diesem Programmlaufen die angelegten Funktionen ab.


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before any findViewById call below, otherwise each lookup
        // returns null and the first setText fails.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canna_lampe_singlepage_2);

        // Zurück-Pfeil in der ActionBar anzeigen
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Shows the up arrow; a tap on it arrives in onOptionsItemSelected as android.R.id.home
        // and closes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Name and location labels of this lamp; their texts come from the Cannalampe preferences
        // a few lines below.
        textnamepflt2 = (TextView) findViewById(R.id.textnamepflt2);
        textortpflt2 = (TextView) findViewById(R.id.textortpflt2);
        label2 = (TextView) findViewById(R.id.Label2);
        label2_Timer1 = (TextView) findViewById(R.id.label2_Timer1);
        label2_Timer2 = (TextView) findViewById(R.id.label2_Timer2);
        label2_Timer3 = (TextView) findViewById(R.id.label2_Timer3);
        label2_Timer4 = (TextView) findViewById(R.id.label2_Timer4);
        label_SA2 = (TextView) findViewById(R.id.label_SA2);
        label_SU2 = (TextView) findViewById(R.id.label_SU2);



        // The six switches reflect whether each timer is active; their stored states are restored
        // further down before any listener is attached.
        Timer1 = (Switch) findViewById(R.id.switch_Timer1);
        Timer2 = (Switch) findViewById(R.id.switch_Timer2);
        Timer3 = (Switch) findViewById(R.id.switch_Timer3);
        Timer4 = (Switch) findViewById(R.id.switch_Timer4);
        Timer_sa = (Switch) findViewById(R.id.switch_sonnenaufgang);
        Timer_su = (Switch) findViewById(R.id.switch_sonnenuntergang);
        textView2 = (TextView) findViewById(R.id.textView2);

        textView2.getText().toString().trim();

        // The Cannalampe file holds the address, name and location under the keys ip_Cala2,
        // name_Cala2 and ort_Cala2; the empty default means a missing entry shows an empty text,
        // and the empty address is caught by the check further down.
        SharedPreferences sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        String ip2 = sharedPref.getString("ip_Cala2", "");
        textView2.setText(sharedPref.getString("ip_Cala2", ""));
        textnamepflt2.setText(sharedPref.getString("name_Cala2", ""));
        textortpflt2.setText(sharedPref.getString("ort_Cala2", ""));

        // All four handles name the same file DIMMER_C2, so they refer to one store; Dimmer1 is
        // the level in use and Dimmer11 the level kept while the lamp is off. A missing key reads
        // as 0.
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C2", MODE_PRIVATE);
        int pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER_C2", MODE_PRIVATE);
        int pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);
        SharedPreferences pref1Speicher = getSharedPreferences("DIMMER_C2", MODE_PRIVATE);
        int pflt1status = pref1Speicher.getInt("Dimmer1", 0);
        SharedPreferences pref2Speicher = getSharedPreferences("DIMMER_C2", MODE_PRIVATE);
        int pflt2status = pref2Speicher.getInt("Dimmer2", 0);

        // Each label falls back to "AUS" when nothing is stored yet, so on a first start the lamp
        // and every timer show as off.
        SharedPreferences label1Speicher = getSharedPreferences("LABELC2", MODE_PRIVATE);
        String label11 = label1Speicher.getString("Label2", "AUS");
        label2.setText(label11);
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_C_T1", MODE_PRIVATE);
        String label_T1 = labeT1Speicher.getString("Label2_T1", "AUS");
        label2_Timer1.setText(label_T1);
        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_C_T2", MODE_PRIVATE);
        String label_T2 = labeT2Speicher.getString("Label2_T2", "AUS");
        label2_Timer2.setText(label_T2);
        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_C_T3", MODE_PRIVATE);
        String label_T3 = labeT3Speicher.getString("Label2_T3", "AUS");
        label2_Timer3.setText(label_T3);
        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_C_T4", MODE_PRIVATE);
        String label_T4 = labeT4Speicher.getString("Label2_T4", "AUS");
        label2_Timer4.setText(label_T4);
        SharedPreferences labeT5Speicher = getSharedPreferences("LABEL_CSA", MODE_PRIVATE);
        String label_SA2_str = labeT5Speicher.getString("Label_SA2", "AUS");
        label_SA2.setText(label_SA2_str);
        SharedPreferences labeT6Speicher = getSharedPreferences("LABEL_CSU", MODE_PRIVATE);
        String label_SU2_str = labeT6Speicher.getString("Label_SU2", "AUS");
        label_SU2.setText(label_SU2_str);


        // The twelve timer text views show the switch-on and switch-off times of the four timers
        // and of the sunrise and sunset entries.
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


        String timer1_an;
        String timer1_aus;
        // TIMER1 stores the times of timer 1 as strings under Timer1_an and Timer1_aus; an empty
        // string is used when the key is missing.
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
        timer1_an = timer11Speicher.getString("Timer1_an", "");
        timer1_aus = timer11Speicher.getString("Timer1_aus", "");
        // These texts come from the Cannalampe file; the assignments after the six blocks replace
        // every timer text with the values read from TIMER1 to TIMER4 and SUNRISE, so those are
        // what the screen finally shows.
        timer_1_an.setText(sharedPref.getString("Timer1_an", ""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus", ""));

        String timer2_an;
        String timer2_aus;
        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
        timer2_an = timer21Speicher.getString("Timer2_an", "");
        timer2_aus = timer21Speicher.getString("Timer2_aus", "");
        timer_2_an.setText(sharedPref.getString("Timer2_an", ""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus", ""));

        String timer3_an;
        String timer3_aus;
        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
        timer3_an = timer31Speicher.getString("Timer3_an", "");
        timer3_aus = timer31Speicher.getString("Timer3_aus", "");
        timer_3_an.setText(sharedPref.getString("Timer3_an", ""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus", ""));

        String timer4_an;
        String timer4_aus;
        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
        timer4_an = timer41Speicher.getString("Timer4_an", "");
        timer4_aus = timer41Speicher.getString("Timer4_aus", "");
        timer_4_an.setText(sharedPref.getString("Timer4_an", ""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus", ""));

        String timer_sa_e;
        String timer_sa_a;
        // SUNRISE holds both the morning keys (ein_morgen, aus_morgen) and the evening keys
        // (ein_abend, aus_abend); the switch listeners further down read the offset_morgen and
        // offset_abend keys of the same file as their second value instead.
        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        timer_sa_e = timer51Speicher.getString("ein_morgen", "");
        timer_sa_a = timer51Speicher.getString("aus_morgen", "");
        timer_sa_ein.setText(sharedPref.getString("ein_morgen", ""));
        timer_sa_aus.setText(sharedPref.getString("aus_morgen", ""));

        String timer_su_e;
        String timer_su_a;
        // A second handle to the same SUNRISE file, here for the evening keys.
        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        timer_su_e = timer61Speicher.getString("ein_abend", "");
        timer_su_a = timer61Speicher.getString("aus_abend", "");
        timer_su_ein.setText(sharedPref.getString("ein_abend", ""));
        timer_su_aus.setText(sharedPref.getString("aus_abend", ""));



        // Sets the address text again from the local ip2, which holds the same ip_Cala2 value
        // written to textView2 above.
        textView2.setText(ip2); // IP-Adresse wird angezeigt
        // These assignments run last, so the timer views end up showing the values from the TIMER
        // files and SUNRISE.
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

        // Switch states are restored with setChecked before the click listeners are attached
        // further down; setChecked does not fire an OnClickListener, so restoring the state sends
        // no request to the device.
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C21", MODE_PRIVATE);
        boolean switch1 = switch1Speicher.getBoolean("switch1", false);
        Timer1.setChecked(switch1);
        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C22", MODE_PRIVATE);
        boolean switch2 = switch2Speicher.getBoolean("switch2", false);
        Timer2.setChecked(switch2);
        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C23", MODE_PRIVATE);
        boolean switch3 = switch3Speicher.getBoolean("switch3", false);
        Timer3.setChecked(switch3);
        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C24", MODE_PRIVATE);
        boolean switch4 = switch4Speicher.getBoolean("switch4", false);
        Timer4.setChecked(switch4);
        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", MODE_PRIVATE);
        boolean switch_sa = switch5Speicher.getBoolean("switch_sa2", false);
        Timer_sa.setChecked(switch_sa);
        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", MODE_PRIVATE);
        boolean switch_su = switch6Speicher.getBoolean("switch_su2", false);
        Timer_su.setChecked(switch_su);


        // Both buttons route to this activity's onClick, which compares the clicked view's id with
        // each button's id to choose between switching on and switching off.
        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein); // Button für An wird zugewiesen
        button_pflt3_ein.setOnClickListener(this);
        button_pflt1_aus = (Button) findViewById(R.id.button_pflt1_aus); // Button für Aus wird zugewiesen
        button_pflt1_aus.setOnClickListener(this);

                // Takes the phone's own address from the current Wi-Fi connection and turns the
                // integer from WifiInfo into dotted text with Formatter.formatIpAddress; this text
                // is passed to the device in the seekbar query.
                WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);

        // Re-reads ip_Cala2 into the local ip2, so the check below uses the stored address rather
        // than the view text.
        sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE); // öffnet Sharedereiche
        ip2 = sharedPref.getString("ip_Cala2", "");
        // With no stored address no request can be built: the lamp label is cleared, a toast
        // explains why, and the empty text is stored under Label2, so on the next start the label
        // shows empty instead of the "AUS" default, because the key now exists.
        if (ip2.isEmpty()) {//wenn Feld leer ist, tue folgendes
            label2.setText("");
            String labelL1 = label2.getText().toString();

            Toast.makeText(this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show(); // Eine Mitteilung erscheint über ein Toast, dass noch keine IP-Adresse eingetragen ist

            SharedPreferences labelL1Speicher = getSharedPreferences("LABELC2", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor=labelL1Speicher.edit();
            pref3Editor.putString("Label2",labelL1);
            pref3Editor.apply();

        } else {
            // Asks the device for its current level; the reply arrives in
            // HttpRequestAsyncTask_seekbar.onPostExecute, which moves the slider to that level, or
            // closes the screen with "Keine Verbindung" when the reply is not a short number.
            HttpRequestAsyncTask_seekbar httpRequestAsyncTask = new canna_lampe_singlepage_2.HttpRequestAsyncTask_seekbar(ip2, own_ipAddress);
            httpRequestAsyncTask.execute();// haut sollte httpRequestasyncTask das ding abarbeiten
        }
        //--------------------------seekbar--------------------
        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);

        // Restores the slider from the stored Dimmer1 value; a missing value reads as 0 and leaves
        // the slider at its start. The device reply from the task above may move it again later.
        if (pflt1status == 0) {
            seekbarpflt1_1.setProgress(0);
        }else{
            seekbarpflt1_1.setProgress(pflt1status);
        }

        // Tints the progress drawable orange; SRC_IN keeps the drawable's shape and replaces its
        // colour with the given RGB value (250, 125, 3).
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250,125,3), android.graphics.PorterDuff.Mode.SRC_IN);

        // Listener für den seekbar einrichten, um progress zu erhalten
       seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
           @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                // Tracks the latest position, including positions set from code, but nothing in
                // this listener sends it; the value that counts is re-read at release.
                progress_oben = pr_oben;


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    // The address is taken from textView2 at release time, so a drag sends to
                    // whatever address the view shows at that moment.
                    String ipAdresse = textView2.getText().toString().trim();
                    // progress_oben is taken from the slider here, so it is set even when
                    // onProgressChanged has not run yet.
                    progress_oben = seekBar.getProgress();
                    // The level goes out as plain decimal text; a release at 37 gives "37", and
                    // the request becomes /dimmer1?dimmer1=37.
                    String dimmer_value_oben = Integer.toString(progress_oben);
                    String label11 = "";


                    // Without an address no request is sent, but the label and the stored level
                    // below are still updated, so the screen and DIMMER_C2 follow the slider even
                    // when the device is not reached.
                    if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                        canna_lampe_singlepage_2.HttpRequestAsyncTask_dimmer_oben httpRequestAsyncTask = new canna_lampe_singlepage_2.HttpRequestAsyncTask_dimmer_oben(ipAdresse, dimmer_value_oben);

                        httpRequestAsyncTask.execute();// haut sollte httpRequestasyncTask das ding abarbeiten
                    }

                    // At 0 the label shows and stores "AUS".
                    if (progress_oben > 0) {
                        label11="AN";
                    } else {
                        label11="AUS";
                    }
                    // The label shows and stores "AN" for any level above 0, so a release at 1
                    // counts as on just as one at 100.
                    label2.setText(label11);
                    SharedPreferences label1Speicher = getSharedPreferences("LABELC2", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor=label1Speicher.edit();
                    pref3Editor.putString("Label2",label11);
                    pref3Editor.apply();

                    // Dimmer1 is written on every release; onCreate restores the slider from it
                    // and the AUS button copies it into Dimmer11 before clearing it.
                    SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER_C2", MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer1Speicher.edit();
                    pref1Editor.putInt("Dimmer1", progress_oben);
                    pref1Editor.apply();

                    // A release at 0 also clears Dimmer11, so a following EIN has no level to
                    // restore and sets 100. A release above 0 leaves Dimmer11 unchanged: after
                    // releasing at 40 with Dimmer11 still 70, Dimmer11 stays 70 until AUS copies
                    // 40 into it.
                    if (progress_oben == 0){
                        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C2",MODE_PRIVATE);
                        SharedPreferences.Editor pref1Editor1=dimmer11Speicher.edit();
                        pref1Editor1.putInt("Dimmer11",progress_oben);
                        pref1Editor1.apply();
                    }



                }
            });


        //---------------------------------Timer-------------------------------
        Timer1.setOnClickListener(new View.OnClickListener() {
            // The switch has already toggled when this runs, so isChecked returns the new state:
            // checked sends the timer-1 times to the device, unchecked sends the stop request.
            @Override
            public void onClick(View v) {

                // The address is read from textView2 at each click, as in the slider listener.
                String ipAdresse = textView2.getText().toString().trim();

                String timer1_an;
                String timer1_aus;
                // Times are re-read from TIMER1 at each click rather than taken from the text
                // views, so whatever is stored at the moment of the click is what the device
                // receives.
                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
                timer1_an = timer11Speicher.getString("Timer1_an", "");
                timer1_aus = timer11Speicher.getString("Timer1_aus", "");

                String label_T1 = "";
                // Switching on stores switch1 as true in SWITCH_C21, which onCreate reads back to
                // restore the switch position on the next start.
                if (Timer1.isChecked()) {
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C21", MODE_PRIVATE);
                    final SharedPreferences.Editor pref1Editor = switch1Speicher.edit();
                    pref1Editor.putBoolean("switch1", true);
                    pref1Editor.apply();

                    // Without an address only the stored switch state and the label change; no
                    // timer request is sent.
                    if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                        // The task gets the switch-on time before the switch-off time; it passes
                        // them to send_Timer1_ON_Request in the order that method expects.
                        canna_lampe_singlepage_2.HttpRequestAsyncTask_Timer1_ON httpRequestAsyncTask_t1on = new canna_lampe_singlepage_2.HttpRequestAsyncTask_Timer1_ON(ipAdresse, timer1_an, timer1_aus);

                        httpRequestAsyncTask_t1on.execute();
                    }
                    // "AKTIV" is shown and stored under Label2_T1 in LABEL_C_T1 at once, before
                    // and independent of the device's reply, which only appears in a toast.
                    label_T1 = "AKTIV";
                    label2_Timer1.setText(label_T1);
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", MODE_PRIVATE);
                    final SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label2_T1", label_T1);
                    pref3Editor.apply();

                } else {
                    // The fixed text "OFF" is the only value sent when a timer is stopped; it
                    // becomes the aus parameter of the request, as in /timer1stop?aus=OFF.
                    String parameterTimer1 = "OFF";
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C21", MODE_PRIVATE);
                    final SharedPreferences.Editor pref1Editor = switch1Speicher.edit();
                    pref1Editor.putBoolean("switch1", false);
                    pref1Editor.apply();

                    if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                       HttpRequestAsyncTask_Timer1_OFF httpRequestAsyncTask_t1off = new HttpRequestAsyncTask_Timer1_OFF(ipAdresse, parameterTimer1);

                        httpRequestAsyncTask_t1off.execute();
                    }

                    // "AUS" is shown and stored under Label2_T1, matching the default onCreate
                    // uses when nothing is stored.
                    label_T1 = "AUS";
                    label2_Timer1.setText(label_T1);
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", MODE_PRIVATE);
                    final SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label2_T1", label_T1);
                    pref3Editor.apply();


                }


            }
        });

        Timer2.setOnClickListener(new View.OnClickListener() {
            // Same flow as timer 1, using TIMER2 for the times, SWITCH_C22 for the switch state
            // and LABEL_C_T2 for the label.
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                String timer2_an;
                String timer2_aus;
                // Times for timer 2 are re-read from TIMER2 at each click, so edits stored there
                // since the screen opened are used.
                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
                timer2_an = timer21Speicher.getString("Timer2_an", "");
                timer2_aus = timer21Speicher.getString("Timer2_aus", "");

                String label_T2 = "";
                // Switching on stores switch2 as true before the request is started, so the stored
                // state follows the switch even when the request fails.
                if (Timer2.isChecked()) {
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C22", MODE_PRIVATE);
                    final SharedPreferences.Editor pref1Editor = switch2Speicher.edit();
                    pref1Editor.putBoolean("switch2", true);
                    pref1Editor.apply();

                    if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                        // Passes switch-on time then switch-off time; the task hands them to
                        // send_Timer2_ON_Request in the reverse order that method's parameters
                        // expect.
                        canna_lampe_singlepage_2.HttpRequestAsyncTask_Timer2_ON httpRequestAsyncTask_t2on = new canna_lampe_singlepage_2.HttpRequestAsyncTask_Timer2_ON(ipAdresse, timer2_an, timer2_aus);

                        httpRequestAsyncTask_t2on.execute();
                    }

                    label_T2 = "AKTIV";
                    label2_Timer2.setText(label_T2);
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", MODE_PRIVATE);
                    final SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label2_T2", label_T2);
                    pref3Editor.apply();

                } else {
                    // Stopping timer 2 sends the fixed text "OFF" as the aus parameter of
                    // /timer2stop.
                    String parameterTimer2 = "OFF";
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C22", MODE_PRIVATE);
                    final SharedPreferences.Editor pref1Editor = switch2Speicher.edit();
                    pref1Editor.putBoolean("switch2", false);
                    pref1Editor.apply();

                    if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                        HttpRequestAsyncTask_Timer2_OFF httpRequestAsyncTask_t2off = new HttpRequestAsyncTask_Timer2_OFF(ipAdresse, parameterTimer2);

                        httpRequestAsyncTask_t2off.execute();
                    }
                    label_T2 = "AUS";
                    label2_Timer2.setText(label_T2);
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", MODE_PRIVATE);
                    final SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label2_T2", label_T2);
                    pref3Editor.apply();


                }
            }
        });

        Timer3.setOnClickListener(new View.OnClickListener() {
            // Same flow as timer 1, using TIMER3 for the times, SWITCH_C23 for the switch state
            // and LABEL_C_T3 for the label.
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                String timer3_an;
                String timer3_aus;
                // Times for timer 3 are read from TIMER3 at the moment of the click.
                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
                timer3_an = timer31Speicher.getString("Timer3_an", "");
                timer3_aus = timer31Speicher.getString("Timer3_aus", "");

                String label_T3 = "";
                // The checked branch stores switch3 as true, sends the two times and shows
                // "AKTIV"; the unchecked branch stores false, sends "OFF" and shows "AUS".
                if (Timer3.isChecked()) {
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C23", MODE_PRIVATE);
                    final SharedPreferences.Editor pref1Editor = switch3Speicher.edit();
                    pref1Editor.putBoolean("switch3", true);
                    pref1Editor.apply();

                    if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                        // The task receives switch-on time then switch-off time and forwards them
                        // to send_Timer3_ON_Request.
                        canna_lampe_singlepage_2.HttpRequestAsyncTask_Timer3_ON httpRequestAsyncTask_t3on = new canna_lampe_singlepage_2.HttpRequestAsyncTask_Timer3_ON(ipAdresse, timer3_an, timer3_aus);

                        httpRequestAsyncTask_t3on.execute();
                    }

                    label_T3 = "AKTIV";
                    label2_Timer3.setText(label_T3);
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", MODE_PRIVATE);
                    final SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label2_T3", label_T3);
                    pref3Editor.apply();

                } else {
                    // Stopping timer 3 sends the fixed text "OFF" as the aus parameter of
                    // /timer3stop.
                    String parameterTimer3 = "OFF";
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C23", MODE_PRIVATE);
                    final SharedPreferences.Editor pref1Editor = switch3Speicher.edit();
                    pref1Editor.putBoolean("switch3", false);
                    pref1Editor.apply();

                    if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                        HttpRequestAsyncTask_Timer3_OFF httpRequestAsyncTask_t3off = new HttpRequestAsyncTask_Timer3_OFF(ipAdresse, parameterTimer3);

                        httpRequestAsyncTask_t3off.execute();
                    }
                    label_T3 = "AUS";
                    label2_Timer3.setText(label_T3);
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", MODE_PRIVATE);
                    final SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label2_T3", label_T3);
                    pref3Editor.apply();


                }
            }
        });

        Timer4.setOnClickListener(new View.OnClickListener() {
            // Same flow as timer 1, using TIMER4 for the times, SWITCH_C24 for the switch state
            // and LABEL_C_T4 for the label.
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                String timer4_an;
                String timer4_aus;
                // Times for timer 4 are read from TIMER4 at the moment of the click.
                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
                timer4_an = timer41Speicher.getString("Timer4_an", "");
                timer4_aus = timer41Speicher.getString("Timer4_aus", "");

                String label_T4 = "";
                // The checked branch stores switch4 as true, sends the two times and shows
                // "AKTIV"; otherwise it stores false, sends "OFF" and shows "AUS".
                if (Timer4.isChecked()) {
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C24", MODE_PRIVATE);
                    final SharedPreferences.Editor pref1Editor = switch4Speicher.edit();
                    pref1Editor.putBoolean("switch4", true);
                    pref1Editor.apply();

                    if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                        // The task receives switch-on time then switch-off time and forwards them
                        // to send_Timer4_ON_Request.
                        canna_lampe_singlepage_2.HttpRequestAsyncTask_Timer4_ON httpRequestAsyncTask_t4on = new canna_lampe_singlepage_2.HttpRequestAsyncTask_Timer4_ON(ipAdresse, timer4_an, timer4_aus);

                        httpRequestAsyncTask_t4on.execute();
                    }

                    label_T4 = "AKTIV";
                    label2_Timer4.setText(label_T4);
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", MODE_PRIVATE);
                    final SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label2_T4", label_T4);
                    pref3Editor.apply();

                } else {
                    // Stopping timer 4 sends the fixed text "OFF" as the aus parameter of
                    // /timer4stop.
                    String parameterTimer4 = "OFF";
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C24", MODE_PRIVATE);
                    final SharedPreferences.Editor pref1Editor = switch4Speicher.edit();
                    pref1Editor.putBoolean("switch4", false);
                    pref1Editor.apply();

                    if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                        HttpRequestAsyncTask_Timer4_OFF httpRequestAsyncTask_t4off = new HttpRequestAsyncTask_Timer4_OFF(ipAdresse, parameterTimer4);

                        httpRequestAsyncTask_t4off.execute();
                    }
                    label_T4 = "AUS";
                    label2_Timer4.setText(label_T4);
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", MODE_PRIVATE);
                    final SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label2_T4", label_T4);
                    pref3Editor.apply();


                }
            }
        });

        Timer_sa.setOnClickListener(new View.OnClickListener() {
            // Sunrise switch: same flow as the numbered timers, using SWITCH_CSA under switch_sa2
            // for the state and LABEL_CSA under Label_SA2 for the label.
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                String timer_sa_e;
                String timer_sa_a;
                // The second value sent is taken from offset_morgen, not from aus_morgen, which
                // onCreate and onRestart show in timer_sa_aus; the text views and the request
                // therefore come from different keys.
                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                timer_sa_e = timer51Speicher.getString("ein_morgen", "");
                timer_sa_a = timer51Speicher.getString("offset_morgen", "");

                String label_SA_str = "";
                // Checked sends the sunrise request and shows "AKTIV"; unchecked sends "OFF" to
                // /timersaoff and shows "AUS".
                if (Timer_sa.isChecked()) {
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", MODE_PRIVATE);
                    final SharedPreferences.Editor pref1Editor = switch5Speicher.edit();
                    pref1Editor.putBoolean("switch_sa2", true);
                    pref1Editor.apply();

                    if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                        // The task receives the ein_morgen value and then the offset_morgen value;
                        // send_Timer_SA_ON_Request puts the first after timersaon= and the second
                        // after the text timerON.
                        canna_lampe_singlepage_2.HttpRequestAsyncTask_Timer_SA_ON httpRequestAsyncTask_tsaon = new canna_lampe_singlepage_2.HttpRequestAsyncTask_Timer_SA_ON(ipAdresse, timer_sa_e, timer_sa_a);

                        httpRequestAsyncTask_tsaon.execute();
                    }

                    label_SA_str = "AKTIV";
                    label_SA2.setText(label_SA_str);
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_CSA", MODE_PRIVATE);
                    final SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA2", label_SA_str);
                    pref3Editor.apply();

                } else {
                    // Stopping the sunrise entry sends the fixed text "OFF" as the aus parameter
                    // of /timersaoff.
                    String parameterTimer_sa = "OFF";
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", MODE_PRIVATE);
                    final SharedPreferences.Editor pref1Editor = switch5Speicher.edit();
                    pref1Editor.putBoolean("switch_sa2", false);
                    pref1Editor.apply();

                    if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                        HttpRequestAsyncTask_Timer_SA_OFF httpRequestAsyncTask_tSAoff = new HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse, parameterTimer_sa);

                        httpRequestAsyncTask_tSAoff.execute();
                    }
                    label_SA_str = "AUS";
                    label_SA2.setText(label_SA_str);
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_CSA", MODE_PRIVATE);
                    final SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA2", label_SA_str);
                    pref3Editor.apply();


                }
            }
        });

        Timer_su.setOnClickListener(new View.OnClickListener() {
            // Sunset switch: same flow as the sunrise switch, using SWITCH_CSU under switch_su2
            // for the state and LABEL_CSU under Label_SU2 for the label.
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                String timer_su_a;
                String timer_su_e;
                // timer_su_e is read from aus_abend and timer_su_a from offset_abend, both in
                // SUNRISE; ein_abend, which the view timer_su_ein shows, is not read here.
                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                timer_su_e = timer61Speicher.getString("aus_abend", "");
                timer_su_a = timer61Speicher.getString("offset_abend", "");

                String label_SU_str = "";
                // Checked sends the sunset request and shows "AKTIV"; unchecked sends "OFF" to
                // /timersuoff and shows "AUS".
                if (Timer_su.isChecked()) {
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", MODE_PRIVATE);
                    final SharedPreferences.Editor pref1Editor = switch6Speicher.edit();
                    pref1Editor.putBoolean("switch_su2", true);
                    pref1Editor.apply();

                    if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                        // Traced through the task and send_Timer_SU_ON_Request, the aus_abend
                        // value ends up directly after timersuon= and the offset_abend value after
                        // the text timerON.
                        canna_lampe_singlepage_2.HttpRequestAsyncTask_Timer_SU_ON httpRequestAsyncTask_tsuin = new canna_lampe_singlepage_2.HttpRequestAsyncTask_Timer_SU_ON(ipAdresse, timer_su_e, timer_su_a);

                        httpRequestAsyncTask_tsuin.execute();
                    }

                    label_SU_str = "AKTIV";
                    label_SU2.setText(label_SU_str);
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_CSU", MODE_PRIVATE);
                    final SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU2", label_SU_str);
                    pref3Editor.apply();

                } else {
                    // Stopping the sunset entry sends the fixed text "OFF" as the aus parameter of
                    // /timersuoff.
                    String parameterTimer_su = "OFF";
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", MODE_PRIVATE);
                    final SharedPreferences.Editor pref1Editor = switch6Speicher.edit();
                    pref1Editor.putBoolean("switch_su2", false);
                    pref1Editor.apply();

                    if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                        HttpRequestAsyncTask_Timer_SU_OFF httpRequestAsyncTask_tsuoff = new HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse, parameterTimer_su);

                        httpRequestAsyncTask_tsuoff.execute();
                    }
                    label_SU_str = "AUS";
                    label_SU2.setText(label_SU_str);
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_CSU", MODE_PRIVATE);
                    final SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU2", label_SU_str);
                    pref3Editor.apply();


                }
            }
        });
    }

    // Ende des onCreate-Fensters

    // Beginn der verschiedenen Funktionen, die oben aufgerufen werden z.B. Intent, void oder Klasse 1, Klasse 2...


    // Aktionen bei Knopf-Druck
    @Override
    public void onClick(View view) {
        // The address is read at click time; without one both branches still move the slider, set
        // the label and write preferences, but no request goes out.
        String ipAdresse = textView2.getText().toString().trim();

        // The levels come from DIMMER_C2 into locals, not from the fields, so the pflt11status
        // field set by the seekbar task plays no part here; the stored Dimmer11 is what EIN
        // restores.
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C2", MODE_PRIVATE);
        int pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);
        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER_C2", MODE_PRIVATE);
        int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);

        // EIN branch: sends onoff=ON, then restores the kept level Dimmer11 to the slider, falling
        // back to 100 when nothing is kept.
        if (view.getId() == button_pflt3_ein.getId()) { //Wenn der Button gedrückt wurde, dann können die anderen Funktionen ausgeführt werden
            String parameterValue = "ON";

            // The current level is replaced by the kept one, so EIN always restores the level
            // saved at the last AUS, whatever Dimmer1 held.
            pflt1status = pflt11status;

            // Starts /onoff?onoff=ON; the reply replaces the label text later in
            // HttpRequestAsyncTask.onPostExecute.
            if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                canna_lampe_singlepage_2.HttpRequestAsyncTask httpRequestAsyncTask = new canna_lampe_singlepage_2.HttpRequestAsyncTask(ipAdresse, parameterValue);
                httpRequestAsyncTask.execute();// haut sollte httpRequestasyncTask das ding abarbeiten
            }

            // A kept level of 0 means there is nothing to restore, so full brightness is used:
            // Dimmer11 = 0 gives 100, Dimmer11 = 60 gives 60. Both setProgress calls skip
            // onStopTrackingTouch, so no dimmer1 request is sent.
            if (pflt1status == 0) {
                pflt1status = 100;
                seekbarpflt1_1.setProgress(pflt1status);
            } else if (pflt1status != 0) {

                seekbarpflt1_1.setProgress(pflt1status);
            }
            // "AN" is shown and stored right away; when the ON request answers, its reply text
            // replaces the label, and on a failed request the label keeps "AN".
            label2.setText("AN");
            SharedPreferences label21Speicher = getSharedPreferences("LABELC2", MODE_PRIVATE); //Zuweisung des Labels des Pflanztopfes 1 in Sharedpräferenzen
            SharedPreferences.Editor pref3Editor = label21Speicher.edit();
            pref3Editor.putString("Label2", "AN");
            pref3Editor.apply();

            // Stores the restored level as Dimmer1, so the slider returns to it on the next start
            // and the next AUS keeps it again.
            SharedPreferences Dimmer1Speicher = getSharedPreferences("DIMMER_C2", MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = Dimmer1Speicher.edit();
            pref1Editor.putInt("Dimmer1", pflt1status);

            pref1Editor.apply();

        } else if (view.getId() == button_pflt1_aus.getId()) {//Es wird alles gesetzt, wenn auf den AUS-Button gedrückt wurde.

            // AUS branch: sends onoff=OFF, moves the slider to 0, keeps the level in use under
            // Dimmer11 and clears Dimmer1.
            String parameterValue = "OFF";
            if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang
                canna_lampe_singlepage_2.HttpRequestAsyncTask httpRequestAsyncTask = new canna_lampe_singlepage_2.HttpRequestAsyncTask(ipAdresse, parameterValue);
                httpRequestAsyncTask.execute();// haut sollte httpRequestasyncTask das ding abarbeiten
            }

            label2.setText("AUS");
            // Moving the slider from code fires only onProgressChanged, so no dimmer1 request is
            // sent for this 0.
            seekbarpflt1_1.setProgress(0);

            // The level in use before switching off must be copied before pflt1status is cleared
            // below. Otherwise the next "ein" has nothing to restore and falls back to 100.
            // When the light is already off, the kept level stays as it is.
            if (pflt1status != 0) {
                // Example: Dimmer1 = 60 and Dimmer11 = 0 before the click gives pflt11status = 60;
                // a second AUS with Dimmer1 already 0 leaves 60 in place.
                pflt11status = pflt1status;
            }
            {
                if (ipAdresse.length() > 0) { //Mindestens 1 Zeichen lang

                    // Sends the kept level to /changeoben; with a kept level of 60 the URL ends in
                    // changeoben=60. With no address the kept level is still stored below.
                    String pflt1status_str = Integer.toString(pflt11status);
                    System.out.println(pflt1status_str); // drucke auf der Konsole aus zur Überprüfung was da eigentlich passiert

                    canna_lampe_singlepage_2.HttpRequestAsyncTask_changeoben httpRequestAsyncTaskchangeoben = new canna_lampe_singlepage_2.HttpRequestAsyncTask_changeoben(ipAdresse, pflt1status_str);
                    httpRequestAsyncTaskchangeoben.execute();
                }
                // Clears the local level that is stored as Dimmer1 below, so the slider starts at
                // 0 on the next start and the next EIN reads Dimmer11 instead.
                pflt1status = 0;
                SharedPreferences labelL1Speicher = getSharedPreferences("LABELC2", MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
                pref3Editor.putString("Label2", "AUS");
                pref3Editor.apply();
                SharedPreferences pref5Speicher = getSharedPreferences("DIMMER_C2", MODE_PRIVATE);
                SharedPreferences.Editor pref5Editor = pref5Speicher.edit();
                // Writes the kept level; because pflt11status is a local already set above, it
                // does not matter whether Dimmer11 or Dimmer1 is written first.
                pref5Editor.putInt("Dimmer11", pflt11status);
                pref5Editor.apply();

                SharedPreferences pref1Speicher = getSharedPreferences("DIMMER_C2", MODE_PRIVATE);
                SharedPreferences.Editor pref1Editor = pref1Speicher.edit();
                pref1Editor.putInt("Dimmer1", pflt1status);
                pref1Editor.apply();

            }
        }
    }

    // Fragt beim Gerät den aktuellen Dimmerwert ab und übermittelt dabei die eigene IP-Adresse
    public String sendRequest_seekbar(String own_ipAdress, String ip2) {

        // Queries the device's level with GET /seekbar?seekbar=<own address> and returns the whole
        // body as one string; on any caught exception it returns that exception's message instead,
        // which HttpRequestAsyncTask_seekbar.onPostExecute rejects unless it is short and starts
        // with a digit.
        HttpParams httpParameters = new BasicHttpParams();

        // Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        // The same 2000 ms limit applies to setting up the connection and to waiting for data, so
        // an unreachable device makes the call fail after about two seconds instead of hanging the
        // background thread.
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        String result = "";

        try {
            HttpClient httpclient = new DefaultHttpClient(httpParameters);
            // The device address comes first in the URL and the phone's own address is the query
            // value; note that the parameters of this method arrive in the order own address,
            // device address.
            URI website = new URI("http://" + ip2 + "/seekbar?seekbar=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // The logged text omits the parameter name and so differs from the URL actually sent.
            Log.d("Pflanztopf_main", "http://" + ip2 + "/seekbar?=" + own_ipAdress);

            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            try {
                // Lines are joined without separators, so a body of "45" followed by a line break
                // returns "45", which is the form the seekbar parser expects.
                BufferedReader in = new BufferedReader(new InputStreamReader(content));
                String line;
                while ((line = in.readLine()) != null) {
                    result = result + line;
                }
            } finally {
                // The stream is closed and the client's connection manager shut down whenever a
                // response entity was obtained, whether reading succeeded or threw.
                content.close();
                httpclient.getConnectionManager().shutdown();
            }
        } catch (ClientProtocolException e) {
            // Returning the message in place of a body lets the caller tell failure from success
            // only by the reply's shape, not by a separate flag.
            serverResponse = e.getMessage();    //Der Fehler wird zurückgegeben, falls die serverResponse Probleme macht
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception

            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        }

        return result;

    }

    /**
     * Sends /onoff?onoff=<parameterValue> and returns the body joined into one string; unlike the
     * other senders it returns null on any caught exception, which HttpRequestAsyncTask turns into
     * "Keine Verbindung".
     */
    public String sendRequest(String ipAdresse, String parameterValue) {

        // Same 2000 ms connect and read limit as the other senders.
        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        String result = "";

        // The client is created outside the try so the finally block can shut down its connection
        // manager on every path, successful or not.
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // parameterValue is "ON" or "OFF" as passed by onClick, giving for example
            // /onoff?onoff=OFF.
            URI website = new URI("http://" + ipAdresse + "/onoff?onoff=" + parameterValue);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);

            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            // An empty body leaves result as "", which onPostExecute shows as the label text after
            // "Licht ist ".
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            // null, not an error text, marks a failed request here; the label therefore never
            // shows an exception message.
            serverResponse = null;
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = null;
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = null;
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Sends the slider level as /dimmer1?dimmer1=<level>; the level comes first in the parameter
     * list and the address second.
     */
    public String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse) {


        HttpParams httpParameters = new BasicHttpParams();

        // Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // With level "75" the URL path and query are /dimmer1?dimmer1=75.
            URI website = new URI("http://" + ipAdresse + "/dimmer1?dimmer1=" + dimmer_value_oben);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // The logged text leaves out the dimmer1 path and parameter name and so differs from
            // the URL sent.
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);

            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            // Errors come back as the exception message, but HttpRequestAsyncTask_dimmer_oben has
            // no onPostExecute, so the reply is not shown anywhere.
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;


    }

    // Beginn der Funktionen für die Timer

    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {

        // Sends the timer-1 schedule in one query value and returns the body or, on error, the
        // exception message, which the toast shows after "Timer 1 ist ".
        HttpParams httpParameters = new BasicHttpParams();

// Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Both times are packed into the single timer1on value with fixed text around them;
            // with switch-on "7" and switch-off "19" the query becomes
            // timer1on=7timerONtimer1off=19timerOFF. Characters not allowed in a URI make the
            // constructor throw URISyntaxException, whose message is then returned.
            URI website = new URI("http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an + "timerON" + "timer1off=" + timer1_aus + "timerOFF"); // verschicke das http zum Server der Steuerung
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // Logs exactly the URL that is sent, under the tag Timer1.
            Log.d("Timer1", "http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an + "timerON" + "timer1off=" + timer1_aus + "timerOFF"); // Ausgabe auf der Console

            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Sends /timer1stop?aus=<parameterTimer1>; the switch listener always passes "OFF".
     */
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();

// Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // The parameter is taken as is, giving /timer1stop?aus=OFF.
            URI website = new URI("http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1); // verschicke das http zum Server der Steuerung
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1); // Ausgabe auf der Console

            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            // On failure the exception message is returned and appears in the toast after "Timer 1
            // ist ".
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Sends the timer-2 schedule in one query value; the switch-off time comes first in the
     * parameter list, the switch-on time second.
     */
    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {


// Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        // Same 2000 ms connect and read limit as the other senders.
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // With switch-on "6" and switch-off "20" the query becomes
            // timer2on=6timerONtimer2off=20timer2OFF; the closing text here is timer2OFF, where
            // timer 1 uses timerOFF.
            URI website = new URI("http://" + ipAdresse + "/timer2on?timer2on=" + timer2_an + "timerON" + "timer2off=" + timer2_aus + "timer2OFF"); // verschicke das http zum Server der Steuerung
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Sends /timer2stop?aus=<parameterTimer2>; the switch listener always passes "OFF".
     */
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {


// Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // The existing comment's example is exact: the listener's fixed "OFF" yields
            // /timer2stop?aus=OFF.
            URI website = new URI("http://" + ipAdresse + "/timer2stop?aus=" + parameterTimer2); // hier wird der Webadressenteil /timer2stop?aus=OFF hinten an ipAdresse angefügt
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Sends the timer-3 schedule in one query value; the switch-off time comes first in the
     * parameter list.
     */
    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {


// Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // With switch-on "8" and switch-off "18" the query becomes
            // timer3on=8timerONtimer3off=18timer3OFF.
            URI website = new URI("http://" + ipAdresse + "/timer3on?timer3on=" + timer3_an + "timerON" + "timer3off=" + timer3_aus + "timer3OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            // Any failure returns the exception message, shown in the toast after "Timer 3 ist ".
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Sends /timer3stop?aus=<parameterTimer3>; the switch listener always passes "OFF".
     */
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {


// Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // Gives /timer3stop?aus=OFF for the listener's fixed value.
            URI website = new URI("http://" + ipAdresse + "/timer3stop?aus=" + parameterTimer3);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Sends the timer-4 schedule in one query value; the switch-off time comes first in the
     * parameter list.
     */
    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {


// Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // With switch-on "5" and switch-off "21" the query becomes
            // timer4on=5timerONtimer4off=21timer4OFF.
            URI website = new URI("http://" + ipAdresse + "/timer4on?timer4on=" + timer4_an + "timerON" + "timer4off=" + timer4_aus + "timer4OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            // Any failure returns the exception message, shown in the toast after "Timer 4 ist ".
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Sends /timer4stop?aus=<parameterTimer4>; the switch listener always passes "OFF".
     */
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {


// Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // Gives /timer4stop?aus=OFF for the listener's fixed value.
            URI website = new URI("http://" + ipAdresse + "/timer4stop?aus=" + parameterTimer4);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Sends the sunrise entry; the offset comes first in the parameter list and the switch-on
     * value second, which is the order HttpRequestAsyncTask_Timer_SA_ON uses.
     */
    public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();

// Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Unlike the numbered timers there is no second parameter name: with ein_morgen "6"
            // and offset_morgen "15" the query becomes timersaon=6timerON15.
            URI website = new URI("http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen); // verschicke das http zum Server der Steuerung
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // Logs the exact URL sent, under the tag Timer1 like the timer-1 requests.
            Log.d("Timer1", "http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen); // Ausgabe auf der Console

            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Sends /timersaoff?aus=<parameterTimer_sa>; the switch listener always passes "OFF".
     */
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {


// Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // Gives /timersaoff?aus=OFF for the listener's fixed value.
            URI website = new URI("http://" + ipAdresse + "/timersaoff?aus=" + parameterTimer_sa);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            // Any failure returns the exception message, shown in the toast after "Sonnenaufgang
            // ist ".
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Sends the sunset entry; the offset comes first in the parameter list and the second value
     * goes directly after timersuon=.
     */
    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {


// Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // With aus_abend "20" and offset_abend "10" passed in by the switch listener, the
            // query becomes timersuon=20timerON10.
            URI website = new URI("http://" + ipAdresse + "/timersuon?timersuon=" + timer_sa_a + "timerON" + offset_abend);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            // Any failure returns the exception message, shown in the toast after "Sonnenuntergang
            // ist ".
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Sends /timersuoff?aus=<parameterTimer_su>; the switch listener always passes "OFF".
     */
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {


// Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // Gives /timersuoff?aus=OFF for the listener's fixed value.
            URI website = new URI("http://" + ipAdresse + "/timersuoff?aus=" + parameterTimer_su);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;
    }

    // Übermittelt den zuletzt gesetzten Dimmerwert an das Gerät
    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {

        // Sends the level kept under Dimmer11 at AUS as /changeoben?changeoben=<level>; its task
        // ignores the reply, so errors here stay silent apart from the stack trace.
        HttpParams httpParameters = new BasicHttpParams();

        // Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 2000;

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // With a kept level of 60 the query becomes changeoben=60; a kept level of 0 sends
            // changeoben=0.
            URI website = new URI("http://" + ipAdresse + "/changeoben?changeoben=" + pflt1status_str);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = null;

            content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result = result + line;
            }

            content.close();
        } catch (ClientProtocolException e) {
            // As in the other senders, the exception message replaces the body on failure.
            serverResponse = e.getMessage();    //Der Fehler wird zurückgegeben, falls die serverResponse Probleme macht
            // Log exception
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
            // Log exception

            e.printStackTrace();
            result = serverResponse;
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return result;

    }


//-----------------------------------------------onRestart-------------------------------------------------------
    @Override
    public void onRestart() {
        // The view references bound in onCreate are still valid on restart, so only their texts
        // are refreshed here.
        super.onRestart();


        String timer1_an;
        String timer1_aus;
        // Re-reads every timer time on each return to this screen, so the texts match what is
        // stored in TIMER1 to TIMER4 and SUNRISE at that moment.
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
        timer1_an = timer11Speicher.getString("Timer1_an", "");
        timer1_aus = timer11Speicher.getString("Timer1_aus", "");


        String timer2_an;
        String timer2_aus;
        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
        timer2_an = timer21Speicher.getString("Timer2_an", "");
        timer2_aus = timer21Speicher.getString("Timer2_aus", "");


        String timer3_an;
        String timer3_aus;
        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
        timer3_an = timer31Speicher.getString("Timer3_an", "");
        timer3_aus = timer31Speicher.getString("Timer3_aus", "");


        String timer4_an;
        String timer4_aus;
        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
        timer4_an = timer41Speicher.getString("Timer4_an", "");
        timer4_aus = timer41Speicher.getString("Timer4_aus", "");


        String timer_sa_e;
        String timer_sa_a;
        // Reads the same SUNRISE keys as onCreate, ein_morgen, aus_morgen, ein_abend and
        // aus_abend, not the offset keys the switches send.
        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        timer_sa_e = timer51Speicher.getString("ein_morgen", "");
        timer_sa_a = timer51Speicher.getString("aus_morgen", "");

        String timer_su_e;
        String timer_su_a;
        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        timer_su_e = timer61Speicher.getString("ein_abend", "");
        timer_su_a = timer61Speicher.getString("aus_abend", "");

        // Unlike onCreate, the switches, labels and slider are not refreshed here; only the twelve
        // time texts change.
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

//--------------------------------------Activity Bar-----------------------------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        // Returning true makes the inflated menu visible in the action bar.
        return true;
    }

    /**
     * Handles the up arrow and two menu entries that open other screens; any other item goes to
     * the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Hier wird gewünschte Aktion bei Selektion im Navigation Drawer hinterlegt
        if (item.getItemId() == android.R.id.home) {
            // finish() only schedules closing, so the switch below still runs; the home id matches
            // no case and lands in the default branch.
            finish(); // return back to previous activity if the navigation icon is selected
        }

        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.navigation_item_1_1:
                // Opens the Zeitschaltuhr screen on top of this one; when the user comes back,
                // onRestart refreshes the timer texts.
                Intent a = new Intent(this, Zeitschaltuhr.class);
                startActivity(a);
                break;
            case R.id.navigation_item_1_2:
                // Opens the sonnenaufgang screen on top of this one; onRestart reloads the SUNRISE
                // texts on return.
                Intent b = new Intent(this, sonnenaufgang.class);
                startActivity(b);
                break;

            default:
                // Items not handled here, including home, return whatever the superclass decides.
                ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    // Klassen, die die Funktionen aus dem oberen Teil im Hintergrund aufrufen.
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {
        /**
         * Switches the lamp on or off; the reply is kept in a field because doInBackground returns
         * null and onPostExecute reads the field instead of its parameter.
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
            // Runs sendRequest off the main thread, as Android does not allow network access on
            // the main thread; its null on failure is checked after completion.
            requestReply = sendRequest(ipAdresse, parameterValue);
            return null;

        }

        @Override
        protected void onPostExecute(String next) {
            // null from sendRequest means the request failed; the label keeps the "AN" or "AUS"
            // text onClick set.
            if (requestReply == null) {
                Toast.makeText(canna_lampe_singlepage_2.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(canna_lampe_singlepage_2.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();
            // The device's reply replaces the label, so after a successful request the label shows
            // the device's own text rather than the one onClick set.
            label2.setText(requestReply);

        }
    }

    // Fragt den Dimmerwert beim Gerät ab und setzt den seekbar entsprechend
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {
        /**
         * Reads the lamp's level when the screen opens and moves the slider to it; both addresses
         * are kept as fields for the background call.
         */
        private String requestReply_change;
        private String ip2;
        private String own_ipAddress;

        public HttpRequestAsyncTask_seekbar(String ip2, String own_ipAddress) {
            this.ip2 = ip2;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... params) {
            // Arguments go in the order sendRequest_seekbar expects: own address first, then the
            // device address.
            requestReply_change = sendRequest_seekbar(own_ipAddress, ip2);
            return null;

        }

        @Override
        protected void onPostExecute(String next) {
            String changevalues = requestReply_change;
            // A reply shorter than 7 characters that starts with a digit is taken as a level, and
            // its leading digits are parsed. Example: a reply "45" gives 45, "5" gives 5 and "100"
            // gives 100. Any other reply, such as an empty one or an exception message returned by
            // sendRequest_seekbar, is treated as no connection.
            if (changevalues != null && changevalues.length() < 7 && changevalues.matches("\\d.*")) {
                // split at the first non-digit with limit 2 keeps the leading digits, so "45"
                // gives "45" and "12ab" gives "12"; the regex check above guarantees at least one
                // leading digit, so this part is never empty.
                String change_str = changevalues.split("\\D", 2)[0];
                // At most six digits pass the length check, so the number always fits an int and
                // valueOf cannot throw here.
                int change = Integer.valueOf(change_str.toString());
                // Sets the field, which the runnable below reads; onClick does not use this field
                // but reads Dimmer11 from preferences.
                pflt11status = change;
                // Fortschritt auf dem UI-Thread des seekbar setzen
                seekbarpflt1_1.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_1.setProgress(pflt11status);
                    }
                });

            } else {
                // A reply that is not a short number closes this screen; the toast still appears
                // because it only needs the activity as context while being built.
                finish();
                Toast.makeText(canna_lampe_singlepage_2.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Starts timer 1 on the device and shows the reply in a toast; the two times are kept as
     * fields for the background call.
     */
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {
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
        protected Void doInBackground(Void... Params) {
            // Passes switch-off before switch-on, the order send_Timer1_ON_Request declares.
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus, timer1_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The reply is appended as is; a body of "X" shows "Timer 1 ist X", and a null
            // exception message shows as "null" through string concatenation.
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Stops timer 1 on the device and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer1_OFF;
        private String ipAdresse;
        private String parameterTimer1;

        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse, String parameterTimer1) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer1 = parameterTimer1;
        }


        @Override
        protected Void doInBackground(Void... Params) {
            // The parameter text comes first and the address second, as send_Timer1_OFF_Request
            // declares.
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Shows the body, or the exception message on failure, after "Timer 1 ist ".
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Starts timer 2 on the device and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {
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
        protected Void doInBackground(Void... Params) {
            // Passes switch-off before switch-on, the order send_Timer2_ON_Request declares.
            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus, timer2_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Shows the body, or the exception message on failure, after "Timer 2 ist ".
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Stops timer 2 on the device and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer2_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer2_OFF;
        private String ipAdresse;
        private String parameterTimer2;

        public HttpRequestAsyncTask_Timer2_OFF(String ipAdresse, String parameterTimer2) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer2 = parameterTimer2;
        }


        @Override
        protected Void doInBackground(Void... Params) {
            // The parameter text comes first and the address second, as send_Timer2_OFF_Request
            // declares.
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Starts timer 3 on the device and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {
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
        protected Void doInBackground(Void... Params) {
            // Passes switch-off before switch-on, the order send_Timer3_ON_Request declares.
            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus, timer3_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Shows the body, or the exception message on failure, after "Timer 3 ist ".
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Stops timer 3 on the device and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer3_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer3_OFF;
        private String ipAdresse;
        private String parameterTimer3;

        public HttpRequestAsyncTask_Timer3_OFF(String ipAdresse, String parameterTimer3) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer3 = parameterTimer3;
        }


        @Override
        protected Void doInBackground(Void... Params) {
            // The parameter text comes first and the address second, as send_Timer3_OFF_Request
            // declares.
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 3 ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Starts timer 4 on the device and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {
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
        protected Void doInBackground(Void... Params) {
            // Passes switch-off before switch-on, the order send_Timer4_ON_Request declares.
            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus, timer4_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Shows the body, or the exception message on failure, after "Timer 4 ist ".
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Stops timer 4 on the device and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer4_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer4_OFF;
        private String ipAdresse;
        private String parameterTimer4;

        public HttpRequestAsyncTask_Timer4_OFF(String ipAdresse, String parameterTimer4) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer4 = parameterTimer4;
        }


        @Override
        protected Void doInBackground(Void... Params) {
            // The parameter text comes first and the address second, as send_Timer4_OFF_Request
            // declares.
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Starts the sunrise entry on the device; the switch-on value and the offset read by the
     * switch listener are kept as fields.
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
        protected Void doInBackground(Void... Params) {
            // Passes the offset first and the switch-on value second, matching
            // send_Timer_SA_ON_Request's parameter order, so the URL reads
            // timersaon=<switch-on>timerON<offset>.
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen, timer_sa_e, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Shows the body, or the exception message on failure, after "Sonnenaufgang ist ".
            Toast.makeText(canna_lampe_singlepage_2.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Stops the sunrise entry on the device and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer_SA_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer_SA_OFF;
        private String ipAdresse;
        private String parameterTimer_sa;

        public HttpRequestAsyncTask_Timer_SA_OFF(String ipAdresse, String parameterTimer_sa) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_sa = parameterTimer_sa;
        }


        @Override
        protected Void doInBackground(Void... Params) {
            // The parameter text comes first and the address second, as send_Timer_SA_OFF_Request
            // declares.
            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_2.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Starts the sunset entry on the device; the field timer_su_a receives the listener's
     * aus_abend value and offset_abend the offset.
     */
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {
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
        protected Void doInBackground(Void... Params) {
            // Passes the offset first, then the aus_abend value, matching
            // send_Timer_SU_ON_Request's parameter order.
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend, timer_su_a, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Shows the body, or the exception message on failure, after "Sonnenuntergang ist ".
            Toast.makeText(canna_lampe_singlepage_2.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Stops the sunset entry on the device and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer_SU_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer_SU_OFF;
        private String ipAdresse;
        private String parameterTimer_su;

        public HttpRequestAsyncTask_Timer_SU_OFF(String ipAdresse, String parameterTimer_su) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_su = parameterTimer_su;
        }


        @Override
        protected Void doInBackground(Void... Params) {
            // The parameter text comes first and the address second, as send_Timer_SU_OFF_Request
            // declares.
            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_2.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends the slider level after a drag; with no onPostExecute, the reply stays in
     * requestReply_1 and nothing is shown, success or failure.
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
            // The level comes first and the address second, the order sendrequestdimmeroben
            // declares.
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);
            return null;

        }

    }

    /**
     * Sends the kept level at AUS; like the dimmer task it reports nothing to the user.
     */
    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String> {
        private String requestReply_c1;
        private String ipAdresse;
        private String pflt1status_str;

        public HttpRequestAsyncTask_changeoben(String ipAdresse, String pflt1status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt1status_str = pflt1status_str;
        }

        @Override
        protected String doInBackground(String... params) {
            // The address comes first and the level text second, the order sendRequest_changeoben
            // declares.
            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);
            return null;

        }

        /**
         * Left empty, so the reply stored in requestReply_c1 is never read.
         */
        @Override
        protected void onPostExecute(String next) {

        }
    }
}
