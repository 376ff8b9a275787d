/*
 * A share sheet built around a ShareLayout that the constructor creates and uses as the content
 * view. Callers configure its parts separately: copy text, commission row, share data for the
 * friend entry, the image to save, and the share result settings. Saving takes two taps. The first
 * tap, while saving is false, previews the image inside the layout; later taps write it to the
 * gallery. A successful save sets the layout's action to 1 and stores the saved URI. A successful
 * share is reported to the server with the channel "weixin".
 */
package com.brivolix.baselibary.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DecimalUtils;
import com.brivolix.baselibary.utils.ImageSaver;
import com.brivolix.baselibary.utils.ImageUtils;
import com.brivolix.baselibary.utils.ScreenUtils;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ViewCaptureUtils;
import com.brivolix.lib_sharelogin.widget.ShareLayout;

import app.constants.AppConstants;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

import razerdp.basepopup.BasePopupWindow;

public class PopupwShared extends BasePopupWindow {

    /**
     * False until the first save tap, after which save taps store the image instead of previewing
     * it; nothing in this class sets it back.
     */
    public boolean saving = false;
    public boolean saveSuccess = false;
    public ShareLayout.ShareResultListener shareListener;

    /**
     * shareType, productId and channelId are sent with the share report, and each defaults to 0
     * until setShareConfig runs.
     */
    public int shareType = 0;
    public int productId = 0;
    public int channelId = 0;
    public ShareLayout shareLayout;
    /**
     * Controls whether the friend entry is shown, and is passed on as the "bean" extra; it must be
     * Serializable when that entry is tapped.
     */
    public Object shareData;

    public PopupwShared(Context context) {
        super(context);
        // Created before setContentView, so the layout's getters work as soon as the constructor
        // returns.
        shareLayout = new ShareLayout(getContext());
        setContentView(shareLayout);
    }

