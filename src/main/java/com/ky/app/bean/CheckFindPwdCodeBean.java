/*
 * Holds one public token string and has no behaviour of its own.
 */
package com.ky.app.bean;

public class CheckFindPwdCodeBean {
    public String token;
}
