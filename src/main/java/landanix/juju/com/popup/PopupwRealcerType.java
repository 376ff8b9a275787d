/*
 * A bottom-sliding popup listing five identity-document types. Each tap reports a display label
 * and a type code to the listener and then dismisses. Four handlers are lambdas in onViewCreated;
 * card4 goes through onResidenceTaiwanClick, which takes the same two steps. The listener is
 * called without a null check, so setClickListener must come before any tap.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.hyphenate.easeim.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupwRealcerType extends BasePopupWindow {

    public interface OnCardTypeSelectListener {
        /**
         * cardTypeName is the Chinese display label and cardType an uppercase code such as
         * "IDENTITY_CARD".
         */
        void onTypeSelected(String cardTypeName, String cardType);
    }

    public OnCardTypeSelectListener listener;

    public PopupwRealcerType(Context context) {
        super(context);
        this.setContentView(R.layout.pop_realcertype);
    }

    public void setClickListener(OnCardTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Same order as the lambdas: the listener sees the selection before the popup dismisses.
     */
    private void onResidenceTaiwanClick(View view) {
        listener.onTypeSelected("中华人民共和国台湾居民居住证", "RESIDENCE_PERMIT_TAIWAN");
        dismiss();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides down by the screen height in 300 ms; the show animation slides up in 250 ms with
        // accelerate-decelerate easing.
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
        // 初始化五个证件类型的点击事件
        view.findViewById(R.id.resident_id).setOnClickListener(v -> {
            // resident_id maps to the IDENTITY_CARD code.
            listener.onTypeSelected("身份证", "IDENTITY_CARD");
            dismiss();
        });

        view.findViewById(R.id.card1).setOnClickListener(v -> {
            listener.onTypeSelected("港澳居民来往内地通行证", "HOME_VISIT_PERMIT_HK_MC");
            dismiss();
        });

        view.findViewById(R.id.card2).setOnClickListener(v -> {
            listener.onTypeSelected("中华人民共和国港澳居民居住证", "RESIDENCE_PERMIT_HK_MC");
            dismiss();
        });

        view.findViewById(R.id.card3).setOnClickListener(v -> {
            listener.onTypeSelected("台湾居民来往大陆通行证", "HOME_VISIT_PERMIT_TAIWAN");
            dismiss();
        });

        view.findViewById(R.id.card4).setOnClickListener(v -> {
            // card4 reaches the residence-permit code through the named method instead of an
            // inline call.
            onResidenceTaiwanClick(v);
        });
    }
}
