/*
 * Declares the binding surface for the first merchant data layout: two ImageView references and
 * two bindable variables, a FenXiaoViewModel and a MerComDAta1Bean, which
 * FragmentMerchantdata1BindingImpl supplies through the constructor and setBean.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import landanix.juju.com.bean.MerComDAta1Bean;
import landanix.juju.com.ui.fenxiao.FenXiaoViewModel;

public abstract class FragmentMerchantdata1Binding extends ViewDataBinding {

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @Bindable
    public FenXiaoViewModel mViewModel;

    @Bindable
    public MerComDAta1Bean mBean;

    public FragmentMerchantdata1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView imageFirst, ImageView imageSecond) {

        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }

    /**
     * The subclass registers the bean for change events, marks it dirty and schedules a rebind;
     * null is accepted.
     */
    public abstract void setBean(@Nullable MerComDAta1Bean bean);
}
