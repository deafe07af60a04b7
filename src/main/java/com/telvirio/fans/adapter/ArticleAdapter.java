/*
 * Supplies an AdapterView with article rows. Each row shows an article's title and SEO
 * description, plus an icon and a coloured "more" label picked by row position. getView reuses
 * recycled rows through the ViewHolder kept as the view's tag, and ButterKnife fills that holder's
 * fields. A null list counts as empty.
 */
package com.telvirio.fans.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvirio.fans.model.Article;
import com.telvirio.fans.util.AppHelper;
import com.meltalia.store.R;

import java.util.List;

public class ArticleAdapter extends BaseAdapter {
    private Activity activity;
    private List<Article> list;

    public ArticleAdapter(Activity act, List<Article> list) {
        this.activity = act;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the article's hashCode, not from its position. getCount returns 0 for
        // a null list, so this is not reached in that case.
        return list.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row inflates the layout and builds a holder. A recycled row brings back its
        // holder via getTag, so every field below must be set each time to overwrite the previous
        // row's content.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_cate_articel_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.cateName.setText(AppHelper.toStringSafe(list.get(position).getTitle()));
        viewHolder.cateContent.setText(AppHelper.toStringSafe(list.get(position).getSeo_desc()));
        // These defaults match case 0, so any position past 4 still gets both values set. For
        // example, position 7 looks the same as position 0, with fans1 and orange.
        int icon = R.drawable.fans1;
        int color = R.color.color_orange;
        switch (position) {
            case 0:
                icon = R.drawable.fans1;
                color = R.color.color_orange;
                break;
            case 1:
                icon = R.drawable.fans2;
                color = R.color.colorBlue;
                break;
            case 2:
                icon = R.drawable.fans3;
                color = R.color.colorRed;
                break;
            case 3:
                icon = R.drawable.fans4;
                color = R.color.colorAccent;
                break;
            case 4:
                icon = R.drawable.fans5;
                color = R.color.colorsShallowYellow;
                break;
        }
        viewHolder.cateIcon.setImageDrawable(activity.getResources().getDrawable(icon));
        // Passing a color resource id to getDrawable gives a drawable of that colour, which here
        // fills the label's background.
        viewHolder.cateMore.setBackground(activity.getResources().getDrawable(color));// 背景色区分

        return convertView;
    }


    static class ViewHolder {
        ImageView cateIcon;
        TextView cateName;
        TextView cateContent;
        TextView cateMore;

        /**
         * ButterKnife.bind loads ArticleAdapter$ViewHolder_ViewBinding from this class's binary
         * name and fills the four fields from view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
