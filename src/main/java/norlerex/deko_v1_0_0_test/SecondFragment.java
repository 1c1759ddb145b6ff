/*
 * Lets the user set an on time and an off time for the second timer using two 24-hour TimePickers
 * whose choices appear as "HH:MM" labels. The labels are first filled from the activity's
 * preferences under Timer2_an and Timer2_aus, with defaults "08:00" and "16:00". Pressing save
 * stores both label texts in the activity's preferences and in the file "TIMER2".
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

public class SecondFragment extends Fragment {

    private TextView time_an;
    private TextView time_aus;
    TimePicker time1;
    TimePicker time2;
    View view;

    public SecondFragment() {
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
        final View v = inflater.inflate(R.layout.custom_view1, container,false);
        // The listeners use these final locals; the fields with the same names stay unassigned.
        final TextView time_an = (TextView) v.findViewById(R.id.time_an);
        final TextView time_aus = (TextView) v.findViewById(R.id.time_aus);
        final TimePicker timePicker = (TimePicker) v.findViewById(R.id.timePicker);
        final TimePicker timePicker2 = (TimePicker) v.findViewById(R.id.timePicker2);
        final Button button_save = (Button) v.findViewById(R.id.button_sichern);


        // getPreferences returns the hosting activity's own file, which the other timer fragments
        // also use, so the Timer2 prefix keeps the keys apart.
        SharedPreferences timer2Speicher =getActivity().getPreferences(Context.MODE_PRIVATE);
        String time_an1 = timer2Speicher.getString("Timer2_an", "08:00");
        // The saved time goes to the label only; the picker does not start at it.
        time_an.setText(time_an1.toString());
        String time_aus1 = timer2Speicher.getString("Timer2_aus", "16:00");
        time_aus.setText(time_aus1.toString());


        // Only the picker's display changes; the labels are always formatted as 24-hour text.
        timePicker.setIs24HourView(true);
        timePicker2.setIs24HourView(true);

        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Each part is padded to two digits: hour 6, minute 8 give "06:08", and hour 18,
                // minute 15 give "18:15".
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
                SharedPreferences timer2Speicher =getActivity().getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = timer2Speicher.edit();
                // Stores the label text, so a time left untouched is saved exactly as loaded.
                prefEditor.putString("Timer2_an", time_an.getText().toString());
                prefEditor.putString("Timer2_aus", time_aus.getText().toString());

                // The pair is also written to the named file "TIMER2", which can be opened by name
                // without this activity.
                SharedPreferences timer21Speicher =getActivity().getSharedPreferences("TIMER2", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref1Editor = timer21Speicher.edit();
                pref1Editor.putString("Timer2_an", time_an.getText().toString());
                pref1Editor.putString("Timer2_aus", time_aus.getText().toString());

                // Applied only after both values are put into each editor, so each file receives
                // the full pair in one write.
                prefEditor.apply();
                pref1Editor.apply();

                Toast.makeText(getActivity(),"Gespeichert",Toast.LENGTH_LONG).show();

            }
        });

        return v;
    }

}
