/*
 * Connects RechargeFenbiActivity's view fields and handlers to views in its layout, and detaches
 * them again. The constructor finds each required view by id, assigns it to the activity's field,
 * and attaches an item-click listener, a text watcher and debounced click listeners that call the
 * activity's onItemClick, onTextChanged and onClick. It keeps the views that carry listeners so
 * unbind can remove them. unbind works only once: it clears the target first, and a second call
 * throws IllegalStateException.
 */
package com.telvirio.fans.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvirio.fans.lib.CommonGridView;
import com.telvirio.fans.lib.MarqueeTextView;
import com.meltalia.store.R;

public class RechargeFenbiActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private RechargeFenbiActivity target;
    /**
     * The views and the watcher below are kept only so unbind can remove the listeners it added.
     */
    private View gridViewView;
    private View inpOrderPriceView;
    private TextWatcher inpOrderPriceWatcher;
    private View btnLeftView;
    private View buyNowView;

    public RechargeFenbiActivity_ViewBinding(RechargeFenbiActivity activity) {
        // Binds against the window's decor view, so every id must be found in the activity's
        // content.
        this(activity,activity.getWindow().getDecorView());
    }

    public RechargeFenbiActivity_ViewBinding(final RechargeFenbiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception that names the field and method if the layout
        // has no such id.
        view = Utils.findRequiredView(source, R.id.gv_fenbi_list, "field 'gridView' and method 'onItemClick'");
        target.gridView = Utils.castView(view, R.id.gv_fenbi_list, "field 'gridView'", CommonGridView.class);
        gridViewView = view;
        ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the adapter position is passed on; the row view and id are dropped.
                target.onItemClick(p2);
            }
        });
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'userAvatar'", ImageView.class);
        target.userVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'userVip'", ImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'username'", TextView.class);
        target.userBalance = Utils.findRequiredViewAsType(source, R.id.tv_user_balance, "field 'userBalance'", TextView.class);
        target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'marqueeTextView'", MarqueeTextView.class);
        target.orderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'orderPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_inp_order_price, "field 'inpOrderPrice' and method 'onTextChanged'");
        target.inpOrderPrice = Utils.castView(view, R.id.et_inp_order_price, "field 'inpOrderPrice'", EditText.class);
        inpOrderPriceView = view;

        inpOrderPriceWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                // Runs on every edit, including deleting the last character, which is why the
                // activity handles empty text.
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView)view).addTextChangedListener(inpOrderPriceWatcher);
        view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
        btnLeftView = view;
        // DebouncingOnClickListener ignores clicks that come too quickly after one another, which
        // guards against opening the payment menu twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same onClick, which switches on the view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_now, "method 'onClick'");
        buyNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RechargeFenbiActivity target = this.target;
        // A second unbind fails here because the target was cleared on the first call.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared first, then each kept view loses its listener, so the views no longer
        // refer to the activity.
        target.gridView = null;
        target.userAvatar = null;
        target.userVip = null;
        target.username = null;
        target.userBalance = null;
        target.marqueeTextView = null;
        target.orderPrice = null;
        target.inpOrderPrice = null;
        ((AdapterView<?>)gridViewView).setOnItemClickListener(null);
        gridViewView = null;
        ((TextView)inpOrderPriceView).removeTextChangedListener(inpOrderPriceWatcher);
        inpOrderPriceWatcher = null;
        inpOrderPriceView = null;
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
        buyNowView.setOnClickListener(null);
        buyNowView = null;
    }
}
