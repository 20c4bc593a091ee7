/*
 * Parameters returned for starting a payment, all held as strings.
 */
package com.ky.app.bean;

import com.google.gson.annotations.SerializedName;

public class QryPayOrdParamBean {

    public String payChlId;
    public String appId;
    public String partnerId;
    public String prepayId;
    /**
     * Gson binds the JSON key "package", which is a Java keyword, to packageX; packageValue binds
     * a separate key of its own.
     */
    @SerializedName("package")
    public String packageX;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
