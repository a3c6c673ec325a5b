/*
 * Connects a SettingActivity to the views of its layout and routes their clicks back to it. The
 * constructor looks up each view under source by id and writes it into the activity's fields. For
 * each clickable view it attaches a debounced listener that calls the matching activity method,
 * and it also keeps that view in a private field here. unbind reverses this: it nulls the
 * activity's view fields, detaches every listener and drops the target, so it may run only once,
 * after the constructor.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it; unbind's null check
   * uses it to detect a second call.
   */
  protected T target;

  /**
   * Each of these View fields holds one view that received a click listener, so unbind can detach
   * it. Views bound only as fields, such as cacheSizeV, loginLayoutV, headV or lineV, have no
   * entry here.
   */
  private View view2131231102;

  private View view2131230881;

  private View view2131231811;

  private View view2131231035;

  private View view2131230943;

  private View view2131232230;

  private View view2131231099;

  private View view2131232457;

  private View view2131230726;

  private View view2131231195;

  private View view2131232221;

  private View view2131230730;

  private View view2131231614;

  /**
   * Must run on the UI thread. Every findRequiredView or findRequiredViewAsType call throws an
   * exception naming the quoted field or method if the id is absent from source, so all listed
   * views must exist in the layout. A view of the wrong type fails the same way when it is cast.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable that is reused for each view. It holds the view just found while that view
    // is stored on the target, recorded for unbind and given its listener.
    View view;
    target.cacheSizeV = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSizeV'", TextView.class);
    target.versionV = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCacheV' and method 'clearCacheClick'");
    target.clearCacheV = view;
    view2131231102 = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until its re-enable, posted
    // to the main thread, has run, so a quick double tap reaches clearCacheClick only once. This
    // handler and the last three pass the clicked view on; the others take no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCacheClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logoutV' and method 'logoutClick'");
    target.logoutV = view;
    view2131231811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    target.loginLayoutV = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayoutV'");
    view = Utils.findRequiredView(source, R.id.chat_record_item, "field 'chatRecordV' and method 'clearChatrecordClick'");
    target.chatRecordV = view;
    view2131231035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearChatrecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.browse_records, "field 'browseRecordsView' and method 'browseRecordsClick'");
    target.browseRecordsView = view;
    view2131230943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordsClick();
      }
    });
    // Looked up as a plain View and cast afterwards, so protectEyeV gets the ToggleButton type
    // while view2131232230 keeps the untyped view for unbind.
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    view2131232230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    view = Utils.findRequiredView(source, R.id.clean_exit, "field 'cleanExitV' and method 'cleanExitClick'");
    target.cleanExitV = Utils.castView(view, R.id.clean_exit, "field 'cleanExitV'", TextView.class);
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanExitClick();
      }
    });
    // From here on the views only get a click handler. Nothing is written to the activity, so the
    // activity has no field through which to reach them.
    view = Utils.findRequiredView(source, R.id.setting_font, "method 'settingFontClick'");
    view2131232457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingFontClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'aboutLayoutClick'");
    view2131230726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperation_layout, "method 'cooperationLayoutClick'");
    view2131231195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperationLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_settinglayout, "method 'privacySettingLayoutClick'");
    view2131232221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacySettingLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_securitylayout, "method 'accountSecurityLayoutClick'");
    view2131230730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSecurityLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_alertlayout, "method 'infoAlertLayoutClick'");
    view2131231614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoAlertLayoutClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it (CallSuper). A second call throws
   * IllegalStateException because target is null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the fields the constructor assigned are nulled; views that were bound just for clicks
    // were never stored on the activity.
    target.cacheSizeV = null;
    target.versionV = null;
    target.clearCacheV = null;
    target.avatarLayoutV = null;
    target.logoutV = null;
    target.loginLayoutV = null;
    target.chatRecordV = null;
    target.browseRecordsView = null;
    target.protectEyeV = null;
    target.headV = null;
    target.lineV = null;
    target.cleanExitV = null;

    // Each listener is detached before its reference is dropped. The anonymous listeners capture
    // target, so leaving them on the views would keep the activity reachable through them.
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131231811.setOnClickListener(null);
    view2131231811 = null;
    view2131231035.setOnClickListener(null);
    view2131231035 = null;
    view2131230943.setOnClickListener(null);
    view2131230943 = null;
    view2131232230.setOnClickListener(null);
    view2131232230 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131232457.setOnClickListener(null);
    view2131232457 = null;
    view2131230726.setOnClickListener(null);
    view2131230726 = null;
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131232221.setOnClickListener(null);
    view2131232221 = null;
    view2131230730.setOnClickListener(null);
    view2131230730 = null;
    view2131231614.setOnClickListener(null);
    view2131231614 = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
