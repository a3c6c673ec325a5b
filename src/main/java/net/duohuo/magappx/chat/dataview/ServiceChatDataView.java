package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;

/**
 * A message of the customer-service chat: text, or a picture; the service's on the left, the
 * signed-in user's on the right.
 */
public class ServiceChatDataView extends DataView<ServiceChatBean> {

    LetterChatDataView row;

    public ServiceChatDataView(Context context) {
        super(context);
        row = new LetterChatDataView(context);
        setView(row.getRootView());
    }

    @Override
    public void bindView(ServiceChatBean data) {
        View side = row.show(data.isIs_self(), data.getHead(), data.isIs_pic() ? null : data.getContent());
        FrescoImageView pic = side.findViewById(R.id.pic);
        pic.setVisibility(data.isIs_pic() ? View.VISIBLE : View.GONE);
        side.findViewById(R.id.text).setVisibility(data.isIs_pic() ? View.GONE : View.VISIBLE);
        if (data.isIs_pic()) {
            pic.loadView(data.getPic_url(), R.color.image_def);
        }
    }
}
