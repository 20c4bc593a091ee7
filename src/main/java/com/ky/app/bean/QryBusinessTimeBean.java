/*
 * Holds one string, shopTime, and has no behaviour of its own.
 */
package com.ky.app.bean;

public class QryBusinessTimeBean {
    public String shopTime;
}
