/*
 * Binds NearPeopleDataView's ten view fields to children of the row by id. Taps on
 * near_by_user_layout go to nearUserClick through a debounced listener. Each lookup throws
 * IllegalStateException naming the field if the id is missing or the view has the wrong type.
 * unbind nulls the ten fields, removes the listener and clears target, and it throws if called a
 * second time.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class NearPeopleDataView_ViewBinding<T extends NearPeopleDataView> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener; this layout view is not a field on the target.
   */
  private View nearUserClickView;

  @UiThread
  public NearPeopleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nearByAvatar = Utils.findRequiredViewAsType(source, R.id.near_by_avatar, "field 'nearByAvatar'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nearByNameTv = Utils.findRequiredViewAsType(source, R.id.near_by_name_tv, "field 'nearByNameTv'", TextView.class);
    target.nearByDistanceTimeTv = Utils.findRequiredViewAsType(source, R.id.near_by_distance_time_tv, "field 'nearByDistanceTimeTv'", TextView.class);
    target.nearBySexImg = Utils.findRequiredViewAsType(source, R.id.near_by_sex_img, "field 'nearBySexImg'", ImageView.class);
    target.nearByYearTv = Utils.findRequiredViewAsType(source, R.id.near_by_year_tv, "field 'nearByYearTv'", TextView.class);
    target.nearBySignTv = Utils.findRequiredViewAsType(source, R.id.near_by_sign_tv, "field 'nearBySignTv'", TextView.class);
    target.nearBySexYearLayout = Utils.findRequiredViewAsType(source, R.id.near_by_sex_year_layout, "field 'nearBySexYearLayout'", LinearLayout.class);
    // A plain lookup; no click listener is attached to the level view here.
    target.nearByLevel = Utils.findRequiredViewAsType(source, R.id.near_by_level, "field 'nearByLevel'", FrescoImageView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.near_by_user_layout, "method 'nearUserClick'");
    nearUserClickView = view;
    // A repeat tap before the debounce resets on the main thread is ignored, so a quick double tap
    // opens the home page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nearUserClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nearByAvatar = null;
    target.headTag = null;
    target.nearByNameTv = null;
    target.nearByDistanceTimeTv = null;
    target.nearBySexImg = null;
    target.nearByYearTv = null;
    target.nearBySignTv = null;
    target.nearBySexYearLayout = null;
    target.nearByLevel = null;
    target.medalV = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds
    // target.
    nearUserClickView.setOnClickListener(null);
    nearUserClickView = null;

    this.target = null;
  }
}
