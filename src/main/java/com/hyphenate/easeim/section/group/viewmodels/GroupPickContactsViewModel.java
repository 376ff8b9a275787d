package com.hyphenate.easeim.section.group.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brivolix.baselibary.bean.AddgroupResultBean;
import com.brivolix.baselibary.bean.ChatGroupDataBean;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.common.net.Resource;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;

import app.api.ApiService;
import network.ApiClient;
import network.ResponseObserver;

/**
 * Friends to pick for a group and the group's members, and adding or removing members.
 */
public class GroupPickContactsViewModel extends AndroidViewModel {
    // the interactive list of friends
    private static final int INTERACTIVE_FRIENDS = 2;

    public MutableLiveData<Resource<ArrayList<PeopleBean>>> allMyfriend = new MutableLiveData<>();
    public MutableLiveData<Resource<ArrayList<PeopleBean>>> allGroupMember = new MutableLiveData<>();
    // members added through the chat SDK
    public MutableLiveData<Resource<Object>> invateGroup = new MutableLiveData<>();
    // members invited through the server, with the result for each
    public MutableLiveData<Resource<ArrayList<AddgroupResultBean>>> invateGroupNew = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> deletememberGroup = new MutableLiveData<>();
    // the last friend list loaded, which searches filter
    private ArrayList<PeopleBean> friends = new ArrayList<>();

    public GroupPickContactsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getAllMyfriend(int page, int num) {
        ApiClient.getInstance().create(ApiService.class)
                .getInteractivePeople(INTERACTIVE_FRIENDS, page, num, 0)
                .compose(RxSchedulers.ioObserver())
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
                    @Override
                    public void onSuccess(ArrayList<PeopleBean> data) {
                        friends = data == null ? new ArrayList<>() : data;
                        allMyfriend.setValue(Resource.success(friends));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        allMyfriend.setValue(Resource.error(-1, e.getMessage()));
                    }
                });
    }

    /**
     * Loads the friends again.
     */
    public void getAllContacts() {
        getAllMyfriend(0, 200);
    }

    /**
     * The loaded friends whose nickname or remark holds the keyword.
     */
    public void getSearchContacts(String keyword) {
        ArrayList<PeopleBean> found = new ArrayList<>();
        for (PeopleBean people : friends) {
            if ((people.getNickname() != null && people.getNickname().contains(keyword))
                    || (!TextUtils.isEmpty(people.getAlias()) && people.getAlias().contains(keyword))) {
                found.add(people);
            }
        }
        allMyfriend.setValue(Resource.success(found));
    }

    /**
     * @param cgid the group id or its IM id
     */
    public void getAllMember(String cgid, int page, int num) {
        ApiClient.getInstance().create(ApiService.class)
                .getGroupMembers(cgid, page, num)
                .compose(RxSchedulers.ioObserver())
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
                    @Override
                    public void onSuccess(ArrayList<PeopleBean> data) {
                        allGroupMember.setValue(Resource.success(data == null ? new ArrayList<>() : data));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        allGroupMember.setValue(Resource.error(-1, e.getMessage()));
                    }
                });
    }

    /**
     * Invites users (a comma list of uids) to the group; the server's error names the reason, e.g.
     * "exceed_limit".
     */
    public void getInvateaddNew(int cgid, String uids) {
        ApiClient.getInstance().create(ApiService.class)
                .inviteGroupMembers(cgid, uids)
                .compose(RxSchedulers.ioObserver())
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<AddgroupResultBean>>() {
                    @Override
                    public void onSuccess(ArrayList<AddgroupResultBean> data) {
                        invateGroupNew.setValue(Resource.success(data == null ? new ArrayList<>() : data));
                    }

                    @Override
                    public void onError(Throwable e) {
                        invateGroupNew.setValue(Resource.error(-1, e.getMessage()));
                    }
                });
    }

    /**
     * Removes users (a comma list of uids) from the group.
     */
    public void delMember(int cgid, String uids) {
        ApiClient.getInstance().create(ApiService.class)
                .deleteGroupMembers(cgid, uids)
                .compose(RxSchedulers.ioObserver())
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ChatGroupDataBean>() {
                    @Override
                    public void onSuccess(ChatGroupDataBean data) {
                        deletememberGroup.setValue(Resource.success(data));
                    }

                    @Override
                    public void onError(Throwable e) {
                        deletememberGroup.setValue(Resource.error(-1, e.getMessage()));
                    }
                });
    }

    /**
     * Adds the users (IM names) to the chat SDK group. Invitations are accepted at once (the SDK is
     * set to auto-accept), so an owner's and a member's adding are the same.
     */
    public void addGroupMembers(boolean isOwner, String groupId, String[] members) {
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                EMClient.getInstance().groupManager().addUsersToGroup(groupId, members);
                invateGroup.postValue(Resource.success(true));
            } catch (HyphenateException e) {
                invateGroup.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
            }
        });
    }
}
