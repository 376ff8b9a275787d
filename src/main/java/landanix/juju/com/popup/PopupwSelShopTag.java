/*
 * Shows a multi-select list of business-advantage tags that slides up from the bottom, and hands
 * the picked tags to a listener. onViewCreated finds the button, list and title, then calls init.
 * init builds a fixed tag list chosen by type (three entries with a cap of 3 when type is 1,
 * otherwise four with a cap of 4) and wires each row to toggle its tag. Each tap keeps an item's
 * isSel flag and its place in selectedList in step, and updateConfirmText shows the count against
 * maxSelect. applySelection lets a caller preload a selection by id.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.ui.view.NoEmpty;
import com.brivolix.baselibary.utils.CommonUtils;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import landanix.juju.com.bean.TagHuaTiBean;
import landanix.juju.com.databinding.ItemTitleselBinding;

/**
 * 经营优势选择弹窗
 */
public class PopupwSelShopTag extends BasePopupWindow {

    /**
     * Tags currently ticked. After applySelection this is the caller's own list object, so later
     * taps add to and remove from it, unless it is empty when a row is tapped, which replaces it
     * with a fresh list.
     */
    public ArrayList<TagHuaTiBean> selectedList;
    public ZBaseAdapter<TagHuaTiBean> adapter;
    public ArrayList<TagHuaTiBean> allList;
    public RecyclerView recyclerView;
    public TextView commitButton;
    public TextView titleView;
    public ShopTagConfirmListener listener;
    /**
     * A value of 1 selects the first tag set in init; every other value selects the second set.
     */
    public int type;
    /**
     * Upper bound on selectedList's size; init overwrites this default with 3 or 4 depending on
     * type.
     */
    public int maxSelect = 3;

    /**
     * Only inflates the layout; the lists and adapter are built later by init, which onViewCreated
     * calls.
     */
    public PopupwSelShopTag(Context context, int type) {
        super(context);
        this.type = type;
        setContentView(R.layout.popw_sel_tarde);
    }


