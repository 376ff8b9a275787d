/*
 * Shows a paged, pull-to-refresh list of system and activity messages and turns each message into
 * a navigation entry point. loadData fetches pages the same way as the notice list. The converter
 * set in initListener renders each message's HTML content and replaces its links with MyURLSpan
 * instances. Link taps and image taps both end in navigateByType, which maps the message's integer
 * jump type plus its JSON params to a web page, an ARouter route, a bottom picker dialog or the
 * app store page. onResume and onPause bracket the time spent on the screen for page statistics.
 */
package landanix.juju.com.ui.List;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easecallkit.R;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.BaseRecyclerViewActivity;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.base.webview.BaseWebViewActivity;
import com.brivolix.baselibary.bean.SystemMsgBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.GsonUtils;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import landanix.juju.com.databinding.ItemSystemmsgBinding;

@Route(path = "/app/SystemMsgListActivity", extras = 110110)
public class SystemMsgListActivity extends BaseRecyclerViewActivity<SystemMsgBean, BaseViewModel> {
    /**
     * Seconds since the epoch sent with every page request. It is reset only when page 1 is
     * loaded, so later pages of one scroll session reuse page 1's timestamp.
     */
    public int requestTime = (int) (System.currentTimeMillis() / 1000);

    @Override
    public String getTitleText() {
        return "系统/活动消息";
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (pageIndex == 1) {
            requestTime = (int) (System.currentTimeMillis() / 1000);
        }
        // Bound to the activity until DESTROY, then run through the library's scheduler and
        // response transformers. On failure both the load-more footer and the refresh indicator
        // are stopped.
        ApiClient.getInstance().create(ApiService.class).getSystemMessages(pageIndex, pageSize, requestTime)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<SystemMsgBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getAdapter() != null) {
                            getAdapter().getLoadMoreModule().loadMoreFail();
                        }
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(ArrayList<SystemMsgBean> t) {
                        showData(t);
                    }
                });
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public int getItemLayoutId() {
        // Named by full path because the imported R class in this file is the library's, not the
        // app's.
        return landanix.juju.com.R.layout.item_systemmsg;
    }

    @Override
    public void initListener() {
        // rl_back and white come from the imported library R class. The divider adds a 5dp white
        // gap between rows.
        findViewById(R.id.rl_back).setBackgroundColor(ColorUtils.getColor(R.color.white));
        recyclerView.addItemDecoration(
                Divider.builder()
                        .height(CommonUtils.dpToPx(5))
                        .color(Color.WHITE)
                        .build());
        getAdapter().setConverter(new ZBaseAdapter.ItemConverter<SystemMsgBean>() {

            @Override
            public void conver(BaseViewHolder helper, final SystemMsgBean item) {
                ItemSystemmsgBinding binding = helper.getBinding();
                binding.setSystemMsgBean(item);

                // Converts the HTML content into a Spannable and collects its URLSpans before the
                // spans are cleared, so their start and end offsets can still be read from
                // spannableHtml afterwards.
                Spannable spannableHtml = (Spannable) Html.fromHtml(item.getContent());
                final URLSpan[] spans = spannableHtml.getSpans(0, spannableHtml.length(), URLSpan.class);
                SpannableStringBuilder spannable = new SpannableStringBuilder(spannableHtml);
                spannable.clearSpans();//清除父亲的url 否则无法正确实现点击事件
                // Each original link keeps its character range but gets a MyURLSpan carrying the
                // message's jumpType, jumpUrl and params; the link's own href is not used. For
                // content with two anchor tags, two MyURLSpans cover those two ranges and both
                // lead to the same target. With no anchors the loop does nothing, and the text
                // shows unstyled, since clearSpans also removed any formatting spans.
                for (URLSpan span : spans) {
                    //拿到之前url的span
                    SystemMsgBean.paramsIdBean paramsIdBean = GsonUtils.fromJson(item.getParams(), SystemMsgBean.paramsIdBean.class);
                    spannable.setSpan(new MyURLSpan(item.getJumpType(), item.getJumpUrl(), paramsIdBean), spannableHtml.getSpanStart(span), spannableHtml.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Image taps are wired only when the message has an image URL. A non-empty jumpUrl
                // opens a web page directly; otherwise the tap goes through the jump-type routing.
                if (!CommonUtils.isEmptyOrNull(item.getImageUrl())) {
                    binding.avatarImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!CommonUtils.isEmptyOrNull(item.getJumpUrl())) {
                                BaseWebViewActivity.start2(activity, "", item.getJumpUrl());
                            } else {
                                SystemMsgBean.paramsIdBean paramsIdBean = GsonUtils.fromJson(item.getParams(), SystemMsgBean.paramsIdBean.class);
                                jumpByType(SystemMsgListActivity.this, item.getJumpType(), item.getJumpUrl(), paramsIdBean);
                            }
                        }
                    });

                } else {
                    // Clearing the listener matters because rows are recycled. Without it, a row
                    // for a message with no image would keep the listener of an earlier message.
                    binding.avatarImage.setOnClickListener(null);
                }

                binding.titleText.setText(spannable);
                // LinkMovementMethod makes the TextView dispatch taps to the spans' onClick;
                // without it the MyURLSpans would not react.
                binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());

                binding.headerLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });


            }
        });
    }

    /**
     * A link span whose click goes through navigateByType instead of URLSpan's default of opening
     * the URL. The url given to the constructor comes back from getURL as the jumpUrl.
     */
    public class MyURLSpan extends URLSpan {
        public int jumpType;
        public SystemMsgBean.paramsIdBean params;

        public MyURLSpan(int jumpType, String url, SystemMsgBean.paramsIdBean params) {
            super(url);
            this.jumpType = jumpType;
            this.params = params;
        }

        @Override
        public void onClick(View widget) {
            jumpByType(SystemMsgListActivity.this, jumpType, getURL(), params);
        }
    }

    /**
     * Static entry point that only forwards to the given activity's navigateByType.
     */
    public static void jumpByType(SystemMsgListActivity activity, int jumpType, String jumpUrl, SystemMsgBean.paramsIdBean params) {
        activity.navigateByType(jumpType, jumpUrl, params);
    }

    /**
     * Branches on jumpType values 0 to 23. Any other value, type 6, and type 0 with an empty
     * jumpUrl do nothing. Types 1, 3, 4, 5, 15, 16, 19 and 20 read fields of params, so the
     * message's params JSON must supply them. Types 2, 10 and 12 pass the logged-in user's id from
     * the application's user storage.
     */
    public final void navigateByType(int jumpType, String jumpUrl, SystemMsgBean.paramsIdBean params) {
        if (jumpType == 0 && !CommonUtils.isEmptyOrNull(jumpUrl)) {
            BaseWebViewActivity.start2(activity, "", jumpUrl);
        } else if (jumpType == 1) {
            Bundle b = new Bundle();
            b.putString("titleName", "");
            // Type 1 identifies the target user by the juju_id string and sends an empty
            // titleName.
            b.putString("juju_id", params.getJuju_id());
            ARouter.getInstance()
                    .build("/app/UserHomeActivity")
                    .with(b)
                    .navigation();
        } else if (jumpType == 2) {

            Bundle b = new Bundle();
            b.putInt("userId", BaseApplication.getApplication().getUserStorage().getUserId());
            ARouter.getInstance()
                    .build("/app/UserHomeActivity")
                    .with(b)
                    .navigation();
        } else if (jumpType == 3) {
            Bundle b = new Bundle();
            b.putString("title", "动态详情");
            // aid arrives as a string and is parsed with Integer.valueOf, so it must be a decimal
            // integer; a value such as "12a" throws NumberFormatException. Type 20 parses it the
            // same way.
            b.putInt("aid", Integer.valueOf(params.getAid()));
            ARouter.getInstance()
                    .build("/app/DynaDetailActivity")
                    .with(b)
                    .navigation();
        } else if (jumpType == 4) {
            ARouter.getInstance().build("/app/TagHomeActivity")
                    .withInt("tid", params.getTopic_id())
                    .navigation();
        } else if (jumpType == 5) {
            ARouter.getInstance().build("/app/VenueDetailActivity")
                    .withInt("vid", params.getVid())
                    .navigation();
        } else if (jumpType == 6) {
            // jump type 6 has no target
        } else if (jumpType == 7) {
            // Types 7, 8 and 9 open the same list route and differ only in the type extra: 0, 3
            // and 4 respectively.
            ARouter.getInstance().build("/app/NoticeListActivity")
                    .withInt("type", 0)
                    .navigation();
        } else if (jumpType == 8) {
            ARouter.getInstance().build("/app/NoticeListActivity")
                    .withInt("type", 3)
                    .navigation();
        } else if (jumpType == 9) {
            ARouter.getInstance().build("/app/NoticeListActivity")
                    .withInt("type", 4)
                    .navigation();
        } else if (jumpType == 10) {
            Bundle b = new Bundle();
            b.putInt("userId", BaseApplication.getApplication().getUserStorage().getUserId());
            ARouter.getInstance().build("/app/UserDataActivity")
                    .with(b)
                    .navigation();
        } else if (jumpType == 11) {
            // Types 11 and 18 open the same route with no extras.
            ARouter.getInstance()
                    .build("/app/MyRealActivity")
                    .navigation();
        } else if (jumpType == 12) {
            Bundle b = new Bundle();
            b.putInt("userId", BaseApplication.getApplication().getUserStorage().getUserId());
            ARouter.getInstance().build("/app/ComBirthdayActivity")
                    .with(b)
                    .navigation();
        } else if (jumpType == 13) {
            showPicDialog();
        } else if (jumpType == 14) {
            // Opens this app's store listing through the market scheme with NEW_TASK added. A
            // failure to start, such as no app handling the scheme, is caught and only logged.
            Uri uri = Uri.parse("market://details?id=landanix.juju.com");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (jumpType == 15) {
            Bundle b = new Bundle();
            b.putString("reid", params.getReid());
            ARouter.getInstance()
                    .build("/app/PeopleRedRecordActivity")
                    .with(b)
                    .navigation();
        } else if (jumpType == 16) {
            Bundle b = new Bundle();
            b.putInt("userId", params.getUid());
            ARouter.getInstance()
                    .build("/app/GuardListActivity")
                    .with(b)
                    .navigation();
        } else if (jumpType == 17) {
            ARouter.getInstance()
                    .build("/app/VipActivity")
                    .navigation();
        } else if (jumpType == 18) {
            ARouter.getInstance()
                    .build("/app/MyRealActivity")
                    .navigation();
        } else if (jumpType == 19) {
            Bundle b = new Bundle();
            b.putInt("type", params.getTab());
            ARouter.getInstance()
                    .build("/app/InviteActivity")
                    .with(b)
                    .navigation();
        } else if (jumpType == 20) {
            Bundle b = new Bundle();
            b.putInt("aid", Integer.valueOf(params.getAid()));

            ARouter.getInstance()
                    .build("/app/VideoDetailListActivity")
                    .with(b)
                    .navigation();
        } else if (jumpType == 21) {
            Bundle b = new Bundle();
            ARouter.getInstance()
                    .build("/app/JoinShopActivity")
                    .with(b)
                    .navigation();
        } else if (jumpType == 22) {
            // 跳转分销中心页面
            Bundle b = new Bundle();
            ARouter.getInstance()
                    .build("/app/FenXiaoCenterActivity")
                    .with(b)
                    .navigation();
        } else if (jumpType == 23) {
            // 跳转分销页面
            Bundle b = new Bundle();
            ARouter.getInstance()
                    .build("/app/FenXiaoActivity")
                    .with(b)
                    .navigation();
        }

    }

    /**
     * Shows a bottom sheet, dimmed at half opacity and closed by an outside tap, offering picture
     * or video. Each choice opens the editing route with type 0 or 1 and firstselect set to true,
     * then dismisses the dialog; cancel only dismisses. The dialog is attached to this activity's
     * support fragment manager.
     */
    public final void showPicDialog() {
        NiceDialog.init()
                .setLayoutId(com.hyphenate.easeim.R.layout.pop_bottonselectpic)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.getView(com.hyphenate.easeim.R.id.tv_pic)
                                .setOnClickListener(view -> {
                                    ARouter.getInstance().build("/app/EditFriendsActivity")
                                            .withInt("type", 0)
                                            .withBoolean("firstselect", true)
                                            .navigation();
                                    dialog.dismiss();
                                });
                        holder.getView(com.hyphenate.easeim.R.id.tv_video)
                                .setOnClickListener(view -> {
                                    ARouter.getInstance().build("/app/EditFriendsActivity")
                                            .withInt("type", 1)
                                            .withBoolean("firstselect", true)
                                            .navigation();
                                    dialog.dismiss();
                                });
                        holder.getView(com.hyphenate.easeui.R.id.tv_cancel)
                                .setOnClickListener(view -> dialog.dismiss());
                    }
                })
                .setMargin(0)
                .setDimAmount(0.5f)
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(com.hyphenate.easeim.R.style.dialog_style)
                .show(this.getSupportFragmentManager());
    }


    @Override
    public void initParams() {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extras bundle becomes an empty Bundle before initParams, initView and
        // initData2 rerun to rebuild the list for the new intent.
        rootBundle = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        initParams();
        initView();
        initData2(null);
    }

    @Override
    public void onPause() {
        // onPause ends and onResume starts page timing under the same label. The labels must match
        // so that each visible stretch of the screen is reported as one start/end pair.
        super.onPause();
        //友盟页面统计
        MobclickAgent.onPageEnd("消息详情页停留时长");
    }


    @Override
    public void onResume() {
        super.onResume();
        //友盟页面统计
        MobclickAgent.onPageStart("消息详情页停留时长");
    }
}
