/*
 * Shows a list of nearby points of interest handed in by the caller and lets the user pick one as
 * their map location. start4Result serializes the list to JSON in the intent, and prepareData
 * parses it back before initView builds the adapter and fills it. Tapping a row sends the point's
 * region, address, name and coordinates through the view model. Once the server accepts the
 * change, the activity closes with RESULT_OK.
 */
package com.ky.app.ui.activity.module_location.nearaddress;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.search.core.PoiInfo;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseActivity;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.databinding.ActivityNearAddressBinding;
import com.ky.app.utils.JSONUtils;

import java.util.List;

public class NearAddressActivity extends BaseVmActivity<ActivityNearAddressBinding, NearAddressViewModel> {

    public static void start(FragmentActivity activity){
        activity.startActivity(new Intent(activity, NearAddressActivity.class));
    }
    
    /**
     * The list travels as a JSON string under the "allPoiList" extra, which is the same key
     * prepareData reads.
     */
    public static void start4Result(BaseActivity activity, List<PoiInfo> allPoiList, BaseActivity.ResultCallBack callBack){
        Intent intent = new Intent(activity, NearAddressActivity.class);
        intent.putExtra("allPoiList", GsonUtils.toJson(allPoiList));
        activity.startActivityForResult(intent, callBack);
    }

    /**
     * Stays null when the extra is missing or empty.
     */
    List<PoiInfo> mAllPoiList;

    @Override
    public void prepareData(Intent intent) {
        String jsonString = intent.getStringExtra("allPoiList");
        if(!TextUtils.isEmpty(jsonString)){
            mAllPoiList = JSONUtils.parseArray(jsonString, PoiInfo.class);
        }
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_near_addr_title));
        initRv();

        // Must run after initRv because mAdapter is created there; a null list leaves the adapter
        // with no rows.
        mAdapter.setNewData(mAllPoiList);
    }

    @Override
    public void initEvent() {
        // Any successful location change ends the screen, and the returned bean itself is not
        // read.
        viewModel.mLocationSelectBean.observe(this, locationSelectBean -> finish4Result());
    }

    @Override
    public void initData() {

    }

    private BaseQuickAdapter<PoiInfo, BaseViewHolder> mAdapter;
    private void initRv(){
        mAdapter = new BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_near_address_list, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PoiInfo item) {
                // The name and address are joined with a plus sign, and the distance is shown as
                // the raw PoiInfo value followed by the unit 米.
                helper.setText(R.id.tv_name, item.getName() + "  +  " + item.getAddress())
                .setText(R.id.tv_distance, String.valueOf(item.distance) + "米");
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns null for an out-of-range position, hence the guard.
            PoiInfo addrListBean = mAdapter.getItem(position);
            if(addrListBean == null) return;
            // Latitude and longitude are turned into strings to match the view model's string
            // parameters.
            viewModel.changeMapLocation(this,
                    addrListBean.province, addrListBean.city, addrListBean.area, addrListBean.address, addrListBean.name,
                    String.valueOf(addrListBean.location.latitude), String.valueOf(addrListBean.location.longitude));
        });
    }

    private void finish4Result(){
        setResult(RESULT_OK);
        finish();
    }

}
