/*
 * Drives a venue detail page. loadVenueDetail fills the detail LiveData, which the click handlers
 * and the horizontal expect-avatar list read, while the banner, share popup and phone dialer take
 * their data as arguments. Joining the venue's group chat needs a signed-in user whose id_state is
 * 2 and a loaded detail; otherwise a bottom dialog offers a route to another screen. toggleExpect
 * flips the expect flag on the server, then edits the held detail and its expect list in place and
 * refreshes the adapter built by initExpectList. Each network call goes through ApiClient,
 * RxSchedulers and a ResponseObserver, is bound to the activity's DESTROY event and shows a
 * loading dialog.
 */
package landanix.juju.com.ui.venue;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.base.picviewpage.ImagesActivity;
import com.brivolix.baselibary.bean.ChatGroupDataBean;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.interfaces.PermissionResult;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.TemplateUtils;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.dialog.PopupwShared;
import com.brivolix.lib_sharelogin.widget.ShareLayout;

import app.api.ApiService;
import app.dialog.ConfirmDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;
import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import landanix.juju.com.adapters.ImageTitleNumAdapter;
import landanix.juju.com.bean.VenueDetailBean;
import landanix.juju.com.bean.ZanUserBean;
import landanix.juju.com.popup.PopupwLike;

public class VenueDetailViewModel extends BaseViewModel {
    /**
     * Created in initExpectList and null until then, which toggleExpect checks before refreshing.
     */
    public ZBaseAdapter<VenueDetailBean.ExpectListBean> adapter;
    /**
     * Set by loadVenueDetail. toggleExpect mutates the held bean instead of posting a new one.
     */
    public MutableLiveData<VenueDetailBean> detail = new MutableLiveData<>();

    public void onBackClick(View view) {
        getActivity().finish();
    }

    // Click handlers the layout binds: back icon, join button, want-to-go icon, picture
    public void onHeaderIconClick(View view) {
        onBackClick(view);
    }

    public void onCallButtonClick(View view) {
        onJoinClick(view);
    }

    public void onActionIconClick(View view) {
        // Does nothing until the detail has loaded; after that it toggles expect for the loaded
        // venue's vid.
        if (detail.getValue() == null) return;
        toggleExpect(detail.getValue().getVid());
    }

    public void onImageClick(View view) {
        showLoginDialog(view);
    }


