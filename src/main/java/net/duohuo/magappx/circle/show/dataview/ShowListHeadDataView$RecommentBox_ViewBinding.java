/*
 * Wires a RecommentBox's view fields to the views under a source view. The constructor looks up
 * each id and assigns it to its field, and unbind clears the fields again. A binding serves one
 * target, and after unbind it cannot be used again.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/** Binds a recommended post of ShowListHeadDataView (hand-written in the form of the shipped bindings). */
public class ShowListHeadDataView$RecommentBox_ViewBinding<T extends ShowListHeadDataView.RecommentBox> implements Unbinder {
  /**
   * Held only until unbind, which sets it back to null.
   */
  protected T target;

  @UiThread
  public ShowListHeadDataView$RecommentBox_ViewBinding(T target, View source) {
    this.target = target;
    // findRequiredViewAsType fails if the id is missing or has another type. The quoted field name
    // is used in that failure message.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.playV = Utils.findRequiredViewAsType(source, R.id.play, "field 'playV'", ImageView.class);
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'iconPlay'", ImageView.class);
    target.zanV = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zanV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls every bound field so the target no longer holds the views.
    target.tag = null;
    target.nameV = null;
    target.picV = null;
    target.playV = null;
    target.iconPlay = null;
    target.zanV = null;
    this.target = null;
  }
}
