/*
 * Holds five plain string values named ak, sk, token, bucket and imgUrl.
 */
package com.ky.app.bean;

public class QryAiliyunParamBean {
    public String ak;
    public String sk;
    public String token;
    public String bucket;
    public String imgUrl;
}
