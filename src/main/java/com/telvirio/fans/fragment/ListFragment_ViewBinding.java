/*
 * Wires ListFragment's views from the layout. The scroll view, marquee, pager and indicator get
 * plain fields. The grid and the four shortcut text views get both a field and a listener object
 * built with this binder and the fragment. Each view given a listener is also kept in a private
 * field so unbind can detach it. unbind nulls every fragment field, then removes the listeners and
 * drops those references, and it may run only once.
 */
package com.telvirio.fans.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvirio.fans.lib.ComListView;
import com.telvirio.fans.lib.GVPager;
import com.telvirio.fans.lib.IndicatorView;
import com.telvirio.fans.lib.MarqueeTextView;
import com.meltalia.store.R;

public class ListFragment_ViewBinding implements Unbinder {

    private ListFragment target;

    /**
     * Kept only so unbind can remove the item-click listener after the fragment's own gridView
     * field has been nulled.
     */
    private View gridViewBinding;

    private View tvQuickBinding;

    private View tvDouyinBinding;

    private View tvFansBinding;

    private View tvOtherBinding;

    public ListFragment_ViewBinding(ListFragment target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field \'scrollView\'",
                ScrollView.class);
        target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field " +
                        "'marqueeTextView'",
                MarqueeTextView.class);
        View view;
        // findRequiredView plus castView is used here instead of findRequiredViewAsType because
        // the untyped view is also needed to attach the listener.
        view = Utils.findRequiredView(source, R.id.gv_goods_cate_list, "field \'gridView\' " +
                "and method \'onItemClick\'");
        target.gridView = Utils.castView(view, R.id.gv_goods_cate_list, "field " +
                        "\'gridView\'",
                ComListView.class);
        gridViewBinding = view;
        ((AdapterView<?>) view).setOnItemClickListener(new ListFragmentItemClickListener(this, target));
        target.gvPager = Utils.findRequiredViewAsType(source, R.id.gvp_banner, "field \'gvPager\'",
                GVPager.class);
        // The IndicatorView is looked up under iv_icon, so the layout must keep that id on the
        // indicator even though the names differ.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field \'indicator\'",
                IndicatorView.class);
        View view2;
        // The same find, cast, keep and listen steps repeat for tv_quick, tv_douyin, tv_fans and
        // tv_other, each with its own listener class.
        view2 = Utils.findRequiredView(source, R.id.tv_quick, "field \'tvQuick\' and method " +
                "\'onClick\'");
        target.tvQuick = Utils.castView(view2, R.id.tv_quick, "field \'tvQuick\'",
                TextView.class);
        tvQuickBinding = view2;
        view2.setOnClickListener(new ListFragmentQuickClickListener(this, target));
        View view3;
        view3 = Utils.findRequiredView(source, R.id.tv_douyin, "field \'tvDouyin\' and " +
                "method \'onClick\'");
        target.tvDouyin = Utils.castView(view3, R.id.tv_douyin, "field \'tvDouyin\'",
                TextView.class);
        tvDouyinBinding = view3;
        view3.setOnClickListener(new ListFragmentDouyinClickListener(this, target));
        View view4;
        view4 = Utils.findRequiredView(source, R.id.tv_fans, "field \'tvFans\' and method " +
                "\'onClick\'");
        target.tvFans = Utils.castView(view4, R.id.tv_fans, "field \'tvFans\'",
                TextView.class);
        tvFansBinding = view4;
        view4.setOnClickListener(new ListFragmentFansClickListener(this, target));
        View view5;
        view5 = Utils.findRequiredView(source, R.id.tv_other, "field \'tvOther\' and method " +
                "\'onClick\'");
        target.tvOther = Utils.castView(view5, R.id.tv_other, "field \'tvOther\'",
                TextView.class);
        tvOtherBinding = view5;
        view5.setOnClickListener(new ListFragmentOtherClickListener(this, target));
    }

    @Override
    public void unbind() {
        ListFragment target = this.target;
        if (target == null) {
            // A second unbind throws, since target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.scrollView = null;
            target.marqueeTextView = null;
            target.gridView = null;
            target.gvPager = null;
            target.indicator = null;
            target.tvQuick = null;
            target.tvDouyin = null;
            target.tvFans = null;
            target.tvOther = null;
            ((AdapterView<?>) gridViewBinding).setOnItemClickListener(null);
            gridViewBinding = null;
            tvQuickBinding.setOnClickListener(null);
            tvQuickBinding = null;
            tvDouyinBinding.setOnClickListener(null);
            tvDouyinBinding = null;
            tvFansBinding.setOnClickListener(null);
            tvFansBinding = null;
            tvOtherBinding.setOnClickListener(null);
            tvOtherBinding = null;
        }
    }
}
