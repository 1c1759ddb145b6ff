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

/**
 * Screen and button listener in one: this activity handles the ON and OFF buttons in onClick,
 * while the bars and switches get anonymous listeners in onCreate. All network calls go through
 * the private AsyncTask subclasses further down, because the send methods block for up to their
 * 2000 ms timeouts and Android does not allow network access on the UI thread.
 */
public class pflanztopf_singlepage_2 extends AppCompatActivity implements View.OnClickListener {


    /**
     * Both buttons use this activity as their listener; onClick tells them apart by comparing the
     * clicked view's id with each button's id, and any other view routed here does nothing.
     */
    private Button button_pflt2_ein;
    private Button button_pflt2_aus;

    /**
     * Filled once in onCreate from name_Pfl2 and ort_Pfl2 in the Pflanztopf file, and empty when
     * those keys are unset.
     */
    TextView textnamepflt2;
    TextView textortpflt2;

    /**
     * Overall light state. Handlers set AN or AUS and store the same text under Label2 in the
     * LABEL2 file. HttpRequestAsyncTask may then replace the shown text with the device's raw
     * reply, which is not stored, so the next onCreate shows the stored AN or AUS again.
     */
    TextView label2;
    /**
     * Timer state labels. Each shows AKTIV or AUS and is restored from its own file (LABEL_T1 to
     * LABEL_T4, LABEL_SA, LABEL_SU), with AUS as the default.
     */
    TextView label2_Timer1;
    TextView label2_Timer2;
    TextView label2_Timer3;
    TextView label2_Timer4;
    TextView label_SA2;
    TextView label_SU2;

    /**
     * seekbarpflt1_1 is the upper level and seekbarpflt1_2 the lower one. Releasing one sends a
     * dimmer1 or dimmer2 request respectively, and onClick moves both.
     */
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;
    /**
     * Boxed so they can be null. They stay null until onProgressChanged or onStopTrackingTouch has
     * run once after the listeners are attached.
     */
    Integer progress_oben;
    Integer progress_unten;
    /**
     * Written only by HttpRequestAsyncTask_seekbar.onPostExecute, whose posted runnables read them
     * back to move the bars. onCreate and onClick declare locals with the same names and take
     * their values from DIMMER2 instead.
     */
    int pflt11status; //Dimmerstatus Oben Hell
    int pflt12status; //Dimmerstatus Unten Hell

    /**
     * Shows the device address from ip_Pfl2. Every request handler reads its target from this
     * view's trimmed text. When the view is empty, no request is sent, but the local state is
     * still changed and saved.
     */
    private TextView textView2;


    TextView IP_own;

    /**
     * Display only: the switch handlers read the times they send from the TIMER and SUNRISE files
     * at click time, not from these views.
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
     * Restored from SWITCH1 to SWITCH4, SWITCH_SA and SWITCH_SU (keys switch21 to switch24,
     * switch_sa2 and switch_su2); their click handlers write the same file and key pairs back.
     */
    Switch Timer1;
    Switch Timer2;
    Switch Timer3;
    Switch Timer4;
    Switch Timer_sa;
    Switch Timer_su;


    String ip2;


    /**
     * onCreate and onClick each declare locals with these names, so the levels they work with are
     * read from DimmerA1 and DimmerA2 in DIMMER2, not from these fields.
     */
    int pflt1status; //Dimmerstatus Oben
    int pflt2status; //Dimmerstatus Unten




