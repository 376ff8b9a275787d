/*
 * Shows a red packet pop-up with the sender's avatar, name and greeting, an open button, two tip
 * lines and a close button. The layout is drawn in one of eight display states picked by an int
 * status. The constructor inflates the layout and binds the views, so callers can set state and
 * text before show. Each state method toggles shared views and builds on whatever an earlier state
 * left. Open dismisses and then calls the OpenListener, and the detail link navigates with ARouter
 * to a record screen with the packet id.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 收到红包弹出框
 */
public class RedPacketDialog extends Dialog {
    /**
     * Read only when a state is applied, so setMessage must come before setStatus for the text to
     * appear.
     */
    public String message = "";
    public OpenListener listener;
    /**
     * Codes 0 to 7 select a state in setStatus; other values leave the views unchanged.
     */
    public int status;
    public View rootView;
    public ConstraintLayout contentLayout;
    public TextView nickView;
    public TextView noteView;
    public CircleImageView headView;
    public ImageView openButton;
    public TextView detailView;
    public LinearLayout tipLayout;
    public TextView tip1View;
    public TextView tip2View;
    public ImageView closeButton;
    public Context context;

    public RedPacketDialog(@NonNull Context context, int status) {
        super(context, R.style.dialogstyle);
        rootView = View.inflate(context, R.layout.dialog_new_red, null);
        this.context = context;
        this.status = status;
        // Applies the initial status here, while message is still empty.
        initViews();

    }

    /**
     * Dismisses before notifying, so the listener runs while the dialog is closing; without a
     * listener the dialog just closes.
     */
    private void onOpenClick(View v) {
        this.dismiss();
        if (listener != null) {
            listener.open();
        }
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }

    /**
     * Navigates to the record route with the packet id under the key reid, then dismisses.
     */
    private void onDetailClick(String reid, View v) {
        ARouter.getInstance().build("/app/PeopleRedRecordActivity").withString("reid", reid).navigation();
        this.dismiss();
    }

    public final void initViews() {
        contentLayout = rootView.findViewById(R.id.llContent1);
        openButton = rootView.findViewById(R.id.ivOPen);
        headView = rootView.findViewById(R.id.ivHead);
        nickView = rootView.findViewById(R.id.tvNick);
        noteView = rootView.findViewById(R.id.tvNote);
        closeButton = rootView.findViewById(R.id.img_close);
        tipLayout = rootView.findViewById(R.id.ll_tip);
        tip1View = rootView.findViewById(R.id.tv_tip1);
        tip2View = rootView.findViewById(R.id.tv_tip2);
        detailView = rootView.findViewById(R.id.tvShowDetail);
        openButton.setOnClickListener(this::onOpenClick);
        // Applied only after every view is found, because each state method touches them.
        setStatus(status);
        closeButton.setOnClickListener(this::onCloseClick);

    }


    /**
     * Example: setMessage(m) then setStatus(5) shows a disabled open button, the fixed first tip,
     * and m in the second tip line.
     */
    public void setStatus(int status) {
        this.status = status;
        switch (status) {
            case 0:
                showReadyToOpen();
                break;
            case 1:
                showOpened();
                break;
            case 2:
                showSorryFinished();
                break;
            case 3:

                showSorryLate();
                break;
            case 4:
                showError();
                break;
            case 5:
                showCompletedReady();
                break;
            case 6:
                showEnabledMessage();
                break;
            case 7:
                showDisabledMessage();
                break;
        }
    }

    public void setOpenListener(OpenListener listener) {
        this.listener = listener;
    }

