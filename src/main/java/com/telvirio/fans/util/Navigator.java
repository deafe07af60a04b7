/*
 * Starts the app's screens from a given activity, and every route goes through launch so that
 * startActivity is called in one place. The VIP purchase, fenbi recharge, mood posting and sign-in
 * routes first check isLoggedIn and open LoginActivity instead when the stored id is 0. The
 * detail, web and fenbi purchase screens get their data as intent extras under fixed keys.
 */
package com.telvirio.fans.util;

import android.app.Activity;
import android.content.Intent;

import com.telvirio.fans.model.GoodsCategory;
import com.telvirio.fans.model.Mood;
import com.telvirio.fans.ui.BuyFenbiActivity;
import com.telvirio.fans.ui.BuyVipActivity;
import com.telvirio.fans.ui.FirstRechargeActivity;
import com.telvirio.fans.ui.LoginActivity;
import com.telvirio.fans.ui.MoodDetailActivity;
import com.telvirio.fans.ui.RechargeFenbiActivity;
import com.telvirio.fans.ui.SendMoodActivity;
import com.telvirio.fans.ui.ServiceActivity;
import com.telvirio.fans.ui.SignInActivity;
import com.telvirio.fans.ui.TopActivity;
import com.telvirio.fans.ui.WebViewActivity;

public class Navigator {

  private static void launch(Activity activity, Intent intent) {
    activity.startActivity(intent);
  }

  /**
   * Not gated on login, unlike openBuyVip; the category goes under the "category" extra.
   */
  public static void openBuyFenbi(Activity activity, GoodsCategory category) {
    Intent intent = new Intent(activity, BuyFenbiActivity.class);
    intent.putExtra("category", category);
    launch(activity, intent);
  }

  public static void openBuyVip(Activity activity) {
    if (AppHelper.isLoggedIn(activity)) {
      launch(activity, new Intent(activity, BuyVipActivity.class));
    } else {
      openLogin(activity);
    }
  }

  /**
   * The mood goes under the "mood" extra, and opening it needs no login.
   */
  public static void openMoodDetail(Activity activity, Mood mood) {
    Intent intent = new Intent(activity, MoodDetailActivity.class);
    intent.putExtra("mood", mood);
    launch(activity, intent);
  }

  /**
   * Content is turned into a string, so a null becomes the text "null"; act and title pass through
   * as given.
   */
  public static void openWebView(Activity activity, String act, Object content, String title) {
    Intent intent = new Intent(activity, WebViewActivity.class);
    intent.putExtra("act", act);
    intent.putExtra("content", String.valueOf(content));
    intent.putExtra("title", title);
    launch(activity, intent);
  }

  public static void openFirstRecharge(Activity activity) {
    Intent intent = new Intent(activity, FirstRechargeActivity.class);
    launch(activity, intent);
  }

  /**
   * Fallback target of every login-gated route here.
   */
  public static void openLogin(Activity activity) {
    Intent intent = new Intent(activity, LoginActivity.class);
    launch(activity, intent);
  }

  public static void openRechargeFenbi(Activity activity) {
    if (AppHelper.isLoggedIn(activity)) {
      Intent intent = new Intent(activity, RechargeFenbiActivity.class);
      launch(activity, intent);
    } else {
      openLogin(activity);
    }
  }

  public static void openSendMood(Activity activity) {
    if (AppHelper.isLoggedIn(activity)) {
      Intent intent = new Intent(activity, SendMoodActivity.class);
      launch(activity, intent);
    } else {
      openLogin(activity);
    }
  }

  /**
   * The service and top screens open without a login check.
   */
  public static void openService(Activity activity) {
    Intent intent = new Intent(activity, ServiceActivity.class);
    launch(activity, intent);
  }

  public static void openSignIn(Activity activity) {
    if (AppHelper.isLoggedIn(activity)) {
      Intent intent = new Intent(activity, SignInActivity.class);
      launch(activity, intent);
    } else {
      openLogin(activity);
    }
  }

  public static void openTop(Activity activity) {
    Intent intent = new Intent(activity, TopActivity.class);
    launch(activity, intent);
  }
}
