/*
 * RecyclerView grid of chosen media, followed by trailing add cells while fewer than selectMax
 * items are held. getItemCount adds one cell (two in video mode), and getItemViewType classifies
 * each position by comparing it with the data size. convert binds add cells to the listener's
 * openPicture/openVideo and picture cells to a Glide thumbnail with a delete button. delete offers
 * the same removal to outside callers such as the preview screen.
 */
package com.ky.app.ui.activity.module_mine.feedback;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ky.app.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class GridImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public static final int TYPE_ADD_IMG = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_ADD_VIDEO = 3;


    /**
     * At this many items the add cells disappear; FeedbackActivity also uses it as the gallery's
     * selection limit.
     */
    private int selectMax = 8;
    /**
     * Enables the extra add-video cell after the add-image cell.
     */
    private boolean mIsAddVideo = false;
    public GridImageAdapter(@Nullable List<LocalMedia> data) {
        super(R.layout.item_purchasing_detail, data);
    }

    public GridImageAdapter(@Nullable List<LocalMedia> data, Boolean isAddVideo) {
        super(R.layout.item_purchasing_detail, data);
        mIsAddVideo = isAddVideo;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        // Captured at bind time; the click handlers below use this value, not a fresh lookup.
        final int position = helper.getAbsoluteAdapterPosition();

        if (getItemViewType(position) == TYPE_ADD_IMG) {
            helper.setVisible(R.id.iv_image, false)
                    .setVisible(R.id.iv_delete, false)
                    .setVisible(R.id.fl_Add, true)
                    .setOnClickListener(R.id.fl_Add, v -> {
                        if (mListener != null) {
                            mListener.openPicture();
                        }
                    })
                    .setImageResource(R.id.iv_tip, R.mipmap.ky_remark_image_photo_icon)
                    .setText(R.id.tv_tip, mContext.getString(R.string.ky_upd_img));
        } else if (getItemViewType(position) == TYPE_ADD_VIDEO) {
            helper.setVisible(R.id.iv_image, false)
                    .setVisible(R.id.iv_delete, false)
                    .setVisible(R.id.fl_Add, true)
                    .setOnClickListener(R.id.fl_Add, v -> {
                        if (mListener != null) {
                            mListener.openVideo();
                        }
                    })
                    .setImageResource(R.id.iv_tip, R.mipmap.ky_remark_image_video_icon)
                    .setText(R.id.tv_tip, mContext.getString(R.string.ky_upd_video));
        } else {
            helper.setVisible(R.id.iv_image, true)
                    .setVisible(R.id.iv_delete, true)
                    .setVisible(R.id.fl_Add, false)
                    .setOnClickListener(R.id.iv_delete, v -> {
                        // Bounds-checked because the bind-time position may be stale.
                        int index = position;
                        if (index != RecyclerView.NO_POSITION && getData().size() > index) {
                            getData().remove(index);
                            notifyItemRemoved(index);
                            // Rebinds the following rows so their captured positions shift down by
                            // one.
                            notifyItemRangeChanged(index, getData().size());
                        }
                    });

            // Safe to index, because picture cells only occupy positions below the data size.
            LocalMedia media = getData().get(position);
            String path = media.getAvailablePath();

            Glide.with(helper.itemView.getContext())
                    .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) helper.getView(R.id.iv_image));
            if (mListener != null) {
                helper.itemView.setOnClickListener(v -> mListener.onItemClick(v, position));
            }
        }
    }

    /**
     * With max 8 and 3 items, the count is 4 rows (5 in video mode); with 8 items it is 8 and no
     * add cell is shown.
     */
    @Override
    public int getItemCount() {
        if (getData().size() < selectMax) {
            if (mIsAddVideo) {
                return getData().size() + 2;
            }
            return getData().size() + 1;
        } else {
            return getData().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Video mode: the add-image cell sits at index size and the add-video cell at size + 1.
        if (mIsAddVideo) {
            int size = getData().size();
            if (position == size) {
                return TYPE_ADD_IMG;
            } else if (position == size + 1) {
                return TYPE_ADD_VIDEO;
            }
            return TYPE_PICTURE;
        } else {
            if (isShowAddItem(position)) {
                return TYPE_ADD_IMG;
            } else {
                return TYPE_PICTURE;
            }
        }

    }

    private boolean isShowAddItem(int position) {
        int size = getData().size();
        return position == size;
    }

    /**
     * Same removal as the in-row delete button, for callers outside the adapter; invalid or stale
     * positions are ignored.
     */
    public void delete(int position) {
        try {
            int index = position;
            if (index == RecyclerView.NO_POSITION || getData().size() <= index) {
                return;
            }
            getData().remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, getData().size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Implemented by the host screen: onItemClick receives a data index, and openPicture/openVideo
     * come from the add cells.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();

        void openVideo();
    }

}
