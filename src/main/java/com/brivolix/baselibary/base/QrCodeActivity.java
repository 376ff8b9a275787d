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
import com.blankj.utilcode.util.g0_2;
import com.blankj.utilcode.util.o_2;
import com.blankj.utilcode.util.t_2;
import com.blankj.utilcode.util.x_2;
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

import e0.a_2;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import za.n_2;

public class QrCodeActivity extends BaseActivity<ViewDataBinding, BaseViewModel> implements QRCodeView.f_2 {

    public ZXingView scanView;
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
        x_2.c (this);
        from = rootBundle.getString ("from", "");
        initScanView();
    }

    public void initScanView() {
        scanView = findViewById (R.id.m_qr_code_zxing_view);
        scanLayout = findViewById (R.id.ll_qr);
        scanView.setDelegate (this);
        getLayoutTop ().setTvEditText (getString (R.string.album));
        getLayoutTop ().setRightEnable (false);
        getLayoutTop ().setTvEditOnClickListener (this::onAlbumClick);
        scanLayout.setOnClickListener (QrCodeActivity::openMyQrCode);
    }


    private void onAlbumClick(View v) {
        requestPermissionsFrom (null, this::onAlbumPermissionResult, AppConstants.ALBUM_PERMISSIONS);
    }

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


    public final void startScan() {
        scanView.w ();
        scanView.A ();
        scanView.z ();
    }

    public final void stopScan() {
        scanView.B ();
        scanView.D ();
        scanView.c ();
    }


    @Override
    public void onStop() {
        stopScan ();
        super.onStop ();
    }

    @Override
    public void onDestroy() {
        scanView.l ();
        super.onDestroy ();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void C(String result) {
        if (context == null) return;
        CommonUtils.trackEvent ("51", "&scan_success", 1);
        g0_2.b (20L);
        Uri notification = RingtoneManager
                .getDefaultUri (RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone (getApplicationContext (), notification);
        r.play ();
        try {
            if (t_2.b ("^https?:/{2}\\w.+$", result)) {
                if (result.indexOf ("=") > 0) {
                    String[] strs = result.split ("=");
                    String json = strs[1];
                    BaseUri uri = new Gson ().fromJson (json, new TypeToken<BaseUri<BaseUri.TypeData>>() {

                    }.getType ());
                    if (uri != null && uri.data != null) {
                        int type = ((BaseUri.TypeData) uri.data).getType ();
                        if (type == 1) {
                            Bundle bundle = new Bundle ();
                            bundle.putString ("juju_id", ((BaseUri.TypeData) uri.data).getJuju_id ());
                            a_2.c ().a ("/app/UserHomeActivity").with (bundle).navigation ();
                            finish ();

                        }
                        return;
                    }
                    BaseWebViewActivity.start2 (activity, "", result);
                    finish ();
                } else {
                    BaseWebViewActivity.start2 (activity, "", result);
                    finish ();
                }
                return;
            }else {
                BaseUri uri = new Gson ().fromJson (result, new TypeToken<BaseUri<BaseUri.TypeData>>() {
                }.getType ());
                if (uri != null && uri.data != null) {
                    int type = ((BaseUri.TypeData) uri.data).getType ();
                    if (type == 1) {
                        Bundle bundle = new Bundle ();
                        bundle.putString ("juju_id", ((BaseUri.TypeData) uri.data).getJuju_id ());
                        a_2.c ().a ("/app/UserHomeActivity").with (bundle).navigation ();
                        finish ();
                    }
                    return;
                }
            }
            ToastUtils.u ("扫描识别失败");
        } catch (Exception e) {
            ToastUtils.u ("扫描识别失败");
            n_2.timer (3L, TimeUnit.SECONDS).compose (bindUntilEvent (q9.a_2.DESTROY))
                    .observeOn (cb.a_2.a ())
                    .subscribe (this::restartScan);
        }
    }

    private void restartScan(Long l) throws Exception {
        scanView.z ();
    }

    public static void openMyQrCode(View view) {
        a_2.c ().a ("/app/MyQrCodeActivity").withInt ("action", 1).navigation ();
    }

    @Override
    public void B() {
        o_2.k ("扫描识别失败");
    }

    @Override
    public void j(boolean isDark) {
        o_2.k ("扫描识别失败");
        if (isDark) {
            scanView.p ();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        scanView.A ();
        if (resultCode == Activity.RESULT_OK) {
            try {
                InputStream is = getContentResolver ().openInputStream (data.getData ());
                Bitmap bmp = BitmapFactory.decodeStream (is);
                scanView.d (bmp);
            } catch (FileNotFoundException e) {
                e.printStackTrace ();
                ToastUtils.u ("扫描识别失败");
                CommonUtils.trackEvent ("52", "&scan_fail", 1);
            }
        }

    }
}
