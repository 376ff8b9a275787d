/*
 * Declares the binding surface for the second merchant data layout: a MyLineDataChartView, a
 * RecyclerView and a header TextView found in the layout, plus a bindable FenXiaoViewModel.
 * FragmentMerchantdata2BindingImpl supplies the views through this constructor.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.widget.MyLineDataChartView;

import landanix.juju.com.ui.fenxiao.FenXiaoViewModel;

public abstract class FragmentMerchantdata2Binding extends ViewDataBinding {


    @NonNull
    public final MyLineDataChartView chartView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView headerText;

    @Bindable
    public FenXiaoViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable registration slots the binding keeps; the subclass
     * passes 0.
     */
    public FragmentMerchantdata2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MyLineDataChartView chartView, RecyclerView recyclerView, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
    }

}
