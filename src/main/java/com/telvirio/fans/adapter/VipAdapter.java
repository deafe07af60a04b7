/*
 * Lists VIP plans in an adapter view. Each row gets a badge chosen by the plan's level, the
 * duration and privilege texts, and the sale price from AppHelper.formatDecimal followed by 元. A
 * check mark appears when the plan's level equals the saved user's vip value. Rows are inflated
 * once and reused through the ViewHolder in the view tag. Every field, including the check mark's
 * visibility, is reset on each call, so a recycled row never carries a mark over.
 */
package com.telvirio.fans.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvirio.fans.model.User;
import com.telvirio.fans.model.Vip;
import com.telvirio.fans.util.AppHelper;
import com.meltalia.store.R;

import java.util.List;

/**
 * VIP plans with their badge, terms and price. The plan of the saved user's current VIP level is
 * marked.
 */
public class VipAdapter extends BaseAdapter {
    private Activity activity;
    private List<Vip> list;

    public VipAdapter(Activity act, List<Vip> list) {
        this.activity = act;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows nothing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the plan's hashCode, so this needs a non-null list.
        return list.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_vip, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Vip vip = list.get(position);
        // Levels 1 to 5 get their own badge; any other level keeps vip1.
        int icon = R.drawable.vip1;
        // getLevel can be null, and switching on a null boxed value would throw a
        // NullPointerException, so the null check comes first.
        if (vip.getLevel() != null) {
            switch (vip.getLevel()) {
                case 2:
                    icon = R.drawable.vip2;
                    break;
                case 3:
                    icon = R.drawable.vip3;
                    break;
                case 4:
                    icon = R.drawable.vip4;
                    break;
                case 5:
                    icon = R.drawable.vip5;
                    break;
            }
        }
        viewHolder.vipIcon.setImageResource(icon);
        viewHolder.vipDuration.setText(AppHelper.toStringSafe(vip.getDuration_tip()));
        viewHolder.vipPrivilege.setText(AppHelper.toStringSafe(vip.getPrivilege_tip()));
        viewHolder.vipPrice.setText(AppHelper.formatDecimal(vip.getSale_price()) + "元");

        // The saved user is read on every row, so a level bought meanwhile shows at once.
        User user = AppHelper.getUser(activity);
        // Both null checks run before equals, so a missing user or a missing level leaves the row
        // unmarked. GONE, rather than INVISIBLE, lets the hidden mark take no space in the row.
        boolean checked = user != null && vip.getLevel() != null && vip.getLevel().equals(user.getVip());
        viewHolder.vipChecked.setVisibility(checked ? View.VISIBLE : View.GONE);

        return convertView;
    }

    static class ViewHolder {
        ImageView vipIcon;
        TextView vipDuration;
        TextView vipPrivilege;
        TextView vipPrice;
        TextView vipChecked;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
