/*
 * Backs a user home page with three LiveData holders: the profile loaded for a uid, a BasicNum
 * summary, and the chat settings for a tid. Each holder is filled by a network load, and the
 * blacklist, follow and alias actions then edit the held objects. Every request is built from
 * ApiClient's ApiService, passes through RxSchedulers.ioObserver and normalTrans, and ends in a
 * ResponseObserver with onSuccess and onError. All requests except loadChatSet are bound to the
 * activity's DESTROY event, and only loadChatSet and loadBasicNum run without a loading dialog.
 * After an action succeeds, a BLACK_CHANGE or CHANGE_INFO event is posted on the shared
 * LiveDataBus.
 */
package landanix.juju.com.ui.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.db.entity.EmUserEntity;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.BasicNum;
import com.brivolix.baselibary.bean.ChatSetDataBean;
import com.brivolix.baselibary.bean.event.ChangeInfoEvent;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;

import app.api.ApiService;
import app.constants.AppConstants;
import com.trello.rxlifecycle3.android.ActivityEvent;
import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.util.List;

import com.hyphenate.easeim.R;
import landanix.juju.com.bean.PeopleInfoBean;

public class UserHomeViewModel extends BaseViewModel {
    /**
     * Set by loadPeopleInfo. updateBlack, toggleFocus and updateAlias change fields of the held
     * object directly, and only updateBlack posts it again afterwards.
     */
    public MutableLiveData<PeopleInfoBean> peopleInfo = new MutableLiveData<>();
    /**
     * Written only by loadBasicNum.
     */
    public MutableLiveData<BasicNum> basicNum = new MutableLiveData<>();
    /**
     * Filled by loadChatSet. The blacklist, follow and alias actions copy their results into the
     * held object when one is present.
     */
    public MutableLiveData<ChatSetDataBean> chatSet = new MutableLiveData<>();

    /**
     * Shared bus returned by LiveDataBus.get(), used to announce BLACK_CHANGE and CHANGE_INFO
     * after successful actions.
     */
    public LiveDataBus bus = LiveDataBus.get();

    /**
     * Only defers to the base class; nothing is reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 黑名单
     */
    public void updateBlack(int type,int uid){
        if(!BaseApplication.getApplication().getUserStorage().checkLogin()) return;//未登陆
        // Binding to ActivityEvent.DESTROY drops the subscription when the page is destroyed, and
        // the loading dialog is shown while the request runs.
        ApiClient.getInstance().create(ApiService.class).editBlacklist(type,uid).compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, chatSet's is_black is set from type: type 1 gives 0 and any
                        // other type gives 1. peopleInfo is not touched here.
                        if (chatSet.getValue() != null ) {
                            if(type==1){
                                chatSet.getValue().setIs_black(0);
                            }else {
                                chatSet.getValue().setIs_black(1);
                            }

                        }

                    }


