/*
 * Shows one goods category, lets a logged-in user pick a package from a grid, fill in up to four
 * text inputs and place an order paid from their balance. initView reads the category from the
 * launching intent and starts the requests. Each request is composed with bindToLifecycle, runs on
 * an io thread and delivers its result on the main thread, where it writes to the shared list,
 * unitPrice and the header views. Grid taps go to onItemClick, which sets selectItem. The buy
 * button goes to buyNow, which checks login, selection, required inputs and balance before sending
 * the order, then saves the returned user, dispatches on the MessageBus and redraws the header.
 */
package com.telvirio.fans.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.telvirio.fans.App;
import com.telvirio.fans.adapter.GoodsAdapter;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.stats.MessageListener;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.telvirio.fans.util.JsonParser;
import com.telvirio.fans.util.Navigator;
import com.telvirio.fans.lib.BaseActivity;
import com.telvirio.fans.lib.CommonGridView;
import com.telvirio.fans.lib.CustomDialog;
import com.telvirio.fans.lib.MarqueeTextView;
import com.telvirio.fans.model.Goods;
import com.telvirio.fans.model.GoodsCategory;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.User;
import com.telvirio.fans.model.Vip;
import com.meltalia.store.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 分币购买
 *
 */
public class BuyFenbiActivity extends BaseActivity implements MessageListener {


    //基础数据
    CommonGridView gridView;
    TextView pageTitle;
    MarqueeTextView inputDesc1;
    EditText orderContent1;
    LinearLayout iptBox2;
    MarqueeTextView inputDesc2;
    EditText orderContent2;
    LinearLayout iptBox3;
    MarqueeTextView inputDesc3;
    EditText orderContent3;
    LinearLayout iptBox4;
    MarqueeTextView inputDesc4;
    EditText orderContent4;
    TextView buyDesc;
    TextView buyTip;
    TextView oneCountFenbi;
    TextView myEnableCount;
    //用户信息
    ImageView userAvatar;
    TextView username;
    TextView userBalance;
    ImageView userVip;

    /**
     * Goods shown by the grid. The adapter holds this same list object, so it is cleared and
     * refilled in place and never replaced.
     */
    private List<Goods> list = new ArrayList<>();
    /**
     * Last user read from AppHelper, set by initUser and again by buyNow.
     */
    private User user;
    private GoodsCategory category;
    private GoodsAdapter adapter;
    /**
     * Boxed and starting at 0. It is set only from the first goods item in getGoodsList.
     */
    private Integer unitPrice = 0; //单个分币的售价
    private CustomDialog loadingDialog; //正在加载
    /**
     * A value of -1 means nothing is chosen, and buyNow refuses to order until onItemClick sets
     * it. Once set, it is a grid position used directly as an index into list.
     */
    private int selectItem = -1; //已选择的选项
    /**
     * Replaced as a whole by the parsed response in getVipList.
     */
    private List<Vip> vipList = new ArrayList<>();

    @Override
    protected int view() {
        return R.layout.activity_buy_fenbi;
    }

    @Override
    protected void initView() {
        // getUserVip runs before anything else, and the header is drawn by initUser, which runs
        // when that request answers or fails. With nobody logged in it returns before any
        // request, so initUser is not called from here; buyNow reads the saved user itself.
        getUserVip();
        // Callers must put a GoodsCategory under the "category" key, because every later method
        // reads category without a null check.
        category = (GoodsCategory) getIntent().getSerializableExtra("category");
        pageTitle.setText(AppHelper.toStringSafe(category.getCate_name()));
        // The adapter and the activity share one list, which getGoodsList and onItemClick refill
        // in place.
        adapter = new GoodsAdapter(activity, list);
        gridView.setAdapter(adapter);
        // Goods and VIP levels load only for a positive id. Otherwise the grid stays empty and
        // unitPrice stays 0.
        if(category.getId()>0){
            getGoodsList();
            getVipList();
        }
        // At this point unitPrice is still 0. The real per-unit price is written to oneCountFenbi
        // once the goods list arrives.
        initData();
        // The loading dialog is built here, but only buyNow shows it.
        initLoading();
    }

    /**
     * Called by the view bindings for the avatar, the back button, the four FAQ links and the buy
     * button.
     */
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                this.finish();
                break;
            case R.id.iv_user_avatar:
                // Tapping the avatar opens login only for a logged-out user. For a logged-in user
                // it does nothing.
                if (!AppHelper.isLoggedIn(activity)) {
                    Navigator.openLogin(activity);
                }
                break;
            case R.id.tv_to_faq_1:
            case R.id.tv_to_faq_2:
            case R.id.tv_to_faq_3:
            case R.id.tv_to_faq_4:
                // All four FAQ links open the same page, keyed by the category id and titled with
                // the category name.
                Navigator.openWebView(activity, "art",category.getId(),category.getCate_name());
                break;

