/*
 * Extends the call kit's video call screen to show the remote user's profile and to pay for
 * outgoing calls. On creation it inflates its own layout, binds its extra views and fetches the
 * peer's profile by username. For voice calls, the profile fills in location, distance from the
 * device's stored coordinates, nickname, sex icon and avatar. Payment goes through callLook, which
 * does nothing for incoming calls or after a payment has succeeded. joinSuccess starts payment
 * directly when the uid is known, or else after a profile fetch made with the pay flag.
 */
package com.hyphenate.easeim.section.chat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.ui.EaseVideoCallActivity;
import com.hyphenate.easeim.HXApplication;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.utils.StatusBarCompat;
import com.brivolix.baselibary.bean.CallUserinfoBean;
import com.brivolix.baselibary.bean.JuDouBean;
import com.brivolix.baselibary.bean.ParamsBean;
import com.brivolix.baselibary.network.rx.RxException;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.UnitFormatter;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.KvStore;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

/**
 * desc   : 视频聊天界面
 */
public class VideoCallActivity extends EaseVideoCallActivity {
    private TextView tvCallAddres;
    private TextView tvCallDraw;
    private ImageView imgSex;
    /**
     * Set true only when payForCall succeeds; callLook then returns without sending another
     * request.
     */
    private boolean isPay=false;
    /** The peer's uid, known once getCallUserInfo answers (0 until then). */
    private int userId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        initView();
        // typeGopay 0 means this first fetch only stores the uid and fills views, and never pays.
        getFromuserInfo(username,0);
    }

    /**
     * When typeGopay is 1, the success handler calls callLook with the fetched uid; any other
     * value only stores the uid and updates views.
     */
    private void getFromuserInfo(String userName, int typeGopay) {
        ApiClient.getInstance().create(ApiService.class).getCallUserInfo(userName).compose(RxSchedulers.ioObserver(null)).compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<CallUserinfoBean>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSuccess(CallUserinfoBean t) {
                        // The uid is stored and payment requested before the isDestroyed check, so
                        // only the view updates are skipped once the screen is gone.
                        userId=t.getUid();
                        if (typeGopay==1)
                        callLook(1,userId);
                        if (isDestroyed())return;
                        // Profile views are filled only for single voice calls and only when the
                        // peer has a location; otherwise just the uid is kept.
                        if (callType==EaseCallType.SINGLE_VOICE_CALL){
                            if (!CommonUtils.isEmpty(t.getUser_loc())) {
                                tvCallAddres.setText(t.getUser_loc());
                                // 0.0 is the default when no latitude was saved, which the check
                                // below treats as having no local position.
                                double user_lat = KvStore.getInstance().getDouble(KvStore.KEY_LATITUDE, 0.0);
                                //根据是否有坐标判断是否添加距离
                                if (!CommonUtils.isEmpty(t.getUser_lat().toString())&&user_lat>0) {
                                    double user_lng = KvStore.getInstance().getDouble(KvStore.KEY_LONGITUDE, 0.0);
                                    String distance_str = "";
                                    LatLng start = new LatLng(t.getUser_lat().doubleValue(), t.getUser_lng().doubleValue());
                                    LatLng end = new LatLng(user_lat, user_lng);
                                    // DistanceUtil gives the straight-line distance in metres
                                    // between peer and device, which is formatted and appended
                                    // after the location with a space.
                                    double distance = DistanceUtil.getDistance(start, end);
                                    distance_str = UnitFormatter.formatDistance(distance);
                                    // The combined text replaces the plain location only if
                                    // tvCallDraw was found in the layout.
                                    if (tvCallDraw!=null) {
                                        tvCallAddres.setText(t.getUser_loc() + " " + distance_str);
                                    }
                                }
                                ((TextView) findViewById(com.hyphenate.easecallkit.R.id.tv_nick_voice)).setText(CommonUtils.isEmpty(t.getAlias())?t.getNickname():t.getAlias());
                                imgSex.setVisibility(View.VISIBLE);
                                // Sex 1 shows the male icon; any other value shows the female
                                // icon.
                                imgSex.setImageResource(t.getSex()==1?R.drawable.minesex_man:R.drawable.minesex_woman);
                                ImageLoader.loadImage(t.getAvatar(),findViewById(com.hyphenate.easecallkit.R.id.iv_avatar_voice));
                            }
                        }
                    }
                });
    }

    /**
     * type is passed to payForCall as is, and uid is wrapped in a ParamsBean sent as a JSON
     * string; nothing is sent for incoming calls or once isPay is set.
     */
    public void callLook(int type,int uid) {
    if (isPay||isInComingCall)return;
        ParamsBean bean = new ParamsBean();
        bean.setUid(uid);
        String s = GsonUtils.toJsonString(bean);
        ApiClient.getInstance().create(ApiService.class).payForCall(type, s).compose(RxSchedulers.ioObserver(null)).compose(RxSchedulers.normalTrans()).subscribe(new ResponseObserver<JuDouBean>() {
            @Override
            public void onFailing(Throwable throwable) {
                if (throwable instanceof RxException.ParamsException) {
                    RxException.ParamsException paramsException = (RxException.ParamsException) throwable;
                    // An insufficient_bean error skips the toast, other parameter errors show
                    // their message, and non-parameter errors go to the base handler.
                    if (!paramsException.getMessage().equals("insufficient_bean"))
                        ToastUtils.showShort("" + paramsException.getMessage());
                } else super.onFailing(throwable);
                // Whatever the error, clicking the refuse button ends the call.
                findViewById(com.hyphenate.easecallkit.R.id.btn_refuse_call).performClick();
            }

            @Override
            public void onSuccess(JuDouBean entity) {
               isPay=true;
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after the base finish, bringing the app's main task to the front through the
        // application's lifecycle callbacks.
        HXApplication.getInstance().getLifecycleCallbacks().makeMainTaskToFront(this);
    }

    @Override
    public void initView() {
        setFitSystem(true);
        // Status bar is black for single video calls and light grey for any other call type.
        if (callType== EaseCallType.SINGLE_VIDEO_CALL) {
            StatusBarCompat.compat(this, Color.parseColor("#000000"));
        } else {
            StatusBarCompat.compat(this, Color.parseColor("#bbbbbb"));
        }
        // Passing true makes setStatusBarTextColor call setLightStatusBar with false.
        setStatusBarTextColor(true);
        tvCallAddres=findViewById(R.id.tv_call_addres);
        tvCallDraw=findViewById(R.id.tv_call_draw);
        imgSex=findViewById(R.id.img_sex);
        // The extra views are bound before the base initView runs.
        super.initView();
    }
    /**
     * 设置是否留出空间给系统栏
     */
    public void setFitSystem(boolean isFitSystem) {
        // Only the outermost view of the content frame gets fitsSystemWindows; the window flags
        // below are applied whatever isFitSystem is.
        if (isFitSystem) {
            ViewGroup contentFrameLayout = this.findViewById(android.R.id.content); //找到setContentView()设置的view
            View parentView = contentFrameLayout.getChildAt(0);                     //xml里最外层的view
            if (parentView != null) {//系统为所有的View预留一定空间显示状态栏
                parentView.setFitsSystemWindows(true);
            }
        }

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//清除透明状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);     //布局延伸到状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);  //设置Window状态栏背景色透明
    }

    /**
     * 修改状态栏图标、文字颜色，true为黑色，false为白色
     */
    public void setStatusBarTextColor(boolean dark) {
        // The flag is inverted before it reaches StatusBarCompat.
        StatusBarCompat.setLightStatusBar(this, !dark);
    }

    public void joinSuccess() {
        // A uid above 0 means the profile already answered, so payment starts at once; otherwise
        // the profile is fetched again with typeGopay 1, so payment follows its response.
        if (userId>0) {
            callLook(1,userId);
        }else{
            getFromuserInfo(username,1);
        }
    }

    @Override
    public void makeCallStatus() {
        super.makeCallStatus();
    }

    public void makeComingStatus() {
        // Shows tvCallDraw only if the layout contains it.
        if (tvCallDraw!=null) {
                tvCallDraw.setVisibility(View.VISIBLE);
        }
    }
}
