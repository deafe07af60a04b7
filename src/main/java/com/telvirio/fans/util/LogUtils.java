/*
 * Writes any object's string form to the Android log at info or error level under one fixed tag,
 * printing null as "null".
 */
package com.telvirio.fans.util;

import android.util.Log;

public class LogUtils {

  public static void info(Object object) {
    String message = object == null ? "null" : String.valueOf(object);
    Log.i("keygn", message);
  }

  public static void error(Object object) {
    String message = object == null ? "null" : String.valueOf(object);
    Log.e("keygn", message);
  }
}
