/*
 * Builds the home screen in initViews. It registers on the MessageBus, sets up the banner pager
 * over banners, binds a CategoryAdapter over categories, scrolls to the top and fires the marquee,
 * article and banner requests. Each request runs on the io scheduler, is delivered on the main
 * thread, is bound to the fragment lifecycle and hands its result to an observer class constructed
 * with this fragment. Clicks go through onClick: fixed ids open screens via Navigator, and the
 * shortcut ids pick an article by position and request its categories. A grid tap opens the buy
 * screen for the category at that position.
 */
package com.telvirio.fans.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvirio.fans.App;
import com.telvirio.fans.adapter.CategoryAdapter;
import com.telvirio.fans.adapter.GridPagerAdapter;
import com.telvirio.fans.lib.BaseFragment;
import com.telvirio.fans.lib.ComListView;
import com.telvirio.fans.lib.CustomDialog;
import com.telvirio.fans.lib.GVPager;
import com.telvirio.fans.lib.IndicatorView;
import com.telvirio.fans.lib.MarqueeTextView;
import com.telvirio.fans.lib.PageTransformer;
import com.telvirio.fans.model.Article;
import com.telvirio.fans.model.Banner;
import com.telvirio.fans.model.GoodsCategory;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.stats.MessageListener;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.Navigator;
import com.meltalia.store.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Home list screen with a category grid, banner pager, marquee and four article shortcuts. It
 * reloads the marquee on any bus message.
 */
public class ListFragment extends BaseFragment implements MessageListener {

    ScrollView scrollView;

    MarqueeTextView marqueeTextView;

    ComListView gridView;

    GVPager gvPager;

    IndicatorView indicator;

    TextView tvQuick;

    TextView tvDouyin;

    TextView tvFans;

    TextView tvOther;

    CategoryAdapter categoryAdapter;

    /**
     * The three lists are created in the constructor and kept as the same instances, so the
     * adapters built in initViews keep pointing at them.
     */
    List<GoodsCategory> categories;

    List<Banner> banners;

    List<Article> articles;

    public ListFragment() {
        super();
        this.categories = new ArrayList<GoodsCategory>();
        this.banners = new ArrayList<Banner>();
        this.articles = new ArrayList<Article>();
    }

    /**
     * Fetches the goods categories of one article by its id. Called from a shortcut click.
     */
    final void loadCategories(Integer articleId) {
        // The result goes to ListCategoryObserver, which receives this fragment.
        App.getService().getGoodsCateList(articleId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCategoryObserver(this));

    }

    /**
     * Runs from initViews and again each time onHiddenChanged reports the fragment visible;
     * onClick reads at most positions 0 to 3 of articles.
     */
    private void loadArticles() {
        App.getService().getArticleList(4)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListArticleObserver(this));

    }

    private void loadBanners() {
        App.getService().getAdvList(5, 1)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BannerObserver(this));

    }

    private void loadMarquee() {
        // Runs once from initViews and again on every bus message.
        App.getService().getMarqueeText()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MarqueeObserver(this));

    }

    private void initBanner() {
        GridPagerAdapter adapter = new GridPagerAdapter(this.activity, this.banners);
        // At this point banners is still the empty list from the constructor, because initViews
        // calls loadBanners only after initBanner.
        this.gvPager.setIndicator(this.indicator);
        this.gvPager.setAutoDuration(500);
        this.gvPager.setPageTransformer(new PageTransformer());
        this.gvPager.setAdapter(adapter);
        this.gvPager.refresh();
    }

    private void showLogoutDialog() {
        // Reuses the dialog_tip layout and overwrites its message and cancel text. Both button
        // listeners receive the dialog together with this fragment.
        View view_root = this.inflateLayout(R.layout.dialog_tip);
        CustomDialog dialog = new CustomDialog(this.activity, view_root, Gravity.CENTER, null,
                null, true);
        ((TextView) view_root.findViewById(R.id.tv_msg_content)).setText("确定注销当前账户吗?");
        ((TextView) view_root.findViewById(R.id.dlg_cancel)).setText("取消");
        view_root.findViewById(R.id.dlg_sure).setOnClickListener(new DialogConfirmClickListener(this,
                dialog));
        view_root.findViewById(R.id.dlg_cancel).setOnClickListener(new DialogCancelClickListener(this,
                dialog));
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initViews() {
        // Paired with removeListener in onDestroyView; from here on, every bus message triggers
        // loadMarquee.
        MessageBus.getInstance().addListener(this);
        this.initBanner();
        categoryAdapter = new CategoryAdapter(this.activity, categories);
        this.gridView.setAdapter(categoryAdapter);
        this.scrollToTop(this.scrollView);
        this.loadMarquee();
        this.loadArticles();
        this.loadBanners();
    }

    protected void onClick(View view) {
        // Stays null when the id matches no shortcut or the list is too short for its position,
        // and in that case no request is sent.
        Article foundArticle = null;

        int id = view.getId();
        if (id == R.id.iv_sign_in) {
            Navigator.openSignIn(this.activity);
        } else if (id == R.id.iv_user_avatar) {
            // A logged-in user who taps the avatar is asked to confirm logout; otherwise the login
            // screen opens.
            if (AppHelper.isLoggedIn(this.activity)) {
                this.showLogoutDialog();
            } else {
                Navigator.openLogin(this.activity);
            }
        } else if (id == R.id.tv_recharge_fenbi) {
            Navigator.openRechargeFenbi(this.activity);
        } else {
            // Each shortcut opens the article at a fixed position of the loaded list.
            switch (id) {
                case R.id.tv_douyin:
                    // Each guard needs a size of at least index + 1. With only two articles
                    // loaded, tv_quick and tv_douyin work, while tv_fans and tv_other do nothing.
                    if (this.articles.size() >= 2) {
                        foundArticle = articles.get(1);
                    }
                    break;
                case R.id.tv_fans:
                    if (this.articles.size() >= 3) {
                        foundArticle = articles.get(2);
                    }
                    break;
                case R.id.tv_other:
                    if (this.articles.size() >= 4) {
                        foundArticle = articles.get(3);
                    }
                    break;
                case R.id.tv_quick:
                    if (this.articles.size() >= 1) {
                        foundArticle = articles.get(0);
                    }
                    break;
            }
            if (foundArticle != null) {
                loadCategories(foundArticle.getId());
            }
        }
    }

    @Override
    public void onDestroyView() {
        MessageBus.getInstance().removeListener(this);
        // Auto-scroll is stopped together with unregistering, before super tears the view down.
        this.gvPager.stopAutoScroll();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Articles are refreshed whenever the fragment becomes visible again.
        if (!hidden) {
            loadArticles();
        }
        super.onHiddenChanged(hidden);
    }

    protected void onItemClick(int position) {
        // position indexes categories directly, so the grid must show that same list in the same
        // order, as CategoryAdapter is built over it in initViews.
        Navigator.openBuyFenbi(this.activity, this.categories.get(position));
    }

    @Override
    public void received(String key, String data) {
        // Any bus message, whatever its key, reloads the marquee.
        loadMarquee();
    }

}
