/*
 * Drives the personal message screens. It loads paged interaction, community and merchant-trade
 * messages and the count summary, and it handles actions on list items: liking, following, opening
 * a chat and sending a chat invite. Every server call uses one chain: an ApiService request bound
 * to the activity's DESTROY event, passed through ioObserver (with a loading dialog or null) and
 * normalTrans, and consumed by a ResponseObserver. On success that observer either updates a live
 * data field or changes the tapped item in place. startChat can hand off to sendInvite, which
 * sends through the Hyphenate chat client instead of the HTTP API.
 */
package landanix.juju.com.ui.minemsg;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.BasicNum;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.bean.MerMsgBean;
import com.brivolix.baselibary.bean.event.ChangeInfoEvent;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.CommonUtils;

import network.ApiClient;
import network.ResponseObserver;

import app.constants.AppConstants;
import app.api.ApiService;
import app.dialog.ConfirmDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import landanix.juju.com.bean.InteractiveListBean;
import landanix.juju.com.bean.MineMsgBean;
import landanix.juju.com.bean.PeopleInfoBean;
import landanix.juju.com.bean.ZanUserBean;

import io.reactivex.Observable;

public class MineMsgViewModel extends BaseViewModel {
    /**
     * Each list field receives exactly the page the server returned; the ViewModel itself does not
     * merge pages.
     */
    public MutableLiveData<ArrayList<MineMsgBean>> msgs = new MutableLiveData<>();
    public MutableLiveData<ArrayList<InteractiveListBean>> interactiveList = new MutableLiveData<>();
    public MutableLiveData<ArrayList<MerMsgBean>> merMsgs = new MutableLiveData<>();
    public MutableLiveData<BasicNum> basicNum = new MutableLiveData<>();


    /**
     * A loading dialog is shown only when page is 1; later pages pass null and load without one.
     * The dialog is created while the chain is assembled, before the request starts. This method
     * calls refreshLayout without a null check, so a layout must be passed.
     */
    public void loadInteractiveList(int type, int page, int pageSize, int status, SwipeRefreshLayout refreshLayout) {
        ApiClient.getInstance().create(ApiService.class).getInteractiveList(type, page, pageSize,
                status)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(page == 1 ? DialogUtils.showLoading(getActivity()) : null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<InteractiveListBean>>() {

                               @Override
                               public void onError(Throwable throwable) {
                                   super.onError(throwable);
                                   refreshLayout.setRefreshing(false);
                               }

                               @Override
                               public void onSuccess(ArrayList<InteractiveListBean> baseResultData) {
                                   interactiveList.setValue(baseResultData);
                                   refreshLayout.setRefreshing(false);

                               }
                           }
                );

    }

