package landanix.juju.com.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.ui.base.BaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;

import landanix.juju.com.R;
import landanix.juju.com.databinding.ActivitySearchdetailBinding;
import landanix.juju.com.ui.search.searchfragmen.SearchAllFragmentList;
import landanix.juju.com.ui.search.searchfragmen.SearchDynaFragmentList;
import landanix.juju.com.ui.search.searchfragmen.SearchLocationFragmentList;
import landanix.juju.com.ui.search.searchfragmen.SearchPeopleFragmentList;
import landanix.juju.com.ui.search.searchfragmen.SearchTopicFragmentList;

/**
 * 搜索结果：全部、距友、话题、内容、地点五页，页面从宿主读取搜索词
 */
@Route(path = "/app/SearchDetail2Activity")
public class SearchDetailActivity extends BaseActivity<ActivitySearchdetailBinding, BaseViewModel> {

    // Page order follows the "more" buttons of the all page: 1 people, 2 topics, 3 content, 4 places
    private final String[] titles = {"全部", "距友", "话题", "内容", "地点"};
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private String searchText = "";
    private ViewPager pager;

    public String getSearchText() {
        return searchText;
    }

    public void setPage(int page) {
        pager.setCurrentItem(page);
    }

    @Override
    protected void initParams() {
        searchText = getRootBundle().getString("searchText", "");
    }

    @Override
    protected String getTitleText() {
        return searchText;
    }

    @NonNull
    @Override
    protected Object getLayout(Bundle bundle) {
        return R.layout.activity_searchdetail;
    }

    @Override
    protected void initView() {
        pager = findViewById(R.id.pager);
        MagicIndicator indicator = findViewById(R.id.indicator);
        fragments.add(SearchAllFragmentList.Companion.create());
        fragments.add(SearchPeopleFragmentList.Companion.newInstance());
        fragments.add(SearchTopicFragmentList.Companion.newInstance());
        fragments.add(SearchDynaFragmentList.Companion.create());
        fragments.add(SearchLocationFragmentList.Companion.newInstance());
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setNormalColor(ColorUtils.getColor(com.hyphenate.easeim.R.color.textColor));
                titleView.setSelectedColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor));
                titleView.setOnClickListener(v -> pager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setColors(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor));
                return lineIndicator;
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
    }

    @Override
    protected void initData2(Bundle bundle) {
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected View getTargetView() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }
}
