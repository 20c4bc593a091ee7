/*
 * Lets the user view and edit their profile (avatar, nickname, birthday and sex), with the phone
 * number shown but given no click handler. initView fills each row from the cached UserInfo, and
 * the row click handlers then change only what is displayed, through a name editor activity, a
 * date picker, a sex picker activity and a photo sheet for a new avatar. Two fields hold choices
 * that are not shown as text: mLocalMedia for a picked image and mSex for the sex code. save reads
 * the displayed texts plus these fields and hands them to the ViewModel, and the page closes once
 * mUpdUserInfo emits.
 */
package com.ky.app.ui.activity.module_mine.personinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.UserInfo;
import com.peldevo.base_common.base.BaseActivity;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.databinding.ActivityPersonInfoBinding;
import com.ky.app.imageload.GlideEngine;
import com.ky.app.imageload.ImageFileCompressEngine;
import com.ky.app.imageload.LocalMediaUtil;
import com.ky.app.ui.activity.module_mine.changename.ChangeNameActivity;
import com.ky.app.ui.activity.module_mine.changesex.ChangeSexActivity;
import com.ky.app.ui.dialogfragment.bottomsheet.photosheetdialog.PhotoSheetDialogFragment;
import com.ky.app.utils.GlideApplyUtil;
import com.ky.app.utils.OwnAppUtils;
import com.ky.app.utils.ViewDialogUtils;
import com.ky.app.widget.dialog.TipDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PersonInfoActivity extends BaseVmActivity<ActivityPersonInfoBinding, PersonInfoViewModel> {

    /**
     * Takes no extras; all starting values come from the cached UserInfo.
     */
    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, PersonInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void prepareData(Intent intent) {

    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_person_info_title));

        initUi();
    }

    private void initUi() {
        // Everything shown comes from the cache, not a fresh request, and these texts are what
        // save sends back if the user changes nothing.
        UserInfo userInfo = AppCacheManager.getInstance().getUserInfo();

        mBinding.imvName.setRightText(userInfo.nickName);
        mBinding.imvBirthday.setRightText(userInfo.birthday);
        mBinding.imvSex.setRightText(userInfo.sexName);
        mBinding.imvMob.setRightText(userInfo.mobMask);

        // If the avatar fails to load, the default portrait resource is shown instead.
        Glide.with(this)
                .load(userInfo.avatar)
                .error(R.mipmap.ky_mine_portrait)
                .apply(GlideApplyUtil.getCircleCrop())
                .into(mBinding.ivPortrait);
    }

    @Override
    public void initEvent() {
        // Any emitted value counts as success: a toast is shown, then the page closes.
        viewModel.mUpdUserInfo.observe(this, data -> {
            showShortToast(getString(R.string.ky_person_info_save_success_tip));
            finish();
        });

        //头像处理
        mBinding.ivPortrait.setOnClickListener(view -> dealPortrait());
        mBinding.imvName.setOnClickListener(view -> editName());
        mBinding.imvBirthday.setOnClickListener(view -> selectBirthday());
        mBinding.imvSex.setOnClickListener(view -> selectSex());
        mBinding.tvSave.setOnClickListener(view -> save());
    }

    /**
     * 保存信息
     */
    public void save() {
        // Nickname and birthday are read back from the rows, so each holds either the cached value
        // or whatever its editor last set.
        UserInfo userInfo = AppCacheManager.getInstance().getUserInfo();
        String birthday = mBinding.imvBirthday.getRightText();
        String nickname = mBinding.imvName.getRightText();
        // mSex is only set after the sex picker returns; until then, or if it returned an empty
        // code, the cached sex is sent.
        String sex = TextUtils.isEmpty(mSex) ? userInfo.sex : mSex;

        // mLocalMedia stays null unless a new image was picked from the camera or the gallery.
        viewModel.save(this, birthday, nickname, sex, mLocalMedia);
    }


    /**
     * 头像处理
     */
    private LocalMedia mLocalMedia = null;

    private void dealPortrait() {
        // A new sheet is created on each avatar tap, and its listener closes over this instance so
        // the callbacks can dismiss it.
        PhotoSheetDialogFragment photoSheetDialogFragment = PhotoSheetDialogFragment.newInstance(null);
        photoSheetDialogFragment.setOnItemClickListener(new PhotoSheetDialogFragment.OnItemClickListener() {
            @Override
            public void onCamera() {
                // The camera only opens after the user confirms the permission tip dialog; the
                // gallery path below works the same way.
                ViewDialogUtils.showOpenCameraPermission(PersonInfoActivity.this, new TipDialog.OnItemClickListener() {
                    @Override
                    public void onConfirm() {
                        openCamera();
                    }
                });
            }

            @Override
            public void onGallery() {
                ViewDialogUtils.showOpenGalleryPermission(PersonInfoActivity.this, new TipDialog.OnItemClickListener() {
                    @Override
                    public void onConfirm() {
                        openGallery();
                    }
                });
            }

            private void openCamera() {
                // Captures an image only; the photo goes through ImageFileCompressEngine before it
                // is returned.
                PictureSelector.create(PersonInfoActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only the first entry is used. It replaces any earlier pick and
                                // is what save passes on.
                                mLocalMedia = result.get(0);
                                File file = LocalMediaUtil.localMedia2File(mLocalMedia);
                                // The preview is loaded from the local file and circle-cropped
                                // before anything is saved.
                                Glide.with(PersonInfoActivity.this)
                                        .load(file)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into(mBinding.ivPortrait);
                                dismissPhotoSheetDialog(photoSheetDialogFragment);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            private void openGallery() {
                PictureSelector.create(PersonInfoActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setMaxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                mLocalMedia = result.get(0);
                                File file = LocalMediaUtil.localMedia2File(mLocalMedia);
                                Glide.with(PersonInfoActivity.this)
                                        .load(file)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into(mBinding.ivPortrait);
                                dismissPhotoSheetDialog(photoSheetDialogFragment);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onSave() {
                // Writes the current cached avatar image through OwnAppUtils.saveBitmap, but only
                // when no new image has been picked; an empty cached avatar URL returns without
                // closing the sheet.
                if (mLocalMedia == null) {
                    String avatar = AppCacheManager.getInstance().getUserInfo().avatar;
                    if (TextUtils.isEmpty(avatar)) {
                        return;
                    }
                    // The avatar is fetched as a Bitmap so it can be written out; SimpleTarget
                    // receives it once loading finishes.
                    Glide.with(PersonInfoActivity.this)
                            .asBitmap()
                            .load(avatar)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Both outcomes close the sheet; a failure shows its
                                            // error message.
                                            OwnAppUtils.saveBitmap(PersonInfoActivity.this, bitmap, new OwnAppUtils.AppCallBack() {
                                                @Override
                                                public void onSuccess() {
                                                    ToastUtils.showShort(getString(R.string.ky_person_info_save_success_tip));
                                                    dismissPhotoSheetDialog(photoSheetDialogFragment);
                                                }

                                                @Override
                                                public void onFail(String errMsg) {
                                                    ToastUtils.showShort(errMsg);
                                                    dismissPhotoSheetDialog(photoSheetDialogFragment);
                                                }
                                            });
                                        }
                                    });
                                }
                            });

                }
            }

            @Override
            public void onCancel() {
                // Cancel only closes the sheet; an image already picked stays in mLocalMedia and
                // is still sent by save.
                dismissPhotoSheetDialog(photoSheetDialogFragment);
            }
        });

        photoSheetDialogFragment.show(getSupportFragmentManager(), "PhotoSheetDialogFragment");
    }

    /**
     * Dismissal is posted on mHandler to run 250 ms later instead of happening at once, and a null
     * fragment is ignored.
     */
    private void dismissPhotoSheetDialog(PhotoSheetDialogFragment fragment) {
        if (fragment != null) {
            try {
                mHandler.postDelayed(fragment::dismiss, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void editName() {
        // The editor opens with the currently shown name, and only a RESULT_OK result is acted on.
        startActivityForResult(ChangeNameActivity.getIntent(this, mBinding.imvName.getRightText()), new BaseActivity.ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, Intent data) {
                super.onSuccess(resultCode, data);

                if (resultCode == RESULT_OK) {
                    String name = data.getStringExtra("name");
                    // An empty returned name keeps the current text, so this path never clears the
                    // row.
                    if (!TextUtils.isEmpty(name)) {
                        mBinding.imvName.setRightText(name);
                    }
                }
            }
        });
    }

    /**
     * 选择时间
     */
    private void selectBirthday() {
        //选择指定日期
        showTimePickerView();
    }

    /**
     * The cached picker, built lazily by initTimePickerView and reused on later taps.
     */
    private TimePickerView mBuyTime;

    /**
     * 打开选择时间框
     */
    private void showTimePickerView() {
        //关闭输入法
        KeyboardUtils.hideSoftInput(this);

        // The existing picker is reused only when it exists and is not already showing; otherwise
        // a new one is built, starting again from the cached birthday.
        if (mBuyTime != null && !mBuyTime.isShowing()) {
            mBuyTime.show();
        } else {
            initTimePickerView();
            mBuyTime.show();
        }
    }

    /**
     * 选择时间弹窗
     */
    private void initTimePickerView() {
        // Starts at today and is replaced by the cached birthday when that parses.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        try {
            UserInfo userInfo = AppCacheManager.getInstance().getUserInfo();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // Expects yyyy-MM-dd, for example 1990-05-03; a null, empty or differently shaped
            // value throws, is caught, and leaves today selected.
            Date date = format.parse(userInfo.birthday);
            selectedDate.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 January 1900, the earliest selectable date.
        startDate.set(1900, 0, 1);

        // The end date is left at now, so future dates cannot be picked.
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        mBuyTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                // Writes the choice back in the same yyyy-MM-dd form that initTimePickerView
                // parses and save reads from the row.
                mBinding.imvBirthday.setRightText(format.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(Color.rgb(86, 85, 81))//设置选中项文字颜色
                .setTitleText("")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleText(getString(R.string.ky_person_info_select_birthday_title))
                .setCancelText(getString(R.string.ky_common_cancel))
                .setCancelColor(Color.parseColor("#92929D"))
                .setSubmitText(getString(R.string.ky_common_confirm))
                .setSubmitColor(Color.parseColor("#FF8901"))
                .setTextColorOut(0xFF999999) //滚轮外层文字颜色
                .setTextColorCenter(0xFF1D2129) //滚轮中间颜色
                .setTitleBgColor(0) //标题背景颜色
                .setBgColor(Color.parseColor("#FFFFFF"))//滚轮背景颜色
                .setRangDate(startDate, endDate)//起止日期
                .setDate(selectedDate)//默认选中
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(5)
                .build();
    }

    /**
     * The sex code from the sex picker, kept apart from the displayed name; it stays null until a
     * pick returns.
     */
    private String mSex;

    /**
     * 选择性别
     */
    private void selectSex() {
        // The picker opens with the displayed sex name, and only RESULT_OK is acted on.
        startActivityForResult(ChangeSexActivity.getIntent(this, mBinding.imvSex.getRightText()), new BaseActivity.ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, Intent data) {
                super.onSuccess(resultCode, data);

                if (resultCode == RESULT_OK) {
                    String sexName = data.getStringExtra("sexName");
                    // The code is stored even when the name is empty, and an empty code makes save
                    // fall back to the cached sex.
                    mSex = data.getStringExtra("sex");
                    if (!TextUtils.isEmpty(sexName)) {
                        mBinding.imvSex.setRightText(sexName);
                    }
                }
            }
        });
    }


    @Override
    public void initData() {

    }

}
