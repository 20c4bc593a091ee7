/*
 * Receives callbacks from the WeChat SDK. onCreate builds an IWXAPI and passes the launching
 * intent to handleIntent, which calls onReq or onResp on this activity. A successful login
 * authorization posts its code on the default EventBus as a WxEvent, so the screen that started
 * the login can use it. Every path through onResp ends by finishing the activity.
 */
package com.hf.wavetravelhk.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ky.app.event.WxEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private final String TAG = WXEntryActivity.class.getSimpleName();

    private IWXAPI mWxApi;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // createWXAPI binds the API object to this context and app ID, and handleIntent reads the
        // intent WeChat sent and dispatches it to this handler.
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that come back through onActivityResult are parsed the same way, so onResp also
        // fires for them.
        mWxApi.handleIntent(data, this);
    }

    //请求回调
    @Override
    public void onReq(BaseReq req) {
    }

    //响应的消息
    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "onResp:------");
        Log.i(TAG, "erroe_code:------" + resp.errCode);

        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK: //同意授权
                        // The cast holds because this branch is reached only for COMMAND_SENDAUTH
                        // responses.
                        String code = ((SendAuth.Resp) resp).code;
                        Log.d(TAG, "auth code received");
                        // post is not sticky, so only subscribers registered at this moment
                        // receive the code.
                        EventBus.getDefault().post(new WxEvent(code));
                        finish();
                        break;
                    // These error codes and any others only leave the inner switch. The trailing
                    // finish still closes the activity.
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                    case BaseResp.ErrCode.ERR_COMM:
                    case BaseResp.ErrCode.ERR_SENT_FAILED:
                    case BaseResp.ErrCode.ERR_BAN:
                    default:
                        break;
                }
            // The SENDAUTH case has no break, so it falls through to here and then leaves the
            // switch.
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                break;
            default:
                break;
        }
        // Runs for every response type and error code, so unhandled results also close this
        // screen.
        finish();
    }

}
