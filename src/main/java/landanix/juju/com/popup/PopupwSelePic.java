/*
 * Shows a popup holding two image views, which slides up from the bottom of the screen when shown
 * and back down when dismissed. When the content view is created, it looks up both ImageViews and
 * stores them in public fields, which the two getters return, so callers can fill or wire them up.
 * Until onViewCreated has run, both fields and getters are null. The init hook runs last in
 * onViewCreated and has an empty body.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.hyphenate.easeim.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupwSelePic extends BasePopupWindow {

    public ImageView firstImage, secondImage;

    /**
     * The layout set here is where onViewCreated looks up tv_first and tv_second.
     */
    public PopupwSelePic(Context context) {
        super(context);
        setContentView(R.layout.pop_sele_pic);
    }

    public final void init() {
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Dismiss slides the content down by ScreenUtils.getScreenHeight() over 300 ms, and show reverses that in 250
        // ms.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        animation.setDuration(300);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        animation.setDuration(250);
        return animation;
    }

    /**
     * Only defers to the superclass, so showing the popup does no extra work.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        firstImage = findViewById(R.id.tv_first);
        secondImage = findViewById(R.id.tv_second);
        // Runs after both image fields are assigned, so anything added to init can use them.
        init();
    }

    public ImageView getFirstImage() {
        return firstImage;
    }

    public ImageView getSecondImage() {
        return secondImage;
    }
}
