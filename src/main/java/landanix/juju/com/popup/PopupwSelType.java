/*
 * Shows a single-choice list that slides up from the bottom, and reports the tapped entry to a
 * listener. The entries depend on type. For 0 there are three fixed entries, plus a fourth added
 * only when a user is stored and getIs_mer_checked() returns 0; any other value gives four fixed
 * entries. onViewCreated finds the views and calls init, which builds the entries, the adapter and
 * the row styling. A tap records the row as selectedItem and, when a listener is set, closes the
 * popup and delivers it. The checked marks on rows come from each item's isSel flag, which only
 * applySelection changes.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.NoEmpty;
import com.brivolix.baselibary.utils.CommonUtils;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import landanix.juju.com.bean.TagHuaTiBean;
import landanix.juju.com.databinding.ItemTitleselBinding;

public class PopupwSelType extends BasePopupWindow {

    /**
     * The last tapped or applied entry; applySelection falls back to the first entry when given
     * null.
     */
    public TagHuaTiBean selectedItem;
    public ZBaseAdapter<TagHuaTiBean> adapter;
    public ArrayList<TagHuaTiBean> allItems;
    public RecyclerView recyclerView;
    public TextView commitButton;
    public TextView titleView;
    public TypeConfirmListener listener;
    public int type;
    public int maxSelect = 3;


    /**
     * Returns the button found in onViewCreated; it is null before that runs.
     */
    public TextView getCommitButton() {
        return commitButton;
    }


    public PopupwSelType(Context context, int type) {
        super(context);
        this.type = type;
        setContentView(R.layout.popw_sel_tarde);
    }


    /**
     * Needs recyclerView from onViewCreated. The adapter must exist before initRecyclerView, which
     * sets its empty view.
     */
    public final void init() {

        allItems = new ArrayList<>();
        if (type == 0) {
            allItems.add(new TagHuaTiBean(1, "全部类型"));
            allItems.add(new TagHuaTiBean(2, "全部收入"));
            allItems.add(new TagHuaTiBean(3, "全部退款"));
            // With no stored user, or a flag other than 0, the type 0 list holds only the three
            // entries with ids 1 to 3.
            UserBean userBean = BaseApplication.getApplication().getUserStorage().getUser();
            if (userBean != null && userBean.getIs_mer_checked() == 0)// 未认证商户才有提现
                allItems.add(new TagHuaTiBean(4, "全部提现"));
            maxSelect = 3;
        } else {
            allItems.add(new TagHuaTiBean(1, "品牌经销商"));
            allItems.add(new TagHuaTiBean(2, "自有工厂"));
            allItems.add(new TagHuaTiBean(3, "自有门店"));
            allItems.add(new TagHuaTiBean(4, "其他"));
            maxSelect = 4;
        }

        adapter = new ZBaseAdapter<>(R.layout.item_titlesel);
        adapter.setNewInstance(allItems);
        initRecyclerView(0);
        recyclerView.addItemDecoration(Divider.builder().color(Color.WHITE).height(CommonUtils.dpToPx(8)).build());
        recyclerView.setAdapter(adapter);
        adapter.setConverter(new ZBaseAdapter.ItemConverter<TagHuaTiBean>() {
            @Override
            public void conver(BaseViewHolder baseViewHolder, TagHuaTiBean item) {
                ItemTitleselBinding binding = (ItemTitleselBinding) baseViewHolder.getBinding();
                binding.avatar.setVisibility(View.GONE);
                // Each row's checkLayout gets a fixed 43 dp height at full width.
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(43));
                binding.checkLayout.setLayoutParams(rowParams);
                binding.dividerLine.setVisibility(View.GONE);
                binding.setChecked(item.getIsSel());
                binding.setName(item.getTitle());
                binding.checkBox.setEnabled(false);
                binding.checkBox.setFocusable(false);
                binding.checkBox.setClickable(false);
                binding.checkBox.setFocusableInTouchMode(false);
                LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                binding.checkBox.setLayoutParams(checkBoxParams);
                // The default check button is removed, and the ck_gree drawable is placed at the
                // right end of the text instead. setCompoundDrawables draws with the drawable's
                // bounds, so those are first set to its minimum size.
                binding.checkBox.setButtonDrawable(null);
                Drawable drawable = BaseApplication.getContext().getResources().getDrawable(R.drawable.ck_gree);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.checkBox.setCompoundDrawables(null, null, drawable, null);
                binding.checkBox.setText(item.getTitle());
                // A bare number passed to setTextSize is taken in sp, so the label is 16 sp and
                // black.
                binding.checkBox.setTextSize(16);
                binding.checkBox.setTextColor(Color.BLACK);

                binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap records the item but changes no isSel flag. The rebind that
                        // follows still shows the marks from the last applySelection call.
                        selectedItem = item;
                        // With no listener, the popup stays open and nothing is delivered.
                        if (listener != null) {
                            dismiss();
                            listener.onConfirm(selectedItem);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }


    /**
     * Adds a 1 dp divider in the app_view_line colour. init adds an 8 dp white one after this
     * call, so rows get both decorations.
     */
    public final void initRecyclerView(int viewType) {
        recyclerView.addItemDecoration(Divider.builder().color(ColorUtils.getColor(R.color.app_view_line)).height(CommonUtils.dpToPx(1)).build());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        NoEmpty emptyV = new NoEmpty(getContext());
        emptyV.setImageDrawable(R.mipmap.img_no_huatiempty);
        adapter.setEmptyView(emptyV);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public Animation onCreateShowAnimation() {
        // Absolute pixel offsets: the content slides up one screen height over 250 ms on show, and
        // back down the same distance over 300 ms on dismiss.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0,
                0,
                ScreenUtils.getScreenHeight(),
                0);
        translateAnimation.setDuration(250);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        return translateAnimation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0,
                0,
                0,
                ScreenUtils.getScreenHeight());
        translateAnimation.setDuration(300);
        return translateAnimation;
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        commitButton = contentView.findViewById(R.id.tv_commit);
        // Views must be found before init runs, since init uses recyclerView.
        recyclerView = contentView.findViewById(com.hyphenate.easeui.R.id.recycle);
        titleView = contentView.findViewById(R.id.tv_hutititle);
        titleView.setText("请选择");
        init();
    }


    public void setClickListener(TypeConfirmListener listener) {
        this.listener = listener;
    }


    public interface TypeConfirmListener {
        void onConfirm(TagHuaTiBean selectedItem);
    }


    /**
     * Ticks exactly the entries whose id equals the chosen item's id and clears the rest. Because
     * matching is by id, the argument may be a different object from those in allItems. Example:
     * applySelection(null) with type 0 picks the first entry (id 1), ticks it and clears the
     * others. allItems must be built by init first.
     */
    public void applySelection(TagHuaTiBean item) {
        this.selectedItem = item;
        if (selectedItem == null && !CommonUtils.isListEmpty(allItems)) {
            // 未指定时默认选中第一项
            selectedItem = allItems.get(0);
            allItems.get(0).setIsSel(true);
        }
        for (TagHuaTiBean bean : allItems) {
            if (this.selectedItem.getId() == bean.getId()) {
                bean.setIsSel(true);
            } else {
                bean.setIsSel(false);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