    /**
     * Only shows the link; it stays visible in later states because no state method hides it.
     */
    public void showDetail(String reid) {
        detailView.setVisibility(View.VISIBLE);
        detailView.setOnClickListener((v) -> onDetailClick(reid, v));
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Clears both tip lines and hides the tip area unless message is non-empty, in which case the
     * fixed first line and the message are shown.
     */
    public final void showReadyToOpen() {
        contentLayout.setVisibility(View.VISIBLE);
        tipLayout.setVisibility(View.GONE);
        openButton.setEnabled(true);
        openButton.setVisibility(View.VISIBLE);
        openButton.setImageResource(R.mipmap.icon_kai);
        tip1View.setText("");
        tip2View.setText("");
        if (!CommonUtils.isEmptyOrNull(message)) {
            tipLayout.setVisibility(View.VISIBLE);
            tip1View.setText("任务已完成可领取红包");
            tip2View.setText(message);
        }

    }

    /**
     * Changes only the first tip line; the second keeps any text an earlier state left.
     */
    public final void showOpened() {
        contentLayout.setVisibility(View.VISIBLE);
        openButton.setVisibility(View.GONE);
        tipLayout.setVisibility(View.VISIBLE);
        tip1View.setText("已领取");

    }

    /**
     * Same layout as showOpened, with the first tip taken from a string resource.
     */
    public final void showSorryFinished() {
        contentLayout.setVisibility(View.VISIBLE);
        openButton.setVisibility(View.GONE);
        tipLayout.setVisibility(View.VISIBLE);
        tip1View.setText(getContext().getString(R.string.tip_sorry_tofinish));

    }

    /**
     * Same layout as showOpened, with the first tip taken from a string resource.
     */
    public final void showSorryLate() {
        contentLayout.setVisibility(View.VISIBLE);
        openButton.setVisibility(View.GONE);
        tipLayout.setVisibility(View.VISIBLE);
        tip1View.setText(getContext().getString(R.string.tip_sorry_tolate));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
        // The back key can close this dialog.
        setCancelable(true);

        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
    }

    public final void showError() {
        contentLayout.setVisibility(View.VISIBLE);
        openButton.setVisibility(View.GONE);
        tipLayout.setVisibility(View.VISIBLE);
        tip1View.setText("红包异常，请稍后重试");
    }

    /**
     * The open button stays visible but disabled, with the icon_kainor image. A non-empty message
     * fills the second line; otherwise that line keeps its earlier text.
     */
    public final void showCompletedReady() {
        contentLayout.setVisibility(View.VISIBLE);
        openButton.setVisibility(View.VISIBLE);
        tipLayout.setVisibility(View.VISIBLE);
        openButton.setImageResource(R.mipmap.icon_kainor);
        openButton.setEnabled(false);
        tip1View.setText("完成任务可领取红包");
        if (!CommonUtils.isEmptyOrNull(message)) {
            tip2View.setText(message);
        }
    }

    /**
     * Enables and shows the open button without changing its image or the first tip line.
     */
    public final void showEnabledMessage() {
        contentLayout.setVisibility(View.VISIBLE);
        openButton.setEnabled(true);
        openButton.setVisibility(View.VISIBLE);
        tipLayout.setVisibility(View.VISIBLE);
        if (!CommonUtils.isEmptyOrNull(message)) {
            tip2View.setText(message);
        }

    }

    /**
     * Disables and hides the open button and updates only the second tip line.
     */
    public final void showDisabledMessage() {
        contentLayout.setVisibility(View.VISIBLE);
        openButton.setEnabled(false);
        openButton.setVisibility(View.GONE);
        tipLayout.setVisibility(View.VISIBLE);
        if (!CommonUtils.isEmptyOrNull(message)) {
            tip2View.setText(message);
        }

    }

    /**
     * An empty greeting falls back to the redpack_hai string. show comes last so the text is in
     * place first.
     */
    public void showRedPacket(String nick, String head, String note) {
        ImageLoader.loadImageOrDefault(head, headView);
        nickView.setText(nick + "发出的红包");
        noteView.setText(CommonUtils.isEmptyOrNull(note) ? BaseApplication.getContext().getString(R.string.redpack_hai) : note);
        this.show();
    }

    /**
     * The restriction text overwrites the first tip line, but tipLayout visibility is unchanged,
     * so it is seen only if the current state shows the tip area.
     */
    public void showRedPacketWithRestriction(String nick, String head, String greeting, String restriction) {
        ImageLoader.loadImageOrDefault(head, headView);
        nickView.setText(nick + "发出的红包");
        noteView.setText(CommonUtils.isEmptyOrNull(greeting) ? BaseApplication.getContext().getString(R.string.redpack_hai) : greeting);
        tip1View.setText("仅“" + restriction + "”可领取");
        this.show();
    }

    public interface OpenListener {
        void open();
    }
}
