/*
 * Butter Knife binding for BuyVipActivity: it finds the required views under a root view, assigns
 * them to the activity's package-private fields, sends list row clicks to onItemClick and
 * back-button clicks to onClick through a DebouncingOnClickListener. unbind undoes this once; a
 * second call throws IllegalStateException.
 */
package com.telvirio.fans.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvirio.fans.lib.ComListView;
import com.meltalia.store.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
  private BuyVipActivity target;

  /**
   * Held only so unbind can detach its item listener.
   */
  private View vipListView;

  private View backButton;

  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // With no explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the binding in the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.lv_vip_list, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.lv_vip_list, "field 'listView'", ComListView.class);
    vipListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'userAvatar'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'username'", TextView.class);
    target.userVip = Utils.findRequiredViewAsType(source, R.id.tv_user_vip, "field 'userVip'", TextView.class);
    // The back button only gets a click handler and is never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BuyVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the guard above.
    this.target = null;

    target.listView = null;
    target.userAvatar = null;
    target.username = null;
    target.userVip = null;

    ((AdapterView<?>) vipListView).setOnItemClickListener(null);
    vipListView = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