            case R.id.tv_buy_now:
                buyNow();
                break;
            default:
                break;
        }
    }

    /*gridView item点击*/
    protected void onItemClick(int selectItem) {
        // The position indexes list directly. It is not reset when getGoodsList refills the list.
        this.selectItem = selectItem;
        Goods goods = list.get(selectItem);
        // For a price of 12.5 the tip reads 12.50, because the pattern pads or rounds to exactly
        // two decimals.
        String price = new DecimalFormat("0.00").format(goods.getPrice()); //价格取小数点后两位
        buyTip.setText(AppHelper.toStringSafe("温馨提示："+price));
        buyTip.setVisibility(View.VISIBLE);

        // Checks only the tapped item and unchecks every other one. The list is then refilled with
        // the same objects so the adapter redraws the highlight.
        List<Goods> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Goods item = list.get(i);
            item.setChecked(i == selectItem);
            newList.add(item);
        }
        list.clear();
        list.addAll(newList);
        adapter.notifyDataSetChanged();
    }

    /** 初始化加载中 */
    private void initLoading() {
        // Wraps an animated loading gif in a centred dialog sized 240 by 240. The final false is
        // passed through to CustomDialog.
        View view = getView(R.layout.dialog_loading);
        ImageView iv_loading = view.findViewById(R.id.iv_loading);
        ImageLoader.loadGif(activity, R.drawable.loading, iv_loading);
        loadingDialog = new CustomDialog(activity, view, Gravity.CENTER, 240, 240, false);
    }

    /** 页面初始化的一些数据 */
    private void initData() {
        // Field 1 always gets its label and hint. Fields 2 to 4 are filled and made visible only
        // when their input_open flag equals exactly 1.
        inputDesc1.setText(AppHelper.toStringSafe(category.getInput_desc_1()));
        orderContent1.setHint(AppHelper.toStringSafe(category.getInput_tip_1()));
        buyDesc.setText(AppHelper.toStringSafe(category.getBuy_desc()));
        oneCountFenbi.setText(AppHelper.toStringSafe(unitPrice));
        if(category.getInput_open_2() == 1){
            inputDesc2.setText(AppHelper.toStringSafe(category.getInput_desc_2()));
            orderContent2.setHint(AppHelper.toStringSafe(category.getInput_tip_2()));
            iptBox2.setVisibility(View.VISIBLE);
        }
        if(category.getInput_open_3() == 1){
            inputDesc3.setText(AppHelper.toStringSafe(category.getInput_desc_3()));
            orderContent3.setHint(AppHelper.toStringSafe(category.getInput_tip_3()));
            iptBox3.setVisibility(View.VISIBLE);
        }
        if(category.getInput_open_4() == 1){
            inputDesc4.setText(AppHelper.toStringSafe(category.getInput_desc_4()));
            orderContent4.setHint(AppHelper.toStringSafe(category.getInput_tip_4()));
            iptBox4.setVisibility(View.VISIBLE);
        }
    }

    /**初始化用户信息*/
    private void initUser() {
        // Rereads the saved user on every call, so the header shows whatever AppHelper returns at
        // that moment.
        user = AppHelper.getUser(activity);
        // The badge starts hidden and is shown only for a logged-in user whose vip is above 0.
        int userVipVisible = View.GONE;
        if (user != null) {
            //第1步：首先获取用户钱包余额
            ImageLoader.loadCircle(activity, user.getAvatar(), userAvatar);
            username.setText(AppHelper.toStringSafe(user.getUsername()));
            userBalance.setText(AppHelper.formatInteger(user.getBalance()));
            //第2步：获取vip当前等级,普通用户不显示vip
            Integer vip = user.getVip();
            if (vip != null && vip > 0) {
                // Levels 1 to 5 each pick their own icon. Any level above 5 keeps the level 1
                // icon; for example, vip 7 shows vip1.
                int userVipIcon = R.drawable.vip1;
                if (vip == 1) {
                    userVipIcon = R.drawable.vip1;
                } else if (vip == 2) {
                    userVipIcon = R.drawable.vip2;
                } else if (vip == 3) {
                    userVipIcon = R.drawable.vip3;
                } else if (vip == 4) {
                    userVipIcon = R.drawable.vip4;
                } else if (vip == 5) {
                    userVipIcon = R.drawable.vip5;
                }
                userVip.setImageDrawable(activity.getResources().getDrawable(userVipIcon));
                userVipVisible = View.VISIBLE;
            }
        } else {
            // Header for a logged-out user: login hint, a balance of 0 and the default avatar,
            // with the badge left hidden.
            username.setText(R.string.txt_login_way_tip);
            userBalance.setText("0");
            ImageLoader.loadCircle(activity, R.drawable.default_user_avatar, userAvatar);
        }
        userVip.setVisibility(userVipVisible);
    }



    // ------------------------------
    //              接口部分
    // ------------------------------
    /*分币列表*/
    private void getGoodsList(){
        // On a failed request this only shows a toast; list, the grid and unitPrice keep their
        // previous values.
        App.getService().getGoodsList(category.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>(){
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppHelper.showToast(activity, "未获取数据!");
                    }

                    @Override
                    public void onNext(ReqModel raw) {
                        Object responseBody = getResponseBody(raw);
                        // A null body shows a toast and leaves list and unitPrice unchanged.
                        if (responseBody == null) {
                            AppHelper.showToast(activity, "未获取数据!");
                            return;
                        }
                        Type type = new TypeToken<List<Goods>>(){}.getType();
                        List<Goods> goodsList = JsonParser.getInstance().fromJson(responseBody, type);
                        // unitPrice is derived from the first item only: ceil(price / count). For
                        // example, 10 for 3 gives ceil(3.33) = 4. A count of 0 makes the quotient
                        // infinite, or NaN when the price is also 0, and intValue turns these into
                        // Integer.MAX_VALUE or 0. An empty list keeps the previous unitPrice.
                        if(goodsList.size()>0){
                            double gPrice = goodsList.get(0).getPrice();
                            double divisor = goodsList.get(0).getCount();
                            Double ret = Math.ceil(gPrice/divisor);
                            unitPrice = ret.intValue();
                        }
                        // Written even for an empty list, in which case it shows the unitPrice
                        // kept from before.
                        oneCountFenbi.setText(AppHelper.toStringSafe(unitPrice));
                        // selectItem is not changed here, so after a refill it indexes the new
                        // list.
                        list.clear();
                        list.addAll(goodsList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    /*vip列表*/
    private void getVipList(){
        // A failed request is silent. A null body shows a toast. Only vipList is ever written.
        App.getService().getVipList()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>(){
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ReqModel raw) {
                        Object responseBody = getResponseBody(raw);
                        if (responseBody == null) {
                            AppHelper.showToast(activity, "未获取数据!");
                            return;
                        }
                        Type type = new TypeToken<List<Vip>>(){}.getType();
                        vipList = JsonParser.getInstance().fromJson(responseBody, type);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    @Override
    public void received(String msg, String data){
        // Ignores msg and data and refreshes the vip status, which in turn redraws the header.
        getUserVip();
    }

    /** 获取vip信息 */
    private void getUserVip() {
        User user = AppHelper.getUser(activity);
        if (user == null) {
            return;
        }
        App.getService().getUserVip(user.getId())
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ReqModel>(){
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // The header is drawn even when the request fails, using whatever user is saved.
                initUser();
            }

            @Override
            public void onNext(ReqModel raw) {
                // The response status is saved as the vip level before the header is redrawn from
                // the saved user.
                Integer vip = raw.getStatus();
                AppHelper.saveVip(activity, vip);
                initUser();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * 提交购买订单
     */
    private void buyNow(){
        //第一步：检测是否登录
        if(!AppHelper.isLoggedIn(activity)){
            AppHelper.showToast(activity,"请先登录");
            return;
        }
        //第二步：验证输入的字符串
        //验证选择的选项
        if(selectItem<0){
            AppHelper.showToast(activity,"请选择您需要购买的次数");
            return;
        }
        String input1;
        String input2;
        String input3;
        String input4;
        // Input 1 is always required, and whitespace alone counts as empty.
        if("".equals(orderContent1.getText().toString().trim())){
            AppHelper.showToast(activity,"请按要求填写您的信息");
            return;
        }
        input1 = orderContent1.getText().toString().trim();
        if(category.getInput_open_2() == 1){
            if("".equals(orderContent2.getText().toString().trim())){
                AppHelper.showToast(activity,"请按要求填写您的信息");
                return;
            }
        }
        // Inputs 2 to 4 are read and sent whether or not their boxes are open. A value must be
        // non-blank only when its box is open.
        input2 = orderContent2.getText().toString().trim();
        if(category.getInput_open_3() == 1){
            if("".equals(orderContent3.getText().toString().trim())){
                AppHelper.showToast(activity,"请按要求填写您的信息");
                return;
            }
        }
        input3 = orderContent3.getText().toString().trim();
        if(category.getInput_open_4() == 1){
            if("".equals(orderContent4.getText().toString().trim())){
                AppHelper.showToast(activity,"请按要求填写您的信息");
                return;
            }
        }
        input4 = orderContent4.getText().toString().trim();
        //第三步：检测金币余额,价值不足,请先购买金币!
        user = AppHelper.getUser(activity);
        if(user.getBalance()<list.get(selectItem).getPrice()){
            AppHelper.showToast(activity,"您的金币不足,请先购买金币!");
            return;
        }
        // Shown before the request starts. onComplete and onError dismiss it.
        loadingDialog.show();
        App.getService().buyGoods(user.getId(), list.get(selectItem).getId(),
                input1,
                input2,
                input3,
                input4
        )
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ReqModel>(){
            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                AppHelper.showToast(activity, "购买异常,请重试!");
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(ReqModel raw) {
                Object responseBody = getResponseBody(raw);
                if (responseBody == null) {
                    AppHelper.showToast(activity, "购买失败,请重试!");
                    return;
                }
                // The body is parsed as the updated user and saved before the bus is notified, so
                // listeners that read the saved user see the new balance.
                User tempUser = JsonParser.getInstance().fromJson(responseBody, User.class);
                AppHelper.saveUser(activity,tempUser);
                // Dispatches with a null message and null data. received in this class ignores
                // both arguments.
                MessageBus.getInstance().dispatch(null, null);
                AppHelper.showToast(activity,"购买成功,您的订单即将开工!");
                initUser();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }



}
