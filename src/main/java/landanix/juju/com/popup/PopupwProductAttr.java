/*
 * A popup for editing three free-text product attributes. The values live in the attrOne to
 * attrThree fields: setAttrs stores them and pushes them into the inputs through refreshViews, and
 * each input's watcher writes edits back, so the fields hold the latest text. The submit button
 * passes the three fields to the listener. setAttrs works before or after the views exist, because
 * refreshViews returns early until onViewCreated has found the inputs, and onViewCreated calls it
 * again.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.hyphenate.easeim.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.SimpleTextWatcher;

import razerdp.basepopup.BasePopupWindow;

public class PopupwProductAttr extends BasePopupWindow {

    /**
     * Null until onViewCreated looks them up from the inflated view.
     */
    public EditText attrOneInput;
    public EditText attrTwoInput;
    public EditText attrThreeInput;

    public QMUIRoundButton submitButton;

    public PopupwProductAttr(Context context) {
        super(context);
        this.setContentView(R.layout.pop_product_attr);
    }

    /**
     * Receives the raw field strings, which may be empty and are not trimmed.
     */
    public interface OnAttrSubmitListener {
        void onSubmit(String attr1, String attr2, String attr3);
    }

    /**
     * The submit click calls this with no null check, so it must be set before the user can tap
     * submit.
     */
    public OnAttrSubmitListener clickListener;

    public void setClickListener(OnAttrSubmitListener clickListener) {
        this.clickListener = clickListener;
    }

    public int type = 1;
    /**
     * Defaults to empty, so submitting without any edits passes three empty strings.
     */
    public String attrOne = "";
    public String attrTwo = "";
    public String attrThree = "";

    /**
     * Stores the values first, so they are kept even when the inputs are not created yet.
     */
    public void setAttrs(String attr1, String attr2, String attr3) {
        this.type = type;
        this.attrOne = attr1;
        this.attrTwo = attr2;
        this.attrThree = attr3;
        refreshViews();
    }

    public void refreshViews() {
        // Only the first input is checked; all three are looked up together in onViewCreated, so
        // one null means the view is not created.
        if (attrOneInput == null) {
            return;
        }
        // 设置文本框内容
        // Both null and empty values are shown as an empty field.
        attrOneInput.setText(CommonUtils.isEmptyOrNull(attrOne) ? "" : attrOne);
        attrTwoInput.setText(CommonUtils.isEmptyOrNull(attrTwo) ? "" : attrTwo);
        attrThreeInput.setText(CommonUtils.isEmptyOrNull(attrThree) ? "" : attrThree);
    }

    @Override
    public Animation onCreateDismissAnimation() {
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
    public void onViewCreated(@NonNull View viewRoot) {
        super.onViewCreated(viewRoot);
        attrOneInput = (EditText) viewRoot.findViewById(R.id.etAttr1);
        attrTwoInput = (EditText) viewRoot.findViewById(R.id.etAttr2);
        attrThreeInput = (EditText) viewRoot.findViewById(R.id.etAttr3);
        submitButton = (QMUIRoundButton) viewRoot.findViewById(R.id.tv_submit);

        // 初始化文本框内容
        refreshViews();

        // 设置文本框监听器
        attrOneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                attrOne = s.toString();
            }
        });

        // These watchers are added after the initial refreshViews, so that first fill does not
        // pass through them. Later setAttrs calls do fire them, which writes the same values back
        // into the fields.
        attrTwoInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                attrTwo = s.toString();
            }
        });

        attrThreeInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                attrThree = s.toString();
            }
        });

        // Reads the fields kept up to date by the watchers rather than querying the inputs.
        submitButton.setOnClickListener(v -> {
            clickListener.onSubmit(attrOne, attrTwo, attrThree);
        });
    }

}
