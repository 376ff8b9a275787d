/*
 * Builds a share panel from an inflated layout, wires five platform rows to share, and turns each
 * share outcome into a toast and an optional boolean callback. A click calls share, which hands
 * the platform to shareOperation. That object reads the content fields and the action type, then
 * either runs a WebPageShareTask or sends a local image file through the reused ShareAction.
 * Outcomes arrive on umListener, which posts a text message to messageHandler. The handler shows
 * the text and tells resultListener whether it equals the success text. Content setters must run
 * before a click for their values to be shared.
 */
package com.brivolix.lib_sharelogin.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.brivolix.lib_sharelogin.R;

import java.io.File;

import share.ShareOperation;

import share.ShareParams;

import share.ShareConfig;

import share.WebPageShareTask;

/**
 * Share panel. Each platform row calls share, and the content comes from setShareContent,
 * setAction and setShare_imageurl.
 */
public class ShareLayout extends LinearLayout {

    /**
     * Set by every constructor before initView runs, and used for toasts, UMImage and the task.
     * initView also casts it to AppCompatActivity.
     */
    public Context context;

    public LinearLayout backLayout;
    public LinearLayout friendLayout;
    public LinearLayout saveLayout;
    public LinearLayout copyLayout;
    public LinearLayout fenxiaoLayout;
    public LinearLayout viewLayout;

    public TextView saveImgText;
    public TextView zhuanText;
    public TextView tipText;

    public RelativeLayout contentLayout;


    public boolean canShare = false;

    /**
     * Defaults to webpage sharing, and only setAction changes it.
     */
    public ShareConfig.ShareType action = ShareConfig.ShareType.SHARE_WEBPAGE;

    /**
     * These start empty rather than null. setShareContent skips a null or empty argument, so an
     * earlier value survives.
     */
    public String shareTitle = "";
    public String shareDesc = "";
    public String shareText = "";
    public String imageUrl = "";

    /**
     * Created once in initView from the activity and reused for every image share.
     */
    public ShareAction shareAction;

    /**
     * Ignores its ShareParams argument and reads the layout's fields at click time. Content set
     * after construction but before the click is therefore what gets shared.
     */
    public ShareOperation shareOperation = new ShareOperation() {

        @Override
        public void share(ShareParams shareParams, SHARE_MEDIA platform) {
            switch (action) {
                case SHARE_WEBPAGE:
                    // The text fields and umListener go to the task's constructor and imageUrl
                    // goes to execute, so webpage shares report through the same listener as image
                    // shares.
                    new WebPageShareTask(context, platform, shareText, shareDesc, shareTitle, imageUrl, umListener).execute(
                            imageUrl);
                    break;
                case SHARE_IMAGE:
                    try {
                        // In image mode imageUrl is treated as a local file path, and the same
                        // file serves as both the media and its thumbnail.
                        UMImage bm = new UMImage(context,new File(imageUrl));
                        bm.setThumb(new UMImage(context,new File(imageUrl)));

                        shareAction.withText(shareText)
                                .withMedia(bm)
                                .setPlatform(platform)
                                .setCallback(umListener)
                                .share();
                    } catch (Exception e) {
                        // A failure here is printed and reported through umListener as an error.
                        e.printStackTrace();
                        umListener.onError(platform, e);
                    }
                    break;

            }

        }
    };

    /**
     * Each callback except onStart turns the outcome into a text message for messageHandler, so
     * all user feedback goes through one place.
     */
    public UMShareListener umListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (messageHandler != null) {
                Message msg = messageHandler.obtainMessage();
                msg.obj = "分享成功";
                messageHandler.sendMessage(msg);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (messageHandler != null) {
                Message msg = messageHandler.obtainMessage();
                // The throwable's message is appended after the failure text, so the toast shows
                // what went wrong.
                msg.obj = "分享失败:" + t.getMessage();
                messageHandler.sendMessage(msg);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (messageHandler != null) {
                Message msg = messageHandler.obtainMessage();
                msg.obj = "分享取消";
                messageHandler.sendMessage(msg);
            }
        }
    };


    public interface ShareResultListener {
        void onResult(Boolean success);
    }

    public ShareResultListener resultListener;

