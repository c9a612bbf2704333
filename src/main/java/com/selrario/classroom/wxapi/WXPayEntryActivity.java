/*
 * Receives WeChat payment results and sends the user to the matching order result page. The SDK
 * passes the launching intent from loadData, and later intents from onNewIntent, to onResp. Only
 * pay-type responses are acted on, and the wechat_pay_jump_activity preference chooses between the
 * single-order and combined-order result pages.
 */
package com.selrario.classroom.wxapi;

import android.content.Intent;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrario.classroom.R;
import com.selrario.classroom.activity.OrderPayCommonActivity;
import com.selrario.classroom.base.BaseActivity;
import com.selrario.classroom.model.combinecourse.activity.CombineOrderPayCommonActivity;
import com.selrario.classroom.utils.LogUtil;
import com.selrario.classroom.utils.SPUtil;
import com.selrario.classroom.utils.ToastUtils;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_pay_code);
    }

    @Override
    public void loadData() {
        // onNewIntent also uses api, so loadData must have run before any new intent arrives.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);//必须调用，不然微信不会调用onResp
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);//必须调用，不然微信不执行回调
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.getInstense().e(baseReq.getType());
    }

    /**
     * errCode values 0, -1 and -2 are handled, and any other code leaves the screen open. When
     * wechat_pay_jump_activity is unset it defaults to "1", which opens OrderPayCommonActivity.
     * Any other value opens CombineOrderPayCommonActivity and stores pay_result as "1" for success
     * or "2" for failure; only that branch writes pay_result. Cancelling only shows a toast and
     * closes, without opening either page.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.getInstense().e(baseResp.errCode);
        if (baseResp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        Intent intent;
        switch (baseResp.errCode) {
            case 0:
                ToastUtils.showToast(getApplicationContext(), "支付成功");
                if (SPUtil.getString("wechat_pay_jump_activity", "1").equals("1")) {
                    intent = new Intent(mContext, OrderPayCommonActivity.class);
                    Logger.e("WXPayEntryActivity  OrderPayCommonActivity  Constants.PAY_SUCCESS");
                } else {
                    intent = new Intent(mContext, CombineOrderPayCommonActivity.class);
                    Logger.e("WXPayEntryActivity  CombineOrderPayCommonActivity  Constants.PAY_SUCCESS");
                    SPUtil.put("pay_result", "1");
                }
                startActivity(intent);
                finish();
                break;
            case -1:
                ToastUtils.showToast(getApplicationContext(), "支付失败");
                if (SPUtil.getString("wechat_pay_jump_activity", "1").equals("1")) {
                    intent = new Intent(mContext, OrderPayCommonActivity.class);
                    Logger.e("WXPayEntryActivity  OrderPayCommonActivity  Constants.PAY_FAIL");
                } else {
                    intent = new Intent(mContext, CombineOrderPayCommonActivity.class);
                    SPUtil.put("pay_result", "2");
                    Logger.e("WXPayEntryActivity  CombineOrderPayCommonActivity  Constants.PAY_FAIL");
                }
                startActivity(intent);
                finish();
                break;
            case -2:
                ToastUtils.showToast(getApplicationContext(), "支付取消");
                finish();
                break;
            default:
                break;
        }
    }
}
