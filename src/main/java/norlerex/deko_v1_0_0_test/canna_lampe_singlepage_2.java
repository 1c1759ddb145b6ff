/*
 * Drives one networked lamp from a single Android screen, using plain HTTP GET requests sent to
 * the address stored under ip_Cala2 in the Cannalampe preferences. onCreate restores the name,
 * location, labels, schedule times, switch states and the last slider level from several
 * SharedPreferences files. It then asks the device for its current level in the background and
 * closes the screen if no usable answer comes back. The two light buttons, the brightness slider
 * and six schedule switches each store their new state and label locally while an AsyncTask sends
 * the matching request; the on/off task and the timer tasks report the device's reply in a toast.
 * Each send method builds its own client with 2000 ms connect and read timeouts and shuts it down
 * in a finally block, and onRestart refreshes the shown schedule times from their stores.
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
 * Acts as the click listener for the two light buttons, while the slider and the six schedule
 * switches get anonymous listeners inside onCreate. Every preferences file is opened with
 * MODE_PRIVATE and written with apply(), which updates the in-memory copy at once, so a read later
 * in the same process sees the new value even before the disk write finishes. Requests go through
 * AsyncTask.execute, which by default queues tasks on one serial executor, so a device that does
 * not answer holds up each later request by up to its timeouts.
 */
public class canna_lampe_singlepage_2 extends AppCompatActivity implements View.OnClickListener{


    String ip2;


    /**
     * Shows the device address. Every button, slider and switch handler reads its target address
     * from this view's text, trimmed, rather than from preferences, and an empty text makes that
     * handler skip the request. The start-up level query is the one exception: it takes the
     * address straight from Cannalampe.
     */
    private TextView textView2;
    TextView textnamepflt2;
    TextView textortpflt2;
    TextView IP_own;
    /**
     * Light state label. Its text is "AN", "AUS", "" when no address is stored, or the raw reply
     * of the on/off request, and every text except the raw reply is also written to LABELC2 under
     * the key Label2.
     */
    TextView label2;
    /**
     * Labels for the four clock timers; each reads "AKTIV" or "AUS" and is mirrored in LABEL_C_T1
     * to LABEL_C_T4 under Label2_T1 to Label2_T4. The sunrise and sunset labels below follow the
     * same rule, using LABEL_CSA with Label_SA2 and LABEL_CSU with Label_SU2.
     */
    TextView label2_Timer1;
    TextView label2_Timer2;
    TextView label2_Timer3;
    TextView label2_Timer4;
    TextView label_SA2;
    TextView label_SU2;
    /**
     * On and off times for each schedule, filled in onCreate and again in onRestart. The clock
     * timers come from TIMER1 to TIMER4, sunrise from ein_morgen and aus_morgen in SUNRISE, and
     * sunset from ein_abend and aus_abend in the same file. The switch handlers never read these
     * views; they read the times afresh from preferences on each click.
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
     * Schedule switches whose checked state is restored from SWITCH_C21 to SWITCH_C24, SWITCH_CSA
     * and SWITCH_CSU. Clicking one stores the new state, sends either an enable request carrying
     * times or a stop request, and updates and stores the matching label.
     */
    Switch Timer1;
    Switch Timer2;
    Switch Timer3;
    Switch Timer4;
    Switch Timer_sa;
    Switch Timer_su;
    private TextView dimmerobenpflt1value;
    private TextView dimmeruntenpflt1value;
    /**
     * The brightness slider. Its position is sent as the dimmer1 value when a touch ends and is
     * stored as Dimmer1 in DIMMER_C2, from which onCreate places the slider on the next start.
     */
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;
    private Button button_pflt1_aus;
    private Button button_pflt3_ein;
    /**
     * Boxed copy of the slider position. onProgressChanged updates it on every change, including
     * changes made in code through setProgress, and the release handler reads the bar again before
     * using it. It is null until the first change, which is why the release handler assigns it
     * before the comparisons unbox it.
     */
    Integer progress_unten;
    Integer progress_oben;
    /**
     * The level query writes the parsed device level into the pflt11status field, and the runnable
     * it posts reads it back. onCreate declares locals with all four of these names and onClick
     * declares locals named pflt1status and pflt11status, so inside those two methods the names
     * refer to the locals and not to these fields.
     */
    int pflt11status;
    int pflt1status;
    int pflt2status;
    int pflt12status;


    //ON CREATE METHODE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views, copies every stored value into them, starts the level query and
        // installs the listeners. The address view is filled before any listener is attached,
        // because each handler reads the address from it. The level query starts before
        // seekbarpflt1_1 is looked up; this works because the query's onPostExecute runs on the UI
        // thread, which cannot happen until onCreate has returned.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canna_lampe_singlepage_2);


        //ENABLE ACTIONBAR HOME ARROW
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Shows the up arrow in the action bar; onOptionsItemSelected answers its id,
        // android.R.id.home, by finishing this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //RESSOURCEN
        textnamepflt2 = (TextView) findViewById(R.id.textnamepflt2);
        textortpflt2 = (TextView) findViewById(R.id.textortpflt2);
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

        // Copies the layout's text for textView2 into a local that hides the ip2 field. The local
        // is overwritten from preferences before anything else uses it, so the layout text never
        // reaches a request.
        String ip2 = textView2.getText().toString().trim();


        //SHAREDPREFERENCE STANDARDPFLANZTOPF
        String prefName5 = "Cannalampe";
        // Cannalampe holds the device address under ip_Cala2, plus the display name and location
        // under name_Cala2 and ort_Cala2. A missing key yields "", which leaves the address view
        // empty and makes every handler skip its request.
        SharedPreferences sharedPref = getSharedPreferences(prefName5, Context.MODE_PRIVATE);
        ip2 = sharedPref.getString("ip_Cala2", "");
        textView2.setText(sharedPref.getString("ip_Cala2", ""));

        //Pflanztopf2:

        textnamepflt2.setText(sharedPref.getString("name_Cala2", ""));

        textortpflt2.setText(sharedPref.getString("ort_Cala2", ""));


