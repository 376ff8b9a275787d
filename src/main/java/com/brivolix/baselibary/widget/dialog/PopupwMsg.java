/*
 * Shows a popup with shortcut entries above a paged list of people fetched from the API service.
 * The entry layouts are only looked up here, and callers reach them through the public fields or
 * getters to attach behavior. onViewCreated builds the list, makes the first loadData call and
 * registers load-more. Each successful loadData advances page, so page 1 replaces the list and
 * later pages append to it. bindItem renders each person with relation text and a strip of
 * thumbnails, and routes taps to chat or to the person's home screen.
 */
package com.brivolix.baselibary.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.databinding.ItemSearchpeopleBinding;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.ScreenUtils;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class PopupwMsg extends BasePopupWindow {
    public LinearLayout backLayout;
    public RelativeLayout sendGroupChatLayout;
    public RelativeLayout inviteFriendsLayout;
    public RelativeLayout scanLayout;
    public RelativeLayout collectionLayout;
    public RelativeLayout addBookLayout;
    public RoundConstraintLayout contactBookLayout;
    public RecyclerView recyclerView;
    public ZBaseAdapter<PeopleBean> adapter;
    /**
     * Next page to request, starting at 1. loadData increments it after each success, and only
     * page 1 replaces the adapter data.
     */
    public int page = 1;
    /**
     * Expected page size. A response shorter than this ends load-more.
     */
    public int pageSize = 10;
    /**
     * Kept for the layout manager and for building thumbnails and loading drawables in bindItem.
     */
    public Context context;

    public PopupwMsg(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.pop_msg_top);
    }

    public RoundConstraintLayout getContactBookLayout() {
        return contactBookLayout;
    }

    public RelativeLayout getInviteFriendsLayout() {
        return inviteFriendsLayout;
    }

    public RelativeLayout getAddBookLayout() {
        return addBookLayout;
    }

    public RelativeLayout getScanLayout() {
        return scanLayout;
    }

    public RelativeLayout getSendGroupChatLayout() {
        return sendGroupChatLayout;
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation showAnim =
                AnimationUtils.loadAnimation(getContext(), R.anim.push_scale_in);
        showAnim.setDuration(250);
        return showAnim;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation hideAnim =
                AnimationUtils.loadAnimation(getContext(), R.anim.push_scale_out);
        hideAnim.setDuration(300);
        return hideAnim;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Resets paging each time the view is created, so the first load asks for page 1.
        page = 1;
        pageSize = 10;
        backLayout = contentView.findViewById(R.id.ll_back);
        // The cast assumes backLayout sits in a FrameLayout. Height is screen height minus 75dp:
        // on a 2000px screen at density 3 that is 2000 - 225 = 1775px.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) backLayout.getLayoutParams();
        params.height = ScreenUtils.getScreenHeight(BaseApplication.getContext()) - CommonUtils.dpToPx(75.0F);
        backLayout.setLayoutParams(params);
        sendGroupChatLayout = contentView.findViewById(R.id.send_group_chat);
        inviteFriendsLayout = contentView.findViewById(R.id.invite_friends);
        addBookLayout = contentView.findViewById(R.id.rl_addbook);
        scanLayout = contentView.findViewById(R.id.scan);
        collectionLayout = contentView.findViewById(R.id.collection_and_payment);
        contactBookLayout = contentView.findViewById(R.id.con_constanbook);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        adapter = new ZBaseAdapter<PeopleBean>(R.layout.item_searchpeople);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(Divider.builder()
                .color(ColorUtils.getColor(R.color.white))
                .height(CommonUtils.dpToPx(10.0F))
                .build());
        recyclerView.setAdapter(adapter);
        // Starts with an empty list until the first response arrives.
        adapter.setNewInstance(null);
        adapter.setConverter((baseViewHolder, item) -> {
            bindItem(baseViewHolder, item);
        });
        // The first request runs before load-more is registered, and the listener then drives
        // every later page.
        loadData();
        /**
         * 上拉加载更多
         */
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        });
    }

    /**
     * item is cast to PeopleBean, which holds because the adapter is typed to PeopleBean.
     */
    private void bindItem(BaseViewHolder baseViewHolder, Object item) {
        ItemSearchpeopleBinding binding =
                (ItemSearchpeopleBinding) baseViewHolder.getBinding();
        if (binding != null) {
            binding.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_shadowgree8));
            PeopleBean bean = (PeopleBean) item;
            binding.setPeople(bean);
            StringBuilder builder = new StringBuilder("");
            if (!CommonUtils.isListEmpty(bean.getRelevent_info_list())){
                // Appends a newline after each line, so ["a", "b"] builds "a\nb\n". The trailing
                // newline is removed below, giving "a\nb".
                for (String str : bean.getRelevent_info_list()) {
                    builder.append(str + "\n");
                }
            }
            // A missing or empty list leaves the builder empty, so a placeholder prompt is shown
            // instead.
            if (CommonUtils.isEmptyOrNull(builder.toString())) {
                binding.relationText.setText("登录查看你与他的关系");
            } else {
                // 去掉末尾的换行
                builder.delete(builder.length() - 1, builder.length());
                binding.relationText.setText(builder.toString());
            }
            // The chat and home taps capture this bean, so a reused holder acts on the person it
            // was last bound to.
            binding.chatButton.setOnClickListener(v -> openChat(bean, v));
            binding.userHomeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("titleName", bean.getNickname());
                    // The home screen gets the nickname as titleName and the uid as userId.
                    bundle.putInt("userId", bean.getUid());
                    ARouter
                            .getInstance()
                            .build("/app/UserHomeActivity")
                            .with(bundle)
                            .navigation();
                }
            });
            // Cleared and hidden on every bind because holders are reused; otherwise thumbnails
            // from an earlier person would remain.
            binding.imageContainer.removeAllViews();
            binding.imageContainer.setVisibility(View.GONE);
            if (!CommonUtils.isListEmpty(bean.getPost_image_list())) {
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // One params object is shared by all thumbnails: 40dp square with a 10-pixel right
                // margin, since setMargins takes pixels rather than dp.
                params.width = CommonUtils.dpToPx(40.0F);
                params.height = CommonUtils.dpToPx(40.0F);
                params.setMargins(0, 0, 10, 0);
                binding.imageContainer.setVisibility(View.VISIBLE);
                // One CircleImageView per URL, each loaded through ImageLoader with its default
                // image.
                for (String url : bean.getPost_image_list()) {
                    CircleImageView imageView = new CircleImageView(context);
                    ImageLoader.loadImageOrDefault(url, imageView);
                    imageView.setLayoutParams(params);
                    binding.imageContainer.addView(imageView);
                }
            }
        }
    }

    /**
     * Static, so no popup instance is needed. The chat route identifies the person by phone number
     * under the userId key, with chatType 1.
     */
    public static void openChat(PeopleBean bean, View v) {
        ARouter
                .getInstance()
                .build("/chat/ChatActivity")
                .withString("userId", bean.getPhone())
                .withInt("chatType", 1)
                .navigation();
    }

    public void loadData() {
          // Requests the current page with pageSize. The call passes through the project's
          // scheduler and response transforms before the ResponseObserver callbacks run.
          ApiClient
                  .getInstance()
                  .create(ApiService.class)
                  .getPeopleList(page, pageSize, 0)
                  .compose(RxSchedulers.ioObserver(null))
                  .compose(RxSchedulers.normalTrans())
                  .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
                      @Override
                      public void onSuccess(ArrayList<PeopleBean> list) {
                          if (list != null) {

                              // A full page means more may exist. With pageSize 10, a response of
                              // 10 items keeps load-more active, while 7 items or null end it.
                              if (list.size() >= pageSize) {
                                  adapter.getLoadMoreModule().loadMoreComplete();
                              } else {

                                  adapter.getLoadMoreModule().loadMoreEnd();
                              }
                          } else {
                              adapter.getLoadMoreModule().loadMoreEnd();
                          }
                          // Page 1 replaces the data, so a null first response leaves the list
                          // empty. Later pages append only non-null results.
                          if (page == 1) {
                              adapter.setNewInstance(list);
                          } else if (list != null) {
                              adapter.addData(list);

                          }
                          // Advances after every success, including null or short responses.
                          page++;
                      }

                      @Override
                      public void onError(Throwable cause) {
                          // page is not incremented on error, so a later load-more asks for the
                          // same page again.
                          adapter.getLoadMoreModule().loadMoreFail();
                      }

                  });
    }
}
