/*
 * Drives the address screens: listing, saving and deleting shipping addresses, choosing a
 * province, city and district, and attaching an address to an order. Every server call is tied to
 * the activity's destroy event and shows a loading dialog. A successful save announces itself on
 * the ADDRESS_CHANGED bus key and closes the screen. Order selection returns its result to the
 * caller through setResult.
 */
package landanix.juju.com.ui.addcommodity;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.KeyboardUtils;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.AddressBean;
import com.brivolix.baselibary.bean.provinces.CityBean;
import com.brivolix.baselibary.bean.provinces.DistrictBean;
import com.brivolix.baselibary.bean.provinces.ProvinceBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;

import storage.UserStorage;

import network.ApiClient;
import network.ResponseObserver;

import java.util.ArrayList;
import java.util.Map;

import citypicker.CityPickerDialog;

import cityselect.CityItemClickListener;

import app.api.ApiService;
import app.constants.AppConstants;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class AddressViewModel extends BaseViewModel {
    /**
     * Address being edited; showCityPicker writes the chosen region names into its current value,
     * so a value must be set before a region is picked.
     */
    public MutableLiveData<AddressBean> address = new MutableLiveData<>();
    /**
     * Receives the fetched list, or null when loading fails.
     */
    public MutableLiveData<ArrayList<AddressBean>> addressList = new MutableLiveData<>();
    public UserStorage userStorage;
    /**
     * Created on the first showCityPicker call and reused afterwards, keeping its single listener.
     */
    public CityPickerDialog cityPicker;

    /**
     * 删除收货地址
     * @param id 收货地址的id
     * @param adapter 用于刷新UI的，
     * @param position 移除的位置，
     */
    public void deleteAddress(int id, ZBaseAdapter adapter, int position) {
        // The row is removed from the adapter only after the server confirms. A null adapter skips
        // the UI update, and position must still point at that row when the response arrives.
        ApiClient.getInstance().create(ApiService.class)
                .deleteAddress(id)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (adapter != null)
                            adapter.removeAt(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 保存或更新收货地址
     * @param params
     */
    public void saveAddress(Map<String, String> params) {
        // params goes to the server unchanged; the returned address is not stored here.
        ApiClient.getInstance().create(ApiService.class)
                .editAddress(params)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean o) {
                        // Listeners on ADDRESS_CHANGED receive 1 before this screen finishes.
                        LiveDataBus.get().with(AppConstants.ADDRESS_CHANGED).postValue(1);
                        getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * 加载收货地址列表
     */
    public void loadAddresses() {
        ApiClient.getInstance().create(ApiService.class)
                .getAddressList()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<AddressBean>>() {
                    @Override
                    public void onSuccess(ArrayList<AddressBean> list) {
                        addressList.postValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Posting null on failure lets observers tell a failed load apart from a
                        // loaded list.
                        addressList.postValue(null);
                    }
                });
    }

    /**
     * 省市区选择弹窗
     */
    public void showCityPicker() {
        // The keyboard is hidden first so it does not cover the picker.
        KeyboardUtils.hideSoftInput(getActivity());
        // Only the first call builds the dialog and registers the listener; later calls just show
        // it again.
        if (cityPicker == null) {
            cityPicker = new CityPickerDialog();
            cityPicker.init(getActivity());
            //设置回调
            cityPicker.setOnCityItemClickListener(new CityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    super.onSelected(province, city, district);
                    String provinceName = province.getName();
                    String cityName = city.getName();
                    String districtName = district.getName();
                    // Writes into the existing address object without reposting it, so observers
                    // of address are not notified; getValue() must not be null here.
                    address.getValue().setProvince(province.getName());
                    address.getValue().setCity(city.getName());
                    address.getValue().setDistrict(district.getName());
                }
            });
        }
        cityPicker.showCityPicker();
    }

    /**
     * 下单选择地址
     * @param orderType
     * @param addressId
     */
    public void selectAddress(int orderType, String addressId) {
        // Sends the chosen address id for this order type; nothing changes locally until the
        // server answers.
        ApiClient.getInstance().create(ApiService.class)
                .editOrderAddress(orderType, addressId)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Returns the order type under the "type" extra with RESULT_OK. The
                        // screen closes only after the server accepts the change.
                        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("type", orderType));
                        getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Caches the application's user storage for views bound to this model.
        userStorage = BaseApplication.getApplication().getUserStorage();
    }
}