    /**
     * Needs recyclerView from onViewCreated. The adapter is created before initRecyclerView
     * because that method sets the empty view on it.
     */
    public final void init() {
        selectedList = new ArrayList<>();
        allList = new ArrayList<>();
        if (type == 1) {
            allList.add(new TagHuaTiBean(1, "自有品牌"));
            allList.add(new TagHuaTiBean(2, "一级代理"));
            allList.add(new TagHuaTiBean(3, "二级代理"));
            maxSelect = 3;
        } else {
            allList.add(new TagHuaTiBean(1, "品牌经销商"));
            allList.add(new TagHuaTiBean(2, "自有工厂"));
            allList.add(new TagHuaTiBean(3, "自有门店"));
            allList.add(new TagHuaTiBean(4, "其他"));
            maxSelect = 4;
        }


        adapter = new ZBaseAdapter<>(R.layout.item_titlesel);
        adapter.setNewInstance(allList);
        initRecyclerView(0);
        // Adds 8 dp of white spacing between rows.
        recyclerView.addItemDecoration(Divider.builder().color(Color.WHITE).height(CommonUtils.dpToPx(8)).build());
        recyclerView.setAdapter(adapter);
        adapter.setConverter(new ZBaseAdapter.ItemConverter<TagHuaTiBean>() {
            @Override
            public void conver(BaseViewHolder baseViewHolder, TagHuaTiBean item) {
                ItemTitleselBinding binding = (ItemTitleselBinding) baseViewHolder.getBinding();
                binding.avatar.setVisibility(View.GONE);
                binding.dividerLine.setVisibility(View.GONE);
                binding.setChecked(item.getIsSel());
                binding.setName(item.getTitle());
                // The checkbox is made inert so taps land on contentLayout, and the checked state
                // shown comes only from the item's isSel flag through setChecked.
                binding.checkBox.setEnabled(false);
                binding.checkBox.setFocusable(false);
                binding.checkBox.setClickable(false);
                binding.checkBox.setFocusableInTouchMode(false);
                binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty list is replaced before use, so the first tap after
                        // applySelection(null) still has a list to add to.
                        if (CommonUtils.isListEmpty(selectedList)) {
                            selectedList = new ArrayList<>();
                        }
                        // The flag is flipped first and the list follows it: a tag turned off is
                        // removed, and one turned on is appended.
                        item.setIsSel(!item.getIsSel());
                        if (!item.getIsSel()) {
                            selectedList.remove(item);
                        } else {
                            selectedList.add(item);
                        }

                        // Going past the cap undoes the tap: the flag goes back and the tag is
                        // removed again, and because the flag ends where it started the row needs
                        // no redraw. Within the cap, the button count is refreshed and only this
                        // row is rebound.
                        if (selectedList.size() > maxSelect) {
                            item.setIsSel(!item.getIsSel());
                            selectedList.remove(item);
                        } else {
                            updateConfirmText();
                            adapter.notifyItemChanged(baseViewHolder.getLayoutPosition());
                        }

                    }
                });
            }
        });
    }


    /**
     * Sets a vertical linear layout and registers an image-only empty view on the adapter, so the
     * adapter must exist before this runs.
     */
    public final void initRecyclerView(int viewType) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        NoEmpty emptyV = new NoEmpty(getContext());
        emptyV.setImageDrawable(R.mipmap.img_no_huatiempty);
        adapter.setEmptyView(emptyV);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public Animation onCreateShowAnimation() {
        // Coordinates are absolute pixels: the content starts one screen height below its place
        // and slides up over 250 ms. The dismiss animation moves it the same distance down over
        // 300 ms.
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
        // The views must be looked up before init runs, because init and updateConfirmText use
        // recyclerView and commitButton.
        commitButton = contentView.findViewById(R.id.tv_commit);
        recyclerView = contentView.findViewById(com.hyphenate.easeui.R.id.recycle);
        titleView = contentView.findViewById(R.id.tv_hutititle);
        titleView.setText("请选择经营优势");
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isListEmpty(selectedList)) {
                    ToastUtils.showShort("请最少勾选一个");
                    return;
                }
                // With no listener, the tap does nothing further and the popup stays open. With a
                // listener, the popup closes before the selection is delivered.
                if (listener != null) {
                    dismiss();
                    listener.onConfirm(selectedList);
                }
            }
        });
        init();
    }


    public void setClickListener(ShopTagConfirmListener listener) {
        this.listener = listener;
    }


    public interface ShopTagConfirmListener {
        void onConfirm(ArrayList<TagHuaTiBean> selectedList);
    }

    /**
     * Example: with type 1 and two tags ticked, the button reads 确定（2/3）; with none ticked, the
     * count is dropped.
     */
    public void updateConfirmText() {
        if (CommonUtils.isListEmpty(selectedList)) {
            commitButton.setText("确定");
        } else {
            commitButton.setText("确定（" + selectedList.size() + "/" + maxSelect + "）");
        }
    }


    /**
     * Keeps the caller's list itself rather than a copy, so later taps change that list. Matching
     * is by id, so the entries passed in may be different objects from those in allList; for type
     * 1, ids 1 and 3 tick 自有品牌 and 二级代理. allList must already have been built, so this belongs
     * after init.
     */
    public void applySelection(ArrayList<TagHuaTiBean> selectedList) {
        this.selectedList = selectedList;
        if (CommonUtils.isListEmpty(selectedList)) {//null 代表要清除选择
            for (TagHuaTiBean bean : allList) {
                bean.setIsSel(false);
            }
        } else {
            this.selectedList = selectedList;
            // All flags are cleared first, then items are matched by id and set to true.
            for (TagHuaTiBean bean : allList) {
                bean.setIsSel(false);
            }
            for (int j = 0; j < this.selectedList.size(); j++) {
                for (TagHuaTiBean bean : allList) {
                    if (this.selectedList.get(j).getId() == bean.getId()) {
                        bean.setIsSel(true);
                    }
                }
            }
        }
        // All rows are rebound so the rebuilt flags show.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
