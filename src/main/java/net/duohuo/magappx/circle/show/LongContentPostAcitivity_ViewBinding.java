/*
 * Connects the long-post editor screen to its layout. It stores the title, comment bar, face
 * panel, rich content box, arrow, topic view, sort box, a divider and a toast label on the
 * activity. It attaches debounced click listeners for topic selection, adding rich content,
 * mentions, the face panel and back navigation, and reads two theme colors. `unbind` nulls the
 * stored views, detaches the five listeners and clears the target, and it may run only once.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.RichContentEditBox;

/**
 * Each instance serves one activity and holds it until `unbind`.
 */
@SuppressWarnings("unchecked")
public class LongContentPostAcitivity_ViewBinding<T extends LongContentPostAcitivity> implements Unbinder {
    protected T target;

    /**
     * These five fields keep every view that received a listener. Four of them (`addContent`,
     * `at`, `face`, `navi_back`) have no activity field, so these are their only references for
     * detaching.
     */
    private View topicClickView;
    private View addContentView;
    private View atView;
    private View faceView;
    private View naviBackView;

    @UiThread
    public LongContentPostAcitivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The unqualified `R` is the core module's, so only `title` resolves there; every other id
        // uses the app's `R`.
        target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
        // A typed lookup throws if the view under the id is not a `LayoutChangeLayout`, and the
        // description string names the field in the error.
        target.commentBar = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.comment_bar, "field 'commentBar'", LayoutChangeLayout.class);
        target.facelayout = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.facelayout, "field 'facelayout'", FaceLayout.class);
        target.richContentBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.rich_content_box, "field 'richContentBox'", RichContentEditBox.class);
        target.arrowV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.arrow, "field 'arrowV'", ImageView.class);
        // `topicV` is kept as a plain `View` and is also the view whose clicks go to
        // `toTopicSelect`.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.topic, "field 'topicV' and method 'toTopicSelect'");
        target.topicV = view;
        topicClickView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTopicSelect(p0);
            }
        });
        target.sortBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.sort_box, "field 'sortBox'", LinearLayout.class);
        // The field `typeLineV` is bound to the `blank` id, stored uncast as a `View`.
        target.typeLineV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.blank, "field 'typeLineV'");
        target.showToastV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.show_toast, "field 'showToastV'", TextView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.addContent, "method 'addRichContent'");
        addContentView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // `addRichContent` takes no view argument, so the clicked view is not passed
                // through; `onFace` below does receive it.
                target.addRichContent();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.at, "method 'onAt'");
        atView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAt();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.face, "method 'onFace'");
        faceView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFace(p0);
            }
        });
        // Back navigation goes through the activity's `naviBackClick`, not straight to the system
        // back handling.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.navi_back, "method 'naviBackClick'");
        naviBackView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.naviBackClick();
            }
        });

        // Colors are resolved against the context's theme, so themed color resources take the
        // current theme's value.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.white = Utils.getColor(res, theme, net.duohuo.magapp.R.color.white);
        // These `int` colors stay on the activity after `unbind`; only view references are
        // cleared.
        target.grey_dark = Utils.getColor(res, theme, net.duohuo.magapp.R.color.grey_dark);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // `this.target` is nulled only at the end, so a second `unbind` throws here instead of
        // hitting null listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleV = null;
        target.commentBar = null;
        target.facelayout = null;
        target.richContentBox = null;
        target.arrowV = null;
        target.topicV = null;
        target.sortBox = null;
        target.typeLineV = null;
        target.showToastV = null;


        // Listeners are removed after the activity's fields are nulled. The kept copies in this
        // class are still available for this, so no view keeps the activity reachable through its
        // click handler.
        topicClickView.setOnClickListener(null);
        topicClickView = null;
        addContentView.setOnClickListener(null);
        addContentView = null;
        atView.setOnClickListener(null);
        atView = null;
        faceView.setOnClickListener(null);
        faceView = null;
        naviBackView.setOnClickListener(null);
        naviBackView = null;

        // Cleared last so the guard marks the bindings as gone only after every listener has been
        // detached.
        this.target = null;
    }
}
