/*
 * View model for the order list screen; it adds nothing beyond its base class.
 */
package com.ky.app.ui.activity.module_order.orderlistmain;

import android.app.Application;

import com.peldevo.base_common.base.BaseViewModel;

public class OrderListMainViewModel  extends BaseViewModel {
    public OrderListMainViewModel(Application application) {
        super(application);
    }
}
