/*
 * Stores the signed-in user as string preferences and reads them back, next to small display,
 * formatting and package helpers. Each user field lives in its own private preferences file named
 * after its key, written through putPref and read through getPref, which yields "0" for anything
 * unset. saveUser or saveUserFromJson fill these files and saveVip adds "vip". getUser rebuilds a
 * User from them, isLoggedIn checks only "id", and clearUser empties all eleven files so both see
 * "0" again.
 */
package com.telvirio.fans.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import com.telvirio.fans.model.User;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONObject;

public class AppHelper {

  /**
   * Truncates rather than rounds: 3dp at density 2.75 gives 8.25, returned as 8.
   */
  public static int dp2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale);
  }

  /**
   * Opens the preferences file named by the key and reads that same key from it; the "0" default
   * lets getUser and isLoggedIn parse unset numeric fields as zero.
   */
  public static String getPref(Context context, String key) {
    SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    return (pref.getString(key, "0"));
  }

  /**
   * 格式化为整数，不保留小数
   */
  public static String formatInteger(final Object object) {
    if (object == null) {
      return "0";
    }
    // Rounds in DecimalFormat's default half-even mode, so 2.5 gives "2" and 3.5 gives "4"; the
    // object must be a Number.
    DecimalFormat df = new DecimalFormat("0");
    return (String.valueOf(df.format(object)));
  }

  /**
   * Writes the same ten keys as saveUserFromJson; "vip" is stored separately by saveVip.
   */
  public static void saveUser(Context context, final User user) {
    putPref(context, "id", String.valueOf(user.getId()));
    putPref(context, "account", user.getAccount());
    putPref(context, "username", user.getUsername());
    putPref(context, "avatar", user.getAvatar());
    putPref(context, "openid", user.getOpenid());
    putPref(context, "login_type", String.valueOf(user.getLogin_type()));
    putPref(context, "gender", String.valueOf(user.getGender()));
    putPref(context, "balance", String.valueOf(user.getBalance()));
    putPref(context, "vip_level", String.valueOf(user.getVip_level()));
    putPref(context, "add_time", user.getAdd_time());
  }

  public static void saveVip(Context context, final Integer vip) {
    putPref(context, "vip", String.valueOf(vip));
  }

  public static void showToast(Context context, final Object message) {
    Toast.makeText(context, String.valueOf(message), Toast.LENGTH_SHORT).show();
  }

  /**
   * 保存用户信息
   */
  public static void saveUserFromJson(Context context, final JSONObject json) {
    // Each putPref commits on its own, so if a field is missing or has the wrong type, the keys
    // written before it stay saved and the later ones keep their old values.
    try {
      putPref(context, "id", String.valueOf(json.getInt("id")));
      putPref(context, "account", json.getString("account"));
      putPref(context, "username", json.getString("username"));
      putPref(context, "avatar", json.getString("avatar"));
      putPref(context, "openid", json.getString("openid"));
      putPref(context, "login_type", String.valueOf(json.getInt("login_type")));
      putPref(context, "gender", String.valueOf(json.getInt("gender")));
      // Read as double, as getUser parses it, so 12.5 comes back as 12.5.
      putPref(context, "balance", String.valueOf(json.getDouble("balance")));
      putPref(context, "vip_level", String.valueOf(json.getInt("vip_level")));
      putPref(context, "add_time", json.getString("add_time"));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Each key gets its own private file of the same name; commit writes synchronously and returns
   * whether the write succeeded.
   */
  public static boolean putPref(Context context, String key, String value) {
    SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    editor.putString(key, value);
    return editor.commit();
  }

  /**
   * 获取屏幕尺寸
   *
   * @return 索引0为width，索引1为height
   **/
  public static int[] getScreenSize(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    // Without a window manager the size is reported as 0 by 0.
    if (wm != null) {
      wm.getDefaultDisplay().getMetrics(metrics);
      return new int[]{metrics.widthPixels, metrics.heightPixels};
    } else {
      return new int[]{0, 0};
    }
  }

  public static User getUser(Context context) {
    User user = new User();
    Integer id = Integer.valueOf(getPref(context, "id"));
    // An unset id reads as "0" and returns null, so a User comes back only after a save method has
    // stored a positive id.
    if (id <= 0) {
      return null;
    }
    user.setId(id);
    user.setAccount(getPref(context, "account"));
    user.setUsername(getPref(context, "username"));
    user.setAvatar(getPref(context, "avatar"));
    user.setOpenid(getPref(context, "openid"));
    user.setLogin_type(Integer.valueOf(getPref(context, "login_type")));
    user.setGender(Integer.valueOf(getPref(context, "gender")));
    user.setBalance(Double.valueOf(getPref(context, "balance")));
    user.setVip_level(Integer.valueOf(getPref(context, "vip_level")));
    user.setAdd_time(getPref(context, "add_time"));
    // Works even if saveVip never ran, since the unset default "0" parses to 0.
    user.setVip(Integer.valueOf(getPref(context, "vip")));
    return user;
  }

  /**
   * 检测app是否安装
   */
  public static boolean isPackageInstalled(Context context, String packageName) {
    // Linear scan of every installed package; a null packageName never matches, so the result is
    // false.
    List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
    if (pinfo != null) {
      for (int i = 0; i < pinfo.size(); i++) {
        PackageInfo pi = pinfo.get(i);
        if (pi.packageName.equals(packageName)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 格式化小数，保留两位小数
   */
  public static String formatDecimal(final Object object) {
    if (object == null) {
      return "0";
    }
    // Always two decimals: 5 gives "5.00", 3.14159 gives "3.14".
    DecimalFormat df = new DecimalFormat("0.00");
    return (String.valueOf(df.format(object)));
  }

  /**
   * 判断用户是否已经登录
   *
   * @return 如果为true，已登录
   */
  public static Boolean isLoggedIn(Context context) {
    // Any id other than 0 counts as logged in, including a negative one, for which getUser returns
    // null.
    return Integer.valueOf(getPref(context, "id")) != 0;
  }

  /**
   * 对象转字符串
   *
   * @param object 实际对象
   * @return 如果对象为null，返回空字符串，否则给实际值
   */
  public static String toStringSafe(final Object object) {
    // Unlike String.valueOf, null becomes "" rather than "null".
    String result = "";
    if (object == null) {
      result = "";
    } else {
      result = String.valueOf(object);
    }
    return result;
  }

  /**
   * 清除用户登录信息
   */
  public static void clearUser(Context context) {
    // Clearing each per-key file, "vip" included, restores the "0" default that getUser and
    // isLoggedIn treat as signed out; apply writes in the background.
    context.getSharedPreferences("id", Context.MODE_PRIVATE).edit().clear().apply();
    context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().clear().apply();
    context.getSharedPreferences("username", Context.MODE_PRIVATE).edit().clear().apply();
    context.getSharedPreferences("avatar", Context.MODE_PRIVATE).edit().clear().apply();
    context.getSharedPreferences("openid", Context.MODE_PRIVATE).edit().clear().apply();
    context.getSharedPreferences("login_type", Context.MODE_PRIVATE).edit().clear().apply();
    context.getSharedPreferences("gender", Context.MODE_PRIVATE).edit().clear().apply();
    context.getSharedPreferences("balance", Context.MODE_PRIVATE).edit().clear().apply();
    context.getSharedPreferences("vip_level", Context.MODE_PRIVATE).edit().clear().apply();
    context.getSharedPreferences("add_time", Context.MODE_PRIVATE).edit().clear().apply();
    context.getSharedPreferences("vip", Context.MODE_PRIVATE).edit().clear().apply();
  }
}
