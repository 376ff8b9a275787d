/*
 * Fetches distribution data from ApiService: the center summary, product lists and per-product
 * statistics, order lists, withdrawal info, merchant finance and history records. Each result goes
 * to its own MutableLiveData for the screen to observe. Every request is bound to the activity's
 * DESTROY event and shows a loading dialog. Origin and history results are merged into the
 * FXProductBean already held by productLiveData, so loadProductDetail must succeed first or those
 * results are dropped. The list and center loaders stop the given SwipeRefreshLayout on both
 * success and error, and loadHistoryRecord zips two requests into one bean.
 */
package landanix.juju.com.ui.fenxiao;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;

import io.reactivex.functions.BiFunction;

import storage.UserStorage;

import network.ApiClient;
import network.ResponseObserver;

import app.api.ApiService;
import com.trello.rxlifecycle3.android.ActivityEvent;
import ui.timepicker.TimePickerHelper;

import java.util.ArrayList;

import landanix.juju.com.bean.FXCenterBean;
import landanix.juju.com.bean.FXHistoryRecordBean;
import landanix.juju.com.bean.FXOrderLisetBean;
import landanix.juju.com.bean.FXProductBean;
import landanix.juju.com.bean.FXProductListBean;
import landanix.juju.com.bean.FXWithDrarInfo;
import landanix.juju.com.bean.ShopMoneyBean;

public class FenXiaoViewModel extends BaseViewModel {

    public MutableLiveData<FXCenterBean> centerLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<FXProductListBean>> productListLiveData = new MutableLiveData<>();
    public MutableLiveData<FXProductBean> productLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<FXOrderLisetBean>> orderListLiveData = new MutableLiveData<>();
    public MutableLiveData<FXWithDrarInfo> withdrawInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<FXHistoryRecordBean> historyLiveData = new MutableLiveData<>();
    public MutableLiveData<ShopMoneyBean> shopMoneyLiveData = new MutableLiveData<>();
    public MutableLiveData<String> textLiveData =  new MutableLiveData<>();
    public MutableLiveData<String> dateLiveData = new MutableLiveData<>();

    public ObservableBoolean loadingFlag = new ObservableBoolean();
    public ObservableBoolean emptyFlag = new ObservableBoolean();

    /**
     * Created by the first showDatePicker call and reused afterwards, so its settings and callback
     * are applied once.
     */
    public TimePickerHelper datePicker;

    /**
     * Set in onCreate from the application, and null before onCreate runs.
     */
    public UserStorage userStorage;

    @Override
    public void onCreate() {
        super.onCreate();
        userStorage = BaseApplication.getApplication().getUserStorage();
    }

