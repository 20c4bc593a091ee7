/*
 * Empty view model for the date sheet; it only passes the Application to BaseViewModel.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.selectdatesheetdialog;

import android.app.Application;

import com.peldevo.base_common.base.BaseViewModel;

public class SelectDateSheetDialogViewModel extends BaseViewModel {

    public SelectDateSheetDialogViewModel(Application application) {
        super(application);
    }
}
