/*
 * Feedback form: the user picks a feedback type, writes content, optionally attaches images, and
 * submits. initData loads the "advice_type" dictionary; its observer stores the list in
 * mQryDictListBean and shows the label at mMobAreaCodeSelect. The wheel picker and confirm both
 * read that same list and index, so the label shown and the dictValue submitted always come from
 * the same entry. Images live in GridImageAdapter and come from PictureSelector via openGallery
 * and dealImageResult. confirm passes everything to FeedbackViewModel, whose mAddAdvice success
 * sets RESULT_OK and finishes.
 */
package com.ky.app.ui.activity.module_mine.feedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.databinding.ActivityFeedbackBinding;
import com.ky.app.imageload.GlideEngine;
import com.ky.app.imageload.ImageFileCompressEngine;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.utils.ViewDialogUtils;
import com.ky.app.widget.dialog.TipDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseVmActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    /**
     * Picker built lazily on the first request after the dictionary has loaded, then reused.
     */
    private OptionsPickerView<String> mMobAreaCodeOptions;
    /**
     * Index into datalist of the chosen type; starting at 0 makes the first entry both the default
     * label and the submitted default.
     */
    private int mMobAreaCodeSelect = 0;
    private GridImageAdapter mGridImageAdapter;

    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(intent);
    }

    /**
     * For callers that start this screen for a result; finish4Result reports RESULT_OK.
     */
    public static Intent getActIntent(FragmentActivity activity) {
        return new Intent(activity, FeedbackActivity.class);
    }

    @Override
    public void prepareData(Intent intent) {

    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_feedback_title));
        initRv();
    }

    @Override
    public void initEvent() {
        viewModel.mQryDictList.observe(this, new Observer<QryDictListBean>() {
            @Override
            public void onChanged(QryDictListBean qryDictListBean) {
                // datalist must contain at least mMobAreaCodeSelect + 1 entries, otherwise get
                // throws IndexOutOfBoundsException.
                mQryDictListBean = qryDictListBean;
                mBinding.tvFeedbackType.setText(mQryDictListBean.datalist.get(mMobAreaCodeSelect).dictLabel);
            }
        });
        viewModel.mAddAdvice.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Any success value, including null, ends the screen.
                finish4Result();
            }
        });
        mBinding.rlFeedbackType.setOnClickListener(v -> showMobAreaCodeDialog());
        mBinding.tvFeedback.setOnClickListener(v -> {
            confirm();
        });
    }

    private void finish4Result() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Returns silently until the dictionary has loaded, because adviceType is taken from it.
     */
    private void confirm() {
        if (mQryDictListBean == null) {
            return;
        }
        String adviceType = mQryDictListBean.datalist.get(mMobAreaCodeSelect).dictValue;
        String content = mBinding.etContent.getText().toString().trim();
        // Content is trimmed first, so whitespace-only input is rejected.
        if (TextUtils.isEmpty(content)) {
            showShortToast(getString(R.string.ky_feedback_input_suggest));
            return;
        }
        // A null or empty list makes the view model submit without uploading anything.
        List<LocalMedia> list = null;
        if (mGridImageAdapter != null) {
            list = mGridImageAdapter.getData();
        }
        viewModel.confirm(this, adviceType, content, list);
    }


    @Override
    public void initData() {
        viewModel.qryDictList(this, "advice_type");
    }

    private void initRv() {
        // Assigned inline so the listeners below, and the later openGallery and dealImageResult
        // calls, use this adapter.
        mBinding.recyclerview.setAdapter(mGridImageAdapter = new GridImageAdapter(null));
        mGridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only picture cells call onItemClick, so position is an index into the adapter's
                // data list.
                openPreview(position, mGridImageAdapter.getData());
            }

            @Override
            public void openPicture() {
                // The gallery opens only after the user confirms the permission tip dialog.
                ViewDialogUtils.showOpenGalleryPermission(FeedbackActivity.this, new TipDialog.OnItemClickListener() {
                    @Override
                    public void onConfirm() {
                        openGallery();
                    }
                });
            }

            @Override
            public void openVideo() {
            }
        });
    }

    /**
     * 对选中的图片列表进行预览
     */
    private void openPreview(int position, List<LocalMedia> medias) {
        // Preview deletions flow back through onPreviewDelete, so adapter data and preview stay in
        // step.
        PictureSelector.create(FeedbackActivity.this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(KYAppUtil.getPictureSelectorStyle())
                .setLanguage(-2)
                .isPreviewFullScreenMode(true)
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                        // The index reported by the preview matches the adapter's data index,
                        // because the preview received a copy of that list.
                        mGridImageAdapter.delete(position);
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, true, new ArrayList<>(medias));
    }

    private void openGallery() {
        // The adapter's max caps the selection, and the current data is passed as already
        // selected, so the result is the whole new selection rather than an addition.
        PictureSelector.create(FeedbackActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(mGridImageAdapter.getSelectMax())
                .setSelectedData(mGridImageAdapter.getData())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Replaces the adapter's images with the full result.
                        dealImageResult(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 处理 选择的图片结果
     *
     * @param result
     */
    private void dealImageResult(List<LocalMedia> result) {
        if (mGridImageAdapter == null) {
            return;
        }
        // This adapter has no video cell, so rows are images plus one add cell while below the
        // max. With max 8 and 3 old images (4 rows), a result of 8 removes 4 rows and inserts 8,
        // leaving no add cell. A result of 5 removes 3 rows and inserts 5, and the add cell stays
        // at the end (6 rows).
        boolean maxSelect = result.size() == mGridImageAdapter.getSelectMax();
        int oldSize = mGridImageAdapter.getData().size();
        mGridImageAdapter.notifyItemRangeRemoved(0, maxSelect ? oldSize + 1 : oldSize);
        mGridImageAdapter.getData().clear();
        mGridImageAdapter.getData().addAll(result);
        mGridImageAdapter.notifyItemRangeInserted(0, result.size());
    }

    /**
     * Last dictionary response; null until loaded, which is what confirm and initMobAreaCodeDialog
     * check.
     */
    private QryDictListBean mQryDictListBean;

    private void showMobAreaCodeDialog() {

        //隐藏键盘
        KeyboardUtils.hideSoftInput(this);
        // An existing picker that is not showing is reopened; every other case goes through
        // initMobAreaCodeDialog.
        if (mMobAreaCodeOptions != null && !mMobAreaCodeOptions.isShowing()) {
            mMobAreaCodeOptions.show();
        } else {
            initMobAreaCodeDialog();
        }
    }

    private void initMobAreaCodeDialog() {
        // Nothing happens before the dictionary has loaded.
        if (mQryDictListBean == null) {
            return;
        }
        // Labels are kept in datalist order, so a picker index is also a datalist index.
        List<String> mMobAreaCodeList = new ArrayList<>();
        for (QryDictListBean.DatalistBean item : mQryDictListBean.datalist) {
            mMobAreaCodeList.add(item.dictLabel);
        }
        //滚轮组件,条件选择器
        mMobAreaCodeOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            mBinding.tvFeedbackType.setText(mMobAreaCodeList.get(options1));
            mMobAreaCodeSelect = options1;
        })
                .setTitleText(getString(R.string.ky_feedback_zt)) //标题
                .setCancelText(getString(R.string.ky_common_cancel)) //取消按钮文字
                .setCancelColor(Color.parseColor("#92929D")) //取消按钮颜色
                .setSubmitText(getString(R.string.ky_common_confirm)) //确认按钮文字
                .setSubmitColor(Color.parseColor("#2F80ED")) //确认按钮颜色
                .setTextColorOut(0xff999999) // 未选中 颜色
                .setTextColorCenter(0xff1D2129) // 选中文字颜色
                .setTitleBgColor(0x000000) //自定义标题背景颜色
                .setBgColor(Color.parseColor("#FFFFFF")) //滚轮背景颜色
                .setSelectOptions(mMobAreaCodeSelect) //设置选择的值
                .setLineSpacingMultiplier(2) //条目间距倍数
                .build();
        // The single-column option list is set after build, then shown.
        mMobAreaCodeOptions.setPicker(mMobAreaCodeList);
        mMobAreaCodeOptions.show();
    }

}
