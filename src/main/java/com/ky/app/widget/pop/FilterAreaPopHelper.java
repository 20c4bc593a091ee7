/*
 * Shows a drop-down popup for picking a region from a three-level tree (province, city, area) that
 * is requested from the server once, when the helper is built. The province list drives the city
 * list, and the city list drives the area list: binding the highlighted row of one level rebuilds
 * the adapter of the next level from that row's children. Selection is held in three position
 * fields, where -1 means nothing is chosen, and clicking a chosen row again clears it. Clicks on
 * leaf rows, and any click in the area list, report an id, type and name (or three nulls) to the
 * listener, which also hears about dismissal.
 */
package com.ky.app.widget.pop;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.App;
import com.ky.app.R;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryAreaTreeHomeBean;
import com.ky.app.databinding.PopFilterAreaBinding;

import java.util.HashMap;
import java.util.List;

public class FilterAreaPopHelper {
    private PopupWindow mPopupWindow;
    private PopFilterAreaBinding mBinding;
    private FragmentActivity mActivity;
    private QryAreaTreeHomeBean mQryAreaTreeBean;
    /**
     * Shared by all three adapters so that the chosen or default row is drawn bold and the others
     * normal.
     */
    private Typeface boldType = Typeface.create(Typeface.DEFAULT, Typeface.BOLD),
            normalType = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
    private BaseQuickAdapter<QryAreaTreeHomeBean.ProListBean, BaseViewHolder> mProvinceAdapter;
    private BaseQuickAdapter<QryAreaTreeHomeBean.ChildListBean, BaseViewHolder> mCityAdapter;
    private BaseQuickAdapter<QryAreaTreeHomeBean.ChildListBean, BaseViewHolder> mAreaAdapter;
    /**
     * -1 means no choice at this level. For the province level, -1 also makes row 0 the
     * highlighted row, so its cities are shown by default.
     */
    private int mCurrPosProVince = -1, mCurrPosCity = -1, mCurrPosArea = -1;

    /**
     * The popup spans the app screen width and wraps its content height. The request starts here,
     * so the lists may fill before or after the popup is first shown.
     */
    public FilterAreaPopHelper(FragmentActivity activity) {
        mActivity = activity;
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        mPopupWindow = new PopupWindow(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.anim_filter_pop);
        mPopupWindow.setFocusable(true);// 取得焦点
        //点击外部消失
        mPopupWindow.setOutsideTouchable(true);
        //设置可以点击
        mPopupWindow.setTouchable(true);
        //透明背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mBinding = PopFilterAreaBinding.inflate(activity.getLayoutInflater());
        View view = mBinding.getRoot();
        mPopupWindow.setContentView(view);

        // Runs for every way the popup closes (outside tap, overlay tap, dismiss()), so the
        // listener hears about each one.
        mPopupWindow.setOnDismissListener(() -> {
            if (listener != null) listener.onDismiss();
        });

        mBinding.mVOverlay.setOnClickListener(v -> {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }

        });

