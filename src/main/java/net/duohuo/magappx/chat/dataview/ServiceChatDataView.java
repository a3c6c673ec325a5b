/*
 * Wraps a LetterChatDataView and shares its root view, so a service message lays out exactly like
 * a letter. bindView passes the picture URL only when the bean is flagged as a picture; otherwise
 * it passes null, which shows the text.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;

import net.duohuo.core.dataview.DataView;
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
        row.show(data.isIs_self(), data.getHead(), data.getContent(), data.isIs_pic() ? data.getPic_url() : null);
    }
}