    public void toggleLike(DynamicBean.ListBean item) {

        // Requests the opposite of the current state: is_like 1 sends opType 0, and any other
        // value sends 1. The second argument is always 1.
        int opType = item.getIs_like() == 1 ? 0 : 1;
        ApiClient.getInstance().create(ApiService.class).likeArticleV2(item.getAid(), 1, opType)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ZanUserBean>() {

                               @Override
                               public void onError(Throwable throwable) {
                                   super.onError(throwable);
                               }

                               @Override
                               public void onSuccess(ZanUserBean baseResultData) {
                                   // The item is flipped locally only after the server accepts the
                                   // request; for example, is_like 1 with like_num 5 becomes
                                   // is_like 0 with like_num 4. The item changes in place, and no
                                   // adapter refresh happens here.
                                   if (item.getIs_like() == 0) {
                                       item.setLike_num(item.getLike_num() + 1);
                                       item.setIs_like(1);

                                   } else {
                                       item.setLike_num(item.getLike_num() - 1);
                                       item.setIs_like(0);
                                   }
                               }
                           }
                );
    }


    /**
     * Same flow as loadInteractiveList, but refreshLayout may be null here; results go to msgs.
     */
    public void loadMineMsgs(int type, int page, int pageSize, int status, SwipeRefreshLayout refreshLayout) {
        ApiClient.getInstance().create(ApiService.class).getCommunityMessages(type, page, pageSize,
                status)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(page == 1 ? DialogUtils.showLoading(getActivity()) : null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<MineMsgBean>>() {

                               @Override
                               public void onError(Throwable throwable) {
                                   super.onError(throwable);
                                   if (refreshLayout != null) {
                                       refreshLayout.setRefreshing(false);
                                   }
                               }

                               @Override
                               public void onSuccess(ArrayList<MineMsgBean> zanUserBeans) {
                                   msgs.setValue(zanUserBeans);
                                   if (refreshLayout != null) {
                                       refreshLayout.setRefreshing(false);
                                   }
                               }
                           }
                );

    }

    /**
     * Requires a login and a positive uid; otherwise only a please-login toast appears. The lookup
     * turns the uid into the peer's phone, which then serves as the chat id.
     */
    public void startChat(InteractiveListBean item, String path, int action) {
        if (BaseApplication.getApplication().getUserStorage().isLogin() && item.getUid() > 0) {
            ApiClient.getInstance().create(ApiService.class).getPhone(item.getUid()).compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<PeopleInfoBean>() {
                        @Override
                        public void onSuccess(PeopleInfoBean peopleInfoBean) {
                            // An action of 1 sends an invite instead of opening a chat. Any other
                            // value opens ChatActivity, titled with the alias when it is non-empty
                            // and with the nickname otherwise.
                            if (action == 1) {
                                sendInvite(peopleInfoBean.getPhone(), item);
                            } else {
                                ChatActivity.actionStart(getActivity(),
                                        peopleInfoBean.getPhone(), 1, item.getUid()
                                        , CommonUtils.isEmptyOrNull(peopleInfoBean.getAlias()) ? peopleInfoBean.getNickname() : peopleInfoBean.getAlias());
                            }

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }
                    });


        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.please_login));

        }
    }

    /**
     * Unlike the profile screen's version, this one shows a loading dialog while the summary
     * loads.
     */
    public void loadBasicNum() {
        ApiClient.getInstance().create(ApiService.class).getBasicNum()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<BasicNum>() {
                    @Override
                    public void onSuccess(BasicNum baseResultData) {
                        basicNum.setValue(baseResultData);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Loads merchant-trade messages, with the same page-1 dialog and null-tolerant refreshLayout
     * as loadMineMsgs.
     */
    public void loadMerMsgs(int type, int page, int pageSize, int status, SwipeRefreshLayout refreshLayout) {
        ApiClient.getInstance().create(ApiService.class).getMerTradeMessages(type, page, pageSize,
                status)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(page == 1 ? DialogUtils.showLoading(getActivity()) : null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<MerMsgBean>>() {

                               @Override
                               public void onError(Throwable throwable) {
                                   super.onError(throwable);
                                   if (refreshLayout != null) {
                                       refreshLayout.setRefreshing(false);
                                   }
                               }

                               @Override
                               public void onSuccess(ArrayList<MerMsgBean> merMsgBeans) {
                                   merMsgs.setValue(merMsgBeans);
                                   if (refreshLayout != null) {
                                       refreshLayout.setRefreshing(false);
                                   }
                               }
                           }
                );

    }

    /**
     * isFocus is the follow state sent to the server, and 0 means unfollow, as the toast below
     * shows. position must be the item's index in adapter, or the wrong row is redrawn.
     */
    public void followUser(InteractiveListBean item, int isFocus, int position, BaseQuickAdapter adapter) {
        ApiClient.getInstance().create(ApiService.class).updateFans(item.getUid(), isFocus)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The toast comes before the state check, so it appears even when the item
                        // already had this follow state.
                        ToastUtils.showShort(isFocus == 0 ? "已取消关注" : "已关注");
                        // If the item is already in the requested state, nothing is changed,
                        // redrawn or broadcast.
                        if (item.getIs_focus_him() == isFocus) {
                            return;

                        }
                        item.setIs_focus_him(isFocus);
                        // Stamps the change time in whole seconds; for example, 1,234,567 ms
                        // becomes 1234.
                        item.setAdd_time((int) (System.currentTimeMillis() / 1000));

                        adapter.notifyItemChanged(position);
                        // Other screens learn the new follow state through CHANGE_INFO_EVENT,
                        // which carries the uid and isFocus.
                        ChangeInfoEvent event = new ChangeInfoEvent();
                        event.setUid(item.getUid());
                        event.setIs_focus(isFocus);
                        LiveDataBus.get().with(AppConstants.CHANGE_INFO_EVENT).postValue(event);
                    }
                });
    }


    /**
     * em_id is the recipient's chat id. The bean's tip flag allows one invite per item: it is set
     * before sending, so any later call with the same bean only shows the already-invited toast.
     */
    public void sendInvite(String em_id, InteractiveListBean bean) {
        if (bean.isTip()) {
            ToastUtils.showShort("你已邀请，请勿重复邀请");
        } else {
            bean.setTip(true);
            EMMessage message = EMMessage.createTxtSendMessage(BaseApplication.getContext().getString(com.hyphenate.easeui.R.string.my_tipAbout), em_id);
            message.setChatType(EMMessage.ChatType.Chat);
            // Attaches the sender's info under MSG_ATTR_SENDER, plus the em_notification_type
            // flag, to the message as extra attributes.
            message.setAttribute(AppConstants.MSG_ATTR_SENDER, BaseApplication.getApplication().getUserStorage().getSenderInfo());
            message.setAttribute("em_notification_type", true);

            // The status callback is set before sendMessage so that it receives the result. Its
            // methods are not assumed to run on the main thread, which is why the code below
            // switches to the main thread explicitly.
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    ToastUtils.showShort("已邀请");
                    // the invite is only a notification, drop it from the local conversation after a second
                    Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        removeConversationMessage(em_id, message, aLong);
                    });

                }

                @Override
                public void onError(int code, String error) {
                    LogUtils.i("当前线程", Looper.getMainLooper().toString());
                    // 210: the recipient has blocked the sender
                    if (code == EMError.USER_PERMISSION_DENIED) {
                        // The dialog is built inside runOnUiThread because views must be touched
                        // on the main thread; its click listener is empty.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), "你已被对方拉黑", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                                confirmDialog.show();
                            }
                        });

                    }

                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });

            EMClient.getInstance().chatManager().sendMessage(message);
        }
    }


    /**
     * Deletes the sent invite by message id from the local conversation with that user; the
     * timer's value is not used.
     */
    private static void removeConversationMessage(String toChatUsername, EMMessage eaMessage, Long aLong) throws Exception {
        EMClient.getInstance().chatManager().getConversation(
                toChatUsername).removeMessage(eaMessage.getMsgId());
    }
}
