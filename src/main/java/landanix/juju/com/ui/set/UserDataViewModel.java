/*
 * Sends profile edits and a realness photo URL to the server through ApiService, then copies the
 * change into the in-memory user info held by UserStorage. It saves that info as JSON in KvStore
 * and posts a ChangeInfoEvent on LiveDataBus under AppConstants.CHANGE_INFO. onStart builds a city
 * picker and a value picker, which report choices through cityText and pickedValue. avatarUrl,
 * realnessUrl and token are filled from request results. Each request is bound to the activity's
 * DESTROY event and hands a loading dialog to the scheduler transformer.
 */
package landanix.juju.com.ui.set;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.easeui.provider.MyUserProvider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.TokenBean;
import com.brivolix.baselibary.bean.event.ChangeInfoEvent;
import com.brivolix.baselibary.bean.provinces.CityBean;
import com.brivolix.baselibary.bean.provinces.DistrictBean;
import com.brivolix.baselibary.bean.provinces.ProvinceBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.KvStore;

import app.constants.AppConstants;
import storage.UserStorage;
import network.ApiClient;
import network.ResponseObserver;
import com.trello.rxlifecycle3.android.ActivityEvent;
import ui.timepicker.TimePickerHelper;
import citypicker.CityPickerDialog;
import cityselect.CityItemClickListener;
import app.api.ApiService;

public class UserDataViewModel extends BaseViewModel {

    /**
     * Holds the province, city and district names joined by single spaces, posted when the city
     * picker reports a selection.
     */
    public MutableLiveData<String> cityText = new MutableLiveData<>();
    public MutableLiveData<String> token = new MutableLiveData<>();
    public MutableLiveData<String> pickedValue = new MutableLiveData<>();
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    public MutableLiveData<String> realnessUrl = new MutableLiveData<>();
    /**
     * Null until initValuePicker runs, which onStart does.
     */
    public TimePickerHelper valuePicker;
    /**
     * Null until initCityPicker runs, which onStart does.
     */
    public CityPickerDialog cityPicker;

    /**
     * The server gets every argument, but on success only one field changes in the local copy. The
     * order is: a non-empty avatar wins, then a non-empty address. Otherwise, and only when
     * signature is empty, sex is stored if above -1, else month if above -1. For example, sex 1
     * with month -1 stores sex 1. A non-empty signature changes nothing locally.
     */
    public void updateUserInfo(String nickName, String avatar, String address, String signature, int sex, int month) {
        ApiClient.getInstance().create(ApiService.class)
                .editUserInfo(nickName, avatar, address, signature, sex, month)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        UserStorage userStorage = BaseApplication.getApplication().getUserStorage();
                        if (!CommonUtils.isEmptyOrNull(avatar)) {
                            userStorage.getUserInfo().setRealness_avatar(avatar);
                            // When realness status is 2, the new avatar is kept only as the
                            // realness avatar and its status is set to 1. The visible avatar and
                            // MyUserProvider stay unchanged.
                            if(userStorage.getUserInfo().getRealness_status()==2){
                                userStorage.getUserInfo().setRealness_avatar_status(1);
                            }else {
                                // For any other realness status, the visible avatar is replaced
                                // and MyUserProvider gets the phone, uid, nickname, an empty
                                // string and the new avatar.
                                userStorage.getUserInfo().setAvatar(avatar);
                                MyUserProvider.getInstance().setUser(userStorage.getUserInfo().getPhone(), userStorage.getUserInfo().getUid(),userStorage.getUserInfo().getNickname(), "", avatar);
                            }
                            // postValue hands the value to observers on the main thread, whatever
                            // thread this callback runs on.
                            avatarUrl.postValue(avatar);
                        } else if (!CommonUtils.isEmptyOrNull(address)) {
                            userStorage.getUserInfo().setAddress(address);
                        } else if (CommonUtils.isEmptyOrNull(signature)) {
                            if (sex > -1) {
                                userStorage.getUserInfo().setSex(sex);
                            } else if (month > -1) {
                                userStorage.getUserInfo().setBirthday(month);
                            }
                        }
                        // The whole user info is serialised and saved after every success, even
                        // when no branch above changed it, so storage and the broadcast event
                        // always follow a successful call.
                        String json = GsonUtils.toJsonString(userStorage.getUserInfo());
                        KvStore.getInstance().putString(KvStore.userInfo, json);
                        LiveDataBus.get().with(AppConstants.CHANGE_INFO, ChangeInfoEvent.class).postValue(new ChangeInfoEvent());
                    }
                });
    }

    /**
     * On success with a non-empty url, the url is recorded and realness status is set to 1
     * locally. An empty url still saves the user info and broadcasts the change event.
     */
    public void submitRealnessUrl(String url) {
        ApiClient.getInstance().create(ApiService.class)
                .verifyRealness(url)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        UserStorage userStorage = BaseApplication.getApplication().getUserStorage();
                        if (!CommonUtils.isEmptyOrNull(url)) {
                            userStorage.getUserInfo().setRealness_url(url);
                            userStorage.getUserInfo().setRealness_status(1);
                            realnessUrl.postValue(url);
                        }
                        String json = GsonUtils.toJsonString(userStorage.getUserInfo());
                        KvStore.getInstance().putString(KvStore.userInfo, json);
                        LiveDataBus.get().with(AppConstants.CHANGE_INFO, ChangeInfoEvent.class).postValue(new ChangeInfoEvent());
                    }
                });
    }

    /**
     * Uses app.api.ApiService. setValue must run on the main thread, so the
     * scheduler chain has to deliver the result there.
     */
    public void fetchToken() {
        ApiClient.getInstance().create(app.api.ApiService.class)
                .getToken()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<TokenBean>() {
                    @Override
                    public void onSuccess(TokenBean response) {
                        token.setValue(response.getToken());
                    }
                });
    }

    /**
     * Creates a new dialog on every call and replaces any earlier one held in cityPicker.
     */
    public final void initCityPicker() {
        cityPicker = new CityPickerDialog();
        cityPicker.init(getActivity());
        cityPicker.setOnCityItemClickListener(new CityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The label below reads all three of province, city and district, so each must be
                // non-null. For example, names A, B and C give "A B C".
                super.onSelected(province, city, district);
                StringBuilder sb = new StringBuilder();
                sb.append(province.getName())
                        .append(" ")
                        .append(city.getName())
                        .append(" ")
                        .append(district.getName());
                cityText.postValue(sb.toString());
            }
        });
    }

    /**
     * Builds a TimePickerHelper for the current activity and forwards each result string unchanged
     * to pickedValue.
     */
    public final void initValuePicker() {
        valuePicker = new TimePickerHelper(getActivity());
        valuePicker.buildPicker(new TimePickerHelper.ResultCallback() {
            @Override
            public void onResult(String result) {
                pickedValue.postValue(result);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Both pickers are rebuilt every time onStart runs, so a reference taken earlier to
        // cityPicker or valuePicker may point at a replaced object.
        initCityPicker();
        initValuePicker();
    }
}
