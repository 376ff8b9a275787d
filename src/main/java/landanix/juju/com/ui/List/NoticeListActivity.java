/*
 * Shows one of five paged interaction lists picked by the integer "type" extra: fans for 0 and any
 * value not otherwise listed, followed accounts for 1, friends for 2, likes received for 3 and
 * comments received for 4. initParams reads type, getTitleText derives the title and the
 * end-of-list text, and initListener builds the footer from that text and installs a row converter
 * whose layout and click targets depend on type. loadData pages through getInteractiveList with a
 * time fixed on the first page. For types 0 to 2 the action button starts a chat or follows the
 * account through toggleFollow and requestFollow, and initEvent keeps follow flags in sync with
 * ChangeInfoEvent broadcasts.
 */
package landanix.juju.com.ui.List;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.BaseRecyclerViewActivity;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.event.ChangeInfoEvent;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.ImageLoader;

import app.api.ApiService;
import app.constants.AppConstants;
import app.dialog.ConfirmDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;
import network.ApiClient;
import network.ResponseObserver;
import com.alibaba.android.arouter.launcher.ARouter;
import loadmore.LoadMoreView;

import java.util.ArrayList;

import landanix.juju.com.bean.InteractiveListBean;
import landanix.juju.com.bean.PeopleInfoBean;
import landanix.juju.com.databinding.ItemLikedynaBinding;
import landanix.juju.com.ui.dyna.DynaDetailActivity;
import landanix.juju.com.ui.dyna.VideoDetailListActivity;

@Route(path = "/app/NoticeListActivity", extras = 110110)
public class NoticeListActivity extends BaseRecyclerViewActivity<InteractiveListBean, BaseViewModel> {

    /**
     * Selects the list and drives every per-type branch below; it is set once in initParams and
     * defaults to 0.
     */
    public int type = 0;
    /**
     * title and moreText are only assigned in getTitleText, so initListener copies an empty
     * moreText into the footer if it runs before getTitleText.
     */
    public String title="";
    public  String moreText="";
    /**
     * Seconds since the epoch, captured when page 1 is requested and resent unchanged with every
     * later page of the same load.
     */
    public int lastRequestTime = 0;

