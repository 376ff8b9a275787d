/*
 * Backs a contact-picker screen: it searches users, fetches a user's phone, lists recent chat
 * partners and sends custom share messages through the Hyphenate chat client. Each share method
 * builds a custom EMMessage addressed to the picked PeopleBean's phone field, adds type-specific
 * attributes and installs a status callback before calling sendMessage. On success the callback
 * shows a toast, posts true on the SHARE_SUCCESS bus channel and finishes the activity; dynamic
 * and product shares also report to the server through recordShare and postShare. On failure the
 * message is removed from its local conversation and a ConfirmDialog is shown on the UI thread.
 */
package landanix.juju.com.ui.chat;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.interfaceOrImplement.DemoEmCallBack;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.bean.GetGroupBean;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.bean.SharedProdeuctBean;
import com.brivolix.baselibary.bean.UserSharedReceiverBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.KvStore;

import storage.UserStorage;

import network.ApiClient;
import network.ResponseObserver;

import app.api.ApiService;
import app.constants.AppConstants;
import app.dialog.ConfirmDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import landanix.juju.com.bean.PeopleInfoBean;
import landanix.juju.com.bean.SearchAllBean;

public class AddContactViewModel extends BaseViewModel {


    /**
     * Filled in onCreate from the application's user storage, so it is null until onCreate has
     * run.
     */
    public UserStorage userStorage;


    /**
     * Static forwarder to postShare on the given instance; the anonymous send callbacks pass
     * AddContactViewModel.this to reach it.
     */
    public static void recordShare(AddContactViewModel addContactViewModel, int id, int sharetype, int is_sync_dynamic) {
        addContactViewModel.postShare(id, sharetype, is_sync_dynamic);
    }

    /**
     * Receives each search response through postValue, so it can be set from any thread; observers
     * see only the latest result.
     */
    public MutableLiveData<SearchAllBean> searchResult = new MutableLiveData<>();

