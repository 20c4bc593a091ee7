/*
 * Holds the Weibo sign-in settings: app key, redirect address and requested permission scope.
 */
package com.ky.app.constant;

/**
 * @ClassName WBConstant
 * @Description 配置微博第三方唯一标识
 */
public interface WBConstant {
    String APP_KEY = "YOUR_WB_APP_KEY";
    String REDIRECT_URL = "https://app.example/portal/client/weibo/login";
    String SCOPE = "all";
}
