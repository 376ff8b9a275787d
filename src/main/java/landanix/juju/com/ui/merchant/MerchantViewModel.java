/*
 * Backs the merchant screens by sending ApiService requests and passing their results back to the
 * UI. Each request method builds its call, ties it to the host activity's lifetime and a loading
 * dialog, and on success usually does one of two things: it publishes the parsed result into one
 * of the LiveData fields, or it edits the adapter row it was given. Screens observe the LiveData
 * fields. Row actions pass in an adapter and position so that only that row is removed or redrawn.
 * Some mutations also post an integer on the LiveDataBus change channel. Two lazily built date
 * pickers report their picks through startDateText and endDateText.
 */
package landanix.juju.com.ui.merchant;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;

import storage.UserStorage;

import network.ApiClient;

import network.ResponseObserver;

import app.api.ApiService;

import com.trello.rxlifecycle3.android.ActivityEvent;

import ui.timepicker.TimePickerHelper;

import java.util.ArrayList;

import landanix.juju.com.bean.MerAssessBean;
import landanix.juju.com.bean.MerChantCenterBean;
import landanix.juju.com.bean.MerChantUserBean;
import landanix.juju.com.bean.MerComDAta1Bean;
import landanix.juju.com.bean.MerComData2Bean;
import landanix.juju.com.bean.MerComData3Bean;
import landanix.juju.com.bean.MerComData4Bean;
import landanix.juju.com.bean.MerMsgSetBean;
import landanix.juju.com.bean.MerWelBean;
import landanix.juju.com.bean.ProductListBean;
import landanix.juju.com.bean.ProductNumBean;
import landanix.juju.com.ui.addcommodity.AddCommondityViewModel;

/**
 * 描述 :         商家界面的VIewModel
 */
public class MerchantViewModel extends BaseViewModel {

    /**
     * Holds the merchant center info. The error path of loadCenterData posts null here, so
     * observers must treat null as the failure case.
     */
    public MutableLiveData<MerChantCenterBean> centerData = new MutableLiveData<>();
    /**
     * Written by both loadProductNum and loadProductCount, which call different tab-count
     * endpoints. If both run, the response that arrives later overwrites the earlier one.
     */
    public MutableLiveData<ProductNumBean> productNumData = new MutableLiveData<>();
    /**
     * comData1 to comData4 are filled by loadComData1 to loadComData4. No error path posts to
     * them, so after a failed request they keep their previous value.
     */
    public MutableLiveData<MerComDAta1Bean> comData1 = new MutableLiveData<>();
    public MutableLiveData<MerComData2Bean> comData2 = new MutableLiveData<>();
    public MutableLiveData<MerComData3Bean> comData3 = new MutableLiveData<>();
    public MutableLiveData<MerComData4Bean> comData4 = new MutableLiveData<>();
    /**
     * Each loadProductList call replaces this value with only the page it just fetched. Merging
     * pages is left to whoever observes it.
     */
    public MutableLiveData<ArrayList<ProductListBean>> productListData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<MerChantUserBean>> merChantUserData = new MutableLiveData<>();
    /**
     * Set to true after setCommentRemind succeeds; nothing in this class ever sets it to false.
     */
    public MutableLiveData<Boolean> updateFlag = new MutableLiveData<>();
    /**
     * Receives null when loadAssessments fails.
     */
    public MutableLiveData<ArrayList<MerAssessBean>> assessData = new MutableLiveData<>();
    /**
     * Receives null when loadMsgSettings fails.
     */
    public MutableLiveData<MerMsgSetBean> msgSetData = new MutableLiveData<>();
    /**
     * Left unchanged when loadWelcome fails.
     */
    public MutableLiveData<ArrayList<MerWelBean>> welcomeData = new MutableLiveData<>();
    public MutableLiveData<String> pendingText = new MutableLiveData<>();
    /**
     * Both date texts receive the picker's result string exactly as the picker delivers it.
     */
    public MutableLiveData<String> startDateText = new MutableLiveData<>();
    public MutableLiveData<String> endDateText = new MutableLiveData<>();
    public ObservableBoolean showEmpty = new ObservableBoolean();
    public ObservableBoolean showContent = new ObservableBoolean();
    /**
     * Created on the first show call and reused afterwards, so each picker is configured and given
     * its callback only once.
     */
    public TimePickerHelper startDatePicker, endDatePicker;
    /**
     * Null until onCreate has run.
     */
    public UserStorage userStorage;

