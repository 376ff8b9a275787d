/*
 * Loads a merchant's income and expense history and unsettled statistics from ApiService and
 * exposes the results through LiveData. It also offers a date picker and a tag popup whose choices
 * are posted back as LiveData. Each request is bound to the activity's DESTROY event, shows a
 * loading dialog while it runs, and passes through normalTrans before its observer posts the
 * result. Two loaders share historyRecordsLive and two share unsettledStatisLive, so observers see
 * whichever request finished last. The picker and the popup are created lazily and kept in fields
 * for reuse.
 */
package landanix.juju.com.ui.money;

import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;

import network.ResponseObserver;
import network.ApiClient;
import app.api.ApiService;
import com.trello.rxlifecycle3.android.ActivityEvent;
import ui.timepicker.TimePickerHelper;

import java.util.ArrayList;

import landanix.juju.com.bean.FXHistoryRecordBean;
import landanix.juju.com.bean.TagHuaTiBean;
import landanix.juju.com.bean.UnsettledStatisBean;
import landanix.juju.com.popup.PopupwSelType;

public class ShopMoneyViewModel extends BaseViewModel {

    public MutableLiveData<UnsettledStatisBean> unsettledStatisLive = new MutableLiveData<>();
    public MutableLiveData<ArrayList<FXHistoryRecordBean.HistoryRecordDOT>> historyRecordsLive = new MutableLiveData<>();
    public MutableLiveData<String> pickedDateLive = new MutableLiveData<>();
    public MutableLiveData<TagHuaTiBean> selectedTagLive = new MutableLiveData<>();

    public TimePickerHelper datePicker;
    public PopupwSelType tagPopup;


    /**
     * The API call takes its arguments as month, type, time, page, size, which is not the order of
     * this method's parameters. Keep that mapping when editing. refreshLayout may be null. When it
     * is given, its spinner is stopped on both success and error, so pull-to-refresh does not stay
     * spinning.
     */
    public void loadHistoryRecords(int time, int type, int page, int size, int month
            , SwipeRefreshLayout refreshLayout) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getMerIncomeExpenseHistory(month,type,time,page,size)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<FXHistoryRecordBean.HistoryRecordDOT>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null!=refreshLayout) refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(ArrayList<FXHistoryRecordBean.HistoryRecordDOT> data) {
                        if (null!=refreshLayout) refreshLayout.setRefreshing(false);
                        // Each response replaces the whole value in historyRecordsLive. Merging
                        // pages is left to the observer.
                        historyRecordsLive.postValue(data);
                    }
                });
    }
    /**
     * There is no onError override, so a failure gets only ResponseObserver's default handling and
     * unsettledStatisLive keeps its previous value.
     */
    public void loadUnsettledStatis() {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getMerUnsettledStatis()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<UnsettledStatisBean>() {
                    @Override
                    public void onSuccess(UnsettledStatisBean data) {
                        unsettledStatisLive.postValue(data);
                    }
                });
    }

    /**
     * Fetches unsettled history for one month value with page and size. It posts to the same
     * historyRecordsLive as loadHistoryRecords, so a screen using both sees the request that
     * finished most recently.
     */
    public void loadHistoryRecordsByDate(int dateMonth, int page, int size, SwipeRefreshLayout refreshLayout) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getMerUnsettledHistory(dateMonth,page,size)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<FXHistoryRecordBean.HistoryRecordDOT>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null!=refreshLayout) refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(ArrayList<FXHistoryRecordBean.HistoryRecordDOT> data) {
                        if (null!=refreshLayout) refreshLayout.setRefreshing(false);
                        historyRecordsLive.postValue(data);
                    }
                });
    }

    /**
     * Fetches the income and expense statistics but posts them to unsettledStatisLive, the same
     * LiveData that loadUnsettledStatis uses. Both responses therefore reach one observer as
     * UnsettledStatisBean.
     */
    public void loadUnsettledStatisSummary() {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getMerIncomeExpenseStatis()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<UnsettledStatisBean>() {
                    @Override
                    public void onSuccess(UnsettledStatisBean data) {
                        unsettledStatisLive.postValue(data);
                    }
                });
    }


    public void showDatePicker() {
        // The soft keyboard is hidden before the picker appears, so it does not cover the picker.
        KeyboardUtils.hideSoftInput(getActivity());
        // The picker is built, configured and shown only when none exists. Later calls reuse the
        // stored instance without calling buildPicker again.
        if (null==datePicker) {
            datePicker = new TimePickerHelper(getActivity());
            datePicker.setTypes(true, true, false, false, false, false);
            datePicker.setStartDate(2021, 11, 1);
            datePicker.setPickerType(1);
            datePicker.buildPicker(new TimePickerHelper.ResultCallback() {
                @Override
                public void onResult(String content) {
                    pickedDateLive.postValue(content);
                }
            });
            datePicker.getLunarCheckBox().setVisibility(View.GONE);
        }
        // show() runs on every call, including the first, after the one-time setup above.
        datePicker.show();
    }

    /**
     * The popup is created once, with argument 0, and then reused. The confirm listener is set
     * again on every call, which replaces the previous one.
     */
    public void showTagPopup(TagHuaTiBean sel) {
        if (null==tagPopup) {
            tagPopup = new PopupwSelType(getActivity(), 0);
        }
        tagPopup.setClickListener(new PopupwSelType.TypeConfirmListener() {
            @Override
            public void onConfirm(TagHuaTiBean topic) {
                selectedTagLive.postValue(topic);
            }
        });
        tagPopup.setPopupGravity(Gravity.BOTTOM);
        tagPopup.setOutSideDismiss(true);
        tagPopup.showPopupWindow();
        // The selection is applied after showPopupWindow, so it marks the popup that is now
        // displayed. sel is passed on exactly as given.
        tagPopup.applySelection(sel);
        // The commit button is hidden again on every show, so this popup is always used without
        // it.
        tagPopup.getCommitButton().setVisibility(View.GONE);

    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