    public void searchUser(String keyWord) {
        double mlatitude = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0d);
        double mlongitude = 0;
        if (mlatitude != 0d) {
            mlongitude = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0d);
        }
        // Sends the keyword to searchInteractiveList; the request is disposed when the activity
        // reaches DESTROY, runs with a loading dialog from DialogUtils and passes through
        // normalTrans before ResponseObserver hands over the SearchAllBean. getActivity must
        // return an activity when this is called, because the chain binds to its lifecycle.
        ApiClient.getInstance().create(ApiService.class).searchInteractiveList(keyWord).compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity()))).compose(RxSchedulers.normalTrans()).subscribe(new ResponseObserver<SearchAllBean>() {
            @Override
            public void onSuccess(SearchAllBean data) {
                searchResult.postValue(data);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void getPhoneByUid(int uid, PhoneCallback callback) {
        // Both conditions must hold: a logged-in user with uid 0 still gets the please_login
        // toast, because the same else branch covers a non-positive uid.
        if (BaseApplication.getApplication().getUserStorage().isLogin() && uid > 0) {
            // No loading dialog is passed to ioObserver here, so the lookup runs silently; the
            // callback is reached only on success.
            ApiClient.getInstance().create(ApiService.class).getPhone(uid).compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.ioObserver(null)).compose(RxSchedulers.normalTrans()).subscribe(new ResponseObserver<PeopleInfoBean>() {
                @Override
                public void onSuccess(PeopleInfoBean data) {
                    // A null callback is allowed; the phone is then fetched and dropped.
                    if (callback != null) {
                        callback.onPhone(data.getPhone());
                    }
                }
            });
        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.please_login));
        }
    }

    /**
     * Receives the phone string from the getPhone response; it is never called on failure or when
     * the request is not sent.
     */
    public interface PhoneCallback {
        void onPhone(String phone);
    }

    /**
     * Returns at most showCount people for conversations that have a last message, newest first.
     * Example: five such conversations and showCount 3 give the three newest. showCount must be
     * zero or more, because subList rejects a negative end.
     */
    public List<PeopleBean> getRecentContacts(final int showCount) {
        Map<String, EMConversation> maps = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, Object>> sortList = new ArrayList<>();
        // Holds the map's monitor only while copying entries into sortList; the sort and the user
        // lookups below work on that copy, not on the live map.
        synchronized (maps) {
            for (EMConversation conversation : maps.values()) {
                conversation.getExtField();
                // Conversations with no last message are left out, so an empty conversation never
                // appears in the result.
                if (conversation.getLastMessage() != null) {
                    sortList.add(new Pair<Long, Object>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // If the sort throws, the trace is printed and the list keeps map order rather than
        // failing the whole call.
        try {
            sortByMsgTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<PeopleBean> peopleBeanList = new ArrayList<>();

        // Takes a view of the first showCount sorted pairs; when there are fewer pairs, the whole
        // list is used.
        List<Pair<Long, Object>> refList = sortList.size() > showCount ? sortList.subList(0, showCount) : sortList;
        for (Pair<Long, Object> sortItem : refList) {
            EMConversation conversation = (EMConversation) sortItem.second;
            PeopleBean bean = new PeopleBean();
            // The user is looked up in the in-memory provider first and then in the local database
            // by conversation id. The first database match is stored back into the provider, so
            // later calls find it in memory. A conversation found in neither is skipped, so the
            // result can be shorter than showCount.
            EaseUser easeUser = MyUserProvider.getInstance().getUser(conversation.conversationId());
            if (null == easeUser) {
                if (DemoDbHelper.getInstance(BaseApplication.getContext()).getUserDao() != null) {
                    final List<EaseUser> contactList = DemoDbHelper.getInstance(BaseApplication.getContext()).getUserDao().loadUserByUserId(conversation.conversationId());
                    if (!CommonUtils.isListEmpty(contactList)) {
                        MyUserProvider.getInstance().setUser(contactList.get(0));
                        EaseUser tempU = contactList.get(0);
                        bean.setNickname(tempU.getNickname());
                        bean.setAvatar(tempU.getAvatar());
                        // The phone field holds the chat username, which the share methods later
                        // use as the message recipient.
                        bean.setPhone(tempU.getUsername());
                        peopleBeanList.add(bean);
                    }
                }
            } else {
                bean.setNickname(easeUser.getNickname());
                bean.setAvatar(easeUser.getAvatar());
                bean.setPhone(easeUser.getUsername());
                // Only users found in the provider get an alias; the database branch above leaves
                // alias unset.
                bean.setAlias(easeUser.getAlias());
                peopleBeanList.add(bean);
            }
        }
        return peopleBeanList;
    }

    public void shareDynamic(PeopleBean peopleBean, final DynamicBean.ListBean dynamic) {
        EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
        // A recipient id longer than 11 characters is sent as a group chat; for example, a
        // 12-character id selects GroupChat, while an 11-character id stays a one-to-one Chat.
        if (peopleBean.getPhone().length() > 11) {
            chatType = EMMessage.ChatType.GroupChat;
        }
        // The title is the dynamic's title; otherwise the first 40 characters of its synopsis, so
        // a 100-character synopsis gives characters 0–39; otherwise an empty string.
        String title = "";
        if (!CommonUtils.isEmptyOrNull(dynamic.getTitle())) {
            title = dynamic.getTitle();
        } else if (!CommonUtils.isEmptyOrNull(dynamic.getSynopsis())) {
            if (dynamic.getSynopsis().length() > 40) {
                title = dynamic.getSynopsis().substring(0, 40);
            } else {
                title = dynamic.getSynopsis();
            }
        }
        String shareText = BaseApplication.getContext().getString(R.string.custommsg_dyna);
        // dynamic_tag 1 selects the shared_shop text and type 6, tag 2 selects shared_distribution
        // and type 7, and any other tag keeps custommsg_dyna and type 0. This type is the share
        // type reported to the server on success.
        int finalBottomType = 0;
        if (dynamic.getDynamic_tag() == 1) {
            shareText = BaseApplication.getContext().getString(R.string.shared_shop);
            finalBottomType = 6;
        } else if (dynamic.getDynamic_tag() == 2) {
            shareText = BaseApplication.getContext().getString(R.string.shared_distribution);
            finalBottomType = 7;
        }

        final EMMessage message = EaseCommonUtils.createCusMessage(shareText, null, peopleBean.getPhone(), chatType);
        message.setAttribute("is_share_dynamic", true);
        message.setAttribute("dynamic_aid", dynamic.getAid());
        message.setAttribute("dynamic_uid", dynamic.getUid());
        message.setAttribute("dynamic_avatar", dynamic.getAvatar());
        message.setAttribute("dynamic_nickname", dynamic.getNickname());
        message.setAttribute("dynamic_type", dynamic.getType());
        message.setAttribute("dynamic_thumbnail", dynamic.getImage_url());
        message.setAttribute("dynamic_url", dynamic.getMedia_url());
        message.setAttribute("dynamic_title", title);
        message.setAttribute("dynamic_tag", dynamic.getDynamic_tag());
        // The anonymous callback can capture only an effectively final variable, and
        // finalBottomType is reassigned above, so its value is copied here.
        final int finalBottomType1 = finalBottomType;
        message.setMessageStatusCallback(new DemoEmCallBack() {
            @Override
            public void onSuccess() {
                // Records the share with the dynamic's aid, the type chosen above and a sync flag
                // of 0.
                recordShare(AddContactViewModel.this, dynamic.getAid(), finalBottomType1, 0);

                ToastUtils.showShort("分享成功");
                LiveDataBus.get().with(AppConstants.SHARE_SUCCESS).postValue(true);
                // Finishing is skipped when the activity is already gone or finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);

                // Removes the failed message from the local conversation before telling the user.
                // The dialog is posted with runOnUiThread because this callback may arrive off the
                // main thread.
                // drop the failed message from the local conversation
                EMConversation conv = EMClient.getInstance().chatManager().getConversation(message.conversationId());
                conv.removeMessage(message.getMsgId());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            // The dialog text joins the code and the error text, so code 500 with
                            // error "x" gives "500x"; code 210 is replaced by a fixed text. The
                            // click listener is empty, so the dialog only informs.
                            String msg = code + error;
                            if (code == 210) {
                                msg = "对方已将你拉黑";
                            }
                            ConfirmDialog dialog = new ConfirmDialog(getActivity(), msg, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                            dialog.show();
                        }
                    }
                });
            }
        });
        // The status callback is attached before sending, so it receives the result of this send.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    //发送群邀请信息
    public void sendGroupInvite(PeopleBean peopleBean, final GetGroupBean.RecGroupBean group) {
        // Sends a group invite using the same rule for chat type: recipient ids longer than 11
        // characters go to a group.
        EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
        if (peopleBean.getPhone().length() > 11) {
            chatType = EMMessage.ChatType.GroupChat;
        }
        String shareText = "[群邀请]";

        final EMMessage message = EaseCommonUtils.createCusMessage(shareText, null, peopleBean.getPhone(), chatType);

        // Sets the recipient's nickname on the caller's group object before it is serialized, so
        // the JSON carries to_nickname and the caller's object is changed too.
        group.setTo_nickname(peopleBean.getNickname());
        message.setAttribute("is_group_invite", true);
        // The group object and the current user's info travel as JSON strings in message
        // attributes.
        message.setAttribute("groupinvite_bean", GsonUtils.toJsonString(group));
        message.setAttribute(AppConstants.USER_INFO_KEY, GsonUtils.toJsonString(BaseApplication.getApplication().getUserStorage().getUserInfo()));

        message.setMessageStatusCallback(new DemoEmCallBack() {

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);

                // drop the failed message from the local conversation
                EMConversation conv = EMClient.getInstance().chatManager().getConversation(message.conversationId());
                conv.removeMessage(message.getMsgId());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            String msg = code + error;
                            if (code == 210) {
                                msg = "对方已将你拉黑";
                            }
                            ConfirmDialog dialog = new ConfirmDialog(getActivity(), msg, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                            dialog.show();
                        }
                    }
                });
            }

            @Override
            public void onSuccess() {
                // Unlike dynamic and product shares, a successful invite records nothing on the
                // server.
                ToastUtils.showShort("分享成功");
                LiveDataBus.get().with(AppConstants.SHARE_SUCCESS).postValue(true);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    public void shareProduct(PeopleBean peopleBean, final SharedProdeuctBean product) {
        EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
        if (peopleBean.getPhone().length() > 11) {
            chatType = EMMessage.ChatType.GroupChat;
        }
        String shareText = BaseApplication.getContext().getString(com.hyphenate.easeui.R.string.shared_commodity);
        // Tag 1 selects shared_pindan and type 9. Tags 2–5 each pick their own text with type 8,
        // and any other tag keeps shared_commodity, also with type 8.
        int finalBottomType = 0;
        if (product.getShared_tag() == 1) {
            shareText = BaseApplication.getContext().getString(R.string.shared_pindan);
            finalBottomType = 9;
        } else {
            if (product.getShared_tag() == 2) {
                shareText = BaseApplication.getContext().getString(R.string.shared_jiuyuan);
            } else if (product.getShared_tag() == 3) {
                shareText = BaseApplication.getContext().getString(R.string.shared_quanqiu);
            } else if (product.getShared_tag() == 4) {
                shareText = BaseApplication.getContext().getString(R.string.shared_renqi);
            } else if (product.getShared_tag() == 5) {
                shareText = BaseApplication.getContext().getString(R.string.shared_fenxiao);
            }
            finalBottomType = 8;
        }

        final EMMessage message = EaseCommonUtils.createCusMessage(shareText, null, peopleBean.getPhone(), chatType);
        message.setAttribute("is_product_msg", true);
        message.setAttribute("product_id", product.getProduct_id());
        message.setAttribute("product_image", product.getProduct_image());
        message.setAttribute("product_name", product.getProduct_name());
        // The price is sent as a string built by concatenation, whatever its numeric type.
        message.setAttribute("product_price", "" + product.getProduct_price());
        message.setAttribute("url", product.getUrl());
        // The same type is stored on the message and later reported through recordShare.
        message.setAttribute("product_bottomType", finalBottomType);
        final int finalBottomType1 = finalBottomType;
        message.setMessageStatusCallback(new DemoEmCallBack() {
            @Override
            public void onSuccess() {
                // For type 9 the group_buy_id is recorded, otherwise the product_id, along with
                // the product's is_sync flag. Example: tag 1 gives type 9 and the group_buy_id.
                recordShare(AddContactViewModel.this, finalBottomType1 == 9 ? product.getGroup_buy_id() : product.getProduct_id(), finalBottomType1, product.getIs_sync());
                ToastUtils.showShort("分享成功");
                LiveDataBus.get().with(AppConstants.SHARE_SUCCESS).postValue(true);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                // drop the failed message from the local conversation
                EMConversation conv = EMClient.getInstance().chatManager().getConversation(message.conversationId());
                conv.removeMessage(message.getMsgId());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            String msg = code + error;
                            if (code == 210) {
                                msg = "对方已将你拉黑";
                            }
                            ConfirmDialog dialog = new ConfirmDialog(getActivity(), msg, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                            dialog.show();
                        }
                    }
                });
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }


    public void shareUser(PeopleBean peopleBean, final UserSharedReceiverBean user) {
        EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
        if (peopleBean.getPhone().length() > 11) {
            chatType = EMMessage.ChatType.GroupChat;
        }
        // The text comes from the custommsg_user resource, and the user's uid, avatar, nickname,
        // time and fan count are attached as attributes.
        final EMMessage message = EaseCommonUtils.createCusMessage(BaseApplication.getContext().getString(R.string.custommsg_user), null, peopleBean.getPhone(), chatType);
        message.setAttribute("is_share_user", true);//分享了用户
        message.setAttribute("user_uid", user.getUser_uid());
        message.setAttribute("user_avatar", user.getUser_avatar());
        message.setAttribute("user_nickname", user.getUser_nickname());
        message.setAttribute("user_time", user.getUser_time());
        message.setAttribute("user_fan", user.getUser_fan());//粉丝数
        message.setMessageStatusCallback(new DemoEmCallBack() {

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);

                // drop the failed message from the local conversation
                EMConversation conv = EMClient.getInstance().chatManager().getConversation(message.conversationId());
                conv.removeMessage(message.getMsgId());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            String msg = code + error;
                            if (code == 210) {
                                msg = "对方已将你拉黑";
                            }
                            ConfirmDialog dialog = new ConfirmDialog(getActivity(), msg, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                            dialog.show();
                        }
                    }
                });
            }

            @Override
            public void onSuccess() {
                // Like group invites, a successful user share records nothing on the server.
                ToastUtils.showShort("分享成功");
                LiveDataBus.get().with(AppConstants.SHARE_SUCCESS).postValue(true);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Caches the application's user storage on the view model.
        userStorage = BaseApplication.getApplication().getUserStorage();
    }


    public final void postShare(int id, int shareType, int isSyncDyna) {
        // A one-off request with no lifecycle binding; the third argument is the literal "app",
        // and both the result and any error are discarded.
        ApiClient.getInstance().create(app.api.ApiService.class).addShareRecord(id, shareType, "app", isSyncDyna).compose(RxSchedulers.normalTrans()).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(Object data) {

            }
        });
    }

    public final void sortByMsgTime(List<Pair<Long, Object>> conversationList) {
        // Orders pairs by message time, newest first. For times 100 and 200, comparing (100, 200)
        // returns 1, so 200 comes first. Equal times compare as 0, so their relative order is kept
        // by the stable sort.
        Collections.sort(conversationList, new Comparator<Pair<Long, Object>>() {
            @Override
            public int compare(final Pair<Long, Object> con1, final Pair<Long, Object> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                }
                return con2.first > con1.first ? 1 : -1;
            }
        });
    }

}
