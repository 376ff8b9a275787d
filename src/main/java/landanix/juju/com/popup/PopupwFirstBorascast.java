/*
 * A full-screen guide fades in and is left through its buttons rather than the back key.
 * onViewCreated binds the views, moves the close image, makes the content focusable so the back
 * key can be intercepted, and wires the clicks. Tapping the content reveals the hint layer.
 * Tapping the hint, the second button or the send button records KvStore.isFirstClickBc as true
 * and dismisses. Empty click listeners on the back layers make them consume taps so the taps do
 * not reach the views underneath.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.hyphenate.easecallkit.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.ScreenUtils;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import razerdp.basepopup.BasePopupWindow;

public class PopupwFirstBorascast extends BasePopupWindow {

    public ConstraintLayout hintLayout, contentLayout, backLayout;
    public FrameLayout fragmentBack;
    public RoundTextView firstButton, secondButton, sendButton;
    public ImageView closeImage;

    public Context context;

    public PopupwFirstBorascast(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_broadcast_first);
    }

    private void init(View view) {
        backLayout = view.findViewById(R.id.con_back);
        contentLayout = view.findViewById(R.id.con_content);
        closeImage = view.findViewById(R.id.image_close);
        firstButton = view.findViewById(R.id.round_first_send);
        hintLayout = view.findViewById(R.id.con_hint);
        // sendButton and fragmentBack are resolved through a different module's R class than the
        // other views.
        sendButton = view.findViewById(com.hyphenate.easeim.R.id.btn_send);
        secondButton = view.findViewById(R.id.round_second_send);
        fragmentBack = view.findViewById(com.hyphenate.easeim.R.id.fra_back);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation alphaAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
        alphaAnimation.setDuration(300);
        return alphaAnimation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation alphaAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        alphaAnimation.setDuration(250);
        return alphaAnimation;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        init(contentView);
        adjustCloseMargin();
        // Focus is needed so the key listener below receives the back key.
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        setOutSideTouchable(false);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Consuming KEYCODE_BACK stops the back key from reaching the popup, so the
                    // user cannot leave that way.
                    return true;
                }
                return false;
            }
        });
        backLayout.setOnClickListener(v -> {

        });
        contentLayout.setOnClickListener(v -> {
            // A tap anywhere on the content acts like the first button and shows the hint.
            firstButton.performClick();
        });
        hintLayout.setOnClickListener(v -> {
            // A tap anywhere on the hint acts like the second button, which saves the flag and
            // dismisses.
            secondButton.performClick();
        });
        fragmentBack.setOnClickListener(v -> {

        });
        //点击第一个按钮，显示提示
        firstButton.setOnClickListener(v -> showHint(v));

        //点击发送按钮
        sendButton.setOnClickListener(v -> onSendClicked(v));

        //点击第二个按钮
        secondButton.setOnClickListener(v -> onConfirmClicked(v));

    }

    private void showHint(View view) {
        hintLayout.setVisibility(View.VISIBLE);
    }

    public void adjustCloseMargin() {
        // 调整底部关闭图片的边距
        ConstraintSet set = new ConstraintSet();
        // Cloning keeps the layout's existing constraints, so only the close image's three
        // connections change. Connecting both start and end to the parent centres it horizontally.
        set.clone(contentLayout);
        set.connect(closeImage.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(closeImage.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        // The bottom margin is 20dp in pixels plus the app context's content height from
        // ScreenUtils. At density 3 with a content height of 100, that gives 60 + 100 = 160 px.
        set.connect(closeImage.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, CommonUtils.dpToPx(20) + ScreenUtils.getContentHeight(BaseApplication.getContext()));
        set.applyTo(contentLayout);
    }

    private void onSendClicked(View view) {
        // The send and second buttons run the same steps: save the flag, then dismiss.
        KvStore.getInstance().putBool(KvStore.isFirstClickBc, true);
        dismiss();
    }

    private void onConfirmClicked(View view) {
        KvStore.getInstance().putBool(KvStore.isFirstClickBc, true);
        dismiss();
    }
}
