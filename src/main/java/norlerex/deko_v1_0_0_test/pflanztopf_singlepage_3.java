/*
 * Controls one networked light device, whose address is stored under ip_Pfl3, through two dimmer
 * sliders for an upper and a lower level, Ein and Aus buttons, four timer switches, and a sunrise
 * and a sunset switch. Each control updates its label on screen and saves its state to
 * SharedPreferences files such as DIMMER3, LABEL3 or SWITCH1. When an address is set, it also
 * starts an AsyncTask whose doInBackground calls one of the blocking send methods, each building
 * one HTTP GET URL. Most tasks show the reply as a toast in onPostExecute. On start the page asks
 * the device for its two levels and closes itself when the reply cannot be parsed.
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
 * Serves as the click listener for the Ein and Aus buttons only. Each switch and slider gets its
 * own anonymous listener inside onCreate, so all per-control behaviour is set up there.
 */
public class pflanztopf_singlepage_3 extends AppCompatActivity implements View.OnClickListener {

    int pflt1status;
    int pflt2status;
    /**
     * This field is written only by HttpRequestAsyncTask_seekbar with the upper level parsed from
     * the device, and read by the Runnable it posts. onCreate and onClick declare locals with this
     * name, so their reads and writes go to the Dimmer11 key in DIMMER3, not to this field.
     */
    int pflt11status;
    /**
     * Counterpart of pflt11status for the lower level. It is written by
     * HttpRequestAsyncTask_seekbar and read by its second posted Runnable, while onCreate and
     * onClick use locals and the Dimmer12 key instead.
     */
    int pflt12status;

    /**
     * Boxed slider levels, set by onProgressChanged on every change, including setProgress calls
     * made after the listeners are attached, and read in onStopTrackingTouch. They stay null until
     * the first such change.
     */
    Integer progress_oben;
    Integer progress_unten;

    String ip2;

    /**
     * seekbarpflt1_1 is the upper level, saved as Dimmer1 and sent as dimmer1. seekbarpflt1_2 is
     * the lower level, saved as Dimmer2 and sent as dimmer2.
     */
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;
    /**
     * Shows the device address. Every handler reads and trims its text at the moment of the tap,
     * so after onCreate this view, not the preference, is where requests take their address from.
     */
    private TextView textView2;
    private Button button_pflt3_ein;
    private Button button_pflt3_aus;
    TextView textnamepflt3;
    TextView textortpflt3;
    TextView label3;
    TextView label3_Timer1;
    TextView label3_Timer2;
    TextView label3_Timer3;
    TextView label3_Timer4;
    TextView label_SA3;
    TextView label_SU3;
    /**
     * The timer switches are restored from the SWITCH files in onCreate. Their click listeners,
     * not checked-change listeners, send the requests, so restoring them sends nothing.
     */
    Switch Timer1;
    Switch Timer2;
    Switch Timer3;
    Switch Timer4;
    Switch Timer_sa;
    Switch Timer_su;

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

    TextView IP_own;