    @Override
    public Animation onCreateShowAnimation() {
        TranslateAnimation showAnimation = new TranslateAnimation(0, 0, com.blankj.utilcode.util.ScreenUtils.getScreenHeight(), 0);
        showAnimation.setDuration(250);
        return showAnimation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation dismissAnimation = new TranslateAnimation(0, 0, 0, com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
        dismissAnimation.setDuration(300);
        return dismissAnimation;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        // Uses whatever shareData has been set by this point; setShareData re-runs this step
        // later.
        bindShareFriend();
        if (shareLayout != null && shareLayout.getLlBack() != null) {
            shareLayout.getLlBack().setOnClickListener(v -> dismiss());
        }
    }


    private void onShareFriendClick(View v) {
        openAddContact();
    }


    /**
     * Puts the text on the system clipboard and confirms it with a toast.
     */
    public static void copyToClipboard(String text, View anchorView) {
        ClipboardUtils.copyText(text);
        ToastUtils.showShort("已复制到剪切板");
    }

    public void setCopyText(String text) {
        if (shareLayout != null && shareLayout.getLlShareCopy() != null) {
            // A null or empty text hides the copy row; the click listener keeps the text passed
            // here.
            shareLayout.getLlShareCopy().setVisibility(CommonUtils.isEmptyOrNull(text) ? View.GONE : View.VISIBLE);
            shareLayout.getLlShareCopy().setOnClickListener(v -> copyToClipboard(text, v));
        }
    }

    public void updateCommission(String commission) {
        if (shareLayout != null && shareLayout.getLlFenxiao() != null) {
            // The row is hidden when the parsed commission is 0 or less, but both labels are
            // updated either way.
            shareLayout.getLlFenxiao().setVisibility(DecimalUtils.parseDoubleSafe(commission) <= 0 ? View.GONE : View.VISIBLE);
            shareLayout.getTvZhuan().setText("赚" + "¥" + DecimalUtils.formatTwoDecimalsFromString(commission));
            shareLayout.getTvTip().setText("分享好友购买至少赚¥" + DecimalUtils.formatTwoDecimalsFromString(commission));
        }
    }

    /**
     * Re-binding makes the friend entry's visibility follow the new data straight away.
     */
    public void setShareData(Object shareData) {
        this.shareData = shareData;
        bindShareFriend();
    }

    public final void bindShareFriend() {
        // Sets the friend click handler and shows the entry only when shareData is non-null.
        if (shareLayout == null || shareLayout.getLlShareFriend() == null) return;
        shareLayout.getLlShareFriend().setOnClickListener(this::onShareFriendClick);
        if (shareData == null) {
            shareLayout.getLlShareFriend().setVisibility(View.GONE);
        } else {
            shareLayout.getLlShareFriend().setVisibility(View.VISIBLE);
        }
    }

    public final void openAddContact() {
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException if shareData is not Serializable.
        bundle.putSerializable("bean", (Serializable) shareData);
        ARouter.getInstance().build("/app/AddContactActivity").with(bundle).navigation();
    }


    public void setupSaveButton(Object bitmap) {
        // Built once per call from the current epoch milliseconds, so the preview tap and the save
        // tap use the same file name.
        String projectName = "JUJU_" + System.currentTimeMillis() + ".jpg";
        if (shareLayout != null && shareLayout.getLlSave() != null) {
            // Changes views only once saving is already true.
            showSaveButton();
            shareLayout.getLlSave().setOnClickListener((v) -> saveImage(bitmap, projectName, v));
            // Hides the save row when the source's string form is empty, such as an empty base64
            // string.
            if (CommonUtils.isEmptyOrNull(bitmap.toString())) {
                shareLayout.getLlSave().setVisibility(View.GONE);
            } else {
                shareLayout.getLlSave().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * In the saving state, shows the preview area, hides the commission row and sets the save
     * button label.
     */
    public final void showSaveButton() {
        if (saving) {
            shareLayout.getRlContent().setVisibility(View.VISIBLE);
            shareLayout.getLlFenxiao().setVisibility(View.GONE);
            shareLayout.getTvSaveImg().setText("保存图片");
        }
    }

    /**
     * The source can be a base64 String, a View, or otherwise a Bitmap, which the else branches
     * cast to. Because addView throws if a View already has a parent, a View source must be
     * detached before the first tap.
     */
    private void saveImage(Object obj, String project, View v) {
        // First tap: switch to the saving state and add a preview of the source to the layout. Any
        // later tap saves it.
        if (!saving) {
            saving = true;
            if (obj instanceof String) {
                showSaveButton();
                ImageView tempView = new ImageView(getContext());
                tempView.setImageBitmap(ImageUtils.base64ToBitmap(obj.toString()));
                shareLayout.getLlView().addView(tempView);
            } else if (obj instanceof View) {
                showSaveButton();
                View view = (View) obj;
                shareLayout.getLlView().addView(view);
            } else {
                showSaveButton();
                ImageView tempView = new ImageView(getContext());
                tempView.setImageBitmap((Bitmap) obj);
                shareLayout.getLlView().addView(tempView);
            }
        } else {
            if (obj instanceof String) {
                saveBitmap(ImageUtils.base64ToBitmap(obj.toString()), project);
            } else if (obj instanceof View) {
                View view = (View) obj;
                ScreenUtils.getScreenWidth(getContext());
                ScreenUtils.getScreenHeight(getContext());
                // A View source is captured by ViewCaptureUtils rather than turned into a Bitmap
                // here.
                ViewCaptureUtils.saveViewAsImage(view, project, new ImageSaver.SaveCallback() {
                    @Override
                    public void success(boolean waibao, String uri) {
                        // The toast, the saveSuccess flag and the layout update happen only when
                        // the callback's waibao flag is true.
                        if (waibao) {
                            ToastUtils.showShort("已保存到相册");
                            saveSuccess = true;
                            getShareLayout().setAction(1);
                            getShareLayout().setShare_imageurl(uri);
                        }
                    }
                });
            } else {
                saveBitmap((Bitmap) obj, project);
            }
        }
    }

    public void saveBitmap(Bitmap bitmap, String project) {
        // A null bitmap, such as a base64 source that decodes to null, ends the save silently.
        if (bitmap == null) {
            return;
        }
        ImageSaver.getInstance().saveBitmapWithPermission(bitmap, AppConstants.saveDir, project, new ImageSaver.SaveCallback() {
            @Override
            public void success(boolean waibao, String uri) {
                if (waibao) {
                    ToastUtils.showShort("已保存到相册");
                    saveSuccess = true;
                    getShareLayout().setAction(1);
                    getShareLayout().setShare_imageurl(uri);
                }
            }
        });
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    public ShareLayout getShareLayout() {
        return shareLayout;
    }
    /**
     * Stores the settings and replaces the layout's result listener. The lambda captures this
     * call's productId and channelId, while onShareResult reads shareType from the field.
     */
    public void setShareConfig(int shareType, int productId, int channelId,
                               ShareLayout.ShareResultListener shareListener) {
        this.shareListener = shareListener;
        this.shareType = shareType;
        this.productId = productId;
        this.channelId = channelId;
        getShareLayout().setShareListener(success ->
                onShareResult(shareListener, productId, channelId, success)
        );
    }
    // 分享结果回调，成功时上报
    private void onShareResult(ShareLayout.ShareResultListener shareListener, int productId, int channelId, Boolean success) {
        // The caller's listener hears every result, success or not, before any report is sent.
        if (shareListener != null) shareListener.onResult(success);
        if (success) {
            // Only successful shares are reported, with the platform fixed to "weixin"; because
            // onError is empty, a failed report is not shown to the user.
            ApiClient.getInstance().create(ApiService.class).reportShare(shareType, productId, "weixin", channelId)
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                    });
        }
    }
}
