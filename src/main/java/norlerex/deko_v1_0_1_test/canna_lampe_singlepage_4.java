/*
 * Runs a control screen for a networked light whose address, name and location are kept in the
 * Cannalampe preferences, and talks to it with plain HTTP GET requests. onCreate restores every
 * view from several preference files, then asks the device for its current dimmer level over
 * /seekbar and closes the screen when the reply is not a short leading number. The slider, the ON
 * and OFF buttons and six schedule switches each update a label and their preference entries on
 * the UI thread and, when an address is shown, start an AsyncTask whose doInBackground calls one
 * of the public send methods. Each send method builds a URL, uses two-second timeouts and joins
 * the reply lines, and the task's onPostExecute either shows the reply in a toast or does nothing
 * with it. onRestart re-reads only the stored on and off times.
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
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpConnectionParams;

/**
 * View fields are assigned in onCreate and read later by the listeners and by the onPostExecute
 * methods of the inner tasks. Both of those run on the UI thread, so these fields are touched from
 * one thread only; only the doInBackground bodies run elsewhere, and they read only the task's own
 * fields.
 */
public class canna_lampe_singlepage_4 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Written by the slider listener on every change, including changes made by setProgress from
     * the buttons or from the /seekbar reply, and refreshed once more when the finger is lifted.
     * The value at lift time is what goes to /dimmer1 and into Dimmer1.
     */
    Integer progress_oben;
    Integer progress_unten;
    /**
     * pflt11status carries the level parsed from the /seekbar reply from onPostExecute into the
     * Runnable that moves the slider.
     */
    int pflt1status,pflt11status,pflt12status,pflt2status;

    /**
     * Each switch turns one schedule on the device on or off. Its checked state is kept in its own
     * file (SWITCH_C41 to SWITCH_C44, SWITCH_CSA, SWITCH_CSU) and restored in onCreate before any
     * listener is attached.
     */
    Switch Timer1,Timer2,Timer3,Timer4,Timer_sa,Timer_su;

    /**
     * Show the stored on and off times. They are filled in onCreate and again in onRestart, always
     * from the TIMER1 to TIMER4 and SUNRISE files.
     */
    TextView timer_1_an,timer_1_aus,timer_2_an,timer_2_aus,timer_3_an,timer_3_aus,timer_4_an,timer_4_aus,timer_sa_ein,timer_sa_aus,timer_su_ein,timer_su_aus;
    /**
     * Show the state words written by this class: "AN" or "AUS" for label4, "AKTIV" or "AUS" for
     * the schedule labels. Each is persisted in a LABEL file and defaults to "AUS" when nothing is
     * stored.
     */
    TextView label4,label4_Timer1,label4_Timer2,label4_Timer3,label4_Timer4,label_SA4,label_SU4;

    TextView  textnamepflt4, textortpflt4;
    /**
     * Holds the device address. Every handler reads its trimmed text as the request target, so an
     * empty field means no request is started while labels and preferences still change.
     */
    private TextView textView2;
    String ip4;
    TextView IP_own;

    /**
     * The only slider wired up here. Its position mirrors Dimmer1 and is replaced by the level the
     * device reports over /seekbar.
     */
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;
    private TextView dimmerobenpflt1value;
    private TextView dimmeruntenpflt1value;
    /**
     * Both buttons use the activity itself as listener, and onClick(View) tells them apart by view
     * id.
     */
    private Button button_pflt1_aus;
    private Button button_pflt3_ein;

    /**
     * Builds the screen in a fixed order: views are looked up first, then stored values are
     * written into them, then the buttons and the /seekbar query are set up, and only then are the
     * slider and switch listeners attached. Because the switch listeners are attached after
     * setChecked, restoring the switches sends nothing to the device.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canna_lampe_singlepage_4);

        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home, where
        // it finishes the activity.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Namen einlesen
        textnamepflt4=(TextView) findViewById(R.id.textnamepflt4);
        textortpflt4=(TextView) findViewById(R.id.textortpflt4);

        //Label einlesen
        label4=(TextView) findViewById(R.id.Label4);
        label4_Timer1=(TextView) findViewById(R.id.label4_Timer1);
        label4_Timer2=(TextView) findViewById(R.id.label4_Timer2);
        label4_Timer3=(TextView) findViewById(R.id.label4_Timer3);
        label4_Timer4=(TextView) findViewById(R.id.label4_Timer4);
        label_SA4=(TextView) findViewById(R.id.label_SA4);
        label_SU4=(TextView) findViewById(R.id.label_SU4);

        //Switch einlesen
        Timer1=(Switch)findViewById(R.id.switch_Timer1);
        Timer2=(Switch)findViewById(R.id.switch_Timer2);
        Timer3=(Switch)findViewById(R.id.switch_Timer3);
        Timer4=(Switch)findViewById(R.id.switch_Timer4);
        Timer_sa=(Switch)findViewById(R.id.switch_sonnenaufgang);
        Timer_su=(Switch)findViewById(R.id.switch_sonnenuntergang);
        //IP einlesen

        textView2=(TextView) findViewById(R.id.textView2);
        String ip_Leer= textView2.getText().toString().trim();
        // The Cannalampe file holds this lamp's IP, name and location
        // under keys ending in Cala4. The TIMER and SUNRISE files are read without a lamp suffix.
        SharedPreferences sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        String ip4 = sharedPref.getString("ip_Cala4", "");
        // The address shown here is the one every later handler sends to, since they all read
        // textView2 rather than the preference.
        textView2.setText(sharedPref.getString("ip_Cala4", ""));

        //Name einlesen
        textnamepflt4.setText(sharedPref.getString("name_Cala4", ""));
        textortpflt4.setText(sharedPref.getString("ort_Cala4", ""));


        //DIM einlesen
        SharedPreferences  pref_pflt4_dim11 = getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
        // The DIMMER_C4 file holds Dimmer1, the current slider level, and Dimmer11, the level to
        // restore on ON. Dimmer1 is written on slider release and by both buttons; Dimmer11 is
        // written by OFF and set to 0 when the slider is released at 0.
        int dim_pflt4_11_string = pref_pflt4_dim11.getInt("Dimmer11", 0);

        SharedPreferences  pref_pflt4_dim12= getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
        int dim_pflt4_12_string = pref_pflt4_dim12.getInt("Dimmer12", 0);

        SharedPreferences  pref_pflt4_dim1= getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
        // The stored level is kept in this local so the slider can be positioned before the
        // device's /seekbar reply arrives.
        int pflt1status = pref_pflt4_dim1.getInt("Dimmer1", 0);

        SharedPreferences  pref_pflt4_dim2= getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
        int dim_pflt4_2_string = pref_pflt4_dim2.getInt("Dimmer2", 0);

        //Label einlesen
        SharedPreferences labelL1Speicher = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
        // With no stored value the label shows "AUS"; the same default is used for every schedule
        // label below.
        String labelL1 =labelL1Speicher.getString("Label4", "AUS");
        label4.setText(labelL1);

        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
        String label_T1 =labeT1Speicher.getString("Label4_T1", "AUS");
        label4_Timer1.setText(label_T1);

        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
        String label_T2 =labeT2Speicher.getString("Label4_T2", "AUS");
        label4_Timer2.setText(label_T2);

        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
        String label_T3 =labeT3Speicher.getString("Label4_T3", "AUS");
        label4_Timer3.setText(label_T3);

        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
        String label_T4 =labeT4Speicher.getString("Label4_T4", "AUS");
        label4_Timer4.setText(label_T4);

        // The sunrise and sunset labels live in LABEL_CSA and LABEL_CSU under keys ending in 4,
        // next to the four numbered timer label files.
        SharedPreferences labeT5Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String label_SA4_str =labeT5Speicher.getString("Label_SA4", "AUS");
        label_SA4.setText(label_SA4_str);

        SharedPreferences labeT6Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String label_SU4_str =labeT6Speicher.getString("Label_SU4", "AUS");
        label_SU4.setText(label_SU4_str);


        //Timer einlesen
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

        //Timer einlesen

        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        // Empty defaults mean a timer that was never set shows an empty field.
        String timer1_an =timer11Speicher.getString("Timer1_an", "");
        String timer1_aus =timer11Speicher.getString("Timer1_aus", "");

        // These reads go to the Cannalampe file; the block of setText calls further down replaces
        // this text with the values from the TIMER and SUNRISE files.
        timer_1_an.setText(sharedPref.getString("Timer1_an", ""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus", ""));

        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        String timer2_an =timer21Speicher.getString("Timer2_an", "");
        String timer2_aus =timer21Speicher.getString("Timer2_aus", "");
        timer_2_an.setText(sharedPref.getString("Timer2_an", ""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus", ""));

        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        String timer3_an =timer31Speicher.getString("Timer3_an", "");
        String timer3_aus =timer31Speicher.getString("Timer3_aus", "");
        timer_3_an.setText(sharedPref.getString("Timer3_an", ""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus", ""));

        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        String timer4_an =timer41Speicher.getString("Timer4_an", "");
        String timer4_aus =timer41Speicher.getString("Timer4_aus", "");
        timer_4_an.setText(sharedPref.getString("Timer4_an", ""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus", ""));

        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        // Morning times use ein_morgen and aus_morgen; the same SUNRISE file also holds the
        // evening keys read next.
        String timer_sa_e=timer51Speicher.getString("ein_morgen", "");
        String timer_sa_a=timer51Speicher.getString("aus_morgen", "");
        timer_sa_ein.setText(sharedPref.getString("ein_morgen", ""));
        timer_sa_aus.setText(sharedPref.getString("aus_morgen", ""));

        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        // Evening times use ein_abend and aus_abend from the SUNRISE file.
        String timer_su_e=timer61Speicher.getString("ein_abend", "");
        String timer_su_a=timer61Speicher.getString("aus_abend", "");
        timer_su_ein.setText(sharedPref.getString("ein_abend", ""));
        timer_su_aus.setText(sharedPref.getString("aus_abend", ""));

        //IP wird gesetzt
        textView2.setText(ip4);

        //Timer werden gesetzt

        timer_1_an.setText(timer1_an);
        // These calls run last in the restore sequence, so the TIMER1 to TIMER4 and SUNRISE values
        // are what the fields show when onCreate finishes.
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

        //Timer Switch werden eingelesen
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C41", Context.MODE_PRIVATE);
        // Default false leaves a schedule switch off until it has been turned on once. setChecked
        // does not fire the OnClickListener, and the listeners are attached only later in this
        // method anyway.
        boolean switch1 =switch1Speicher.getBoolean("switch1", false);
        Timer1.setChecked(switch1);

        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C42", Context.MODE_PRIVATE);
        boolean switch2 =switch2Speicher.getBoolean("switch2", false);
        Timer2.setChecked(switch2);

        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C43", Context.MODE_PRIVATE);
        boolean switch3 =switch3Speicher.getBoolean("switch3", false);
        Timer3.setChecked(switch3);

        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C44", Context.MODE_PRIVATE);
        boolean switch4 =switch4Speicher.getBoolean("switch4", false);
        Timer4.setChecked(switch4);

        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
        boolean switch_sa=switch5Speicher.getBoolean("switch_sa4", false);
        Timer_sa.setChecked(switch_sa);

        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
        boolean switch_su=switch6Speicher.getBoolean("switch_su4", false);
        Timer_su.setChecked(switch_su);


        // Registered before the slider is found, but onClick reads seekbarpflt1_1 only when a
        // button is pressed, by which time onCreate has assigned it.
        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein);
        button_pflt3_ein.setOnClickListener(this);

        button_pflt1_aus=(Button) findViewById(R.id.button_pflt1_aus);
        button_pflt1_aus.setOnClickListener(this);

        // WifiInfo reports the phone's IPv4 address as an int, and Formatter.formatIpAddress turns
        // it into dotted text. That text is sent to the device as the value of the /seekbar
        // request.
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();

        String own_ipAddress = Formatter.formatIpAddress(ip);



        // The address is read again from the Cannalampe file to decide whether the device can be
        // queried at all.
        sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        ip4 = sharedPref.getString("ip_Cala4", "");
        // With no address the main label and its stored Label4 value are set to the empty string
        // and a toast tells the user that no IP is set; the slider keeps the stored Dimmer1 level.
        if (ip4.isEmpty()) {
            label4.setText("");
            String labelL1_c = label4.getText().toString();
            Toast.makeText(this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();
            SharedPreferences labelL1Speicher_c = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor_c = labelL1Speicher_c.edit();
            pref3Editor_c.putString("Label4", labelL1_c);
            pref3Editor_c.apply();

        }


        else {
            // The task sends the phone's own address to /seekbar and moves the slider to the level
            // in the reply, or closes the screen when the reply is not a short number.
            new canna_lampe_singlepage_4.HttpRequestAsyncTask_seekbar( ip4,own_ipAddress).execute();
        }


        //Seekbar einlesen
        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);
        // Both branches set the slider to the stored Dimmer1 level. This is only a first position,
        // because a valid /seekbar reply arriving later moves the slider again.
        if (pflt1status==0){
            seekbarpflt1_1.setProgress(0);
        }
        else{
            seekbarpflt1_1.setProgress(pflt1status);
        }

        // SRC_IN tints the progress drawable with this orange while keeping its shape.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250,125,3), PorterDuff.Mode.SRC_IN);

        // Only onStopTrackingTouch sends anything; programmatic setProgress calls from the buttons
        // or the /seekbar reply fire onProgressChanged but never onStopTrackingTouch, so they
        // cause no /dimmer1 request.
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean hasFocus) {
                // Called for user drags and for setProgress calls alike, so progress_oben always
                // follows the slider's displayed level.
                progress_oben = pr_oben;


            }
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {


                String ipAdresse = textView2.getText().toString().trim();
                // progress_oben is refreshed here from the slider's current value. The request is
                // sent only when the finger is lifted, not on every step of the drag.
                progress_oben = seekBar.getProgress();
                String dimmer_value_oben = Integer.toString(progress_oben);
                String label11="AUS";


                // The request needs a non-empty address, but the label and the stored values below
                // change either way.
                if (ipAdresse.length() > 0){
                    new canna_lampe_singlepage_4.HttpRequestAsyncTask_dimmer_oben(ipAdresse,dimmer_value_oben).execute();}
                // At 0, label11 stays "AUS", which is shown and stored under Label4.
                if (progress_oben>0){
                    label11="AN";

                }
                label4.setText(label11);


                // Any level above 0 is stored as "AN", and 0 as "AUS", so the label reloaded by
                // onCreate matches the last released position.
                SharedPreferences labelL1Speicher = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();

                pref3Editor.putString("Label4", label11);
                pref3Editor.apply();

                SharedPreferences  pref2= getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor2 = pref2.edit();
                // Dimmer1 is what onCreate uses as the first slider position and what the OFF
                // button copies into Dimmer11.
                prefEditor2.putInt("Dimmer1",progress_oben);  // Save the state
                prefEditor2.apply();
                // Releasing the slider at 0 also clears Dimmer11, so a later ON press finds 0
                // there and uses 100 instead of an older level.
                if (progress_oben == 0){
                    SharedPreferences  pref1= getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor1 = pref1.edit();
                    prefEditor1.putInt("Dimmer11",progress_oben);  // Save the state
                    prefEditor1.apply();

                }
            }
        });




        // The times are read from TIMER1 at click time, so the request carries whatever is stored
        // now rather than what onCreate showed. The new switch state and label are saved before
        // and regardless of the request's outcome; the device's answer only appears in a toast.
        Timer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
                String timer1_an =timer11Speicher.getString("Timer1_an", "");
                String timer1_aus =timer11Speicher.getString("Timer1_aus", "");

                // isChecked already reflects the new state when the click listener runs, so
                // checked means the user just turned the schedule on.
                if (Timer1.isChecked()){
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C41", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor1 = switch1Speicher.edit();
                    prefEditor1.putBoolean("switch1",true);  // Save the state
                    prefEditor1.apply();

                    // The ON request sends both stored times; empty strings are sent as they are
                    // when no times were stored.
                    if (ipAdresse.length() > 0){
                        new  canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer1_ON( ipAdresse,timer1_an, timer1_aus).execute();}

                    // "AKTIV" marks an enabled schedule in the label and in LABEL_C_T1, where
                    // onCreate finds it again.
                    String label_T1="AKTIV";
                    label4_Timer1.setText(label_T1);
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();

                    pref3Editor.putString("Label4_T1", label_T1);
                    pref3Editor.apply();
                }
                else{
                    // Turning off sends the fixed word "OFF" to /timer1stop instead of the stored
                    // times.
                    String parameterTimer1="OFF";
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C41", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor1 = switch1Speicher.edit();
                    prefEditor1.putBoolean("switch1",false);  // Save the state
                    prefEditor1.apply();

                    if (ipAdresse.length() > 0){
                        new  canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer1_OFF( ipAdresse,parameterTimer1).execute();}

                    String label_T1="AUS";
                    label4_Timer1.setText(label_T1);
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();

                    pref3Editor.putString("Label4_T1", label_T1);
                    pref3Editor.apply();
                }

            }
        });
        // Works like the Timer1 handler but with TIMER2, SWITCH_C42 key switch2, LABEL_C_T2 key
        // Label4_T2 and the /timer2on and /timer2stop requests.
        Timer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);

                String timer2_an=timer21Speicher.getString("Timer2_an", "");
                String timer2_aus=timer21Speicher.getString("Timer2_aus", "");


                if (Timer2.isChecked()){
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C42", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor2 = switch2Speicher.edit();
                    prefEditor2.putBoolean("switch2",true);  // Save the state
                    prefEditor2.apply();

                    if (ipAdresse.length() > 0){
                        new  canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer2_ON( ipAdresse, timer2_an,timer2_aus).execute();}

                    String label_T2="AKTIV";
                    label4_Timer2.setText(label_T2);
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();

                    pref3Editor.putString("Label4_T2", label_T2);
                    pref3Editor.apply();
                }
                else{
                    String parameterTimer2="OFF";
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C42", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor2 = switch2Speicher.edit();
                    prefEditor2.putBoolean("switch2",false);  // Save the state
                    prefEditor2.apply();

                    if (ipAdresse.length() > 0){
                        new   canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer2_OFF( ipAdresse,parameterTimer2).execute();}

                    String label_T2="AUS";
                    label4_Timer2.setText(label_T2);
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();

                    pref3Editor.putString("Label4_T2", label_T2);
                    pref3Editor.apply();
                }


            }
        });
        // Works like the Timer1 handler but with TIMER3, SWITCH_C43 key switch3, LABEL_C_T3 key
        // Label4_T3 and the /timer3on and /timer3stop requests.
        Timer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);

                String timer3_an=timer31Speicher.getString("Timer3_an", "");
                String timer3_aus=timer31Speicher.getString("Timer3_aus", "");



                if (Timer3.isChecked()){

                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C43", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor3 = switch3Speicher.edit();
                    prefEditor3.putBoolean("switch3",true);  // Save the state
                    prefEditor3.apply();

                    if (ipAdresse.length() > 0){
                        new  canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer3_ON( ipAdresse,timer3_an,timer3_aus).execute();}

                    String label_T3="AKTIV";
                    label4_Timer3.setText(label_T3);
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();

                    pref3Editor.putString("Label4_T3", label_T3);
                    pref3Editor.apply();
                }
                else{
                    String parameterTimer3="OFF";
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C43", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor3 = switch3Speicher.edit();
                    prefEditor3.putBoolean("switch3",false);  // Save the state
                    prefEditor3.apply();

                    if (ipAdresse.length() > 0){
                        new   canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer3_OFF( ipAdresse,parameterTimer3).execute();}

                    String label_T3="AUS";
                    label4_Timer3.setText(label_T3);
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();

                    pref3Editor.putString("Label4_T3", label_T3);
                    pref3Editor.apply();
                }


            }
        });
        // Works like the Timer1 handler but with TIMER4, SWITCH_C44 key switch4, LABEL_C_T4 key
        // Label4_T4 and the /timer4on and /timer4stop requests.
        Timer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);

                String timer4_an=timer41Speicher.getString("Timer4_an", "");
                String timer4_aus=timer41Speicher.getString("Timer4_aus", "");



                if (Timer4.isChecked()){
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C44", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor4 = switch4Speicher.edit();
                    prefEditor4.putBoolean("switch4",true);  // Save the state
                    prefEditor4.apply();

                    if (ipAdresse.length() > 0){
                        new  canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer4_ON( ipAdresse, timer4_an,timer4_aus).execute();}

                    String label_T4="AKTIV";
                    label4_Timer4.setText(label_T4);
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();

                    pref3Editor.putString("Label4_T4", label_T4);
                    pref3Editor.apply();
                }
                else{
                    String parameterTimer4="OFF";
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C44", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor4 = switch4Speicher.edit();
                    prefEditor4.putBoolean("switch4",false);  // Save the state
                    prefEditor4.apply();

                    if (ipAdresse.length() > 0){
                        new   canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer4_OFF( ipAdresse,parameterTimer4).execute();}

                    String label_T4="AUS";
                    label4_Timer4.setText(label_T4);
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();

                    pref3Editor.putString("Label4_T4", label_T4);
                    pref3Editor.apply();
                }


            }
        });


        // The sunrise switch sends only the morning on time ein_morgen and offset_morgen from the
        // SUNRISE file; aus_morgen is shown on screen but not sent. State goes to SWITCH_CSA key
        // switch_sa4 and the label to LABEL_CSA key Label_SA4.
        Timer_sa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);

                String timer_sa_e=timer51Speicher.getString("ein_morgen", "");
                String offset_morgen=timer51Speicher.getString("offset_morgen", "");


                if (Timer_sa.isChecked()){

                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor5 = switch5Speicher.edit();
                    prefEditor5.putBoolean("switch_sa4",true);  // Save the state
                    prefEditor5.apply();

                    if (ipAdresse.length() > 0){
                        // The arguments are the address, the morning on time and the offset, in
                        // the order the task constructor expects.
                        new  canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer_SA_ON( ipAdresse, timer_sa_e,offset_morgen).execute();}

                    String label_SA="AKTIV";
                    label_SA4.setText(label_SA);
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();

                    pref3Editor.putString("Label_SA4", label_SA);
                    pref3Editor.apply();
                }
                else{
                    String parameterTimer_sa="OFF";
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor5 = switch5Speicher.edit();
                    prefEditor5.putBoolean("switch_sa4",false);  // Save the state
                    prefEditor5.apply();

                    if (ipAdresse.length() > 0){
                        new   canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer_SA_OFF( ipAdresse,parameterTimer_sa).execute();}

                    String label_SA="AUS";
                    label_SA4.setText(label_SA);
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();

                    pref3Editor.putString("Label_SA4", label_SA);
                    pref3Editor.apply();
                }


            }
        });

        // The sunset switch sends only the evening off time aus_abend and offset_abend from the
        // SUNRISE file; ein_abend is shown on screen but not sent. State goes to SWITCH_CSU key
        // switch_su4 and the label to LABEL_CSU key Label_SU4.
        Timer_su.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);

                String timer_su_a=timer61Speicher.getString("aus_abend", "");
                String offset_abend=timer61Speicher.getString("offset_abend", "");


                if (Timer_su.isChecked()){
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor6 = switch6Speicher.edit();
                    prefEditor6.putBoolean("switch_su4",true);  // Save the state
                    prefEditor6.apply();

                    if (ipAdresse.length() > 0){
                        // The arguments are the address, the evening off time and the offset; the
                        // task passes them on as offset first.
                        new  canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer_SU_ON( ipAdresse, timer_su_a,offset_abend).execute();}

                    String label_SU="AKTIV";
                    label_SU4.setText(label_SU);
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();

                    pref3Editor.putString("Label_SU4", label_SU);
                    pref3Editor.apply();
                }
                else{
                    String parameterTimer_su="OFF";
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor6 = switch6Speicher.edit();
                    prefEditor6.putBoolean("switch_su4",false);  // Save the state
                    prefEditor6.apply();

                    if (ipAdresse.length() > 0){
                        new   canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer_SU_OFF( ipAdresse,parameterTimer_su).execute();}

                    String label_SU="AUS";
                    label_SU4.setText(label_SU);
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();

                    pref3Editor.putString("Label_SU4", label_SU);
                    pref3Editor.apply();
                }


            }
        });




    }

    /**
     * Handles both buttons using two stored levels: Dimmer1, the current level, and Dimmer11, the
     * level ON restores. ON sends "ON" to /onoff and moves the slider to Dimmer11, or to 100 when
     * that is 0. OFF sends "OFF", moves the slider to 0, remembers the previous level in Dimmer11,
     * reports it over /changeoben and stores 0 in Dimmer1. Setting the slider here sends no
     * /dimmer1 request, since setProgress does not end a touch.
     */
    public void onClick(View view)
    {

        String ipAdresse = textView2.getText().toString().trim();



        // Both values are read fresh from DIMMER_C4 on every click, so they reflect the last
        // slider release or button press even across restarts.
        SharedPreferences  pref2= getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
        int dim_pflt4_1_string = pref2.getInt("Dimmer1", 0);

        SharedPreferences  pref1= getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
        int dim_pflt4_11_string = pref1.getInt("Dimmer11", 0);


        // Compared by id, so a view with any other id falls through both branches and nothing
        // happens.
        if (view.getId() == button_pflt3_ein.getId())
        {
            String parameterValue = "ON";
            // ON starts from the remembered level, not the current one. Example: slider at 60, OFF
            // stores Dimmer11 = 60, ON then restores 60.
            dim_pflt4_1_string=dim_pflt4_11_string;
            if (ipAdresse.length() > 0){

                new  canna_lampe_singlepage_4.HttpRequestAsyncTask( ipAdresse,parameterValue).execute();}





            // 0 means no level is remembered, either because nothing was stored yet or because the
            // slider was released at 0, so 100 is used.
            if (dim_pflt4_1_string==0){
                dim_pflt4_1_string=100;
                seekbarpflt1_1.setProgress(dim_pflt4_1_string);
            }
            else if(dim_pflt4_1_string!=0){

                seekbarpflt1_1.setProgress(dim_pflt4_1_string);
            }
            // "AN" is shown and stored at once; the /onoff reply later replaces only the shown
            // text, not the stored Label4.
            String labelL1="AN";
            label4.setText(labelL1);
            SharedPreferences labelL1Speicher = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();

            pref3Editor.putString("Label4", labelL1);
            pref3Editor.apply();

            // The restored level becomes the current level, so a following OFF remembers it again.
            SharedPreferences  pref4= getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefEditor2 = pref4.edit();
            prefEditor2.putInt("Dimmer1",dim_pflt4_1_string);  // Save the state
            prefEditor2.apply();
        }

        else if (view.getId() == button_pflt1_aus.getId())
        {
            // With the default serial executor, tasks started with execute() run one after
            // another, so this /onoff request is sent before the /changeoben request started
            // below.
            String parameterValue = "OFF";
            if (ipAdresse.length() > 0){
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();}

            String labelL1="AUS";
            label4.setText(labelL1);

            // Moving the slider to 0 fires onProgressChanged, which sets progress_oben to 0
            // without sending anything.
            seekbarpflt1_1.setProgress(0);
            // Remember the last dimmer value so "ON" can restore it
            if (dim_pflt4_1_string != 0) {
                dim_pflt4_11_string=dim_pflt4_1_string;
            }

            // Example: slider last released at 70, so Dimmer1 is 70; OFF sends
            // /changeoben?changeoben=70 and stores 70 in Dimmer11. Pressing OFF again finds
            // Dimmer1 at 0, keeps Dimmer11 at 70 and sends 70 again.
            if (ipAdresse.length() > 0){
                String pflt1status_str = Integer.toString(dim_pflt4_11_string);
                // Prints the remembered level to standard output, which on Android ends up in the
                // log.
                System.out.println(pflt1status_str);
                new HttpRequestAsyncTask_changeoben( ipAdresse, pflt1status_str).execute();
            }


            // The current level is 0 from now on; it is written to Dimmer1 after Dimmer11 has been
            // saved.
            dim_pflt4_1_string=0;
            SharedPreferences labelL1Speicher = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();

            pref3Editor.putString("Label4", labelL1);
            pref3Editor.apply();

            SharedPreferences  pref5= getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefEditor5 = pref5.edit();
            prefEditor5.putInt("Dimmer11",dim_pflt4_11_string);  // Save the state
            prefEditor5.apply();

            SharedPreferences  pref3= getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefEditor3 = pref3.edit();
            prefEditor3.putInt("Dimmer1",dim_pflt4_1_string);  // Save the state
            prefEditor3.apply();

        }




    }

    /**
     * Sends "ON" or "OFF" to /onoff. The reply travels from doInBackground to onPostExecute
     * through the requestReply field, not through the task's result, which is always null.
     */
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String>
    {
        private String ipAdresse;
        private String parameterValue;
        private String requestReply;

        public HttpRequestAsyncTask(String ipAdresse, String parameterValue)
        {
            this.ipAdresse = ipAdresse;
            this.parameterValue = parameterValue;
        }


        @Override
        protected String doInBackground(String... params)
        {

            // sendRequest returns null on any caught exception, which onPostExecute treats as "no
            // connection".
            requestReply = sendRequest(ipAdresse, parameterValue);

            return null;
        }


        @Override
        protected void onPostExecute(String result)
        {
            // Only this task gets null on failure, because sendRequest, unlike the other send
            // methods, does not return the exception message.
            if (requestReply == null) {
                Toast.makeText(canna_lampe_singlepage_4.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }


            // onPostExecute runs on the UI thread, so the toast and label update are allowed here.
            Toast.makeText(canna_lampe_singlepage_4.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();
            // The reply text replaces the "AN" or "AUS" that onClick put into label4, but not the
            // value saved under Label4.
            label4.setText(requestReply);
        }
    }

    /**
     * The first parameter is the phone's address and the second the device's; the task passes them
     * in that order. On failure the exception's message is returned, which may itself be null, and
     * onPostExecute treats any non-numeric result as a failed connection.
     */
    public  String sendRequest_seekbar(String own_ipAdress,String ip4) {
        HttpParams httpParams = new BasicHttpParams();
        // Both the connection setup and each socket read give up after 2000 ms, so an unreachable
        // device fails after a few seconds instead of hanging the background thread.
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";

        // A new client is made for every call, and the finally block shuts its connection manager
        // down whatever the outcome.
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // The address text is used as the URI host directly; characters not allowed in a URI,
            // such as spaces, make this constructor throw URISyntaxException, which is caught
            // below.
            URI website = new URI("http://" + ip4 + "/seekbar?seekbar=" + own_ipAdress );

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip4 + "/seekbar?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            // readLine drops the line breaks, so a body of "4" and "5" on two lines comes back as
            // "45". That affects the parse in onPostExecute.
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            // Each catch turns the exception into its message, so callers get text instead of an
            // exception.
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    /**
     * Queries the device's current dimmer level once when the screen opens. doInBackground stores
     * the reply in requestReply_change, and onPostExecute either moves the slider or closes the
     * activity.
     */
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String>
    {
        private String ip4;

        private String own_ipAddress;
        private String requestReply_change;

        public HttpRequestAsyncTask_seekbar(String ip4,String own_ipAddress)
        {
            this.ip4 = ip4;

            this.own_ipAddress = own_ipAddress;
        }


        @Override
        protected String doInBackground(String... params)
        {

            // Argument order matches sendRequest_seekbar: own address first, device address
            // second.
            requestReply_change = sendRequest_seekbar(own_ipAddress,ip4);

            return null;
        }


        @Override
        protected void onPostExecute(String result)
        {
            String changevalues=requestReply_change;
            // The reply to /seekbar is taken as the lamp's current dimmer level only when it is
            // shorter than 7 characters and starts with a digit, and only its leading digits (up
            // to three) are parsed. A reply of "45" sets the slider to 45. Any other reply,
            // including an exception message handed back by sendRequest_seekbar, closes this
            // screen and shows "Keine Verbindung" instead.
            if(changevalues != null && changevalues.length()<7 && changevalues.matches("\\d{1,3}.*")) {
                // The regex keeps the first one to three digits and drops the rest. Example: reply
                // "100%" has length 4 and yields "100"; reply "1234" also passes the checks and
                // yields "123"; reply "abc" fails the match and the screen closes.
                String change_str = changevalues.replaceAll("^(\\d{1,3}).*$", "$1");
                int change = Integer.valueOf(change_str.toString());
                pflt11status = change;
                // post queues setProgress on the slider's message queue, so it runs after any
                // layout or change already pending there.
                seekbarpflt1_1.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_1.setProgress(pflt11status);
                    }
                });
            }
            else{
                // finish closes only this activity; the toast still appears because it is created
                // before the activity is destroyed.
                finish();
                Toast.makeText(canna_lampe_singlepage_4.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
            }



        }
    }


    /**
     * Sends /onoff?onoff= with the given value. It returns the joined reply lines, or null on
     * failure.
     */
    public  String sendRequest(String ipAdresse, String parameterValue) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // The value is "ON" or "OFF" from onClick, giving /onoff?onoff=ON or /onoff?onoff=OFF.
            URI website = new URI("http://"+ipAdresse +"/onoff?onoff="+parameterValue);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            // readLine removes line breaks, so a multi-line reply arrives as one joined string
            // that the onoff task shows as-is.
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            // null, instead of the exception message as in the other send methods, lets the task
            // show "Keine Verbindung".
            serverResponse = null;
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = null;
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = null;
            e.printStackTrace();
        }

        finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    /**
     * Sends the released slider level to /dimmer1. There is no onPostExecute, so the reply stored
     * in requestReply_1 is never shown.
     */
    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String>
    {
        private String ipAdresse;
        private String dimmer_value_oben;
        private String requestReply_1;

        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben)
        {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;
        }


        @Override
        protected String doInBackground(String... params)
        {

            // Argument order matches sendrequestdimmeroben: value first, address second.
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);
            return null;
        }
    }

    /**
     * Builds /dimmer1?dimmer1=N where N is the slider level as decimal text, for example "45".
     * Failures are returned as the exception message and ignored by the caller.
     */
    public  String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // The value is the decimal text of the slider progress, so it needs no escaping.
            URI website = new URI("http://"+ ipAdresse + "/dimmer1?dimmer1=" + dimmer_value_oben);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    /**
     * Enables schedule 1 on the device with the stored on and off times and shows the reply as
     * "Timer 1 ist" followed by the reply, or by an exception message when the request failed.
     */
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void>
    {
        private String ipAdresse;
        private String timer1_an;
        private String timer1_aus;
        private String requestReply_Timer1_ON;

        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus)
        {
            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;

        }


        @Override
        protected Void doInBackground(Void... params)
        {

            // Argument order matches send_Timer1_ON_Request: off time, on time, address.
            requestReply_Timer1_ON = send_Timer1_ON_Request( timer1_aus,timer1_an,ipAdresse);

            return null;
        }


        @Override
        protected void onPostExecute(Void result)
        {


            Toast.makeText(canna_lampe_singlepage_4.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends both times of schedule 1 in one query value and returns the joined reply lines, or the
     * exception message on failure.
     */
    public  String send_Timer1_ON_Request(String timer1_aus, String timer1_an,  String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Times and marker words are joined without separators. Example: on "06:00" and off
            // "18:00" give /timer1on?timer1on=06:00timerONtimer1off=18:00timerOFF. A time
            // containing a space makes the URI constructor throw, and the exception message
            // becomes the reply.
            URI website = new URI("http://"+ipAdresse +"/timer1on?timer1on=" +  timer1_an+"timerONtimer1off="+timer1_aus+"timerOFF");

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1on?timer1on=" +  timer1_an+"timerONtimer1off="+timer1_aus+"timerOFF");
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    /**
     * Disables schedule 1 on the device and shows the reply as "Timer 1 ist" followed by the reply
     * text.
     */
    private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void>
    {
        private String ipAdresse;
        private String parameterTimer1;
        private String requestReply_Timer1_OFF;

        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse, String parameterTimer1)
        {
            this.ipAdresse = ipAdresse;
            this.parameterTimer1 = parameterTimer1;

        }


        @Override
        protected Void doInBackground(Void... params)
        {

            requestReply_Timer1_OFF = send_Timer1_OFF_Request( parameterTimer1, ipAdresse);

            return null;
        }


        @Override
        protected void onPostExecute(Void result)
        {


            Toast.makeText(canna_lampe_singlepage_4.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends /timer1stop?aus= followed by the given word, which the Timer1 handler always sets to
     * "OFF".
     */
    public  String send_Timer1_OFF_Request(String parameterTimer1,  String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            URI website = new URI("http://"+ipAdresse +"/timer1stop?aus=" +  parameterTimer1);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop?aus="+  parameterTimer1);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Enables schedule 2 with its stored times; the reply is shown as "Timer 2 ist" followed by
     * the reply text.
     */
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void>
    {
        private String ipAdresse;
        private String timer2_an;
        private String timer2_aus;
        private String requestReply_Timer2_ON;

        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse,String timer2_an, String timer2_aus)
        {
            this.ipAdresse = ipAdresse;
            this.timer2_an= timer2_an;
            this.timer2_aus= timer2_aus;

        }


        @Override
        protected Void doInBackground(Void... params)
        {

            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus,timer2_an,ipAdresse);

            return null;
        }


        @Override
        protected void onPostExecute(Void result)
        {

            Toast.makeText(canna_lampe_singlepage_4.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Like send_Timer1_ON_Request but for /timer2on; its closing marker is "timer2OFF", and it
     * writes no log line.
     */
    public  String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Example: on "07:30" and off "19:00" give
            // /timer2on?timer2on=07:30timerONtimer2off=19:00timer2OFF.
            URI website = new URI("http://"+ipAdresse +"/timer2on?timer2on=" +  timer2_an+"timerONtimer2off="+timer2_aus+"timer2OFF");

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    /**
     * Disables schedule 2 and shows the reply as "Timer 2 ist" followed by the reply text.
     */
    private class HttpRequestAsyncTask_Timer2_OFF extends AsyncTask<Void, Void, Void>
    {
        private String ipAdresse;
        private String parameterTimer2;
        private String requestReply_Timer2_OFF;

        public HttpRequestAsyncTask_Timer2_OFF(String ipAdresse, String parameterTimer2)
        {
            this.ipAdresse = ipAdresse;
            this.parameterTimer2 = parameterTimer2;

        }


        @Override
        protected Void doInBackground(Void... params)
        {

            requestReply_Timer2_OFF = send_Timer2_OFF_Request( parameterTimer2,  ipAdresse);

            return null;
        }


        @Override
        protected void onPostExecute(Void result)
        {


            Toast.makeText(canna_lampe_singlepage_4.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends /timer2stop?aus=OFF for the value the Timer2 handler passes.
     */
    public  String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            URI website = new URI("http://"+ipAdresse +"/timer2stop?aus=" +  parameterTimer2);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Enables schedule 3 with its stored times; the reply is shown as "Timer 3 ist" followed by
     * the reply text.
     */
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void>
    {
        private String ipAdresse;
        private String timer3_an;
        private String timer3_aus;
        private String requestReply_Timer3_ON;

        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse,String timer3_an, String timer3_aus)
        {
            this.ipAdresse = ipAdresse;
            this.timer3_an= timer3_an;
            this.timer3_aus= timer3_aus;

        }


        @Override
        protected Void doInBackground(Void... params)
        {

            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus,timer3_an,ipAdresse);

            return null;
        }


        @Override
        protected void onPostExecute(Void result)
        {


            Toast.makeText(canna_lampe_singlepage_4.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Like send_Timer2_ON_Request but for /timer3on, with "timer3off=" and the closing marker
     * "timer3OFF".
     */
    public  String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            URI website = new URI("http://"+ipAdresse +"/timer3on?timer3on=" +  timer3_an+"timerONtimer3off="+timer3_aus+"timer3OFF");

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    /**
     * Disables schedule 3 and shows the reply as "Timer 3 ist" followed by the reply text.
     */
    private class HttpRequestAsyncTask_Timer3_OFF extends AsyncTask<Void, Void, Void>
    {
        private String ipAdresse;
        private String parameterTimer3;
        private String requestReply_Timer3_OFF;

        public HttpRequestAsyncTask_Timer3_OFF(String ipAdresse, String parameterTimer3)
        {
            this.ipAdresse = ipAdresse;
            this.parameterTimer3 = parameterTimer3;

        }


        @Override
        protected Void doInBackground(Void... params)
        {

            requestReply_Timer3_OFF = send_Timer3_OFF_Request( parameterTimer3, ipAdresse);

            return null;
        }


        @Override
        protected void onPostExecute(Void result)
        {


            Toast.makeText(canna_lampe_singlepage_4.this, "Timer 3 ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends /timer3stop?aus=OFF for the value the Timer3 handler passes.
     */
    public  String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            URI website = new URI("http://"+ipAdresse +"/timer3stop?aus=" +  parameterTimer3);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Enables schedule 4 with its stored times; the reply is shown as "Timer 4 ist" followed by
     * the reply text.
     */
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void>
    {
        private String ipAdresse;
        private String timer4_an;
        private String timer4_aus;
        private String requestReply_Timer4_ON;

        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse,String timer4_an, String timer4_aus)
        {
            this.ipAdresse = ipAdresse;
            this.timer4_an= timer4_an;
            this.timer4_aus= timer4_aus;

        }


        @Override
        protected Void doInBackground(Void... params)
        {

            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus,timer4_an,ipAdresse);

            return null;
        }


        @Override
        protected void onPostExecute(Void result)
        {


            Toast.makeText(canna_lampe_singlepage_4.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Like send_Timer2_ON_Request but for /timer4on, with "timer4off=" and the closing marker
     * "timer4OFF".
     */
    public  String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            URI website = new URI("http://"+ipAdresse +"/timer4on?timer4on=" +  timer4_an+"timerONtimer4off="+timer4_aus+"timer4OFF");

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    /**
     * Disables schedule 4 and shows the reply as "Timer 4 ist" followed by the reply text.
     */
    private class HttpRequestAsyncTask_Timer4_OFF extends AsyncTask<Void, Void, Void>
    {
        private String ipAdresse;
        private String parameterTimer4;
        private String requestReply_Timer4_OFF;

        public HttpRequestAsyncTask_Timer4_OFF(String ipAdresse, String parameterTimer4)
        {
            this.ipAdresse = ipAdresse;
            this.parameterTimer4 = parameterTimer4;

        }


        @Override
        protected Void doInBackground(Void... params)
        {

            requestReply_Timer4_OFF = send_Timer4_OFF_Request( parameterTimer4, ipAdresse);

            return null;
        }


        @Override
        protected void onPostExecute(Void result)
        {


            Toast.makeText(canna_lampe_singlepage_4.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends /timer4stop?aus=OFF for the value the Timer4 handler passes.
     */
    public  String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            URI website = new URI("http://"+ipAdresse +"/timer4stop?aus=" +  parameterTimer4);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Enables the sunrise schedule with the morning on time and offset; the reply is shown as
     * "Sonnenaufgang ist" followed by the reply text.
     */
    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void>
    {
        private String ipAdresse;
        private String timer_sa_e;
        private String offset_morgen;
        private String requestReply_Timer_SA_ON;

        public HttpRequestAsyncTask_Timer_SA_ON(String ipAdresse,String timer_sa_e, String offset_morgen)
        {
            this.ipAdresse = ipAdresse;
            this.timer_sa_e= timer_sa_e;
            this.offset_morgen= offset_morgen;

        }


        @Override
        protected Void doInBackground(Void... params)
        {

            // The offset goes first, matching the parameter order of send_Timer_SA_ON_Request.
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen,timer_sa_e,ipAdresse);

            return null;
        }


        @Override
        protected void onPostExecute(Void result)
        {


            Toast.makeText(canna_lampe_singlepage_4.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();

        }
    }

    public  String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // The offset follows the marker with no separator. Example: time "06:00" and offset
            // "15" give /timersaon?timersaon=06:00timerON15; an empty offset leaves the URL ending
            // in timerON.
            URI website = new URI("http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    /**
     * Disables the sunrise schedule and shows the reply as "Sonnenaufgang ist" followed by the
     * reply text.
     */
    private class HttpRequestAsyncTask_Timer_SA_OFF extends AsyncTask<Void, Void, Void>
    {
        private String ipAdresse;
        private String parameterTimer_sa;
        private String requestReply_Timer_SA_OFF;

        public HttpRequestAsyncTask_Timer_SA_OFF(String ipAdresse, String parameterTimer_sa)
        {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_sa = parameterTimer_sa;

        }


        @Override
        protected Void doInBackground(Void... params)
        {

            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request( parameterTimer_sa, ipAdresse);

            return null;
        }


        @Override
        protected void onPostExecute(Void result)
        {


            Toast.makeText(canna_lampe_singlepage_4.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends /timersaoff?aus=OFF for the value the Timer_sa handler passes.
     */
    public  String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            URI website = new URI("http://"+ipAdresse +"/timersaoff?aus=" +  parameterTimer_sa);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Enables the sunset schedule with the evening off time and offset; the reply is shown as
     * "Sonnenuntergang ist" followed by the reply text.
     */
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void>
    {
        private String ipAdresse;
        private String timer_su_a;
        private String offset_abend;
        private String requestReply_Timer_SU_ON;

        public HttpRequestAsyncTask_Timer_SU_ON(String ipAdresse,String timer_su_a, String offset_abend)
        {
            this.ipAdresse = ipAdresse;
            this.timer_su_a= timer_su_a;
            this.offset_abend= offset_abend;

        }


        @Override
        protected Void doInBackground(Void... params)
        {

            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend,timer_su_a,ipAdresse);

            return null;
        }


        @Override
        protected void onPostExecute(Void result)
        {


            Toast.makeText(canna_lampe_singlepage_4.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The second parameter receives the evening aus_abend time passed on by the Timer_su handler,
     * despite its name.
     */
    public  String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            // Same layout as the sunrise request: /timersuon?timersuon=, then the time, "timerON"
            // and the offset with no separators.
            URI website = new URI("http://"+ipAdresse +"/timersuon?timersuon=" +  timer_sa_a+"timerON"+offset_abend);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    /**
     * Disables the sunset schedule and shows the reply as "Sonnenuntergang ist" followed by the
     * reply text.
     */
    private class HttpRequestAsyncTask_Timer_SU_OFF extends AsyncTask<Void, Void, Void>
    {
        private String ipAdresse;
        private String parameterTimer_su;
        private String requestReply_Timer_SU_OFF;

        public HttpRequestAsyncTask_Timer_SU_OFF(String ipAdresse, String parameterTimer_su)
        {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_su = parameterTimer_su;

        }


        @Override
        protected Void doInBackground(Void... params)
        {

            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request( parameterTimer_su, ipAdresse);

            return null;
        }


        @Override
        protected void onPostExecute(Void result)
        {


            Toast.makeText(canna_lampe_singlepage_4.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends /timersuoff?aus=OFF for the value the Timer_su handler passes.
     */
    public  String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            URI website = new URI("http://"+ipAdresse +"/timersuoff?aus=" +  parameterTimer_su);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    /**
     * Reports the level remembered by the OFF button to the device. The reply in requestReply_c1
     * is not used, since onPostExecute is empty.
     */
    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String>
    {
        private String ipAdresse;
        private String pflt1status_str;
        private String requestReply_c1;

        public HttpRequestAsyncTask_changeoben(String ipAdresse, String pflt1status_str)
        {
            this.ipAdresse = ipAdresse;
            this.pflt1status_str=pflt1status_str;
        }


        @Override
        protected String doInBackground(String... params)
        {

            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);

            return null;
        }


        @Override
        protected void onPostExecute(String result)
        {

        }
    }

    /**
     * Builds /changeoben?changeoben=N with N the remembered level as decimal text, for example 70
     * after OFF from a slider at 70. Errors come back as the exception message and are ignored by
     * the task.
     */
    public  String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

            URI website = new URI("http://"+ipAdresse +"/changeoben?changeoben=" + pflt1status_str);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }

            content.close();


        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }




    /**
     * Runs when the stopped activity comes back to the front and re-reads only the TIMER1 to
     * TIMER4 and SUNRISE files, so times saved there while this screen was stopped appear in the
     * fields. Labels, switch states, the slider and the address keep the values they had before
     * the activity was stopped.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        //Timer werden eingelesen

        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        // Same files, keys and empty defaults as in onCreate, so both methods show the same text
        // for the same stored data.
        String timer1_an =timer11Speicher.getString("Timer1_an", "");
        String timer1_aus =timer11Speicher.getString("Timer1_aus", "");

        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        String timer2_an =timer21Speicher.getString("Timer2_an", "");
        String timer2_aus =timer21Speicher.getString("Timer2_aus", "");

        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        String timer3_an =timer31Speicher.getString("Timer3_an", "");
        String timer3_aus =timer31Speicher.getString("Timer3_aus", "");

        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        String timer4_an =timer41Speicher.getString("Timer4_an", "");
        String timer4_aus =timer41Speicher.getString("Timer4_aus", "");

        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_sa_e=timer51Speicher.getString("ein_morgen", "");
        String timer_sa_a=timer51Speicher.getString("aus_morgen", "");

        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_su_e=timer61Speicher.getString("ein_abend", "");
        String timer_su_a=timer61Speicher.getString("aus_abend", "");

        //Timer werden gesetzt
        timer_1_an.setText(timer1_an);
        // The text fields were assigned in onCreate, which always runs before any onRestart of the
        // same instance.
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
     * The menu's two entries lead to the Zeitschaltuhr and sonnenaufgang activities in
     * onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean erfolg;
        // The home arrow finishes the activity, then the switch below still runs; its id matches
        // neither case, so the default branch returns the superclass result.
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        // Each menu entry starts its activity on top of this one; when that activity finishes and
        // this one comes back, onRestart refreshes the time fields.
        switch(item.getItemId()) {
            case R.id.navigation_item_1_1:
                Intent zeitschaltuhrIntent= new Intent(this, Zeitschaltuhr.class);
                startActivity(zeitschaltuhrIntent);
                erfolg=true;break;
            case R.id.navigation_item_1_2:
                Intent sonnenaufgangIntent= new Intent(this, sonnenaufgang.class);
                startActivity(sonnenaufgangIntent);
                erfolg=true;break;
            default: erfolg = super.onOptionsItemSelected(item);
        }
        return erfolg;
    }
}
