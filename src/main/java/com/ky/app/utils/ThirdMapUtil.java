/*
 * Lets the user pick an installed map app and opens it at a given coordinate.
 * openLocalMapWithDialog builds the choices from getLocalThirdMap, shows them in an options
 * picker, and hands the chosen entry to openMap, which dispatches on the package name. The Amap
 * and Google routes convert the coordinate with bd2geo first, while the Baidu route passes it
 * through unchanged. Coordinate strings that fail to parse become -1. If Google Maps is missing, a
 * dialog offers to open the app market.
 */
package com.ky.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.peldevo.base_common.bean.EasyDataBean;
import com.ky.app.R;
import com.ky.app.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class ThirdMapUtil {

    /**
     * 百度地图包名
     */
    public static final String baiduPkgName = "com.baidu.BaiduMap";

    /**
     * 高德地图包名
     */
    public static final String geoPkgName = "com.autonavi.minimap";
    /**
     * 谷歌地图包名
     */
    public static final String googlePkgName = "com.google.android.apps.maps";


    /**
     * 获取本地支持的第三方地图APP
     *
     * @return
     */
    public static List<EasyDataBean> getLocalThirdMap() {
        List<EasyDataBean> mapList = new ArrayList<>();
        // Entries are added in a fixed order of Google, Amap and Baidu, each only when that
        // package is installed.
        if (AppUtils.isAppInstalled(googlePkgName)) {
            mapList.add(new EasyDataBean.Builder().setName("谷歌地图").setId(googlePkgName).build());
        }
        if (AppUtils.isAppInstalled(geoPkgName)) {
            mapList.add(new EasyDataBean.Builder().setName("高德地图").setId(geoPkgName).build());
        }
        if (AppUtils.isAppInstalled(baiduPkgName)) {
            mapList.add(new EasyDataBean.Builder().setName("百度地图").setId(baiduPkgName).build());
        }
        return mapList;
    }

    /**
     * 打开地图
     * @param context
     * @param lat
     * @param lng
     * @param poiname
     */
    public static void openLocalMapWithDialog(final Context context, String lat, String lng, String poiname) {
        List<EasyDataBean> mapList = getLocalThirdMap();
        // With no map app installed, Google is still offered, so picking it leads to the install
        // prompt in openMap.
        if (mapList.size() == 0) {
            mapList.add(new EasyDataBean.Builder().setName("谷歌地图").setId(googlePkgName).build());
        }
        OptionsPickerView pickerView = KYAppUtil.getOptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // options1 indexes the same list passed to setPicker, so picker positions and entries
            // line up.
            EasyDataBean dataBean = mapList.get(options1);
            openMap(context, dataBean, lat, lng,poiname);

        }).setTitleText(context.getString(R.string.ky_sel_map)).build();
        pickerView.setPicker(mapList);
        pickerView.show();
    }

    /**
     * 点击导航
     *
     * @param context
     * @param dataBean
     * @param lat
     * @param lng
     */
    public static void openMap(Context context, EasyDataBean dataBean, String lat, String lng, String poiname) {
        if (dataBean == null) {
            return;
        }

        // The three package ids differ, so at most one branch runs, and an entry with any other id
        // does nothing.
        if (googlePkgName.equals(dataBean.id)) {
            if (!AppUtils.isAppInstalled(googlePkgName)) {
                tipDownloadGoogleMap(context);
                return;
            }
            googleMap(context, lat, lng, poiname);
        }

        if (geoPkgName.equals(dataBean.id)) {
            geoMap(context, lat, lng, poiname);
            //高德地图
        }
        if (baiduPkgName.equals(dataBean.id)) {
            baiduMap(context, lat, lng);
        }
    }


    /**
     * 打开百度地图APP
     * @param context
     * @param lat
     * @param lng
     */
    public static void baiduMap(Context context, String lat, String lng) {
        try {
            // The Baidu route gets the raw lat and lng strings with no conversion; NEW_TASK lets a
            // non-Activity context start it.
            Uri uri = Uri.parse("baidumap://map/geocoder?location=" + lat + "," + lng + "&src=yourSource");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setPackage(baiduPkgName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 跳转高德地图 高德地图使用的是GCJ02坐标
     * 百度坐标先要转高德坐标
     */
    public static void geoMap(Context context, String lat, String lng, String poiname) {

        try {
            // bd2geo returns latitude first and longitude second; poiname is URL-encoded so spaces
            // and Chinese text survive in the query.
            double[] aDouble = ThirdMapUtil.bd2geo(parseDouble(lat), parseDouble(lng));
            Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=appname&poiname=" + Uri.encode(poiname) + "&lat=" + aDouble[0] + "&lon=" + aDouble[1] + "&dev=0");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(geoPkgName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 跳转谷歌地图
     * 百度坐标先要转高德地图的gcj坐标
     */
    public static void googleMap(Context context, String lat, String lng, String poiname) {
        try {

            double[] aDouble = ThirdMapUtil.bd2geo(parseDouble(lat), parseDouble(lng));
            String latGo = String.valueOf(aDouble[0]);
            String lngGo = String.valueOf(aDouble[1]);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("geo:" + latGo + "," + lngGo));

            // The geo: intent names no package, so any app that handles geo: may open it; when
            // none exists the same intent is pointed at a web maps URL instead.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent.setData(Uri.parse("http://maps.google.com/maps?daddr=" + latGo + "," + lngGo));
                context.startActivity(intent);
            } else {
                context.startActivity(intent); // 调用地图
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开应用市场
     */
    public static void openMarket(String pkgName) {
        // The store is opened through the application context, hence NEW_TASK; a failed launch,
        // e.g. no app handling market:, is caught and only logged.
        Uri uri = Uri.parse("market://details?id=" + pkgName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Utils.getApp().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 引导安装谷歌地图
     */
    public static void tipDownloadGoogleMap(Context context) {
        // Nothing is shown when Google Maps is already installed.
        if (AppUtils.isAppInstalled(googlePkgName)) {
            return;
        }
        TipDialog dialog = new TipDialog(context, "", "未安装谷歌地图，去应用市场下载", "取消", "去下载");
        dialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                openMarket(googlePkgName);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 百度坐标转高德坐标
     */
    public static double[] bd2geo(double lat, double lng) {
        // Worked example: lat 0.006 and lng 0.0065 give x = y = 0, so z and the result are both 0,
        // i.e. [0, 0]; the result is [lat, lng].
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * (Math.PI * 3000.0 / 180.0));
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * (Math.PI * 3000.0 / 180.0));
        double[] xy = new double[2];
        xy[0] = (z * Math.sin(theta));
        xy[1] = (z * Math.cos(theta));
        return xy;
    }

    /**
     * 高德坐标转百度坐标
     *
     * @param gg_lat 高德坐标纬度
     * @param gg_lon 高德坐标经度
     * @return 百度坐标
     */
    public static double[] geo2bd(double gg_lat, double gg_lon) {
        // Inverse of bd2geo: the corrections are added instead of subtracted, and the 0.006 and
        // 0.0065 offsets are added at the end; the argument and result order is latitude, then
        // longitude.
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * (Math.PI * 3000.0 / 180.0));
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * (Math.PI * 3000.0 / 180.0));
        double[] xy = new double[2];
        xy[0] = (z * Math.sin(theta) + 0.006);
        xy[1] = (z * Math.cos(theta) + 0.0065);
        return xy;
    }


    /**
     * 字符串转数字，解析失败返回-1
     *
     * @param doubleString
     * @return
     */
    public static double parseDouble(String doubleString) {

        // Any parse failure, including a null string, which makes Double.parseDouble throw, is
        // swallowed and leaves -1.
        double aDouble = -1;
        try {
            aDouble = Double.parseDouble(doubleString);
        } catch (Exception e) {

        }

        return aDouble;
    }


}
