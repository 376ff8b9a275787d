/*
 * Presents a grid of active users, three per row, that the user can tick to greet. convertView
 * wires the buttons, builds the adapter and starts the network load. The load fills the adapter or
 * closes the dialog when there is nothing to show. On confirm, the ticked items are collected from
 * the adapter and passed to SayHiSelectListener. Tapping an avatar routes to that user's home
 * page.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;

import network.ApiClient;
import network.ResponseObserver;
import app.api.ApiService;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import landanix.juju.com.R;
import landanix.juju.com.bean.FirstSayHiBean;
import landanix.juju.com.databinding.ItemFirstsayhiBinding;

public class DialogFirstSayHi extends BaseNiceDialog {

    public ZBaseAdapter<FirstSayHiBean> adapter;
    public RecyclerView recyclerView;

    public interface SayHiSelectListener {
        void onConfirm(ArrayList<FirstSayHiBean> users);
    }

    public Context context;
    public SayHiSelectListener clickListener;

    @Override
    public int intLayoutId() {
        return R.layout.dia_firstsayhi;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Selection is read from each item's sel flag, which only the checkbox listener in
        // setupAdapter changes.
        holder.getView(R.id.bt_start).setOnClickListener(view -> {
            ArrayList<FirstSayHiBean> array = new ArrayList<>();
            for (FirstSayHiBean item: adapter.getData()) {
                if (item.isSel()) {
                    array.add(item);
                }
            }
            // With nothing ticked it shows a toast and returns early, so the dialog stays open and
            // the listener is not called.
            if (CommonUtils.isListEmpty(array)) {
                ToastUtils.showShort("打招呼最少选择一个");
                return;
            }
            if (clickListener != null) {
                clickListener.onConfirm(array);
            }
            // Dismisses after notifying, and also when no listener is set.
            dismiss();
        });
        holder.getView(R.id.img_close).setOnClickListener(view -> {
            dismiss();
        });

        recyclerView = holder.getView(R.id.recycle);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // adapter is still unset at this point; setupAdapter below creates it and attaches it to
        // the RecyclerView again.
        recyclerView.setAdapter(adapter);
        setupAdapter();
        // Runs after setupAdapter so the response callback has an adapter to fill.
        loadSayHiList();
    }

    /**
     * Loads on an IO scheduler through the shared Rx transforms. A failure closes the dialog after
     * the base observer has handled the error.
     */
    public void loadSayHiList() {
        ApiClient.getInstance().create(ApiService.class).getActiveUsers()
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<FirstSayHiBean>>() {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        DialogFirstSayHi.this.dismiss();
                    }

                    @Override
                    public void onSuccess(ArrayList<FirstSayHiBean> data) {
                        // The data is set before the empty check, so an empty or null result
                        // briefly clears the list and then closes the dialog.
                        adapter.setNewInstance(data);
                        if (CommonUtils.isListEmpty(data)) {
                            DialogFirstSayHi.this.dismiss();
                        }
                    }
                });
    }

    public final void setupAdapter() {
        adapter = new ZBaseAdapter<>(R.layout.item_firstsayhi);
        // Starts with no items until loadSayHiList returns.
        adapter.setNewInstance(null);
        adapter.setConverter(((holder, item) -> {
            ItemFirstsayhiBinding binding = (ItemFirstsayhiBinding)holder.getBinding();
            binding.setFirstSayHi(item);
            holder.getView(R.id.img_avatar).setOnClickListener(v -> {
                toUserHome(item, v);
            });
            CheckBox checkBox = holder.getView(R.id.cb_sel);
            checkBox.setOnCheckedChangeListener((v, sel)->{
                // Only user presses update the item. Programmatic check changes while a recycled
                // row is rebound do not overwrite another item's selection.
                if (v.isPressed()) {
                   item.setSel(sel);
                }
            });
        }));
        // Must run after recyclerView is assigned in convertView.
        recyclerView.setAdapter(adapter);
    }

    private void toUserHome(FirstSayHiBean item, View v) {
        Bundle bundle = new Bundle();
        // Sends an empty title together with the user's uid to the routed home page.
        bundle.putString("titleName", "");
        bundle.putInt("userId", item.getUid());
        ARouter.getInstance().build("/app/UserHomeActivity")
                .with(bundle)
                .navigation();
    }

    @Override
    public BaseNiceDialog show(FragmentManager fm) {
        // Avoids showing the same instance twice while its dialog is already visible.
        if (getDialog() != null && getDialog().isShowing()) {
            return this;
        } else {
            return super.show(fm);
        }
    }

    public void setClickListener(SayHiSelectListener listener) {
        this.clickListener = listener;
    }

    public DialogFirstSayHi(Context context) {
        this.context = context;
    }

    public DialogFirstSayHi() {
    }

}
