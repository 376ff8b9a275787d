/*
 * Shows a bottom-sliding form for editing one freight template rule. setFreightData stores the
 * rule type and the two count strings, and refreshView writes them into the views once those are
 * bound. Text watchers copy each edit back into firstCount and extraCount, so the fields always
 * match the inputs. Submit passes the type and both current strings to the registered listener,
 * and the popup stays open.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.hyphenate.easeim.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.utils.SimpleTextWatcher;

import razerdp.basepopup.BasePopupWindow;

/**
 * 添加/编辑，运费模板
 */
public class PopupwfreightManage extends BasePopupWindow {
    // 内容容器
    public LinearLayout container;
    public TextView titleText, ruleText;
    public EditText firstCountInput, extraCountInput;
    public QMUIRoundButton submitButton;
    /**
     * Type 1, 2 or 3 selects the title and rule text shown. The default is 1.
     */
    public int freightType = 1;
    /**
     * These hold the current text of the two inputs. They start as "" and are updated by
     * setFreightData and the text watchers.
     */
    public String firstCount = "";
    public String extraCount = "";
    public OnFreightSubmitListener clickListener;

    public PopupwfreightManage(Context context) {
        super(context);
        setContentView(R.layout.pop_freight_manage);

    }

    /**
     * Safe to call before the views exist, because refreshView returns early until they are bound.
     * onViewCreated then calls refreshView to show the stored values.
     */
    public void setFreightData(int freightType, String firstCount, String extraCount) {
        this.freightType = freightType;
        this.firstCount = firstCount;
        this.extraCount = extraCount;
        refreshView();
    }

    public void refreshView() {
        // ruleText doubles as the marker that views are bound, since all of them are set together
        // in onViewCreated.
        if (ruleText == null) {
            return;
        }
        // The title defaults to the specified-freight label, and only type 2 replaces it. A type
        // outside 1 to 3 keeps the default title and leaves ruleText as it was.
        titleText.setText("指定运费");
        if (freightType == 1) {
            ruleText.setText("新疆维吾尔自治区、西藏自治区1件内");
        } else if (freightType == 2) {
            titleText.setText("默认运费");
            ruleText.setText("浙江省、江苏省、上海市以外地区1件内");
        } else if (freightType == 3) {
            ruleText.setText("1件内");
        }
        // Once the watchers are attached, these setText calls fire them, which writes the same
        // strings back into the fields.
        firstCountInput.setText(firstCount);
        extraCountInput.setText(extraCount);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        animation.setDuration(300);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        animation.setDuration(250);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        return animation;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        container = contentView.findViewById(R.id.ll_book);
        titleText = contentView.findViewById(R.id.tvTitle);
        ruleText = contentView.findViewById(R.id.tv_company);
        firstCountInput = contentView.findViewById(R.id.et_content);
        extraCountInput = contentView.findViewById(R.id.et_count);
        submitButton = contentView.findViewById(R.id.tv_submit);
        // Runs before the watchers are added, so this first fill does not go through them.
        refreshView();
        firstCountInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                firstCount = s.toString();
            }
        });

        extraCountInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                extraCount = s.toString();
            }
        });

        submitButton.setOnClickListener(view -> {
            // setClickListener must be called before the first tap, because the listener is
            // invoked directly. The popup is not dismissed here, so closing it is left to the
            // listener.
            clickListener.onSubmit(freightType, firstCount, extraCount);
        });
    }

    public void setClickListener(OnFreightSubmitListener listener) {
        this.clickListener = listener;
    }

    public interface OnFreightSubmitListener {
        /**
         * first and second receive firstCount and extraCount, the raw unparsed input text, which
         * may be empty.
         */
        void onSubmit(int freightType, String first, String second);
    }
}
