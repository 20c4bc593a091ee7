/*
 * Shows the user's own reviews as a paged list with pull-to-refresh and load-more, using the same
 * page cursor scheme as the notice list: onRefresh requests page 1, and loadMoreDate replaces or
 * appends rows and advances page. Each review row builds a nested list of replies, and each reply
 * builds a nested list of user replies. Both nested lists start at two items and expand and
 * collapse two at a time. Liking, deleting and replying each end by calling loadData, which
 * reloads the whole list from page 1. checkIsLogin shows a login prompt and blocks the delete,
 * like and review or reply actions when no one is logged in.
 */
package com.ky.app.ui.activity.module_mine.fragment.remarklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseVmFragment;
import com.ky.app.App;
import com.ky.app.R;
import com.ky.app.bean.QryMyReviewListBean;
import com.ky.app.databinding.FragmentRemarkListBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.module_home.projectdetial.ProjectDetailActivity;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.ui.activity.module_hot.hotdetail.HotDetailActivity;
import com.ky.app.ui.dialogfragment.bottomsheet.replysheetdialog.ReplySheetDialogFragment;
import com.ky.app.ui.fragment.Hot.HotImageAdapter;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.widget.dialog.TipDialog;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的点评列表
 */
public class RemarkListFragment extends BaseVmFragment<FragmentRemarkListBinding, RemarkListViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    private BaseQuickAdapter<QryMyReviewListBean.ReviewListBean, BaseViewHolder> mAdapter;
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Kept in a field so that the delete-success observer can close the dialog.
     */
    private TipDialog mDelTipDialog;

    public static Fragment newInstance(Bundle bundle) {
        RemarkListFragment fragment = new RemarkListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initRefreshLayout();
        initRv();
    }


    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initEvent() {
        // After a delete succeeds, the confirmation dialog is closed and the whole list is
        // reloaded from page 1.
        viewModel.mDelMyReview.observe(this, o -> {
            if (mDelTipDialog != null && mDelTipDialog.isShowing()) mDelTipDialog.dismiss();
            loadData();
        });
        // A like reloads from page 1 so that the like flag and like count come from the server.
        viewModel.mAddLikeReview.observe(this, o -> loadData());

        // A failed request stops the spinner and lets load-more ask for the same page again.
        viewModel.refreshLiveData.observe(this, failed -> {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreFail();
        });
        viewModel.mQryMyReviewList.observe(this, this::loadMoreDate);
    }

    @Override
    public void loadData() {
        onRefresh();
    }

    /**
     * 删除二次确认弹窗
     */
    private void showDelDialog(String reviewId, String replyId) {
        // No dialog is shown when logged out; checkIsLogin has already shown the login prompt.
        if (!checkIsLogin()) return;
        mDelTipDialog = new TipDialog(requireActivity(),
                getString(R.string.ky_common_tip),
                getString(R.string.ky_common_del_dialog),
                getString(R.string.ky_common_cancel),
                getString(R.string.ky_common_confirm),
                new TipDialog.OnItemClickListener() {
                    @Override
                    public void onConfirm() {
                        // replyId is "" for deleting a whole review and the reply's id for
                        // deleting a reply.
                        viewModel.delMyReview(requireActivity(), reviewId, replyId);
                    }
                });
        mDelTipDialog.show();
    }

    private void initRv() {
        (mAdapter = new BaseQuickAdapter<QryMyReviewListBean.ReviewListBean, BaseViewHolder>(R.layout.item_my_collect_review_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryMyReviewListBean.ReviewListBean item) {
                ImageLoadUtil.loadImageCircleCrop(requireActivity(), item.avatar, (ImageView) helper.getView(R.id.iv_avatar));
                ((ScaleRatingBar) helper.getView(R.id.srb_userScore)).setRating(KYAppUtil.getFloatValue(item.userScore));
                helper.setText(R.id.tv_nickName, item.nickName)
                        .setText(R.id.tv_replyTotal, item.replyTotal)
                        .setText(R.id.tv_likeTotal, item.likeTotal)
                        .setText(R.id.tv_reviewTime, item.reviewTime)
                        .setText(R.id.tv_reviewContent, item.reviewContent)
                        .setText(R.id.tv_shopName, item.shopName)
                        .setText(R.id.tv_servName, item.servName);

                // likeFlag "1" both selects the like view and picks the "liked" label.
                helper.getView(R.id.tv_likeFlag).setSelected("1".equals(item.likeFlag));
                helper.setText(R.id.tv_likeFlag, getString("1".equals(item.likeFlag) ? R.string.ky_hot_list_like_ok : R.string.ky_hot_list_like));
                // The delete button is visible only when isCurUser is "1".
                helper.setGone(R.id.tv_del, "1".equals(item.isCurUser));
                // The shop reply block is shown only when there is at least one reply.
                helper.setGone(R.id.ll_shpReplyList, item.replyList != null && !item.replyList.isEmpty());

                RecyclerView rvReplyList = (RecyclerView) helper.getView(R.id.rv_replyList);
                // A fresh reply adapter is built each time this row is bound, so the expanded or
                // collapsed state is lost when the row is bound again.
                initRvReplyList(rvReplyList, item.replyList);

                helper.setOnClickListener(R.id.tv_reply, v -> {
                    if (!checkIsLogin()) return;
                    showReplyDialog(helper, item);
                }).setOnClickListener(R.id.tv_likeFlag, v -> {
                    if (!checkIsLogin()) return;
                    viewModel.addLikeReview(RemarkListFragment.this, item.reviewId, "");
                }).setOnClickListener(R.id.rl_shopName, v -> {
                    StoreDetailActivity.start(requireActivity(), item.shopId);
                }).setOnClickListener(R.id.rl_servName, v -> {
                    // Opening the service detail takes both the shop id and the service id.
                    ProjectDetailActivity.start(requireActivity(), item.shopId, item.servId);
                }).setOnClickListener(R.id.tv_del, v -> {
                    showDelDialog(item.reviewId, "");
                });

                // setVisible hides with INVISIBLE, so an empty image list still keeps its space in
                // the row.
                boolean isShowImageList = item.reviewPicList != null && item.reviewPicList.size() > 0;
                helper.setVisible(R.id.rv_image_list, isShowImageList);
                if (isShowImageList) {
                    //圖片列表
                    int spaceLayoutWidth = SizeUtils.dp2px(12f);
                    // Each thumbnail is four 12dp spaces wide, 48dp, converted to pixels.
                    int itemWidth = spaceLayoutWidth * 4;
                    HotImageAdapter imageAdapter = new HotImageAdapter(item.reviewPicList, itemWidth);
                    imageAdapter.bindToRecyclerView(helper.getView(R.id.rv_image_list));
                    imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                        imageAdapter.openPreview(requireActivity(), position);
                    });
                }
            }

            // A reply to the review itself passes empty reply id and address name; after the sheet
            // reports back, the list reloads.
            private void showReplyDialog(BaseViewHolder helper, QryMyReviewListBean.ReviewListBean item) {
                ReplySheetDialogFragment replySheetDialogFragment = ReplySheetDialogFragment.newInstance(false, item.nickName, item.reviewId, "", "");
                replySheetDialogFragment.setOnItemClickListener(() -> {
                    loadData();
                });
                replySheetDialogFragment.show(getChildFragmentManager(), "ReplySheetDialogFragment");
            }
        }).bindToRecyclerView(mBinding.rv);

        //加载更多
        mAdapter.setOnLoadMoreListener(() -> viewModel.qryMyReviewList(RemarkListFragment.this, String.valueOf(page), String.valueOf(pageSize)), mBinding.rv);
        //空布局
        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(requireContext()));
        mAdapter.setEmptyView(emptyViewBinding.getRoot());

        //点击RV item事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryMyReviewListBean.ReviewListBean item = mAdapter.getItem(position);
            HotDetailActivity.start(requireActivity(), item.reviewId);
        });
    }

    /**
     * Shows at most two replies at first. Each "more" adds up to two, and "collapse" goes back to
     * two. With 5 replies the counts are 2 → 4 → 5, then collapse brings it back to 2. A null
     * mReplyList shows no replies.
     */
    private void initRvReplyList(RecyclerView rvParent, List<QryMyReviewListBean.ReviewListBean.ReplyListBean> mReplyList) {
        BaseQuickAdapter replyListAdapter = new BaseQuickAdapter<QryMyReviewListBean.ReviewListBean.ReplyListBean, BaseViewHolder>(R.layout.item_hot_reply_list, mReplyList) {
            @Override
            protected void convert(BaseViewHolder helper, QryMyReviewListBean.ReviewListBean.ReplyListBean item) {
                ImageLoadUtil.loadImageCircleCrop(requireActivity(), item.avatar, helper.getView(R.id.iv_avatar));

                helper.setText(R.id.tv_nickName, item.nickName)
                        .setText(R.id.tv_replyTime, item.replyTime)
                        .setText(R.id.tv_addressName, item.addressName)
                        .setText(R.id.tv_replyContent, item.replyContent)
                ;

                RecyclerView rvUserReplyList = helper.getView(R.id.rv_userReplyList);
                initRvUserReplyList(rvParent, rvUserReplyList, item.userReplyList);

                helper.getView(R.id.tv_replyTa).setOnClickListener(v -> {
                    if (!checkIsLogin()) return;
                    showReplyDialog(helper, item);
                });

                //删除回复按钮
                helper.setGone(R.id.iv_del, "1".equals(item.isCurUser));
                helper.setOnClickListener(R.id.iv_del, v -> {
                    showDelDialog(item.reviewId, item.replyId);
                });

                int mShowTotal = 2;//默认自动会展开显示两条（显示更多折叠按钮），如果是一条则不显示
                // convert only runs for rows that exist, so mReplyList is non-null here; "more"
                // applies while fewer replies are shown than exist.
                boolean isShowMore = getData().size() < mReplyList.size();//是否显示更多
                boolean isShowCollapse = getData().size() > mShowTotal;//是否显示收起
                // Both buttons are shown only on the last shown row, so only one pair shows for
                // the whole nested list.
                boolean isLastItem = helper.getAbsoluteAdapterPosition() + 1 == getData().size();//是否是最后一条评论

                // The shown count is captured when the row is bound; the click appends from that
                // index onward.
                int nowShowDate = getData().size();
                TextView tvMore = helper.getView(R.id.tv_more);
                tvMore.setVisibility(isShowMore && isLastItem ? View.VISIBLE : View.GONE);
                tvMore.setOnClickListener(v -> {
                    tvMore.setVisibility(View.GONE);
                    // With 5 replies and 4 shown, 4 + 2 > 5, so only the remaining one (index 4)
                    // is added.
                    if (nowShowDate + mShowTotal <= mReplyList.size()) {
                        List<QryMyReviewListBean.ReviewListBean.ReplyListBean> nowData = new ArrayList<>(mReplyList.subList(nowShowDate, nowShowDate + mShowTotal));
                        addData(nowData);
                    } else {
                        List<QryMyReviewListBean.ReviewListBean.ReplyListBean> nowData = new ArrayList<>(mReplyList.subList(nowShowDate, mReplyList.size()));
                        addData(nowData);
                    }
                });

                TextView tvCollapse = helper.getView(R.id.tv_collapse);
                tvCollapse.setVisibility(isShowCollapse && !isShowMore && isLastItem ? View.VISIBLE : View.GONE);
                tvCollapse.setOnClickListener(v -> {
                    // The height before collapsing is recorded; after re-layout the outer list
                    // scrolls by new minus old height, for example 300 - 600 = -300, so the
                    // content above stays in place.
                    int scrollDy = -rvParent.getHeight();
                    mBinding.rv.post(() -> {
                        // Collapse is only visible when more than two replies are shown, so the
                        // list has at least two and subList(0, 2) is in range.
                        List<QryMyReviewListBean.ReviewListBean.ReplyListBean> nowData = new ArrayList<>(mReplyList.subList(0, mShowTotal));
                        setNewData(nowData);
                        rvParent.post(() -> {
                            //rvParent post会在onLayout之后才执行，保证不是layout effect
                            mBinding.rv.scrollBy(0, scrollDy + rvParent.getHeight());
                        });
                    });
                });
            }

            private void showReplyDialog(BaseViewHolder helper, QryMyReviewListBean.ReviewListBean.ReplyListBean item) {
                // Replying to a reply passes that reply's id and address name to the sheet.
                ReplySheetDialogFragment replySheetDialogFragment = ReplySheetDialogFragment.newInstance(false, item.nickName, item.reviewId, item.replyId, item.addressName);
                replySheetDialogFragment.setOnItemClickListener(() -> {
                    loadData();
                });
                replySheetDialogFragment.show(getChildFragmentManager(), "ReplySheetDialogFragment");
            }
        };
        replyListAdapter.bindToRecyclerView(rvParent);
        // Only the first two replies are copied into the adapter, so the source list stays whole
        // for later "more" clicks.
        if (mReplyList != null && mReplyList.size() > 2) {
            List<QryMyReviewListBean.ReviewListBean.ReplyListBean> nowData = new ArrayList<>(mReplyList.subList(0, 2));
            replyListAdapter.setNewData(nowData);
        } else {
            replyListAdapter.setNewData(mReplyList);
        }
    }

    /**
     * Same two-at-a-time expand and collapse as the reply list, applied to the user replies under
     * one reply; the scroll correction is applied to the reply list instead of the outer list.
     */
    private void initRvUserReplyList(RecyclerView rvParent, RecyclerView rv, List<QryMyReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean> mUserReplyList) {
        BaseQuickAdapter userReplyListAdapter = new BaseQuickAdapter<QryMyReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean, BaseViewHolder>(R.layout.item_hot_user_reply_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryMyReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean item) {
                ImageLoadUtil.loadImageCircleCrop(requireActivity(), item.avatar, helper.getView(R.id.iv_avatar));

                helper.setText(R.id.tv_nickName, item.nickName)
                        .setText(R.id.tv_replyTime, item.replyTime)
                        .setText(R.id.tv_addressName, item.addressName)
                        .setText(R.id.tv_replyContent, item.replyContent)
                ;

                helper.getView(R.id.tv_replyTa).setOnClickListener(v -> {
                    showReplyDialog(helper, item);
                });

                int mShowTotal = 2;//默认自动会展开显示两条（显示更多折叠按钮），如果是一条则不显示
                // convert only runs for rows that exist, so mUserReplyList is non-null here.
                boolean isShowMore = getData().size() < mUserReplyList.size();//是否显示更多
                boolean isShowCollapse = getData().size() > mShowTotal;//是否显示收起
                boolean isLastItem = helper.getAbsoluteAdapterPosition() + 1 == getData().size();//是否是最后一条评论

                int nowShowDate = getData().size();
                TextView tvMore = helper.getView(R.id.tv_more);
                tvMore.setVisibility(isShowMore && isLastItem ? View.VISIBLE : View.GONE);
                tvMore.setOnClickListener(v -> {
                    tvMore.setVisibility(View.GONE);
                    // With 3 user replies and 2 shown, 2 + 2 > 3, so only the third is added.
                    if (nowShowDate + mShowTotal <= mUserReplyList.size()) {
                        List<QryMyReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean> nowData = new ArrayList<>(mUserReplyList.subList(nowShowDate, nowShowDate + mShowTotal));
                        addData(nowData);
                    } else {
                        List<QryMyReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean> nowData = new ArrayList<>(mUserReplyList.subList(nowShowDate, mUserReplyList.size()));
                        addData(nowData);
                    }
                });

                TextView tvCollapse = helper.getView(R.id.tv_collapse);
                tvCollapse.setVisibility(isShowCollapse && !isShowMore && isLastItem ? View.VISIBLE : View.GONE);
                tvCollapse.setOnClickListener(v -> {
                    // Records the height before collapsing; the reply list then scrolls by the
                    // height change once this list has laid out again.
                    int scrollDy = -rv.getHeight();
                    rvParent.post(() -> {
                        List<QryMyReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean> nowData = new ArrayList<>(mUserReplyList.subList(0, mShowTotal));
                        setNewData(nowData);
                        rv.post(() -> {
                            //rv post会在onLayout之后才执行，保证不是layout effect
                            rvParent.scrollBy(0, scrollDy + rv.getHeight());
                        });
                    });
                });
            }

            private void showReplyDialog(BaseViewHolder helper, QryMyReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean item) {
                ReplySheetDialogFragment replySheetDialogFragment = ReplySheetDialogFragment.newInstance(false, item.nickName, item.reviewId, item.replyId, item.addressName);
                replySheetDialogFragment.setOnItemClickListener(() -> {
                    loadData();
                });
                replySheetDialogFragment.show(getChildFragmentManager(), "ReplySheetDialogFragment");
            }
        };
        userReplyListAdapter.bindToRecyclerView(rv);
        // As with replies, the first two user replies are copied so that the full list stays
        // available for expanding.
        if (mUserReplyList != null && mUserReplyList.size() > 2) {
            List<QryMyReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean> nowData = new ArrayList<>(mUserReplyList.subList(0, 2));
            userReplyListAdapter.setNewData(nowData);
        } else {
            userReplyListAdapter.setNewData(mUserReplyList);
        }
    }

    //检查是否登录
    private boolean checkIsLogin() {
        // When logged out, shows the app's login prompt and returns false so that the caller
        // stops.
        if (!AppCacheManager.getInstance().isLogin()) {
            App.getInstance().loginTipDialog();
            return false;
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // page is reset below to 1, and a load-more call in flight during the refresh would
        // otherwise append a stale page; load-more is re-enabled when page 1 arrives or the
        // request fails.
        mAdapter.setEnableLoadMore(false);//防止下拉刷新的时候还可以上拉加载
        page = 1;
        viewModel.qryMyReviewList(RemarkListFragment.this, String.valueOf(page), String.valueOf(pageSize));
    }


    /**
     * With totalPage "2": page 1 replaces the rows and page becomes 2; page 2 appends, and since 2
     * >= 2 load-more ends.
     */
    private void loadMoreDate(QryMyReviewListBean data) {
        if (page == 1) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(data.reviewList);
        } else {
            mAdapter.addData(data.reviewList);
        }
        mAdapter.loadMoreComplete();

        // An unreadable totalPage parses as 0, so load-more ends after the first page.
        if (page >= getTotalPageInt(data.totalPage)) {
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            page++;
        }
    }

    /**
     * Returns 0 instead of throwing when totalPage is null or not a whole number.
     */
    private int getTotalPageInt(String totalPage) {
        int result = 0;
        try {
            result = Integer.parseInt(totalPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
