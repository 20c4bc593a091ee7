package com.ky.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * a util about open up by browser.
 */
public class BrowserUtil {

  /**
   * open up url by browser.
   * @param activity activity to start from.
   * @param url      url to open.
   */
  public static void openBrowser(Activity activity, String url) {
    // An empty url or a null activity does nothing and raises no error.
    if (TextUtils.isEmpty(url)) {
      return;
    }
    if (activity == null) {
      return;
    }
    Uri uri = Uri.parse(url);
    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
  }
}
