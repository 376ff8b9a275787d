/*
 * A bottom popup for sending either a gift or a VIP package to someone in a chat. It has two outer
 * tabs, "礼物" and "VIP". The gift tab holds an inner pager of 4-column grids, eight gifts per page,
 * with a circle indicator below. The VIP tab is a 3-column grid filled from a recharge-list
 * request. Selection is tracked by lastGiftSel, an index into the full gift list, and by
 * lastVipSel. On commit the chosen item's cost is checked against dataBean's balance: if the cost
 * is higher, the recharge popup is offered; otherwise the popup is dismissed and the listener
 * receives the recipient and the item. onViewCreated must build pageViews before setDataBean,
 * because addViewpager reads pageViews.get(0).
 */
package com.hyphenate.easeui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.CagegoryViewPagerAdapter;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.ChangeSizeBean.VIPSentDTO;
import com.brivolix.baselibary.bean.InitGiftBean;
import com.brivolix.baselibary.bean.InitGiftBean.GiftListDTO;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.databinding.ItemInitgiftBinding;
import com.brivolix.baselibary.databinding.ItemSendrechargeBinding;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.decoration.RecyclerItemAverageDecoration;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.widget.dialog.PopupwRecharge;
import com.brivolix.baselibary.widget.navigator.ScaleCircleNavigator;
import com.brivolix.baselibary.widget.navigator.ScaleTransitionPagerTitleView;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import app.dialog.ConfirmDialog;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import razerdp.basepopup.BasePopupWindow;

/**
 * The show and dismiss animations slide the content vertically by the full screen height, so it
 * enters from and leaves toward the bottom edge.
 */
public class PopupwInitGiftGroup extends BasePopupWindow {

    private TextView tvMoneysize;
    private QMUIRoundButton tvSelName;
    private RoundTextView tvCommit;
    private MagicIndicator indicator;
    private ViewPager pager;
    /**
     * Tab titles for the outer indicator; their count is the navigator's item count and their
     * order matches pageViews.
     */
    private ArrayList<String> mTitleDataList;
    /**
     * Supplies the gift list and the current balance (getCurBean) that commit compares each cost
     * against.
     */
    private InitGiftBean dataBean;
    private String toChatUsername;
    /**
     * Recipient picked through PopupwGroupAt; it stays null until one is chosen and is passed
     * unchanged to the listener.
     */
    private PeopleBean slepeople;
    /**
     * Index into the whole datas list, not into one page's adapter; -1 means no gift is selected.
     */
    int lastGiftSel = -1;
    private ArrayList<GiftListDTO> datas;
    /**
     * Outer pages in tab order: index 0 is the RelativeLayout holding the inner gift pager, index
     * 1 is the VIP RecyclerView.
     */
    private ArrayList<View> pageViews;
    /**
     * Position in vipAdapter's data of the selected VIP item; -1 means none.
     */
    int lastVipSel = -1;
    private ZBaseAdapter<VIPSentDTO> vipAdapter;
    /**
     * Gifts per inner page; with the 4-column grid from initRecycle(type 1) this gives two rows of
     * four.
     */
    int pageSize = 8;
    private RoundConstraintLayout conMoneysize;

    /**
     * Only the layout is set here; views are looked up and wired later in onViewCreated.
     */
    public PopupwInitGiftGroup(Context context, String toChatUsername) {
        super(context);
        this.toChatUsername = toChatUsername;
        setContentView(R.layout.pop_initgiftgroup);

    }


