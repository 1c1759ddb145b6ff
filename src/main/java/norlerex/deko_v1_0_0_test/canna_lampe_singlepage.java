/*
 * Controls one lamp on the local network through plain HTTP GET requests to its stored address.
 * The lamp can be switched on and off, dimmed with a slider, and driven by four clock timers plus
 * sunrise and sunset timers. onCreate restores labels, timer times, switch states and the slider
 * position from several SharedPreferences files. If an address is stored, onCreate also asks the
 * lamp for its current level, sending this phone's Wi-Fi address. Each user action updates views
 * and preferences on the UI thread, then starts an AsyncTask whose doInBackground calls one of the
 * blocking send methods; replies return in onPostExecute, mostly as toasts. Dimmer1 in DIMMER_C
 * holds the current level and Dimmer11 the level saved at OFF, which the next ON restores.
 */
package norlerex.deko_v1_0_0_test;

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
 * Registered as click listener only for the two lamp buttons; the switches and the slider get
 * anonymous listeners in onCreate. The view fields are looked up once in onCreate and read by
 * handlers that run later, so none of them may be used before onCreate has assigned them.
 */
public class canna_lampe_singlepage extends AppCompatActivity implements View.OnClickListener{


    TextView IP_own;
    String ip2;
    TextView label1;
    TextView label_Timer1;
    TextView label_Timer2;
    TextView label_Timer3;
    TextView label_Timer4;
    TextView label_SA;
    TextView label_SU;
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
    Switch Timer1;
    Switch Timer2;
    Switch Timer3;
    Switch Timer4;
    Switch Timer_sa;
    Switch Timer_su;
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;
    /**
     * Only the level-reply task writes pflt11status and only its Runnable reads it. onCreate and
     * onClick declare locals named like these status fields, so their reads and writes stay local
     * and never reach the fields.
     */
    int pflt11status;
    int pflt12status;
    int pflt1status;
    int pflt2status;
    private Button button_pflt1_ein;
    private Button button_pflt1_aus;
    private TextView dimmerobenpflt1value;
    private TextView dimmeruntenpflt1value;
    /**
     * Holds the lamp address. Every request handler reads this view's trimmed text at the moment
     * of the event. An empty text makes them skip the network call, but they still update labels
     * and preferences.
     */
    private TextView textView2;
    TextView textnamepflt1;
    TextView textortpflt1;
    /**
     * Boxed last slider value, null until the slider reports its first change. onProgressChanged
     * writes it for every change, including setProgress calls from code; onStopTrackingTouch
     * reloads it from the bar before using it.
     */
    Integer progress_oben;
    Integer progress_unten;


    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Every findViewById below looks up views in this layout, so it must be set first; before
        // it the lookups find nothing.
        setContentView(R.layout.activity_canna_lampe_singlepage);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The Up arrow arrives in onOptionsItemSelected as android.R.id.home, where it finishes
        // this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        /*Felder referenzieren*/
        textnamepflt1 = (TextView) findViewById(R.id.textnamepflt1);
        textortpflt1 = (TextView) findViewById(R.id.textortpflt1);
        label1 = (TextView) findViewById(R.id.Label1);
        label_Timer1 = (TextView) findViewById(R.id.label_Timer1);
        label_Timer2 = (TextView) findViewById(R.id.label_Timer2);
        label_Timer3 = (TextView) findViewById(R.id.label_Timer3);
        label_Timer4 = (TextView) findViewById(R.id.label_Timer4);
        label_SA = (TextView) findViewById(R.id.label_SA);
        label_SU = (TextView) findViewById(R.id.label_SU);
        Timer1 = (Switch) findViewById(R.id.switch_Timer1);
        Timer2 = (Switch) findViewById(R.id.switch_Timer2);
        Timer3 = (Switch) findViewById(R.id.switch_Timer3);
        Timer4 = (Switch) findViewById(R.id.switch_Timer4);
        Timer_sa = (Switch) findViewById(R.id.switch_sonnenaufgang);
        Timer_su = (Switch) findViewById(R.id.switch_sonnenuntergang);

        textView2 = (TextView) findViewById(R.id.textView2);
        textView2.getText().toString().trim();
        // Cannalampe holds the lamp address, name and location. An empty default address later
        // selects the no-address branch instead of the level request. The same store is read again
        // further down.
        SharedPreferences sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        String ip1 = sharedPref.getString("ip_Cala1", "");
        textView2.setText(sharedPref.getString("ip_Cala1", ""));
        textnamepflt1.setText(sharedPref.getString("name_Cala1", ""));
        textortpflt1.setText(sharedPref.getString("ort_Cala1", ""));