    /**
     * Sets up the whole screen in one pass: it finds the views, restores the saved state, starts
     * the level query when an address exists, and then attaches the listeners. The bars are
     * positioned before their listeners are attached, and setChecked does not fire an
     * OnClickListener, so restoring state sends no bar or timer requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pflanztopf_singlepage_2);

        getSupportActionBar().setDisplayShowHomeEnabled(true); // Intern vorgegebener Befehl um den "Zurück Button" angezeigt zu bekommen
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Views auf denen die Daten von Anderen Activitys gespeichert werden
        textnamepflt2 = (TextView) findViewById(R.id.textnamepflt2);
        textortpflt2 = (TextView) findViewById(R.id.textortpflt2);

        // Label um den Dauer-Zeitschaltungsstatus anzuzeigen (AN/AUS)
        label2 = (TextView) findViewById(R.id.Label2);
        label2_Timer1 = (TextView) findViewById(R.id.label2_Timer1);
        label2_Timer2 = (TextView) findViewById(R.id.label2_Timer2);
        label2_Timer3 = (TextView) findViewById(R.id.label2_Timer3);
        label2_Timer4 = (TextView) findViewById(R.id.label2_Timer4);
        label_SA2 = (TextView) findViewById(R.id.label_SA2);
        label_SU2 = (TextView) findViewById(R.id.label_SU2);


        //Zugriff auf Switch-Buttons für Zeitschaltfunktion
        Timer1 = (Switch) findViewById(R.id.switch_Timer1);
        Timer2 = (Switch) findViewById(R.id.switch_Timer2);
        Timer3 = (Switch) findViewById(R.id.switch_Timer3);
        Timer4 = (Switch) findViewById(R.id.switch_Timer4);
        Timer_sa = (Switch) findViewById(R.id.switch_sonnenaufgang);
        Timer_su = (Switch) findViewById(R.id.switch_sonnenuntergang);



        textView2 = (TextView) findViewById(R.id.textView2);
        textView2.getText().toString().trim();

        // Daten der Pflanztopf2 laden
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", Context.MODE_PRIVATE);
        // ip_Pfl2 defaults to an empty string, which the isEmpty check further down treats as no
        // device configured. This local is both what textView2 displays and what the level query
        // is sent to.
        String ip2 = sharedPref.getString("ip_Pfl2", "");
        textView2.setText(sharedPref.getString("ip_Pfl2",""));
        textnamepflt2.setText(sharedPref.getString("name_Pfl2",""));
        textortpflt2.setText(sharedPref.getString("ort_Pfl2",""));



        //Dimmerspeicher Oben + Unten laden
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
        // All four dimmer keys live in the one DIMMER2 file. DimmerA1 and DimmerA2 hold the levels
        // last set for the upper and lower bar, and DimmerA11 and DimmerA12 hold the levels the ON
        // button restores. Unset keys read as 0.
        int pflt11status = dimmer11Speicher.getInt("DimmerA11", 0);
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
        int pflt12status = dimmer12Speicher.getInt("DimmerA12", 0);

        // Dimmerzustand Oben + Unten laden
        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
        // getSharedPreferences returns the same store for the same name, so reading DimmerA1
        // through dimmer11Speicher gives the same value as reading it through dimmer1Speicher.
        int pflt1status = dimmer11Speicher.getInt("DimmerA1", 0);
        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
        int pflt2status = dimmer12Speicher.getInt("DimmerA2", 0);



        //LabelSpeicher der Pflanztöpfe laden
        SharedPreferences labelL1Speicher = getSharedPreferences("LABEL2", Context.MODE_PRIVATE);
        // Labels default to AUS, so on a first launch everything shows as off until a handler
        // stores something else.
        String labelL1 = labelL1Speicher.getString("Label2", "AUS");
        label2.setText(labelL1);

        // Each timer label is kept in its own file under a key such as Label2_T1; the switch
        // handlers write these same file and key pairs.
        SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE);
        String label_T1 = labelT1Speicher.getString("Label2_T1", "AUS");
        label2_Timer1.setText(label_T1);

        SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE);
        String label_T2 = labelT2Speicher.getString("Label2_T2", "AUS");
        label2_Timer2.setText(label_T2);

        SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE);
        String label_T3 = labelT3Speicher.getString("Label2_T3", "AUS");
        label2_Timer3.setText(label_T3);

        SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE);
        String label_T4 = labelT4Speicher.getString("Label2_T4", "AUS");
        label2_Timer4.setText(label_T4);

        SharedPreferences labelT7Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE);
        String label_SA2_str = labelT7Speicher.getString("Label_SA2", "AUS");
        label_SA2.setText(label_SA2_str);

        SharedPreferences labelT8Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE);
        String label_SU2_str = labelT8Speicher.getString("Label_SU2", "AUS");
        label_SU2.setText(label_SU2_str);



        //Zugriff auf die Texfelder der Zeitfunktion Pflanztopf2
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




        //Timer Speicher der Pflanztöpfe laden (Zeitschaltuhr)

        // Speicher Timer1
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        // Timer1_an and Timer1_aus come from the TIMER1 file. An unset key gives an empty string,
        // which shows as an empty field.
        String timer1_an = timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = timer11Speicher.getString("Timer1_aus", "");
        timer_1_an.setText(sharedPref.getString("Timer1_an",""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus",""));


        // Speicher Tiemr2
        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an", "");
        String timer2_aus = timer21Speicher.getString("Timer2_aus", "");
        timer_2_an.setText(sharedPref.getString("Timer2_an",""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus",""));


        // Speicher Timer3
        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an", "");
        String timer3_aus = timer31Speicher.getString("Timer3_aus", "");
        timer_3_an.setText(sharedPref.getString("Timer3_an",""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus",""));


        // Speicher Timer4
        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an", "");
        String timer4_aus = timer41Speicher.getString("Timer4_aus", "");
        timer_4_an.setText(sharedPref.getString("Timer4_an",""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus",""));


        // Speicher Timer Sonnenaufgang
        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        // Sunrise and sunset values share the SUNRISE file: ein_morgen and aus_morgen here,
        // ein_abend and aus_abend below. The switch handlers also read offset_morgen and
        // offset_abend from this file.
        String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
        String timer_sa_a = timer51Speicher.getString("aus_morgen", "");
        timer_sa_ein.setText(sharedPref.getString("ein_morgen",""));
        timer_sa_aus.setText(sharedPref.getString("aus_morgen",""));


        // Speicher Timer Sonnenuntergang
        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend", "");
        String timer_su_a = timer61Speicher.getString("aus_abend", "");
        timer_su_ein.setText(sharedPref.getString("ein_abend",""));
        timer_su_aus.setText(sharedPref.getString("aus_abend",""));





        // IP Adresse und Timerwerte anzeigen
        textView2.setText(ip2);
        // For each timer field, these calls run last and so decide what is shown: the values read
        // from the TIMER1 to TIMER4 and SUNRISE files, not the text set from the Pflanztopf file
        // earlier.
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



        //Laden von Switch Zustand Timer1-4 (An/Aus)                                                -- SWITCH 2 --
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", Context.MODE_PRIVATE);
        // Switch states are restored here, before the click listeners further down exist.
        // setChecked does not trigger OnClickListener anyway, so restoring a checked switch does
        // not resend its timer.
        boolean switch1 = switch1Speicher.getBoolean("switch21", false);
        Timer1.setChecked(switch1);

        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", Context.MODE_PRIVATE);
        boolean switch2 = switch2Speicher.getBoolean("switch22", false);
        Timer2.setChecked(switch2);

        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", Context.MODE_PRIVATE);
        boolean switch3 = switch3Speicher.getBoolean("switch23", false);
        Timer3.setChecked(switch3);

        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", Context.MODE_PRIVATE);
        boolean switch4 = switch4Speicher.getBoolean("switch24", false);
        Timer4.setChecked(switch4);

        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", Context.MODE_PRIVATE);
        boolean switch_sa = switch5Speicher.getBoolean("switch_sa2", false);
        Timer_sa.setChecked(switch_sa);

        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", Context.MODE_PRIVATE);
        boolean switch_su = switch6Speicher.getBoolean("switch_su2", false);
        Timer_su.setChecked(switch_su);



        //Button von Activity zuweisen                                                   -- BUTTON EIN --
        button_pflt2_ein = (Button) findViewById(R.id.button_pflt3_ein);
        button_pflt2_ein.setOnClickListener(this);

        // Button von Activity zuweisen                                                  -- BUTTON AUS --
        button_pflt2_aus = (Button) findViewById(R.id.button_pflt2_aus);
        button_pflt2_aus.setOnClickListener(this);

        // OWN IP-ADRESS

        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The phone's own WiFi address is needed for the level query, which passes it to the
        // device as the seekbar parameter.
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        // formatIpAddress reads the int with its lowest byte first, so that byte becomes the first
        // of the four dotted numbers.
        String own_ipAddress = Formatter.formatIpAddress(ip);



        sharedPref = getSharedPreferences("Pflanztopf", Context.MODE_PRIVATE);
        sharedPref.getString("ip_Pfl2", "");


        //Fehlermeldung bei Empfang von keinen IP Adressen Daten
        if(ip2.isEmpty()) {
            // With no address, the light label is cleared and the empty text is stored under
            // Label2, and the toast explains why. No request is sent, and the screen stays open
            // with the stored bar positions.
            label2.setText("");
            labelL1 = label2.getText().toString();
            Toast.makeText(this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label2", labelL1);
            pref3Editor.apply();

        }
        else
        {
            // With an address, the device is asked for its current levels.
            // HttpRequestAsyncTask_seekbar then moves both bars to the reply, or closes the screen
            // if the reply is not two numbers.
            new pflanztopf_singlepage_2.HttpRequestAsyncTask_seekbar(ip2, own_ipAddress).execute();
        }



        //Code um seekbar oben (zugehörig zu pflt1_1) zu verwenden
        seekbarpflt1_1 = (SeekBar) findViewById(R.id.seekbarpflt1_1);
        // Both branches give the same progress. This runs before the listener is attached, so
        // progress_oben stays null until the bar changes again or is released.
        if (pflt1status ==0) {
            seekbarpflt1_1.setProgress(0);
        }
        else {seekbarpflt1_1.setProgress((pflt1status));}

        // SRC_IN keeps the progress drawable's shape and replaces only its color with rgb(250,
        // 125, 3).
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);

        // Attached after the initial setProgress, so seeding the bar does not reach this listener.
        // Later setProgress calls from onClick and from the level query do reach
        // onProgressChanged, but only a user's release runs onStopTrackingTouch.
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                // Records every change, whether from the user or from code; nothing is sent from
                // here, so dragging produces no requests until the finger lifts.
                progress_oben = pr_oben;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The only place the upper level is sent and saved. Example: releasing at 55 while
            // DimmerA2 holds 0 starts a request for /dimmer1?dimmer1=55, shows and stores AN, and
            // writes DimmerA1 = 55; DimmerA11 stays as it was.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                String ipAdresse = textView2.getText().toString().trim();

                //Auslesen der Oben-Dimmerdaten
                progress_oben = seekBar.getProgress();
                // progress_oben was just set from getProgress, so it is non-null here even if
                // onProgressChanged never ran.
                String dimmer_value_oben = Integer.toString(progress_oben);

                String labelL1 = "";

                // Without an address the request is skipped, but the label and DIMMER2 are still
                // updated below.
                if (ipAdresse.length() > 0) {
                    new pflanztopf_singlepage_2.HttpRequestAsyncTask_dimmer_oben(ipAdresse, dimmer_value_oben).execute();
                }

                //Dimmerzustand unten auslesen
                int pflt2status = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE)
                        .getInt("DimmerA2", 0);

                // Ändert Label auf "AN" wenn Wert > 0 ist oder untere Werte > 0
                if(progress_oben > 0 || pflt2status > 0)
                {
                    // The lower level counts through its saved DimmerA2 value, not the lower bar's
                    // current position. Example: upper 0 and DimmerA2 = 30 gives AN.
                    labelL1 = "AN";
                    label2.setText(labelL1);
                }

                // Label auf "AUS" setzen, wenn Wert = 0 UND untere Werte = 0
                if (progress_oben==0 && pflt2status==0)
                {
                    // The two conditions cover every case in which both values are 0 or above, so
                    // one of them sets labelL1 before it is stored.
                    labelL1 = "AUS";
                    label2.setText(labelL1);
                }

                //Speichert Label Name
                SharedPreferences labelL1Speicher = getSharedPreferences("LABEL2", Context.MODE_PRIVATE);
                // Stored under the same LABEL2/Label2 key that onCreate reads, so the label
                // survives a restart.
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
                pref3Editor.putString("Label2", labelL1);
                pref3Editor.apply();

                //Speichert Dimmerzustand oben
                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer1Speicher.edit();
                // DimmerA1 is what the OFF button later copies into DimmerA11, and what the lower
                // bar's release reads for its label.
                prefEditor.putInt("DimmerA1", progress_oben);
                prefEditor.apply();

                //Speichert Dimmerzustand oben im speicher 11 (fuer AN-Button Nutzung)
                if (progress_oben==0)
                {
                    // A nonzero release leaves DimmerA11 alone; only a release at 0 clears it.
                    // Example: after releasing at 0, DimmerA11 is 0, and if DimmerA12 is also 0,
                    // the ON button falls back to 100 for both bars.
                    SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer11Speicher.edit();
                    pref1Editor.putInt("DimmerA11", progress_oben);
                    pref1Editor.apply();
                }

            }

        });

        //Code um seekbar unten (zugehörig zu pflt1_2) zu verwenden
        seekbarpflt1_2 = (SeekBar) findViewById(R.id.seekbarpflt1_2);
        // Seeded from the DimmerA2 value loaded above, before the listener is attached; both
        // branches leave the bar at pflt2status.
        if (pflt2status ==0) {
            seekbarpflt1_2.setProgress(0);
        }
        else {seekbarpflt1_2.setProgress((pflt2status));}

        // Same SRC_IN tint as the upper bar.
        seekbarpflt1_2.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);

        seekbarpflt1_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_unten, boolean fromUser) {
                // Mirrors the upper bar: it only records the value and sends nothing.
                progress_unten = pr_unten;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Mirror of the upper release with the roles swapped: it sends dimmer2, reads DimmerA1
            // for the label, writes DimmerA2, and clears DimmerA12 on a release at 0. Example:
            // releasing at 0 while DimmerA1 holds 70 shows and stores AN, and writes DimmerA2 = 0
            // and DimmerA12 = 0.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                String ipAdresse = textView2.getText().toString().trim();

                //Auslesen der aktuellen Unten-Dimmerdaten
                progress_unten = seekBar.getProgress();
                String dimmer_value_unten = Integer.toString(progress_unten);

                String labelL1 = "";


                if (ipAdresse.length() > 0) {
                    // Sends the level as dimmer2 to the address shown; this is skipped when the
                    // view is empty.
                    new pflanztopf_singlepage_2.HttpRequestAsyncTask_dimmer_unten(ipAdresse, dimmer_value_unten).execute();
                }

                //Dimmerzustand oben auslesen
                int pflt1status = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE)
                        .getInt("DimmerA1", 0);

                // Ändert Label auf "AN" wenn Wert > 0 ist oder obere Werte > 0
                if(progress_unten > 0 || pflt1status > 0)
                {
                    // Example: lower 20 with DimmerA1 = 0 gives AN. The upper bar's saved value
                    // counts here, not its position.
                    labelL1 = "AN";
                    label2.setText(labelL1);
                }

                // Label auf "AUS" setzen, wenn Wert = 0 UND obere Werte = 0
                if (progress_unten==0 && pflt1status==0)
                {
                    labelL1 = "AUS";
                    label2.setText(labelL1);
                }


                //Speichert Label Name
                SharedPreferences labelL1Speicher = getSharedPreferences("LABEL2", Context.MODE_PRIVATE);
                // Written to LABEL2/Label2 in either case. The upper bar and the buttons use the
                // same key, so the last handler to run decides the stored label.
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
                pref3Editor.putString("Label2", labelL1);
                pref3Editor.apply();




                //Speichert Dimmerzustand unten
                SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref2Editor = dimmer2Speicher.edit();
                // DimmerA2 feeds the upper bar's label check and the OFF button's copy into
                // DimmerA12.
                pref2Editor.putInt("DimmerA2",progress_unten);
                pref2Editor.apply();


                //Speichert Dimmerzustand unten im speicher 12 (fuer AN-Button Nutzung)
                if (progress_unten==0) {

                    // A release at 0 clears the level the ON button would restore for the lower
                    // bar.
                    SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer12Speicher.edit();
                    pref1Editor.putInt("DimmerA12", progress_unten);
                    pref1Editor.apply();
                }


            }

        });


        //TIMER1
        Timer1.setOnClickListener(new View.OnClickListener() {
            // A switch's click arrives after the toggle, so isChecked reports the new state. The
            // switch state and label are saved whether or not a request is sent, and the device's
            // reply only appears as a toast.
            @Override
            public void onClick(View v) {

                //IP
                String ipAdresse = textView2.getText().toString().trim();

                //Timerwerte laden
                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
                // The times are read from TIMER1 at click time, so values saved since onCreate are
                // sent even if the text fields were not refreshed.
                String timer1_an = timer11Speicher.getString("Timer1_an", "");
                String timer1_aus = timer11Speicher.getString("Timer1_aus", "");
                String labelL1;

                //TIMERSTATUS
                if (Timer1.isChecked()) {

                    //Switch 1 Wert Speichern
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    // switch21 is the key onCreate reads to restore Timer1.
                    prefEditor.putBoolean("switch21", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        // Passes an and aus. The task hands them to send_Timer1_ON_Request in the
                        // order aus, an, which matches that method's parameters.
                        new pflanztopf_singlepage_2.HttpRequestAsyncTask_Timer1_ON(ipAdresse, timer1_an, timer1_aus).execute();
                    }

                    labelL1 = "AKTIV";
                    label2_Timer1.setText(labelL1);

                    //Speichert Label Name
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label2_T1", labelL1);
                    pref3Editor.apply();

                } else {
                    // The off path sends only this fixed value, as aus=OFF to /timer1stop.
                    String parameterTimer1 = "OFF";

                    //Switch Timer1 Wert Speichern
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch21", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_2.HttpRequestAsyncTask_Timer1_OFF(ipAdresse, parameterTimer1).execute();
                    }

                    labelL1 = "AUS";
                    label2_Timer1.setText(labelL1);

                    //Speichert Label Name
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label2_T1", labelL1);
                    pref3Editor.apply();

                }
            }
        });




        //TIMER2
        Timer2.setOnClickListener(new View.OnClickListener() {
            // Same flow as Timer1, using TIMER2, switch22, LABEL_T2/Label2_T2 and the timer2on and
            // timer2stop paths.
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                //Timerwerte laden
                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
                String timer2_an = timer21Speicher.getString("Timer2_an", "");
                String timer2_aus = timer21Speicher.getString("Timer2_aus", "");
                String labelL2;



                //TIMERSTATUS
                if (Timer2.isChecked()) {

                    //Switch 2 Wert Speichern
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch22", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        // The ON request carries timer2_an and timer2_aus from TIMER2; empty
                        // strings are sent when no times were saved.
                        new pflanztopf_singlepage_2.HttpRequestAsyncTask_Timer2_ON(ipAdresse, timer2_an, timer2_aus).execute();
                    }

                    labelL2 = "AKTIV";
                    label2_Timer2.setText(labelL2);

                    //Speichert Label Name
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label2_T2", labelL2);
                    pref3Editor.apply();

                } else {
                    String parameterTimer2 = "OFF";

                    //Switch Timer2 Wert Speichern
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch22", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_2.HttpRequestAsyncTask_Timer2_OFF(ipAdresse, parameterTimer2).execute();
                    }

                    labelL2 = "AUS";
                    label2_Timer2.setText(labelL2);

                    //Speichert Label Name
                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label2_T2", labelL2);
                    pref3Editor.apply();

                }
            }
        });



        //TIMER3
        Timer3.setOnClickListener(new View.OnClickListener() {
            // Same flow as Timer1, using TIMER3, switch23, LABEL_T3/Label2_T3 and the timer3on and
            // timer3stop paths.
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                //Timerwerte laden
                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
                String timer3_an = timer31Speicher.getString("Timer3_an", "");
                String timer3_aus = timer31Speicher.getString("Timer3_aus", "");
                String labelL3;



                //TIMERSTATUS
                if (Timer3.isChecked()) {

                    //Switch 3 Wert Speichern
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch23", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_2.HttpRequestAsyncTask_Timer3_ON(ipAdresse, timer3_an, timer3_aus).execute();
                    }

                    labelL3 = "AKTIV";
                    label2_Timer3.setText(labelL3);

                    //Speichert Label Name
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label2_T3", labelL3);
                    pref3Editor.apply();

                } else {
                    String parameterTimer3 = "OFF";

                    //Switch Timer3 Wert Speichern
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch23", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_2.HttpRequestAsyncTask_Timer3_OFF(ipAdresse, parameterTimer3).execute();
                    }

                    labelL3 = "AUS";
                    label2_Timer3.setText(labelL3);

                    //Speichert Label Name
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label2_T3", labelL3);
                    pref3Editor.apply();

                }
            }
        });




        //TIMER4
        Timer4.setOnClickListener(new View.OnClickListener() {
            // Same flow as Timer1, using TIMER4, switch24, LABEL_T4/Label2_T4 and the timer4on and
            // timer4stop paths.
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                //Timerwerte laden
                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
                String timer4_an = timer41Speicher.getString("Timer4_an", "");
                String timer4_aus = timer41Speicher.getString("Timer4_aus", "");
                String labelL4;



                //TIMERSTATUS
                if (Timer4.isChecked()) {

                    //Switch 4 Wert Speichern
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch24", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_2.HttpRequestAsyncTask_Timer4_ON(ipAdresse, timer4_an, timer4_aus).execute();
                    }

                    labelL4 = "AKTIV";
                    label2_Timer4.setText(labelL4);

                    //Speichert Label Name
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label2_T4", labelL4);
                    pref3Editor.apply();

                } else {
                    String parameterTimer4 = "OFF";

                    //Switch Timer4 Wert Speichern
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch24", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_2.HttpRequestAsyncTask_Timer4_OFF(ipAdresse, parameterTimer4).execute();
                    }

                    labelL4 = "AUS";
                    label2_Timer4.setText(labelL4);

                    //Speichert Label Name
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label2_T4", labelL4);
                    pref3Editor.apply();

                }
            }
        });


        //Timer_SA
        Timer_sa.setOnClickListener(new View.OnClickListener() {
            // Sunrise switch: the same save-and-request pattern, using SUNRISE, switch_sa2 and
            // LABEL_SA/Label_SA2.
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                //Timerwerte laden
                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                // Switching on sends only ein_morgen and offset_morgen; aus_morgen is shown in a
                // text field but is not passed to the device here.
                String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
                String offset_morgen = timer51Speicher.getString("offset_morgen", "");
                String label_SA;




                //TIMERSTATUS
                if (Timer_sa.isChecked()) {

                    //Switch Timer_sa Wert Speichern
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa2", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        // send_Timer_SA_ON_Request takes offset_morgen first and timer_sa_e
                        // second, and the task passes them in that order.
                        new pflanztopf_singlepage_2.HttpRequestAsyncTask_Timer_SA_ON(ipAdresse, timer_sa_e, offset_morgen).execute();
                    }

                    label_SA = "AKTIV";
                    label_SA2.setText(label_SA);

                    //Speichert Label Name
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA2", label_SA);
                    pref3Editor.apply();

                } else {

                    String parameterTimer_sa = "OFF";

                    //Switch Timer_sa Wert Speichern
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa2", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        // Switching off sends aus=OFF to /timersaoff.
                        new pflanztopf_singlepage_2.HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse, parameterTimer_sa).execute();
                    }

                    label_SA = "AUS";
                    label_SA2.setText(label_SA);

                    //Speichert Label Name
                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_SA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA2", label_SA);
                    pref3Editor.apply();

                }
            }
        });



        //Timer_SU
        Timer_su.setOnClickListener(new View.OnClickListener() {
            // Sunset switch: the same pattern, using SUNRISE, switch_su2 and LABEL_SU/Label_SU2.
            @Override
            public void onClick(View v) {

                String ipAdresse = textView2.getText().toString().trim();

                //Timerwerte laden
                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                // Switching on sends aus_abend and offset_abend; ein_abend is displayed but is not
                // passed here.
                String timer_su_a = timer61Speicher.getString("aus_abend", "");
                String offset_abend = timer61Speicher.getString("offset_abend", "");
                String label_SU;



                //TIMERSTATUS
                if (Timer_su.isChecked()) {

                    //Switch Timer_su Wert Speichern
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su2", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new pflanztopf_singlepage_2.HttpRequestAsyncTask_Timer_SU_ON(ipAdresse, timer_su_a, offset_abend).execute();
                    }

                    label_SU = "AKTIV";
                    label_SU2.setText(label_SU);

                    //Speichert Label Name
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU2", label_SU);
                    pref3Editor.apply();

                } else {

                    String parameterTimer_su = "OFF";

                    //Switch Timer_su Wert Speichern
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su2", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        // Switching off sends aus=OFF to /timersuoff.
                        new pflanztopf_singlepage_2.HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse, parameterTimer_su).execute();
                    }

                    label_SU = "AUS";
                    label_SU2.setText(label_SU);

                    //Speichert Label Name
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_SU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU2", label_SU);
                    pref3Editor.apply();

                }
            }
        });



    }


    /**
     * Handles the ON and OFF buttons. It reads all four DIMMER2 levels fresh on each click, so it
     * sees whatever the bar handlers saved most recently.
     */
    @Override
    public void onClick(View view) {
        //get Value from IP-Adress field
        String ipAdresse = textView2.getText().toString().trim();

        //Dimmerzustand oben auslesen
        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
        int pflt1status = dimmer1Speicher.getInt("DimmerA1", 0);

        //Dimmerzustand oben im Speicher zugehörig zu pflt1_1 auslesen 11 (zur An-SchaltFunktion)
        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
        // DimmerA11 and DimmerA12 are the remembered ON levels. The OFF branch below updates them,
        // and a bar release at 0 clears them.
        int pflt11status = dimmer11Speicher.getInt("DimmerA11", 0);

        //Dimmerzustand unten auslesen
        SharedPreferences dimmer2Speicher = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
        int pflt2status = dimmer2Speicher.getInt("DimmerA2", 0);

        //Dimmerzustand unten im Speicher zugehörig zu pflt1_2 auslesen 12 (zur An-Schaltfunktion)
        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
        int pflt12status = dimmer12Speicher.getInt("DimmerA12", 0);


        String parameterValue;
        String labelL1;
        //Button AN für Pflt2 zeigt beide Pflanztöpfe (Pflt2_1 und Pflt2_2) an
        if (view.getId() == button_pflt2_ein.getId()) {
            parameterValue="ON";

            //Gespeicherte Dimmerzustände zum Einschalten übernehmen
            pflt1status= pflt11status;
            pflt2status= pflt12status;

            // Sends onoff=ON. A non-null reply later replaces the text of label2 through
            // HttpRequestAsyncTask.
            if (ipAdresse.length() > 0) {
                new pflanztopf_singlepage_2.HttpRequestAsyncTask(ipAdresse,parameterValue).execute();
            }


            //Defaultzustand: Wenn Dimmeroberstufe UND Dimmeruntere Stufe AUS ist (=0), dann setze Werte auf 100 bei Knopfdruck
            if (pflt2status==0 & pflt1status==0)
            {
                // Fallback for when nothing was remembered: both levels become 100. On a first ON
                // after install, the unset keys read as 0, so both bars light at 100.
                pflt2status=100;
                pflt1status=100;
                seekbarpflt1_1.setProgress(pflt1status);
                seekbarpflt1_2.setProgress(pflt2status);
            }


            //Wenn der Dimmerzustand oben über 0 ist, dann setze auf Dimmerzustand aus Speicher
            if(pflt1status!=0){
                // A zero level leaves its bar untouched. Example: DimmerA11 = 40 and DimmerA12 = 0
                // move the upper bar to 40, leave the lower bar where it is, and store DimmerA1 =
                // 40 and DimmerA2 = 0.
                seekbarpflt1_1.setProgress(pflt1status);
            }
            //Wenn der Dimmerzustand unten über 0 ist, dann setze auf Dimmerzustand aus Speicher
            if(pflt2status!=0){
                seekbarpflt1_2.setProgress(pflt2status);
            }

            //Label auf "AN" setzen
            labelL1 = "AN";
            // The label is set to AN without waiting for the device, so the stored Label2 is AN
            // even if the request fails.
            label2.setText(labelL1);


            //Speichert Label Name
            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL2", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label2", labelL1);
            pref3Editor.apply();

            // Speichert Dimmerzustand oben
            SharedPreferences dimmer1SpeicherA = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmer1SpeicherA.edit();
            // Saving the restored levels as current lets the next OFF copy them back into
            // DimmerA11 and DimmerA12.
            pref1Editor.putInt("DimmerA1", pflt1status);
            pref1Editor.apply();



            //Speichert Dimmerzustand unten
            SharedPreferences dimmer2SpeicherA = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmer2SpeicherA.edit();
            pref2Editor.putInt("DimmerA2", pflt2status);
            pref2Editor.apply();

        }


