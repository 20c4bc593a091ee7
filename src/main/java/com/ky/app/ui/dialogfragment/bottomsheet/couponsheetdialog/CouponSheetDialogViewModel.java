/*
 * Holds no state of its own and only passes the Application to BaseViewModel, giving the coupon
 * sheet a view model type to bind.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.couponsheetdialog;

import android.app.Application;

import com.peldevo.base_common.base.BaseViewModel;

public class CouponSheetDialogViewModel extends BaseViewModel {


    public CouponSheetDialogViewModel(Application application) {
        super(application);
    }
}
