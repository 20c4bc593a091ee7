/*
 * Dismisses each given dialog that is non-null and showing. A null array returns at once, and null
 * entries are skipped.
 */
package com.ky.app.widget.dialog;

import androidx.viewbinding.ViewBinding;

public class BaseDialogCloseUtil {

    public static <T extends ViewBinding> void close(BaseDialog<T>... dialogs) {
        if (dialogs == null) {
            return;
        }
        for (BaseDialog dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

}
