/*
 * Overlays a content area with one of three prompts (loading text, an empty notice or a load
 * failure) and hides itself once the data is ready. Each show method records the current
 * LoadingState and sets the visibility of the inflated icon, text and reload button, and hideView
 * collapses the whole overlay. The reload button and the refresh icon both call the registered
 * ReloadListener and then hide the overlay, but the icon reacts only while the state is Error.
 * Neither tap does anything until a listener is registered through setOnClickReLoadListener.
 */
package com.brivolix.baselibary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.utils.CommonUtils;

/**
 * Description: 数据加载状态帮助视图（正在加载视图、加载失败视图、加载空提示视图）
 * <p>
 */
public class LoadingHelperView  extends FrameLayout {
    /**
     *重新请求监听
     */
    public interface ReloadListener {
        /**
         * Called from a tap on the reload button, or on the refresh icon in the Error state, just
         * before the overlay hides itself.
         */
        void onReload();
    }

    /**
     * 加载状态
     */
    public enum  LoadingState{
        /**
         * Hide is the value hideView sets; state stays null until a show or hide method runs.
         */
        Loading,EMPTY,Error,Hide
    }
    public LinearLayout emptyPromptLayout;
    public ImageView refreshIcon;
    public View loadingRoot;
    public TextView loadingText;
    public Button reloadButton;
    public Context context;
    /**
     * Null by default, in which case both retry taps are ignored.
     */
    public ReloadListener reloadListener;
    public LoadingState state;//当前状态

    public LoadingHelperView(@NonNull Context context) {
        super(context);
        this.context = context;

        initViews(context);
    }

    public LoadingHelperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    //设置文字内容
    private void setText(String content) {
        // Null or empty input is shown as an empty string; showLoading routes its text through
        // here, while showEmpty sets the text directly.
        if(CommonUtils.isEmptyOrNull(content))
        {
            loadingText.setText("");
        }else
            loadingText.setText(content);
    }

    //显示空提示视图
    public final void showEmpty(String content)
    {
        // showNoConnection, showEmptyWithButton and showEmptyWithIcon call this first and then
        // replace the icon image and the button visibility.
        this.state = LoadingState.EMPTY;
        loadingRoot.setVisibility(View.VISIBLE);
        emptyPromptLayout.setVisibility(View.VISIBLE);
        loadingText.setText(content);
        loadingText.setVisibility(View.VISIBLE);
        reloadButton.setVisibility(View.GONE);
        refreshIcon.setVisibility(View.VISIBLE);
        // The white background covers the content underneath, unlike the transparent one used
        // while loading.
        emptyPromptLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.white));

    }

    //隐藏提示视图
    public void hideView()
    {
        // Only the root and the prompt are hidden; text, button and icon keep their visibility, so
        // each show method sets all three again.
        state = LoadingState.Hide;
        loadingRoot.setVisibility(View.GONE);
        emptyPromptLayout.setVisibility(View.GONE);

    }
    //初始化布局
    public final void initViews(Context context) {
        // Inflating with this as the parent attaches the layout and returns this view itself, so
        // loadingRoot's visibility controls the whole overlay, which starts hidden.
        loadingRoot = inflate(context, R.layout.loading_help_view,this);
        loadingRoot.setVisibility(View.GONE);
        // Being clickable lets the overlay consume touches, so they do not reach the views it
        // covers while it is shown.
        setClickable(true);
        emptyPromptLayout = (LinearLayout)loadingRoot.findViewById(R.id.loading_empty_prompt_linear);
        refreshIcon = (ImageView)loadingRoot.findViewById(R.id.loading_empty_refresh);
        loadingText = (TextView)loadingRoot.findViewById(R.id.loading_text);
        reloadButton = (Button)loadingRoot.findViewById(R.id.re_loading);
        reloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored and the overlay stays; with one, the
                // reload starts and the overlay hides, leaving the caller to show the next state.
                if(reloadListener!=null)
                {
                    reloadListener.onReload();
                    hideView();
                }
            }
        });
        //图标刷新
        refreshIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is also visible in the empty states, but only the failure state treats
                // a tap on it as a retry.
                if (reloadListener != null && state == LoadingState.Error) {
                    reloadListener.onReload();
                    hideView();
                }
            }
        });
    }

    /**
     * 显示默认图标的空提示
     *
     */
    public void showNoConnection()
    {
        // The empty string clears the text; the icon switches to the no-connection image after
        // showEmpty has made it visible.
        showEmpty("");
        reloadButton.setVisibility(View.GONE);
        refreshIcon.setImageResource(R.mipmap.img_connetion_nothing);
    }

    /**
     * 显示带按钮的空提示
     */
    public void showEmptyWithButton(String text,int imgResId,String button)
    {
        showEmpty(text);
        reloadButton.setVisibility(View.VISIBLE);
        // A blank label keeps the button's current text, and a zero resource id keeps the current
        // icon.
        if(!CommonUtils.isEmptyOrNull(button))
            reloadButton.setText(button);
        if(imgResId!=0)
            refreshIcon.setImageResource(imgResId);
    }
    public void showEmptyWithIcon(String text,int imgResId){
        showEmpty(text);
        // Same as showEmptyWithButton except that the button stays hidden; zero keeps the current
        // icon.
        reloadButton.setVisibility(View.GONE);
        if(imgResId!=0)
            refreshIcon.setImageResource(imgResId);
    }

    public void showLoading(String text) {
        // A transparent background keeps the screen visible behind the progress text; the icon and
        // the button are hidden.
        state = LoadingState.Loading;
        loadingRoot.setVisibility(View.VISIBLE);
        emptyPromptLayout.setVisibility(View.VISIBLE);
        setText(text);
        loadingText.setVisibility(View.VISIBLE);
        reloadButton.setVisibility(View.GONE);
        refreshIcon.setVisibility(View.GONE);
        emptyPromptLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

    }

    public void showError() {
        // The message text is hidden, and both the button and the failure icon offer a retry.
        state = LoadingState.Error;
        loadingRoot.setVisibility(View.VISIBLE);
        emptyPromptLayout.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.GONE);
        reloadButton.setVisibility(View.VISIBLE);
        refreshIcon.setVisibility(View.VISIBLE);
        refreshIcon.setImageResource(R.mipmap.img_connetion_failed);
        emptyPromptLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

    }

    /**
     * 设置加载失败、空提示视图重新请求监听
     */
    public void setOnClickReLoadListener(ReloadListener reloadListener)
    {
        // Replaces any previous listener; passing null turns off both retry taps.
        this.reloadListener = reloadListener;
    }
}
