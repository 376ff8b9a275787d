/*
 * Holds the container and SKU-name views of a product SKU row, plus the SKU object that row shows.
 * The subclass supplies setSkuDot and fills the row's remaining views itself.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import landanix.juju.com.bean.ProductDetailBean;

public abstract class ItemAddguige1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView skuNameView;
    /**
     * Current SKU from setSkuDot; may be null.
     */
    @Bindable
    public ProductDetailBean.ProductSkuDot mSkuDot;

    public ItemAddguige1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView skuNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.skuNameView = skuNameView;
    }

    /**
     * Implementations watch the SKU for property changes and schedule a refresh.
     */
    public abstract void setSkuDot(@Nullable ProductDetailBean.ProductSkuDot skuDot);
}