    @Override
    public void initParams() {
        // A missing key yields 0, which opens the fans list.
        this.type = rootBundle.getInt("type",0);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleText() {
        // Type 0 has no case of its own and lands in default along with every unknown value; e.g.
        // type 7 gets the fans title and the plain "查看更多" footer text.
        switch (type){
            case 1:
                title="我关注的";
                moreText="查看更多";
                break;
            case 2:
                title="我的好友";
                moreText="查看更多好友";
                break;
            case 3:
                title="收到的赞";
                moreText="查看更多的点赞";
                break;
            case 4:
                title="收到的评论";
                moreText="查看更多评论";
                break;
            default:
                title="我的粉丝";
                moreText="查看更多";
                break;
        }
        return title;
    }


    @Override
    public void loadData(boolean isLoadMore) {
        if(pageIndex==1)
        {
            // Milliseconds divided by 1000 give whole seconds, which are printed and parsed back
            // into an int; e.g. 12345678 ms becomes 12345.
            lastRequestTime =Integer.parseInt(System.currentTimeMillis()/1000+"");
        }
        // The loading dialog appears only for page 1, while later pages show just the load-more
        // footer, and each page sends the same lastRequestTime.
        ApiClient.getInstance().create(ApiService.class).getInteractiveList(type,pageIndex, pageSize, lastRequestTime).compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.ioObserver( pageIndex == 1 ? DialogUtils.showLoading(context) : null)).compose(RxSchedulers.<ArrayList<InteractiveListBean>>normalTrans()).subscribe(new ResponseObserver<ArrayList<InteractiveListBean>>() {
            @Override
            public void onSuccess(ArrayList<InteractiveListBean> response) {
                showData(response);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the footer is marked failed and the refresh spinner stopped, after
                // the base observer's own error handling.
                super.onError(e);
                if (getAdapter() != null) {
                    getAdapter().getLoadMoreModule().loadMoreFail();
                }
                refreshLayout.setRefreshing(false);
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
        return com.hyphenate.easeim.R.layout.item_likedyna;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    @Override
    public void initListener() {
        // Rows are separated by a 5 dp white divider.
        recyclerView.addItemDecoration(Divider.builder().height(CommonUtils.dpToPx(5.0F)).color(Color.WHITE).build());
        // The footer shows moreText, and with not-full-page loading disabled, a first page that
        // does not fill the screen will not trigger load-more on its own.
        LoadMoreView loadMoreView = new LoadMoreView();
        loadMoreView.mEmptyText = moreText;
        getAdapter().getLoadMoreModule().setLoadMoreView(loadMoreView);
        getAdapter().getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // One converter handles every type, and each bind creates new listeners so a recycled
        // holder never keeps the previous row's bean.
        getAdapter().setConverter(new ZBaseAdapter.ItemConverter<InteractiveListBean>() {
            // Only types 0, 1 and 2 react; for 3 and 4 the button is hidden and a tap does
            // nothing.
            private void handleFollowClick(final InteractiveListBean bean, BaseViewHolder holder, View v) {
                if (type == 0) {
                    handleFollowSubscribe(bean, holder);
                } else if (type == 1) {
                    handleFriendAction(bean);
                } else if (type == 2) {
                    handleFriendAction(bean);
                }
            }

            // For a fan already followed back (flag 1) the button opens a chat; otherwise it goes
            // to toggleFollow, which for type 0 with the flag not 1 sends follow state 1 straight
            // away.
            private void handleFollowSubscribe(final InteractiveListBean bean, BaseViewHolder holder) {
                if (bean.getIs_focus_him() == 1) {
                    startChat(bean.getUid());
                } else {
                    toggleFollow(bean, holder.getLayoutPosition());
                }
            }

            // Followed and friend rows only open a chat.
            private void handleFriendAction(final InteractiveListBean bean) {
                startChat(bean.getUid());
            }

            @Override
            public void conver(final BaseViewHolder holder, final InteractiveListBean bean) {
                // The cast requires getItemLayoutId to keep returning item_likedyna.
                ItemLikedynaBinding binding = (ItemLikedynaBinding) holder.getBinding();
                binding.l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleFollowClick(bean, holder, v);
                    }
                });
               // 通过type判断显示/隐藏不同的UI元素
                if (type == 0) {
                    binding.l.setVisibility(View.VISIBLE);
                    binding.c.setVisibility(View.GONE);
                    binding.n.setVisibility(View.VISIBLE);
                    binding.m.setVisibility(View.GONE);
                    ImageLoader.loadImageOrDefault(bean.getAvatar(), binding.a);
                    binding.o.setText(bean.getNickname());
                    binding.k.setVisibility(View.GONE);
                    binding.n.setText("关注了你 " + DateUtils2.formatDateMinute(String.valueOf(bean.getAdd_time())));
                    // Both branches style the button the same way and differ only in its label:
                    // chat when the flag is 1 and follow otherwise, matching what
                    // handleFollowSubscribe does on tap.
                    if (bean.getIs_focus_him() == 1) {
                        binding.l.setStrokeData(CommonUtils.dpToPx(0.0F), ColorStateList.valueOf(ColorUtils.getColor(R.color.app_text_gray)));
                        binding.l.setBackgroundColor(ColorUtils.getColor(R.color.colorPrimary));
                        binding.l.setTextColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white));
                        binding.l.setText(getString(com.hyphenate.easeim.R.string.str_chat));

                    } else {
                        binding.l.setStrokeData(CommonUtils.dpToPx(0.0F), ColorStateList.valueOf(ColorUtils.getColor(R.color.app_text_gray)));
                        binding.l.setBackgroundColor(ColorUtils.getColor(R.color.colorPrimary));
                        binding.l.setTextColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white));
                        binding.l.setText(getString(com.hyphenate.easeim.R.string.focus));
                    }
                } else if (type == 1) {//已关注
                    // Followed and friend rows look alike: the button always reads chat, and the
                    // time line shows only the formatted add_time.
                    binding.l.setVisibility(View.VISIBLE);
                    binding.c.setVisibility(View.GONE);
                    binding.n.setVisibility(View.VISIBLE);
                    binding.m.setVisibility(View.GONE);
                    ImageLoader.loadImageOrDefault(bean.getAvatar(), binding.a);
                    binding.o.setText(bean.getNickname());
                    binding.k.setVisibility(View.GONE);
                    binding.k.setText(bean.getTitle());
                    binding.n.setText(DateUtils2.formatDateMinute(String.valueOf(bean.getAdd_time())));
                    binding.l.setStrokeData(CommonUtils.dpToPx(0.0F), ColorStateList.valueOf(ColorUtils.getColor(R.color.app_text_gray)));
                    binding.l.setBackgroundColor(ColorUtils.getColor(R.color.colorPrimary));
                    binding.l.setTextColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white));
                    binding.l.setText(getString(com.hyphenate.easeim.R.string.str_chat));
                } else if (type == 2) {//好友
                    binding.l.setVisibility(View.VISIBLE);
                    binding.c.setVisibility(View.GONE);
                    binding.n.setVisibility(View.VISIBLE);
                    binding.m.setVisibility(View.GONE);
                    ImageLoader.loadImageOrDefault(bean.getAvatar(), binding.a);
                    binding.o.setText(bean.getNickname());
                    binding.k.setVisibility(View.GONE);
                    binding.k.setText(bean.getTitle());
                    binding.n.setText(DateUtils2.formatDateMinute(String.valueOf(bean.getAdd_time())));
                    binding.l.setStrokeData(CommonUtils.dpToPx(0.0F), ColorStateList.valueOf(ColorUtils.getColor(R.color.app_text_gray)));
                    binding.l.setBackgroundColor(ColorUtils.getColor(R.color.colorPrimary));
                    binding.l.setTextColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white));
                    binding.l.setText(getString(com.hyphenate.easeim.R.string.str_chat));
                } else if (type == 3) {
                    // Likes: the item image is loaded into c, n is hidden and k carries the title
                    // and time together.
                    binding.l.setVisibility(View.GONE);
                    binding.c.setVisibility(View.VISIBLE);
                    binding.n.setVisibility(View.GONE);
                    binding.m.setVisibility(View.GONE);
                    ImageLoader.loadImageOrDefault(bean.getAvatar(), binding.a);
                    ImageLoader.loadImageOrDefault(bean.getImage_url(), binding.c);
                    binding.o.setText(bean.getNickname());
                    binding.k.setText(bean.getTitle() + " " + DateUtils2.formatDateMinute(String.valueOf(bean.getAdd_time())));
                } else {
                    // Reached for type 4 and for any value outside 0 to 3: the image goes into c,
                    // the content into m, and the title and time into n.
                    binding.l.setVisibility(View.GONE);
                    binding.c.setVisibility(View.VISIBLE);
                    binding.k.setVisibility(View.GONE);
                    binding.m.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageOrDefault(bean.getAvatar(), binding.a);
                    ImageLoader.loadImageOrDefault(bean.getImage_url(), binding.c);
                    binding.o.setText(bean.getNickname());
                    binding.n.setText(bean.getTitle()+" "+DateUtils2.formatDateMinute(String.valueOf(bean.getAdd_time())));
                    binding.m.setText(bean.getContent());
                }
                binding.g.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Types 0 to 2 open the user's profile. Types 3 and 4 open the item's
                        // detail: VideoDetailListActivity when the bean's own type is 1,
                        // DynaDetailActivity otherwise. Any other type does nothing.
                        if(type==0||type==1||type==2)
                        {
                            Bundle b = new Bundle();
                            b.putString("titleName", bean.getNickname());
                            b.putInt("userId", bean.getUid());
                            ARouter.getInstance().build("/app/UserHomeActivity").with(b).navigation();
                        }else if(type==3||type==4){
                            Bundle b = new Bundle();
                            b.putString("title", "动态详情");
                            b.putInt("aid", bean.getAid());
                            b.putInt("aUid", bean.getUid());
                            if (bean.getType() == 1) {
                                startActivity(new Intent(activity, VideoDetailListActivity.class).putExtras(b));
                            } else {
                                startActivity(new Intent(activity, DynaDetailActivity.class).putExtras(b));
                            }
                        }
                    }
                });
                // The avatar opens the profile for every type, with the same extras the row tap
                // uses for types 0 to 2.
                binding.a.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("titleName", bean.getNickname());
                        b.putInt("userId", bean.getUid());
                        ARouter.getInstance().build("/app/UserHomeActivity").with(b).navigation();

                    }
                });
            }
        });
    }

    /**
     * When isLogin() is false, only a please-login toast is shown. Otherwise the phone for uid is
     * fetched and used as the chat id. The title is the alias, or the nickname when the alias is
     * null or empty.
     */
    public void startChat(final int uid) {
        if (BaseApplication.getApplication().getUserStorage().isLogin()) {
            // No loading dialog is shown, and only onSuccess is overridden, so errors go to
            // ResponseObserver's default handling.
            ApiClient.getInstance().create(ApiService.class).getPhone(uid).compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.ioObserver(null)).compose(RxSchedulers.<PeopleInfoBean>normalTrans()).subscribe(new ResponseObserver<PeopleInfoBean>() {
                @Override
                public void onSuccess(PeopleInfoBean response) {
                    ChatActivity.actionStart(context, response.getPhone(), 1, uid, CommonUtils.isEmptyOrNull(response.getAlias()) ? response.getNickname() : response.getAlias());
                }
            });
        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.please_login));
        }
    }

    /**
     * All three type branches behave the same: a followed account (flag 1) needs confirmation in a
     * dialog before state 0 is sent, and any other flag sends state 1 at once. Types 3 and 4 do
     * nothing.
     */
    public void toggleFollow(final InteractiveListBean bean, int position) {
        if (type == 0) {
            if (bean.getIs_focus_him() == 1) {
                new ConfirmDialog(context, "是否取消关注" + bean.getNickname() + "?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestFollow(bean, 0, position);
                    }
                }).show();
            } else {
                requestFollow(bean, 1, position);
            }
        } else if (type == 1) {
            if (bean.getIs_focus_him() == 1) {
                new ConfirmDialog(context, "是否取消关注" + bean.getNickname() + "?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestFollow(bean, 0, position);
                    }
                }).show();
            } else {
                requestFollow(bean, 1, position);
            }
        } else if (type == 2) {
            if (bean.getIs_focus_him() == 1) {
                new ConfirmDialog(context, "是否取消关注" + bean.getNickname() + "?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestFollow(bean, 0, position);
                    }
                }).show();
            } else {
                requestFollow(bean, 1, position);
            }
        }
    }

    /**
     * Sends the new follow state behind a loading dialog and, on success for types 0 to 2, flips
     * the local flag instead of reloading the page.
     */
    public void requestFollow(final InteractiveListBean b, int state, int position) {
        ApiClient.getInstance().create(ApiService.class)
                .updateFans(b.getUid(), state)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                .compose(RxSchedulers.<Object>normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (type == 0 || type == 1 || type==2) {
                            // The flip reads the old flag, which matches the state toggleFollow
                            // chose. If the flag was 1, state 0 was sent, so the flag becomes 0
                            // and the row leaves the list. If the flag was 0, state 1 was sent, so
                            // the flag becomes 1 and the row stays with its button relabelled
                            // chat.
                            if (b.getIs_focus_him() == 1) {
                                b.setIs_focus_him(0);
                                getAdapter().remove(b);
                            } else {
                                b.setIs_focus_him(1);
                            }
                            getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The local flag and the list stay as they were when the request fails.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The title bar background is set white, as in BlackListActivity.
        findViewById(com.hyphenate.easecallkit.R.id.rl_back).setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white));
        // Only the lists that carry follow flags listen for ChangeInfoEvent, and observing with
        // this activity as owner ends the subscription when its lifecycle ends.
        if(type==1||type==2||type==0){
            LiveDataBus.get().with(AppConstants.KEY_CHANGE_INFO, ChangeInfoEvent.class).observe(this, new Observer<ChangeInfoEvent>() {
                @Override
                public void onChanged(ChangeInfoEvent event) {
                    // Events with uid 0 or below are ignored. Every row whose uid matches gets the
                    // new flag and its own notifyItemChanged, so duplicate rows are all updated;
                    // the cast assumes the adapter's data is an ArrayList.
                    if(event.getUid()>0)
                    {
                        ArrayList<InteractiveListBean> dataDB = (ArrayList<InteractiveListBean>) getAdapter().getData();
                        for (int i = 0; i <dataDB.size() ; i++) {
                            if (dataDB.get(i).getUid()==event.getUid()) {
                                dataDB.get(i).setIs_focus_him(event.getIs_focus());
                                getAdapter().notifyItemChanged(i);
                            }
                        }
                    }
                }
            });
        }
    }

}
