/*
 * Lets the user switch a summer-time setting on or off for up to five plant pots and five lamps,
 * and keeps the Switch position in the SWITCH_Sommer preferences. onCreate reads the ten device
 * addresses once from the Pflanztopf and Cannalampe preference files, restores the Switch, and
 * attaches a click listener. Each click first saves the new state, then starts one AsyncTask for
 * every non-empty address, passing the text 1 or 0. Each task calls its own send_*_Request method
 * on a background thread. That method sends an HTTP GET to the device's /sommer path, and the task
 * then shows the reply or the error message in a Toast on the main thread.
 */
package norlerex.deko_v1_0_0_test;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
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
 * Apart from the Switch, the only input is the Up button. No network state is kept between clicks,
 * because every send method builds its own HttpClient and shuts it down again.
 */
public class sommerzeit extends AppCompatActivity {

    //Switch defienieren
    Switch Sommerzeit;

    //TextView defienieren
    TextView sommer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById runs, otherwise the lookup of
        // switch_sommerzeit finds no view and the later setChecked call fails.
        setContentView(R.layout.activity_sommerzeit);

        //der button in oben linken eke wird zurück taste
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Together with onOptionsItemSelected, this makes the Up arrow act as a back button. A
        // press arrives there as android.R.id.home and closes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Switch
        Sommerzeit= (Switch) findViewById(R.id.switch_sommerzeit);

        //shared-pref herlohlen um ip adressen zu bekommen
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        // The ten addresses are read once here and captured by the listener. An address changed
        // elsewhere while this screen is open is therefore not seen until the activity is created
        // again. A missing key yields the empty string, which the listener treats as an unused
        // slot.
        String ip_a1 = sharedPref.getString("ip_Pfl1","");
        String ip_a2 = sharedPref.getString("ip_Pfl2","");
        String ip_a3 = sharedPref.getString("ip_Pfl3","");
        String ip_a4 = sharedPref.getString("ip_Pfl4","");
        String ip_a5 = sharedPref.getString("ip_Pfl5","");

        // The same local is pointed at the second preference file. The five pot addresses were
        // already copied into their own strings, so rebinding it loses nothing.
        sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        String ip_b1 = sharedPref.getString("ip_Cala1","");
        String ip_b2 = sharedPref.getString("ip_Cala2","");
        String ip_b3 = sharedPref.getString("ip_Cala3","");
        String ip_b4 = sharedPref.getString("ip_Cala4","");
        String ip_b5 = sharedPref.getString("ip_Cala5","");

        //Switch bekommen beim erstellen der Activity den gespeicherten Wert
        SharedPreferences Switch1= getSharedPreferences("SWITCH_Sommer", MODE_PRIVATE);
        // Defaults to false when nothing has been saved yet, so the first visit shows the Switch
        // off, meaning winter time.
        boolean switch1 = Switch1.getBoolean("switch_sommer", false);
        // setChecked runs before the listener is attached, and the listener reacts to clicks
        // rather than to state changes. Restoring the saved state therefore sends nothing to any
        // device.
        Sommerzeit.setChecked(switch1);

