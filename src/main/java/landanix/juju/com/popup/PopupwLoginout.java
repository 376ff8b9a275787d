/*
 * A bottom-sliding popup for closing the account. onViewCreated binds the layout, fills a fixed
 * list of six reason items and calls init, which builds the adapter, attaches the reasons list,
 * limits the text input to 500 characters and wires the buttons. Tapping a reason flips its isSel
 * flag and redraws that row. Submitting joins the selected titles with commas and requires typed
 * text when the last reason is selected, then posts the joined reasons and the trimmed input
 * through the API. On success the optional listener runs and the popup dismisses.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.databinding.ItemTextloginoutBinding;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.SimpleTextWatcher;
import com.brivolix.baselibary.utils.decoration.RecyclerItemAverageDecoration;

import network.ApiClient;
import network.ResponseObserver;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import landanix.juju.com.bean.TagHuaTiBean;
import landanix.juju.com.databinding.PopLoginouttip2Binding;

/**
 * 注销账号弹窗
 */
public class PopupwLoginout extends BasePopupWindow {

    /**
     * Created in init just before initRecycler, which dereferences it, so initRecycler cannot run
     * before this is assigned.
     */
    public ZBaseAdapter<TagHuaTiBean> adapter;
    /**
     * The same list instance is handed to the adapter through setNewInstance, so an isSel flag
     * flipped by a row tap is both what the row redraws from and what onSubmitClick reads back.
     */
    public ArrayList<TagHuaTiBean> reasons;
    public OnConfirmListener listener;

    /**
     * Null until onViewCreated binds the content view; init and submitReport both dereference it.
     */
    public PopLoginouttip2Binding binding;

    public PopupwLoginout(Context context) {
        super(context);
        // The layout must be the data-binding layout behind PopLoginouttip2Binding, since
        // onViewCreated binds getContentView() to that type.
        this.setContentView(R.layout.pop_loginouttip2);
    }

    /**
     * Invoked only after the close-account request succeeds, just before the popup dismisses
     * itself.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Optional: onSuccess checks for null before calling it.
     */
    public void setOnChildClickListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Collects selected titles into "a,b," form. For example, selecting the first and third items
     * gives "找不到人聊,担心隐私安全,", and the trailing comma is then cut. It stops with a toast if nothing
     * is selected, or if the last item is selected while the trimmed input is blank.
     */
    private void onSubmitClick(View view) {
        StringBuffer buffer = new StringBuffer();
        for (TagHuaTiBean bean : reasons) {
            if (bean.getIsSel()) {
                buffer.append(bean.getTitle() + ",");
            }
        }
        // An empty buffer means no item had isSel set. Returning here also guarantees the delete
        // below has a trailing comma to remove.
        if (CommonUtils.isEmptyOrNull(buffer.toString())) {
            ToastUtils.showShort("请选择一个原因");
            return;
        }
        // Depends on the free-text reason being the final entry added in onViewCreated; reordering
        // that list changes which item demands typed text.
        if (reasons.get(reasons.size() - 1).getIsSel()) {
            // 最后一个"其他原因"被选中，需要验证输入内容
            if (CommonUtils.isEmptyOrNull(binding.etInput.getText().toString().trim())) {
                ToastUtils.showShort("请填写原因");
                return;
            }
        }
        // Removes exactly the one trailing comma left by the loop.
        buffer.delete(buffer.length() - 1, buffer.length());
        submitReport(buffer.toString());
    }