    /**
     * Builds both outer pages into pageViews: a RelativeLayout with an empty inner ViewPager above
     * a MagicIndicator pinned to the bottom, then a VIP grid that stays empty until getRecharge
     * fills it.
     */
    @SuppressLint("ResourceType")
    private void addRecycle() {
        pageViews = new ArrayList<>();

        RelativeLayout rl_all = new RelativeLayout(getContext());
        rl_all.setGravity(Gravity.CENTER_HORIZONTAL);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rl_all.setLayoutParams(layoutParams);

        MagicIndicator pagerIndicator = new MagicIndicator(getContext());
        // Fixed ids are needed for the RelativeLayout.ABOVE rule and so that addViewpager can find
        // these two views again with findViewById.
        pagerIndicator.setId(1122884);
        ViewPager viewPager = new ViewPager(getContext());
        viewPager.setId(1122867);
        RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pagerParams.addRule(RelativeLayout.ABOVE, pagerIndicator.getId());
        RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        rl_all.addView(viewPager, pagerParams);
        rl_all.addView(pagerIndicator, indicatorParams);
        pageViews.add(rl_all);
        RecyclerView recyclerView = new RecyclerView(getContext());
        vipAdapter = new ZBaseAdapter<VIPSentDTO>(R.layout.item_sendrecharge);
        // Type 2 gives a 3-column grid with both vertical and horizontal scrolling disabled.
        initRecycle(recyclerView, 2);
        recyclerView.setAdapter(vipAdapter);
        // Starts the VIP list empty; getRecharge supplies the items later.
        vipAdapter.setNewInstance(null);
        vipAdapter.setConverter(new ZBaseAdapter.ItemConverter<VIPSentDTO>() {
            @Override
            public void conver(BaseViewHolder holder, VIPSentDTO item) {
                ItemSendrechargeBinding binding = (ItemSendrechargeBinding) holder.getBinding();
                if (binding != null) {

                    binding.originalPriceText.setCompoundDrawables(null, null, null, null);
                    binding.setVipSent(item);
                    // The selected look of the title comes only from the item's sel flag, so
                    // rebinding after a flag change redraws selection.
                    if (item.isSel()) {
                        binding.titleText.setSelected(true);
                    } else {
                        binding.titleText.setSelected(false);
                    }
                    binding.titleText.setOnClickListener(v -> {
                        // Tapping the item that is already selected does nothing, which keeps it
                        // selected rather than toggling it off.
                        if (lastVipSel == holder.getLayoutPosition()) {
                            return;
                        }
                        // Clears the old item's flag before marking the new one, then
                        // notifyDataSetChanged rebinds every row so only one item appears
                        // selected.
                        if (lastVipSel >= 0) {
                            vipAdapter.getData().get(lastVipSel).setSel(false);
                        }
                        lastVipSel = holder.getLayoutPosition();
                        vipAdapter.getData().get(lastVipSel).setSel(true);
                        vipAdapter.notifyDataSetChanged();
                    });


                }
            }
        });

        ViewGroup.LayoutParams vipListParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Top padding of 36dp keeps the grid content below the top edge of the page.
        recyclerView.setPadding(0, CommonUtils.dpToPx(36), 0, 0);
        recyclerView.setLayoutParams(vipListParams);
        pageViews.add(recyclerView);


    }

