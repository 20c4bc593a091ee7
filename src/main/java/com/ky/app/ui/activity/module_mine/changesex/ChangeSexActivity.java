/*
 * Lets the user pick a sex from a server dictionary list and hands the choice back to the caller.
 * The caller passes the current label through getIntent, initData requests the "pub_sex" list, and
 * updateSexUI preselects the entry with a matching label before filling the adapter. mCurrPos is
 * the one selected index shared by the row binder, the click handler and the confirm button, which
 * returns the chosen label and value with RESULT_OK.
 */
package com.ky.app.ui.activity.module_mine.changesex;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.databinding.ActivityChangeSexBinding;

public class ChangeSexActivity extends BaseVmActivity<ActivityChangeSexBinding, ChangeSexViewModel> {

    private BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder> mAdapter;

    /**
     * Starts at 0, so the first entry is selected when no label matches or none was passed.
     */
    private int mCurrPos = 0;
    private String mSexName;

    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, ChangeSexActivity.class);
        activity.startActivity(intent);
    }

    public static Intent getIntent(FragmentActivity activity,String sexName) {
        Intent intent = new Intent(activity, ChangeSexActivity.class);
        // Read back under the same key in prepareData.
        intent.putExtra("sexName",sexName);
        return intent;
    }

    @Override
    public void prepareData(Intent intent) {
        mSexName = intent.getStringExtra("sexName");
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_sel_sex_title));
        initRv();
    }

    @Override
    public void initEvent() {

        //查询性别字典列表：pub_sex 性别  pub_edu 学历
        viewModel.mQryDictList.observe(this, dictList -> {
            updateSexUI(dictList);
        });

        //确定
        mBinding.tvConfirm.setOnClickListener(view -> {
            finish4Result();
        });
    }

    /**
     * Returns the label under "sexName" and the dictionary value under "sex".
     */
    private void finish4Result() {
        //列表尚未加载时无可选项
        if (mCurrPos >= mAdapter.getData().size()) {
            return;
        }
        //回传数据
        QryDictListBean.DatalistBean sexItem = mAdapter.getData().get(mCurrPos);
        Intent intent = new Intent();
        intent.putExtra("sexName",sexItem.dictLabel);
        intent.putExtra("sex",sexItem.dictValue);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void initData() {
        //查询性别字典列表：pub_sex 性别  pub_edu 学历
        viewModel.qryDictList(this,"pub_sex");
    }

    //刷新性别UI
    private void updateSexUI(QryDictListBean dictList) {
        for(int i=0;i<dictList.datalist.size();i++){
            QryDictListBean.DatalistBean sexItem = dictList.datalist.get(i);
            // Matches on the label, not the value; the null check keeps index 0 when no extra was
            // given, and break keeps the first match.
            if(mSexName != null && mSexName.equals(sexItem.dictLabel)){
                mCurrPos = i;
                break;
            }
        }
        // Set after mCurrPos is chosen so the rows bind with the right item already ticked.
        mAdapter.setNewData(dictList.datalist);
    }

    private void initRv() {
        mAdapter = new BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder>(R.layout.item_change_sex_list,null) {
            @Override
            protected void convert(BaseViewHolder helper, QryDictListBean.DatalistBean item) {
                helper.setText(R.id.tv_sex_name,item.dictLabel);
                // Exactly one row is ticked: the one whose adapter position equals mCurrPos.
                helper.getView(R.id.iv_select).setSelected(mCurrPos == helper.getAbsoluteAdapterPosition());
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrPos = position;
            // Rebinds every row so the old tick clears and the new one shows.
            mAdapter.notifyDataSetChanged();
        });
    }
}