    /**
     * This uses the no-argument Handler constructor while the view is being constructed, so it is
     * bound to that thread's Looper. handleMessage, the toast and resultListener all run on that
     * thread.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            String temp = (String) msg.obj;
            Toast.makeText(context, temp, Toast.LENGTH_SHORT).show();
            // Only the exact success text counts as success, so failure and cancel messages both
            // report false. The literal must match the one sent in onResult, or every share would
            // report false.
            if (TextUtils.equals("分享成功", temp)) {
                if (resultListener != null) {
                    resultListener.onResult(true);
                }
            } else {
                if (resultListener != null) {
                    resultListener.onResult(false);
                }
            }

        }
    };


    public ShareLayout(Context context) {
        this(context, null);
        this.context = context;
    }

    public ShareLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;


    }

    public ShareLayout(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // The context must be an AppCompatActivity; otherwise this cast throws during construction
        // and the view cannot be created.
        shareAction = new ShareAction((AppCompatActivity) this.context);
        LayoutInflater mInflater = LayoutInflater.from(context);
        // With this as root the children are attached here and the returned view is this layout,
        // so the lookups below search this view.
        View view = mInflater.inflate(R.layout.layout_shareborder, this);
        backLayout = (LinearLayout)view.findViewById(R.id.ll_back);
        LinearLayout qqLayout = (LinearLayout)view.findViewById(R.id.ll_share_qq);
        LinearLayout qqzoneLayout = (LinearLayout)view.findViewById(R.id.ll_share_qqzone);
        LinearLayout wxLayout = (LinearLayout)view.findViewById(R.id.ll_share_wx);
        LinearLayout wxquanLayout = (LinearLayout)view.findViewById(R.id.ll_share_wxquan);
        LinearLayout sinaLayout = (LinearLayout)view.findViewById(R.id.ll_share_sina);
        // These rows and texts are only looked up and stored here. The getters below hand them to
        // callers, and this class attaches no click handling to them.
        friendLayout = (LinearLayout)view.findViewById(R.id.ll_share_friend);
        saveLayout = (LinearLayout)view.findViewById(R.id.ll_save);
        saveImgText = (TextView)view.findViewById(R.id.tv_saveImg);
        copyLayout = (LinearLayout)view.findViewById(R.id.ll_share_copy);
        fenxiaoLayout = (LinearLayout)view.findViewById(R.id.ll_fenxiao);
        zhuanText = (TextView)view.findViewById(R.id.tv_zhuan);
        tipText = (TextView)view.findViewById(R.id.tv_tip);
        contentLayout = (RelativeLayout)view.findViewById(R.id.rl_content);
        viewLayout = (LinearLayout)view.findViewById(R.id.llView);
        // Each of the five platform rows maps to one SHARE_MEDIA value and goes through share, so
        // all of them use the same content and action mode.
        qqLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QQ);
            }
        });
        wxLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN);
            }
        });
        wxquanLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        sinaLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.SINA);
            }
        });
        qqzoneLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QZONE);
            }
        });
    }

    public LinearLayout getLlBack() {
        return backLayout;
    }

    public LinearLayout getLlFenxiao() {
        return fenxiaoLayout;
    }

    public LinearLayout getLlSave() {
        return saveLayout;
    }

    public LinearLayout getLlShareCopy() {
        return copyLayout;
    }

    public LinearLayout getLlShareFriend() {
        return friendLayout;
    }

    public LinearLayout getLlView() {
        return viewLayout;
    }

    public RelativeLayout getRlContent() {
        return contentLayout;
    }

    public TextView getTvSaveImg() {
        return saveImgText;
    }

    public TextView getTvTip() {
        return tipText;
    }

    public TextView getTvZhuan() {
        return zhuanText;
    }




    /**
     * Values land as follows: desc is stored in shareTitle, title in shareText and url in
     * shareDesc, and they are passed on in that arrangement. For example, setShareContent("d",
     * null, "u", "") sets shareTitle to d and shareDesc to u, and keeps the old shareText and
     * imageUrl.
     */
    public void setShareContent(String desc,String title,String url,String image) {
        if(!TextUtils.isEmpty(desc)) {
            shareTitle = desc;
        }
        if(!TextUtils.isEmpty(title)) {
            shareText = title;
        }
        if(!TextUtils.isEmpty(url)) {
            shareDesc = url;
        }
        if(!TextUtils.isEmpty(image)) {
            imageUrl = image;
        }
    }

    /**
     * Catches anything thrown while starting a share and shows a toast instead. Image-mode errors
     * are already caught inside the operation and reported through umListener, so they do not
     * reach this catch.
     */
    public final void share(SHARE_MEDIA platform) {
        try {
            shareOperation.share(new ShareParams(), platform);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "不支持该类型分享,相关配置缺失", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only 1 selects image sharing; any other value, such as 0 or 2, selects webpage sharing.
     */
    public void setAction(int type) {
        if (type == 1) {
            action = ShareConfig.ShareType.SHARE_IMAGE;
        } else {
            action = ShareConfig.ShareType.SHARE_WEBPAGE;
        }
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    /**
     * Optional: with no listener set, outcomes still produce toasts.
     */
    public void setShareListener(ShareResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Unlike setShareContent, this sets imageUrl even when the argument is empty or null. In image
     * mode a null here makes new File throw inside the operation's try, which is reported as a
     * share error.
     */
    public void setShare_imageurl(String share_imageurl) {
        this.imageUrl = share_imageurl;
    }
}