        //ClickListiner für Switch
        Sommerzeit.setOnClickListener(new View.OnClickListener() {
            // By the time onClick runs, the Switch has already toggled, so isChecked returns the
            // state the user just chose. For example, tapping a Switch that was off makes
            // isChecked true and takes the branch that sends 1.
            @Override
            public void onClick(View v) {
                //mit switch entscheiden ob Sommerzeit an oder wieder Winterzeit sein soll
                if(Sommerzeit.isChecked()){

                    //ist der Switch an so wird die summerzeit aktiviert
                    //wert wird gespeichert
                    SharedPreferences Switch1= getSharedPreferences("SWITCH_Sommer", MODE_PRIVATE);
                    // The state is saved before any request starts and regardless of what the
                    // devices answer. The stored Switch can show summer time even if no device was
                    // reachable.
                    SharedPreferences.Editor prefEditor1 = Switch1.edit();
                    prefEditor1.putBoolean("switch_sommer",true);
                    // apply changes the in-memory preferences at once and writes to disk in the
                    // background. A later read in this process already sees true.
                    prefEditor1.apply();

                    // Passed as text and appended unchanged to the query string, which gives
                    // sommer=1.
                    String on = "1";

                    //je nach verfügbarkeit der Pflanztöpfe oder der Cannalampen wird die Sommerzeit mit 1 an die geräte gesendet
                    //es können bis zu 5 Pflanztöpfe gleichzeitig verwendet werden
                    //Ebenso können auch bis zu 5 Cannalampen verwendet werden
                    //alle Pflanztöpfe und Cannalampen werden mit unterschidlichen nummer bezeichnet
                    //mithilfe der Nummer können die geräte verwaltet werden

                    if(ip_a1.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_A1_an(ip_a1,on).execute();
                    // Each slot is checked on its own, so gaps are allowed. With only pot 1 and
                    // pot 3 configured, two tasks start and slots 2, 4 and 5 are skipped. A fresh
                    // task object is created per click because an AsyncTask instance can be
                    // executed only once.
                    if(ip_a2.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_A2_an(ip_a2,on).execute();
                    if(ip_a3.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_A3_an(ip_a3,on).execute();
                    if(ip_a4.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_A4_an(ip_a4,on).execute();
                    if(ip_a5.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_A5_an(ip_a5,on).execute();

                    // The lamp tasks are queued after the pot tasks. On current Android versions,
                    // execute() runs AsyncTasks one at a time on a shared background thread, so
                    // the requests go out in this order. A device that never answers the
                    // connection attempt delays all later ones. Ten such addresses need up to
                    // about 20 seconds of connect timeouts (10 × 2000 ms) before the last Toast
                    // appears.
                    if(ip_b1.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_B1_an(ip_b1,on).execute();
                    if(ip_b2.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_B2_an(ip_b2,on).execute();
                    if(ip_b3.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_B3_an(ip_b3,on).execute();
                    if(ip_b4.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_B4_an(ip_b4,on).execute();
                    if(ip_b5.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_B5_an(ip_b5,on).execute();

                }else{

                    //ist der Switch aus so wird die winterzeit aktiviert
                    //wert wird gespeichert
                    SharedPreferences Switch1= getSharedPreferences("SWITCH_Sommer", MODE_PRIVATE);
                    // Mirror of the summer branch: false is stored before the requests start, so
                    // reopening the screen shows the Switch off whatever the devices replied.
                    SharedPreferences.Editor prefEditor1 = Switch1.edit();
                    prefEditor1.putBoolean("switch_sommer",false);
                    prefEditor1.apply();

                    // Yields sommer=0 in the query. Both branches call the same /sommer path and
                    // differ only in this value.
                    String off = "0";

                    //je nach verfügbarkeit der Pflanztöpfe oder der Cannalampen wird die Sommerzeit mit 0 an die geräte gesendet
                    //es können bis zu 5 Pflanztöpfe gleichzeitig verwendet werden
                    //Ebenso können auch bis zu 5 Cannalampen verwendet werden
                    //alle Pflanztöpfe und Cannalampen werden mit unterschidlichen nummer bezeichnet
                    //mithilfe der Nummer können die geräte verwaltet werden

                    if(ip_a1.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_A1_aus(ip_a1,off).execute();
                    if(ip_a2.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_A2_aus(ip_a2,off).execute();
                    if(ip_a3.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_A3_aus(ip_a3,off).execute();
                    if(ip_a4.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_A4_aus(ip_a4,off).execute();
                    if(ip_a5.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_A5_aus(ip_a5,off).execute();

                    // Each pot and lamp slot has its own task class and send method, so lamp slot
                    // 4 always goes through the B4 pair. Another device slot would need a new
                    // preference key, a new check in both branches, a new task class and a new
                    // send method.
                    if(ip_b1.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_B1_aus(ip_b1,off).execute();
                    if(ip_b2.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_B2_aus(ip_b2,off).execute();
                    if(ip_b3.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_B3_aus(ip_b3,off).execute();
                    if(ip_b4.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_B4_aus(ip_b4,off).execute();
                    if(ip_b5.length() > 0)
                        new HttpRequestAsyncTask_Sommerzeit_B5_aus(ip_b5,off).execute();

                }
            }
        });
    }

    /**
     * Runs on the background thread of HttpRequestAsyncTask_Sommerzeit_A1_an and blocks until the
     * reply is read or a timeout or error ends the request. The result is either the reply body
     * joined into one string or the message of the caught exception. Both come back as the same
     * plain String.
     */
    public String send_A1_ON_Request(String on , String ip_a1){
        //eine hhtp get request an den Pflanztopf wird gesendet
        //Die Sommerzeit wird auf 1 gesetzt
        //Die antwort des Pflanztopes wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        // The same 2000 ms serves as the connection timeout and as the socket read timeout. The
        // read timeout applies to each blocking read, so a device that sends data slowly can keep
        // the call open longer than 2 seconds in total.
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = null;
        URI website;
        String responseText = "";
        try
        {
            // Here the client is created inside the try, which is why the finally block checks it
            // for null before shutting it down.
            httpclient = new DefaultHttpClient(httpParameters);
            // With on equal to 1, the URI has the scheme http, the stored address as host, the
            // path /sommer and the query sommer=1. A stored value containing a space or another
            // character not allowed in a URI makes this constructor throw URISyntaxException,
            // whose message then becomes the result.
            website = new URI("http://" + ip_a1 + "/sommer?sommer="+on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // Logs the full request URL under the tag Sommer. Of the send methods, only the A1 and
            // A2 ones log.
            Log.d("Sommer","http://" + ip_a1 + "/sommer?sommer="+on);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            // readLine strips line terminators, so a reply of the two lines OK and 1 comes back as
            // OK1.
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            // The exception message replaces any text already read. A read timeout after some
            // lines therefore returns only the message.
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        finally
        {
            // Shuts down the connection manager whether the request succeeded or failed. That
            // releases the socket, since each call builds a fresh client that nothing else reuses.
            if (httpclient != null)
                httpclient.getConnectionManager().shutdown();
        }
        // The calling task stores this value and shows it in its Toast. Nothing in this class
        // parses it.
        return responseText;
    }

    /**
     * Same request as send_A1_ON_Request, called only by HttpRequestAsyncTask_Sommerzeit_A1_aus
     * with 0. The ON and OFF methods share every step, so the value passed in decides the mode,
     * not the method name.
     */
    public String send_A1_OFF_Request(String off , String ip_a1){
        //eine hhtp get request an den Pflanztopf wird gesendet
        //Die Sommerzeit wird auf 0 gesetzt
        //Die antwort des Pflanztopes wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        // The client is built before the try, so the finally block can call shutdown without a
        // null check. Every send method except send_A1_ON_Request uses this layout.
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            // With off equal to 0, the query becomes sommer=0.
            website = new URI("http://" + ip_a1 + "/sommer?sommer="+off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Sommer","http://" + ip_a1 + "/sommer?sommer="+off);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Called from HttpRequestAsyncTask_Sommerzeit_A2_an with the address from the ip_Pfl2 key.
     * Apart from that address, it is identical to the A1 version, so any change to the request
     * format has to be repeated in all twenty send methods to keep every device in step.
     */
    public String send_A2_ON_Request(String on , String ip_a2){
        //eine hhtp get request an den Pflanztopf wird gesendet
        //Die Sommerzeit wird auf 1 gesetzt
        //Die antwort des Pflanztopes wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        // With both timeouts at 2000 ms, a device that accepts the connection but never answers
        // ends the call after about 2 seconds. The timeout exception's message then becomes the
        // result.
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_a2 + "/sommer?sommer="+on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // Second and last pot whose request URL is written to the log.
            Log.d("Sommer","http://" + ip_a2 + "/sommer?sommer="+on);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                // Lines are appended in arrival order with no separator.
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Sends 0 to the pot stored under ip_Pfl2. The reply or error text goes back to
     * HttpRequestAsyncTask_Sommerzeit_A2_aus.
     */
    public String send_A2_OFF_Request(String off , String ip_a2){
        //eine hhtp get request an den Pflanztopf wird gesendet
        //Die Sommerzeit wird auf 0 gesetzt
        //Die antwort des Pflanztopes wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        // Built outside the try, so even a URISyntaxException from a malformed address still
        // reaches the shutdown in finally.
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_a2 + "/sommer?sommer="+off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Sommer","http://" + ip_a2 + "/sommer?sommer="+off);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * From this method on, the send methods do not log the URL. For pots 3 to 5 and all lamps, the
     * Toast and the printed stack trace are the only trace of what happened.
     */
    public String send_A3_ON_Request(String on , String ip_a3){
        //eine hhtp get request an den Pflanztopf wird gesendet
        //Die Sommerzeit wird auf 1 gesetzt
        //Die antwort des Pflanztopes wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_a3 + "/sommer?sommer="+on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // execute blocks the calling thread, which works here only because the caller is
            // doInBackground. Calling this method from the main thread would make Android throw
            // NetworkOnMainThreadException.
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Sends 0 to the pot stored under ip_Pfl3. It is called only from
     * HttpRequestAsyncTask_Sommerzeit_A3_aus.
     */
    public String send_A3_OFF_Request(String off , String ip_a3){
        //eine hhtp get request an den Pflanztopf wird gesendet
        //Die Sommerzeit wird auf 0 gesetzt
        //Die antwort des Pflanztopes wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            // If the stored address includes a port, such as host:8080, the port becomes part of
            // the authority and the request goes to that port.
            website = new URI("http://" + ip_a3 + "/sommer?sommer="+off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Sends 1 to the pot stored under ip_Pfl4. Its result feeds the Toast of
     * HttpRequestAsyncTask_Sommerzeit_A4_an.
     */
    public String send_A4_ON_Request(String on , String ip_a4){
        //eine hhtp get request an den Pflanztopf wird gesendet
        //Die Sommerzeit wird auf 1 gesetzt
        //Die antwort des Pflanztopes wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_a4 + "/sommer?sommer="+on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            // The status code of the response is never checked. An error page served by the device
            // is read and returned just like a normal reply.
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            // ClientProtocolException extends IOException, so it has to be caught first; swapping
            // the two catch blocks would not compile. Both blocks behave the same.
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Sends 0 to the pot stored under ip_Pfl4, for HttpRequestAsyncTask_Sommerzeit_A4_aus.
     */
    public String send_A4_OFF_Request(String off , String ip_a4){
        //eine hhtp get request an den Pflanztopf wird gesendet
        //Die Sommerzeit wird auf 0 gesetzt
        //Die antwort des Pflanztopes wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_a4 + "/sommer?sommer="+off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            // printStackTrace writes the full trace to the system log. The caller sees only the
            // message.
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Sends 1 to the pot stored under ip_Pfl5, the last pot slot, for
     * HttpRequestAsyncTask_Sommerzeit_A5_an.
     */
    public String send_A5_ON_Request(String on , String ip_a5){
        //eine hhtp get request an den Pflanztopf wird gesendet
        //Die Sommerzeit wird auf 1 gesetzt
        //Die antwort des Pflanztopes wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_a5 + "/sommer?sommer="+on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            // If an exception carries no message, responseText becomes null, and the string
            // concatenation in the Toast then shows the word null after the prefix.
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Sends 0 to the pot stored under ip_Pfl5, for HttpRequestAsyncTask_Sommerzeit_A5_aus.
     */
    public String send_A5_OFF_Request(String off , String ip_a5){
        //eine hhtp get request an den Pflanztopf wird gesendet
        //Die Sommerzeit wird auf 0 gesetzt
        //Die antwort des Pflanztopes wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_a5 + "/sommer?sommer="+off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Lamp version of the request. The address comes from ip_Cala1 in the Cannalampe preferences,
     * but the path and query are the same as for the pots, so both kinds of device receive an
     * identical /sommer request.
     */
    public String send_B1_ON_Request(String on , String ip_b1){
        //eine hhtp get request an die Lampe wird gesendet
        //Die Sommerzeit wird auf 1 gesetzt
        //Die antwort der Lampe wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_b1 + "/sommer?sommer="+on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Sends 0 to lamp 1 for HttpRequestAsyncTask_Sommerzeit_B1_aus. An unreachable lamp shows up
     * only as the exception message in that task's Toast.
     */
    public String send_B1_OFF_Request(String off , String ip_b1){
        //eine hhtp get request an die Lampe wird gesendet
        //Die Sommerzeit wird auf 0 gesetzt
        //Die antwort der Lampe wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_b1 + "/sommer?sommer="+off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Builds the summer-time request for the address under ip_Cala2. It carries nothing beyond the
     * defaults of DefaultHttpClient, so everything the lamp receives is in the path and query.
     */
    public String send_B2_ON_Request(String on , String ip_b2){
        //eine hhtp get request an die Lampe wird gesendet
        //Die Sommerzeit wird auf 1 gesetzt
        //Die antwort der Lampe wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_b2 + "/sommer?sommer="+on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Sends 0 to lamp 2. As in every send method, the reply is returned as text whatever the
     * status code was.
     */
    public String send_B2_OFF_Request(String off , String ip_b2){
        //eine hhtp get request an die Lampe wird gesendet
        //Die Sommerzeit wird auf 0 gesetzt
        //Die antwort der Lampe wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_b2 + "/sommer?sommer="+off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Summer-time request for lamp 3. The HttpGet is created empty and given its URI afterwards,
     * which has the same effect as passing the URI to the constructor.
     */
    public String send_B3_ON_Request(String on , String ip_b3){
        //eine hhtp get request an die Lampe wird gesendet
        //Die Sommerzeit wird auf 1 gesetzt
        //Die antwort der Lampe wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_b3 + "/sommer?sommer="+on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Winter-time request for lamp 3, called only from HttpRequestAsyncTask_Sommerzeit_B3_aus.
     */
    public String send_B3_OFF_Request(String off , String ip_b3){
        //eine hhtp get request an die Lampe wird gesendet
        //Die Sommerzeit wird auf 0 gesetzt
        //Die antwort der Lampe wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_b3 + "/sommer?sommer="+off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Summer-time request for lamp 4. InputStreamReader is given no charset, so the reply is
     * decoded with the platform default.
     */
    public String send_B4_ON_Request(String on , String ip_b4){
        //eine hhtp get request an die Lampe wird gesendet
        //Die Sommerzeit wird auf 1 gesetzt
        //Die antwort der Lampe wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_b4 + "/sommer?sommer="+on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Winter-time request for lamp 4. The result reaches the user only through the Toast of
     * HttpRequestAsyncTask_Sommerzeit_B4_aus.
     */
    public String send_B4_OFF_Request(String off , String ip_b4){
        //eine hhtp get request an die Lampe wird gesendet
        //Die Sommerzeit wird auf 0 gesetzt
        //Die antwort der Lampe wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_b4 + "/sommer?sommer="+off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Last summer-time sender. Like the other nine, it runs at most once per click and opens one
     * new connection for that call.
     */
    public String send_B5_ON_Request(String on , String ip_b5){
        //eine hhtp get request an die Lampe wird gesendet
        //Die Sommerzeit wird auf 1 gesetzt
        //Die antwort der Lampe wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_b5 + "/sommer?sommer="+on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    /**
     * Last winter-time sender, for the address under ip_Cala5. Its reply is shown by
     * HttpRequestAsyncTask_Sommerzeit_B5_aus.
     */
    public String send_B5_OFF_Request(String off , String ip_b5){
        //eine hhtp get request an die Lampe wird gesendet
        //Die Sommerzeit wird auf 0 gesetzt
        //Die antwort der Lampe wird returnirt
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;//in ms
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        URI website;
        String responseText = "";
        try
        {
            website = new URI("http://" + ip_b5 + "/sommer?sommer="+off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String s = "";
            while ((s = in.readLine()) != null)
            {
                responseText += s;
            }
            content.close();
        }
        catch (ClientProtocolException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (IOException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
            responseText = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return responseText;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home id is handled. finish is called for it and super still runs afterwards,
        // and super's return value is what gets reported. Other items go to super unchanged.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    //einzelne Class für die Pflanztöpfe und Lampen.
    //Die Value die von der Class gebraucht werden, müssen direkt beim definiern der Class mitgeliefert werden.
    //In der letzten Funktion werden die Ausgaben der		Pflanztöpfe ausgegeben.
    //Diese werden von allen Klassen der Pflanztöpfe so gehandhabt
    private class HttpRequestAsyncTask_Sommerzeit_A1_an extends AsyncTask<String, Void, String> {

        /**
         * The address and value are fixed at construction. execute() is therefore called with no
         * arguments, and the params array of doInBackground stays unused.
         */
        private String ip_a1;
        private String on;
        /**
         * Written on the background thread in doInBackground and read in onPostExecute on the main
         * thread. AsyncTask runs onPostExecute only after doInBackground has returned, so the
         * value is complete when the Toast is built.
         */
        private String requestReply;

        public HttpRequestAsyncTask_Sommerzeit_A1_an(String ip_a1, String on){
            this.ip_a1 = ip_a1;
            this.on = on;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply = send_A1_ON_Request(on,ip_a1);
            // The result slot is not used, since the reply travels through the field instead.
            // onPostExecute therefore receives null and ignores it.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // The non-static inner class reaches the outer activity through sommerzeit.this and
            // uses it as the Toast context. The prefix is the same for on and off, so only the
            // reply tells the two apart.
            Toast.makeText(sommerzeit.this, "Pflanztopf-1 Sommerzeit  " + requestReply, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Winter-time counterpart of the A1 task, started from the else branch with 0. It holds its
     * own copy of the address and value, so queued tasks share no state.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A1_aus extends AsyncTask<String, Void, String> {
        private String ip_a1;
        private String off;
        private String requestReply1;

        public HttpRequestAsyncTask_Sommerzeit_A1_aus(String ip_a1, String off){
            this.ip_a1 = ip_a1;
            this.off = off;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply1 = send_A1_OFF_Request(off,ip_a1);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Pflanztopf-1 Sommerzeit  " + requestReply1, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Summer-time task for the second pot slot. It calls send_A2_ON_Request and shows the result
     * with the prefix Pflanztopf-2.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A2_an extends AsyncTask<String, Void, String> {

        private String ip_a2;
        private String on;
        private String requestReply2;

        public HttpRequestAsyncTask_Sommerzeit_A2_an(String ip_a2, String on){
            this.ip_a2 = ip_a2;
            this.on = on;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply2 = send_A2_ON_Request(on,ip_a2);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Pflanztopf-2 Sommerzeit  " + requestReply2, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Winter-time task for the second pot slot. It calls send_A2_OFF_Request, and its reply field
     * has its own name, like every task's.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A2_aus extends AsyncTask<String, Void, String> {
        private String ip_a2;
        private String off;
        private String requestReply3;

        public HttpRequestAsyncTask_Sommerzeit_A2_aus(String ip_a2, String off){
            this.ip_a2 = ip_a2;
            this.off = off;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply3 = send_A2_OFF_Request(off,ip_a2);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Pflanztopf-2 Sommerzeit  " + requestReply3, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * From here on, the progress type parameter is String instead of Void. No task calls
     * publishProgress, so this changes nothing at runtime.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A3_an extends AsyncTask<String, String, String> {

        private String ip_a3;
        private String on;
        private String requestReply4;

        public HttpRequestAsyncTask_Sommerzeit_A3_an(String ip_a3, String on){
            this.ip_a3 = ip_a3;
            this.on = on;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply4 = send_A3_ON_Request(on,ip_a3);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Pflanztopf-3 Sommerzeit  " + requestReply4, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Winter-time task for the third pot slot. Its Toast uses the same Pflanztopf-3 prefix as the
     * summer task.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A3_aus extends AsyncTask<String, String, String> {
        private String ip_a3;
        private String off;
        private String requestReply5;

        public HttpRequestAsyncTask_Sommerzeit_A3_aus(String ip_a3, String off){
            this.ip_a3 = ip_a3;
            this.off = off;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply5 = send_A3_OFF_Request(off,ip_a3);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Pflanztopf-3 Sommerzeit  " + requestReply5, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Summer-time task for the fourth pot slot. It is started only when ip_Pfl4 was non-empty in
     * onCreate.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A4_an extends AsyncTask<String, String, String> {

        private String ip_a4;
        private String on;
        private String requestReply6;

        public HttpRequestAsyncTask_Sommerzeit_A4_an(String ip_a4, String on){
            this.ip_a4 = ip_a4;
            this.on = on;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply6 = send_A4_ON_Request(on,ip_a4);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Pflanztopf-4 Sommerzeit  " + requestReply6, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Winter-time task for the fourth pot slot. It forwards the value 0 unchanged to
     * send_A4_OFF_Request.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A4_aus extends AsyncTask<String, String, String> {
        private String ip_a4;
        private String off;
        private String requestReply7;

        public HttpRequestAsyncTask_Sommerzeit_A4_aus(String ip_a4, String off){
            this.ip_a4 = ip_a4;
            this.off = off;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply7 = send_A4_OFF_Request(off,ip_a4);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Pflanztopf-4 Sommerzeit  " + requestReply7, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Summer-time task for the last pot slot, stored under ip_Pfl5.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A5_an extends AsyncTask<String, String, String> {

        private String ip_a5;
        private String on;
        private String requestReply8;

        public HttpRequestAsyncTask_Sommerzeit_A5_an(String ip_a5, String on){
            this.ip_a5 = ip_a5;
            this.on = on;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply8 = send_A5_ON_Request(on,ip_a5);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Pflanztopf-5 Sommerzeit  " + requestReply8, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Winter-time task for the last pot slot. It is the last pot task queued in the else branch.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A5_aus extends AsyncTask<String, String, String> {
        private String ip_a5;
        private String off;
        private String requestReply9;

        public HttpRequestAsyncTask_Sommerzeit_A5_aus(String ip_a5, String off){
            this.ip_a5 = ip_a5;
            this.off = off;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply9 = send_A5_OFF_Request(off,ip_a5);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Pflanztopf-5 Sommerzeit  " + requestReply9, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * First lamp task. It follows the same pattern as the pot tasks but uses the prefix Lampe-1
     * and the address read from the Cannalampe preferences.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B1_an extends AsyncTask<String, String, String> {

        private String ip_b1;
        private String on;
        private String requestReply11;

        public HttpRequestAsyncTask_Sommerzeit_B1_an(String ip_b1, String on){
            this.ip_b1 = ip_b1;
            this.on = on;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply11 = send_B1_ON_Request(on,ip_b1);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-1 Sommerzeit  " + requestReply11, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Winter-time task for lamp 1. It calls send_B1_OFF_Request with the value given by the else
     * branch.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B1_aus extends AsyncTask<String, String, String> {
        private String ip_b1;
        private String off;
        private String requestReply12;

        public HttpRequestAsyncTask_Sommerzeit_B1_aus(String ip_b1, String off){
            this.ip_b1 = ip_b1;
            this.off = off;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply12 = send_B1_OFF_Request(off,ip_b1);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-1 Sommerzeit  " + requestReply12, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Summer-time task for lamp 2. Its reply field is written in doInBackground and shown in
     * onPostExecute.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B2_an extends AsyncTask<String, String, String> {

        private String ip_b2;
        private String on;
        private String requestReply13;

        public HttpRequestAsyncTask_Sommerzeit_B2_an(String ip_b2, String on){
            this.ip_b2 = ip_b2;
            this.on = on;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply13 = send_B2_ON_Request(on,ip_b2);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-2 Sommerzeit  " + requestReply13, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Winter-time task for lamp 2, started only when ip_Cala2 was non-empty when the screen was
     * created.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B2_aus extends AsyncTask<String, String, String> {
        private String ip_b2;
        private String off;
        private String requestReply14;

        public HttpRequestAsyncTask_Sommerzeit_B2_aus(String ip_b2, String off){
            this.ip_b2 = ip_b2;
            this.off = off;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply14 = send_B2_OFF_Request(off,ip_b2);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-2 Sommerzeit  " + requestReply14, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Summer-time task for lamp 3. It calls send_B3_ON_Request.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B3_an extends AsyncTask<String, String, String> {

        private String ip_b3;
        private String on;
        private String requestReply15;

        public HttpRequestAsyncTask_Sommerzeit_B3_an(String ip_b3, String on){
            this.ip_b3 = ip_b3;
            this.on = on;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply15 = send_B3_ON_Request(on,ip_b3);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-3 Sommerzeit  " + requestReply15, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Winter-time task for lamp 3. It calls send_B3_OFF_Request.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B3_aus extends AsyncTask<String, String, String> {

        private String ip_b3;
        private String off;
        private String requestReply16;

        public HttpRequestAsyncTask_Sommerzeit_B3_aus(String ip_b3, String off){
            this.ip_b3 = ip_b3;
            this.off = off;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply16 = send_B3_OFF_Request(off,ip_b3);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-3 Sommerzeit  " + requestReply16, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Summer-time task for lamp 4. It calls send_B4_ON_Request.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B4_an extends AsyncTask<String, String, String> {

        private String ip_b4;
        private String on;
        private String requestReply17;

        public HttpRequestAsyncTask_Sommerzeit_B4_an(String ip_b4, String on){
            this.ip_b4 = ip_b4;
            this.on = on;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply17 = send_B4_ON_Request(on,ip_b4);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-4 Sommerzeit  " + requestReply17, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Winter-time task for lamp 4. It calls send_B4_OFF_Request.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B4_aus extends AsyncTask<String, String, String> {

        private String ip_b4;
        private String off;
        private String requestReply18;

        public HttpRequestAsyncTask_Sommerzeit_B4_aus(String ip_b4, String off){
            this.ip_b4 = ip_b4;
            this.off = off;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply18 = send_B4_OFF_Request(off,ip_b4);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-4 Sommerzeit  " + requestReply18, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Summer-time task for lamp 5, the last one queued in the summer branch. Its Toast appears
     * after all other summer-time requests have finished.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B5_an extends AsyncTask<String, String, String> {

        private String ip_b5;
        private String on;
        private String requestReply19;

        public HttpRequestAsyncTask_Sommerzeit_B5_an(String ip_b5, String on){
            this.ip_b5 = ip_b5;
            this.on = on;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply19 = send_B5_ON_Request(on,ip_b5);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-5 Sommerzeit  " + requestReply19, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Winter-time task for lamp 5, the last one queued in the else branch. Its Toast therefore
     * appears after all other winter-time requests have finished.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B5_aus extends AsyncTask<String, String, String> {

        private String ip_b5;
        private String off;
        private String requestReply20;

        public HttpRequestAsyncTask_Sommerzeit_B5_aus(String ip_b5, String off){
            this.ip_b5 = ip_b5;
            this.off = off;
        }

        @Override
        protected String doInBackground(String... params) {
            requestReply20 = send_B5_OFF_Request(off,ip_b5);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-5 Sommerzeit  " + requestReply20, Toast.LENGTH_SHORT).show();
        }
    }
}
