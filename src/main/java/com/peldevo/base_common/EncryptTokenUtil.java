/*
 * Builds a one-time encrypted token from the stored tokenKey and tokenValue, returning null when
 * either is empty or when any step throws.
 */
package com.peldevo.base_common;

import android.text.TextUtils;

import com.peldevo.base_common.encode.DES;
import com.peldevo.base_common.encode.OneTwo;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EncryptTokenUtil {

    /**
     * 获取加密之后的token
     */
    public static String getEncryptToken() {

        try {
            LoginInfo loginInfo = AppCacheManager.getInstance().getLoginInfo();
            String tokenValue = loginInfo.tokenValue;
            String tokenKey = loginInfo.tokenKey;
            if (TextUtils.isEmpty(tokenValue) || TextUtils.isEmpty(tokenKey)) {
                return null;
            }

            String timeStr = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINESE).format(new Date());
            // nextInt(90) gives 0 to 89, so the suffix after the 14-digit timestamp and tokenValue
            // is always two digits, from 10 to 99.
            String tempToken = timeStr + tokenValue + ((new SecureRandom()).nextInt(90) + 10);
            // Both the plain token and the key pass through OneTwo.two2one before DES.encrypt, and
            // the cipher output is converted back with one2two.
            String encodeStr = DES.encrypt(OneTwo.two2one(tempToken), OneTwo.two2one(tokenKey));
            return OneTwo.one2two(encodeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
