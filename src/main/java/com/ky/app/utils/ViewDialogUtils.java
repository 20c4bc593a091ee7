/*
 * Gates gallery and camera actions behind a permission check. When the image read or camera
 * permission is already granted, the listener's onConfirm runs at once. Otherwise a TipDialog
 * explaining the need is shown first, and its confirm or cancel is forwarded to the listener. A
 * null listener is allowed and simply gets no callback.
 */
package com.ky.app.utils;

import android.content.Context;

import com.ky.app.R;
import com.ky.app.widget.dialog.TipDialog;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.permissions.PermissionChecker;

public class ViewDialogUtils {


    /**
     * 判断打开相册权限后弹出权限控制框
     *
     * @param context
     * @param listener
     */
    public static void showOpenGalleryPermission(Context context, TipDialog.OnItemClickListener listener) {
        if (PermissionChecker.isCheckReadStorage(SelectMimeType.ofImage(), context)) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else {
            TipDialog dialog = new TipDialog(context, "", context.getString(R.string.ky_permission_pic_tip), context.getString(R.string.ky_common_cancel), context.getString(R.string.ky_common_confirm));
            dialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
                @Override
                public void onConfirm() {
                    // No permission is requested here; confirm only calls the listener, which runs
                    // before the dialog is dismissed.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    // Cancel is forwarded to the listener as well, so the caller learns the user
                    // declined.
                    if (listener != null) {
                        listener.onCancel();
                    }
                }

            });
            dialog.show();
        }

    }

    /**
     * 判断打开拍照权限后弹出权限控制框
     *
     * @param context
     * @param listener
     */
    public static void showOpenCameraPermission(Context context, TipDialog.OnItemClickListener listener) {
        if (PermissionChecker.isCheckCamera(context)) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else {
            // The camera prompt reuses the same tip text and buttons as the gallery prompt; only
            // the permission being checked differs.
            TipDialog dialog = new TipDialog(context, "", context.getString(R.string.ky_permission_pic_tip), context.getString(R.string.ky_common_cancel), context.getString(R.string.ky_common_confirm));
            dialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
                @Override
                public void onConfirm() {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
            dialog.show();
        }


    }

}
