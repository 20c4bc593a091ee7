/*
 * Lets the user choose a current location from four sources: a device location fix, a list of
 * saved locations, nearby points of interest, or a province, city and area picker. Taps and fixes
 * only record the pending source in mSelectCurrLocation. confirm later sends that choice through
 * the view model, and its mLocationSelectBean result returns locationId and locationName to the
 * caller. initView builds the location client, geocoder and POI search, then startLocation checks
 * permission and GPS before starting the client. Each fix goes to dealLocation, which stores the
 * coordinates and requests a reverse geocode whose POI list fills the nearby list.
 */
package com.ky.app.ui.activity.module_location.selectcity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseActivity;
import com.peldevo.base_common.base.BaseVmActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ky.app.App;
import com.ky.app.R;
import com.ky.app.bean.QryAreaTreeBean;
import com.ky.app.bean.QryIndxPageDataBean;
import com.ky.app.bean.QryMyLocationListBean;
import com.ky.app.databinding.ActivitySelectCityBinding;
import com.ky.app.ui.activity.module_location.nearaddress.NearAddressActivity;
import com.ky.app.ui.activity.module_location.ofteraddress.OfterActivity;
import com.ky.app.utils.GpsUtils;
import com.ky.app.utils.RecyclerViewUtil;
import com.ky.app.widget.dialog.TipDialog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换位置
 */
public class SelectCityActivity extends BaseVmActivity<ActivitySelectCityBinding, SelectCityViewModel>  {
    /**
     * Values stored in mSelectCurrLocation to tell confirm which source to submit; -1 there means
     * nothing has been picked yet.
     */
    private final static int SELECT_MAP_LOCATION = 0, SELECT_OFTER_LOCATION = 1, SELECT_NEAR_LOCATION = 2, SELECT_AREA_LOCATION = 3;
    /**
     * Coarse and fine location are always checked and requested together, so a partial grant does
     * not count as granted.
     */
    protected String[] needPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private BaseQuickAdapter<QryMyLocationListBean.DataListBean, BaseViewHolder> mOfterAdapter;
    private BaseQuickAdapter<PoiInfo, BaseViewHolder> mNearAdapter;
    ObjectAnimator animator;
    /**
     * Adapter positions of the highlighted row in each list; -1 highlights no row. Each click
     * handler resets the other list's index, so at most one row across both lists shows as
     * selected.
     */
    private int mCurrOfter = -1, mCurrNear = -1;
    private LocationClient mLocationClient = null;
    /**
     * Last fix delivered by the location listener; dealLocation reads it right after it is set.
     */
    private BDLocation mBDLocation = null;
    private GeoCoder mCoder;
    private PoiSearch mPoiSearch;
    /**
     * Page index for the city POI search; dealLocation resets it to 0 on every fix.
     */
    private int mPageNum = 0;
    /**
     * Address of the last accepted fix; confirm uses it for the map choice and takes its adcode
     * for a nearby choice.
     */
    private Address mMapAddress = null;
    /**
     * Coordinates of the last accepted fix as text; they stay empty until a fix arrives.
     */
    private String mLatitude = "", mLongitude = "";
    /**
     * While true, the outcome of the next fix (a failure text or "province  city  district") is
     * written to the header. A refresh tap sets it, as does initView when there is no name to
     * show, and the first successful fix clears it.
     */
    private boolean isClickLocation = false;
    /**
     * Full POI list from the latest search; only the first three rows are shown here, and the
     * whole list goes to NearAddressActivity.
     */
    private List<PoiInfo> mAllPoiList = new ArrayList<>();
    private int mSelectCurrLocation = -1;
    /**
     * Location handed in by the caller as JSON and parsed in prepareData; it stays null when the
     * screen is opened through start().
     */
    private QryIndxPageDataBean.CurrLocationBean mInfo;

    /**
     * Opens the screen without a current location, so initView leaves the header text untouched
     * and isClickLocation stays false.
     */
    public static void start(FragmentActivity context) {
        Intent starter = new Intent(context, SelectCityActivity.class);
        context.startActivity(starter);
    }

    /**
     * Puts the location into the intent as JSON under "info", where prepareData reads it back. The
     * caller must launch for a result to receive locationId and locationName.
     */
    public static Intent getActIntent(FragmentActivity context, QryIndxPageDataBean.CurrLocationBean info) {
        Intent intent = new Intent(context, SelectCityActivity.class);
        intent.putExtra("info", GsonUtils.toJson(info));
        return intent;
    }

