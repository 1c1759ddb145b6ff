/*
 * Drives the light control screen of one plant pot by sending plain HTTP GET requests to the
 * address stored under ip_Pfl4, with two dimmer bars, on and off buttons, four timer switches and
 * sunrise and sunset switches. onCreate restores the screen from several SharedPreferences files,
 * wires the listeners and, when an address is set, asks the pot for its current dimmer levels.
 * Each control first updates its label and preference entries, then, if an address is shown,
 * starts a small AsyncTask whose doInBackground calls one of the blocking send methods. In the
 * DIMMER4 file, Dimmer1 and Dimmer2 hold the current upper and lower levels, and Dimmer11 and
 * Dimmer12 hold the levels kept by an OFF press for the next ON press. Most task replies come back
 * as toasts; the on/off reply replaces the status label, and the start-up reply sets the bars or
 * closes the page.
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
 * A single activity serves as the click listener for the on and off buttons; the sliders and the
 * timer switches get their own anonymous listeners in onCreate.
 */
public class pflanztopf_singlepage_4 extends AppCompatActivity implements View.OnClickListener  {

    int pflt1status;
    int pflt2status;
    /**
     * pflt11status and pflt12status are written by the start-up seekbar task with the levels the
     * pot reports; the runnables that task posts read them back when they run, so they hold the
     * latest reported pair.
     */
    int pflt11status;
    int pflt12status;
    TextView Label4;
    TextView Label4_Timer1;
    TextView Label4_Timer2;
    TextView Label4_Timer3;
    TextView Label4_Timer4;
    TextView Label_SA4;
    TextView Label_SU4;
    TextView textnamepflt4;
    TextView textortpflt4;
    Switch Timer1;
    Switch Timer2;
    Switch Timer3;
    Switch Timer4;
    Switch Timer_sa;
    Switch Timer_su;
    String ip2;
    TextView IP_own;

    private TextView textView2;

    /**
     * Stays null until the upper bar first reports a progress change, which is why its release
     * handler falls back to the bar's own progress; Integer rather than int makes that null check
     * possible.
     */
    Integer progress_oben;
    /**
     * Same role as progress_oben for the lower bar; it is also set when code calls setProgress on
     * that bar, not only when the user drags it.
     */
    Integer progress_unten;

    private Button button_pflt3_ein;
    private Button button_pflt3_aus;

    /**
     * The upper and lower dimmer bars; their positions mirror Dimmer1 and Dimmer2 in DIMMER4, and
     * the on and off buttons move them directly.
     */
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;

    /**
     * Text fields for the switch-on and switch-off times of the four timers and the sunrise and
     * sunset schedules; onCreate and onRestart fill them from the TIMER1 to TIMER4 and SUNRISE
     * files.
     */
    TextView timer_1_an,timer_1_aus,timer_2_an,timer_2_aus,timer_3_an,timer_3_aus,timer_4_an,timer_4_aus,timer_sa_ein,
            timer_sa_aus,timer_su_ein,timer_su_aus;

