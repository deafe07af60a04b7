/*
 * Converts already-parsed objects into typed models with one Gson, configured once in the static
 * block with a custom Date adapter. Both fromJson overloads serialize the input to JSON text and
 * parse that text back as the target, and the Type overload serves generic targets. A null input
 * returns null.
 */
package com.telvirio.fans.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.telvirio.fans.lib.DateAdapter;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.Date;

public class JsonParser {

  private static JsonParser instance;
  private static Gson gson;

  static {
    // 使用GsonBuilder可以进行集中的配置
    GsonBuilder builder = new GsonBuilder();
    builder.registerTypeAdapter(Date.class, new DateAdapter());
    builder.setDateFormat(DateFormat.LONG);
    gson = builder.create();
  }

  public static JsonParser getInstance() {
    if (instance == null) {
      instance = new JsonParser();
    }
    return instance;
  }

  /**
   * 序列化JSON数据为类
   *
   * @param response 反馈信息
   * @param clazz JSON模型
   * @param <T> 泛型对象
   * @return 指定类的实体对象
   */
  public <T> T fromJson(final Object response, Class<T> clazz) {
    if (response == null) {
      return null;
    } else {
      // For example, a map with keys id and username becomes an instance of clazz whose fields of
      // those names receive the values.
      return gson.fromJson(gson.toJson(response), clazz);
    }
  }

  public <T> T fromJson(final Object response, Type type) {
    if (response == null) {
      return null;
    } else {
      return gson.fromJson(gson.toJson(response), type);
    }
  }

}
