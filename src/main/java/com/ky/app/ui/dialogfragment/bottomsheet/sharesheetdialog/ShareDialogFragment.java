/*
 * Shows a bottom sheet offering three share targets for one link, title, description and optional
 * image passed in through the fragment arguments. newInstance packs the four values into a Bundle,
 * initView reads them back before building the list, and each tapped row starts the matching share
 * path. The list order, the icon choice in convert and the click switch all rely on the same
 * positions 0, 1 and 2, so reordering one means reordering all three.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.sharesheetdialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmBottomSheetFragment;
import com.ky.app.R;
import com.ky.app.databinding.FragmentShareDialogBinding;
import com.ky.app.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 分享 底部弹出
 */
public class ShareDialogFragment extends BaseVmBottomSheetFragment<FragmentShareDialogBinding, ShareDialogViewModel> {

    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private OnItemClickListener listener;
    private String title;
    private String content;
    private String shareUrl;
    private String picUrl;


    /**
     * Keys used here must match the ones initView reads; any value may be null.
     */
    public static ShareDialogFragment newInstance(String title, String shareDesc, String shareUrl, String shareImg) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("shareDesc", shareDesc);
        args.putString("shareUrl", shareUrl);
        args.putString("shareImg", shareImg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            title = getArguments().getString("title");
            content = getArguments().getString("shareDesc");
            shareUrl = getArguments().getString("shareUrl");
            picUrl = getArguments().getString("shareImg");
            // An empty image string is turned into null, so SysUtils.shareWxWeb only ever gets
            // either a real value or null, never "".
            if(TextUtils.isEmpty(picUrl)){
                picUrl=null;
            }
        }
        initRv();
    }

    @Override
    public void initEvent() {
        mBinding.tvCanel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void loadData() {
    }

    private void initRv() {
        List<String> mList = new ArrayList<>();
        mList.add(getString(R.string.dialog_share_wx));
        mList.add(getString(R.string.dialog_share_wx_pyq));
        mList.add(getString(R.string.dialog_share_whatsapp));

        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_share_sheet_dialog_list, mList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
                int absoluteAdapterPosition = helper.getAbsoluteAdapterPosition();
                // Position picks the icon: 0 and 1 get their own icons and anything else, here
                // only position 2, gets the WhatsApp icon.
                helper.setImageResource(R.id.resId, absoluteAdapterPosition == 0 ? R.mipmap.ky_share_dialog_wx :
                        absoluteAdapterPosition == 1 ? R.mipmap.ky_share_dialog_pyq :
                                R.mipmap.ky_share_dialog_whats);
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With no link every row does nothing and the sheet stays open.
            if(TextUtils.isEmpty(shareUrl)){
                return;
            }
            switch (position){
                case 0:
                    // The two WeChat rows differ only in the final argument, 0 for the first row
                    // and 1 for the second.
                    SysUtils.shareWxWeb(getActivity(),picUrl,shareUrl,title,content,0);
                    break;
                case 1:
                    SysUtils.shareWxWeb(getActivity(),picUrl,shareUrl,title,content,1);
                    break;
                case 2:
                    shareWhatsapp(shareUrl,title,content);

                    break;

            }
        });
    }

    /**
     * The caller passes the fragment title second and the description third, so the message text
     * is the description followed by the link and the chooser caption is the title.
     */
    private void shareWhatsapp(String shareUrl, String content, String title) {
        // Any exception while building or launching the intent, including a null activity, is
        // printed and swallowed and the sheet stays open.
        try {
            Uri uri;
                uri = Uri
                        .parse("https://wa.me/" + "?text=" + Uri.encode(title + shareUrl));

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            getActivity().startActivity(Intent.createChooser(intent, content));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnItemClickListener {
        void onDataCallback();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
