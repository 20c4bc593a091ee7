/*
 * Shows the detail page of one function, picked by the funcCode extra: its main picture, its
 * content in a web view, and an action button. initData closes the screen when funcCode is empty;
 * otherwise it asks KajsViewModel for the info, which returns through mQryFuncInfo into dealInfo.
 * dealInfo sets the button label and hides the button when there is no label. The click target
 * depends on the response: "yxyh" opens YxyhActivity, funcType "1" opens a web page, and funcType
 * "2" opens WhatsApp.
 */
package com.ky.app.ui.activity.module_home.kajs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryFuncInfoBean;
import com.ky.app.databinding.ActivityKajsBinding;
import com.ky.app.ui.activity.module_home.yxyh.YxyhActivity;
import com.ky.app.ui.activity.webview.WebViewActivity;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;

public class KajsActivity extends BaseVmActivity<ActivityKajsBinding,KajsViewModel> {
    private String mFuncCode;
    private String mTitle;

    public static void start(FragmentActivity activity,String title,String funcCode) {
        Intent intent = new Intent(activity,KajsActivity.class);
        intent.putExtra("funcCode",funcCode);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }
    @Override
    public void prepareData(Intent intent) {
        mFuncCode = intent.getStringExtra("funcCode");
        mTitle = intent.getStringExtra("title");
    }

    @Override
    public void initView() {
        setCenterTitle(mTitle);
    }

    @Override
    public void initEvent() {
        viewModel.mQryFuncInfo.observe(this, new Observer<QryFuncInfoBean>() {
            @Override
            public void onChanged(QryFuncInfoBean qryFuncInfoBean) {
                dealInfo(qryFuncInfoBean);
            }
        });
    }

    @Override
    public void initData() {
        // No query can be built without a code, so the screen closes. The return keeps the request
        // from being sent after finish().
        if (TextUtils.isEmpty(mFuncCode)){
            this.finish();
            return;
        }
        viewModel.qryFuncInfo(this,mFuncCode);
    }
    private void dealInfo(QryFuncInfoBean qryFuncInfoBean){
        ImageLoadUtil.loadImage(this,qryFuncInfoBean.funcMainPic,mBinding.image);
        KYAppUtil.setWebView(mBinding.webview,qryFuncInfoBean.funcContent);
        // For the "yxyh" code the click always opens YxyhActivity and ignores funcType. Both
        // branches hide the button when funcBtnName is null or empty.
        if ("yxyh".equals(qryFuncInfoBean.funcCode)){
            mBinding.tvBtn.setText(qryFuncInfoBean.funcBtnName);
            mBinding.tvBtn.setVisibility(TextUtils.isEmpty(qryFuncInfoBean.funcBtnName) ? View.GONE : View.VISIBLE);
            mBinding.tvBtn.setOnClickListener(view -> {
                YxyhActivity.start(this);
            });
        }else {
            mBinding.tvBtn.setText(qryFuncInfoBean.funcBtnName);
            mBinding.tvBtn.setVisibility(TextUtils.isEmpty(qryFuncInfoBean.funcBtnName) ? View.GONE : View.VISIBLE);
            mBinding.tvBtn.setOnClickListener(view -> {
                // funcType is read from the response at click time. Any value other than "1" or
                // "2" makes the click do nothing.
                if ("1".equals(qryFuncInfoBean.funcType)){
                    WebViewActivity.startByUrl(this,qryFuncInfoBean.funcGoUrl,qryFuncInfoBean.funcName);
                }else if ("2".equals(qryFuncInfoBean.funcType)){
                    // When no service number is given, the funcGoUrl link is opened in WhatsApp
                    // instead of building a send link from a phone number.
                    if (TextUtils.isEmpty(qryFuncInfoBean.servMob)){
                        chatInWhatsApp2(this,qryFuncInfoBean.funcGoUrl);
                    }else {
                        chatInWhatsApp(this,qryFuncInfoBean.servMob);
                    }
                }
            });
        }
    }

    public static void chatInWhatsApp(Context context,String phone){
        try {
            // The phone number is appended to the send link as given. setPackage limits the intent
            // to the WhatsApp app, so if WhatsApp is missing startActivity throws and the catch
            // shows the install tip.
            Intent sendIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=" + phone));
            sendIntent.setPackage("com.whatsapp");
            context.startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.ky_jy_install_whatsapp_tip), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public static void chatInWhatsApp2(Context context, String funcGoUrl){
        try {
            // Same as chatInWhatsApp, but opens funcGoUrl as given instead of building the link
            // from a phone number.
            Intent sendIntent = new Intent("android.intent.action.VIEW", Uri.parse(funcGoUrl));
            sendIntent.setPackage("com.whatsapp");
            context.startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.ky_jy_install_whatsapp_tip), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Opens url in any app that handles ACTION_VIEW. finish() runs only if startActivity returned,
     * so a failure leaves this screen open.
     */
    private void openPayAndFinish(String url){
        try {
            Intent intent1 = new Intent();
            intent1.setAction("android.intent.action.VIEW");
            Uri uri1 = Uri.parse(url);
            intent1.setData(uri1);
            startActivity(intent1);
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