    /**
     * Sends the joined reasons together with the current trimmed input; the input is sent even
     * when the last reason is not selected. The context must be an RxAppCompatActivity or the cast
     * throws, and the request is bound to that activity's lifecycle. A loading dialog is handed to
     * the IO scheduler transformer.
     */
    public final void submitReport(String reason) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        apiService.closeAccount(reason, binding.etInput.getText().toString().trim())
                .compose(((RxAppCompatActivity) getContext()).bindToLifecycle())
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getContext())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    // Only delegates to the base observer; the popup stays open, so the user can
                    // submit again.
                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Listener first, then dismiss, so the caller reacts while the popup is
                        // still showing.
                        if (listener != null) {
                            listener.onConfirm();
                        }
                        dismiss();
                    }
                });
    }

    /**
     * Sets up a vertical list with white 10dp dividers and an averaging decoration built from
     * 10dp, 23dp and 3. It then attaches the shared reasons list.
     */
    public final void initRecycler(int type) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(Divider.builder()
                .color(Color.WHITE)
                .height(CommonUtils.dpToPx(10.0F))
                .width(CommonUtils.dpToPx(10.0F))
                .build());
        binding.rvList.addItemDecoration(new RecyclerItemAverageDecoration(
                CommonUtils.dpToPx(10.0F),
                CommonUtils.dpToPx(23.0F),
                3));
        // Load-more is switched off because the list is a fixed local set with nothing further to
        // page in.
        this.adapter.getLoadMoreModule().setEnableLoadMore(false);
        this.adapter.setNewInstance(reasons);
        binding.rvList.setAdapter(this.adapter);
    }

    public final void init() {
        this.adapter = new ZBaseAdapter<>(R.layout.item_textloginout);
        initRecycler(0);

        // Each row shows the title, with a themecolor background when selected and app_background
        // otherwise, so selection is shown only through the background colour.
        adapter.setConverter(new ZBaseAdapter.ItemConverter<TagHuaTiBean>() {
            @Override
            public void conver(BaseViewHolder holder, TagHuaTiBean item) {
                ItemTextloginoutBinding textLoginoutBinding = (ItemTextloginoutBinding) holder.getBinding();
                if (textLoginoutBinding != null) {
                    textLoginoutBinding.btnBack.setText(item.getTitle());
                    if (item.getIsSel()) {
                        textLoginoutBinding.btnBack.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor));
                    } else {
                        textLoginoutBinding.btnBack.setBackgroundColor(ColorUtils.getColor(R.color.app_background));
                    }
                    textLoginoutBinding.btnBack.setOnClickListener(v -> toggleSelection(item, holder, v));
                }
            }

            private void toggleSelection(TagHuaTiBean item, BaseViewHolder holder, View v) {
                item.setIsSel(!item.getIsSel());
                // Redraws just this row so its background follows the new isSel value.
                adapter.notifyItemChanged(holder.getLayoutPosition());
            }
        });

        // 初始化输入框，控制字数
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Cuts anything over 500 characters back to the first 500; pasting 520 characters
                // keeps 500. setText moves the cursor, so it is put back at the end. The setText
                // call runs this watcher again, but that pass sees length 500 and changes nothing.
                if (s.toString().length() > 500) {
                    binding.etInput.setText(s.toString().substring(0, 500));
                    binding.etInput.setSelection(binding.etInput.getText().length());
                }
                // The counter shows the current length, for example "37/500".
                binding.tvTip.setText(binding.etInput.length() + "/500");
            }
        });

        // ivBack and rtvConfirm only dismiss; rtvCancel runs the submit path.
        binding.ivBack.setOnClickListener(this::onCancelClick);
        binding.rtvConfirm.setOnClickListener(this::onCloseClick);
        binding.rtvCancel.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides down by the full screen height over 300 ms. The show animation slides up from the
        // same offset in 250 ms with accelerate-decelerate easing.
        TranslateAnimation dismiss = new TranslateAnimation(0f, 0f, 0f, ScreenUtils.getScreenHeight());
        dismiss.setDuration(300);
        return dismiss;
    }

    @Override
    public Animation onCreateShowAnimation() {
        TranslateAnimation show = new TranslateAnimation(0f, 0f, ScreenUtils.getScreenHeight(), 0f);
        show.setDuration(250);
        show.setInterpolator(new AccelerateDecelerateInterpolator());
        return show;
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        binding = DataBindingUtil.bind(getContentView());
        // A fresh list is built on every onViewCreated, so earlier selections are not carried
        // over.
        reasons = new ArrayList<>();
        reasons.add(new TagHuaTiBean("找不到人聊"));
        reasons.add(new TagHuaTiBean("消息不回复"));
        reasons.add(new TagHuaTiBean("担心隐私安全"));
        reasons.add(new TagHuaTiBean("Bug多、卡顿严重、闪退频繁、崩溃"));
        reasons.add(new TagHuaTiBean("很无聊不想玩"));
        reasons.add(new TagHuaTiBean("其他原因"));
        // Must come after both assignments above, since init reads binding and reasons.
        init();
    }
}