    @Override
    public void prepareData(Intent intent) {
        String mContent = intent.getStringExtra("info");
        if (!TextUtils.isEmpty(mContent)) {
            // Malformed JSON is only logged and leaves mInfo null, so initView skips the header
            // setup.
            try{
                mInfo = GsonUtils.fromJson(mContent,  QryIndxPageDataBean.CurrLocationBean.class);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_select_city_title));
        if(mInfo != null){
            // A name is shown only when all three parts are present. For example, province "A",
            // city "B" and an empty area fall back to showName.
            boolean isShowCity = TextUtils.isEmpty(mInfo.provinceName) || TextUtils.isEmpty(mInfo.cityName) || TextUtils.isEmpty(mInfo.areaName);
            if(!isShowCity){
                String cityName = String.format("%s  %s  %s", mInfo.provinceName, mInfo.cityName, mInfo.areaName);
                mBinding.tvLocationCity.setText(cityName);
            }else{
                isShowCity = !TextUtils.isEmpty(mInfo.showName);
                mBinding.tvLocationCity.setText(isShowCity? mInfo.showName : "");
                // When there is no showName the header stays blank, so the flag lets the first fix
                // fill it in.
                this.isClickLocation = !isShowCity;
            }
        }
        // Both adapters must exist before any location callback runs, since those callbacks write
        // into mNearAdapter and the click handlers touch both lists.
        initOfterRv();
        initNearRv();
        initBdLocation();
        initGeoCoder();
        initPoiSearch();
        // The start is delayed by 100 ms, after the client, geocoder and POI search have been
        // built.
        mHandler.postDelayed(this::startLocation, 100);
    }

    @Override
    public void initEvent() {
        // Fires once the view model has accepted the confirmed choice; it returns the id and name
        // with RESULT_OK and closes the screen.
        viewModel.mLocationSelectBean.observe(this, it -> {
            Intent intent = new Intent();
            intent.putExtra("locationId", it.locationId);
            intent.putExtra("locationName", it.locationName);
            setResult(RESULT_OK, intent);
            finish();
        });
        // Replaces the saved list; mCurrOfter is not reset, so the highlight stays on the same
        // position.
        viewModel.mQryMyLocationList.observe(this, it -> {
            if(mOfterAdapter != null){
                mOfterAdapter.setNewData(it.dataList);
            }
        });
        // The area tree arrives after llSelectArea is tapped, and each delivery builds and shows a
        // new picker.
        viewModel.mQryAreaTree.observe(this, this::cityPicker);
        mBinding.llLocationRefresh.setOnClickListener(v -> {
            this.isClickLocation = true;
            // A fresh client is built on each refresh tap before the request is made; the previous
            // one is stopped first.
            if(mLocationClient != null){
                mLocationClient.stop();
            }
            // Without the stored privacy consent this returns early, and mLocationClient keeps its
            // previous, now stopped, client.
            initBdLocation();
            // The spinner starts only when the request can proceed at once; otherwise
            // startLocation shows a dialog, and cancelAnim only runs when a fix arrives.
            if(mLocationClient != null && XXPermissions.isGranted(this, needPermissions) && GpsUtils.isGpsEnabled(SelectCityActivity.this)){
                startAnim();
            }
            startLocation();
        });
        mBinding.tvNearMore.setOnClickListener(v -> {
            // Passes the whole POI list on. If that screen returns RESULT_OK, this one closes with
            // RESULT_OK but carries no extras.
            NearAddressActivity.start4Result(SelectCityActivity.this, mAllPoiList, new BaseActivity.ResultCallBack(){
                @Override
                public void onSuccess(int resultCode, @Nullable Intent data) {
                    super.onSuccess(resultCode, data);
                    if(resultCode == Activity.RESULT_OK){
                        SelectCityActivity.this.setResult(RESULT_OK);
                        finish();
                    }
                }
            });
        });
        // Same pattern for the full saved-location list: a RESULT_OK from there closes this screen
        // as well, with no extras.
        mBinding.tvOfterMore.setOnClickListener(v -> {
            OfterActivity.start4Result(SelectCityActivity.this, new BaseActivity.ResultCallBack(){
                @Override
                public void onSuccess(int resultCode, @Nullable Intent data) {
                    super.onSuccess(resultCode, data);
                    if(resultCode == Activity.RESULT_OK){
                        SelectCityActivity.this.setResult(RESULT_OK);
                        finish();
                    }
                }
            });
        });
        mBinding.tvConfirm.setOnClickListener(v -> confirm());
        // Asks the view model for the area tree; the result arrives in cityPicker through
        // mQryAreaTree.
        mBinding.llSelectArea.setOnClickListener(v -> viewModel.qryAreaTree(this));
    }

