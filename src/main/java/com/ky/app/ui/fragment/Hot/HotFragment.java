/*
 * Shows a paged, filterable list of hot reviews in a swipe-to-refresh RecyclerView. Under each
 * review, a nested reply list and a user-reply list per reply start at two items, grow by two on
 * tap and collapse back to two. onRefresh resets `page` to 1 and asks the view model. Results
 * arrive through mQryHotReviewList into loadMoreDate, which replaces or appends rows and advances
 * `page`, and the load-more listener then requests that advanced page. Filters, likes, deletes,
 * replies, the refresh event and tab visibility all end in onRefresh. onRefresh dereferences
 * rvHotListAdapter, so it must not run before initRvHotList.
 */
package com.ky.app.ui.fragment.Hot;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseVmFragment;
import com.peldevo.base_common.event.BaseEvent;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.App;
import com.ky.app.R;
import com.ky.app.bean.QryHotReviewListBean;
import com.ky.app.databinding.FragmentHotBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.event.HotTabRefreshEvent;
import com.ky.app.ui.activity.module_home.projectdetial.ProjectDetailActivity;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.ui.activity.module_hot.hotdetail.HotDetailActivity;
import com.ky.app.ui.dialogfragment.bottomsheet.replysheetdialog.ReplySheetDialogFragment;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.widget.dialog.TipDialog;
import com.ky.app.widget.pop.FilterAreaPopHelper;
import com.ky.app.widget.pop.FilterServicePopHelper;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotFragment extends BaseVmFragment<FragmentHotBinding, HotViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Next page to request, 1-based. onRefresh resets it to 1, and loadMoreDate increments it only
     * after a page that is not the last.
     */
    private int page = 1;
    private final int pageSize = 10;
    private BaseQuickAdapter<QryHotReviewListBean.ReviewListBean, BaseViewHolder> rvHotListAdapter;
    /**
     * Filter values sent with every query and null until the user picks one. The area popup sets
     * mAreaId and mAreaType together, and the service popup sets mServType.
     */
    private String mAreaId, mAreaType, mServType;
    /**
     * Both popups are created on the first click of their pill and reused afterwards.
     */
    private FilterAreaPopHelper filterAreaPop;
    private FilterServicePopHelper filterServicePop;
    /**
     * Holds the most recent delete dialog so the delete-result observer can close it.
     */
    private TipDialog mDelTipDialog;

    /**
     * Left empty: loading is driven by setUserVisibleHint, the refresh event and the observers
     * instead.
     */
    @Override
    public void loadData() {

    }

    public static Fragment newInstance(Bundle args) {
        HotFragment fragment = new HotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered on the main thread because onRefresh touches views. Only HotTabRefreshEvent
     * reloads; other BaseEvents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(BaseEvent baseEvent) {
        if (baseEvent instanceof HotTabRefreshEvent) {
            onRefresh();
        }
    }

    @Override
    public void initView(View rootView) {
        // Wiring the refresh listener first and then creating and binding the list adapter.
        initRefreshLayout();
        initRvHotList();
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initEvent() {
        // After a delete, the dialog is closed if still open and the list reloads from page 1 so
        // the removed review or reply disappears.
        viewModel.mDelMyReview.observe(this, (RspStatusEntity) -> {
            if (mDelTipDialog !=null && mDelTipDialog.isShowing()){
                mDelTipDialog.dismiss();
            }
            lazyLoadData();
        });
        // A failed request stops the spinner and lets load-more ask for the same page again.
        viewModel.refreshLiveData.observe(this, failed -> {
            mBinding.refreshLayout.setRefreshing(false);
            rvHotListAdapter.setEnableLoadMore(true);
            rvHotListAdapter.loadMoreFail();
        });
        // The current value of `page` at arrival decides whether loadMoreDate replaces or appends.
        viewModel.mQryHotReviewList.observe(this, (QryHotReviewListBean) -> loadMoreDate(QryHotReviewListBean));
        // A like or unlike reloads the whole list from page 1, so like counts and flags come from
        // the server.
        viewModel.mAddLikeReview.observe(this, (RspStatusEntity) -> lazyLoadData()); //点赞

        // true opens the area filter popup; false opens the service filter popup.
        mBinding.tvFilterArea.setOnClickListener(view -> dealFilterClick(true));
        mBinding.tvFilterService.setOnClickListener(view -> dealFilterClick(false));
    }

    public void lazyLoadData() {
        onRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onRefresh();
        }
    }

    /**
     * Requires login first. An empty replyId targets the review itself, and a non-empty one
     * targets that reply. The dialog is closed by the mDelMyReview observer, not here.
     */
    private void showDelDialog(String reviewId, String replyId) {
        if (!checkIsLogin()) {
            return;
        }

        mDelTipDialog = new TipDialog(requireActivity(), getString(R.string.ky_common_tip), getString(R.string.ky_common_del_dialog),
                getString(R.string.ky_common_cancel), getString(R.string.ky_common_confirm),
                new TipDialog.OnItemClickListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.delMyReview(requireActivity(), reviewId, replyId);
                    }
                });
        mDelTipDialog.show();
    }

    private void initRvHotList() {
        // Starts with no data; loadMoreDate supplies it.
        rvHotListAdapter = new BaseQuickAdapter<QryHotReviewListBean.ReviewListBean, BaseViewHolder>(R.layout.item_hot_list, null) {
            @Override
            protected void convert(BaseViewHolder holder, QryHotReviewListBean.ReviewListBean item) {
                ImageLoadUtil.loadImageCircleCrop(requireActivity(), item.avatar, holder.getView(R.id.iv_avatar));
                ScaleRatingBar scaleRatingBar = holder.getView(R.id.srb_userScore);
                // userScore is text and goes through KYAppUtil.getFloatValue before it reaches the
                // rating bar.
                scaleRatingBar.setRating(KYAppUtil.getFloatValue(item.userScore));
                holder.setText(R.id.tv_nickName, item.nickName)
                        .setText(R.id.tv_replyTotal, item.replyTotal)
                        .setText(R.id.tv_likeTotal, item.likeTotal)
                        .setText(R.id.tv_reviewTime, item.reviewTime)
                        .setText(R.id.tv_reviewContent, item.reviewContent)
                        .setText(R.id.tv_shpReply, getString(R.string.ky_hot_list_shp_reply) + item.replyContent)
                        .setText(R.id.tv_shopName, item.shopName)
                        .setText(R.id.tv_servName, item.servName);

                // A likeFlag of "1" means liked and drives both the selected state and the label.
                // Any other value, null included, shows the unliked form.
                holder.getView(R.id.tv_likeFlag).setSelected("1".equals(item.likeFlag));
                holder.setText(R.id.tv_likeFlag, getString("1".equals(item.likeFlag) ? R.string.ky_hot_list_like_ok : R.string.ky_hot_list_like));

                boolean hasShopReplyList = item.replyList != null && !item.replyList.isEmpty();
                // setGone takes a visibility flag, so the shop-reply section shows only when
                // replyList has at least one entry.
                holder.setGone(R.id.ll_shpReplyList, hasShopReplyList);
                RecyclerView rvReplyList = holder.getView(R.id.rv_replyList);
                // The nested adapter is rebuilt on every bind because holders are recycled across
                // different reviews.
                initRvReplyList(rvReplyList, item.replyList);

                // The delete button shows only when isCurUser is "1".
                holder.setGone(R.id.tv_del, "1".equals(item.isCurUser));
                holder.setOnClickListener(R.id.tv_reply, view -> {
                    if (!checkIsLogin()) {
                        return;
                    }
                    showReplyDialog(holder, item);
                })
                        .setOnClickListener(R.id.tv_likeFlag, view -> {
                            if (!checkIsLogin()) {
                                return;
                            }
                            // The empty reply id makes the like apply to the review itself.
                            viewModel.addLikeReview(HotFragment.this, item.reviewId, "");
                        })
                        .setOnClickListener(R.id.rl_shopName, view -> StoreDetailActivity.start(requireActivity(), item.shopId))
                        .setOnClickListener(R.id.rl_servName, view -> ProjectDetailActivity.start(requireActivity(), item.shopId, item.servId))
                        .setOnClickListener(R.id.tv_del, view -> showDelDialog(item.reviewId, ""));

                // The image strip is hidden for a null or empty picture list, and its adapter is
                // only built when images exist.
                boolean hasImages = item.reviewPicList != null && item.reviewPicList.size() > 0;
                holder.setVisible(R.id.rv_image_list, hasImages);
                if (hasImages) {
                    // Four 12dp margins converted to pixels, for example 144px on a density-3
                    // screen, are handed to HotImageAdapter.
                    int realMargins = SizeUtils.dp2px(12) * 4;
                    HotImageAdapter hotImageAdapter = new HotImageAdapter(item.reviewPicList, realMargins);
                    RecyclerView rvImageList = holder.getView(R.id.rv_image_list);
                    hotImageAdapter.bindToRecyclerView(rvImageList);
                    hotImageAdapter.setOnItemClickListener((adapter, view, position) -> hotImageAdapter.openPreview(requireActivity(), position));
                }
            }

            // Replies to the review itself, so replyId and address name are empty. A completed
            // reply reloads the list from page 1.
            private void showReplyDialog(BaseViewHolder holder, QryHotReviewListBean.ReviewListBean item) {
                ReplySheetDialogFragment dialog = ReplySheetDialogFragment.newInstance(false, item.nickName, item.reviewId, "", "");
                dialog.setOnItemClickListener(() -> lazyLoadData());
                dialog.show(getChildFragmentManager(), "ReplySheetDialogFragment");
            }
        };

        // The load-more listener sends whatever `page` holds, which loadMoreDate has already
        // advanced past the last loaded page.
        rvHotListAdapter.bindToRecyclerView(mBinding.rvHotList);
        rvHotListAdapter.setOnLoadMoreListener(() -> viewModel.qryHotReviewList(this, mAreaId, mAreaType, mServType, String.valueOf(page), String.valueOf(pageSize)), mBinding.rvHotList);

        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(getContext()));
        rvHotListAdapter.setEmptyView(emptyViewBinding.getRoot());
        // Tapping a row opens the review's detail screen by reviewId.
        rvHotListAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryHotReviewListBean.ReviewListBean reviewListBean = rvHotListAdapter.getItem(position);
            HotDetailActivity.start(requireActivity(), reviewListBean.reviewId);
        });
    }

    /**
     * Fills one review's reply list. The first two replies show, "more" appends two at a time, and
     * "collapse" on the last row cuts back to two. replyList stays the full source and is never
     * modified.
     */
    private void initRvReplyList(RecyclerView rvParent, List<QryHotReviewListBean.ReviewListBean.ReplyListBean> replyList) {
        BaseQuickAdapter replyListAdapter = new BaseQuickAdapter<QryHotReviewListBean.ReviewListBean.ReplyListBean, BaseViewHolder>(R.layout.item_hot_reply_list, replyList) {
            @Override
            protected void convert(BaseViewHolder holder, QryHotReviewListBean.ReviewListBean.ReplyListBean item) {
                ImageLoadUtil.loadImageCircleCrop(requireActivity(), item.avatar, holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_nickName, item.nickName)
                        .setText(R.id.tv_replyTime, item.replyTime)
                        .setText(R.id.tv_addressName, item.addressName)
                        .setText(R.id.tv_replyContent, item.replyContent);

                RecyclerView rv = holder.getView(R.id.rv_userReplyList);
                // rvParent is passed down so a collapse inside a user-reply list can scroll this
                // reply list.
                initRvUserReplyList(rvParent, rv, item.userReplyList);
                holder.getView(R.id.tv_replyTa).setOnClickListener(view -> {
                    if (!checkIsLogin()) {
                        return;
                    }
                    showReplyDialog(holder, item);
                });
                // Delete shows only for the current user's reply and passes both the review and
                // reply ids.
                holder.setGone(R.id.iv_del, "1".equals(item.isCurUser));
                holder.setOnClickListener(R.id.iv_del, view -> {
                    showDelDialog(item.reviewId, item.replyId);
                });

                // Row count shown at bind time, captured by the listeners below. With 5 replies: 2
                // shown, "more" adds indexes 2–3 giving 4, and "more" on the new last row adds
                // index 4 giving 5; that last row then shows "collapse".
                int currentSize = getData().size();
                // True while some replies are still hidden.
                boolean isLoadMore = currentSize < replyList.size();
                // Only the last visible row carries the more/collapse controls.
                boolean isLastItem = holder.getAbsoluteAdapterPosition() + 1 == currentSize;
                // Collapse is offered only when more than the initial two are showing.
                boolean showCollapse = currentSize > 2;

                TextView tvMore = holder.getView(R.id.tv_more);
                tvMore.setVisibility((isLoadMore && isLastItem) ? View.VISIBLE : View.GONE);
                tvMore.setOnClickListener(view -> {
                    // Inserting rows does not rebind this row, so its button is hidden here
                    // directly.
                    tvMore.setVisibility(View.GONE);
                    int toIndex = currentSize + 2;
                    // Clamps the end index when fewer than two hidden replies remain.
                    if (toIndex <= replyList.size()) {
                        addData(new ArrayList<>(replyList.subList(currentSize, toIndex)));
                    } else {
                        addData(new ArrayList<>(replyList.subList(currentSize, replyList.size())));
                    }
                });

                TextView tvCollapse = holder.getView(R.id.tv_collapse);
                tvCollapse.setVisibility((showCollapse && !isLoadMore && isLastItem) ? View.VISIBLE : View.GONE);
                tvCollapse.setOnClickListener(view -> {
                    // Stores the negative of the list's height before shrinking. After the
                    // two-item data is laid out, scrollBy(height + newHeight) scrolls the outer
                    // list up by the removed height, for example 600px to 240px gives -360. The
                    // nested posts wait for that layout.
                    int height = -rvParent.getHeight();
                    mBinding.rvHotList.post(() -> {
                        setNewData(new ArrayList<>(replyList.subList(0, 2)));
                        rvParent.post(() -> mBinding.rvHotList.scrollBy(0, height + rvParent.getHeight()));
                    });
                });
            }

            // Replies to a specific reply, so its replyId and addressName go to the dialog.
            private void showReplyDialog(BaseViewHolder holder, QryHotReviewListBean.ReviewListBean.ReplyListBean item) {
                ReplySheetDialogFragment dialog = ReplySheetDialogFragment.newInstance(false, item.nickName, item.reviewId, item.replyId, item.addressName);
                dialog.setOnItemClickListener(() -> lazyLoadData());
                dialog.show(getChildFragmentManager(), "ReplySheetDialogFragment");
            }
        };
        replyListAdapter.bindToRecyclerView(rvParent);
        // Copies the sublist because subList is a view. Items the adapter adds later would
        // otherwise be written into replyList itself. Lists of two or fewer, or null, are passed
        // unchanged.
        if (replyList != null && replyList.size() > 2) {
            replyListAdapter.setNewData(new ArrayList<>(replyList.subList(0, 2)));
        } else {
            replyListAdapter.setNewData(replyList);
        }
    }

    /**
     * Same expand and collapse rules as the reply list, one level deeper. Here rvParent is the
     * reply list, which gets scrolled when this list collapses.
     */
    private void initRvUserReplyList(RecyclerView rvParent, RecyclerView rv, List<QryHotReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean> userReplyList) {
        BaseQuickAdapter userReplyAdapter = new BaseQuickAdapter<QryHotReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean, BaseViewHolder>(R.layout.item_hot_user_reply_list, null) {
            @Override
            protected void convert(BaseViewHolder holder, QryHotReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean item) {
                ImageLoadUtil.loadImageCircleCrop(requireActivity(), item.avatar, holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_nickName, item.nickName)
                        .setText(R.id.tv_replyTime, item.replyTime)
                        .setText(R.id.tv_addressName, item.addressName)
                        .setText(R.id.tv_replyContent, item.replyContent);

                holder.getView(R.id.tv_replyTa).setOnClickListener(view -> {
                    if (!checkIsLogin()) {
                        return;
                    }
                    showReplyDialog(holder, item);
                });

                // Same arithmetic as the reply list, counted against userReplyList.
                int currentSize = getData().size();
                boolean isLoadMore = currentSize < userReplyList.size();
                boolean isLastItem = holder.getAbsoluteAdapterPosition() + 1 == currentSize;
                boolean showCollapse = currentSize > 2;

                TextView tvMore = holder.getView(R.id.tv_more);
                tvMore.setVisibility((isLoadMore && isLastItem) ? View.VISIBLE : View.GONE);
                tvMore.setOnClickListener(view -> {
                    tvMore.setVisibility(View.GONE);
                    int toIndex = currentSize + 2;
                    if (toIndex <= userReplyList.size()) {
                        addData(new ArrayList<>(userReplyList.subList(currentSize, toIndex)));
                    } else {
                        addData(new ArrayList<>(userReplyList.subList(currentSize, userReplyList.size())));
                    }
                });

                TextView tvCollapse = holder.getView(R.id.tv_collapse);
                tvCollapse.setVisibility((showCollapse && !isLoadMore && isLastItem) ? View.VISIBLE : View.GONE);
                tvCollapse.setOnClickListener(view -> {
                    // Same height-difference scroll as the reply collapse, applied to the
                    // enclosing reply list.
                    int height = -rv.getHeight();
                    rvParent.post(() -> {
                        setNewData(new ArrayList<>(userReplyList.subList(0, 2)));
                        rv.post(() -> rvParent.scrollBy(0, height + rv.getHeight()));
                    });
                });
            }

            // Replies to a user reply, passing its replyId and addressName.
            private void showReplyDialog(BaseViewHolder holder, QryHotReviewListBean.ReviewListBean.ReplyListBean.UserReplyListBean item) {
                ReplySheetDialogFragment dialog = ReplySheetDialogFragment.newInstance(false, item.nickName, item.reviewId, item.replyId, item.addressName);
                dialog.setOnItemClickListener(() -> lazyLoadData());
                dialog.show(getChildFragmentManager(), "ReplySheetDialogFragment");
            }
        };
        userReplyAdapter.bindToRecyclerView(rv);
        // Copies the sublist for the same reason as the reply list, so userReplyList keeps every
        // entry.
        if (userReplyList != null && userReplyList.size() > 2) {
            userReplyAdapter.setNewData(new ArrayList<>(userReplyList.subList(0, 2)));
        } else {
            userReplyAdapter.setNewData(userReplyList);
        }
    }

    /**
     * Highlights the clicked pill first. On the first click, the popup and its callbacks are
     * created; later clicks only reshow the existing popup below the anchor.
     */
    private void dealFilterClick(boolean topic) {
        selectFilterText(topic);
        if (topic) {
            if (filterAreaPop != null) {
                filterAreaPop.showAsDropDown(mBinding.anchor);
                return;
            }

            filterAreaPop = new FilterAreaPopHelper(requireActivity());
            filterAreaPop.setOnItemClickListener(new FilterAreaPopHelper.OnItemClickListener() {
                @Override
                public void onDismiss() {
                    // Closing the popup by any means un-highlights the area pill.
                    selectFilterTextBg(mBinding.tvFilterArea, false);
                }

                @Override
                public void onDataCallback(String aAreaId, String aAreaType, String aAreaName) {
                    // Stores both area values, reloads from page 1, closes the popup and sets the
                    // pill text from KYAppUtil.substringWithLen with the name, 3 and the default
                    // area label.
                    mAreaId = aAreaId;
                    mAreaType = aAreaType;
                    onRefresh();
                    filterAreaPop.dismiss();
                    mBinding.tvFilterArea.setText(KYAppUtil.substringWithLen(aAreaName, 3, getString(R.string.ky_common_filter_area)));
                }
            });
            filterAreaPop.showAsDropDown(mBinding.anchor);
        } else {
            if (filterServicePop != null) {
                filterServicePop.showAsDropDown(mBinding.anchor);
                return;
            }

            filterServicePop = new FilterServicePopHelper(requireActivity());
            filterServicePop.setOnItemClickListener(new FilterServicePopHelper.OnItemClickListener() {
                @Override
                public void onDismiss() {
                    // Closing the service popup un-highlights the service pill.
                    selectFilterTextBg(mBinding.tvFilterService, false);
                }

                @Override
                public void onDataCallback(String aServType, String aServName) {
                    // Stores the service type, reloads from page 1 and relabels the service pill
                    // the same way as the area pill.
                    mServType = aServType;
                    onRefresh();
                    filterServicePop.dismiss();
                    mBinding.tvFilterService.setText(KYAppUtil.substringWithLen(aServName, 3, getString(R.string.ky_common_filter_serv)));
                }
            });
            filterServicePop.showAsDropDown(mBinding.anchor);
        }
    }

    /**
     * Resets both pills before highlighting one, so at most one is highlighted.
     */
    private void selectFilterText(boolean topic) {
        selectFilterTextBg(mBinding.tvFilterArea, false);
        selectFilterTextBg(mBinding.tvFilterService, false);
        if (topic) {
            selectFilterTextBg(mBinding.tvFilterArea, true);
        } else {
            selectFilterTextBg(mBinding.tvFilterService, true);
        }
    }

    /**
     * Selected pills get a tinted fill, a half-dp stroke, a 22dp radius and an up arrow.
     * Unselected pills get a white fill, a zero stroke, the same radius and a down arrow.
     */
    private void selectFilterTextBg(ShapeTextView textView, boolean isSelected) {
        if (isSelected) {
            textView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#1AFF8901")).setStrokeColor(Color.parseColor("#FFFF8901"))
                    .setStrokeWidth(SizeUtils.dp2px(0.5f)).setShape(GradientDrawable.RECTANGLE)
                    .setRadius(SizeUtils.dp2px(22)).intoBackground();
            setRightDrawable(textView, R.mipmap.ky_home_filter_up_arrow);
        } else {
            textView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF"))
                    .setStrokeWidth(SizeUtils.dp2px(0f)).setShape(GradientDrawable.RECTANGLE)
                    .setRadius(SizeUtils.dp2px(22)).intoBackground();
            setRightDrawable(textView, R.mipmap.ky_home_filter_down_arrow);
        }
    }

    private void setRightDrawable(TextView textView, int rightDrawable) {
        // setCompoundDrawables uses the drawable's bounds as given, so bounds are set to its
        // intrinsic size first. A missing drawable leaves the view unchanged.
        Drawable drawable = ContextCompat.getDrawable(getContext(), rightDrawable);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawablePadding(SizeUtils.dp2px(4f));
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Load-more is disabled until the first page returns, so a load-more request cannot interleave
     * with the reload. The spinner is stopped by loadMoreDate or by the failure observer.
     */
    @Override
    public void onRefresh() {
        rvHotListAdapter.setEnableLoadMore(false);
        page = 1;
        viewModel.qryHotReviewList(this, mAreaId, mAreaType, mServType, String.valueOf(page), String.valueOf(pageSize));
    }

    /**
     * Page 1 replaces the list and re-enables load-more; later pages append. With totalPage "3":
     * page 1 loads and `page` becomes 2, page 2 appends and it becomes 3, and page 3 appends and
     * triggers loadMoreEnd.
     */
    private void loadMoreDate(QryHotReviewListBean qryHotReviewListBean) {
        if (page == 1) {// 第一页
            mBinding.refreshLayout.setRefreshing(false);
            rvHotListAdapter.setEnableLoadMore(true);
            rvHotListAdapter.setNewData(qryHotReviewListBean.reviewList);
        } else {
            rvHotListAdapter.addData(qryHotReviewListBean.reviewList);
        }
        rvHotListAdapter.loadMoreComplete();

        // An unparsable totalPage counts as 0, so the first page already ends loading.
        if (page >= getTotalPageInt(qryHotReviewListBean.totalPage)) {
            rvHotListAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            page++;
        }
    }

    /**
     * Returns the parsed count, or 0 when parsing throws, including for null.
     */
    private int getTotalPageInt(String totalPage) {
        int totalPageInt = 0;
        try {
            totalPageInt = Integer.parseInt(totalPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalPageInt;
    }

    /**
     * When logged out, shows the app-wide login prompt and returns false, and every caller returns
     * without acting.
     */
    private boolean checkIsLogin() {
        if (AppCacheManager.getInstance().isLogin()) {
            return true;
        } else {
            App.getInstance().loginTipDialog();
            return false;
        }
    }
}
