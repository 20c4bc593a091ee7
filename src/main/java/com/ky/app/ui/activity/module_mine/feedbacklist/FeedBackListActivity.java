/*
 * Lists the user's feedback entries page by page, with pull-to-refresh and load-more sharing one
 * page counter. onRefresh resets page to 1 and asks the view model for the first page. Each
 * successful result goes to loadMoreDate, which replaces the list on page 1 and appends on later
 * pages. It then either moves page forward or ends load-more once totalPage is reached. A failure
 * arrives through refreshLiveData and stops the loading state without moving the counter. Tapping
 * an entry opens its detail screen, and an OK result from the new-feedback screen reloads the
 * list.
 */
package com.ky.app.ui.activity.module_mine.feedbacklist;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseActivity;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryAdviceListBean;
import com.ky.app.databinding.ActivityFeedBackListBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.module_mine.feedback.FeedbackActivity;
import com.ky.app.ui.activity.module_mine.feedbackdetail.FeedbackDetailActivity;

public class FeedBackListActivity extends BaseVmActivity<ActivityFeedBackListBinding, FeedBackListViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    private BaseQuickAdapter<QryAdviceListBean.DatalistBean, BaseViewHolder> mAdapter;
    /**
     * The next page to request. It is 1 during a refresh and is incremented only after a page that
     * is not the last one loads.
     */
    private int page = 1;
    private final int pageSize = 10;

    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, FeedBackListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void prepareData(Intent intent) {

    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_my_feedback_title));
        initRefreshLayout();
        initRv();
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initEvent() {
        // A failed request stops the spinner and lets load-more ask for the same page again.
        viewModel.refreshLiveData.observe(this, failed -> {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreFail();
        });
        viewModel.mQryAdviceList.observe(this, this::loadMoreDate);
        mBinding.tvFeedback.setOnClickListener(v -> startFeedbackActivity());
    }

    @Override
    public void initData() {
        // The first page loads through the same path as a pull-to-refresh, which relies on initRv
        // having already created mAdapter.
        onRefresh();
    }

    private void initRv() {
        mAdapter = new BaseQuickAdapter<QryAdviceListBean.DatalistBean, BaseViewHolder>(R.layout.item_feedback_list,
                null) {
            @Override
            protected void convert(BaseViewHolder holder, QryAdviceListBean.DatalistBean datalistBean) {
                // Only the string "1" counts as replied; null or any other value gets the
                // not-replied text and colour.
                boolean isReply = "1".equals(datalistBean.isReply);
                holder.setText(R.id.tv_adviceContent, datalistBean.adviceContent)
                        .setText(R.id.tv_adviceTime, datalistBean.adviceTime)
                        .setText(R.id.tv_isReply,
                                getString(isReply
                                        ? R.string.ky_my_feedback_reply
                                        : R.string.ky_my_feedback_not_reply))
                        .setTextColor(R.id.tv_isReply, Color.parseColor(isReply ? "#FF999999" : "#FFFA5119"));
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        // Load-more requests the current value of page, which loadMoreDate has already moved past
        // the last loaded page.
        mAdapter.setOnLoadMoreListener(() -> viewModel.qryAdviceList(this,
                        String.valueOf(page),
                        String.valueOf(pageSize)),
                mBinding.rv);
        RvEmptyViewBinding rvEmptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(this));
        mAdapter.setEmptyView(rvEmptyViewBinding.getRoot());
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // getItem reads the adapter's current data, so the id matches the row shown at index
            // i.
            FeedbackDetailActivity.start(this, mAdapter.getItem(i).adviceId);
        });
    }

    private void startFeedbackActivity() {
        startActivityForResult(FeedbackActivity.getActIntent(this), new BaseActivity.ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, Intent data) {
                super.onSuccess(resultCode, data);
                // Only an OK result reloads the list from page 1, so a newly submitted entry
                // appears; any other result leaves the list as it is.
                if (resultCode == RESULT_OK){
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off while page 1 is loading, so scrolling cannot request a later
        // page for a list that is about to be replaced. The result handler or the failure handler
        // turns it back on.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        viewModel.qryAdviceList(this,
                String.valueOf(page),
                String.valueOf(pageSize));
    }

    private void loadMoreDate(QryAdviceListBean bean) {
        if (page == 1) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(bean.datalist);
        } else {
            mAdapter.addData(bean.datalist);
        }
        mAdapter.loadMoreComplete();
        // With totalPage "3", loading page 3 gives 3 >= 3 and ends load-more, while loading page 1
        // or 2 moves page on to the next number. A totalPage that cannot be parsed counts as 0, so
        // whichever page is loaded ends load-more.
        if (page >= getTotalPageInt(bean.totalPage)) {//数据全部加载完毕
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        } else {//成功获取更多数据
            page++;
        }
    }

    private int getTotalPageInt(String totalPage) {
        // Stays 0 when totalPage is null or not a number; the exception is only printed.
        int result = 0;
        try {
            result = Integer.parseInt(totalPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
