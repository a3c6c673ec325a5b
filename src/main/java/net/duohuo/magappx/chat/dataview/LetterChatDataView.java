/*
 * Binds one chat row from a single inflated layout that holds a left side and a right side.
 * bindView passes the bean's self flag, head and content to show() with no picture.
 * ServiceChatDataView reuses show() for its picture messages.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;

/**
 * A private letter: the other user's on the left, the signed-in user's on the right.
 */
public class LetterChatDataView extends DataView<LetterChatBean> {

    /**
     * Both sides are looked up once in the constructor. show() then switches which one is visible.
     */
    View leftV, rightV;

    public LetterChatDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_chat_message, null));
        leftV = getRootView().findViewById(R.id.left);
        rightV = getRootView().findViewById(R.id.right);
    }

    @Override
    public void bindView(LetterChatBean data) {
        show(data.isIs_self(), data.getHead(), data.getContent(), null);
    }

    /** Shows the sender's side with its avatar, and the text, or the picture when pic is not null; returns that side. */
    public View show(boolean self, String head, String text, String pic) {
        // A self message picks the right side. Both visibilities are set on every call, so a row
        // reused for the other sender flips correctly and never shows both sides.
        View side = self ? rightV : leftV;
        leftV.setVisibility(self ? View.GONE : View.VISIBLE);
        rightV.setVisibility(self ? View.VISIBLE : View.GONE);
        ((FrescoImageView) side.findViewById(R.id.head)).loadView(head, R.drawable.default_avatar, true);
        ((TextView) side.findViewById(R.id.text)).setText(text);
        // The text view and the picture view never show together: a null pic shows the text, and
        // any non-null pic shows the picture.
        side.findViewById(R.id.text).setVisibility(pic == null ? View.VISIBLE : View.GONE);
        side.findViewById(R.id.pic).setVisibility(pic == null ? View.GONE : View.VISIBLE);
        if (pic != null) {
            ((FrescoImageView) side.findViewById(R.id.pic)).loadView(pic, R.color.image_def);
        }
        return side;
    }
}
