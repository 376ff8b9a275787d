/*
 * Renders a home feed in which item types 1, 2 and 3 share one layout holding a nested two-column
 * grid. On each bind a row gets a new ZBaseAdapter filled with the item's data shown as text in
 * tv_name. Type 2 uses a different cell layout and sets its own section title; the other two types
 * use the weather cell layout.
 */
package landanix.juju.com.adapters;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easecallkit.R;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.utils.CommonUtils;

import java.util.List;

import landanix.juju.com.bean.HomeMultipleItem;

public class HomeAdapter  extends BaseMultiItemQuickAdapter<HomeMultipleItem, BaseViewHolder> {
    public HomeAdapter(List<HomeMultipleItem> data) {
        super(data);
        // An exception while registering the types is only printed, and construction still
        // completes.
        try {
            addItemType(1, R.layout.rv_list_layout);
            addItemType(2, R.layout.rv_list_layout);
            addItemType(3, R.layout.rv_list_layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleItem multipleItem) {
        // All three registered types take the same path; any other view type binds nothing.
        switch (helper.getItemViewType()) {
            case 1:
                setupNestedList(helper, multipleItem);
                break;
            case 2:
                setupNestedList(helper, multipleItem);
                break;
            case 3:
                setupNestedList(helper, multipleItem);
                break;
        }
    }

    public final void setupNestedList(BaseViewHolder helper, HomeMultipleItem item) {
        RecyclerView child_rv = helper.getView(R.id.child_rv);
        // A fresh layout manager and a fresh nested adapter are set on each bind, so a recycled
        // row never shows its previous item's cells.
        child_rv.setLayoutManager(new GridLayoutManager(BaseApplication.getContext(), 2));
        ZBaseAdapter nestedAdapter = helper.getItemViewType() == 2 ? new ZBaseAdapter(R.layout.dta_item_guess_day_layout) : new ZBaseAdapter(R.layout.dta_item_weather_layout);
        if (helper.getItemViewType() == 2) {
            helper.setText(R.id.tv_title, "人气推荐");
        }

        // The count check stops a recycled inner list from stacking one more divider on every
        // bind.
        if (child_rv.getItemDecorationCount() == 0) {
            child_rv.addItemDecoration(Divider.builder()
                    .color(ColorUtils.getColor(R.color.white))//设置颜色，使用resource
                    .height(CommonUtils.dpToPx(1))
                    .width(CommonUtils.dpToPx(10))
                    .build());
        }
        // The raw cast means the item's data elements must be Strings, because the converter below
        // reads each one as a String.
        nestedAdapter.setNewInstance((List) item.getData());
        nestedAdapter.setConverter(new ZBaseAdapter.ItemConverter<String>() {
            @Override
            public void conver(BaseViewHolder holder, String data) {
                holder.setText(R.id.tv_name, data);
            }
        });
        child_rv.setAdapter(nestedAdapter);
    }
}
