/*
 * Receives WeChat payment results through the same handleIntent setup used for login. onResp
 * forwards the error code and error string of pay responses to the WxPayInstance singleton, which
 * lets the payment caller learn the outcome. It ignores other response types. The activity
 * finishes after any response.
 */
package com.hf.wavetravelhk.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ky.app.utils.pay.WxPayInstance;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private Context mContext;
    /**
     * The tag is taken from WXEntryActivity, so log lines from this class appear under that name.
     */
    private final String TAG = WXEntryActivity.class.getSimpleName();
    private IWXAPI mWxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Intents returned here are parsed like the launching intent, so payment results arriving
        // this way also reach onResp.
        mWxApi.handleIntent(data, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "onResp:------");
        Log.i(TAG, "erroe_code:------" + resp.errCode);
        // Only pay responses are forwarded. Any other type is logged and then dropped.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.d(TAG, "onPayFinish,errCode=" + resp.errCode);
            WxPayInstance.getInstance().onResp(resp.errCode, resp.errStr);
        }
        // Called for every response, so the activity never stays on screen after WeChat returns.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