    /**
     * Reuses the existing animator. Because cancelAnim discards it, the next refresh builds a
     * fresh one that turns once per second until cancelled.
     */
    private void startAnim(){
        if(animator != null){
            animator.start();
        }else{
            animator = ObjectAnimator.ofFloat(mBinding.ivLocationRefresh, "rotation", 0f, 360.0f);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.start();
        }
    }

    /**
     * Acts only while the spinner runs. It drops the animator and resets the icon image.
     */
    private void cancelAnim(){
        if(animator != null && animator.isRunning()){
            animator.cancel();
            animator = null;
            mBinding.ivLocationRefresh.setImageResource(R.mipmap.ky_select_city_refresh);
        }
    }

    /**
     * Submits the pending choice through the view model; while mSelectCurrLocation is -1 no case
     * matches and nothing is sent. The reply comes back through mLocationSelectBean.
     */
    private void confirm(){
        switch (this.mSelectCurrLocation){
            // dealLocation selects this case only after it has stored mMapAddress and the
            // coordinates from the same fix.
            case SELECT_MAP_LOCATION:
                viewModel.changeMapLocation(this, null,
                        null,
                        mMapAddress.adcode, mMapAddress.address, mMapAddress.street, mLatitude, mLongitude);
                break;
            case SELECT_OFTER_LOCATION:
                // getItem gives null for a position that no longer holds an item, and then nothing
                // is submitted.
                QryMyLocationListBean.DataListBean bean = mOfterAdapter.getItem(mCurrOfter);
                if(bean != null){
                    viewModel.changeMyLocation(this, bean.locationId);
                }
                break;
            case SELECT_NEAR_LOCATION:
                // The address, name and coordinates come from the POI; the adcode comes from the
                // last fix when there is one.
                PoiInfo poiInfo = mNearAdapter.getItem(mCurrNear);
                if(poiInfo != null){
                    viewModel.changeMapLocation(this, null,
                            null,
                            mMapAddress != null ? mMapAddress.adcode : null, poiInfo.address, poiInfo.name,
                            String.valueOf(poiInfo.location.latitude), String.valueOf(poiInfo.location.longitude));
                }
                break;
            case SELECT_AREA_LOCATION:
                // The picker's confirm callback sets all three beans before it selects this case.
                viewModel.changeAreaLocation(this, mProvinceBean.areaId, mCityBean.areaId, mAreaBean.areaId);
                break;
        }
    }

    /**
     * Province, city and area chosen in the picker; areaId feeds changeAreaLocation and areaName
     * feeds the label.
     */
    QryAreaTreeBean.AreaListBean mProvinceBean;
    QryAreaTreeBean.AreaListBean mCityBean;
    QryAreaTreeBean.AreaListBean mAreaBean;
    @Override
    public void initData() {
        // The result arrives through mQryMyLocationList and fills the saved list.
        viewModel.qryMyLocationList(this, "1", "3");
    }

