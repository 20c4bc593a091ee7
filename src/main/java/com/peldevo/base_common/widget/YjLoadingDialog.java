package com.peldevo.base_common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog: a spinner with a message.
 */
public class YjLoadingDialog extends Dialog {
    private final TextView tvMessage;

    public YjLoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.parseColor("#CC000000"));
        // A Holo spinner: its drawable is built from plain XML tags, where the default one names a
        // framework-internal drawable class that the Resources' own class loader must find.
        layout.addView(new ProgressBar(context, null, 0, android.R.style.Widget_Holo_ProgressBar));
        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        layout.addView(tvMessage);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }
}
