/*
 * Binds a User's name and sex icon into an existing name box, showing the icon only for the two
 * known sex values.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user's name with the sex icon, inside a name box (its user_name and sex views).
 */
public class UserNameDataView extends DataView<User> {
    TextView nameV;
    ImageView sexV;

    public UserNameDataView(Context context, View view) {
        super(context, view);
        nameV = (TextView) view.findViewById(R.id.user_name);
        sexV = (ImageView) view.findViewById(R.id.sex);
    }

    @Override
    public void bindView(User user) {
        // A null user leaves the previous name and icon.
        if (user == null) {
            return;
        }
        nameV.setText(user.getName());
        // Only sex 1 or 2 shows an icon; any other value hides it.
        sexV.setVisibility(user.getSex() == 1 || user.getSex() == 2 ? View.VISIBLE : View.GONE);
        // 1 selects the male icon and anything else the female one, which only shows for 2.
        sexV.setImageResource(user.getSex() == 1 ? R.drawable.icon_male_new : R.drawable.icon_female_new);
    }
}
