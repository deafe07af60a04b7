/*
 * Connects BuyFenbiActivity's view fields and handlers to the views of its layout, and clears them
 * again on unbind. The constructor finds each view by id and casts it to the field's type. Each
 * view that gets a listener is also kept in a private field, so unbind can remove that listener
 * later. Grid taps pass the position to onItemClick. Taps on the avatar, the back button, the four
 * FAQ links and the buy button pass the view to onClick.
 */
package com.telvirio.fans.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvirio.fans.lib.CommonGridView;
import com.telvirio.fans.lib.MarqueeTextView;
import com.meltalia.store.R;

/**
 * One instance serves one activity, and unbind may be called only once.
 */
public class BuyFenbiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind uses this to detect that the bindings are already
   * cleared.
   */
  private BuyFenbiActivity target;

  /**
   * Each of these fields holds a view that received a listener, so unbind can detach it. The grid
   * gets an item listener; the others get click listeners.
   */
  private View view2131165270;

  private View view2131165336;

  private View view2131165221;

  private View view2131165585;

  private View view2131165586;

  private View view2131165587;

  private View view2131165588;

  private View view2131165524;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this constructor runs.
   */
  public BuyFenbiActivity_ViewBinding(BuyFenbiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyFenbiActivity_ViewBinding(final BuyFenbiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.gv_goods_list, "field 'gridView' and method 'onItemClick'");
    target.gridView = Utils.castView(view, R.id.gv_goods_list, "field 'gridView'", CommonGridView.class);
    view2131165270 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is passed on, and the activity uses it as an index into its list.
        target.onItemClick(p2);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.inputDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_input_desc_1, "field 'inputDesc1'", MarqueeTextView.class);
    target.orderContent1 = Utils.findRequiredViewAsType(source, R.id.edt_order_content_1, "field 'orderContent1'", EditText.class);
    target.iptBox2 = Utils.findRequiredViewAsType(source, R.id.ll_input_box_2, "field 'iptBox2'", LinearLayout.class);
    target.inputDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_input_desc_2, "field 'inputDesc2'", MarqueeTextView.class);
    target.orderContent2 = Utils.findRequiredViewAsType(source, R.id.edt_order_content_2, "field 'orderContent2'", EditText.class);
    target.iptBox3 = Utils.findRequiredViewAsType(source, R.id.ll_input_box_3, "field 'iptBox3'", LinearLayout.class);
    target.inputDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_input_desc_3, "field 'inputDesc3'", MarqueeTextView.class);
    target.orderContent3 = Utils.findRequiredViewAsType(source, R.id.edt_order_content_3, "field 'orderContent3'", EditText.class);
    target.iptBox4 = Utils.findRequiredViewAsType(source, R.id.ll_input_box_4, "field 'iptBox4'", LinearLayout.class);
    target.inputDesc4 = Utils.findRequiredViewAsType(source, R.id.tv_input_desc_4, "field 'inputDesc4'", MarqueeTextView.class);
    target.orderContent4 = Utils.findRequiredViewAsType(source, R.id.edt_order_content_4, "field 'orderContent4'", EditText.class);
    target.buyDesc = Utils.findRequiredViewAsType(source, R.id.tv_buy_desc, "field 'buyDesc'", TextView.class);
    target.buyTip = Utils.findRequiredViewAsType(source, R.id.tv_buy_tip, "field 'buyTip'", TextView.class);
    target.oneCountFenbi = Utils.findRequiredViewAsType(source, R.id.tv_only_count_fenbi, "field 'oneCountFenbi'", TextView.class);
    target.myEnableCount = Utils.findRequiredViewAsType(source, R.id.tv_my_enable_count, "field 'myEnableCount'", TextView.class);
    // The avatar is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'userAvatar' and method 'onClick'");
    target.userAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'userAvatar'", ImageView.class);
    view2131165336 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // debounced, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'username'", TextView.class);
    target.userBalance = Utils.findRequiredViewAsType(source, R.id.tv_user_balance, "field 'userBalance'", TextView.class);
    target.userVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'userVip'", ImageView.class);
    // The back button, the FAQ links and the buy button have no fields in the activity. Only their
    // views are kept here, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    view2131165221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_faq_1, "method 'onClick'");
    view2131165585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_faq_2, "method 'onClick'");
    view2131165586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_faq_3, "method 'onClick'");
    view2131165587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_faq_4, "method 'onClick'");
    view2131165588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "method 'onClick'");
    view2131165524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing it lets a repeat call throw instead of touching
    // fields that are already null.
    BuyFenbiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets the activity's view fields to null so the activity no longer holds the views.
    target.gridView = null;
    target.pageTitle = null;
    target.inputDesc1 = null;
    target.orderContent1 = null;
    target.iptBox2 = null;
    target.inputDesc2 = null;
    target.orderContent2 = null;
    target.iptBox3 = null;
    target.inputDesc3 = null;
    target.orderContent3 = null;
    target.iptBox4 = null;
    target.inputDesc4 = null;
    target.orderContent4 = null;
    target.buyDesc = null;
    target.buyTip = null;
    target.oneCountFenbi = null;
    target.myEnableCount = null;
    target.userAvatar = null;
    target.username = null;
    target.userBalance = null;
    target.userVip = null;

    ((AdapterView<?>) view2131165270).setOnItemClickListener(null);
    view2131165270 = null;
    view2131165336.setOnClickListener(null);
    view2131165336 = null;
    view2131165221.setOnClickListener(null);
    view2131165221 = null;
    view2131165585.setOnClickListener(null);
    view2131165585 = null;
    view2131165586.setOnClickListener(null);
    view2131165586 = null;
    view2131165587.setOnClickListener(null);
    view2131165587 = null;
    view2131165588.setOnClickListener(null);
    view2131165588 = null;
    view2131165524.setOnClickListener(null);
    view2131165524 = null;
  }
}
