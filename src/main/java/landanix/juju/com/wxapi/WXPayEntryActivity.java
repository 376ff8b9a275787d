/*
 * Activity that receives WeChat payment results and shows no content of its own. initView builds
 * the WeChat API object from the app id and hands it the launch intent. A later relaunch through
 * onNewIntent stores the new intent and hands that one over too. The SDK then calls onResp, which
 * closes the activity, shows a toast, posts the outcome as a boolean on the LiveDataBus channel
 * for the pay event key, and reports it for tracking.
 */
package landanix.juju.com.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.ui.base.BaseActivity;
import com.brivolix.baselibary.utils.CommonUtils;

import app.constants.AppConstants;

public class WXPayEntryActivity extends BaseActivity<ViewDataBinding, BaseViewModel>
        implements IWXAPIEventHandler {

    /**
     * Created in initView; onNewIntent uses it, so it depends on initView having run first.
     */
    public IWXAPI api;

    @Override
    public void initData2(Bundle savedInstanceState) {

    }

    @Override
    public Object getLayout(Bundle bundle) {
        View view = new View(this);
        // Color 0 is fully transparent in ARGB, so this empty view draws nothing.
        view.setBackgroundColor(0);
        return view;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public View getTargetView() {
        return null;
    }

    @Override
    public void initView() {
        api = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int type = intent.getIntExtra("_wxapi_command_type", 0);
        Log.e("Jdoe", "type:" + type);
        // Keeps getIntent() in step with the newest callback intent before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // An errCode of 0 means success to the WeChat SDK; any other code, a user cancel included,
        // goes to the failure branch.
        if (baseResp.errCode == 0) {
            finish();
            LiveDataBus.get().with(AppConstants.payEventKey).setValue(true);
            ToastUtils.showShort("支付成功");
            reportRechargeResult(true);
        } else {
            reportRechargeResult(false);
            finish();
            ToastUtils.showShort("支付失败");
            LiveDataBus.get().with(AppConstants.payEventKey).setValue(false);
        }
    }

    // Tracks the payment result only for the recharge flow
    public final void reportRechargeResult(boolean isSuccess){
        if(AppConstants.payEventKey == "appbyRechange"){
            if(isSuccess){
                CommonUtils.trackEvent("21", "$recharge_success", 1);
            }else{
                CommonUtils.trackEvent("22", "$recharge_fail", 1);
            }
        }
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public boolean isGpsRequired() {
        return true;
    }
}
