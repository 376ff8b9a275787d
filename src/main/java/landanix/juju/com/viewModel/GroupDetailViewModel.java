package landanix.juju.com.viewModel;

import android.app.Application;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivolix.baselibary.bean.ChatGroupDataBean;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.ImageGridLoader;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeim.common.net.Resource;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;

import app.api.ApiService;
import network.ApiClient;
import network.ResponseObserver;

/**
 * A group's details for its detail screen: the chat SDK group, the app's group data and members,
 * and the group settings (block, push, pin, history, name).
 */
public class GroupDetailViewModel extends AndroidViewModel {
    public MutableLiveData<ChatGroupDataBean> groupData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<PeopleBean>> memberList = new MutableLiveData<>();
    // the app's group id, 0 until the group data is loaded
    public int cgid;

    private final MutableLiveData<Resource<EMGroup>> groupObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> refreshObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> leaveGroupObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> blockGroupMessageObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> unblockGroupMessageObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> offPushObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> clearHistoryObservable = new MutableLiveData<>();

    public GroupDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<EMGroup>> getGroupObservable() {
        return groupObservable;
    }

    /**
     * Set after the group was changed here (its name, the notice).
     */
    public LiveData<Resource<String>> getRefreshObservable() {
        return refreshObservable;
    }

    public LiveDataBus getMessageChangeObservable() {
        return LiveDataBus.get();
    }

    public LiveData<Resource<Boolean>> getLeaveGroupObservable() {
        return leaveGroupObservable;
    }

    public LiveData<Resource<Boolean>> blockGroupMessageObservable() {
        return blockGroupMessageObservable;
    }

    public LiveData<Resource<Boolean>> unblockGroupMessage() {
        return unblockGroupMessageObservable;
    }

    public LiveData<Resource<Boolean>> offPushObservable() {
        return offPushObservable;
    }

    public LiveData<Resource<Boolean>> getClearHistoryObservable() {
        return clearHistoryObservable;
    }

    /**
     * Fetches the chat SDK group.
     */
    public void getGroup(String groupId) {
        groupObservable.setValue(Resource.loading(null));
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                groupObservable.postValue(Resource.success(EMClient.getInstance().groupManager().getGroupFromServer(groupId)));
            } catch (HyphenateException e) {
                groupObservable.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
            }
        });
    }

    /**
     * Fetches the group's announcement into the SDK group.
     */
    public void getGroupAnnouncement(String groupId) {
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                EMClient.getInstance().groupManager().fetchGroupAnnouncement(groupId);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Loads the app's data of the group (by its IM id) into groupData, shows its name and avatar,
     * then loads its members into memberList. A failed load sets groupData to null.
     */
    public void getGroupData(String groupId, String phone, TextView tvName, EaseImageView ivIcon) {
        ApiClient.getInstance().create(ApiService.class)
                .getGroupInfo(-1, groupId)
                .compose(RxSchedulers.ioObserver())
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ChatGroupDataBean>() {
                    @Override
                    public void onSuccess(ChatGroupDataBean data) {
                        cgid = data.getCgid();
                        tvName.setText(data.getName());
                        if (!TextUtils.isEmpty(data.getIcon())) {
                            Glide.with(ivIcon).load(data.getIcon()).into(ivIcon);
                        } else {
                            ImageGridLoader.loadImageGrid(ivIcon, data.getMember_avatar());
                        }
                        groupData.setValue(data);
                        getMembers(cgid);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        groupData.setValue(null);
                    }
                });
    }

    private void getMembers(int cgid) {
        ApiClient.getInstance().create(ApiService.class)
                .getGroupMembers(String.valueOf(cgid), 0, 200)
                .compose(RxSchedulers.ioObserver())
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
                    @Override
                    public void onSuccess(ArrayList<PeopleBean> data) {
                        memberList.setValue(data == null ? new ArrayList<>() : data);
                    }
                });
    }

    public void blockGroupMessage(String groupId) {
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                EMClient.getInstance().groupManager().blockGroupMessage(groupId);
                blockGroupMessageObservable.postValue(Resource.success(true));
            } catch (HyphenateException e) {
                blockGroupMessageObservable.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
            }
        });
    }

    public void unblockGroupMessage(String groupId) {
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                EMClient.getInstance().groupManager().unblockGroupMessage(groupId);
                unblockGroupMessageObservable.postValue(Resource.success(true));
            } catch (HyphenateException e) {
                unblockGroupMessageObservable.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
            }
        });
    }

    /**
     * @param noPush true to get no push notifications of the group
     */
    public void updatePushServiceForGroup(String groupId, boolean noPush) {
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                EMClient.getInstance().pushManager().updatePushServiceForGroup(Collections.singletonList(groupId), noPush);
                offPushObservable.postValue(Resource.success(noPush));
            } catch (HyphenateException e) {
                offPushObservable.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
            }
        });
    }

    /**
     * Deletes the group chat's messages on this device.
     */
    public void clearHistory(String groupId) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        if (conversation != null) {
            conversation.clearAllMessages();
        }
        clearHistoryObservable.setValue(Resource.success(true));
    }

    /**
     * Changes the group on the server; empty values are left as they are.
     */
    public void updateGroupInfo(String name, String notice, String avatar) {
        ApiClient.getInstance().create(ApiService.class)
                .updateChatGroup(cgid, name, notice, avatar)
                .compose(RxSchedulers.ioObserver())
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ChatGroupDataBean>() {
                    @Override
                    public void onSuccess(ChatGroupDataBean data) {
                        refreshObservable.setValue(Resource.success(name));
                    }
                });
    }
}
