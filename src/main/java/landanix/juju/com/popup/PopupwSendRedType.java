/*
 * Offers two red packet types. Tapping either option reports 1 or 2 to the registered
 * OnChildClickListener, if one is set, and then dismisses the popup. The show and dismiss
 * animations come from the scale-in and scale-out animation resources, with their durations set in
 * code.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.hyphenate.easeim.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择红包类型
 */
public class PopupwSendRedType extends BasePopupWindow {

    public Context context;
    public OnChildClickListener childClickListener;

    public PopupwSendRedType(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.pop_sendredtuype);
    }

    // 定义接口，用于回调子View的信息
    public interface OnChildClickListener {
        /**
         * Receives 1 when tv_type1 is tapped and 2 when tv_type2 is tapped.
         */
        void onTypeSelected(int type);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_scale_out);
        // setDuration replaces the duration declared in the anim resource, so 300 ms applies
        // whatever the XML says.
        animation.setDuration(300L);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_scale_in);
        animation.setDuration(250L);
        return animation;
    }

    /**
     * Passing null removes the callback, and taps then only dismiss the popup.
     */
    public void setOnChildClickListener(OnChildClickListener listener) {
        this.childClickListener = listener;
    }

    /**
     * Reads the listener field of the given instance. The click handlers in onViewCreated read the
     * listener through this method on every tap, so a listener set after the popup is created is
     * still used.
     */
    public static OnChildClickListener getChildClickListener(PopupwSendRedType popupwSendRedType) {
        return popupwSendRedType.childClickListener;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        contentView.findViewById(R.id.tv_type1).setOnClickListener(view -> {
            // The null check lets the popup work with no listener registered. dismiss still runs
            // in either case.
            if (getChildClickListener(PopupwSendRedType.this) != null) {
                getChildClickListener(PopupwSendRedType.this).onTypeSelected(1);
            }
            // Dismisses after the callback, so the listener runs while the popup is still showing.
            dismiss();
        });

        contentView.findViewById(R.id.tv_type2).setOnClickListener(view -> {
            if (getChildClickListener(PopupwSendRedType.this) != null) {
                getChildClickListener(PopupwSendRedType.this).onTypeSelected(2);
            }
            dismiss();
        });
    }
}
