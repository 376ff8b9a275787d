/*
 * Camera QR scanner screen. The camera starts in onStart and stops in onStop, and onDestroy
 * releases the scan view. Decoded text, from the camera or from an album image decoded in
 * onActivityResult, arrives through the delegate in onScanQRCodeSuccess. There, http(s) links open
 * in a web view or lead to a user home page, and plain JSON payloads of type 1 open a user home
 * page. The album button requests permissions first, and a parse exception shows a toast and
 * resumes spotting after three seconds.
 */
package com.brivolix.baselibary.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.webview.BaseWebViewActivity;
import com.brivolix.baselibary.bean.BaseUri;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.ui.base.BaseActivity;
import com.brivolix.baselibary.utils.AlbumUtils;
import com.brivolix.baselibary.utils.CommonUtils;

import app.constants.AppConstants;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class QrCodeActivity extends BaseActivity<ViewDataBinding, BaseViewModel> implements QRCodeView.Delegate {

    public ZXingView scanView;
    /**
     * Read from the launch bundle in initView; empty when the caller passes nothing.
     */
    public String from;
    public LinearLayout scanLayout;

    @Override
    public View getTargetView() {
        return null;
    }
    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void initData2(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        ScreenUtils.setFullScreen (this);
        from = rootBundle.getString ("from", "");
        initScanView();
    }

    public void initScanView() {
        scanView = findViewById (R.id.m_qr_code_zxing_view);
        scanLayout = findViewById (R.id.ll_qr);
        // The delegate must be set before onStart starts the camera, or results are not delivered
        // here.
        scanView.setDelegate (this);
        getLayoutTop ().setTvEditText (getString (R.string.album));
        getLayoutTop ().setRightEnable (false);
        getLayoutTop ().setTvEditOnClickListener (this::onAlbumClick);
        scanLayout.setOnClickListener (QrCodeActivity::openMyQrCode);
    }


    private void onAlbumClick(View v) {
        requestPermissionsFrom (null, this::onAlbumPermissionResult, AppConstants.ALBUM_PERMISSIONS);
    }

    /**
     * Called after the permission request started by onAlbumClick; the chosen image comes back
     * through onActivityResult.
     */
    private void onAlbumPermissionResult(boolean granted) {
        AlbumUtils.openAlbum (this, false);
        CommonUtils.trackEvent ("50", "$scan_album", 1);
    }

    @Override
    public String getTitleText() {
        return getString (R.string.scan);
    }

    @Override
    public Object getLayout(Bundle savedInstanceState) {
        return R.layout.activity_qr_code;
    }


    @Override
    public void onStart() {
        super.onStart ();
        startScan ();
    }


    /**
     * Starts the camera, then the scan frame, then detection; stopScan undoes these steps in
     * reverse order.
     */
    public final void startScan() {
        scanView.startCamera ();
        scanView.showScanRect ();
        scanView.startSpot ();
    }

    public final void stopScan() {
        scanView.stopSpot ();
        scanView.hiddenScanRect ();
        scanView.stopCamera ();
    }


    @Override
    public void onStop() {
        // The camera is released before the activity finishes stopping.
        stopScan ();
        super.onStop ();
    }

    @Override
    public void onDestroy() {
        scanView.onDestroy ();
        super.onDestroy ();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onScanQRCodeSuccess(String result) {
        if (context == null) return;
        CommonUtils.trackEvent ("51", "&scan_success", 1);
        VibrateUtils.vibrate (20L);
        // Confirms a hit with a 20 ms vibration and the default notification sound before parsing.
        Uri notification = RingtoneManager
                .getDefaultUri (RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone (getApplicationContext (), notification);
        r.play ();
        try {
            if (RegexUtils.isMatch ("^https?:/{2}\\w.+$", result)) {
                if (result.indexOf ("=") > 0) {
                    String[] strs = result.split ("=");
                    String json = strs[1];
                    BaseUri uri = new Gson ().fromJson (json, new TypeToken<BaseUri<BaseUri.TypeData>>() {

                    }.getType ());
                    // Only type 1 navigates and finishes. Other types return without a toast and
                    // leave the scanner open.
                    if (uri != null && uri.data != null) {
                        int type = ((BaseUri.TypeData) uri.data).getType ();
                        if (type == 1) {
                            Bundle bundle = new Bundle ();
                            bundle.putString ("juju_id", ((BaseUri.TypeData) uri.data).getJuju_id ());
                            ARouter.getInstance ().build ("/app/UserHomeActivity").with (bundle).navigation ();
                            finish ();

                        }
                        return;
                    }
                    // A link whose JSON part has no data opens in the web view as scanned.
                    BaseWebViewActivity.start2 (activity, "", result);
                    finish ();
                } else {
                    BaseWebViewActivity.start2 (activity, "", result);
                    finish ();
                }
                return;
            }else {
                // Non-link results are parsed as JSON directly; text that is not valid JSON throws
                // and lands in the catch below.
                BaseUri uri = new Gson ().fromJson (result, new TypeToken<BaseUri<BaseUri.TypeData>>() {
                }.getType ());
                if (uri != null && uri.data != null) {
                    int type = ((BaseUri.TypeData) uri.data).getType ();
                    if (type == 1) {
                        Bundle bundle = new Bundle ();
                        bundle.putString ("juju_id", ((BaseUri.TypeData) uri.data).getJuju_id ());
                        ARouter.getInstance ().build ("/app/UserHomeActivity").with (bundle).navigation ();
                        finish ();
                    }
                    return;
                }
            }
            // Reached only when non-link text parses to null or has no data; this path does not
            // restart spotting.
            ToastUtils.showShort ("扫描识别失败");
        } catch (Exception e) {
            ToastUtils.showShort ("扫描识别失败");
            // Resumes detection after three seconds on the main thread; the subscription is bound
            // to DESTROY, so it does not fire after the activity is destroyed.
            Observable.timer (3L, TimeUnit.SECONDS).compose (bindUntilEvent (com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .observeOn (io.reactivex.android.schedulers.AndroidSchedulers.mainThread ())
                    .subscribe (this::restartScan);
        }
    }

    /**
     * Restarts only detection, relying on the camera still being open.
     */
    private void restartScan(Long l) throws Exception {
        scanView.startSpot ();
    }

    private static void closeQuietly(InputStream is) {
        if (is == null) return;
        try {
            is.close ();
        } catch (IOException ignored) {
        }
    }

    public static void openMyQrCode(View view) {
        ARouter.getInstance ().build ("/app/MyQrCodeActivity").withInt ("action", 1).navigation ();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtils.e ("扫描识别失败");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        LogUtils.e ("扫描识别失败");
        // The flashlight is only switched on here; nothing in this class switches it off.
        if (isDark) {
            scanView.openFlashlight ();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        // The scan frame is shown again whatever the result code, including a cancelled album
        // pick.
        scanView.showScanRect ();
        if (resultCode == Activity.RESULT_OK) {
            try {
                // The stream is closed in the finally block even if decoding throws. The decoded
                // bitmap goes to scanView, whose result returns through onScanQRCodeSuccess.
                InputStream is = getContentResolver ().openInputStream (data.getData ());
                Bitmap bmp;
                try {
                    bmp = BitmapFactory.decodeStream (is);
                } finally {
                    closeQuietly (is);
                }
                scanView.decodeQRCode (bmp);
            } catch (FileNotFoundException e) {
                e.printStackTrace ();
                // An unopenable image gives a toast and records the scan-fail event.
                ToastUtils.showShort ("扫描识别失败");
                CommonUtils.trackEvent ("52", "&scan_fail", 1);
            }
        }

    }
}
