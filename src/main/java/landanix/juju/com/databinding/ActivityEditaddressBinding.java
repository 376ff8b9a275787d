/*
 * Abstract holder for an address-editing screen: three RadioButtons in a RadioGroup, three
 * EditTexts, a LayoutTop, a save button and two TextViews. A subclass passes all of them in, and
 * they are stored as final fields after ViewDataBinding is initialised. The bindable AddressBean
 * is read back through getAddress. setAddress is left to the subclass, which observes the bean and
 * refreshes the views from it.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.bean.AddressBean;
import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityEditaddressBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioType2;
    @NonNull
    public final RadioButton radioType3;
    @NonNull
    public final RadioButton radioType0;
    @NonNull
    public final EditText detailEdit;
    @NonNull
    public final EditText realNameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final LayoutTop layoutTop;
    @NonNull
    public final RadioGroup typeGroup;
    @NonNull
    public final QMUIRoundButton saveButton;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the bean last given to setAddress and may be null.
     */
    @Bindable
    public AddressBean mAddress;
    @Bindable
    public int mDefaultType;
    public ActivityEditaddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioType2
        , RadioButton radioType3
        , RadioButton radioType0
        , EditText detailEdit
        , EditText realNameEdit
        , EditText phoneEdit
        , LayoutTop layoutTop
        , RadioGroup typeGroup
        , QMUIRoundButton saveButton
        , TextView addressText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioType2 = radioType2;
        this.radioType3 = radioType3;
        this.radioType0 = radioType0;
        this.detailEdit = detailEdit;
        this.realNameEdit = realNameEdit;
        this.phoneEdit = phoneEdit;
        this.layoutTop = layoutTop;
        this.typeGroup = typeGroup;
        this.saveButton = saveButton;
        this.addressText = addressText;
        this.titleText = titleText;
    }
    /**
     * Abstract so the subclass can register the bean for property-change callbacks and mark it
     * dirty as it stores it.
     */
    public abstract void setAddress(@Nullable AddressBean address);

    @Nullable
    public AddressBean getAddress() {
        return mAddress;
    }
}
