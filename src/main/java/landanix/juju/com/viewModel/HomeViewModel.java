package landanix.juju.com.viewModel;

import android.widget.ImageView;

import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.utils.ImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import landanix.juju.com.bean.HomeMultipleItem;

/**
 * 首页列表：三组两列的文字格子，头部为轮播图
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * One row per section type; each row's data is the list of cell texts.
     */
    public List<HomeMultipleItem> buildHomeItems() {
        List<HomeMultipleItem> items = new ArrayList<>();
        int[] types = {HomeMultipleItem.TYPE1, HomeMultipleItem.TYPE2, HomeMultipleItem.TYPE3};
        for (int type : types) {
            HomeMultipleItem<List<String>> item = new HomeMultipleItem<>(type);
            item.setData(new ArrayList<>());
            items.add(item);
        }
        return items;
    }

    public void setupBanner(Banner banner, List<String> images) {
        banner.setAdapter(new BannerImageAdapter<String>(images == null ? new ArrayList<>() : images) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageLoader.loadImageOrDefault(data, (ImageView) holder.itemView);
            }
        });
    }
}
