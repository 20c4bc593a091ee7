/*
 * Holds a brand's id, name, description, service type and area names, and a picture list string.
 */
package com.ky.app.bean;

public class QryBrandInfoBean {
    public String brandId;
    public String brandName;
    public String brandDesc;
    public String servTypeNames;
    public String servAreaNames;
    //图片链接  |  分割
    public String picsList;
}
