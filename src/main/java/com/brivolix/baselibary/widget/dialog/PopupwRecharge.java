/*
 * A popup that lets the user pick a recharge amount from a grid and then hand the choice to the
 * payment popup. onViewCreated binds the views and wires the back, protocol and commit clicks,
 * then calls init. init builds the grid adapter and calls getRecharge, which asks the API for the
 * amount list. A successful reply fills the adapter and the balance text. Item taps update
 * selectedPosition and redraw the old and new cells, so one title at most shows as selected.
 * Commit needs the agreement box ticked and a selection before it dismisses this popup and opens
 * PopupwGopay with the chosen spec's bean count, price and product id.
 */
package com.brivolix.baselibary.widget.dialog;

import android.content.Context;
import android.graphics.Paint;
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
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.base.webview.BaseWebViewActivity;
import com.brivolix.baselibary.bean.ChangeSizeBean;
import com.brivolix.baselibary.databinding.ItemRechargeBinding;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.decoration.RecyclerItemAverageDecoration;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import app.constants.AppConstants;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class PopupwRecharge extends BasePopupWindow {
    public ImageView ivBack;
    public TextView tvMoneySize;
    public RecyclerView recycler;
    public CheckBox checkBox;
    public TextView tvProtocol;
    public RoundTextView tvCommit;

    public ZBaseAdapter<ChangeSizeBean.SpecListDTO> adapter;

    /**
     * Stays null until the amount request succeeds, and each successful reply replaces it; commit
     * indexes into it with selectedPosition.
     */
    public ArrayList<ChangeSizeBean.SpecListDTO> specList;
    /**
     * Index of the chosen amount in specList, where -1 means nothing is chosen. It is set by the
     * default choice in getRecharge and by item taps, and read by the item binder and by commit.
     */
    public int selectedPosition = -1;
    public int pageSize = 10;
    public String remark = "";

    public PopupwRecharge(Context context) {
        super(context);
        setContentView(R.layout.pop_recharge);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides in vertically from the ScreenUtils.getScreenHeight() offset over 250 ms. The dismiss animation runs the
        // same path in reverse over 300 ms.
        TranslateAnimation showAnimation = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        showAnimation.setDuration(250);
        showAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        return showAnimation;
    }



    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation dismissAnimation = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        dismissAnimation.setDuration(300);
        return dismissAnimation;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        ivBack = (ImageView) findViewById(R.id.img_back);
        tvMoneySize = (TextView) findViewById(R.id.tv_moneysize);
        recycler = (RecyclerView) findViewById(R.id.recycle);
        checkBox=(CheckBox)findViewById(R.id.ck_box);
        tvProtocol=(TextView)findViewById(R.id.tv_protocol);
        tvCommit=(RoundTextView)findViewById(R.id.tv_commit);
        ivBack.setOnClickListener(v -> dismiss());

        tvProtocol.setOnClickListener(v -> {
            BaseWebViewActivity.start2(getContext(), "充值协议", AppConstants.rechargeProtocolUrl);
        });
        tvCommit.setOnClickListener(v -> {
            // The agreement check comes first, so an unticked box shows the agreement toast even
            // when an amount is chosen.
            if(checkBox.isChecked()){
                if(selectedPosition<0){
                    ToastUtils.showShort("请选择要充值的金额");
                }else{
                    CommonUtils.trackEvent("20","$recharge_now",1);
                    // This popup is dismissed before the pay popup is built, and payment info is
                    // passed only after showPopupWindow has run. For a spec whose getBean() is 60,
                    // the title passed is "60距豆充值".
                    dismiss();
                    // Writes the shared static source tag before the pay popup is created.
                    AppConstants.sourceTag="appbyRechange";
                    PopupwGopay popupwGopay=new PopupwGopay(getContext(),0);
                    popupwGopay.setPopupGravity(Gravity.BOTTOM) .showPopupWindow();
                    popupwGopay.setPayInfo(specList.get(selectedPosition).getBean()+"距豆充值",specList.get(selectedPosition).getPrice(),specList.get(selectedPosition).getProductId()  );

                }

            }else{
                ToastUtils.showShort("请勾选距豆充值协议");
            }

        });
        init();
    }

    /**
     * Lays items out in a three-column grid with 10 dp and 23 dp spacing. It calls methods on
     * adapter, so adapter must be assigned before this runs, as init does.
     */
    public final void setupRecycler(int spanCount) {

        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler.addItemDecoration(new RecyclerItemAverageDecoration(CommonUtils.dpToPx(10.0F), CommonUtils.dpToPx(23.0F), 3));
        // The whole list arrives in one response to getRecharge, so paging is switched off, and
        // the grid starts empty until that reply comes in.
        adapter.getLoadMoreModule().setEnableLoadMore(false);//关闭加载更多功能
        adapter.setNewInstance(null);

        recycler.setAdapter(adapter);

    }

    public final void init() {
        // Created before setupRecycler, which dereferences it.
        adapter = new ZBaseAdapter<ChangeSizeBean.SpecListDTO>(R.layout.item_recharge);
        setupRecycler(0);
        recycler.setAdapter(adapter);
        adapter.setConverter(new ZBaseAdapter.ItemConverter<ChangeSizeBean.SpecListDTO>() {
            @Override
            public void conver(BaseViewHolder holder, ChangeSizeBean.SpecListDTO bean) {
                ItemRechargeBinding binding = (ItemRechargeBinding) holder.getBinding();
                if (binding != null) {
                    // Draws the subtitle with a strike-through line.
                    binding.subtitleText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.setSpec(bean);
                    // Each bind compares its own position with selectedPosition, so a
                    // notifyItemChanged on a cell re-applies the highlight from the current
                    // selection.
                    if (selectedPosition == holder.getLayoutPosition()) {
                        binding.titleText.setSelected(true);
                    } else {
                        binding.titleText.setSelected(false);
                    }
                    // The tap target is the title view, not the whole cell.
                    binding.titleText.setOnClickListener(v -> onItemClicked(holder, v));
                }
            }
            // Single-choice toggle. If selection 1 is active and item 4 is tapped, both cell 1 and
            // cell 4 are redrawn; tapping item 1 again redraws only item 1.
            private void onItemClicked(BaseViewHolder holder, View v) {
                int oldSelection = selectedPosition;
                selectedPosition = holder.getAdapterPosition();
                if (oldSelection >= 0 && oldSelection != selectedPosition) {
                    adapter.notifyItemChanged(oldSelection);
                }
                adapter.notifyItemChanged(selectedPosition);
            }

        });


        getRecharge();
    }

    public final void getRecharge() {
        // 充值金额列表
        ApiClient.getInstance().create(ApiService.class).request()
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ChangeSizeBean>() {
                    @Override
                    public void onSuccess(ChangeSizeBean changeSizeBean) {
                        // The cast requires getSpecList to return an ArrayList.
                        specList = (ArrayList<ChangeSizeBean.SpecListDTO>) changeSizeBean.getSpecList();
                        if (!CommonUtils.isListEmpty(specList)) {
                            // 默认选中第二个item
                            if(specList.size()>2){
                                selectedPosition = 1;
                            }

                        }
                        // Replaces the adapter's data with the new list and redraws every cell, so
                        // the default highlight is shown.
                        adapter.setNewInstance(specList);
                        adapter.notifyDataSetChanged();
                        if (tvMoneySize != null) {
                            // Concatenating with an empty string turns the current bean count into
                            // text, so a count of 120 shows as "120".
                            tvMoneySize.setText("" + changeSizeBean.getCurBean());
                        }
                    }

                    @Override
                    public void onFailing(Throwable e) {
                        // Handling is left to the base observer, and the grid stays as it was.
                        super.onFailing(e);
                    }
                });

    }

    /**
     * Does nothing until onViewCreated has bound tvMoneySize, and a later successful getRecharge
     * reply overwrites the value set here.
     */
    public void setMyMoney(int size) {
        if (tvMoneySize == null) {
            return;
        }
        tvMoneySize.setText(size + "");
    }

}
