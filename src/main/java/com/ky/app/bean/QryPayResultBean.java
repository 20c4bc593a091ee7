/*
 * Result of a payment query: a status string and its message.
 */
package com.ky.app.bean;

public class QryPayResultBean {

    public String payMsg;
    public String payStatus;
}