    //三级联动
    private void cityPicker(QryAreaTreeBean options){
        // Builds the three parallel levels the picker needs. Cities are indexed [province][city]
        // and areas [province][city][area]; for example, the third city of the second province has
        // its areas at options3Items.get(1).get(2).
        List<QryAreaTreeBean.AreaListBean> options1Items = new ArrayList<>();
        List<List<QryAreaTreeBean.AreaListBean>> options2Items = new ArrayList<>();
        List<List<List<QryAreaTreeBean.AreaListBean>>> options3Items = new ArrayList<>();
        for (QryAreaTreeBean.AreaListBean it:options.areaList) {
            options1Items.add(it);

            List<QryAreaTreeBean.AreaListBean> tmpCity = new ArrayList<>();
            List<List<QryAreaTreeBean.AreaListBean>> tmpArea = new ArrayList<>();
            for (QryAreaTreeBean.AreaListBean item:it.childList) {
                tmpCity.add(item);
                // Each city's area list is its own childList object added as is.
                tmpArea.add(item.childList);
            }
            options2Items.add(tmpCity);
            options3Items.add(tmpArea);
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this,
                (options1, options2, options3, v) -> {
                    // All three levels share the same index layout, so the picker's indices look
                    // up matching beans.
                    mProvinceBean = options1Items.get(options1);
                    mCityBean = options2Items.get(options1).get(options2);
                    mAreaBean = options3Items.get(options1).get(options2).get(options3);

                    mBinding.tvSelectArea.setText(String.format("%s  %s  %s", mProvinceBean.areaName, mCityBean.areaName, mAreaBean.areaName));
                    // Only records the area choice; nothing is submitted until tvConfirm is
                    // tapped.
                    selectLocation2Server(SELECT_AREA_LOCATION);
                })
                .setTitleText(getString(R.string.ky_sel_city_select_area_title))
                .setCancelText(getString(R.string.ky_common_cancel))
                .setCancelColor(Color.parseColor("#92929D"))
                .setSubmitText(getString(R.string.ky_common_confirm))
                .setSubmitColor(Color.parseColor("#2F80ED"))
                .setTextColorOut(0xFF999999)
                .setTextColorCenter(0xFF1D2129)
                .setTitleBgColor(0x00000000)
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setLineSpacingMultiplier(2.5f)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();

        // All three levels are handed over together so the picker can link each column to the one
        // before it.
        pickerView.setPicker(options1Items, options2Items, options3Items);
        pickerView.show();
    }

    private void initOfterRv(){
        RecyclerViewUtil.noScrollVertically(mBinding.rvOfter);
        // Starts empty; mQryMyLocationList fills it later.
        mOfterAdapter = new BaseQuickAdapter<QryMyLocationListBean.DataListBean, BaseViewHolder>(R.layout.item_select_city_location_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryMyLocationListBean.DataListBean item) {
                helper.setText(R.id.tv_cityName, item.locationName);
                // A row is highlighted when its position equals mCurrOfter; notifyDataSetChanged
                // rebinds every row to refresh this.
                boolean isSelect = mCurrOfter == helper.getAbsoluteAdapterPosition();
                helper.getView(R.id.iv_select).setSelected(isSelect);
            }
        };
        mOfterAdapter.bindToRecyclerView(mBinding.rvOfter);
        mOfterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Records the source, moves the highlight, then clears the nearby highlight so only
            // one row in either list looks chosen.
            selectLocation2Server(SELECT_OFTER_LOCATION);
            mCurrOfter = position;
            mOfterAdapter.notifyDataSetChanged();

