/*
 * Butter Knife binding for FirstRechargeActivity: it assigns the four offer text views to the
 * activity's fields and wires the back and buy-now buttons through DebouncingOnClickListener to
 * the activity's onClick, which tells them apart by id. Views are looked up under the given root,
 * or under the window's decor view. unbind nulls the fields and detaches both click listeners; it
 * runs only once, and a second call throws IllegalStateException.
 */
package com.telvirio.fans.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltalia.store.R;

public class FirstRechargeActivity_ViewBinding implements Unbinder {
  private FirstRechargeActivity target;

  private View backButton;

  private View buyNowButton;

  public FirstRechargeActivity_ViewBinding(FirstRechargeActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public FirstRechargeActivity_ViewBinding(final FirstRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.fr = Utils.findRequiredViewAsType(source, R.id.tv_fr, "field 'fr'", TextView.class);
    target.frSend = Utils.findRequiredViewAsType(source, R.id.tv_fr_send, "field 'frSend'", TextView.class);
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tv_bonus_content, "field 'tipContent'", TextView.class);
    target.frPrice = Utils.findRequiredViewAsType(source, R.id.tv_fr_price, "field 'frPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Both buttons share the same handler; the activity's switch on the view id tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_btn_buy_now, "method 'onClick'");
    buyNowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FirstRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails the null check above.
    this.target = null;

    target.fr = null;
    target.frSend = null;
    target.tipContent = null;
    target.frPrice = null;

    // The buttons are kept in fields only so their listeners can be removed here.
    backButton.setOnClickListener(null);
    backButton = null;
    buyNowButton.setOnClickListener(null);
    buyNowButton = null;
  }
}