    /**
     * 加入群聊
     * @param view
     */
    public void onJoinClick(View view) {
        // A signed-out user only gets a toast. A signed-in user whose id_state is not 2, or any
        // user before detail loads, gets the dialog from showLoginDialog instead of a join.
        if (!BaseApplication.getApplication().getUserStorage().isLogin()) {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.please_login));
            return;
        }
        if(BaseApplication.getApplication().getUserStorage().getUserInfo().getId_state()!=2||detail.getValue()==null){//认证
            showLoginDialog(view);
            return;
        }

        // Both the server group id and the chat group id are passed, so joinGroupChat can still
        // open the chat by hx if the server answers forbidden_op.
        joinGroupChat(detail.getValue().getCgid(),detail.getValue().getCgid_hx());
    }




    public void showLoginDialog(View view){

        // Opens a bottom-anchored dialog that also closes on outside taps. The close icon only
        // dismisses it; the OK button dismisses it and then routes to /app/MyRealActivity through
        // ARouter.
        NiceDialog.init().setLayoutId(R.layout.nicedialog_group_void)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.img_close,v->{
                            dialog.dismiss();
                        });

                        holder.setOnClickListener(R.id.btn_ok,v->{
                            dialog.dismiss();
                            ARouter.getInstance().build("/app/MyRealActivity").navigation();
                        });
                    }
                })
                .setAnimStyle(R.style.dialog_style)
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(getActivity().getSupportFragmentManager());


    }

    /**
     * 初始化期待活动
     * @param recyclerView
     */
    public void initExpectList(RecyclerView recyclerView) {

        // Lays out a horizontal row of avatars with 5 dp transparent gaps between items.
        recyclerView.addItemDecoration(Divider.builder().color(Color.TRANSPARENT).width(CommonUtils.dpToPx(5.0f)).build());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        adapter = new ZBaseAdapter<>(R.layout.item_venue_expect);
        adapter.setConverter(new ZBaseAdapter.ItemConverter<VenueDetailBean.ExpectListBean>() {
            @Override
            public void conver(BaseViewHolder helper, VenueDetailBean.ExpectListBean item) {
                CircleImageView civAvatar =  helper.getView(R.id.civ_avatar);
                ImageLoader.loadImageOrDefault(item.getAvatar(), civAvatar);
            }
        });
        recyclerView.setAdapter(adapter);
        // Must run after detail holds a value, because the initial items are taken from its expect
        // list.
        adapter.setNewInstance(detail.getValue().getExpect_list());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped position is not read: every item opens the same popup for the venue.
                // The popup's title is expect_num formatted into the expect_num string resource.
                PopupwLike popupwLike = new PopupwLike(detail.getValue().getVid(),1,getActivity());
                popupwLike.setPopupGravity(Gravity.BOTTOM);
                popupwLike.setOutSideDismiss(true);
                popupwLike.showPopupWindow();
                popupwLike.getTitleView().setText(String.format(getActivity().getResources().getString(R.string.expect_num),detail.getValue().getExpect_num()));

            }
        });
    }

    public void initBanner(Banner banner, List<String> images){

            banner.setAdapter(new ImageTitleNumAdapter<String>(images) {
                @Override
                public void onBindView(ImageTitleNumAdapter.BannerViewHolder holder, String data, int position, int size) {
                    ImageLoader.loadImageOrDefault(data,holder.image);
                    // Shows a one-based counter; for example, position 0 of 5 images gives 1/5.
                    holder.button.setText((position+1)+"/"+size);
                }
            });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                ArrayList<String> urls = new ArrayList<>();
                // Opens the full-screen viewer at the tapped index. The cast succeeds only if
                // images is an ArrayList at runtime.
                ImagesActivity.start(getActivity(), banner, (ArrayList<String>) images, position);

            }
        });

    }

    /**
     * title  标题
     * desc  描述
     *img  图片
     *id 活动id
     */
    public void share(String title,String desc,int id,String img){
        // Share templates come from the cached first-config JSON. When nothing is cached, a toast
        // is shown and no popup opens.
        String share = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "");
        if(CommonUtils.isEmptyOrNull(share)){
            ToastUtils.showShort("分享参数未就绪");
            return;
        }
        FirstBean firstBean = GsonUtils.fromJson(share, FirstBean.class);
        PopupwShared popwShared = new PopupwShared(getActivity());
        // Entry 3 of share_info supplies the title, summary and URL templates, which
        // TemplateUtils.format fills with the given title and desc.
        String shareTitle = TemplateUtils.format(firstBean.getShare_info().get(3).getTitle(), title);
        String description = TemplateUtils.format(firstBean.getShare_info().get(3).getSummary(), desc);
        popwShared.setPopupGravity(Gravity.BOTTOM);
        popwShared.showPopupWindow();
        // The link appends the activity id and the sharer's uid; for example, id 12 and uid 34
        // give the base URL followed by ?id=12&uid=34.
        String url = firstBean.getShare_info().get(3).getUrl()+"?id="+id+ "&uid="+BaseApplication.getApplication().getUserStorage().getUid();

        popwShared.getShareLayout().setShareContent(url,shareTitle,description,img);
        // The result listener ignores both success and failure.
        popwShared.setShareConfig(id, 3,  0,new ShareLayout.ShareResultListener() {
            @Override
            public void onResult(Boolean succ) {

            }
        });


    }

    public void callPhone(View view, String phone) {
        // An empty or null number returns before any permission request.
        if (CommonUtils.isEmptyOrNull(phone)) {
            return;
        }
        // CALL_PHONE is requested first. If it is granted, a ConfirmDialog asks before dialing; if
        // it is denied, the activity's help dialog is shown.
        getActivity().requestPermissionsFrom(view, new PermissionResult() {

            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {
                    new ConfirmDialog(getActivity(), "拨打电话：" + phone, v -> dialPhone(phone, v)).show();

                } else {
                    getActivity().showHelpDialog();
                }
            }
        }, Manifest.permission.CALL_PHONE);

    }

    private void dialPhone(String number,View view) {
        //1.创建意图对象
        Intent intent = new Intent("android.intent.action.DIAL");
        //2.根据意图描述和动作干活，传递给系统
        intent.setData(Uri.parse("tel:" + number));
        // A DIAL intent with a tel: URI opens the dialer with the number filled in; it does not
        // place the call itself.
        getActivity().startActivity(intent);
    }


    /**
     * 加载页面数据
     */
    public void loadVenueDetail(int vid) {
        // On success, detail is replaced with setValue, which notifies its observers; a failure
        // keeps the previous value.
        ApiClient.getInstance().create(ApiService.class).getVenueDetail(vid).compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<VenueDetailBean>(){

                    // ResponseObserver's default error handling reports a failure of this load.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(VenueDetailBean data) {
                        detail.setValue(data);

                    }
                });
    }

    /**
     * 期待活动
     */
    public void toggleExpect(int vid) {
        if (detail.getValue() == null) return;
        // The requested flag is the inverse of the current is_expect: 1 sends 0 and any other
        // value sends 1.
        int flag = detail.getValue().getIs_expect() == 1 ? 0 : 1;

        ApiClient.getInstance().create(ApiService.class).expectVenue(vid,flag)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ZanUserBean>() {
                    @Override
                    public void onSuccess(ZanUserBean data) {
                        // The local update follows the held is_expect, not the flag sent. From 0,
                        // the count rises by one, is_expect becomes 1 and the user's avatar is put
                        // first; for example, expect_num 4 becomes 5.
                        if(detail.getValue().getIs_expect()==0){
                            detail.getValue().setExpect_num(detail.getValue().getExpect_num()+1);
                            detail.getValue().setIs_expect(1);
                            VenueDetailBean.ExpectListBean zanBean = new VenueDetailBean.ExpectListBean();
                            zanBean.setUid(BaseApplication.getApplication().getUserStorage().getUid());
                            zanBean.setAvatar(BaseApplication.getApplication().getUserStorage().getUserInfo().getAvatar());
                            detail.getValue().getExpect_list().add(0,zanBean);
                        }else {
                            // Otherwise the user's own entry is searched for by uid. On a match,
                            // the count drops by one, is_expect becomes 0 and the entry is
                            // removed, and break ends the loop right after the removal. If nothing
                            // matches, nothing changes.
                            for (VenueDetailBean.ExpectListBean expectListBean : detail.getValue().getExpect_list()) {
                                if (expectListBean.getUid()==BaseApplication.getApplication().getUserStorage().getUid()){
                                    detail.getValue().setExpect_num(detail.getValue().getExpect_num()-1);
                                    detail.getValue().setIs_expect(0);
                                    detail.getValue().getExpect_list().remove(expectListBean);
                                    break;
                                }
                            }
                        }
                        // The avatar row is refreshed only when initExpectList has already created
                        // the adapter.
                        if (null != adapter) {
                            adapter.notifyDataSetChanged();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * 获取群信息并进入群聊
     */
    public final void joinGroupChat(int cgid,String hx) {
        // Fetches the group's current info first, so the chat opens with the name and cgid_hx the
        // server returns.
        ApiClient.getInstance().create(ApiService.class).getGroupInfo(cgid,"").compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ChatGroupDataBean>() {
                    @Override
                    public void onSuccess(ChatGroupDataBean data) {
                        // The join is announced to the group before the chat screen opens.
                        sendJsoingroup(data.getName(),data.getCgid_hx());
                       ChatActivity.actionStart(getActivity(), data.getCgid_hx(), 2, BaseApplication.getApplication().getUserStorage().getUid(),data.getName());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A forbidden_op error message skips the default error handling and opens
                        // the chat directly with the hx id passed in, with no name and no join
                        // message.
                        if("forbidden_op".equals(e.getMessage())){
                            ChatActivity.actionStart(getActivity(), hx, 2);
                        }else {
                            super.onError(e);
                        }
                    }
                });
    }

    public final void sendJsoingroup(String gname, String gid){
        // Uses the stored user's nickname, or a fixed fallback name when no user info is stored,
        // and then appends the em_public_group_add text.
        String str = BaseApplication.getApplication().getUserStorage().getUserInfo()!=null?BaseApplication.getApplication().getUserStorage().getUserInfo().getNickname():"距友";
        String temp = str + BaseApplication.getContext().getString(R.string.em_public_group_add);
        // Sent as a group chat text message addressed to gid, with em_notification_type set to
        // true as a message attribute.
        EMMessage message = EMMessage.createTxtSendMessage(temp, gid);
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("em_notification_type", true);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

}
