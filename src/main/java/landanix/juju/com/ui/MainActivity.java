package landanix.juju.com.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.ui.base.BaseActivity;

import java.util.ArrayList;

import app.constants.AppConstants;

import landanix.juju.com.BR;
import landanix.juju.com.R;
import landanix.juju.com.databinding.ActivityMainBinding;
import landanix.juju.com.viewModel.MainViewModel;

/**
 * 首页：地图、发现、消息、我的
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public Object getLayout(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        // The tab pages by their routes, in the order of MainViewModel's PAGE_ numbers
        for (String path : new String[]{"/app/HomeMapFragment", "/app/FindFragment", "/chat/ConversationListFragment", "/app/MineFragment"}) {
            fragments.add((Fragment) ARouter.getInstance().build(path).navigation());
        }
        ActivityMainBinding binding = getBinding();
        // All pages stay alive; BaseFragment loads a page's data when it first becomes visible
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        getViewModel().currentPage.observe(this, page -> {
            binding.viewPager.setCurrentItem(page, false);
            binding.firstTabLayout.setSelected(page == MainViewModel.PAGE_MAP);
            binding.secondTabLayout.setSelected(page == MainViewModel.PAGE_FIND);
            binding.thirdTabLayout.setSelected(page == MainViewModel.PAGE_MESSAGE);
            binding.tabFrameLayout.setSelected(page == MainViewModel.PAGE_MINE);
        });
        switchTab(getRootBundle().getInt(AppConstants.MAIN_TAB, 4));
    }

    @Override
    public void initEvent() {
        LiveDataBus.get().with(AppConstants.MAIN_TAB).observe(this, tab -> switchTab((Integer) tab));
        LiveDataBus.get().with(AppConstants.homeTab).observe(this, tab -> switchTab((Integer) tab));
        LiveDataBus.get().with(AppConstants.KEY_SWITCH_TAB).observe(this, tab -> switchTab((Integer) tab));
        LiveDataBus.get().with(AppConstants.CHANGE_TAB).observe(this, tab -> switchTab((Integer) tab));
    }

    /**
     * Tab numbers the other screens post (MAIN_TAB, homeTab, KEY_SWITCH_TAB, CHANGE_TAB):
     * 3 mine, 4 map, 5 messages.
     */
    public void switchTab(int tab) {
        switch (tab) {
            case 3:
                getViewModel().currentPage.setValue(MainViewModel.PAGE_MINE);
                break;
            case 4:
                getViewModel().currentPage.setValue(MainViewModel.PAGE_MAP);
                break;
            case 5:
                getViewModel().currentPage.setValue(MainViewModel.PAGE_MESSAGE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra(AppConstants.MAIN_TAB)) {
            switchTab(intent.getIntExtra(AppConstants.MAIN_TAB, 4));
        }
    }

    @Override
    public int getVariableId() {
        return BR.mainVM;
    }

    @Override
    public View getTargetView() {
        return null;
    }
}
