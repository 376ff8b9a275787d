/*
 * Shows a tip that asks the user to enable auto start, in one of two states. State 0 shows only
 * the go-to-settings button. State 1 shows a retry-settings button and a done button. Settings
 * clicks are forwarded to TipActionListener. Done stores a flag in KvStore and closes the dialog,
 * while close only dismisses it.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.brivolix.baselibary.utils.KvStore;

import landanix.juju.com.R;
import landanix.juju.com.databinding.DiaWhitetipBinding;

public class DialogWhiteTip extends BaseNiceDialog {
    public Context context;
    public DiaWhitetipBinding binding;
    /**
     * Can be set before the view exists; convertView applies it once the binding is ready.
     */
    public int state = 0;

    public interface TipActionListener {
        void onSecondary(View v);
        void onPrimary(View v);
    }

    public TipActionListener listener;
    @Override
    public int intLayoutId() {
        return R.layout.dia_whitetip;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Binds data binding to the view the dialog library already inflated, rather than
        // inflating a new one.
        binding = DataBindingUtil.bind(holder.getConvertView());
        setState(state);
        bindClicks(holder);
    }

    public void bindClicks(ViewHolder holder) {
        // The main settings button goes to onPrimary and the retry button to onSecondary. Both do
        // nothing when no listener is set.
        binding.goSetting.setOnClickListener(v -> onPrimaryClick(v));
        binding.goSettingAgain.setOnClickListener(v -> onSecondaryClick(v));
        binding.done.setOnClickListener(v -> onCompleteClick(v));
        binding.close.setOnClickListener(v -> onCancelClick(v));
    }

    private void onPrimaryClick(View v) {
        if (listener != null) {
            listener.onPrimary(v);
        }
    }

    private void onSecondaryClick(View v) {
        if (listener != null) {
            listener.onSecondary(v);
        }
    }

    private void onCompleteClick(View v) {
        // Records in KvStore under firstWhite that the user confirmed the setup, then closes the
        // dialog.
        KvStore.getInstance().putBool(KvStore.firstWhite, true);
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public void setState(int state) {
        this.state = state;
        // Before convertView the state is only stored; convertView calls this again to show it.
        if (binding == null) return;
        // Values other than 0 and 1 leave button visibility and texts unchanged.
        if(state == 0) {
            binding.goSetting.setVisibility(View.VISIBLE);
            binding.goSettingAgain.setVisibility(View.GONE);
            binding.done.setVisibility(View.GONE);

            binding.title.setText("需要设置自启动\n你添加的朋友才能看到你的位置");
            binding.hint.setText("进入设置界面，开启距距自启动");
        }
        if (state == 1) {
            binding.goSetting.setVisibility(View.GONE);
            binding.goSettingAgain.setVisibility(View.VISIBLE);
            binding.done.setVisibility(View.VISIBLE);

            binding.title.setText("需要设置自启动\n才可以正常为您提供守护服务");
            binding.hint.setText("如已完成设置请点击已完成");
        }

    }

    public void setOnChildClickListener(TipActionListener listener) {
        this.listener = listener;
    }

    public DialogWhiteTip(Context context) {
        this.context = context;
    }

    public DialogWhiteTip() {
    }
}
