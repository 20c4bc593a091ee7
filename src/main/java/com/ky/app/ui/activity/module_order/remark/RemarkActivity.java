/*
 * Lets the user rate and review one order. prepareData takes the order id from the intent,
 * initData asks RemarkViewModel for the order, and the result fills the shop, service and
 * verify-time header. The user types text, sets stars, toggles the show-name checkbox and picks
 * images or videos into a grid adapter that also drives preview and deletion. confirm checks the
 * text and hands everything to the view model, and a successful post ends the screen with
 * RESULT_OK.
 */
package com.ky.app.ui.activity.module_order.remark;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryMyOrderInfoBean;
import com.ky.app.databinding.ActivityRemarkBinding;
import com.ky.app.imageload.GlideEngine;
import com.ky.app.imageload.ImageFileCompressEngine;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.ui.activity.module_mine.feedback.GridImageAdapter;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.utils.ViewDialogUtils;
import com.ky.app.widget.dialog.TipDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class RemarkActivity extends BaseVmActivity<ActivityRemarkBinding, RemarkViewModel> {

    /**
     * Order id read from the launch intent in prepareData; it is passed unchanged to both the info
     * query and the review submission.
     */
    private String mOrdId;
    /**
     * Last loaded order info; it stays null until the query succeeds, which is why the shop-name
     * click checks it first.
     */
    private  QryMyOrderInfoBean mInfo;
    public static void start(FragmentActivity fa,String ordId) {
        Intent intent = new Intent(fa, RemarkActivity.class);
        intent.putExtra("ordId", ordId);
        fa.startActivity(intent);
    }

    /**
     * Builds the same intent as start without launching it, so a caller can start it for a result
     * and receive the RESULT_OK set in finish4Result.
     */
    public static Intent getActIntent(FragmentActivity fa,String ordId) {
        Intent intent = new Intent(fa, RemarkActivity.class);
        intent.putExtra("ordId", ordId);
        return intent;
    }

    @Override
    public void prepareData(Intent intent) {
        mOrdId = intent.getStringExtra("ordId");
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_remark_title));
        initRv();
    }

    @Override
    public void initEvent() {
        // Order info that arrives after initData fills the header, and a successful review post
        // closes the screen with RESULT_OK.
        viewModel.mQryMyOrderInfo.observe(this,this::updateUI);
        viewModel.mAddReview.observe(this,data->{
            finish4Result();
        });
        mBinding.tvConfirm.setOnClickListener(v -> confirm());
        // The checkbox state lives only in the view's selected flag, which confirm later turns
        // into the show-name flag.
        mBinding.llCb.setOnClickListener(v -> mBinding.ivCheckbox.setSelected(!mBinding.ivCheckbox.isSelected()));

        mBinding.tvShopName.setOnClickListener(view -> {
            if(mInfo!=null){
                StoreDetailActivity.start(this,mInfo.shopId);
            }
        });

        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over a fixed 500, e.g. 12 typed characters
                // give "12/500", and an empty field gives "0/500".
                String num = "0/500";
                if(!TextUtils.isEmpty(s)){
                    num = String.format("%s/500",s.length());
                }
                mBinding.tvNum.setText(num);
            }
        });
    }

    @Override
    public void initData() {
        viewModel.qryMyOrderInfo(this,mOrdId);
    }

    private void finish4Result(){
        setResult(RESULT_OK);
        finish();
    }

    private void confirm(){
        String content = mBinding.etContent.getText().toString().trim();
        // The rating is cast to int, so a fractional value is truncated, e.g. 3.5 stars is sent as
        // "3".
        String starNum = String.valueOf((int) mBinding.srb.getRating());
        String flag = mBinding.ivCheckbox.isSelected()?"1":"0";
        // Only the trimmed text is checked, so input that is all whitespace counts as empty and
        // stops here with a toast before anything is sent.
        if(TextUtils.isEmpty(content)){
            showShortToast(getString(R.string.ky_input_remark_tip));
            return;
        }

        // Passes the adapter's own media list; when it is not empty, the view model copies it into
        // its own list before uploading.
        List<LocalMedia> data = mGridImageAdapter.getData();
        viewModel.confirm(this,mOrdId,content,starNum,flag,data);
    }


    private void updateUI(QryMyOrderInfoBean data){
        mInfo = data;
        mBinding.tvShopName.setText(data.shopName);
        ImageLoadUtil.loadImageCorner(this,data.servImg,4,mBinding.ivServImg);
        mBinding.tvServName.setText(data.servName);

        String time = getString(R.string.ky_order_list_verify_time);
        mBinding.tvVerifyTime.setText(String.format(time+"%s",data.verifyTime));
    }

    private GridImageAdapter mGridImageAdapter;

    /**
     * The adapter is created here in initView, so mGridImageAdapter exists before any click,
     * picker result or confirm uses it.
     */
    private void initRv() {
      mBinding.recyclerview.setAdapter(mGridImageAdapter = new GridImageAdapter(null,false));
      mGridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(View v, int position) {
              openPreview(position,mGridImageAdapter.getData());
          }

          @Override
          public void openPicture() {
              // The gallery opens only after the user confirms the permission dialog.
              ViewDialogUtils.showOpenGalleryPermission(RemarkActivity.this, new TipDialog.OnItemClickListener() {
                  @Override
                  public void onConfirm() {
                      openGallery();
                  }
              });
          }

          @Override
          public void openVideo() {
              chooseVideo();

          }
      });
    }

    /**
     * 预览图片 视频 音频
     *
     * @param position
     */
    private void openPreview(int position, List<LocalMedia> mImageData) {
        // The preview gets a new ArrayList copy of the media, and onPreviewDelete removes the same
        // position from the adapter so the grid follows deletions made in the preview.
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(KYAppUtil.getPictureSelectorStyle())
                .setLanguage(-2)
                .isPreviewFullScreenMode(true)
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                        mGridImageAdapter.delete(position);
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, true, new ArrayList<>(mImageData));
    }

    /**
     * 打开图库
     */
    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(mGridImageAdapter.getSelectMax() - mGridImageAdapter.getData().size())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        dealImageResult(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    private void chooseVideo() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(mGridImageAdapter.getSelectMax() - mGridImageAdapter.getData().size())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        dealImageResult(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private List<LocalMedia> getChooseSelectedData(boolean isVideo) {
        List<LocalMedia> imageData = new ArrayList<>(), videoData = new ArrayList<>();
        if(mGridImageAdapter==null){
            return !isVideo?videoData:imageData;
        }
        for (LocalMedia localMedia : mGridImageAdapter.getData()) {
            if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                imageData.add(localMedia);
            }else{
                videoData.add(localMedia);
            }
        }
        return !isVideo?videoData:imageData;
    }

    /**
     * Appends picker results to the adapter's backing list in place and redraws the whole grid;
     * with no adapter there is nothing to update.
     */
    private void dealImageResult(List<LocalMedia> result){
        if(mGridImageAdapter==null){
            return;
        }
        mGridImageAdapter.getData().addAll(result);
        mGridImageAdapter.notifyDataSetChanged();
    }

}
