/*
 * Shows a multi-select list of main-industry categories that slides up from the bottom, and hands
 * up to three picks to a listener. The categories are parsed from business_scope.json off the main
 * path. onViewCreated finds the views, calls init to set up an empty adapter, then posts message 1
 * to handler, which starts one background thread running loadBusinessScope. The parsed list comes
 * back through message 2. There it is placed in the adapter, the current selection is reapplied
 * and dataLoaded is set; until then showPopupWindow refuses to open. Row taps and applySelection
 * keep each category's sel flag and selectedList in step.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeim.R;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.ui.view.NoEmpty;
import com.brivolix.baselibary.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import util.JsonFileUtils;

import landanix.juju.com.bean.ShopCategoryDetailBean;
import landanix.juju.com.databinding.ItemTitleselBinding;

/**
 * 主营行业选择弹窗
 */
public class PopupwSelShopTrade extends BasePopupWindow {

    /**
     * Categories currently ticked. After applySelection this is the caller's own list object, so
     * taps modify it, unless it is empty when a row is tapped, which swaps in a fresh list.
     */
    public ArrayList<ShopCategoryDetailBean> selectedList;
    public ZBaseAdapter<ShopCategoryDetailBean> adapter;
    public ArrayList<ShopCategoryDetailBean> allList;
    public RecyclerView recyclerView;
    public TextView commitButton;
    public ShopTradeConfirmListener listener;

    /**
     * Set on the first message 1, so repeated 1 messages never start a second parse.
     */
    public Thread loadThread;
    /**
     * Becomes true only when message 2 is handled; showPopupWindow checks it.
     */
    public boolean dataLoaded = false;

