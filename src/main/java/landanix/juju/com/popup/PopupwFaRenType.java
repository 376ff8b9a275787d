/*
 * A region picker slides up from the bottom with five checkboxes. Tapping any box reports a fixed
 * region label and code string to the RegionSelectListener, then dismisses the popup.
 * setSelectedRegion checks the box for a given label, falling back to mainland for any label it
 * does not recognise. The view fields are only bound in onViewCreated, so the setters guard
 * against calls made before that. The listener must be set before the user can tap a box, because
 * the handlers call it without a null check.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.hyphenate.easeim.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupwFaRenType extends BasePopupWindow {

    public ImageView submitView;
    public TextView titleView;

    // 地区选择相关变量
    public RegionSelectListener listener;

    // 地区复选框
    public CheckBox checkMainland, checkHongKong, checkTaiwan, checkMacau, checkOverseas;

    public PopupwFaRenType(Context context) {
        super(context);
        setContentView(R.layout.dialog_faren_type);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation anim = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        anim.setDuration(300);
        return anim;
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation anim = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        anim.setDuration(250);
        // Eases in and out over the 250 ms slide from one screen height below.
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        return anim;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        submitView = contentView.findViewById(R.id.tv_submit);
        titleView = contentView.findViewById(R.id.tv_hutititle);


        checkMainland = contentView.findViewById(R.id.checkbox_mainland);   // 大陆
        checkHongKong = contentView.findViewById(R.id.checkbox_hongkong);   // 香港
        checkTaiwan = contentView.findViewById(R.id.checkbox_taiwan);       // 台湾
        checkMacau = contentView.findViewById(R.id.checkbox_macau);
        checkOverseas = contentView.findViewById(R.id.checkbox_overseas);

        // 大陆选项点击
        contentView.findViewById(R.id.checkbox_mainland).setOnClickListener(v -> {
            // Each option sends the label and code pair written here; a null listener would throw
            // NullPointerException at this point.
            listener.onRegionSelected("中国大陆", "IDENTITY_CARD");
            dismiss();
        });

        // 香港选项点击 
        contentView.findViewById(R.id.checkbox_hongkong).setOnClickListener(v -> {
            listener.onRegionSelected("中国香港", "HOME_VISIT_PERMIT_HK_MC");
            dismiss();
        });

        // 台湾选项点击
        contentView.findViewById(R.id.checkbox_taiwan).setOnClickListener(v -> {
            listener.onRegionSelected("中国台湾", "RESIDENCE_PERMIT_HK_MC");
            dismiss();
        });

        // 澳门选项点击
        contentView.findViewById(R.id.checkbox_macau).setOnClickListener(v -> {
            listener.onRegionSelected("中国澳门", "HOME_VISIT_PERMIT_TAIWAN");
            dismiss();
        });

        // 海外选项点击
        contentView.findViewById(R.id.checkbox_overseas).setOnClickListener(this::onOverseasClicked);
    }

    // 海外点击事件
    private void onOverseasClicked(View view) {
        listener.onRegionSelected("海外", "RESIDENCE_PERMIT_TAIWAN");
        dismiss();
    }

    /**
     * 重置复选框状态
     */
    public final void uncheckAll() {
        // Relies on the checkboxes being bound; the only shown caller checks this first.
        checkMainland.setChecked(false);
        checkHongKong.setChecked(false);
        checkTaiwan.setChecked(false);
        checkMacau.setChecked(false);
        checkOverseas.setChecked(false);
    }

    public CheckBox getCheckOverseas() {
        return checkOverseas;
    }

    /**
     * 设置选中地区
     */
    public void setSelectedRegion(String region) {
        // checkMainland is null until onViewCreated runs, so an earlier call does nothing and the
        // selection is not stored for later.
        if (checkMainland != null) {// 确保view已初始化
            uncheckAll();
            if ("中国香港".equals(region)) {
                checkHongKong.setChecked(true);
            } else if ("中国台湾".equals(region)) {
                checkTaiwan.setChecked(true);
            } else if ("中国澳门".equals(region)) {
                checkMacau.setChecked(true);
            } else if ("海外".equals(region)) {
                checkOverseas.setChecked(true);
            } else {
                // Any other value, including null or "中国大陆", selects mainland.
                checkMainland.setChecked(true);
            }
        }
    }

    /**
     * 设置页面标题
     */
    public void setTitle(String title) {
        // Ignored before the view is created, because titleView is still null.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public interface RegionSelectListener {
        /**
         * 地区选择回调
         * @param region  地区名称
         * @param regionCode  地区编码
         */
        void onRegionSelected(String region, String regionCode);
    }

    public void setClickListener(RegionSelectListener  listener) {
        this.listener = listener;
    }

}
