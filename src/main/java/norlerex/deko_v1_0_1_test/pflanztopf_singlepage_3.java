/*
 * Controls one plant-pot light device over plain HTTP GET requests from a single screen: two seek
 * bars set an upper and a lower dimmer level, ON and OFF buttons switch the light, and six
 * switches turn four time windows and a sunrise and sunset schedule on or off. onCreate restores
 * every label, switch, time and level from several SharedPreferences files. It then asks the
 * device for its current levels and moves the bars to match the reply. Each user action reads the
 * device address from textView2 and starts an AsyncTask whose doInBackground calls a matching send
 * method. Each action also writes the new state to preferences right away, without waiting for the
 * reply. In the DIMMER3 file, Dimmer1 and Dimmer2 hold the current levels, while Dimmer11 and
 * Dimmer12 hold the levels the ON button restores; the bars and both buttons all read and write
 * these keys.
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
 * Screen for the third pot. The activity is itself the click listener of both light buttons, so
 * they share onClick and are told apart by view id. The six switches and two bars get their own
 * anonymous listeners in onCreate.
 */
public class pflanztopf_singlepage_3 extends AppCompatActivity implements View.OnClickListener {

    /**
     * The upper bar and the lower bar. When a drag ends, their progress is sent to the dimmer1 and
     * dimmer2 endpoints. onCreate, onClick and the startup reply also set them in code, and those
     * calls never send a request.
     */
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;

    /**
     * Both buttons are routed to this activity's onClick. The id comparison there decides whether
     * ON or OFF is sent.
     */
    private Button button_pflt3_ein;
    private Button button_pflt3_aus;

    /**
     * Shows the device address loaded from ip_Pfl3. Every handler reads and trims this text at the
     * moment it fires instead of keeping the address in a field. An empty text makes every handler
     * skip its request, while the preferences and labels are still updated.
     */
    private TextView textView2;

    TextView textnamepflt3;
    TextView textortpflt3;
    /**
     * Overall light state. The bars and buttons set it to AN or AUS, HttpRequestAsyncTask replaces
     * it with the text of the ON/OFF reply, and onCreate blanks it when no address is stored.
     */
    TextView label3;
    TextView label_SU3;
    TextView label_SA3;
    /**
     * One state label per schedule, showing AKTIV or AUS. Each is mirrored in its own preferences
     * file (LABEL_T1 to LABEL_T4) under a key ending in 3 for this pot, so the text survives a
     * restart.
     */
    TextView label3_Timer1;
    TextView label3_Timer2;
    TextView label3_Timer3;
    TextView label3_Timer4;

    /**
     * Schedule switches. Their checked state is kept in SWITCH1 to SWITCH4, SWITCH_SA and
     * SWITCH_SU under keys that carry this pot's number 3, for example switch31 or switch_sa3.
     */
    Switch Timer1;
    Switch Timer2;
    Switch Timer3;
    Switch Timer4;
    Switch Timer_sa;
    Switch Timer_su;

    /**
     * On and off times shown for each schedule. onCreate fills them from TIMER1 to TIMER4 and
     * SUNRISE, and onRestart fills them again from the same files. They are display only: the
     * switch handlers read the times from the preferences, not from these views.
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
     * Last values reported by the bar listeners. Both stop-touch handlers reload them from
     * getProgress before using them, so their first, null value is never read there.
     */
    Integer progress_oben;
    Integer progress_unten;

    int pflt1status;
    int pflt2status;
    /**
     * pflt11status and pflt12status are filled from the device's startup reply in
     * HttpRequestAsyncTask_seekbar and read by the Runnables it posts. onCreate, onClick and the
     * bar handlers declare local variables with the same four names, so those methods work on
     * their own copies and not on these fields.
     */
    int pflt11status;
    int pflt12status;

    String ip2;

    TextView IP_own;

