/*
 * Binds a CardPackageActivity to its layout. It stores the coupon entry in the target and sends
 * debounced clicks on the coupon, card and ticket entries to shoppingMallTicketClick, toCardList
 * and toTicket. The three clicked views are kept in fields so that unbind can remove their
 * listeners and clear the references.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CardPackageActivity_ViewBinding<T extends CardPackageActivity> implements Unbinder {
  protected T target;

  private View view2131232491;

  private View view2131230966;

  private View view2131232654;

  @UiThread
  public CardPackageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.shopping_mall_ticket, "field 'shoppingMallTicketV' and method 'shoppingMallTicketClick'");
    target.shoppingMallTicketV = view;
    view2131232491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoppingMallTicketClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card, "method 'toCardList'");
    view2131230966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCardList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket, "method 'toTicket'");
    view2131232654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTicket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shoppingMallTicketV = null;

    // Each listener is removed before its view reference is dropped.
    view2131232491.setOnClickListener(null);
    view2131232491 = null;
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131232654.setOnClickListener(null);
    view2131232654 = null;

    this.target = null;
  }
}
