package landanix.juju.com.viewModel;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.bean.HttpResult;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.KvStore;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.api.ApiService;
import network.ApiClient;
import network.ResponseObserver;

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
     * The server config, fetched once at start: its readers take it from KvStore.firstConfig, and
     * the post share checks that KEY_SHARE holds the share templates.
     */
    @Override
    public void onCreate() {
        BaseApplication app = BaseApplication.getApplication();
        ApiClient.getInstance().create(ApiService.class)
                .getAppConfig(app.getUserStorage().getUid(), DeviceUtils.getUniqueDeviceId(), Build.BRAND, Build.MODEL,
                        Build.VERSION.RELEASE, AppUtils.getAppVersionName(), app.oaid, null, app.guid)
                .compose(getActivity().<HttpResult<FirstBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.<HttpResult<FirstBean>>ioObserver())
                .compose(RxSchedulers.<FirstBean>normalTrans())
                .subscribe(new ResponseObserver<FirstBean>() {
                    @Override
                    public void onSuccess(FirstBean data) {
                        KvStore.getInstance().putString(KvStore.firstConfig, GsonUtils.toJsonString(data));
                        KvStore.getInstance().putString(KvStore.KEY_SHARE, GsonUtils.toJsonString(data.getShare_info()));
                    }
                });
    }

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
        } else if (view == binding.tabFrameLayout || view == binding.clickView || view == binding.avatarImage || view == binding.fourthTabLayout) {
            currentPage.setValue(PAGE_MINE);
        }
    }
}
