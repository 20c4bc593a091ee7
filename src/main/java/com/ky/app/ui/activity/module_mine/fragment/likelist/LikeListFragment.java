/*
 * Shows a paged list of reviews from qryMyLikeReviewList with pull-to-refresh and load-more, and
 * lets the user like, reply to or delete entries from each row. Requests go through
 * LikeListViewModel, and its LiveData results come back to the observers set in initEvent. Those
 * observers either fill the list through loadMoreDate or reload from page one after a like, delete
 * or reply. The page field is shared by onRefresh, the load-more listener and loadMoreDate, and it
 * only moves forward when a page arrives. Each review row nests a list of replies, and each reply
 * nests user replies, both shown two at a time with more and collapse controls.
 */
package com.ky.app.ui.activity.module_mine.fragment.likelist;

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
import com.ky.app.bean.QryMyLikeReviewListBean;
import com.ky.app.databinding.FragmentLikeListBinding;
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
 * Implements OnRefreshListener so that the swipe gesture and loadData share the same page-one
 * reload in onRefresh.
 */
public class LikeListFragment extends BaseVmFragment<FragmentLikeListBinding, LikeListViewModel>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Outer list adapter; it starts with no data and is filled only by loadMoreDate.
     */
    private BaseQuickAdapter<QryMyLikeReviewListBean.ReviewListBean, BaseViewHolder> mAdapter;
    /**
     * Holds the most recently shown delete dialog so the delete-success observer can close it;
     * each call to showDelDialog replaces it.
     */
    private TipDialog mDelTipDialog;
    /**
     * Next page number to request: onRefresh resets it to 1, and loadMoreDate raises it after each
     * page that is not the last, so a failed request leaves it unchanged.
     */
    private int page = 1;
    private final int pageSize = 10;

    public LikeListFragment() {
    }

    /**
     * Attaches the given bundle as the fragment's arguments, which the framework keeps across
     * recreation.
     */
    public static Fragment newInstance(Bundle bundle) {
        LikeListFragment fragment = new LikeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        initRefreshLayout();
        initRv();
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initEvent() {
        // A successful delete closes the confirm dialog if it is still showing, then reloads from
        // page one because the removed review or reply may sit on any loaded page.
        viewModel.mDelMyReview.observe(this, o -> {
            if (null != mDelTipDialog && mDelTipDialog.isShowing()) {
                mDelTipDialog.dismiss();
            }
            loadData();
        });

        // The like response carries no row data that is used here, so the whole list is reloaded
        // to show the new like state and count.
        viewModel.mAddLikeReview.observe(this, o -> loadData());

        // A failed request stops the spinner and lets load-more ask for the same page again.
        viewModel.refreshLiveData.observe(this, failed -> {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreFail();
        });
        // Page results go to loadMoreDate, which uses the current page value to decide between
        // replacing the list and appending to it.
        viewModel.mQryMyLikeReviewList.observe(this, this::loadMoreDate);
    }

    @Override
    public void loadData() {
        // Reloads from the first page; the like, delete and reply callbacks all go through this.
        onRefresh();
    }

    /**
     * An empty replyId targets the review itself, and a non-empty one targets that reply under
     * reviewId. Nothing is shown when the user is not logged in.
     */
    private void showDelDialog(String reviewId, String replyId) {
        if (!checkIsLogin()) return;

        mDelTipDialog = new TipDialog(requireActivity(),
                getString(R.string.ky_common_tip),
                getString(R.string.ky_common_del_dialog),
                getString(R.string.ky_common_cancel),
                getString(R.string.ky_common_confirm),
                new TipDialog.OnItemClickListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.delMyReview(LikeListFragment.this.requireActivity(), reviewId, replyId);
                    }
                });
        mDelTipDialog.show();
    }

    private void initRv() {
        // Created with null data, which the adapter treats as an empty list until the first page
        // arrives.
        mAdapter = new BaseQuickAdapter<QryMyLikeReviewListBean.ReviewListBean, BaseViewHolder>(
                R.layout.item_my_collect_like_list, null) {

            @Override
            protected void convert(BaseViewHolder holder, QryMyLikeReviewListBean.ReviewListBean item) {
                ImageLoadUtil.loadImageCircleCrop(requireActivity(), item.avatar, holder.getView(R.id.iv_avatar));
                ScaleRatingBar srb_userScore = holder.getView(R.id.srb_userScore);
                srb_userScore.setRating(KYAppUtil.getFloatValue(item.userScore));
                holder.setText(R.id.tv_nickName, item.nickName)
                        .setText(R.id.tv_replyTotal, item.replyTotal)
                        .setText(R.id.tv_likeTotal, item.likeTotal)
                        .setText(R.id.tv_reviewTime, item.reviewTime)
                        .setText(R.id.tv_reviewContent, item.reviewContent)
                        .setText(R.id.tv_shopName, item.shopName)
                        .setText(R.id.tv_servName, item.servName);
                // A likeFlag of "1" marks the review as liked, so the button is selected and shows
                // the liked text; any other value, including null, shows it as not liked.
                holder.getView(R.id.tv_likeFlag).setSelected("1".equals(item.likeFlag));
                holder.setText(R.id.tv_likeFlag, getString("1".equals(item.likeFlag) ? R.string.ky_hot_list_like_ok : R.string.ky_hot_list_like));
                // This adapter library's setGone takes a visible flag, so the delete button shows
                // only on rows whose isCurUser is "1".
                holder.setGone(R.id.tv_del, "1".equals(item.isCurUser));

                // The reply block is hidden when the reply list is null or empty. initRvReplyList
                // is still called in that case, so a recycled row's nested list is reset.
                boolean isGone = null == item.replyList || item.replyList.isEmpty();
                holder.setGone(R.id.ll_shpReplyList, !isGone);
                RecyclerView rv_replyList = holder.getView(R.id.rv_replyList);
                initRvReplyList(rv_replyList, item.replyList);

                holder.setOnClickListener(R.id.tv_reply, v -> {
                    if (!checkIsLogin()) return;

                    showReplyDialog(holder, item);
                })
                        .setOnClickListener(R.id.tv_likeFlag, v -> {
                            if (!checkIsLogin()) return;

                            // Sends an empty replyId so the like applies to the review. The row is
                            // not changed locally; it updates only through the reload in
                            // mAddLikeReview's observer.
                            viewModel.addLikeReview(LikeListFragment.this, item.reviewId, "");
                        })
                        .setOnClickListener(R.id.rl_shopName, v -> StoreDetailActivity.start(requireActivity(), item.shopId))
                        .setOnClickListener(R.id.rl_servName, v -> ProjectDetailActivity.start(requireActivity(), item.shopId, item.servId))
                        .setOnClickListener(R.id.tv_del, v -> showDelDialog(item.reviewId, ""));

                //图片
                boolean isVisible = item.reviewPicList != null && item.reviewPicList.size() > 0;
                // When false, setVisible leaves the image list invisible but still taking its
                // space, unlike setGone.
                holder.setVisible(R.id.rv_image_list, isVisible);
                if (isVisible) {
                    int defaultWidth = SizeUtils.dp2px(12) * 4;
                    // A new image adapter is bound each time a row with pictures is bound; the
                    // width argument is four times 12dp converted to pixels.
                    HotImageAdapter adapter = new HotImageAdapter(item.reviewPicList, defaultWidth);
                    RecyclerView rvImageList = holder.getView(R.id.rv_image_list);
                    adapter.bindToRecyclerView(rvImageList);
                    // Tapping a picture opens the adapter's preview at that picture's position.
                    adapter.setOnItemClickListener((adapter1, view, position) -> adapter.openPreview(requireActivity(), position));
                }
            }

            //回复评论
            private void showReplyDialog(BaseViewHolder holder, QryMyLikeReviewListBean.ReviewListBean item) {
                // The empty replyId and addressName slots, which the reply-level dialogs fill in,
                // make this a reply to the review itself.
                ReplySheetDialogFragment replySheetDialogFragment = ReplySheetDialogFragment.newInstance(false,
                        item.nickName,
                        item.reviewId,
                        "",
                        "");
                // Once the reply is sent, the whole list reloads from page one.
                replySheetDialogFragment.setOnItemClickListener(() -> loadData());
                replySheetDialogFragment.show(getChildFragmentManager(), "ReplySheetDialogFragment");

            }
        };

        mAdapter.bindToRecyclerView(mBinding.rv);
        // Load-more requests the page number held in page. Only loadMoreDate advances it, so a
        // retry after a failure asks for the same page.
        mAdapter.setOnLoadMoreListener(() -> {
            viewModel.qryMyLikeReviewList(this,
                    String.valueOf(page),
                    String.valueOf(pageSize));
        }, mBinding.rv);
        RvEmptyViewBinding rvEmptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(requireContext()));

        mAdapter.setEmptyView(rvEmptyViewBinding.getRoot());

        //设置item点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a row opens that review's detail screen by its reviewId.
            QryMyLikeReviewListBean.ReviewListBean bean = mAdapter.getItem(position);
            //跳转详情
            HotDetailActivity.start(requireActivity(), bean.reviewId);
        });
    }

    /**
     * Binds one review's replies into its nested RecyclerView and shows at most the first two at
     * first. The more control reveals up to two further replies per tap, and the collapse control
     * cuts the list back to two. A null list or one with two or fewer replies is set as it is.
     */
    private void initRvReplyList(RecyclerView rv_replyList, List<QryMyLikeReviewListBean.ReviewListBean.ReplyListBean> replyList) {
        //店家回复列表
        BaseQuickAdapter<QryMyLikeReviewListBean.ReviewListBean.ReplyListBean, BaseViewHolder> replyListAdapter = new BaseQuickAdapter<QryMyLikeReviewListBean.ReviewListBean.ReplyListBean, BaseViewHolder>(R.layout.item_hot_reply_list, replyList) {
            @Override
            protected void convert(BaseViewHolder holder, QryMyLikeReviewListBean.ReviewListBean.ReplyListBean item) {
                ImageLoadUtil.loadImageCircleCrop(requireActivity(), item.avatar, holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_nickName, item.nickName)
                        .setText(R.id.tv_replyTime, item.replyTime)
                        .setText(R.id.tv_addressName, item.addressName)
                        .setText(R.id.tv_replyContent, item.replyContent);

                RecyclerView rv_userReplyList = holder.getView(R.id.rv_userReplyList);
                // Passes this reply list's RecyclerView as the parent, so collapsing user replies
                // scrolls the reply list rather than the outer list.
                initRvUserReplyList(rv_replyList, rv_userReplyList, item.userReplyList);

                holder.getView(R.id.tv_replyTa).setOnClickListener(v -> {
                    if (!checkIsLogin()) return;

                    //回复评论
                    showReplyDialog(holder, item);
                });

                // Uses the same visible-flag rule as the review row: the delete icon shows only
                // for replies whose isCurUser is "1", and it deletes this reply under its review.
                holder.setGone(R.id.iv_del, "1".equals(item.isCurUser));
                holder.setOnClickListener(R.id.iv_del, v -> {
                    showDelDialog(item.reviewId, item.replyId);
                });

                // dataSize is how many replies are shown and replyListSize is how many exist;
                // convert only runs for existing rows, so replyList is non-null here. With 5
                // replies, 2 are shown and more appears on row 2. A tap adds replies 3–4, and a
                // second tap on row 4 adds only reply 5. With all 5 shown and more than 2 in
                // total, collapse appears on the last row.
                int dataSize = getData().size();
                int replyListSize = replyList.size();
                boolean hasHiddenData = dataSize < replyListSize;
                boolean isLast = holder.getAbsoluteAdapterPosition() + 1 == dataSize;
                // Collapse only applies once more than the first two replies are shown.
                boolean hasData = dataSize > 2;

                TextView tv_more = holder.getView(R.id.tv_more);
                tv_more.setVisibility(hasHiddenData && isLast ? View.VISIBLE : View.GONE);
                tv_more.setOnClickListener(v -> {
                    // The tapped row hides its own button, since after the insert it is no longer
                    // the last row.
                    tv_more.setVisibility(View.GONE);
                    // Adds two more replies, or just the remainder when fewer than two are left.
                    // The sublist is copied so the adapter never holds a view into replyList.
                    if (dataSize + 2 <= replyListSize) {
                        addData(new ArrayList<>(replyList.subList(dataSize, dataSize + 2)));
                    } else {
                        addData(new ArrayList<>(replyList.subList(dataSize, replyListSize)));
                    }
                });

                TextView tv_collapse = holder.getView(R.id.tv_collapse);
                tv_collapse.setVisibility(hasData && !hasHiddenData && isLast ? View.VISIBLE : View.GONE);
                tv_collapse.setOnClickListener(v -> {
                    // The height before the collapse is captured as a negative number. After
                    // layout, the outer list scrolls by the new height minus the old one: a list
                    // shrinking from 600px to 240px gives scrollBy(0, -360), so the rows below
                    // stay where they were.
                    final int reduceHeight = -rv_replyList.getHeight();
                    // The data change is posted to the outer list, and the scroll is posted again
                    // on the reply list so the new height is read after it has been laid out.
                    mBinding.rv.post(() -> {
                        setNewData(new ArrayList<>(replyList.subList(0, 2)));
                        rv_replyList.post(() -> mBinding.rv.scrollBy(0, reduceHeight + rv_replyList.getHeight()));
                    });
                });
            }

            //回复评论
            private void showReplyDialog(BaseViewHolder holder, QryMyLikeReviewListBean.ReviewListBean.ReplyListBean item) {
                // A reply to a reply passes its replyId and addressName, which the review-level
                // dialog leaves empty.
                ReplySheetDialogFragment replySheetDialogFragment = ReplySheetDialogFragment.newInstance(false,
                        item.nickName,
                        item.reviewId,
                        item.replyId,
                        item.addressName);
                replySheetDialogFragment.setOnItemClickListener(() -> loadData());
                replySheetDialogFragment.show(getChildFragmentManager(), "ReplySheetDialogFragment");

            }
        };

        replyListAdapter.bindToRecyclerView(rv_replyList);
        // Only the first two replies are shown at first. The copy keeps later addData calls from
        // writing into a sublist of the bean's own list.
        if (replyList != null && replyList.size() > 2) {
            replyListAdapter.setNewData(new ArrayList<>(replyList.subList(0, 2)));
        } else {
            replyListAdapter.setNewData(replyList);
        }
    }

    /**
     * Uses the same two-at-a-time scheme as initRvReplyList for the user replies under one reply.
     * rvParent is the reply list that holds rv, so collapsing scrolls that list by the height
     * change.
     */
    private void initRvUserReplyList(RecyclerView rvParent, RecyclerView rv, List<QryMyLikeReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean> userReplyList) {
        // Starts with null data; the list is set at the end of this method.
        BaseQuickAdapter<QryMyLikeReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean, BaseViewHolder> userReplyListAdapter = new BaseQuickAdapter<QryMyLikeReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean, BaseViewHolder>(R.layout.item_hot_user_reply_list, null) {
            @Override
            protected void convert(BaseViewHolder holder, QryMyLikeReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean item) {
                ImageLoadUtil.loadImageCircleCrop(requireActivity(), item.avatar, holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_nickName, item.nickName)
                        .setText(R.id.tv_replyTime, item.replyTime)
                        .setText(R.id.tv_addressName, item.addressName)
                        .setText(R.id.tv_replyContent, item.replyContent);

                holder.getView(R.id.tv_replyTa).setOnClickListener(v -> {
                    if (!checkIsLogin()) return;

                    //回复评论
                    showReplyDialog(holder, item);
                });

                // userReplyList is non-null here because rows exist only when it has items; the
                // counts follow the same more and collapse rules as the reply list.
                int dataSize = getData().size();
                int replyListSize = userReplyList.size();
                boolean hasHiddenData = dataSize < replyListSize;
                boolean isLast = holder.getAbsoluteAdapterPosition() + 1 == dataSize;
                boolean hasData = dataSize > 2;

                TextView tv_more = holder.getView(R.id.tv_more);
                tv_more.setVisibility(hasHiddenData && isLast ? View.VISIBLE : View.GONE);
                tv_more.setOnClickListener(v -> {
                    tv_more.setVisibility(View.GONE);
                    if (dataSize + 2 <= replyListSize) {
                        addData(new ArrayList<>(userReplyList.subList(dataSize, dataSize + 2)));
                    } else {
                        addData(new ArrayList<>(userReplyList.subList(dataSize, replyListSize)));
                    }
                });

                TextView tv_collapse = holder.getView(R.id.tv_collapse);
                tv_collapse.setVisibility(hasData && !hasHiddenData && isLast ? View.VISIBLE : View.GONE);
                tv_collapse.setOnClickListener(v -> {
                    final int reduceHeight = -rv.getHeight();
                    // Adjusts rvParent rather than the outer list, posting twice as the
                    // reply-level collapse does.
                    rvParent.post(() -> {
                        setNewData(new ArrayList<>(userReplyList.subList(0, 2)));
                        rv.post(() -> rvParent.scrollBy(0, reduceHeight + rv.getHeight()));
                    });
                });
            }

            //回复评论
            private void showReplyDialog(BaseViewHolder holder, QryMyLikeReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean item) {
                // Replies to a user reply by passing that entry's reviewId, replyId and
                // addressName.
                ReplySheetDialogFragment replySheetDialogFragment = ReplySheetDialogFragment.newInstance(false,
                        item.nickName,
                        item.reviewId,
                        item.replyId,
                        item.addressName);
                replySheetDialogFragment.setOnItemClickListener(() -> loadData());
                replySheetDialogFragment.show(getChildFragmentManager(), "ReplySheetDialogFragment");
            }
        };

        userReplyListAdapter.bindToRecyclerView(rv);
        if (userReplyList != null && userReplyList.size() > 2) {
            userReplyListAdapter.setNewData(new ArrayList<>(userReplyList.subList(0, 2)));
        } else {
            userReplyListAdapter.setNewData(userReplyList);
        }
    }

    /**
     * Returns true when the cached session is logged in. Otherwise it shows the app-wide login
     * prompt and returns false, so callers simply return.
     */
    private boolean checkIsLogin() {
        if (AppCacheManager.getInstance().isLogin()) return true;

        //提示登录
        App.getInstance().loginTipDialog();
        return false;
    }

    @Override
    public void onRefresh() {
        // Load-more stays off while page one is fetched, so scrolling can't request another page
        // with the reset counter; loadMoreDate or the failure observer turns it back on.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        viewModel.qryMyLikeReviewList(this,
                String.valueOf(page),
                String.valueOf(pageSize));
    }

    /**
     * On page 1 the result replaces the list and ends the refresh; later pages are appended. With
     * totalPage "3", the page-1 result raises page to 2, load-more fetches page 2 and raises it to
     * 3, and the page-3 result meets 3 >= 3 and ends load-more.
     */
    private void loadMoreDate(QryMyLikeReviewListBean bean) {
        if (page == 1) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(bean.reviewList);
        } else {
            mAdapter.addData(bean.reviewList);
        }

        mAdapter.loadMoreComplete();
        // An unreadable totalPage counts as 0, so load-more ends after the current page.
        if (page >= getTotalPageInt(bean.totalPage)) {
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            page++;
        }
    }

    /**
     * Parses totalPage and returns 0 for null or non-numeric text instead of throwing.
     */
    private int getTotalPageInt(String totalPage) {
        int total = 0;
        try {
            total = Integer.parseInt(totalPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }
}
