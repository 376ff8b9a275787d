/*
 * Keeps the date state for a money detail screen and builds a date picker on demand. Each picker
 * reports the text it produces through pickedDateLive. The two show methods differ only in their
 * type flags, start date and picker type. Both replace datePicker with a new helper on every call.
 */
package landanix.juju.com.ui.money;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.brivolix.baselibary.interfaces.BaseViewModel;

import ui.timepicker.TimePickerHelper;

public class AllMoneyDetailViewModel extends BaseViewModel {

    public MutableLiveData<String> startDateLive = new MutableLiveData<>();
    public MutableLiveData<String> endDateLive = new MutableLiveData<>();
    public MutableLiveData<String> pickedDateLive = new MutableLiveData<>();
    public TimePickerHelper datePicker;

    /**
     * Builds a new picker each time and overwrites any earlier one in datePicker. The first two
     * type flags are on, the start date is 2021, 2, 1 and the picker type is 1. The result goes to
     * pickedDateLive, not to startDateLive.
     */
    public void showStartDatePicker() {
        datePicker = new TimePickerHelper(getActivity());
        datePicker.setTypes(true, true, false, false, false, false);
        datePicker.setStartDate(2021, 2, 1);
        datePicker.setPickerType(1);
        datePicker.buildPicker(new TimePickerHelper.ResultCallback() {
            @Override
            public void onResult(String content) {
                // postValue lets the callback arrive on any thread. If several values arrive
                // before the main thread runs, observers see only the last one.
                pickedDateLive.postValue(content);
            }
        });
        // This runs after buildPicker, so the lunar checkbox is hidden on the picker that is
        // already displayed.
        datePicker.getLunarCheckBox().setVisibility(View.GONE);
    }
    /**
     * Matches showStartDatePicker except that only the first type flag is on, the start date is
     * 2021, 1, 1 and the picker type is 2. It posts to the same pickedDateLive, so the value alone
     * does not show which picker produced it.
     */
    public void showEndDatePicker() {
        datePicker = new TimePickerHelper(getActivity());
        datePicker.setTypes(true, false, false, false, false, false);
        datePicker.setStartDate(2021, 1, 1);
        datePicker.setPickerType(2);
        datePicker.buildPicker(new TimePickerHelper.ResultCallback() {
            @Override
            public void onResult(String content) {
                pickedDateLive.postValue(content);
            }
        });
        datePicker.getLunarCheckBox().setVisibility(View.GONE);
    }
    @Override
    public void onStart() {
        super.onStart();

    }
}
