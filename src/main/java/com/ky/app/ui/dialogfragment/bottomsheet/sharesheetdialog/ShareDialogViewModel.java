/*
 * Gives the share sheet its view model type, adding nothing beyond handing the Application to
 * BaseViewModel.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.sharesheetdialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.base_common.base.BaseViewModel;

public class ShareDialogViewModel extends BaseViewModel {

    public ShareDialogViewModel(@NonNull Application application) {
        super(application);
    }
}
