package landanix.juju.com.viewModel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.brivolix.baselibary.interfaces.BaseViewModel;

import landanix.juju.com.databinding.ActivityMainBinding;

/**
 * 首页底部导航
 */
public class MainViewModel extends BaseViewModel {

    // pages of the main view pager
    public static final int PAGE_MAP = 0;
    public static final int PAGE_FIND = 1;
    public static final int PAGE_MESSAGE = 2;
    public static final int PAGE_MINE = 3;

    public MutableLiveData<Integer> currentPage = new MutableLiveData<>();

    /**
     * Tab bar: first tab the map, second the find feed, third the messages, the fourth tab and the
     * centre tab (frame and avatar) the user's own page.
     */
    public void onTabClick(View view) {
        ActivityMainBinding binding = (ActivityMainBinding) getActivity().getBinding();
        if (view == binding.firstTabLayout) {
            currentPage.setValue(PAGE_MAP);
        } else if (view == binding.secondTabLayout) {
            currentPage.setValue(PAGE_FIND);
        } else if (view == binding.thirdTabLayout) {
            currentPage.setValue(PAGE_MESSAGE);
        } else if (view == binding.tabFrameLayout || view == binding.avatarImage || view == binding.fourthTabLayout) {
            currentPage.setValue(PAGE_MINE);
        }
    }
}
