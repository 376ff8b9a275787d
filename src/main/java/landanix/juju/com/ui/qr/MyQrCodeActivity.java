/*
 * Shows a user's QR code and lets them save it as a poster image, share that poster, open a
 * scanner, or open an add-contact page. launch packs the profile values into extras. initParams
 * reads them back, falling back to the logged-in user when no juju_id came in. initView then
 * builds qrJson, and loadQrCode encodes it into qrBitmap in the background. The poster and share
 * buttons all pass through requestStoragePermission into savePosterAndShare, which does nothing
 * until qrBitmap exists.
 */
package landanix.juju.com.ui.qr;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import display.DisplayUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hyphenate.easeim.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.QrCodeActivity;
import com.brivolix.baselibary.bean.BaseUri;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.bean.UserSharedReceiverBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.ui.base.BaseActivity;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.ImageSaver;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.ScreenUtils;
import com.brivolix.baselibary.utils.ViewCaptureUtils;
import com.brivolix.baselibary.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.constants.AppConstants;

import io.reactivex.functions.Consumer;

import storage.UserStorage;

import qrcode.QrCodeEncoder;

import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * 我的二维码
 */
@Route(path = "/app/MyQrCodeActivity", extras = 110110)
public class MyQrCodeActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {

    /**
     * Written by generateQrCode inside the Rx chain and read by savePosterAndShare; while it is
     * null, poster saving returns at once.
     */
    public Bitmap qrBitmap;
    public TextView titleView;
    public ImageView qrImageView;
    public ImageView qrCornerImage;
    public de.hdodenhof.circleimageview.CircleImageView headView;
    public TextView nicknameView;
    public NestedScrollView scrollView;
    public LinearLayout contentLayout;
    /**
     * QR type from the extras, default 1; it becomes the payload's type, and when it is 1 the QR
     * content becomes a prefixed URL. It is unrelated to the action parameter of
     * requestStoragePermission and savePosterAndShare.
     */
    public int action;
    public int userId;
    /**
     * An empty value here makes initParams substitute the logged-in user's juju_id, nickname and
     * avatar.
     */
    public String jujuId;
    public String userName;
    public String avatar;
    /**
     * addTime and fan, like userId, are only passed on to the add-contact page by
     * onAddContactClick.
     */
    public int addTime;
    public int fan;
    /**
     * 生成二维码
     */
    public String qrJson;
    /**
     * 数据
     */
    public BaseUri<BaseUri.TypeData> requestBody = new BaseUri<>(1);
    /**
     * 保存后的海报
     */
    public String savedPath;

    /**
     * start
     *
     * @param activity activity
     */
    public static void launch(AppCompatActivity activity, int action, int userId, String jujuId, String name, String avatar, int addTime, int fan) {
        // The keys must match those read in initParams; note that "juju_id" and "addtime" are
        // spelled differently from the other keys.
        Intent intent = new Intent(activity, MyQrCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putInt("userId", userId);
        bundle.putString("juju_id", jujuId);
        bundle.putString("userName", name);
        bundle.putString("avatar", avatar);
        bundle.putInt("addtime", addTime);
        bundle.putInt("fan", fan);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public Object getLayout(Bundle savedInstanceState) {
        return R.layout.activity_my_qr_code;
    }

    @Override
    public void initData2(Bundle paramBundle) {

    }

    @Override
    public void initView() {
        CommonUtils.trackEvent("45", "$my_qr_code_page", 1);
        getLayoutTop().setLayoutTopBackgroundForColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.transparent));
        getLayoutTop().setHeadState(true);
        getLayoutTop().setTitleColor(Color.WHITE);
        Drawable ic_base_back = ContextCompat.getDrawable(context, R.mipmap.icon_home_backwhite);
        getLayoutTop().setLeftImageResource(ic_base_back);
        getLayoutTop().getTvEdit().setText("扫一扫");
        getLayoutTop().getTvEdit().setTextColor(Color.WHITE);

        titleView = findViewById(com.hyphenate.easeui.R.id.tv_title);
        qrImageView = findViewById(R.id.qr_image_view);
        qrCornerImage = findViewById(R.id.qr_corner_image);
        headView = findViewById(R.id.ivHead);
        nicknameView = findViewById(R.id.tvNickname);
        scrollView = findViewById(R.id.scrollView);
        contentLayout = findViewById(R.id.ll_container);
        // The payload uses jujuId and action as initParams left them, so that must have run first;
        // qrJson is fixed here and reused by every later encode.
        requestBody.setData(new BaseUri.TypeData());
        requestBody.data.setJuju_id(jujuId);
        requestBody.data.setType(action);
        qrJson = new Gson().toJson(requestBody);
        ImageLoader.loadImageOrDefault(avatar, headView);
        nicknameView.setText(userName);
        loadQrCode();
        // Makes the content fill the screen below the top bar; savePosterAndShare later sizes the
        // poster from this layout's height.
        contentLayout.setMinimumHeight(ScreenUtils.getScreenHeight(context) - getResources().getDimensionPixelOffset(R.dimen.top_bar_height));
    }