    /**
     * Restores the whole screen from preferences before any listener is attached, so restoring
     * switch states and bar positions sends nothing to the device. Only then does it wire the
     * bars, the switches and the buttons. The startup level query is started in the middle and
     * finishes after this method returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.activity_pflanztopf_singlepage_3);
        // Shows the up arrow. Its press arrives in onOptionsItemSelected as android.R.id.home,
        // which finishes this screen.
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


        // This file holds the device address, name
        // and place for the third pot under keys ending in "Pfl3".
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", Context.MODE_PRIVATE);
        // ip3 is kept as a local and used twice: to fill textView2 and to choose between the
        // no-address branch and the startup query. An empty default sends a pot with no saved
        // address into the no-address branch.
        String ip3 = sharedPref.getString("ip_Pfl3", "");
        textView2.setText(sharedPref.getString("ip_Pfl3", ""));
        textnamepflt3.setText(sharedPref.getString("name_Pfl3", ""));
        textortpflt3.setText(sharedPref.getString("ort_Pfl3", ""));


        // Each getSharedPreferences call with the name DIMMER3 returns the same preferences
        // object, so these four handles all read one file. The four levels land in locals; only
        // pflt1status and pflt2status are used below, to place the two bars.
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);

        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);

        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);

        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);

        // Restores the overall state text from LABEL3. If nothing has been saved yet it shows AUS,
        // matching the label the bars and buttons write when the light is off.
        SharedPreferences label1Speicher = getSharedPreferences("LABEL3", Context.MODE_PRIVATE);
        String label11 = label1Speicher.getString("Label3", "AUS");
        label3.setText(label11);

        // Each schedule label comes from its own file, with AUS as the default when the switch has
        // never been touched. The keys carry this pot's number, for example Label3_T1 or
        // Label_SA3.
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE);
        String label_T1 = labeT1Speicher.getString("Label3_T1", "AUS");
        label3_Timer1.setText(label_T1);
        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE);
        String label_T2 = labeT2Speicher.getString("Label3_T2", "AUS");
        label3_Timer2.setText(label_T2);
        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE);
        String label_T3 = labeT3Speicher.getString("Label3_T3", "AUS");
        label3_Timer3.setText(label_T3);
        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE);
        String label_T4 = labeT4Speicher.getString("Label3_T4", "AUS");
        label3_Timer4.setText(label_T4);
        SharedPreferences labeT7Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE);
        String label_SA3_str = labeT7Speicher.getString("Label_SA3", "AUS");
        label_SA3.setText(label_SA3_str);
        SharedPreferences labeT8Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE);
        String label_SU3_str = labeT8Speicher.getString("Label_SU3", "AUS");
        label_SU3.setText(label_SU3_str);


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


        // Each schedule block reads its time pair from a dedicated file into locals. It then fills
        // the views from the Pflanztopf file under the same keys. A later group of setText calls
        // in this method overwrites that text with the dedicated-file values, so the TIMER files
        // decide what the screen finally shows.
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        String timer1_an = timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = timer11Speicher.getString("Timer1_aus", "");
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

        // SUNRISE holds both the morning and the evening values: ein_morgen, aus_morgen, ein_abend
        // and aus_abend, plus offset_morgen and offset_abend, which only the two sun switches
        // read. The two handles opened here therefore point at the same file.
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


        // These setText calls run after the ones fed from the Pflanztopf file. The address and
        // times on screen are therefore the values from ip_Pfl3 and the TIMER and SUNRISE files.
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


        // setChecked does not fire the click listeners attached further down. Restoring the six
        // switches from their files therefore sends no timer request to the device.
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", Context.MODE_PRIVATE);
        boolean switch1 = switch1Speicher.getBoolean("switch31", false);
        Timer1.setChecked(switch1);

        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", Context.MODE_PRIVATE);
        boolean switch2 = switch2Speicher.getBoolean("switch32", false);
        Timer2.setChecked(switch2);

        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", Context.MODE_PRIVATE);
        boolean switch3 = switch3Speicher.getBoolean("switch33", false);
        Timer3.setChecked(switch3);

        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", Context.MODE_PRIVATE);
        boolean switch4 = switch4Speicher.getBoolean("switch34", false);
        Timer4.setChecked(switch4);

        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", Context.MODE_PRIVATE);
        boolean switch_sa = switch5Speicher.getBoolean("switch_sa3", false);
        Timer_sa.setChecked(switch_sa);

        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", Context.MODE_PRIVATE);
        boolean switch_su = switch6Speicher.getBoolean("switch_su3", false);
        Timer_su.setChecked(switch_su);


        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein);
        button_pflt3_ein.setOnClickListener(this);

        button_pflt3_aus = (Button) findViewById(R.id.button_pflt3_aus);
        button_pflt3_aus.setOnClickListener(this);

        // Reads the phone's own Wi-Fi address as an int and turns it into dotted text with
        // Formatter.formatIpAddress. The startup query sends this text to the device.
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = android.text.format.Formatter.formatIpAddress(ip);
        sharedPref = getSharedPreferences("Pflanztopf", Context.MODE_PRIVATE);
        sharedPref.getString("ip_Pfl3", "");


        // With no address stored, the state label is blanked and the blank is saved to LABEL3, so
        // the next start also shows an empty label. A toast reports the missing address. No
        // request is sent, and the bars keep the levels stored in DIMMER3.
        if (ip3.isEmpty()) {
            label3.setText("");
            String labelL1 = label3.getText().toString();

            CharSequence text = "Keine IP-Adresse eingetragen";
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(this, text, duration);
            toast.show();

            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label3", labelL1);
            pref3Editor.apply();
        } else {

            // The startup query runs in the background while onCreate continues. Its onPostExecute
            // is posted to the main thread and runs only after onCreate returns, so the bars
            // looked up below are already assigned when the reply moves them. A reply that is not
            // two numbers closes the screen.
            new pflanztopf_singlepage_3.HttpRequestAsyncTask_seekbar(
                    ip3, own_ipAddress
            ).execute();

        }


        // Both branches give the bar the stored Dimmer1 level, 0 included. This happens before the
        // listener is attached, so restoring the position sends no dimmer request.
        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);
        if (pflt1status == 0) {
            seekbarpflt1_1.setProgress(0);
        } else {
            seekbarpflt1_1.setProgress(pflt1status);
        }
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                progress_oben = pr_oben;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                String ipAdresse = textView2.getText().toString().trim();
                progress_oben = seekBar.getProgress();
                String dimmer_value_oben = Integer.toString(progress_oben);

                if (ipAdresse.length() > 0) {
                    new pflanztopf_singlepage_3.HttpRequestAsyncTask_dimmer_oben(
                            ipAdresse, dimmer_value_oben
                    ).execute();
                }

                // The label starts empty. For non-negative levels exactly one of the two
                // conditions below holds, so it is replaced with AN or AUS before it is saved.
                String label11 = "";
                SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
                int pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);

                // "AN" is set as soon as this bar or the stored lower level is above 0. "AUS" is
                // set only when both bars are at 0, and the other bar's level is read from DIMMER3,
                // since only its stored value is known here. Example: upper released at 0 while the
                // stored lower level is 25 gives "AN".
                if (progress_oben > 0 || pflt2status > 0) {
                    label11 = "AN";
                    label3.setText(label11);
                }
                if (progress_oben == 0 && pflt2status == 0) {
                    label11 = "AUS";
                    label3.setText(label11);
                }


                SharedPreferences label1Speicher = getSharedPreferences("LABEL3", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = label1Speicher.edit();
                pref3Editor.putString("Label3", label11);
                pref3Editor.apply();

                // Dimmer1 is saved after the label. Dimmer11, the level ON restores, is written
                // here only when the bar is released at 0. A nonzero release leaves Dimmer11 as
                // the OFF button last stored it. Example: Dimmer11 30, release at 50: Dimmer1
                // becomes 50 and Dimmer11 stays 30.
                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer1Speicher.edit();
                prefEditor.putInt("Dimmer1", progress_oben);
                prefEditor.apply();
                if (progress_oben == 0) {
                    SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer11Speicher.edit();
                    pref1Editor.putInt("Dimmer11", progress_oben);
                    pref1Editor.apply();
                }

            }
        });

        seekbarpflt1_2 = (SeekBar) findViewById(R.id.seekbarpflt1_2);
        // Like the upper bar, the lower bar gets its stored Dimmer2 level before its listener
        // exists, so no dimmer2 request goes out at startup.
        if (pflt2status == 0) {
            seekbarpflt1_2.setProgress(0);
        } else {
            seekbarpflt1_2.setProgress(pflt2status);
        }
        seekbarpflt1_2.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);
        seekbarpflt1_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_unten, boolean fromUser) {
                // Records the lower bar's value for drags and for code-driven changes alike. Only
                // onStopTrackingTouch sends anything.
                progress_unten = pr_unten;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                String ipAdresse = textView2.getText().toString().trim();
                progress_unten = seekBar.getProgress();
                String dimmer_value_unten = Integer.toString(progress_unten);

                if (ipAdresse.length() > 0) {
                    new pflanztopf_singlepage_3.HttpRequestAsyncTask_dimmer_unten(
                            ipAdresse, dimmer_value_unten
                    ).execute();
                }

                // To decide between AN and AUS, the upper level is taken from the stored Dimmer1,
                // not from seekbarpflt1_1. It therefore reflects the last upper release or button
                // press.
                String label11 = "";
                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
                int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);

                if (progress_unten > 0 || pflt1status > 0) {
                    label11 = "AN";
                    label3.setText(label11);
                }
                if (progress_unten == 0 && pflt1status == 0) {
                    label11 = "AUS";
                    label3.setText(label11);
                }
                SharedPreferences label1Speicher = getSharedPreferences("LABEL3", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = label1Speicher.edit();
                pref3Editor.putString("Label3", label11);
                pref3Editor.apply();

                // Dimmer2 is saved on every release. Dimmer12 is cleared only when the release is
                // at 0, just as the upper bar does with Dimmer11.
                SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref2Editor = dimmer2Speicher.edit();
                pref2Editor.putInt("Dimmer2", progress_unten);
                pref2Editor.apply();
                if (progress_unten == 0) {
                    SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer12Speicher.edit();
                    pref1Editor.putInt("Dimmer12", progress_unten);
                    pref1Editor.apply();
                }


            }
        });


        // The switch has already toggled when this click listener runs, so isChecked gives the new
        // state. The on and off times are read from TIMER1 at click time rather than from the text
        // views, so they match whatever was last saved there.
        Timer1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
                String timer1_an = timer11Speicher.getString("Timer1_an", "");
                String timer1_aus = timer11Speicher.getString("Timer1_aus", "");

                String parameterTimer1;
                String label_T1;
                // Turning the switch on saves true under switch31, sends the time pair and sets
                // and saves AKTIV. The saved state and the label do not depend on an address being
                // present or on the device answering.
                if (Timer1.isChecked()) {

                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch31", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_3.HttpRequestAsyncTask_Timer1_ON(
                                ipAdresse, timer1_an, timer1_aus
                        ).execute();
                    }
                    label_T1 = "AKTIV";
                    label3_Timer1.setText(label_T1);
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label3_T1", label_T1);
                    pref3Editor.apply();

                } else {
                    // Turning it off sends the literal OFF to timer1stop and stores false and AUS.
                    // The stored times stay in TIMER1 and are not sent.
                    parameterTimer1 = "OFF";

                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch31", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_3.HttpRequestAsyncTask_Timer1_OFF(
                                ipAdresse, parameterTimer1
                        ).execute();
                    }
                    label_T1 = "AUS";
                    label3_Timer1.setText(label_T1);
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label3_T1", label_T1);
                    pref3Editor.apply();

                }

            }
        });

        // Same pattern as the first switch, using TIMER2, switch32 in SWITCH2, and Label3_T2 in
        // LABEL_T2. The ON request goes to the timer2on endpoint.
        Timer2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
                String timer2_an = timer21Speicher.getString("Timer2_an", "");
                String timer2_aus = timer21Speicher.getString("Timer2_aus", "");

                String parameterTimer2;
                String label_T2;
                // The checked state after the tap decides whether the stored pair goes to timer2on
                // or OFF goes to timer2stop.
                if (Timer2.isChecked()) {

                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch32", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_3.HttpRequestAsyncTask_Timer2_ON(
                                ipAdresse, timer2_an, timer2_aus
                        ).execute();
                    }
                    label_T2 = "AKTIV";
                    label3_Timer2.setText(label_T2);
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label3_T2", label_T2);
                    pref3Editor.apply();

                } else {
                    parameterTimer2 = "OFF";

                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch32", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_3.HttpRequestAsyncTask_Timer2_OFF(
                                ipAdresse, parameterTimer2
                        ).execute();
                    }
                    label_T2 = "AUS";
                    label3_Timer2.setText(label_T2);
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label3_T2", label_T2);
                    pref3Editor.apply();

                }

            }
        });

        // Same pattern again for the third window: TIMER3 times, switch33 in SWITCH3, and
        // Label3_T3 in LABEL_T3, with timer3on and timer3stop on the device side.
        Timer3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
                String timer3_an = timer31Speicher.getString("Timer3_an", "");
                String timer3_aus = timer31Speicher.getString("Timer3_aus", "");

                String parameterTimer3;
                String label_T3;
                if (Timer3.isChecked()) {

                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch33", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_3.HttpRequestAsyncTask_Timer3_ON(
                                ipAdresse, timer3_an, timer3_aus
                        ).execute();
                    }
                    label_T3 = "AKTIV";
                    label3_Timer3.setText(label_T3);
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label3_T3", label_T3);
                    pref3Editor.apply();

                } else {
                    parameterTimer3 = "OFF";

                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch33", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_3.HttpRequestAsyncTask_Timer3_OFF(
                                ipAdresse, parameterTimer3
                        ).execute();
                    }
                    label_T3 = "AUS";
                    label3_Timer3.setText(label_T3);
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label3_T3", label_T3);
                    pref3Editor.apply();
                }

            }
        });

        // Fourth window, with the TIMER4 times, switch34 in SWITCH4 and Label3_T4 in LABEL_T4,
        // sent to timer4on or timer4stop.
        Timer4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
                String timer4_an = timer41Speicher.getString("Timer4_an", "");
                String timer4_aus = timer41Speicher.getString("Timer4_aus", "");

                String parameterTimer4;
                String label_T4;
                if (Timer4.isChecked()) {

                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch34", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_3.HttpRequestAsyncTask_Timer4_ON(
                                ipAdresse, timer4_an, timer4_aus
                        ).execute();
                    }
                    label_T4 = "AKTIV";
                    label3_Timer4.setText(label_T4);
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label3_T4", label_T4);
                    pref3Editor.apply();

                } else {
                    parameterTimer4 = "OFF";

                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch34", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_3.HttpRequestAsyncTask_Timer4_OFF(
                                ipAdresse, parameterTimer4
                        ).execute();
                    }
                    label_T4 = "AUS";
                    label3_Timer4.setText(label_T4);
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label3_T4", label_T4);
                    pref3Editor.apply();

                }

            }
        });

        // Sunrise switch. It sends the morning on time ein_morgen together with offset_morgen. The
        // aus_morgen value shown on screen is not part of this request.
        Timer_sa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
                String offset_morgen = timer51Speicher.getString("offset_morgen", "");

                String parameterTimer_sa;
                String label_SA_str;
                // On saves switch_sa3 as true and labels the schedule AKTIV. Off sends OFF to
                // timersaoff and labels it AUS; both labels are saved under Label_SA3.
                if (Timer_sa.isChecked()) {

                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa3", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_3.HttpRequestAsyncTask_Timer_SA_ON(
                                ipAdresse, timer_sa_e, offset_morgen
                        ).execute();
                    }
                    label_SA_str = "AKTIV";
                    label_SA3.setText(label_SA_str);
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA3", label_SA_str);
                    pref3Editor.apply();

                } else {
                    parameterTimer_sa = "OFF";

                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa3", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_3.HttpRequestAsyncTask_Timer_SA_OFF(
                                ipAdresse, parameterTimer_sa
                        ).execute();
                    }
                    label_SA_str = "AUS";
                    label_SA3.setText(label_SA_str);
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA3", label_SA_str);
                    pref3Editor.apply();
                }
            }
        });

        // Sunset switch. It sends the evening off time aus_abend together with offset_abend. The
        // evening on time shown on screen is not sent.
        Timer_su.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                String timer_su_a = timer61Speicher.getString("aus_abend", "");
                String offset_abend = timer61Speicher.getString("offset_abend", "");

                String parameterTimer_su;
                String label_SU_str;
                // On saves switch_su3 as true and labels the schedule AKTIV. Off sends OFF to
                // timersuoff and labels it AUS; both labels are saved under Label_SU3 in LABEL_SU.
                if (Timer_su.isChecked()) {

                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su3", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_3.HttpRequestAsyncTask_Timer_SU_ON(
                                ipAdresse, timer_su_a, offset_abend
                        ).execute();
                    }
                    label_SU_str = "AKTIV";
                    label_SU3.setText(label_SU_str);
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU3", label_SU_str);
                    pref3Editor.apply();

                } else {
                    parameterTimer_su = "OFF";

                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su3", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_3.HttpRequestAsyncTask_Timer_SU_OFF(
                                ipAdresse, parameterTimer_su
                        ).execute();
                    }
                    label_SU_str = "AUS";
                    label_SU3.setText(label_SU_str);
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU3", label_SU_str);
                    pref3Editor.apply();

                }
            }
        });


    }


    /**
     * Handles both light buttons. Each branch starts its ON or OFF request before changing the
     * bars; the setProgress calls that follow only move the bars and send no dimmer request of
     * their own.
     */
    @Override
    public void onClick(View v) {

        String ipAdresse = textView2.getText().toString().trim();

        String parameterValue;

        // All four stored levels are read once, before either branch runs; each branch works on
        // these copies and writes them back at the end. If OFF is pressed while both current
        // levels are already 0, Dimmer11 and Dimmer12 keep their remembered values.
        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);

        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);

        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);

        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);

        String label11;


        // The ON request carries no levels. It only switches the device on, and the bars are
        // restored on screen from the remembered levels.
        if (v.getId() == button_pflt3_ein.getId()) {

            parameterValue = "ON";
            if (ipAdresse.length() > 0) {
                new pflanztopf_singlepage_3.HttpRequestAsyncTask(
                        ipAdresse, parameterValue
                ).execute();
            }

            // The remembered levels replace the current ones. If both are 0, both bars go to 100
            // and are set once more by the next two checks. Otherwise only a nonzero level moves
            // its bar, so a remembered 0 leaves that bar where it is while 0 is stored. Example:
            // remembered 40 and 0 puts the upper bar at 40 and saves Dimmer1 40 and Dimmer2 0.
            pflt1status = pflt11status;
            pflt2status = pflt12status;

            Boolean Pflanztopf_aus = pflt1status == 0 & pflt2status == 0;
            if (Pflanztopf_aus == true) {
                pflt1status = 100;
                pflt2status = 100;
                seekbarpflt1_1.setProgress(pflt1status);
                seekbarpflt1_2.setProgress(pflt2status);
            }
            if (pflt1status != 0) {
                seekbarpflt1_1.setProgress(pflt1status);
            }
            if (pflt2status != 0) {
                seekbarpflt1_2.setProgress(pflt2status);
            }

            // AN is shown and saved at once. When the ON reply arrives, HttpRequestAsyncTask
            // replaces the text on screen with the reply, while LABEL3 keeps AN.
            label11 = "AN";
            label3.setText(label11);

            SharedPreferences label1Speicher = getSharedPreferences("LABEL3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label1Speicher.edit();
            pref3Editor.putString("Label3", label11);
            pref3Editor.apply();


            // Only the current levels are written. Dimmer11 and Dimmer12 stay as they were, so
            // pressing ON twice restores the same levels both times.
            SharedPreferences dimmer11Speicher1 = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmer11Speicher1.edit();
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();

            SharedPreferences dimmer12Speicher2 = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmer12Speicher2.edit();
            pref2Editor.putInt("Dimmer2", pflt2status);
            pref2Editor.apply();


        }

        // OFF sends OFF, zeroes both bars, updates the remembered levels, sends them to the device
        // and saves everything to DIMMER3.
        if (v.getId() == button_pflt3_aus.getId()) {
            parameterValue = "OFF";
            if (ipAdresse.length() > 0) {
                new pflanztopf_singlepage_3.HttpRequestAsyncTask(
                        ipAdresse, parameterValue
                ).execute();
            }

            // AUS is shown at once and can be replaced by the reply text when it arrives. Moving
            // the bars to 0 sends no dimmer request.
            label11 = "AUS";
            this.label3.setText(label11);
            seekbarpflt1_1.setProgress(0);
            seekbarpflt1_2.setProgress(0);

            // If the light was on at either level, both current levels become the remembered ones,
            // a 0 included. Example: current 60 and 0 gives remembered 60 and 0, so a later ON
            // lights only the upper bar at 60.
            if (pflt1status != 0 || pflt2status != 0) {
                pflt11status = pflt1status;
            }

            // The remembered upper level is sent to changeoben after the OFF request has been
            // started; each request runs in its own task. Example: remembered 60 sends
            // changeoben=60.
            if (ipAdresse.length() > 0) {
                String pflt1status_str = Integer.toString(pflt11status);
                System.out.println(pflt1status_str);
                new pflanztopf_singlepage_3.HttpRequestAsyncTask_changeoben(
                        ipAdresse, pflt1status_str
                ).execute();

            }

            if (pflt1status != 0 || pflt2status != 0) {
                pflt12status = pflt2status;
            }

            // The remembered lower level goes to changeunten the same way. Example: remembered 0
            // sends changeunten=0.
            if (ipAdresse.length() > 0) {
                String pflt2status_str = Integer.toString(pflt12status);
                System.out.println(pflt2status_str);
                new pflanztopf_singlepage_3.HttpRequestAsyncTask_changeunten(
                        ipAdresse, pflt2status_str
                ).execute();
            }

            // The current levels are zeroed only after both remembered values have been sent, so
            // the requests carry the levels from before the switch-off.
            pflt1status = 0;
            pflt2status = 0;


            SharedPreferences label1Speicher = getSharedPreferences("LABEL3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label1Speicher.edit();
            pref3Editor.putString("Label3", label11);
            pref3Editor.apply();

            // All four DIMMER3 keys are written. Current levels become 0 and the remembered ones
            // keep what the ON button should restore.
            SharedPreferences dimmer11Speicher2 = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref5Editor = dimmer11Speicher2.edit();
            pref5Editor.putInt("Dimmer11", pflt11status);
            pref5Editor.apply();

            SharedPreferences dimmer12Speicher2 = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref4Editor = dimmer12Speicher2.edit();
            pref4Editor.putInt("Dimmer12", pflt12status);
            pref4Editor.apply();

            SharedPreferences dimmer1Speicher2 = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmer1Speicher2.edit();
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();

            SharedPreferences dimmer2Speicher2 = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmer2Speicher2.edit();
            pref2Editor.putInt("Dimmer2", pflt2status);
            pref2Editor.apply();
        }

    }

    /**
     * Startup query for the device's current levels. It sends the phone's own address to the
     * seekbar endpoint and expects two comma-separated numbers, upper level first.
     */
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {

        private String requestReply_change;
        private String ip3;
        private String own_ipAddress;

        public HttpRequestAsyncTask_seekbar(String ip3, String own_ipAddress) {
            this.ip3 = ip3;
            this.own_ipAddress = own_ipAddress;
        }


        /**
         * The reply is kept in a field for onPostExecute. The task's own return value is null and
         * is not used.
         */
        @Override
        protected String doInBackground(String... params) {
            this.requestReply_change = sendRequest_seekbar(own_ipAddress, ip3);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // sendRequest_seekbar returns the exception message when a request fails, and an empty
            // string when the body is empty. Neither matches the pattern, so both lead to
            // finish(). The pattern also accepts no space after the comma, as in 45,80, but
            // rejects a space before it or extra text at either end.
            String changevalues = requestReply_change;


            // The reply is split at its comma and both parts are trimmed. Example: "45, 80" gives
            // 45 and 80, and "100, 100" gives 100 and 100. Only replies of two numbers are parsed
            // this way.
            if (changevalues != null && changevalues.matches("\\d+, *\\d+")) {
                String change_str = changevalues.substring(0, changevalues.indexOf(',')).trim();
                String change2_str = changevalues.substring(changevalues.indexOf(',') + 1).trim();
                int change = Integer.valueOf(change_str.toString());
                int change2 = Integer.valueOf(change2_str.toString());
                System.out.println(change);
                System.out.println(change2);

                // The parsed levels go into the fields so the posted Runnables can read them. They
                // are not written to DIMMER3, so the stored levels stay as they were until a bar
                // is released or a button pressed.
                pflt11status = change;
                pflt12status = change2;

                // Each level is applied on the main thread through the bar's message queue.
                // setProgress fires only onProgressChanged, so the device is not sent its own
                // levels back.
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
                // Any reply that is not two numbers, including a failed connection, closes this
                // screen and shows Keine Verbindung.
                finish();
                Toast.makeText(pflanztopf_singlepage_3.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Takes the phone's address first and the pot's address second. It builds GET
     * /seekbar?seekbar=<phone address> on the pot's address and joins the body lines with nothing
     * between them, so a body of 45 and 80 on two lines would read as one string and fail the
     * pattern.
     */
    public String sendRequest_seekbar(String own_ipAdress, String ip3) {
        HttpParams httpParams = new BasicHttpParams();
        // The same 2000 ms limit applies to opening the connection and to each read. A device that
        // has not answered within it counts as a failure, and the exception message is returned.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);

        try {
            URI website = new URI("http://" + ip3 + "/seekbar?" + "seekbar=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip3 + "/" + "seekbar?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
            // A new client is built for every call, so its connection manager is shut down in
            // finally, whether the request succeeded or threw.
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }


    /**
     * Task for the ON and OFF buttons. Unlike the other tasks, it reports failure through a null
     * reply and copies a successful reply into the state label.
     */
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {

        private String requestReply;
        private String ipAdresse;
        private String parameterValue;

        public HttpRequestAsyncTask(String ipAdresse, String parameterValue) {
            this.ipAdresse = ipAdresse;
            this.parameterValue = parameterValue;
        }


        @Override
        protected String doInBackground(String... params) {
            this.requestReply = sendRequest(ipAdresse, parameterValue);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // A null reply means sendRequest caught an exception; then only the connection toast
            // appears. Otherwise the reply is shown in a toast and written to label3, replacing
            // the AN or AUS that onClick set. The saved LABEL3 value is not touched here.
            if (requestReply == null) {
                Toast.makeText(pflanztopf_singlepage_3.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(pflanztopf_singlepage_3.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();
            label3.setText(requestReply);

        }

    }


    public String sendRequest(String ipAdresse, String parameterValue) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/onoff?" + "onoff=" + parameterValue);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

        } catch (ClientProtocolException e) {
            // Only this send method returns null on a caught exception. That lets
            // HttpRequestAsyncTask tell a failed request from a reply.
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
        return serverResponse;
    }

    /**
     * Fire-and-forget task for the upper level. It has no onPostExecute, so the stored reply is
     * never read and a failure is not shown.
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
            this.requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);

            return null;
        }

    }


    /**
     * The level comes first and the address second, the reverse of the task's constructor.
     * Example: 75 gives /dimmer1?dimmer1=75.
     */
    public String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse){
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/dimmer1?" + "dimmer1=" + dimmer_value_oben);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
     * Same as the upper-level task, for the lower level. Its reply is stored and never shown.
     */
    private class HttpRequestAsyncTask_dimmer_unten extends AsyncTask<String, Void, String> {

        private String requestReply_2;
        private String ipAdresse;
        private String dimmer_value_unten;

        public HttpRequestAsyncTask_dimmer_unten(String ipAdresse, String dimmer_value_unten) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_unten = dimmer_value_unten;
        }
        @Override
        protected String doInBackground(String... params) {
            this.requestReply_2 = sendrequestdimmerunten(dimmer_value_unten, ipAdresse);

            return null;
        }

    }

    /**
     * Example: releasing the lower bar at 40 gives /dimmer2?dimmer2=40. As with dimmer1, a failure
     * returns the exception message, which nothing reads.
     */
    public String sendrequestdimmerunten(String dimmer_value_unten, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/dimmer2?" + "dimmer2=" + dimmer_value_unten);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_unten);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
     * The constructor takes address, on time, off time. The send method expects off time, on time,
     * address, and doInBackground passes them in that order.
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
        protected Void doInBackground(Void... voids) {

            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus, timer1_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // On failure the toast shows the exception message in place of a reply, or the word
            // null when the exception had no message.
            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Both times go into one query value, separated by literal markers and with no ampersand
     * between them. Example: on time A and off time B give timer1on=AtimerONtimer1off=BtimerOFF. A
     * character the URI constructor rejects, such as a space, throws URISyntaxException, and its
     * message becomes the reply.
     */
    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer1on?" + "timer1on=" + timer1_an + "timerON" + "timer1off=" + timer1_aus + "timerOFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/" + "timer1on?timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus + "timerOFF");
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
     * Task for switching the first window off. It sends the OFF parameter and toasts the reply or
     * the error message.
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
        protected Void doInBackground(Void... voids) {

            this.requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Example: OFF gives /timer1stop?aus=OFF. Only the literal passed by the switch handler is
     * sent; no times are included.
     */
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer1stop?" + "aus=" + parameterTimer1);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/" + "timer1stop?aus=" + parameterTimer1);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
     * Same shape as the first window's ON task. Its arguments are reordered to off time, on time,
     * address for the send method.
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
        protected Void doInBackground(Void... voids) {

            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus, timer2_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * The closing marker here is timer2OFF, not timerOFF. Example: A and B give
     * timer2on=AtimerONtimer2off=Btimer2OFF.
     */
    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer2on?" + "timer2on=" + timer2_an + "timerON" + "timer2off=" + timer2_aus + "timer2OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
     * Switch-off task for the second window; its toast starts with Timer 2 ist.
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

            this.requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Example: OFF gives /timer2stop?aus=OFF.
     */
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer2stop?" + "aus=" + parameterTimer2);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
     * Third window's ON task, passing off time, on time and address in that order.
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
        protected Void doInBackground(Void... voids) {

            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus, timer3_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Example: A and B give timer3on=AtimerONtimer3off=Btimer3OFF. The separator between the two
     * times is timerON, like the other windows.
     */
    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer3on?" + "timer3on=" + timer3_an + "timerON" + "timer3off=" + timer3_aus + "timer3OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
     * Switch-off task for the third window.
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

            this.requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 3 ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Example: OFF gives /timer3stop?aus=OFF.
     */
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer3stop?" + "aus=" + parameterTimer3);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
     * Fourth window's ON task, with the same argument reordering as the other windows.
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
        protected Void doInBackground(Void... voids) {

            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus, timer4_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Example: A and B give timer4on=AtimerONtimer4off=Btimer4OFF.
     */
    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer4on?" + "timer4on=" + timer4_an + "timerON" + "timer4off=" + timer4_aus + "timer4OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
     * Switch-off task for the fourth window.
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

            this.requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Example: OFF gives /timer4stop?aus=OFF.
     */
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer4stop?" + "aus=" + parameterTimer4);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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

    /////////////////////////////////////// Sonnenaufgang

    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Holds the morning on time and offset from SUNRISE as they were when the switch was
         * tapped. The morning off time is not carried.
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
        protected Void doInBackground(Void... voids) {

            // The send method takes offset first, then time, then address.
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen, timer_sa_e, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_3.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();

        }


    }

    /**
     * The offset follows the marker directly, with no name. Example: time A and offset O give
     * timersaon=AtimerONO. An empty offset leaves the value ending in timerON.
     */
    public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersaon?" + "timersaon=" + timer_sa_e + "timerON" + offset_morgen);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/" + "timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
     * Switch-off task for the sunrise schedule.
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

            this.requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_3.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Example: OFF gives /timersaoff?aus=OFF.
     */
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersaoff?" + "aus=" + parameterTimer_sa);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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

    /////////////////////////////////////// Sonnenuntergang


    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Holds the evening off time aus_abend and offset_abend from SUNRISE.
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
        protected Void doInBackground(Void... voids) {

            // The arguments are passed as offset, time, address to match the send method.
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend, timer_su_a, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_3.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();

        }


    }

    /**
     * The second parameter carries the evening off time. Example: time A and offset O give
     * timersuon=AtimerONO.
     */
    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersuon?" + "timersuon=" + timer_sa_a + "timerON" + offset_abend);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
     * Switch-off task for the sunset schedule.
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

            this.requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_3.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Example: OFF gives /timersuoff?aus=OFF.
     */
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersuoff?" + "aus=" + parameterTimer_su);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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

    // Sends the stored upper/lower dimmer values to the device when switching off
    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String> {

        /**
         * The reply is stored but never read: onPostExecute is empty, so nothing reports a
         * failure.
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
            this.requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    /**
     * Example: a remembered upper level of 60 gives /changeoben?changeoben=60.
     */
    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/changeoben?" + "changeoben=" + pflt1status_str);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
     * Counterpart of the changeoben task for the lower level. It also ignores its reply.
     */
    private class HttpRequestAsyncTask_changeunten extends AsyncTask<String, Void, String> {

        private String requestReply_c2;
        private String ipAdresse;
        private String pflt2status_str;

        public HttpRequestAsyncTask_changeunten(String ipAdresse, String pflt2status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt2status_str = pflt2status_str;
        }

        @Override
        protected String doInBackground(String... params) {
            this.requestReply_c2 = sendRequest_changeunten(ipAdresse, pflt2status_str);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    /**
     * Example: a remembered lower level of 0 gives /changeunten?changeunten=0.
     */
    public String sendRequest_changeunten(String ipAdresse, String pflt2status_str) {
        HttpParams httpParams = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutConnection);

        String serverResponse = "";


        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/changeunten?" + "changeunten=" + pflt2status_str);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream)
            );
            String line = "";
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            inputStream.close();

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
     * The menu comes from startseite_1, and returning true shows it. Its two navigation items are
     * handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        return true;
    }

    /**
     * Runs when the screen comes back after being stopped, for example after returning from a
     * screen opened from the menu. It reloads only the twelve time texts from TIMER1 to TIMER4 and
     * SUNRISE. Switches, labels and bars keep their current state, and no request is sent.
     */
    @Override
    public void onRestart() {
        super.onRestart();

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
     * Menu item 1_1 opens Zeitschaltuhr and item 1_2 opens sonnenaufgang; both return true. Any
     * other item is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean left;
        // finish() does not end this method. The switch still runs, and since home matches neither
        // case, the default branch returns the superclass's result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        switch (item.getItemId()) {

            case R.id.navigation_item_1_1:

                Intent zeitschaltuhrIntent = new Intent(pflanztopf_singlepage_3.this, Zeitschaltuhr.class);
                startActivity(zeitschaltuhrIntent);


                left = true;
                break;

            case R.id.navigation_item_1_2:

                Intent sonnenaufgangIntent = new Intent(pflanztopf_singlepage_3.this, sonnenaufgang.class);
                startActivity(sonnenaufgangIntent);

                left = true;
                break;

            default:
                left = super.onOptionsItemSelected(item);
        }
        return left;


    }
}
