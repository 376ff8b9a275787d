/*
 * Holds the observable state of the find screen: login flag, avatar URL and basic counts. The
 * counts come from an API call whose result is written into basicNum. User info is read from the
 * application's UserStorage when the view model is created and whenever refreshUserInfo is called
 * again. It also opens the search screen and shows a welcome popup, which is created once and
 * reused.
 */
package landanix.juju.com.ui.find;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.BasicNum;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.widget.dialog.PopupwWelTip;

import network.ResponseObserver;
import network.ApiClient;

import app.api.ApiService;
import storage.UserStorage;
import com.trello.rxlifecycle3.android.ActivityEvent;

import landanix.juju.com.ui.search.SearchActivity;

public class FindViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    public MutableLiveData<BasicNum> basicNum = new MutableLiveData<>();

    public void loadBasicNum() {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getBasicNum()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.<BasicNum>normalTrans())
                .subscribe(new ResponseObserver<BasicNum>() {
                    @Override
                    public void onSuccess(BasicNum response) {
                        basicNum.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void openSearch(View view) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("type", 1);
        getActivity().startActivity(intent);
    }

    public void refreshUserInfo() {
        UserStorage userStorage = BaseApplication.getApplication().getUserStorage();
        // With no stored user, observers still get values: false and an empty avatar. With a
        // stored user, the flag comes from isLoggedIn, so a stored user can still show as logged
        // out.
        if (userStorage.getUser() != null) {
            loggedIn.setValue(userStorage.isLoggedIn());
            avatarUrl.setValue(userStorage.getUser().getAvatar());
        } else {
            loggedIn.setValue(false);
            avatarUrl.setValue("");
        }
    }

    public PopupwWelTip welcomePopup;

    public void showWelcomeTip() {
        // The popup is built on first use and the same instance is shown on later calls.
        if (welcomePopup == null) {
            welcomePopup = new PopupwWelTip(getActivity().getContext());
        }
        welcomePopup.showPopupWindow();
        welcomePopup.showFind();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        refreshUserInfo();
    }
}
