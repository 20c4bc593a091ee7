/*
 * Builds the pipe-separated client parameter string sent with requests. It joins a device id, the
 * app version name, a Shanghai-time timestamp and a language code. The device id is freshly random
 * on each call until the stored agress2privacyprotocol flag is true.
 */
package com.peldevo.base_common.net.utils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.peldevo.base_common.utils.LanguageUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class NetUtil {

    /**
     * 请求使用的客户端参数：设备id、版本号、时间和语言
     */
    public static String getClientParam(){
        // A fixed pattern and zone make the 14-digit timestamp independent of the phone's locale
        // and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINESE);
        formatter.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String temp_str=formatter.format(new Date());

        String mLanguageType=LanguageUtils.getInstance().getLanguageType();
        // Only zh_cn is passed through; every other stored language, en or ja included, is sent as
        // zh_tw.
        if (!LanguageUtils.getInstance().LANGUAGE_CHINESE_SIMPLIFIED.equals(mLanguageType))
            mLanguageType= LanguageUtils.getInstance().LANGUAGE_CHINESE_TRADITIONAL;
        // Shape: 2|A<devId>|<versionName>|<timestamp>|<lang>, with the device id joined directly
        // after the literal A.
        return "2|A" + getDevId() + "|" + AppUtils.getAppVersionName()+"|"+temp_str+ "|" + mLanguageType;
    }

    private static String getDevId() {
        // Reads MMKV's default instance, not the SPUtils store behind MMKVUtils, and gives false
        // when the key was never written.
        boolean flag = MMKV.defaultMMKV().getBoolean("agress2privacyprotocol", false);
        String ree;
        if (!flag) {
            // Without the flag, each call makes a new 32-character UUID with the dashes removed,
            // so the id differs between requests.
            ree = UUID.randomUUID().toString().replaceAll("-", "");
        } else {
            ree = DeviceUtils.getUniqueDeviceId(true);
        }
        return ree;
    }
}
