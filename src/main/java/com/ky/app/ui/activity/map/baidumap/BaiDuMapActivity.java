/*
 * Shows a Baidu map centred on coordinates handed in through the launching Intent, and overlays
 * the device's own live position on it. start() puts latitude and longitude into the Intent as
 * strings, prepareData reads them back, and initView parses them once the map and location client
 * are set up. The LocationClient then delivers a fix about every second to MyLocationListener,
 * which moves the location marker each time and recentres the map only on the first fix. The
 * lifecycle overrides forward resume, pause and destroy to the map view, and location updates are
 * stopped before the map view is destroyed.
 */
package com.ky.app.ui.activity.map.baidumap;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.databinding.ActivityBaiDuMapBinding;

public class BaiDuMapActivity extends BaseVmActivity<ActivityBaiDuMapBinding, BaiDuMapViewModel> {

    private BaiduMap mBaiduMap;
    /**
     * Cleared by the first non-null fix, so the map jumps to the device only once; later fixes
     * move just the marker, leaving the user's panning alone.
     */
    private boolean isFirstLoc = true;

    private LocationClient mLocationClient;
    private MyLocationListener myListener;

    private String mLatitude; //纬度
    private String mLongitude; // 经度

    /**
     * Both coordinates travel as strings under the keys latitude and longitude and are parsed to
     * double only in initView.
     */
    public static void start(FragmentActivity activity, String latitude, String longitude) {
        Intent intent = new Intent(activity, BaiDuMapActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        activity.startActivity(intent);
    }

    @Override
    public void prepareData(Intent intent) {
        mLatitude = intent.getStringExtra("latitude");
        mLongitude = intent.getStringExtra("longitude");
    }

    @Override
    public void initView() {
        mBaiduMap = mBinding.bmapView.getMap();
        // Turns on the my-location layer that the listener feeds through setMyLocationData.
        mBaiduMap.setMyLocationEnabled(true);
        try {
            mLocationClient = new LocationClient(this);
            //声明LocationClient类
            myListener = new MyLocationListener();//创建定位监听器
            mLocationClient.registerLocationListener(myListener);//注册定位监听器

            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);// 打开gps
            // 设置坐标类型
            option.setCoorType("bd09ll");
            //设置扫描间隔，单位是毫秒
            int time = 1000 * 1;
            // A 1000 ms span gives a fix about every second until onDestroy stops the client.
            option.setScanSpan(time);
            mLocationClient.setLocOption(option);//设置定位参数
            // Updates start before the passed-in coordinates are parsed, so a missing or
            // non-numeric extra still leaves live location running.
            mLocationClient.start(); //开启定位

            //移动到传入的坐标
            LatLng latLng = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
            // The parse just above throws on a null or non-numeric string; the catch swallows it,
            // so in that case the map is never moved to the passed point.
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
            mBaiduMap.animateMapStatus(msu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Null when the LocationClient constructor threw inside initView's try block.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
        mBinding.bmapView.onDestroy();
    }

    /**
     * 实现定位回调监听
     */
    public class MyLocationListener implements BDLocationListener {
        /**
         * Runs once per fix; accuracy comes from the fix radius, while direction is always 100 and
         * is not read from the fix.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location == null) {
                return;
            }
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 方向信息，顺时针0-360
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            //设置定位数据
            mBaiduMap.setMyLocationData(locationData);
            if (isFirstLoc) {
                isFirstLoc = false;
                //定位到手机所在位置
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                mBaiduMap.animateMapStatus(msu);
            }
        }
    }
}
