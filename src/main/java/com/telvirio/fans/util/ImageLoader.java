package com.telvirio.fans.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import b.a.a.c.b.q;
import b.a.a.c_2;
import b.a.a.g.e_2;
import b.a.a.k;

import com.luck.picture.lib.t;
import com.luck.picture.lib.u;
import com.meltalia.store.R;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class ImageLoader {

  public static void configPicker(Activity activity, Integer mode,
      List<com.luck.picture.lib.f.d_2> seletList) {
    // A null mode falls back to 1; seletList is passed to the selector unchanged.
    if (mode == null) {
      mode = 1;
    }

    t selector =
        u.a(activity)
            .a(com.luck.picture.lib.d.a_2.c());
    selector.d(mode.intValue());
    selector.e(1);
    selector.c(4);
    selector.f(2);
    selector.k(true);
    selector.l(false);
    selector.d(false);
    selector.g(true);
    selector.c(false);
    selector.b(false);
    selector.b(120, 120);
    selector.c(1, 1);
    selector.f(true);
    selector.h(false);
    selector.e(true);
    selector.a(false);
    selector.o(true);
    selector.p(false);
    selector.i(false);
    selector.a(seletList);
    selector.j(true);
    selector.a(90);
    selector.a(AppHelper.dp2px(activity, 48), AppHelper.dp2px(activity, 48));
    selector.m(true);
    selector.n(true);
    selector.g(0);
    selector.b(188);
  }

  /**
   * 加载图片
   *
   * @param activity 当前活动
   * @param path 图片真实路径或资源ID
   * @param imageView 载体
   */
  public static void load(final Activity activity, final Object path, final ImageView imageView) {
    // Same placeholder and failure drawables as loadCircle; the option chains differ only in its
    // extra b() step and how the instance is created.
    e_2 option =
        e_2.d()
            .a(q.a)
            .e()
            .b(R.drawable.loading)
            .a(R.drawable.load_img_failed);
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
      e_2 options) {
    k<Drawable> requestBuilder;
    // An empty path shows the failure drawable. Any path containing "/" is loaded as text.
    // Anything else must parse as an int resource ID or a NumberFormatException is thrown. A null
    // path ends up in that last branch and throws NullPointerException.
    if ("".equals(String.valueOf(path))) {
      requestBuilder = c_2.a(activity).a(Integer.valueOf(R.drawable.load_img_failed));
    } else if (String.valueOf(path).contains("//") || String.valueOf(path).contains("/")) {
      requestBuilder = c_2.a(activity).a(String.valueOf(path));
    } else {
      requestBuilder =
          c_2.a(activity).a(Integer.valueOf(path.toString()));
    }
    requestBuilder.a(options);
    requestBuilder.a(imageView);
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
    k<b.a.a.c.d.e.c_2> requestBuilder = c_2.a(activity).e();
    requestBuilder.a(Integer.valueOf(path.toString()));
    requestBuilder.a(imageView);
  }

  /**
   * 加载图片，使用另一组配置
   * @param activity 当前活动
   * @param path 图片地址
   * @param imageView 视图载体
   */
  public static void loadCircle(Activity activity, Object path, ImageView imageView) {
    e_2 option =
        new e_2()
            .a(q.a)
            .b()
            .e()
            .b(R.drawable.loading)
            .a(R.drawable.load_img_failed);
    loadWithOptions(activity, path, imageView, option);
  }
}
