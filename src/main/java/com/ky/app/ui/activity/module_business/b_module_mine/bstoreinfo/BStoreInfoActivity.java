/*
 * Shows and edits a merchant's store profile: it asks the view model for the store data on start,
 * fills the name, industry, rating, logo, address, hours and phone views from the reply, and lets
 * the user pick a new logo and new business hours. The picked image and hours are kept in fields
 * shared by the picker callbacks and save(). save() sends them to the view model together with the
 * address and phone, but only when those two fields differ from the loaded data. Taps on Save do
 * nothing until the first store data has arrived.
 */
package com.ky.app.ui.activity.module_business.b_module_mine.bstoreinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryShpInfoBean;
import com.ky.app.databinding.ActivityBStoreInfoBinding;
import com.ky.app.imageload.GlideEngine;
import com.ky.app.imageload.ImageFileCompressEngine;
import com.ky.app.imageload.LocalMediaUtil;
import com.ky.app.servicebean.BussTimeVo;
import com.ky.app.ui.dialogfragment.bottomsheet.photosheetdialog.PhotoSheetDialogFragment;
import com.ky.app.ui.dialogfragment.bottomsheet.shoptimesheetdialog.ShopTimeSheetDialogFragment;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.OwnAppUtils;
import com.ky.app.utils.ViewDialogUtils;
import com.ky.app.widget.dialog.TipDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

/**
 * 商家信息
 */
public class BStoreInfoActivity extends BaseVmActivity<ActivityBStoreInfoBinding, BStoreInfoViewModel> {
    /**
     * Last store data from the server, set in updateUI. It stays null until the first query
     * succeeds, and save() uses it both as a guard and as the baseline for spotting changed
     * address and phone.
     */
    private QryShpInfoBean mQryShpInfoBean;
    /**
     * Image picked from the camera or the gallery; a later pick replaces it. Nothing in this class
     * sets it back to null, so every save after a pick passes the same image to the view model
     * again.
     */
    private LocalMedia mLocalMedia = null;
    /**
     * Hours chosen in the time sheet; while it is null, save() passes null hours.
     */
    private BussTimeVo mBussTimeVo;

