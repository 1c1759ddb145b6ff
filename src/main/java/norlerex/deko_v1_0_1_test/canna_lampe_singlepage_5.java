/*
 * Controls one networked device through plain HTTP GET requests to the address stored under
 * ip_Cala5, using an ON button, an OFF button, a brightness slider and six schedule switches
 * (Timer1 to Timer4, Timer_sa and Timer_su). Every control writes its new state into
 * SharedPreferences files at once, so onCreate can rebuild labels, times, switches and the slider
 * without asking the device. Each request runs in its own AsyncTask subclass: the constructor
 * captures the values on the UI thread, doInBackground calls one blocking send method, and most of
 * them toast the reply. At start the page sends the phone's own Wi-Fi address to /seekbar and
 * either moves the slider to the returned level or closes itself.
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
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpConnectionParams;

public class canna_lampe_singlepage_5 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Both buttons use this activity as their click listener, and onClick(View) tells them apart
     * by view id: button_pflt3_ein sends ON and restores the remembered level, while
     * button_pflt1_aus sends OFF and remembers the current level.
     */
    private Button button_pflt1_aus;
    private Button button_pflt3_ein;
    /**
     * textView2 holds the device address. Every click handler and the slider listener read it back
     * and trim it, and an empty text means no request is sent, while labels and stores are still
     * updated.
     */
    private TextView textView2,dimmeruntenpflt1value, dimmerobenpflt1value;
    /**
     * The timer_ texts show the schedule times. They are filled in onCreate and again in onRestart
     * from the TIMER1 to TIMER4 and SUNRISE stores, and nothing on this page writes those stores.
     */
    TextView timer_1_an,timer_1_aus,timer_2_an,timer_2_aus,timer_3_an,timer_3_aus,timer_4_an,timer_4_aus,timer_sa_ein,timer_sa_aus,timer_su_ein,timer_su_aus,IP_own;
    /**
     * label5 shows the light state: "AN", "AUS", an empty text when no address is set, or the raw
     * reply from the device. The other labels show "AKTIV" or "AUS" for each schedule switch, and
     * each label is mirrored in its own LABEL store so it survives a restart.
     */
    TextView label5_Timer1,label5_Timer2,label5_Timer3,label5_Timer4,label_SA5,label_SU5,label5;
    TextView textnamepflt5,textortpflt5;
    /**
     * Only seekbarpflt1_1 is looked up and wired in onCreate. Its level is sent as dimmer1 when a
     * drag ends, and it is also moved from code by the ON button, the OFF button and the startup
     * /seekbar reply.
     */
    private SeekBar seekbarpflt1_1,seekbarpflt1_2;
    /**
     * onCreate and onClick declare locals with these same names, so reads there do not touch these
     * fields. Of the fields, only pflt11status is written, by HttpRequestAsyncTask_seekbar, whose
     * Runnable then reads it back.
     */
    int pflt1status, pflt2status, pflt11status, pflt12status;
    /**
     * progress_oben is null until onProgressChanged or onStopTrackingTouch has run once.
     */
    Integer progress_oben,progress_unten;
    String ip5;
    /**
     * Each switch state is kept as one boolean in its own file: SWITCH_C51 to SWITCH_C54,
     * SWITCH_CSA and SWITCH_CSU. The click handlers write it on every tap, and onCreate reads it
     * back.
     */
    Switch Timer1, Timer2, Timer3, Timer4, Timer_sa, Timer_su;


    /**
     * Builds the page in a fixed order: look up views, restore names, labels, times and switch
     * states from preferences, start the /seekbar query, place the slider, then attach the slider
     * and switch listeners. The listeners are attached after the restore, so the restored values
     * trigger no requests and no extra preference writes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canna_lampe_singlepage_5);

        //Back Taste
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The home arrow enabled here is handled in onOptionsItemSelected, which calls finish()
        // for android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Namen laden und setzen
        textnamepflt5 = (TextView)findViewById(R.id.textnamepflt5);
        textortpflt5 = (TextView)findViewById(R.id.textortpflt5);

        //Label Deklarieren
        label5 = (TextView) findViewById(R.id.Label5);
        label5_Timer1 = (TextView) findViewById(R.id.label5_Timer1);
        label5_Timer2 = (TextView) findViewById(R.id.label5_Timer2);
        label5_Timer3 = (TextView) findViewById(R.id.label5_Timer3);
        label5_Timer4 = (TextView) findViewById(R.id.label5_Timer4);
        label_SA5 = (TextView) findViewById(R.id.label_SA5);
        label_SU5 = (TextView) findViewById(R.id.label_SU5);

        //Schalter Timer1-4 /Sonnenauf-/unutergang setzen
        Timer1 = (Switch) findViewById(R.id.switch_Timer1);
        Timer2 = (Switch) findViewById(R.id.switch_Timer2);
        Timer3 = (Switch) findViewById(R.id.switch_Timer3);
        Timer4 = (Switch) findViewById(R.id.switch_Timer4);
        Timer_sa = (Switch) findViewById(R.id.switch_sonnenaufgang);
        Timer_su = (Switch) findViewById(R.id.switch_sonnenuntergang);

        //ip adresse auslesen und verfügbar setzen
        textView2 = (TextView) findViewById(R.id.textView2);
        String ip5 = textView2.getText().toString().trim();
        // The Cannalampe store holds ip_Cala5, name_Cala5 and ort_Cala5. A key that was never
        // saved reads as an empty string, which leaves the text views blank.
        SharedPreferences sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        ip5 = sharedPref.getString("ip_Cala5", "");
        textView2.setText(sharedPref.getString("ip_Cala5", ""));

        //Namen der Pflanze setzen
        textnamepflt5.setText(sharedPref.getString("name_Cala5", ""));
        textortpflt5.setText(sharedPref.getString("ort_Cala5", ""));

        //Dimmerwerte laden beim aufruf der Seite
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C5", MODE_PRIVATE);
        // DIMMER_C5 keeps two levels: Dimmer1, the slider level last set on this page, and
        // Dimmer11, the level the OFF button remembers for the next ON. Both SharedPreferences
        // objects here refer to the same file, because getSharedPreferences returns one instance
        // per name.
        int pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER_C5", MODE_PRIVATE);
        int pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);

        // This local pflt1status, not the field of the same name, decides where the slider starts
        // further down.
        int pflt1status = dimmer11Speicher.getInt("Dimmer1", 0);
        int pflt2status = dimmer12Speicher.getInt("Dimmer2", 0);


        //Lampenstatus übertragen beim aufruf der Seite
        SharedPreferences ladewertlabel1 = getSharedPreferences("LABELC5", MODE_PRIVATE);
        // With no stored value the main label shows "AUS". An empty string stored by the
        // no-address branch below is a real value, so it shows as a blank label and not as "AUS".
        String label11 = ladewertlabel1.getString("Label5", "AUS");
        label5.setText(label11);

        //Timerstatus übertragen beim aufruf der Seite
        SharedPreferences ladewertlabelT1 = getSharedPreferences("LABEL_C_T1", MODE_PRIVATE);
        // Each schedule label has its own store and defaults to "AUS" when nothing was stored. The
        // switch click handlers below write "AKTIV" or "AUS" into these keys.
        String label_T1 = ladewertlabelT1.getString("Label5_T1", "AUS");
        label5_Timer1.setText(label_T1);

        SharedPreferences ladewertlabelT2 = getSharedPreferences("LABEL_C_T2", MODE_PRIVATE);
        String label_T2 = ladewertlabelT2.getString("Label5_T2", "AUS");
        label5_Timer2.setText(label_T2);

        SharedPreferences ladewertlabelT3 = getSharedPreferences("LABEL_C_T3", MODE_PRIVATE);
        String label_T3 = ladewertlabelT3.getString("Label5_T3", "AUS");
        label5_Timer3.setText(label_T3);

        SharedPreferences ladewertlabelT4 = getSharedPreferences("LABEL_C_T4", MODE_PRIVATE);
        String label_T4 = ladewertlabelT4.getString("Label5_T4", "AUS");
        label5_Timer4.setText(label_T4);

        SharedPreferences ladewertlabelT5 = getSharedPreferences("LABEL_CSA", MODE_PRIVATE);
        String label_SA5_str = ladewertlabelT5.getString("Label_SA5", "AUS");
        label_SA5.setText(label_SA5_str);

        SharedPreferences ladewertlabelT6 = getSharedPreferences("LABEL_CSU", MODE_PRIVATE);
        String label_SU5_str = ladewertlabelT6.getString("Label_SU5", "AUS");
        label_SU5.setText(label_SU5_str);

        //Timerzeiten übertragen beim aufruf der Seite
        timer_1_an = (TextView)findViewById(R.id.timer_1_an);
        timer_1_aus = (TextView)findViewById(R.id.timer_1_aus);
        timer_2_an = (TextView)findViewById(R.id.timer_2_an);
        timer_2_aus = (TextView)findViewById(R.id.timer_2_aus);
        timer_3_an = (TextView)findViewById(R.id.timer_3_an);
        timer_3_aus = (TextView)findViewById(R.id.timer_3_aus);
        timer_4_an = (TextView)findViewById(R.id.timer_4_an);
        timer_4_aus = (TextView)findViewById(R.id.timer_4_aus);
        timer_sa_ein = (TextView)findViewById(R.id.timer_sa_ein);
        timer_sa_aus = (TextView)findViewById(R.id.timer_sa_aus);
        timer_su_ein = (TextView)findViewById(R.id.timer_su_ein);
        timer_su_aus = (TextView)findViewById(R.id.timer_su_aus);

        // Timer1 times live in the TIMER1 store under Timer1_an and Timer1_aus. TIMER2 to TIMER4
        // follow the same key pattern with their own number.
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

        // SUNRISE holds the keys of both Timer_sa and Timer_su (ein_morgen, aus_morgen, ein_abend,
        // aus_abend, offset_morgen and offset_abend), so this read and the next one use the same
        // file.
        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
        String timer_sa_a = timer51Speicher.getString("aus_morgen", "");

        timer_sa_ein.setText(sharedPref.getString("ein_morgen", ""));
        timer_sa_aus.setText(sharedPref.getString("aus_morgen", ""));

        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend", "");
        String timer_su_a = timer61Speicher.getString("aus_abend", "");

        timer_su_ein.setText(sharedPref.getString("ein_abend", ""));
        timer_su_aus.setText(sharedPref.getString("aus_abend", ""));

        // These values are the ones left on screen. onRestart repeats the same reads, so times
        // saved while this page was stopped appear when the user comes back.
        textView2.setText(ip5);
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

        //Switches Timer1-4,Sonnenauf-/untergang auf Ein/Aus setzen

        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C51", MODE_PRIVATE);
        // Restoring the switches with setChecked sends nothing, because the handlers below are
        // click listeners, which run only when the user taps the switch and not when its state is
        // set from code.
        boolean switch1 = switch1Speicher.getBoolean("switch1", false);
        Timer1.setChecked(switch1);

        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C52", MODE_PRIVATE);
        boolean switch2 = switch2Speicher.getBoolean("switch2", false);
        Timer2.setChecked(switch2);

        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C53", MODE_PRIVATE);
        boolean switch3 = switch3Speicher.getBoolean("switch3", false);
        Timer3.setChecked(switch3);

        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C54", MODE_PRIVATE);
        boolean switch4 = switch4Speicher.getBoolean("switch4", false);
        Timer4.setChecked(switch4);

        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", MODE_PRIVATE);
        boolean switch_sa = switch5Speicher.getBoolean("switch_sa5", false);
        Timer_sa.setChecked(switch_sa);

        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", MODE_PRIVATE);
        boolean switch_su = switch6Speicher.getBoolean("switch_su5", false);
        Timer_su.setChecked(switch_su);

        //Knöpfe Deklarieren
        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein);
        // Registering this activity as listener is what routes both buttons into onClick(View).
        button_pflt3_ein.setOnClickListener(this);
        button_pflt1_aus = (Button) findViewById(R.id.button_pflt1_aus);
        button_pflt1_aus.setOnClickListener(this);


        WifiManager wifiMgr = (WifiManager) this.getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);

        //ip-Abfrage

        sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        // The address is read again from the store, not from textView2, to decide whether the
        // startup query runs at all.
        ip5 = sharedPref.getString("ip_Cala5", "");
        //Check auf leere IP
        if(ip5.isEmpty()){
            // With no stored address the main label is cleared and the empty text is saved to
            // LABELC5, so the next start also shows a blank label instead of the default "AUS". A
            // short toast tells the user that no address is set.
            label5.setText("");
            String label1= label5.getText().toString();

            Toast.makeText(this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();
            SharedPreferences labell1 = getSharedPreferences("LABELC5", MODE_PRIVATE);
            SharedPreferences.Editor prefs_ll1 = labell1.edit();
            prefs_ll1.putString("Label5", label1);
            prefs_ll1.apply();
        }else{
            // Otherwise the current level is fetched in the background. The reply can move the
            // slider or close this page; HttpRequestAsyncTask_seekbar decides which.
            new HttpRequestAsyncTask_seekbar(ip5, own_ipAddress).execute();
        }

        //Voreinstellungen laden

        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);

        // The slider starts at the stored Dimmer1 level, 0 when nothing is stored. If the /seekbar
        // reply is a number it replaces this position shortly afterwards.
        if(pflt1status == 0){
            seekbarpflt1_1.setProgress(0);
        }else{
            seekbarpflt1_1.setProgress(pflt1status);
        }

        // Tints the slider's progress drawable. SRC_IN keeps the drawable's shape and replaces its
        // colour with the given orange.
        seekbarpflt1_1.getProgressDrawable().setColorFilter((Color.rgb(250, 125, 3)), PorterDuff.Mode.SRC_IN);

        //Dimmer-Oben
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // onProgressChanged only tracks the level; the request, the label and the stores wait
            // for onStopTrackingTouch, so one drag sends a single dimmer1 request instead of one
            // per step.
            @Override

            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                // This also runs for setProgress calls from code (ON button, OFF button and the
                // /seekbar reply), because fromUser is not checked, so progress_oben follows those
                // moves as well.
                progress_oben = pr_oben;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Runs when the finger leaves the slider. The level is taken from the SeekBar itself,
            // so it is correct even if onProgressChanged has never fired.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The address comes from textView2 at release time. An empty text skips the
                // dimmer1 request, but the label and both stores are still updated below.
                String ipAdresse = textView2.getText().toString().trim();
                progress_oben = seekBar.getProgress();
                String dimmer_value_oben = Integer.toString(progress_oben);
                String label1;

                if (ipAdresse.length() > 0) {
                    new HttpRequestAsyncTask_dimmer_oben(ipAdresse, dimmer_value_oben).execute();
                }

                //Label zuweisen

                if (progress_oben > 0) {
                    // On release above 0 the label shows and stores AN, at 0 AUS.
                    label1 = "AN";
                } else {
                    label1 = "AUS";
                }
                label5.setText(label1);

                // apply() makes the new label visible to the next read of LABELC5 at once and
                // writes the file in the background, so onCreate and onClick always see it.
                SharedPreferences spl1 = getSharedPreferences("LABELC5", MODE_PRIVATE);
                SharedPreferences.Editor prefs_l1 = spl1.edit();
                prefs_l1.putString("Label5", label1);
                prefs_l1.apply();

                // Dimmer1 always follows the released level, so the next onCreate places the
                // slider there and the next OFF click remembers it as Dimmer11.
                SharedPreferences spdim1 = getSharedPreferences("DIMMER_C5", MODE_PRIVATE);
                SharedPreferences.Editor prefsdim1 = spdim1.edit();
                prefsdim1.putInt("Dimmer1", progress_oben);
                prefsdim1.apply();

                // Releasing at 0 also clears the remembered Dimmer11, so a later ON press finds 0
                // and falls back to 100. Releasing at 40, for example, stores Dimmer1=40 and
                // leaves Dimmer11 as it was.
                if (progress_oben == 0) {
                    SharedPreferences spdim11 = getSharedPreferences("DIMMER_C5", MODE_PRIVATE);
                    SharedPreferences.Editor prefsdim11 = spdim11.edit();
                    prefsdim11.putInt("Dimmer11", progress_oben);
                    prefsdim11.apply();
                }
            }
        });

        //Timer1  ein/aus
        Timer1.setOnClickListener(new View.OnClickListener() {
            // Every schedule switch follows this pattern: read the times from their store at tap
            // time, save the switch state, send the ON or OFF request if an address is set, then
            // set and store the label. The label reflects the tap and not the device's answer,
            // which is only shown in a toast.
            @Override
            public void onClick(View v) {
                // The address is read from textView2 on every tap. onCreate filled it from
                // ip_Cala5, so it matches the stored address while the page is open.
                String ipAdresse = textView2.getText().toString().trim();
                String parameterTimer1;
                String label_T1;
                //Timer Zeiten abrufen
                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", MODE_PRIVATE);
                String timer1_an = timer11Speicher.getString("Timer1_an", "");
                String timer1_aus = timer11Speicher.getString("Timer1_aus", "");

                // isChecked already holds the new state here, because a Switch toggles itself
                // before it calls its click listener.
                if(Timer1.isChecked()){
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C51", MODE_PRIVATE);
                    SharedPreferences.Editor prefsw1 = switch1Speicher.edit();
                    prefsw1.putBoolean("switch1", true);
                    prefsw1.apply();

                    if (ipAdresse.length() > 0) {

                        // The task takes (address, on time, off time) and hands them to
                        // send_Timer1_ON_Request in the order (off, on, address).
                        new HttpRequestAsyncTask_Timer1_ON(ipAdresse, timer1_an, timer1_aus).execute();
                    }

                    // The label switches to "AKTIV" and is stored even when no address is set and
                    // no request was sent.
                    label_T1 = "AKTIV";
                    label5_Timer1.setText(label_T1);

                    SharedPreferences spl1 = getSharedPreferences("LABEL_C_T1", MODE_PRIVATE);
                    SharedPreferences.Editor prefs_l1 = spl1.edit();
                    prefs_l1.putString("Label5_T1", label_T1);
                    prefs_l1.apply();

                }else {
                    // The OFF request carries the fixed text "OFF" as its aus parameter.
                    parameterTimer1 = "OFF";

                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C51", MODE_PRIVATE);
                    SharedPreferences.Editor prefsw1 = switch1Speicher.edit();
                    prefsw1.putBoolean("switch1", false);
                    prefsw1.apply();

                    // With an address set the device receives the stop request; the switch store,
                    // label and label store change either way.
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer1_OFF(ipAdresse, parameterTimer1).execute();
                    }

                    label_T1="AUS";
                    label5_Timer1.setText(label_T1);

                    SharedPreferences spl1 = getSharedPreferences("LABEL_C_T1", MODE_PRIVATE);
                    SharedPreferences.Editor prefs_l1 = spl1.edit();
                    prefs_l1.putString("Label5_T1", label_T1);
                    prefs_l1.apply();
                }

            }
        });

        //Timer2 ein/aus
        Timer2.setOnClickListener(new View.OnClickListener() {
            // Same flow as Timer1, using TIMER2, SWITCH_C52 and LABEL_C_T2 with the timer2
            // requests and the label5_Timer2 view.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String parameterTimer2;
                String label_T2;

                //Timer Zeiten abrufen
                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", MODE_PRIVATE);
                String timer2_an = timer21Speicher.getString("Timer2_an", "");
                String timer2_aus = timer21Speicher.getString("Timer2_aus", "");

                if(Timer2.isChecked()){
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C52", MODE_PRIVATE);
                    SharedPreferences.Editor prefsw2 = switch2Speicher.edit();
                    prefsw2.putBoolean("switch2", true);
                    prefsw2.apply();
                    if (ipAdresse.length() > 0) {

                        new HttpRequestAsyncTask_Timer2_ON(ipAdresse, timer2_an, timer2_aus).execute();
                    }

                    label_T2 = "AKTIV";
                    label5_Timer2.setText(label_T2);

                    SharedPreferences spl2 = getSharedPreferences("LABEL_C_T2", MODE_PRIVATE);
                    SharedPreferences.Editor prefs_l2 = spl2.edit();
                    prefs_l2.putString("Label5_T2", label_T2);
                    prefs_l2.apply();

                }else {
                    parameterTimer2 = "OFF";

                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C52", MODE_PRIVATE);
                    SharedPreferences.Editor prefsw2 = switch2Speicher.edit();
                    prefsw2.putBoolean("switch2", false);
                    prefsw2.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_OFF(ipAdresse, parameterTimer2).execute();
                    }

                    label_T2="AUS";
                    label5_Timer2.setText(label_T2);

                    SharedPreferences spl2 = getSharedPreferences("LABEL_C_T2", MODE_PRIVATE);
                    SharedPreferences.Editor prefs_l2 = spl2.edit();
                    prefs_l2.putString("Label5_T2", label_T2);
                    prefs_l2.apply();
                }

            }
        });

        //Timer3 ein/aus
        Timer3.setOnClickListener(new View.OnClickListener() {
            // Same flow as Timer1, using TIMER3, SWITCH_C53 and LABEL_C_T3 with the timer3
            // requests and the label5_Timer3 view.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String parameterTimer3;
                String label_T3;


                //Timer Zeiten abrufen
                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", MODE_PRIVATE);
                String timer3_an = timer31Speicher.getString("Timer3_an", "");
                String timer3_aus = timer31Speicher.getString("Timer3_aus", "");

                if(Timer3.isChecked()){
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C53", MODE_PRIVATE);
                    SharedPreferences.Editor prefsw3 = switch3Speicher.edit();
                    prefsw3.putBoolean("switch3", true);
                    prefsw3.apply();
                    if (ipAdresse.length() > 0) {

                        new HttpRequestAsyncTask_Timer3_ON(ipAdresse, timer3_an, timer3_aus).execute();
                    }

                    label_T3 = "AKTIV";
                    label5_Timer3.setText(label_T3);

                    SharedPreferences spl3 = getSharedPreferences("LABEL_C_T3", MODE_PRIVATE);
                    SharedPreferences.Editor prefs_l3 = spl3.edit();
                    prefs_l3.putString("Label5_T3", label_T3);
                    prefs_l3.apply();

                }else {
                    parameterTimer3 = "OFF";
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C53", MODE_PRIVATE);
                    SharedPreferences.Editor prefsw3 = switch3Speicher.edit();
                    prefsw3.putBoolean("switch3", false);
                    prefsw3.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_OFF(ipAdresse, parameterTimer3).execute();
                    }

                    label_T3="AUS";
                    label5_Timer3.setText(label_T3);

                    SharedPreferences spl3 = getSharedPreferences("LABEL_C_T3", MODE_PRIVATE);
                    SharedPreferences.Editor prefs_l3 = spl3.edit();
                    prefs_l3.putString("Label5_T3", label_T3);
                    prefs_l3.apply();
                }

            }
        });

        //Timer4 ein/aus
        Timer4.setOnClickListener(new View.OnClickListener() {
            // Same flow as Timer1, using TIMER4, SWITCH_C54 and LABEL_C_T4 with the timer4
            // requests and the label5_Timer4 view.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String parameterTimer4;
                String label_T4;

                //Timer Zeiten abrufen
                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", MODE_PRIVATE);
                String timer4_an = timer41Speicher.getString("Timer4_an", "");
                String timer4_aus = timer41Speicher.getString("Timer4_aus", "");

                if(Timer4.isChecked()){
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C54", MODE_PRIVATE);
                    SharedPreferences.Editor prefsw4 = switch4Speicher.edit();
                    prefsw4.putBoolean("switch4", true);
                    prefsw4.apply();
                    if (ipAdresse.length() > 0) {

                        new HttpRequestAsyncTask_Timer4_ON(ipAdresse, timer4_an, timer4_aus).execute();
                    }

                    label_T4 = "AKTIV";
                    label5_Timer4.setText(label_T4);

                    SharedPreferences spl4 = getSharedPreferences("LABEL_C_T4", MODE_PRIVATE);
                    SharedPreferences.Editor prefs_l4 = spl4.edit();
                    prefs_l4.putString("Label5_T4", label_T4);
                    prefs_l4.apply();

                }else {
                    parameterTimer4 = "OFF";
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C54", MODE_PRIVATE);
                    SharedPreferences.Editor prefsw4 = switch4Speicher.edit();
                    prefsw4.putBoolean("switch4", false);
                    prefsw4.apply();
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_OFF(ipAdresse, parameterTimer4).execute();
                    }

                    label_T4="AUS";
                    label5_Timer4.setText(label_T4);

                    SharedPreferences spl4 = getSharedPreferences("LABEL_C_T4", MODE_PRIVATE);
                    SharedPreferences.Editor prefs_l4 = spl4.edit();
                    prefs_l4.putString("Label5_T4", label_T4);
                    prefs_l4.apply();
                }

            }
        });

        //Sonnenaufgang ein/aus
        Timer_sa.setOnClickListener(new View.OnClickListener() {
            // Same flow for Timer_sa, except that the ON request carries ein_morgen and
            // offset_morgen from SUNRISE instead of an on and off pair. The state goes to
            // SWITCH_CSA under switch_sa5 and the label to LABEL_CSA under Label_SA5.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String parameterTimer_sa;
                String label_SA_str;


                //Timer Zeiten abrufen
                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
                // An offset that was never saved reads as an empty string and is sent as such, so
                // the query then ends right after the timerON marker.
                String offset_morgen = timer51Speicher.getString("offset_morgen", "");

                if(Timer_sa.isChecked()){
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", MODE_PRIVATE);
                    SharedPreferences.Editor prefsw5 = switch5Speicher.edit();
                    prefsw5.putBoolean("switch_sa5", true);
                    prefsw5.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_ON(ipAdresse, timer_sa_e, offset_morgen).execute();
                    }

                    label_SA_str ="AKTIV";
                    label_SA5.setText(label_SA_str);

                    SharedPreferences spl5 = getSharedPreferences("LABEL_CSA", MODE_PRIVATE);
                    SharedPreferences.Editor prefs_l5 = spl5.edit();
                    prefs_l5.putString("Label_SA5", label_SA_str);
                    prefs_l5.apply();

                }else{
                    parameterTimer_sa = "OFF";
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", MODE_PRIVATE);
                    SharedPreferences.Editor prefsw5 = switch5Speicher.edit();
                    prefsw5.putBoolean("switch_sa5", false);
                    prefsw5.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse, parameterTimer_sa).execute();
                    }

                    label_SA_str ="AUS";
                    label_SA5.setText(label_SA_str);

                    SharedPreferences spl5 = getSharedPreferences("LABEL_CSA", MODE_PRIVATE);
                    SharedPreferences.Editor prefs_l5 = spl5.edit();
                    prefs_l5.putString("Label_SA5", label_SA_str);
                    prefs_l5.apply();

                }

            }

        });

        //Sonnenuntergang ein/aus
        Timer_su.setOnClickListener(new View.OnClickListener() {
            // Same flow for Timer_su. Its ON request carries the aus_abend time and offset_abend
            // from SUNRISE; the state goes to SWITCH_CSU under switch_su5 and the label to
            // LABEL_CSU under Label_SU5.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();
                String parameterTimer_su;
                String label_SU_str;


                //Timer Zeiten abrufen
                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", MODE_PRIVATE);
                String timer_su_a = timer61Speicher.getString("aus_abend", "");
                String offset_abend = timer61Speicher.getString("offset_abend", "");

                if(Timer_su.isChecked()){
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", MODE_PRIVATE);
                    SharedPreferences.Editor prefsw6 = switch6Speicher.edit();
                    prefsw6.putBoolean("switch_su5", true);
                    prefsw6.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_ON(ipAdresse, timer_su_a, offset_abend).execute();
                    }

                    label_SU_str ="AKTIV";
                    label_SU5.setText(label_SU_str);

                    SharedPreferences spl6 = getSharedPreferences("LABEL_CSU", MODE_PRIVATE);
                    SharedPreferences.Editor prefs_l6 = spl6.edit();
                    prefs_l6.putString("Label_SU5", label_SU_str);
                    prefs_l6.apply();

                }else{
                    parameterTimer_su = "OFF";
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", MODE_PRIVATE);
                    SharedPreferences.Editor prefsw6 = switch6Speicher.edit();
                    prefsw6.putBoolean("switch_su5", false);
                    prefsw6.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse, parameterTimer_su).execute();
                    }

                    label_SU_str ="AUS";
                    label_SU5.setText(label_SU_str);

                    SharedPreferences spl6 = getSharedPreferences("LABEL_CSU", MODE_PRIVATE);
                    SharedPreferences.Editor prefs_l6 = spl6.edit();
                    prefs_l6.putString("Label_SU5", label_SU_str);
                    prefs_l6.apply();

                }

            }
        });

    }


    /**
     * Handles both buttons. The two levels are read from DIMMER_C5 on every click, so this method
     * and the slider listener share state only through that store and never through fields.
     */
    @Override
    public void onClick(View v) {

        String ipAdresse = textView2.getText().toString().trim();

        String parameterValue;
        String label1;

        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C5", MODE_PRIVATE);
        int pflt1status = dimmer11Speicher.getInt("Dimmer1", 0);
        int pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);

        // ON restores the level remembered in Dimmer11 onto the slider and records it as Dimmer1.
        // The device itself gets only onoff=ON here, no level value.
        if (v.getId() == button_pflt3_ein.getId()) {
            parameterValue = "ON";

            //Zuletzt gemerkten Dimmerwert übernehmen
            pflt1status = pflt11status;

            // The request starts before the slider and the stores change; its reply arrives later
            // on the UI thread and can overwrite label5.
            if (ipAdresse.length() > 0) {
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }

            // A remembered level of 0, because nothing was stored or the slider was last released
            // at 0, becomes 100: Dimmer11=0 puts the slider at 100 and saves Dimmer1=100, while
            // Dimmer11=60 puts it at 60 and saves 60. setProgress does not run
            // onStopTrackingTouch, so no dimmer1 request follows.
            if(pflt1status == 0){
                seekbarpflt1_1.setProgress(pflt1status=100);
            }else{
                seekbarpflt1_1.setProgress(pflt1status);
            }

            // The label shows "AN" until HttpRequestAsyncTask replaces it with the device's reply
            // text, or it stays "AN" if that request fails.
            label1 = "AN";
            label5.setText(label1);

            SharedPreferences spl1 = getSharedPreferences("LABELC5", MODE_PRIVATE);
            SharedPreferences.Editor prefs_l1 = spl1.edit();
            prefs_l1.putString("Label5", label1);
            prefs_l1.apply();

            // Dimmer11 is not written on ON, so the remembered level stays available for the next
            // ON after an OFF that found Dimmer1 already at 0.
            SharedPreferences spdim1 = getSharedPreferences("DIMMER_C5", MODE_PRIVATE);
            SharedPreferences.Editor prefsdim1 = spdim1.edit();
            prefsdim1.putInt("Dimmer1", pflt1status);
            prefsdim1.apply();


        } else if (v.getId() == button_pflt1_aus.getId()) {
            // OFF sends onoff=OFF, drops the slider to 0, remembers the previous level in Dimmer11
            // and reports that level to the device through /changeoben.
            parameterValue = "OFF";
            if (ipAdresse.length() > 0) {
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }

            label1 = "AUS";
            label5.setText(label1);

            // Moving the slider to 0 from code runs only onProgressChanged, so the slider listener
            // stores nothing here; the stores are written explicitly below.
            seekbarpflt1_1.setProgress(0);
            // Dimmer1 is read from preferences at the top of this method, not from the slider.
            // When it is already 0, as after a previous OFF, Dimmer11 keeps its remembered value.
            if (pflt1status != 0) {
                // The remembered level always comes from the store, never from the slider's
                // current position.
                pflt11status = pflt1status;
            }

            // Example: Dimmer1=70 and Dimmer11=50 give pflt11status=70, so the device receives
            // changeoben=70, Dimmer11 becomes 70 and Dimmer1 becomes 0. A second OFF then reads
            // Dimmer1=0 and sends changeoben=70 again.
            if (ipAdresse.length() > 0) {
                String pflt1status_str = Integer.toString(pflt11status);
                // System.out on Android ends up in logcat.
                System.out.println(pflt1status_str);
                new HttpRequestAsyncTask_changeoben(ipAdresse, pflt1status_str).execute();
            }
            // Zeroing the local here is what makes the Dimmer1 write below store 0.
            pflt1status = 0;

            SharedPreferences spl1 = getSharedPreferences("LABELC5", MODE_PRIVATE);
            SharedPreferences.Editor prefs_l1 = spl1.edit();
            prefs_l1.putString("Label5", label1);
            prefs_l1.apply();

            ///Letzten Dimmerwert merken, Dimmer auf 0 setzen
            SharedPreferences spdim11 = getSharedPreferences("DIMMER_C5", MODE_PRIVATE);
            // Dimmer11 gets the remembered level and Dimmer1 gets 0 in DIMMER_C5, which the next
            // ON click reads back.
            SharedPreferences.Editor prefsdim11 = spdim11.edit();
            prefsdim11.putInt("Dimmer11", pflt11status);
            prefsdim11.apply();

            SharedPreferences spdim1 = getSharedPreferences("DIMMER_C5", MODE_PRIVATE);
            SharedPreferences.Editor prefsdim1 = spdim1.edit();
            prefsdim1.putInt("Dimmer1", pflt1status);
            prefsdim1.apply();

        }
    }

    /**
     * Sends onoff=ON or onoff=OFF and shows the outcome. sendRequest returns null on any caught
     * failure, which is the only case reported as no connection; any other reply, even an empty
     * string, is shown in a toast and copied into label5.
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
            // The reply is kept in a field instead of being returned, and onPostExecute reads it
            // on the UI thread after doInBackground has finished.
            requestReply = sendRequest(ipAdresse, parameterValue);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // The null check must come first, otherwise the toast would read "Licht ist null" and
            // label5 would show "null".
            if (requestReply == null) {
                Toast.makeText(canna_lampe_singlepage_5.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(canna_lampe_singlepage_5.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();
            // This replaces the "AN" or "AUS" set by onClick with the device's own text; LABELC5
            // keeps the value onClick stored, so the next start shows that one.
            label5.setText(requestReply);
        }
    }

    /**
     * Timer task pattern used by all the classes below: the constructor captures the values,
     * doInBackground runs the matching send method, and onPostExecute toasts the reply. Failures
     * are not filtered, because the send methods return the exception message, so the toast shows
     * that text, or "null" when the message is null.
     */
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer1_ON;
        private String ipAdresse;
        private String timer1_an,timer1_aus;

        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an,String timer1_aus) {
            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The send method expects (off, on, address), the reverse of this constructor's order
            // after the address.
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus,timer1_an,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the "OFF" text it is given to /timer1stop and toasts whatever comes back.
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
        protected Void doInBackground(Void... params) {
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as the Timer1 ON task for Timer2; send_Timer2_ON_Request also takes (off, on, address).
     */
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer2_ON;
        private String ipAdresse;
        private String timer2_an,timer2_aus;

        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse, String timer2_an,String timer2_aus) {
            this.ipAdresse = ipAdresse;
            this.timer2_an = timer2_an;
            this.timer2_aus = timer2_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus,timer2_an,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as the Timer1 OFF task, targeting /timer2stop.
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
        protected Void doInBackground(Void... params) {
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as the Timer1 ON task for Timer3; send_Timer3_ON_Request takes (off, on, address).
     */
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer3_ON;
        private String ipAdresse;
        private String timer3_an,timer3_aus;

        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse, String timer3_an,String timer3_aus) {
            this.ipAdresse = ipAdresse;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus,timer3_an,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as the Timer1 OFF task, targeting /timer3stop.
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
        protected Void doInBackground(Void... params) {
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 3 ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as the Timer1 ON task for Timer4; send_Timer4_ON_Request takes (off, on, address).
     */
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer4_ON;
        private String ipAdresse;
        private String timer4_an,timer4_aus;

        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse, String timer4_an,String timer4_aus) {
            this.ipAdresse = ipAdresse;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus,timer4_an,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as the Timer1 OFF task, targeting /timer4stop.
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
        protected Void doInBackground(Void... params) {
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer_sa ON task. It holds the ein_morgen time and the offset text and toasts the reply
     * under the Sonnenaufgang label.
     */
    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer_SA_ON;
        private String ipAdresse;
        private String timer_sa_e,offset_morgen;

        public HttpRequestAsyncTask_Timer_SA_ON(String ipAdresse, String timer_sa_e,String offset_morgen) {
            this.ipAdresse = ipAdresse;
            this.timer_sa_e = timer_sa_e;
            this.offset_morgen = offset_morgen;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The send method expects (offset, time, address).
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen,timer_sa_e,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_5.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer_sa OFF task; sends the "OFF" text to /timersaoff.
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
        protected Void doInBackground(Void... params) {
            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_5.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer_su ON task. It holds the evening time and the offset text and toasts the reply under
     * the Sonnenuntergang label.
     */
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {

        private String requestReply_Timer_SU_ON;
        private String ipAdresse;
        private String timer_su_a,offset_abend;

        public HttpRequestAsyncTask_Timer_SU_ON(String ipAdresse, String timer_su_a,String offset_abend) {
            this.ipAdresse = ipAdresse;
            this.timer_su_a = timer_su_a;
            this.offset_abend = offset_abend;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The send method expects (offset, time, address).
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend,timer_su_a,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_5.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Timer_su OFF task; sends the "OFF" text to /timersuoff.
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
        protected Void doInBackground(Void... params) {
            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su,ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_5.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the released slider level to /dimmer1 in the background. It has no onPostExecute, so
     * success and failure look the same on screen.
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
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);
            return null;
        }
    }

    /**
     * Startup query: sends this phone's Wi-Fi address to /seekbar on the device and uses the reply
     * to place the slider or to leave the page.
     */
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {

        private String requestReply_change;
        private String ip5;
        private String own_ipAddress;

        public HttpRequestAsyncTask_seekbar(String ip5, String own_ipAddress) {
            this.ip5 = ip5;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... params) {
            // A failure returns the exception's message, which can be null when the exception
            // carries none.
            requestReply_change = sendRequest_seekbar(own_ipAddress, ip5);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // A null reply also takes the else branch, because the null check runs before the
            // length check.
            String changevalues = requestReply_change;

            // A reply shorter than 7 characters is taken as the device's brightness. A longer one,
            // such as an exception message from sendRequest_seekbar, closes this page. The whole
            // reply is parsed, so "45" gives 45 and "100" gives 100; a short reply that is not a
            // number leaves the slider as it is.
            if(changevalues != null && changevalues.length() < 7) {
                // Example: a reply " 45" passes the length check and trims to "45". An empty reply
                // also passes, but Integer.valueOf("") throws, so the method returns with the
                // slider unchanged and the page still open.
                String change_str = changevalues.trim();
                int change;
                try {
                    change = Integer.valueOf(change_str);
                } catch (NumberFormatException e) {
                    return;
                }
                // This writes the field pflt11status, which the Runnable below reads, so the value
                // must be stored before posting.
                pflt11status = change;

                // post queues the change on the slider's message queue. setProgress then fires
                // onProgressChanged, which updates progress_oben, but onStopTrackingTouch does not
                // run, so no dimmer1 request is sent and no store is written.
                seekbarpflt1_1.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_1.setProgress(pflt11status);
                    }
                });
            }else{
                // finish() only schedules the close, so the toast created next still appears after
                // the page has gone.
                finish();
                Toast.makeText(canna_lampe_singlepage_5.this, "Keine Verbindung",Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Sends the level remembered by the OFF button to /changeoben; the reply is stored in a field
     * and not shown.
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
            // The remembered level arrives as text already, built by onClick with
            // Integer.toString.
            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    /**
     * Blocking GET to /seekbar carrying the caller's own address, so it must run off the UI
     * thread, as doInBackground does. Returns the reply lines joined without line breaks, or the
     * exception's message on failure.
     */
    public String sendRequest_seekbar(String own_ipAdress, String ip5) {

        HttpParams httpParams = new BasicHttpParams();
        // 2000 ms to connect and 2000 ms of silence while reading before an exception is thrown,
        // so a device that does not answer ends the task after the timeout instead of leaving it
        // waiting.
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // The URI constructor rejects characters such as spaces in either address, which lands
            // in the URISyntaxException branch and returns its message.
            URI website = new URI("http://" + ip5 + "/seekbar?" + "seekbar=" + own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ip5 + "/seekbar?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            // readLine strips line ends, so a reply "45" followed by a newline becomes "45", and a
            // reply of the two lines "a" and "b" becomes "ab".
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
            // The finally block runs after success and after every caught exception, releasing the
            // client's connections; each call builds a fresh client.
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Sends onoff=<parameterValue>. Every caught exception here yields null, which
     * HttpRequestAsyncTask treats as no connection, while a completed exchange yields the body,
     * possibly an empty string.
     */
    public String sendRequest(String ipAdresse, String parameterValue) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/onoff?" + "onoff=" + parameterValue);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
            }
            content.close();
        } catch (ClientProtocolException e) {
            // The null replaces the empty string set at the start, so a failure can be told apart
            // from an empty body.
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
     * Sends the slider level as dimmer1: a release at 40 requests /dimmer1?dimmer1=40. Failures
     * return the exception's message.
     */
    public String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/dimmer1?" + "dimmer1=" + dimmer_value_oben);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * Packs both times into one query value with the literal markers timerON and timerOFF and no
     * '&' separators. With stored texts A for Timer1_an and B for Timer1_aus the path is
     * /timer1on?timer1on=AtimerONtimer1off=BtimerOFF; empty times give
     * /timer1on?timer1on=timerONtimer1off=timerOFF.
     */
    public String send_Timer1_ON_Request(String timer1_aus,String timer1_an, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            // A space or other character the URI constructor rejects in a stored time ends in the
            // URISyntaxException branch, so no request is sent and the toast shows that message.
            URI website = new URI("http://" + ipAdresse + "/timer1on?" + "timer1on=" + timer1_an+"timerON" + "timer1off=" + timer1_aus+"timerOFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1on?" + "timer1on=" + timer1_an+"timerON" + "timer1off=" + timer1_aus+"timerOFF");
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * With the "OFF" text from the switch handler this requests /timer1stop?aus=OFF.
     */
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer1stop?" + "aus=" + parameterTimer1);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop?" + "aus=" + parameterTimer1);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * Same layout as the Timer1 ON request with timer2 names, but the closing marker is timer2OFF:
     * times A and B give /timer2on?timer2on=AtimerONtimer2off=Btimer2OFF.
     */
    public String send_Timer2_ON_Request(String timer2_aus,String timer2_an, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer2on?" + "timer2on=" + timer2_an+"timerON" + "timer2off=" + timer2_aus+"timer2OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * With the "OFF" text from the switch handler this requests /timer2stop?aus=OFF.
     */
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer2stop?" + "aus=" + parameterTimer2);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * Same layout with timer3 names and the closing marker timer3OFF: times A and B give
     * /timer3on?timer3on=AtimerONtimer3off=Btimer3OFF.
     */
    public String send_Timer3_ON_Request(String timer3_aus,String timer3_an, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer3on?" + "timer3on=" + timer3_an+"timerON" + "timer3off=" + timer3_aus+"timer3OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * With the "OFF" text from the switch handler this requests /timer3stop?aus=OFF.
     */
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer3stop?" + "aus=" + parameterTimer3);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * Same layout with timer4 names and the closing marker timer4OFF: times A and B give
     * /timer4on?timer4on=AtimerONtimer4off=Btimer4OFF.
     */
    public String send_Timer4_ON_Request(String timer4_aus,String timer4_an, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer4on?" + "timer4on=" + timer4_an+"timerON" + "timer4off=" + timer4_aus+"timer4OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * With the "OFF" text from the switch handler this requests /timer4stop?aus=OFF.
     */
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer4stop?" + "aus=" + parameterTimer4);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * The value is the time followed by the marker timerON and the offset text: time A and offset
     * C give /timersaon?timersaon=AtimerONC, and an empty offset leaves the value ending in
     * timerON.
     */
    public String send_Timer_SA_ON_Request(String offset_morgen,String timer_sa_e, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersaon?" + "timersaon=" + timer_sa_e+"timerON" + offset_morgen);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timersaon?" + "timersaon=" + timer_sa_e+"timerON" + offset_morgen);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * With the "OFF" text from the switch handler this requests /timersaoff?aus=OFF.
     */
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersaoff?" + "aus=" + parameterTimer_sa);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * Same form as the Timer_sa ON request: time A and offset C give
     * /timersuon?timersuon=AtimerONC. The caller passes the aus_abend value as the time.
     */
    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersuon?" + "timersuon=" + timer_sa_a+"timerON" + offset_abend);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * With the "OFF" text from the switch handler this requests /timersuoff?aus=OFF.
     */
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersuoff?" + "aus=" + parameterTimer_su);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * Sends the level remembered by the OFF button: 70 gives /changeoben?changeoben=70. Failures
     * return the exception's message, which the task does not show.
     */
    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {

        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
        HttpConnectionParams.setSoTimeout(httpParams, 2000);

        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {
            URI website = new URI("http://" + ipAdresse + "/changeoben?" + "changeoben=" + pflt1status_str);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));

            String s = "";
            while ((s = in.readLine()) != null) {
                serverResponse += s;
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
     * Runs when the page comes back after being stopped, for example after a page opened from the
     * menu. Only the time texts are reloaded; switches, labels and the slider keep what they
     * showed.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        // These reads use the same stores and keys as onCreate, so both places must change
        // together if a key is renamed.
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

    /////////////////////Menü/////////////////////////
    @Override
    public boolean onCreateOptionsMenu(Menu startseite_1) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, startseite_1);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Handles the home arrow and the two menu entries.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Back Taste Funktion
        if (item.getItemId() == android.R.id.home) {
            // finish() does not return from this method, so the switch below still runs and the
            // home id falls through to the default branch.
            finish();
        }

        switch (item.getItemId()) {
            case R.id.navigation_item_1_1:
                // Each entry opens another page on top of this one; when the user returns,
                // onRestart reloads the schedule times.
                Intent a = new Intent(this, Zeitschaltuhr.class);
                startActivity(a);
                return true;
            case R.id.navigation_item_1_2:
                Intent b = new Intent(this, sonnenaufgang.class);
                startActivity(b);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
