/*
 * Lets the user set an on time and an off time for the fourth timer with two 24-hour TimePickers,
 * shown as "HH:MM" labels. Labels start from the activity's preferences under Timer4_an and
 * Timer4_aus, defaulting to "08:00" and "16:00", and change whenever a picker moves. The save
 * button writes both labels to the activity's preferences and to the file "TIMER4".
 */
package norlerex.deko_v1_0_0_test;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

public class FourthFragment extends Fragment {

    private TextView time_an;
    private TextView time_aus;
    TimePicker time1;
    TimePicker time2;
    View view;

    public FourthFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.custom_view3, container,false);
        // The listeners capture these final locals; the same-named fields are not assigned here.
        final TextView time_an = (TextView) v.findViewById(R.id.time_an);
        final TextView time_aus = (TextView) v.findViewById(R.id.time_aus);
        final TimePicker timePicker = (TimePicker) v.findViewById(R.id.timePicker);
        final TimePicker timePicker2 = (TimePicker) v.findViewById(R.id.timePicker2);
        final Button button_save = (Button) v.findViewById(R.id.button_sichern);


        // getPreferences opens the file tied to the hosting activity, shared with the other timer
        // fragments, so the Timer4 key prefix keeps these values apart.
        SharedPreferences timer4Speicher =getActivity().getPreferences(Context.MODE_PRIVATE);
        String time_an1 = timer4Speicher.getString("Timer4_an", "08:00");
        // Only the label is set; the picker itself keeps its own starting time.
        time_an.setText(time_an1.toString());
        String time_aus1 = timer4Speicher.getString("Timer4_aus", "16:00");
        time_aus.setText(time_aus1.toString());


        // Changes only the picker display; the label format below is always 24-hour.
        timePicker.setIs24HourView(true);
        timePicker2.setIs24HourView(true);

        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Numbers under 10 get a leading zero: hour 9, minute 0 give "09:00"; hour 21,
                // minute 45 give "21:45".
                String hour = (hourOfDay < 10) ? "0" + hourOfDay : "" + hourOfDay;
                String min = (minute < 10) ? "0" + minute : "" + minute;
                time_an.setText(hour + ":" + min);
            }
        });

        timePicker2.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                String hour = (hourOfDay < 10) ? "0" + hourOfDay : "" + hourOfDay;
                String min = (minute < 10) ? "0" + minute : "" + minute;
                time_aus.setText(hour + ":" + min);
            }
        });


        button_save.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                SharedPreferences timer4Speicher =getActivity().getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = timer4Speicher.edit();
                // The label text is stored, so an untouched picker saves the loaded value
                // unchanged.
                prefEditor.putString("Timer4_an", time_an.getText().toString());
                prefEditor.putString("Timer4_aus", time_aus.getText().toString());

                // A second copy goes into "TIMER4" under the same keys, readable by name from
                // anywhere in the app.
                SharedPreferences timer41Speicher =getActivity().getSharedPreferences("TIMER4", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref1Editor = timer41Speicher.edit();
                pref1Editor.putString("Timer4_an", time_an.getText().toString());
                pref1Editor.putString("Timer4_aus", time_aus.getText().toString());

                // Both files are applied after all their values are put, so each gets both times
                // in one write.
                prefEditor.apply();
                pref1Editor.apply();

                Toast.makeText(getActivity(),"Gespeichert",Toast.LENGTH_LONG).show();

            }
        });

        return v;
    }

}
