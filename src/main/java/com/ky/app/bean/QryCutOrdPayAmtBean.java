/*
 * Holds two amount strings, payAmt and disCountAmt, with no logic of its own.
 */
package com.ky.app.bean;

public class QryCutOrdPayAmtBean {
    public String payAmt;
    public String disCountAmt;
}
