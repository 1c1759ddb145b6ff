/*
 * Controls one planter's lighting device over HTTP from a single screen: a pair of power buttons,
 * two dimmer seek bars and six schedule switches. Settings live in several SharedPreferences
 * files. Pflanztopf holds the device address and name, DIMMER the live and remembered levels, and
 * the LABEL, SWITCH, TIMER1 to TIMER4 and SUNRISE files hold the label, switch and schedule data.
 * onCreate reads these files to fill the views, and each handler writes its change back. Every
 * user action builds a GET URL to the stored address and runs it on an AsyncTask, whose blocking
 * send method returns the body, or an error message, for onPostExecute to show or parse. On start
 * the screen asks the device for its two current levels, and it closes if no address is stored or
 * the reply cannot be parsed.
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
 * Acts as its own click listener for the two power buttons. The seek bars and the schedule
 * switches get anonymous listeners inside onCreate, so all wiring happens once, when the activity
 * is created.
 */
public class pflanztopf_singlepage extends AppCompatActivity implements View.OnClickListener{

    /**
     * Shows AN or AUS, or the raw reply text of an on/off request. The AN and AUS values are
     * mirrored into the LABEL1 file under the key Label1, so the text comes back on the next
     * start.
     */
    TextView label1;
    String label11;
    private Button button_pflt1_ein;
    private Button button_pflt1_aus;
    /**
     * Holds the device address loaded from Pflanztopf/ip_Pfl1. Every handler reads its target
     * address from the trimmed text of this view rather than from preferences, and skips the
     * request when that text is empty.
     */
    private TextView textView2;
    /**
     * The first bar is the upper channel, which uses dimmer1, Dimmer1, Dimmer11 and changeoben.
     * The second bar is the lower channel, which uses dimmer2, Dimmer2, Dimmer12 and changeunten.
     */
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;
    /**
     * Holds the last value reported by the first bar's onProgressChanged, including values set by
     * setProgress in code. onStopTrackingTouch reads it when a drag ends.
     */
    int progress_oben;
    String dimmer_value_oben;
    /**
     * Holds the last value reported by the second bar's onProgressChanged. It is read when a drag
     * on that bar ends.
     */
    int progress_unten;
    String dimmer_value_unten;
    TextView textnamepflt1;
    TextView textortpflt1;
    TextView IP_own;
    /**
     * Show the start and end times of timers 1 to 4 and the sunrise and sunset entries. They are
     * filled from TIMER1 to TIMER4 and SUNRISE in onCreate and filled again in onRestart.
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
    /**
     * Show AKTIV or AUS for each schedule. The text is saved in LABEL_T1 to LABEL_T4, LABEL_SA and
     * LABEL_SU whenever the matching switch is clicked.
     */
    TextView label_Timer1;
    TextView label_Timer2;
    TextView label_Timer3;
    TextView label_Timer4;
    TextView label_SA;
    TextView label_SU;
    /**
     * Each switch's checked state is saved in its own file (SWITCH1 to SWITCH4, SWITCH_SA,
     * SWITCH_SU) and restored in onCreate.
     */
    Switch Timer1;
    Switch Timer2;
    Switch Timer3;
    Switch Timer4;
    Switch Timer_sa;
    Switch Timer_su;
    /**
     * Live levels of the two channels, loaded in onCreate from DIMMER/Dimmer1 and DIMMER/Dimmer2.
     * They only set the initial bar positions. onClick and the seek bar handlers declare locals of
     * the same names, filled fresh from preferences, so they never read or write these fields.
     */
    int pflt1status;
    int pflt2status;
    String ip2;
    /**
     * Remembered levels, loaded from Dimmer11 and Dimmer12. The seekbar reply overwrites them with
     * the device's values only to move the bars. onClick reads its own copies from preferences, so
     * these fields never feed the buttons.
     */
    int pflt11status;
    int pflt12status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_pflanztopf_singlepage);
        // Shows the up arrow in the action bar. Tapping it arrives in onOptionsItemSelected as
        // android.R.id.home, which closes the screen.
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);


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

        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);
        seekbarpflt1_2 = (SeekBar) findViewById(R.id.seekbarpflt1_2);

        // Pflanztopf stores this device's address, name and location under keys ending in _Pfl1.
        // An empty address means none was entered, and it triggers the early close further down.
        SharedPreferences name = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        String ip1 = name.getString("ip_Pfl1","");
        textView2.setText(name.getString("ip_Pfl1", ""));

        textnamepflt1.setText(name.getString("name_Pfl1",""));
        textortpflt1.setText(name.getString("ort_Pfl1",""));

        // All four level reads use the same DIMMER file. Dimmer1 and Dimmer2 are the current
        // levels, and Dimmer11 and Dimmer12 are the levels the ON button restores. Any key that
        // was never saved reads as 0.
        SharedPreferences Speicher11 = getSharedPreferences("DIMMER", MODE_PRIVATE);
        pflt11status = Speicher11.getInt("Dimmer11", 0);
        SharedPreferences Speicher12 = getSharedPreferences("DIMMER", MODE_PRIVATE);
        pflt12status = Speicher12.getInt("Dimmer12", 0);

        SharedPreferences Speicher1 = getSharedPreferences("DIMMER", MODE_PRIVATE);
        pflt1status = Speicher1.getInt("Dimmer1", 0);
        SharedPreferences Speicher2 = getSharedPreferences("DIMMER", MODE_PRIVATE);
        pflt2status = Speicher2.getInt("Dimmer2", 0);
        // Restores the power label saved by the last button press or drag. It is empty until the
        // first save.
        SharedPreferences labelLabel1Prefs = getSharedPreferences("LABEL1", MODE_PRIVATE);
        String label11 = labelLabel1Prefs.getString("Label1", "");

        label1.setText(label11);

        // Each schedule label defaults to AUS until its switch has been clicked once and the label
        // saved.
        SharedPreferences labelT1Prefs = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
        String label_T1 = labelT1Prefs.getString("Label_T1", "AUS");

        label_Timer1.setText(label_T1);

        SharedPreferences labelT2Prefs = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
        String label_T2 = labelT2Prefs.getString("Label_T2", "AUS");

        label_Timer2.setText(label_T2);

        SharedPreferences labelT3Prefs = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
        String label_T3 = labelT3Prefs.getString("Label_T3", "AUS");

        label_Timer3.setText(label_T3);

        SharedPreferences labelT4Prefs = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
        String label_T4 = labelT4Prefs.getString("Label_T4", "AUS");

        label_Timer4.setText(label_T4);

        SharedPreferences labelT5Prefs = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        String label_SA1 = labelT5Prefs.getString("Label_SA", "AUS");

        label_SA.setText(label_SA1);

        SharedPreferences labelT6Prefs = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU1 = labelT6Prefs.getString("Label_SU", "AUS");

        label_SU.setText(label_SU1);


        // Each timer gets one view for its on time and one for its off time.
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

        SharedPreferences Timer_1_an = getSharedPreferences("TIMER1", MODE_PRIVATE);
        String timer1_an = Timer_1_an.getString("Timer1_an", "");

        SharedPreferences Timer_1_aus = getSharedPreferences("TIMER1", MODE_PRIVATE);
        String timer1_aus = Timer_1_aus.getString("Timer1_aus", "");

        timer_1_an.setText(name.getString("Timer1_an", ""));
        timer_1_aus.setText(name.getString("Timer1_aus",""));

        SharedPreferences Timer_2_an = getSharedPreferences("TIMER2", MODE_PRIVATE);
        String timer2_an = Timer_2_an.getString("Timer2_an", "");

        SharedPreferences Timer_2_aus = getSharedPreferences("TIMER2", MODE_PRIVATE);
        String timer2_aus = Timer_2_aus.getString("Timer2_aus", "");

        timer_2_an.setText(name.getString("Timer2_an", ""));
        timer_2_aus.setText(name.getString("Timer2_aus",""));

        SharedPreferences Timer_3_an = getSharedPreferences("TIMER3", MODE_PRIVATE);
        String timer3_an = Timer_3_an.getString("Timer3_an", "");

        SharedPreferences Timer_3_aus = getSharedPreferences("TIMER3", MODE_PRIVATE);
        String timer3_aus = Timer_3_aus.getString("Timer3_aus", "");

        timer_3_an.setText(name.getString("Timer3_an", ""));
        timer_3_aus.setText(name.getString("Timer3_aus",""));

        SharedPreferences Timer_4_an = getSharedPreferences("TIMER4", MODE_PRIVATE);
        String timer4_an = Timer_4_an.getString("Timer4_an", "");

        SharedPreferences Timer_4_aus = getSharedPreferences("TIMER4", MODE_PRIVATE);
        String timer4_aus = Timer_4_aus.getString("Timer4_aus", "");

        timer_4_an.setText(name.getString("Timer4_an", ""));
        timer_4_aus.setText(name.getString("Timer4_aus",""));

        SharedPreferences Timer_sa_an = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_sa_e = Timer_sa_an.getString("ein_morgen", "");

        SharedPreferences Timer_sa_aus = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_sa_a = Timer_sa_aus.getString("aus_morgen", "");

        timer_sa_aus.setText(name.getString("aus_morgen","" ));
        timer_sa_ein.setText(name.getString("ein_morgen","" ));

        SharedPreferences Timer_su_an = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_su_e = Timer_su_an.getString("ein_abend", "");

        SharedPreferences Timer_su_aus = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_su_a = Timer_su_aus.getString("aus_abend", "");

        timer_su_ein.setText(name.getString("ein_abend","" ));
        timer_su_aus.setText(name.getString("aus_abend","" ));

        // These assignments run last, so the views end up showing the values from TIMER1 to TIMER4
        // and SUNRISE, the same sources onRestart uses.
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

        // Restores each switch from its own file. setChecked does not run the click listeners,
        // which are attached further down anyway, so restoring sends no request.
        SharedPreferences switch1Prefs = getSharedPreferences("SWITCH1", MODE_PRIVATE);
        boolean switch1 = switch1Prefs.getBoolean("switch1", false);

        Timer1.setChecked(switch1);

        SharedPreferences switch2Prefs = getSharedPreferences("SWITCH2", MODE_PRIVATE);
        boolean switch2 = switch2Prefs.getBoolean("switch2", false);

        Timer2.setChecked(switch2);

        SharedPreferences switch3Prefs = getSharedPreferences("SWITCH3", MODE_PRIVATE);
        boolean switch3 = switch3Prefs.getBoolean("switch3", false);

        Timer3.setChecked(switch3);

        SharedPreferences switch4Prefs = getSharedPreferences("SWITCH4", MODE_PRIVATE);
        boolean switch4 = switch4Prefs.getBoolean("switch4", false);

        Timer4.setChecked(switch4);

        SharedPreferences switch5Prefs = getSharedPreferences("SWITCH_SA", MODE_PRIVATE);
        boolean switch_sa = switch5Prefs.getBoolean("switch_sa", false);

        Timer_sa.setChecked(switch_sa);

        SharedPreferences switch6Prefs = getSharedPreferences("SWITCH_SU", MODE_PRIVATE);
        boolean switch_su = switch6Prefs.getBoolean("switch_su", false);

        Timer_su.setChecked(switch_su);

        // Both buttons send their clicks to onClick, which tells them apart by comparing view ids.
        button_pflt1_ein = (Button) findViewById(R.id.button_pflt3_ein);
        button_pflt1_ein.setOnClickListener(this);
        button_pflt1_aus = (Button) findViewById(R.id.button_pflt1_aus);
        button_pflt1_aus.setOnClickListener(this);

        // Reads the phone's own Wi-Fi IPv4 address as an int, and Formatter.formatIpAddress turns
        // it into dotted text. With no Wi-Fi connection, getIpAddress gives 0, which formats as
        // 0.0.0.0. The value is sent to the device in the seekbar query.
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);

        name = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        name.getString("ip_Pfl1","");
        // Nothing can be sent without an address, so the label is cleared and saved empty, a toast
        // explains why, and the activity closes. finish() does not return from onCreate, so the
        // seek bars and switches below are still wired before the screen goes away.
        if(ip1.isEmpty())
        {
            label1.setText("");
            String labelL1 = label1.getText().toString();
            Toast.makeText(this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();
            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label1", labelL1);
            pref3Editor.apply();

            finish();
        }
        else {
            // Asks the device for its two current levels. If the reply parses, it moves both bars;
            // if not, the screen closes.
            new HttpRequestAsyncTask_seekbar(
                    ip1,own_ipAddress
            ).execute();
        }
        // Puts the first bar at Dimmer1, or at 0 when no level was ever saved. The device's reply
        // from the seekbar task may replace this value once it arrives.
        if (pflt1status==0)
        {
            seekbarpflt1_1.setProgress(0);
        }
        else
        {
            seekbarpflt1_1.setProgress(pflt1status);
        }
        // Tints the progress part orange. SRC_IN keeps the drawable's shape and replaces its
        // colour.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                progress_oben=pr_oben;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekbar) {
                String ipAdresse = textView2.getText().toString().trim();
                dimmer_value_oben = Integer.toString(progress_oben);
                String label11 = label1.getText().toString();
                // An empty address field skips the request, but the label and the stored levels
                // below are still updated.
                if (ipAdresse.length()>0) {
                    new HttpRequestAsyncTask_dimmer_oben(
                            ipAdresse,dimmer_value_oben
                    ).execute();
                }
                // Reads the other channel's level from preferences, where the second bar's handler
                // writes it. This local shadows the field of the same name.
                SharedPreferences Speicher1 = getSharedPreferences("DIMMER",MODE_PRIVATE);
                int pflt2status = Speicher1.getInt("Dimmer2",0);

                // Label rule: any level above 0 gives AN. A level of 0 gives AUS only when the
                // other channel is also 0; otherwise the label keeps its text. Example: dragging
                // the upper bar to 0 while Dimmer2 is 40 leaves AN, and then dragging the lower
                // bar to 0 gives AUS.
                if (progress_oben>0)
                {
                    label11 = "AN";
                    label1.setText(label11);
                }
                if (progress_oben==0)
                {
                    if(pflt2status==0)
                    {
                        label11 = "AUS";
                        label1.setText(label11);
                    }
                }
                // label11 starts as the label's current text, so the value saved here always
                // equals what is shown, whichever branch ran above.
                SharedPreferences labelL1Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
                pref3Editor.putString("Label1", label11);
                pref3Editor.apply();


                // Dimmer1 records the new live level. A level of 0 also zeroes Dimmer11, so ON
                // will not bring this channel back. Example: upper at 0 and lower at 40 leaves
                // Dimmer11=0, and ON later lights only the lower channel. If both remembered
                // levels reach 0, ON sets both channels to 100.
                SharedPreferences dimmerSpeicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmerSpeicher.edit();
                prefEditor.putInt("Dimmer1", progress_oben);
                prefEditor.apply();
                if (progress_oben==0)
                {
                    SharedPreferences speicher1 = getSharedPreferences("DIMMER",MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = speicher1.edit();
                    pref1Editor.putInt("Dimmer11",progress_oben);
                    pref1Editor.apply();
                }

            }
        });
        // Mirrors the first bar for the lower channel. It starts from Dimmer2, or 0 if unsaved,
        // and uses the same tint.
        if (pflt2status==0)
        {
            seekbarpflt1_2.setProgress(0);
        }
        else
        {
            seekbarpflt1_2.setProgress(pflt2status);
        }
        seekbarpflt1_2.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);
        seekbarpflt1_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int pr_unten, boolean fromUser) {
                // Keeps progress_unten equal to the shown value. Nothing is sent from here.
                progress_unten=pr_unten;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // This handler mirrors the first bar's. It sends dimmer2, checks the upper level
                // before choosing AUS, and writes Dimmer2 and Dimmer12.
                String ipAdresse = textView2.getText().toString().trim();
                String dimmer_value_unten = Integer.toString(progress_unten);
                String label11 = label1.getText().toString();
                if (ipAdresse.length()>0) {
                    new HttpRequestAsyncTask_dimmer_unten(
                            ipAdresse,dimmer_value_unten
                    ).execute();
                }
                SharedPreferences Speicher1 = getSharedPreferences("DIMMER",MODE_PRIVATE);
                // Reads the upper channel's level as stored by the first bar's handler or by
                // onClick. The local hides the field.
                int pflt1status = Speicher1.getInt("Dimmer1",0);

                // Same label rule as the first bar. Example: lower set to 0 while Dimmer1 is 0
                // gives AUS; lower set to 0 while Dimmer1 is 70 keeps the current label.
                if (progress_unten>0)
                {
                    label11 = "AN";
                    label1.setText(label11);
                }
                if (progress_unten==0)
                {
                    if(pflt1status==0)
                    {
                        label11 = "AUS";
                        label1.setText(label11);
                    }
                }
                SharedPreferences labelL1Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
                pref3Editor.putString("Label1", label11);
                pref3Editor.apply();


                // Saves the new lower level. A 0 also clears Dimmer12, so the ON button will not
                // restore this channel.
                SharedPreferences dimmerSpeicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmerSpeicher.edit();
                prefEditor.putInt("Dimmer2", progress_unten);
                prefEditor.apply();
                if (progress_unten==0)
                {
                    SharedPreferences speicher1 = getSharedPreferences("DIMMER",MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = speicher1.edit();
                    pref1Editor.putInt("Dimmer12",progress_unten);
                    pref1Editor.apply();
                }
            }
        });
        // A click toggles the switch before this listener runs, so isChecked gives the new state.
        // The on and off times are read from TIMER1 at click time, so times saved there after
        // onCreate are the ones sent.
        Timer1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer_1_an = getSharedPreferences("TIMER1",MODE_PRIVATE);
                String timer1_an = Timer_1_an.getString("Timer1_an", "");

                SharedPreferences Timer_1_aus = getSharedPreferences("TIMER1", MODE_PRIVATE);
                String timer1_aus = Timer_1_aus.getString("Timer1_aus", "");

                // The switch state and the AKTIV label are saved whether or not a request is sent
                // or succeeds. The device's reply only appears in a toast.
                if (Timer1.isChecked())
                {
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch1", true);
                    prefEditor.apply();
                    if (ipAdresse.length()>0)
                    {
                        // The constructor takes (address, on time, off time). The task then calls
                        // send_Timer1_ON_Request with the off time first, then the on time, then
                        // the address.
                        new HttpRequestAsyncTask_Timer1_ON(
                                ipAdresse, timer1_an, timer1_aus
                        ).execute();
                    }
                    String label_T1;
                    label_T1 = "AKTIV";
                    label_Timer1.setText(label_T1);

                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label_T1", label_T1);
                    pref3Editor.apply();
                }
                else
                {
                    // The stop request carries only the fixed text OFF, so the stored times are
                    // read but not used in this branch.
                    String parameterTimer1 = "OFF";
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch1", false);
                    prefEditor.apply();
                    if (ipAdresse.length()>0)
                    {
                        new HttpRequestAsyncTask_Timer1_OFF(
                                ipAdresse, parameterTimer1
                        ).execute();
                    }
                    String label_T1;
                    label_T1 = "AUS";
                    label_Timer1.setText(label_T1);

                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label_T1", label_T1);
                    pref3Editor.apply();

                }
            }
        });
        // Same flow as the first timer switch, using TIMER2, SWITCH2, LABEL_T2 and the timer2
        // endpoints.
        Timer2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer_2_an = getSharedPreferences("TIMER2",MODE_PRIVATE);
                String timer2_an = Timer_2_an.getString("Timer2_an", "");

                SharedPreferences Timer_2_aus = getSharedPreferences("TIMER2", MODE_PRIVATE);
                String timer2_aus = Timer_2_aus.getString("Timer2_aus", "");

                // isChecked is already the toggled state. The saved state and label follow it even
                // when the address is empty.
                if (Timer2.isChecked())
                {
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch2", true);
                    prefEditor.apply();
                    if (ipAdresse.length()>0)
                    {
                        new HttpRequestAsyncTask_Timer2_ON(
                                ipAdresse, timer2_an, timer2_aus
                        ).execute();
                    }
                    String label_T2;
                    label_T2 = "AKTIV";
                    label_Timer2.setText(label_T2);

                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label_T2", label_T2);
                    pref3Editor.apply();
                }
                else
                {
                    String parameterTimer2 = "OFF";
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch2", false);
                    prefEditor.apply();
                    if (ipAdresse.length()>0)
                    {
                        new HttpRequestAsyncTask_Timer2_OFF(
                                ipAdresse, parameterTimer2
                        ).execute();
                    }
                    String label_T2;
                    label_T2 = "AUS";
                    label_Timer2.setText(label_T2);

                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label_T2", label_T2);
                    pref3Editor.apply();
                }
            }
        });
        // Same flow as the first timer switch, using TIMER3, SWITCH3, LABEL_T3 and the timer3
        // endpoints.
        Timer3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer_3_an = getSharedPreferences("TIMER3",MODE_PRIVATE);
                String timer3_an = Timer_3_an.getString("Timer3_an", "");

                SharedPreferences Timer_3_aus = getSharedPreferences("TIMER3", MODE_PRIVATE);
                String timer3_aus = Timer_3_aus.getString("Timer3_aus", "");

                // On sends both TIMER3 times; off sends OFF to timer3stop.
                if (Timer3.isChecked())
                {
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch3", true);
                    prefEditor.apply();
                    if (ipAdresse.length()>0)
                    {
                        new HttpRequestAsyncTask_Timer3_ON(
                                ipAdresse, timer3_an, timer3_aus
                        ).execute();
                    }
                    String label_T3;
                    label_T3 = "AKTIV";
                    label_Timer3.setText(label_T3);

                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label_T3", label_T3);
                    pref3Editor.apply();
                }
                else
                {
                    String parameterTimer3 = "OFF";
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch3", false);
                    prefEditor.apply();
                    if (ipAdresse.length()>0)
                    {
                        new HttpRequestAsyncTask_Timer3_OFF(
                                ipAdresse, parameterTimer3
                        ).execute();
                    }
                    String label_T3;
                    label_T3 = "AUS";
                    label_Timer3.setText(label_T3);

                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label_T3", label_T3);
                    pref3Editor.apply();
                }
            }
        });
        // Same flow as the first timer switch, using TIMER4, SWITCH4, LABEL_T4 and the timer4
        // endpoints.
        Timer4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer_4_an = getSharedPreferences("TIMER4",MODE_PRIVATE);
                String timer4_an = Timer_4_an.getString("Timer4_an", "");

                SharedPreferences Timer_4_aus = getSharedPreferences("TIMER4", MODE_PRIVATE);
                String timer4_aus = Timer_4_aus.getString("Timer4_aus", "");

                // On sends both TIMER4 times; off sends OFF to timer4stop.
                if (Timer4.isChecked())
                {
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch4", true);
                    prefEditor.apply();
                    if (ipAdresse.length()>0)
                    {
                        new HttpRequestAsyncTask_Timer4_ON(
                                ipAdresse, timer4_an, timer4_aus
                        ).execute();
                    }
                    String label_T4;
                    label_T4 = "AKTIV";
                    label_Timer4.setText(label_T4);

                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label_T4", label_T4);
                    pref3Editor.apply();
                }
                else
                {
                    String parameterTimer4 = "OFF";
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch4", false);
                    prefEditor.apply();
                    if (ipAdresse.length()>0)
                    {
                        new HttpRequestAsyncTask_Timer4_OFF(
                                ipAdresse, parameterTimer4
                        ).execute();
                    }
                    String label_T4;
                    label_T4 = "AUS";
                    label_Timer4.setText(label_T4);

                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label_T4", label_T4);
                    pref3Editor.apply();
                }
            }
        });
        // The sunrise switch sends the ein_morgen time together with offset_morgen from SUNRISE.
        // aus_morgen is displayed in onCreate but is not part of this request.
        Timer_sa.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer_5_an = getSharedPreferences("SUNRISE",MODE_PRIVATE);
                String timer_sa_e = Timer_5_an.getString("ein_morgen", "");

                SharedPreferences Timer_5_aus = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                String offset_morgen = Timer_5_aus.getString("offset_morgen", "");

                // The constructor takes (address, time, offset). send_Timer_SA_ON_Request receives
                // them in the order offset, time, address.
                if (Timer_sa.isChecked())
                {
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa", true);
                    prefEditor.apply();
                    if (ipAdresse.length()>0)
                    {
                        new HttpRequestAsyncTask_Timer_SA_ON(
                                ipAdresse, timer_sa_e, offset_morgen
                        ).execute();
                    }
                    String label_SA1;
                    label_SA1 = "AKTIV";
                    label_SA.setText(label_SA1);

                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA", label_SA1);
                    pref3Editor.apply();
                }
                else
                {
                    String parameterTimer_sa = "OFF";
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa", false);
                    prefEditor.apply();
                    if (ipAdresse.length()>0)
                    {
                        new HttpRequestAsyncTask_Timer_SA_OFF(
                                ipAdresse, parameterTimer_sa
                        ).execute();
                    }
                    String label_SA1;
                    label_SA1 = "AUS";
                    label_SA.setText(label_SA1);

                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA", label_SA1);
                    pref3Editor.apply();
                }
            }
        });
        // The sunset switch sends the aus_abend time together with offset_abend from SUNRISE. It
        // saves SWITCH_SU and LABEL_SU the same way the sunrise switch does.
        Timer_su.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences Timer_6_an = getSharedPreferences("SUNRISE",MODE_PRIVATE);
                String timer_su_a = Timer_6_an.getString("aus_abend", "");

                SharedPreferences Timer_6_aus = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                String offset_abend = Timer_6_aus.getString("offset_abend", "");

                // As with sunrise, the state and label are saved before any reply arrives, and
                // also when no address is set.
                if (Timer_su.isChecked())
                {
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su", true);
                    prefEditor.apply();
                    if (ipAdresse.length()>0)
                    {
                        new HttpRequestAsyncTask_Timer_SU_ON(
                                ipAdresse, timer_su_a, offset_abend
                        ).execute();
                    }
                    String label_SU1;
                    label_SU1 = "AKTIV";
                    label_SU.setText(label_SU1);

                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU", label_SU1);
                    pref3Editor.apply();
                }
                else
                {
                    String parameterTimer_su = "OFF";
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su", false);
                    prefEditor.apply();
                    if (ipAdresse.length()>0)
                    {
                        new HttpRequestAsyncTask_Timer_SU_OFF(
                                ipAdresse, parameterTimer_su
                        ).execute();
                    }
                    String label_SU1;
                    label_SU1 = "AUS";
                    label_SU.setText(label_SU1);

                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU", label_SU1);
                    pref3Editor.apply();
                }
            }
        });

    }


    @Override
    public void onClick(View view) {
        String ipAdresse = textView2.getText().toString().trim();
        SharedPreferences Speicher1 = getSharedPreferences("DIMMER", MODE_PRIVATE);
        int pflt1status = Speicher1.getInt("Dimmer1", 0);
        SharedPreferences Speicher11 = getSharedPreferences("DIMMER", MODE_PRIVATE);
        int pflt11status = Speicher11.getInt("Dimmer11", 0);
        SharedPreferences Speicher2 = getSharedPreferences("DIMMER", MODE_PRIVATE);
        int pflt2status = Speicher2.getInt("Dimmer2", 0);
        SharedPreferences Speicher12 = getSharedPreferences("DIMMER", MODE_PRIVATE);
        int pflt12status = Speicher12.getInt("Dimmer12", 0);

        String parameterValue;
        String label11;
        // ON copies the remembered levels into the live ones before anything else, so the checks
        // below see the levels the lights return to.
        if (view.getId() == button_pflt1_ein.getId()) {

            parameterValue = "ON";
            pflt1status=pflt11status;
            pflt2status=pflt12status;
            // The onoff request carries only ON. In this branch the levels go to the bars and to
            // preferences, and no dimmer request is sent.
            if (ipAdresse.length()>0) {
                new HttpRequestAsyncTask(
                        ipAdresse, parameterValue
                ).execute();
            }
            // & on two booleans evaluates both sides and gives the same result as && here. When
            // both remembered levels are 0, for example after both bars were dragged to 0, all
            // four levels become 100 so ON never leaves both bars empty.
            boolean all_zero = (pflt2status==0 & pflt1status==0);
            if(all_zero)
            {
                pflt1status=100;
                pflt2status=100;
                pflt11status=100;
                pflt12status=100;
                seekbarpflt1_1.setProgress(pflt1status);
                seekbarpflt1_2.setProgress(pflt2status);
            }
            // setProgress fires onProgressChanged and updates progress_oben and progress_unten,
            // but not onStopTrackingTouch, so no dimmer request is sent. A remembered 0 for one
            // channel leaves that bar where it was.
            if(pflt1status!=0)
                seekbarpflt1_1.setProgress(pflt1status);
            if(pflt2status!=0)
                seekbarpflt1_2.setProgress(pflt2status);
            // The label and all four levels are saved. After ON, the live and remembered values
            // are equal, e.g. Dimmer1=Dimmer11=60.
            label11="AN";
            label1.setText(label11);
            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label1", label11);
            pref3Editor.apply();

            SharedPreferences dimmerSpeicher1 = getSharedPreferences("DIMMER", MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmerSpeicher1.edit();
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();
            SharedPreferences dimmerSpeicher2 = getSharedPreferences("DIMMER", MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmerSpeicher2.edit();
            pref2Editor.putInt("Dimmer2", pflt2status);

            pref2Editor.apply();
            SharedPreferences speicher3 = getSharedPreferences("DIMMER",MODE_PRIVATE);
            SharedPreferences.Editor pref11Editor = speicher3.edit();
            pref11Editor.putInt("Dimmer11",pflt11status);
            pref11Editor.apply();

            SharedPreferences speicher2 = getSharedPreferences("DIMMER",MODE_PRIVATE);
            SharedPreferences.Editor pref4Editor = speicher2.edit();
            pref4Editor.putInt("Dimmer12",pflt12status);
            pref4Editor.apply();

        }
        else if (view.getId() == button_pflt1_aus.getId()) {
            // OFF sends onoff=OFF, then sends the remembered levels and zeroes the live ones.
            parameterValue = "OFF";

            if (ipAdresse.length()>0) {
                new HttpRequestAsyncTask(
                        ipAdresse, parameterValue
                ).execute();
            }
            label11="AUS";
            label1.setText(label11);

            // Setting the bars to 0 updates progress_oben and progress_unten through the listeners
            // but sends nothing. The locals read at the top still hold the levels from before this
            // press, which the code below relies on.
            seekbarpflt1_1.setProgress(0);
            seekbarpflt1_2.setProgress(0);

            // The order matters here. The current levels are copied into the remembered slots and
            // sent to the device before both are zeroed further down. Zeroing first would leave
            // nothing to restore, and the on button would fall back to 100 for both channels.
            // Example: with Dimmer1=60 and Dimmer2=0, this stores Dimmer11=60 and Dimmer12=0,
            // sends changeoben=60 and changeunten=0, and then stores Dimmer1=0 and Dimmer2=0. A
            // level that is already 0, as after an earlier OFF, keeps its remembered value.
            if (pflt1status != 0) {
                pflt11status = pflt1status;
            }
            if (ipAdresse.length()>0) {
                String pflt1status_str = Integer.toString(pflt11status);
                System.out.println(pflt1status_str);
                new HttpRequestAsyncTask_changeoben(
                        ipAdresse, pflt1status_str
                ).execute();
            }
            if (pflt2status != 0) {
                pflt12status = pflt2status;
            }
            if (ipAdresse.length()>0) {
                String pflt2status_str = Integer.toString(pflt12status);
                System.out.println(pflt2status_str);
                new HttpRequestAsyncTask_changeunten(
                        ipAdresse, pflt2status_str
                ).execute();
            }
            pflt1status=0;
            pflt2status=0;

            // The label is saved as AUS directly, with no check of the two channels, unlike in the
            // seek bar handlers.
            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label1", label11);
            pref3Editor.apply();

            SharedPreferences speicher3 = getSharedPreferences("DIMMER",MODE_PRIVATE);
            SharedPreferences.Editor pref11Editor = speicher3.edit();
            pref11Editor.putInt("Dimmer11",pflt11status);
            pref11Editor.apply();
            SharedPreferences speicher2 = getSharedPreferences("DIMMER",MODE_PRIVATE);
            SharedPreferences.Editor pref4Editor = speicher2.edit();
            pref4Editor.putInt("Dimmer12",pflt12status);
            pref4Editor.apply();

            SharedPreferences dimmerSpeicher1 = getSharedPreferences("DIMMER", MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmerSpeicher1.edit();
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();
            SharedPreferences dimmerSpeicher2 = getSharedPreferences("DIMMER", MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmerSpeicher2.edit();
            pref2Editor.putInt("Dimmer2", pflt2status);

            pref2Editor.apply();

        }
    }
    /**
     * Runs the level query off the main thread. The reply is kept in a field, and onPostExecute,
     * which runs on the main thread after doInBackground, parses it and updates the views.
     */
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {

        private String requestReply_change, ip1, own_ipAddress;
        public HttpRequestAsyncTask_seekbar(String ip1, String own_ipAddress) {

            this.ip1 = ip1;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... params) {

            // Passes the phone's address first and the device address second, matching
            // sendRequest_seekbar's parameter order.
            requestReply_change = sendRequest_seekbar(own_ipAddress,ip1);
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            // The reply counts as two levels only when it is two runs of digits separated by
            // non-digits, so "45, 70" gives 45 and 70 and "100, 5" gives 100 and 5. Any other
            // reply, such as an empty body or the text of a caught exception from
            // sendRequest_seekbar, takes the else branch and closes the screen.
            String changevalues = requestReply_change == null ? "" : requestReply_change.trim();
            // matches requires the whole trimmed reply to fit, so a third number or any leading
            // text fails the test and closes the screen.
            if(changevalues.matches("\\d+\\D+\\d+")) {
                // Removing everything from the first non-digit to the end leaves the first number,
                // and removing the leading digits and the separator leaves the second. Example:
                // 12;3 gives 12 and 3.
                String change_str = changevalues.replaceAll("\\D.*$", "");
                String change2_str = changevalues.replaceAll("^\\d+\\D+", "");
                // The pattern guarantees both parts are plain digit runs. Even so, a run above
                // 2147483647 makes Integer.valueOf throw.
                int change = Integer.valueOf(change_str.toString());
                int change2 = Integer.valueOf(change2_str.toString());
                System.out.println(change);
                System.out.println(change2);
                // The device's values go into the fields only. Preferences keep their old Dimmer11
                // and Dimmer12 until a button or a drag writes them.
                pflt11status = change;
                pflt12status = change2;
                // post queues the update on the bar's message queue, so it runs after this
                // callback. The resulting onProgressChanged sets progress_oben to the device's
                // value.
                seekbarpflt1_1.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_1.setProgress(pflt11status);
                    } });
                seekbarpflt1_2.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_2.setProgress(pflt12status);
                    } });

            }
            else{
                finish();
                Toast.makeText(pflanztopf_singlepage.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Sends onoff=ON or onoff=OFF. sendRequest returns null on any caught exception, and this task
     * turns that null into a Keine Verbindung toast.
     */
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {

        private String requestReply, ipAdresse, parameterValue;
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
            if (requestReply == null) {
                Toast.makeText(pflanztopf_singlepage.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            // The label shows the device's reply text.
            Toast.makeText(pflanztopf_singlepage.this, "Licht ist "+requestReply,Toast.LENGTH_SHORT).show();
            // Only the view changes. LABEL1 in preferences keeps the AN or AUS that onClick
            // stored, so the reply text is gone after a restart.
            label1.setText(requestReply);
        }
    }
    /**
     * Sends one dimmer1 value. The reply is stored, but onPostExecute does nothing with it, so
     * failures go unnoticed on screen.
     */
    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {

        private String requestReply_1, ipAdresse, dimmer_value_oben;
        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben) {

            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply_1 = sendrequestdimmeroben(ipAdresse, dimmer_value_oben);
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
        }
    }
    /**
     * Sends one dimmer2 value. As with the upper channel, the reply is not shown.
     */
    private class HttpRequestAsyncTask_dimmer_unten extends AsyncTask<String, Void, String> {

        private String requestReply_2, ipAdresse, dimmer_value_unten;
        public HttpRequestAsyncTask_dimmer_unten(String ipAdresse, String dimmer_value_unten) {

            this.ipAdresse = ipAdresse;
            this.dimmer_value_unten = dimmer_value_unten;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply_2 = sendrequestdimmerunten(ipAdresse, dimmer_value_unten);
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
        }
    }
    /**
     * Sets timer 1 on the device. The toast shows the body, or the exception message when sending
     * failed, after "Timer 1 ist ".
     */
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer1_ON;
        private String timer1_aus, timer1_an, ipAdresse;
        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus) {

            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Argument order is off time, on time, address, which is the reverse of the
            // constructor's time order.
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus, timer1_an, ipAdresse);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage.this, "Timer 1 ist "+requestReply_Timer1_ON,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Stops timer 1 on the device. The toast shows the device reply or the error text.
     */
    private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer1_OFF;
        private String parameterTimer1, ipAdresse;
        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse, String parameterTimer1) {

            this.ipAdresse = ipAdresse;
            this.parameterTimer1 = parameterTimer1;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage.this, "Timer 1 ist "+requestReply_Timer1_OFF,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Sets timer 2. Same pattern as timer 1, with the reply shown in a toast.
     */
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer2_ON;
        private String timer2_aus, timer2_an, ipAdresse;
        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse, String timer2_an, String timer2_aus) {

            this.ipAdresse = ipAdresse;
            this.timer2_an = timer2_an;
            this.timer2_aus = timer2_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus, timer2_an, ipAdresse);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage.this, "Timer 2 ist "+requestReply_Timer2_ON,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Stops timer 2 and toasts the reply.
     */
    private class HttpRequestAsyncTask_Timer2_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer2_OFF;
        private String parameterTimer2, ipAdresse;
        public HttpRequestAsyncTask_Timer2_OFF(String ipAdresse, String parameterTimer2) {

            this.ipAdresse = ipAdresse;
            this.parameterTimer2 = parameterTimer2;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage.this, "Timer 2 ist "+requestReply_Timer2_OFF,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Sets timer 3. Same pattern as timer 1.
     */
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer3_ON;
        private String timer3_aus, timer3_an, ipAdresse;
        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse, String timer3_an, String timer3_aus) {

            this.ipAdresse = ipAdresse;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus, timer3_an, ipAdresse);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage.this, "Timer 3 ist "+requestReply_Timer3_ON,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Stops timer 3 and toasts the reply.
     */
    private class HttpRequestAsyncTask_Timer3_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer3_OFF;
        private String parameterTimer3, ipAdresse;
        public HttpRequestAsyncTask_Timer3_OFF(String ipAdresse, String parameterTimer3) {

            this.ipAdresse = ipAdresse;
            this.parameterTimer3 = parameterTimer3;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage.this, "Timer 3 ist "+requestReply_Timer3_OFF,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Sets timer 4. Same pattern as timer 1.
     */
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer4_ON;
        private String timer4_aus, timer4_an, ipAdresse;
        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse, String timer4_an, String timer4_aus) {

            this.ipAdresse = ipAdresse;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus, timer4_an, ipAdresse);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage.this, "Timer 4 ist "+requestReply_Timer4_ON,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Stops timer 4 and toasts the reply.
     */
    private class HttpRequestAsyncTask_Timer4_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer4_OFF;
        private String parameterTimer4, ipAdresse;
        public HttpRequestAsyncTask_Timer4_OFF(String ipAdresse, String parameterTimer4) {

            this.ipAdresse = ipAdresse;
            this.parameterTimer4 = parameterTimer4;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage.this, "Timer 4 ist "+requestReply_Timer4_OFF,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Makes a blocking GET to /seekbar with the phone's address as the value, so it must run off
     * the main thread, as the seekbar task does. Connect and read timeouts are 2000 ms each. A
     * fresh client is built on each call and shut down in finally, on success and on failure
     * alike.
     */
    public String sendRequest_seekbar(String own_ipAdresse, String ip1) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // The values are joined without escaping. new URI throws URISyntaxException for text
            // it rejects, such as a space in the stored address, and that exception's message
            // becomes the returned reply.
            URI website = new URI("http://"+ip1+"/seekbar?seekbar="+own_ipAdresse);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://"+ip1+"/seekbar?="+own_ipAdresse);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            // readLine drops line breaks. A body of 45 and 70 on separate lines therefore becomes
            // 4570, which the parser in onPostExecute rejects.
            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            // Failures return the exception text instead of throwing, so callers always get a
            // string or a null from getMessage. onPostExecute maps null to empty before matching.
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        }
        finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * Follows the same request pattern as sendRequest_seekbar, except that every caught exception
     * yields null. HttpRequestAsyncTask uses that null to tell a failed request apart from a
     * reply.
     */
    public String sendRequest(String ipAdresse, String parameterValue) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/onoff?onoff="+parameterValue);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://"+ipAdresse+"/"+parameterValue);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = null;
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = null;
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = null;
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * Sends /dimmer1?dimmer1=<level>, e.g. dimmer1=75 when the upper bar ends at 75. Errors come
     * back as the exception message.
     */
    public String sendrequestdimmeroben(String ipAdresse, String dimmer_value_oben) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/dimmer1?dimmer1="+dimmer_value_oben);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://"+ipAdresse+"/"+dimmer_value_oben);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * Sends /dimmer2?dimmer2=<level> for the lower channel, with the same timeouts and error
     * handling.
     */
    public String sendrequestdimmerunten(String ipAdresse, String dimmer_value_unten) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/dimmer2?dimmer2="+dimmer_value_unten);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://"+ipAdresse+"/"+dimmer_value_unten);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * Takes the off time before the on time. The caller HttpRequestAsyncTask_Timer1_ON passes them
     * in that order.
     */
    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Both times go into one query value, each followed by a marker. With on time A and
            // off time B, the query is timer1on=AtimerONtimer1off=BtimerOFF. An empty stored time
            // leaves its slot empty.
            URI website = new URI("http://"+ipAdresse+"/timer1on?timer1on="+timer1_an+"timerONtimer1off="+timer1_aus+"timerOFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://"+ipAdresse+"/timer1on?timer1on="+timer1_an+"timerONtimer1off="+timer1_aus+"timerOFF");
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * Sends /timer1stop?aus=OFF. The parameter is always the OFF text set by the switch listener.
     */
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/timer1stop?aus="+parameterTimer1);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://"+ipAdresse+"/timer1stop?aus="+parameterTimer1);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * With on time A and off time B, the query is timer2on=AtimerONtimer2off=Btimer2OFF. Unlike
     * timer 1, the closing marker contains the digit.
     */
    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/timer2on?timer2on="+timer2_an+"timerONtimer2off="+timer2_aus+"timer2OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * Sends /timer2stop?aus=OFF.
     */
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/timer2stop?aus="+parameterTimer2);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * With on time A and off time B, the query is timer3on=AtimerONtimer3off=Btimer3OFF.
     */
    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/timer3on?timer3on="+timer3_an+"timerONtimer3off="+timer3_aus+"timer3OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * Sends /timer3stop?aus=OFF.
     */
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/timer3stop?aus="+parameterTimer3);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * With on time A and off time B, the query is timer4on=AtimerONtimer4off=Btimer4OFF.
     */
    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/timer4on?timer4on="+timer4_an+"timerONtimer4off="+timer4_aus+"timer4OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * Sends /timer4stop?aus=OFF.
     */
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/timer4stop?aus="+parameterTimer4);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * Enables sunrise scheduling. The constructor takes (address, time, offset), and the send
     * method takes (offset, time, address).
     */
    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer_SA_ON;
        private String timer_sa_e, offset_morgen, ipAdresse;
        public HttpRequestAsyncTask_Timer_SA_ON(String ipAdresse, String timer_sa_e, String offset_morgen) {

            this.ipAdresse = ipAdresse;
            this.timer_sa_e = timer_sa_e;
            this.offset_morgen = offset_morgen;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen, timer_sa_e, ipAdresse);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage.this, "Sonnenaufgang ist "+requestReply_Timer_SA_ON,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Disables sunrise scheduling and toasts the reply after "Sonnenaufgang ist ".
     */
    private class HttpRequestAsyncTask_Timer_SA_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer_SA_OFF;
        private String parameterTimer_sa, ipAdresse;
        public HttpRequestAsyncTask_Timer_SA_OFF(String ipAdresse, String parameterTimer_sa) {

            this.ipAdresse = ipAdresse;
            this.parameterTimer_sa = parameterTimer_sa;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage.this, "Sonnenaufgang ist "+requestReply_Timer_SA_OFF,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Enables sunset scheduling with the aus_abend time and offset_abend. The argument order
     * matches the sunrise task.
     */
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer_SU_ON;
        private String timer_su_a, offset_abend, ipAdresse;
        public HttpRequestAsyncTask_Timer_SU_ON(String ipAdresse, String timer_su_a, String offset_abend) {

            this.ipAdresse = ipAdresse;
            this.timer_su_a = timer_su_a;
            this.offset_abend = offset_abend;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend, timer_su_a, ipAdresse);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage.this, "Sonnenuntergang ist "+requestReply_Timer_SU_ON,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Disables sunset scheduling and toasts the reply after "Sonnenuntergang ist ".
     */
    private class HttpRequestAsyncTask_Timer_SU_OFF extends AsyncTask<Void, Void, Void> {
        private String requestReply_Timer_SU_OFF;
        private String parameterTimer_su, ipAdresse;
        public HttpRequestAsyncTask_Timer_SU_OFF(String ipAdresse, String parameterTimer_su) {

            this.ipAdresse = ipAdresse;
            this.parameterTimer_su = parameterTimer_su;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage.this, "Sonnenuntergang ist "+requestReply_Timer_SU_OFF,Toast.LENGTH_SHORT).show();
        }
    }
    public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // The time and the offset share one value, joined by timerON. With time T and offset
            // O, the query is timersaon=TtimerONO.
            URI website = new URI("http://"+ipAdresse+"/timersaon?timersaon="+timer_sa_e+"timerON"+offset_morgen);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://"+ipAdresse+"/timersaon?timersaon="+timer_sa_e+"timerON"+offset_morgen);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * Sends /timersaoff?aus=OFF.
     */
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/timersaoff?aus="+parameterTimer_sa);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * The second parameter carries the aus_abend time passed by HttpRequestAsyncTask_Timer_SU_ON.
     * With time T and offset O, the query is timersuon=TtimerONO.
     */
    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/timersuon?timersuon="+timer_sa_a+"timerON"+offset_abend);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * Sends /timersuoff?aus=OFF.
     */
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/timersuoff?aus="+parameterTimer_su);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * The OFF button calls this with the remembered upper level, sending
     * /changeoben?changeoben=<level>. The reply is returned but the task ignores it.
     */
    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/changeoben?changeoben="+pflt1status_str);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * Carries the upper level from the OFF button to sendRequest_changeoben. Nothing happens after
     * the reply.
     */
    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String> {

        private String requestReply_c1, ipAdresse, pflt1status_str;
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
     * Carries the lower level from the OFF button to sendRequest_changeunten. Nothing happens
     * after the reply.
     */
    private class HttpRequestAsyncTask_changeunten extends AsyncTask<String, Void, String> {

        private String requestReply_c2, ipAdresse, pflt2status_str;
        public HttpRequestAsyncTask_changeunten(String ipAdresse, String pflt2status_str) {

            this.ipAdresse = ipAdresse;
            this.pflt2status_str = pflt2status_str;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply_c2 = sendRequest_changeunten(ipAdresse, pflt2status_str);
            return null;
        }
        @Override
        protected void onPostExecute(String result) {

        }
    }
    /**
     * Sends /changeunten?changeunten=<level>, e.g. changeunten=0 when the lower channel had no
     * remembered level.
     */
    public String sendRequest_changeunten(String ipAdresse, String pflt2status_str) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters,2000);
        HttpConnectionParams.setSoTimeout(httpParameters,2000);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/changeunten?changeunten="+pflt2status_str);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String bufferedStrChunk;

            while((bufferedStrChunk = bufferedReader.readLine()) != null){
                serverResponse += bufferedStrChunk;

            }
            inputStream.close();

        }
        catch (ClientProtocolException cpe) {
            serverResponse = cpe.getMessage();
            cpe.printStackTrace();
        }
        catch (IOException ioe) {
            serverResponse = ioe.getMessage();
            ioe.printStackTrace();
        }
        catch (URISyntaxException use) {
            serverResponse = use.getMessage();
            use.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }
    /**
     * Runs when the activity returns to the front after being stopped, for example after the menu
     * screens. Only the twelve time views are refreshed from TIMER1 to TIMER4 and SUNRISE; the
     * switches, labels and bars keep their current state.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        SharedPreferences Timer_1_an = getSharedPreferences("TIMER1",MODE_PRIVATE);
        String timer1_an = Timer_1_an.getString("Timer1_an", "");

        SharedPreferences Timer_1_aus = getSharedPreferences("TIMER1", MODE_PRIVATE);
        String timer1_aus = Timer_1_aus.getString("Timer1_aus", "");


        SharedPreferences Timer_2_an = getSharedPreferences("TIMER2",MODE_PRIVATE);
        String timer2_an = Timer_2_an.getString("Timer2_an", "");

        SharedPreferences Timer_2_aus = getSharedPreferences("TIMER2", MODE_PRIVATE);
        String timer2_aus = Timer_2_aus.getString("Timer2_aus", "");

        SharedPreferences Timer_3_an = getSharedPreferences("TIMER3",MODE_PRIVATE);
        String timer3_an = Timer_3_an.getString("Timer3_an", "");

        SharedPreferences Timer_3_aus = getSharedPreferences("TIMER3", MODE_PRIVATE);
        String timer3_aus = Timer_3_aus.getString("Timer3_aus", "");

        SharedPreferences Timer_4_an = getSharedPreferences("TIMER4",MODE_PRIVATE);
        String timer4_an = Timer_4_an.getString("Timer4_an", "");

        SharedPreferences Timer_4_aus = getSharedPreferences("TIMER4", MODE_PRIVATE);
        String timer4_aus = Timer_4_aus.getString("Timer4_aus", "");

        SharedPreferences Timer_sa_an = getSharedPreferences("SUNRISE",MODE_PRIVATE);
        String timer_sa_e = Timer_sa_an.getString("ein_morgen", "");

        SharedPreferences Timer_sa_aus = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_sa_a = Timer_sa_aus.getString("aus_morgen", "");

        SharedPreferences Timer_su_an = getSharedPreferences("SUNRISE",MODE_PRIVATE);
        String timer_su_e = Timer_su_an.getString("ein_abend", "");

        SharedPreferences Timer_su_aus = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_su_a = Timer_su_aus.getString("aus_abend", "");

        // These views were found in onCreate, which always runs before onRestart, so they are not
        // null here.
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
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflates the menu whose two items open the timer and sunrise screens.
        getMenuInflater().inflate(R.menu.startseite_1,menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Home closes the screen but does not return. Its id matches no case below, so the default
        // branch still hands it to super and returns that result.
        if (item.getItemId()==android.R.id.home)
        {
            finish();
        }
        switch (item.getItemId())
        {
            // Opens Zeitschaltuhr on top of this screen. When it closes, onRestart reloads the
            // time views.
            case R.id.navigation_item_1_1:

                Intent a = new Intent(this, Zeitschaltuhr.class);
                startActivity(a);
                break;
            case R.id.navigation_item_1_2:

                // Opens sonnenaufgang. The SUNRISE values shown here are reloaded in onRestart.
                Intent b = new Intent(this, sonnenaufgang.class);
                startActivity(b);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }


        // Returning true marks both menu items as handled.
        return true;
    }
}
