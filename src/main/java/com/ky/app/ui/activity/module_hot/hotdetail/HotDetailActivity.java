/*
 * Shows one review with its images, replies and nested replies, loaded from the reviewId passed to
 * start. prepareData reads the id and initData asks HotDetailViewModel for the review; the
 * observed result rebuilds the whole screen in updateUI. Liking, deleting and replying all reload
 * the review by calling initData again, and deleting or replying also posts HotTabRefreshEvent for
 * the list screens. mInfo holds the last loaded review and stays null until the first response, so
 * the handlers that need it return early until then.
 */
package com.ky.app.ui.activity.module_hot.hotdetail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.App;
import com.ky.app.R;
import com.ky.app.bean.QryHotReviewInfoBean;
import com.ky.app.databinding.ActivityHotDetailBinding;
import com.ky.app.event.HotTabRefreshEvent;
import com.ky.app.ui.activity.module_home.projectdetial.ProjectDetailActivity;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.ui.dialogfragment.bottomsheet.replysheetdialog.ReplySheetDialogFragment;
import com.ky.app.ui.fragment.Hot.HotImageAdapter;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.RecyclerViewUtil;
import com.ky.app.widget.dialog.TipDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotDetailActivity extends BaseVmActivity<ActivityHotDetailBinding, HotDetailViewModel> {

    /**
     * Set only in updateUI. Shop and service navigation, like and reply read ids from it.
     */
    private QryHotReviewInfoBean mInfo;
    /**
     * Kept as a field so the delete-result observer can close the dialog that started the delete.
     */
    private TipDialog mDelTipDialog;
    private String mReviewId;

    public static void start(FragmentActivity activity, String reviewId) {
        Intent intent = new Intent(activity, HotDetailActivity.class);
        intent.putExtra("reviewId", reviewId);
        activity.startActivity(intent);
    }

    @Override
    public void prepareData(@Nullable Intent intent) {
        // The id must be read here, before initData runs, since initData and every later reload
        // query by this id.
        mReviewId = intent.getStringExtra("reviewId");
    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initEvent() {
        // Each reload rebuilds the whole page from the new bean, including fresh reply adapters.
        viewModel.mQryHotReviewInfo.observe(this, infoBean -> {
            updateUI(infoBean);
        });

        // After any like, on the review or on a reply, the review is fetched again so all counts
        // and like states come from the server.
        viewModel.mAddLikeReview.observe(this, data -> {
            initData();
        });

        viewModel.mDelMyReview.observe(this, data -> {
            if (mDelTipDialog != null && mDelTipDialog.isShowing()) {
                mDelTipDialog.dismiss();
            }
            //删除评论后通知刷新列表
            EventBus.getDefault().post(new HotTabRefreshEvent());

            // An empty or null result ends the screen. Any other value keeps it open and reloads
            // the review.
            if (TextUtils.isEmpty(data)) {
                finish();
            } else {
                initData();
            }
        });

        mBinding.ivBackIcon.setOnClickListener(v -> finish());

        mBinding.rlShopName.setOnClickListener(v -> {
            if (mInfo == null) {
                return;
            }
            StoreDetailActivity.start(this, mInfo.shopId);
        });

        mBinding.rlServName.setOnClickListener(v -> {
            if (mInfo == null) {
                return;
            }
            ProjectDetailActivity.start(this, mInfo.shopId, mInfo.servId);
        });

        mBinding.tvLikeFlag.setOnClickListener(v -> {
            if (!checkIsLogin()) {
                return;
            }
            if (mInfo == null) {
                return;
            }
            // The empty reply id marks this like as being for the review itself; reply rows pass
            // their own replyId instead.
            viewModel.addLikeReview(this, mInfo.reviewId, "");
        });

        mBinding.tvReply.setOnClickListener(v -> {
            if (!checkIsLogin()) {
                return;
            }
            showReplyDialog();
        });

        mBinding.tvDel.setOnClickListener(v -> {
            if (!checkIsLogin()) {
                return;
            }

            showDelDialog(mInfo.reviewId, "");
        });
    }

    @Override
    public void initData() {
        viewModel.qryHotReviewInfo(this, mReviewId);
    }

    /**
     * The same dialog deletes the review, with an empty replyId, or a single reply, with that
     * reply's id. The login check runs again here because reply rows call this directly.
     */
    private void showDelDialog(String reviewId, String replyId) {
        if (!checkIsLogin()) {
            return;
        }
        mDelTipDialog = new TipDialog(this,
                getString(R.string.ky_common_tip),
                getString(R.string.ky_common_del_dialog),
                getString(R.string.ky_common_cancel),
                getString(R.string.ky_common_confirm),
                new TipDialog.OnItemClickListener() {
                    @Override
                    public void onConfirm() {
                        // The dialog stays open until the mDelMyReview observer dismisses it.
                        viewModel.delMyReview(HotDetailActivity.this, reviewId, replyId);
                    }
                });
        mDelTipDialog.show();
    }

    private void updateUI(QryHotReviewInfoBean infoBean) {
        mInfo = infoBean;
        ImageLoadUtil.loadImageCircleCrop(this, infoBean.avatar, mBinding.ivAvatar);
        mBinding.tvNickName.setText(infoBean.nickName);
        mBinding.tvReplyTotal.setText(infoBean.replyTotal);
        mBinding.tvLikeTotal.setText(infoBean.likeTotal);

        mBinding.tvReviewContent.setText(infoBean.reviewContent);
        // The reply text is prefixed with a localized label and a full-width colon. The line is
        // hidden when replyContent is empty or null, so the prefix alone never shows.
        mBinding.tvReplyContent.setText(String.format(getString(R.string.ky_shop_hf) + "：%s", infoBean.replyContent));
        mBinding.tvReplyContent.setVisibility(TextUtils.isEmpty(infoBean.replyContent) ? View.GONE : View.VISIBLE);

        //初始化图片单显多显分布
        boolean flag = infoBean.reviewPicList != null && !infoBean.reviewPicList.isEmpty();
        mBinding.rvReviewPicList.setVisibility(flag ? View.VISIBLE : View.GONE);
        if (flag) {
            // dp2px(16) doubled is passed as the adapter's width value. At a density of 3 this is
            // 48 × 2 = 96 px.
            int imageWidth = SizeUtils.dp2px(16) * 2;
            HotImageAdapter adapter = new HotImageAdapter(infoBean.reviewPicList, imageWidth);
            adapter.bindToRecyclerView(mBinding.rvReviewPicList);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                adapter.openPreview(this, position);
            });
        }
        mBinding.tvShopName.setText(infoBean.shopName);
        mBinding.tvServName.setText(infoBean.servName);

        //初始化评论列表
        initRvReplyList(infoBean.replyList);

        // Only the string "1" means liked or owned by the current user; any other value, null
        // included, gives the unselected state and a hidden delete button.
        mBinding.tvLikeFlag.setSelected("1".equals(infoBean.likeFlag));
        mBinding.tvDel.setVisibility("1".equals(infoBean.isCurUser) ? View.VISIBLE : View.GONE);
    }

    private void initRvReplyList(List<QryHotReviewInfoBean.ReplyListBean> replyList) {

        // A new adapter is created and bound on every update, so the old reply rows are replaced
        // rather than merged.
        RecyclerViewUtil.noScrollVertically(mBinding.rvReplyList);
        BaseQuickAdapter<QryHotReviewInfoBean.ReplyListBean, BaseViewHolder> adapter = new BaseQuickAdapter<QryHotReviewInfoBean.ReplyListBean, BaseViewHolder>(R.layout.item_hot_detail_reply_list, replyList) {
            @Override
            protected void convert(BaseViewHolder helper, QryHotReviewInfoBean.ReplyListBean bean) {
                ImageLoadUtil.loadImageCircleCrop(HotDetailActivity.this, bean.avatar, helper.getView(R.id.iv_avatar));
                helper.setText(R.id.tv_nickName, bean.nickName);
                helper.setText(R.id.tv_replyTime, bean.replyTime);
                helper.setText(R.id.tv_addressName, bean.addressName);
                helper.setText(R.id.tv_replyTotal, bean.replyTotal);
                helper.setText(R.id.tv_likeTotal, bean.likeTotal);
                helper.setText(R.id.tv_replyContent, bean.replyContent);
                // In this adapter library's setGone the flag means visible, so the delete icon
                // appears only on the current user's own replies.
                helper.setGone(R.id.iv_del, "1".equals(bean.isCurUser));

                // The captured bean passes both ids, so the dialog deletes just this reply.
                helper.setOnClickListener(R.id.iv_del, v -> showDelDialog(bean.reviewId, bean.replyId));

                // The nested list container is hidden when a reply has no nested replies, yet the
                // nested adapter is still set up every time a row is bound.
                helper.getView(R.id.sf_child).setVisibility((bean.userReplyList != null && !bean.userReplyList.isEmpty()) ? View.VISIBLE : View.GONE);
                initRvUserReplyList(helper.getView(R.id.rv_userReplyList), bean.userReplyList);

                //评论数据点赞ui
                helper.getView(R.id.tv_likeTotal).setSelected("1".equals(bean.likeFlag));
                helper.getView(R.id.tv_likeTotal).setOnClickListener(v -> {
                    // Unlike the review's like button, reply likes run without a login check and
                    // do not wait for mInfo.
                    viewModel.addLikeReview(HotDetailActivity.this, bean.reviewId, bean.replyId);
                });
            }
        };
        adapter.bindToRecyclerView(mBinding.rvReplyList);
    }

    /**
     * Called once per bound reply row, so each bind gives the row's nested RecyclerView a new
     * adapter holding that reply's nested list.
     */
    private void initRvUserReplyList(RecyclerView rvUserReplyList, List<QryHotReviewInfoBean.ReplyListBean.UserReplyListBean> userReplyList) {
        RecyclerViewUtil.noScrollVertically(rvUserReplyList);
        BaseQuickAdapter<QryHotReviewInfoBean.ReplyListBean.UserReplyListBean, BaseViewHolder> adapter = new BaseQuickAdapter<QryHotReviewInfoBean.ReplyListBean.UserReplyListBean, BaseViewHolder>(R.layout.item_hot_detail_user_reply_list, userReplyList) {
            @Override
            protected void convert(BaseViewHolder helper, QryHotReviewInfoBean.ReplyListBean.UserReplyListBean bean) {
                ImageLoadUtil.loadImageCircleCrop(HotDetailActivity.this, bean.avatar, helper.getView(R.id.iv_avatar));
                helper.setText(R.id.tv_nickName, bean.nickName);
                helper.setText(R.id.tv_replyTime, bean.replyTime);
                helper.setText(R.id.tv_addressName, bean.addressName);
                helper.setText(R.id.tv_replyTotal, bean.replyTotal);
                helper.setText(R.id.tv_likeTotal, bean.likeTotal);
                helper.setText(R.id.tv_replyContent, bean.replyContent);

                //回复数据点赞ui
                helper.getView(R.id.tv_likeTotal).setSelected("1".equals(bean.likeFlag));
                helper.getView(R.id.tv_likeTotal).setOnClickListener(v -> {
                    // Nested replies send their own reviewId and replyId, so the like goes to the
                    // nested reply rather than its parent.
                    viewModel.addLikeReview(HotDetailActivity.this, bean.reviewId, bean.replyId);
                });
            }
        };
        adapter.bindToRecyclerView(rvUserReplyList);
    }

    private void showReplyDialog() {
        if (mInfo == null) {
            return;
        }
        // The sheet is opened for the loaded review's id and author nickname.
        ReplySheetDialogFragment replySheetDialogFragment = ReplySheetDialogFragment.newInstance(false, mInfo.nickName, mInfo.reviewId, "", "");
        replySheetDialogFragment.setOnItemClickListener(() -> {
            //回复成功后，刷新数据
            initData();

            //回复成功后，通知刷新列表
            EventBus.getDefault().post(new HotTabRefreshEvent());
        });
        replySheetDialogFragment.show(getSupportFragmentManager(), "ReplySheetDialogFragment");
    }

    /**
     * Returns true when a user is logged in. Otherwise it shows the app's login prompt and returns
     * false, so each caller can simply return.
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
