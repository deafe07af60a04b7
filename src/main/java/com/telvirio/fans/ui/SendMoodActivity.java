/*
 * Lets the user write text, pick up to nine images and publish them as a mood post. list holds
 * what the image grid shows: the chosen image paths in picker order and, while fewer than nine are
 * chosen, a final entry holding the add-icon resource id as a string; selectList holds the
 * picker's LocalMedia in the same order. sendMood uploads the images as multipart parts when
 * needed and stores the returned paths in picPaths, and then saveUserMood posts the user id,
 * trimmed text and picPaths, sends a bus event and closes. The back button and the back key both
 * go through onBack, which asks for confirmation when there is content.
 */
package com.telvirio.fans.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvirio.fans.App;
import com.telvirio.fans.adapter.ImageAdapter;
import com.telvirio.fans.lib.BaseActivity;
import com.telvirio.fans.lib.CommonGridView;
import com.telvirio.fans.lib.CustomDialog;
import com.telvirio.fans.model.ReqModel;
import com.telvirio.fans.model.User;
import com.telvirio.fans.stats.MessageBus;
import com.telvirio.fans.util.AppHelper;
import com.telvirio.fans.util.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltalia.store.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布心情
 */
public class SendMoodActivity extends BaseActivity {

    /**
     * Assigned from the layout by view binding before initView uses them.
     */
    EditText content;

    CommonGridView gridView;

    @Override
    protected int view() {
        return R.layout.activity_send_mood;
    }

    /**
     * Kept aligned with selectList by index; the add-tile entry, when present, is always the last.
     */
    private List<String> list = new ArrayList<>();
    private ImageAdapter adapter;
    private User user;

    /**
     * Builds one "file[]" form part per selected file that still exists on disk; missing files are
     * skipped, so there can be fewer parts than selected images.
     */
    private List<MultipartBody.Part> getUploadList() {
        List<MultipartBody.Part> rList = new ArrayList<>();
        File file;
        for (LocalMedia s : selectList) {
            file = new File(s.getPath());
            if (!file.exists()) {
                continue;
            }
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file[]", file.getName(), body);
            rList.add(filePart);
        }
        return rList;
    }

    /**
     * 加载提示框
     */
    private CustomDialog loadingDialog;

    /**
     * Builds the 240 by 240 centered loading dialog that sendMood shows and the request callbacks
     * dismiss.
     */
    private void initLoading() {
        @SuppressLint("InflateParams") View loadingView = getView(R.layout.dialog_loading);
        ImageView ivLoading = loadingView.findViewById(R.id.iv_loading);
        ImageLoader.loadGif(activity, R.drawable.loading, ivLoading);

        loadingDialog = new CustomDialog(activity, loadingView, Gravity.CENTER, 240, 240, false);
    }

    @Override
    protected void initView() {
        // The add tile is the resource id as a string; onItemClick and removeSelectedImage spot it
        // by comparing against this same value.
        list.add(String.valueOf(R.drawable.icon_add_lg));
        adapter = new ImageAdapter(activity, list);
        gridView.setAdapter(adapter);
        // Read once here; saveUserMood reads user.getId() when posting.
        user = AppHelper.getUser(activity);
        initLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK) {
            // Only a successful picker result replaces the selection; a cancelled pick keeps the
            // previous images.
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The picker returns the full new selection, so the old one is replaced, not
                    // added to.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Clearing picPaths makes the next send upload the new selection.
                    picPaths = "";
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia p : selectList) {
                        paths.add(p.getPath());
                    }
                    // The add tile is shown only below nine images: 8 chosen gives 9 tiles, while
                    // 9 chosen gives 9 tiles and no add tile.
                    if (paths.size() < 9) {
                        paths.add(String.valueOf(R.drawable.icon_add_lg));
                    }
                    list.clear();
                    list.addAll(paths);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Called by the binding for btn_left and txt_right, the same way as in the recharge screen.
     */
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                onBack();
                break;

