/*
 * String key names for stored values: a token, group and user info, search history keywords, login
 * info, the current app version, an update-tip opt-out, the language type, saved init params and a
 * splash ad.
 */
package com.peldevo.base_common.constant;

public interface MMKVConstant {
    String KEY_ryToken = "ryToken";
    String KEY_QryGroupInfo = "QryGroupInfo";
    String KEY_QryIndexUserInfo = "QryIndexUserInfo";
    String KEY_SEARCH_HISTORY_KEY_WORDS = "SearchHistoryKeyWords";

    //User User  Login   token
    String KEY_LOGIN_INFO = "loginInfo";

    String KEY_USER_INFO = "userInfo";

    //APP当前版本号
    String KEY_APP_CURR_VERSION = "appCurrVersion";

    //APP更新提示，不再提醒
    String KEY_APP_UPDATE_NO_TIP = "appUpdateNoTip";

    //语言类别
    String KEY_LANGUAGE_TYPE = "languageType";

    //保存初始化参数
    String KEY_SAVE_INIT_PARAMS = "saveInitParams";

    String KEY_SAVE_SPLASH_AD = "saveSplashAd";


}