            mCurrNear = -1;
            mNearAdapter.notifyDataSetChanged();
        });
    }

    private void initNearRv(){
        RecyclerViewUtil.noScrollVertically(mBinding.rvNear);
        mNearAdapter = new BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_select_city_location_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, PoiInfo item) {
                // Each row shows "name  +  address" in the same layout as the saved list.
                helper.setText(R.id.tv_cityName, item.getName() + "  +  " + item.getAddress());
                boolean isSelect = mCurrNear == helper.getAbsoluteAdapterPosition();
                helper.getView(R.id.iv_select).setSelected(isSelect);
            }
        };
        mNearAdapter.bindToRecyclerView(mBinding.rvNear);
        mNearAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Mirrors the saved-list handler, clearing the saved highlight instead.
            selectLocation2Server(SELECT_NEAR_LOCATION);
            mCurrNear = position;
            mNearAdapter.notifyDataSetChanged();

            mCurrOfter = -1;
            mOfterAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Every location attempt starts here: permission first, then GPS, then the client. A missing
     * permission first shows an explanation, and the system request runs only on confirm. With no
     * client nothing starts.
     */
    private void startLocation(){
        if (XXPermissions.isGranted(this, needPermissions)) {
            if (!GpsUtils.isGpsEnabled(SelectCityActivity.this)) {
                showGpsTipDialog();
            }else{
                if(mLocationClient != null){
                    mLocationClient.start();
                }
            }
        }else{
            TipDialog dia = new TipDialog(this, "",
                    getString(R.string.ky_permission_location_tip),
                    getString(R.string.ky_common_cancel), getString(R.string.ky_common_confirm));
            dia.setOnItemClickListener(new TipDialog.OnItemClickListener() {
                @Override
                public void onConfirm() {
                    requestLocationPermission();
                    dia.dismiss();
                }
            });
            dia.show();
        }
    }

    /**
     * The client starts only when every requested permission is granted. A partial grant or an
     * ordinary denial only changes the header when the user asked for location, and a permanent
     * denial leads to the settings dialog.
     */
    private void requestLocationPermission(){
        XXPermissions.with(this)
                .permission(needPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionList, boolean isAll) {
                        if (isAll) {
                            if (!GpsUtils.isGpsEnabled(SelectCityActivity.this)) {
                                showGpsTipDialog();
                            }else{
                                if(mLocationClient != null){
                                    mLocationClient.start();
                                }
                            }
                        }else{
                            if(isClickLocation){
                                mBinding.tvLocationCity.setText(getString(R.string.ky_permission_loc_fail));
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionList, boolean isNever) {
                        if(isNever){
                            showPermissionsTipDialog(permissionList);
                        }else {
                            if(isClickLocation){
                                mBinding.tvLocationCity.setText(getString(R.string.ky_permission_loc_fail));
                            }
                        }
                    }
                });
    }

    private void showGpsTipDialog(){
        TipDialog dia = new TipDialog(this, "",
                getString(R.string.permission_gps_tip),
                getString(R.string.ky_common_cancel),
                getString(R.string.ky_common_go_setting));
        dia.setOnItemClickListener(new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                // Request code 1000 makes onActivityResult try again after the user returns from
                // the GPS settings.
                GpsUtils.openGpsSettings(SelectCityActivity.this, 1000);
                dia.dismiss();
            }
        });
        dia.show();
    }

    private void showPermissionsTipDialog(List<String> permissionList){
        TipDialog dia = new TipDialog(this, "",
                getString(R.string.permission_loc_tip),
                getString(R.string.ky_common_cancel),
                getString(R.string.ky_common_go_setting));
        dia.setOnItemClickListener(new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                // 跳转到应用权限设置页面
                XXPermissions.startPermissionActivity(SelectCityActivity.this, permissionList, 1002);
                dia.dismiss();
            }
        });
        dia.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries whatever the resultCode is, because startLocation checks permission and GPS
        // again itself.
        if ((requestCode == 1000 || requestCode == 1002)) {
            startLocation();
        }
    }

    /**
     * Builds a new client on each call, but only after the privacy flag stored in MMKV under
     * "agress2privacyprotocol" is true. Consent is set before initialize and before the client is
     * built. Any exception is only logged.
     */
    private void initBdLocation(){
        try{
            boolean isAgress = MMKV.defaultMMKV().getBoolean("agress2privacyprotocol", false);
            if(!isAgress){
                return;
            }
            LocationClient.setAgreePrivacy(true);
            SDKInitializer.setAgreePrivacy(App.getAppContext(), true);
            SDKInitializer.initialize(App.getAppContext());
            mLocationClient = new LocationClient(App.getAppContext());
            LocationClientOption option = new LocationClientOption();
            // Asks for GNSS, a POI list, bd09ll coordinates, the address and a description; these
            // coordinates flow into the reverse geocode and into mLatitude and mLongitude.
            option.setOpenGnss(true);
            option.setIsNeedLocationPoiList(true);
            option.setCoorType("bd09ll"); // 设置坐标系
            option.setIsNeedAddress(true);  // 开启地址信息
            option.setIsNeedLocationDescribe(true);		//可选，设置是否需要地址描述
            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // Every callback stops the spinner, even one for a failed fix.
                    mBDLocation = bdLocation;
                    cancelAnim();
                    dealLocation();
                }
            });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void dealLocation(){
        // A null or failed fix reports failure only when the user asked for location, so the automatic
        // attempt fails silently.
        int locType = mBDLocation == null ? 0 : mBDLocation.getLocType();
        // Only GPS, network, offline and cache fixes count as a success.
        if(locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation){
            if(isClickLocation){
                mBinding.tvLocationCity.setText(R.string.ky_sel_city_loc_fail);
            }
            return ;
        }

        double latitude = mBDLocation.getLatitude();
        double longitude = mBDLocation.getLongitude();
        // 获取省份
        String province = mBDLocation.getProvince();
        // 城市
        String city = mBDLocation.getCity();
        String district = mBDLocation.getDistrict();
        // The header is rewritten once per user request; later automatic fixes leave it alone.
        if(isClickLocation){
            mBinding.tvLocationCity.setText(String.format("%s  %s  %s", province, city, district));
            isClickLocation = false;
        }

        mLatitude = String.valueOf(latitude);
        mLongitude = String.valueOf(longitude);
        mMapAddress = mBDLocation.getAddress();
        // A location fix makes the map location the pending choice only while nothing else is
        // picked, so it never replaces a pick from either list or from the area picker.
        if(mSelectCurrLocation == -1){
            selectLocation2Server(SELECT_MAP_LOCATION);
        }
        String name = "";
        if(TextUtils.isEmpty(name)){
            // Paging is reset and load-more switched off, since the reverse-geocode listener
            // delivers one list and ends loading.
            mPageNum = 0;
            if(null != mNearAdapter){
                mNearAdapter.setEnableLoadMore(false);
            }
            if(null != mCoder){
                // Searches within 1000 m of the fix; the result arrives in the listener set up in
                // initGeoCoder.
                mCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(new LatLng(latitude, longitude))
                        .newVersion(1)
                        .radius(1000));
            }
        }else{
            if(null != mNearAdapter && mPageNum == 0){
                mNearAdapter.setEnableLoadMore(false);
            }
            if(null != mPoiSearch){
                mPoiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword("").pageNum(mPageNum));
            }
        }
    }

    private void initGeoCoder(){
        mCoder = GeoCoder.newInstance();
        // Only reverse results are handled; a null or failed result is printed and the nearby list
        // stays as it was.
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) { }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if ((result == null) || (result.error != SearchResult.ERRORNO.NO_ERROR)) {
                    System.out.println("没有找到检索结果： " + result);
                } else{
                    List<PoiInfo> infoList = result.getPoiList();
                    // A null POI list becomes an empty one, which clears the shown rows when at
                    // most three were shown.
                    if(infoList == null){
                        infoList = new ArrayList<>();
                    }
                    String address = result.getAddress();
                    String adcode = result.getCityCode();
                    if(null != mNearAdapter){
                        // mAllPoiList is always refreshed, but the visible rows are replaced only
                        // while at most three are shown. For example, 8 POIs show the first 3, and
                        // all 8 are kept for the "more" screen.
                        int oldSize = mNearAdapter.getData().size();
                        mAllPoiList.clear();
                        mAllPoiList.addAll(infoList);
                        if(oldSize <= 3){
                            mNearAdapter.setNewData(infoList.size() > 3 ? infoList.subList(0, 3) : infoList);
                        }
                        mNearAdapter.loadMoreComplete();
                        // Tells the adapter there are no further pages.
                        mNearAdapter.loadMoreEnd();
                    }
                }
            }

        });
    }

    private void initPoiSearch(){
        mPoiSearch = PoiSearch.newInstance();
        // Page 0 replaces mAllPoiList and turns load-more on; later pages are appended to it. In
        // both cases the visible rows change only while at most three are shown.
        OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                System.out.println("poiResult "+poiResult);
                List<PoiInfo> infoList = poiResult.getAllPoi();
                int oldSize = mNearAdapter.getData().size();
                if(null != mNearAdapter){
                    if (mPageNum == 0) {
                        mNearAdapter.setEnableLoadMore(true);
                        mAllPoiList.clear();
                        mAllPoiList.addAll(infoList);
                        if(oldSize <= 3){
                            mNearAdapter.setNewData(infoList.size() <= 3? infoList : infoList.subList(0, 3));
                        }
                    }else{
                        mAllPoiList.addAll(infoList);
                        if(oldSize <= 3){
                            mNearAdapter.setNewData(infoList.size() <= 3? infoList : infoList.subList(0, 3 - oldSize));
                        }
                    }
                    mNearAdapter.loadMoreComplete();
                    if (infoList == null || mNearAdapter.getData().size() >= poiResult.getTotalPageNum()) {
                        mNearAdapter.loadMoreEnd();
                    } else {
                        // Moves to the next page for the following search request.
                        mPageNum++;
                    }
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                System.out.println("poiDetailResult "+poiDetailResult);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailResult) {
                System.out.println("poiDetailSearchResult "+poiDetailResult);
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult indoorResult) {
                System.out.println("poiIndoorResult "+indoorResult.toString());
            }
        };
        mPoiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
    }

    @Override
    public void onDestroy() {
        if(mCoder != null){
            mCoder.destroy();
        }
        if(mPoiSearch != null){
            mPoiSearch.destroy();
        }
        if(mLocationClient != null){
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Only records which source confirm will submit; nothing is sent here.
     */
    private void selectLocation2Server(int currLocation){
        this.mSelectCurrLocation = currLocation;
    }

}
