/*
 * Two summary figures, an amount and an order count, held as strings.
 */
package com.ky.app.bean;

public class QryTopStatDataBean {

    public String vefAmt;
    public String vefOrdNum;
}
