/*
 * Holds the app's shared Gson instance and two helpers: one turns a JSON array string into a typed
 * list, the other reads an asset file as UTF-8 text through the App context.
 */
package com.ky.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ky.app.App;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JSONUtils {
  private static final String TAG = JSONUtils.class.getSimpleName();

  /**
   * Null fields are written as JSON null, and characters such as < and > are left unescaped.
   */
  public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

  public static <T> List<T> parseArray(String jsonString, Class<T> tClass) {
    List<T> mDatas = new ArrayList<T>();

    if (TextUtils.isEmpty(jsonString)) {
      return mDatas;
    }

    // Parses first into generic JsonObjects, then maps each to tClass, which sidesteps the erased
    // element type a TypeToken of List<T> would carry.
    Type entryType =
        new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
    try {
      List<JsonObject> jsonObjects = GSON.fromJson(jsonString, entryType);
      if (jsonObjects != null) {
        for (JsonObject jo : jsonObjects) {
          mDatas.add(GSON.fromJson(jo, tClass));
        }
      } else {
        LogUtil.e(TAG, "error - jsonString :" + jsonString);
      }
    } catch (JsonSyntaxException ex) {
      // A mapping error midway would leave some items; clearing gives callers an empty list
      // instead of a partial one.
      mDatas.clear();
      ex.printStackTrace();
      LogUtil.e(TAG, "error - jsonString :" + jsonString);
    }
    return mDatas;
  }

  public static String getAssets2String(String fileName) {
    String str = null;
    InputStream is = null;
    ByteArrayOutputStream baos = null;
    try {
      baos = new ByteArrayOutputStream();
      is = App.getAppContext().getResources().getAssets().open(fileName);
      // Copies in 2 KB chunks until read returns -1; returns null if the asset cannot be opened or
      // read.
      byte[] bs = new byte[1024 * 2];
      int length = 0;
      while ((length = is.read(bs)) != -1) {
        baos.write(bs, 0, length);
      }
      str = new String(baos.toByteArray(), "UTF-8");
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      closeStream(baos);
      closeStream(is);
    }
    return str;
  }

  /**
   * close stream.
   *
   * @param closeable stream.
   */
  private static void closeStream(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
}