        //Button AUS für Pflt2 zeigt beide Pflanztöpfe (Pflt2_1 und Pflt2_2) an
        else if (view.getId() == button_pflt2_aus.getId()) {
            parameterValue="OFF";


            if (ipAdresse.length() > 0) {
                // Sends onoff=OFF. As with ON, a non-null reply replaces the AUS on screen but not
                // the stored label.
                new pflanztopf_singlepage_2.HttpRequestAsyncTask(ipAdresse,parameterValue).execute();
            }

            //Setze Label-Namen auf "AUS"
            labelL1 = "AUS";
            label2.setText(labelL1);

            //Setze Seekbar auf 0
            seekbarpflt1_1.setProgress(0);
            seekbarpflt1_2.setProgress(0);

            // setze Dimmerzustand oben im Speicher_11 auf aktuelle Dimmerzustände
            if (pflt1status != 0) {
                // Remembers the level being switched off. Example: DimmerA1 = 60 and DimmerA11 =
                // 40 make DimmerA11 60 and send changeoben=60. If DimmerA1 is already 0, the old
                // 40 is kept and sent.
                pflt11status = pflt1status;
            }
            if (ipAdresse.length() > 0) {
                String pflt1status_str = Integer.toString(pflt11status);
                System.out.println(pflt1status_str);
                // changeoben carries the level that ON will restore, so the device receives it
                // too; the task shows no reply.
                new pflanztopf_singlepage_2.HttpRequestAsyncTask_changeoben(ipAdresse,pflt1status_str).execute();
            }
            // setze Dimmerzustand unten im Speicher_12 auf aktuelle Dimmerzustände
            if (pflt2status != 0) {
                // Same rule for the lower level: a nonzero DimmerA2 replaces DimmerA12 before it
                // is sent as changeunten.
                pflt12status = pflt2status;
            }
            if (ipAdresse.length() > 0) {
                String pflt2status_str = Integer.toString(pflt12status);
                System.out.println(pflt2status_str);
                new pflanztopf_singlepage_2.HttpRequestAsyncTask_changeunten(ipAdresse,pflt2status_str).execute();
            }


            //Speichere die neuen Dimmerstufen 0 im Speicher
            pflt1status = 0;
            pflt2status = 0;

            //Speichert Label Name
            SharedPreferences labelL1Speicher = getSharedPreferences("LABEL2", Context.MODE_PRIVATE);
            // Label2 becomes AUS whether or not the device answered.
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label2", labelL1);
            pref3Editor.apply();

            //Speichert Dimmerzustand oben in pflt1_1 Speicher11
            SharedPreferences dimmer1Speicher11 = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref5Editor = dimmer1Speicher11.edit();
            // DimmerA11 and DimmerA12 keep the copied levels, so the next ON can restore them.
            pref5Editor.putInt("DimmerA11", pflt11status);
            pref5Editor.apply();

            //Speichert Dimmerzustand unten in pflt1_2 Speicher 12
            SharedPreferences dimmer2Speicher11 = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref4Editor = dimmer2Speicher11.edit();
            pref4Editor.putInt("DimmerA12", pflt12status);
            pref4Editor.apply();

            // Speichert Dimmerzustand oben
            SharedPreferences dimmer1SpeicherA = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref1Editor = dimmer1SpeicherA.edit();
            // DimmerA1 and DimmerA2 become 0, matching the bars set to 0 above.
            pref1Editor.putInt("DimmerA1", pflt1status);
            pref1Editor.apply();



            //Speichert Dimmerzustand unten
            SharedPreferences dimmer2SpeicherA = getSharedPreferences("DIMMER2", Context.MODE_PRIVATE);
            SharedPreferences.Editor pref2Editor = dimmer2SpeicherA.edit();
            pref2Editor.putInt("DimmerA2", pflt2status);
            pref2Editor.apply();

        }
    }


