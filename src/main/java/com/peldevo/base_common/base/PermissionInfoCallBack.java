/*
 * Callback through which a dialog asks its host to request permissions.
 */
package com.peldevo.base_common.base;

import androidx.fragment.app.DialogFragment;

/**
 * 申请权限回调
 */
public interface PermissionInfoCallBack {
    void requestPermission(DialogFragment dialog);
}
