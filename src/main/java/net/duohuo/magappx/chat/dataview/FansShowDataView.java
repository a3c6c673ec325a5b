/*
 * Binds a FansData row into dataview_fans_show. The head url goes straight into a Fresco
 * SimpleDraweeView and the name into a TextView.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;

/**
 * A row of the fans and follows lists: avatar and name.
 */
public class FansShowDataView extends DataView<FansData> {

    SimpleDraweeView avatarV;

    TextView nameV;

    /**
     * Inflates the row once and keeps both views, so bindView only has to set values each time the
     * row shows new data.
     */
    public FansShowDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null));
        avatarV = getRootView().findViewById(R.id.friend_fans_avatar);
        nameV = getRootView().findViewById(R.id.friend_fans_name);
    }

    @Override
    public void bindView(FansData data) {
        avatarV.setImageURI(data.getHead());
        nameV.setText(data.getName());
    }
}