    /**
     * Deletes a greeting on the server by id, then removes the row at position from adapter. If
     * adapter is null, only the server-side delete happens. The position is not looked up again,
     * so it must still point at the same row when the response arrives.
     */
    public void deleteAssess(ZBaseAdapter adapter, int position, int id) {
        // Every request in this class uses the same chain. The subscription is bound to the
        // activity until ActivityEvent.DESTROY, a loading dialog is shown, and the shared response transform
        // is applied. Because of this, getActivity() must be non-null whenever a load method is
        // called.
        ApiClient.getInstance().create(ApiService.class)
                .deleteGreeting(id)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // Only the base observer's error handling runs, and the row stays in the
                        // list.
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (adapter != null) {
                            adapter.removeAt(position);
                        }
                    }
                });
    }

    /**
     * Saves an edited greeting, passing id, face and greetingType to the server unchanged. On
     * success the host activity closes with RESULT_OK. On failure the screen stays open, so the
     * user can retry.
     */
    public void submitForm(int id, String face, int greetingType) {
        ApiClient.getInstance().create(ApiService.class)
                .editGreeting(id, face, greetingType)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        Intent intent = new Intent();
                        // The caller opened this screen for a result and only learns that the
                        // edit succeeded. The empty intent carries no extras.
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        // finish comes after setResult because a result set after finishing is not
                        // delivered to the opener.
                        getActivity().finish();
                    }
                });
    }

    /**
     * Navigates by route path alone, with no extras, and does not wait for a result.
     */
    public void openAddCommodity() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/AddCommontidyActivity").navigation();
    }

    /**
     * Fetches the comment-reminder list into assessData. A failure posts null, so observers must
     * handle null as the error case rather than as an empty list.
     */
    public void loadAssessments() {
        ApiClient.getInstance().create(ApiService.class)
                .getCommentRemindInfo()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<MerAssessBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        assessData.postValue(null);
                    }

                    @Override
                    public void onSuccess(ArrayList<MerAssessBean> result) {
                        assessData.postValue(result);
                    }
                });
    }

    /**
     * Requests business stats for one year, month and type, and publishes them to comData1. The
     * arguments are sent as given, without range checks.
     */
    public void loadComData1(int year, int month, int type) {
        ApiClient.getInstance().create(ApiService.class)
                .getBizStats(year, month, type)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<MerComDAta1Bean>() {
                    @Override
                    public void onSuccess(MerComDAta1Bean result) {
                        if (comData1 != null) {
                            comData1.postValue(result);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Follows the same flow as loadComData1, but uses the order stats endpoint and publishes to
     * comData2.
     */
    public void loadComData2(int year, int month, int type) {
        ApiClient.getInstance().create(ApiService.class)
                .getBizOrders(year, month, type)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<MerComData2Bean>() {
                    @Override
                    public void onSuccess(MerComData2Bean result) {
                        if (comData2 != null) {
                            comData2.postValue(result);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Queries product ranking over a span given as four ints: a start year and month and an end
     * year and month. They are sent as given, and nothing checks that the end comes after the
     * start.
     */
    public void loadComData3(int yearStart, int monthStart, int yearEnd, int monthEnd, int type) {
        ApiClient.getInstance().create(ApiService.class)
                .getProductRank(yearStart, monthStart, yearEnd, monthEnd, type)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<MerComData3Bean>() {
                    @Override
                    public void onSuccess(MerComData3Bean result) {
                        if (comData3 != null) {
                            comData3.postValue(result);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Uses the same month span as loadComData3 plus flag, and passes all of them unchanged to the
     * customer region stats request.
     */
    public void loadComData4(int yearStart, int monthStart, int yearEnd, int monthEnd, int type, int flag) {
        ApiClient.getInstance().create(ApiService.class)
                .getCustomerRegionStats(yearStart, monthStart, yearEnd, monthEnd, type, flag)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<MerComData4Bean>() {
                    @Override
                    public void onSuccess(MerComData4Bean result) {
                        if (comData4 != null) {
                            comData4.postValue(result);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Deletes a product by id. On success it posts 0 on the changeEventKey channel so any observer
     * of that key is told, and only then removes the row. Unlike deleteAssess, adapter has no null
     * check here, so callers must pass a real adapter.
     */
    public void deleteProduct(int id, ZBaseAdapter adapter, int position) {
        ApiClient.getInstance().create(ApiService.class)
                .deleteProduct(id)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        LiveDataBus.get().with(AddCommondityViewModel.changeEventKey).postValue(0);
                        adapter.removeAt(position);
                    }
                });
    }

    /**
     * Fetches one page of the merchant's products, filtered by status and type, with page and
     * pageSize sent as given. The refresh spinner is stopped on both the success and the error
     * path, so refresh must be non-null.
     */
    public void loadProductList(int status, int type, int page, int pageSize, SwipeRefreshLayout refresh) {
        ApiClient.getInstance().create(ApiService.class)
                .getMerProductList(status, type, page, pageSize)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<ProductListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(ArrayList<ProductListBean> result) {
                        refresh.setRefreshing(false);
                        // setValue delivers synchronously and LiveData allows it only on the main
                        // thread, so this callback must be delivered there. Most other loaders
                        // here use postValue instead.
                        productListData.setValue(result);
                    }
                });
    }

    /**
     * Sends flag for productId to the show-product endpoint. On success it posts 1 on the change
     * channel, where the delete methods post 0, so listeners can tell the two events apart. It
     * then drops the row from the current list.
     */
    public void updateProductStatus(int productId, int flag, ZBaseAdapter adapter, int position) {
        ApiClient.getInstance().create(ApiService.class)
                .showProduct(productId, flag)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        LiveDataBus.get().with(AddCommondityViewModel.changeEventKey).postValue(1);
                        adapter.removeAt(position);
                    }
                });
    }

    /**
     * Uses the same paging and refresh handling as loadProductList, but for the user-management
     * list. flag and userType are sent to the server as given.
     */
    public void loadMerchantUsers(int flag, int pageNo, int pageSize, int userType, SwipeRefreshLayout refresh) {
        ApiClient.getInstance().create(ApiService.class)
                .getUserMgmtList(flag, pageNo, pageSize, userType)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<MerChantUserBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(ArrayList<MerChantUserBean> result) {
                        refresh.setRefreshing(false);
                        merChantUserData.setValue(result);
                    }
                });
    }

    /**
     * Calls forbidOrder for the businessId and userId pair. On success it removes the row, shows a
     * short confirmation toast and, when the host activity is MerchantUserManageActivity, asks it
     * to reload through getData.
     */
    public void cancelOrder(int businessId, int userId, ZBaseAdapter adapter, int position) {
        ApiClient.getInstance().create(ApiService.class)
                .forbidOrder(businessId, userId)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        adapter.removeAt(position);
                        ToastUtils.showShort("已取消阻止下单");
                        // With any other host activity, the row removal and the toast are the only
                        // visible effects.
                        if (getActivity() instanceof MerchantUserManageActivity) {
                            ((MerchantUserManageActivity) getActivity()).getData();
                        }

                    }
                });
    }

    /**
     * Calls revokeProduct with id. Like deleteProduct, it posts 0 on the change channel before
     * removing the row, and adapter must be non-null.
     */
    public void deleteMerchantUser(int id, ZBaseAdapter adapter, int position) {
        ApiClient.getInstance().create(ApiService.class)
                .revokeProduct(id)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        LiveDataBus.get().with(AddCommondityViewModel.changeEventKey).postValue(0);
                        adapter.removeAt(position);
                    }
                });
    }

    /**
     * Fills productNumData with the product tab counts. See that field for how this interacts with
     * loadProductCount.
     */
    public void loadProductNum() {
        ApiClient.getInstance().create(ApiService.class)
                .getProductTabNum()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ProductNumBean>() {
                    @Override
                    public void onSuccess(ProductNumBean result) {
                        productNumData.postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Caches the application's UserStorage here; the field stays null until this runs.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        userStorage = BaseApplication.getApplication().getUserStorage();
    }

    /**
     * Calls the user-management tab-count endpoint but writes to the same productNumData field as
     * loadProductNum.
     */
    public void loadProductCount() {
        ApiClient.getInstance().create(ApiService.class)
                .getUserMgmtTabNum()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ProductNumBean>() {
                    @Override
                    public void onSuccess(ProductNumBean result) {
                        productNumData.postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Posts the merchant center info, or null on failure. The field starts with no value, so
     * observers only ever receive null from this error path.
     */
    public void loadCenterData() {
        ApiClient.getInstance().create(ApiService.class)
                .getMerCenterInfo()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<MerChantCenterBean>() {
                    @Override
                    public void onSuccess(MerChantCenterBean result) {
                        centerData.postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        centerData.postValue(null);
                    }
                });
    }

    /**
     * Posts the greeting list. On failure nothing is posted, and any earlier list remains.
     */
    public void loadWelcome() {
        ApiClient.getInstance().create(ApiService.class)
                .getGreetings()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<MerWelBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ArrayList<MerWelBean> result) {
                        welcomeData.postValue(result);
                    }
                });
    }

    /**
     * Posts the notification settings, or null on failure. toggleStoreSetting later edits
     * StoreSettingListDTO items of this bean type in place.
     */
    public void loadMsgSettings() {
        ApiClient.getInstance().create(ApiService.class)
                .getMsgNoticeSetting()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<MerMsgSetBean>() {
                    @Override
                    public void onSuccess(MerMsgSetBean result) {
                        msgSetData.postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        msgSetData.postValue(null);
                    }
                });
    }

    /**
     * Builds the start picker on the first call with a fixed earliest selectable date, then only
     * shows it on later calls. The picked value goes to startDateText through postValue.
     */
    public void showStartDatePicker() {
        if (startDatePicker == null) {
            startDatePicker = new TimePickerHelper(getActivity());
            startDatePicker.setTypes(true, true, true, false, false, false);
            startDatePicker.setStartDate(2022, 2, 15);
            startDatePicker.buildPicker(new TimePickerHelper.ResultCallback() {
                @Override
                public void onResult(String result) {
                    startDateText.postValue(result);
                }
            });
            // Hidden after buildPicker has run. The end picker leaves its check box as it was
            // built.
            startDatePicker.getLunarCheckBox().setVisibility(View.GONE);
        }
        startDatePicker.show();
    }

    /**
     * Works like showStartDatePicker but posts to endDateText. Nothing here ties the end date to
     * the start date.
     */
    public void showEndDatePicker() {
        if (endDatePicker == null) {
            endDatePicker = new TimePickerHelper(getActivity());
            endDatePicker.setTypes(true, true, true, false, false, false);
            endDatePicker.setStartDate(2022, 2, 15);
            endDatePicker.buildPicker(new TimePickerHelper.ResultCallback() {
                @Override
                public void onResult(String result) {
                    endDateText.postValue(result);
                }
            });
        }
        endDatePicker.show();
    }

    /**
     * Sets the reminder status for id. Success posts true to updateFlag; a failure posts nothing.
     */
    public void setCommentRemind(int id, int status) {
        ApiClient.getInstance().create(ApiService.class)
                .setCommentRemindInfo(id, status)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        updateFlag.postValue(true);
                    }
                });
    }


    /**
     * Flips one store notification setting on the server and then mirrors the change in the bean
     * and its row.
     */
    public void toggleStoreSetting(MerMsgSetBean.StoreSettingListDTO bean, ZBaseAdapter adapter, int position) {
        int type = bean.getType();
        // Maps a status of 1 to 2 and any other status to 1. For example, 1 sends 2, 2 sends 1,
        // and 0 sends 1.
        int status = bean.getStatus() == 1 ? 2 : 1;
        ApiClient.getInstance().create(ApiService.class)
                .setMsgNotice(type, status)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The bean changes only after the server accepts the request, so a failed
                        // request leaves the row showing its old status. notifyItemChanged then
                        // redraws only that position, and a null adapter just skips the redraw.
                        bean.setStatus(status);
                        if (adapter != null) {
                            adapter.notifyItemChanged(position);
                        }
                    }
                });
    }

}