        // getSharedPreferences returns the same store for the same name, so these four reads all
        // come from one DIMMER_C file. Dimmer1 and Dimmer11 are the keys the slider and buttons
        // write.
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C", MODE_PRIVATE);
        // Declares a local that hides the field. It first receives Dimmer11, but the Dimmer1 read
        // two steps below overwrites it, so the slider's start position comes from Dimmer1.
        int pflt1status = dimmer11Speicher.getInt("Dimmer11", 0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER_C", MODE_PRIVATE);
        int pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);
        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER_C", MODE_PRIVATE);
        pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);
        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER_C", MODE_PRIVATE);
        int pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);

        /*Label1 Speicher*/
        SharedPreferences label1Speicher = getSharedPreferences("LABELC1", MODE_PRIVATE);
        // Each label defaults to AUS when nothing has been stored yet. The timer, sunrise and
        // sunset labels below follow the same rule with their own files and keys.
        String labelL1 = label1Speicher.getString("Label1", "AUS");
        label1.setText(labelL1);
        /*Label_Timer1 Speicher*/
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_C_T1", MODE_PRIVATE);
        String labelL_T1 = labeT1Speicher.getString("Label_T1", "AUS");
        label_Timer1.setText(labelL_T1);
        /*Label_Timer2 Speicher*/
        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_C_T2", MODE_PRIVATE);
        String labelL_T2 = labeT2Speicher.getString("Label_T2", "AUS");
        label_Timer2.setText(labelL_T2);
        /*Label_Timer3 Speicher*/
        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_C_T3", MODE_PRIVATE);
        String labelL_T3 = labeT3Speicher.getString("Label_T3", "AUS");
        label_Timer3.setText(labelL_T3);
        /*Label_Timer4 Speicher*/
        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_C_T4", MODE_PRIVATE);
        String labelL_T4 = labeT4Speicher.getString("Label_T4", "AUS");
        label_Timer4.setText(labelL_T4);
        /*Label_SA Speicher*/
        SharedPreferences labeT5Speicher = getSharedPreferences("LABEL_CSA", MODE_PRIVATE);
        String labelL_T5 = labeT5Speicher.getString("Label_SA", "AUS");
        label_SA.setText(labelL_T5);
        /*Label_SU Speicher*/
        SharedPreferences labeT6Speicher = getSharedPreferences("LABEL_CSU", MODE_PRIVATE);
        String labelL_T6 = labeT6Speicher.getString("Label_SU", "AUS");
        label_SU.setText(labelL_T6);

        /* Timerfelder referenzieren */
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

        /*Timer_1_an_Speicher*/
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
        String timer1_an = timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = timer11Speicher.getString("Timer1_aus", "");
        // These texts come from the Cannalampe file. The assignments further down replace them
        // with the values read from TIMER1 to TIMER4 and SUNRISE, so the screen ends up showing
        // those values.
        timer_1_an.setText(sharedPref.getString("Timer1_an", ""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus", ""));

        /*Timer_2_an_Speicher*/
        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an", "");
        String timer2_aus = timer21Speicher.getString("Timer2_aus", "");
        timer_2_an.setText(sharedPref.getString("Timer2_an", ""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus", ""));

        /*Timer_3_an_Speicher*/
        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an", "");
        String timer3_aus = timer31Speicher.getString("Timer3_aus", "");
        timer_3_an.setText(sharedPref.getString("Timer3_an", ""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus", ""));

        /*Timer_4_an_Speicher*/
        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an", "");
        String timer4_aus = timer41Speicher.getString("Timer4_aus", "");
        timer_4_an.setText(sharedPref.getString("Timer4_an", ""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus", ""));

        /*Timer_SA Speicher*/
        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        // One SUNRISE file holds the morning keys ein_morgen and aus_morgen and the evening keys
        // ein_abend and aus_abend. The sunrise switch later sends ein_morgen together with
        // offset_morgen, not aus_morgen.
        String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
        String timer_sa_a = timer51Speicher.getString("aus_morgen", "");
        timer_sa_ein.setText(sharedPref.getString("ein_morgen", ""));
        timer_sa_aus.setText(sharedPref.getString("aus_morgen", ""));

        /*Timer_SU Speicher*/
        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend", "");
        String timer_su_a = timer61Speicher.getString("aus_abend", "");
        timer_su_ein.setText(sharedPref.getString("ein_abend", ""));
        timer_su_aus.setText(sharedPref.getString("aus_abend", ""));

        //TexfFelder belegen
        textView2.setText(ip1);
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


        /*Switch1 Speicher*/
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C1", MODE_PRIVATE);
        boolean switch1 = switch1Speicher.getBoolean("switch1", false);
        // setChecked runs no click listener, and the switch listeners are registered only further
        // down, so restoring the stored states sends nothing to the lamp.
        Timer1.setChecked(switch1);

        /*Switch2 Speicher*/
        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C2", MODE_PRIVATE);
        boolean switch2 = switch2Speicher.getBoolean("switch2", false);
        Timer2.setChecked(switch2);

        /*Switch3 Speicher*/
        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C3", MODE_PRIVATE);
        boolean switch3 = switch3Speicher.getBoolean("switch3", false);
        Timer3.setChecked(switch3);

        /*Switch4 Speicher*/
        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C4", MODE_PRIVATE);
        boolean switch4 = switch4Speicher.getBoolean("switch4", false);
        Timer4.setChecked(switch4);

        /*Switch_sa Speicher*/
        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", MODE_PRIVATE);
        boolean switch_sa = switch5Speicher.getBoolean("switch_sa", false);
        Timer_sa.setChecked(switch_sa);

        /*Switch_su Speicher*/
        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", MODE_PRIVATE);
        boolean switch_su = switch6Speicher.getBoolean("switch_su", false);
        Timer_su.setChecked(switch_su);

        /*Lampe an*/
        button_pflt1_ein = (Button) findViewById(R.id.button_pflt3_ein);
        button_pflt1_ein.setOnClickListener(this);
        /*Lampe aus*/
        button_pflt1_aus = (Button) findViewById(R.id.button_pflt1_aus);
        button_pflt1_aus.setOnClickListener(this);

        //Eigene ip abholen
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        // formatIpAddress turns the integer from WifiInfo into dotted text, ready to go into a URL
        // query.
        String own_ipAddress = Formatter.formatIpAddress(ip);


        /*IP-Adresse laden*/
        sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        String zimmer_c = sharedPref.getString("ip_Cala1", "");
        // With no stored address, the label is cleared, the empty text is stored under Label1 so
        // the cleared label also appears on the next start, and a toast reports the missing
        // address. No request starts in that case.
        if ( ip1.isEmpty()) {
            labelL1 = "";
            label1.setText(labelL1);
            labelL1 = label1.getText().toString();
            Toast.makeText(this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();
            /*Label1 Speicher*/
            label1Speicher = getSharedPreferences("LABELC1", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label1Speicher.edit();
            pref3Editor.putString("Label1", labelL1);
            pref3Editor.apply();
        } else {
            /*Schicke eigene ip-Adresse und bekomme seekbar value*/
            new HttpRequestAsyncTask_seekbar(ip1, own_ipAddress).execute();
        }

        /*Seekbar*/

        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);
        // Both branches set the same value: the stored Dimmer1 level, or 0 when none is stored.
        // The change listener is attached only afterwards, so this initial setProgress does not
        // touch progress_oben.
        if (pflt1status == 0) {
            seekbarpflt1_1.setProgress(0);
        } else {
            seekbarpflt1_1.setProgress(pflt1status);
        }
        // SRC_IN tints the progress drawable with this colour and keeps the drawable's shape.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);
        // Only a finished touch sends a level. onProgressChanged just records the value, so
        // dragging from 0 to 80 sends one request at release, not one per step. Changes made by
        // code, from the ON button or the level reply, fire onProgressChanged but never
        // onStopTrackingTouch, so they send and store nothing.
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Read at release time. An empty address skips the request, but the label and
                // Dimmer1 below are stored anyway, so the app state can change without the lamp
                // hearing of it.
                String ipAdresse = textView2.getText().toString().trim();
                // progress_oben holds the slider value at the end of the touch.
                progress_oben = seekBar.getProgress();
                String dimmer_value_oben = Integer.toString(progress_oben);
                if (ipAdresse.length() > 0) {
                    // Sends GET /dimmer1?dimmer1=<value>; a release at 75 gives the query
                    // dimmer1=75. The reply is kept inside the task and never shown, so a failed
                    // level change gives no feedback.
                    new canna_lampe_singlepage.HttpRequestAsyncTask_dimmer_oben(ipAdresse, dimmer_value_oben).execute();
                }
                String labelL1 = "AUS";
                // The label turns to "AN" above 0 and to "AUS" at 0, shown and stored in LABELC1.
                if (progress_oben > 0) {
                    labelL1 = "AN";
                }
                label1.setText(labelL1);

                /*label1 Speicher*/
                SharedPreferences label1Speicher = getSharedPreferences("LABELC1", MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = label1Speicher.edit();
                pref3Editor.putString("Label1", labelL1);
                pref3Editor.apply();

                /*Dimmer Speicher*/
                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER_C", MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer1Speicher.edit();
                // Dimmer1 now holds the released level, so the slider reopens at this position on
                // the next start, and the next OFF press copies it into Dimmer11.
                prefEditor.putInt("Dimmer1", progress_oben);
                prefEditor.apply();
                /* Bei 0 auch den Sicherungswert auf 0 setzen */
                if (progress_oben == 0) {
                    /*Dimmer Speicher*/
                    SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C", MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer11Speicher.edit();
                    pref1Editor.putInt("Dimmer11", progress_oben);
                    pref1Editor.apply();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }


            @Override
            public void onProgressChanged(SeekBar seekbarpflt1_1, int pr_oben, boolean fromUser) {
                // Records every reported value, whether it comes from a touch or from setProgress.
                // progress_oben can therefore hold a value set by code; onStopTrackingTouch
                // reloads it from the bar before sending.
                progress_oben = pr_oben;

            }

        });

    /*TimerFelder registrieren*/
        /*Timer1 an/aus*/
        Timer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A click on a Switch toggles it before this listener runs, so isChecked below
                // gives the new state. The times are read from TIMER1 on each click, so values
                // stored after onCreate are sent too.
                String ipAdresse_t1 = textView2.getText().toString().trim();
                /*Lade Zeitintervall aus Speicher*/
                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
                String timer1_an = timer11Speicher.getString("Timer1_an", "");
                String timer1_aus = timer11Speicher.getString("Timer1_aus", "");
                // Checked: stores true under switch1, sends both times when an address is present,
                // and shows and stores AKTIV. Switch state and label are stored even when the
                // address is empty or the request fails. The reply appears only as a toast.
                if (Timer1.isChecked() == true) {
                    // Timer an schicken
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C1", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch1", true);
                    prefEditor.apply();
                    if (ipAdresse_t1.length() > 0) {
                        new HttpRequestAsyncTask_Timer1_ON(ipAdresse_t1, timer1_an, timer1_aus).execute();
                    }
                    String timer_1a = "AKTIV";
                    label_Timer1.setText(timer_1a);
                    /*Label_Timer1 Speicher*/
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label_T1", timer_1a);
                    pref3Editor.apply();


                } else {
                    //  schicke zeit stop
                    String parameterTimer1 = "OFF";
                /*Schalter Speicher*/
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C1", MODE_PRIVATE);
                    // Unchecked: stores false, sends aus=OFF to /timer1stop when an address is
                    // present, and shows and stores AUS. The stored TIMER1 times stay untouched,
                    // so checking the switch again resends them.
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch1", false);
                    prefEditor.apply();
                    if (ipAdresse_t1.length() > 0) {
                        new HttpRequestAsyncTask_Timer1_OFF(ipAdresse_t1, parameterTimer1).execute();
                    }
                    String timer_1a = "AUS";
                    label_Timer1.setText(timer_1a);
                    /*Label_Timer1 Speicher*/
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label_T1", timer_1a);
                    pref3Editor.apply();


                }
            }
        });

        Timer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as Timer1 but with TIMER2, SWITCH_C2 and LABEL_C_T2. The times are
                // read fresh on each click, and the address decides only whether a request is
                // sent.
                String ipAdresse_t2 = textView2.getText().toString().trim();

                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
                String timer2_an = timer21Speicher.getString("Timer2_an", "");
                String timer2_aus = timer21Speicher.getString("Timer2_aus", "");
                // The checked state is already toggled here. Checked sends /timer2on with both
                // times; unchecked sends /timer2stop with aus=OFF. Both store the switch state and
                // the label text.
                if (Timer2.isChecked() == true) {
                    // Timer an schicken
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C2", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch2", true);
                    prefEditor.apply();
                    if (ipAdresse_t2.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_ON(ipAdresse_t2, timer2_an, timer2_aus).execute();
                    }
                    String timer_2a = "AKTIV";
                    label_Timer2.setText(timer_2a);
                    /*Label_Timer2 Speicher*/
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label_T2", timer_2a);
                    pref3Editor.apply();
                } else {
                    //  schicke zeit stop
                    String parameterTimer2 = "OFF";
                /*Schalter Timer2 Speicher*/
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C2", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch2", false);
                    prefEditor.apply();
                    if (ipAdresse_t2.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_OFF(ipAdresse_t2, parameterTimer2).execute();
                    }
                    String timer_2a = "AUS";
                    label_Timer2.setText(timer_2a);
                    /*Label_Timer2 Speicher*/
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label_T2", timer_2a);
                    pref3Editor.apply();
                }
            }
        });

        Timer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow for the third timer, using TIMER3, SWITCH_C3 and LABEL_C_T3; requests
                // go to /timer3on or /timer3stop.
                String ipAdresse_t3 = textView2.getText().toString().trim();

                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
                String timer3_an = timer31Speicher.getString("Timer3_an", "");
                String timer3_aus = timer31Speicher.getString("Timer3_aus", "");
                if (Timer3.isChecked() == true) {
                    // Timer an schicken
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C3", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch3", true);
                    prefEditor.apply();
                    // Checked with an empty address still stores true and AKTIV. The screen then
                    // shows an active timer that the lamp never received.
                    if (ipAdresse_t3.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_ON(ipAdresse_t3, timer3_an, timer3_aus).execute();
                    }
                    String timer_3a = "AKTIV";
                    label_Timer3.setText(timer_3a);
                    /*Label_Timer3 Speicher*/
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label_T3", timer_3a);
                    pref3Editor.apply();
                } else {
                    //  schicke zeit stop
                    String parameterTimer3 = "OFF";
                /*Schalter Timer3 Speicher*/
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C3", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch3", false);
                    prefEditor.apply();
                    if (ipAdresse_t3.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_OFF(ipAdresse_t3, parameterTimer3).execute();
                    }
                    String timer_3a = "AUS";
                    label_Timer3.setText(timer_3a);
                    /*Label_Timer3 Speicher*/
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label_T3", timer_3a);
                    pref3Editor.apply();
                }
            }
        });

        Timer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow for the fourth timer, using TIMER4, SWITCH_C4 and LABEL_C_T4; requests
                // go to /timer4on or /timer4stop.
                String ipAdresse_t4 = textView2.getText().toString().trim();

                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
                String timer4_an = timer41Speicher.getString("Timer4_an", "");
                String timer4_aus = timer41Speicher.getString("Timer4_aus", "");
                if (Timer4.isChecked() == true) {
                    // Timer an schicken
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C4", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch4", true);
                    prefEditor.apply();
                    if (ipAdresse_t4.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_ON(ipAdresse_t4, timer4_an, timer4_aus).execute();
                    }
                    String timer_4a = "AKTIV";
                    label_Timer4.setText(timer_4a);
                    /*Label_Timer4 Speicher*/
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label_T4", timer_4a);
                    pref3Editor.apply();
                } else {
                    //  schicke zeit stop
                    String parameterTimer4 = "OFF";
                /*Schalter Timer4 Speicher*/
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C4", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch4", false);
                    prefEditor.apply();
                    // The OFF value is always the fixed text OFF; the stored timer values play no
                    // part when the timer is switched off.
                    if (ipAdresse_t4.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_OFF(ipAdresse_t4, parameterTimer4).execute();
                    }
                    String timer_4a = "AUS";
                    label_Timer4.setText(timer_4a);
                    /*Label_Timer4 Speicher*/
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label_T4", timer_4a);
                    pref3Editor.apply();
                }
            }
        });
        Timer_sa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sunrise uses SWITCH_CSA and LABEL_CSA. Its ON request carries ein_morgen and
                // offset_morgen from SUNRISE, while the view shows ein_morgen and aus_morgen.
                String ipAdresse_sa = textView2.getText().toString().trim();


                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
                // offset_morgen is read only here. When it was never stored it is empty, and the
                // sunrise URL then ends right after the timerON marker.
                String timer_sa_a = timer51Speicher.getString("offset_morgen", "");

                if (Timer_sa.isChecked() == true) {
                    // Timer an schicken
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa", true);
                    prefEditor.apply();

                    // Sends /timersaon only with an address; the switch state and AKTIV label are
                    // stored either way.
                    if (ipAdresse_sa.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_ON(ipAdresse_sa, timer_sa_e, timer_sa_a).execute();
                    }
                    String timer_a = "AKTIV";
                    label_SA.setText(timer_a);
                    /*Label_SA Speicher*/
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_CSA", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA", timer_a);
                    pref3Editor.apply();
                } else {
                    //  schicke zeit stop
                    String parameterTimer_sa = "OFF";
                /*Schalter Timer_sa Speicher*/
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa", false);
                    prefEditor.apply();

                    if (ipAdresse_sa.length() > 0) {
                        // Switching sunrise off sends aus=OFF to /timersaoff and stores false with
                        // the label AUS.
                        new HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse_sa, parameterTimer_sa).execute();
                    }
                    String timer_a = "AUS";
                    label_SA.setText(timer_a);
                    /*Label_SA Speicher*/
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_CSA", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA", timer_a);
                    pref3Editor.apply();
                }
            }
        });
        Timer_su.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sunset uses SWITCH_CSU and LABEL_CSU. Its ON request carries aus_abend and
                // offset_abend, both read from SUNRISE on each click.
                String ipAdresse_su = textView2.getText().toString().trim();

                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                String timer_su_a = timer61Speicher.getString("aus_abend", "");
                String timer_su_b = timer61Speicher.getString("offset_abend", "");

                if (Timer_su.isChecked() == true) {
                    // Timer an schicken
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su", true);
                    prefEditor.apply();
                    if (ipAdresse_su.length() > 0) {
                        // The task's constructor takes the time before the offset; its send method
                        // receives them in the opposite order.
                        new HttpRequestAsyncTask_Timer_SU_ON(ipAdresse_su, timer_su_a, timer_su_b).execute();
                    }
                    String timer_b = "AKTIV";
                    label_SU.setText(timer_b);
                    /*Label_SU Speicher*/
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_CSU", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU", timer_b);
                    pref3Editor.apply();
                } else {
                    //  schicke zeit stop
                    String parameterTimer_su = "OFF";
                /*Schalter Timer_su Speicher*/
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su", false);
                    prefEditor.apply();
                    if (ipAdresse_su.length() > 0) {
                        // Switching sunset off sends aus=OFF to /timersuoff and stores false with
                        // the label AUS.
                        new HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse_su, parameterTimer_su).execute();
                    }
                    String timer_b = "AUS";
                    label_SU.setText(timer_b);
                    /*Label_SU Speicher*/
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_CSU", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU", timer_b);
                    pref3Editor.apply();
                }
            }
        });

    }


        @Override
        public void onClick (View view){
            // Handles the two lamp buttons; a view with any other id matches neither branch and
            // changes nothing. Both branches read Dimmer1 and Dimmer11 fresh from DIMMER_C into
            // locals that hide the fields of the same name.
            String ipAdresse = textView2.getText().toString().trim();
            String parameterValue = "";
            String parameterValue_c = "";
            String labelL1 = "";
            SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER_C", MODE_PRIVATE);
            int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);
            SharedPreferences dimmer1Speicher2 = getSharedPreferences("DIMMER_C", MODE_PRIVATE);
            int pflt11status = dimmer1Speicher2.getInt("Dimmer11", 0);

            if (view.getId() == button_pflt1_ein.getId()) {
                parameterValue = "ON";
                // ON restores the level saved at the last OFF, held in Dimmer11, not the current
                // Dimmer1.
                pflt1status = pflt11status;
                if (ipAdresse.length() > 0) {
                    // Sends GET /onoff?onoff=ON. The reply later replaces the AN text set below,
                    // or a no-connection toast appears.
                    new canna_lampe_singlepage.HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
                }
                // Example: Dimmer11 at 0 means no saved level, so the slider goes to 100 and
                // Dimmer1 stores 100; Dimmer11 at 40 moves the slider to 40 and stores 40. No
                // dimmer request is sent here, because setProgress does not run
                // onStopTrackingTouch.
                if (pflt1status == 0) {
                    // ohne gesicherten Wert auf volle Helligkeit
                    pflt1status = 100;
                    seekbarpflt1_1.setProgress(pflt1status);
                } else if (pflt1status != 0) {
                    seekbarpflt1_1.setProgress(pflt1status);
                }

                labelL1 = "AN";
                // The label shows AN at once and is stored under Label1. The request's
                // onPostExecute later overwrites the text on screen with the reply, but not the
                // stored value.
                label1.setText(labelL1);

                /*label1 Speicher*/
                SharedPreferences label1Speicher = getSharedPreferences("LABELC1", MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = label1Speicher.edit();
                pref3Editor.putString("Label1", labelL1);
                pref3Editor.apply();

                /*Dimmer Speicher*/
                SharedPreferences dimmer1Speicher3 = getSharedPreferences("DIMMER_C", MODE_PRIVATE);
                SharedPreferences.Editor pref1Editor = dimmer1Speicher3.edit();
                pref1Editor.putInt("Dimmer1", pflt1status);
                pref1Editor.apply();
            } else if (view.getId() == button_pflt1_aus.getId()) {
                parameterValue_c = "OFF";
                if (ipAdresse.length() > 0) {
                    // OFF starts two requests: onoff=OFF here, and changeoben with the saved level
                    // below. Both are skipped when the address is empty.
                    new canna_lampe_singlepage.HttpRequestAsyncTask(ipAdresse, parameterValue_c).execute();
                }
                labelL1 = "AUS";
                label1.setText(labelL1);
                //ich muss erstmal den dimmer auf 0 haben, sonst nehme ich den "alten" aber eingestellten wert
                seekbarpflt1_1.setProgress(0);
                // The order matters here. The current level is copied into the saved slot before
                // Dimmer1 is zeroed below; otherwise Dimmer11 would always get 0. Example: the
                // slider at 60 leaves Dimmer1 at 60. After OFF, Dimmer11 is 60 and Dimmer1 is 0,
                // and the next ON restores 60. Pressing OFF twice reads Dimmer1 as 0 the second
                // time, so Dimmer11 keeps its value.
                if (pflt1status != 0) {
                    pflt11status = pflt1status;
                }

                if (ipAdresse.length() > 0) {
                    // The saved level goes out as changeoben=<level>, for example changeoben=60.
                    // With Dimmer1 at 0 and Dimmer11 at 60 it still sends 60; with both at 0 it
                    // sends changeoben=0.
                    String pflt1status_str = Integer.toString(pflt11status);
                    System.out.println(pflt1status_str);
                    new canna_lampe_singlepage.HttpRequestAsyncTask_changeoben(ipAdresse, pflt1status_str).execute();
                    //schicke den bisherigen Dimmerwert
                }

                //der Dimmer11 sichert den bisherigen Dimmerwert in DIMMER_C
                SharedPreferences dimmer1Speicher3 = getSharedPreferences("DIMMER_C", MODE_PRIVATE);
                SharedPreferences.Editor pref5Editor = dimmer1Speicher3.edit();
                pref5Editor.putInt("Dimmer11", pflt11status);
                pref5Editor.apply();

                //setze aktuellen dimmer wert auf 0, sonst bleibt alter wert erhalten
                pflt1status = 0;
                //register diesen dimmerwert d.h. auch 0 im programm
                SharedPreferences dimmer1Speicher4 = getSharedPreferences("DIMMER_C", MODE_PRIVATE);
                SharedPreferences.Editor pref1Editor2 = dimmer1Speicher4.edit();
                // After this write Dimmer1 is 0, so the slider reopens at 0 on the next start, and
                // a second OFF press reads 0 and leaves Dimmer11 as it is.
                pref1Editor2.putInt("Dimmer1", pflt1status);
                pref1Editor2.apply();

                /*label1 Speicher*/
                SharedPreferences label1Speicher = getSharedPreferences("LABELC1", MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = label1Speicher.edit();
                pref3Editor.putString("Label1", labelL1);
                // The stored label becomes AUS, independent of what the OFF reply later writes
                // into the view.
                pref3Editor.apply();

            }

        }

    /*Erstelle die HttpRequest Klasse für das Anfragen */
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {
        /**
         * Target address and command (ON or OFF) are fixed at construction. The reply travels
         * through requestReply, which doInBackground sets off the UI thread and onPostExecute
         * reads on it.
         */
        private String ipAdresse;
        private String parameterValue;
        private String requestReply;


        public HttpRequestAsyncTask(String ipAdresse, String firstValue) {
            this.ipAdresse = ipAdresse;
            this.parameterValue = firstValue;
        }

        @Override
        protected String doInBackground(String... strings) {
            // doInBackground returns null, so onPostExecute always receives null as its argument
            // and works only from requestReply.
            requestReply = sendRequest(ipAdresse, parameterValue);
            return null;
        }

        protected void onPostExecute(String result) {
            // null comes only from sendRequest's catch blocks, so a network or URI error shows
            // Keine Verbindung and leaves the label alone. An empty body is not null: it toasts
            // "Licht ist " and empties the label.
            if (requestReply == null) {
                Toast.makeText(canna_lampe_singlepage.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            String dpflt1on = "Licht";
            // For a reply body X the toast reads "Licht ist X", and the same X becomes the label
            // text.
            Toast.makeText(canna_lampe_singlepage.this, dpflt1on + " ist " + requestReply, Toast.LENGTH_SHORT).show();

            // On failure the label keeps the text that onClick set.
            label1.setText(requestReply);
        }
    }

    /*Erstelle die HttpRequest Klasse für Dimmer_oben*/

    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {
        /**
         * Has no onPostExecute. The level-change reply stays in requestReply_1 and is never shown,
         * so neither success nor failure reaches the user.
         */
        private String dimmer_value_oben;
        private String ipAdresse;
        private String requestReply_1;


        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;
        }

        @Override
        protected String doInBackground(String... strings) {
            // The send method takes the value first and the address second, the reverse of the
            // constructor.
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);
            return null;
        }

    }

    /*Timer an*/
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {
        /**
         * Uses Void types throughout. onPostExecute always toasts, so a failure shows the
         * exception text, for example "Timer 1 ist " followed by the message, or the word null
         * when the exception carries no message.
         */
        private String timer1_an;
        private String timer1_aus;
        private String ipAdresse;
        private String requestReply_Timer1_ON;

        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus) {
            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Passes the off time before the on time, matching the send method's parameter order;
            // swapping them would exchange the two times in the URL.
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus, timer1_an, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            String timeron1 = "Timer 1";
            Toast.makeText(canna_lampe_singlepage.this, timeron1 + " ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /*Timer aus */
    private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void> {
        /**
         * Carries only the fixed text OFF, set by the Timer1 switch listener, and toasts the reply
         * or the error text.
         */
        private String requestReply_Timer1_OFF;
        private String ipAdresse;
        private String parameterTimer1;

        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse, String parameterTimer1) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer1 = parameterTimer1;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            String timeron1 = "Timer 1";
            Toast.makeText(canna_lampe_singlepage.this, timeron1 + " ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Same shape as the Timer1 task, for /timer2on; its reply is toasted as "Timer 2 ist <reply>".
     */
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {
        private String timer2_an;
        private String timer2_aus;
        private String ipAdresse;
        private String requestReply_Timer2_ON;

        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse, String timer2_an, String timer2_aus) {
            this.ipAdresse = ipAdresse;
            this.timer2_an = timer2_an;
            this.timer2_aus = timer2_aus;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus, timer2_an, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            String timeron2 = "Timer 2";
            Toast.makeText(canna_lampe_singlepage.this, timeron2 + " ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the stop request for timer 2 and toasts the reply or the exception text.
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
        protected Void doInBackground(Void... voids) {
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            String timeron2 = "Timer 2";
            Toast.makeText(canna_lampe_singlepage.this, timeron2 + " ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same shape for /timer3on; the off time again goes first in the send call.
     */
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {
        private String timer3_an;
        private String timer3_aus;
        private String ipAdresse;
        private String requestReply_Timer3_ON;

        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse, String timer3_an, String timer3_aus) {
            this.ipAdresse = ipAdresse;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus, timer3_an, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            String timeron3 = "Timer 3";
            Toast.makeText(canna_lampe_singlepage.this, timeron3 + " ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the stop request for timer 3 and toasts the reply or the exception text.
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
        protected Void doInBackground(Void... voids) {
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            String timeron3 = "Timer 3";
            Toast.makeText(canna_lampe_singlepage.this, timeron3 + " ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same shape for /timer4on; the off time goes first in the send call.
     */
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {
        private String timer4_an;
        private String timer4_aus;
        private String ipAdresse;
        private String requestReply_Timer4_ON;

        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse, String timer4_an, String timer4_aus) {
            this.ipAdresse = ipAdresse;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus, timer4_an, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            String timeron4 = "Timer 4";
            Toast.makeText(canna_lampe_singlepage.this, timeron4 + " ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the stop request for timer 4 and toasts the reply or the exception text.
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
        protected Void doInBackground(Void... voids) {
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            String timer4 = "Timer 4";
            Toast.makeText(canna_lampe_singlepage.this, timer4 + " ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the sunrise on-time and offset. The constructor takes the time before the offset, but
     * doInBackground passes the offset first, matching send_Timer_SA_ON_Request.
     */
    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {
        private String timer_sa_e;
        private String offset_morgen;
        private String ipAdresse;
        private String requestReply_Timer_SA_ON;

        public HttpRequestAsyncTask_Timer_SA_ON(String ipAdresse, String timer_sa_e, String offset_morgen) {
            this.ipAdresse = ipAdresse;
            this.timer_sa_e = timer_sa_e;
            this.offset_morgen = offset_morgen;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen, timer_sa_e, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            String timeron_sa = "Sonnenaufgang";
            Toast.makeText(canna_lampe_singlepage.this, timeron_sa + " ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the sunrise stop request with the fixed text OFF and toasts the result.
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
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            String timer_sa = "Sonnenaufgang";
            Toast.makeText(canna_lampe_singlepage.this, timer_sa + " ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the sunset time, filled from aus_abend by the listener, and the offset; both go to
     * send_Timer_SU_ON_Request offset first.
     */
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {
        private String timer_su_a;
        private String offset_abend;
        private String ipAdresse;
        private String requestReply_Timer_SU_ON;

        public HttpRequestAsyncTask_Timer_SU_ON(String ipAdresse, String timer_su_a, String offset_abend) {
            this.ipAdresse = ipAdresse;
            this.timer_su_a = timer_su_a;
            this.offset_abend = offset_abend;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend, timer_su_a, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            String timeron_sa = "Sonnenuntergang";
            Toast.makeText(canna_lampe_singlepage.this, timeron_sa + " ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the sunset stop request with the fixed text OFF and toasts the result.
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
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            String timer_su = "Sonnenuntergang";
            Toast.makeText(canna_lampe_singlepage.this, timer_su + " ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Asks the lamp for its current level on start-up, sending this phone's address. The reply can
     * move the slider or close the screen.
     */
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {
        private String requestReply_change;
        private String ip1;
        private String own_ipAddress;


        public HttpRequestAsyncTask_seekbar(String ip1, String own_ipAddress) {
            this.ip1 = ip1;
            this.own_ipAddress = own_ipAddress;
        }


        @Override
        protected String doInBackground(String... strings) {
            // The send method takes the phone's own address first and the lamp address second.
            requestReply_change = sendRequest_seekbar(own_ipAddress, ip1);
            return null;
        }

        protected void onPostExecute(String result) {
            /*Kurze Antwort enthält den Dimmerwert, lange Antwort ist eine Fehlermeldung*/
            String changevalues = requestReply_change;
            // Three outcomes. A reply under 7 characters starting with a digit moves the slider; a
            // null reply or one of 7 or more characters closes the screen. Any other short reply,
            // such as an empty body or "ok", changes nothing. sendRequest_seekbar returns
            // exception messages, so a long error text or a null message counts as failure.
            if (changevalues != null && changevalues.length() < 7 && changevalues.matches("\\d.*")) {
                // Up to three leading digits are parsed, so a level reply must start with a
                // digit. For example, "45" and "45ok" both give 45, and "100" gives 100.
                String change_str = changevalues.replaceFirst("^(\\d{1,3}).*$", "$1");
                // The regex keeps one to three digits, so this parse cannot fail. "1234" yields
                // 123, and setProgress clamps a value above the bar's maximum.
                int change = Integer.valueOf(change_str.toString());
                // Writes the field, which the Runnable reads. The slider listener then records the
                // value in progress_oben, but nothing is sent or stored, so Dimmer1 stays as it
                // was until the next release or button press.
                pflt11status = change;
                // post queues the update on the UI message queue, so it runs after this callback
                // returns.
                seekbarpflt1_1.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_1.setProgress(pflt11status);
                    }
                });
            } else if (changevalues == null || changevalues.length() >= 7) {
                // A failed level request closes this screen with a no-connection toast, so the
                // screen cannot be used while the lamp does not answer.
                finish();
                Toast.makeText(canna_lampe_singlepage.this, "Keine Verbindung" , Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Blocking GET that sends this phone's address as seekbar=<own address> to the lamp. Returns
     * the body, or the exception message on a caught error, which may be null; the task above
     * tells the two apart by length.
     */
    public String sendRequest_seekbar(String own_ipAddress, String ip1) {
        HttpParams httpParameters = new BasicHttpParams();
        // HttpConnectionParams takes milliseconds, so the connection attempt and each wait for
        // data give up after 2 seconds. Every send method below uses the same limits.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        // A new client per call. The finally block shuts its connection manager down even after
        // the return inside try, so no connection outlives the call.
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://" + ip1 + "/seekbar?" + "seekbar=" + own_ipAddress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // The log line shows a shortened form, "/seekbar?=", not the exact URI that is sent.
            Log.d("Pflanztopf_main", "http://" + ip1 + "/seekbar?=" + own_ipAddress);

            HttpResponse response_c1 = httpclient.execute(getRequest);

            InputStream in = response_c1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            // readLine drops line breaks, so a body of the two lines "4" and "5" becomes "45",
            // which the task reads as level 45.
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;

        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;
    }

    /**
     * Blocking call for a background thread. It returns the reply body, or null on failure.
     */
    public String sendRequest(String ipAdresse, String parameterValue) {
        // Same 2-second limits as the other send methods. This is the only one whose catch blocks
        // return null; the others return exception text.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Builds /onoff?onoff=ON or OFF. URI's single-string constructor rejects illegal
            // characters by throwing URISyntaxException, which is caught below.
            URI website = new URI("http://" + ipAdresse + "/onoff?" + "onoff=" + parameterValue);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Logs the address and the command, not the exact query that is sent.
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);

            HttpResponse response_c1 = httpclient.execute(getRequest);

            InputStream in = response_c1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            // Each caught failure maps to null, which HttpRequestAsyncTask turns into the Keine
            // Verbindung toast without changing the label.
            response = null;
            e.printStackTrace();
        } catch (IOException e) {
            response = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = null;
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }
    /**
     * Sends a slider level. Unlike sendRequest, its parameters are value first and address second,
     * and failures return the exception message instead of null.
     */
    public String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://" + ipAdresse + "/" + "dimmer1?" + "dimmer1=" + dimmer_value_oben);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Logs the address and value in a shorter form than the URI actually requested.
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);

            HttpResponse response_1 = httpclient.execute(getRequest);

            InputStream in = response_1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;
    }

    /*Timer an */
    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {

        // Sends both times of timer 1 in one query. The off time is the first parameter and the on
        // time the second, which callers must keep in this order.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // The two times are joined by marker text rather than '&'. With on 06:30 and off 18:00
            // the query reads timer1on=06:30timerONtimer1off=18:00timerOFF; never-stored times
            // give timer1on=timerONtimer1off=timerOFF. A space in a time makes URI throw, and the
            // message becomes the toast text.
            URI website = new URI("http://" + ipAdresse + "/" + "timer1on?" + "timer1on=" + timer1_an + "timerON" + "timer1off=" + timer1_aus + "timerOFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Timer1", "http://" + ipAdresse + "/" + "timer1on?" + "timer1on=" + timer1_an + "timerON" + "timer1off=" + timer1_aus + "timerOFF");

            HttpResponse response_1 = httpclient.execute(getRequest);

            InputStream in = response_1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }

    /*Timer aus */
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {
        // Stops timer 1. Its only parameter value is the OFF text from the switch listener.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Produces /timer1stop?aus=OFF; the body or the exception message is returned for the
            // toast.
            URI website = new URI("http://" + ipAdresse + "/" + "timer1stop?" + "aus=" + parameterTimer1);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Timer1", "http://" + ipAdresse + "/" + "timer1stop?" + "aus=" + parameterTimer1);

            HttpResponse response_c1 = httpclient.execute(getRequest);

            InputStream in = response_c1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }

    /**
     * Sends both times of timer 2, off time first in the parameter list as for timer 1.
     */
    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Same marker scheme as timer 1, but the closing marker is timer2OFF while the middle
            // marker stays timerON, for example timer2on=07:00timerONtimer2off=19:00timer2OFF.
            URI website = new URI("http://" + ipAdresse + "/" + "timer2on?" + "timer2on=" + timer2_an + "timerON" + "timer2off=" + timer2_aus + "timer2OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response_1 = httpclient.execute(getRequest);

            InputStream in = response_1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }

    /**
     * Stops timer 2 with /timer2stop?aus=OFF and returns the body or the exception message.
     */
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/" + "timer2stop?" + "aus=" + parameterTimer2);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response_c1 = httpclient.execute(getRequest);

            InputStream in = response_c1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }

    /**
     * Sends both times of timer 3; the off time comes first in the parameter list.
     */
    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Query shape: timer3on=<on>timerONtimer3off=<off>timer3OFF, the times joined by
            // markers rather than separate parameters.
            URI website = new URI("http://" + ipAdresse + "/" + "timer3on?" + "timer3on=" + timer3_an + "timerON" + "timer3off=" + timer3_aus + "timer3OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response_1 = httpclient.execute(getRequest);

            InputStream in = response_1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }

    /**
     * Stops timer 3 with /timer3stop?aus=OFF and returns the body or the exception message.
     */
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/" + "timer3stop?" + "aus=" + parameterTimer3);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response_c1 = httpclient.execute(getRequest);

            InputStream in = response_c1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }

    /**
     * Sends both times of timer 4; the off time comes first in the parameter list.
     */
    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Query shape: timer4on=<on>timerONtimer4off=<off>timer4OFF. A character the URI
            // parser rejects ends the call in the URISyntaxException branch.
            URI website = new URI("http://" + ipAdresse + "/" + "timer4on?" + "timer4on=" + timer4_an + "timerON" + "timer4off=" + timer4_aus + "timer4OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response_1 = httpclient.execute(getRequest);

            InputStream in = response_1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }

    /**
     * Stops timer 4 with /timer4stop?aus=OFF and returns the body or the exception message.
     */
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/" + "timer4stop?" + "aus=" + parameterTimer4);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response_c1 = httpclient.execute(getRequest);

            InputStream in = response_c1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }

    /**
     * Sends the sunrise setting. The offset is the first parameter, the on-time the second.
     */
    public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // The on-time comes first in the query and the offset follows the timerON marker, for
            // example timersaon=06:00timerON15 for time 06:00 and offset 15.
            URI website = new URI("http://" + ipAdresse + "/" + "timersaon?" + "timersaon=" + timer_sa_e + "timerON" + offset_morgen);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Timer1", "http://" + ipAdresse + "/" + "timersaon?" + "timersaon=" + timer_sa_e + "timerON" + offset_morgen);

            HttpResponse response_1 = httpclient.execute(getRequest);

            InputStream in = response_1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }

    /**
     * Stops the sunrise timer with /timersaoff?aus=OFF.
     */
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/" + "timersaoff?" + "aus=" + parameterTimer_sa);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response_c1 = httpclient.execute(getRequest);

            InputStream in = response_c1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }

    /**
     * Sends the sunset setting. The second parameter, named timer_sa_a, receives the aus_abend
     * value from the sunset task.
     */
    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Same layout as sunrise: time, then the timerON marker, then the offset, with no
            // separator after the offset.
            URI website = new URI("http://" + ipAdresse + "/" + "timersuon?" + "timersuon=" + timer_sa_a + "timerON" + offset_abend);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response_1 = httpclient.execute(getRequest);

            InputStream in = response_1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }

    /**
     * Stops the sunset timer with /timersuoff?aus=OFF.
     */
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/" + "timersuoff?" + "aus=" + parameterTimer_su);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response_c1 = httpclient.execute(getRequest);

            InputStream in = response_c1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;
        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }

    /**
     * Started by the OFF button to send the level saved for the next ON. It has no onPostExecute,
     * so its reply is never shown.
     */
    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String> {
        private String ipAdresse;
        private String pflt1status_str;
        private String requestReply_c1;


        public HttpRequestAsyncTask_changeoben(String ipAdresse, String pflt1status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt1status_str = pflt1status_str;
        }


        @Override
        protected String doInBackground(String... strings) {
            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);


            return null;
        }

    }


    /**
     * Blocking GET of /changeoben?changeoben=<level>. Returns the body, or the exception message
     * on a caught error.
     */
    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String line = "";
        String result = "";
        String response = "";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://" + ipAdresse + "/" + "changeoben?" + "changeoben=" + pflt1status_str);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response_c1 = httpclient.execute(getRequest);

            InputStream in = response_c1.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            in.close();
            return result;

        } catch (ClientProtocolException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            response = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            response = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu){
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, menu);

        // Returning true makes the inflated menu visible in the action bar.
        return true;
    }

    @Override
    public void onRestart() {
        // Runs when this stopped activity becomes visible again, for example after returning from
        // a screen opened from the menu. It reloads the twelve time fields from the TIMER and
        // SUNRISE files; switch states, labels and the slider are not refreshed here.
        super.onRestart();

        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
        String timer1_an = timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = timer11Speicher.getString("Timer1_aus", "");

        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an", "");
        String timer2_aus = timer21Speicher.getString("Timer2_aus", "");

        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an", "");
        String timer3_aus = timer31Speicher.getString("Timer3_aus", "");

        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an", "");
        String timer4_aus = timer41Speicher.getString("Timer4_aus", "");

        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
        // Reads aus_morgen for the display, as onCreate does, not the offset_morgen value the
        // sunrise switch sends.
        String timer_sa_a = timer51Speicher.getString("aus_morgen", "");

        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend", "");
        String timer_su_a = timer61Speicher.getString("aus_abend", "");

        /*TimerFelder belegen*/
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
        // This check does not return. After finish() the switch still runs, and since
        // android.R.id.home matches neither case, the default branch hands the item to the
        // superclass.
        if(item.getItemId() == android.R.id.home)
            finish();

        switch (item.getItemId()) {

            case R.id.navigation_item_1_1:

                // Opens Zeitschaltuhr on top of this activity. This activity stays on the back
                // stack, so coming back runs onRestart and reloads the time fields.
                Intent a = new Intent(this, Zeitschaltuhr.class);
                startActivity(a);

                return true;

            case R.id.navigation_item_1_2:

                // Opens the sonnenaufgang activity the same way; returning from it also reloads
                // the time fields through onRestart.
                Intent b = new Intent(this,sonnenaufgang.class);
                startActivity(b);

                return true;

            default:
                return super.onOptionsItemSelected(item);


        }


    }
}
