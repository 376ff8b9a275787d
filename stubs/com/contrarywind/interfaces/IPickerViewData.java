// Stands in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces, not served): the
// text an item shows in a picker wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
