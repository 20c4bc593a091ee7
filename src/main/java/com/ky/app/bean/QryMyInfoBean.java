/*
 * Holds five user strings: userId, userName, mobMask, avatar and vouchNum.
 */
package com.ky.app.bean;

public class QryMyInfoBean {
    public String userId;
    public String userName;
    public String mobMask;
    public String avatar;
    public String vouchNum;
}
