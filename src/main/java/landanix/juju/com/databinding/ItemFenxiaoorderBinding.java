/*
 * Declares the view fields of an order row, with a header, a content container, a product
 * RecyclerView and two text views. The constructor stores the views it receives and passes the
 * observed-field count up to ViewDataBinding.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemFenxiaoorderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  public ItemFenxiaoorderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,LinearLayout contentLayout
      ,LinearLayout headerLayout
      ,RecyclerView productList
      ,TextView priceText
      ,TextView countText
  ) {
    // The base call comes first, as Java requires, and each final field is then assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.productList = productList;
    this.priceText = priceText;
    this.countText = countText;
  }
}