    @SuppressLint("CheckResult")
    public final void loadQrCode() {
        // generateQrCode runs as the Observable's source; bindUntilEvent disposes the chain on
        // DESTROY, so showQrCode is not delivered to a destroyed activity. Threading comes from
        // RxSchedulers.ioObserver.
        Observable.<Bitmap>create(this::generateQrCode)
                .compose(RxSchedulers.ioObserver())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::showQrCode);
    }

    private void generateQrCode(ObservableEmitter rxEmitter) throws Exception {
        //生成二维码
        String qrContent = qrJson;
        // For action 1 with prefix P, the content becomes "P?params=" followed by the JSON; any
        // other action encodes the bare JSON. If the stored config is empty, a toast shows and
        // nothing is emitted, so the image stays blank and qrBitmap stays null.
        if (action == 1) {
            String jsonStr = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "");
            if (CommonUtils.isEmptyOrNull(jsonStr)) {
                ToastUtils.showShort("参数未就绪,请重新进入App");
                return;
            } else {
                FirstBean firstBean = (FirstBean) GsonUtils.fromJson(jsonStr, FirstBean.class);
                qrContent = firstBean.getQrcode_prefix() + "?params=" + qrJson;
            }
        }
        // The bitmap's side is 144dp converted to pixels for this screen; it is kept in the field
        // so the poster can reuse it without encoding again.
        qrBitmap = QrCodeEncoder.encode(qrContent, DisplayUtils.dpToPx(this, 144.0),
                Color.BLACK);
        rxEmitter.onNext(qrBitmap);
    }

    private void showQrCode(Bitmap bitmap) throws Exception {
        qrImageView.setImageBitmap(bitmap);
    }

    @Override
    public void initParams() {
        super.initParams();
        // Missing extras default to action 1 (the URL form), userId 1, empty strings, and 0 for
        // addTime and fan.
        action = rootBundle.getInt("action", 1);
        userId = rootBundle.getInt("userId", 1);
        jujuId = rootBundle.getString("juju_id", "");
        userName = rootBundle.getString("userName", "");
        avatar = rootBundle.getString("avatar", "");
        addTime = rootBundle.getInt("addtime", 0);
        fan = rootBundle.getInt("fan", 0);
        // When not logged in, the activity shows a toast and finishes, and the profile fields stay
        // empty.
        if (CommonUtils.isEmptyOrNull(jujuId)) {
            UserStorage userStorage = BaseApplication.getApplication().getUserStorage();
            if (userStorage.isLogin()) {
                jujuId = userStorage.getUserInfo().getJuju_id();
                userName = userStorage.getUserInfo().getNickname();
                avatar = userStorage.getUserInfo().getAvatar();
            } else {
                ToastUtils.showShort(R.string.please_login);
                finish();
            }
        }
    }


    @Override
    public String getTitleText() {
        return getString(R.string.my_qr_code);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public boolean isGpsRequired() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the activity's reference to the generated bitmap.
        qrBitmap = null;
    }

    @Override
    public View getTargetView() {
        return null;
    }

    @Override
    public void initEvent() {
        findViewById(R.id.ll_wechat).setOnClickListener(this::onDownloadClick);
        getLayoutTop().setTvEditOnClickListener(new LayoutTop.TvEditClickListener() {
            @Override
            public void onTvEditClick(View v) {
                CommonUtils.trackEvent("49", "$page_scan", 1);
                // Asks for the camera permissions; openScanAfterDelay receives the result and
                // opens the scanner only when it is granted.
                requestPermissionsFrom(null, this::openScanAfterDelay, AppConstants.CAMERA_PERMISSIONS);
            }

            /**
             * 有权限的前提下打开扫码
             *
             * @param granted 是否已授权
             */
            private void openScanAfterDelay(boolean granted) {
                if (granted) {
                    // Waits 300 ms before starting the scanner activity, then swaps screens with a
                    // fade in and fade out.
                    Observable.timer(300L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            startActivity(new Intent(activity, QrCodeActivity.class));
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    });
                }
            }
        });
        findViewById(R.id.ll_wechat).setOnClickListener(this::onWechatClick);
        findViewById(R.id.ll_friends).setOnClickListener(this::onWechatMomentClick);
        findViewById(R.id.ll_add_friend).setOnClickListener(this::onAddContactClick);
    }

    /**
     * Action 0 means save the poster only, with no sharing afterwards.
     */
    private void onDownloadClick(View view) {
        CommonUtils.trackEvent("46", "$download", 1);
        requestStoragePermission(view, 0);
    }

    private void onWechatClick(View view) {
        CommonUtils.trackEvent("47", "$wechat", 1);
        // The package check runs before the permission request, so without the app the user sees
        // only a toast.
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            requestStoragePermission(view, 1);
        } else {
            ToastUtils.showShort("未安装微信应用");
        }
    }

    private void onWechatMomentClick(View view) {
        CommonUtils.trackEvent("48", "$wechat_moment", 1);
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            requestStoragePermission(view, 2);
        } else {
            ToastUtils.showShort("未安装微信应用");
        }

    }


    /**
     * Sends the profile values from launch, not from the logged-in fallback, to the add-contact
     * route under the key "bean".
     */
    private void onAddContactClick(View view) {
        UserSharedReceiverBean addFriendBean = new UserSharedReceiverBean();
        addFriendBean.setUser_uid(userId);
        addFriendBean.setUser_nickname(userName);
        addFriendBean.setUser_avatar(avatar);
        addFriendBean.setUser_fan(fan);
        addFriendBean.setUser_time(addTime);

        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", addFriendBean);
        ARouter.getInstance().build("/app/AddContactActivity").with(bundle).navigation();
    }

    /**
     * action: 0 仅保存, 1 分享到微信, 2 分享到朋友圈
     */
    public final void requestStoragePermission(View view, final int action) {
        // The action code is forwarded unchanged: 0 save, 1 WEIXIN, 2 WEIXIN_CIRCLE.
        requestPermissionsFrom(null, (granted) -> {
            savePosterAndShare(action, granted);
        }, AppConstants.storagePermissions());
    }

    private void savePosterAndShare(final int action, boolean granted) {
        CommonUtils.trackEvent("46", "$download", 1);
        // Returns when the QR is not ready yet or was never made because the config was missing.
        if (qrBitmap == null) {
            return;
        }
        // Inflates a separate copy of the screen layout so the visible views stay untouched;
        // hiding layout_tops and layout_down leaves their space but removes them from the image.
        View posterView = LayoutInflater.from(context).inflate(R.layout.activity_my_qr_code, null);
        ImageLoader.loadImageOrDefault(avatar, posterView.findViewById(R.id.ivHead));
        posterView.findViewById(com.hyphenate.easeui.R.id.layout_tops).setVisibility(View.INVISIBLE);
        posterView.findViewById(R.id.layout_down).setVisibility(View.INVISIBLE);
        TextView textView = posterView.findViewById(R.id.tvNickname);
        ImageView qrPai = posterView.findViewById(R.id.qr_image_view);
        textView.setText(userName);
        qrPai.setImageBitmap(qrBitmap);
        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context);
        int measuredHeight = scrollView.getHeight();
        // Lays out at screen width, with height equal to the visible content plus 40dp. For
        // example, content 1800px tall at 3x density gives 1800 + 120 = 1920px.
        ViewCaptureUtils.layoutAndMeasure(posterView, width, contentLayout.getHeight() + CommonUtils.dpToPx(40.0F));

        // The file name comes from jujuId, for example "JUJU_abc.jpg".
        ViewCaptureUtils.saveViewAsImage(posterView, "JUJU_" + jujuId + ".jpg", new ImageSaver.SaveCallback() {
            @Override
            public void success(boolean isSuccess, String imagePath) {
                // savedPath is stored even on failure; the toast shows only on success, and
                // sharing needs both success and a non-null path.
                savedPath = imagePath;
                if (isSuccess) {
                    ToastUtils.showShort("已保存到相册");
                }
                if (!isSuccess || savedPath == null) {
                    return;
                }
                // Action 1 shares to WEIXIN and action 2 to WEIXIN_CIRCLE; action 0 stops after
                // saving. The saved file is used both as the image and as its thumbnail.
                if (action == 1) {
                    UMImage image = new UMImage(context, new File(savedPath));
                    image.setThumb(new UMImage(context, new File(savedPath)));
                    new ShareAction(activity).withText("hello")
                            .withMedia(image)

                            .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                            .share();
                } else if (action == 2) {
                    UMImage image = new UMImage(context, new File(savedPath));
                    image.setThumb(new UMImage(context, new File(savedPath)));
                    new ShareAction(activity).withText("hello")
                            .withMedia(image)

                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                            .share();
                }
            }
        });
    }


}