            case R.id.txt_right:
                sendMood();
                break;
        }
    }

    /**
     * 当前已选择的图片
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Tapping the add tile opens the picker with a limit of 9 and the current selection; tapping
     * an image asks whether to remove it.
     */
    protected void onItemClick(int pos) {
        String item = list.get(pos);

        if (item.equals(String.valueOf(R.drawable.icon_add_lg))) {
            ImageLoader.configPicker(activity, 9, selectList);
        } else {
            removeSelectedImage(pos);
        }
    }

    /**
     * 已上传图片路径
     */
    private String picPaths = "";

    /**
     * 发布心情
     */
    private void sendMood() {
        // Shown before both branches; each path dismisses it on error, and a successful save
        // finishes the activity.
        loadingDialog.show();
        // 图片列表
        List<MultipartBody.Part> images = getUploadList();
        // Uploads only when there are images and nothing has been uploaded yet. After an upload
        // sets picPaths, a retry after a failed save skips re-uploading until the selection
        // changes.
        if (images.size() > 0 && "".equals(picPaths)) {
            // A null upload body leaves picPaths empty, and the mood is then saved without image
            // paths.
            App.getService().uploadFile(images).compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ReqModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ReqModel model) {
                            Object respBody = getResponseBody(model);
                            if (respBody != null) {
                                picPaths = respBody.toString();
                            }

                            saveUserMood();
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingDialog.dismiss();
                            AppHelper.showToast(activity, "图片上传失败,请重试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            saveUserMood();
        }
    }

    private void saveUserMood() {
        // Sends the trimmed text with picPaths, which is empty when there are no images.
        App.getService().saveUserMood(user.getId(), content.getText().toString().trim(), picPaths)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReqModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReqModel model) {
                        // The result is not checked; any response that arrives counts as success.
                        getResponseBody(model);
                        // The null event makes every registered listener react, for example the
                        // recharge screen reloading its user header.
                        MessageBus.getInstance().dispatch(null, null);
                        AppHelper.showToast(activity, "发布成功!");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        AppHelper.showToast(activity, "发布失败,请重试!");
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 返回提示对话框
     */
    private void onBack() {
        // With no images and only blank text, the screen closes without asking.
        if (selectList.size() <= 0 && "".equals(content.getText().toString().trim())) {
            finish();
            return;
        }

        View view = getView(R.layout.dialog_tip);
        // Centered dialog with no fixed width or height; the two buttons below either close the
        // screen or only the dialog.
        final CustomDialog dialog = new CustomDialog(activity, view, Gravity.CENTER, null, null, true);
        TextView msgContent = view.findViewById(R.id.tv_msg_content);
        msgContent.setText("确定放弃本次编辑的内容吗?");

        view.findViewById(R.id.dlg_sure).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("InflateParams")
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        view.findViewById(R.id.dlg_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 移除已选图片对话框
     */
    private void removeSelectedImage(final int pos) {
        // Asks before removing the image at pos from both the grid and the selection.
        View view = getView(R.layout.dialog_tip);
        final CustomDialog dialog = new CustomDialog(activity, view, Gravity.CENTER, null, null, true);
        TextView msgContent = view.findViewById(R.id.tv_msg_content);
        msgContent.setText("确定移除此图片吗?");

        view.findViewById(R.id.dlg_sure).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("InflateParams")
            @Override
            public void onClick(View v) {
                // 如果已经选择到 9张 图片
                List<String> tmp = new ArrayList<>(list);
                // With nine images there is no add tile, so one is added first; for example 9
                // images become 10 entries, and removing one leaves 8 images plus the add tile.
                if (!list.get(tmp.size() - 1).equals(String.valueOf(R.drawable.icon_add_lg))) {
                    tmp.add(String.valueOf(R.drawable.icon_add_lg));
                }

                // pos refers to the same image in both lists, because the add tile, when present,
                // is always last.
                tmp.remove(pos);
                selectList.remove(pos);
                // Any earlier upload result is dropped, so the next send uploads the images that
                // remain.
                picPaths = "";

                list.clear();
                list.addAll(tmp);
                adapter.notifyDataSetChanged();

                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dlg_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBack instead of super.onKeyDown, and the method returns
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
