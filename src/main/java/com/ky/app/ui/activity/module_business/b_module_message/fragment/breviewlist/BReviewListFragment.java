/*
 * Shows a paged list of shop reviews with pull-to-refresh and load-more, and lets the user open a
 * reply sheet for a review. Refresh and load-more both call the view model's qryShpReviewList with
 * the current page. Each success arrives through mQryShpReviewList in loadMoreDate, which replaces
 * or appends rows and then either advances page or ends load-more. Each failure arrives through
 * refreshLiveData. The field page is the state they share: it always holds the next page number to
 * request.
 */
package com.ky.app.ui.activity.module_business.b_module_message.fragment.breviewlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmFragment;
import com.ky.app.R;
import com.ky.app.bean.QryShpReviewListBean;
import com.ky.app.databinding.FragmentBReviewListBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.dialogfragment.bottomsheet.replysheetdialog.ReplySheetDialogFragment;
import com.ky.app.utils.ImageLoadUtil;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * 评价列表
 */
public class BReviewListFragment extends BaseVmFragment<FragmentBReviewListBinding, BReviewListViewModel>
        implements SwipeRefreshLayout.OnRefreshListener {
    // Adapter
    private BaseQuickAdapter<QryShpReviewListBean.DataListBean, BaseViewHolder> mAdapter;

    // 页
    private int page = 1;

    /**
     * Sent with every request as the string "10"; load-more relies on the server's totalPage
     * figure, not on the size of the returned list.
     */
    private final int pageSize = 10;

    /**
     * Creates the fragment and attaches the given bundle as its arguments unchanged.
     */
    public static Fragment newInstance(Bundle bundle) {
        BReviewListFragment fragment = new BReviewListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * mAdapter is created here, and both initEvent's observers and onRefresh dereference it, so
     * this must run before either of them.
     */
    @Override
    public void initView(View root) {
        initRefreshLayout();
        initRv();
    }

    // 下拉刷新初始化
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
        // Successes from both a refresh and a load-more end up here; loadMoreDate tells them apart
        // only by the value of page.
        viewModel.mQryShpReviewList.observe(this, qryShpReviewListBean -> loadMoreDate(qryShpReviewListBean));
    }

    @Override
    public void loadData() {
        // Loading always starts over from page 1; the reply sheet also calls this after a reply so
        // the new reply shows.
        onRefresh();
    }

    private void initRv() {
        // The adapter starts with no data, so the empty view set below shows until the first page
        // arrives.
        mAdapter = new BaseQuickAdapter<QryShpReviewListBean.DataListBean, BaseViewHolder>(R.layout.b_item_message_review_list, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, QryShpReviewListBean.DataListBean item) {
                ImageLoadUtil.loadImageCircleCrop(requireActivity(), item.avatar, (ImageView) helper.getView(R.id.iv_avatar));
                // The reply line's visibility is tied to whether replyContent is empty, and its
                // text is the localized reply label followed by replyContent. The rating below is
                // read with Float.parseFloat, which throws for a null or non-numeric userScore.
                helper.setText(R.id.tv_userName, item.nickName)
                        .setText(R.id.tv_likeTotal, item.likeTotal)
                        .setText(R.id.tv_reviewTime, item.reviewTime)
                        .setText(R.id.tv_servName, item.servTypeName)
                        .setText(R.id.tv_reviewContent, item.reviewContent)
                        .setText(R.id.tv_replyContent, getString(R.string.shp_msg_review_shp_reply) + item.replyContent)
                        .setGone(R.id.tv_replyContent, !TextUtils.isEmpty(item.replyContent));
                ((ScaleRatingBar) helper.getView(R.id.srb_userScore)).setRating(Float.parseFloat(item.userScore));
                // Only the exact string "1" selects the like view; null or any other flag leaves
                // it unselected without an exception.
                helper.getView(R.id.tv_likeTotal).setSelected("1".equals(item.likeFlag));
                // Visibility of the reply button depends only on whether replyFlag is exactly "0".
                helper.setGone(R.id.tv_replyFlag, "0".equals(item.replyFlag));
                // The sheet receives true, the reviewer's nickname, the reviewId and two empty
                // strings.
                helper.getView(R.id.tv_replyFlag).setOnClickListener(view -> {
                    ReplySheetDialogFragment replySheetDialogFragment =
                            ReplySheetDialogFragment.newInstance(true, item.nickName, item.reviewId, "", "");
                    // After a reply is sent, the list reloads from page 1 so that the updated
                    // review replaces the stale row.
                    replySheetDialogFragment.setOnItemClickListener(() -> loadData());
                    // Using the child fragment manager ties the sheet to this fragment's
                    // lifecycle.
                    replySheetDialogFragment.show(getChildFragmentManager(), "ReplySheetDialogFragment");
                });
            }
        };
        // The adapter must be bound to the RecyclerView before the load-more listener and the
        // empty view are attached to it.
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setOnLoadMoreListener(() -> {
            // page is not changed here; loadMoreDate has already advanced it to the first page not
            // yet shown.
            viewModel.qryShpReviewList(this, String.valueOf(page), String.valueOf(pageSize));
        }, mBinding.rv);

        // The empty view is inflated without a parent; the adapter supplies its container.
        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(getContext()));
        mAdapter.setEmptyView(emptyViewBinding.getRoot());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off during a refresh so that a load-more cannot fire with the old
        // page number while page 1 is being fetched. It is switched back on when page 1 arrives or
        // when a request fails.
        mAdapter.setEnableLoadMore(false);
        // Resetting to 1 makes loadMoreDate treat the next result as a replacement rather than an
        // append.
        page = 1;
        viewModel.qryShpReviewList(this, String.valueOf(page), String.valueOf(pageSize));
    }

    /**
     * A null result clears the list, ends load-more and stops the spinner, so the empty view
     * shows.
     */
    private void loadMoreDate(QryShpReviewListBean qryShpReviewListBean) {
        if (qryShpReviewListBean == null) {
            mAdapter.setNewData(null);
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
            return;
        }
        // page 1 means this is a refresh result, so it replaces the rows and turns load-more back
        // on.
        if (page == 1) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(qryShpReviewListBean.dataList);
        } else {
            mAdapter.addData(qryShpReviewListBean.dataList);
        }
        // The current load is marked complete first; loadMoreEnd below can then override that on
        // the last page.
        mAdapter.loadMoreComplete();

        // Example with totalPage "3": the page 1 result moves page to 2, the page 2 result moves
        // it to 3, and on the page 3 result 3 >= 3 ends load-more. If totalPage cannot be parsed
        // it becomes 0, so load-more ends after any page.
        int totalPageInt = getTotalPageInt(qryShpReviewListBean.totalPage);
        if (page >= totalPageInt) {
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            page++;
        }
    }

    /**
     * Returns 0 when the text is null or not an integer, because the parse exception is caught and
     * only printed.
     */
    private int getTotalPageInt(String strTotalPage) {
        int totalPage = 0;
        try {
            totalPage = Integer.parseInt(strTotalPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalPage;
    }
}
