/*
 * Shows a bottom-sliding VIP purchase popup. When the content view is created, it binds the views,
 * reads the account store, sets the commit label and click handlers, and then calls init. init
 * fills a five-image banner linked to a dot indicator, builds a three-column plan grid, and then
 * fetches the plan list, whose response fills the grid. selectedIndex is shared by the fetch, the
 * grid's click handling and the commit button: the fetch may preselect a plan, a tap replaces the
 * choice, and commit reads it to open PopupwGopay. showPopupWindow reruns updateVipLabel so the
 * button text tracks the account's VIP flag.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.base.webview.BaseWebViewActivity;
import com.brivolix.baselibary.bean.ChangeSizeBean;
import com.brivolix.baselibary.databinding.ItemRechargeBinding;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.decoration.RecyclerItemAverageDecoration;
import com.brivolix.baselibary.widget.dialog.PopupwGopay;
import com.brivolix.baselibary.widget.navigator.ScaleCircleNavigator;

import app.constants.AppConstants;

import storage.UserStorage;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import razerdp.basepopup.BasePopupWindow;

/**
 * 开通VIP弹窗
 */
public class PopupwVip extends BasePopupWindow {

    public RecyclerView recyclerView;
    /**
     * Raw list of drawable resource ids, passed to setupBanner as List<Integer>. Its size also
     * sets the indicator's circle count.
     */
    public ArrayList bannerImages;
    public ZBaseAdapter<ChangeSizeBean.VipListDTO> adapter;
    public MagicIndicator indicator;
    public Banner banner;
    public ImageView backImage;
    public CheckBox protocolCheckBox;
    public TextView protocolText, commitText;
    /**
     * -1 means no plan is chosen, and commit then refuses to continue. Otherwise it is the adapter
     * position of the chosen plan and indexes vipList.
     */
    public int selectedIndex = -1;
    public int pageSize = 10;
    // 账户信息
    public UserStorage userStorage;
    /**
     * Stays null until the first successful fetch. Commit reads from it at selectedIndex.
     */
    public ArrayList<ChangeSizeBean.VipListDTO> vipList;
    public String note = "";

    public PopupwVip(Context context) {
        super(context);
        setContentView(R.layout.pop_vip);
    }

