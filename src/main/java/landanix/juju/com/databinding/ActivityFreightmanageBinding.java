/*
 * Declares the views and the bindable FreightViewModel of a freight settings screen as final
 * fields, filled once by the constructor. Subclasses supply the views from their layout lookup;
 * seven extra fields give second names to the same view objects, so those views are reachable
 * under two names.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;

import landanix.juju.com.ui.addcommodity.FreightViewModel;

public abstract class ActivityFreightmanageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView CollectionGoods;
    @NonNull
    public final ImageView collectionImage;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final LayoutTop titleBar;
    @NonNull
    public final LinearLayout collectionPay;
    @NonNull
    public final LinearLayout collectionPaynexttext;
    @NonNull
    public final LinearLayout moreFright;
    @NonNull
    public final LinearLayout moreFrightNext;
    /**
     * Assigned by the subclass setViewModel, which also announces the change and schedules a
     * rebind.
     */
    @Bindable
    public FreightViewModel viewModel;

    // The names the screens use for views above.
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;

    /**
     * _localFieldCount tells the base class how many observed sources to reserve slots for;
     * ActivityFreightmanageBindingImpl passes 6.
     */
    public ActivityFreightmanageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView CollectionGoods, ImageView collectionImage, ImageView moreImage
        , LayoutTop titleBar, LinearLayout collectionPay, LinearLayout collectionPaynexttext
        , LinearLayout moreFright, LinearLayout moreFrightNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CollectionGoods = CollectionGoods;
        this.collectionImage = collectionImage;
        this.moreImage = moreImage;
        this.titleBar = titleBar;
        this.collectionPay = collectionPay;
        this.collectionPaynexttext = collectionPaynexttext;
        this.moreFright = moreFright;
        this.moreFrightNext = moreFrightNext;
        // These assign the same objects, not copies: firstLayout and collectionPay are one
        // LinearLayout, so a change made through either name shows through the other.
        this.firstLayout = collectionPay;
        this.secondLayout = collectionPaynexttext;
        this.thirdLayout = moreFright;
        this.fourthLayout = moreFrightNext;
        this.firstImage = CollectionGoods;
        this.secondImage = collectionImage;
        this.thirdImage = moreImage;
    }
}
