package com.ky.app.constant;

/**
 * @ClassName ConfigConstant
 * @Description 配置第三方唯一标识
 */
public interface ConfigConstant {
    /** 微信 AppID */
    String WX_APP_ID = "YOUR_WX_APP_ID";
}