    /**
     * The order matters here. Views are bound and filled from preferences first, then the buttons
     * get listeners and the phone's Wi-Fi address is read before the startup request. The sliders
     * get their saved positions before their listeners are attached, so those setProgress calls
     * leave progress_oben and progress_unten untouched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pflanztopf_singlepage_3);
        // The up arrow in the action bar arrives in onOptionsItemSelected as android.R.id.home,
        // which closes this page with finish().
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

        Timer1 =  (Switch) findViewById(R.id.switch_Timer1);
        Timer2 =  (Switch) findViewById(R.id.switch_Timer2);
        Timer3 =  (Switch) findViewById(R.id.switch_Timer3);
        Timer4 =  (Switch) findViewById(R.id.switch_Timer4);
        Timer_sa =  (Switch) findViewById(R.id.switch_sonnenaufgang);
        Timer_su =  (Switch) findViewById(R.id.switch_sonnenuntergang);


        textView2 = (TextView) findViewById(R.id.textView2);
        String ip_handler3 = textView2.getText().toString().trim();
        // The Pflanztopf file holds this device's address, name and place under ip_Pfl3, name_Pfl3
        // and ort_Pfl3. An empty address string decides below that no startup request is made.
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf",Context.MODE_PRIVATE);
        String ip3 = sharedPref.getString("ip_Pfl3","");
        textView2.setText(sharedPref.getString("ip_Pfl3",""));
        textnamepflt3.setText(sharedPref.getString("name_Pfl3",""));
        textortpflt3.setText(sharedPref.getString("ort_Pfl3",""));


        // DIMMER3 holds four levels. Dimmer1 and Dimmer2 are the levels last saved by the sliders
        // or buttons, and Dimmer11 and Dimmer12 are the levels kept for the Ein button. These are
        // locals, so the fields with the same names are not set here.
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);

        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);

        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);

        // A main label that was never saved shows AUS. The slider handlers and both buttons store
        // AN or AUS under Label3.
        SharedPreferences labelSpeicher = getSharedPreferences("LABEL3", Context.MODE_PRIVATE);
        String labelL1 = labelSpeicher.getString("Label3","AUS");
        label3.setText(labelL1);

        // Each timer label has its own file, LABEL_T1 through LABEL_SU, with a key that contains a
        // 3, such as Label3_T1. The text stays AUS until a switch handler stores AKTIV or AUS.
        SharedPreferences labeT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE);
        String label_T1 = labeT1Speicher.getString("Label3_T1","AUS");
        label3_Timer1.setText(label_T1);

        SharedPreferences labeT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE);
        String label_T2 = labeT2Speicher.getString("Label3_T2","AUS");
        label3_Timer2.setText(label_T2);

        SharedPreferences labeT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE);
        String label_T3 = labeT3Speicher.getString("Label3_T3","AUS");
        label3_Timer3.setText(label_T3);

        SharedPreferences labeT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE);
        String label_T4 = labeT4Speicher.getString("Label3_T4","AUS");
        label3_Timer4.setText(label_T4);

        SharedPreferences labeT7Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE);
        String label_SA3_str = labeT7Speicher.getString("Label_SA3","AUS");
        label_SA3.setText(label_SA3_str);

        SharedPreferences labeT8Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE);
        String label_SU3_str = labeT8Speicher.getString("Label_SU3","AUS");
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

        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        final String timer1_an = timer11Speicher.getString("Timer1_an","");
        final String timer1_aus = timer11Speicher.getString("Timer1_aus","");
        // These first texts come from the Pflanztopf file. The later setText calls replace them
        // with the values from TIMER1 to TIMER4 and SUNRISE, so those files decide what is finally
        // shown.
        timer_1_an.setText(sharedPref.getString("Timer1_an",""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus",""));

        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        final String timer2_an = timer21Speicher.getString("Timer2_an","");
        final String timer2_aus = timer21Speicher.getString("Timer2_aus","");
        timer_2_an.setText(sharedPref.getString("Timer2_an",""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus",""));

        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        final String timer3_an = timer31Speicher.getString("Timer3_an","");
        final String timer3_aus = timer31Speicher.getString("Timer3_aus","");
        timer_3_an.setText(sharedPref.getString("Timer3_an",""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus",""));

        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        final String timer4_an = timer41Speicher.getString("Timer4_an","");
        final String timer4_aus = timer41Speicher.getString("Timer4_aus","");
        timer_4_an.setText(sharedPref.getString("Timer4_an",""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus",""));

        // Sunrise and sunset data share one file, SUNRISE. ein_morgen and aus_morgen are shown
        // here, and ein_abend and aus_abend below. The switch handlers also read offset_morgen and
        // offset_abend from this file.
        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        final String timer_sa_e = timer51Speicher.getString("ein_morgen","");
        final String timer_sa_a = timer51Speicher.getString("aus_morgen","");
        timer_sa_ein.setText(sharedPref.getString("ein_morgen",""));
        timer_sa_aus.setText(sharedPref.getString("aus_morgen",""));

        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        final String timer_su_e = timer61Speicher.getString("ein_abend","");
        final String timer_su_a = timer61Speicher.getString("aus_abend","");
        timer_su_ein.setText(sharedPref.getString("ein_abend",""));
        timer_su_aus.setText(sharedPref.getString("aus_abend",""));


        // The address read from ip_Pfl3 is put into textView2 again. From here on, every handler
        // takes its request address from this view.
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

        // Each switch position comes from its own file, SWITCH1 through SWITCH_SU, and defaults to
        // off. setChecked does not trigger the OnClickListeners attached below, so restoring a
        // position sends no request to the device.
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1",Context.MODE_PRIVATE);
        boolean switch1 = switch1Speicher.getBoolean("switch31", false);
        Timer1.setChecked(switch1);

        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2",Context.MODE_PRIVATE);
        boolean switch2 = switch2Speicher.getBoolean("switch32", false);
        Timer2.setChecked(switch2);

        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3",Context.MODE_PRIVATE);
        boolean switch3 = switch3Speicher.getBoolean("switch33", false);
        Timer3.setChecked(switch3);

        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4",Context.MODE_PRIVATE);
        boolean switch4 = switch4Speicher.getBoolean("switch34", false);
        Timer4.setChecked(switch4);

        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA",Context.MODE_PRIVATE);
        boolean switch_sa = switch5Speicher.getBoolean("switch_sa3", false);
        Timer_sa.setChecked(switch_sa);

        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU",Context.MODE_PRIVATE);
        boolean switch_su = switch6Speicher.getBoolean("switch_su3", false);
        Timer_su.setChecked(switch_su);

        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein);
        // Both buttons share the activity's onClick, which tells them apart by comparing view ids.
        button_pflt3_ein.setOnClickListener(pflanztopf_singlepage_3.this);
        button_pflt3_aus = (Button) findViewById(R.id.button_pflt3_aus);
        button_pflt3_aus.setOnClickListener(pflanztopf_singlepage_3.this);

        // Reads this phone's own Wi-Fi IPv4 address as an int and formats it as dotted text. It is
        // sent only once, as the value of the seekbar query in the startup request.
        final WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        final WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        final String own_ipAddress = Formatter.formatIpAddress(ip);

        sharedPref = getSharedPreferences("Pflanztopf",Context.MODE_PRIVATE);;
        String ip2= sharedPref.getString("ip_Pfl3","");

        // With no stored address, the page makes no startup request. The main label is blanked,
        // the empty text is saved under Label3 in LABEL3, and a toast says that no address is set.
        if(ip3.isEmpty()){
            label3.setText("");
            String label1 = label3.getText().toString();
            Toast.makeText(this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();
            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL3",Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label3", label1);
            pref3Editor.apply();
        }
        else{
            // Otherwise the device is asked for its current upper and lower levels in the
            // background. When the reply arrives, the sliders positioned just below may be moved
            // again, or the page is closed.
            new HttpRequestAsyncTask_seekbar(ip3, own_ipAddress).execute();
        }

        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);
        // Both branches leave the slider at the local Dimmer1 value read above, which is 0 when
        // nothing was saved.
        if(pflt1status == 0) {
            seekbarpflt1_1.setProgress(0);
        }else{
            seekbarpflt1_1.setProgress(pflt1status);
        }
        // Tints the slider's progress drawable with the color rgb(250,125,3). SRC_IN keeps the
        // drawable's shape and replaces its color.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250,125,3), PorterDuff.Mode.SRC_IN);
        // While dragging, only progress_oben follows the slider. The request and the preference
        // writes happen once, when the finger lifts, so one drag sends one dimmer1 request.
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The address is read at release time from the view, so an address is needed only
                // when the finger lifts, not when the listener was attached.
                String ipAdresse = textView2.getText().toString().trim();
                // progress_oben is read from the slider here. Between touches it also follows
                // setProgress calls made after the listener is attached, such as those in onClick.
                progress_oben = seekBar.getProgress();
                // Sent as plain decimal text. A level of 75 becomes dimmer1=75 in the URL built by
                // sendrequestdimmeroben.
                String dimmer_value_oben = Integer.toString(progress_oben);
                // The label starts from the text on screen. When the upper level is 0 but the
                // stored lower level is above 0, neither test below matches and that text is saved
                // unchanged: upper 0 with Dimmer2 at 40 and label AN keeps AN.
                String label1 = label3.getText().toString();

                // With an empty address, only the label and DIMMER3 are updated and no request is
                // sent.
                if (ipAdresse.length() > 0) {
                    new HttpRequestAsyncTask_dimmer_oben(ipAdresse, dimmer_value_oben).execute();
                }
                // Abfrage ob beide Werte aus sind -> Text AUS
                SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
                int pflt2status_spt = dimmer2Speicher.getInt("Dimmer2", 0);
                if (progress_oben > 0) {
                    label1 = "AN";
                    label3.setText(label1);
                }
                // & evaluates both sides and, for booleans, gives the same result as &&. Upper 0
                // with stored lower 0 gives AUS.
                if ((progress_oben == 0) & (pflt2status_spt == 0)) {
                    label1 = "AUS";
                    label3.setText(label1);
                }
                // The label is saved after both tests, whichever of them matched, so LABEL3 always
                // matches what label3 now shows.
                SharedPreferences labelL1Speicher = getSharedPreferences("LABEL3", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
                pref3Editor.putString("Label3", label1);
                pref3Editor.apply();

                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer1Speicher.edit();
                // Dimmer1 is saved after the label logic. The lower slider's handler reads this
                // key for its own AN or AUS decision.
                prefEditor.putInt("Dimmer1", progress_oben);
                prefEditor.apply();


                // Dragging to 0 also clears the level kept for Ein. If Dimmer11 was 60 and the
                // upper slider is dragged to 0, Dimmer11 becomes 0. If Dimmer12 is also 0, a later
                // Ein uses the 100 and 100 fallback.
                if (progress_oben == 0) {
                    SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer11Speicher.edit();
                    pref1Editor.putInt("Dimmer11", progress_oben);
                    pref1Editor.apply();
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                progress_oben = pr_oben;
            }
        });

        // The lower slider is set up like the upper one, from the local Dimmer2 value, with the
        // same tint, before its listener is attached.
        seekbarpflt1_2 = (SeekBar) findViewById(R.id.seekbarpflt1_2);
        if(pflt2status == 0) {
            seekbarpflt1_2.setProgress(0);
        }else{
            seekbarpflt1_2.setProgress(pflt2status);
        }
        seekbarpflt1_2.getProgressDrawable().setColorFilter(Color.rgb(250,125,3), PorterDuff.Mode.SRC_IN);
        // Mirrors the upper slider's listener with progress_unten, the dimmer2 request and the
        // Dimmer2 and Dimmer12 keys.
        seekbarpflt1_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                String ipAdresse = textView2.getText().toString().trim();
                progress_unten = seekBar.getProgress();
                String dimmer_value_unten = Integer.toString(progress_unten);
                // Unlike the upper slider, the label is built from an empty string here instead of
                // from the text on screen.
                String label1 = "";

                if (ipAdresse.length() > 0) {
                    new HttpRequestAsyncTask_dimmer_unten(ipAdresse, dimmer_value_unten).execute();
                }
                // Abfrage ob beide Werte aus sind -> Text AUS
                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
                // Reads the upper level saved by the upper slider's handler or by the buttons, not
                // the upper slider itself.
                int pflt1status_spt = dimmer1Speicher.getInt("Dimmer1", 0);
                // AN needs this slider or the stored upper level above 0. AUS needs both at 0.
                if (progress_unten > 0 || pflt1status_spt > 0) {
                    label1 = "AN";
                    label3.setText(label1);
                }
                // Lower 0 with Dimmer1 at 0 gives AUS. Lower 0 with Dimmer1 at 60 was already set
                // to AN by the test above.
                if ((progress_unten == 0) & (pflt1status_spt == 0)) {
                    label1 = "AUS";
                    label3.setText(label1);
                }
                SharedPreferences labelL1Speicher = getSharedPreferences("LABEL3", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
                pref3Editor.putString("Label3", label1);
                pref3Editor.apply();

                SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer2Speicher.edit();
                // Saved under Dimmer2, which the upper slider's handler reads when it decides
                // between AN and AUS.
                prefEditor.putInt("Dimmer2", progress_unten);
                prefEditor.apply();


                // As with the upper slider, dragging to 0 clears Dimmer12. A following Ein then
                // restores the lower slider only if Dimmer12 is above 0, or uses 100 when Dimmer11
                // is also 0.
                if (progress_unten == 0) {
                    SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer12Speicher.edit();
                    pref1Editor.putInt("Dimmer12", progress_unten);
                    pref1Editor.apply();
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_unten, boolean fromUser) {
                progress_unten = pr_unten;
            }
        });

        // A Switch toggles itself before its click listener runs, so isChecked here already gives
        // the position the user just chose.
        Timer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                // Times are read from TIMER1 at tap time, not taken from the fields filled in
                // onCreate. Times changed on another screen since then are therefore the ones
                // sent.
                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
                final String timer1_an = timer11Speicher.getString("Timer1_an","");
                final String timer1_aus = timer11Speicher.getString("Timer1_aus","");
                if (Timer1.isChecked()) {
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    // The switch state is saved whether or not the request later succeeds. A
                    // failed request shows only as a toast with the error text.
                    prefEditor.putBoolean("switch31",true);
                    prefEditor.apply();

                    // With no address the request is skipped, but the label still turns AKTIV and
                    // is saved.
                    if (ipAdresse.length() > 0) {
                        // The task takes its arguments as address, an, aus and passes them on to
                        // send_Timer1_ON_Request as aus, an, address.
                        new HttpRequestAsyncTask_Timer1_ON(ipAdresse, timer1_an, timer1_aus).execute();
                    }
                    String label_T1 = "AKTIV";
                    label3_Timer1.setText(label_T1);

                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label3_T1", label_T1);
                    pref3Editor.apply();
                } else {
                    // The fixed value OFF is sent as aus=OFF to the timer1stop path.
                    String parameterTimer1 = "OFF";
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch31",false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer1_OFF(ipAdresse, parameterTimer1).execute();
                    }
                    // AUS is saved under Label3_T1 in LABEL_T1 and is read back into label3_Timer1
                    // the next time onCreate runs.
                    String label_T1 = "AUS";
                    label3_Timer1.setText(label_T1);

                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label3_T1", label_T1);
                    pref3Editor.apply();
                }
            }
        });

        // Works like Timer1's handler, with TIMER2, SWITCH2 and switch32, LABEL_T2 and Label3_T2,
        // and the timer2on and timer2stop paths.
        Timer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
                // Read fresh at each tap, so the times saved most recently in TIMER2 are the ones
                // sent.
                final String timer2_an = timer21Speicher.getString("Timer2_an", "");
                final String timer2_aus = timer21Speicher.getString("Timer2_aus", "");
                if (Timer2.isChecked()) {
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch32",true);
                    prefEditor.apply();
                    if (ipAdresse.length()>0) {
                        new HttpRequestAsyncTask_Timer2_ON(ipAdresse, timer2_an, timer2_aus).execute();
                    }
                    String label_T2 = "AKTIV";
                    label3_Timer2.setText(label_T2);

                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label3_T2", label_T2);
                    pref3Editor.apply();
                } else {
                    String parameterTimer2 = "OFF";
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch32",false);
                    prefEditor.apply();
                    if (ipAdresse.length()>0) {
                        new HttpRequestAsyncTask_Timer2_OFF(ipAdresse, parameterTimer2).execute();
                    }
                    String label_T2 = "AUS";
                    label3_Timer2.setText(label_T2);

                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label3_T2", label_T2);
                    pref3Editor.apply();
                }
            }
        });

        // Works like Timer1's handler, with TIMER3, SWITCH3 and switch33, LABEL_T3 and Label3_T3,
        // and the timer3on and timer3stop paths.
        Timer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
                final String timer3_an = timer31Speicher.getString("Timer3_an", "");
                final String timer3_aus = timer31Speicher.getString("Timer3_aus", "");
                if (Timer3.isChecked()) {
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch33",true);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_ON(ipAdresse, timer3_an, timer3_aus).execute();
                    }

                    String label_T3 = "AKTIV";
                    label3_Timer3.setText(label_T3);

                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label3_T3", label_T3);
                    pref3Editor.apply();
                } else {
                    String parameterTimer3 = "OFF";
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch33",false);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_OFF(ipAdresse, parameterTimer3).execute();
                    }
                    String label_T3 = "AUS";
                    label3_Timer3.setText(label_T3);

                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label3_T3", label_T3);
                    pref3Editor.apply();
                }
            }
        });

        // Works like Timer1's handler, with TIMER4, SWITCH4 and switch34, LABEL_T4 and Label3_T4,
        // and the timer4on and timer4stop paths.
        Timer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
                final String timer4_an = timer41Speicher.getString("Timer4_an", "");
                final String timer4_aus = timer41Speicher.getString("Timer4_aus", "");
                if (Timer4.isChecked()) {
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch34",true);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_ON(ipAdresse, timer4_an, timer4_aus).execute();
                    }

                    String label_T4 = "AKTIV";
                    label3_Timer4.setText(label_T4);

                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label3_T4", label_T4);
                    pref3Editor.apply();
                } else {
                    String parameterTimer4 = "OFF";
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch34",false);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_OFF(ipAdresse, parameterTimer4).execute();
                    }
                    String label_T4 = "AUS";
                    label3_Timer4.setText(label_T4);

                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label3_T4", label_T4);
                    pref3Editor.apply();
                }
            }
        });

        // The sunrise switch sends ein_morgen together with offset_morgen. aus_morgen is shown in
        // onCreate and onRestart but is not part of this request.
        Timer_sa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                final String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
                final String offset_morgen = timer51Speicher.getString("offset_morgen", "");
                if (Timer_sa.isChecked()) {
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa3",true);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        // The task takes address, time, offset. It passes them on as offset, time,
                        // address to send_Timer_SA_ON_Request.
                        new HttpRequestAsyncTask_Timer_SA_ON(ipAdresse, timer_sa_e, offset_morgen).execute();
                    }

                    String label_SA_str = "AKTIV";
                    label_SA3.setText(label_SA_str);

                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA3", label_SA_str);
                    pref3Editor.apply();
                } else {
                    // Turning the switch off sends aus=OFF to timersaoff. The state goes to
                    // SWITCH_SA under switch_sa3, and the label to LABEL_SA under Label_SA3.
                    String parameterTimer_sa = "OFF";
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa3",false);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse, parameterTimer_sa).execute();
                    }
                    String label_SA_str = "AUS";
                    label_SA3.setText(label_SA_str);

                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA3", label_SA_str);
                    pref3Editor.apply();
                }
            }
        });

        // The sunset switch sends aus_abend together with offset_abend. ein_abend is shown on
        // screen but is not part of this request.
        Timer_su.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                final String timer_su_a = timer61Speicher.getString("aus_abend", "");
                final String offset_abend = timer61Speicher.getString("offset_abend", "");
                if (Timer_su.isChecked()) {
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su3",true);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        // aus_abend travels into send_Timer_SU_ON_Request through its parameter
                        // named timer_sa_a.
                        new HttpRequestAsyncTask_Timer_SU_ON(ipAdresse, timer_su_a, offset_abend).execute();
                    }

                    String label_SU_str = "AKTIV";
                    label_SU3.setText(label_SU_str);

                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU3", label_SU_str);
                    pref3Editor.apply();
                } else {
                    // Turning the switch off sends aus=OFF to timersuoff and saves false under
                    // switch_su3 in SWITCH_SU.
                    String parameterTimer_su = "OFF";
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su3",false);
                    prefEditor.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse, parameterTimer_su).execute();
                    }
                    String label_SU_str = "AUS";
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
     * All four DIMMER3 levels are read into locals before branching, so both buttons work from the
     * values saved before this tap and then write their results back to DIMMER3.
     */
    @Override
    public void onClick(View view) {
        String ipAdresse = textView2.getText().toString().trim();
        String parameterValue;
        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);


        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt2status = dimmer2Speicher.getInt("Dimmer2", 0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
        int pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);

