package com.telvirio.fans.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.meltalia.store.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureConfig;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class ImageLoader {

  public static void configPicker(Activity activity, Integer mode,
      List<LocalMedia> selectList) {
    // A null mode falls back to 1; selectList is passed to the selector unchanged.
    if (mode == null) {
      mode = 1;
    }

    PictureSelectionModel selector =
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage());
    selector.maxSelectNum(mode);
    selector.minSelectNum(1);
    selector.imageSpanCount(4);
    selector.selectionMode(2);
    selector.previewImage(true);
    selector.previewVideo(false);
    selector.enablePreviewAudio(false);
    selector.isCamera(true);
    selector.isZoomAnim(false);
    selector.compress(false);
    selector.glideOverride(120, 120);
    selector.withAspectRatio(1, 1);
    selector.hideBottomControls(true);
    selector.isGif(false);
    selector.freeStyleCropEnabled(true);
    selector.circleDimmedLayer(false);
    selector.showCropFrame(true);
    selector.showCropGrid(false);
    selector.openClickSound(false);
    selector.selectionMedia(selectList);
    selector.previewEggs(true);
    selector.cropCompressQuality(90);
    selector.cropWH(AppHelper.dp2px(activity, 48), AppHelper.dp2px(activity, 48));
    selector.rotateEnabled(true);
    selector.scaleEnabled(true);
    selector.minimumCompressSize(0);
    selector.forResult(PictureConfig.CHOOSE_REQUEST);
  }

  /**
   * 加载图片
   *
   * @param activity 当前活动
   * @param path 图片真实路径或资源ID
   * @param imageView 载体
   */
  public static void load(final Activity activity, final Object path, final ImageView imageView) {
    // Same placeholder and failure drawables as loadCircle; the option chains differ only in
    // loadCircle's extra circleCrop() step and how the instance is created.
    RequestOptions option =
        RequestOptions.noAnimation()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .placeholder(R.drawable.loading)
            .error(R.drawable.load_img_failed);
    loadWithOptions(activity, path, imageView, option);
  }

  /**
   * 加载图片，并给定配置选型
   *
   * @param activity 当前活动
   * @param path 图片地址
   * @param imageView 视图
   * @param options 配置信息
   */
  private static void loadWithOptions(Activity activity, Object path, ImageView imageView,
      RequestOptions options) {
    RequestBuilder<Drawable> requestBuilder;
    // An empty path shows the failure drawable. Any path containing "/" is loaded as text.
    // Anything else is an int resource ID; text that is none, a null path among it, shows the
    // failure drawable.
    if ("".equals(String.valueOf(path))) {
      requestBuilder = Glide.with(activity).load(R.drawable.load_img_failed);
    } else if (String.valueOf(path).contains("//") || String.valueOf(path).contains("/")) {
      requestBuilder = Glide.with(activity).load(String.valueOf(path));
    } else {
      try {
        requestBuilder =
            Glide.with(activity).load(Integer.valueOf(String.valueOf(path)));
      } catch (NumberFormatException e) {
        requestBuilder = Glide.with(activity).load(R.drawable.load_img_failed);
      }
    }
    requestBuilder.apply(options);
    requestBuilder.into(imageView);
  }

  public static synchronized byte[] bitmapToBytes(final Bitmap bitmap) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Quality 100 keeps the most detail, but JPEG has no alpha channel, so transparency is lost.
    // The class lock lets only one conversion run at a time.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
    return baos.toByteArray();
  }

  /**
   * 加载Gif动画图片
   *
   * @param activity 当前活动
   * @param path 图片资源ID
   * @param imageView 视图载体
   */
  public static void loadGif(Activity activity, Object path, ImageView imageView) {
    // path.toString() must parse as an int resource ID; other text throws NumberFormatException.
    RequestBuilder<GifDrawable> requestBuilder = Glide.with(activity).asGif();
    requestBuilder.load(Integer.valueOf(path.toString()));
    requestBuilder.into(imageView);
  }

  /**
   * 加载图片，使用另一组配置
   * @param activity 当前活动
   * @param path 图片地址
   * @param imageView 视图载体
   */
  public static void loadCircle(Activity activity, Object path, ImageView imageView) {
    RequestOptions option =
        new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
            .dontAnimate()
            .placeholder(R.drawable.loading)
            .error(R.drawable.load_img_failed);
    loadWithOptions(activity, path, imageView, option);
  }
}