    /**
     * Requests the plan list with argument 0, runs it through the IO scheduler and normalTrans
     * transformers, and replaces the grid data on success. onFailing only defers to the
     * superclass, so after a failure the grid stays empty and selectedIndex keeps its value.
     */
    public final void getRecharge() {
        ApiClient c = ApiClient.getInstance();
        ApiService api = c.create(ApiService.class);
        api.getVipList(0).compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<ChangeSizeBean.VipListDTO>>() {
            @Override
            public void onFailing(Throwable e) {
                super.onFailing(e);
            }

            @Override
            public void onSuccess(ArrayList<ChangeSizeBean.VipListDTO> res) {
                vipList = res;
                // Preselects the second plan only when more than two arrive. With three plans,
                // index 1 (the middle one) is highlighted. With two or fewer, selectedIndex keeps
                // its value, which is -1 if nothing was tapped.
                if (!CommonUtils.isListEmpty(vipList)
                        && vipList.size() > 2) {
                    selectedIndex = 1;
                }
                adapter.setNewInstance(vipList);
                // Rebinds every row so that each row's highlight follows the current
                // selectedIndex.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets a three-column grid with 10 dp and 23 dp spacing from the average decoration, turns off
     * load-more, and starts the adapter with no data. adapter must already exist, which init
     * ensures by creating it first.
     */
    public final void setupRecyclerView(int type) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new RecyclerItemAverageDecoration(CommonUtils.dpToPx(10.0F), CommonUtils.dpToPx(23.0F), 3));
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.setNewInstance(null);
        recyclerView.setAdapter(adapter);
    }

    public final void init() {
        bannerImages = new ArrayList<>();
        bannerImages.add(R.drawable.bg_vip_banner_1);
        bannerImages.add(R.drawable.bg_vip_banner_2);
        bannerImages.add(R.drawable.bg_vip_banner_3);
        bannerImages.add(R.drawable.bg_vip_banner_4);
        bannerImages.add(R.drawable.bg_vip_banner_5);
        initIndicator();
        setupBanner(banner, bannerImages);
        adapter = new ZBaseAdapter<>(R.layout.item_recharge);
        setupRecyclerView(0);
        recyclerView.setAdapter(adapter);
        adapter.setConverter(new ZBaseAdapter.ItemConverter<ChangeSizeBean.VipListDTO>() {
            // Records the tapped row's adapter position, then rebinds the old row and the new row
            // so that only one title stays selected. For example, going from 1 to 2 rebinds rows 1
            // and 2. Retapping the selected row rebinds only that row.
            private void onItemSelected(BaseViewHolder holder, View view) {
                int oldIndex = selectedIndex;
                selectedIndex = holder.getAdapterPosition();
                if (oldIndex >= 0 && oldIndex != selectedIndex) {
                    adapter.notifyItemChanged(oldIndex);
                }
                adapter.notifyItemChanged(selectedIndex);
            }

            @Override
            public void conver(BaseViewHolder holder, ChangeSizeBean.VipListDTO item) {
                ItemRechargeBinding binding = holder.getBinding();
                if (binding != null) {
                    binding.priceText.setCompoundDrawables(null, null, null, null);
                    binding.setVip(item);
                    // Compares selectedIndex with the layout position, so a row's highlight is
                    // recomputed each time it is bound.
                    if (selectedIndex == holder.getLayoutPosition()) {
                        binding.titleText.setSelected(true);
                    } else {
                        binding.titleText.setSelected(false);
                    }

                    // The listener is set again on each bind and captures the holder, so the click
                    // reads the holder's current position rather than its position at bind time.
                    binding.titleText.setOnClickListener(view -> onItemSelected(holder, view));
                }
            }
        });
        // Called last because onSuccess writes to adapter, which must already be created and
        // attached.
        getRecharge();
    }

    /**
     * Creates one circle per banner image, so it must run after bannerImages is filled. Tapping a
     * circle moves the banner to that page.
     */
    public final void initIndicator() {
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(getContext());
        navigator.setCircleCount(bannerImages.size());
        navigator.setNormalCircleColor(Color.LTGRAY);
        navigator.setSelectedCircleColor(ColorUtils.getColor(R.color.colorPrimary));
        navigator.setCircleClickListener(new ScaleCircleNavigator.CircleClickListener() {
            @Override
            public void onClick(int index) {
                banner.setCurrentItem(index);
            }
        });
        indicator.setNavigator(navigator);
    }

    /**
     * Each item is a drawable resource id, bound straight onto the holder's ImageView. The page
     * listener passes scroll-state, offset and selection events to the MagicIndicator so its dots
     * follow the banner. indicator must already be bound.
     */
    public void setupBanner(Banner banner, List<Integer> dataList) {
        banner.setAdapter(new BannerImageAdapter<Integer>(dataList) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setImageResource(data);
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
                indicator.onPageScrollStateChanged(i); // state: 滑动状态
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels); // position: 当前的页面， positionOffset: 当前页面偏移的百分比， positionOffsetPixels: 当前页面偏移的像素位置
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position); // position: 当前选中的页面
            }
        });
    }

    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        animation.setDuration(300);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        animation.setDuration(250);
        // Only the show animation sets an interpolator, so the dismiss slide uses the default.
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        return animation;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        backImage = findViewById(R.id.img_back);
        recyclerView = findViewById(com.hyphenate.easeui.R.id.recycle);
        protocolCheckBox = findViewById(R.id.ck_box);
        protocolText = findViewById(R.id.tv_protocol);
        commitText = findViewById(R.id.tv_commit);
        banner = findViewById(R.id.ex_banner);
        indicator = findViewById(com.hyphenate.easeui.R.id.indicator);
        // Assigned before updateVipLabel, which reads userStorage without a null check.
        userStorage = BaseApplication.getApplication().getUserStorage();
        updateVipLabel();
        backImage.setOnClickListener(view -> dismiss());
        // Opens the value-added service agreement in the in-app web view.
        protocolText.setOnClickListener(view -> BaseWebViewActivity.start2(getContext(), "增值服务协议", AppConstants.VIP_AGREEMENT_URL));
        commitText.setOnClickListener(view -> {
            // Checks the agreement box before the plan selection, so an unchecked box shows its
            // prompt even when no plan is chosen.
            if (protocolCheckBox.isChecked()) {
                if (selectedIndex < 0) {
                    ToastUtils.showShort("请选择要充值的金额");
                } else {
                    // Sets the global payment source before the payment popup opens. This popup is
                    // dismissed, and PopupwGopay opens at the bottom with argument 1. Its pay info
                    // is filled in after showing, with a title made of the plan title wrapped in
                    // the opening text, the price turned into a string, and the product id.
                    AppConstants.paySource = "appbyvip";
                    dismiss();
                    PopupwGopay popupwGopay = new PopupwGopay(getContext(), 1);
                    popupwGopay
                            .setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                    popupwGopay.setPayInfo("开通" + vipList.get(selectedIndex).getTitle() + "VIP", vipList.get(selectedIndex).getPrice() + "", vipList.get(selectedIndex).getProductId());
                }
            } else {
                ToastUtils.showShort("请勾选距豆充值协议");
            }
        });
        init();
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Runs after every show, so a VIP status that changed between shows updates the button. A
        // value of 1 switches the text to the renewal label, and other values leave the current
        // text.
        updateVipLabel();
    }

    public final void updateVipLabel() {
        // commitText is null until onViewCreated binds it, so the method returns without change
        // when called before then or when there is no user info.
        if (userStorage.getUserInfo() != null && commitText != null) {
            if (userStorage.getUserInfo().getIs_vip() == 1) {
                commitText.setText("续费VIP");
            }
        }
    }
}
