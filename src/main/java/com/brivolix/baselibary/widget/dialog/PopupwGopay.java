/*
 * Shows a bottom-sheet payment popup where the user picks WeChat Pay or Alipay; it gets a signed
 * order from the server and hands it to the matching payment SDK. The caller sets sceneType in the
 * constructor, then the title, amount and goods id with setPayInfo. Submit calls requestPaySign
 * only when goodsId is positive, and sceneType picks the goods or the recharge sign endpoint.
 * Alipay runs on a worker thread and posts its result to payHandler. payHandler toasts, publishes
 * the outcome on LiveDataBus under PAY_RESULT_KEY and records recharge events. The WeChat path
 * sends the request and closes the popup.
 */
package com.brivolix.baselibary.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.bean.WeiPaySignBean;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.AliPayResult;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import app.constants.AppConstants;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.util.Map;
import java.util.TreeMap;

import razerdp.basepopup.BasePopupWindow;

public class PopupwGopay extends BasePopupWindow {
    public ImageView closeImage;
    public TextView moneyText;
    public TextView titleText;
    public LinearLayout wechatLayout;
    public CheckBox wechatCheck;
    public LinearLayout aliLayout;
    public CheckBox aliCheck;
    public RoundTextView submitButton;
    public String money;
    public String title;
    public int goodsId;
    /**
     * A value of 1 selects the goods sign endpoint in requestPaySign and any other value the
     * recharge endpoint. Only 0 makes trackRecharge record events.
     */
    public int sceneType = 0;//0 账户充值
    /**
     * Starts at 2, so a submit made before either row is tapped uses the Alipay branch.
     */
    public int payChannel = 2;// 1微信  2支付宝
    public IWXAPI wxApi;

    public PopupwGopay(Context activity,int sceneType) {
        super(activity);
        this.sceneType = sceneType;
        setContentView(R.layout.pop_gopay);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides out over 300 ms and back in over 250 ms between offsets 0 and ScreenUtils.getScreenHeight().
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        animation.setDuration(300);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        animation.setDuration(250);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        return animation;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        closeImage = contentView.findViewById(R.id.img_clonse);
        moneyText = contentView.findViewById(R.id.tv_moneysize);
        titleText = contentView.findViewById(R.id.tv_hutititle);
        wechatLayout = contentView.findViewById(R.id.ll_wei);
        wechatCheck = contentView.findViewById(R.id.ck_choosewechat);
        aliLayout = contentView.findViewById(R.id.ll_ali);
        aliCheck = contentView.findViewById(R.id.ck_chooseali);
        submitButton = contentView.findViewById(R.id.tv_submit);

        closeImage.setOnClickListener((view) -> {
            dismiss();
        });

        wechatLayout.setOnClickListener((view) -> {
            selectChannel(1);
        });

        aliLayout.setOnClickListener((view) -> {
            selectChannel(2);
        });

        // Taps are ignored while goodsId is zero or negative, for example before setPayInfo has
        // given a positive id.
        submitButton.setOnClickListener((view) -> {
            if(goodsId > 0){
                requestPaySign();
            }
        });

        // Creates and registers the WeChat API handle each time the view is created; payByWechat
        // calls sendReq on it.
        wxApi = WXAPIFactory.createWXAPI(getContext(), AppConstants.WX_APP_ID);
        wxApi.registerApp(AppConstants.WX_APP_ID);

    }

    /**
     * Keeps the two checkboxes mutually exclusive. 2 checks Alipay, and any other value, not only
     * 1, checks WeChat. payChannel keeps the raw value.
     */
    public final void selectChannel(int channel){
        payChannel = channel;
        if(channel == 2){//支付宝
            wechatCheck.setChecked(false);
            aliCheck.setChecked(true);
        }else{//微信
            wechatCheck.setChecked(true);
            aliCheck.setChecked(false);
        }
    }

    /**
     * Always stores the values the submit handler reads. The text views are updated only when
     * titleText is already bound, so values set earlier are stored but not displayed by this call.
     */
    public void setPayInfo(String title,String money,int goodsId){
        this.title = title;
        this.money = money;
        this.goodsId = goodsId;
        if(titleText != null){
            // The amount is shown exactly as passed, after the yen sign: "30" shows as ¥30.
            moneyText.setText("\u00a5" + money);
            titleText.setText(title);
        }
    }

