/*
 * Inflates one ranking row and binds an AnimateItem to it, handing the user to shared head and
 * name views that fill their own parts of the same row.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;

/** A row of a topic's activity ranking: rank, head, name and the number of posts. */
public class AnimateDataView extends DataView<AnimateItem> {
    TextView rankV;
    TextView countV;
    HeadDataView headDataView;
    UserNameDataView nameDataView;

    public AnimateDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.show_animate_item, null));
        rankV = (TextView) getRootView().findViewById(R.id.rank);
        countV = (TextView) getRootView().findViewById(R.id.count);
        headDataView = new HeadDataView(context, getRootView());
        nameDataView = new UserNameDataView(context, getRootView());
    }

    @Override
    public void bindView(AnimateItem data) {
        // The rank is shown as its plain number, so 3 shows "3".
        rankV.setText(String.valueOf(data.rank));
        // The count gets the "条" unit, so 12 posts show "12条"; data must not be null, since every
        // field is read without a check.
        countV.setText(data.count + "条");
        headDataView.setData(data.user);
        nameDataView.setData(data.user);
    }
}
