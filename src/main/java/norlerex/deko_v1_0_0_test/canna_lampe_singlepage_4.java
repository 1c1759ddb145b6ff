/*
 * Controls one device over HTTP GET requests. A slider sends a dimmer level, two buttons send ON
 * and OFF, and six switches arm or stop four timers plus a sunrise and a sunset schedule. onCreate
 * restores every view from SharedPreferences, asks the device for its current level by sending the
 * phone's own Wi-Fi address, and wires the listeners. Each user action updates the screen and
 * writes the new state back to SharedPreferences. When the address shown in textView2 is
 * non-empty, it also starts an AsyncTask: doInBackground calls a blocking send method and
 * onPostExecute reports on the UI thread. DIMMER_C4 carries, between presses, the level the ON
 * button brings back.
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
 * The activity is itself the click listener for the ON and OFF buttons, while the slider and the
 * six switches get anonymous listeners in onCreate. Network work sits in inner AsyncTask classes,
 * each tied to one send method of the activity. Those methods block for up to a 2000 ms connect
 * wait plus a 2000 ms read wait, so they run off the UI thread.
 */
public class canna_lampe_singlepage_4 extends AppCompatActivity implements View.OnClickListener {
    private Button button_pflt1_aus;
    /**
     * Shows the device address. Every handler reads its trimmed text as the target host, so an
     * empty view means no request is sent at all while the local state is still saved.
     */
    private TextView textView2;
    private TextView dimmerobenpflt1value;
    private TextView dimmeruntenpflt1value;
    private Button button_pflt3_ein;
    /**
     * Dimmer slider. Its level is stored as Dimmer1 in DIMMER_C4, and code sets it from onCreate,
     * from the ON and OFF buttons and from the level reply in HttpRequestAsyncTask_seekbar.
     */
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;

    String ip4;
    /**
     * Last slider level seen by the slider listener. onProgressChanged keeps it current, and
     * onStopTrackingTouch reads it to send and store the level.
     */
    Integer progress_oben;
    Integer progress_unten;

    /**
     * Level reported by the device in HttpRequestAsyncTask_seekbar, read back by the Runnable that
     * moves the slider. onClick declares locals with the same names, so it neither reads nor
     * writes this field.
     */
    int pflt11status;
    int pflt12status;
    int pflt1status;
    int pflt2status;


    TextView IP_own;
    /**
     * Shows the on/off state as AN or AUS, stored under Label4 in LABELC4. After an ON or OFF
     * request, the device's reply text replaces what is shown.
     */
    TextView label4;
    TextView label4_Timer1;
    TextView label4_Timer2;
    TextView label4_Timer3;
    TextView label4_Timer4;
    TextView label_SA4;
    TextView label_SU4;
    /**
     * Enable switches for timers 1 to 4, sunrise and sunset. Each one's checked state is kept as a
     * boolean in its own SWITCH_C* preferences file and restored in onCreate.
     */
    Switch Timer1;
    Switch Timer2;
    Switch Timer3;
    Switch Timer4;
    Switch Timer_sa;
    Switch Timer_su;
    /**
     * Show the on and off times of each schedule as read from the TIMER1 to TIMER4 and SUNRISE
     * preferences files; onRestart refreshes them when the screen returns.
     */
    TextView timer_1_an;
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

    TextView textnamepflt4;
    TextView textortpflt4;

