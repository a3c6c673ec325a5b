/*
 * A popup with two rows, each of which dismisses the popup before navigating. The setup row opens
 * group creation and the search row opens the contact index. The caller decides through
 * setSetupLayoutVisible whether the group row is shown.
 */
package net.duohuo.magappx.chat.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;

/**
 * The message tab's menu: create a group (when the site lets users create groups), find people.
 */
public class ChatPopupView extends PopupWindow {

    /**
     * Kept as a field so its visibility can change after construction.
     */
    final View setupLayout;

    public ChatPopupView(final Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.chat_popup_view, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setupLayout = getContentView().findViewById(R.id.setup_layout);
        setupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the popup does not remain over the screen that opens next.
                dismiss();
                UrlSchemeProxy.groupChatCreate(activity).go();
            }
        });
        getContentView().findViewById(R.id.search_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UrlSchemeProxy.contactIndex(activity).go();
            }
        });
    }

    public void setSetupLayoutVisible(boolean visible) {
        setupLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
