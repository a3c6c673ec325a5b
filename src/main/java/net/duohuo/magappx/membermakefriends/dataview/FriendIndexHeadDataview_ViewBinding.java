/*
 * Binds each annotated view field of FriendIndexHeadDataview to its layout view by id, and clears
 * them all on unbind. The constructor runs on the UI thread against the inflated source view.
 * unbind may run only once; after that the target reference is dropped.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PageDotView;

public class FriendIndexHeadDataview_ViewBinding<T extends FriendIndexHeadDataview> implements Unbinder {
  protected T target;

  @UiThread
  public FriendIndexHeadDataview_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type, so every id here must exist in the layout.
    target.pagerV = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pagerV'", ViewPager.class);
    target.dotV = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dotV'", PageDotView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.likenumV = Utils.findRequiredViewAsType(source, R.id.likenum, "field 'likenumV'", TextView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
    target.constellationV = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellationV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", TextView.class);
    target.goalV = Utils.findRequiredViewAsType(source, R.id.goal, "field 'goalV'", TextView.class);
    target.emotionalV = Utils.findRequiredViewAsType(source, R.id.emotional, "field 'emotionalV'", TextView.class);
    // boxV and inforlayoutV are plain Views, so no type is checked for them.
    target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
    target.inforlayoutV = Utils.findRequiredView(source, R.id.inforlayout, "field 'inforlayoutV'");
    target.constellationiconV = Utils.findRequiredViewAsType(source, R.id.constellationicon, "field 'constellationiconV'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pagerV = null;
    target.dotV = null;
    target.nameV = null;
    target.desV = null;
    target.likenumV = null;
    target.signV = null;
    target.constellationV = null;
    target.sexV = null;
    target.goalV = null;
    target.emotionalV = null;
    target.boxV = null;
    target.inforlayoutV = null;
    target.constellationiconV = null;

    // Dropping the target releases the data view and marks this binding as used.
    this.target = null;
  }
}
