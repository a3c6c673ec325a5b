/*
 * Inflates one list row and binds a BlackAlls entry's avatar and name into it.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;

/**
 * A blacklisted user: avatar and name.
 */
public class UserBlackListDataView extends DataView<BlackAlls> {
    FrescoImageView headV;
    TextView nameV;

    public UserBlackListDataView(Context context) {
        super(context);
        // The views are looked up once here and reused on every bind.
        View view = View.inflate(context, R.layout.user_black_list_item, null);
        setView(view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        nameV = (TextView) view.findViewById(R.id.user_name);
    }

    @Override
    public void bindView(BlackAlls data) {
        // Loads the avatar URL with default_avatar as the placeholder; the final true is a display
        // flag of FrescoImageView whose meaning is not shown here.
        headV.loadView(data.head, R.drawable.default_avatar, true);
        nameV.setText(data.name);
    }
}