    /**
     * Requests the recharge list with argument 0. On success, index 1 is preselected when more
     * than two items arrive; for example, four packages make the second one selected with
     * lastVipSel = 1. Lists of one or two items get no default. Failure only runs the base
     * handler, so the VIP list stays empty.
     */
    private void getRecharge() {
        ApiClient.getInstance().create(ApiService.class).
                getRechargeList(0)
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<VIPSentDTO>>() {
                    @Override
                    public void onFailing(Throwable throwable) {
                        super.onFailing(throwable);
                    }

                    @Override
                    public void onSuccess(ArrayList<VIPSentDTO> datas) {
                        if (!CommonUtils.isListEmpty(datas)) {
                            if (datas.size() > 2) {
                                lastVipSel = 1;
                                datas.get(1).setSel(true);
                            }
                        }
                        vipAdapter.setNewInstance(datas);
                        vipAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Sets up the outer tab strip: one title view per entry in mTitleDataList, with a line
     * indicator, and a click on a title switches the outer pager to that index.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(getContext());
                // MODE_EXACTLY draws the line at the fixed 15dp width set next instead of matching
                // the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtils.dpToPx(15));
                indicator.setRoundRadius(5);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(getContext());
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(18f);

                colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.app_black));
                colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.app_black));

                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    pager.setCurrentItem(index);
                });
                return colorTransitionPagerTitleView;
            }
        });
        indicator.setNavigator(commonNavigator);

    }

    /**
     * Needs pageViews already filled by addRecycle; the adapter receives that list directly.
     */
    private void initPager() {
        pager.setAdapter(new CagegoryViewPagerAdapter(pageViews));

    }

    /**
     * Type 1 is the gift grid with four columns and vertical scrolling off; any other type gives
     * the VIP grid with three columns and both scroll directions off.
     */
    private void initRecycle(RecyclerView recyclerView, int type) {
        if (type == 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.addItemDecoration(new RecyclerItemAverageDecoration(CommonUtils.dpToPx(2), CommonUtils.dpToPx(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            recyclerView.addItemDecoration(new RecyclerItemAverageDecoration(CommonUtils.dpToPx(10), CommonUtils.dpToPx(23), 3));
        }

    }

    @SuppressLint("ResourceType")
    public void addViewpager() {
        // Rounds up so a partial last page still gets its own page; for example, 17 gifts give
        // ceil(17 / 8.0) = 3 pages.
        int pageCount = (int) Math.ceil(datas.size() * 1.0 / pageSize);
        ArrayList<View> pageViewList = new ArrayList<View>();
        ArrayList<ZBaseAdapter> adapters = new ArrayList<ZBaseAdapter>();

        // Expects index 0 to be the RelativeLayout built by addRecycle; the inner pager and
        // indicator are found by the ids assigned there.
        RelativeLayout view = (RelativeLayout) pageViews.get(0);

       ViewPager  viewPager= view.findViewById(1122867);
        MagicIndicator pagerIndicator = view.findViewById(1122884);

        for (int i = 0; i < pageCount; i++) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            ZBaseAdapter adapter = new ZBaseAdapter<GiftListDTO>(R.layout.item_initgift);
            initRecycle(recyclerView, 1);
            recyclerView.setAdapter(adapter);
            // Each page shows a subList view of datas; with 17 gifts the third page covers indices
            // 16 to 17 and holds one gift. Because subList is a view, sel flags set through datas
            // are the same objects the pages bind.
            adapter.setNewInstance(datas.subList(i * pageSize, Math.min(i * pageSize + pageSize, datas.size())));

            adapter.setConverter(new ZBaseAdapter.ItemConverter<GiftListDTO>() {
                @Override
                public void conver(BaseViewHolder holder, GiftListDTO item) {
                    ItemInitgiftBinding binding = (ItemInitgiftBinding) holder.getBinding();
                    if (binding != null) {
                        binding.setGift(item);
                        binding.selectedCheck.setOnClickListener(v -> { //lastGiftSel 记录所有页面中选中礼物的位置
                            // Converts the page-local position to an index in datas; for example,
                            // position 3 on inner page 1 gives 1 * 8 + 3 = 11.
                            int sellastpos = viewPager.getCurrentItem() * pageSize + holder.getLayoutPosition();
                            if (sellastpos == lastGiftSel) {
                                return;
                            }
                            if (lastGiftSel >= 0) {
                                datas.get(lastGiftSel).setSel(false);
                            }
                            lastGiftSel = sellastpos;
                            datas.get(lastGiftSel).setSel(true);

                        });


                    }
                }
            });
            adapters.add(adapter);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            recyclerView.setLayoutParams(layoutParams);
            pageViewList.add(recyclerView);
        }
        // Each call installs a new adapter on the inner pager, so calling setDataBean again
        // replaces all gift pages.
        viewPager.setAdapter(new CagegoryViewPagerAdapter(pageViewList));
        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(getContext());
        // One circle per inner page; tapping a circle jumps the inner pager to that page.
        scaleCircleNavigator.setCircleCount(pageCount);
        scaleCircleNavigator.setNormalCircleColor(Color.LTGRAY);
        scaleCircleNavigator.setSelectedCircleColor(ColorUtils.getColor(R.color.colorPrimary));
        pagerIndicator.setNavigator(scaleCircleNavigator);
        scaleCircleNavigator.setCircleClickListener(new ScaleCircleNavigator.CircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        // Keeps the circles in step with swipes of the inner pager.
        ViewPagerHelper.bind(
                pagerIndicator,
                viewPager);

    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Moves from the current position down by the screen height over 300 ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.ABSOLUTE, ScreenUtils.getScreenHeight());

        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Starts one screen height below and slides up to the resting position over 250 ms, easing
        // in and out.
        TranslateAnimation mShowAction = new TranslateAnimation(Animation.ABSOLUTE,
                0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, ScreenUtils.getScreenHeight(),
                Animation.ABSOLUTE, 0f);
        mShowAction.setDuration(250);
        mShowAction.setInterpolator(new AccelerateDecelerateInterpolator());
        return mShowAction;

    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        tvMoneysize = findViewById(R.id.tv_moneysize);
        tvSelName = findViewById(R.id.tv_selName);
        tvCommit = findViewById(R.id.tv_commit);
        indicator = findViewById(R.id.indicator);
        pager = findViewById(R.id.pager);
        conMoneysize = findViewById(R.id.con_moneysize);

        // Chat names longer than 11 characters show the recipient button; the same check in the
        // commit handler makes choosing a recipient required.
        if (toChatUsername.length() > 11) {
            tvSelName.setVisibility(View.VISIBLE);
        } else {
            tvSelName.setVisibility(View.GONE);
        }

        tvCommit.setOnClickListener(v -> {
            // Outer page 0 is gifts and page 1 is VIP; only the selection on the page now showing
            // is used.
            int curpos = pager.getCurrentItem();

            if (clickListener != null) {
                // Shows a toast asking the user to choose a gift recipient when one is required
                // and none has been picked yet.
                if (toChatUsername.length() > 11 && slepeople == null) {
                    ToastUtils.showShort("请选择要送礼的对象");
                } else {
                    //每次都根据页面显示的选中判断最后参数
                    if ((curpos == 0 ? lastGiftSel : lastVipSel) < 0) {
                        return;
                    }
                    // The cost is the gift's demand or the VIP item's bean value, read from
                    // whichever tab is showing; the check above returns early when that tab has no
                    // selection.
                    int dimon = curpos == 0 ? datas.get(lastGiftSel).getDemand() : vipAdapter.getData().get(lastVipSel).getBean();

                    // When the cost exceeds the balance, a confirm dialog is shown; accepting it
                    // closes this popup and opens PopupwRecharge with the current balance.
                    if (dimon > dataBean.getCurBean()) {
                        new ConfirmDialog(getContext(),"你的距豆不足，充值后可解锁", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                                PopupwRecharge popupwRecharge = new PopupwRecharge(getContext());
                                popupwRecharge.setMyMoney(dataBean == null ? 0 : dataBean.getCurBean());
                                popupwRecharge.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                            }
                        }).show();

                    } else {
                        // The listener gets the recipient plus exactly one item, with the other
                        // argument null, chosen by the current outer page.
                        dismiss();
                        clickListener.onItemChildClick(slepeople, curpos == 0 ? datas.get(lastGiftSel) : null,
                                curpos == 1 ? vipAdapter.getData().get(lastVipSel) : null
                        );
                    }
                }
            }
        });
        tvSelName.setOnClickListener(v -> {
            // Opens the member picker for the same chat; the chosen person's nickname is shown on
            // the button, stored in slepeople, and the keyboard is hidden.
            PopupwGroupAt atGroup = new PopupwGroupAt(getContext(), toChatUsername);
            atGroup.setClickListener(people -> {
                tvSelName.setText(people.getNickname());
                slepeople = people;
                atGroup.dismiss();
                KeyboardUtils.hideSoftInput(getContentView());

            });
            atGroup.setPoptitle("选择送礼对象");
            atGroup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        });

        // Tapping the balance area opens the recharge popup with the current balance and closes
        // this one.
        conMoneysize.setOnClickListener(v -> {
            PopupwRecharge popupwRecharge = new PopupwRecharge(getContext());
            popupwRecharge.setMyMoney(dataBean == null ? 0 : dataBean.getCurBean());
            popupwRecharge.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            dismiss();
        });

        addRecycle();
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("礼物");
        mTitleDataList.add("VIP");
        initPager();
        initIndicator();
        ViewPagerHelper.bind(
                indicator,
                pager);
        // Always opens on the gift tab, even though a VIP item may already be preselected.
        pager.setCurrentItem(0);
        getRecharge();

    }


    /**
     * Commit does nothing at all until this listener is set.
     */
    private OnChildClickListener clickListener;

    public void setClickListener(OnChildClickListener itemChildClickListener) {
        this.clickListener = itemChildClickListener;
    }

    public interface OnChildClickListener {
        /**
         * Receives the recipient, which may be null when no recipient was required, and one of the
         * two items.
         */
        void onItemChildClick(PeopleBean peopleBean, GiftListDTO giftListDTO, VIPSentDTO vipSentDTO);
    }


    /**
     * Shows the balance, takes the gift list, preselects index 1 when there are at least three
     * gifts, and builds the gift pages. It must run after onViewCreated, because addViewpager
     * needs pageViews. The cast needs getGiftList to return an ArrayList.
     */
    public void setDataBean(InitGiftBean initGiftBean) {
        dataBean = initGiftBean;
        setMyMoney(dataBean.getCurBean());
        datas = (ArrayList<GiftListDTO>) dataBean.getGiftList();
        if (!CommonUtils.isListEmpty(datas)) {
            if (datas.size() > 2) {
                lastGiftSel = 1;
                datas.get(1).setSel(true);
            }
        }
        addViewpager();

    }

    /**
     * Does nothing before onViewCreated has found the balance text view; otherwise it shows the
     * number as plain text.
     */
    public void setMyMoney(int curBean) {
        if (tvMoneysize != null) {
            tvMoneysize.setText(curBean + "");
        }
    }
}
