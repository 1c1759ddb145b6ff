/*
 * Shows the Wi-Fi networks from the WifiManager's latest scan results in a plain list, one line
 * per result. onCreate wires an ArrayAdapter to the list, registers a receiver for finished scans
 * and asks for a new scan. showNetworks refills the adapter right away from whatever results are
 * already held, and again on every scan-done broadcast. The receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package norlerex.deko_v1_0_1_test.WLAN_Scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import norlerex.deko_v1_0_1_test.R;

/**
 * WLAN scan screen: lists the networks that the WifiManager has found, each with its SSID and
 * signal level, and lists them again when a new scan has finished.
 */
public class ActivityMain extends AppCompatActivity {

    WifiManager wifiManager;
    ArrayAdapter<String> networks;

    /**
     * Runs on the main thread for each scan-results broadcast, so the adapter is only changed from
     * there.
     */
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showNetworks();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlan_scan);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        networks = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) findViewById(R.id.wlan_list)).setAdapter(networks);

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Registering before startScan means a scan that ends quickly still reaches the receiver.
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiManager.startScan();
        showNetworks();
    }

    void showNetworks() {
        List<ScanResult> results = wifiManager.getScanResults();
        // Clearing first means the list holds only the newest results; an empty result list leaves
        // it empty.
        networks.clear();
        for (ScanResult result : results) {
            // A network "MyNet" at -60 gives the line "MyNet   -60 dBm".
            networks.add(result.SSID + "   " + result.level + " dBm");
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(scanReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
