/*
 * Shows a comment-entry popup that slides up from the bottom of the screen in 250 ms and slides
 * back down in 300 ms when dismissed. Once the layout is created, it binds the close icon, title,
 * send button and text field, then lets the window adjust to the soft keyboard and opens the
 * keyboard on the text field. Callers use the two getters to read the text and wire up the send
 * action.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.hyphenate.easeim.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupwComment extends BasePopupWindow {

    public ImageView closeIcon;
    public TextView titleView;

    @Override
    public Animation onCreateDismissAnimation() {
        //底部退出
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        animation.setDuration(300L);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // The popup starts one full screen height below its resting place and slides up to it.
        TranslateAnimation animation = new TranslateAnimation(
                0, 0,
                ScreenUtils.getScreenHeight(), 0);
        animation.setDuration(250L);

        return animation;
    }

    public PopupwComment(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.ctl_commentview));
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        closeIcon = findViewById(R.id.img_close);
        titleView = findViewById(R.id.tv_hutititle);
        // sendButton and commentInput stay null until this callback runs, so the getters return
        // null before the content is created.
        sendButton = findViewById(R.id.ib_takenotes);
        commentInput = findViewById(R.id.ed_takenotes);

        // A tap on close dismisses the popup, which plays the slide-down animation.
        contentView.findViewById(R.id.img_close).setOnClickListener(view -> dismiss());
        setAdjustInputMethod(true);
        setAutoShowInputMethod(commentInput, true); // 自动弹出键盘
        init();
    }

    public final void init() {

    }

    public ImageButton sendButton;
    public EditText commentInput;

    public EditText getCommentInput() {
        return commentInput;
    }


    public ImageButton getSendButton() {
        return sendButton;
    }
}