        //SPEICHER FÜR DIE DIMMERWERTE ABRUFEN
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C2", Context.MODE_PRIVATE);
        // DIMMER_C2 keeps two levels. Dimmer1 is the last slider position, and Dimmer11 is the
        // level the off button set aside for the on button to restore. Both default to 0 when
        // nothing is stored; only pflt1status is used further down, to place the slider.
        int pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);

        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER_C2", Context.MODE_PRIVATE);
        int pflt12status = dimmer12Speicher.getInt("Dimmer12", 0);

        SharedPreferences dimmerSpeicher5 = getSharedPreferences("DIMMER_C2", Context.MODE_PRIVATE);
        int pflt1status = dimmerSpeicher5.getInt("Dimmer1", 0);

        SharedPreferences dimmerSpeicher6 = getSharedPreferences("DIMMER_C2", Context.MODE_PRIVATE);
        int pflt2status = dimmerSpeicher6.getInt("Dimmer2", 0);



        //ABRUF DER LABEL

        SharedPreferences labelDaten = getSharedPreferences("LABELC2", Context.MODE_PRIVATE);
        // Each label falls back to "AUS" when nothing is stored, so a fresh install shows
        // everything as off. Each label has its own preferences file, and the file and key read
        // here must match the ones the matching handler writes, or the label resets on the next
        // start.
        String label11 = labelDaten.getString("Label2", "AUS");
        label2.setText(label11);

        SharedPreferences labelDaten2 = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
        String label_T1 = labelDaten2.getString("Label2_T1", "AUS");
        label2_Timer1.setText(label_T1);

        SharedPreferences labelDaten3 = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
        String label_T2 = labelDaten3.getString("Label2_T2", "AUS");
        label2_Timer2.setText(label_T2);

        SharedPreferences labelDaten4 = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
        String label_T3 = labelDaten4.getString("Label2_T3", "AUS");
        label2_Timer3.setText(label_T3);

        SharedPreferences labelDaten5 = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
        String label_T4 = labelDaten5.getString("Label2_T4", "AUS");
        label2_Timer4.setText(label_T4);

        SharedPreferences labelDaten6 = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
        String label_SA2_str = labelDaten6.getString("Label_SA2", "AUS");
        label_SA2.setText(label_SA2_str);

        SharedPreferences labelDaten7 = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
        String label_SU2_str = labelDaten7.getString("Label_SU2", "AUS");
        label_SU2.setText(label_SU2_str);

        //RESSOURCEN BEKOMMEN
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
        String timer1_an = timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = timer11Speicher.getString("Timer1_aus", "");

        // These keys are looked up in the Cannalampe file. The same views are set again further
        // down from TIMER1 to TIMER4 and SUNRISE, and that later text is what stays on screen.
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

        // Sunrise and sunset share the SUNRISE file. It holds ein_morgen and aus_morgen for the
        // morning and ein_abend and aus_abend for the evening, and the two switch handlers also
        // read offset_morgen and offset_abend from it.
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


        //AUTOFILL textView2 / IP_ADRESSE
        textView2.setText(ip2);


        //Timer einsetzen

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


        //SPEICHER FÜR DIE TIMER_SWITCH ABRUFEN
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C21", Context.MODE_PRIVATE);
        // A switch with no stored state starts unchecked. setChecked does not fire an
        // OnClickListener, and the listeners are attached only further down anyway, so restoring
        // the states sends nothing to the device.
        boolean switch1 = switch1Speicher.getBoolean("switch1", false);
        Timer1.setChecked(switch1);

        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C22", Context.MODE_PRIVATE);
        boolean switch2 = switch2Speicher.getBoolean("switch2", false);
        Timer2.setChecked(switch2);

        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C23", Context.MODE_PRIVATE);
        boolean switch3 = switch3Speicher.getBoolean("switch3", false);
        Timer3.setChecked(switch3);

        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C24", Context.MODE_PRIVATE);
        boolean switch4 = switch4Speicher.getBoolean("switch4", false);
        Timer4.setChecked(switch4);

        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
        boolean switch_sa = switch5Speicher.getBoolean("switch_sa2", false);
        Timer_sa.setChecked(switch_sa);

        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
        boolean switch_su = switch6Speicher.getBoolean("switch_su2", false);
        Timer_su.setChecked(switch_su);


        //BUTTONS

        //DIE ON UND AUS BUTTON- SEEKBAR

        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein);
        // Both buttons share this activity's onClick method, which tells them apart by comparing
        // view ids.
        button_pflt3_ein.setOnClickListener(this);

        button_pflt1_aus = (Button) findViewById(R.id.button_pflt1_aus);
        button_pflt1_aus.setOnClickListener(this);


        //DIMMERHÖHE ABRUFEN
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext()
                .getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);
        String prefName4 = "Cannalampe";
        SharedPreferences sharedPref2 = getSharedPreferences(prefName4, Context.MODE_PRIVATE);
        // Reads the same Cannalampe key again into the local ip2, so this check sees the same
        // address the view was filled with.
        ip2 = sharedPref2.getString("ip_Cala2", "");


        // With no stored address, the label is cleared and "" is written to LABELC2 under Label2,
        // and no level query is sent. On the next start the label therefore shows empty rather
        // than the "AUS" default, until a handler writes a new label.
        if (ip2.isEmpty()) {
            label2.setText("");
            String labelL1 = label2.getText().toString();
            Toast.makeText(this, "Keine IP-Adresse eingetragen",
                    Toast.LENGTH_SHORT).show();
            SharedPreferences labelL1Speicher = getSharedPreferences("LABELC2", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label2", labelL1);
            pref3Editor.apply();

        } else {
            // Asks the device for its current dimmer level and passes this phone's address along.
            // The reply moves the slider, or closes the page when it is not a short number.
            new HttpRequestAsyncTask_seekbar(ip2, own_ipAddress).execute();
        }


//DIMMER POSITION LESEN VON ABGESPEICHERTEN WERT

        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);
        // The slider starts at the stored Dimmer1 level; both branches set the same value. The
        // level query started above may move it again once the device answers. If no address is
        // stored, this stored value is all the slider shows.
        if (pflt1status == 0) {
            seekbarpflt1_1.setProgress(0);
        } else {
            seekbarpflt1_1.setProgress(pflt1status);
        }

        //LICHTFARBE AN SEEKBAR

        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3),
                PorterDuff.Mode.SRC_IN);



        // SEEKBAR BINDUNG

        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // WENN PROGRESS SICH ÄNDERT:
            @Override
            public void onProgressChanged(SeekBar seekbar_1, int pr_oben,
                                          boolean fromUser) {
                // Fires for every change, whether from touch or from setProgress in code, so
                // progress_oben also follows the positions set by the buttons and by the level
                // query.
                progress_oben = pr_oben;
            }
            // PROGRESS ANFANGEN

            @Override
            public void onStartTrackingTouch(SeekBar seekBar_1) {
            }

            // PROGRESS BEI LOSLASSEN
            @Override
            public void onStopTrackingTouch(SeekBar seekBar_1) {

                // Runs once when the finger leaves the slider, so a drag sends one dimmer1 request
                // rather than one per step. The address is read from the view at that moment; with
                // an empty address the label and the stored level are still updated, and only the
                // request is skipped.
                String ipAdresse = textView2.getText().toString().trim();

                progress_oben = seekBar_1.getProgress();

                String dimmer_value_oben = Integer.toString(progress_oben);

                String label11 = "AUS";

                if (ipAdresse.length() > 0) {
                    // The level is sent as a decimal string; for example, releasing the slider at
                    // 37 requests /dimmer1?dimmer1=37 on the stored address.
                    new HttpRequestAsyncTask_dimmer_oben(ipAdresse, dimmer_value_oben).execute();
                }

// SOBALD DIE SEEKBAR AUF WERT GRÖSSER 0 GEREGELT WIRD, ÄNDERT SICH DAS LABEL

                if (progress_oben > 0) {
                    // A value above 0 shows and stores "AN", 0 "AUS".
                    label11 = "AN";
                }
                label2.setText(label11);

// SEEKBAR LABEL SPEICHERN

                SharedPreferences labelL2Speicher = getSharedPreferences("LABELC2", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelL2Speicher.edit();
                pref3Editor.putString("Label2", label11);
                pref3Editor.apply();


//DIMMERWERT PFLANZTOPF 1 SPEICHERN

                SharedPreferences Dimmer1Speicher = getSharedPreferences("DIMMER_C2", Context.MODE_PRIVATE);
                // Dimmer1 follows each released position, so the next start of this screen places
                // the slider where the user left it.
                SharedPreferences.Editor prefEditor = Dimmer1Speicher.edit();
                prefEditor.putInt("Dimmer1", progress_oben);
                prefEditor.apply();



// WENN DAS LICHT AUSGEHEN SOLL
                if (progress_oben == 0) {
//DIE DIMMER 1 DATEN SPEICHERN

                    SharedPreferences DimmerS1Speicher = getSharedPreferences("DIMMER_C2", Context.MODE_PRIVATE);
                    // A release at 0 also stores 0 as Dimmer11, the level the on button restores.
                    // The next press of the on button then finds both values at 0 and uses full
                    // brightness, 100.
                    SharedPreferences.Editor prefsEditor11 = DimmerS1Speicher.edit();
                    prefsEditor11.putInt("Dimmer11", progress_oben);
                    prefsEditor11.apply();


                }


            }

        });



        // SWITCHES

        // ZEITSCHALTUHR FÜR CANNALAMPE 1

        Timer1.setOnClickListener(new View.OnClickListener() {

            // Runs after the switch has toggled, so isChecked already gives the new state. The on
            // and off times are read fresh from TIMER1 on every click, so times saved there since
            // onCreate are sent without reloading the screen. The state and label are stored
            // whether or not the request later succeeds.
            public void onClick(View view) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
                String timer1_an = timer11Speicher.getString("Timer1_an", "");
                String timer1_aus = timer11Speicher.getString("Timer1_aus", "");

                String label_T1;

                // WENN TIMER 1 AN ST

                if (Timer1.isChecked()) {

                    // SWITCH SPEICHERN

                    SharedPreferences Switch1Speicher = getSharedPreferences("SWITCH_C21", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = Switch1Speicher.edit();
                    prefsEditor.putBoolean("switch1", true);
                    prefsEditor.apply();


                    // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ
                    if (ipAdresse.length() > 0) {
                        // Sends both times in one GET. With an empty address the request is
                        // skipped, but the switch is still stored as on and the label as "AKTIV".
                        new HttpRequestAsyncTask_Timer1_ON(ipAdresse, timer1_an, timer1_aus).execute();
                    }

                    label_T1 = "AKTIV";
                    label2_Timer1.setText(label_T1);

                    // ZEITSCHALTUHR LABEL SPEICHERN

                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label2_T1", label_T1);
                    pref3Editor.apply();

                }
                else {


                    // The stop request always carries the fixed word OFF as its aus parameter; no
                    // times are sent when a schedule is switched off.
                    String parameterTimer1 = "OFF";

                    //TIMERSWITCH_PFLT1 SPEICHERN

                    SharedPreferences Switch1Speicher = getSharedPreferences("SWITCH_C21", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = Switch1Speicher.edit();
                    prefsEditor.putBoolean("switch1", false);
                    prefsEditor.apply();


                    // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer1_OFF(ipAdresse,parameterTimer1).execute();
                    }


                    label_T1 = "AUS";
                    label2_Timer1.setText(label_T1);

                    //TIMERLABEL SPEICHERN

                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label2_T1", label_T1);
                    pref3Editor.apply();

                }
            }

        });


        // ZEITSCHALTUHR FÜR CANNALAMPE 2

        Timer2.setOnClickListener(new View.OnClickListener() {

            // Same flow as timer 1, but it uses the TIMER2 times, the switch2 key in SWITCH_C22
            // and Label2_T2 in LABEL_C_T2.
            public void onClick(View view) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
                String timer2_an = timer21Speicher.getString("Timer2_an", "");
                String timer2_aus = timer21Speicher.getString("Timer2_aus", "");

                String label_T2;

                // WENN TIMER 2 AN ST

                if (Timer2.isChecked()) {

                    // SWITCH SPEICHERN

                    SharedPreferences Switch2Speicher = getSharedPreferences("SWITCH_C22", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor2 = Switch2Speicher.edit();
                    prefsEditor2.putBoolean("switch2", true);
                    prefsEditor2.apply();


                    // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_ON(ipAdresse, timer2_an, timer2_aus).execute();
                    }

                    label_T2 = "AKTIV";
                    label2_Timer2.setText(label_T2);

                    // ZEITSCHALTUHR LABEL SPEICHERN

                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label2_T2", label_T2);
                    pref3Editor.apply();

                }
                else {


                    String parameterTimer2 = "OFF";

                    //TIMERSWITCH_PFLT1 SPEICHERN

                    SharedPreferences Switch2Speicher = getSharedPreferences("SWITCH_C22", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor2 = Switch2Speicher.edit();
                    prefsEditor2.putBoolean("switch2", false);
                    prefsEditor2.apply();


                    // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_OFF(ipAdresse,parameterTimer2).execute();
                    }


                    label_T2 = "AUS";
                    label2_Timer2.setText(label_T2);

                    //TIMERLABEL SPEICHERN

                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label2_T2", label_T2);
                    pref3Editor.apply();

                }
            }

        });


        // ZEITSCHALTUHR FÜR CANNALAMPE 3

        Timer3.setOnClickListener(new View.OnClickListener() {

            // Same flow as timer 1, but it uses the TIMER3 times, the switch3 key in SWITCH_C23
            // and Label2_T3 in LABEL_C_T3.
            public void onClick(View view) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
                String timer3_an = timer31Speicher.getString("Timer3_an", "");
                String timer3_aus = timer31Speicher.getString("Timer3_aus", "");

                String label_T3;

                // WENN TIMER 3 AN ST

                if (Timer3.isChecked()) {

                    // SWITCH SPEICHERN

                    SharedPreferences Switch3Speicher = getSharedPreferences("SWITCH_C23", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor3 = Switch3Speicher.edit();
                    prefsEditor3.putBoolean("switch3", true);
                    prefsEditor3.apply();


                    // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_ON(ipAdresse, timer3_an, timer3_aus).execute();
                    }

                    label_T3 = "AKTIV";
                    label2_Timer3.setText(label_T3);

                    // ZEITSCHALTUHR LABEL SPEICHERN

                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label2_T3", label_T3);
                    pref3Editor.apply();

                }
                else {


                    String parameterTimer3 = "OFF";

                    //TIMERSWITCH_PFLT1 SPEICHERN

                    SharedPreferences Switch3Speicher = getSharedPreferences("SWITCH_C23", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor3 = Switch3Speicher.edit();
                    prefsEditor3.putBoolean("switch3", false);
                    prefsEditor3.apply();


                    // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_OFF(ipAdresse,parameterTimer3).execute();
                    }


                    label_T3 = "AUS";
                    label2_Timer3.setText(label_T3);

                    //TIMERLABEL SPEICHERN

                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label2_T3", label_T3);
                    pref3Editor.apply();

                }
            }

        });


        // ZEITSCHALTUHR FÜR CANNALAMPE 4

        Timer4.setOnClickListener(new View.OnClickListener() {

            // Same flow as timer 1, but it uses the TIMER4 times, the switch4 key in SWITCH_C24
            // and Label2_T4 in LABEL_C_T4.
            public void onClick(View view) {

                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
                String timer4_an = timer41Speicher.getString("Timer4_an", "");
                String timer4_aus = timer41Speicher.getString("Timer4_aus", "");

                String label_T4;

                // WENN TIMER 4 AN ST

                if (Timer4.isChecked()) {

                    // SWITCH SPEICHERN

                    SharedPreferences Switch4Speicher = getSharedPreferences("SWITCH_C24", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor4 = Switch4Speicher.edit();
                    prefsEditor4.putBoolean("switch4", true);
                    prefsEditor4.apply();


                    // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_ON(ipAdresse, timer4_an, timer4_aus).execute();
                    }

                    label_T4 = "AKTIV";
                    label2_Timer4.setText(label_T4);

                    // ZEITSCHALTUHR LABEL SPEICHERN

                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label2_T4", label_T4);
                    pref3Editor.apply();

                }
                else {


                    String parameterTimer4 = "OFF";

                    //TIMERSWITCH_PFLT1 SPEICHERN

                    SharedPreferences Switch4Speicher = getSharedPreferences("SWITCH_C24", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor4 = Switch4Speicher.edit();
                    prefsEditor4.putBoolean("switch4", false);
                    prefsEditor4.apply();


                    // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_OFF(ipAdresse,parameterTimer4).execute();
                    }


                    label_T4 = "AUS";
                    label2_Timer4.setText(label_T4);

                    //TIMERLABEL SPEICHERN

                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label2_T4", label_T4);
                    pref3Editor.apply();

                }
            }

        });


        // ZEITSCHALTUHR_SONNENAUFGANG

        Timer_sa.setOnClickListener(new View.OnClickListener() {

            // Sunrise switch, following the timer pattern. Its enable request carries only the
            // ein_morgen time and offset_morgen from SUNRISE; aus_morgen is shown on screen but
            // not sent. The state is stored as switch_sa2 in SWITCH_CSA and the label as Label_SA2
            // in LABEL_CSA.
            public void onClick(View view) {

                String ipAdresse = textView2.getText().toString().trim();

                String label_SA_str;

                // WENN TIMER 5 AN ST

                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
                // The offset is read as text and sent unchanged; if the key is missing, "" is sent
                // and the request ends right after the timerON marker.
                String offset_morgen_start = timer51Speicher.getString("offset_morgen", "");


                if (Timer_sa.isChecked()) {

                    // SWITCH SPEICHERN

                    SharedPreferences Switch5Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor5 = Switch5Speicher.edit();
                    prefsEditor5.putBoolean("switch_sa2", true);
                    prefsEditor5.apply();


                    // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_ON(ipAdresse, timer_sa_e, offset_morgen_start).execute();
                    }

                    label_SA_str = "AKTIV";
                    label_SA2.setText(label_SA_str);

                    // ZEITSCHALTUHR LABEL SPEICHERN

                    SharedPreferences labelSASpeicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelSASpeicher.edit();
                    pref3Editor.putString("Label_SA2", label_SA_str);
                    pref3Editor.apply();
                }
                else {


                    String parameterTimer_sa = "OFF";

                    //SUNRISESWITCH_PFLT2 SPEICHERN

                    SharedPreferences Switch5Speicher = getSharedPreferences("SWITCH_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor5 = Switch5Speicher.edit();
                    prefsEditor5.putBoolean("switch_sa2", false);
                    prefsEditor5.apply();


                    // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse,parameterTimer_sa).execute();
                    }


                    label_SA_str = "AUS";
                    label_SA2.setText(label_SA_str);

                    //SUNRISELABEL SPEICHERN

                    SharedPreferences labelSASpeicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelSASpeicher.edit();
                    pref3Editor.putString("Label_SA2", label_SA_str);
                    pref3Editor.apply();


                }
            }

        });

        // ZEITSCHALTUHR_SONNENUNTERGANG

        Timer_su.setOnClickListener(new View.OnClickListener() {

            // Sunset counterpart of the sunrise switch. Its enable request carries aus_abend, the
            // evening time shown in timer_su_aus, together with offset_abend, while ein_abend is
            // only displayed. The state is stored as switch_su2 in SWITCH_CSU and the label as
            // Label_SU2 in LABEL_CSU.
            public void onClick(View view) {

                String ipAdresse = textView2.getText().toString().trim();

                String label_SU_str;

                // WENN TIMER 6 AN ST

                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                String timer_su_a = timer61Speicher.getString("aus_abend", "");
                String offset_abend_start = timer61Speicher.getString("offset_abend", "");

                if (Timer_su.isChecked()) {

                    // SWITCH SPEICHERN

                    SharedPreferences Switch6Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor6 = Switch6Speicher.edit();
                    prefsEditor6.putBoolean("switch_su2", true);
                    prefsEditor6.apply();

                    // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_ON(ipAdresse, timer_su_a, offset_abend_start).execute();
                    }

                    label_SU_str = "AKTIV";
                    label_SU2.setText(label_SU_str);

                    // ZEITSCHALTUHR LABEL SPEICHERN

                    SharedPreferences labelSUSpeicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelSUSpeicher.edit();
                    pref3Editor.putString("Label_SU2", label_SU_str);
                    pref3Editor.apply();

                }
                else {

                    String parameterTimer_su = "OFF";

                    //SUNRISE_SU_SWITCH_PFLT1 SPEICHERN

                    SharedPreferences Switch6Speicher = getSharedPreferences("SWITCH_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor6 = Switch6Speicher.edit();
                    prefsEditor6.putBoolean("switch_su2", false);
                    prefsEditor6.apply();


                    // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse,parameterTimer_su).execute();
                    }


                    label_SU_str = "AUS";
                    label_SU2.setText(label_SU_str);

                    //SUNRISELABEL SPEICHERN

                    SharedPreferences labelSUSpeicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelSUSpeicher.edit();
                    pref3Editor.putString("Label_SU2", label_SU_str);
                    pref3Editor.apply();

                }
            }

        });





    }


    // SOBALD BUTTON AUF KNOPFDRUCK REAGIERT
    public void onClick(View view) {

        // Handles both light buttons. Dimmer1 holds the slider level and Dimmer11 the level set
        // aside at switch-off; the on button restores Dimmer11, while the off button moves a
        // nonzero Dimmer1 into Dimmer11 and zeroes Dimmer1. Example: with the slider at 60 and
        // Dimmer11 at 0, pressing off stores Dimmer11 = 60 and Dimmer1 = 0 and sends
        // changeoben=60; a later press of on moves the slider to 60 and stores Dimmer1 = 60.
        String ipAdresse = textView2.getText().toString().trim();
        SharedPreferences dimmerSpeicher5 = getSharedPreferences("DIMMER_C2", Context.MODE_PRIVATE);
        int pflt1status = dimmerSpeicher5.getInt("Dimmer1", 0);

        SharedPreferences dimmerS1Speicher = getSharedPreferences("DIMMER_C2", Context.MODE_PRIVATE);
        int pflt11status = dimmerS1Speicher.getInt("Dimmer11", 0);

        String label11;

        // WENN BUTTONS GEDRÜCKT WERDEN NUTZE PARAMETERWERTE

        if (view.getId() == button_pflt3_ein.getId()) {

            // PARAMETERWERTE

            String parameterValue = "ON";
            // The on button ignores the current Dimmer1 and takes the level set aside at the last
            // switch-off.
            pflt1status = pflt11status;

            // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ
            if (ipAdresse.length() > 0) {
                // Sends onoff=ON. The "AN" set below stays only until the reply arrives and
                // replaces the label text.
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }

            // OHNE GESPEICHERTEN WERT VOLLE HELLIGKEIT
            if (pflt1status == 0) {
                // With nothing set aside (0), the slider jumps to full brightness, 100, and that
                // value is then stored as Dimmer1. Moving the slider in code sends no dimmer1
                // request, because that request is sent only when a touch ends.
                pflt1status = 100;
                seekbarpflt1_1.setProgress(pflt1status);
            } else if (pflt1status != 0) {
                seekbarpflt1_1.setProgress(pflt1status);
            }

            label11 = "AN";
            label2.setText(label11);

            // LABEL SPEICHERN

            SharedPreferences labelL1Speicher = getSharedPreferences("LABELC2", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label2", label11);
            pref3Editor.apply();

            //DIMMERWERT WIRD SPEICHERT

            SharedPreferences DimmerSpeicher = getSharedPreferences("DIMMER_C2", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor3 = DimmerSpeicher.edit();
            prefsEditor3.putInt("Dimmer1", pflt1status);
            prefsEditor3.apply();

        } else {
            if (view.getId() == button_pflt1_aus.getId()) {

                // PARAMETERWERTE

                String parameterValue = "OFF";

                // ANFRAGE UND SCHREIBEND IM HINTERGRUND INS NETZ

                if (ipAdresse.length() > 0) {
                    new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
                }

                label11 = "AUS";
                label2.setText(label11);
                // Setting the slider to 0 in code also resets progress_oben through
                // onProgressChanged, but it sends no dimmer1 request.
                seekbarpflt1_1.setProgress(0);
                // Dimmer1 replaces the set-aside level only when it is nonzero. Pressing off twice
                // therefore keeps the level from the first press: with Dimmer1 already 0, Dimmer11
                // keeps 60 and changeoben=60 is sent again.
                if (pflt1status != 0) {
                    pflt11status = pflt1status;
                }

// LETZTER DIMMERWERT WIRD AN DIE LAMPE GESCHICKT

                if (ipAdresse.length() > 0) {
                    // The set-aside level is sent even when it is 0; for example, if the slider
                    // was never moved, the request is changeoben=0.
                    String pflt1status_str = Integer.toString(pflt11status);
                    System.out.println(pflt1status_str);
                    new HttpRequestAsyncTask_changeoben(ipAdresse, pflt1status_str).execute();
                }
                pflt1status = 0;


                // LABEL SPEICHERN

                SharedPreferences labelL1Speicher = getSharedPreferences("LABELC2", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
                pref3Editor.putString("Label2", label11);
                pref3Editor.apply();

                // DIMMER_WERTE

                SharedPreferences DimmerEinSpeicher = getSharedPreferences("DIMMER_C2", Context.MODE_PRIVATE);
                // Dimmer11 and Dimmer1 are written with two separate apply() calls to the same
                // DIMMER_C2 file, which the next press of the on button reads back.
                SharedPreferences.Editor prefsEditor5 = DimmerEinSpeicher.edit();
                prefsEditor5.putInt("Dimmer11", pflt11status);
                prefsEditor5.apply();

                SharedPreferences DimmerSpeicher = getSharedPreferences("DIMMER_C2", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor3 = DimmerSpeicher.edit();
                prefsEditor3.putInt("Dimmer1", pflt1status);
                prefsEditor3.apply();

            }
        }


    }




    public String sendRequest_seekbar(String own_ipAdress, String ip2) {

        HttpParams httpParams = new BasicHttpParams();
        // The same 2000 ms limit applies to opening the connection and to each wait for data on
        // the socket.
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);

        HttpClient httpclient = new DefaultHttpClient(httpParams);


        String serverResponse = "";



        try {

            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ip2 + "/seekbar?seekbar=" + own_ipAdress);
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            Log.d("Pflanztopf_main", "http://" + ip2 + "/seekbar?=" + own_ipAdress);
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE

            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            // On a protocol or URI error its message is returned in place of a body, and on an I/O
            // error null is returned. The seekbar task treats null and replies that are not a
            // short number as such a failure.
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = null;
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike, so the connections of this single-use client
            // are released in every case.
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Runs the start-up level query off the UI thread. doInBackground stores the reply in
     * requestReply_change and returns null, so onPostExecute reads that field rather than its
     * result parameter; AsyncTask makes values set in doInBackground visible in onPostExecute.
     */
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {

        private String requestReply_change;
        private String own_ipAddress;
        private String ip2;


        public HttpRequestAsyncTask_seekbar(String ip2,String own_ipAddress) {
            this.ip2 = ip2;
            this.own_ipAddress = own_ipAddress;
        }


        @Override
        protected String doInBackground(String... params) {

            // The phone address is passed first because sendRequest_seekbar takes its own address
            // before the device address.
            requestReply_change = sendRequest_seekbar(own_ipAddress, ip2);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // NACH ANFRAGE; ÄNDERT SICH HIER SEEKBAR

            String changevalues = requestReply_change;
            String change_str;
            int change;


            // A reply shorter than 7 characters that starts with a digit, spaces aside, is taken as
            // the device's current dimmer level, and only its leading digits are parsed. So "45"
            // gives 45, "100" gives 100, and "45 ok" also gives 45. No reply, or any other reply,
            // such as an empty one or an exception message returned by sendRequest_seekbar, closes
            // this page and shows "Keine Verbindung" instead.
            if (changevalues != null && changevalues.length() < 7 && changevalues.trim().matches("\\d.*")){
                // Because the regex has already required a leading digit, the first piece of the
                // split is never empty, so Integer.valueOf cannot fail. The length check allows at
                // most six digits, so the value cannot overflow an int.
                change_str = changevalues.trim().split("\\D")[0];
                change = Integer.valueOf(change_str.toString());
                // The parsed level is kept in the pflt11status field for the runnable below. It is
                // not written to DIMMER_C2, so the stored Dimmer1 and Dimmer11 stay as they were.
                pflt11status = change;
                // The update is posted to the slider's message queue rather than applied at once.
                // ProgressBar clamps a value above its maximum, and the resulting
                // onProgressChanged updates progress_oben; no dimmer1 request follows, because
                // only the end of a touch sends one.
                seekbarpflt1_1.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_1.setProgress(pflt11status);
                    }
                });


            }else {
                finish();
                Toast.makeText(canna_lampe_singlepage_2.this, "Keine Verbindung",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Returns the device's body for onoff=ON or onoff=OFF, or null on failure.
     */
    public String sendRequest(String ipAdresse, String parameterValue) {

        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";

        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {

/* ANFANG DES HTTP REQUEST
*
* BESTEHEND AUS DER IP ADRESSE DER LAMPE UND einem PARAMETERWERT, NÄMLICH
* onoff= ON oder onoff= OFF
*
 */


            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/onoff?onoff=" + parameterValue);
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            // Here all three failure types return null, unlike the other send methods, which
            // return the exception message; null is the only value HttpRequestAsyncTask treats as
            // a failure.
            serverResponse = null;
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = null;
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = null;
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {

        private String parameterValue;
        private String requestReply;
        private String ipAdresse;

        public HttpRequestAsyncTask(String ipAdresse, String parameterValue) {
            this.ipAdresse = ipAdresse;
            this.parameterValue = parameterValue;
        }


        @Override
        protected String doInBackground(String... params) {

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply = sendRequest(ipAdresse, parameterValue);
            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            if (requestReply == null) {
                Toast.makeText(canna_lampe_singlepage_2.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }


            // BUTTON WECHSELT LABEL

            Toast.makeText(canna_lampe_singlepage_2.this, "Licht ist " + requestReply,
                    Toast.LENGTH_SHORT).show();


            // The raw reply replaces the label text. The "AN" or "AUS" set by onClick therefore
            // shows only until the request returns; a failed request leaves it. This text is not written to LABELC2, so after a restart the stored "AN" or
            // "AUS" is shown again.
            label2.setText(requestReply);

        }
    }

// DIE DIMMER -FUNKTIONEN
// DIE DIMMER -FUNKTIONEN
// DIE DIMMER -FUNKTIONEN

    public String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse) {

        // Sends the slider level as /dimmer1?dimmer1=<value>. Note the order: the value is the
        // first parameter and the address the second. On any failure the exception message is
        // returned, and getMessage may itself be null.
        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/dimmer1?dimmer1=" + dimmer_value_oben);
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    // ASYNCTASK DIMMER OBEN
    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {

        /**
         * No result handling follows this request, since the release handler has already updated
         * the label and stored the level before the task runs.
         */
        private String dimmer_value_oben;
        private String requestReply_1;
        private String ipAdresse;

        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;

        }


        @Override
        protected String doInBackground(String... params) {

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);
            return null;
        }



    }


//RESPONSE BEI ZEITSCHALTUHR!!!
//RESPONSE BEI ZEITSCHALTUHR!!!
//RESPONSE BEI ZEITSCHALTUHR!!!

    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus + "timerOFF");
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            Log.d("Timer1", "http://" + ipAdresse + "/timer1on?timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus + "timerOFF");
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    //NACH REQUEST- MELDUNG DER EINSCHALTZEITEN
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {


        /**
         * Unlike the dimmer and level tasks, this one is typed AsyncTask<Void, Void, Void>; the
         * reply reaches onPostExecute through this field.
         */
        private String requestReply_Timer1_ON;
        private String ipAdresse;
        private String timer1_an;
        private String timer1_aus;


        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus) {
            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;

        }


        /**
         * The arguments are passed in the order send_Timer1_ON_Request expects: off time, on time,
         * then address.
         */
        @Override
        protected Void doInBackground(Void... params) {

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus, timer1_an, ipAdresse);
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {
            // Appends the raw reply or the failure message; an exception without a message shows
            // as "Timer 1 ist null", since Java turns a null string into "null" when
            // concatenating.
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 1 ist " + requestReply_Timer1_ON,
                    Toast.LENGTH_SHORT).show();

        }

    }


//RESPONSE BEI ZEITSCHALTUHR!!!
//RESPONSE BEI ZEITSCHALTUHR!!!
//RESPONSE BEI ZEITSCHALTUHR!!!

    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {

        // Requests /timer1stop?aus=<value>, where the value is the fixed OFF passed in by the
        // switch handler; a failure returns the exception message, as the enable request does.
        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1);
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop?aus=" + parameterTimer1);
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    //NACH REQUEST- MELDUNG DES AUSGESCHALTETEN TIMERS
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

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {
            // Shows the reply to the stop request with the same "Timer 1 ist " prefix as the
            // enable reply, so the two can only be told apart by the reply text itself.
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 1 ist " + requestReply_Timer1_OFF,
                    Toast.LENGTH_SHORT).show();

        }

    }




    //RESPONSE BEI ZEITSCHALTUHR!!!
//RESPONSE BEI ZEITSCHALTUHR!!!
//RESPONSE BEI ZEITSCHALTUHR!!!

    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {

        // Same layout as timer 1, but the closing marker is timer2OFF; for example, on "A" and off
        // "B" give timer2on=AtimerONtimer2off=Btimer2OFF. This method writes no log line.
        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/timer2on?timer2on=" + timer2_an + "timerONtimer2off=" + timer2_aus + "timer2OFF");
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    //NACH REQUEST- MELDUNG DER EINSCHALTZEITEN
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
        protected Void doInBackground(Void... params) {

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus, timer2_an, ipAdresse);
            // Passes off time, on time and address, in the order the send method's parameters
            // expect.
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {
            // Shows "Timer 2 ist " followed by the reply or the failure message.
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 2 ist " + requestReply_Timer2_ON,
                    Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Requests /timer2stop?aus=<value>, where the value is OFF from the switch handler; a failure
     * returns the exception message.
     */
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/timer2stop?aus=" + parameterTimer2);
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    //NACH REQUEST- MELDUNG DES AUSGESCHALTETEN TIMERS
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

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 2 ist " + requestReply_Timer2_OFF,
                    Toast.LENGTH_SHORT).show();

        }

    }





    //RESPONSE BEI ZEITSCHALTUHR!!!
//RESPONSE BEI ZEITSCHALTUHR!!!
//RESPONSE BEI ZEITSCHALTUHR!!!

    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {

        // Third copy of the enable pattern, using timer3on and timer3off with the closing marker
        // timer3OFF; for example, on "A" and off "B" give timer3on=AtimerONtimer3off=Btimer3OFF.
        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/timer3on?timer3on=" + timer3_an + "timerONtimer3off=" + timer3_aus + "timer3OFF");
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    //NACH REQUEST- MELDUNG DER EINSCHALTZEITEN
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
        protected Void doInBackground(Void... params) {

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus, timer3_an, ipAdresse);
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 3 ist " + requestReply_Timer3_ON,
                    Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Requests /timer3stop?aus=<value> with the OFF value from the switch handler; a failure
     * returns the exception message.
     */
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/timer3stop?aus=" + parameterTimer3);
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    //NACH REQUEST- MELDUNG DES AUSGESCHALTETEN TIMERS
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

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {
            // Shows "Timer 3 ist " followed by the reply or the failure message.
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 3 ist " + requestReply_Timer3_OFF,
                    Toast.LENGTH_SHORT).show();

        }

    }



    //RESPONSE BEI ZEITSCHALTUHR!!!
