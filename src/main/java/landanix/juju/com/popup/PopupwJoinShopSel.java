/*
 * A fade-in popup with two choices and a cancel row that reports the choice as a number to a
 * listener. The constructor sets the layout, onViewCreated looks up the three rows, and
 * bindClickListeners wires them. Picking the first row reports 1 and the second reports 2, and
 * both then dismiss; cancel only dismisses.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.hyphenate.easecallkit.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择弹窗
 */
public class PopupwJoinShopSel extends BasePopupWindow {
    public LinearLayout firstOptionLayout;
    public LinearLayout secondOptionLayout;
    public LinearLayout cancelLayout;
    public OnChildClickListener childClickListener;
    /**
     * 0 until a choice is made, then 1 or 2; it keeps the last choice if the same popup is shown
     * again.
     */
    public int selectedType = 0;
    public Context context;

    public PopupwJoinShopSel(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.pop_joinshow_sel);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onFirstOptionClick(View v) {
        selectedType = 1;
        // The listener is optional; without one the choice is still stored in selectedType and the
        // popup still closes.
        if (childClickListener != null) {
            childClickListener.onChildSelected(selectedType);
        }
        dismiss();
    }

    private void onSecondOptionClick(View v) {
        selectedType = 2;
        if (childClickListener != null) {
            childClickListener.onChildSelected(selectedType);
        }
        dismiss();
    }

    /**
     * Needs the three layouts found in onViewCreated first; if called before that, the fields are
     * still null.
     */
    public void bindClickListeners() {
        cancelLayout.setOnClickListener(this::onCancelClick);
        firstOptionLayout.setOnClickListener(this::onFirstOptionClick);
        secondOptionLayout.setOnClickListener(this::onSecondOptionClick);
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        animation.setDuration(250);
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
        animation.setDuration(300);
        return animation;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        
        cancelLayout = contentView.findViewById(R.id.con_back);
        firstOptionLayout = contentView.findViewById(R.id.con_ri);
        secondOptionLayout = contentView.findViewById(R.id.con_chang);

        bindClickListeners();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.childClickListener = listener;
    }

    /**
     * 子项点击监听接口
     */
    public interface OnChildClickListener {
        void onChildSelected(int type);
    }
}
