/*
 * Shows a popup that slides up from the bottom, where the user picks one gift from a paged grid
 * and confirms it. setDataBean stores the gift data, may preselect a gift and then calls
 * addViewpager. addViewpager splits the gift list into pages of pageSize items, each a four-column
 * RecyclerView in the ViewPager, with a circle indicator bound to the pager. Every page shares
 * gifList and currentSelectPosition, which indexes the whole list, so the selection survives page
 * changes. The commit button checks the selected gift against the balance in dataBean, then either
 * hands the gift to the OnGiftClickListener or offers a recharge popup.
 */
package com.brivolix.baselibary.widget.dialog;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dialog.ConfirmDialog;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.CagegoryViewPagerAdapter;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.InitGiftBean;
import com.brivolix.baselibary.databinding.ItemInitgiftBinding;
import com.brivolix.baselibary.utils.decoration.RecyclerItemAverageDecoration;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.widget.navigator.ScaleCircleNavigator;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

import razerdp.basepopup.BasePopupWindow;

public class PopupwInitGift extends BasePopupWindow {
    public RoundTextView commitButton;
    public ImageView backImage;
    public QMUIRoundButton moneyButton;
    public ViewPager viewPager;
    public MagicIndicator indicator;
    public InitGiftBean dataBean;
    public ArrayList<InitGiftBean.GiftListDTO> gifList;
    public OnGiftClickListener mOnGiftClickListener;
    /**
     * Index into the whole gifList, not into one page. The value -1 means nothing is selected, and
     * the commit button then shows a toast instead of going on.
     */
    public int currentSelectPosition = -1;

    public int maxPage = 10;

    public String text = "";
    /**
     * Number of gifts per ViewPager page. Both the page slicing in addViewpager and the index
     * mapping in selectGift use it, so the two stay consistent.
     */
    public int pageSize=8;

    public PopupwInitGift(Context context) {
        super(context);
        setContentView(R.layout.pop_initgift);
    }

    public final void init() {

    }