        loadData(activity);

    }

    /**
     * Sends an empty parameter map. The LiveData is observed with the activity as lifecycle owner.
     * On failure the message is shown as a toast and the lists stay unbuilt.
     */
    private void loadData(FragmentActivity activity) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        HttpClientManager.getInstance(App.getAppContext())
                .getApiService(UserApiService.class)
                .qryAreaTreeHome(paramsMap)
                .observe(activity, new HttpLiveDataCallback<QryAreaTreeHomeBean>() {
                    @Override
                    public void onSuccess(QryAreaTreeHomeBean data) {
                        mQryAreaTreeBean = data;
                        initProvinceRv();
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }

    /**
     * Anchors the popup just below the given view.
     */
    public void showAsDropDown(View view) {
        if (mPopupWindow == null) return;
        mPopupWindow.showAsDropDown(view);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Changes the alpha of the whole activity window (0.0 transparent, 1.0 opaque). A dimmed value
     * stays until this is called again.
     */
    public void backgroundAlpha(FragmentActivity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }


    private void initProvinceRv() {
        // With no data, all three levels are reset and no province list is built.
        if (mQryAreaTreeBean == null) {
            hideAdapter(true, true, true);
            return;
        }
        mProvinceAdapter = new BaseQuickAdapter<QryAreaTreeHomeBean.ProListBean, BaseViewHolder>(R.layout.item_filter_province, mQryAreaTreeBean.proList) {
            @Override
            protected void convert(BaseViewHolder helper, QryAreaTreeHomeBean.ProListBean item) {
                // The highlighted row is either the chosen position or, when nothing is chosen,
                // row 0.
                boolean isSelected = helper.getAbsoluteAdapterPosition() == mCurrPosProVince;
                boolean isFirstPos = mCurrPosProVince == -1 && helper.getAbsoluteAdapterPosition() == 0;
                TextView tvType = helper.getView(R.id.tv_name);
                tvType.setText(item.areaName);
                tvType.setTypeface(isSelected || isFirstPos ? boldType : normalType);
                helper.setBackgroundColor(R.id.ll_bg, Color.parseColor((isSelected || isFirstPos) ? "#f6f6f6" : "#ffffff"));
                // The city adapter is rebuilt from within convert. Each bind of the highlighted
                // row, including every notifyDataSetChanged below, recreates the city list from
                // that province's children.
                if (isSelected || isFirstPos) {
                    initCityRv(item.childList);
                }


            }
        };
        mProvinceAdapter.bindToRecyclerView(mBinding.rvProvince);
        mProvinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryAreaTreeHomeBean.ProListBean item = mProvinceAdapter.getItem(position);
            boolean isSelected = mCurrPosProVince == position;
            // City and area positions are cleared before the province list is refreshed, so the
            // rebuilt city list starts with no choice.
            hideAdapter(false, true, true);
            // Only a province without children reports a result. A province with children just
            // expands into its cities.
            if (item.childList == null || item.childList.size() == 0) {
                if (listener != null) {
                    if (isSelected) {
                        listener.onDataCallback(null, null,null);
                    } else {
                        listener.onDataCallback(item.areaId, item.areaType,item.areaName);
                    }
                }
            }
            // Toggle: with mCurrPosProVince at 2, a click on row 2 sets it to -1, so row 0 becomes
            // highlighted again and its cities are shown. A click on row 3 sets it to 3.
            mCurrPosProVince = isSelected ? -1 : position;
            mProvinceAdapter.notifyDataSetChanged();
        });

    }


    /**
     * A null list resets the city and area levels instead of building an adapter.
     */
    private void initCityRv(List<QryAreaTreeHomeBean.ChildListBean> cityData){
        if (cityData == null) {
            hideAdapter(false, true, true);
            return;
        }
        mCityAdapter = new BaseQuickAdapter<QryAreaTreeHomeBean.ChildListBean, BaseViewHolder>(R.layout.item_filter_city, cityData) {
            @Override
            protected void convert(BaseViewHolder helper, QryAreaTreeHomeBean.ChildListBean item) {
                boolean isSelected = mCurrPosCity == helper.getAbsoluteAdapterPosition();
                boolean isHasChild=(item.childList!=null && item.childList.size()>0);
                // With no city chosen, row 0 is bolded only when it has children. The area list,
                // however, is still built from row 0's children.
                boolean isFirstPos = mCurrPosCity == -1 && helper.getAbsoluteAdapterPosition() == 0 && isHasChild;
                TextView tvType = helper.getView(R.id.tv_name);
                tvType.setText(item.areaName);
                tvType.setTypeface(isSelected || isFirstPos ? boldType : normalType);
                if (isSelected || (mCurrPosCity == -1 && helper.getAbsoluteAdapterPosition() == 0)) {
                    initAreaRv(item.childList);
                }

                ImageView img=helper.getView(R.id.iv_checkbox);
                View vLine=helper.getView(R.id.v_line);
                // The checkbox and divider appear only on a chosen city that has no children,
                // since such a city is a final pick.
                if(isSelected && !isHasChild){
                    img.setSelected(true);
                    img.setVisibility(View.VISIBLE);
                    vLine.setVisibility(View.VISIBLE);
                }else {
                    img.setSelected(false);
                    img.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                }
            }
        };
        mCityAdapter.bindToRecyclerView(mBinding.rvCity);
        mCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryAreaTreeHomeBean.ChildListBean item = mCityAdapter.getItem(position);
            boolean isSelected = mCurrPosCity == position;
            // Only the area level is reset here, so the province choice survives a city click.
            hideAdapter(false, false, true);
            if (item.childList == null || item.childList.size() == 0) {
                if (listener != null) {
                    if (isSelected) {
                        listener.onDataCallback(null, null,null);
                    } else {
                        listener.onDataCallback(item.areaId, item.areaType,item.areaName);
                    }
                }
            }
            // Same toggle as the province level: clicking the chosen city clears it back to -1.
            mCurrPosCity = isSelected ? -1 : position;
            mCityAdapter.notifyDataSetChanged();
        });

    }



    /**
     * Last level: there is no default row and nothing further to expand.
     */
    private void initAreaRv(List<QryAreaTreeHomeBean.ChildListBean> areaData) {
        if (areaData == null) {
            hideAdapter(false, false, true);
            return;
        }
        mAreaAdapter = new BaseQuickAdapter<QryAreaTreeHomeBean.ChildListBean, BaseViewHolder>(R.layout.item_filter_area, areaData) {
            @Override
            protected void convert(BaseViewHolder helper, QryAreaTreeHomeBean.ChildListBean item) {
                boolean isSelected = mCurrPosArea == helper.getAbsoluteAdapterPosition();
                boolean isHasChild=(item.childList!=null && item.childList.size()>0);
                TextView tvType = helper.getView(R.id.tv_name);
                tvType.setText(item.areaName);
                tvType.setTypeface(isSelected ? boldType : normalType);

                ImageView img=helper.getView(R.id.iv_checkbox);
                View vLine=helper.getView(R.id.v_line);
                if(isSelected && !isHasChild){
                    img.setSelected(true);
                    img.setVisibility(View.VISIBLE);
                    vLine.setVisibility(View.VISIBLE);
                }else {
                    img.setSelected(false);
                    img.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                }
            }
        };
        mAreaAdapter.bindToRecyclerView(mBinding.rvArea);
        // Every area click reports, whether or not the row has children: a new row sends its id,
        // type and name, and the chosen row sends three nulls to clear the pick.
        mAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryAreaTreeHomeBean.ChildListBean item = mAreaAdapter.getItem(position);
            boolean isSelected = mCurrPosArea == position;
            if (listener != null) {
                if (isSelected) {
                    listener.onDataCallback(null, null,null);
                } else {
                    listener.onDataCallback(item.areaId, item.areaType,item.areaName);
                }

            }
            mCurrPosArea = isSelected ? -1 : position;
            mAreaAdapter.notifyDataSetChanged();
        });

    }


    /**
     * Each flag clears one level's position back to -1. The province flag and the city flag both
     * empty the city list, and the area flag empties the area list. Each block runs only when its
     * checked adapter already exists.
     */
    private void hideAdapter(boolean resetProvince, boolean resetCity, boolean resetArea) {
        if (mProvinceAdapter != null && resetProvince) {
            mCityAdapter.setNewData(null);
            mCurrPosProVince = -1;
        }
        if (mCityAdapter != null && resetCity) {
            mCityAdapter.setNewData(null);
            mCurrPosCity = -1;
        }

        if (mAreaAdapter != null && resetArea) {
            mAreaAdapter.setNewData(null);
            mCurrPosArea = -1;
        }
    }

    /**
     * May be null. Each call site checks it before use.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onDataCallback with three nulls means the user cleared the current pick.
     */
    public interface OnItemClickListener {
        void onDataCallback(String areaId, String areaType,String areaName);

        void onDismiss();
    }


}
