/*
 * Shows one mood passed in the intent extra "mood": its author, text and pictures, plus like and
 * comment lists fetched from App.getService(). The user can toggle a like, post a comment, or tap
 * a picture to open it in a full-screen banner, which back or a tap closes. Each request is bound
 * to the activity lifecycle, runs on the io scheduler and delivers on the main thread. There it
 * refills a list or, after a successful like or comment, refetches the list and dispatches on
 * MessageBus. MoodDetailActivity_ViewBinding fills the view fields and routes clicks to onClick
 * and picture taps to viewPicture.
 */
package com.telvirio.fans.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.telvirio.fans.App;
import com.telvirio.fans.adapter.ImageAdapter;
import com.telvirio.fans.adapter.MoodCommentAdapter;
import com.telvirio.fans.adapter.MoodLikeAdapter;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.telvirio.fans.util.JsonParser;
import com.telvirio.fans.lib.BaseActivity;
import com.telvirio.fans.lib.ComListView;
import com.telvirio.fans.lib.CommonGridView;
import com.telvirio.fans.model.Mood;
import com.telvirio.fans.model.MoodComment;
import com.telvirio.fans.model.MoodLike;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.User;
import com.meltalia.store.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MoodDetailActivity extends BaseActivity {

    ImageView userAvatar;
    TextView username;
    TextView moodContent;
    CommonGridView picsGridView;
    CommonGridView likesGridView;
    ComListView cmtListView;
    EditText moodCmt;
    ImageView likeBtn;
    ConvenientBanner<String> convenientBanner;
    private User user;
    /**
     * Read from the intent as a Serializable; initData and every request use it, so it must be
     * present.
     */
    private Mood mood;

    private MoodLikeAdapter moodLikeAdapter;
    private List<MoodLike> moodLikes = new ArrayList<>();

    private MoodCommentAdapter moodCommentAdapter;
    private List<MoodComment> moodComments = new ArrayList<>();

    /**
     * Starts empty and is replaced in initData when the mood has pictures; the grid and the banner
     * each take whichever list object is current at their setup.
     */
    private List<String> picList = new ArrayList<>();

    @Override
    protected int view() {
        return R.layout.activity_mood_detail;
    }

    @Override
    protected void initView() {
        // user and mood are read before initData and the requests that use them. Each adapter is
        // attached before its fetch so the reply has a view to fill, and initBanner runs last
        // because initData may replace picList.
        user = AppHelper.getUser(activity);
        mood = (Mood) getIntent().getSerializableExtra("mood");
        initData();

        moodLikeAdapter = new MoodLikeAdapter(activity, moodLikes);
        likesGridView.setAdapter(moodLikeAdapter);
        getMoodLikes();

        moodCommentAdapter = new MoodCommentAdapter(activity, moodComments);
        cmtListView.setAdapter(moodCommentAdapter);
        getMoodCmtList();

        initBanner();
    }

    /**
     * An empty response body leaves the comments already shown unchanged.
     */
    private void getMoodCmtList() {
        App.getService().getMoodCmtList(mood.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel value) {
                        Object info = getResponseBody(value);
                        if (info == null) {
                            return;
                        }
                        // The reply is decoded as a list of MoodComment and copied into the same
                        // list object given to the adapter, which is then told to redraw.
                        List<MoodComment> data = JsonParser.getInstance().fromJson(info, new TypeToken<List<MoodComment>>(){}.getType());
                        moodComments.clear();
                        moodComments.addAll(data);
                        moodCommentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as getMoodCmtList, for likes; it is run again after a successful like toggle so
     * the grid shows the change.
     */
    private void getMoodLikes() {
        App.getService().getMoodLikeList(mood.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel value) {
                        Object info = getResponseBody(value);
                        if (info == null) {
                            return;
                        }
                        List<MoodLike> data = JsonParser.getInstance().fromJson(info, new TypeToken<List<MoodLike>>(){}.getType());
                        moodLikes.clear();
                        moodLikes.addAll(data);
                        moodLikeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_btn_send_cmt:
                saveCmtInfo();
                break;
            case R.id.iv_like_btn:
                saveLikeInfo();
                break;
            // Focuses the comment box and toggles the soft keyboard, which opens it when hidden
            // and closes it when shown.
            case R.id.iv_cmt_btn:
                moodCmt.requestFocus();
                ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    private void saveLikeInfo() {
        // The icon is picked from the old flag: liked becomes icon_great, unliked becomes
        // icon_great_a. Icon and flag change before the server replies and are turned back if the
        // request errors.
        likeBtn.setImageResource(mood.getI_like() ? R.drawable.icon_great : R.drawable.icon_great_a);
        mood.setI_like(!mood.getI_like());
        // On success the like grid is refetched and the bus notified; the flag is left alone there
        // because it has already moved.
        App.getService().updateLikeInfo(user.getId(), mood.getId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel value) {
                        Object info = getResponseBody(value);
                        if (info == null) {
                            return;
                        }
                        getMoodLikes();
                        MessageBus.getInstance().dispatch(null, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The flag already holds the new value, so the same expression restores
                        // the old state. For example, liking from false set icon_great_a and true;
                        // on error, true picks icon_great and the flag goes back to false.
                        likeBtn.setImageResource(mood.getI_like() ? R.drawable.icon_great : R.drawable.icon_great_a);
                        mood.setI_like(!mood.getI_like());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void saveCmtInfo() {
        // A blank or whitespace-only comment sends nothing; otherwise the trimmed text goes with
        // the user and mood ids.
        if ("".equals(moodCmt.getText().toString().trim())) {
            return;
        }
        App.getService().saveMoodCmt(user.getId(), mood.getId(), moodCmt.getText().toString().trim())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel value) {
                        Object info = getResponseBody(value);
                        if (info == null) {
                            return;
                        }
                        // The list is refetched instead of appended locally. Then the box is
                        // emptied and the keyboard toggled, which hides it when it is showing.
                        getMoodCmtList();
                        MessageBus.getInstance().dispatch(null, null);
                        moodCmt.setText("");
                        moodCmt.clearFocus();
                        ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initData() {
        ImageLoader.loadCircle(activity, mood.getAvatar(), userAvatar);
        username.setText(AppHelper.toStringSafe(mood.getUsername()));

        // The text view is made visible only for content other than exactly ""; otherwise it keeps
        // the layout's visibility.
        if(!"".equals(mood.getContent())){
            moodContent.setText(AppHelper.toStringSafe(mood.getContent()));
            moodContent.setVisibility(View.VISIBLE);
        }

        if(!"".equals(mood.getPics())){
            // The comma-separated string becomes the picture list; for example "a.jpg,b.jpg" gives
            // two entries. Arrays.asList yields a fixed-size list that replaces the initial one.
            picList = Arrays.asList(mood.getPics().split(","));
            ImageAdapter pictureAdapter = new ImageAdapter(activity, picList);
            picsGridView.setAdapter(pictureAdapter);
        }

        // Only the liked state sets an icon here, matching saveLikeInfo, where icon_great_a means
        // liked.
        if(mood.getI_like()){
            likeBtn.setImageResource(R.drawable.icon_great_a);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While the banner is showing, back hides it and consumes the event so the screen stays
        // open; otherwise normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && convenientBanner.getVisibility() ==View.VISIBLE) {
            convenientBanner.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The tapped grid position also indexes the banner pages, since both are built from picList.
     */
    protected void viewPicture(int position) {
        convenientBanner.setcurrentitem(position);
        convenientBanner.setVisibility(View.VISIBLE);
    }

    private void initBanner() {
        // Pages come from picList as it stands now, so this must follow initData.
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, picList);

        // tapping a picture closes the full-screen viewer
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                convenientBanner.setVisibility(View.GONE);
            }
        });
    }


    /**
     * createView builds one ImageView per page and keeps it, so UpdateUI can load that page's url
     * into it, circle-cropped.
     */
    private class NetworkImageHolderView implements Holder<String> {
        private ImageView imageView;

        public NetworkImageHolderView() {
        }

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            // an empty url falls back to the failure image
            String icon = "".equals(data) ? String.valueOf(R.drawable.load_img_failed) : data;
            ImageLoader.loadCircle(activity, icon, imageView);
        }
    }

}
