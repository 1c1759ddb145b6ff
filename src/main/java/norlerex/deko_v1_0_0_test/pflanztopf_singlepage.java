/*
 * Controls one plant-pot light over HTTP: two dimmer levels (an upper and a lower seek bar), a
 * pair of on and off buttons, and six schedule switches (four timers, a sunrise timer and a sunset
 * timer). onCreate loads the device address, name, place, levels, labels, timer texts and switch
 * states from several SharedPreferences stores. It then asks the device for its current levels and
 * attaches listeners that send GET requests and write the new state back to those stores. Each
 * request runs in an AsyncTask: doInBackground calls one of the send methods off the UI thread,
 * and onPostExecute handles the reply on the UI thread. The "DIMMER" store is the shared state
 * between handlers: Dimmer1 and Dimmer2 hold the live levels, and Dimmer11 and Dimmer12 hold the
 * remembered levels that the on button restores.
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
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpConnectionParams;

/**
 * The activity is the click listener only for the on and off buttons; the seek bars and schedule
 * switches get their own anonymous listeners in onCreate.
 */
public class pflanztopf_singlepage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Live upper level, loaded from key Dimmer1 and used by onCreate to place the upper bar. The
     * seek bar listeners and onClick declare locals with the same name, which hide this field.
     */
    int pflt1status;
    /**
     * Live lower level from key Dimmer2. onCreate uses it to place the lower bar, and local
     * variables of the same name hide it elsewhere.
     */
    int pflt2status;
    /**
     * Remembered upper level from key Dimmer11. The seekbar reply task overwrites it with the
     * first level the device reports and then moves the upper bar to it.
     */
    int pflt11status;
    /**
     * Remembered lower level from key Dimmer12. The seekbar reply task overwrites it with the
     * second level the device reports and then moves the lower bar to it.
     */
    int pflt12status;
    /**
     * Shows the device address stored under ip_Pfl1. Every listener reads its target host back
     * from this view's trimmed text and skips the request when that text is empty.
     */
    private TextView textView2;
    private Button button_pflt1_ein;
    private Button button_pflt1_aus;
    /**
     * Shows the overall light state: "AN", "AUS", or the text the device sent back for an on/off
     * request. The value is kept under Label1 in the "LABEL1" store.
     */
    TextView label1;
    TextView IP_own;
    /**
     * Status text for timer 1, either "AKTIV" or "AUS". It is persisted under Label_T1 so it
     * survives restarts; the next labels do the same for their own timers.
     */
    TextView label_Timer1;
    TextView label_Timer2;
    TextView label_Timer3;
    TextView label_Timer4;
    /**
     * Status texts for the sunrise and sunset schedules, persisted under Label_SA and Label_SU.
     */
    TextView label_SA;
    TextView label_SU;
    TextView textnamepflt1;
    TextView textortpflt1;
    String ip2;
    String label11;


    /**
     * Read-only displays of each schedule's on and off times. onCreate fills them from the TIMER1
     * to TIMER4 and SUNRISE stores, and onRestart fills them again from the same stores.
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
     * Schedule switches. Each checked state is kept in its own store (SWITCH1 to SWITCH4,
     * SWITCH_SA, SWITCH_SU) and restored in onCreate.
     */
    Switch Timer1;
    Switch Timer2;
    Switch Timer3;
    Switch Timer4;
    Switch Timer_sa;
    Switch Timer_su;

    /**
     * Upper and lower dimmer bars. Their progress values are sent to the device as dimmer1 and
     * dimmer2.
     */
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;
    /**
     * Latest progress reported by each bar's onProgressChanged. This also changes when code calls
     * setProgress, so after the off button both fields are 0.
     */
    int progress_oben;
    int progress_unten;
    /**
     * Text form of progress_oben, built just before the upper dimmer request.
     */
    String dimmer_value_oben;
    String dimmer_value_unten;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it those lookups
        // find no views.
        setContentView(R.layout.activity_pflanztopf_singlepage);
        // Shows the up arrow in the action bar. onOptionsItemSelected closes the screen when it is
        // pressed.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Name and place of the pot, shown read-only from the "Pflanztopf" store.
        textnamepflt1 = findViewById(R.id.textnamepflt1);
        textortpflt1 = findViewById(R.id.textortpflt1);
        label1 = findViewById(R.id.Label1);

        label_Timer1 = findViewById(R.id.label_Timer1);
        label_Timer2 = findViewById(R.id.label_Timer2);
        label_Timer3 = findViewById(R.id.label_Timer3);
        label_Timer4 = findViewById(R.id.label_Timer4);
        label_SA = findViewById(R.id.label_SA);
        label_SU = findViewById(R.id.label_SU);


        Timer1 = findViewById(R.id.switch_Timer1);
        Timer2 = findViewById(R.id.switch_Timer2);
        Timer3 = findViewById(R.id.switch_Timer3);
        Timer4 = findViewById(R.id.switch_Timer4);
        Timer_sa = findViewById(R.id.switch_sonnenaufgang);
        Timer_su = findViewById(R.id.switch_sonnenuntergang);




        textView2 = findViewById(R.id.textView2);
        textView2.getText().toString().trim();
        seekbarpflt1_1 = findViewById(R.id.seekbarpflt1_1);
        seekbarpflt1_2 = findViewById(R.id.seekbarpflt1_2);



        // The "Pflanztopf" store holds the device address, name and place. ip1 keeps the address
        // for the startup check further down.
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        String ip1 = sharedPref.getString("ip_Pfl1", "");
        textView2.setText(sharedPref.getString("ip_Pfl1", ""));
        textnamepflt1.setText(sharedPref.getString("name_Pfl1", ""));
        textortpflt1.setText(sharedPref.getString("ort_Pfl1", ""));

        // All four levels live in the one "DIMMER" store. Each getSharedPreferences call with that
        // name returns the same store, so the separate variables here all refer to the same data.
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
        // A missing key yields 0, which the rest of the code treats as off or as no remembered
        // level.
        pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
        pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);

        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
        pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);
        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
        pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);

        SharedPreferences label1Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
        // This local label11 hides the field of the same name. The stored state text is shown
        // unchanged until a listener or the reply task replaces it.
        String label11 = label1Speicher.getString("Label1", "");
        label1.setText(label11);

        // Each timer status has its own store with the default "AUS", so on first start every
        // schedule shows as off.
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
        String label_T1 = labeT1Speicher.getString("Label_T1", "AUS");
        label_Timer1.setText(label_T1);
        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
        String label_T2 = labeT2Speicher.getString("Label_T2", "AUS");
        label_Timer2.setText(label_T2);
        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
        String label_T3 = labeT3Speicher.getString("Label_T3", "AUS");
        label_Timer3.setText(label_T3);
        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
        String label_T4 = labeT4Speicher.getString("Label_T4", "AUS");
        label_Timer4.setText(label_T4);
        SharedPreferences labeT5Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        String label_SA_str = labeT5Speicher.getString("Label_SA", "AUS");
        label_SA.setText(label_SA_str);
        SharedPreferences labeT6Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU_str = labeT6Speicher.getString("Label_SU", "AUS");
        label_SU.setText(label_SU_str);



        // Time displays are found here, after the stores above are read, because the block below
        // needs them to set text.
        timer_1_an = findViewById(R.id.timer_1_an);
        timer_1_aus = findViewById(R.id.timer_1_aus);

        timer_2_an = findViewById(R.id.timer_2_an);
        timer_2_aus = findViewById(R.id.timer_2_aus);

        timer_3_an = findViewById(R.id.timer_3_an);
        timer_3_aus = findViewById(R.id.timer_3_aus);

        timer_4_an = findViewById(R.id.timer_4_an);
        timer_4_aus = findViewById(R.id.timer_4_aus);

        timer_sa_ein = findViewById(R.id.timer_sa_ein);
        timer_sa_aus = findViewById(R.id.timer_sa_aus);

        timer_su_ein = findViewById(R.id.timer_su_ein);
        timer_su_aus = findViewById(R.id.timer_su_aus);


        // Times are read from TIMER1, while the next two lines first fill the views from the
        // "Pflanztopf" store. The assignments further down then overwrite those texts with the
        // TIMER1 values, so the TIMER stores decide what is finally shown.
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
        String timer1_an = timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = timer11Speicher.getString("Timer1_aus", "");
        timer_1_an.setText(sharedPref.getString("Timer1_an", ""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus", ""));

        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an", "");
        String timer2_aus = timer21Speicher.getString("Timer2_aus", "");
        timer_2_an.setText(sharedPref.getString("Timer2_an", ""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus", ""));

        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an", "");
        String timer3_aus = timer31Speicher.getString("Timer3_aus", "");
        timer_3_an.setText(sharedPref.getString("Timer3_an", ""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus", ""));

        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an", "");
        String timer4_aus = timer41Speicher.getString("Timer4_aus", "");
        timer_4_an.setText(sharedPref.getString("Timer4_an", ""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus", ""));

        // Sunrise and sunset times share the "SUNRISE" store under the keys ein_morgen,
        // aus_morgen, ein_abend and aus_abend.
        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
        String timer_sa_a = timer51Speicher.getString("aus_morgen", "");
        timer_sa_aus.setText(sharedPref.getString("aus_morgen", ""));
        timer_sa_ein.setText(sharedPref.getString("ein_morgen", ""));

        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend", "");
        String timer_su_a = timer61Speicher.getString("aus_abend", "");
        timer_su_ein.setText(sharedPref.getString("ein_abend", ""));
        timer_su_aus.setText(sharedPref.getString("aus_abend", ""));


        // These assignments run last, so the texts read from the TIMER and SUNRISE stores are what
        // the views keep.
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


        // setChecked does not fire an OnClickListener, and the click listeners are attached only
        // later, so restoring the switch states sends no request.
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
        boolean switch1 = switch1Speicher.getBoolean("switch1", false);
        Timer1.setChecked(switch1);
        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
        boolean switch2 = switch2Speicher.getBoolean("switch2", false);
        Timer2.setChecked(switch2);
        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
        boolean switch3 = switch3Speicher.getBoolean("switch3", false);
        Timer3.setChecked(switch3);
        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
        boolean switch4 = switch4Speicher.getBoolean("switch4", false);
        Timer4.setChecked(switch4);
        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", MODE_PRIVATE);
        boolean switch_sa = switch5Speicher.getBoolean("switch_sa", false);
        Timer_sa.setChecked(switch_sa);
        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", MODE_PRIVATE);
        boolean switch_su = switch6Speicher.getBoolean("switch_su", false);
        Timer_su.setChecked(switch_su);


        // Both buttons route to this activity's onClick, which tells them apart by comparing view
        // ids.
        button_pflt1_ein = (Button) findViewById(R.id.button_pflt3_ein);
        button_pflt1_ein.setOnClickListener(this);

        button_pflt1_aus = (Button) findViewById(R.id.button_pflt1_aus);
        button_pflt1_aus.setOnClickListener(this);

        //Hier wird nach der meinen eigenen IP Adresse gesucht
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);
        sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        sharedPref.getString("ip_Pfl1", "");
        //Hier wird die "Vergleichs"Anfrage an das Gerät gestellt
        if (ip1.isEmpty()) {
            label1.setText("");
            String labelL1 = label1.getText().toString();
            Toast.makeText(this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();
            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label1", labelL1);
            pref3Editor.apply();
            finish();
        } else {
            // With an address, the device is asked for its current two levels. The reply task
            // either sets both bars or closes the screen.
            new HttpRequestAsyncTask_seekbar(ip1, own_ipAddress).execute();
        }
        // Places the upper bar at the stored live level before the device reply arrives. Both
        // branches give the same result as setProgress(pflt1status).
        if (pflt1status == 0) {
            seekbarpflt1_1.setProgress(0);
        } else {
            seekbarpflt1_1.setProgress(pflt1status);
        }

        // Tints the bar's progress drawable orange. SRC_IN keeps the drawable's shape and replaces
        // its colour.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                // This fires for user drags and for setProgress calls alike, so progress_oben also
                // follows levels set by onClick and by the reply task.
                progress_oben = pr_oben;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekbar) {
                // Runs once when the finger lifts, so each drag sends a single request rather than
                // one per step. The host is read from textView2 at that moment.
                String ipAdresse = textView2.getText().toString().trim();
                dimmer_value_oben = Integer.toString(progress_oben);
                String label11 = "";
                // No request is sent without an address, but the label and store updates below
                // still happen.
                if (ipAdresse.length() > 0) {
                    new HttpRequestAsyncTask_dimmer_oben(
                            ipAdresse, dimmer_value_oben
                    ).execute();
                }
                // The overall label uses this bar's new value together with the other bar's stored
                // level, not its on-screen position. Example: releasing at 0 while Dimmer2 holds
                // 40 gives "AN"; releasing at 0 while Dimmer2 holds 0 gives "AUS". Exactly one of
                // the two conditions below holds, so label11 is never left empty.
                SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
                int pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);
                if (progress_oben > 0 || pflt2status > 0) {
                    label11 = "AN";
                    label1.setText(label11);
                }
                if (progress_oben == 0 && pflt2status == 0) {
                    label11 = "AUS";
                    label1.setText(label11);
                }
                // The saved label always matches what was just shown, so onCreate shows the same
                // text next time.
                SharedPreferences label1Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = label1Speicher.edit();
                pref3Editor.putString("Label1", label11);
                pref3Editor.apply();
                // Stores the released value as the live upper level, which the lower bar's
                // listener and onClick read later.
                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer1Speicher.edit();
                prefEditor.putInt("Dimmer1", progress_oben);
                prefEditor.apply();
                // Dragging to zero also clears the remembered upper level. A later press of the on
                // button then leaves the upper bar at 0 instead of restoring an old level, unless
                // both remembered levels are 0, in which case it sets both to 100.
                if (progress_oben == 0) {
                    SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer11Speicher.edit();
                    pref1Editor.putInt("Dimmer11", progress_oben);
                    pref1Editor.apply();
                }
            }
        });
        // Places the lower bar at the stored live level. Like the upper bar, it is overwritten
        // later by the device reply if one arrives.
        if (pflt2status == 0) {
            seekbarpflt1_2.setProgress(0);
        } else {
            seekbarpflt1_2.setProgress(pflt2status);
        }

        // Same orange tint as the upper bar.
        seekbarpflt1_2.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);
        seekbarpflt1_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int pr_unten, boolean fromUser) {
                // Tracks the lower bar's latest progress, whether it came from a drag or from
                // setProgress.
                progress_unten = pr_unten;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Mirror of the upper bar's release handler: send dimmer2, recompute the overall
                // label against the stored upper level, and persist the results.
                String ipAdresse = textView2.getText().toString().trim();
                String dimmer_value_unten = Integer.toString(progress_unten);
                String label11 = "";
                if (ipAdresse.length() > 0) {
                    new HttpRequestAsyncTask_dimmer_unten(
                            ipAdresse, dimmer_value_unten
                    ).execute();

                }
                // Example: releasing the lower bar at 25 gives "AN" whatever Dimmer1 holds;
                // releasing at 0 gives "AUS" only if Dimmer1 is also 0.
                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
                int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);
                if (progress_unten > 0 || pflt1status > 0) {
                    label11 = "AN";
                    label1.setText(label11);
                }
                if (progress_unten == 0 && pflt1status == 0) {
                    label11 = "AUS";
                    label1.setText(label11);
                }
                SharedPreferences label1Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = label1Speicher.edit();
                pref3Editor.putString("Label1", label11);
                pref3Editor.apply();
                // Stores the released value as the live lower level under Dimmer2.
                SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
                SharedPreferences.Editor pref2Editor = dimmer2Speicher.edit();
                pref2Editor.putInt("Dimmer2", progress_unten);
                pref2Editor.apply();
                // A lower level of zero also clears Dimmer12, so the on button will not bring the
                // old lower level back.
                if (progress_unten == 0) {
                    SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer12Speicher.edit();
                    pref1Editor.putInt("Dimmer12", progress_unten);
                    pref1Editor.apply();

                }
            }
        });

            //##################################Schalter Listener####################################
        Timer1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Switches use OnClickListener, so this runs only on a user tap, and by then
                // isChecked already reflects the new position. The times are read fresh from
                // TIMER1 on each tap, so the latest stored values are sent.
                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
                String timer1_an = timer11Speicher.getString("Timer1_an", "");
                String timer1_aus = timer11Speicher.getString("Timer1_aus", "");
                String label_T1;

                // Is the toggle on?
                boolean on = ((Switch) v).isChecked();

                // Turning the switch on stores true, sends both times and marks the label "AKTIV".
                // The stored state and the label change even when no address is set or the request
                // fails; only the toast shows the device reply.
                if (on) {
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch1", true);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer1_ON(
                                ipAdresse, timer1_an, timer1_aus
                        ).execute();
                    }
                    label_T1 = "AKTIV";
                    label_Timer1.setText(label_T1);
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label_T1", label_T1);
                    pref3Editor.apply();

                } else {
                    // Turning the switch off sends the fixed value "OFF" to the timer's stop path,
                    // stores false and sets the label to "AUS".
                    String parameterTimer1 = "OFF";
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch1", false);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer1_OFF(
                                ipAdresse, parameterTimer1
                        ).execute();
                    }
                    label_T1 = "AUS";
                    label_Timer1.setText(label_T1);
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label_T1", label_T1);
                    pref3Editor.apply();
                }
            }
        });
        Timer2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Timer 2 follows the same pattern as timer 1, using its own TIMER2, SWITCH2 and
                // LABEL_T2 stores.
                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
                String timer2_an = timer21Speicher.getString("Timer2_an", "");
                String timer2_aus = timer21Speicher.getString("Timer2_aus", "");
                String label_T2;

                // Is the toggle on?
                boolean on = ((Switch) v).isChecked();

                // The switch state and the "AKTIV" label are persisted regardless of whether the
                // request reaches the device.
                if (on) {
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch2", true);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_ON(
                                ipAdresse, timer2_an, timer2_aus
                        ).execute();
                    }
                    label_T2 = "AKTIV";
                    label_Timer2.setText(label_T2);
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label_T2", label_T2);
                    pref3Editor.apply();

                } else {
                    // Timer 2 off sends "OFF" to timer2stop and records the switch and label as
                    // off.
                    String parameterTimer2 = "OFF";
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch2", false);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_OFF(
                                ipAdresse, parameterTimer2
                        ).execute();
                    }
                    label_T2 = "AUS";
                    label_Timer2.setText(label_T2);
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label_T2", label_T2);
                    pref3Editor.apply();
                }
            }
        });
        Timer3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Timer 3 follows the same pattern, using the TIMER3, SWITCH3 and LABEL_T3 stores.
                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
                String timer3_an = timer31Speicher.getString("Timer3_an", "");
                String timer3_aus = timer31Speicher.getString("Timer3_aus", "");
                String label_T3;

                // Is the toggle on?
                boolean on = ((Switch) v).isChecked();

                // Checked means schedule on: send both times, then persist the switch state and
                // the "AKTIV" label.
                if (on) {
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch3", true);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_ON(
                                ipAdresse, timer3_an, timer3_aus
                        ).execute();
                    }
                    label_T3 = "AKTIV";
                    label_Timer3.setText(label_T3);
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label_T3", label_T3);
                    pref3Editor.apply();

                } else {
                    // Unchecked means schedule off: send "OFF" to timer3stop and persist false and
                    // "AUS".
                    String parameterTimer3 = "OFF";
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch3", false);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_OFF(
                                ipAdresse, parameterTimer3
                        ).execute();
                    }
                    label_T3 = "AUS";
                    label_Timer3.setText(label_T3);
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label_T3", label_T3);
                    pref3Editor.apply();
                }
            }
        });
        Timer4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Timer 4 follows the same pattern, using the TIMER4, SWITCH4 and LABEL_T4 stores.
                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
                String timer4_an = timer41Speicher.getString("Timer4_an", "");
                String timer4_aus = timer41Speicher.getString("Timer4_aus", "");
                String label_T4;

                // Is the toggle on?
                boolean on = ((Switch) v).isChecked();

                // The switch state is written before the request is started, so it is kept even if
                // the device cannot be reached.
                if (on) {
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch4", true);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_ON(
                                ipAdresse, timer4_an, timer4_aus
                        ).execute();
                    }
                    label_T4 = "AKTIV";
                    label_Timer4.setText(label_T4);
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label_T4", label_T4);
                    pref3Editor.apply();

                } else {
                    // Timer 4 off sends "OFF" to timer4stop.
                    String parameterTimer4 = "OFF";
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch4", false);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_OFF(
                                ipAdresse, parameterTimer4
                        ).execute();
                    }
                    label_T4 = "AUS";
                    label_Timer4.setText(label_T4);
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label_T4", label_T4);
                    pref3Editor.apply();
                }
            }
        });
        Timer_sa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The sunrise switch sends the morning on-time ein_morgen together with
                // offset_morgen from the SUNRISE store. aus_morgen is not read here.
                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
                String offset_morgen = timer51Speicher.getString("offset_morgen", "");
                String label_SA_str;

                // Is the toggle on?
                boolean on = ((Switch) v).isChecked();

                // Persists true and "AKTIV" for the sunrise schedule and sends the on request when
                // an address is set.
                if (on) {
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa", true);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_ON(
                                ipAdresse, timer_sa_e, offset_morgen
                        ).execute();
                    }
                    label_SA_str = "AKTIV";
                    label_SA.setText(label_SA_str);
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA", label_SA_str);
                    pref3Editor.apply();

                } else {
                    // Sunrise off sends "OFF" to timersaoff and persists false and "AUS".
                    String parameterTimer_sa = "OFF";
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa", false);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_OFF(
                                ipAdresse, parameterTimer_sa
                        ).execute();
                    }
                    label_SA_str = "AUS";
                    label_SA.setText(label_SA_str);
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA", label_SA_str);
                    pref3Editor.apply();
                }
            }
        });
        Timer_su.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The sunset switch sends the evening off-time aus_abend together with
                // offset_abend. ein_abend is not read here.
                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                String timer_su_a = timer61Speicher.getString("aus_abend", "");
                String offset_abend = timer61Speicher.getString("offset_abend", "");
                String label_SU_str;

                // Is the toggle on?
                boolean on = ((Switch) v).isChecked();

                // Persists true and "AKTIV" for the sunset schedule and sends the on request when
                // an address is set.
                if (on) {
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su", true);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_ON(
                                ipAdresse, timer_su_a, offset_abend
                        ).execute();
                    }
                    label_SU_str = "AKTIV";
                    label_SU.setText(label_SU_str);
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU", label_SU_str);
                    pref3Editor.apply();

                } else {
                    // Sunset off sends "OFF" to timersuoff and persists false and "AUS".
                    String parameterTimer_su = "OFF";
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su", false);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_OFF(
                                ipAdresse, parameterTimer_su
                        ).execute();
                    }
                    label_SU_str = "AUS";
                    label_SU.setText(label_SU_str);
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU", label_SU_str);
                    pref3Editor.apply();

                }
            }});

    }


        @Override
        public void onClick(View view) {
            // Reads all four levels fresh from "DIMMER". These locals hide the fields, so a change
            // made here does not reach the fields.
            String ipAdresse = textView2.getText().toString().trim();
            SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
            int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);
            SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
            int pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);
            SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
            int pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);
            SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER", MODE_PRIVATE);
            int pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);

            // On restores the remembered levels. Example: Dimmer11 = 60 and Dimmer12 = 0 moves the
            // upper bar to 60, leaves the lower bar where it is, and stores Dimmer1 = 60 and
            // Dimmer2 = 0. If both remembered levels are 0, all four values become 100 and both
            // bars go to full.
            if (view.getId() == button_pflt1_ein.getId()) {
                String parameterValue = "ON";
                pflt1status = pflt11status;
                pflt2status = pflt12status;
                // Sends "ON" to onoff. The reply task may later replace the "AN" label set below
                // with the device's reply text.
                if (ipAdresse.length() > 0) {
                    new HttpRequestAsyncTask(
                            ipAdresse, parameterValue
                    ).execute();
                }
                // `&` on two booleans gives the same result as `&&`, just without
                // short-circuiting.
                if (pflt2status == 0 & pflt1status == 0) {
                    pflt1status = 100;
                    pflt2status = 100;
                    pflt11status = 100;
                    pflt12status = 100;
                    seekbarpflt1_1.setProgress(pflt1status);
                    seekbarpflt1_2.setProgress(pflt2status);
                }
                // A zero level leaves the bar where it is instead of moving it to zero.
                if (pflt1status != 0) {
                    seekbarpflt1_1.setProgress(pflt1status);
                }
                if (pflt2status != 0) {
                    seekbarpflt1_2.setProgress(pflt2status);
                }


                String label11 = "AN";
                label1.setText(label11);

                //Shared Preferences werden beschrieben
                SharedPreferences label1Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = label1Speicher.edit();
                pref3Editor.putString("Label1", label11);
                pref3Editor.apply();

                // Each value is written through its own editor with apply(). apply updates the
                // in-memory store at once and writes to disk later, so reads that follow see the
                // new values.
                SharedPreferences dimmer1Speicher2 = getSharedPreferences("DIMMER", MODE_PRIVATE);
                SharedPreferences.Editor pref1Editor2 = dimmer1Speicher2.edit();
                pref1Editor2.putInt("Dimmer1", pflt1status);
                pref1Editor2.apply();
                SharedPreferences dimmer2Speicher2 = getSharedPreferences("DIMMER", MODE_PRIVATE);
                SharedPreferences.Editor pref2Editor2 = dimmer2Speicher2.edit();
                pref2Editor2.putInt("Dimmer2", pflt2status);
                pref2Editor2.apply();
                SharedPreferences dimmer11Speicher2 = getSharedPreferences("DIMMER", MODE_PRIVATE);
                SharedPreferences.Editor pref5Editor2 = dimmer11Speicher2.edit();
                pref5Editor2.putInt("Dimmer11", pflt11status);
                pref5Editor2.apply();
                SharedPreferences dimmer12Speicher2 = getSharedPreferences("DIMMER", MODE_PRIVATE);
                SharedPreferences.Editor pref4Editor2 = dimmer12Speicher2.edit();
                pref4Editor2.putInt("Dimmer12", pflt12status);
                pref4Editor2.apply();
            }
            else if (view.getId() == button_pflt1_aus.getId()) {
                // Off saves the current live levels as remembered levels before zeroing them.
                // Example: Dimmer1 = 70 and Dimmer11 = 30 makes Dimmer11 70, sends "70" to
                // changeoben, and then stores Dimmer1 as 0. If Dimmer1 is already 0, Dimmer11
                // keeps its old value, and that old value is what gets sent.
                final String parameterValue = "OFF";
                if (ipAdresse.length() > 0) {
                    new HttpRequestAsyncTask(
                            ipAdresse, parameterValue
                    ).execute();
                }

                final String label11 = "AUS";
                label1.setText(label11);
                // setProgress(0) triggers onProgressChanged, so progress_oben and progress_unten
                // also become 0.
                seekbarpflt1_1.setProgress(0);
                seekbarpflt1_2.setProgress(0);
                if (pflt1status != 0) {
                    pflt11status = pflt1status;
                }
                // Sends the remembered upper level to the device's changeoben path, right after
                // the OFF request.
                if (ipAdresse.length() > 0) {
                    String pflt1status_str = Integer.toString(pflt11status);
                    System.out.println(pflt1status_str);
                    new HttpRequestAsyncTask_changeoben(
                            ipAdresse, pflt1status_str
                    ).execute();
                }
                if (pflt2status != 0) {
                    pflt12status = pflt2status;
                }
                // Sends the remembered lower level to changeunten, computed the same way as the
                // upper one.
                if (ipAdresse.length() > 0) {
                    String pflt2status_str = Integer.toString(pflt12status);
                    System.out.println(pflt2status_str);
                    new HttpRequestAsyncTask_changeunten(
                            ipAdresse, pflt2status_str
                    ).execute();
                }
                // The live levels are zeroed only after the remembered ones are taken from them.
                // Doing it in the other order would copy 0 into Dimmer11 and Dimmer12.
                pflt1status = 0;
                pflt2status = 0;
                //Shared Preferences werden beschrieben
                SharedPreferences label1Speicher = getSharedPreferences("LABEL1", MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = label1Speicher.edit();
                pref3Editor.putString("Label1", label11);
                pref3Editor.apply();
                SharedPreferences dimmer11Speicher3 = getSharedPreferences("DIMMER", MODE_PRIVATE);
                SharedPreferences.Editor pref5Editor = dimmer11Speicher3.edit();
                pref5Editor.putInt("Dimmer11", pflt11status);
                pref5Editor.apply();
                SharedPreferences dimmer12Speicher3 = getSharedPreferences("DIMMER", MODE_PRIVATE);
                SharedPreferences.Editor pref4Editor = dimmer12Speicher3.edit();
                pref4Editor.putInt("Dimmer12", pflt12status);
                pref4Editor.apply();
                SharedPreferences dimmerSpeicher3 = getSharedPreferences("DIMMER", MODE_PRIVATE);
                SharedPreferences.Editor pref1Editor = dimmerSpeicher3.edit();
                pref1Editor.putInt("Dimmer1", pflt1status);
                pref1Editor.apply();
                SharedPreferences dimmer2Speicher3 = getSharedPreferences("DIMMER", MODE_PRIVATE);
                SharedPreferences.Editor pref2Editor = dimmer2Speicher3.edit();
                pref2Editor.putInt("Dimmer2", pflt2status);
                pref2Editor.apply();
            }
        }


        /**
         * Asks the device at ip1 for its current levels, passing this phone's address as the
         * seekbar parameter. Connect and read timeouts are 2000 ms each. The body's lines are
         * joined into one string. If an exception is caught, its message becomes the result
         * instead, and the reply task then closes the screen unless that message matches its
         * two-number pattern.
         */
        public String sendRequest_seekbar(String own_ipAdress, String ip1) {
            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
            HttpConnectionParams.setSoTimeout(httpParams, 2000);
            String serverResponse;
            String result = "";

            // A new client is made for each call, and the finally block shuts down its connection
            // manager, so no connection is reused between calls.
            HttpClient httpclient = new DefaultHttpClient(httpParams);
            try {
                // The single-argument URI constructor rejects illegal characters such as a space
                // with URISyntaxException, which is caught below.
                URI website = new URI("http://" + ip1 + "/seekbar?seekbar=" + own_ipAdress);
                HttpGet getRequest = new HttpGet();
                getRequest.setURI(website);
                Log.d("Pflanztopf_main", "http://" + ip1 + "/seekbar?=" + own_ipAdress);
                HttpResponse response = httpclient.execute(getRequest);

                InputStream content = response.getEntity().getContent();
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(content));
                String line;
                // readLine drops line breaks, so a body of two lines "12" and "7" comes back as
                // "127". This reaches the reply task as one run of digits and fails its check.
                while ((line = in.readLine()) != null) {
                    result += line;
                }
                content.close();
            } catch (ClientProtocolException e) {
                serverResponse = e.getMessage();
                e.printStackTrace();
                result = serverResponse;
            } catch (IOException e) {
                serverResponse = e.getMessage();
                e.printStackTrace();
                result = serverResponse;
            } catch (URISyntaxException e) {
                serverResponse = e.getMessage();
                e.printStackTrace();
                result = serverResponse;
            } finally {
                // finally runs on both success and failure, so the client is released even when
                // the request throws.
                httpclient.getConnectionManager().shutdown();
            }


            return result;
        }

        /**
         * Sends the on/off command to the onoff path and returns the body. Unlike the other send
         * methods, every caught exception here gives null. HttpRequestAsyncTask tests for that
         * null to show "Keine Verbindung".
         */
        public String sendRequest(String ipAdresse, String parameterValue) {

            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
            HttpConnectionParams.setSoTimeout(httpParams, 2000);
            String serverResponse;
            String result = "";

            HttpClient httpclient = new DefaultHttpClient(httpParams);
            try {
                // Example: a value of "ON" requests the path /onoff?onoff=ON on the stored host.
                URI website = new URI("http://" + ipAdresse + "/onoff?onoff=" + parameterValue);
                HttpGet getRequest = new HttpGet();
                getRequest.setURI(website);
                Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);
                HttpResponse response = httpclient.execute(getRequest);

                InputStream content = response.getEntity().getContent();
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(content));
                String line;
                while ((line = in.readLine()) != null) {
                    result += line;
                }
                content.close();
            } catch (ClientProtocolException e) {
                // null is set on purpose instead of the exception message, so the caller can tell
                // a failure apart from an empty reply.
                serverResponse = null;
                e.printStackTrace();
                result = serverResponse;
            } catch (IOException e) {
                serverResponse = null;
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
         * Sends the upper dimmer level to the dimmer1 path and returns the body, or the exception
         * message on failure. Example: a level of 55 requests /dimmer1?dimmer1=55.
         */
        public String sendrequestdimmeroben(String ipAdresse, String dimmer_value_oben) {

            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
            HttpConnectionParams.setSoTimeout(httpParams, 2000);
            String serverResponse;
            String result = "";

            HttpClient httpclient = new DefaultHttpClient(httpParams);
            try {
                URI website = new URI("http://" + ipAdresse + "/dimmer1?dimmer1=" + dimmer_value_oben);
                HttpGet getRequest = new HttpGet();
                getRequest.setURI(website);
                Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);
                HttpResponse response_1 = httpclient.execute(getRequest);

                // The _1 suffixes only keep these names apart; the flow is the same as in the
                // other send methods.
                InputStream content_1 = response_1.getEntity().getContent();
                BufferedReader in_1 = new BufferedReader(
                        new InputStreamReader(content_1));
                String line;
                while ((line = in_1.readLine()) != null) {
                    result += line;
                }
                content_1.close();
            } catch (ClientProtocolException e) {
                serverResponse = e.getMessage();
                e.printStackTrace();
                result = serverResponse;
            } catch (IOException e) {
                serverResponse = e.getMessage();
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
         * Sends the lower dimmer level to the dimmer2 path and returns the body, or the exception
         * message on failure. Example: a level of 0 requests /dimmer2?dimmer2=0.
         */
        public String sendrequestdimmerunten(String ipAdresse, String dimmer_value_unten) {

            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
            HttpConnectionParams.setSoTimeout(httpParams, 2000);
            String serverResponse;
            String result = "";

            HttpClient httpclient = new DefaultHttpClient(httpParams);
            try {
                URI website = new URI("http://" + ipAdresse + "/dimmer2?dimmer2=" + dimmer_value_unten);
                HttpGet getRequest = new HttpGet();
                getRequest.setURI(website);
                Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_unten);
                HttpResponse response = httpclient.execute(getRequest);

                InputStream content = response.getEntity().getContent();
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(content));
                String line;
                while ((line = in.readLine()) != null) {
                    result += line;
                }
                content.close();
            } catch (ClientProtocolException e) {
                serverResponse = e.getMessage();
                e.printStackTrace();
                result = serverResponse;
            } catch (IOException e) {
                serverResponse = e.getMessage();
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

    //SEND REQUESTS Timer1
    //   timer1ON
    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {

        // Starts timer 1 on the device. The parameters arrive in the order off-time, on-time,
        // address, while the task constructor takes address, on-time, off-time, so callers must
        // match them by name. Returns the body, or the exception message on failure.
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse;
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // The query is built by plain concatenation with no & between its parts. With on-time
            // A and off-time B it reads timer1on=AtimerONtimer1off=BtimerOFF. A time containing a
            // space makes the URI constructor throw.
            URI website = new URI("http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an + "timerON" + "timer1off=" + timer1_aus + "timerOFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an + "timerON" + "timer1off=" + timer1_aus + "timerOFF");
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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

    //###################### TIMER 1 OFF ####################
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {

        // Stops timer 1. As called from the switch listener, the value is always "OFF", which
        // gives /timer1stop?aus=OFF.
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse;
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1);
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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
    //.............................. TIMER 2 ON/OFF

    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {

        // Starts timer 2 in the same way as timer 1, with the same parameter order. The query ends
        // with the marker "timer2OFF", and no log line is written.
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse;
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // With on-time A and off-time B the query reads timer2on=AtimerONtimer2off=Btimer2OFF.
            URI website = new URI("http://" + ipAdresse + "/timer2on?timer2on=" + timer2_an + "timerON" + "timer2off=" + timer2_aus + "timer2OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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

    //###################### TIMER 2 OFF ####################
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {

        // Stops timer 2 by sending the given value to timer2stop. The listener always passes
        // "OFF".
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse;
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer2stop?aus=" + parameterTimer2);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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
    //.............................  TIMER 3 ON/OFF

    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {

        // Starts timer 3 with the same parameter order as the other timers. The query ends with
        // the marker "timer3OFF".
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse;
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // With on-time A and off-time B the query reads timer3on=AtimerONtimer3off=Btimer3OFF.
            URI website = new URI("http://" + ipAdresse + "/timer3on?timer3on=" + timer3_an + "timerON" + "timer3off=" + timer3_aus + "timer3OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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

    //###################### TIMER 3 OFF ####################
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {

        // Stops timer 3 by sending the given value to timer3stop.
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse;
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer3stop?aus=" + parameterTimer3);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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
    //.............................. TIMER 4 ON/OFF

    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {

        // Starts timer 4 with the same parameter order as the other timers. The query ends with
        // the marker "timer4OFF".
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse;
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // With on-time A and off-time B the query reads timer4on=AtimerONtimer4off=Btimer4OFF.
            URI website = new URI("http://" + ipAdresse + "/timer4on?timer4on=" + timer4_an + "timerON" + "timer4off=" + timer4_aus + "timer4OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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

    //###################### TIMER 4 OFF ####################
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {

        // Stops timer 4 by sending the given value to timer4stop.
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse;
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer4stop?aus=" + parameterTimer4);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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
    //.................... TIMER SA on/OFF

    public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {

        // Starts the sunrise schedule. It takes the offset first and the time second, the reverse
        // of the task constructor. Returns the body, or the exception message on failure.
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse;
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // The offset follows the "timerON" marker directly: time T and offset O give
            // timersaon=TtimerONO.
            URI website = new URI("http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen);
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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

    //###################### TIMER sa OFF ####################
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {

        // Stops the sunrise schedule by sending the given value to timersaoff.
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse;
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersaoff?aus=" + parameterTimer_sa);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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


    //..........................TIMER SU ON/OFF

    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {

        // Starts the sunset schedule. The time parameter is named timer_sa_a, but the sunset
        // listener passes it the evening off-time aus_abend, and the offset comes first here as
        // well.
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse;
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // With time T and offset O the query reads timersuon=TtimerONO.
            URI website = new URI("http://" + ipAdresse + "/timersuon?timersuon=" + timer_sa_a + "timerON" + offset_abend);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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

    //###################### TIMER su OFF ####################
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {

        // Stops the sunset schedule by sending the given value to timersuoff.
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse;
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersuoff?aus=" + parameterTimer_su);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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
     * Sends the remembered upper level to changeoben. Only the off button calls this, passing the
     * level just before the bars are zeroed. Returns the body or the exception message.
     */
    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String result = "";
        String serverResponse;
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/changeoben?changeoben=" + pflt1status_str);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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
     * Sends the remembered lower level to changeunten, in the same way as sendRequest_changeoben.
     */
    public String sendRequest_changeunten(String ipAdresse, String pflt2status_str) {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);
        String serverResponse;
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/changeunten?changeunten=" + pflt2status_str);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
            result = serverResponse;
        } catch (IOException e) {
            serverResponse = e.getMessage();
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


    @Override
    public void onRestart() {
        // onRestart runs when the user comes back to this stopped screen, for example from the
        // timer or sunrise screens opened from the menu. It reloads all twelve time texts so that
        // any stored change made meanwhile shows. Levels, labels and switches are not reloaded
        // here.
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
        String timer_sa_a = timer51Speicher.getString("aus_morgen", "");

        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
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
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home check does not return. Execution falls into the switch below, where the home id
        // reaches the default branch and is also passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The two menu items open the timer screen and the sunrise screen. Each handled item
        // returns true.
        switch (item.getItemId()) {
            case R.id.navigation_item_1_1:
                Intent zeitschaltuhrIntent = new Intent(this, Zeitschaltuhr.class);
                startActivity(zeitschaltuhrIntent);
                break;
            case R.id.navigation_item_1_2:
                Intent sonnenaufgangIntent = new Intent(this, sonnenaufgang.class);
                startActivity(sonnenaufgangIntent);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }



        /**
         * Runs one on/off request. The reply is stored in a field in doInBackground and read in
         * onPostExecute, which runs on the UI thread after the background work finishes.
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
            protected String doInBackground(String... voids) {
                requestReply = sendRequest(ipAdresse, parameterValue);
                return null;
            }

            @Override
            protected void onPostExecute(String aVoid) {
                // A null reply means sendRequest caught an exception. The label then keeps the
                // "AN" or "AUS" that onClick set.
                if (requestReply == null) {
                    Toast.makeText(pflanztopf_singlepage.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                    return;
                }
                // On success the reply text is shown in a toast and also replaces the overall
                // label. It is not written to the LABEL1 store.
                Toast.makeText(pflanztopf_singlepage.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();
                label1.setText(requestReply);
            }
        }

        /**
         * Sends the upper dimmer level in the background. The reply is kept in a field but not
         * shown, so a failed request goes unnoticed on screen.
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
            protected String doInBackground(String... voids) {
                requestReply_1 = sendrequestdimmeroben(ipAdresse, dimmer_value_oben);
                return null;
            }

            @Override
            protected void onPostExecute(String aVoid) {
            }
        }

        /**
         * Sends the lower dimmer level in the background. As with the upper dimmer, the reply is
         * not shown.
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
            protected String doInBackground(String... voids) {
                requestReply_2 = sendrequestdimmerunten(ipAdresse, dimmer_value_unten);
                return null;
            }

            @Override
            protected void onPostExecute(String aVoid) {
            }
        }

        //MY ASYNC REQUEST TASKS######################
        //Timer 1 ON
        private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {
            /**
             * Holds the reply to the timer 1 start request. On failure this is the exception
             * message, and a null message is shown as the text "null" in the toast.
             */
            private String requestReply_Timer1_ON;
            private String ipAdresse;
            private String timer1_an;
            private String timer1_aus;

            /**
             * Takes address, on-time, off-time, and hands them to send_Timer1_ON_Request in the
             * order off-time, on-time, address.
             */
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
            protected void onPostExecute(Void aVoid) {
                // Shows the device reply or the error text after "Timer 1 ist ". The switch and
                // label were already updated before the request was started.
                Toast.makeText(pflanztopf_singlepage.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
            }
        }

        //Timer OFF
        private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void> {
            /**
             * Holds the reply to the timer 1 stop request, which is shown in a toast.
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

            @Override
            protected void onPostExecute(Void aVoid) {
                Toast.makeText(pflanztopf_singlepage.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();
            }
        }
        //Timer 2 ON
        private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {
            /**
             * Holds the reply to the timer 2 start request. The constructor order is address,
             * on-time, off-time.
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
            protected Void doInBackground(Void... voids) {
                // Reorders the values for send_Timer2_ON_Request, which takes the off-time first.
                requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus, timer2_an, ipAdresse);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Toast.makeText(pflanztopf_singlepage.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();
            }
        }

        //Timer OFF
        private class HttpRequestAsyncTask_Timer2_OFF extends AsyncTask<Void, Void, Void> {
            /**
             * Holds the reply to the timer 2 stop request, which is shown in a toast.
             */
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

            @Override
            protected void onPostExecute(Void aVoid) {
                Toast.makeText(pflanztopf_singlepage.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();
            }
        }

        //Timer 3 ON
        private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {
            /**
             * Holds the reply to the timer 3 start request. The constructor order is address,
             * on-time, off-time.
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
            protected Void doInBackground(Void... voids) {
                requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus, timer3_an, ipAdresse);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Toast.makeText(pflanztopf_singlepage.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();
            }
        }

        //Timer OFF
        private class HttpRequestAsyncTask_Timer3_OFF extends AsyncTask<Void, Void, Void> {
            /**
             * Holds the reply to the timer 3 stop request, which is shown in a toast.
             */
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

            @Override
            protected void onPostExecute(Void aVoid) {
                Toast.makeText(pflanztopf_singlepage.this, "Timer 3 ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();
            }
        }

        //Timer 4 ON
        private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {
            /**
             * Holds the reply to the timer 4 start request. The constructor order is address,
             * on-time, off-time.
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
            protected Void doInBackground(Void... voids) {
                requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus, timer4_an, ipAdresse);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Toast.makeText(pflanztopf_singlepage.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();
            }
        }

        //Timer OFF
        private class HttpRequestAsyncTask_Timer4_OFF extends AsyncTask<Void, Void, Void> {
            /**
             * Holds the reply to the timer 4 stop request, which is shown in a toast.
             */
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

            @Override
            protected void onPostExecute(Void aVoid) {
                Toast.makeText(pflanztopf_singlepage.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();
            }
        }

        //Timer SA ON
        private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {
            /**
             * Holds the reply to the sunrise start request. The constructor takes address, time,
             * offset, and doInBackground passes offset, time, address.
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
                requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen, timer_sa_e, ipAdresse);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Toast.makeText(pflanztopf_singlepage.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();
            }
        }

        //Timer SA OFF
        private class HttpRequestAsyncTask_Timer_SA_OFF extends AsyncTask<Void, Void, Void> {
            /**
             * Holds the reply to the sunrise stop request, which is shown under the "Sonnenaufgang
             * ist " prefix.
             */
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

            @Override
            protected void onPostExecute(Void aVoid) {
                Toast.makeText(pflanztopf_singlepage.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();
            }
        }

        //Timer SU ON
        private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {
            /**
             * Holds the reply to the sunset start request. The time field carries the evening
             * off-time passed by the sunset switch.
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
                requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend, timer_su_a, ipAdresse);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Toast.makeText(pflanztopf_singlepage.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();
            }
        }

        //Timer SU OFF
        private class HttpRequestAsyncTask_Timer_SU_OFF extends AsyncTask<Void, Void, Void> {
            /**
             * Holds the reply to the sunset stop request, which is shown under the
             * "Sonnenuntergang ist " prefix.
             */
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

            @Override
            protected void onPostExecute(Void aVoid) {
                Toast.makeText(pflanztopf_singlepage.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();
            }
        }



    /**
     * Runs the startup level query and applies the reply. This task alone decides whether the
     * screen stays open after a successful address check in onCreate.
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
            protected String doInBackground(String... voids) {
                requestReply_change = sendRequest_seekbar(own_ipAddress, ip1);
                return null;
            }

            @Override
            protected void onPostExecute(String aVoid) {
                String changevalues = requestReply_change;
                // A reply of two runs of digits with non-digits between them is read as two
                // levels. Example: "45, 80" gives 45 and 80, and "100, 100" gives 100 and 100. Any
                // other reply closes the screen and shows "Keine Verbindung".
                if (changevalues != null && changevalues.matches("\\d+\\D+\\d+")) {
                    // "\\D.*$" removes everything from the first non-digit onward, leaving the
                    // first number. "^\\d+\\D+" removes that number and the separator, leaving the
                    // second. Example: "12;7" gives "12" and "7".
                    String change_str = changevalues.replaceAll("\\D.*$", "");
                    String change2_str = changevalues.replaceAll("^\\d+\\D+", "");
                    // A run of digits beyond the int range makes Integer.valueOf throw
                    // NumberFormatException here.
                    int change = Integer.valueOf(change_str.toString());
                    int change2 = Integer.valueOf(change2_str.toString());
                    System.out.println(change);
                    System.out.println(change2);
                    // The reported levels become the remembered levels in the fields only; they
                    // are not written to the "DIMMER" store.
                    pflt11status = change;
                    pflt12status = change2;
                    // setProgress is posted to each bar's message queue and runs after this method
                    // returns. Each runnable reads its field at that later time.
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

                } else {
                    // Any other reply, including an error message from sendRequest_seekbar, closes
                    // the screen before the toast is shown.
                    finish();
                    Toast.makeText(pflanztopf_singlepage.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                }
            }
        }

    /**
     * Sends the remembered upper level in the background. The reply is stored but not shown.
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
        protected String doInBackground(String... voids) {
            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);
            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
        }
    }

    /**
     * Sends the remembered lower level in the background. The reply is stored but not shown.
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
        protected String doInBackground(String... voids) {
            requestReply_c2 = sendRequest_changeunten(ipAdresse, pflt2status_str);
            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
        }
    }

}