//////////////////////////////////////////////////
//////////////////////////////////////////////////       HELLIGKEITSSEEKBAR Änderungen / Anfragen
/// ////////////////////////////////////////////////
    ///////////////////////////////////////////////

    //Seekbar Oben
    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {

        /**
         * Sends one upper level from a background thread. doInBackground ignores its varargs and
         * uses the values given to the constructor. There is no onPostExecute override, so the
         * user gets no message either way.
         */
        private String requestReply_1, ipAdresse;
        private String  dimmer_value_oben;

        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;
        }

        @Override
        protected String doInBackground(String... params) {
            //get the reply on HTTP GET
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);
            return null;
        }

    }

    //Seekbar Unten
    private class HttpRequestAsyncTask_dimmer_unten extends AsyncTask<String, Void, String> {

        /**
         * Lower-level counterpart of the task above, calling sendrequestdimmerunten. A failed
         * request gives no message, and DIMMER2 already holds the new level.
         */
        private String requestReply_2, ipAdresse;
        private String  dimmer_value_unten;

        public HttpRequestAsyncTask_dimmer_unten(String ipAdresse, String dimmer_value_unten) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_unten = dimmer_value_unten;
        }

        @Override
        protected String doInBackground(String... params) {
            //get the reply on HTTP GET
            requestReply_2 = sendrequestdimmerunten(dimmer_value_unten, ipAdresse);
            return null;
        }

    }

