/*
 * Edits the meet filter kept in MeetInfoScreenPreference. The form is filled from its sex,
 * distance and age fields, and the action button writes them back, commits, fires
 * API.Event.MEET_FILTER and closes.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.preference.MeetInfoScreenPreference;

/**
 * The meet list's filter: sex, distance and age. "完成" keeps it (MeetInfoScreenPreference) and
 * tells the lists (API.Event.MEET_FILTER), which load again with it.
 */
public class ScreenActivity extends MagBaseActivity {

    /**
     * Radio ids in sex-code order: index 0 for any sex, 1 for "1" and 2 for "2".
     */
    static final int[] SEXES = {R.id.sex_all, R.id.sex_male, R.id.sex_female};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_screen_activity);
        setTitle("筛选");
        final MeetInfoScreenPreference screen = Ioc.get(MeetInfoScreenPreference.class);
        final RadioGroup sexV = (RadioGroup) findViewById(R.id.sex);
        final EditText distanceV = (EditText) findViewById(R.id.distance);
        final EditText minAgeV = (EditText) findViewById(R.id.min_age);
        final EditText maxAgeV = (EditText) findViewById(R.id.max_age);
        // Maps the kept code to a button: "1" checks index 1, "2" checks index 2, and anything
        // else, including empty or null, checks the all button.
        sexV.check(SEXES["1".equals(screen.sex) ? 1 : "2".equals(screen.sex) ? 2 : 0]);
        distanceV.setText(screen.distance);
        minAgeV.setText(screen.min_age);
        maxAgeV.setText(screen.max_age);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sex = sexV.getCheckedRadioButtonId();
                // The reverse mapping: male gives "1", female gives "2", and the all button or no
                // checked button (-1) gives an empty string.
                screen.sex = sex == R.id.sex_male ? "1" : sex == R.id.sex_female ? "2" : "";
                // Values are trimmed, so a field of only spaces is stored as an empty string.
                screen.distance = distanceV.getText().toString().trim();
                screen.min_age = minAgeV.getText().toString().trim();
                screen.max_age = maxAgeV.getText().toString().trim();
                // Committed before the event fires, so the stored filter is up to date when
                // listeners react.
                screen.commit();
                Ioc.get(EventBus.class).fireEvent(API.Event.MEET_FILTER);
                finish();
            }
        });
    }
}
