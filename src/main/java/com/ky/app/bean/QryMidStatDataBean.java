/*
 * Holds an amount, an order count and two string lists, chartDate and chartValue.
 */
package com.ky.app.bean;

import java.util.List;

public class QryMidStatDataBean {
    //累计回款金额
    public String vefAmt;
    public List<String> chartDate;
    public List<String> chartValue;
    public String vefOrdNum;
}