    /**
     * Restores the whole screen from preferences before any listener is attached, so restoring the
     * switch states here does not send anything to the pot.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pflanztopf_singlepage_4);
        // Shows the up arrow; pressing it reaches onOptionsItemSelected as android.R.id.home,
        // which closes the page.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textnamepflt4 = (TextView)findViewById(R.id.textnamepflt4);
        textortpflt4 = (TextView)findViewById(R.id.textortpflt4);

        Label4 = (TextView)findViewById(R.id.Label4);
        Label4_Timer1 = (TextView)findViewById(R.id.label4_Timer1);
        Label4_Timer2 = (TextView)findViewById(R.id.label4_Timer2);
        Label4_Timer3 = (TextView)findViewById(R.id.label4_Timer3);
        Label4_Timer4 = (TextView)findViewById(R.id.label4_Timer4);
        Label_SA4 = (TextView)findViewById(R.id.label_SA4);
        Label_SU4 = (TextView)findViewById(R.id.label_SU4);
        Timer1 = (Switch)findViewById(R.id.switch_Timer1);
        Timer2 = (Switch)findViewById(R.id.switch_Timer2);
        Timer3 = (Switch)findViewById(R.id.switch_Timer3);
        Timer4 = (Switch)findViewById(R.id.switch_Timer4);
        Timer_sa = (Switch)findViewById(R.id.switch_sonnenaufgang);
        Timer_su = (Switch)findViewById(R.id.switch_sonnenuntergang);

        textView2 = (TextView)findViewById(R.id.textView2);

        String ok = textView2.getText().toString().trim();

        // ip_Pfl4, name_Pfl4 and ort_Pfl4 in the Pflanztopf file describe
        // this pot; an empty address turns off every request on the page.
        SharedPreferences IP4Speicher = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        String ip4 = IP4Speicher.getString("ip_Pfl4", "");
        textView2.setText(IP4Speicher.getString("ip_Pfl4", ""));

        textnamepflt4.setText(IP4Speicher.getString("name_Pfl4", ""));

        textortpflt4.setText(IP4Speicher.getString("ort_Pfl4", ""));

        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
        // These locals hide the fields of the same name, so the bar setup further down uses them;
        // the Dimmer11 and Dimmer12 values read first are replaced right away by Dimmer1 and
        // Dimmer2, the last levels set on the bars.
        int pflt1status = dimmer11Speicher.getInt("Dimmer11", 0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
        int pflt2status = dimmer12Speicher.getInt("Dimmer12", 0);
        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
        pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);
        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
        pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);

        SharedPreferences Label1Speicher = getSharedPreferences("LABEL4", MODE_PRIVATE);
        // The status label and the timer labels default to "AUS" when nothing was stored yet, so a
        // fresh install shows every part as off.
        String Label11 = Label1Speicher.getString("Label4", "AUS");
        Label4.setText(Label11);

        SharedPreferences LabelT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
        String Label_T1 = LabelT1Speicher.getString("Label4_T1", "AUS");
        Label4_Timer1.setText(Label_T1);

        SharedPreferences LabelT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
        String Label_T2 = LabelT2Speicher.getString("Label4_T2", "AUS");
        Label4_Timer2.setText(Label_T2);

        SharedPreferences LabelT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
        String Label_T3 = LabelT3Speicher.getString("Label4_T3", "AUS");
        Label4_Timer3.setText(Label_T3);

        SharedPreferences LabelT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
        String Label_T4 = LabelT4Speicher.getString("Label4_T4", "AUS");
        Label4_Timer4.setText(Label_T4);

        SharedPreferences LabelT7Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        String Label_SA4_str = LabelT7Speicher.getString("Label_SA4", "AUS");
        Label_SA4.setText(Label_SA4_str);

        SharedPreferences LabelT8Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String Label_SU4_str = LabelT8Speicher.getString("Label_SU4", "AUS");
        Label_SU4.setText(Label_SU4_str);

        timer_1_an = (TextView) findViewById(R.id.timer_1_an);
        timer_1_aus = (TextView)findViewById(R.id.timer_1_aus);
        timer_2_an = (TextView) findViewById(R.id.timer_2_an);
        timer_2_aus = (TextView)findViewById(R.id.timer_2_aus);
        timer_3_an = (TextView) findViewById(R.id.timer_3_an);
        timer_3_aus = (TextView)findViewById(R.id.timer_3_aus);
        timer_4_an = (TextView) findViewById(R.id.timer_4_an);
        timer_4_aus = (TextView)findViewById(R.id.timer_4_aus);
        timer_sa_ein = (TextView) findViewById(R.id.timer_sa_ein);
        timer_sa_aus = (TextView)findViewById(R.id.timer_sa_aus);
        timer_su_ein = (TextView) findViewById(R.id.timer_su_ein);
        timer_su_aus = (TextView)findViewById(R.id.timer_su_aus);


        SharedPreferences Timer1Speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
        String Timer_1_an = Timer1Speicher.getString("Timer1_an", "");
        String Timer_1_aus = Timer1Speicher.getString("Timer1_aus", "");
        // The texts taken from the Pflanztopf file here are replaced further down by the values
        // from TIMER1 to TIMER4 and SUNRISE, so those are what the screen finally shows.
        timer_1_an.setText(IP4Speicher.getString("Timer1_an", ""));
        timer_1_aus.setText(IP4Speicher.getString("Timer1_aus", ""));

        SharedPreferences Timer2Speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
        String Timer_2_an = Timer2Speicher.getString("Timer2_an", "");
        String Timer_2_aus = Timer2Speicher.getString("Timer2_aus", "");
        timer_2_an.setText(IP4Speicher.getString("Timer2_an", ""));
        timer_2_aus.setText(IP4Speicher.getString("Timer2_aus", ""));

        SharedPreferences Timer3Speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
        String Timer_3_an = Timer3Speicher.getString("Timer3_an", "");
        String Timer_3_aus = Timer3Speicher.getString("Timer3_aus", "");
        timer_3_an.setText(IP4Speicher.getString("Timer3_an", ""));
        timer_3_aus.setText(IP4Speicher.getString("Timer3_aus", ""));

        SharedPreferences Timer4Speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
        String Timer_4_an = Timer4Speicher.getString("Timer4_an", "");
        String Timer_4_aus = Timer4Speicher.getString("Timer4_aus", "");
        timer_4_an.setText(IP4Speicher.getString("Timer4_an", ""));
        timer_4_aus.setText(IP4Speicher.getString("Timer4_aus", ""));

        SharedPreferences Timer5Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String Timer_sa_ein = Timer5Speicher.getString("ein_morgen", "");
        String Timer_sa_aus = Timer5Speicher.getString("aus_morgen", "");
        timer_sa_ein.setText(IP4Speicher.getString("ein_morgen", ""));
        timer_sa_aus.setText(IP4Speicher.getString("aus_morgen", ""));

        SharedPreferences Timer6Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String Timer_su_ein = Timer6Speicher.getString("ein_abend", "");
        String Timer_su_aus = Timer6Speicher.getString("aus_abend", "");
        timer_su_ein.setText(IP4Speicher.getString("ein_abend", ""));
        timer_su_aus.setText(IP4Speicher.getString("aus_abend", ""));

        textView2.setText(ip4);
        // From here on the timer fields show the TIMER and SUNRISE values read above; an absent
        // key shows as an empty field.
        timer_1_an.setText(Timer_1_an);
        timer_1_aus.setText(Timer_1_aus);
        timer_2_an.setText(Timer_2_an);
        timer_2_aus.setText(Timer_2_aus);
        timer_3_an.setText(Timer_3_an);
        timer_3_aus.setText(Timer_3_aus);
        timer_4_an.setText(Timer_4_an);
        timer_4_aus.setText(Timer_4_aus);
        timer_sa_ein.setText(Timer_sa_ein);
        timer_sa_aus.setText(Timer_sa_aus);
        timer_su_ein.setText(Timer_su_ein);
        timer_su_aus.setText(Timer_su_aus);

        SharedPreferences Switch1Speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
        // Switch states come from one file per switch with keys ending in 4; an absent key leaves
        // the switch off.
        boolean s1 = Switch1Speicher.getBoolean("switch41",false);
        Timer1.setChecked(s1);

        SharedPreferences Switch2Speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
        boolean s2 = Switch2Speicher.getBoolean("switch42",false);
        Timer2.setChecked(s2);

        SharedPreferences Switch3Speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
        boolean s3 = Switch3Speicher.getBoolean("switch43",false);
        Timer3.setChecked(s3);

        SharedPreferences Switch4Speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
        boolean s4 = Switch4Speicher.getBoolean("switch44",false);
        Timer4.setChecked(s4);

        SharedPreferences Switch5Speicher = getSharedPreferences("SWITCH_SA", MODE_PRIVATE);
        boolean s5 = Switch5Speicher.getBoolean("switch_sa4",false);
        Timer_sa.setChecked(s5);

        SharedPreferences Switch6Speicher = getSharedPreferences("SWITCH_SU", MODE_PRIVATE);
        boolean s6 = Switch6Speicher.getBoolean("switch_su4",false);
        Timer_su.setChecked(s6);

        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein);
        // Both buttons share the activity's onClick, which tells them apart by view id.
        button_pflt3_ein.setOnClickListener(this);

        button_pflt3_aus = (Button) findViewById(R.id.button_pflt3_aus);
        button_pflt3_aus.setOnClickListener(this);

        // WifiInfo gives the phone's own IPv4 address as an int; Formatter turns it into dotted
        // text so the pot can be told which phone is asking.
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);

        SharedPreferences IPSpeicher = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        String IP = IPSpeicher.getString("ip_Pfl4", "");


        // An empty stored address skips the start-up query, blanks the status label and stores
        // that blank under Label4, so the next visit starts with an empty label instead of "AUS".
        if (ip4.isEmpty()) {
            Label4.setText("");
            // Label4 was just set to "", so labelL1 is the empty string that gets stored.
            String labelL1 = Label4.getText().toString();

            Toast.makeText(pflanztopf_singlepage_4.this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();
            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL4", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label4", labelL1);
            pref3Editor.apply();
        }
        else {
            // With an address set, the pot is asked once for its two levels; a reply that does not
            // parse closes the page again.
            HttpRequestAsyncTask_seekbar task7 = new HttpRequestAsyncTask_seekbar(ip4, own_ipAddress);
            task7.execute();
        }

        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);
        // Both branches give the same result: 0 stays 0 and any other stored level becomes the bar
        // position, for example 60 puts the upper bar at 60.
        if( pflt1status == 0) {
            seekbarpflt1_1.setProgress(0);
        }else {
            seekbarpflt1_1.setProgress(pflt1status);
        }
        // Tints the bar's progress drawable orange with SRC_IN; the lower bar gets the same
        // colour.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250, 125,3), PorterDuff.Mode.SRC_IN);
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                // Only remembers the value; requests go out on release, so dragging from 0 to 80
                // sends one request instead of one per step.
                progress_oben = pr_oben;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The address is read from the text view, not from preferences, so it is the same
                // value onCreate put there.
                String ipAdresse = textView2.getText().toString().trim();
                // Covers a release before any progress change was reported, such as a tap that
                // left the bar where it was.
                if (progress_oben == null) {
                    progress_oben = seekBar.getProgress();
                }
                String dimmer_value_oben = Integer.toString(progress_oben);
                String Label11 = "";

                if (ipAdresse.length() > 0) {
                    HttpRequestAsyncTask_dimmer_oben task_dimmer_oben = new HttpRequestAsyncTask_dimmer_oben(ipAdresse, dimmer_value_oben);
                    task_dimmer_oben.execute();
                }
                // Dimmer2 is read fresh from preferences because the lower bar and the buttons may
                // have changed it since onCreate.
                SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
                int pflt2status = dimmer12Speicher.getInt("Dimmer2", 0);

                // "AN" when this bar or the stored lower level is above 0; "AUS" only when this
                // bar and the stored lower level are both 0.
                if (progress_oben > 0 || pflt2status > 0) {
                    Label11 = "AN";
                    Label4.setText(Label11);
                }

                if(progress_oben == 0 && pflt2status == 0){
                    Label11 ="AUS";
                    Label4.setText(Label11);
                }


                // Progress is never negative, so exactly one of the two checks above applies and
                // Label11 is always "AN" or "AUS" when it is stored.
                SharedPreferences labelL1Speicher = getSharedPreferences("LABEL4", MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
                pref3Editor.putString("Label4", Label11);
                pref3Editor.apply();

                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer1Speicher.edit();
                // Dimmer1 is stored even when no address is set, so the bar position survives
                // without a pot.
                prefEditor.putInt("Dimmer1", progress_oben);
                prefEditor.apply();

                // Releasing the bar at 0 also clears Dimmer11, so a later ON press finds no kept
                // level for the upper light; if Dimmer12 is 0 as well, ON sets both bars to 100.
                if(progress_oben == 0) {

                    SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer11Speicher.edit();
                    pref1Editor.putInt("Dimmer11", progress_oben);
                    pref1Editor.apply();
                }
            }
        });

        seekbarpflt1_2 = (SeekBar) findViewById(R.id.seekbarpflt1_2);
        if( pflt2status == 0) {
            seekbarpflt1_2.setProgress(0);
        }else {
            seekbarpflt1_2.setProgress(pflt2status);
        }
        seekbarpflt1_2.getProgressDrawable().setColorFilter(Color.rgb(250, 125,3), PorterDuff.Mode.SRC_IN);
        // Mirrors the upper bar: it sends dimmer2 instead of dimmer1 and writes Dimmer2 and
        // Dimmer12 instead of Dimmer1 and Dimmer11.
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
                // Same fallback as the upper bar when no progress change was reported before
                // release.
                if (progress_unten == null) {
                    progress_unten = seekBar.getProgress();
                }
                String dimmer_value_unten = Integer.toString(progress_unten);
                String Label11 ="";

                if (ipAdresse.length() > 0) {
                    HttpRequestAsyncTask_dimmer_unten task_dimmer_unten = new HttpRequestAsyncTask_dimmer_unten(ipAdresse, dimmer_value_unten);
                    task_dimmer_unten.execute();
                }
                // Reads the upper level from Dimmer1, the key the upper bar and the buttons write.
                SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
                int pflt1status = dimmer11Speicher.getInt("Dimmer1", 0);

                // For example, a lower level of 0 with Dimmer1 at 40 keeps the label at "AN"; only
                // 0 and 0 turn it to "AUS".
                if (progress_unten > 0 || pflt1status > 0){
                    Label11 = "AN";
                    Label4.setText(Label11);
                }

                // Same label rule as the upper bar: "AUS" only when this bar and Dimmer1 are
                // both 0.
                if (progress_unten == 0 && pflt1status == 0){
                    Label11="AUS";
                    Label4.setText(Label11);
                }

                SharedPreferences labelL1Speicher = getSharedPreferences("LABEL4", MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
                pref3Editor.putString("Label4", Label11);
                pref3Editor.apply();

                SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
                SharedPreferences.Editor pref2Editor = dimmer2Speicher.edit();
                // The lower level is kept in Dimmer2 whether or not a request could be sent.
                pref2Editor.putInt("Dimmer2", progress_unten);
                pref2Editor.apply();

                // As with the upper bar, releasing at 0 clears the level kept for the next ON
                // press.
                if(progress_unten == 0) {

                    SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer12Speicher.edit();
                    pref1Editor.putInt("Dimmer12", progress_unten);
                    pref1Editor.apply();
                    }
            }
        });

        // An OnClickListener, unlike a checked-change listener, runs only on a tap, so setChecked
        // during onCreate sends nothing; isChecked already reports the new state inside the
        // handler.
        Timer1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer1Speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
                // The times are read from TIMER1 at tap time, so a change stored while the page
                // stayed open is picked up.
                String timer1_an = Timer1Speicher.getString("Timer1_an", "");
                String timer1_aus = Timer1Speicher.getString("Timer1_aus", "");

                // Turning the switch on stores true in SWITCH1, sends the on and off times and
                // marks the timer "AKTIV"; turning it off stores false, sends "OFF" and shows
                // "AUS".
                if (Timer1.isChecked()) {

                    SharedPreferences Switch1Speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor1 = Switch1Speicher.edit();
                    prefEditor1.putBoolean("switch41",true);
                    prefEditor1.apply();

                    // Without an address only the local state changes; the switch and its label
                    // still move.
                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer1_ON task = new HttpRequestAsyncTask_Timer1_ON(ipAdresse, timer1_an, timer1_aus);
                        task.execute();
                    }

                    String Label_T1 = "AKTIV";
                    Label4_Timer1.setText(Label_T1);

                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label4_T1", Label_T1);
                    pref3Editor.apply();
                } else {
                    // The off request always carries the fixed text "OFF" as its value.
                    String parameterTimer1 = "OFF";

                    SharedPreferences Switch1Speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor1 = Switch1Speicher.edit();
                    prefEditor1.putBoolean("switch41",false);
                    prefEditor1.apply();

                    if (ipAdresse.length() > 0) {
                        // The toast in this task's onPostExecute shows the pot's reply or the
                        // error message.
                        HttpRequestAsyncTask_Timer1_OFF task = new HttpRequestAsyncTask_Timer1_OFF(ipAdresse, parameterTimer1);
                        task.execute();
                    }
                    String Label_T1 = "AUS";
                    Label4_Timer1.setText(Label_T1);

                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label4_T1", Label_T1);
                    pref3Editor.apply();
                }
            }
        });

        // Same flow as Timer1, using TIMER2, SWITCH2 key switch42, LABEL_T2 and the timer2
        // endpoints.
        Timer2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer2Speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
                String timer2_an = Timer2Speicher.getString("Timer2_an", "");
                String timer2_aus = Timer2Speicher.getString("Timer2_aus", "");

                if (Timer2.isChecked()) {

                    SharedPreferences Switch2Speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor2 = Switch2Speicher.edit();
                    prefEditor2.putBoolean("switch42", true);
                    prefEditor2.apply();
                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer2_ON task = new HttpRequestAsyncTask_Timer2_ON(ipAdresse, timer2_an, timer2_aus);
                        task.execute();
                    }
                    String Label_T2 = "AKTIV";
                    Label4_Timer2.setText(Label_T2);

                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label4_T2", Label_T2);
                    pref3Editor.apply();
                } else {
                    String parameterTimer2 = "OFF";
                    SharedPreferences Switch2Speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor2 = Switch2Speicher.edit();
                    prefEditor2.putBoolean("switch42", false);
                    prefEditor2.apply();
                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer2_OFF task = new HttpRequestAsyncTask_Timer2_OFF(ipAdresse, parameterTimer2);
                        task.execute();
                    }
                    String Label_T2 = "AUS";
                    Label4_Timer2.setText(Label_T2);

                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label4_T2", Label_T2);
                    pref3Editor.apply();
                }
            }
        });

        // Same flow as Timer1, using TIMER3, SWITCH3 key switch43, LABEL_T3 and the timer3
        // endpoints.
        Timer3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer3Speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
                String timer3_an = Timer3Speicher.getString("Timer3_an", "");
                String timer3_aus = Timer3Speicher.getString("Timer3_aus", "");

                if (Timer3.isChecked()) {

                    SharedPreferences Switch3Speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor3 = Switch3Speicher.edit();
                    prefEditor3.putBoolean("switch43", true);
                    prefEditor3.apply();
                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer3_ON task = new HttpRequestAsyncTask_Timer3_ON(ipAdresse, timer3_an, timer3_aus);
                        task.execute();
                    }
                    String Label_T3 = "AKTIV";
                    Label4_Timer3.setText(Label_T3);

                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label4_T3", Label_T3);
                    pref3Editor.apply();
                } else {
                    String parameterTimer3 = "OFF";
                    SharedPreferences Switch3Speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor3 = Switch3Speicher.edit();
                    prefEditor3.putBoolean("switch43", false);
                    prefEditor3.apply();
                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer3_OFF task = new HttpRequestAsyncTask_Timer3_OFF(ipAdresse, parameterTimer3);
                        task.execute();
                    }
                    String Label_T3 = "AUS";
                    Label4_Timer3.setText(Label_T3);

                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label4_T3", Label_T3);
                    pref3Editor.apply();
                }
            }
        });

        // Same flow as Timer1, using TIMER4, SWITCH4 key switch44, LABEL_T4 and the timer4
        // endpoints.
        Timer4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer4Speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
                String timer4_an = Timer4Speicher.getString("Timer4_an", "");
                String timer4_aus = Timer4Speicher.getString("Timer4_aus", "");

                if (Timer4.isChecked()) {

                    SharedPreferences Switch4Speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor4 = Switch4Speicher.edit();
                    prefEditor4.putBoolean("switch44", true);
                    prefEditor4.apply();
                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer4_ON task = new HttpRequestAsyncTask_Timer4_ON(ipAdresse, timer4_an, timer4_aus);
                        task.execute();
                    }
                    String Label_T4 = "AKTIV";
                    Label4_Timer4.setText(Label_T4);

                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label4_T4", Label_T4);
                    pref3Editor.apply();
                } else {
                    String parameterTimer4 = "OFF";
                    SharedPreferences Switch4Speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor4 = Switch4Speicher.edit();
                    prefEditor4.putBoolean("switch44", false);
                    prefEditor4.apply();
                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer4_OFF task = new HttpRequestAsyncTask_Timer4_OFF(ipAdresse, parameterTimer4);
                        task.execute();
                    }
                    String Label_T4 = "AUS";
                    Label4_Timer4.setText(Label_T4);

                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label4_T4", Label_T4);
                    pref3Editor.apply();
                }
            }
        });

        // The sunrise switch sends the stored ein_morgen time together with offset_morgen;
        // aus_morgen is shown on screen but not sent.
        Timer_sa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer5Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                String timer_sa_e = Timer5Speicher.getString("ein_morgen", "");
                // A missing offset becomes the empty string and is appended to the URL as nothing.
                String offset_morgen = Timer5Speicher.getString("offset_morgen", "");

                if (Timer_sa.isChecked()) {

                    SharedPreferences Switch5Speicher = getSharedPreferences("SWITCH_SA", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor5 = Switch5Speicher.edit();
                    prefEditor5.putBoolean("switch_sa4", true);
                    prefEditor5.apply();
                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer_SA_ON task = new HttpRequestAsyncTask_Timer_SA_ON(ipAdresse, timer_sa_e,offset_morgen);
                        task.execute();
                    }
                    String Label_SA_str = "AKTIV";
                    Label_SA4.setText(Label_SA_str);

                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA4", Label_SA_str);
                    pref3Editor.apply();
                } else {
                    String parameterTimer_sa = "OFF";
                    SharedPreferences Switch5Speicher = getSharedPreferences("SWITCH_SA", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor5 = Switch5Speicher.edit();
                    prefEditor5.putBoolean("switch_sa4", false);
                    prefEditor5.apply();
                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer_SA_OFF task = new HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse, parameterTimer_sa);
                        task.execute();
                    }
                    String Label_SA_str = "AUS";
                    Label_SA4.setText(Label_SA_str);

                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA4", Label_SA_str);
                    pref3Editor.apply();
                }
            }
        });

        // The sunset switch sends the stored aus_abend time with offset_abend; ein_abend is shown
        // on screen but not sent.
        Timer_su.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer6Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                // Both values come from the same SUNRISE file as the sunrise values, under
                // different keys.
                String timer_su_a = Timer6Speicher.getString("aus_abend", "");
                String offset_abend = Timer6Speicher.getString("offset_abend", "");

                if (Timer_su.isChecked()) {

                    SharedPreferences Switch6Speicher = getSharedPreferences("SWITCH_SU", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor6 = Switch6Speicher.edit();
                    prefEditor6.putBoolean("switch_su4", true);
                    prefEditor6.apply();
                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer_SU_ON task = new HttpRequestAsyncTask_Timer_SU_ON(ipAdresse, timer_su_a,offset_abend);
                        task.execute();
                    }
                    String Label_SU_str = "AKTIV";
                    Label_SU4.setText(Label_SU_str);

                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU4", Label_SU_str);
                    pref3Editor.apply();
                } else {
                    String parameterTimer_su = "OFF";
                    SharedPreferences Switch6Speicher = getSharedPreferences("SWITCH_SU", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor6 = Switch6Speicher.edit();
                    prefEditor6.putBoolean("switch_su4", false);
                    prefEditor6.apply();
                    if (ipAdresse.length() > 0) {
                        HttpRequestAsyncTask_Timer_SU_OFF task = new HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse, parameterTimer_su);
                        task.execute();
                    }
                    String Label_SU_str = "AUS";
                    Label_SU4.setText(Label_SU_str);

                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU4", Label_SU_str);
                    pref3Editor.apply();
                }
            }
        });
    }

    /**
     * Handles the on and off buttons, the only views registered with this listener. ON brings back
     * the levels an earlier OFF kept, or 100 and 100 when none were kept; OFF keeps the current
     * levels, tells the pot, and sets both bars to 0.
     */
    @Override
    public void onClick(View view) {
        String parameterValue;
        String ipAdresse = textView2.getText().toString().trim();
        String Label11;

        // All four levels are read from DIMMER4 into locals at each press; the fields of the same
        // name are not touched here.
        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
        int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
        int pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);
        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
        int pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER4", MODE_PRIVATE);
        int pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);

        if (view.getId() == button_pflt3_ein.getId()) {
            parameterValue = "ON";
            // The ON press starts from the levels kept by the last OFF press, not from the current
            // Dimmer1 and Dimmer2.
            pflt1status = pflt11status;
            pflt2status = pflt12status;

            // The pot gets onoff=ON; its reply later replaces the status label on screen.
            if (ipAdresse.length() > 0) {
                HttpRequestAsyncTask task = new HttpRequestAsyncTask(ipAdresse, parameterValue);
                task.execute();
                }

            // Using & on two booleans gives the same result as && here. For example, Dimmer11 and
            // Dimmer12 both 0 set both bars and both stored levels to 100.
            if (pflt2status == 0&pflt1status == 0) {
                pflt1status = 100;
                pflt2status = 100;
                seekbarpflt1_1.setProgress(pflt1status);
                seekbarpflt1_2.setProgress(pflt2status);

                }

            // A kept level of 0 leaves that bar where it is while the other is restored; for
            // example Dimmer11 0 and Dimmer12 40 leave the upper bar alone, move the lower to 40
            // and store 0 and 40.
            if (pflt1status == 0){

            }else{
                seekbarpflt1_1.setProgress(pflt1status);
            }

            if (pflt2status == 0){

            }else{
                seekbarpflt1_2.setProgress(pflt2status);
            }

            // The label is "AN" after ON whatever the levels are, and that text is stored in
            // LABEL4 until the pot's reply changes the text on screen.
            Label11 = "AN";
            Label4.setText(Label11);

            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL4", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label4", Label11);
            pref3Editor.apply();

            // The restored levels become the current ones in Dimmer1 and Dimmer2, so the slider
            // handlers and a later OFF press see them.
            SharedPreferences dimmer11Speicher2 = getSharedPreferences("DIMMER4", MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmer11Speicher2.edit();
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();

            SharedPreferences dimmer12Speicher2 = getSharedPreferences("DIMMER4", MODE_PRIVATE);
            SharedPreferences.Editor pref4Editor = dimmer12Speicher2.edit();
            pref4Editor.putInt("Dimmer2", pflt2status);
            pref4Editor.apply();

        }
        else if (view.getId() == button_pflt3_aus.getId()) {
            // The pot gets onoff=OFF first; the kept levels follow in separate changeoben and
            // changeunten requests.
            parameterValue = "OFF";

            if (ipAdresse.length() > 0) {
                HttpRequestAsyncTask task = new HttpRequestAsyncTask(ipAdresse, parameterValue);
                task.execute();
            }

            Label11 = "AUS";
            Label4.setText(Label11);

            // setProgress calls onProgressChanged, so progress_oben and progress_unten also become
            // 0, but onStopTrackingTouch does not run, so no dimmer request goes out from the bars
            // here.
            seekbarpflt1_1.setProgress(0);
            seekbarpflt1_2.setProgress(0);

                // Already off: keep the levels remembered at the earlier OFF press.
                if (pflt1status == 0 && pflt2status == 0) {
                    pflt1status = pflt11status;
                    pflt2status = pflt12status;
                }
                // Normally the levels at the moment of OFF are kept; for example Dimmer1 60 and
                // Dimmer2 30 give Dimmer11 60 and Dimmer12 30, and changeoben=60 and
                // changeunten=30 are sent.
                pflt11status = pflt1status;
                if (ipAdresse.length() > 0) {
                    String pflt1status_str = Integer.toString(pflt1status);
                    // Prints the kept level to standard output, which on Android reaches the log.
                    System.out.println(pflt1status_str);
                    HttpRequestAsyncTask_changeoben task = new HttpRequestAsyncTask_changeoben(ipAdresse, pflt1status_str);
                    task.execute();
                }
            // The lower level is handled the same way as the upper one and sent as changeunten.
            pflt12status = pflt2status;
            if (ipAdresse.length() > 0) {
                String pflt2status_str = Integer.toString(pflt2status);
                System.out.println(pflt2status_str);
                HttpRequestAsyncTask_changeunten task = new HttpRequestAsyncTask_changeunten(ipAdresse, pflt2status_str);
                task.execute();
            }

            // After OFF the current levels are 0 while the kept ones stay in Dimmer11 and
            // Dimmer12, ready for the next ON press.
            pflt1status = 0;
            pflt2status = 0;

            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL4", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label4", Label11);
            pref3Editor.apply();

            // Four separate editors each apply one key; all of them write into the same DIMMER4
            // file.
            SharedPreferences dimmerSpeicher1 = getSharedPreferences("DIMMER4", MODE_PRIVATE);
            SharedPreferences.Editor pref5Editor = dimmerSpeicher1.edit();
            pref5Editor.putInt("Dimmer11", pflt11status);
            pref5Editor.apply();

            SharedPreferences dimmerSpeicher2 = getSharedPreferences("DIMMER4", MODE_PRIVATE);
            SharedPreferences.Editor pref4Editor = dimmerSpeicher2.edit();
            pref4Editor.putInt("Dimmer12", pflt12status);
            pref4Editor.apply();

            SharedPreferences dimmer11Speicher2 = getSharedPreferences("DIMMER4", MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmer11Speicher2.edit();
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();

            SharedPreferences dimmer12Speicher2 = getSharedPreferences("DIMMER4", MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmer12Speicher2.edit();
            pref2Editor.putInt("Dimmer2", pflt2status);
            pref2Editor.apply();

        }
    }

    /**
     * Start-up query: sends the phone's own address to the pot and reads back two numbers that set
     * the two bars.
     */
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {

        private String requestReply_change;
        private String own_ipAddress;
        private String ip4;

        public HttpRequestAsyncTask_seekbar(String ipAdresse, String own_ipAddress){
            this.ip4 = ipAdresse;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... params) {
            // The reply goes into a field rather than being returned, and onPostExecute reads that
            // field; the result argument is null.
            requestReply_change = sendRequest_seekbar(own_ipAddress,ip4);
            return null;
        }

        protected void onPostExecute(String result) {

            // Apart from a null check, the full reply goes through one regular expression; any
            // other shape closes the page.
            String changevalues = requestReply_change;

            // a short reply carries the upper dimmer value in the first two characters and the lower one from index 4
            if (changevalues != null && changevalues.matches("\\d+\\D+\\d+")) {

                // The reply must hold two numbers with non-digits between them. For "80, 35" this
                // gives 80 for the upper bar and 35 for the lower one, for "100, 100" 100 and 100.
                // A missing reply or one in any other form goes to the else branch below.
                String change_str = changevalues.replaceAll("\\D.*$", "");
                // The first replaceAll cuts everything from the first non-digit onward and the
                // second removes the leading digits and separator. For "12abc7" this gives "12"
                // and "7". Lines of the reply are joined without a separator, so "80" and "35" on
                // two lines arrive as "8035" and fail the match.
                String change2_str = changevalues.replaceAll("^\\d+\\D+", "");
                int change = Integer.valueOf(change_str.toString());
                int change2 = Integer.valueOf(change2_str.toString());

                System.out.println(change);
                System.out.println(change2);

                // These fields are not written to DIMMER4, so the reported levels only move the
                // bars and do not change what the buttons restore.
                pflt11status = change;
                pflt12status = change2;

                // post queues the update on the bar's message queue; onPostExecute already runs on
                // the main thread, so this only defers the change until the current message
                // finishes. setProgress clamps a value beyond the bar's maximum.
                seekbarpflt1_1.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_1.setProgress(pflt11status);
                    }
                });

                seekbarpflt1_2.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_2.setProgress(pflt12status);
                    }
                });
            }else {
                // A reply that is not two levels closes this page and shows "Keine Verbindung".
                // sendRequest_seekbar returns an exception's message in the same String as a
                // body, so a failed fetch lands here too.
                finish();
                // The toast is made with this activity as its context even though finish has just
                // been called.
                Toast.makeText(pflanztopf_singlepage_4.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the lower level kept by an OFF press; the reply is stored and nothing reads it.
     */
    private class HttpRequestAsyncTask_changeunten extends AsyncTask<String, Void, String> {

        private String ipAdresse;
        private String pflt2status_str;
        private String requestReply_c2;

        public HttpRequestAsyncTask_changeunten(String ipAdresse, String pflt2status_str){
            this.ipAdresse = ipAdresse;
            this.pflt2status_str = pflt2status_str;
        }

        @Override
        protected String doInBackground(String... params) {
            // The reply is kept only in requestReply_c2; onPostExecute is empty, so neither
            // success nor failure is shown.
            requestReply_c2 = sendRequest_changeunten(ipAdresse,pflt2status_str);
            return null;
        }

        protected void onPostExecute(String result) {
        }
    }

    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String> {

        private String ipAdresse;
        private String pflt1status_str;
        private String requestReply_c1;

        public HttpRequestAsyncTask_changeoben(String ipAdresse, String pflt1status_str){
            this.ipAdresse = ipAdresse;
            this.pflt1status_str = pflt1status_str;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply_c1 = sendRequest_changeoben(ipAdresse,pflt1status_str);
            return null;
        }

        protected void onPostExecute(String result) {
        }
    }

    /**
     * Sends onoff=ON or onoff=OFF for the two buttons; its send method is the only one that
     * returns null on failure, which onPostExecute uses to tell failure from a reply.
     */
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {

        private String ipAdresse;
        private String parameterValue;
        private String requestReply;

        public HttpRequestAsyncTask(String ipAdresse, String parameterValue){
            this.ipAdresse = ipAdresse;
            this.parameterValue = parameterValue;
        }

        @Override
        protected String doInBackground(String... params) {
            // For a failed request requestReply becomes null; a successful empty body gives the
            // empty string, which then blanks the label.
            requestReply = sendRequest(ipAdresse,parameterValue);
            return null;
        }

        /**
         * The raw reply replaces Label4's text on screen only; LABEL4
         * keeps what onClick stored, so reopening the page shows that stored text instead. A
         * failed request leaves the text as it is and shows "Keine Verbindung".
         */
        protected void onPostExecute(String result) {
            if (requestReply == null) {
                Toast.makeText(pflanztopf_singlepage_4.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(pflanztopf_singlepage_4.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();
            Label4.setText(requestReply);

        }
    }

    public String sendRequest_seekbar(String own_ipAddress, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        // The same 2000 ms also serves as the socket read timeout, so a silent pot fails after
        // about two seconds of waiting for data.
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // The single-argument URI constructor rejects invalid text such as a space in the
            // stored address; the URISyntaxException message then becomes the return value.
            URI website = new URI( "http://" + ipAdresse + "/seekbar?seekbar=" + own_ipAddress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/seekbar?="+ own_ipAddress);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            // readLine drops line breaks, so a reply of several lines is joined into one string
            // with nothing between them.
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            // The exception message takes the place of the body, so callers cannot tell a failure
            // from a reply by type.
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

    /**
     * Builds onoff=<parameterValue> on the pot address and returns the body, or null for any of
     * the three caught failures.
     */
    public String sendRequest(String ipAdresse, String parameterValue) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI( "http://" + ipAdresse + "/onoff?onoff=" + parameterValue);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            content.close();

        } catch (ClientProtocolException e) {
            // Null here is what makes HttpRequestAsyncTask show "Keine Verbindung" instead of
            // setting the label.
            serverResponse = null;
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = null;
            e.printStackTrace();
        } finally {
            // The connection manager is shut down in finally, so each call builds and discards its
            // own client whether the request succeeded or not.
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Sends the upper level as dimmer1=<value>; the argument order is value first, then address. A
     * failure returns the exception message.
     */
    public String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI( "http://" + ipAdresse + "/dimmer1?dimmer1=" + dimmer_value_oben);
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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Sends the lower level as dimmer2=<value>, with the same argument order and failure handling
     * as the upper one.
     */
    public String sendrequestdimmerunten(String dimmer_value_unten, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI( "http://" + ipAdresse + "/dimmer2?dimmer2=" + dimmer_value_unten);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_unten);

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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Takes the off time first, then the on time, then the address; the caller passes them in that
     * order.
     */
    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // The two times are packed into one query value: with on time x and off time y it
            // reads timer1on=xtimerONtimer1off=ytimerOFF, so the pot has to split it at those
            // marker texts.
            URI website = new URI( "http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an +"timerONtimer1off=" + timer1_aus +"timerOFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an +"timerONtimer1off=" + timer1_aus +"timerOFF");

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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Stops timer 1 with the query aus=<parameterTimer1>, which the switch handler sets to "OFF".
     */
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI( "http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1);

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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Same packing as timer 1 except the closing marker is timer2OFF:
     * timer2on=xtimerONtimer2off=ytimer2OFF.
     */
    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Unlike timer 1, the URL for timers 2 to 4 is not logged.
            URI website = new URI( "http://" + ipAdresse + "/timer2on?timer2on=" + timer2_an +"timerONtimer2off=" + timer2_aus +"timer2OFF");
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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI( "http://" + ipAdresse + "/timer2stop?aus=" + parameterTimer2);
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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Same packing for timer 3: timer3on=xtimerONtimer3off=ytimer3OFF.
     */
    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI( "http://" + ipAdresse + "/timer3on?timer3on=" + timer3_an +"timerONtimer3off=" + timer3_aus +"timer3OFF");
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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI( "http://" + ipAdresse + "/timer3stop?aus=" + parameterTimer3);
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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Same packing for timer 4: timer4on=xtimerONtimer4off=ytimer4OFF.
     */
    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI( "http://" + ipAdresse + "/timer4on?timer4on=" + timer4_an +"timerONtimer4off=" + timer4_aus +"timer4OFF");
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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI( "http://" + ipAdresse + "/timer4stop?aus=" + parameterTimer4);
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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Takes the offset first, then the sunrise on time, then the address.
     */
    public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // The on time and the offset are joined by the marker timerON: time x with offset z
            // gives timersaon=xtimerONz, and an empty offset leaves the value ending in timerON.
            URI website = new URI( "http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen);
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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI( "http://" + ipAdresse + "/timersaoff?aus=" + parameterTimer_sa);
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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Same shape as the sunrise request with the evening values: offset first, then the time the
     * caller read from aus_abend.
     */
    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Time x with offset z gives timersuon=xtimerONz.
            URI website = new URI( "http://" + ipAdresse + "/timersuon?timersuon=" + timer_sa_a + "timerON" + offset_abend );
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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI( "http://" + ipAdresse + "/timersuoff?aus=" + parameterTimer_su);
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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Tells the pot the upper level kept by an OFF press, for example 60 as changeoben=60, so the
     * pot holds the same value the app stores in Dimmer11.
     */
    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {
        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI( "http://" + ipAdresse + "/changeoben?changeoben=" + pflt1status_str);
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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Lower counterpart: a kept lower level of 30 goes out as changeunten=30, matching Dimmer12.
     */
    public String sendRequest_changeunten(String ipAdresse, String pflt2status_str) {
        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse="";

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI( "http://" + ipAdresse + "/changeunten?changeunten=" + pflt2status_str);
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
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Timer tasks take no execute arguments; everything they send is fixed in the constructor.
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
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            // Shows "Timer 1 ist " followed by the pot's reply or, on failure, the exception
            // message.
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The constructor takes the on time before the off time, while the send method takes the off
     * time first; doInBackground passes them in the order the send method expects.
     */
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer1_aus;
        private String timer1_an;
        private String requestReply_Timer1_ON;

        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus) {
            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the main thread; the reply field is read only in onPostExecute, after this
            // has finished.
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus,timer1_an,ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer 2 counterpart of the timer 1 on task; its toast starts with "Timer 2 ist ".
     */
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer2_aus;
        private String timer2_an;
        private String requestReply_Timer2_ON;

        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse, String timer2_an, String timer2_aus) {
            this.ipAdresse = ipAdresse;
            this.timer2_an = timer2_an;
            this.timer2_aus = timer2_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus,timer2_an,ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer 2 counterpart of the timer 1 off task.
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
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer 3 counterpart of the timer 1 on task.
     */
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer3_aus;
        private String timer3_an;
        private String requestReply_Timer3_ON;

        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse, String timer3_an, String timer3_aus) {
            this.ipAdresse = ipAdresse;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus,timer3_an,ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer 3 counterpart of the timer 1 off task.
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
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 3 ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer 4 counterpart of the timer 1 on task.
     */
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer4_aus;
        private String timer4_an;
        private String requestReply_Timer4_ON;

        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse, String timer4_an, String timer4_aus) {
            this.ipAdresse = ipAdresse;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus,timer4_an,ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer 4 counterpart of the timer 1 off task.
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
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_4.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the sunrise time and offset; the toast starts with "Sonnenaufgang ist ".
     */
    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {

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
            // The offset goes first to match the send method's parameter order.
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen,timer_sa_e,ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_4.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops the sunrise schedule and shows the reply after "Sonnenaufgang ist ".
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
            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_4.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the evening time and offset; the toast starts with "Sonnenuntergang ist ".
     */
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {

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
            // As with sunrise, the offset is passed first to match the send method.
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend,timer_su_a,ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_4.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops the sunset schedule and shows the reply after "Sonnenuntergang ist ".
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
            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);
            return null;
        }

        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_4.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the upper bar's level on release; there is no onPostExecute, so the reply is stored
     * and never shown.
     */
    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {

        private String ipAdresse;
        private String dimmer_value_oben;
        private String requestReply_1;

        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben){
            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;
        }

        @Override
        protected String doInBackground(String... params) {
            // The value goes first and the address second, matching sendrequestdimmeroben.
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben,ipAdresse);
            return null;
        }
    }

    /**
     * Lower bar counterpart of the upper dimmer task; its reply is also never shown.
     */
    private class HttpRequestAsyncTask_dimmer_unten extends AsyncTask<String, Void, String> {

        private String ipAdresse;
        private String dimmer_value_unten;
        private String requestReply_2;

        public HttpRequestAsyncTask_dimmer_unten(String ipAdresse, String dimmer_value_unten){
            this.ipAdresse = ipAdresse;
            this.dimmer_value_unten = dimmer_value_unten;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply_2 = sendrequestdimmerunten(dimmer_value_unten,ipAdresse);
            return null;
        }
    }

    /**
     * Runs when the page comes back after being stopped, for example after a screen opened from
     * the menu; it refreshes only the twelve time fields, not the switches, labels or bars.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        // Rereading the files here makes the fields show whatever TIMER1 to TIMER4 and SUNRISE
        // hold now, with empty text for an absent key.
        SharedPreferences Timer1Speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
        String timer1_an = Timer1Speicher.getString("Timer1_an", "");
        String timer1_aus = Timer1Speicher.getString("Timer1_aus", "");

        SharedPreferences Timer2Speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
        String timer2_an = Timer2Speicher.getString("Timer2_an", "");
        String timer2_aus = Timer2Speicher.getString("Timer2_aus", "");

        SharedPreferences Timer3Speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
        String timer3_an = Timer3Speicher.getString("Timer3_an", "");
        String timer3_aus = Timer3Speicher.getString("Timer3_aus", "");

        SharedPreferences Timer4Speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
        String timer4_an = Timer4Speicher.getString("Timer4_an", "");
        String timer4_aus = Timer4Speicher.getString("Timer4_aus", "");

        SharedPreferences Timer5Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_sa_e = Timer5Speicher.getString("ein_morgen", "");
        String timer_sa_a = Timer5Speicher.getString("aus_morgen", "");

        SharedPreferences Timer6Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_su_e = Timer6Speicher.getString("ein_abend", "");
        String timer_su_a = Timer6Speicher.getString("aus_abend", "");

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
     * Uses the startseite_1 menu, whose two items are handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        return true;
    }

    /**
     * Opens the Zeitschaltuhr or sonnenaufgang screen from the two menu items and closes the page
     * on the up arrow; when those screens are left, onRestart refreshes the time fields.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // The up arrow finishes the activity, but the switch below still runs, and its default
        // branch decides the return value for this item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        switch (item.getItemId()) {
            case R.id.navigation_item_1_1:
                Intent ZeitschaltuhrIntent = new Intent(pflanztopf_singlepage_4.this, Zeitschaltuhr.class);
                startActivity(ZeitschaltuhrIntent);
                break;

            case R.id.navigation_item_1_2:
                Intent sonnenaufgangIntent = new Intent(pflanztopf_singlepage_4.this, sonnenaufgang.class);
                startActivity(sonnenaufgangIntent);
                break;

            default:
                // Items other than the two menu entries go to the superclass, and its answer
                // becomes the return value.
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }


}
