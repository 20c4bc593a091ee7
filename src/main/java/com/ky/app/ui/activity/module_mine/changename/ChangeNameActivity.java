/*
 * Lets the user edit a name passed in the "name" extra and hands the trimmed text back to the
 * caller. start launches the screen with startActivity, so no result reaches the caller, while
 * getIntent only builds the intent for a caller that starts it for a result. The base class calls
 * prepareData with the intent to read the extra, initView to show it, and initEvent to wire the
 * clear and confirm buttons.
 */
package com.ky.app.ui.activity.module_mine.changename;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.databinding.ActivityChangeNameBinding;

public class ChangeNameActivity extends BaseVmActivity<ActivityChangeNameBinding, ChangeNameViewModel> {
    private String mName;

    public static void start(FragmentActivity context, String name) {
        Intent intent = new Intent(context, ChangeNameActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    public static Intent getIntent(FragmentActivity context, String name) {
        Intent intent = new Intent(context, ChangeNameActivity.class);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    public void prepareData(Intent intent) {
        mName = intent.getStringExtra("name");
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_edit_user_name_title));

        mBinding.etName.setText(mName);
    }


    @Override
    public void initEvent() {
        // Clearing only empties the field; confirming afterwards finishes with no result set.
        mBinding.ivDel.setOnClickListener(v -> mBinding.etName.setText(""));

        mBinding.tvConfirm.setOnClickListener(v -> finish4Result());

    }

    /**
     * Only a non-empty trimmed name sets RESULT_OK with a "name" extra; for input such as "   " no
     * result is set, so the caller gets the default RESULT_CANCELED.
     */
    private void finish4Result() {
        String name = mBinding.etName.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            Intent intent = new Intent();
            intent.putExtra("name", name);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void initData() {

    }
}
