/*
 * Shows the detail page for one service. It reads the shop id, service id and optional price type
 * from the launching intent and asks the view model to fetch that service by id. Each response
 * pushed through the view model's LiveData is rendered by updateUI into a banner, price and name
 * fields, nested lists of service items and purchase notes, and a staff list with per-employee
 * comment lists. Two tab rows select either the picture-detail or the buy-note section. Tapping a
 * tab restyles the tabs and scrolls there, while scrolling re-derives the highlighted tab and
 * shows the floating tab bar once the page passes the in-page tab row. Buying requires login and
 * passes the three ids on to the order-confirm screen.
 */
package com.ky.app.ui.activity.module_home.projectdetial;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.App;
import com.ky.app.R;
import com.ky.app.bean.QryServInfoBean;
import com.ky.app.databinding.ActivityProjectDetailBinding;
import com.ky.app.ui.activity.module_home.orderconfirm.OrderConfirmActivity;
import com.ky.app.ui.dialogfragment.bottomsheet.stafflikesheetdialog.StaffLikeSheetDialogFragment;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class ProjectDetailActivity extends BaseVmActivity<ActivityProjectDetailBinding, ProjectDetailViewModel> implements NestedScrollView.OnScrollChangeListener {

    /**
     * Launches without a price type, so mPriceType stays null and buy() forwards null to the order
     * screen.
     */
    public static void start(FragmentActivity activity, String shopId, String servId) {
        Intent intent = new Intent(activity, ProjectDetailActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("servId", servId);
        activity.startActivity(intent);
    }

    /**
     * Same launch, also carrying a price type that is only forwarded unchanged to
     * OrderConfirmActivity on purchase.
     */
    public static void start(FragmentActivity activity, String shopId, String servId, String priceType) {
        Intent intent = new Intent(activity, ProjectDetailActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("servId", servId);
        intent.putExtra("priceType", priceType);
        activity.startActivity(intent);
    }

    /**
     * Filled in prepareData; mServId keys every fetch, and all three ids are handed to the order
     * screen on purchase.
     */
    private String mShopId;
    private String mServId;
    private String mPriceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content is added to the window, so
        // these run ahead of super.onCreate; the no-limits flag lets content draw under the status
        // bar, which is why initView sizes two spacer views to its height.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void prepareData(Intent intent) {
        mShopId = intent.getStringExtra("shopId");
        mServId = intent.getStringExtra("servId");
        mPriceType = intent.getStringExtra("priceType");
    }

    @Override
    public void initView() {
        // With the no-limits window flag, these spacers take the status bar height so the content
        // below them is not drawn under it.
        KYAppUtil.setStatusBarHeight2View(mBinding.stateViewHeight);
        KYAppUtil.setStatusBarHeight2View(mBinding.statusBarHeightView);
        hideTitleBar();

        // The staff adapter is built once here with no data; updateUI only swaps its data on each
        // response.
        initStaffRv();
        initBannerAd();
    }

    @Override
    public void initEvent() {
        // Every successful fetch re-renders through updateUI, including the re-fetch triggered
        // after a like in the staff sheet.
        viewModel.mQryServInfo.observe(this, this::updateUI);
        mBinding.ivBack.setOnClickListener(v->finish());
        mBinding.tvBuy.setOnClickListener(v-> buy());
        // Tab taps use the one-argument overload, which restyles the tabs and also scrolls to the
        // chosen section.
        mBinding.tvPicDetail.setOnClickListener(v-> setPicDetailOrBuyUI(true));
        mBinding.tvBuyNote.setOnClickListener(v-> setPicDetailOrBuyUI(false));
        mBinding.tvPicDetail2.setOnClickListener(v-> setPicDetailOrBuyUI(true));
        mBinding.tvBuyNote2.setOnClickListener(v-> setPicDetailOrBuyUI(false));
        mBinding.scrollView.setOnScrollChangeListener(this);
    }

    private void buy() {
        // A logged-out user only gets the login prompt and stays on this page.
        if (!AppCacheManager.getInstance().isLogin()){
            App.getInstance().loginTipDialog();
            return;
        }
        OrderConfirmActivity.start(this, mShopId, mServId, mPriceType);
    }

    @Override
    public void initData() {
        // Also called again from the staff like sheet's callback, re-fetching the whole service so
        // counts refresh.
        viewModel.qryServInfo(this, mServId);
    }

    private BaseQuickAdapter<QryServInfoBean.EmpListBean, BaseViewHolder> mStaffAdapter;


    /**
     * The typefaces and dp10 are built once and reused on every scroll callback; dp10 is the gap
     * kept between the tab bar and a section's top.
     */
    private final Typeface boldType = Typeface.create(Typeface.DEFAULT, Typeface.BOLD); // Bold
    private final Typeface normalType = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL); // Normal

    private int dp10 = SizeUtils.dp2px(10);

    /**
     * Runs on every scroll step. It picks the highlighted tab from the buy-note section's
     * position, without scrolling, and toggles the floating tab bar.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int screenHeight = ScreenUtils.getScreenHeight();
        int statusBarHeight = BarUtils.getStatusBarHeight();

        int top = mBinding.llButNotePart.getTop(); //置顶距离
        int height = mBinding.llXuanting.getHeight(); // 选项卡高度
        System.out.println("top: " + top + "  height: " + height+ "  scrollY: " + scrollY  );
        // Example: top 1200, tab height 120 and dp10 30 give 1200 - scrollY <= 150, so the
        // buy-note tab is highlighted once scrollY reaches 1050; canScroll is false so this
        // callback does not move the page itself.
        if (top - scrollY <= height + dp10){
            setPicDetailOrBuyUI(false, false);
        }else {
            setPicDetailOrBuyUI(true, false);
        }

        //顶部吸附
        int xiDingTop = mBinding.llPicBuyPart.getTop() - statusBarHeight;

        // INVISIBLE rather than GONE keeps the floating bar measured, so the getHeight reads here
        // and in setPicDetailOrBuyUI stay non-zero while it is hidden.
        if (xiDingTop >= scrollY){
            //如果是吸顶之前那么就隐藏顶部选项卡
            mBinding.llXuanting.setVisibility(View.INVISIBLE);
        }else{
            //滑动到底部吸顶之后显示
            mBinding.llXuanting.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called for each response. empList is dereferenced with no null check, so the response must
     * carry a list, possibly empty; the item and buy-note lists get fresh adapters on every call.
     */
    private void updateUI(QryServInfoBean mQryServInfo) {
        List<String> bannerList = KYAppUtil.splitComma(mQryServInfo.servImg);
        mBinding.banner.setDatas(bannerList);

        // Example: servPrice "25" shows as "$25"; an empty price still shows "$" but hides the
        // book-time row below.
        mBinding.tvServPrice.setText(String.format("$%s", mQryServInfo.servPrice));
        mBinding.llBookTime.setVisibility(TextUtils.isEmpty(mQryServInfo.servPrice) ? View.GONE :  View.VISIBLE);

        mBinding.tvServName.setText(mQryServInfo.servName);
        mBinding.tvServTime.setText(mQryServInfo.servTime);
        mBinding.tvServMarkPrice.setText(mQryServInfo.servMarkPrice);

        initServRv(mQryServInfo.servItemList);
        KYAppUtil.setWebView(mBinding.webServContent, mQryServInfo.servContent);
        initServBuyRv(mQryServInfo.servBuyList);
        // Example: three employees show the label followed by "（3）" in full-width parentheses.
        mBinding.tvEmpCnt.setText(String.format("%s（%s）", getString(R.string.ky_project_detail_emp) ,mQryServInfo.empList.size()));

        // mStaffAdapter is assigned in initView; this check only matters if a response arrives
        // before that.
        if (mStaffAdapter != null){
            mStaffAdapter.setNewData(mQryServInfo.empList);
        }

        mBinding.llEmpItem.setVisibility(mQryServInfo.empList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void initServBuyRv(List<QryServInfoBean.ServBuyListBean> servBuyList) {
        mBinding.rvServBuyList.setAdapter(new BaseQuickAdapter<QryServInfoBean.ServBuyListBean, BaseViewHolder>(R.layout.item_project_detail_serv_buy_list, servBuyList) {
            @Override
            protected void convert(BaseViewHolder helper, QryServInfoBean.ServBuyListBean item) {
                // Despite the name, this is true for every row except the first, and that flag
                // drives the separator's visibility.
                boolean last = helper.getAbsoluteAdapterPosition() != 0;
                helper.setText(R.id.tv_title, item.servBuyName).setGone(R.id.line, last);
                setItemIcon(helper, item);
                // Each buy-note row gets its own nested adapter for its content strings.
                initServBuyItemContentRv(helper.getView(R.id.rv_servItemContentList), item.contentList);
            }

            private void setItemIcon(BaseViewHolder helper, QryServInfoBean.ServBuyListBean item) {
                // Rows are recycled, so the icon is made visible first; otherwise a row hidden by
                // an unknown type would stay hidden when rebound.
                helper.setVisible(R.id.iv_icon, true);
                // Types "1" to "5" each pick a fixed icon; any other value, including null, hides
                // the icon.
                if ("1".equals(item.buyNameType)) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ky_project_ic_time);
                } else if ("2".equals(item.buyNameType)) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ky_project_ic_calendar);
                } else if ("3".equals(item.buyNameType)) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ky_project_ic_user_line);
                } else if ("4".equals(item.buyNameType)) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ky_project_ic_b_case);
                } else if ("5".equals(item.buyNameType)) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ky_project_ic_warning_o);
                }else {
                    helper.setVisible(R.id.iv_icon, false);
                }

            }
        });
    }

    /**
     * One text row per content string of a buy-note entry.
     */
    private void initServBuyItemContentRv(RecyclerView rv, List<String> contentList) {
        rv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_project_detail_serv_buy_item_list, contentList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
            }
        });
    }

    private void initServRv(List<QryServInfoBean.ServItemListBean> servItemList) {
        mBinding.rvServItemList.setAdapter(new BaseQuickAdapter<QryServInfoBean.ServItemListBean, BaseViewHolder>(R.layout.item_project_detail_serv_item_list, servItemList) {
            @Override
            protected void convert(BaseViewHolder helper, QryServInfoBean.ServItemListBean item) {
                helper.setText(R.id.tv_servItemName, item.servItemName)
                        .setText(R.id.tv_servItemTime, item.servItemTime);

                // Each item's description is rendered as web content, the same way updateUI
                // renders servContent.
                KYAppUtil.setWebView(helper.getView(R.id.web_servItemDesc), item.servItemDesc);
            }
        });
    }

    private void initStaffRv() {
        // Starts with null data and is filled by setNewData in updateUI.
        mStaffAdapter = new BaseQuickAdapter<QryServInfoBean.EmpListBean, BaseViewHolder>(R.layout.item_project_detail_staff_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryServInfoBean.EmpListBean item) {
                helper.setText(R.id.tv_empName, item.empName)
                        .setText(R.id.tv_likeCnt, getString(R.string.ky_project_detail_like) + item.likeCnt)
                        .setText(R.id.tv_servCnt, getString(R.string.ky_project_detail_serv) + item.servCnt + getString(R.string.ky_project_detail_ci));

                initCommentListRv(helper.getView(R.id.rv_commentList), item.commentList);
                ImageLoadUtil.loadImageCircleCrop(ProjectDetailActivity.this, item.empImg, helper.getView(R.id.iv_image));

                // The listener is set on every bind so it captures the currently bound employee;
                // the sheet's item callback re-runs initData to refresh the page.
                helper.getView(R.id.tv_like).setOnClickListener(v -> {
                    StaffLikeSheetDialogFragment dialogFragment = StaffLikeSheetDialogFragment.newInstance(item.empId, item.commentList);
                    dialogFragment.setOnItemClickListener(()-> initData());
                    dialogFragment.show(getSupportFragmentManager(), "StaffLikeSheetDialogFragment");
                });

            }
        };

        // bindToRecyclerView also installs this adapter on rvStaff, so no separate setAdapter is
        // needed.
        mStaffAdapter.bindToRecyclerView(mBinding.rvStaff);
        mStaffAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    /**
     * Each comment row shows its name and its like count followed by a suffix string.
     */
    private void initCommentListRv(RecyclerView rv, List<QryServInfoBean.EmpListBean.CommentListBean> commentList) {
        rv.setAdapter(new BaseQuickAdapter<QryServInfoBean.EmpListBean.CommentListBean, BaseViewHolder>(R.layout.item_project_detail_emp_comment_list, commentList) {
            @Override
            protected void convert(BaseViewHolder helper, QryServInfoBean.EmpListBean.CommentListBean item) {
                helper.setText(R.id.tv_empComItemName, item.empComItemName)
                        .setText(R.id.tv_likeCnt,item.likeCnt + getString(R.string.ky_project_detail_like_num)
                        );
            }
        });
    }

    /**
     * Tap path: restyles the tabs and always scrolls to the chosen section.
     */
    private void setPicDetailOrBuyUI(boolean isPicDetail) {
        setPicDetailOrBuyUI(isPicDetail, true);
    }

    /**
     * Highlights one tab (bold, 18sp, dark, underline shown) and dims the other (normal, 14sp,
     * grey, underline gone). Only the floating bar's views are restyled. height is the floating
     * bar's height and is 0 before it has been laid out.
     */
    private void setPicDetailOrBuyUI(boolean isPicDetail, boolean canScroll) {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        int height = mBinding.llXuanting.getHeight(); // 选项卡高度

        if (isPicDetail){
            mBinding.tvPicDetail2.setTypeface(boldType);
            mBinding.tvPicDetail2.setTextColor(Color.parseColor("#FF1A1A1A"));
            mBinding.tvPicDetail2.setTextSize(18);
            mBinding.tvPicDetailLine2.setVisibility(View.VISIBLE);

            mBinding.tvBuyNote2.setTypeface(normalType);
            mBinding.tvBuyNote2.setTextColor(Color.parseColor("#FF666666"));
            mBinding.tvBuyNote2.setTextSize(14);
            mBinding.tvBuyNoteLine2.setVisibility(View.GONE);

            if (canScroll) {
                // Example: section top 800, tab height 120 and dp10 30 give scrollTo(0, 650); the
                // resulting scroll callback then re-derives the highlight from the new position.
                mBinding.scrollView.scrollTo(0, mBinding.llPicPicturePart.getTop() - height - dp10);
            }
        }else {
            mBinding.tvBuyNote2.setTypeface(boldType);
            mBinding.tvBuyNoteLine2.setVisibility(View.VISIBLE);
            mBinding.tvBuyNote2.setTextColor(Color.parseColor("#FF1A1A1A"));
            mBinding.tvBuyNote2.setTextSize(18);

            mBinding.tvPicDetail2.setTypeface(normalType);
            mBinding.tvPicDetail2.setTextColor(Color.parseColor("#FF666666"));
            mBinding.tvPicDetail2.setTextSize(14);
            mBinding.tvPicDetailLine2.setVisibility(View.GONE);

            if (canScroll) {
                mBinding.scrollView.scrollTo(0, mBinding.llButNotePart.getTop() - height - dp10);
            }
        }
    }

    private void initBannerAd() {
        // Starts with no data; updateUI supplies the image URLs split from servImg through
        // setDatas, and each URL is loaded into its holder's image view.
        BannerImageAdapter swBannerImage = new BannerImageAdapter<String>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageLoadUtil.loadImage(ProjectDetailActivity.this , data, holder.imageView);
            }
        };
        // The lifecycle observer ties the banner to this activity's lifecycle; the circle
        // indicator marks the current page.
        mBinding.banner.setAdapter(swBannerImage)
                .addBannerLifecycleObserver(this) //添加生命周期观察者
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener(new OnBannerListener<String>() {
                    @Override
                    public void OnBannerClick(String data, int position) {
                    }
                });
    }
}
