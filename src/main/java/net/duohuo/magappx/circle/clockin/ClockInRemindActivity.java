/*
 * Loads the circle's stored reminder row, shows it in a switch and a 24-hour time picker, and on
 * the action button writes their values back into the same bean before closing. The row is looked
 * up by circleId once, when the screen opens. With no row found, a fresh bean is filled in
 * instead, so the first save creates it.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TimePicker;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.ClockRemindBean;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The clock-in reminder of a circle: on or off and its time. "完成" keeps it (DhDB ClockRemindBean of
 * circleId), which the clock-in head shows ("提醒HH:MM") when it is seen again.
 */
@SchemeName("clockInRemind")
public class ClockInRemindActivity extends MagBaseActivity {
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clockin_remind_activity);
        setTitle("设置提醒");
        final DhDB db = Ioc.get(DhDB.class);
        ClockRemindBean found = db.queryFrist(ClockRemindBean.class, "circleId=?", circleId);
        final ClockRemindBean bean = found != null ? found : new ClockRemindBean();
        final Switch remindV = (Switch) findViewById(R.id.remind);
        final TimePicker timeV = (TimePicker) findViewById(R.id.time);
        timeV.setIs24HourView(true);
        // With no stored row the switch starts on, and the picker keeps its own default time,
        // because hour and minute are applied only from a found row.
        remindV.setChecked(found == null || bean.remind);
        if (found != null) {
            timeV.setCurrentHour(bean.hour);
            timeV.setCurrentMinute(bean.minute);
        }
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // circleId is set here so a newly created bean carries its key before it is saved;
                // a found bean already holds the same value.
                bean.circleId = circleId;
                bean.remind = remindV.isChecked();
                bean.hour = timeV.getCurrentHour();
                bean.minute = timeV.getCurrentMinute();
                // Saved before finish, so the clock-in head sees the new values when its screen
                // resumes and redraws.
                db.save(bean);
                finish();
            }
        });
    }
}
