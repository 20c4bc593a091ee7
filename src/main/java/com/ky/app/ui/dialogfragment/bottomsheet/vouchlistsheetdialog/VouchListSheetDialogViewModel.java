/*
 * An empty view model for the voucher list sheet that only passes the Application to
 * BaseViewModel.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.vouchlistsheetdialog;

import android.app.Application;

import com.peldevo.base_common.base.BaseViewModel;

public class VouchListSheetDialogViewModel extends BaseViewModel {
    public VouchListSheetDialogViewModel(Application application) {
        super(application);
    }
}