//////////////////////////////////////////////////
//////////////////////////////////////////////////       ZEITSCHALTUHR////////////////////////////
/// ////////////////////////////////////////////////
/////////////////////////////////////////////////

    // "MAIN" Threads für Timer1 RUN bzw OFF
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Sends Timer1's on and off times. The reply is stored in doInBackground and read in
         * onPostExecute, which AsyncTask runs on the UI thread after doInBackground returns.
         */
        private String requestReply_Timer1_ON, ipAdresse;
        private String timer1_an,timer1_aus;

        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus) {
            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;




        }

        @Override
        protected Void doInBackground(Void... params) {
            //get the reply on HTTP GET
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus,timer1_an,ipAdresse);



            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // The reply is either the device's text or, from the send method's catch blocks, an
            // exception message. A null message makes the toast read Timer 1 ist null.
            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();

        }
    }
    private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Off counterpart for Timer1; parameterTimer1 is the OFF value from the switch handler.
         */
        private String requestReply_Timer1_OFF, ipAdresse;
        private String parameterTimer1;

        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse, String parameterTimer1) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer1 = parameterTimer1;
        }


        @Override
        protected Void doInBackground(Void... params) {
            //get the reply on HTTP GET
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);



            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Same reply handling as the ON task: the toast shows either the device's text or an
            // exception message.
            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();

        }
    }


    // "MAIN" Threads für Timer2 RUN bzw OFF
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Timer2 version of the ON task, passing timer2_aus, timer2_an and the address to
         * send_Timer2_ON_Request.
         */
        private String requestReply_Timer2_ON, ipAdresse;
        private String timer2_an,timer2_aus;

        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse, String timer2_an, String timer2_aus) {
            this.ipAdresse = ipAdresse;
            this.timer2_an = timer2_an;
            this.timer2_aus = timer2_aus;




        }

        @Override
        protected Void doInBackground(Void... params) {
            //get the reply on HTTP GET
            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus,timer2_an,ipAdresse);



            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();

        }
    }
    private class HttpRequestAsyncTask_Timer2_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Timer2 off task; it sends the fixed OFF value through send_Timer2_OFF_Request.
         */
        private String requestReply_Timer2_OFF, ipAdresse;
        private String parameterTimer2;

        public HttpRequestAsyncTask_Timer2_OFF(String ipAdresse, String parameterTimer2) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer2 = parameterTimer2;
        }


        @Override
        protected Void doInBackground(Void... params) {
            //get the reply on HTTP GET
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);



            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();

        }
    }


    // "MAIN" Threads für Timer3 RUN bzw OFF
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Timer3 version of the ON task, with the same field roles as the Timer1 task.
         */
        private String requestReply_Timer3_ON, ipAdresse;
        private String timer3_an,timer3_aus;

        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse, String timer3_an, String timer3_aus) {
            this.ipAdresse = ipAdresse;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;




        }

        @Override
        protected Void doInBackground(Void... params) {
            //get the reply on HTTP GET
            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus,timer3_an,ipAdresse);



            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();

        }
    }
    private class HttpRequestAsyncTask_Timer3_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Timer3 off task; it toasts the reply with the prefix Timer 3 ist.
         */
        private String requestReply_Timer3_OFF, ipAdresse;
        private String parameterTimer3;

        public HttpRequestAsyncTask_Timer3_OFF(String ipAdresse, String parameterTimer3) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer3 = parameterTimer3;
        }


        @Override
        protected Void doInBackground(Void... params) {
            //get the reply on HTTP GET
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);



            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 3 ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();

        }
    }


    // "MAIN" Threads für Timer4 RUN bzw OFF
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Timer4 version of the ON task, with the same field roles as the Timer1 task.
         */
        private String requestReply_Timer4_ON, ipAdresse;
        private String timer4_an,timer4_aus;

        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse, String timer4_an, String timer4_aus) {
            this.ipAdresse = ipAdresse;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;




        }

        @Override
        protected Void doInBackground(Void... params) {
            //get the reply on HTTP GET
            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus,timer4_an,ipAdresse);



            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();

        }
    }
    private class HttpRequestAsyncTask_Timer4_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Timer4 off task; it toasts the reply with the prefix Timer 4 ist.
         */
        private String requestReply_Timer4_OFF, ipAdresse;
        private String parameterTimer4;

        public HttpRequestAsyncTask_Timer4_OFF(String ipAdresse, String parameterTimer4) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer4 = parameterTimer4;
        }


        @Override
        protected Void doInBackground(Void... params) {
            //get the reply on HTTP GET
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);



            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_2.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();

        }
    }


    // "MAIN" Threads für Sonnenaufgang RUN bzw OFF
    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Sunrise ON task. doInBackground passes offset_morgen first, which matches
         * send_Timer_SA_ON_Request's parameter order.
         */
        private String requestReply_Timer_SA_ON, ipAdresse;
        private String timer_sa_e, offset_morgen;

        public HttpRequestAsyncTask_Timer_SA_ON(String ipAdresse, String timer_sa_e, String offset_morgen) {
            this.ipAdresse = ipAdresse;
            this.timer_sa_e = timer_sa_e;
            this.offset_morgen = offset_morgen;




        }

        @Override
        protected Void doInBackground(Void... params) {
            //get the reply on HTTP GET
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen,timer_sa_e,ipAdresse);



            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // The toast uses the prefix Sonnenaufgang ist, and the reply may be an exception
            // message.
            Toast.makeText(pflanztopf_singlepage_2.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();

        }
    }
    private class HttpRequestAsyncTask_Timer_SA_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Sunrise off task; it sends the fixed OFF value to /timersaoff.
         */
        private String requestReply_Timer_SA_OFF, ipAdresse;
        private String parameterTimer_sa;

        public HttpRequestAsyncTask_Timer_SA_OFF(String ipAdresse, String parameterTimer_sa) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_sa = parameterTimer_sa;
        }


        @Override
        protected Void doInBackground(Void... params) {
            //get the reply on HTTP GET
            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);



            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_2.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();

        }
    }


    // "MAIN" Threads für Sonnenuntergang RUN bzw OFF
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Sunset ON task. timer_su_a holds aus_abend from the handler and goes into
         * send_Timer_SU_ON_Request's timer_sa_a parameter.
         */
        private String requestReply_Timer_SU_ON, ipAdresse;
        private String timer_su_a, offset_abend;

        public HttpRequestAsyncTask_Timer_SU_ON(String ipAdresse, String timer_su_a, String offset_abend) {
            this.ipAdresse = ipAdresse;
            this.timer_su_a = timer_su_a;
            this.offset_abend = offset_abend;




        }

        @Override
        protected Void doInBackground(Void... params) {
            //get the reply on HTTP GET
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend,timer_su_a,ipAdresse);



            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_2.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();

        }
    }
    private class HttpRequestAsyncTask_Timer_SU_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Sunset off task; it sends OFF to /timersuoff.
         */
        private String requestReply_Timer_SU_OFF, ipAdresse;
        private String parameterTimer_su;

        public HttpRequestAsyncTask_Timer_SU_OFF(String ipAdresse, String parameterTimer_su) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_su = parameterTimer_su;
        }


        @Override
        protected Void doInBackground(Void... params) {
            //get the reply on HTTP GET
            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);



            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            Toast.makeText(pflanztopf_singlepage_2.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();

        }
    }
