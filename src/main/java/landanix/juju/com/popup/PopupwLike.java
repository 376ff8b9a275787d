/*
 * A bottom-sliding popup that lists, page by page, the users who liked something identified by
 * userId, with row actions to open a user's home page or start a chat. The constructor sets the
 * layout and calls init, which builds the list and adapter and requests the first page; reaching
 * the end of the list calls loadLikes again through the load-more listener. listMode picks the
 * endpoint that serves the pages, and every page request sends the shared timestamp. Starting a
 * chat first fetches the target's phone and names, and only a logged-in user can do it.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.DynaLikeBean;
import com.brivolix.baselibary.bean.HttpResult;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.ui.view.NoEmpty;
import com.brivolix.baselibary.utils.CommonUtils;

import app.api.ApiService;
import network.ResponseObserver;
import network.ApiClient;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import landanix.juju.com.bean.PeopleInfoBean;
import landanix.juju.com.databinding.ItemLikeBinding;

import io.reactivex.Observable;

public class PopupwLike extends BasePopupWindow {
    
    public TextView titleView;                          // 标题视图
    public RecyclerView recyclerView;                   // 列表视图
    public ImageView closeImage;                        // 关闭按钮

    public int userId;                                  // 查询对象ID
    public int pageSize = 20;                           // 每页数量
    /**
     * Advanced by one after each successful page; a failed page leaves it unchanged, so the retry
     * asks for the same page.
     */
    public int page = 1;                                // 当前页码
    public ZBaseAdapter<DynaLikeBean> adapter;          // 适配器
    /**
     * 1 selects getVenueExpectDetail; any other value keeps getArticleDetailLikes.
     */
    public int listMode;                                // 列表模式
    /**
     * Seconds since the epoch, made by concatenating to a string and parsing it back. It is taken
     * at construction, taken again in onViewCreated, and sent unchanged with each page.
     */
    public int timestamp = Integer.parseInt(System.currentTimeMillis() / 1000 + "");  // 时间戳

    public PopupwLike(int userId, int listMode, Context context) {
        super(context);
        this.userId = userId;
        this.listMode = listMode;
        setContentView(R.layout.pop_like);
        init();
    }

    /**
     * 加载点赞列表
     */
    public final void loadLikes(int timestamp) {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // The article request is built first and replaced only in mode 1; both take the same id,
        // page, size and timestamp arguments.
        Observable<HttpResult<ArrayList<DynaLikeBean>>> call =
                api.getArticleDetailLikes(userId, page, pageSize, timestamp);
        
        // 根据模式选择不同的 API
        if (listMode == 1) {
            call = api.getVenueExpectDetail(userId, page, pageSize, timestamp);
        }
        
        // Requires the context to be an RxAppCompatActivity, because the request is bound to that
        // activity's lifecycle.
        call.compose(((RxAppCompatActivity)getContext()).bindToLifecycle())
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<DynaLikeBean>>() {
                    @Override
                    public void onFailing(Throwable throwable) {
                        super.onFailing(throwable);
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSuccess(ArrayList<DynaLikeBean> json) {
                        // With pageSize at 20, a 12-item page ends load-more, while a full 20-item
                        // page completes it so the next scroll requests the next page.
                        if (json.size() < pageSize) {
                            // 数据不足一页，加载结束
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Page 0 replaces the adapter data; any other page appends and then
                        // refreshes the whole list.
                        if (page == 0) {
                            adapter.setNewInstance(json);
                        } else {
                            adapter.addData(json);
                            adapter.notifyDataSetChanged();
                        }
                        page++;
                    }
                });
    }

    public TextView getTitleView() {
        return titleView;
    }

    public final void init() {
        // init runs from the constructor after setContentView, which lets these lookups find the
        // pop_like views.
        closeImage = findViewById(R.id.img_close);
        titleView = findViewById(com.hyphenate.easeui.R.id.tv_title);
        recyclerView = findViewById(com.hyphenate.easeui.R.id.recycle);
        recyclerView.addItemDecoration(Divider.builder().color(Color.WHITE)
                .height(CommonUtils.dpToPx(5)).build());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ZBaseAdapter<>(R.layout.item_like);
        adapter.setEmptyView(new NoEmpty(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setConverter(new ZBaseAdapter.ItemConverter<DynaLikeBean>() {
            @Override
            public void conver(BaseViewHolder holder, DynaLikeBean s) {
                // The holder is cast to ItemLikeBinding, so item_like must be a data binding
                // layout.
                ItemLikeBinding binding = (ItemLikeBinding) holder.getBinding();
                binding.setDynaLike(s);
                binding.sayHiView.setOnClickListener(v -> startChat(s, v));
                binding.avatarImage.setOnClickListener(v -> openUserHome(s, v));
            }

            /**
             * 打开用户主页
             */
            public void openUserHome(DynaLikeBean bean, View v) {
                Bundle bundle = new Bundle();
                bundle.putString("titleName", bean.getNickname());
                bundle.putInt("userId", bean.getUid());
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/app/UserHomeActivity")
                        .with(bundle)
                        .navigation();
            }
            
            /**
             * 发起聊天
             */
            private void startChat(DynaLikeBean s, View v) {
                openChat(s.getUid(), s.getNickname());
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reads the current timestamp field, so every later page sends the same time value
                // as the page before it unless onViewCreated has refreshed it.
                loadLikes(timestamp);
            }
        });
        loadLikes(timestamp);
    }
    
    /**
     * 打开聊天窗口
     */
    public void openChat(int uid, String userName) {
        // Logged-out users get a please_login toast, and no request is made.
        if (BaseApplication.getApplication().getUserStorage().isLogin()) {
            ApiClient.getInstance().create(ApiService.class).getPhone(uid)
                    .compose(((RxAppCompatActivity) getContext()).bindToLifecycle())
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<PeopleInfoBean>() {
                        @Override
                        public void onSuccess(PeopleInfoBean obj) {
                            // The chat title prefers the alias and falls back to the nickname when
                            // the alias is empty or null; the fetched phone and the uid are passed
                            // along with type 1.
                            ChatActivity.actionStart(
                                    getContext(),
                                    obj.getPhone(), 1, uid,
                                    CommonUtils.isEmptyOrNull(obj.getAlias()) ? obj.getNickname() : obj.getAlias()
                            );
                        }
                    });
        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.please_login));
        }
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides up from one screen height below to rest over 250 ms; dismissal slides it back
        // down over 300 ms.
        TranslateAnimation animation = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        animation.setDuration(250);
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        animation.setDuration(300);
        return animation;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        closeImage = findViewById(R.id.img_close);
        titleView = findViewById(com.hyphenate.easeui.R.id.tv_title);
        recyclerView = findViewById(com.hyphenate.easeui.R.id.recycle);
        // Refreshes the timestamp once the view exists; load-more requests after this send the new
        // value.
        timestamp = Integer.parseInt(System.currentTimeMillis() / 1000 + "");
        contentView.findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }
}
