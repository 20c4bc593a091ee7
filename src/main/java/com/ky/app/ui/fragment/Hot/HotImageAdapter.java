/*
 * Shows review media in a grid capped at mMaxItemCount cells. One item fills the row; otherwise
 * the first two cells each take half a row and later cells a quarter. The constructor derives cell
 * heights from item aspect ratios, bindToRecyclerView adds gaps that match this layout, and
 * convert applies those heights plus a total-count badge and a play icon. openPreview opens every
 * data item in a full-screen preview, not only the visible cells.
 */
package com.ky.app.ui.fragment.Hot;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ky.app.R;
import com.ky.app.bean.ReviewPicListBean;
import com.ky.app.imageload.GlideEngine;
import com.ky.app.imageload.LocalMediaUtil;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class HotImageAdapter extends BaseQuickAdapter<ReviewPicListBean, BaseViewHolder> {

    private int mMaxItemCount = 6;
    private int spanCount = 4;
    private int spaceSize = 8;
    /**
     * picH1 is the height of cells 0 and 1 and picH2 the height of every later cell. Both are
     * computed once, in the constructor, from the initial list, and later data changes do not
     * recompute them.
     */
    private int picH1;
    private int picH2;
    /**
     * openPreview builds this list lazily and reuses it while its size matches the data.
     */
    final ArrayList<LocalMedia> mPreviewData = new ArrayList<>();
    private int spaceExtra;

    public HotImageAdapter(List<ReviewPicListBean> data, int extra) {
        super(R.layout.item_hot_chat_image_list, data);
        spaceExtra = extra;
        // The spans assume a four-column grid: a single item spans all 4, positions 0 and 1 span
        // 2, and the rest span 1. With 6 items that gives a row of two cells, then a row of four.
        setSpanSizeLookup((gridLayoutManager, i) -> {
            if (getData().size() == 1) {
                return 4;
            }
            if (i < 2) {
                return 2;
            }
            return 1;
        });
        if (data == null || data.isEmpty()) {
            return;
        }
        if (data.size() == 1) {
            int w1 = ScreenUtils.getScreenWidth() - extra;
            picH1 = (int) (getFloat(data.get(0).height) / getFloat(data.get(0).width) * w1);
        } else {
            // The two half cells share the width minus one gap. Example: a 1080px screen, extra 60
            // and 8dp as 24px give w2 = (1080-60-24)/2 = 498, so a first item 800 wide and 600
            // high gets picH1 = 373.
            int w2 = (int) ((ScreenUtils.getScreenWidth() - extra - SizeUtils.dp2px(spaceSize)) / 2f);
            picH1 = (int) (getFloat(data.get(0).height) / getFloat(data.get(0).width) * w2);
            if (data.size() > 2) {
                // The four quarter cells share the width minus three gaps. Only the third item's
                // ratio sets picH2, so every later cell uses it.
                int w3 = (int) ((ScreenUtils.getScreenWidth() - extra - SizeUtils.dp2px(spaceSize) * 3) / 4f);
                picH2 = (int) (getFloat(data.get(2).height) / getFloat(data.get(2).width) * w3);
            }

        }
    }

    /**
     * Returns 0 when the string is null or not a number, because both cases throw and are caught
     * here.
     */
    private float getFloat(String str) {
        float f = 0;
        try {
            f = Float.parseFloat(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        super.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                final int size = state.getItemCount();
                final int position = parent.getChildAdapterPosition(view);
                // Offsets are set for every view each time the insets are requested.
                int space = SizeUtils.dp2px(spaceSize);
                // One item gets no gaps; with two items, only the left cell gets a right gap.
                if (size != 1) {
                    if (size == 2 && position == 0) {
                        outRect.right = space;
                    } else {
                        if (position == 0) {
                            outRect.right = space;
                        }
                        // Quarter-row cells get a top gap, and a right gap except the fourth cell
                        // of each row. Position 5 gives (5-2) % 4 = 3, so it has no right gap.
                        if (position >= 2) {
                            outRect.top = space;
                            if ((position - 2) % spanCount != spanCount - 1) {
                                outRect.right = space;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (getData().size() >= mMaxItemCount) {
            return mMaxItemCount;
        }
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, ReviewPicListBean item) {
        ImageView imageView = holder.getView(R.id.iv_image);
        ImageLoadUtil.loadImageCorner(holder.itemView.getContext(), item.picUrl, 8, imageView);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int pos = holder.getAbsoluteAdapterPosition();
        layoutParams.height = pos < 2 ? picH1 : picH2;
        imageView.setLayoutParams(layoutParams);
        // The badge appears on the last visible cell only when the data reaches the cap, and it
        // shows the full count: 9 items put "9" on cell 6.
        boolean overTheMax = getData().size() >= mMaxItemCount;
        boolean theLast = holder.getAbsoluteAdapterPosition() == getItemCount() - 1;
        TextView textView = holder.getView(R.id.tv_num);
        textView.setVisibility(overTheMax && theLast ? View.VISIBLE : View.GONE);
        textView.setText(String.valueOf(getData().size()));

        // The play icon is hidden only for fileType "1"; any other value, including null, shows
        // it.
        holder.setVisible(R.id.iv_video_play, !"1".equals(item.fileType));
    }



    public void openPreview(FragmentActivity appCompatActivity, int position) {
        // The list is rebuilt only when it is empty or its size differs from the data; a same-size
        // change keeps the old entries.
        if (mPreviewData.size() == 0 || mPreviewData.size() != getData().size()) {
            mPreviewData.clear();
            for (ReviewPicListBean ugcBean : getData()) {
                // fileType "1" previews picUrl; any other type previews videoUrl.
                LocalMedia localMedia = LocalMediaUtil.generateHttpAsLocalMedia("1".equals(ugcBean.fileType) ? ugcBean.picUrl : ugcBean.videoUrl);
                mPreviewData.add(localMedia);
            }
        }

        PictureSelector.create(appCompatActivity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(KYAppUtil.getPictureSelectorStyle())
                .setLanguage(-2)
                .isPreviewFullScreenMode(true)
                .startActivityPreview(position, false, mPreviewData);
    }

    public void setMaxItemCount(int mMaxItemCount) {
        this.mMaxItemCount = mMaxItemCount;
    }
}