//////////////////////////////////////////////////
//////////////////////////////////////////////////       AN/AUs Buttons
/// ////////////////////////////////////////////////
    ///////////////////////////////////////////////

    /*
                 * private class for HTTP GET request from button
                 */
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {

        /**
         * Task for the ON and OFF buttons. Unlike the other send methods, sendRequest returns null
         * on failure, which onPostExecute uses to tell a lost connection apart from a reply.
         */
        private String requestReply, ipAdresse;
        private String parameterValue;

        public HttpRequestAsyncTask(String ipAdresse, String parameterValue) {
            this.ipAdresse = ipAdresse;
            this.parameterValue = parameterValue;
        }

        @Override
        protected String doInBackground(String... params) {
            //get the reply on HTTP GET
            requestReply = sendRequest(ipAdresse, parameterValue);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // On null, the toast says Keine Verbindung and label2 keeps the AN or AUS set by
            // onClick. Otherwise label2 shows the raw reply, which is not saved to LABEL2.
            if (requestReply == null) {
                Toast.makeText(pflanztopf_singlepage_2.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }
            //make a toast with ON/OFF
            Toast.makeText(pflanztopf_singlepage_2.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();

            //set text on label to ON/OFF
            label2.setText(requestReply);
        }
    }


//////////////////////////////////////////////////
//////////////////////////////////////////////////       CHANGESEEKBAR
/// ////////////////////////////////////////////////
    ///////////////////////////////////////////////


    private class HttpRequestAsyncTask_changeunten extends AsyncTask<String, Void, String> {

        /**
         * Sends the remembered lower level from the OFF branch. onPostExecute is empty, so neither
         * success nor failure is shown.
         */
        private String requestReply_c2, ipAdresse;
        private String pflt2status_str;

        public HttpRequestAsyncTask_changeunten(String ipAdresse, String pflt2status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt2status_str = pflt2status_str;
        }

        @Override
        protected String doInBackground(String... params) {
            //get the reply on HTTP GET
            requestReply_c2 = sendRequest_changeunten(ipAdresse, pflt2status_str);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }
    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String> {

        /**
         * Upper counterpart of the task above; it sends the remembered upper level as changeoben.
         */
        private String requestReply_c1, ipAdresse;
        private String pflt1status_str;

        public HttpRequestAsyncTask_changeoben(String ipAdresse, String pflt1status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt1status_str = pflt1status_str;
        }

        @Override
        protected String doInBackground(String... params) {
            //get the reply on HTTP GET
            requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }






//////////////////////////////////////////////////
//////////////////////////////////////////////////       GET REQUESTS
/// ////////////////////////////////////////////////
    ///////////////////////////////////////////////


    //Check if light on or off and send request and recieve response

    public String sendRequest_seekbar(String own_ipAdress, String ip2) {
        // Asks the device at ip2 for its levels and sends this phone's dotted address as the
        // seekbar parameter. On failure it returns the exception's message, which
        // HttpRequestAsyncTask_seekbar rejects unless it has the two-number form.
        BasicHttpParams params = new BasicHttpParams();
        // Both timeouts are in milliseconds: 2000 ms to connect and 2000 ms of silence while
        // reading. An unreachable device therefore fails after roughly two seconds rather than
        // hanging.
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        // The request path is /seekbar?seekbar= followed by the phone's dotted address, built by
        // plain string concatenation with no encoding.
        try {

            // Set URL to call
            URI website = new URI("http://" + ip2 + "/seekbar?" + "seekbar" + "=" + own_ipAdress);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            //Log response
            Log.d("Pflanztopf_main", "http://" + ip2 + "/seekbar?" + "=" + own_ipAdress);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            // readLine drops line breaks, so a body with 40 and 80 on separate lines arrives as
            // 4080, which the seekbar parse does not accept. The two levels must be separated by
            // some non-digit character.
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


        } catch (ClientProtocolException e) {
            // Errors become the return value instead of propagating, so doInBackground gets a
            // value back rather than an exception; getMessage itself can be null.
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            // Shutting down the connection manager in finally releases the connection whether the
            // request succeeded or threw.
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Sends onoff=ON or onoff=OFF. Any caught exception yields null, which HttpRequestAsyncTask
     * checks for. A successful request with an empty body yields an empty string instead.
     */
    public String sendRequest(String ipAdresse, String parameterValue) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        // Example: ON requests /onoff?onoff=ON on the device.
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/onoff?" + "onoff" + "=" + parameterValue);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            //Log response
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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


    /*
                                                //send request for seekbar (dimmer)
                                     */
    public String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse) {
        // Sends the upper level. dimmer_value_oben is the bar's progress as decimal text.
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        // Example: progress 55 requests /dimmer1?dimmer1=55. On failure the exception message is
        // returned, but the calling task does not show it.
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/dimmer1?" + "dimmer1" + "=" + dimmer_value_oben);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            //Log response
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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
     * Lower-level twin of sendrequestdimmeroben, using the dimmer2 path and parameter.
     */
    public String sendrequestdimmerunten(String dimmer_value_unten, String ipAdresse) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        // Example: progress 0 requests /dimmer2?dimmer2=0.
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/dimmer2?" + "dimmer2" + "=" + dimmer_value_unten);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            //Log response
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_unten);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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


    /*
                                                //send request / receive for timer
                                   */

    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {
        // Puts both times into one query value. There is no & between the parts, so a standard
        // query parser sees a single timer1on parameter whose value contains both times and the
        // marker text.
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        // Example: Timer1_an 0800 and Timer1_aus 2000 request
        // /timer1on?timer1on=0800timerONtimer1off=2000timerOFF. A space in either value makes the
        // URI constructor throw URISyntaxException, and its message is returned.
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/timer1on?" + "timer1on" + "=" + timer1_an + "timerON" +"timer1off"+ "=" +timer1_aus+ "timerOFF");

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            //Log response
            Log.d("Timer1", "http://" + ipAdresse + "/timer1on?" + "timer1on" + "=" + timer1_an + "timerON" +"timer1off"+ "=" +timer1_aus+ "timerOFF");


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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
     * Stops Timer1 on the device by sending the switch handler's OFF value.
     */
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        // Example: the request path is /timer1stop?aus=OFF.
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/timer1stop?" + "aus" + "=" + parameterTimer1);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            //Log response
            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop?" + "aus" + "=" + parameterTimer1);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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
     * Timer2 version of the on request. Its URL ends with the literal timer2OFF, where Timer1's
     * ends with timerOFF.
     */
    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        // Example: times 0800 and 2000 request
        // /timer2on?timer2on=0800timerONtimer2off=2000timer2OFF.
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/timer2on?" + "timer2on" + "=" + timer2_an + "timerON" +"timer2off"+ "=" +timer2_aus+ "timer2OFF");

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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
     * Timer2 stop request: /timer2stop?aus=OFF.
     */
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/timer2stop?" + "aus" + "=" + parameterTimer2);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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
     * Timer3 on request, with the same layout as Timer2 but using timer3on, timer3off and the
     * closing literal timer3OFF.
     */
    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/timer3on?" + "timer3on" + "=" + timer3_an + "timerON" +"timer3off"+ "=" +timer3_aus+ "timer3OFF");

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);




            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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
     * Timer3 stop request: /timer3stop?aus=OFF.
     */
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/timer3stop?" + "aus" + "=" + parameterTimer3);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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
     * Timer4 on request, with the same layout using timer4on, timer4off and timer4OFF.
     */
    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/timer4on?" + "timer4on" + "=" + timer4_an + "timerON" +"timer4off"+ "=" +timer4_aus+ "timer4OFF");

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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
     * Timer4 stop request: /timer4stop?aus=OFF.
     */
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/timer4stop?" + "aus" + "=" + parameterTimer4);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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
     * Sunrise on request: the switch-on time and offset_morgen sit in one timersaon value,
     * separated by the marker timerON.
     */
    public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        // Example: ein_morgen 0600 and offset_morgen 15 request
        // /timersaon?timersaon=0600timerON15. If both saved values are empty, only timerON
        // remains.
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/timersaon?" + "timersaon" + "=" + timer_sa_e + "timerON" + offset_morgen);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            //Log response
            Log.d("Timer1", "http://" + ipAdresse + "/timersaon?" + "timersaon" + "=" + timer_sa_e + "timerON" + offset_morgen);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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
     * Sunrise stop request: /timersaoff?aus=OFF.
     */
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/timersaoff?" + "aus" + "=" + parameterTimer_sa);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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
     * Sunset on request. timer_sa_a receives the aus_abend value, which goes in front of timerON,
     * with offset_abend after it.
     */
    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        // Example: aus_abend 2200 and offset_abend 30 request /timersuon?timersuon=2200timerON30.
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/timersuon?" + "timersuon" + "=" + timer_sa_a + "timerON" +offset_abend);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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
     * Sunset stop request: /timersuoff?aus=OFF.
     */
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/timersuoff?" + "aus" + "=" + parameterTimer_su);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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


/////////////

    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {
        // Sends the remembered upper level from the OFF branch as changeoben, for example
        // /changeoben?changeoben=60. The reply or error text goes to a task that shows nothing.
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/changeoben?" + "changeoben" + "=" + pflt1status_str);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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
     * Lower counterpart: /changeunten?changeunten= followed by the remembered lower level, for
     * example 0 when nothing was remembered.
     */
    public String sendRequest_changeunten(String ipAdresse, String pflt2status_str) {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        String serverResponse = "";
        String result = "";

        HttpClient httpclient = new DefaultHttpClient(params);
        try {

            // Set URL to call
            URI website = new URI("http://" + ipAdresse + "/changeunten?" + "changeunten" + "=" + pflt2status_str);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            //Execute HTTP GET request and recieve response
            HttpResponse response = httpclient.execute(getRequest);
            //store response in inputsteam
            InputStream inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            //append resopnse if available
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            serverResponse = result;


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

    ///////////////////////////////////////////////////////




    //Seekbar für dimmen
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {

        /**
         * Started from onCreate only when an address exists. Its result decides whether the screen
         * stays open. On success it replaces the bar positions restored from DIMMER2 with the
         * device's levels.
         */
        private String requestReply_change, ip2, own_ipAddress;

        public HttpRequestAsyncTask_seekbar(String ip2, String own_ipAddress) {
            this.ip2 = ip2;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... params) {
            //get the reply on HTTP GET
            requestReply_change = sendRequest_seekbar(own_ipAddress, ip2);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            String changevalues = requestReply_change;
            // The reply is read as two levels only when it is two runs of digits with non-digits
            // between them. Any other reply, a null reply or an exception message included, ends
            // the screen.
            if (changevalues != null && changevalues.matches("\\d+\\D+\\d+")) {
                // Example: the reply "40, 80" gives change = 40 and change2 = 80, and "100, 100"
                // gives 100 and 100.
                String change_str = changevalues.replaceAll("\\D.*$", "");
                // The first replaceAll cuts everything from the first non-digit onward, leaving
                // the first number. This one removes the first number and the non-digits after it,
                // leaving the second.
                String change2_str = changevalues.replaceAll("^\\d+\\D+", "");
                // The regex guarantees that both strings contain only digits, so valueOf can throw
                // only if a run is too long for an int.
                int change = Integer.valueOf(change_str.toString());
                int change2 = Integer.valueOf(change2_str.toString());
                System.out.println(change);
                System.out.println(change2);
                // The device levels go into the fields, not into DIMMER2. The stored DimmerA1 and
                // DimmerA2 stay as they were until a bar is released or a button is pressed.
                pflt11status = change;
                pflt12status = change2;

                // onPostExecute already runs on the UI thread, so post only defers the move to a
                // later pass of the message loop. setProgress keeps values within the bar's range,
                // so a reply above the maximum shows as a full bar.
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
                // finish only requests that the activity close, so the toast below is still
                // created and shown.
                finish();
                //Activity beenden, wenn keine Verbindung existiert
                Toast.makeText(pflanztopf_singlepage_2.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();

            }
        }

    }



    //Wenn Timer Daten geändert wurden, müssen diese auch an der richtigen Stelle auf der Seite dargestellt werden
    @Override
    public void onRestart() {
        // Runs when the activity returns to the front after being stopped, for example when a
        // screen started from the menu is closed. Only the six pairs of timer fields are reloaded;
        // switches, labels, bars and the address keep what onCreate set, and no request is sent.
        super.onRestart();


        //Timer Speicher der Pflanztöpfe laden (Zeitschaltuhr)

        // Speicher Timer1
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
        String timer1_an = timer11Speicher.getString("Timer1_an", "");
        String timer1_aus = timer11Speicher.getString("Timer1_aus", "");

        // Speicher Tiemr2
        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an", "");
        String timer2_aus = timer21Speicher.getString("Timer2_aus", "");

        // Speicher Timer3
        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3", Context.MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an", "");
        String timer3_aus = timer31Speicher.getString("Timer3_aus", "");

        // Speicher Timer4
        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an", "");
        String timer4_aus = timer41Speicher.getString("Timer4_aus", "");

        // Speicher Timer_sa
        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_sa_e = timer51Speicher.getString("ein_morgen", "");
        String timer_sa_a = timer51Speicher.getString("aus_morgen", "");

        // Speicher Timer_su
        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend", "");
        String timer_su_a = timer61Speicher.getString("aus_abend", "");



        //Timer Textfelder laden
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


///////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////       NAVIGATION
/// ///////////////////////////////////////////////////////////////
    //ToolBar erstellen
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the startseite_1 menu; returning true makes it visible.
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        return true;
    }

    //Button-Funktionen
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Aktionsleiste ID
        if (item.getItemId() == android.R.id.home) {
            // The home arrow enabled in onCreate closes this screen. The switch below then falls
            // through to its default case for the home id.
            finish();
        }

        switch (item.getItemId()) {
            case R.id.navigation_item_1_1:
                // Returning from the started screen brings this activity back through onRestart,
                // which reloads the timer fields.
                Intent zeitschaltuhrIntent = (new Intent(this, Zeitschaltuhr.class));
                startActivity(zeitschaltuhrIntent);
                return true;
            case R.id.navigation_item_1_2:
                Intent sonnenaufgangIntent = (new Intent(this, sonnenaufgang.class));
                startActivity(sonnenaufgangIntent);
                return true;
            default:
                // Any other item, including the home id, goes to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
