/*
 * Holds no state and only passes the Application to BaseViewModel, giving the photo sheet a view
 * model type to bind.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.photosheetdialog;

import android.app.Application;

import com.peldevo.base_common.base.BaseViewModel;

public class PhotoSheetDialogViewModel extends BaseViewModel {


    public PhotoSheetDialogViewModel(Application application) {
        super(application);
    }
}
