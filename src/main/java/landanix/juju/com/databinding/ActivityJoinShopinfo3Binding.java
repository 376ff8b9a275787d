/*
 * Declares the view fields and bean slot for a form with three image views, three checked text
 * views, four text views, a top bar, a list and a commit button; a concrete class maps the views,
 * hands them to this constructor and supplies setBean.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final and assigned once in the constructor, so each keeps the same view for
 * the binding's lifetime.
 */
public abstract class ActivityJoinShopinfo3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageViewFirst;
    @NonNull
    public final android.widget.ImageView imageViewSecond;
    @NonNull
    public final android.widget.ImageView imageViewThird;
    @NonNull
    public final com.brivolix.baselibary.ui.view.LayoutTop layoutTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton commitButton;
    @NonNull
    public final android.widget.CheckedTextView checkedTextViewFirst;
    @NonNull
    public final android.widget.CheckedTextView checkedTextViewSecond;
    @NonNull
    public final android.widget.CheckedTextView checkedTextViewThird;
    @NonNull
    public final android.widget.TextView textViewFirst;
    @NonNull
    public final android.widget.TextView textViewSecond;
    @NonNull
    public final android.widget.TextView textViewThird;
    @NonNull
    public final android.widget.TextView textViewFourth;
    /**
     * Bound bean, read back by getBean; it stays null until an implementation stores a value.
     */
    @Bindable
    public landanix.juju.com.bean.JoinShopBean mBean;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the implementing
     * class will register; the views arrive already cast and are only stored.
     */
    public ActivityJoinShopinfo3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageViewFirst
        , android.widget.ImageView imageViewSecond
        , android.widget.ImageView imageViewThird
        , com.brivolix.baselibary.ui.view.LayoutTop layoutTop
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton commitButton
        , android.widget.CheckedTextView checkedTextViewFirst
        , android.widget.CheckedTextView checkedTextViewSecond
        , android.widget.CheckedTextView checkedTextViewThird
        , android.widget.TextView textViewFirst
        , android.widget.TextView textViewSecond
        , android.widget.TextView textViewThird
        , android.widget.TextView textViewFourth
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        this.commitButton = commitButton;
        this.checkedTextViewFirst = checkedTextViewFirst;
        this.checkedTextViewSecond = checkedTextViewSecond;
        this.checkedTextViewThird = checkedTextViewThird;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
    }

    /**
     * Left to the implementing class; getBean only returns mBean, so what it reports depends on
     * that class assigning the field.
     */
    public abstract void setBean(@Nullable landanix.juju.com.bean.JoinShopBean Bean);

    /**
     * Returns null until a bean has been stored.
     */
    @Nullable
    public landanix.juju.com.bean.JoinShopBean getBean() {
        return mBean;
    }
}
