/*
 * Backs the profile screen by loading its count summary into a live data field and refreshing the
 * signed-in user's profile from the server. A profile refresh for a logged-in user passes the
 * fetched user on in a fixed order: a JSON copy in the key-value store, a new UserStorage
 * installed on the application, the chat user provider, the local user table, and finally a
 * login-refresh event on the bus. The optional SwipeRefreshLayout is stopped on every outcome,
 * including when nobody is logged in.
 */
package landanix.juju.com.ui.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.db.entity.EmUserEntity;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.BasicNum;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.bean.event.ReFreshLoginEvent;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.KvStore;

import storage.UserStorage;
import network.ApiClient;
import network.ResponseObserver;

import app.constants.AppConstants;
import app.api.ApiService;
import com.trello.rxlifecycle3.android.ActivityEvent;

import landanix.juju.com.bean.PeopleInfoBean;

public class MineViewModel extends BaseViewModel {

    public MutableLiveData<PeopleInfoBean> peopleInfo = new MutableLiveData<>();
    /**
     * Set only by loadBasicNum's success callback, so a failed request leaves the previous summary
     * in place.
     */
    public MutableLiveData<BasicNum> basicNum = new MutableLiveData<>();

    /**
     * Fetches the count summary with no loading dialog, since null is passed to ioObserver. The
     * request is bound to the activity's DESTROY event, so no result is delivered once the
     * activity is destroyed.
     */
    public void loadBasicNum() {
        ApiClient.getInstance().create(ApiService.class).getBasicNum()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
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


    public void refreshUserInfo(SwipeRefreshLayout refreshLayout) {

        // A logged-out user causes no request at all; the else branch only stops the spinner.
        if (BaseApplication.getApplication().getUserStorage().isLogin()) {
            ApiClient.getInstance().create(ApiService.class).getUserInfo()
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<UserBean>() {
                                   @Override
                                   public void onSuccess(UserBean mBaseDataResponse) {
                                       // Caches the whole user as JSON under KvStore.userInfo,
                                       // then replaces the application's UserStorage with a fresh
                                       // one that holds the same bean.
                                       String json = GsonUtils.toJsonString(mBaseDataResponse);
                                       KvStore.getInstance().putString(KvStore.userInfo, json);
                                       UserStorage userStorage = new UserStorage(BaseApplication.getContext());
                                       userStorage.setUserBean(mBaseDataResponse);
                                       BaseApplication.getApplication().setUserStorage(userStorage);

                                       // The user is registered with the provider under its phone
                                       // before the next step reads it back by that phone, so
                                       // these two steps must stay in this order. The empty string
                                       // fills the fourth argument.
                                       MyUserProvider.getInstance().setUser(mBaseDataResponse.getPhone(), mBaseDataResponse.getUid(), mBaseDataResponse.getNickname(), "", mBaseDataResponse.getAvatar());

                                       DemoDbHelper db = DemoDbHelper.getInstance(getActivity());
                                       db.getUserDao().insert(EmUserEntity.parseParent(MyUserProvider.getInstance().getUser(mBaseDataResponse.getPhone())));

                                       // Posts a ReFreshLoginEvent carrying 0 to
                                       // REFRESH_LOGIN_EVENT observers; postValue can be called
                                       // from any thread.
                                       LiveDataBus.get().with(AppConstants.REFRESH_LOGIN_EVENT, ReFreshLoginEvent.class).postValue(new ReFreshLoginEvent(0));
                                       if (refreshLayout != null) {
                                           refreshLayout.setRefreshing(false);
                                       }

                                   }

                                   @Override
                                   public void onError(Throwable throwable) {
                                       super.onError(throwable);
                                       if (refreshLayout != null) {
                                           refreshLayout.setRefreshing(false);
                                       }
                                   }

                               }
                    );
        } else {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }


}
