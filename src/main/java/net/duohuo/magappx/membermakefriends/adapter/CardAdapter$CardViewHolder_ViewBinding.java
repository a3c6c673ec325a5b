/*
 * Binds a CardViewHolder to its inflated card view. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the holder. It also resolves the white colour
 * against the context's theme. unbind clears the view fields and drops the target, so a second
 * unbind throws.
 */
package net.duohuo.magappx.membermakefriends.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CardAdapter$CardViewHolder_ViewBinding<T extends CardAdapter.CardViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CardAdapter$CardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once with a message naming the quoted field if the id is absent or the
    // view has another type, so layout and holder must agree on every id.
    target.viewV = Utils.findRequiredViewAsType(source, R.id.view, "field 'viewV'", ViewGroup.class);
    target.layoutV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutV'", ViewGroup.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.nameAgeV = Utils.findRequiredViewAsType(source, R.id.name_age, "field 'nameAgeV'", TextView.class);
    target.otherInfoV = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'otherInfoV'", TextView.class);
    target.disLikeV = Utils.findRequiredViewAsType(source, R.id.dislike, "field 'disLikeV'", ImageView.class);
    target.likeV = Utils.findRequiredViewAsType(source, R.id.like, "field 'likeV'", ImageView.class);
    target.supperLikeV = Utils.findRequiredViewAsType(source, R.id.supper_like, "field 'supperLikeV'", ImageView.class);
    target.taSupperLikeV = Utils.findRequiredViewAsType(source, R.id.ta_supper_like, "field 'taSupperLikeV'", ImageView.class);

    Context context = source.getContext();
    // The colour is read through the theme so themed colour resources resolve; it is an int, so
    // unbind leaves it as is.
    target.white = Utils.getColor(context.getResources(), context.getTheme(), R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; repeating it is treated as an error rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewV = null;
    target.layoutV = null;
    target.picV = null;
    target.nameAgeV = null;
    target.otherInfoV = null;
    target.disLikeV = null;
    target.likeV = null;
    target.supperLikeV = null;
    target.taSupperLikeV = null;

    // Dropping the holder reference last, after the fields are cleared, lets the holder and its
    // views be collected independently of this binding.
    this.target = null;
  }
}
