/*
 * Reports whether the device has a connected active network, as 0 or 1, from ConnectivityManager.
 */
package com.telvirio.fans.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

  /**
   * 获取当前网络状态
   *
   * @return 0 表示没有连接网络，1 表示已连接
   */
  public static int getNetworkState(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // getActiveNetworkInfo gives null when there is no default network.
    NetworkInfo info = manager.getActiveNetworkInfo();
    // Both no network and a network that isn't connected count as 0.
    if (info == null || !info.isConnected()) {
      return 0;
    }
    return 1;
  }
}
