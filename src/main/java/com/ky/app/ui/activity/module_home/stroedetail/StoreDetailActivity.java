/*
 * Shows one shop's detail screen: info header, image banner, a coupon strip, service categories
 * with their service list, and review categories with their review list. start passes the shop id,
 * prepareData reads it, initView builds the adapters and banner, initEvent wires LiveData
 * observers and click handlers, and initData fires the first queries. The two dictionary responses
 * set the tab rows and then request the list for their first entry. The last shop-info response is
 * cached and read by the coupon, phone, map and customer-service actions, while two index fields
 * track which tab in each row is highlighted.
 */
package com.ky.app.ui.activity.module_home.stroedetail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseVmActivity;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.App;
import com.ky.app.R;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.bean.QryShareInfoBean;
import com.ky.app.bean.QryShopInfoBean;
import com.ky.app.bean.QryShopReviewListBean;
import com.ky.app.bean.QryShopServListBean;
import com.ky.app.databinding.ActivityStoreDetailBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.module_home.projectdetial.ProjectDetailActivity;
import com.ky.app.ui.dialogfragment.bottomsheet.couponsheetdialog.CouponSheetDialogFragment;
import com.ky.app.ui.dialogfragment.bottomsheet.sharesheetdialog.ShareDialogFragment;
import com.ky.app.ui.fragment.Hot.HotImageAdapter;
import com.ky.app.utils.GlideApplyUtil;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.utils.RecyclerViewUtil;
import com.ky.app.utils.RongyunIMSdk;
import com.ky.app.utils.ThirdMapUtil;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailActivity extends BaseVmActivity<ActivityStoreDetailBinding, StoreDetailViewModel> {
    /**
     * Shop id read from the "shopId" extra in prepareData and sent with every view-model query on
     * this screen.
     */
    private String mShopId;
    private BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder> mProjectTitleAdapter;
    /**
     * Position of the highlighted service-category tab; it starts at 0 to match updateDictList,
     * which requests the services of the first category.
     */
    private int mCurrTitle = 0;
    /**
     * Position of the highlighted review-category tab; it starts at 0 to match
     * updateReviewTypeDictList, which requests the reviews of the first category.
     */
    private int mCurrCommentTitle = 0;
    private BaseQuickAdapter<QryShopServListBean.ServListBean, BaseViewHolder> mProjectListAdapter;
    private BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder> mCommentTitleAdapter;
    private BaseQuickAdapter<QryShopReviewListBean.ReviewListBean, BaseViewHolder> mCommentListAdapter;
    /**
     * Latest shop info from updateShopInfo, null until the first response; the coupon, phone, map
     * and customer-service handlers return early or show a toast while it is null.
     */
    private QryShopInfoBean mQryShopInfoBean;
    /**
     * Coupon dialog kept for reuse between opens; it is set back to null after a successful claim
     * so the next open rebuilds it from the refreshed voucher list.
     */
    private CouponSheetDialogFragment mCouponListDilaog;

    /**
     * 商店详情
     * @param activity
     * @param shopId 门店ID
     */
    public static void start(FragmentActivity activity, String shopId) {
        // Explicit intent whose "shopId" extra is read back by prepareData.
        Intent intent = new Intent(activity, StoreDetailActivity.class);
        intent.putExtra("shopId", shopId);
        activity.startActivity(intent);
    }
    /**
     * requestWindowFeature throws once content has been added, so both window calls must run
     * before super.onCreate, where the layout is set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //lay out the Activity behind the status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void prepareData(Intent intent) {
        mShopId = intent.getStringExtra("shopId");
    }

    @Override
    public void initView() {
        // FLAG_LAYOUT_NO_LIMITS lets content draw behind the status bar, so this view is sized to
        // the status bar height to keep the header below it.
        KYAppUtil.setStatusBarHeight2View(mBinding.statusBarHeightView);
        hideTitleBar();
        // The four list adapters created here are null-checked in the update methods, which skip
        // setNewData when an adapter does not exist yet.
        initProjectTitleRv();
        initProjectListRv();
        initCommentTitleRv();
        initCommentListRv();
        initBannerAd();
    }

    @Override
    public void initEvent() {

        // Each LiveData feed is routed to one update method; share info opens the share sheet as
        // soon as it arrives.
        viewModel.mQryShareInfo.observe(this, info->{
            showShareDialog(info);
        });

        viewModel.mQryShopInfo.observe(this, shopInfo -> {
            updateShopInfo(shopInfo);
        });
        viewModel.mQryDictList.observe(this, dictListBean -> {
            updateDictList(dictListBean);
        });

        viewModel.mQryShopServList.observe(this, servListBean -> {
            updateServList(servListBean);
        });
        viewModel.mReviewTypeQryDictList.observe(this, quaryDictListBean -> {
            updateReviewTypeDictList(quaryDictListBean);
        });
        viewModel.mQryShopReviewList.observe(this, shopReviewListBean -> {
            updateReviewList(shopReviewListBean);
        });
        // A successful collect call flips the local selected state of the icon rather than
        // fetching shop info again.
        viewModel.mAddCollShop.observe(this, aVoid -> {
            mBinding.ivCollect.setSelected(!mBinding.ivCollect.isSelected());
        });

        // After a coupon is claimed the dialog is dismissed, and any exception from dismiss is
        // printed and ignored. The field is then cleared and shop info queried again, so the
        // coupon strip and the next dialog show the updated vouchers.
        viewModel.mAddVouch.observe(this, aVoid -> {
            ToastUtils.showShort(getString(R.string.ky_get_success));
            if(mCouponListDilaog != null){
                try {
                    mCouponListDilaog.dismiss();
                    mCouponListDilaog = null;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            ///获取成功刷新商店信息
            viewModel.qryShopInfo(StoreDetailActivity.this, mShopId);
        });

        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        mBinding.flCollect.setOnClickListener(view -> {
            viewModel.addCollShop(StoreDetailActivity.this, mShopId);
        });

        //分享
        mBinding.flShare.setOnClickListener(view ->{
            // Only requests share data; the sheet opens later, from the mQryShareInfo observer.
            viewModel.qryShareInfo(this, mShopId);
        });

        mBinding.llCoupon.setOnClickListener(view -> {
            showCouponListDialog();
        });
        //客服
        mBinding.llServ.setOnClickListener(view -> {
            // Chat needs a loaded shop with a non-empty customer-service user id; otherwise a
            // toast is shown and nothing opens.
            if (mQryShopInfoBean == null || TextUtils.isEmpty(mQryShopInfoBean.shopServUserId)) {
                ToastUtils.showShort(getString(R.string.ky_no_serv));
                return;
            }
            RongyunIMSdk.startSingeConversation(StoreDetailActivity.this, mQryShopInfoBean.shopServUserId, null);
        });
        mBinding.llPhone.setOnClickListener(view -> {
            startCallPhone();
        });
        mBinding.rlAddress.setOnClickListener(view -> {
            openLocalMap();
        });
    }

    private void showShareDialog(QryShareInfoBean infoBean) {
        // The sheet is filled from the share response's title, description, link and image fields.
        ShareDialogFragment shareSheetDialogFragment = ShareDialogFragment.newInstance(infoBean.title, infoBean.shareDesc, infoBean.shareUrl, infoBean.shareImg);
        shareSheetDialogFragment.setDialogCallback(channel -> {
        });
        shareSheetDialogFragment.show(getSupportFragmentManager(),"ShareSheetDialogFragment");
    }

    @Override
    public void initData() {
        // Shop info and both dictionaries are requested together; the dictionary responses then
        // trigger the service and review list queries.
        viewModel.qryShopInfo(this, mShopId);
        viewModel.qryDictList(this, "shop_serv_type");
        viewModel.qryDictList(this, "review_type");
    }

    /**
     * Does nothing until shop info has loaded. An existing dialog is shown again as is, otherwise
     * a new one is built from the cached voucher list.
     */
    private void showCouponListDialog()  {
        if (mQryShopInfoBean == null) {
            return;
        }
        if(mCouponListDilaog != null){
            mCouponListDilaog.show(getSupportFragmentManager(),"CouponSheetDialogFragment");
            return;
        }
        mCouponListDilaog = CouponSheetDialogFragment.newInstance(mQryShopInfoBean.vouchList);
        //优惠券操作
        mCouponListDilaog.setOnItemClickListener(vouchListBean -> {
            // Claiming needs a logged-in user; otherwise the app's login prompt is shown and no
            // request is sent.
            if(!AppCacheManager.getInstance().isLogin()){
                App.getInstance().loginTipDialog();
                return;
            }
            viewModel.addVouch(StoreDetailActivity.this, mShopId, vouchListBean.shopVoucId, vouchListBean.voucId);
        });
        mCouponListDilaog.show(getSupportFragmentManager(), "CouponSheetDialogFragment");
    }
    private void updateShopInfo(QryShopInfoBean shopInfo) {
        // Cached before the views are filled so the action handlers can read the newest data.
        mQryShopInfoBean = shopInfo;
        //门店信息
        mBinding.tvShopName.setText(shopInfo.shopName);
        mBinding.tvShopScore.setText(shopInfo.shopScore);
        mBinding.tvServTypeName.setText(shopInfo.servTypeName);
        mBinding.tvShopTime.setText(shopInfo.shopTime);
        mBinding.tvShopAddress.setText(shopInfo.shopAddress);
        //距离
        String distanceStr = getString(R.string.ky_store_detail_distance_str);
        // Label and distance are joined with no separator: label "A" and shopDistance "3km" give
        // "A3km".
        mBinding.tvShopDistance.setText(String.format("%s%s", distanceStr, shopInfo.shopDistance));
        //收藏
        mBinding.ivCollect.setSelected("1".equals(shopInfo.isCollect));
        //优惠券列表
        if (shopInfo.vouchList == null || shopInfo.vouchList.size() == 0) {
            //隐藏整个优惠券
            mBinding.llCoupon.setVisibility(View.GONE);
        } else {
            //显示整个优惠券
            mBinding.llCoupon.setVisibility(View.VISIBLE);
            //置顶1个
            List<QryShopInfoBean.VouchListBean> headers = new ArrayList<>(shopInfo.vouchList.subList(0, 1));
            initRvVouchList(headers);
        }

        //评论数
        mBinding.tvReviewTotal.setText(String.format("%s（%s）", getString(R.string.ky_store_detail_user_remark), shopInfo.reviewTotal));
        //banner
        mBinding.banner.setDatas(shopInfo.shopPicList);
    }

    private void updateDictList(QryDictListBean quaryDictListBean) {
        // Tabs are replaced first, then services for the first category are requested; datalist
        // must be non-null and non-empty, since get(0) would throw otherwise.
        if (mProjectTitleAdapter != null) {
            mProjectTitleAdapter.setNewData(quaryDictListBean.datalist);
        }
        viewModel.qryShopServList(this, mShopId, quaryDictListBean.datalist.get(0).dictValue);
    }

    private void updateServList(QryShopServListBean shopServListBean) {
        if (mProjectListAdapter != null) {
            mProjectListAdapter.setNewData(shopServListBean.servList);
        }
    }

    /**
     * Same flow as updateDictList for review categories: fill the tabs, then request reviews of
     * the first entry, which needs at least one entry.
     */
    private void updateReviewTypeDictList(QryDictListBean quaryDictListBean) {
        if (mCommentTitleAdapter != null) {
            mCommentTitleAdapter.setNewData(quaryDictListBean.datalist);
        }
        viewModel.qryShopReviewList(this, mShopId, quaryDictListBean.datalist.get(0).dictValue);
    }

    private void updateReviewList(QryShopReviewListBean shopServListBean) {
        if (mCommentListAdapter != null) {
            mCommentListAdapter.setNewData(shopServListBean.reviewList);
        }
    }

    private void initRvVouchList(List<QryShopInfoBean.VouchListBean> vouchList) {
        // A new adapter is built and bound each time shop info arrives, replacing the previous one
        // on rvVouchList.
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<QryShopInfoBean.VouchListBean, BaseViewHolder>(R.layout.item_store_detail_vouch_list, vouchList) {
            @Override
            protected void convert(BaseViewHolder helper, QryShopInfoBean.VouchListBean item) {
                helper.setText(R.id.tv_name, item.vouchName);
            }
        };
        baseQuickAdapter.bindToRecyclerView(mBinding.rvVouchList);
        // The touch listener turns a finger-up into a click on the coupon row, so tapping the
        // voucher strip opens the dialog too. Returning false leaves the event to the
        // RecyclerView's own handling.
        mBinding.rvVouchList.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                //模拟点击
                mBinding.llCoupon.performClick();
            }
            return false;
        });
    }

    private void initProjectTitleRv() {
        mProjectTitleAdapter = new BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder>(R.layout.item_store_detail_list_title, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryDictListBean.DatalistBean item) {
                // A tab is drawn as selected when its adapter position equals mCurrTitle: dark
                // 18sp text with the indicator visible. Other tabs get grey 14sp text with the
                // indicator invisible, which keeps its space.
                boolean isSelect = mCurrTitle == helper.getAbsoluteAdapterPosition();
                TextView tvName = helper.getView(R.id.tv_name);
                View indicator = helper.getView(R.id.indicator);

                tvName.setText(item.dictLabel);
                if (isSelect) {
                    tvName.setTextColor(Color.parseColor("#1a1a1a"));
                    tvName.setTextSize(18);
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    tvName.setTextColor(Color.parseColor("#666666"));
                    tvName.setTextSize(14);
                    indicator.setVisibility(View.INVISIBLE);
                }
            }
        };
        mProjectTitleAdapter.bindToRecyclerView(mBinding.rvProjectTitle);
        // A tap stores the new position and rebinds every tab so the old one loses its highlight,
        // then requests services for the tapped category's dictValue.
        mProjectTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryDictListBean.DatalistBean item = mProjectTitleAdapter.getItem(position);
            mCurrTitle = position;
            mProjectTitleAdapter.notifyDataSetChanged();

            viewModel.qryShopServList(StoreDetailActivity.this, mShopId, item.dictValue);
        });
    }
    private void initProjectListRv() {
        RecyclerViewUtil.noScrollVertically(mBinding.rvProjectList);
        mProjectListAdapter = new BaseQuickAdapter<QryShopServListBean.ServListBean, BaseViewHolder>(R.layout.item_store_detail_list, null) {

            @Override
            protected void convert(BaseViewHolder helper, QryShopServListBean.ServListBean item) {

                // Sale price goes through formatAmount with a "$" symbol, while the mark price is
                // just "$" plus the raw string. The type name gets a leading middle dot so it
                // reads after the duration.
                helper.setText(R.id.tv_servName, item.servName)
                        .setText(R.id.tv_servTimeNum, item.servTimeNum)
                        .setText(R.id.tv_servTypeName, "·" + item.servTypeName)
                        .setText(R.id.tv_servPrice, KYAppUtil.formatAmount(item.servPrice, "$", false))
                        .setText(R.id.tv_servMarkPrice, "$" + item.servMarkPrice)
                ;
                KYAppUtil.setTextViewMidLine((TextView) helper.getView(R.id.tv_servMarkPrice));

                // Service icon is loaded with 4 as the corner argument to loadImageCorner.
                ImageLoadUtil.loadImageCorner(StoreDetailActivity.this, item.servIcon, 4, (ImageView) helper.getView(R.id.iv_image));
            }
        };
        mProjectListAdapter.bindToRecyclerView(mBinding.rvProjectList);
        // Opens the service detail with the shop id and the tapped service's servId and priceType.
        mProjectListAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryShopServListBean.ServListBean item = mProjectListAdapter.getItem(position);
            ProjectDetailActivity.start(this, mShopId, item.servId, item.priceType);
        });
    }

    private void initCommentTitleRv() {
        mCommentTitleAdapter = new BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder>(R.layout.item_store_detail_comment_title, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryDictListBean.DatalistBean item) {
                // Selection works as in the service tabs, compared against mCurrCommentTitle
                // instead.
                boolean isSelect = mCurrCommentTitle == helper.getAbsoluteAdapterPosition();
                ShapeTextView tvTitle = helper.getView(R.id.tv_title);
                selectCommentTitleTab(tvTitle, isSelect);
                tvTitle.setText(item.dictLabel);
            }

            // Selected tabs get white text on a dark fill, others grey text on a light grey fill;
            // the fill is rebuilt into the background on every bind, so recycled views do not keep
            // a stale colour.
            private void selectCommentTitleTab(ShapeTextView tvTitle, boolean isSelect) {
                if (isSelect) {
                    tvTitle.setTextColor(Color.parseColor("#ffffff"));
                    tvTitle.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#1A1A1A"))
                            .intoBackground();
                } else {
                    tvTitle.setTextColor(Color.parseColor("#666666"));
                    tvTitle.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#F6F6F6"))
                            .intoBackground();
                }
            }
        };
        mCommentTitleAdapter.bindToRecyclerView(mBinding.rvCommentTitle);
        // A tap stores the new position, rebinds every tab, then requests reviews for the tapped
        // category's dictValue.
        mCommentTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrCommentTitle = position;
            mCommentTitleAdapter.notifyDataSetChanged();

            QryDictListBean.DatalistBean item = mCommentTitleAdapter.getItem(position);
            viewModel.qryShopReviewList(StoreDetailActivity.this, mShopId, item.dictValue);
        });
    }

    private void initCommentListRv() {
        RecyclerViewUtil.noScrollVertically(mBinding.rvCommentList);
        mCommentListAdapter = new BaseQuickAdapter<QryShopReviewListBean.ReviewListBean, BaseViewHolder>(R.layout.item_store_detail_comment_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryShopReviewListBean.ReviewListBean item) {
                helper.setText(R.id.tv_userName, item.nickName)
                        .setText(R.id.tv_reviewTime, item.reviewTime)
                        .setText(R.id.tv_servName, item.servName)
                        .setText(R.id.tv_reviewContent, item.reviewContent)
                        .setText(R.id.tv_like, item.likeTotal);
                ScaleRatingBar srbUserScore = (ScaleRatingBar) helper.getView(R.id.srb_userScore);
                // userScore must be a numeric string: parseFloat throws on null or non-numeric
                // text, so "4.5" works but "" does not.
                srbUserScore.setRating(Float.parseFloat(item.userScore));

                // Avatar is circle-cropped and falls back to the default portrait if loading
                // fails.
                Glide.with(StoreDetailActivity.this)
                        .load(item.avatar)
                        .apply(GlideApplyUtil.getCircleCrop())
                        .error(R.mipmap.ky_default_portrait)
                        .into((ImageView) helper.getView(R.id.iv_image));

                TextView tvLike = (TextView) helper.getView(R.id.tv_like);
                // Like state is selected only when likeFlag is "1".
                tvLike.setSelected("1".equals(item.likeFlag));
                tvLike.setOnClickListener(view -> {
                    // The like TextView itself is passed to addLikeReview together with the review
                    // id and an empty string.
                    viewModel.addLikeReview(StoreDetailActivity.this, item.reviewId, "", tvLike);
                });

                //图片
                boolean hasImg = item.reviewPicList != null && !item.reviewPicList.isEmpty();
                RecyclerView rvReviewPicList = (RecyclerView) helper.getView(R.id.rv_reviewPicList);
                rvReviewPicList.setVisibility(hasImg ? View.VISIBLE : View.GONE);
                if (hasImg) {

                    // Twice 12dp in pixels; on a density-3 screen dp2px(12) is 36, giving 72.
                    int imgSpanSize = SizeUtils.dp2px(12) * 2;
                    HotImageAdapter imageListAdapter = new HotImageAdapter(item.reviewPicList, imgSpanSize);
                    imageListAdapter.bindToRecyclerView(rvReviewPicList);
                    // Tapping a picture opens the adapter's preview at that position.
                    imageListAdapter.setOnItemClickListener((adapter, view, awsomPosition) -> {
                        imageListAdapter.openPreview(StoreDetailActivity.this, awsomPosition);
                    });
                }

            }
        };
        mCommentListAdapter.bindToRecyclerView(mBinding.rvCommentList);
        // Empty view shown by the adapter while the review list has no rows.
        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(this));
        mCommentListAdapter.setEmptyView(emptyViewBinding.getRoot());
        mCommentListAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    private void initBannerAd() {
        int screenWidth = ScreenUtils.getScreenWidth();
        // Banner height is 9/16 of screen width; a 1080px width gives (int) 607.5 = 607.
        int screenHight = (int) (screenWidth * (9f / 16f));

        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<String>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each image is requested at screen size and center-cropped to fill the 16:9 slot.
                Glide.with(StoreDetailActivity.this)
                        .load(data)
                        .override(screenWidth, screenHight)
                        .centerCrop()
                        .into(holder.imageView);
            }
        };
        // The lifecycle observer ties the banner to this activity's lifecycle; the indicator draws
        // one circle per image.
        mBinding.banner.setAdapter(bannerImageAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener(new OnBannerListener<String>() {
                    @Override
                    public void OnBannerClick(String data, int position) {

                    }
                });
    }

    private void startCallPhone() {
        if (mQryShopInfoBean == null) {
            return;
        }
        Intent intent = new Intent();
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        intent.setAction(Intent.ACTION_DIAL);
        // Number is appended after "tel:" unchanged, so a null shopPhone becomes the text
        // "tel:null".
        Uri data = Uri.parse("tel:" + mQryShopInfoBean.shopPhone);
        intent.setData(data);
        startActivity(intent);
    }

    private void openLocalMap() {
        if (mQryShopInfoBean == null) {
            return;
        }
        // Map choice is handed to ThirdMapUtil with the shop's coordinates and name.
        ThirdMapUtil.openLocalMapWithDialog(this, mQryShopInfoBean.lat, mQryShopInfoBean.lng, mQryShopInfoBean.shopName);
    }

}
