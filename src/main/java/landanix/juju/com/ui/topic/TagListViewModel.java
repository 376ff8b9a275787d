/*
 * Serves article-feed screens. Three loaders fetch one page of articles by topic, product or
 * merchant and publish it to pagedDynamicList. toggleLike flips one article's like state.
 * setupBanner wires an image banner that opens an article's detail screen. Every request is tied
 * to the activity's DESTROY event and shows a loading dialog. The loaders accept an optional
 * SwipeRefreshLayout and stop its spinner on both success and error.
 */
package landanix.juju.com.ui.topic;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.BannerRecomImageAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import network.ApiClient;
import network.ResponseObserver;
import com.trello.rxlifecycle3.android.ActivityEvent;
import app.api.ApiService;

import java.util.ArrayList;
import java.util.List;

import landanix.juju.com.bean.ZanUserBean;
import landanix.juju.com.ui.dyna.VideoDetailListActivity;

public class TagListViewModel extends BaseViewModel {
    public MutableLiveData<ArrayList<DynamicBean.ListBean>> dynamicList = new MutableLiveData<>();
    /**
     * Set to each loaded page exactly as returned; this view model keeps no list merged across
     * pages.
     */
    public MutableLiveData<ArrayList<DynamicBean.ListBean>> pagedDynamicList = new MutableLiveData<>();

    /**
     * Sends the opposite like state (1 becomes 0, anything else becomes 1) together with the
     * article id and the value 1. The item is updated only when the call succeeds.
     */
    public void toggleLike(DynamicBean.ListBean item) {
        int status = item.getIs_like() == 1 ? 0 : 1;
        ApiClient.getInstance().create(ApiService.class)
                .likeArticleV2(item.getAid(), 1, status)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ZanUserBean>() {
                    @Override
                    public void onSuccess(ZanUserBean response) {
                        // Count and flag follow the item's state when the response arrives. For
                        // example, is_like 0 with like_num 4 becomes is_like 1 with like_num 5.
                        // The item is changed in place with no LiveData update, so views showing
                        // it are redrawn only if the caller does so.
                        if (item.getIs_like() == 0) {
                            item.setLike_num(item.getLike_num() + 1);
                            item.setIs_like(1);
                        } else {
                            item.setLike_num(item.getLike_num() - 1);
                            item.setIs_like(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Passes type, topicId, page, pageSize and timestamp straight to getTopicArticles.
     * refreshLayout may be null.
     */
    public void loadDynamicList(int type, int topicId, int page, int pageSize, int timestamp, SwipeRefreshLayout refreshLayout) {
        ApiClient.getInstance().create(ApiService.class)
                .getTopicArticles(type, topicId, page, pageSize, timestamp)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<DynamicBean.ListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the spinner on failure as well, so a failed load does not leave it
                        // running.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<DynamicBean.ListBean> response) {
                        pagedDynamicList.setValue(response);
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Same flow as loadDynamicList, with a product id sent to getUnboxArticleList. It writes to
     * the same pagedDynamicList, so if several loaders run, the last response to arrive becomes
     * the value.
     */
    public void loadProductDynamicList(int type, int productId, int page, int pageSize, int timestamp, SwipeRefreshLayout refreshLayout) {
        ApiClient.getInstance().create(ApiService.class)
                .getUnboxArticleList(type, productId, page, pageSize, timestamp)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<DynamicBean.ListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<DynamicBean.ListBean> response) {
                        pagedDynamicList.setValue(response);
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Same flow again, with a merchant id sent to getUnboxMerArticles, and it also writes to
     * pagedDynamicList.
     */
    public void loadMerchantDynamicList(int type, int merchantId, int page, int pageSize, int timestamp, SwipeRefreshLayout refreshLayout) {
        ApiClient.getInstance().create(ApiService.class)
                .getUnboxMerArticles(type, merchantId, page, pageSize, timestamp)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<DynamicBean.ListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<DynamicBean.ListBean> response) {
                        pagedDynamicList.setValue(response);
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Fills the banner from urls and loads each image into the holder's view cast to
     * CircleImageView, so the adapter's item views must be of that type. It also ties the banner
     * to the activity's lifecycle and adds a circle indicator.
     */
    public void setupBanner(Banner banner, List<String> urls, DynamicBean.ListBean item) {
        banner.setAdapter(new BannerRecomImageAdapter<String>(urls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageLoader.loadImageOrDefault(data, (CircleImageView) holder.itemView);
            }
        }).addBannerLifecycleObserver(getActivity()).setIndicator(new CircleIndicator(BaseApplication.getContext()));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Bundle bundle = new Bundle();
                // Every click opens the same article whatever image was tapped. The bundle carries
                // the item's aid and uid.
                bundle.putInt("aid", item.getAid());
                bundle.putInt("aUid", item.getUid());
                // Type 1 opens VideoDetailListActivity and also passes the whole item as the
                // serializable "bean". Any other type routes to /app/DynaDetailActivity with only
                // the two ids.
                if (item.getType() == 1) {
                    if (item.getType() == 1) {
                        bundle.putSerializable("bean", item);
                        getActivity().startActivity(new Intent(getActivity(), VideoDetailListActivity.class).putExtras(bundle));
                    }
                } else {
                    ARouter.getInstance().build("/app/DynaDetailActivity").with(bundle).navigation();
                }
            }
        });
    }
}