    public static void start(FragmentActivity context) {
        Intent intent = new Intent(context, BStoreInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.shp_store_info_title));
    }

    @Override
    public void prepareData(Intent intent) {

    }

    @Override
    public void initEvent() {
        // The business-time reply only changes the displayed hours text; the chosen hours
        // themselves are kept in mBussTimeVo.
        viewModel.mQryBusinessTime.observe(this, bean -> mBinding.imvShopTime.setRightText(bean.shopTime));
        viewModel.mQryShpInfo.observe(this, this::updateUI);
        // Success shows a toast only; the screen data is not reloaded, so mQryShpInfoBean keeps
        // the values from the first load.
        viewModel.mUpdShopInfo.observe(this, o -> showShortToast(getString(R.string.ky_common_save_success)));

        mBinding.ivShopLogo.setOnClickListener(view -> dealPortrait());
        mBinding.imvShopTime.setOnClickListener(v -> showShopTimeDialog());
        mBinding.tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        // Without loaded data there is no baseline to compare against, so the tap is ignored.
        if (mQryShpInfoBean == null) {
            return;
        }
        //商家地址
        String shopAddress = null;
        String imvShopAddress = mBinding.imvShopAddress.getRightText();
        // Example: loaded address "A" and field "A" leaves shopAddress null; field "B" sends "B".
        // An empty field also leaves it null.
        if (!TextUtils.isEmpty(imvShopAddress) && !imvShopAddress.equals(mQryShpInfoBean.shopAddress)) {
            shopAddress = imvShopAddress;
        }
        //经营时间
        BussTimeVo tBussTimeVo = null;
        if (mBussTimeVo != null) {
            tBussTimeVo = mBussTimeVo;
        }
        //商家电话
        String shopServPhone = null;
        String imvShopPhone = mBinding.imvShopPhone.getRightText();
        if (!TextUtils.isEmpty(imvShopPhone) && !imvShopPhone.equals(mQryShpInfoBean.shopPhone)) {
            shopServPhone = imvShopPhone;
        }

        // By parameter position, the five nulls fill lat, lng, province, area and city, and the
        // null after shopAddress fills shopName, so this screen always passes null for those six.
        viewModel.save(this, null, null, null, null, null, shopAddress, null, shopServPhone, tBussTimeVo, mLocalMedia);
    }

    private void updateUI(QryShpInfoBean bean) {
        // Stored before the views are filled, so save() compares against exactly what is shown.
        mQryShpInfoBean = bean;

        mBinding.tvShopName.setText(getString(R.string.shp_store_info_store_name) + bean.shopName);
        mBinding.tvServTypeName.setText(getString(R.string.shp_store_info_industry) + bean.servTypeName);
        // A store without a rating has no shopStar, so the rating is left unset. Other text must be numeric.
        if (!TextUtils.isEmpty(bean.shopStar)) {
            mBinding.srbShopStar.setRating(Float.parseFloat(bean.shopStar));
        }

        // The logo is shown circle-cropped; a picked image later overwrites this view.
        ImageLoadUtil.loadImageCircleCrop(this, bean.shopLogo, mBinding.ivShopLogo);

        mBinding.imvShopAddress.setRightText(bean.shopAddress);
        mBinding.imvShopTime.setRightText(bean.shopTime);
        mBinding.imvShopPhone.setRightText(bean.shopPhone);
    }

    @Override
    public void initData() {
        // The reply reaches updateUI through the mQryShpInfo observer registered in initEvent.
        viewModel.qryShpInfo(this);
    }

    private void showShopTimeDialog() {
        ShopTimeSheetDialogFragment fragment = ShopTimeSheetDialogFragment.newInstance(null);
        fragment.setOnItemClickListener((weekIds, beginTime, endTime) -> {
            // Stored before the query is sent, so save() still passes the chosen hours even if the
            // query for the display text fails.
            mBussTimeVo = new BussTimeVo(weekIds, beginTime, endTime);
            viewModel.qryBusinessTime(this, weekIds, beginTime, endTime);
        });
        fragment.show(getSupportFragmentManager(), "ShopTimeSheetDialogFragment");
    }

    //处理头像
    private void dealPortrait() {
        // The sheet offers camera, gallery, saving the current logo to the device, and cancel; it
        // is closed by the picker results, by both save outcomes and by cancel.
        PhotoSheetDialogFragment photoSheetDialogFragment = PhotoSheetDialogFragment.newInstance(null);
        photoSheetDialogFragment.setOnItemClickListener(new PhotoSheetDialogFragment.OnItemClickListener() {
            @Override
            public void onCamera() {
                // The permission prompt comes first; the camera opens only after the user confirms
                // it.
                ViewDialogUtils.showOpenCameraPermission(BStoreInfoActivity.this, new TipDialog.OnItemClickListener() {
                    @Override
                    public void onConfirm() {
                        openCamera();
                    }
                });
            }

            @Override
            public void onGallery() {
                ViewDialogUtils.showOpenGalleryPermission(BStoreInfoActivity.this, new TipDialog.OnItemClickListener() {
                    @Override
                    public void onConfirm() {
                        openGallery();
                    }
                });
            }

            private void openCamera() {
                PictureSelector.create(BStoreInfoActivity.this).openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only the first result is used. Unlike the gallery path, this
                                // preview is loaded without a circle crop.
                                mLocalMedia = result.get(0);
                                File file = LocalMediaUtil.localMedia2File(mLocalMedia);
                                Glide.with(BStoreInfoActivity.this).load(file).into(mBinding.ivShopLogo);
                                // Closed only on a result; cancelling the picker leaves the sheet
                                // open.
                                dismissPhotoSheetDialog(photoSheetDialogFragment);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            private void openGallery() {
                PictureSelector.create(BStoreInfoActivity.this).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setMaxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                mLocalMedia = result.get(0);
                                File file = LocalMediaUtil.localMedia2File(mLocalMedia);
                                Glide.with(BStoreInfoActivity.this).load(file).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mBinding.ivShopLogo);
                                dismissPhotoSheetDialog(photoSheetDialogFragment);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onSave() {
                // Downloads the logo URL from the loaded data as a bitmap and saves it to the
                // device. This runs only when no new image has been picked and data is loaded;
                // otherwise, or when the URL is empty, nothing happens and the sheet stays open.
                if (mLocalMedia == null && mQryShpInfoBean != null) {
                    String url = mQryShpInfoBean.shopLogo;
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Glide.with(BStoreInfoActivity.this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // The save is posted through mHandler, and both its outcomes show a
                            // toast and close the sheet.
                            mHandler.post(() -> OwnAppUtils.saveBitmap(BStoreInfoActivity.this, bitmap, new OwnAppUtils.AppCallBack() {
                                @Override
                                public void onSuccess() {
                                    ToastUtils.showShort(getString(R.string.ky_common_save_success));
                                    dismissPhotoSheetDialog(photoSheetDialogFragment);
                                }

                                @Override
                                public void onFail(String reason) {
                                    ToastUtils.showShort(getString(R.string.ky_common_save_fail));
                                    dismissPhotoSheetDialog(photoSheetDialogFragment);
                                }
                            }));
                        }
                    });
                }
            }

            @Override
            public void onCancel() {
                dismissPhotoSheetDialog(photoSheetDialogFragment);
            }
        });
        photoSheetDialogFragment.show(getSupportFragmentManager(), "PhotoSheetDialogFragment");
    }

    /**
     * 关闭图片dialog
     */
    private void dismissPhotoSheetDialog(PhotoSheetDialogFragment photoSheetDialogFragment) {
        if (null != photoSheetDialogFragment) {
            try {
                // The dismiss runs 250 ms later rather than at once; any exception from posting it
                // is printed and ignored.
                mHandler.postDelayed(photoSheetDialogFragment::dismiss, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
