package norlerex.deko_v1_0_1_test;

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
 * The screen's state lives in the Switch and in the SWITCH_Sommer preference; the device addresses
 * are not fields but locals captured by the click listener in onCreate.
 */
public class sommerzeit extends AppCompatActivity {

    /**
     * The one control of this screen; its checked state is what gets saved and what decides
     * whether "1" or "0" is sent.
     */
    Switch Sommerzeit;
    TextView sommer;

    /**
     * Runs once per activity instance and does all setup: action bar, switch restore and click
     * handler. The addresses read here are a snapshot and are not read again until the activity is
     * created anew.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a view with id switch_sommer, or findViewById below returns null
        // and the later setChecked call fails.
        setContentView(R.layout.activity_sommerzeit);


        //Zurück-Pfeil in der Titelleiste anzeigen
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Both calls need a theme that provides an action bar, since getSupportActionBar() returns
        // null otherwise; taps on the arrow arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Sommerzeit = (Switch)findViewById(R.id.switch_sommerzeit);

        // These file and key names must match the ones the
        // addresses were saved under. If they drift apart, every slot reads as "" and no request
        // is sent.
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", MODE_PRIVATE);
        // The plant-pot addresses are final locals so the anonymous listener can capture them;
        // every click uses the values read when the screen opened.
        final String ip_a1 = sharedPref.getString("ip_Pfl1", "");
        final String ip_a2 = sharedPref.getString("ip_Pfl2", "");
        final String ip_a3 = sharedPref.getString("ip_Pfl3", "");
        final String ip_a4 = sharedPref.getString("ip_Pfl4", "");
        final String ip_a5 = sharedPref.getString("ip_Pfl5", "");

        // The same local is reused for the second file; lamp addresses use the key prefix ip_Cala
        // instead of ip_Pfl.
        sharedPref = getSharedPreferences("Cannalampe", MODE_PRIVATE);
        final String ip_b1 = sharedPref.getString("ip_Cala1", "");
        final String ip_b2 = sharedPref.getString("ip_Cala2", "");
        final String ip_b3 = sharedPref.getString("ip_Cala3", "");
        final String ip_b4 = sharedPref.getString("ip_Cala4", "");
        final String ip_b5 = sharedPref.getString("ip_Cala5", "");

        // A preference file of its own that holds only the switch state; the click handler writes
        // the same file and key, so the names here and there must stay identical.
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_Sommer", MODE_PRIVATE);

        // Defaults to false, so on a first start the switch shows off.
        boolean switch1 = switch1Speicher.getBoolean("switch_sommer", false);
        // setChecked does not fire an OnClickListener, and the listener is attached only after
        // this line, so restoring the saved state sends nothing; devices hear of the state only
        // when the user taps the switch.
        Sommerzeit.setChecked(switch1);

        // An OnClickListener reacts to user taps only. Switch toggles itself in performClick
        // before it calls this listener, so isChecked() already reports the new position.
        Sommerzeit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked branch: store true, then send "1" to each configured slot, plant pots
                // first and lamps second.
                if(Sommerzeit.isChecked()) {

                   // The state is saved before any request starts, so the stored value follows the
                   // user's choice even when every device is unreachable, and the next opening of
                   // the screen shows it.
                   SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_Sommer", MODE_PRIVATE);
                   SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                   prefEditor.putBoolean("switch_sommer",true);
                   // apply() updates the in-memory value at once and writes to disk in the
                   // background, so the click does not wait on storage.
                   prefEditor.apply();

                    // One of the two values this screen sends; the device receives it as the
                    // sommer query parameter.
                    final String on = "1";

                    // A slot counts as configured when its stored string is non-empty. Example:
                    // with only ip_Pfl1 and ip_Cala2 set, two tasks start and two toasts appear,
                    // none for the other eight slots.
                    if (ip_a1.length() > 0) {
                        // An AsyncTask instance may be executed only once, so a new one is created
                        // per click. With the default serial executor that execute() uses, queued
                        // requests run one after another, so a device that times out delays those
                        // queued after it.
                        new HttpRequestAsyncTask_Sommerzeit_A1_an(ip_a1,on).execute();
                    }
                    if (ip_a2.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_A2_an(ip_a2,on).execute();
                    }
                    if (ip_a3.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_A3_an(ip_a3,on).execute();
                    }
                    if (ip_a4.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_A4_an(ip_a4,on).execute();
                    }
                    if (ip_a5.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_A5_an(ip_a5,on).execute();
                    }

                    // Lamp slots are queued after the five plant-pot slots; the order of these
                    // calls is the order in which the requests go out.
                    if (ip_b1.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_B1_an(ip_b1,on).execute();
                    }
                    if (ip_b2.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_B2_an(ip_b2,on).execute();
                    }
                    if (ip_b3.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_B3_an(ip_b3,on).execute();
                    }
                    if (ip_b4.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_B4_an(ip_b4,on).execute();
                    }
                    if (ip_b5.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_B5_an(ip_b5,on).execute();
                    }

                }
                else {

                    // Unchecked branch mirrors the checked one, with false stored and "0" sent;
                    // both branches must list the same slots so that every device can be switched
                    // both ways.
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_Sommer", MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch_sommer",false);
                    prefEditor.apply();

                    // The off value, sent in the same sommer query parameter as "1".
                    final String off = "0";

                    // Same rule as in the checked branch: an empty slot sends nothing and produces
                    // no toast.
                    if (ip_a1.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_A1_aus(ip_a1,off).execute();
                    }
                    if (ip_a2.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_A2_aus(ip_a2,off).execute();
                    }
                    if (ip_a3.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_A3_aus(ip_a3,off).execute();
                    }
                    if (ip_a4.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_A4_aus(ip_a4,off).execute();
                    }
                    if (ip_a5.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_A5_aus(ip_a5,off).execute();
                    }

                    // Lamp slots again follow the plant pots, each with its own off task.
                    if (ip_b1.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_B1_aus(ip_b1,off).execute();
                    }
                    if (ip_b2.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_B2_aus(ip_b2,off).execute();
                    }
                    if (ip_b3.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_B3_aus(ip_b3,off).execute();
                    }
                    if (ip_b4.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_B4_aus(ip_b4,off).execute();
                    }
                    if (ip_b5.length() > 0) {
                        new HttpRequestAsyncTask_Sommerzeit_B5_aus(ip_b5,off).execute();
                    }

                }
            }
        });

    }

    /**
     * Sends the given value to the address in ip_a1 and returns what came back: the response body
     * with line breaks removed, or an exception message. The call blocks for the whole round trip,
     * so it has to run off the main thread; its only caller here is the A1 on task's
     * doInBackground.
     */
    public String send_A1_ON_Request(String on, String ip_a1) {

        HttpParams httpParameters = new BasicHttpParams();
        // 2000 ms to set up the connection and 2000 ms of read inactivity; when either runs out,
        // the resulting IOException is caught below, so an unreachable device yields a toast after
        // about two seconds instead of a hang.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        // A new client per call, with nothing shared between requests; the finally block shuts its
        // connection manager down, so no connection outlives this method.
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_a1
                    + "/sommer?sommer=" + on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Logs the exact URL under tag Sommer before the request, so it can be matched against
            // what the device receives.
            Log.d("Sommer","http://" + ip_a1
                    + "/sommer?sommer=" + on);

            // Execute the request
            HttpResponse response;

            // Blocks until the status line and headers arrive or a timeout fires; the status code
            // is not examined, so the body of any status is read and returned the same way.
            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            // InputStreamReader without a charset uses the platform default, which on Android is
            // UTF-8.
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            // readLine strips line terminators and the loop adds none back, so a body of "ok", a
            // newline and "done" comes back as "okdone"; an empty body leaves returnString as "".
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            // Each catch replaces anything already read with the exception's message; getMessage()
            // may return null, and string concatenation in the toast then prints the word null.
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            // Runs after success and after each caught failure alike, releasing the sockets held
            // by this call's client.
            httpclient.getConnectionManager().shutdown();
        }
        // Caught failures come back as text rather than as exceptions, so the task has a String to
        // show in those cases too.
        return returnString;
    }

    /**
     * Same steps as send_A1_ON_Request; its task passes "0", so this carries the off state to the
     * first plant-pot address.
     */
    public String send_A1_OFF_Request(String off, String ip_a1) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        // Socket timeout: once connected, a device that sends nothing for two seconds ends the
        // read with an IOException, and that message becomes the result.
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_a1
                    + "/sommer?sommer=" + off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Called from its task, the logged URL ends in sommer=0, which tells on and off
            // requests apart in the log.
            Log.d("Sommer","http://" + ip_a1
                    + "/sommer?sommer=" + off);

            // Execute the request
            HttpResponse response;

            // A response with any status code is accepted here and its body read below.
            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            // Lines are joined with no separator, so a reply of several lines arrives as one run
            // of text in the toast.
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            // Releases this client's connections whether the request succeeded or one of the
            // catches above ran.
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Sends the value to the address in ip_a2, with the same two-second timeouts, logging and
     * error handling as the A1 pair; the A2 on task calls it with "1".
     */
    public String send_A2_ON_Request(String on,String ip_a2) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_a2
                    + "/sommer?sommer=" + on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // The tag Sommer is shared by every logging send method, so filtering on it shows all
            // logged switch requests together.
            Log.d("Sommer","http://" + ip_a2
                    + "/sommer?sommer=" + on);

            // Execute the request
            HttpResponse response;

            // Blocks the calling thread; Android rejects network I/O on the main thread, which is
            // why this runs from an AsyncTask.
            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            // On a failure the body read so far is dropped and only the message is returned.
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Off counterpart for the second plant-pot address; apart from the parameter name, the steps
     * match send_A2_ON_Request.
     */
    public String send_A2_OFF_Request(String off,String ip_a2) {

        HttpParams httpParameters = new BasicHttpParams();
        // Example: with both limits at 2000 ms, a host that accepts the connection but never
        // answers returns a timeout message after about two seconds of waiting on the read.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_a2
                    + "/sommer?sommer=" + off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // The logged URL is built apart from the URI above, so editing one of the two strings
            // needs the same edit in the other.
            Log.d("Sommer","http://" + ip_a2
                    + "/sommer?sommer=" + off);

            // Execute the request
            HttpResponse response;

            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            // The whole body is held in memory as one string before it is returned.
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            // Shutdown sits in finally rather than after the loop so that it also runs when
            // connecting or reading throws.
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Sends the value to the address in ip_a3 and returns the body or the error text; this one
     * writes no log line, and the other steps match the A1 and A2 methods.
     */
    public String send_A3_ON_Request(String on,String ip_a3) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_a3
                    + "/sommer?sommer=" + on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            // Returns once the headers are in; the body is streamed from the entity below and read
            // to its end.
            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            // ClientProtocolException is a subclass of IOException, so it has to be caught first;
            // in the reverse order the compiler rejects the later catch as unreachable.
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            // Each call owns its client, so shutting it down does not touch requests running in
            // other tasks.
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Off counterpart for the third plant-pot address, called by its task with "0".
     */
    public String send_A3_OFF_Request(String off,String ip_a3) {

        HttpParams httpParameters = new BasicHttpParams();
        // Connection timeout: a device that is off or absent from the network fails the connect
        // step after 2000 ms.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_a3
                    + "/sommer?sommer=" + off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            // An HTTP error status does not throw here; only transport and protocol problems reach
            // the catch blocks.
            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            // Reached only after the whole body was read; on an exception the shutdown in the
            // finally block closes the connection instead.
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Sends the value to the address in ip_a4 and returns the body or the error text; it blocks,
     * so only the A4 on task's doInBackground calls it.
     */
    public String send_A4_ON_Request(String on,String ip_a4) {

        HttpParams httpParameters = new BasicHttpParams();
        // Both limits apply per call; with them, one request to an unreachable device takes about
        // two seconds before the toast shows the error.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_a4
                    + "/sommer?sommer=" + on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            // Example: a reply of two lines "A" and "B" yields "AB"; a reply with no body lines
            // yields "".
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            // Runs after each outcome of the try, releasing this call's connections.
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Off counterpart for the fourth plant-pot address, invoked with "0" by its task.
     */
    public String send_A4_OFF_Request(String off,String ip_a4) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_a4
                    + "/sommer?sommer=" + off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            // No retry is made; one failed attempt becomes the returned message and the user sees
            // it in a toast.
            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            // The message replaces text read before the failure, so a reply cut off mid-stream
            // reports only the error.
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }


    /**
     * Sends the value to the address in ip_a5, the last plant-pot slot, with the same steps as the
     * other plant-pot methods.
     */
    public String send_A5_ON_Request(String on,String ip_a5) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        // URI parsing sits inside the try, so an address that is not valid URI syntax becomes an
        // error message instead of an exception leaving the background task.
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_a5
                    + "/sommer?sommer=" + on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            // Under the default serial AsyncTask executor, this call also holds up every request
            // queued after it until it returns.
            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            // Same three catches as in the other send methods: protocol errors, I/O errors
            // including timeouts, and malformed URLs.
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Off counterpart for the fifth plant-pot address; the unchecked branch calls its task only
     * when ip_Pfl5 is non-empty.
     */
    public String send_A5_OFF_Request(String off,String ip_a5) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_a5
                    + "/sommer?sommer=" + off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            // Runs on its task's background thread; the result reaches the screen only through
            // that task's onPostExecute.
            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            // Releases the connection whether the request succeeded or failed.
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    //Cannalampen

    public String send_B1_ON_Request(String on,String ip_b1) {

        // First lamp method, following the plant-pot pattern: sends the value to the address read
        // from ip_Cala1 and returns the body or the error text, with the same two-second limits.
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_b1
                    + "/sommer?sommer=" + on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                // Lines of the reply are appended without separators.
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Off counterpart for the first lamp address, called by its task with "0".
     */
    public String send_B1_OFF_Request(String off,String ip_b1) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_b1
                    + "/sommer?sommer=" + off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            // Blocks for up to the configured timeouts; it is called from doInBackground only.
            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            // Shuts down this call's own client after every outcome.
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Sends the value to the address read from ip_Cala2 and returns the body or the error text.
     */
    public String send_B2_ON_Request(String on,String ip_b2) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_b2
                    + "/sommer?sommer=" + on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            // The response body is read whatever the status code.
            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            // The error message becomes the toast text shown after the Lampe-2 label.
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Off counterpart for the second lamp address, used by the unchecked branch.
     */
    public String send_B2_OFF_Request(String off,String ip_b2) {

        HttpParams httpParameters = new BasicHttpParams();
        // Two seconds for the connect and two for each wait on data.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_b2
                    + "/sommer?sommer=" + off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Sends the value to the address read from ip_Cala3 and returns the body or the error text.
     */
    public String send_B3_ON_Request(String on,String ip_b3) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_b3
                    + "/sommer?sommer=" + on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            // Example: if the device answers with a one-line body, that line is returned unchanged
            // and shown in the toast after the label.
            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Off counterpart for the third lamp address, called with "0".
     */
    public String send_B3_OFF_Request(String off,String ip_b3) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_b3
                    + "/sommer?sommer=" + off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            // Transport failures here, such as a refused connection, land in the IOException catch
            // below.
            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Sends the value to the address read from ip_Cala4 and returns the body or the error text.
     */
    public String send_B4_ON_Request(String on,String ip_b4) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_b4
                    + "/sommer?sommer=" + on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            // Like every send method, this runs on the calling task's worker thread and blocks it
            // until the reply or a timeout.
            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Off counterpart for the fourth lamp address.
     */
    public String send_B4_OFF_Request(String off,String ip_b4) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_b4
                    + "/sommer?sommer=" + off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Sends the value to the address read from ip_Cala5, the last on method, and returns the body
     * or the error text.
     */
    public String send_B5_ON_Request(String on,String ip_b5) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_b5
                    + "/sommer?sommer=" + on);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Off counterpart for the fifth lamp address, the last send method, with the same steps as the
     * others.
     */
    public String send_B5_OFF_Request(String off,String ip_b5) {

        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
        HttpConnectionParams.setSoTimeout(httpParameters, 2000);
        String returnString = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Prepare a request object
            URI website = new URI("http://" + ip_b5
                    + "/sommer?sommer=" + off);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            // Execute the request
            HttpResponse response;

            response = httpclient.execute(getRequest);
            // Get the response entity
            HttpEntity entity = response.getEntity();
            // get entity content as inputstream
            InputStream inputStream = entity.getContent();
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            while ((line = rd.readLine()) != null) {
                returnString += line;
            }
            inputStream.close();
        } catch (ClientProtocolException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            returnString = e.getMessage();
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return returnString;
    }

    /**
     * Background carrier for one request to plant-pot slot one: the constructor stores address and
     * value, doInBackground calls send_A1_ON_Request on a worker thread, and onPostExecute shows
     * the reply on the UI thread.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A1_an extends AsyncTask<String, Void, String> {

        private String ip_a1, on;

        public HttpRequestAsyncTask_Sommerzeit_A1_an(String ip_a1_, String on_) {
            ip_a1 = ip_a1_;
            on = on_;
        }

        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask makes writes from the
         * background step visible to onPostExecute, so no extra synchronisation is needed.
         */
        private String requestReply;

        @Override
        protected String doInBackground(String... params) {
            // The blocking HTTP call happens here, off the UI thread.
            requestReply = send_A1_ON_Request(on,ip_a1);
            // The result type is unused; the reply travels in requestReply, and the null returned
            // here is what onPostExecute receives as result.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread after the request finished, failed or timed out, so each
            // started task shows one toast: label, two spaces, then the reply.
            Toast.makeText(sommerzeit.this, "Pflanztopf-1 Sommerzeit  " + this.requestReply, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Off task for plant-pot slot one: stores address and "0", calls send_A1_OFF_Request in the
     * background and toasts the reply under the same label as the on task.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A1_aus extends AsyncTask<String, Void, String> {

        private String ip_a1, off;

        public HttpRequestAsyncTask_Sommerzeit_A1_aus(String ip_a1_, String off_) {
            ip_a1 = ip_a1_;
            off = off_;
        }

        /**
         * Each task keeps its reply in its own instance field, so replies from different tasks do
         * not overwrite one another.
         */
        private String requestReply1;

        @Override
        protected String doInBackground(String... params) {
            // Blocks this task's worker thread for up to the send method's timeouts.
            requestReply1 = send_A1_OFF_Request(off,ip_a1);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Shown for success and failure alike; the text does not say whether "1" or "0" was
            // sent.
            Toast.makeText(sommerzeit.this, "Pflanztopf-1 Sommerzeit  " + this.requestReply1, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On task for plant-pot slot two; one instance per click, built only when ip_Pfl2 is
     * non-empty.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A2_an extends AsyncTask<String, Void, String> {

        private String ip_a2, on;

        public HttpRequestAsyncTask_Sommerzeit_A2_an(String ip_a2_, String on_) {
            ip_a2 = ip_a2_;
            on = on_;
        }

        private String requestReply2;

        @Override
        protected String doInBackground(String... params) {
            // Runs on a worker thread; the String result of the blocking call is kept in
            // requestReply2 for onPostExecute.
            requestReply2 = send_A2_ON_Request(on,ip_a2);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Shown on the UI thread with the label Pflanztopf-2 followed by the reply or the
            // error text.
            Toast.makeText(sommerzeit.this, "Pflanztopf-2 Sommerzeit  " + this.requestReply2, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Off task for plant-pot slot two, started from the unchecked branch.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A2_aus extends AsyncTask<String, Void, String> {

        private String ip_a2, off;

        public HttpRequestAsyncTask_Sommerzeit_A2_aus(String ip_a2_, String off_) {
            ip_a2 = ip_a2_;
            off = off_;
        }

        private String requestReply3;

        @Override
        protected String doInBackground(String... params) {
            // Stores the reply, and null goes back as the unused result.
            requestReply3 = send_A2_OFF_Request(off,ip_a2);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Pflanztopf-2 Sommerzeit  " + this.requestReply3, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On task for plant-pot slot three; its progress type is declared as String, but no progress
     * is published, so that parameter has no effect.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A3_an extends AsyncTask<String, String, String> {

        private String ip_a3, on;

        public HttpRequestAsyncTask_Sommerzeit_A3_an(String ip_a3_, String on_) {
            ip_a3 = ip_a3_;
            on = on_;
        }

        private String requestReply4;

        @Override
        protected String doInBackground(String... params) {
            // Carries "1" to the third plant-pot address in the background.
            requestReply4 = send_A3_ON_Request(on,ip_a3);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Toast with label Pflanztopf-3 and the reply.
            Toast.makeText(sommerzeit.this, "Pflanztopf-3 Sommerzeit  " + this.requestReply4, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Off task for plant-pot slot three.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A3_aus extends AsyncTask<String, String, String> {

        private String ip_a3, off;

        public HttpRequestAsyncTask_Sommerzeit_A3_aus(String ip_a3_, String off_) {
            ip_a3 = ip_a3_;
            off = off_;
        }

        private String requestReply5;

        @Override
        protected String doInBackground(String... params) {
            // Carries "0" to the third plant-pot address in the background.
            requestReply5 = send_A3_OFF_Request(off,ip_a3);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Pflanztopf-3 Sommerzeit  " + this.requestReply5, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On task for plant-pot slot four, built only when ip_Pfl4 is non-empty.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A4_an extends AsyncTask<String, String, String> {

        private String ip_a4, on;

        public HttpRequestAsyncTask_Sommerzeit_A4_an(String ip_a4_, String on_) {
            ip_a4 = ip_a4_;
            on = on_;
        }

        private String requestReply6;

        @Override
        protected String doInBackground(String... params) {
            // Blocks the worker thread, not the UI, for up to the send timeouts.
            requestReply6 = send_A4_ON_Request(on,ip_a4);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Pflanztopf-4 Sommerzeit  " + this.requestReply6, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Off task for plant-pot slot four.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A4_aus extends AsyncTask<String, String, String> {

        private String ip_a4, off;

        public HttpRequestAsyncTask_Sommerzeit_A4_aus(String ip_a4_, String off_) {
            ip_a4 = ip_a4_;
            off = off_;
        }

        private String requestReply7;

        @Override
        protected String doInBackground(String... params) {
            requestReply7 = send_A4_OFF_Request(off,ip_a4);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // One toast per finished task; several configured slots give several toasts in a row.
            Toast.makeText(sommerzeit.this, "Pflanztopf-4 Sommerzeit  " + this.requestReply7, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On task for plant-pot slot five, the last plant-pot slot queued by the checked branch.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A5_an extends AsyncTask<String, String, String> {

        private String ip_a5, on;

        public HttpRequestAsyncTask_Sommerzeit_A5_an(String ip_a5_, String on_) {
            ip_a5 = ip_a5_;
            on = on_;
        }

        private String requestReply8;

        @Override
        protected String doInBackground(String... params) {
            // The send method returns text in every caught case, so requestReply8 holds the body
            // or the error message here.
            requestReply8 = send_A5_ON_Request(on,ip_a5);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Pflanztopf-5 Sommerzeit  " + this.requestReply8, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Off task for plant-pot slot five.
     */
    private class HttpRequestAsyncTask_Sommerzeit_A5_aus extends AsyncTask<String, String, String> {

        private String ip_a5, off;

        public HttpRequestAsyncTask_Sommerzeit_A5_aus(String ip_a5_, String off_) {
            ip_a5 = ip_a5_;
            off = off_;
        }

        private String requestReply9;

        @Override
        protected String doInBackground(String... params) {
            requestReply9 = send_A5_OFF_Request(off,ip_a5);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Label Pflanztopf-5 followed by the reply.
            Toast.makeText(sommerzeit.this, "Pflanztopf-5 Sommerzeit  " + this.requestReply9, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On task for lamp slot one; its constructor parameter has the same name as the field, hence
     * the this. prefix when storing it.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B1_an extends AsyncTask<String, String, String> {

        private String ip_b1, on;

        public HttpRequestAsyncTask_Sommerzeit_B1_an(String ip_b1, String on_) {
            this.ip_b1 = ip_b1;
            on = on_;
        }

        private String requestReply11;

        @Override
        protected String doInBackground(String... params) {
            // Carries "1" to the first lamp address in the background.
            requestReply11 = send_B1_ON_Request(on,ip_b1);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Lamp toasts use the label Lampe-N instead of Pflanztopf-N.
            Toast.makeText(sommerzeit.this, "Lampe-1 Sommerzeit  " + this.requestReply11, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Off task for lamp slot one.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B1_aus extends AsyncTask<String, String, String> {

        private String ip_b1, off;

        public HttpRequestAsyncTask_Sommerzeit_B1_aus(String ip_b1, String off_) {
            this.ip_b1 = ip_b1;
            off = off_;
        }

        private String requestReply12;

        @Override
        protected String doInBackground(String... params) {
            // Carries "0" to the first lamp address in the background.
            requestReply12 = send_B1_OFF_Request(off,ip_b1);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-1 Sommerzeit  " + this.requestReply12, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On task for lamp slot two, built only when ip_Cala2 is non-empty.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B2_an extends AsyncTask<String, String, String> {

        private String ip_b2, on;

        public HttpRequestAsyncTask_Sommerzeit_B2_an(String ip_b2, String on_) {
            this.ip_b2 = ip_b2;
            on = on_;
        }

        private String requestReply13;

        @Override
        protected String doInBackground(String... params) {
            requestReply13 = send_B2_ON_Request(on,ip_b2);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Label Lampe-2 followed by the reply or the error text.
            Toast.makeText(sommerzeit.this, "Lampe-2 Sommerzeit  " + this.requestReply13, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Off task for lamp slot two.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B2_aus extends AsyncTask<String, String, String> {

        private String ip_b2, off;

        public HttpRequestAsyncTask_Sommerzeit_B2_aus(String ip_b2, String off_) {
            this.ip_b2 = ip_b2;
            off = off_;
        }

        private String requestReply14;

        @Override
        protected String doInBackground(String... params) {
            requestReply14 = send_B2_OFF_Request(off,ip_b2);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-2 Sommerzeit  " + this.requestReply14, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On task for lamp slot three.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B3_an extends AsyncTask<String, String, String> {

        private String ip_b3, on;

        public HttpRequestAsyncTask_Sommerzeit_B3_an(String ip_b3, String on_) {
            this.ip_b3 = ip_b3;
            on = on_;
        }

        private String requestReply15;

        @Override
        protected String doInBackground(String... params) {
            // Blocks this task's worker thread until the third lamp answers or a timeout fires.
            requestReply15 = send_B3_ON_Request(on,ip_b3);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-3 Sommerzeit  " + this.requestReply15, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Off task for lamp slot three.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B3_aus extends AsyncTask<String, String, String> {

        private String ip_b3, off;

        public HttpRequestAsyncTask_Sommerzeit_B3_aus(String ip_b3, String off_) {
            this.ip_b3 = ip_b3;
            off = off_;
        }

        private String requestReply16;

        @Override
        protected String doInBackground(String... params) {
            requestReply16 = send_B3_OFF_Request(off,ip_b3);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-3 Sommerzeit  " + this.requestReply16, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On task for lamp slot four.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B4_an extends AsyncTask<String, String, String> {

        private String ip_b4, on;

        public HttpRequestAsyncTask_Sommerzeit_B4_an(String ip_b4, String on_) {
            this.ip_b4 = ip_b4;
            on = on_;
        }

        private String requestReply17;

        @Override
        protected String doInBackground(String... params) {
            requestReply17 = send_B4_ON_Request(on,ip_b4);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-4 Sommerzeit  " + this.requestReply17, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Off task for lamp slot four.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B4_aus extends AsyncTask<String, String, String> {

        private String ip_b4, off;

        public HttpRequestAsyncTask_Sommerzeit_B4_aus(String ip_b4, String off_) {
            this.ip_b4 = ip_b4;
            off = off_;
        }

        private String requestReply18;

        @Override
        protected String doInBackground(String... params) {
            requestReply18 = send_B4_OFF_Request(off,ip_b4);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-4 Sommerzeit  " + this.requestReply18, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On task for lamp slot five, the last task the checked branch queues.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B5_an extends AsyncTask<String, String, String> {

        private String ip_b5, on;

        public HttpRequestAsyncTask_Sommerzeit_B5_an(String ip_b5, String on_) {
            this.ip_b5 = ip_b5;
            on = on_;
        }

        private String requestReply19;

        @Override
        protected String doInBackground(String... params) {
            requestReply19 = send_B5_ON_Request(on,ip_b5);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(sommerzeit.this, "Lampe-5 Sommerzeit  " + this.requestReply19, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Off task for lamp slot five, the last task the unchecked branch queues.
     */
    private class HttpRequestAsyncTask_Sommerzeit_B5_aus extends AsyncTask<String, String, String> {

        private String ip_b5, off;

        public HttpRequestAsyncTask_Sommerzeit_B5_aus(String ip_b5, String off_) {
            this.ip_b5 = ip_b5;
            off = off_;
        }

        private String requestReply20;

        @Override
        protected String doInBackground(String... params) {
            requestReply20 = send_B5_OFF_Request(off,ip_b5);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Label Lampe-5 followed by the reply or the error text.
            Toast.makeText(sommerzeit.this, "Lampe-5 Sommerzeit  " + this.requestReply20, Toast.LENGTH_SHORT).show();
        }
    }

    //Zurück-Pfeil in der Titelleiste schließt die Ansicht
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled, and finish() closes this screen; every item, the arrow
        // included, still goes on to super, whose return value is passed back.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
