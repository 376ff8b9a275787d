/*
 * Shows a dialog of six tabbed pages of tags, one page per category. A tab strip and a ViewPager
 * are bound so each drives the other. Picking a tag on any page closes the dialog and passes the
 * tag title to the registered listener. convertView looks up the views first, then initDialog
 * builds the titles, the fragments, the pager adapter and the navigator in that order, and binds
 * indicator and pager last. Tapping the tip text runs the optional chat listener and then
 * dismisses.
 */
package com.hyphenate.easeim.section.dialog;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.chat.fragment.ChatofficialTagFragment;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.widget.MsgTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import listener.TagClickListener;

/**
 * Registers itself as the TagClickListener of every page fragment, so a tag tapped inside any page
 * comes back through onClickTag.
 */
public class DialogChatTagOfficial extends BaseNiceDialog implements TagClickListener {
    private ImageView tvClose;
    private MagicIndicator indicator;
    private ViewPager pager;
    private TextView tvTip;

    private List<Fragment> fragments;
    private List<String> listtitle;

    int index = 1;
    int limit = 10;
    String searchText = "";

    private OnTagChildClickListener clickListener;
    private View.OnClickListener chatClickListener;

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        tvClose = holder.getView(R.id.tv_close);
        indicator = holder.getView(R.id.indicator);
        pager = holder.getView(R.id.pager);
        tvTip = holder.getView(R.id.tv_tip);
        tvClose.setOnClickListener(view -> dismiss());
        // The chat listener is optional; the dialog is dismissed whether or not one is set.
        tvTip.setOnClickListener(view -> {
            if (chatClickListener != null)
                chatClickListener.onClick(view);
            dismiss();
        });
        initDialog();
    }

    /**
     * Builds two parallel lists: the title at position p pairs with the fragment created with type
     * p + 1. Both lists must keep the same length, because the tab count comes from listtitle and
     * the page count from fragments.
     */
    private void initDialog() {
        listtitle = new ArrayList<>();
        fragments = new ArrayList<>();

        listtitle.add("新手");
        listtitle.add("账号");
        listtitle.add("VIP");
        listtitle.add("距豆");
        listtitle.add("支付提现");
        listtitle.add("认证");

        // fragment types are numbered from 1
        int i = 0;
        while (i < listtitle.size()) {
            // Incrementing before newInstance gives types 1 to 6. On the first pass i becomes 1,
            // so the fragment at list index 0 is type 1.
            i++;
            ChatofficialTagFragment chatofficialTagFragment = ChatofficialTagFragment.newInstance(i);
            chatofficialTagFragment.setClickListener(this);
            fragments.add(chatofficialTagFragment);
        }

        initPager();
        initIndicator();
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator,
        // so the tab strip follows swipes as well as taps.
        ViewPagerHelper.bind(indicator, pager);
    }

    private void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        // With adjust mode off, tabs keep their own widths and the strip scrolls instead of
        // stretching the tabs to fill its width.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listtitle.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator (getContext());
                // The line indicator is transparent, so no underline is drawn under the selected
                // tab.
                indicator.setColors(ColorUtils.getColor(R.color.transparent));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MsgTitleView titleView = new MsgTitleView(context, R.layout.titleview_recome);
                TextView tvTitle = titleView.getTitleView();
                titleView.setTextMaxSize(16);
                titleView.setTextMinSize(14);
                titleView.setTranslationZ(0);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap only moves the pager; the indicator then updates through the
                        // binding made in initDialog.
                        pager.setCurrentItem(index);
                    }
                });

                titleView.getBadgeView().setVisibility(View.INVISIBLE);
                tvTitle.setText(listtitle.get(index));
                titleView.setTranslationZ(0);
                tvTitle.setBackgroundColor(Color.TRANSPARENT);

                // setEvent runs whenever the navigator builds a title view, not when a tab is
                // tapped, so events fire each time the strip is built.
                setEvent(index);
                return titleView;
            }
        });
        indicator.setNavigator(navigator);
    }

    private void initPager() {
        // Uses the child fragment manager, so the pages belong to the dialog. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                // Returns the pre-built instance. FragmentPagerAdapter calls getItem only when its
                // manager holds no fragment for that position yet.
                return fragments.get(i);
            }
        });
    }

    /**
     * Positions 0 to 5 match the six titles in order. Any other position sends no event.
     */
    private void setEvent(int index) {
        if (index == 0) {
            CommonUtils.trackEvent("72", "$common_problem_newer", 1);
        } else if (index == 1) {
            CommonUtils.trackEvent("73", "$common_problem_account", 1);
        } else if (index == 2) {
            CommonUtils.trackEvent("74", "$common_problem_vip", 1);
        } else if (index == 3) {
            CommonUtils.trackEvent("75", "$common_problem_bean", 1);
        } else if (index == 4) {
            CommonUtils.trackEvent("76", "$common_problem_pay", 1);
        } else if (index == 5) {
            CommonUtils.trackEvent("77", "$common_problem_certificate", 1);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.pop_chattagofficial;
    }


    /**
     * The dialog is dismissed before the title is forwarded. Without a listener, the tap just
     * closes the dialog.
     */
    @Override
    public void onClickTag(String title) {
        dismiss();
        if (clickListener != null) {
            clickListener.onClickTag(title);
        }
    }

    public interface OnTagChildClickListener {
        void onClickTag(String title);
    }

    public void setClickListener(OnTagChildClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setClickChatListener(View.OnClickListener clickListener) {
        this.chatClickListener = clickListener;
    }

    /**
     * Returns null until convertView has run.
     */
    public TextView getTvTip() {
        return tvTip;
    }
}