        String label1;
        // Ein-Button
        if (view.getId() == button_pflt3_ein.getId()) {
            parameterValue = "ON";
            // The levels kept for Ein replace the current ones. With Dimmer11 at 60 and Dimmer12
            // at 30, the sliders go to 60 and 30, and Dimmer1 and Dimmer2 are saved as 60 and 30.
            pflt1status = pflt11status;
            pflt2status = pflt12status;
            // Licht anmachen
            if (ipAdresse.length() > 0) {
                // The onoff=ON request is started before the sliders move. Its reply later
                // replaces the text of label3 through HttpRequestAsyncTask.onPostExecute.
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }


            // If no level was kept, both fall back to 100. Dimmer11 0 and Dimmer12 0 give 100 and
            // 100, both on the sliders and in DIMMER3.
            if (((pflt2status == 0) & (pflt1status == 0))) {
                pflt1status = 100;
                pflt2status = 100;
                // setProgress calls onProgressChanged and so updates progress_oben or
                // progress_unten. It does not call onStopTrackingTouch, so Ein sends no dimmer1 or
                // dimmer2 request.
                seekbarpflt1_1.setProgress(pflt1status);
                seekbarpflt1_2.setProgress(pflt2status);
            }
            // A level of 0 leaves that slider where it is. With Dimmer11 at 40 and Dimmer12 at 0,
            // only the upper slider moves to 40, and Dimmer2 is still saved as 0 below.
            if (pflt1status != 0) {
                seekbarpflt1_1.setProgress(pflt1status);
            }

            if (pflt2status != 0) {
                seekbarpflt1_2.setProgress(pflt2status);
            }
            // AN is shown and saved right away, without waiting for the device's reply.
            label1 = "AN";
            label3.setText(label1);
            SharedPreferences labelSpeicher = getSharedPreferences("LABEL3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelSpeicher.edit();
            pref3Editor.putString("Label3", label1);
            pref3Editor.apply();

            // Saving Dimmer1 and Dimmer2 lets the slider handlers and a later Aus see the levels
            // that Ein just set.
            SharedPreferences dimmer1Speicher2 = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmer1Speicher2.edit();
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();

            SharedPreferences dimmer2Speicher2 = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmer2Speicher2.edit();
            pref2Editor.putInt("Dimmer2", pflt2status);
            pref2Editor.apply();

            // Aus-Button
        } else if (view.getId() == button_pflt3_aus.getId()) {
            parameterValue = "OFF";
            // Licht ausmachen
            if (ipAdresse.length() > 0) {
                // onoff=OFF is requested first. Its reply, or Keine Verbindung on failure, appears
                // in a toast.
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }
            label1 = "AUS";
            label3.setText(label1);
            // Zeroing the sliders sets progress_oben and progress_unten to 0 through
            // onProgressChanged, but sends no dimmer request.
            seekbarpflt1_1.setProgress(0);
            seekbarpflt1_2.setProgress(0);

            // Unless both are already 0, the current levels are copied into Dimmer11 and Dimmer12
            // before the slider levels are zeroed, so the Ein button can bring them back. The saved
            // levels are also sent to the device with changeoben and changeunten.
            if ((pflt1status != 0) | (pflt2status != 0)) {
                // With Dimmer1 at 60 and Dimmer2 at 0, the kept levels become 60 and 0. A second
                // Aus, with both at 0, leaves the levels kept by the first one in place.
                pflt11status = pflt1status;
                pflt12status = pflt2status;
            }
            if (ipAdresse.length() > 0) {
                // Sends the kept upper level, changeoben=60 in the example above. With no address,
                // neither change request is sent, but the levels are still kept locally.
                String pflt1status_str = Integer.toString(pflt11status);
                System.out.println(pflt1status_str);
                new HttpRequestAsyncTask_changeoben(ipAdresse, pflt1status_str).execute();
            }
            if (ipAdresse.length() > 0) {
                String pflt2status_str = Integer.toString(pflt12status);
                System.out.println(pflt2status_str);
                new HttpRequestAsyncTask_changeunten(ipAdresse, pflt2status_str).execute();
            }


            // The current levels end at 0 after being kept, so a following Ein finds them in
            // Dimmer11 and Dimmer12.
            pflt1status = 0;
            pflt2status = 0;


            SharedPreferences labelSpeicher = getSharedPreferences("LABEL3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelSpeicher.edit();
            pref3Editor.putString("Label3", label1);
            pref3Editor.apply();

            // Damit Dimmerwert für den Ein-Button gespeichert bleibt
            SharedPreferences dimmer11Speicher2 = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
            // Dimmer11 is written even when both levels were already 0. In that case it gets back
            // the value it was read with, so nothing changes.
            SharedPreferences.Editor pref5Editor = dimmer11Speicher2.edit();
            pref5Editor.putInt("Dimmer11", pflt11status);
            pref5Editor.apply();

            SharedPreferences dimmer12Speicher2 = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref4Editor = dimmer12Speicher2.edit();
            pref4Editor.putInt("Dimmer12", pflt12status);
            pref4Editor.apply();

            SharedPreferences dimmer1Speicher2 = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmer1Speicher2.edit();
            // Dimmer1 and Dimmer2 become 0, which makes the slider handlers' AN or AUS tests see
            // both levels as off.
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();

            SharedPreferences dimmer2Speicher2 = getSharedPreferences("DIMMER3", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmer2Speicher2.edit();
            pref2Editor.putInt("Dimmer2", pflt2status);
            pref2Editor.apply();
        }
    }

    // --------------Empfange Seekbar-Werte vom Pflanztopf
    public String sendRequest_seekbar(String own_ipAdress, String ip3) {
        HttpParams httpParameters = new BasicHttpParams();
        // The 2000 ms limit applies to building the connection and to each wait for data. A silent
        // device ends in the IOException branch after about two seconds.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        // A new client is built for each call, and its connection manager is shut down in finally,
        // even after an exception. No connection is reused between requests.
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            // The single-argument URI constructor parses the whole string. An address with
            // characters not allowed in a URI, such as a space, raises URISyntaxException before
            // any network traffic.
            URI website = new URI("http://" + ip3 + "/" + "seekbar" + "?" + "seekbar" + "=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            Log.d("Pflanztopf_main", "http://" + ip3 + "/" + "seekbar" + "?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            // readLine drops line endings, so a two-line body with 45 and 80 arrives as 4580, a
            // single run of digits that the parser in HttpRequestAsyncTask_seekbar does not
            // accept.
            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

        } catch (ClientProtocolException e) {
            // The exception message becomes the reply and may itself be null. The seekbar parser
            // treats either case as a reply it cannot parse.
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

    // Licht am Server ein- oder ausschalten
    public String sendRequest(String ipAdresse, String parameterValue) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "onoff" + "?" + "onoff" + "=" + parameterValue);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    public String sendrequestdimmeroben(String dimmer_value_oben,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            // The value is the slider level as decimal text, from 0 up to the slider's maximum.
            URI website = new URI("http://" + ipAdresse + "/"+"dimmer1"+"?"+"dimmer1"+"="+dimmer_value_oben);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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

    public String sendrequestdimmerunten(String dimmer_value_unten, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/"+"dimmer2"+"?"+"dimmer2"+"="+dimmer_value_unten);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_unten);
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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

    // Ein- und Ausschaltzeit von Timer 1 an den Server senden
    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            // The two times are joined with fixed markers and no separator. With an = X and aus =
            // Y, the query reads timer1on=XtimerONtimer1off=YtimerOFF, so the values themselves
            // must contain no marker text and only URI-safe characters.
            URI website = new URI("http://" + ipAdresse + "/" + "timer1on" + "?" + "timer1on" + "=" + timer1_an + "timerON" + "timer1off" + "=" + timer1_aus + "timerOFF");
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            Log.d("Timer1", "http://" + ipAdresse + "/" + "timer1on" + "?" + "timer1on" + "=" + timer1_an + "timerON" + "timer1off" + "=" + timer1_aus + "timerOFF");
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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

    // Timer 1 am Server stoppen
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "timer1stop" + "?" + "aus" + "=" + parameterTimer1);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            Log.d("Timer1", "http://" + ipAdresse + "/" + "timer1stop" + "?" + "aus" + "=" + parameterTimer1);
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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

    // Ein- und Ausschaltzeit von Timer 2 an den Server senden
    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "timer2on" + "?" + "timer2on" + "=" + timer2_an + "timerON" + "timer2off" + "=" + timer2_aus + "timer2OFF");
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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

    // Timer 2 am Server stoppen
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "timer2stop" + "?" + "aus" + "=" + parameterTimer2);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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

    // Ein- und Ausschaltzeit von Timer 3 an den Server senden
    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "timer3on" + "?" + "timer3on" + "=" + timer3_an + "timerON" + "timer3off" + "=" + timer3_aus + "timer3OFF");
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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

    // Timer 3 am Server stoppen
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "timer3stop" + "?" + "aus" + "=" + parameterTimer3);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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