    /**
     * Restores the whole screen from SharedPreferences, then contacts the device. Views must be
     * looked up after setContentView and before any setText on them. The stored address must be
     * read before the branch that decides whether the device is asked for its level.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canna_lampe_singlepage_4);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Name und Ort zum Topf übergeben
        textnamepflt4 = (TextView) findViewById(R.id.textnamepflt4);
        textortpflt4 = (TextView) findViewById(R.id.textortpflt4);

        //TextViews
        label4 = (TextView) findViewById(R.id.Label4);
        label4_Timer1 = (TextView) findViewById(R.id.label4_Timer1);
        label4_Timer2 = (TextView) findViewById(R.id.label4_Timer2);
        label4_Timer3 = (TextView) findViewById(R.id.label4_Timer3);
        label4_Timer4 = (TextView) findViewById(R.id.label4_Timer4);
        label_SA4 = (TextView) findViewById(R.id.label_SA4);
        label_SU4 = (TextView) findViewById(R.id.label_SU4);

        //Switchbuttons
        Timer1 = (Switch) findViewById(R.id.switch_Timer1);
        Timer2 = (Switch) findViewById(R.id.switch_Timer2);
        Timer3 = (Switch) findViewById(R.id.switch_Timer3);
        Timer4 = (Switch) findViewById(R.id.switch_Timer4);
        Timer_sa = (Switch) findViewById(R.id.switch_sonnenaufgang);
        Timer_su = (Switch) findViewById(R.id.switch_sonnenuntergang);

        //IP-Anzeige der Lampe
        textView2 = (TextView) findViewById(R.id.textView2);
        textView2.getText().toString().trim();

        //IP Adresse aus dem Speicher holen
        SharedPreferences sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        // Device address kept under ip_Cala4 in the Cannalampe file. An empty string stands for no
        // address entered, which the branch further down tests for.
        String ip4 = sharedPref.getString("ip_Cala4", "");
        textView2.setText(sharedPref.getString("ip_Cala4", ""));

        //Name und Ort zum Topf übergeben
        textnamepflt4.setText(sharedPref.getString("name_Cala4", ""));
        textortpflt4.setText(sharedPref.getString("ort_Cala4", ""));

        //Dimmerwert aus dem Speicher holen
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
        // DIMMER_C4 keeps two levels: Dimmer1, the current slider level, and Dimmer11, the level
        // the ON button brings back. Of the values read here, only Dimmer1 positions the slider
        // below.
        int Dimmer11 = dimmer11Speicher.getInt("Dimmer11", 0);

        //Dimmerwert aus dem Speicher holen
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
        int Dimmer12 = dimmer12Speicher.getInt("Dimmer12", 0);

        //Dimmerwert aus dem Speicher holen
        dimmer11Speicher = getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
        int Dimmer1 = dimmer11Speicher.getInt("Dimmer1", 0);

        //Dimmerwert aus dem Speicher holen
        dimmer12Speicher = getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
        int Dimmer2 = dimmer12Speicher.getInt("Dimmer2", 0);

        //Labelstatus aus dem Speicher holen
        SharedPreferences label1Speicher = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
        // With nothing stored, the label starts as AUS; the same default applies to each schedule
        // label below.
        String Label11 = label1Speicher.getString("Label4", "AUS");
        label4.setText(Label11);

        //LabelTimer1status aus dem Speicher holen
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
        String Label_T1 = labeT1Speicher.getString("Label4_T1", "AUS");
        label4_Timer1.setText(Label_T1);

        //LabelTimer2status aus dem Speicher holen
        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
        String Label_T2 = labeT2Speicher.getString("Label4_T2", "AUS");
        label4_Timer2.setText(Label_T2);

        //LabelTimer3status aus dem Speicher holen
        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
        String Label_T3 = labeT3Speicher.getString("Label4_T3", "AUS");
        label4_Timer3.setText(Label_T3);

        //LabelTimer4status aus dem Speicher holen
        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
        String Label_T4 = labeT4Speicher.getString("Label4_T4", "AUS");
        label4_Timer4.setText(Label_T4);

        //LabelTimer5status aus dem Speicher holen
        SharedPreferences labeT5Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        // The sunrise and sunset labels live in their own files, LABEL_CSA and LABEL_CSU, which
        // the two schedule switches write.
        String Label_SA4 = labeT5Speicher.getString("Label_SA4", "AUS");
        label_SA4.setText(Label_SA4);

        //LabelTimer6status aus dem Speicher holen
        SharedPreferences labeT6Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String Label_SU4 = labeT6Speicher.getString("Label_SU4", "AUS");
        label_SU4.setText(Label_SU4);

        //TimerAn/Aus Anzeigen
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

        //TimerAn/Aus aus dem Speicher holen
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        String Timer1_an = timer11Speicher.getString("Timer1_an", "");
        String Timer1_aus = timer11Speicher.getString("Timer1_aus", "");
        // These texts come from the Cannalampe file. The setText calls further down overwrite them
        // with the values read from the TIMER and SUNRISE files, so those are what the screen
        // finally shows.
        timer_1_an.setText(sharedPref.getString("Timer1_an", ""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus", ""));

        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        String Timer2_an = timer21Speicher.getString("Timer2_an", "");
        String Timer2_aus = timer21Speicher.getString("Timer2_aus", "");
        timer_2_an.setText(sharedPref.getString("Timer2_an", ""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus", ""));

        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        String Timer3_an = timer31Speicher.getString("Timer3_an", "");
        String Timer3_aus = timer31Speicher.getString("Timer3_aus", "");
        timer_3_an.setText(sharedPref.getString("Timer3_an", ""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus", ""));

        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        String Timer4_an = timer41Speicher.getString("Timer4_an", "");
        String Timer4_aus = timer41Speicher.getString("Timer4_aus", "");
        timer_4_an.setText(sharedPref.getString("Timer4_an", ""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus", ""));

        // SUNRISE holds the morning pair ein_morgen and aus_morgen and the evening pair ein_abend
        // and aus_abend, plus the offsets that the sunrise and sunset switches send.
        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String Timer_sa_e = timer51Speicher.getString("ein_morgen", "");
        String Timer_sa_a = timer51Speicher.getString("aus_morgen", "");
        timer_sa_ein.setText(sharedPref.getString("ein_morgen", ""));
        timer_sa_aus.setText(sharedPref.getString("aus_morgen", ""));

        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String Timer_su_e = timer61Speicher.getString("ein_abend", "");
        String Timer_su_a = timer61Speicher.getString("aus_abend", "");
        timer_su_ein.setText(sharedPref.getString("ein_abend", ""));
        timer_su_aus.setText(sharedPref.getString("aus_abend", ""));


        // Last writes win: the address view and all twelve time views end up showing the values
        // read above from their own preferences files.
        textView2.setText(ip4);
        timer_1_an.setText(Timer1_an);
        timer_1_aus.setText(Timer1_aus);

        timer_2_an.setText(Timer2_an);
        timer_2_aus.setText(Timer2_aus);

        timer_3_an.setText(Timer3_an);
        timer_3_aus.setText(Timer3_aus);

        timer_4_an.setText(Timer4_an);
        timer_4_aus.setText(Timer4_aus);

        timer_sa_ein.setText(Timer_sa_e);
        timer_sa_aus.setText(Timer_sa_a);

        timer_su_ein.setText(Timer_su_e);
        timer_su_aus.setText(Timer_su_a);

        //Switch aus dem Speicher holen
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C41", Context.MODE_PRIVATE);
        // Restores each switch quietly. setChecked does not call an OnClickListener, and the
        // listeners are attached only later, so no timer request is sent at start.
        boolean Switch1 = switch1Speicher.getBoolean("switch1", false);
        Timer1.setChecked(Switch1);

        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C42", Context.MODE_PRIVATE);
        boolean Switch2 = switch2Speicher.getBoolean("switch2", false);
        Timer2.setChecked(Switch2);

        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C43", Context.MODE_PRIVATE);
        boolean Switch3 = switch3Speicher.getBoolean("switch3", false);
        Timer3.setChecked(Switch3);

        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C44", Context.MODE_PRIVATE);
        boolean Switch4 = switch4Speicher.getBoolean("switch4", false);
        Timer4.setChecked(Switch4);

        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
        boolean Switch_SA4 = switch5Speicher.getBoolean("switch_sa4", false);
        Timer_sa.setChecked(Switch_SA4);

        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
        boolean Switch_SU4 = switch6Speicher.getBoolean("switch_su4", false);
        Timer_su.setChecked(Switch_SU4);


        //Buttons
        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein);
        // Both buttons share the activity's onClick, which tells them apart by view id.
        button_pflt3_ein.setOnClickListener(this);
        button_pflt1_aus = (Button) findViewById(R.id.button_pflt1_aus);
        button_pflt1_aus.setOnClickListener(this);

        //Eigene IP-Adresse herausfinden
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();

        // Formatter.formatIpAddress turns the integer from WifiInfo into dotted text; the result
        // is final so it can be passed to the task.
        final String own_ipAddress = Formatter.formatIpAddress(ip);

        //IP Adresse aus dem Speicher holen
        SharedPreferences sharedPref2 = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        // Read again here, and this value alone decides whether the device is contacted.
        ip4 = sharedPref2.getString("ip_Cala4", "");

        // No address: the on/off label is cleared and the empty text is stored under Label4. It
        // therefore stays blank on later starts until a slider release or a button press stores AN
        // or AUS.
        if (ip4.isEmpty()) {
            label4.setText("");
            final String labelL1 = label4.getText().toString();
            Toast.makeText(canna_lampe_singlepage_4.this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();

            //Label in den Speicher schreiben
            SharedPreferences labelL1Speicher = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label4", labelL1);
            pref3Editor.apply();
        } else {
            //IST-Werte senden und holen
            new canna_lampe_singlepage_4.HttpRequestAsyncTask_seekbar(
                    ip4, own_ipAddress
            ).execute();
        }


        //Seekbar1 DIMMER_C4
        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);

        // Puts the slider at the stored level; with nothing stored, Dimmer1 defaults to 0. The
        // change listener is attached only afterwards, so this neither touches progress_oben nor
        // sends anything.
        if (Dimmer1 == 0) {
            seekbarpflt1_1.setProgress(0);
        } else {
            seekbarpflt1_1.setProgress(Dimmer1);
        }
        // Tints the progress drawable orange (RGB 250, 125, 3) with SRC_IN, so only the drawable's
        // drawn pixels change color.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250,125,3), PorterDuff.Mode.SRC_IN);
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Runs for user drags and for setProgress calls from code alike, so progress_oben
            // follows every change, including the ones made by the buttons and the level reply.
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                progress_oben = pr_oben;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Fires only when the user lets go of the slider, so one request goes out per drag
            // instead of one per step. Calls to setProgress from code never reach here.
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The target host comes from the text of textView2, not from the preferences.
                String ipAdresse = textView2.getText().toString().trim();
                progress_oben = seekBar.getProgress();
                String dimmer_value_oben = Integer.toString(progress_oben);
                // AUS is the default, so a release at 0 stores and shows AUS.
                String Label1 = "AUS";

                //Dimmer1
                if (ipAdresse.length() > 0) {
                    // Sends the level as /dimmer1?dimmer1=<level>. With no address shown, the
                    // level and label are still saved locally below.
                    new canna_lampe_singlepage_4.HttpRequestAsyncTask_dimmer_oben(
                            ipAdresse, dimmer_value_oben)
                            .execute();

                }

                // A level above 0 switches the label to "AN", 0 to "AUS", shown and stored
                // under Label4.
                if (progress_oben > 0) {
                    Label1 = "AN";
                }
                label4.setText(Label1);

                //Label in den Speicher schreiben
                SharedPreferences label1Speicher = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = label1Speicher.edit();
                pref3Editor.putString("Label4", Label1);
                pref3Editor.apply();

                //Dimmerstatus in den Speicher schreiben
                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer1Speicher.edit();
                // Stores the released level. For example, after a release at 45 the next onCreate
                // puts the slider back at 45, and the OFF button can keep 45 for a later ON.
                prefEditor.putInt("Dimmer1", progress_oben);
                prefEditor.apply();

                //Dimmerstatus in den Speicher schreiben für min-Wert
                if (progress_oben == 0) {
                    //Dimmerstatus in den Speicher schreiben
                    SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
                    // Dropping the slider to 0 also clears the kept level. A later ON press then
                    // finds 0 in Dimmer11 and falls back to 100.
                    SharedPreferences.Editor pref1Editor = dimmer11Speicher.edit();
                    pref1Editor.putInt("Dimmer11", progress_oben);
                    pref1Editor.apply();
                }

            }
        });

        //Switch Timer1

        Timer1.setOnClickListener(new View.OnClickListener() {
            // Runs after the switch has toggled, because CompoundButton flips its checked state
            // before calling the click listener, so isChecked gives the new state.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String Label1 = "";

                //Status aus dem Speicher holen
                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
                // Times are read at click time, so the values in TIMER1 at that moment are the
                // ones sent, not those shown since onCreate or onRestart.
                String Timer1_an = timer11Speicher.getString("Timer1_an", "");
                String Timer1_aus = timer11Speicher.getString("Timer1_aus", "");

                if (Timer1.isChecked()){

                    //switch1 Status in den Speicher schreiben
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C41", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    // The switch state is saved even when no address is set, so the screen shows
                    // it again after a restart.
                    prefEditor.putBoolean("switch1", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        // Arms timer 1 with the stored on and off times; send_Timer1_ON_Request
                        // shows the URL they form.
                        new HttpRequestAsyncTask_Timer1_ON(ipAdresse,Timer1_an,Timer1_aus).execute();

                    }
                    // AKTIV marks an armed schedule. Unlike the on/off label, this text is never
                    // replaced by the device's reply; the reply only appears in a toast.
                    Label1 = "AKTIV";
                    label4_Timer1.setText(Label1);

                    //LabelT1 in den Speicher schreiben
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label4_T1", Label1);
                    pref3Editor.apply();
                } else {

                    // Disarming sends the fixed value OFF as the aus parameter of /timer1stop.
                    String parameterTimer1 = "OFF";

                    //switch1 Status in den Speicher schreiben
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C41", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch1", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer1_OFF(ipAdresse,parameterTimer1).execute();
                    }
                    Label1 = "AUS";
                    label4_Timer1.setText(Label1);

                    //LabelT1 in den Speicher schreiben
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label4_T1", Label1);
                    pref3Editor.apply();
                }
            }
        });

        //Switch Timer2
        Timer2.setOnClickListener(new View.OnClickListener() {
            // Same flow as the timer 1 switch, using TIMER2, SWITCH_C42 with key switch2,
            // LABEL_C_T2 with key Label4_T2, and the timer 2 tasks.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String Label1 = "";

                //Status aus dem Speicher holen
                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
                String Timer2_an = timer21Speicher.getString("Timer2_an", "");
                String Timer2_aus = timer21Speicher.getString("Timer2_aus", "");

                if (Timer2.isChecked()){

                    //switch2 Status in den Speicher schreiben
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C42", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch2", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_ON(ipAdresse,Timer2_an,Timer2_aus).execute();
                    }
                    Label1 = "AKTIV";
                    label4_Timer2.setText(Label1);

                    //LabelT2 in den Speicher schreiben
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label4_T2", Label1);
                    pref3Editor.apply();
                } else {

                    String parameterTimer2 = "OFF";
                    //switch2 Status in den Speicher schreiben
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C42", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch2", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer2_OFF(ipAdresse,parameterTimer2).execute();
                    }
                    Label1 = "AUS";
                    label4_Timer2.setText(Label1);

                    //LabelT2 in den Speicher schreiben
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label4_T2", Label1);
                    pref3Editor.apply();
                }

            }
        });

        //Switch Timer3
        Timer3.setOnClickListener(new View.OnClickListener() {
            // Same flow as the timer 1 switch, using TIMER3, SWITCH_C43 with key switch3,
            // LABEL_C_T3 with key Label4_T3, and the timer 3 tasks.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String Label1 = "";

                //Status aus dem Speicher holen
                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
                String Timer3_an = timer31Speicher.getString("Timer3_an", "");
                String Timer3_aus = timer31Speicher.getString("Timer3_aus", "");

                if (Timer3.isChecked()){

                    //switch3 Status in den Speicher schreiben
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C43", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch3", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_ON(ipAdresse,Timer3_an,Timer3_aus).execute();
                    }
                    Label1 = "AKTIV";
                    label4_Timer3.setText(Label1);

                    //LabelT3 in den Speicher schreiben
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label4_T3", Label1);
                    pref3Editor.apply();
                } else {

                    String parameterTimer3 = "OFF";
                    //switch3 Status in den Speicher schreiben
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C43", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch3", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer3_OFF(ipAdresse,parameterTimer3).execute();
                    }
                    Label1 = "AUS";
                    label4_Timer3.setText(Label1);

                    //LabelT3 in den Speicher schreiben
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label4_T3", Label1);
                    pref3Editor.apply();
                }

            }
        });

        //Switch Timer4
        Timer4.setOnClickListener(new View.OnClickListener() {
            // Same flow as the timer 1 switch, using TIMER4, SWITCH_C44 with key switch4,
            // LABEL_C_T4 with key Label4_T4, and the timer 4 tasks.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String Label1 = "";

                //Status aus dem Speicher holen
                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
                String Timer4_an = timer41Speicher.getString("Timer4_an", "");
                String Timer4_aus = timer41Speicher.getString("Timer4_aus", "");

                if (Timer4.isChecked()){

                    //switch4 Status in den Speicher schreiben
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C44", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch4", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_ON(ipAdresse,Timer4_an,Timer4_aus).execute();
                    }
                    Label1 = "AKTIV";
                    label4_Timer4.setText(Label1);

                    //LabelT4 in den Speicher schreiben
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label4_T4", Label1);
                    pref3Editor.apply();
                } else {

                    String parameterTimer4 = "OFF";
                    //switch4 Status in den Speicher schreiben
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C44", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch4", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer4_OFF(ipAdresse,parameterTimer4).execute();
                    }
                    Label1 = "AUS";
                    label4_Timer4.setText(Label1);

                    //LabelT4 in den Speicher schreiben
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label4_T4", Label1);
                    pref3Editor.apply();
                }
            }
        });

        //Switch Sunrise
        Timer_sa.setOnClickListener(new View.OnClickListener() {
            // Sunrise switch. Arming sends the morning on time ein_morgen and offset_morgen, and
            // disarming sends OFF to /timersaoff. The state goes to SWITCH_CSA under switch_sa4
            // and to LABEL_CSA under Label_SA4.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String Label1 = "";

                //Status aus dem Speicher holen
                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                // Both values default to empty strings, which are then sent as empty parts of the
                // query value.
                String Timer_sa_e = timer51Speicher.getString("ein_morgen", "");
                String offset_morgen = timer51Speicher.getString("offset_morgen","");

                if (Timer_sa.isChecked()){

                    //switch5 Status in den Speicher schreiben
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa4", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_ON(ipAdresse,Timer_sa_e,offset_morgen).execute();
                    }
                    Label1 = "AKTIV";
                    label_SA4.setText(Label1);

                    //LabelT5 in den Speicher schreiben
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA4", Label1);
                    pref3Editor.apply();
                } else {

                    String parameterTimer_sa = "OFF";
                    //switch5 Status in den Speicher schreiben
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa4", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse,parameterTimer_sa).execute();
                    }
                    Label1 = "AUS";
                    label_SA4.setText(Label1);

                    //LabelT5 in den Speicher schreiben
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA4", Label1);
                    pref3Editor.apply();
                }
            }
        });

        //Switch Sunset
        Timer_su.setOnClickListener(new View.OnClickListener() {
            // Sunset switch. Arming sends the evening off time aus_abend with offset_abend, not
            // the on time ein_abend. The state goes to SWITCH_CSU under switch_su4 and to
            // LABEL_CSU under Label_SU4.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String Label1 = "";

                //Status aus dem Speicher holen
                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                String Timer_su_a = timer61Speicher.getString("aus_abend", "");
                String offset_abend = timer61Speicher.getString("offset_abend","");

                if (Timer_su.isChecked()){

                    //switch6 Status in den Speicher schreiben
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su4", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_ON(ipAdresse,Timer_su_a,offset_abend).execute();
                    }
                    Label1 = "AKTIV";
                    label_SU4.setText(Label1);

                    //LabelT6 in den Speicher schreiben
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU4", Label1);
                    pref3Editor.apply();
                } else {

                    String parameterTimer_su = "OFF";
                    //switch6 Status in den Speicher schreiben
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su4", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new canna_lampe_singlepage_4.HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse,parameterTimer_su).execute();
                    }
                    Label1 = "AUS";
                    label_SU4.setText(Label1);

                    //LabelT6 in den Speicher schreiben
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU4", Label1);
                    pref3Editor.apply();
                }
            }
        });




    }

    /**
     * Handles the ON and OFF buttons. The current level Dimmer1 and the kept level Dimmer11 are
     * read from DIMMER_C4 on each press, so those two keys carry the state between presses.
     * Example: at level 60, OFF keeps 60 in Dimmer11 and sets Dimmer1 to 0, and the next ON
     * restores 60 from Dimmer11.
     */
    @Override