    /**
     * Loads the center summary. refreshLayout may be null when the call does not come from
     * pull-to-refresh, and it is stopped on success and on error.
     */
    public void loadCenter(SwipeRefreshLayout refreshLayout) {
        ApiClient.getInstance().create(ApiService.class)
                .getDistributionCenterInfo()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<FXCenterBean>() {
                    @Override
                    public void onSuccess(FXCenterBean s) {
                        centerLiveData.postValue(s);
                        if (refreshLayout!=null){
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (refreshLayout!=null){
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Loads one page of products. page, pageSize and timestamp go to the server unchanged, and
     * each result replaces the whole list value, so appending pages is left to the observer.
     */
    public void loadProductList(int page, int pageSize, int timestamp, SwipeRefreshLayout refreshLayout) {
        ApiClient.getInstance().create(ApiService.class)
                .getDistributionProductList(page, pageSize, timestamp)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<FXProductListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<FXProductListBean> s) {
                        // Refreshing stops before the list is posted, so the spinner ends even if
                        // observers are slow.
                        if (refreshLayout!=null){
                            refreshLayout.setRefreshing(false);
                        }
                        productListLiveData.postValue(s);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (refreshLayout!=null){
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Loads merchant finance. With no error override, failures get only ResponseObserver's default
     * handling, and shopMoneyLiveData keeps its previous value.
     */
    public void loadShopMoney() {
        ApiClient.getInstance().create(ApiService.class)
                .getMerFinance()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ShopMoneyBean>() {
                    @Override
                    public void onSuccess(ShopMoneyBean s) {
                        shopMoneyLiveData.postValue(s);
                    }
                });
    }

    /**
     * Replaces the whole product bean. loadProductOrigin and loadProductHistory later patch this
     * same object.
     */
    public void loadProductDetail(int proId){
        ApiClient.getInstance().create(ApiService.class)
                .getDistributionProductStats(proId)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<FXProductBean>() {
                    @Override
                    public void onSuccess(FXProductBean s) {
                        productLiveData.postValue(s);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * day is passed straight to getVisitorOrigin, and the result fills the origin part of the
     * current product bean.
     */
    public void loadProductOrigin(int proId,int day){
        ApiClient.getInstance().create(ApiService.class)
                .getVisitorOrigin(proId,day)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<FXProductBean.OriginDTO>() {
                    @Override
                    public void onSuccess(FXProductBean.OriginDTO s) {
                        // Changes the held bean in place and posts the same reference again so
                        // observers run a second time. If no detail has loaded yet, the origin
                        // result is discarded.
                        if (productLiveData.getValue()!=null){
                            productLiveData.getValue().setOrigin(s);
                            productLiveData.postValue(productLiveData.getValue());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * day and type are passed straight to getDistributionHistory, and the result fills the history
     * part of the current product bean.
     */
    public void loadProductHistory(int proId,int day,int type){
        ApiClient.getInstance().create(ApiService.class)
                .getDistributionHistory(proId,day,type)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<FXProductBean.HistoryDTO>() {
                    @Override
                    public void onSuccess(FXProductBean.HistoryDTO s) {
                        // Same in-place update and re-post as for the origin. History that arrives
                        // before the detail is discarded.
                        if (productLiveData.getValue()!=null){
                            productLiveData.getValue().setHistory(s);
                            productLiveData.postValue(productLiveData.getValue());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * refreshLayout is called without a null check, unlike in loadCenter and loadProductList, so
     * callers must pass a real layout.
     */
    public void loadOrderList(int page, int pageSize, int timestamp,int type, SwipeRefreshLayout refreshLayout) {
        ApiClient.getInstance().create(ApiService.class)
                .getDistributionOrderList(page, pageSize, timestamp, type)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<FXOrderLisetBean>>() {
                    @Override
                    public void onSuccess(ArrayList<FXOrderLisetBean> s) {
                        refreshLayout.setRefreshing(false);
                        orderListLiveData.postValue(s);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Shows or hides a product on the server, then updates the row. position counts header rows
     * and the data list does not: with one header, position 3 updates list item 2, while
     * notifyItemChanged uses the raw position.
     */
    public void setProductVisibility(int id, int type, ZBaseAdapter adapter, int position) {
        ApiClient.getInstance().create(ApiService.class)
                .showDistributionProduct(id, type)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        ((FXProductListBean) adapter.getData().get(position - adapter.getHeaderLayoutCount())).setIs_show(type);
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // revert the switch to its previous state
                        ((FXProductListBean) adapter.getData().get(position - adapter.getHeaderLayoutCount())).setIs_show(type == 1 ? 0 : 1);
                        adapter.notifyItemChanged(position);
                    }
                });

    }


    /**
     * Loads withdrawal info into withdrawInfoLiveData. An error leaves the previous value in
     * place.
     */
    public void loadWithdrawInfo() {
        ApiClient.getInstance().create(ApiService.class)
                .getDistributionWithdrawInfo()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<FXWithDrarInfo>() {
                    @Override
                    public void onSuccess(FXWithDrarInfo s) {
                        withdrawInfoLiveData.postValue(s);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Requests finance totals and one page of records together. zip waits for both results and
     * fails when either request fails. Each side is unwrapped by normalTrans before zipping, so
     * the BiFunction receives plain beans.
     */
    public void loadHistoryRecord(int type, int queryDate, int page, int pageSize, int timestamp) {
        ApiClient.getInstance().create(ApiService.class)
                .getDistributionFinance(type, queryDate)
                .compose(RxSchedulers.normalTrans())
                .zipWith(ApiClient.getInstance().create(ApiService.class)
                        .getDistributionRecords(type, queryDate, page, pageSize, timestamp)
                        .compose(RxSchedulers.normalTrans()), new BiFunction<FXHistoryRecordBean, ArrayList<FXHistoryRecordBean.HistoryRecordDOT>, FXHistoryRecordBean>() {
                    @Override
                    public FXHistoryRecordBean apply(FXHistoryRecordBean historyRecordBean, ArrayList<FXHistoryRecordBean.HistoryRecordDOT> historyRecordDOTS) throws Exception {
                        // A fresh bean is built that copies only total_cny from the finance
                        // response and takes the record page as its list.
                        FXHistoryRecordBean fxHistoryRecordBean = new FXHistoryRecordBean();
                        fxHistoryRecordBean.setTotal_cny(historyRecordBean.getTotal_cny());
                        fxHistoryRecordBean.setList(historyRecordDOTS);
                        return fxHistoryRecordBean;
                    }
                })
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .subscribe(new ResponseObserver<FXHistoryRecordBean>() {
                    @Override
                    public void onSuccess(FXHistoryRecordBean d) {
                        historyLiveData.postValue(d);
                    }

                    @Override
                    public void onFailing(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Hides the soft keyboard so the picker is not covered, builds the picker on the first call
     * only, and then shows it.
     */
    public void showDatePicker() {
        KeyboardUtils.hideSoftInput(getActivity());
        if (datePicker == null) {
            datePicker = new TimePickerHelper(getActivity());

            //设置选择器类型
            datePicker.setTypes(true, true, false, false, false, false);

            //设置开始日期
            datePicker.setStartDate(2021, 11, 1);

            datePicker.setPickerType(1);

            //回调函数
            datePicker.buildPicker(new TimePickerHelper.ResultCallback() {
                @Override
                public void onResult(String str) {
                    // The chosen date string is posted to dateLiveData for observers to use in
                    // their queries.
                    dateLiveData.postValue(str);
                }
            });
            // The lunar option is hidden only once the picker has been set up through buildPicker.
            datePicker.getLunarCheckBox().setVisibility(View.GONE);
        }
        datePicker.show();
    }
}
