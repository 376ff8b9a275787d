/*
 * Shows a paged browsing history that mixes date header rows (type 1) with product rows (type 2).
 * Each row wraps a payload typed as Object that is cast per type. A header shows its payload's
 * string formatted as month and day. A product row shows its image and a price with a ￥ prefix and
 * two decimals. Tapping a product opens its page in ShopWebViewActivity. LoadMoreModule enables
 * loading further pages at the list end.
 */
package landanix.juju.com.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DecimalUtils;
import com.brivolix.baselibary.utils.ImageLoader;

import app.constants.AppConstants;

import java.util.List;

import landanix.juju.com.bean.VisitHistoryBean;
import landanix.juju.com.bean.VisitHistoryMultipleItem;
import landanix.juju.com.ui.ShopWebViewActivity;

public class VisitHistoryMultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<VisitHistoryMultipleItem<Object>, BaseViewHolder> implements LoadMoreModule{

    public VisitHistoryMultipleItemQuickAdapter(List<VisitHistoryMultipleItem<Object>> data) {
        super(data);
        addItemType(1, R.layout.item_visit_title);
        addItemType(2, R.layout.item_product);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, final VisitHistoryMultipleItem<Object> data) {
        switch (holder.getItemViewType()) {
            case 1:
                TextView tv_date = (TextView) holder.getView(R.id.tv_date);
                // The header's layout params, size, background and padding are set again on each
                // bind, giving full width and a 10dp left and top inset.
                tv_date.setLayoutParams( new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tv_date.setTextSize(17);
                tv_date.setBackgroundColor(Color.TRANSPARENT);
                // Type 1 rows must carry a payload whose toString is a date string that
                // DateUtils2.formatMonthDay accepts.
                tv_date.setText(DateUtils2.formatMonthDay(data.data.toString()));
                tv_date.setPadding(CommonUtils.dpToPx(10), CommonUtils.dpToPx(10),0, 0);
                break;
            case 2:
                // Type 2 rows must carry a VisitHistoryBean; any other payload fails the cast
                // here.
                ImageLoader.loadImageOrDefault(((VisitHistoryBean) data.getData()).getImage(), (ImageView) holder.getView(R.id.iv_img));
                // The price goes through Double.valueOf before formatting, so it must be numeric
                // or parse as one.
                holder.setText(R.id.tv_price, "￥" + DecimalUtils.formatTwoDecimals(Double.valueOf(((VisitHistoryBean) data.getData()).getPrice())));
                holder.getView(R.id.ll_back).setOnClickListener(v -> openProductDetail(data, v));
                break;
        }
    }

    /**
     * The adapter's context must be an Activity for this cast, and the product id is passed with a
     * fixed "0/0/0" segment to build the page URL.
     */
    private void openProductDetail(VisitHistoryMultipleItem data, View v) {
        ShopWebViewActivity.openPage(
                ((Activity) getContext()),
                "商品详情",
                AppConstants.buildProductUrl(((VisitHistoryBean)data.getData()).getProduct_id(), "0/0/0"));
    }
}
