/*
 * Shows a full-width drop-down list of service-type dictionary entries and reports the user's
 * single choice to a caller. The constructor builds the popup, binds the adapter in initRv and
 * only then requests the entries, so the success callback finds an adapter to fill. mCurrPos is
 * the one piece of selection state, shared by row binding, the click handler and the preselection
 * in loadData; -1 means nothing is chosen. Choices and dismissals reach the caller only through
 * the OnItemClickListener given to setOnItemClickListener.
 */
package com.ky.app.widget.pop;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.ky.app.bean.QryDictListBean;
import com.ky.app.databinding.PopFilterServiceBinding;

import java.util.HashMap;
import java.util.Map;

public class FilterServicePopHelper {

    private OnItemClickListener listener;
    private FragmentActivity mActivity;
    private PopupWindow mPopupWindow;
    private PopFilterServiceBinding mBinding;
    private BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder> mAdapter;
    /**
     * Adapter position of the chosen row, or -1 for none; each row compares its own position
     * against it when bound.
     */
    private int mCurrPos = -1;
    /**
     * dictValue to preselect once the entries arrive; null or empty preselects nothing.
     */
    private String mServTypeId;

    public FilterServicePopHelper(FragmentActivity activity) {
        this(activity,null);
    }

    public FilterServicePopHelper(FragmentActivity activity,String servType) {
        mActivity = activity;
        mServTypeId = servType;
        int screenWidth = ScreenUtils.getAppScreenWidth();
        // Width is the app screen width and height follows the content, so the list spans the
        // screen below the anchor.
        mPopupWindow = new PopupWindow( screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.anim_filter_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mBinding = PopFilterServiceBinding.inflate(activity.getLayoutInflater());
        mPopupWindow.setContentView(mBinding.getRoot());
        initRv();
        // Fires however the popup closes, including the overlay tap, an outside touch and
        // dismiss().
        mPopupWindow.setOnDismissListener(() -> {
            if (listener != null){
                listener.onDismiss();
            }
        });
        //空白处关闭
        mBinding.mVOverlay.setOnClickListener(v -> {
            if (mPopupWindow != null && mPopupWindow.isShowing()){
                mPopupWindow.dismiss();
            }
        });
        // Runs after initRv so that the adapter exists when the reply arrives.
        loadData(activity);
    }

    private void loadData(FragmentActivity activity) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "serv_type");
        // Asks for entries of type "serv_type"; the callback is observed against the lifecycle of
        // the activity passed in.
        HttpClientManager.getInstance(App.getAppContext()).getApiService(UserApiService.class).qryDictList(map).observe(activity, new HttpLiveDataCallback<QryDictListBean>() {
            @Override
            public void onSuccess(QryDictListBean qryDictListBean) {
                if(null!=mAdapter){
                    // Scans every entry; if several match mServTypeId the last index wins, so
                    // matches at 1 and 3 leave mCurrPos at 3. It is set before setNewData so the
                    // first bind already marks that row.
                    for (int i = 0; i < qryDictListBean.datalist.size(); i++) {
                        QryDictListBean.DatalistBean item = qryDictListBean.datalist.get(i);
                        if(!TextUtils.isEmpty(mServTypeId)&&mServTypeId.equals(item.dictValue)){
                            mCurrPos = i;
                        }
                    }
                    mAdapter.setNewData(qryDictListBean.datalist);
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure the list keeps its current rows and the message is shown as a short
                // toast.
                ToastUtils.showShort(msg);
            }
        });
    }

    public void showAsDropDown(View anchor){
        if (mPopupWindow == null) return;
        mPopupWindow.showAsDropDown(anchor);
    }

    public void dismiss(){
        if (mPopupWindow != null && mPopupWindow.isShowing())
            mPopupWindow.dismiss();
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(FragmentActivity activity, float alpha){
        // Changes the alpha of the whole activity window, not of the popup; nothing here resets
        // it, so the value stays until set again.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    private void initRv() {
        mAdapter = new BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder>(R.layout.item_filter_service, null) {

            @Override
            protected void convert(BaseViewHolder holder, QryDictListBean.DatalistBean item) {
                // A row shows as checked and bold only when its position equals mCurrPos.
                boolean selected = mCurrPos == holder.getAbsoluteAdapterPosition();
                holder.getView(R.id.iv_checkbox).setSelected(selected);

                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(item.dictLabel);
                tvName.setTypeface(Typeface.create(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL));
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryDictListBean.DatalistBean item = mAdapter.getItem(position);
            // Tapping the chosen row clears the choice and tapping another moves it: with mCurrPos
            // at 2, tapping row 2 sets -1 and reports null, null, while tapping row 4 sets 4 and
            // reports that entry's value and label.
            boolean selected = mCurrPos == position;
            mCurrPos = selected ? -1 : position;
            // A full refresh rebinds the previously chosen row too, so it loses its check and
            // bold.
            mAdapter.notifyDataSetChanged();
            if (listener != null){
                listener.onDataCallback(selected ? null : item.dictValue, selected ? null : item.dictLabel);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        /**
         * value and label are both null when the user cleared the choice.
         */
        void onDataCallback(String value,String label);
        void onDismiss();
    }
}
