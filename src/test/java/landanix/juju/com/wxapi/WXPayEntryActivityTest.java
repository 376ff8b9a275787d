package landanix.juju.com.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.constants.AppConstants;
import landanix.juju.com.Device;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /** A WeChat payment that did not go through is reported as not paid. */
    @Test
    public void unpaidResultIsBroadcastAsFailure() {
        Device device = new Device();
        device.launch(new Intent(device.app, WXPayEntryActivity.class));
        WXPayEntryActivity activity = (WXPayEntryActivity) device.top();

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        activity.onResp(resp);
        device.settle();

        assertEquals(false, LiveDataBus.get().with(AppConstants.payEventKey).getValue());
        assertTrue(device.takeToasts().contains("支付失败"));
        assertTrue(activity.isFinishing());
    }
}