    @SuppressLint("ResourceType")
    public void addViewpager() {
        int size = gifList.size();

        // Rounds up so a partial last page still gets a page of its own. For example, 19 gifts
        // with pageSize 8 give ceil(2.375) = 3 pages, holding items 0-7, 8-15 and 16-18. An empty
        // list gives 0 pages and an empty pager.
        int pageCunt = (int) Math.ceil(size*1.0 / pageSize);
        ArrayList<View> viewList = new ArrayList<>();
        ArrayList<ZBaseAdapter<InitGiftBean.GiftListDTO>> adapterList = new ArrayList<>();
        for (int i = 0; i < pageCunt; i++) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            // Each page has its own adapter over a subList of gifList, so the items a page shows
            // are the same objects whose sel flag selectGift changes.
            ZBaseAdapter<InitGiftBean.GiftListDTO> adapter = new ZBaseAdapter(R.layout.item_initgift);
            initRecycle(recyclerView, 1);
            recyclerView.setAdapter(adapter);
            // 最后一页可能不满一页
            adapter.setNewInstance(gifList.subList(i * pageSize, Math.min(i * pageSize + pageSize, size)));
            adapter.setConverter(new ZBaseAdapter.ItemConverter<InitGiftBean.GiftListDTO>() {
                @Override
                public void conver(BaseViewHolder helper, InitGiftBean.GiftListDTO item) {
                    // When the holder has no binding, the row is left as inflated, with no data
                    // and no click handler.
                    ItemInitgiftBinding binding = (ItemInitgiftBinding) helper.getBinding();
                    if (binding != null) {
                        binding.setGift(item);
                        binding.selectedCheck.setOnClickListener(v -> {
                            selectGift(helper, v);
                        });
                    }
                }

                private void selectGift(BaseViewHolder helper, View v) {
                    // Maps a row on the visible page to an index in the whole list. For example,
                    // on the third page (current item 2) with pageSize 8, layout position 3 gives
                    // 2 * 8 + 3 = 19.
                    int index =viewPager.getCurrentItem() * pageSize+helper.getLayoutPosition();
                    // Tapping the gift that is already selected changes nothing.
                    if (index ==currentSelectPosition) return;
                    // Clears the old flag before setting the new one, so at most one gift in
                    // gifList carries sel.
                    if (currentSelectPosition >= 0) {
                        gifList.get(currentSelectPosition).setSel(false);
                    }
                    currentSelectPosition=index;
                    gifList.get(currentSelectPosition).setSel(true);
                }
            });
            adapterList.add(adapter);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewList.add(recyclerView);
        }
        // Pages are passed in as views that are already built, and the navigator below gets one
        // circle per page.
        viewPager.setAdapter(new CagegoryViewPagerAdapter(viewList));
        ScaleCircleNavigator scaleCircleNavigator1 = new ScaleCircleNavigator(getContext());
        scaleCircleNavigator1.setCircleCount(pageCunt);
        scaleCircleNavigator1.setNormalCircleColor(Color.LTGRAY);
        scaleCircleNavigator1.setSelectedCircleColor(ColorUtils.getColor(R.color.colorPrimary));
        indicator.setNavigator(scaleCircleNavigator1);
        scaleCircleNavigator1.setCircleClickListener(new ScaleCircleNavigator.CircleClickListener() {
            @Override
            public void onClick(int index) {
                // Tapping a circle jumps the pager straight to that page.
                viewPager.setCurrentItem(index);
            }
        });
        // Keeps the indicator's selected circle in step with the pager as it scrolls.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    public final void initRecycle(RecyclerView giftListRV, int mSortPosition) {
        // Four columns per row, so a full page of 8 gifts fills two rows.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 4);
        giftListRV.setLayoutManager(mGridLayoutManager);
        giftListRV.addItemDecoration(new RecyclerItemAverageDecoration(CommonUtils.dpToPx(2.0F), CommonUtils.dpToPx(10.0F), 4));
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides in from offset ScreenUtils.getScreenHeight() down to 0 over 250 ms. Dismissal runs the same path in
        // reverse over 300 ms.
        TranslateAnimation showAnim = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        showAnim.setDuration(250);
        AccelerateDecelerateInterpolator decelerateInterpolator = new AccelerateDecelerateInterpolator();
        showAnim.setInterpolator(decelerateInterpolator);
        return showAnim;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Mirrors the show path, moving from 0 down by one screen height, and sets no interpolator
        // here.
        TranslateAnimation hideAnim = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        hideAnim.setDuration(300);
        return hideAnim;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Views are looked up here, so fields such as viewPager, indicator and moneyButton stay
        // null until this runs.
        backImage = findViewById(R.id.img_back);
        moneyButton = findViewById(R.id.tv_moneysize);
        viewPager = findViewById(R.id.viewPager);
        indicator = findViewById(R.id.indicator);
        commitButton = findViewById(R.id.tv_commit);
        commitButton.setOnClickListener(v -> {
            // Without a listener the button does nothing, not even the selection check.
            if (mOnGiftClickListener != null) {
                if (currentSelectPosition < 0) {
                    ToastUtils.showShort("请选择要充送的礼物");
                    return;
                }
                // A gift whose demand equals the balance passes. For example, demand 100 with
                // balance 100 goes to the listener, while demand 101 opens the confirm dialog.
                if(gifList.get(currentSelectPosition).getDemand()>dataBean.getCurBean()){
                    new ConfirmDialog(getContext(), "你的距豆不足，充值后可解锁", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirm action opens a recharge popup at the bottom, seeded with
                            // the current balance, and this popup stays open.
                            PopupwRecharge mPopupwBuyBean =
                                    new PopupwRecharge(PopupwInitGift.this.getContext());
                            mPopupwBuyBean.setMyMoney(dataBean==null?0:dataBean.getCurBean());
                            mPopupwBuyBean.setPopupGravity(Gravity.BOTTOM)
                                    .showPopupWindow();
                        }
                    }).show();
                }else {
                    // The listener receives the gift object from gifList itself, with its sel flag
                    // set.
                    mOnGiftClickListener.onGiftSelected(gifList.get(currentSelectPosition));
                }
            }
        });
        moneyButton.setOnClickListener(v -> {
            PopupwRecharge mPopupwBuyBean = new PopupwRecharge(PopupwInitGift.this.getContext());
            mPopupwBuyBean.setMyMoney(dataBean==null?0:dataBean.getCurBean());
            mPopupwBuyBean.setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
            // Opening recharge from the balance button closes this popup, unlike the low-balance
            // path above.
            PopupwInitGift.this.dismiss();
        });
        backImage.setOnClickListener(v -> {
            PopupwInitGift.this.dismiss();
        });
        init();
    }

    public void setClickListener(OnGiftClickListener mOnGiftClickListener) {
        this.mOnGiftClickListener = mOnGiftClickListener;
    }

    /**
     * Needs onViewCreated to have run first: addViewpager uses viewPager and indicator, and
     * setMyMoney skips the text while moneyButton is null. getGiftList must return an ArrayList
     * for the cast below to succeed.
     */
    public void setDataBean(InitGiftBean dataBean) {
        this.dataBean = dataBean;
        setMyMoney(dataBean.getCurBean());
        this.gifList=(ArrayList<InitGiftBean.GiftListDTO>) dataBean.getGiftList();
        // 礼物多于两个时默认选中第二个
        if (!CommonUtils.isListEmpty(gifList)&&gifList.size()>2){
            // Sets the index and the flag together, the same pairing that selectGift keeps.
            currentSelectPosition=1;
            gifList.get(currentSelectPosition).setSel(true);
        }
        // Runs after preselection, so the pages are built from items that already carry the flag.
        addViewpager();
    }

    public void setMyMoney(int bean) {
        // Shows the balance followed by ">", so 250 becomes "250>". Before the views are bound,
        // this does nothing.
        if (moneyButton!=null)moneyButton.setText(bean+">");
    }

    public interface OnGiftClickListener {
        /**
         * Called only from the commit button, and only after the balance check passes.
         */
        void onGiftSelected(InitGiftBean.GiftListDTO giftBean);

    }
}