                    @Override
                    public void onSuccess(Object o) {
                        // black_status moves to a new code chosen by type and the current code.
                        // For type 0, status 1 becomes 0 and any other status becomes 2. For type
                        // 1, status 0 becomes 1 and any other status becomes 3.
                        if (null != peopleInfo && peopleInfo.getValue() != null) {
                            if(type==0){//移除黑名单
                                if (peopleInfo.getValue().getBlack_status()==1){
                                    peopleInfo.getValue().setBlack_status(0);
                                }else {
                                    peopleInfo.getValue().setBlack_status(2);
                                }
                                peopleInfo.postValue(peopleInfo.getValue());
                            }else{
                                if (peopleInfo.getValue().getBlack_status()==0){
                                    peopleInfo.getValue().setBlack_status(1);
                                }else {
                                    peopleInfo.getValue().setBlack_status(3);
                                }
                                // Observers of peopleInfo are notified on both branches.
                                peopleInfo.postValue(peopleInfo.getValue());

                            }
                        }
                        // chatSet is changed in place and not posted again: type 1 sets is_black
                        // to 1 and any other type sets it to 0.
                        if (chatSet.getValue() != null ) {
                            if(type==1){
                                chatSet.getValue().setIs_black(1);
                            }else {
                                chatSet.getValue().setIs_black(0);
                            }

                        }

                        // Observers of BLACK_CHANGE receive the changed uid only after the local
                        // state above has been updated.
                        bus.with(AppConstants.BLACK_CHANGE).postValue(uid);

                    }
                });
    }

    /**
     * 聊天设置
     */
    public void loadChatSet(int tid){
        // Unlike the other requests, this one is not bound to the activity lifecycle and shows no
        // loading dialog. A failure leaves chatSet as it was.
        if(!BaseApplication.getApplication().getUserStorage().checkLogin()) return;//未登陆
        ApiClient.getInstance().create(ApiService.class).getChatSetData(tid, "")
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ChatSetDataBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ChatSetDataBean data) {
                        chatSet.setValue(data);
                    }
                });
    }

    /**
     * 拉取数据
     */
    public void loadPeopleInfo(int uid,String identify) {

        // No login check is made here. On success, peopleInfo is replaced with setValue, which
        // notifies its observers; a failure keeps the previous value.
        ApiClient.getInstance().create(ApiService.class).getHomepageUserInfo(uid,identify).compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<PeopleInfoBean>() {

                    @Override
                    public void onSuccess(PeopleInfoBean data) {
                        peopleInfo.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 加载基本数据
     */
    public void loadBasicNum() {
        // Bound to DESTROY, but null is passed to ioObserver, so no loading dialog appears.
        ApiClient.getInstance().create(ApiService.class)
                .getBasicNum()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<BasicNum>() {
                    @Override
                    public void onSuccess(BasicNum data) {
                        basicNum.setValue(data);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * 关注
     */
    public void toggleFocus(int uid,int flag){
        if(!BaseApplication.getApplication().getUserStorage().checkLogin()) return;//未登陆

        // Returns without a request when uid is the signed-in user's own uid, so a user cannot
        // follow themselves.
        if (BaseApplication.getApplication().getUserStorage().getUid()==uid){//自己
            return;
        }
        // flag is the requested follow state, and it is written as is_focus on success.
        ApiClient.getInstance().create(ApiService.class).updateFans(uid,flag).compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, is_focus in both holders is set to the opposite of flag:
                        // flag 1 gives 0 and anything else gives 1. Neither holder is posted, so
                        // observers see the change only when they next read the object.
                        if (peopleInfo.getValue() != null ) {
                            if(flag==1){
                                peopleInfo.getValue().setIs_focus(0);
                            }else {
                                peopleInfo.getValue().setIs_focus(1);
                            }
                        }
                        if (chatSet.getValue() != null ) {
                            if(flag==1){
                                chatSet.getValue().setIs_focus(0);
                            }else {
                                chatSet.getValue().setIs_focus(1);
                            }

                        }

                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Both held objects take flag directly. The ChangeInfoEvent then carries
                        // uid and flag, so listeners can update without reloading.
                        if (peopleInfo.getValue() != null ) {
                            peopleInfo.getValue().setIs_focus(flag);
                        }
                        if (chatSet.getValue() != null ) {
                            chatSet.getValue().setIs_focus(flag);
                        }
                        ChangeInfoEvent changeInfoEvent = new ChangeInfoEvent();
                        changeInfoEvent.setUid(uid);
                        changeInfoEvent.setIs_focus(flag);
                        bus.with(AppConstants.CHANGE_INFO).postValue(changeInfoEvent);

                    }
                });
    }


    /**
     * 设置别名
     */
    public void updateAlias(String name,int tid,String username) {
        if(!BaseApplication.getApplication().getUserStorage().checkLogin()) return;//未登陆
        ApiClient.getInstance().create(ApiService.class).editAlias(name,tid).compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onSuccess(Object o) {
                        // name may be empty. In that case the cached EaseUser and the database row
                        // keep oldalias instead, while peopleInfo and chatSet still receive name
                        // as given.
                        ToastUtils.showShort(R.string.nicd_success);
                        // The cached user is looked up by username, while the server request above
                        // used tid.
                        EaseUser user = MyUserProvider.getInstance().getUser(username);
                        String oldalias = "";
                        // oldalias is read before the new alias is set. When chatSet is present,
                        // its to_alias overrides the value taken from peopleInfo.
                        if(null!=peopleInfo.getValue()){
                            oldalias = peopleInfo.getValue().getAlias();
                            peopleInfo.getValue().setAlias(name);

                        }
                        if(null!= chatSet.getValue()){
                            CommonUtils.trackEvent("109","set_name_success",1);
                            oldalias =  chatSet.getValue().getTo_alias();
                            chatSet.getValue().setAlias(name);
                            chatSet.getValue().setTo_alias(name);
                        }
                        if (user != null) {
                            user.setAlias(CommonUtils.isEmptyOrNull(name)?oldalias:name);
                            MyUserProvider.getInstance().setUser(user);

                        }
                        // The observer removes itself on its first emission, so onChanged runs
                        // only once.
                        if (DemoDbHelper.getInstance(getActivity()).getUserDao() != null) {
                            // The row for username is read through the DAO's LiveData with the
                            // activity as lifecycle owner, then written back with the new alias
                            // through insert.
                            LiveData<List<EaseUser>> userLiveData = DemoDbHelper.getInstance(getActivity()).getUserDao().loadUserById(username);
                            String finalOldalias = oldalias;
                            userLiveData.observe(getActivity(), new Observer<List<EaseUser>>() {
                                @Override
                                public void onChanged(List<EaseUser> easeUsers) {
                                    userLiveData.removeObserver(this);
                                    // When no row matches username, nothing is written.
                                    if (!CommonUtils.isListEmpty(userLiveData.getValue())) {
                                        EmUserEntity userEntity = EmUserEntity.parseParent(easeUsers.get(0));
                                        userEntity.setAlias(CommonUtils.isEmptyOrNull(name)?finalOldalias:name);
                                        DemoDbHelper.getInstance(getActivity()).getUserDao().insert(userEntity);
                                    }

                                }
                            });
                        }

                        // The event carries only tid as its uid; is_focus is not set on it.
                        ChangeInfoEvent changeInfoEvent = new ChangeInfoEvent();
                        changeInfoEvent.setUid(tid);
                        bus.with(AppConstants.CHANGE_INFO).postValue(changeInfoEvent);
                    }
                });
    }


}
