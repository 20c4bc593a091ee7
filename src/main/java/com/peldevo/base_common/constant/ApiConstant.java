/*
 * Network constants: the base address, two localization file addresses, three request timeouts of
 * 10 each, and preference file and key names for stored auth headers and cookies.
 */
package com.peldevo.base_common.constant;

public interface ApiConstant {

       String BASE_URL = "https://app.example/";

      String  LANGUAGE_ZH_CN_URL="https://cdn.example/local/android/kLocalizable_zh_cn.xml";
      String  LANGUAGE_ZH_TW_URL="https://cdn.example/local/android/kLocalizable_zh_tw.xml";

       /**
        * 网络请求设置
        */
       int API_CONNECT_TIME_OUT = 10;
       int API_READ_TIME_OUT = 10;
       int API_WRITE_TIME_OUT = 10;
       String  API_SP_NAME_NET="rice";
       String  API_SP_KEY_NET_HEADER_AUTH="header_auth";
       String  API_SP_KEY_NET_COOKIE_SET="cookie_set";
}
