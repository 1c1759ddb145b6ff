/*
 * Controls one device over HTTP: two brightness sliders, an ON/OFF button pair and six timer
 * switches each send a GET request to the address stored under ip_Pfl2. Page state lives in many
 * small SharedPreferences files (DIMMER2, LABEL2, LABEL_T1 to LABEL_T4, LABEL_SA, LABEL_SU, the
 * SWITCH files, TIMER1 to TIMER4, SUNRISE). onCreate reads these files to rebuild the page, and
 * the slider, button and switch handlers write them back. Each request runs in a private AsyncTask
 * whose doInBackground calls a matching public send method; that method builds the URL, uses 2000
 * ms connect and read timeouts, joins the reply lines and returns the text or a failure value. On
 * start, one task asks the device for both slider levels and closes the page when the reply is not
 * two numbers.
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
 * Hosts one device page. The activity itself receives clicks from the ON and OFF buttons through
 * onClick, while the sliders and switches get anonymous listeners set up in onCreate. Network work
 * goes through private AsyncTask subclasses, each paired with a public send method that does the
 * blocking HTTP call on the background thread.
 */
public class pflanztopf_singlepage_2 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Name and place of the device, filled from the Pflanztopf preference file under the keys
     * name_Pfl2 and ort_Pfl2.
     */
    TextView textnamepflt2;
    TextView textortpflt2;
    TextView IP_own;

    /**
     * Main label above the sliders. It holds "AN" or "AUS" as computed by the slider and button
     * handlers and is persisted in LABEL2 under Label2. When an onoff request succeeds, it is
     * replaced by the raw device reply.
     */
    TextView label2;
    /**
     * Status labels for the four clock timers. Each shows "AKTIV" or "AUS" and is stored in its
     * own file, LABEL_T1 to LABEL_T4, under the keys Label2_T1 to Label2_T4.
     */
    TextView label2_Timer1;
    TextView label2_Timer2;
    TextView label2_Timer3;
    TextView label2_Timer4;
    /**
     * Status labels for the sunrise and sunset timers, stored in LABEL_SA and LABEL_SU under
     * Label_SA2 and Label_SU2.
     */
    TextView label_SA2;
    TextView label_SU2;

    /**
     * Enable switches for the six timers. Their checked state is restored in onCreate and written
     * back by their click listeners, with one preference file per switch.
     */
    Switch Timer1;
    Switch Timer2;
    Switch Timer3;
    Switch Timer4;
    Switch Timer_sa;
    Switch Timer_su;

    /**
     * Last level reported by each slider's onProgressChanged. These are boxed Integers and stay
     * null until that callback runs. onStopTrackingTouch assigns them from getProgress before
     * unboxing, so the release path never reads null.
     */
    Integer progress_oben;
    Integer progress_unten;

    /**
     * Shows the stored device address. Every listener reads its target from this view's trimmed
     * text rather than from preferences, so an empty view means no request is sent.
     */
    private TextView textView2;
    /**
     * Upper and lower brightness sliders. Their levels are mirrored in DIMMER2 as DimmerA1 and
     * DimmerA2.
     */
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;
    /**
     * ON and OFF buttons. Both are handled by the activity's onClick, which compares view ids to
     * tell them apart.
     */
    private Button button_pflt2_ein;
    private Button button_pflt2_aus;

    int pflt1status;
    int pflt2status;
    /**
     * Written by the seekbar reply task with the two levels parsed from the device reply, and read
     * inside the Runnables that task posts to the sliders. onClick and onCreate work with locals
     * of the same names instead of these fields.
     */
    int pflt11status;
    int pflt12status;

    /**
     * Text views for the on and off times of timers 1 to 4 and for the sunrise and sunset times.
     * onCreate and onRestart fill them from the TIMER1 to TIMER4 and SUNRISE files.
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
    String ip2;

    /**
     * Builds the page from stored state in a fixed order. Views are looked up first; then labels,
     * times, switch states and slider levels are restored from preferences; then the listeners are
     * attached. Switch states are restored with setChecked, which does not fire the click
     * listeners, so restoring sends nothing to the device. If an address is stored, a background
     * request also asks the device for its current slider levels and may close the page when the
     * reply does not parse.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pflanztopf_singlepage_2);

        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home, which
        // finishes the activity.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textnamepflt2 = (TextView) findViewById(R.id.textnamepflt2);
        textortpflt2 = (TextView) findViewById(R.id.textortpflt2);
        // The Pflanztopf file holds this device's address, name and place under keys ending in
        // Pfl2. This local ip2 hides the field of the same name for the rest of onCreate.
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        String ip2 = sharedPref.getString("ip_Pfl2", "");

        label2 = (TextView) findViewById(R.id.Label2);

        label2_Timer1 = (TextView) findViewById(R.id.label2_Timer1);
        label2_Timer2 = (TextView) findViewById(R.id.label2_Timer2);
        label2_Timer3 = (TextView) findViewById(R.id.label2_Timer3);
        label2_Timer4 = (TextView) findViewById(R.id.label2_Timer4);
        label_SA2 = (TextView) findViewById(R.id.label_SA2);
        label_SU2 = (TextView) findViewById(R.id.label_SU2);

        Timer1 = (Switch) findViewById(R.id.switch_Timer1);
        Timer2 = (Switch) findViewById(R.id.switch_Timer2);
        Timer3 = (Switch) findViewById(R.id.switch_Timer3);
        Timer4 = (Switch) findViewById(R.id.switch_Timer4);
        Timer_sa = (Switch) findViewById(R.id.switch_sonnenaufgang);
        Timer_su = (Switch) findViewById(R.id.switch_sonnenuntergang);

        textView2 = (TextView) findViewById(R.id.textView2);

        //TextView to get IP of Pflanztopf
        String IP2 = textView2.getText().toString().trim();

        // Fills the address view from preferences. All later requests on this page take their
        // address from this view's text.
        textView2.setText(sharedPref.getString("ip_Pfl2", ""));

        textnamepflt2.setText(sharedPref.getString("name_Pfl2", ""));
        textortpflt2.setText(sharedPref.getString("ort_Pfl2", ""));

        // All four reads below open the same DIMMER2 file. DimmerA1 and DimmerA2 hold the current
        // levels of the upper and lower slider, while DimmerA11 and DimmerA12 hold the levels
        // remembered when OFF was pressed. The first two locals take the remembered values, but
        // the next two reads overwrite them, so the sliders start at the current levels.
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
        int pflt1status = dimmer11Speicher.getInt("DimmerA11",0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
        int pflt2status = dimmer12Speicher.getInt("DimmerA12",0);
        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
        pflt1status = dimmer1Speicher.getInt("DimmerA1",0);
        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
        pflt2status = dimmer2Speicher.getInt("DimmerA2",0);


        // The main label falls back to "AUS" when nothing has been stored yet, as on the first
        // start.
        SharedPreferences label1Speicher = getSharedPreferences("LABEL2",MODE_PRIVATE);
        String label11 = label1Speicher.getString("Label2", "AUS");
        label2.setText(label11);

        // Each timer label is restored from its own preference file and defaults to "AUS" when the
        // key is missing.
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1", MODE_PRIVATE);
        String label_T1 = labeT1Speicher.getString("Label2_T1", "AUS");
        label2_Timer1.setText(label_T1);

        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2", MODE_PRIVATE);
        String label_T2 = labeT2Speicher.getString("Label2_T2", "AUS");
        label2_Timer2.setText(label_T2);

        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3", MODE_PRIVATE);
        String label_T3 = labeT3Speicher.getString("Label2_T3", "AUS");
        label2_Timer3.setText(label_T3);

        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4", MODE_PRIVATE);
        String label_T4 = labeT4Speicher.getString("Label2_T4", "AUS");
        label2_Timer4.setText(label_T4);

        // Sunrise and sunset labels come from LABEL_SA and LABEL_SU, again defaulting to "AUS".
        SharedPreferences labeT7Speicher = getSharedPreferences("LABEL_SA", MODE_PRIVATE);
        String label_SA2_str = labeT7Speicher.getString("Label_SA2", "AUS");
        label_SA2.setText(label_SA2_str);

        SharedPreferences labeT8Speicher = getSharedPreferences("LABEL_SU", MODE_PRIVATE);
        String label_SU2_str = labeT8Speicher.getString("Label_SU2", "AUS");
        label_SU2.setText(label_SU2_str);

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


        // Stored on and off times for timer 1. A missing entry gives an empty string and therefore
        // an empty text view.
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1",MODE_PRIVATE);
        String timer1_an = timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = timer11Speicher.getString("Timer1_aus", "");
        // These calls read the same key names from the Pflanztopf file. The block further down
        // sets every time view again from the TIMER and SUNRISE values, so those are what the user
        // ends up seeing.
        timer_1_an.setText(sharedPref.getString("Timer1_an", ""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus", ""));

        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2",MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an", "");
        String timer2_aus = timer21Speicher.getString("Timer2_aus", "");
        timer_2_an.setText(sharedPref.getString("Timer2_an", ""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus", ""));

        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3",MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an", "");
        String timer3_aus = timer31Speicher.getString("Timer3_aus", "");
        timer_3_an.setText(sharedPref.getString("Timer3_an", ""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus", ""));

        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4",MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an", "");
        String timer4_aus = timer41Speicher.getString("Timer4_aus", "");
        timer_4_an.setText(sharedPref.getString("Timer4_an", ""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus", ""));

        // Sunrise uses ein_morgen and aus_morgen from the SUNRISE file. The sunset block below
        // reads ein_abend and aus_abend from that same file.
        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE",MODE_PRIVATE);
        String timer_sa_e = timer51Speicher.getString("ein_morgen","");
        String timer_sa_a = timer51Speicher.getString("aus_morgen","");
        timer_sa_ein.setText(sharedPref.getString("ein_morgen", ""));
        timer_sa_aus.setText(sharedPref.getString("aus_morgen", ""));

        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE",MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend","");
        String timer_su_a = timer61Speicher.getString("aus_abend","");
        timer_su_ein.setText(sharedPref.getString("ein_abend", ""));
        timer_su_aus.setText(sharedPref.getString("aus_abend", ""));

        // Final assignment of the address and all time views. Because it runs after the Pflanztopf
        // reads above, the values from TIMER1 to TIMER4 and SUNRISE are the ones that stay.
        textView2.setText(ip2);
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

        // Switch states come from six separate files (SWITCH1 to SWITCH4, SWITCH_SA, SWITCH_SU)
        // with the keys switch21 to switch24, switch_sa2 and switch_su2, all defaulting to
        // unchecked. setChecked does not fire OnClickListener, so restoring a checked switch sends
        // no timer request.
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1",MODE_PRIVATE);
        Boolean switch1 = switch1Speicher.getBoolean("switch21",false);
        Timer1.setChecked(switch1);

        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2",MODE_PRIVATE);
        Boolean switch2 = switch2Speicher.getBoolean("switch22",false);
        Timer2.setChecked(switch2);

        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3",MODE_PRIVATE);
        Boolean switch3 = switch3Speicher.getBoolean("switch23",false);
        Timer3.setChecked(switch3);

        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4",MODE_PRIVATE);
        Boolean switch4 = switch4Speicher.getBoolean("switch24",false);
        Timer4.setChecked(switch4);

        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA",MODE_PRIVATE);
        Boolean switch_sa = switch5Speicher.getBoolean("switch_sa2",false);
        Timer_sa.setChecked(switch_sa);

        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU",MODE_PRIVATE);
        Boolean switch_su = switch6Speicher.getBoolean("switch_su2",false);
        Timer_su.setChecked(switch_su);

        // Registering the activity as listener routes both buttons into the onClick method below.
        button_pflt2_ein = (Button) findViewById(R.id.button_pflt3_ein);
        button_pflt2_ein.setOnClickListener(this);
        button_pflt2_aus = (Button) findViewById(R.id.button_pflt2_aus);
        button_pflt2_aus.setOnClickListener(this);

        // Reads this phone's Wi-Fi address as an int and turns it into dotted text with
        // Formatter.formatIpAddress. When Wi-Fi is not connected, the int is 0 and formats as all
        // zeros; that text is still sent as the query value of the seekbar request.
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);

        // Reads the address again into the local ip2. The value matches the one read at the top of
        // onCreate.
        sharedPref= getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        ip2 = sharedPref.getString("ip_Pfl2","");

        // With no stored address, no device request is made. The main label is cleared, a toast
        // reports the missing address, and the empty label text is saved to LABEL2, so the next
        // start also shows an empty label instead of "AUS". Otherwise a background task asks the
        // device for both slider levels and sends this phone's own address along.
        if(ip2.isEmpty()){
            label2.setText("");
            String labelL1 = label2.getText().toString();
            Toast.makeText(this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();
            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL2",MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label2",labelL1);
            pref3Editor.apply();
        } else {
            //SeekBar-Wert holen und Seekbar auf den richtigen Wert stellen
            new HttpRequestAsyncTask_seekbar(ip2, own_ipAddress).execute();
        }

        // Upper slider. Both branches set the level read from DimmerA1, because the default used
        // for 0 is itself 0.
        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);
        if (pflt1status == 0) {
            // setze den Schieberegler auf default wert bei erstem Programmstart
            int defaultWert = 0;
            seekbarpflt1_1.setProgress(defaultWert);
        } else {
            seekbarpflt1_1.setProgress(pflt1status);
        }
        // Tints the progress drawable orange. SRC_IN keeps the drawable's shape and replaces only
        // its colour.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);
        // The listener is attached after the initial setProgress, so restoring the level does not
        // reach onProgressChanged. Later setProgress calls from onClick and from the seekbar task
        // do reach it.
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                progress_oben = pr_oben;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Runs once when the finger lifts. It sends the final level to the device, derives the
            // main label from this level and the stored lower level, and stores both the label and
            // the level. Example: releasing at 40 with DimmerA2 at 0 sends dimmer1=40, shows "AN"
            // and stores DimmerA1=40. Releasing at 0 with DimmerA2 at 0 sends dimmer1=0, shows
            // "AUS" and also stores 0 in DimmerA11.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //TextView to get IP of Pflanztopf
                String ipAdresse = textView2.getText().toString().trim();
                //Werte für die HTTP Anfrage als String
                progress_oben = seekBar.getProgress();
                // Unboxes the Integer and formats it as decimal text for the query; for example,
                // 40 becomes "40".
                String dimmer_value_oben = Integer.toString(progress_oben);
                //Definiere Grundbedingungen des Labels
                String label11 = "";
                //Wenn ip-Adresse vorhanden ist
                if (ipAdresse.length() > 0) {
                    //HTTP Anfrage für Dimm-Wert
                    new HttpRequestAsyncTask_dimmer_oben(ipAdresse, dimmer_value_oben).execute();
                }
                // The lower level is taken from preferences, not from the lower slider. It
                // reflects the last value stored by the lower slider's release handler or by
                // onClick.
                SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
                int pflt2status = dimmer12Speicher.getInt("DimmerA2",0);

                // The main label shows AN when this bar or the stored lower level (DimmerA2) is
                // above 0. It shows AUS only when both are 0.
                if(progress_oben > 0 || pflt2status > 0){
                    //Labelzustand als AN definieren
                    label11 = "AN";
                    //Label setzen oben über Seekbar
                    label2.setText(label11);
                }
                //Wenn progress beider Seekbars 0
                if (progress_oben == 0 && pflt2status ==0){
                    //Labelzustand als AUS definieren
                    label11 = "AUS";
                    //Label setzen oben über Seekbar
                    label2.setText(label11);
                }
                //Speichere aktuellen Labelzustand
                SharedPreferences label1Speicher = getSharedPreferences("LABEL2",MODE_PRIVATE);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in this process already see the new label.
                SharedPreferences.Editor pref3Editor = label1Speicher.edit();
                pref3Editor.putString("Label2",label11);
                pref3Editor.apply();
                // Current upper level. The lower slider's handler and onClick read it back later.
                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer1Speicher.edit();
                prefEditor.putInt("DimmerA1",progress_oben);
                prefEditor.apply();
                //D1 = 0
                if (progress_oben == 0){
                    // A release at 0 also clears the level remembered for ON. Example: with
                    // DimmerA11 at 0 and DimmerA12 at 60, a later ON press moves only the lower
                    // slider to 60 and stores 0 as the current upper level.
                    SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer11Speicher.edit();
                    pref1Editor.putInt("DimmerA11",progress_oben);
                    pref1Editor.apply();
                }

            }
        });

        //SeekBar unten
        seekbarpflt1_2 = (SeekBar) findViewById(R.id.seekbarpflt1_2);
        // Lower slider, set up like the upper one but from DimmerA2.
        if (pflt2status == 0) {
            // setze den Schieberegler auf default wert bei erstem Programmstart
            int defaultWert = 0;
            seekbarpflt1_2.setProgress(defaultWert);
        } else {
            seekbarpflt1_2.setProgress(pflt2status);
        }
        // Same orange tint as the upper slider.
        seekbarpflt1_2.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);
        // Mirror of the upper slider's listener. It sends to dimmer2, checks the stored DimmerA1,
        // and writes DimmerA2 and, on 0, DimmerA12.
        seekbarpflt1_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_unten, boolean fromUser) {
                // Only records the level; the request is sent on release.
                progress_unten = pr_unten;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Example: releasing at 70 while DimmerA1 is 30 sends dimmer2=70, shows "AN" and
            // stores DimmerA2=70. Releasing at 0 while DimmerA1 is 30 still shows "AN", because
            // the upper level is nonzero.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //TextView to get IP of Pflanztopf
                String ipAdresse = textView2.getText().toString().trim();
                //Werte für die HTTP Anfrage als String
                progress_unten = seekBar.getProgress();
                // Decimal text of the level, used as the dimmer2 query value.
                String dimmer_value_unten = Integer.toString(progress_unten);
                //Definiere Grundbedingungen des Labels
                String label11 = "";
                //Wenn ip-Adresse vorhanden ist
                if (ipAdresse.length() > 0) {
                    //HTTP Anfrage für Dimm-Wert
                    new HttpRequestAsyncTask_dimmer_unten(ipAdresse, dimmer_value_unten).execute();
                }
                // Reads the stored upper level so the label reflects both sliders.
                SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
                int pflt1status = dimmer11Speicher.getInt("DimmerA1",0);

                // For levels of 0 and above, the two conditions below are complementary, so
                // exactly one of them sets the label before it is stored.
                if(progress_unten > 0 || pflt1status > 0){
                    //Labelzustand als AN definieren
                    label11 = "AN";
                    //Label setzen oben über Seekbar
                    label2.setText(label11);
                }
                //Wenn progress beider Seekbars 0
                if (progress_unten == 0 && pflt1status == 0) {
                    //Labelzustand als AUS definieren
                    label11 = "AUS";

                    //Label setzen oben über Seekbar
                    label2.setText(label11);
                }
                //Speichere aktuellen Labelzustand
                SharedPreferences label1Speicher = getSharedPreferences("LABEL2",MODE_PRIVATE);
                // Stores the label text so that onCreate restores it on the next start.
                SharedPreferences.Editor pref3Editor = label1Speicher.edit();
                pref3Editor.putString("Label2",label11);
                pref3Editor.apply();
                // Current lower level. The upper slider's handler and onClick read it back later.
                SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
                SharedPreferences.Editor pref2Editor = dimmer2Speicher.edit();
                pref2Editor.putInt("DimmerA2",progress_unten);
                pref2Editor.apply();
                //D2 = 0
                if (progress_unten == 0){
                    // Clears the level remembered for ON, in the same way the upper slider does
                    // with DimmerA11.
                    SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer12Speicher.edit();
                    pref1Editor.putInt("DimmerA12",progress_unten);
                    pref1Editor.apply();

                }

            }
        });


        //Switch State Control

        //Wenn ich die Switch betätige
        Timer1.setOnClickListener(new View.OnClickListener() {
            // Handles a tap on the timer 1 switch. By the time onClick runs, the switch has
            // already toggled, so isChecked gives the new state. Switching on stores the state,
            // sends the stored on and off times and sets the label to "AKTIV". Switching off
            // stores the state, sends "OFF" to the stop endpoint and sets "AUS". State and label
            // are saved whether or not a request is sent or answered.
            @Override
            public void onClick(View view) {
                //TextView to get IP of Pflanztopf
                String ipAdresse = textView2.getText().toString().trim();

                // Times are read at tap time rather than taken from the text views, so values
                // saved by another screen since onCreate are the ones sent.
                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1",MODE_PRIVATE);
                String timer1_an = timer11Speicher.getString("Timer1_an", "");
                String timer1_aus = timer11Speicher.getString("Timer1_aus", "");
                //Wenn Switch an
                if(Timer1.isChecked()) {
                    //Schreibe Zustand in Speicher
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1",MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch21",true);
                    prefEditor.apply();
                    //Wenn ip-Adresse vorhanden ist, sende ein HTTP GET an den Pflanztopf
                    if (ipAdresse.length() > 0) {
                        // The task runs only when the address view has text. Without an address,
                        // the switch state and label still change, but only locally.
                        new HttpRequestAsyncTask_Timer1_ON(ipAdresse, timer1_an, timer1_aus).execute();
                    }
                    //Label wird an
                    String lb0 = "AKTIV";
                    // The label changes at once. The device reply appears only in the task's
                    // toast.
                    label2_Timer1.setText(lb0);

                    SharedPreferences rastenbutton11Speicher = getSharedPreferences("LABEL_T1" ,MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = rastenbutton11Speicher.edit();
                    pref3Editor.putString("Label2_T1",lb0);
                    pref3Editor.apply();
                } else {
                    //Lege Werte bei Switch aus fest
                    String parameterTimer1 = "OFF";
                    //Schreibe Zustand in Speicher
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1",MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch21",false);
                    prefEditor.apply();
                    //Wenn ip-Adresse vorhanden ist, sende ein HTTP GET an den Pflanztopf
                    if (ipAdresse.length() > 0) {
                        // The fixed value "OFF" goes out as the aus parameter of timer1stop.
                        new HttpRequestAsyncTask_Timer1_OFF(ipAdresse, parameterTimer1).execute();
                    }
                    //Label wird aus
                    String lb0 = "AUS";
                    label2_Timer1.setText(lb0);

                    SharedPreferences rastenbutton11Speicher = getSharedPreferences("LABEL_T1",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = rastenbutton11Speicher.edit();
                    pref3Editor.putString("Label2_T1",lb0);
                    pref3Editor.apply();
                }

            }
        });

        //Wenn ich die Switch betätige
        Timer2.setOnClickListener(new View.OnClickListener() {
            // Same sequence as timer 1, using SWITCH2/switch22, the TIMER2 times,
            // LABEL_T2/Label2_T2 and the timer2 endpoints.
            @Override
            public void onClick(View view) {
                //TextView to get IP of Pflanztopf
                String ipAdresse = textView2.getText().toString().trim();

                // Fresh read of the timer 2 times at tap time, independent of what the text views
                // show.
                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2",MODE_PRIVATE);
                String timer2_an = timer21Speicher.getString("Timer2_an", "");
                String timer2_aus = timer21Speicher.getString("Timer2_aus", "");
                //Wenn Switch an
                if(Timer2.isChecked()) {
                    //Schreibe Zustand in Speicher
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2",MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch22",true);
                    prefEditor.apply();
                    //Wenn ip-Adresse vorhanden ist, sende ein HTTP GET an den Pflanztopf
                    if (ipAdresse.length() > 0) {
                        // Skipped when the address view is empty; the state and label below are
                        // still stored.
                        new HttpRequestAsyncTask_Timer2_ON(ipAdresse,timer2_an,timer2_aus).execute();
                    }
                    //Label wird an
                    String lb0 = "AKTIV";
                    label2_Timer2.setText(lb0);

                    SharedPreferences rastenbutton11Speicher = getSharedPreferences("LABEL_T2" ,MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = rastenbutton11Speicher.edit();
                    pref3Editor.putString("Label2_T2",lb0);
                    pref3Editor.apply();
                } else {
                    //Lege Werte bei Switch aus fest
                    String parameterTimer2 = "OFF";
                    //Schreibe Zustand in Speicher
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2",MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch22",false);
                    prefEditor.apply();
                    //Wenn ip-Adresse vorhanden ist, sende ein HTTP GET an den Pflanztopf
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_OFF(ipAdresse, parameterTimer2).execute();
                    }
                    //Label wird aus
                    String lb0 = "AUS";
                    label2_Timer2.setText(lb0);

                    SharedPreferences rastenbutton11Speicher = getSharedPreferences("LABEL_T2",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = rastenbutton11Speicher.edit();
                    pref3Editor.putString("Label2_T2",lb0);
                    pref3Editor.apply();
                }

            }
        });

        //Wenn ich die Switch betätige
        Timer3.setOnClickListener(new View.OnClickListener() {
            // Same sequence as timer 1, using SWITCH3/switch23, the TIMER3 times,
            // LABEL_T3/Label2_T3 and the timer3 endpoints.
            @Override
            public void onClick(View view) {
                //TextView to get IP of Pflanztopf
                String ipAdresse = textView2.getText().toString().trim();

                // Fresh read of the timer 3 times at tap time.
                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3",MODE_PRIVATE);
                String timer3_an = timer31Speicher.getString("Timer3_an", "");
                String timer3_aus = timer31Speicher.getString("Timer3_aus", "");

                //Wenn Switch an
                if(Timer3.isChecked()) {
                    //Schreibe Zustand in Speicher
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3",MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch23",true);
                    prefEditor.apply();
                    //Wenn ip-Adresse vorhanden ist, sende ein HTTP GET an den Pflanztopf
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_ON(ipAdresse,timer3_an,timer3_aus).execute();
                    }
                    //Label wird an
                    String lb0 = "AKTIV";
                    label2_Timer3.setText(lb0);

                    SharedPreferences rastenbutton11Speicher = getSharedPreferences("LABEL_T3",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = rastenbutton11Speicher.edit();
                    pref3Editor.putString("Label2_T3",lb0);
                    pref3Editor.apply();
                } else {
                    //Lege Werte bei Switch aus fest
                    String parameterTimer3 = "OFF";
                    //Schreibe Zustand in Speicher
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3",MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch23",false);
                    prefEditor.apply();
                    //Wenn ip-Adresse vorhanden ist, sende ein HTTP GET an den Pflanztopf
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_OFF(ipAdresse, parameterTimer3).execute();
                    }
                    //Label wird aus
                    String lb0 = "AUS";
                    label2_Timer3.setText(lb0);

                    SharedPreferences rastenbutton11Speicher = getSharedPreferences("LABEL_T3",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = rastenbutton11Speicher.edit();
                    pref3Editor.putString("Label2_T3",lb0);
                    pref3Editor.apply();
                }

            }
        });

        //Wenn ich die Switch betätige
        Timer4.setOnClickListener(new View.OnClickListener() {
            // Same sequence as timer 1, using SWITCH4/switch24, the TIMER4 times,
            // LABEL_T4/Label2_T4 and the timer4 endpoints.
            @Override
            public void onClick(View view) {
                //TextView to get IP of Pflanztopf
                String ipAdresse = textView2.getText().toString().trim();

                // Fresh read of the timer 4 times at tap time.
                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4",MODE_PRIVATE);
                String timer4_an = timer41Speicher.getString("Timer4_an", "");
                String timer4_aus = timer41Speicher.getString("Timer4_aus", "");

                //Wenn Switch an
                if(Timer4.isChecked()) {
                    //Schreibe Zustand in Speicher
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4",MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch24",true);
                    prefEditor.apply();
                    //Wenn ip-Adresse vorhanden ist, sende ein HTTP GET an den Pflanztopf
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_ON(ipAdresse,timer4_an,timer4_aus).execute();
                    }
                    //Label wird an
                    String lb0 = "AKTIV";
                    label2_Timer4.setText(lb0);


                    SharedPreferences rastenbutton11Speicher = getSharedPreferences("LABEL_T4",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = rastenbutton11Speicher.edit();
                    pref3Editor.putString("Label2_T4",lb0);
                    pref3Editor.apply();
                } else {
                    //Lege Werte bei Switch aus fest
                    String parameterTimer4 = "OFF";
                    //Schreibe Zustand in Speicher
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4",MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch24",false);
                    prefEditor.apply();
                    //Wenn ip-Adresse vorhanden ist, sende ein HTTP GET an den Pflanztopf
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_OFF(ipAdresse, parameterTimer4).execute();
                    }
                    //Label wird aus
                    String lb0 = "AUS";
                    label2_Timer4.setText(lb0);


                    SharedPreferences rastenbutton11Speicher = getSharedPreferences("LABEL_T4",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = rastenbutton11Speicher.edit();
                    pref3Editor.putString("Label2_T4",lb0);
                    pref3Editor.apply();
                }

            }
        });
        //Wenn ich die Switch betätige
        Timer_sa.setOnClickListener(new View.OnClickListener() {
            // Sunrise switch. Switching on sends the stored ein_morgen time and the offset_morgen
            // text from SUNRISE to timersaon. Switching off sends "OFF" to timersaoff. The state
            // goes to SWITCH_SA/switch_sa2 and the label to LABEL_SA/Label_SA2.
            @Override
            public void onClick(View view) {
                //TextView to get IP of Pflanztopf
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE",MODE_PRIVATE);
                String timer_sa_e = timer51Speicher.getString("ein_morgen","");
                // The offset is stored and sent as text. An empty offset leaves nothing after the
                // joining marker, so time 06:30 gives 06:30timerON.
                String offset_morgen = timer51Speicher.getString("offset_morgen","");

                //Wenn Switch an
                if(Timer_sa.isChecked()) {
                    //Schreibe Zustand in Speicher
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA",MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa2",true);
                    prefEditor.apply();
                    //Wenn ip-Adresse vorhanden ist, sende ein HTTP GET an den Pflanztopf
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_ON(ipAdresse,timer_sa_e,offset_morgen).execute();
                    }
                    //Label wird an
                    String lb0 = "AKTIV";
                    label_SA2.setText(lb0);

                    SharedPreferences rastenbutton11Speicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = rastenbutton11Speicher.edit();
                    pref3Editor.putString("Label_SA2",lb0);
                    pref3Editor.apply();
                } else {
                    //Lege Werte bei Switch aus fest
                    String parameterTimer_sa = "OFF";
                    //Schreibe Zustand in Speicher
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA",MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa2",false);
                    prefEditor.apply();
                    //Wenn ip-Adresse vorhanden ist, sende ein HTTP GET an den Pflanztopf
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse, parameterTimer_sa).execute();
                    }
                    //Label wird aus
                    String lb0 = "AUS";
                    label_SA2.setText(lb0);


                    SharedPreferences rastenbutton11Speicher = getSharedPreferences("LABEL_SA",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = rastenbutton11Speicher.edit();
                    pref3Editor.putString("Label_SA2",lb0);
                    pref3Editor.apply();
                }

            }
        });
        //Wenn ich die Switch betätige
        Timer_su.setOnClickListener(new View.OnClickListener() {
            // Sunset switch, built like the sunrise one, with SWITCH_SU/switch_su2,
            // LABEL_SU/Label_SU2 and the timersuon and timersuoff endpoints.
            @Override
            public void onClick(View view) {
                //TextView to get IP of Pflanztopf
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE",MODE_PRIVATE);
                // The time sent for sunset is the stored aus_abend value, passed together with
                // offset_abend.
                String timer_su_a = timer61Speicher.getString("aus_abend","");
                String offset_abend = timer61Speicher.getString("offset_abend","");

                //Wenn Switch an
                if(Timer_su.isChecked()) {
                    //Schreibe Zustand in Speicher
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU",MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su2",true);
                    prefEditor.apply();
                    //Wenn ip-Adresse vorhanden ist, sende ein HTTP GET an den Pflanztopf
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_ON(ipAdresse,timer_su_a,offset_abend).execute();
                    }
                    //Label wird an
                    String lb0 = "AKTIV";
                    label_SU2.setText(lb0);

                    SharedPreferences rastenbutton11Speicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = rastenbutton11Speicher.edit();
                    pref3Editor.putString("Label_SU2",lb0);
                    pref3Editor.apply();
                } else {
                    //Lege Werte bei Switch aus fest
                    String parameterTimer_su = "OFF";
                    //Schreibe Zustand in Speicher
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU",MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su2",false);
                    prefEditor.apply();
                    //Wenn ip-Adresse vorhanden ist, sende ein HTTP GET an den Pflanztopf
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse, parameterTimer_su).execute();
                    }
                    //Label wird aus
                    String lb0 = "AUS";
                    label_SU2.setText(lb0);

                    SharedPreferences rastenbutton11Speicher = getSharedPreferences("LABEL_SU",MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = rastenbutton11Speicher.edit();
                    pref3Editor.putString("Label_SU2",lb0);
                    pref3Editor.apply();
                }

            }
        });
    }

    /**
     * Handles the ON and OFF buttons. It reads the current levels (DimmerA1, DimmerA2) and the
     * levels remembered at the last OFF (DimmerA11, DimmerA12) into locals. It then either
     * restores the remembered levels or zeroes the sliders while remembering what they were.
     * Example: with the sliders at 40 and 70, OFF stores 40 and 70 as remembered and 0 as current;
     * a later ON puts the sliders back to 40 and 70.
     */
    @Override
    public void onClick(View view) {
        //TextView to get IP of Pflanztopf
        String ipAdresse = textView2.getText().toString().trim();
        //Definiere Parameter für HTTP Anfrage
        String parameterValue;
        //Labeltext
        String label11;

        // These locals hide the fields of the same names; every value here comes from DIMMER2.
        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
        int pflt1status = dimmer1Speicher.getInt("DimmerA1",0);
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
        int pflt11status = dimmer11Speicher.getInt("DimmerA11",0);
        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
        int pflt2status = dimmer2Speicher.getInt("DimmerA2",0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER2",MODE_PRIVATE);
        int pflt12status = dimmer12Speicher.getInt("DimmerA12",0);
        //Wenn ON
        if (view.getId() == button_pflt2_ein.getId()) {
            //Definiere Parameter für GET-Request
            parameterValue = "ON";
            // ON brings back the remembered levels, not the current ones. Example: with nothing
            // remembered yet and the sliders at 50 and 30, both jump to 100.
            pflt1status = pflt11status;
            pflt2status = pflt12status;
            //Wenn ip vorhanden
            if (ipAdresse.length() > 0) {
                //Sende HTTP-GET
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }
            //Wenn beide Zustand 0 sind
            if ((pflt1status == 0) & (pflt2status == 0)) {
                //Setze Licht auf 100
                pflt1status = 100;
                pflt2status = 100;
                // setProgress moves the sliders and fires onProgressChanged but not
                // onStopTrackingTouch, so no dimmer1 or dimmer2 request is sent. The device
                // receives only onoff=ON.
                seekbarpflt1_1.setProgress(pflt1status);
                seekbarpflt1_2.setProgress(pflt2status);
            }

            // When only one remembered level is nonzero, the other slider keeps its position while
            // 0 is stored for it below.
            if (pflt1status != 0) {
                seekbarpflt1_1.setProgress(pflt1status);
            }
            if (pflt2status != 0) {
                seekbarpflt1_2.setProgress(pflt2status);
            }
            //Label wird auf AN gesetzt
            label11 = "AN";
            // The label shows "AN" at once. When the onoff reply arrives, HttpRequestAsyncTask
            // replaces it with the reply text; on failure it leaves the label and shows a toast
            // instead.
            label2.setText(label11);
            //Speichere Label und Status ab
            SharedPreferences label1Speicher = getSharedPreferences("LABEL2",MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label1Speicher.edit();
            pref3Editor.putString("Label2",label11);
            pref3Editor.apply();
            // Stores the restored pair as the current levels so the slider handlers see them.
            SharedPreferences dimmer11Speicher2 = getSharedPreferences("DIMMER2",MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmer11Speicher2.edit();
            pref1Editor.putInt("DimmerA1",pflt1status);
            pref1Editor.apply();
            SharedPreferences dimmer12Speicher2 = getSharedPreferences("DIMMER2",MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmer12Speicher2.edit();
            pref2Editor.putInt("DimmerA2",pflt2status);
            pref2Editor.apply();

        //Wenn Button OFF gedrückt
        } else if (view.getId() == button_pflt2_aus.getId()) {
            //Definiere Parameter für HTTP Anfrage
            parameterValue = "OFF";
            //Wenn ip vorhanden
            if (ipAdresse.length() > 0) {
                //Sende HTTP-GET
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }
            //Label wird auf OFF gesetzt
            label11 = "AUS";
            // The OFF label is set locally before any reply arrives; the onoff task may later
            // overwrite it with the reply text.
            label2.setText(label11);
            // Zeroes both sliders without sending dimmer requests, for the same reason as in the
            // ON branch.
            seekbarpflt1_1.setProgress(0);
            seekbarpflt1_2.setProgress(0);
            //Teile ausgeschaltete Zustand in Variable mit welcher neu gespeichert wird
            if (pflt1status != 0) {
                // A current level of 0 leaves the remembered level as it was. Example: with the
                // upper slider at 40, OFF stores 40 in DimmerA11. Pressing OFF again finds
                // DimmerA1 at 0, so 40 is kept and sent again.
                pflt11status = pflt1status;
            }
            // Sends the remembered upper level to changeoben. AsyncTask.execute runs tasks one
            // after another on a shared serial executor, so this request follows the onoff request
            // started above. Its reply is read, but the task's onPostExecute does nothing with it.
            if (ipAdresse.length() > 0) {
                String pflt1status_str = Integer.toString(pflt11status);
                // Prints the level to standard output, which Android routes to the log.
                System.out.println(pflt1status_str);
                new HttpRequestAsyncTask_changeoben(ipAdresse, pflt1status_str).execute();
            }
            if (pflt2status != 0) {
                // Same rule for the lower level: only a nonzero current level replaces the
                // remembered one.
                pflt12status = pflt2status;
            }
            if (ipAdresse.length() > 0) {
                String pflt2status_str = Integer.toString(pflt12status);
                System.out.println(pflt2status_str);
                // Sends the remembered lower level to changeunten, queued after the changeoben
                // task.
                new HttpRequestAsyncTask_changeunten(ipAdresse, pflt2status_str).execute();
            }
            //Setze Dimmer-Status bei OFF auf 0
            pflt1status = 0;
            // The current levels become 0 before they are stored, matching the zeroed sliders.
            pflt2status = 0;
            //Speichere neuen Labelzustand ab
            SharedPreferences label1Speicher = getSharedPreferences("LABEL2",MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = label1Speicher.edit();
            pref3Editor.putString("Label2",label11);
            pref3Editor.apply();
            // Remembered levels for the next ON press.
            SharedPreferences dimmer11Speicher2 = getSharedPreferences("DIMMER2",MODE_PRIVATE);
            SharedPreferences.Editor pref5Editor = dimmer11Speicher2.edit();
            pref5Editor.putInt("DimmerA11",pflt11status);
            pref5Editor.apply();
            SharedPreferences dimmer12Speicher2 = getSharedPreferences("DIMMER2",MODE_PRIVATE);
            SharedPreferences.Editor pref4Editor = dimmer12Speicher2.edit();
            pref4Editor.putInt("DimmerA12",pflt12status);
            pref4Editor.apply();
            // Current levels, now 0, so the slider handlers treat the other slider as off.
            SharedPreferences dimmer1Speicher2 = getSharedPreferences("DIMMER2",MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmer1Speicher2.edit();
            pref1Editor.putInt("DimmerA1",pflt1status);
            pref1Editor.apply();
            SharedPreferences dimmer2Speicher2 = getSharedPreferences("DIMMER2",MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmer2Speicher2.edit();
            pref2Editor.putInt("DimmerA2",pflt2status);
            pref2Editor.apply();
        }
    }

    //GetInfo of Seekbar - to set seekbar value
    private  class  HttpRequestAsyncTask_seekbar extends  AsyncTask<String,Void,String>{

        /**
         * Address of the device to query, and this phone's own address, which goes out as the
         * query value.
         */
        private String ip2;
        private String own_ipAddress;
        /**
         * Reply text filled in by doInBackground and read in onPostExecute. AsyncTask makes the
         * background write visible to onPostExecute on the UI thread.
         */
        private String requestReply_change;
        public HttpRequestAsyncTask_seekbar(String ip2, String own_ipAddress){
            this.ip2 = ip2;
            this.own_ipAddress = own_ipAddress;
        }

        /**
         * Does the blocking request off the UI thread and returns null. The result travels through
         * the field instead of the return value.
         */
        @Override
        protected String doInBackground(String... voids) {
            // send own_ipAddress to the Pflanztopf and get the seekbar values
            requestReply_change = sendRequest_seekbar(own_ipAddress, ip2);
            return null;

        }

        @Override
        protected void onPostExecute(String result) {
            String changevalues = requestReply_change;
            // A reply of two runs of digits with non-digits between them is read as two levels.
            // For example "50, 80" gives 50 and 80, and "100, 100" gives 100 and 100. Missing
            // replies and replies of any other form go to the else branch.
            if (changevalues != null && changevalues.matches("\\d+\\D+\\d+")){
                //Split Report-Information
                String change_str = changevalues.replaceAll("\\D.*$", "");
                // The first replaceAll cuts everything from the first non-digit onward and keeps
                // the leading run. This one strips the leading run and its separator and keeps the
                // trailing run. Example: for "50, 80", the first gives "50" and this one gives
                // "80".
                String change2_str = changevalues.replaceAll("^\\d+\\D+", "");
                //String convert to integer
                int change = Integer.valueOf(change_str.toString());
                // A digit run above 2147483647 matches the pattern but makes Integer.valueOf throw
                // NumberFormatException on the UI thread.
                int change2 = Integer.valueOf(change2_str.toString());
                //Debug
                System.out.println(change);
                System.out.println(change2);
                // The parsed levels go into activity fields, not into DIMMER2. The stored levels
                // stay as they were until the user moves a slider or presses a button.
                pflt11status = change;
                pflt12status = change2;
                //SeekBar setzen
                seekbarpflt1_1.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_1.setProgress(pflt11status);
                    }
                });
                // Same deferred update for the lower slider; it ends in progress_unten.
                seekbarpflt1_2.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_2.setProgress(pflt12status);
                    }
                });
            }else {
                // Any other reply closes this page, and that includes missing, short or longer
                // exception messages returned by sendRequest_seekbar. The toast still appears
                // after finish because it is built on the activity context.
                finish();
                Toast.makeText(pflanztopf_singlepage_2.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();

            }
        }
    }
    // Send HTTP-Request with own ipAdress to the Pflanztopf, reply contains the seekbar values
    public String sendRequest_seekbar (String own_ipAdress, String ip2){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        // Connection and read timeouts of 2000 ms each, so an unreachable or silent device ends in
        // an exception instead of holding the background thread indefinitely.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        // A fresh client is made for each call. The finally block shuts down its connection
        // manager both on success and after every caught failure.
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            URI website = new URI("http://" + ip2 + "/seekbar?seekbar=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip2 + "/seekbar?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            // Reads the body with the platform default charset.
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                // Lines are concatenated with no separator. A reply of "50" and "80" on two lines
                // becomes "5080", which fails the two-number check in onPostExecute.
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            // On failure, the exception message becomes the result. It may be null, which the null
            // check in onPostExecute handles.
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für ON & OFF Schalter (AsyncTask)
    private  class  HttpRequestAsyncTask extends  AsyncTask<String,Void,String>{

        /**
         * Value sent as onoff, "ON" or "OFF", and the target address.
         */
        private String parameterValue;
        private String ipAdresse;
        /**
         * Reply text, or null when sendRequest caught an exception.
         */
        private String requestReply;
        public HttpRequestAsyncTask(String ipAdresse, String parameterValue){
            this.ipAdresse = ipAdresse;
            this.parameterValue = parameterValue;
        }

        /**
         * Runs the request off the UI thread and passes the result back through requestReply.
         */
        @Override
        protected String doInBackground(String... voids) {
            // send data to ipAdresse
            requestReply = sendRequest(ipAdresse,parameterValue);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // null means sendRequest caught an exception. An empty body is not null, so it shows
            // as "Licht ist " with an empty main label.
            if (requestReply == null) {
                Toast.makeText(pflanztopf_singlepage_2.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            // The device reply is shown in the toast and also replaces the main label text.
            Toast.makeText(pflanztopf_singlepage_2.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();
            label2.setText(requestReply);
        }
    }

    // Send HTTP-Request to switch the light on or off
    public String sendRequest (String ipAdresse, String parameterValue){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        // Same 2000 ms connection and read timeouts as the other requests.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            URI website = new URI("http://" + ipAdresse + "/onoff?onoff=" + parameterValue);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://"+ipAdresse+"/"+parameterValue);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                // Joins the body lines without separators into the text shown in the toast and the
                // main label.
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            // Unlike the other send methods, this one returns null on every caught exception. That
            // is what lets onPostExecute show "Keine Verbindung" instead of a message text.
            result = null;
            e.printStackTrace();
        } catch (IOException e){
            result = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = null;
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für Seekbar oben (AsyncTask)
    private  class  HttpRequestAsyncTask_dimmer_oben extends  AsyncTask<String,Void,String>{

        /**
         * Level text and address for one dimmer1 request.
         */
        private String dimmer_value_oben;
        private String ipAdresse;
        /**
         * Holds the reply, but this task has no onPostExecute, so replies and failures are not
         * shown.
         */
        private String requestReply_1;
        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben){
            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;
        }

        /**
         * Sends the upper level off the UI thread.
         */
        @Override
        protected String doInBackground(String... voids) {
            // send data to ipAdresse
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);
            return null;
        }
    }

    // Send HTTP-Request with the dimmer value oben
    public String sendrequestdimmeroben (String dimmer_value_oben, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        // Same 2000 ms timeouts, so a failed dimmer request ends within the timeout limits.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            URI website = new URI("http://" + ipAdresse + "/dimmer1?dimmer1=" + dimmer_value_oben);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://"+ipAdresse+"/"+dimmer_value_oben);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            // On failure the message is returned, but the task discards it. A lost dimmer request
            // therefore leaves the slider and DIMMER2 showing the new level anyway.
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für Seekbar unten (AsyncTask)
    private  class  HttpRequestAsyncTask_dimmer_unten extends  AsyncTask<String,Void,String>{

        /**
         * Level text and address for one dimmer2 request. Like the upper task, it shows no reply.
         */
        private String dimmer_value_unten;
        private String ipAdresse;
        private String requestReply_2;
        public HttpRequestAsyncTask_dimmer_unten(String ipAdresse, String dimmer_value_unten){
            this.ipAdresse = ipAdresse;
            this.dimmer_value_unten = dimmer_value_unten;
        }

        /**
         * Sends the lower level off the UI thread and keeps the reply only in the field.
         */
        @Override
        protected String doInBackground(String... voids) {
            // send data to ipAdresse
            requestReply_2 = sendrequestdimmerunten(dimmer_value_unten, ipAdresse);
            return null;
        }
    }

    public String sendrequestdimmerunten (String dimmer_value_unten, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            URI website = new URI("http://" + ipAdresse + "/dimmer2?dimmer2=" + dimmer_value_unten);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://"+ipAdresse+"/"+dimmer_value_unten);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                // Body lines are joined without separators; the caller ignores the result.
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }


    //HTTP-Request für Timer 1 ON / AUS (AsyncTask)
    private  class  HttpRequestAsyncTask_Timer1_ON extends  AsyncTask<Void,Void,Void> {

        /**
         * On and off times as read from TIMER1 at tap time.
         */
        private String timer1_an;
        private String timer1_aus;
        private String ipAdresse;
        /**
         * Reply text or exception message, shown in the toast.
         */
        private String requestReply_Timer1_ON;

        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus) {
            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;
        }

        /**
         * The argument order, off time, on time, address, matches send_Timer1_ON_Request's
         * parameter order, while the constructor took address, on time, off time.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            // send data to ipAdresse
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus, timer1_an, ipAdresse);

            return null;
        }

        /**
         * The toast shows "Timer 1 ist " followed by the reply. After a failure it shows the
         * exception message, or "null" when that message is null.
         */
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 1 ist "+ requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }
    //Http-Request senden
    public String send_Timer1_ON_Request (String timer1_aus, String timer1_an, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        // Same 2000 ms timeouts as the other timer requests.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            // Both times go into one query parameter, separated by literal markers. On time
            // "06:30" and off time "20:00" give timer1on=06:30timerONtimer1off=20:00timerOFF.
            // Empty stored times give timer1on=timerONtimer1off=timerOFF. A time containing a
            // space makes the URI constructor throw, and the exception message is then shown as
            // the reply.
            URI website = new URI("http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus + "timerOFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // Logs the full request URL under the tag Timer1.
            Log.d("Timer1","http://"+ipAdresse+"/timer1on?timer1on="+timer1_an+"timerONtimer1off="+timer1_aus+"timerOFF");
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                // The joined body becomes the text after "Timer 1 ist " in the toast.
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für Timer 1 OFF (AsyncTask)
    private  class  HttpRequestAsyncTask_Timer1_OFF extends  AsyncTask<Void,Void,Void>{

        /**
         * Always "OFF" from the switch listener, sent as the aus parameter.
         */
        private String parameterTimer1;
        private String ipAdresse;
        private String requestReply_Timer1_OFF;
        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse, String parameterTimer1){
            this.ipAdresse = ipAdresse;
            this.parameterTimer1 = parameterTimer1;
        }

        /**
         * Sends the stop request off the UI thread.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            // send data to ipAdresse
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Uses the same toast prefix as the ON task, so the user sees "Timer 1 ist " plus
            // whatever the stop endpoint answers.
            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 1 ist "+ requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();
        }
    }
    //Http-Request senden
    public String send_Timer1_OFF_Request (String parameterTimer1, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            URI website = new URI("http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1","http://"+ipAdresse+"/timer1stop?aus="+parameterTimer1);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für Timer 2 ON / AUS (AsyncTask)
    private  class  HttpRequestAsyncTask_Timer2_ON extends  AsyncTask<Void,Void,Void> {

        /**
         * On and off times as read from TIMER2 at tap time.
         */
        private String timer2_an;
        private String timer2_aus;
        private String ipAdresse;
        private String requestReply_Timer2_ON;

        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse, String timer2_an, String timer2_aus) {
            this.ipAdresse = ipAdresse;
            this.timer2_an = timer2_an;
            this.timer2_aus = timer2_aus;
        }

        /**
         * Passes off time, on time, address, matching send_Timer2_ON_Request's parameter order.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            // send data to ipAdresse
            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus, timer2_an, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The toast shows "Timer 2 ist " plus the reply or the exception message.
            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 2 ist "+ requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();
        }
    }
    //Http-Request senden
    public String send_Timer2_ON_Request (String timer2_aus, String timer2_an, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            // This uses the same scheme as timer 1, but the closing marker is "timer2OFF" instead
            // of "timerOFF".
            URI website = new URI("http://" + ipAdresse + "/timer2on?timer2on=" + timer2_an + "timerONtimer2off=" + timer2_aus + "timer2OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // Unlike timer 1, this request is not logged.
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für Timer 2 OFF (AsyncTask)
    private  class  HttpRequestAsyncTask_Timer2_OFF extends  AsyncTask<Void,Void,Void>{

        /**
         * Always "OFF" from the timer 2 switch listener.
         */
        private String parameterTimer2;
        private String ipAdresse;
        private String requestReply_Timer2_OFF;
        public HttpRequestAsyncTask_Timer2_OFF(String ipAdresse, String parameterTimer2){
            this.ipAdresse = ipAdresse;
            this.parameterTimer2 = parameterTimer2;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // send data to ipAdresse
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Toast prefix "Timer 2 ist " followed by the stop endpoint's reply.
            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 2 ist "+ requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();
        }
    }
    //Http-Request senden
    public String send_Timer2_OFF_Request (String parameterTimer2, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            URI website = new URI("http://" + ipAdresse + "/timer2stop?aus=" + parameterTimer2);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für Timer 3 ON / AUS (AsyncTask)
    private  class  HttpRequestAsyncTask_Timer3_ON extends  AsyncTask<Void,Void,Void> {

        /**
         * On and off times as read from TIMER3 at tap time.
         */
        private String timer3_an;
        private String timer3_aus;
        private String ipAdresse;
        private String requestReply_Timer3_ON;

        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse, String timer3_an, String timer3_aus) {
            this.ipAdresse = ipAdresse;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;
        }

        /**
         * Passes off time, on time, address, matching send_Timer3_ON_Request's parameter order.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            // send data to ipAdresse
            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus, timer3_an, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The toast shows "Timer 3 ist " plus the reply or the exception message.
            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 3 ist "+ requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();
        }
    }
    //Http-Request senden
    public String send_Timer3_ON_Request (String timer3_aus, String timer3_an, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            // This uses the same scheme as timer 1, but the closing marker is "timer3OFF".
            URI website = new URI("http://" + ipAdresse + "/timer3on?timer3on=" + timer3_an + "timerONtimer3off=" + timer3_aus + "timer3OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für Timer 3 OFF (AsyncTask)
    private  class  HttpRequestAsyncTask_Timer3_OFF extends  AsyncTask<Void,Void,Void>{

        /**
         * Always "OFF" from the timer 3 switch listener.
         */
        private String parameterTimer3;
        private String ipAdresse;
        private String requestReply_Timer3_OFF;
        public HttpRequestAsyncTask_Timer3_OFF(String ipAdresse, String parameterTimer3){
            this.ipAdresse = ipAdresse;
            this.parameterTimer3 = parameterTimer3;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // send data to ipAdresse
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Toast prefix "Timer 3 ist " followed by the stop endpoint's reply.
            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 3 ist "+ requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();
        }
    }
    //Http-Request senden
    public String send_Timer3_OFF_Request (String parameterTimer3, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            URI website = new URI("http://" + ipAdresse + "/timer3stop?aus=" + parameterTimer3);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für Timer 4 ON / AUS (AsyncTask)
    private  class  HttpRequestAsyncTask_Timer4_ON extends  AsyncTask<Void,Void,Void> {

        /**
         * On and off times as read from TIMER4 at tap time.
         */
        private String timer4_an;
        private String timer4_aus;
        private String ipAdresse;
        private String requestReply_Timer4_ON;

        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse, String timer4_an, String timer4_aus) {
            this.ipAdresse = ipAdresse;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;
        }

        /**
         * Passes off time, on time, address, matching send_Timer4_ON_Request's parameter order.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            // send data to ipAdresse
            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus, timer4_an, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The toast shows "Timer 4 ist " plus the reply or the exception message.
            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 4 ist "+ requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();
        }
    }
    //Http-Request senden
    public String send_Timer4_ON_Request (String timer4_aus, String timer4_an, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            // This uses the same scheme as timer 1, but the closing marker is "timer4OFF".
            URI website = new URI("http://" + ipAdresse + "/timer4on?timer4on=" + timer4_an + "timerONtimer4off=" + timer4_aus + "timer4OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für Timer 4 OFF (AsyncTask)
    private  class  HttpRequestAsyncTask_Timer4_OFF extends  AsyncTask<Void,Void,Void>{

        /**
         * Always "OFF" from the timer 4 switch listener.
         */
        private String parameterTimer4;
        private String ipAdresse;
        private String requestReply_Timer4_OFF;
        public HttpRequestAsyncTask_Timer4_OFF(String ipAdresse, String parameterTimer4){
            this.ipAdresse = ipAdresse;
            this.parameterTimer4 = parameterTimer4;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // send data to ipAdresse
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Toast prefix "Timer 4 ist " followed by the stop endpoint's reply.
            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 4 ist "+ requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();
        }
    }
    //Http-Request senden
    public String send_Timer4_OFF_Request (String parameterTimer4, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            URI website = new URI("http://" + ipAdresse + "/timer4stop?aus=" + parameterTimer4);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für Timer Sunrise ON / AUS (AsyncTask)
    private  class  HttpRequestAsyncTask_Timer_SA_ON extends  AsyncTask<Void,Void,Void> {

        /**
         * Sunrise time from ein_morgen and the offset_morgen text, both read from SUNRISE at tap
         * time.
         */
        private String timer_sa_e;
        private String offset_morgen;
        private String ipAdresse;
        private String requestReply_Timer_SA_ON;

        public HttpRequestAsyncTask_Timer_SA_ON(String ipAdresse, String timer_sa_e, String offset_morgen) {
            this.ipAdresse = ipAdresse;
            this.timer_sa_e = timer_sa_e;
            this.offset_morgen = offset_morgen;
        }

        /**
         * Passes offset, time, address, matching send_Timer_SA_ON_Request's parameter order.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            // send data to ipAdresse
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen, timer_sa_e, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The toast shows "Sonnenaufgang ist " plus the reply or the exception message.
            Toast.makeText(pflanztopf_singlepage_2.this, "Sonnenaufgang ist "+ requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();
        }
    }
    //Http-Request senden
    public String send_Timer_SA_ON_Request (String offset_morgen, String timer_sa_e, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            // The time and the offset are joined by the marker "timerON". Time "06:30" and offset
            // "15" give timersaon=06:30timerON15.
            URI website = new URI("http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // Logged under the tag Timer1, the same tag the timer 1 request uses.
            Log.d("Timer1","http://"+ipAdresse+"/timersaon?timersaon="+timer_sa_e+"timerON"+offset_morgen);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für Timer Sunrise OFF (AsyncTask)
    private  class  HttpRequestAsyncTask_Timer_SA_OFF extends  AsyncTask<Void,Void,Void>{

        /**
         * Always "OFF" from the sunrise switch listener.
         */
        private String parameterTimer_sa;
        private String ipAdresse;
        private String requestReply_Timer_SA_OFF;
        public HttpRequestAsyncTask_Timer_SA_OFF(String ipAdresse, String parameterTimer_sa){
            this.ipAdresse = ipAdresse;
            this.parameterTimer_sa = parameterTimer_sa;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // send data to ipAdresse
            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Toast prefix "Sonnenaufgang ist " followed by the stop endpoint's reply.
            Toast.makeText(pflanztopf_singlepage_2.this, "Sonnenaufgang ist "+ requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();
        }
    }
    //Http-Request senden
    public String send_Timer_SA_OFF_Request (String parameterTimer_sa, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            URI website = new URI("http://" + ipAdresse + "/timersaoff?aus=" + parameterTimer_sa);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für Timer Sunset ON / AUS (AsyncTask)
    private  class  HttpRequestAsyncTask_Timer_SU_ON extends  AsyncTask<Void,Void,Void> {

        /**
         * Receives the aus_abend time from the sunset switch listener under the field name
         * timer_sa_a, plus the offset_abend text.
         */
        private String timer_sa_a;
        private String offset_abend;
        private String ipAdresse;
        private String requestReply_Timer_SU_ON;

        public HttpRequestAsyncTask_Timer_SU_ON(String ipAdresse, String timer_sa_a, String offset_abend) {
            this.ipAdresse = ipAdresse;
            this.timer_sa_a = timer_sa_a;
            this.offset_abend = offset_abend;
        }

        /**
         * Passes offset, time, address, matching send_Timer_SU_ON_Request's parameter order.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            // send data to ipAdresse
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend, timer_sa_a, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The toast shows "Sonnenuntergang ist " plus the reply or the exception message.
            Toast.makeText(pflanztopf_singlepage_2.this, "Sonnenuntergang ist "+ requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();
        }
    }
    //Http-Request senden
    public String send_Timer_SU_ON_Request (String offset_abend, String timer_sa_a, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            // The same joining as for sunrise: time "21:00" and offset "10" give
            // timersuon=21:00timerON10.
            URI website = new URI("http://" + ipAdresse + "/timersuon?timersuon=" + timer_sa_a + "timerON" + offset_abend);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für Timer Sunset OFF (AsyncTask)
    private  class  HttpRequestAsyncTask_Timer_SU_OFF extends  AsyncTask<Void,Void,Void>{

        /**
         * Always "OFF" from the sunset switch listener.
         */
        private String parameterTimer_su;
        private String ipAdresse;
        private String requestReply_Timer_SU_OFF;
        public HttpRequestAsyncTask_Timer_SU_OFF(String ipAdresse, String parameterTimer_su){
            this.ipAdresse = ipAdresse;
            this.parameterTimer_su = parameterTimer_su;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // send data to ipAdresse
            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Toast prefix "Sonnenuntergang ist " followed by the stop endpoint's reply.
            Toast.makeText(pflanztopf_singlepage_2.this, "Sonnenuntergang ist "+ requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();
        }
    }
    //Http-Request senden
    public String send_Timer_SU_OFF_Request (String parameterTimer_su, String ipAdresse){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            URI website = new URI("http://" + ipAdresse + "/timersuoff?aus=" + parameterTimer_su);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für pfl 1 oben (AsyncTask)
    private  class  HttpRequestAsyncTask_changeoben extends  AsyncTask<String,Void,String>{

        /**
         * Remembered upper level as decimal text, sent when OFF is pressed.
         */
        private String pflt1status_str;
        private String ipAdresse;
        /**
         * The reply is stored here, but onPostExecute below is empty, so it is not used.
         */
        private String requestReply_c1;
        public HttpRequestAsyncTask_changeoben(String ipAdresse, String pflt1status_str){
            this.ipAdresse = ipAdresse;
            this.pflt1status_str = pflt1status_str;
        }

        @Override
        protected String doInBackground(String... voids) {
            // send data to ipAdresse
            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);
            return null;
        }

        /**
         * Empty, so the changeoben reply and any failure message are dropped without a toast.
         */
        @Override
        protected void onPostExecute(String result) {

        }
    }

    // Send HTTP-Request with the stored dimmer value oben
    public String sendRequest_changeoben (String ipAdresse, String pflt1status_str){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            URI website = new URI("http://" + ipAdresse + "/changeoben?changeoben=" + pflt1status_str);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    //HTTP-Request für pfl 2 unten (AsyncTask)
    private  class  HttpRequestAsyncTask_changeunten extends  AsyncTask<String,Void,String>{

        /**
         * Remembered lower level as decimal text, sent when OFF is pressed.
         */
        private String pflt2status_str;
        private String ipAdresse;
        private String requestReply_c2;
        public HttpRequestAsyncTask_changeunten(String ipAdresse, String pflt2status_str){
            this.ipAdresse = ipAdresse;
            this.pflt2status_str = pflt2status_str;
        }

        @Override
        protected String doInBackground(String... voids) {
            // send data to ipAdresse
            requestReply_c2 = sendRequest_changeunten(ipAdresse, pflt2status_str);
            return null;
        }

        /**
         * Empty, so the changeunten reply and any failure message are dropped.
         */
        @Override
        protected void onPostExecute(String result) {

        }
    }

    // Send HTTP-Request with the stored dimmer value unten
    public String sendRequest_changeunten (String ipAdresse, String pflt2status_str){
        //Timeout parameters
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        //Result-String
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            //Send HTTP-GET Method with parameter
            URI website = new URI("http://" + ipAdresse + "/changeunten?changeunten=" + pflt2status_str);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);

            //Get response from Web
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String line;

            //String Convert of reply-result
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
        } catch (ClientProtocolException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (IOException e){
            result = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            result = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return  result;
    }

    /**
     * Runs when the activity comes back after being stopped, such as after the Zeitschaltuhr or
     * sonnenaufgang screen opened from the menu. It reloads only the twelve time views from TIMER1
     * to TIMER4 and SUNRISE; labels, switches and sliders keep their current state.
     */
    @Override
    public void onRestart(){
        super.onRestart();

        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1",MODE_PRIVATE);
        String timer1_an = timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = timer11Speicher.getString("Timer1_aus", "");

        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2",MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an", "");
        String timer2_aus = timer21Speicher.getString("Timer2_aus", "");

        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3",MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an", "");
        String timer3_aus = timer31Speicher.getString("Timer3_aus", "");

        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4",MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an", "");
        String timer4_aus = timer41Speicher.getString("Timer4_aus", "");

        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE",MODE_PRIVATE);
        String timer_sa_e = timer51Speicher.getString("ein_morgen","");
        String timer_sa_a = timer51Speicher.getString("aus_morgen","");

        // Sunset times share the SUNRISE file with the sunrise times.
        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE",MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend","");
        String timer_su_a = timer61Speicher.getString("aus_abend","");


        // These views were bound in onCreate, which runs before onRestart in the activity
        // lifecycle, so they are set here.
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
     * Inflates the startseite_1 menu; returning true makes it shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.startseite_1, menu);
        return true;
    }

    /**
     * Home finishes the page. The two menu entries open the Zeitschaltuhr and sonnenaufgang
     * screens, whose saved times onRestart picks up on return.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        if (item.getItemId()==android.R.id.home)
        {
            // finish does not leave the method. Execution goes on to the switch, where the home id
            // matches no case, so the call ends in the superclass handler.
            finish();
        }
        switch (item.getItemId()) {
            // Each case returns true, so the superclass does not handle the item as well.
            case R.id.navigation_item_1_1:
                // Intent für Navigationseintrag 1
                Intent a = new Intent(this, Zeitschaltuhr.class);
                startActivity(a); return true;
            case R.id.navigation_item_1_2:
                // Intent für Navigationseintrag 2
                Intent b = new Intent(this, sonnenaufgang.class);
                startActivity(b); return true;
            default:
                //Falls der Menüpunkt keiner Kategorie zugeordnet ist
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