    /**
     * The what value that marks a message as an Alipay result for handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the popup. Results
     * posted from the Alipay worker thread are therefore handled on that thread, where the toasts
     * and dismiss run.
     */
    public Handler payHandler=new Handler(){
        @SuppressWarnings( "unused")
        public void handleMessage(Message msg){
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the map returned by payV2 in payByAlipay.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    payResult.parse();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        LiveDataBus.get().with(AppConstants.PAY_RESULT_KEY).setValue(true);
                        trackRecharge(true);
                        dismiss();
                    }else if (TextUtils.equals(resultStatus, "8000")) {
                        LiveDataBus.get().with(AppConstants.PAY_RESULT_KEY).setValue(true);
                        ToastUtils.showShort("支付结果确认中");
                        trackRecharge(true);
                        dismiss();
                    } else {
                        ToastUtils.showShort("支付失败");
                        trackRecharge(false);
                        LiveDataBus.get().with(AppConstants.PAY_RESULT_KEY).setValue(false);
                    }
                    break;
                }
            }
        };
    };

    /**
     * Runs the blocking payV2 call on a new thread each time and sends the result map back through
     * payHandler with SDK_PAY_FLAG.
     */
    public void payByAlipay(String orderInfo){
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getContext());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Both branches send payChannel and goodsId, show a loading dialog during the call and route
     * the response the same way. They differ only in the endpoint: sceneType 1 versus anything
     * else. A null bean or a payChannel other than 1 or 2 leads to no payment call. Failures go to
     * ResponseObserver's default onFailing.
     */
    public void requestPaySign(){
        if(sceneType == 1){
            ApiClient.getInstance().create(ApiService.class).requestGoodsPaySign(payChannel,goodsId)
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getContext())))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<WeiPaySignBean>() {

                        @Override
                        public void onSuccess(WeiPaySignBean bean) {
                            if(bean != null){
                                if(payChannel == 2){//支付宝
                                    // No dismiss here; payHandler closes the popup only after
                                    // status 9000 or 8000.
                                    payByAlipay(bean.getOrder_info());
                                }
                                else if(payChannel == 1){//微信
                                    payByWechat(bean.getJsConfig());
                                    // Closes as soon as the request is handed to WeChat, without
                                    // waiting for a payment result in this class.
                                    dismiss();
                                }
                            }
                        }

                        @Override
                        public void onFailing(Throwable throwable) {
                            super.onFailing(throwable);
                        }

                    });
        }else{
            ApiClient.getInstance().create(ApiService.class).requestRechargePaySign(payChannel,goodsId)
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getContext())))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<WeiPaySignBean>() {

                        @Override
                        public void onSuccess(WeiPaySignBean bean) {
                            if(bean != null){
                                if(payChannel == 2){//支付宝
                                    payByAlipay(bean.getOrder_info());
                                }
                                else if(payChannel == 1){//微信
                                    payByWechat(bean.getJsConfig());
                                    dismiss();
                                }
                            }
                        }

                        @Override
                        public void onFailing(Throwable throwable) {
                            super.onFailing(throwable);
                        }

                    });
        }
    }

    /**
     * Copies the server-signed fields one to one into a PayReq and sends it through wxApi. The
     * sign is passed on exactly as the server returned it, and the timestamp becomes a string by
     * concatenation. dto must be non-null because its getters are called directly.
     */
    public void payByWechat(WeiPaySignBean.JsConfigDTO dto){
        Map<String, Object> stringStringTreeMap = new TreeMap<>();
        stringStringTreeMap.put("appid", dto.getAppid());
        stringStringTreeMap.put("partnerid", dto.getPartnerid());
        stringStringTreeMap.put("prepayid", dto.getPrepayid());
        stringStringTreeMap.put("package ", dto.getPackageX());
        stringStringTreeMap.put("noncestr", dto.getNoncestr());
        stringStringTreeMap.put("timestamp", dto.getTimestamp());
        String sign = dto.getSign();
        //微信支付
        PayReq request = new PayReq();
        request.appId = dto.getAppid();
        request.partnerId = dto.getPartnerid();
        request.prepayId = dto.getPrepayid();
        request.nonceStr = dto.getNoncestr();
        request.timeStamp = ""+dto.getTimestamp();
        request.packageValue = dto.getPackageX();
        request.sign = sign;
        wxApi.sendReq(request);
    }


    /**
     * Records events only in the recharge scene, sceneType 0. In other scenes, both outcomes are
     * ignored.
     */
    public final void trackRecharge(boolean success){
        if(sceneType == 0){
            if(success){
                CommonUtils.trackEvent("21","$recharge_success",1);
            }else{
                CommonUtils.trackEvent("22","$recharge_fail",1);
            }
        }
    }


}
