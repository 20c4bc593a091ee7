/*
 * Shows the processing history of one feedback entry. The entry id arrives as the "adviceId"
 * intent extra, the view model fetches its details, and each record in the returned data list
 * becomes a timeline row. A row's status string decides its status text colour, the stroke colour
 * of its dot, and which of the time, content and type views are shown. A row with a non-empty
 * imgUrls string gets a nested image list, and tapping an image opens a full-screen preview of
 * that row's images, starting at the tapped one.
 */
package com.ky.app.ui.activity.module_mine.feedbackdetail;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmActivity;
import com.hjq.shape.view.ShapeView;
import com.ky.app.R;
import com.ky.app.bean.QryAdviceInfoBean;
import com.ky.app.databinding.ActivityFeedbackDetailBinding;
import com.ky.app.imageload.GlideEngine;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackDetailActivity extends BaseVmActivity<ActivityFeedbackDetailBinding, FeedbackDetailViewModel> {

    /**
     * Read from the intent in prepareData and sent as the query key in initData; it is null if the
     * extra was not supplied.
     */
    private String mAdviceId;
    /**
     * Created in initRv and refilled with each new result; convert also reads its data size to
     * find the last row.
     */
    private BaseQuickAdapter<QryAdviceInfoBean.DataListBean, BaseViewHolder> mAdapter;

    /**
     * The id travels under the "adviceId" key, which prepareData reads back.
     */
    public static void start(FragmentActivity activity, String adviceId){
        Intent intent = new Intent(activity, FeedbackDetailActivity.class);
        intent.putExtra("adviceId", adviceId);
        activity.startActivity(intent);
    }

    @Override
    public void prepareData(Intent intent) {
        mAdviceId = intent.getStringExtra("adviceId");
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_feedback_detail_title));
        initRv();
    }

    @Override
    public void initEvent() {
        // Each detail result replaces the whole row list rather than appending to it; the null
        // check skips the update if the adapter has not been built yet.
        viewModel.mQryAdviceInfo.observe(this, bean -> {
            if (mAdapter != null){
                mAdapter.setNewData(bean.dataList);
            }
        });
    }

    @Override
    public void initData() {
        viewModel.qryAdviceInfo(this, mAdviceId);
    }

    private void initRv(){
        // Starts with no data, so rows appear only once the detail request succeeds and the
        // observer calls setNewData.
        mAdapter = new BaseQuickAdapter<QryAdviceInfoBean.DataListBean,BaseViewHolder>(R.layout.item_feedback_detail_list,
                null) {
            @Override
            protected void convert(BaseViewHolder holder, QryAdviceInfoBean.DataListBean bean) {
                holder.setText(R.id.tv_statusName, bean.statusName)
                        .setText(R.id.tv_time, bean.time)
                        .setText(R.id.tv_content, bean.content)
                        .setText(R.id.tv_adviceTypeName, bean.adviceTypeName);
                ShapeView viewPoint = holder.getView(R.id.view_point);
                TextView tvTime = holder.getView(R.id.tv_time);
                LinearLayout llContent = holder.getView(R.id.ll_content);
                TextView tvType = holder.getView(R.id.tv_adviceTypeName);
                // Only "0", "1" and "2" are handled: "0" shows time, content and type, "2" hides
                // the type, and "1" hides all three, which leaves just the status name and images.
                switch (bean.status) {
                    case "0":
                        holder.setTextColor(R.id.tv_statusName, Color.parseColor("#FF999999"));
                        viewPoint.getShapeDrawableBuilder()
                                .setStrokeColor(Color.parseColor("#FF999999"))
                                .intoBackground();
                        tvTime.setVisibility(View.VISIBLE);
                        llContent.setVisibility(View.VISIBLE);
                        tvType.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        holder.setTextColor(R.id.tv_statusName, Color.parseColor("#FF2F80ED"));
                        viewPoint.getShapeDrawableBuilder()
                                .setStrokeColor(Color.parseColor("#FF2F80ED"))
                                .intoBackground();
                        tvTime.setVisibility(View.VISIBLE);
                        llContent.setVisibility(View.VISIBLE);
                        tvType.setVisibility(View.GONE);
                        break;
                    case "1":
                        holder.setTextColor(R.id.tv_statusName, Color.parseColor("#FFFA5119"));
                        viewPoint.getShapeDrawableBuilder()
                                .setStrokeColor(Color.parseColor("#FFFA5119"))
                                .intoBackground();
                        tvTime.setVisibility(View.GONE);
                        llContent.setVisibility(View.GONE);
                        tvType.setVisibility(View.GONE);
                        break;
                }
                // The connector line is hidden only on the last row. In a three-record list,
                // position 2 equals size minus 1, so that row ends the timeline. Both branches set
                // the visibility because row views are reused.
                if (holder.getAdapterPosition() == mAdapter.getData().size() - 1){
                    holder.getView(R.id.v_line).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.v_line).setVisibility(View.VISIBLE);
                }

                // This runs on every bind, so each bind builds a fresh nested adapter for the
                // row's images.
                initImagesRv(holder.getView(R.id.rv_image), bean.imgUrls);
            }

            private void initImagesRv(RecyclerView itemRv, String imgUrlsString){
                // A null or empty string hides the image strip and builds no adapter.
                if (TextUtils.isEmpty(imgUrlsString)){
                    itemRv.setVisibility(View.GONE);
                    return;
                }
                // recycled item views may have been hidden before
                itemRv.setVisibility(View.VISIBLE);

                List<String> imageList = new ArrayList<>();
                // A comma-separated string becomes one entry per URL, so "a.jpg,b.jpg" gives two
                // images; a string without a comma is a single image.
                if (imgUrlsString.contains(",")){
                    imageList.addAll(Arrays.asList(imgUrlsString.split(",")));
                }else {
                    imageList.add(imgUrlsString);
                }

                // The same URLs are wrapped as media entries so the preview can page through every
                // image in this row.
                ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                for (String imgUrl : imageList){
                    localMediaList.add(LocalMedia.generateHttpAsLocalMedia(imgUrl));
                }

                BaseQuickAdapter<String,BaseViewHolder> itemAdapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_feedback_detail_image_list,
                        imageList) {
                    @Override
                    protected void convert(BaseViewHolder holder, String imgUrl) {
                        ImageLoadUtil.loadImageCorner(FeedbackDetailActivity.this,
                                imgUrl,
                                8.0F,
                                (ImageView) holder.getView(R.id.iv_image));
                    }
                };
                itemRv.setAdapter(itemAdapter);
                // imageList and localMediaList are built in the same order, so the tapped position
                // opens the preview on the image that was tapped.
                itemAdapter.setOnItemClickListener((adapter, view, position) -> openPreview(position, localMediaList));
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
    }

    /**
     * Opens the preview in full-screen mode at the given position within result, using Glide for
     * loading and the app-wide selector style.
     */
    private void openPreview(int position, ArrayList<LocalMedia> result){
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(KYAppUtil.getPictureSelectorStyle())
                .setLanguage(-2)
                .isPreviewFullScreenMode(true)
                .startActivityPreview(position, false, result);
    }
}