    // 1: 启动解析线程  2: 解析完成  3: 解析失败
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadBusinessScope();
                            }
                        });
                        loadThread.start();
                    }
                    break;
                case 2:
                    dataLoaded = true;
                    // The parsed list replaces the empty one from init. applySelection is run
                    // again because the parsed items are new objects: matching by
                    // business_scope_id restores their sel flags from whatever selectedList holds.
                    adapter.setNewInstance(allList);
                    applySelection(selectedList);
                    break;
                case 3:
                    ToastUtils.showShort("数据解析失败");
                    break;
                default:
                    break;
            }

        }
    };

    public PopupwSelShopTrade(Context context) {
        super(context);
        setContentView(R.layout.popw_sel_tarde);
    }

    /**
     * Runs on the background thread. allList is replaced only when parsing returns. Any exception
     * is printed and reported with message 3, and message 2 is sent only when no exception
     * occurred.
     */
    public void loadBusinessScope() {
        try {
            // 读取json文件并解析
            String json = JsonFileUtils.readJson(BaseApplication.getContext(), "business_scope.json");
            // The anonymous TypeToken subclass keeps the generic ArrayList<ShopCategoryDetailBean>
            // type, so Gson builds a list of beans rather than of generic maps.
            Type listType = new TypeToken<ArrayList<ShopCategoryDetailBean>>() {
            }.getType();
            allList = new Gson().fromJson(json, listType);

        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(3);
            return;
        }

        handler.sendEmptyMessage(2);
    }

    /**
     * Builds the adapter before initRecyclerView, which uses it. allList starts empty here, so the
     * list shows the empty view until message 2 delivers the parsed categories.
     */
    public final void init() {
        selectedList = new ArrayList<>();
        allList = new ArrayList<>();
        adapter = new ZBaseAdapter<>(R.layout.item_titlesel);
        initRecyclerView(0);
        recyclerView.addItemDecoration(Divider.builder().color(Color.WHITE).height(CommonUtils.dpToPx(8)).build());
        recyclerView.setAdapter(adapter);
        adapter.setConverter(new ZBaseAdapter.ItemConverter<ShopCategoryDetailBean>() {
            @Override
            public void conver(BaseViewHolder baseViewHolder, ShopCategoryDetailBean item) {
                ItemTitleselBinding binding = (ItemTitleselBinding) baseViewHolder.getBinding();
                binding.avatar.setVisibility(View.GONE);
                binding.dividerLine.setVisibility(View.GONE);
                binding.setChecked(item.isSel());
                binding.setName(item.getBusiness_scope_name());
                binding.checkBox.setEnabled(false);
                binding.checkBox.setFocusable(false);
                binding.checkBox.setClickable(false);
                binding.checkBox.setFocusableInTouchMode(false);
                binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty list is replaced first, so there is always a list to add
                        // the tapped item to.
                        if (CommonUtils.isListEmpty(selectedList)) {
                            selectedList = new ArrayList<>();
                        }
                        // The flag is flipped and the list follows it: an item turned off is
                        // removed and one turned on is appended.
                        item.setSel(!item.isSel());
                        if (!item.isSel()) {
                            selectedList.remove(item);
                        } else {
                            selectedList.add(item);
                        }

                        // The cap is fixed at 3 here. A fourth tick is undone (flag restored, item
                        // removed) and a toast explains the limit; otherwise the button count and
                        // this row are refreshed. Example: with three categories ticked, tapping a
                        // fourth leaves the count at 3 and the row unchanged.
                        if (selectedList.size() > 3) {
                            item.setSel(!item.isSel());
                            selectedList.remove(item);
                            ToastUtils.showShort(R.string.store_seltradesize);

                        } else {
                            updateConfirmText();
                            adapter.notifyItemChanged(baseViewHolder.getLayoutPosition());
                        }

                    }
                });
            }
        });
        adapter.setNewInstance(allList);
    }


    public final void initRecyclerView(int viewType) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is cleared before the empty view is set; init fills it again with the empty
        // allList afterwards.
        adapter.setNewInstance(null);
        NoEmpty emptyV = new NoEmpty(getContext());
        emptyV.setImageDrawable(R.mipmap.img_no_huatiempty);
        adapter.setEmptyView(emptyV);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public Animation onCreateShowAnimation() {
        // Slides the content in from an offset of ScreenUtils.getScreenHeight() over 250 ms. Dismiss reverses this over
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
        commitButton = contentView.findViewById(R.id.tv_commit);
        recyclerView = contentView.findViewById(com.hyphenate.easeui.R.id.recycle);


        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection blocks confirming with a toast. Otherwise the popup closes
                // whether or not a listener is set, and the listener, if any, then receives
                // selectedList.
                if (CommonUtils.isListEmpty(selectedList)) {
                    ToastUtils.showShort("主营行业不能为空");
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onConfirm(selectedList);
                }
            }
        });
        init();

        // Parsing starts only after init has created the adapter, so message 2 always finds an
        // adapter to fill.
        handler.sendEmptyMessage(1);
    }


    public void setClickListener(ShopTradeConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void showPopupWindow() {
        // Opening is refused while parsing is pending and after it fails, because dataLoaded stays
        // false in both cases.
        if (!dataLoaded) {
            ToastUtils.showShort("数据暂未解析成功，请等待");
            return;
        }
        super.showPopupWindow();
    }

    public interface ShopTradeConfirmListener {
        void onConfirm(ArrayList<ShopCategoryDetailBean> selectedList);
    }

    public void updateConfirmText() {
        if (CommonUtils.isListEmpty(selectedList)) {
            commitButton.setText("确定");
        } else {
            // Shows the count against the fixed cap, for example 确定（2/3）, or plain 确定 when nothing
            // is ticked.
            commitButton.setText("确定（" + selectedList.size() + "/3）");
        }
    }


    /**
     * Keeps the caller's list itself, then clears every sel flag and sets those whose
     * business_scope_id matches an entry. Message 2 also calls this with the current selectedList,
     * so a selection applied before parsing finishes takes effect once the data arrives. allList
     * must be non-null when this runs.
     */
    public void applySelection(ArrayList<ShopCategoryDetailBean> selectedList) {
        this.selectedList = selectedList;
        if (CommonUtils.isListEmpty(selectedList)) {//null 代表要清除选择
            for (ShopCategoryDetailBean bean : allList) {
                bean.setSel(false);
            }
        } else {
            // Every flag is cleared first, then items are matched by id and set to true.
            for (ShopCategoryDetailBean bean : allList) {
                bean.setSel(false);
            }
            for (int j = 0; j < this.selectedList.size(); j++) {
                for (ShopCategoryDetailBean bean : allList) {
                    if (this.selectedList.get(j).getBusiness_scope_id() == bean.getBusiness_scope_id()) {
                        bean.setSel(true);
                    }
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
