/*
 * Gathers what one screen needs into a single object: an unread message count, the current
 * location, and lists of brands, service types, banners and function shortcuts. Each list entry is
 * a small nested class of ids, names and an icon or picture.
 */
package com.ky.app.bean;

import java.util.List;

public class QryIndxPageDataBean {
    public String unreadMsgCount;
    public CurrLocationBean currLocation;
    public List<BrandListBean> brandList;
    public List<ServiceListBean> serviceList;
    public List<BannerListBean> bannerList;
    public List<FuncListBean> funcList;

    public static class FuncListBean {
        public String funcCode;
        public String funcName;
        public String funcIcon;
    }

    public static class ServiceListBean {
        public String servTypeId;
        public String servTypeName;
        public String servTypeIcon;
    }

    public static class BrandListBean {
        public String brandId;
        public String brandName;
        public String brandDesc;
        public String brandIcon;
    }

    public static class BannerListBean {
        public String bannerId;
        public String bannerName;
        public String bannerPic;
    }

    /**
     * The location carries both display names and separate province, city and area values, all as
     * strings.
     */
    public static class CurrLocationBean {
        public String showName;
        public String address;
        public String lat;
        public String lng;
        public String locationId;
        public String provinceName;
        public String cityName;
        public String areaName;
        public String province;
        public String city;
        public String area;
    }
}