    public void onClick(View view) {
        String ipAdresse = textView2.getText().toString().trim();
        String parameterValue = "";

        //Dimmerstatus aus dem Speicher holen
        SharedPreferences dimmer1speicher = getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
        // Current level, which OFF keeps when it is not 0.
        int status = dimmer1speicher.getInt("Dimmer1", 0);
        int pflt1status = status;

        SharedPreferences dimmer11speicher = getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
        // Kept level, which ON restores.
        int status11 = dimmer11speicher.getInt("Dimmer11", 0);
        int pflt11status = status11;

        String Label1 = "";

        if (view.getId() == button_pflt3_ein.getId()) {
            parameterValue = "ON";
            // ON starts from the kept level, not from the current one.
            pflt1status = pflt11status;

            // Sends /onoff?onoff=ON; when the reply arrives, it replaces label4's text.
            if (ipAdresse.length() > 0) {
                new canna_lampe_singlepage_4.HttpRequestAsyncTask(
                        ipAdresse, parameterValue
                )
                        .execute();
            }

            // A kept level of 0, for example after the slider was released at 0, becomes 100.
            // Either way the slider moves without firing onStopTrackingTouch, so no dimmer1
            // request is sent for it.
            if(pflt1status==0) {
                pflt1status = 100;
                seekbarpflt1_1.setProgress(pflt1status);
            }
            else if (pflt1status!=0){
                seekbarpflt1_1.setProgress(pflt1status);
            }

            Label1  = "AN";
            label4.setText(Label1);

            //Label in den Speicher schreiben
            SharedPreferences label1Speicher = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label1Speicher.edit();
            pref3Editor.putString("Label4", Label1);
            pref3Editor.apply();


            //Dimmerstatus in den Speicher schreiben
            SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmer1Speicher.edit();
            // Stores the restored level as current, so a following OFF keeps it again.
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();



        } else



            if (view.getId() == button_pflt1_aus.getId()) {
            // OFF sends /onoff?onoff=OFF, then reports the kept level to the device through
            // /changeoben.
            parameterValue = "OFF";
            if (ipAdresse.length() > 0) {
                new canna_lampe_singlepage_4.HttpRequestAsyncTask(
                        ipAdresse, parameterValue
                )
                        .execute();
            }
            Label1  = "AUS";
            label4.setText(Label1);
            // Moving the slider to 0 from code sends nothing through the slider listener; the
            // level to return to goes out by /changeoben below.
            seekbarpflt1_1.setProgress(0);
            // Keeps the level from before OFF, for example 60, so the ON button can restore it
            // later. When it is already off, the kept level stays.
            if (pflt1status != 0) {
                pflt11status = pflt1status;
            }

            if (ipAdresse.length() > 0) {
                // Example: with Dimmer1 at 60 the request is /changeoben?changeoben=60. Pressed
                // again while already off, the earlier kept value is sent again.
                String pflt1status_str = Integer.toString(pflt11status);
                System.out.println(pflt1status_str);
                new HttpRequestAsyncTask_changeoben(
                        ipAdresse, pflt1status_str)
                        .execute();

            }
            // The current level is 0 from here on; it and the kept level are both written back
            // below.
            pflt1status = 0;

            //Label in den Speicher schreiben
            SharedPreferences label1Speicher = getSharedPreferences("LABELC4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label1Speicher.edit();
            pref3Editor.putString("Label4", Label1);
            pref3Editor.apply();

            //Dimmerstatus in den Speicher schreiben
            SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref5Editor = dimmer1Speicher.edit();
            // Kept level for the next ON press.
            pref5Editor.putInt("Dimmer11", pflt11status);
            pref5Editor.apply();



            //Dimmerstatus in den Speicher schreiben
            SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C4", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmer11Speicher.edit();
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();

        }
    }

    /**
     * Asks the device for its current level once from onCreate and moves the slider to it, or
     * closes the screen when the reply is not a level.
     */
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {
        /**
         * ip4 is the device address and own_ipAddress the phone's; requestReply_change carries the
         * reply from the background thread to onPostExecute.
         */
        private String requestReply_change, ip4, own_ipAddress;


        public HttpRequestAsyncTask_seekbar(String ip4, String own_ipAddress) {
            this.ip4 = ip4;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... params) {
            // sendRequest_seekbar takes the phone's address first and the device address second.
            this.requestReply_change = sendRequest_seekbar(own_ipAddress, ip4);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the UI thread after doInBackground has returned, so the field
            // written there is set by now.
            String changevalues = this.requestReply_change;

            // Only a non-empty reply shorter than 7 characters that starts with digits counts as a
            // level reading. Its leading digits (up to three) are parsed as the level, so a reply of
            // "45" sets the slider to 45 and "100" to 100. Any other reply closes this screen and shows "Keine
            // Verbindung". That includes the exception text sendRequest_seekbar returns when the
            // request fails.
            if(changevalues != null && changevalues.length() > 0 && changevalues.length() < 7
                    && changevalues.matches("\\d.*")) {
                String change_str = changevalues.replaceAll("^(\\d{1,3}).*$", "$1");
                int change = Integer.valueOf(change_str.toString());
                pflt11status = change;
                // The runnable reads the field pflt11status when it runs, placing the slider at
                // the level just parsed. Its setProgress fires onProgressChanged, which updates
                // progress_oben but sends nothing.
                canna_lampe_singlepage_4.this.seekbarpflt1_1.post(new Runnable() {
                    public void run() {
                        canna_lampe_singlepage_4.this.seekbarpflt1_1.setProgress(pflt11status);
                    }
                });
            }else{
                // Finishing returns to the previous screen; the toast uses this activity as its
                // context and is still shown.
                canna_lampe_singlepage_4.this.finish();
                Toast.makeText(canna_lampe_singlepage_4.this,
                        "Keine Verbindung", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Blocking request used by HttpRequestAsyncTask_seekbar. It sends the phone's own address to
     * /seekbar and returns the whole reply body, or the exception's message when the request
     * fails.
     */
    public String sendRequest_seekbar(String own_ipAdress, String ip4) {
        HttpParams httpParams = new BasicHttpParams();
        // The connect wait and the read wait are each capped at 2000 ms, so a device that does not
        // answer makes the call fail instead of hanging.
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);

        try {
            URI website = new URI("http://" + ip4 + "/seekbar?" + "seekbar=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip4 + "/" + "seekbar?" + "=" + own_ipAdress);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            // readLine drops line breaks, so a body of several lines is joined with no separator;
            // 4 and 5 on two lines become 45.
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            // The exception message becomes the reply. onPostExecute accepts it only if it is
            // under 7 characters and starts with a digit, and a null message is caught by its null
            // check.
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            // Shutting down the connection manager in finally releases the connections on success
            // and failure alike; each call builds a fresh client.
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Blocking ON/OFF request for HttpRequestAsyncTask. Unlike the other send methods, it returns
     * null on a caught failure, which is how that task tells a failure from a reply.
     */
    public String sendRequest(String ipAdresse, String parameterValue) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/onoff" + "?onoff=" + parameterValue);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://" + ipAdresse + "/" + parameterValue);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            // null here, not the message, so the task shows Keine Verbindung.
            serverResponse = null;
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = null;
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = null;
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Sends ON or OFF for the button handler and shows the result: a toast with the reply plus the
     * reply as label4 text, or Keine Verbindung when sendRequest returned null.
     */
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {
        private String requestReply, ipAdresse, parameterValue;

        public HttpRequestAsyncTask(String ipAdresse, String parameterValue ) {
            this.ipAdresse = ipAdresse;
            this.parameterValue = parameterValue;
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs on a background thread; the result, or null on failure, is kept in the field
            // for onPostExecute.
            this.requestReply = sendRequest(ipAdresse, parameterValue);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // null only comes from a caught exception in sendRequest; an empty body passes this
            // check and is shown as an empty reply.
            if (requestReply == null) {
                Toast.makeText(canna_lampe_singlepage_4.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(canna_lampe_singlepage_4.this,
                    "Licht ist " + this.requestReply, Toast.LENGTH_SHORT).show();

            // The reply text overrides the AN or AUS set in onClick on screen only; LABELC4 keeps
            // what onClick stored, and that is what onCreate shows next time.
            label4.setText(this.requestReply);
        }
    }

    /**
     * Sends the released slider level. It defines no onPostExecute, so the screen shows nothing
     * about the result.
     */
    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {
        private String requestReply_1, ipAdresse, dimmer_value_oben;

        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben ) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;
        }

        @Override
        protected String doInBackground(String... params) {
            // sendrequestdimmeroben takes the level first and the address second.
            this.requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);
            return null;
        }
    }

    /**
     * Arms timer 1 on the device and shows its reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer1_ON, timer1_an, ipAdresse, timer1_aus;

        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus ) {
            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // send_Timer1_ON_Request takes the off time first, then the on time, then the address.
            this.requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus, timer1_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The toast shows the reply body, or the exception message when the request failed,
            // since the send method returns that message.
            Toast.makeText(canna_lampe_singlepage_4.this,
                    "Timer 1 ist " + this.requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Stops timer 1 on the device with the value OFF and shows its reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer1_OFF, ipAdresse, parameterTimer1;

        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse, String parameterTimer1 ) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer1 = parameterTimer1;
        }

        @Override
        protected Void doInBackground(Void... params) {
            this.requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_4.this,
                    "Timer 1 ist " + this.requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Timer 2 counterpart of the timer 1 arming task; the send method takes the off time first.
     */
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer2_ON, timer2_an, ipAdresse, timer2_aus;

        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse, String timer2_an, String timer2_aus ) {
            this.ipAdresse = ipAdresse;
            this.timer2_an = timer2_an;
            this.timer2_aus =timer2_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            this.requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus, timer2_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_4.this,
                    "Timer 2 ist " + this.requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Timer 2 counterpart of the timer 1 stop task.
     */
    private class HttpRequestAsyncTask_Timer2_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer2_OFF, ipAdresse, parameterTimer2;

        public HttpRequestAsyncTask_Timer2_OFF(String ipAdresse, String parameterTimer2 ) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer2 = parameterTimer2;
        }

        @Override
        protected Void doInBackground(Void... params) {
            this.requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_4.this,
                    "Timer 2 ist " + this.requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Timer 3 counterpart of the timer 1 arming task; the send method takes the off time first.
     */
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer3_ON, timer3_an, ipAdresse, timer3_aus;

        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse, String timer3_an, String timer3_aus) {
            this.ipAdresse = ipAdresse;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            this.requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus, timer3_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_4.this,
                    "Timer 3 ist " + this.requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Timer 3 counterpart of the timer 1 stop task.
     */
    private class HttpRequestAsyncTask_Timer3_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer3_OFF, ipAdresse, parameterTimer3;

        public HttpRequestAsyncTask_Timer3_OFF(String ipAdresse, String parameterTimer3) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer3 = parameterTimer3;
        }

        @Override
        protected Void doInBackground(Void... params) {
            this.requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_4.this,
                    "Timer 3 ist " + this.requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Timer 4 counterpart of the timer 1 arming task; the send method takes the off time first.
     */
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer4_ON, timer4_an, ipAdresse, timer4_aus;

        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse, String timer4_an, String timer4_aus) {
            this.ipAdresse = ipAdresse;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            this.requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus, timer4_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_4.this,
                    "Timer 4 ist " + this.requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Timer 4 counterpart of the timer 1 stop task.
     */
    private class HttpRequestAsyncTask_Timer4_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer4_OFF, ipAdresse, parameterTimer4;

        public HttpRequestAsyncTask_Timer4_OFF(String ipAdresse, String parameterTimer4) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer4 = parameterTimer4;
        }

        @Override
        protected Void doInBackground(Void... params) {
            this.requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_4.this,
                    "Timer 4 ist " + this.requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Arms the sunrise schedule with the morning on time and its offset, and shows the reply as
     * Sonnenaufgang ist followed by the reply.
     */
    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer_SA_ON, timer_sa_e, ipAdresse, offset_morgen;


        public HttpRequestAsyncTask_Timer_SA_ON (String ipAdresse, String timer_sa_e, String offset_morgen) {
            this.ipAdresse = ipAdresse;
            this.timer_sa_e = timer_sa_e;
            this.offset_morgen = offset_morgen;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // send_Timer_SA_ON_Request takes the offset first, then the time, then the address.
            this.requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen,timer_sa_e, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_4.this,
                    "Sonnenaufgang ist " + this.requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Stops the sunrise schedule with the value OFF and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer_SA_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer_SA_OFF, ipAdresse, parameterTimer_sa;

        public HttpRequestAsyncTask_Timer_SA_OFF(String ipAdresse, String parameterTimer_sa ) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_sa = parameterTimer_sa;
        }

        @Override
        protected Void doInBackground(Void... params) {
            this.requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_4.this,
                    "Sonnenaufgang ist " + this.requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Arms the sunset schedule with the evening off time and its offset, and shows the reply as
     * Sonnenuntergang ist followed by the reply.
     */
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer_SU_ON, timer_su_a, ipAdresse, offset_abend;

        public HttpRequestAsyncTask_Timer_SU_ON(String ipAdresse, String timer_su_a, String offset_abend  ) {
            this.ipAdresse = ipAdresse;
            this.timer_su_a = timer_su_a;
            this.offset_abend = offset_abend;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // send_Timer_SU_ON_Request takes the offset first, then the time, then the address.
            this.requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend,timer_su_a, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_4.this,
                    "Sonnenuntergang ist " + this.requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Stops the sunset schedule with the value OFF and shows the reply in a toast.
     */
    private class HttpRequestAsyncTask_Timer_SU_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer_SU_OFF, ipAdresse, parameterTimer_su;

        public HttpRequestAsyncTask_Timer_SU_OFF(String ipAdresse, String parameterTimer_su ) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_su = parameterTimer_su;
        }

        @Override
        protected Void doInBackground(Void... params) {
            this.requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_4.this,
                    "Sonnenuntergang ist " + this.requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Blocking dimmer request. It returns the reply body or the exception message, and its task
     * does not display either.
     */
    public String sendrequestdimmeroben(String dimmer_value_oben,String ipAdresse) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/dimmer1" + "?dimmer1=" + dimmer_value_oben);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://" + ipAdresse + "/" + dimmer_value_oben);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            // As in the other send methods, a failure turns into the exception message as the
            // return value.
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Blocking request that arms timer 1; the off time comes first in the parameter list.
     */
    public String send_Timer1_ON_Request(String timer1_aus,String timer1_an, String ipAdresse) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // The on and off times go into one query value with no & between them, and the markers
            // timerON and timerOFF separate the parts. With on time X and off time Y the query is
            // timer1on=XtimerONtimer1off=YtimerOFF; empty stored times leave just the markers.
            URI website = new URI("http://" + ipAdresse + "/timer1on" + "?timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus +"timerOFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1","http://" + ipAdresse + "/timer1on" + "?timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus +"timerOFF");

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Blocking request that stops timer 1.
     */
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer1stop" + "?aus=" + parameterTimer1);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1","http://" + ipAdresse + "/timer1stop" + "?aus=" + parameterTimer1);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Timer 2 version of send_Timer1_ON_Request, with the off time first.
     */
    public String send_Timer2_ON_Request(String timer2_aus,String timer2_an, String ipAdresse) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // Same layout as timer 1, but the closing marker is timer2OFF rather than timerOFF:
            // timer2on=XtimerONtimer2off=Ytimer2OFF.
            URI website = new URI("http://" + ipAdresse + "/timer2on" + "?timer2on=" + timer2_an + "timerONtimer2off=" + timer2_aus +"timer2OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Blocking request that stops timer 2.
     */
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer2stop" + "?aus=" + parameterTimer2);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Timer 3 version of send_Timer1_ON_Request, with the off time first.
     */
    public String send_Timer3_ON_Request(String timer3_aus,String timer3_an, String ipAdresse) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // Same layout as timer 1, but closed by timer3OFF:
            // timer3on=XtimerONtimer3off=Ytimer3OFF.
            URI website = new URI("http://" + ipAdresse + "/timer3on" + "?timer3on=" + timer3_an + "timerONtimer3off=" + timer3_aus +"timer3OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Blocking request that stops timer 3.
     */
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer3stop" + "?aus=" + parameterTimer3);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Timer 4 version of send_Timer1_ON_Request, with the off time first.
     */
    public String send_Timer4_ON_Request(String timer4_aus,String timer4_an, String ipAdresse) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // Same layout as timer 1, but closed by timer4OFF:
            // timer4on=XtimerONtimer4off=Ytimer4OFF.
            URI website = new URI("http://" + ipAdresse + "/timer4on" + "?timer4on=" + timer4_an + "timerONtimer4off=" + timer4_aus +"timer4OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Blocking request that stops timer 4.
     */
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer4stop" + "?aus=" + parameterTimer4);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Blocking request that arms the sunrise schedule; the offset comes first in the parameter
     * list.
     */
    public String send_Timer_SA_ON_Request(String offset_morgen,String timer_sa_e, String ipAdresse) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // The time, the marker timerON and the offset form one value. With time X and offset Z
            // the query is timersaon=XtimerONZ, and an empty offset leaves the value ending in
            // timerON.
            URI website = new URI("http://" + ipAdresse + "/timersaon" + "?timersaon=" + timer_sa_e+"timerON"+offset_morgen);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1","http://" + ipAdresse + "/timersaon" + "?timersaon=" + timer_sa_e+"timerON"+offset_morgen);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Blocking request that stops the sunrise schedule.
     */
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersaoff" + "?aus=" + parameterTimer_sa);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Blocking request that arms the sunset schedule; its timer_sa_a parameter receives aus_abend
     * from the sunset switch.
     */
    public String send_Timer_SU_ON_Request(String offset_abend,String timer_sa_a, String ipAdresse) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // Same value layout as sunrise: with time X and offset Z the query is
            // timersuon=XtimerONZ.
            URI website = new URI("http://" + ipAdresse + "/timersuon" + "?timersuon=" + timer_sa_a+"timerON"+offset_abend);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Blocking request that stops the sunset schedule.
     */
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersuoff" + "?aus=" + parameterTimer_su);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Reports the level kept after OFF to the device; its onPostExecute is empty, so no feedback
     * appears.
     */
    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String> {
        private String requestReply_c1, ipAdresse, pflt1status_str;


        public HttpRequestAsyncTask_changeoben(String ipAdresse, String pflt1status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt1status_str = pflt1status_str;
        }

        @Override
        protected String doInBackground(String... params) {
            this.requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);
            return null;
        }

        /**
         * Empty: the reply of /changeoben is not shown.
         */
        @Override
        protected void onPostExecute(String result) {
        }
    }

    /**
     * Blocking request to /changeoben. It returns the reply body, or the exception message on
     * failure.
     */
    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {
        // Http Request Params Object
        HttpParams httpParams = new BasicHttpParams();
        // Set Connection Timeout
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        // Create HttpClient Object
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/changeoben" + "?changeoben=" + pflt1status_str);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String bufferedStrChunk = null;
            while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                serverResponse += bufferedStrChunk;
            }
            inputStream.close();

        } catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        } catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Runs when the stopped activity returns to the front, for example after a screen started from
     * the menu closes. Only the timer times are read again; switches, labels and the slider keep
     * their current state, and the device is not asked again.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        //TimerAn/Aus aus dem Speicher holen
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        String Timer1_an = timer11Speicher.getString("Timer1_an", "");
        String Timer1_aus = timer11Speicher.getString("Timer1_aus", "");

        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        String Timer2_an = timer21Speicher.getString("Timer2_an", "");
        String Timer2_aus = timer21Speicher.getString("Timer2_aus", "");

        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        String Timer3_an = timer31Speicher.getString("Timer3_an", "");
        String Timer3_aus = timer31Speicher.getString("Timer3_aus", "");

        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        String Timer4_an = timer41Speicher.getString("Timer4_an", "");
        String Timer4_aus = timer41Speicher.getString("Timer4_aus", "");

        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String Timer_sa_e = timer51Speicher.getString("ein_morgen", "");
        String Timer_sa_a = timer51Speicher.getString("aus_morgen", "");

        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String Timer_su_e = timer61Speicher.getString("ein_abend", "");
        String Timer_su_a = timer61Speicher.getString("aus_abend", "");



        // Same views and sources as in onCreate, so values written to TIMER1 to TIMER4 and SUNRISE
        // while this screen was stopped show up.
        timer_1_an.setText(Timer1_an);
        timer_1_aus.setText(Timer1_aus);

        timer_2_an.setText(Timer2_an);
        timer_2_aus.setText(Timer2_aus);

        timer_3_an.setText(Timer3_an);
        timer_3_aus.setText(Timer3_aus);

        timer_4_an.setText(Timer4_an);
        timer_4_aus.setText(Timer4_aus);

        timer_sa_ein.setText(Timer_sa_e);
        timer_sa_aus.setText(Timer_sa_a);

        timer_su_ein.setText(Timer_su_e);
        timer_su_aus.setText(Timer_su_a);

    }

    /**
     * Builds the action bar menu from startseite_1; returning true lets it show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        return true;
    }

    /**
     * Opens the timer or sunrise screen from the menu, or closes this screen for the Up button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Value returned to the framework; true means the item was handled here.
        boolean weiterleitung = true;

        // Wenn der Button „Home“ (deine App links oben in der Ecke) ausgewählt wurde
        if (item.getItemId() == android.R.id.home) {
            // Wechselt zur letzten Aktivität zurück
            finish();
        }

        // The switch runs even after finish() for the Up button. That id falls to default, so the
        // superclass also gets it and its result is returned.
        switch (item.getItemId()) {
            case R.id.navigation_item_1_1:
                // Starts Zeitschaltuhr on top of this screen; when it closes, onRestart refreshes
                // the times.
                Intent zeitschaltuhr = new Intent(this, Zeitschaltuhr.class);
                startActivity(zeitschaltuhr);
                break;

            case R.id.navigation_item_1_2:
                // Starts sonnenaufgang on top of this screen; when it closes, onRestart refreshes
                // the sunrise and sunset times.
                Intent sonnenaufgang = new Intent(this, sonnenaufgang.class);
                startActivity(sonnenaufgang);
                break;

            default:
                weiterleitung = super.onOptionsItemSelected(item);
                break;
        }
        return weiterleitung;
    }



}