//RESPONSE BEI ZEITSCHALTUHR!!!
//RESPONSE BEI ZEITSCHALTUHR!!!

    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {

        // Fourth copy of the enable pattern, using timer4on and timer4off with the closing marker
        // timer4OFF; for example, on "A" and off "B" give timer4on=AtimerONtimer4off=Btimer4OFF.
        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/timer4on?timer4on=" + timer4_an + "timerONtimer4off=" + timer4_aus + "timer4OFF");
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    //NACH REQUEST- MELDUNG DER EINSCHALTZEITEN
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
        protected Void doInBackground(Void... params) {

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus, timer4_an, ipAdresse);
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 4 ist " + requestReply_Timer4_ON,
                    Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Requests /timer4stop?aus=<value> with the OFF value from the switch handler; a failure
     * returns the exception message.
     */
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {

        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/timer4stop?aus=" + parameterTimer4);
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    //NACH REQUEST- MELDUNG DES AUSGESCHALTETEN TIMERS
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

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {
            // Shows "Timer 4 ist " followed by the reply or the failure message.
            Toast.makeText(canna_lampe_singlepage_2.this, "Timer 4 ist " + requestReply_Timer4_OFF,
                    Toast.LENGTH_SHORT).show();

        }

    }




//RESPONSE BEI SONNENAUFGANG

    public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {

        // Sends only the sunrise on time and the offset. For example, time "A" with offset "C"
        // gives /timersaon?timersaon=AtimerONC; there is no closing marker, so the offset runs to
        // the end of the query. The offset is the first parameter and the time the second.
        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen );
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            Log.d("Timer1", "http://" + ipAdresse + "/timersaon?timersaon=" + timer_sa_e + "timerON" + offset_morgen);
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    //NACH REQUEST- MELDUNG DER EINSCHALTZEITEN
    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {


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
        protected Void doInBackground(Void... params) {

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen, timer_sa_e, ipAdresse);
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {
            // Shows "Sonnenaufgang ist " followed by the reply or the failure message.
            Toast.makeText(canna_lampe_singlepage_2.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON,
                    Toast.LENGTH_SHORT).show();

        }

    }


    //RESPONSE BEI SONNENAUFGANG_AUS

    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {

        // Requests /timersaoff?aus=<value> with the OFF value from the sunrise switch; a failure
        // returns the exception message.
        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/timersaoff?aus=" + parameterTimer_sa );
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    //NACH REQUEST- MELDUNG AUSGESTELLTER Timer_SA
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

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {
            // The stop reply uses the same "Sonnenaufgang ist " prefix as the enable reply.
            Toast.makeText(canna_lampe_singlepage_2.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF,
                    Toast.LENGTH_SHORT).show();

        }

    }







//RESPONSE ON BEI SONNENUNTERGANG

    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {

        // Evening variant of the sunrise request. The time parameter, named timer_sa_a here,
        // receives aus_abend from the sunset switch, which gives
        // /timersuon?timersuon=<aus_abend>timerON<offset_abend>, again with no closing marker.
        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/timersuon?timersuon=" + timer_sa_a + "timerON" + offset_abend);
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    //NACH REQUEST- MELDUNG DER EINSCHALTZEITEN
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {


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
        protected Void doInBackground(Void... params) {

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend, timer_su_a, ipAdresse);
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {
            // Shows "Sonnenuntergang ist " followed by the reply or the failure message.
            Toast.makeText(canna_lampe_singlepage_2.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON,
                    Toast.LENGTH_SHORT).show();

        }

    }


    //RESPONSE OFF BEI SONNENUNTERGANG
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {

        // Requests /timersuoff?aus=<value> with the OFF value from the sunset switch; a failure
        // returns the exception message.
        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);



        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/timersuoff?aus=" + parameterTimer_su);
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    //NACH REQUEST- MELDUNG DES AUSGESCHALTETEN SONNENUNTERGANGS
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

            // SCHICKE DIE IP UND DEN PARAMETERWERT

            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage_2.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF,
                    Toast.LENGTH_SHORT).show();

        }

    }



    // SCHICKT DEN LETZTEN DIMMERWERT OBEN BEIM AUSSCHALTEN
    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {


        // Sends the level set aside when the light is switched off; for example, 60 requests
        // /changeoben?changeoben=60. A failure returns the exception message, but no feedback is
        // shown for this request.
        HttpParams httpParams = new BasicHttpParams();
        int some_timout = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams, some_timout);
        HttpConnectionParams.setSoTimeout(httpParams, some_timout);


        String serverResponse = "";



        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try {



            // SET REQUEST AND LAUNCH

            URI website = new URI("http://" + ipAdresse + "/changeoben?changeoben=" + pflt1status_str);
            //nicht geil zum Debuggen
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);  //URI necessary for link including "#" or spaces...
            HttpResponse response = httpclient.execute(getRequest);

            // READ RESPONSE
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder str = new StringBuilder();
            String line = null;
            while((line = reader.readLine()) != null){
                str.append(line);
            }
            in.close();
            serverResponse = str.toString();

        } catch (ClientProtocolException e) {

            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();

        } catch(URISyntaxException e){
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }


    /**
     * Started by the off button right after the onoff=OFF task. With the default serial executor
     * of AsyncTask.execute, the OFF request finishes or times out before this request starts.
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

            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {


        }
    }





    /**
     * Inflates startseite_1, whose items navigation_item_1_1 and navigation_item_1_2 are handled
     * in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // finish() does not return from this method. android.R.id.home then matches neither
            // case below, so the switch reaches default and passes the event to the superclass as
            // well.
            finish();
        }
        switch (item.getItemId()) {
            case R.id.navigation_item_1_1:
                // Opens Zeitschaltuhr. When this activity comes back after being stopped,
                // onRestart reloads the schedule times.
                Intent zeitschaltuhrIntent = new Intent(this, Zeitschaltuhr.class);
                startActivity(zeitschaltuhrIntent);
                return true;
            case R.id.navigation_item_1_2:
                // Opens sonnenaufgang; the sunrise and sunset times are likewise reloaded in
                // onRestart when this screen returns.
                Intent sonnenaufgangIntent = new Intent(this, sonnenaufgang.class);
                startActivity(sonnenaufgangIntent);
                return true;


            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    public void onRestart() {
        // Refreshes only the twelve time texts, from TIMER1 to TIMER4 and SUNRISE. Switches,
        // labels, the slider and the address keep what they showed, and no request is sent. Unlike
        // the first fill in onCreate, nothing is read from the Cannalampe file here.
        super.onRestart();  // Always call the superclass method first

        //STANDARDPFLTOPF
        //TIMER1
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        String timer1_an = timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = timer11Speicher.getString("Timer1_aus", "");
        //TIMER2
        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an", "");
        String timer2_aus = timer21Speicher.getString("Timer2_aus", "");
        //TIMER3
        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an", "");
        String timer3_aus = timer31Speicher.getString("Timer3_aus", "");
        //TIMER4
        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an", "");
        String timer4_aus = timer41Speicher.getString("Timer4_aus", "");

        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
        String timer_sa_a = timer51Speicher.getString("aus_morgen", "");


        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend", "");
        String timer_su_a = timer61Speicher.getString("aus_abend", "");

        //Timer einsetzen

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

}