    // Ein- und Ausschaltzeit von Timer 4 an den Server senden
    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "timer4on" + "?" + "timer4on" + "=" + timer4_an + "timerON" + "timer4off" + "=" + timer4_aus + "timer4OFF");
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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

    // Timer 4 am Server stoppen
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "timer4stop" + "?" + "aus" + "=" + parameterTimer4);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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

    // Sonnenaufgang-Zeit mit Offset an den Server senden
    public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "timersaon" + "?" + "timersaon" + "=" + timer_sa_e + "timerON" + offset_morgen);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            Log.d("Timer1", "http://" + ipAdresse + "/" + "timersaon" + "?" + "timersaon" + "=" + timer_sa_e + "timerON" + offset_morgen);
            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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

    // Sonnenaufgang-Timer am Server ausschalten
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "timersaoff" + "?" + "aus" + "=" + parameterTimer_sa);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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

    // Sonnenuntergang-Zeit mit Offset an den Server senden
    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "timersuon" + "?" + "timersuon" + "=" + timer_sa_a + "timerON" + offset_abend);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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

    // Sonnenuntergang-Timer am Server ausschalten
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "timersuoff" + "?" + "aus" + "=" + parameterTimer_su);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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
     * Runs send_Timer_SU_OFF_Request on a background thread and keeps its reply in a field.
     * onPostExecute runs on the main thread afterwards and reads that field.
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
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The reply body, or an exception message after a failure, follows the fixed prefix.
            // An empty body leaves only the prefix.
            Toast.makeText(pflanztopf_singlepage_3.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the sunset time and offset until doInBackground passes them on, offset first, to
     * send_Timer_SU_ON_Request.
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
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend,timer_su_a, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_3.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Background wrapper for the sunrise OFF request. Like the other timer tasks, it returns null
     * from doInBackground and shows the stored reply in onPostExecute.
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
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_3.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the sunrise time and offset until doInBackground passes them on, offset first, to
     * send_Timer_SA_ON_Request.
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
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen, timer_sa_e, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_3.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Background wrapper for the timer4stop request, started only when Timer4 is switched off and
     * an address is set.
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
        protected Void doInBackground(Void... voids) {
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps an and aus and calls send_Timer4_ON_Request with them in the order aus, an, address.
     */
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {
        private String ipAdresse;
        private String timer4_an;
        private String timer4_aus;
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

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Background wrapper for the timer3stop request, whose reply is shown as Timer 3 ist followed
     * by the text.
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
        protected Void doInBackground(Void... voids) {
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 3 ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps an and aus and calls send_Timer3_ON_Request with them in the order aus, an, address.
     */
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {
        private String ipAdresse;
        private String timer3_an;
        private String timer3_aus;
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

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Background wrapper for the timer2stop request, whose reply is shown as Timer 2 ist followed
     * by the text.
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
        protected Void doInBackground(Void... voids) {
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps an and aus and calls send_Timer2_ON_Request with them in the order aus, an, address.
     */
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {
        private String ipAdresse;
        private String timer2_an;
        private String timer2_aus;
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

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Background wrapper for the timer1stop request, whose reply is shown as Timer 1 ist followed
     * by the text.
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
        protected Void doInBackground(Void... voids) {
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps an and aus and calls send_Timer1_ON_Request with them in the order aus, an, address.
     */
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {
        private String ipAdresse;
        private String timer1_an;
        private String timer1_aus;
        private String requestReply_Timer1_ON;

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
            Toast.makeText(pflanztopf_singlepage_3.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the lower level in the background. No onPostExecute is overridden, so neither the
     * reply in requestReply_2 nor a failure shows on screen.
     */
    private class HttpRequestAsyncTask_dimmer_unten extends AsyncTask<String, Void, String> {

        private String ipAdresse;
        private String dimmer_value_unten;
        private String requestReply_2;

        public HttpRequestAsyncTask_dimmer_unten(String ipAdresse, String dimmer_value_unten) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_unten = dimmer_value_unten;
        }

        @Override
        protected String doInBackground(String... voids) {
            requestReply_2 = sendrequestdimmerunten(dimmer_value_unten, ipAdresse);
            return null;
        }
    }

    /**
     * Sends the upper level in the background. Like the lower-level task, it shows nothing on
     * screen whether the request succeeds or fails.
     */
    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {

        private String ipAdresse;
        private String dimmer_value_oben;
        private String requestReply_1;

        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;
        }

        @Override
        protected String doInBackground(String... voids) {
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);
            return null;
        }
    }

    /**
     * Carries ON or OFF from the Ein and Aus buttons. A null reply from sendRequest means a caught
     * failure.
     */
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {

        private String ipAdresse;
        private String parameterValue;
        private String requestReply;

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
        protected void onPostExecute(String result) {
            // A null reply means sendRequest caught an exception, such as a timeout. The label
            // then keeps the AN or AUS that onClick just set.
            if (requestReply == null) {
                Toast.makeText(pflanztopf_singlepage_3.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(pflanztopf_singlepage_3.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();
            // The device's reply text replaces AN or AUS on screen. LABEL3 still holds the value
            // saved by onClick, so the next onCreate shows that one instead.
            label3.setText(requestReply);
        }
    }

    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "changeoben" + "?" + "changeoben" + "=" + pflt1status_str);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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
     * Background wrapper for sendRequest_changeoben, started from the Aus branch of onClick.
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
        protected String doInBackground(String... voids) {
            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);
            return null;
        }

        /**
         * The body is empty, so the reply in requestReply_c1 shows nothing on screen.
         */
        @Override
        protected void onPostExecute(String result) {

        }
    }

    public String sendRequest_changeunten(String ipAdresse, String pflt2status_str) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {


            URI website = new URI("http://" + ipAdresse + "/" + "changeunten" + "?" + "changeunten" + "=" + pflt2status_str);
            HttpGet getRequest = new HttpGet();

            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);

            // Antwort vom Webserver auslesen
            InputStream data = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(data));
            String line;
            serverResponse = "";

            while ((line = in.readLine()) != null) {
                serverResponse += line;
            }
            data.close();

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
     * Background wrapper for sendRequest_changeunten. Its onPostExecute is empty, so the reply
     * shows nothing on screen.
     */
    private class HttpRequestAsyncTask_changeunten extends AsyncTask<String, Void, String>{

        private String ipAdresse;
        private String pflt2status_str;
        private String requestReply_c2;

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
        protected void onPostExecute(String result) {

        }
    }

    /**
     * The startup request that asks the device for its two levels. It is created only in onCreate
     * and only when an address is stored.
     */
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {

        private String ip3;
        private String own_ipAddress;
        private String requestReply_change;

        public HttpRequestAsyncTask_seekbar(String ip3, String own_ipAddress) {
            this.ip3 = ip3;
            this.own_ipAddress = own_ipAddress;

        }

        @Override
        protected String doInBackground(String... voids) {
            // The arguments are passed on as own address first and device address second, the
            // order sendRequest_seekbar declares.
            requestReply_change = sendRequest_seekbar(own_ipAddress, ip3);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // The reply is two runs of digits with non-digits between them, the upper and the
            // lower level. For a reply of "45, 80" that gives 45 and 80, for "100, 100" 100 and
            // 100. Replies of any other form are not parsed.
            String changevalues = requestReply_change;
            // matches requires the whole reply to fit, so leading or trailing spaces, a single
            // number or three numbers all fall through to the else branch.
            if (changevalues != null && changevalues.matches("\\d+\\D+\\d+")) {
                // Removes everything from the first non-digit to the end. For 45, 80 the part
                // removed is the comma, the space and 80, which leaves 45.
                String change_str = changevalues.replaceAll("\\D.*$", "");
                // Removes the leading digits and the non-digits after them. For 45, 80 the part
                // removed is 45, the comma and the space, which leaves 80.
                String change2_str = changevalues.replaceAll("^\\d+\\D+", "");
                int change = Integer.valueOf(change_str.toString());
                int change2 = Integer.valueOf(change2_str.toString());
                System.out.println(change);
                System.out.println(change2);
                // The parsed levels go to the fields, which the posted Runnables read. DIMMER3 is
                // not written, so Dimmer11 and Dimmer12 keep their saved values.
                pflt11status = change;
                pflt12status = change2;

                // post queues the update on the slider's message queue. setProgress there calls
                // onProgressChanged and updates progress_oben, but not onStopTrackingTouch, so no
                // request is sent and no label changes.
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
            }
            else{
                // A null reply, or one of any other form, such as an exception message, closes
                // this page instead of moving the sliders. The toast is still shown after
                // finish().
                finish();
                Toast.makeText(pflanztopf_singlepage_3.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Inflates the startseite_1 menu, which holds the items handled in onOptionsItemSelected.
     * Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        return true;
    }

    /**
     * Runs when this page returns to the foreground after being stopped, for example after the
     * Zeitschaltuhr or sonnenaufgang screen opened from the menu is closed. It refreshes only the
     * time texts, not the switches, labels or sliders.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        // Reads the same files and keys as onCreate, so times saved on another screen in the
        // meantime appear here.
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        final String timer1_an = timer11Speicher.getString("Timer1_an","");
        final String timer1_aus = timer11Speicher.getString("Timer1_aus","");

        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        final String timer2_an = timer21Speicher.getString("Timer2_an","");
        final String timer2_aus = timer21Speicher.getString("Timer2_aus","");

        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        final String timer3_an = timer31Speicher.getString("Timer3_an","");
        final String timer3_aus = timer31Speicher.getString("Timer3_aus","");

        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        final String timer4_an = timer41Speicher.getString("Timer4_an","");
        final String timer4_aus = timer41Speicher.getString("Timer4_aus","");

        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        final String timer_sa_e = timer51Speicher.getString("ein_morgen","");
        final String timer_sa_a = timer51Speicher.getString("aus_morgen","");

        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        final String timer_su_e = timer61Speicher.getString("ein_abend","");
        final String timer_su_a = timer61Speicher.getString("aus_abend","");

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
        // Stays true for the two menu items handled here. For any other item it takes the result
        // of the superclass.
        boolean consumed=true;

        // The switch below still runs after finish(). android.R.id.home matches neither case, so
        // it also reaches the default branch and the superclass.
        if(item.getItemId() == android.R.id.home){
            finish();
        }



        switch(item.getItemId()){
            // Opens the Zeitschaltuhr screen. When it closes, onRestart shows the timer times
            // saved there.
            case R.id.navigation_item_1_1:
                // beginn der zeitplanung
                Intent zeitschaltuhr = new Intent(pflanztopf_singlepage_3.this,Zeitschaltuhr.class);
                startActivity(zeitschaltuhr);
                break;
            // Zeitplanung ende
            case R.id.navigation_item_1_2:
                // beginn sonnenauf-untergang
                Intent sonnenaufgang = new Intent(pflanztopf_singlepage_3.this,sonnenaufgang.class);
                startActivity(sonnenaufgang);
                break;
            // ende sonnenaufgang
            default:
                // Items not handled here go to AppCompatActivity, whose return value is passed on
                // as is.
                consumed=super.onOptionsItemSelected(item);
        }

        return consumed;
    }

}
