/*
 * Holds one function entry's code, name, type, phone, content, button name, target URL and main
 * picture.
 */
package com.ky.app.bean;

public class QryFuncInfoBean {
    public String funcCode;
    public String funcName;
    public String funcType;
    public String servMob;
    public String funcContent;
    public String funcBtnName;
    public String funcGoUrl;
    public String funcMainPic;
}
