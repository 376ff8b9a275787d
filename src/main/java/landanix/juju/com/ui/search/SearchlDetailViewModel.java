/*
 * Backs the search results screen: each search method sends one request through ApiClient, binds
 * it to the activity until DESTROY, runs it through the shared RxSchedulers transformers and posts
 * the reply into a MutableLiveData that the UI observes. Paged replies are posted as a Pair of the
 * requested page and its list. A page-1 reply is also posted to the matching top* field, so the
 * first page can be kept apart from later pages. Address search goes through a Baidu
 * SuggestionSearch that is created on the first request, answered in onGetSuggestionResult and
 * released in onDestroy. Like and chat actions update local state or open ChatActivity.
 */
package landanix.juju.com.ui.search;

import android.util.Pair;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.SearchHistoryUtils;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.BannerRecomImageAdapter;

import app.constants.AppConstants;
import network.ApiClient;
import network.ResponseObserver;
import com.trello.rxlifecycle3.android.ActivityEvent;
import app.api.ApiService;

import java.util.ArrayList;
import java.util.List;

import landanix.juju.com.bean.PeopleInfoBean;
import landanix.juju.com.bean.SearchAdressBean;
import landanix.juju.com.bean.TagHuaTiBean;
import landanix.juju.com.bean.VenueBean;
import landanix.juju.com.bean.ZanUserBean;
import landanix.juju.com.bean.event.ZanEvent;

/**
 * Implements the suggestion listener itself, so the SuggestionSearch created in requestSuggestion
 * reports back to this same instance.
 */
public class SearchlDetailViewModel extends BaseViewModel implements OnGetSuggestionResultListener {
    // LiveData for updating the tag list
    public MutableLiveData<Pair<Integer, ArrayList<TagHuaTiBean>>> tagResults = new MutableLiveData<>();
    /**
     * The Pair's first value is the page the request asked for, so an observer can tell a first
     * page from a later one.
     */
    public MutableLiveData<Pair<Integer, ArrayList<DynamicBean.ListBean>>> dynamicResults = new MutableLiveData<>();
    public MutableLiveData<Pair<Integer, ArrayList<PeopleBean>>> peopleResults = new MutableLiveData<>();
    public MutableLiveData<ArrayList<VenueBean>> venueResults = new MutableLiveData<>();
    public MutableLiveData<Pair<Integer, ArrayList<SearchAdressBean>>> addressResults = new MutableLiveData<>();
    public MutableLiveData<ArrayList<UserBean.SchoolBean>> schoolResults = new MutableLiveData<>();
    /**
     * Holds the outer list as getSignal returns it, and is set to null when that request fails, so
     * observers must accept null.
     */
    public MutableLiveData<ArrayList<ArrayList<PeopleBean>>> groupedPeopleResults = new MutableLiveData<>();

    /**
     * These receive the same Pair object as the main fields, but only for page-1 replies.
     * topAddressResults gets every suggestion reply, since those are always labelled page 1.
     */
    public MutableLiveData<Pair<Integer, ArrayList<TagHuaTiBean>>> topTagResults = new MutableLiveData<>();
    public MutableLiveData<Pair<Integer, ArrayList<DynamicBean.ListBean>>> topDynamicResults = new MutableLiveData<>();
    public MutableLiveData<Pair<Integer, ArrayList<PeopleBean>>> topPeopleResults = new MutableLiveData<>();
    public MutableLiveData<Pair<Integer, ArrayList<SearchAdressBean>>> topAddressResults = new MutableLiveData<>();

    /**
     * Stays null until the first requestSuggestion call, which creates it and reuses it
     * afterwards; onDestroy destroys it.
     */
    public SuggestionSearch suggestionSearch = null;
    public String historyKey = SearchHistoryUtils.typeKey;

    /**
     * 查询话题列表
     * @param keyword
     * @param type
     * @param refreshLayout
     */
    public void searchTags(String keyword, int page, int pageSize, int type, SwipeRefreshLayout refreshLayout) {
        ApiClient.getInstance()
                .create(ApiService.class).searchTopics(keyword, page, pageSize, type)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<TagHuaTiBean>>() {
                    @Override
                    public void onSuccess(ArrayList<TagHuaTiBean> tags) {
                        // The page captured from the method argument is paired with the reply. For
                        // page 1 the same Pair goes to both tagResults and topTagResults.
                        Pair<Integer,ArrayList<TagHuaTiBean>> tagsPair = new Pair<>(page,tags);
                        tagResults.postValue(tagsPair);
                        if (page==1){
                            // 存储最前面几条数据
                            topTagResults .postValue(tagsPair);
                        }
                        // refreshLayout may be null. It is stopped on both success and error, so
                        // the spinner stops whichever way the request ends.
                        if (refreshLayout!=null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (refreshLayout!=null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }
    /**
     *  点赞动态
     * @param item
     */
    public void likeDynamic(DynamicBean.ListBean item) {
        // Returns without any request when checkLogin reports no login.
        if (!BaseApplication.getApplication().getUserStorage().checkLogin()) {
            return;
        }
        // Sends the opposite of the current state: is_like 1 sends 0, and any other value sends 1.
        int likeAction = 0;
        if (item.getIs_like() == 1) {
            likeAction = 0;
        } else {
            likeAction = 1;
        }
        ApiClient.getInstance()
                .create(ApiService.class).likeArticleV2(item.getAid(), 1, likeAction)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ZanUserBean>() {
                    @Override
                    public void onSuccess(ZanUserBean str) {
                        // Local state flips only after the server accepts. is_like 0 becomes 1
                        // with like_num plus one; any other value becomes 0 with like_num minus
                        // one, e.g. is_like 1 with like_num 5 becomes 0 and 4.
                        if (item.getIs_like()==0){
                            item.setLike_num(item.getLike_num()+1);
                            item.setIs_like(1);
                        }else{
                            item.setLike_num(item.getLike_num()-1);
                            item.setIs_like(0);
                        }
                        // Broadcasts the article id with its new like flag and count under
                        // KEY_ZAN_EVENT, so listeners on that key receive the updated state.
                        ZanEvent zanEvent = new ZanEvent(item.getAid(),item.getIs_like(),item.getLike_num());
                        LiveDataBus.get()
                                .with(AppConstants.KEY_ZAN_EVENT, ZanEvent.class)
                                .postValue(zanEvent);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * 查询动态列表
     *
     * @param keyword
     * @param type
     */
    public void searchDynamics(String keyword,int page,int pageSize , int type, SwipeRefreshLayout refreshLayout) {
        ApiClient.getInstance()
                .create(ApiService.class).searchArticles(keyword,0, page, pageSize, type)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<DynamicBean.ListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<DynamicBean.ListBean> dynamics) {
                        Pair<Integer,ArrayList<DynamicBean.ListBean>> dynamicsPair = new Pair<>(page, dynamics);
                        // Here the page-1 copy is posted before dynamicResults; both carry the
                        // same Pair.
                        if (page==1){
                            // 存储最前面几条数据
                            topDynamicResults.postValue(dynamicsPair);
                        }
                        dynamicResults.postValue(dynamicsPair);
                        if (refreshLayout!=null) {
                            refreshLayout.setRefreshing(false);
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refreshLayout!=null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * 查询用户列表(同城 附近)
     *
     * @param keyword
     * @param type
     */
    public void searchNearbyPeople(String keyword,int page, int pageSize,int type) {
        // Location comes from KvStore, and a stored latitude of 0 counts as no location:
        // locationStr stays empty and longitude is not read. For example, latitude 31.2 and
        // longitude 121.5 give "31.2,121.5".
        double lat = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0);
        String locationStr = "";
        if (lat != 0) {
            double lon = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0);
            locationStr = lat + "," + lon;
        }
         // Unlike the other paged searches, this one takes no refresh layout, so only the loading
         // dialog tracks it.
         ApiClient.getInstance()
                 .create(ApiService.class).searchUsers(keyword, locationStr,page, pageSize, type)
                 .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                 .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                 .compose(RxSchedulers.normalTrans())
                 .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
                     @Override
                     public void onError(Throwable e) {
                         super.onError(e);
                     }

                     @Override
                     public void onSuccess(ArrayList<PeopleBean> people) {
                         Pair<Integer,ArrayList<PeopleBean>> peoplePair = new Pair<>(page, people);
                         peopleResults.postValue(peoplePair);
                         if (page==1){
                             // 存储最前面几条数据
                             topPeopleResults.postValue(peoplePair);
                         }
                     }
                 });
    }


    /**
     * 查询用户列表
     *
     * @param keyword
     */
    public void searchPeopleByLocation(String keyword, int page, int pageSize, int type, SwipeRefreshLayout refreshLayout) {
        double lat = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0);
        if (lat != 0) {
            double lon = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0);
        }
        // searchUsersV2 receives no location. The reply is posted the same way as in
        // searchNearbyPeople, and the refresh spinner stops on both outcomes.
        ApiClient.getInstance()
                .create(ApiService.class)
                .searchUsersV2(keyword, page, pageSize, type)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
                    @Override
                    public void onSuccess(ArrayList<PeopleBean> people) {
                        Pair<Integer,ArrayList<PeopleBean>> peoplePair = new Pair<>(page, people);
                        peopleResults.postValue(peoplePair);
                        if (page==1){
                            // 存储最前面几条数据
                            topPeopleResults.postValue(peoplePair);
                        }
                        if (refreshLayout!=null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refreshLayout!=null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Fetches the target user's phone through getPhone and opens ChatActivity with it. The display
     * name is the alias when set, otherwise the nickname. Without login, only a toast is shown.
     */
    public void startChat(int user_id) {
        if (BaseApplication.getApplication().getUserStorage().isLogin()) {
            ApiClient.getInstance()
                    .create(ApiService.class).getPhone(user_id)
                    .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<PeopleInfoBean>() {
                        @Override
                        public void onSuccess(PeopleInfoBean info) {
                            ChatActivity.actionStart(getActivity(), info.getPhone(), 1, user_id
                                    , CommonUtils.isEmptyOrNull(info.getAlias()) ? info.getNickname() : info.getAlias());
                        }
                    });
        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.please_login));
        }
    }



    /**
     * Posts the whole school list unpaged, so no Pair is used.
     */
    public void searchSchools(String keyword) {
        ApiClient.getInstance()
                .create(ApiService.class).searchSchools(keyword)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<UserBean.SchoolBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ArrayList<UserBean.SchoolBean> schoolBeans) {
                        schoolResults.postValue(schoolBeans);
                    }
                });
    }

    /**
     * On error this posts null, so observers receive a value on failure as well as on success.
     */
    public void loadGroupedPeople(int page) {
        ApiClient.getInstance()
                .create(ApiService.class).getSignal(page)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<ArrayList<PeopleBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        groupedPeopleResults.postValue(null);
                    }

                    @Override
                    public void onSuccess(ArrayList<ArrayList<PeopleBean>> bean) {
                        groupedPeopleResults.postValue(bean);
                    }
                });
    }

    /**
     * 百度地图建议搜索
     *
     * @param keyword
     */
    public void requestSuggestion(String keyword) {
        // Created once and reused. The listener is this view model, so results arrive in
        // onGetSuggestionResult.
        if (suggestionSearch==null){
            // 获取建议搜索对象
            suggestionSearch = SuggestionSearch.newInstance();
            // 设置建议搜索监听者
            suggestionSearch.setOnGetSuggestionResultListener(this);
        }

        // A latitude of 0 counts as unknown and leaves llCenter null, and that null is passed to
        // location() as is.
        double lat = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0);
        LatLng llCenter = null;
        if (lat != 0) {
            double lon = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0);
            llCenter = new LatLng(lat, lon);
        }

        SuggestionSearchOption sugOption = new SuggestionSearchOption();
        // With citylimit false and an empty city, suggestions are not limited to one city.
        sugOption.citylimit(false);
        sugOption.location(llCenter);

        sugOption.keyword(keyword).city("");
        // 执行搜索
        suggestionSearch.requestSuggestion(sugOption);
    }

    /**
     * Each banner entry is an image URL loaded into the holder's item view. That view is cast to
     * CircleImageView, so the adapter's item view must be one. The banner observes the activity's
     * lifecycle.
     */
    public void setupBanner(Banner banner, List<String> banners, @Nullable String url, int times) {
        banner.setAdapter(new BannerRecomImageAdapter<String>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageLoader.loadImageOrDefault(data, (CircleImageView) holder.itemView);
                ((CircleImageView) holder.itemView).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        }).addBannerLifecycleObserver(getActivity())
                .setIndicator(new CircleIndicator(BaseApplication.getContext()));
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Destroys the suggestion search only if a suggestion was requested at some point.
        if (suggestionSearch!=null){
            suggestionSearch.destroy();
        }
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        ArrayList<SearchAdressBean> searchpoiBeanList = new ArrayList<>();
        // A null result or a null suggestion list still posts an empty list, so observers get a
        // reply in every case.
        if (res == null || res.getAllSuggestions() == null) {
            // 未找到相关结果
            System.out.println("未找到");
        }else{
            // 获取在线建议检索结果
            for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {

                // Entries missing a key, district, city or point are dropped. The address is not
                // checked, so it may still be null.
                if (info.getKey()!= null&&info.getDistrict()!= null&&info.getCity()!= null&&info.getPt()!= null) {
                    searchpoiBeanList.add(new SearchAdressBean(info.getCity(), info.getDistrict(), info.getKey(), info.getAddress(),
                            info.getPt().latitude, info.getPt().longitude));
                }
            }
        }
        // Suggestions are not paged, so the Pair is always labelled page 1 and goes to both
        // address fields.
        Pair<Integer,ArrayList<SearchAdressBean>> adressPair = new Pair<>(1,searchpoiBeanList);
        addressResults.postValue(adressPair);
        topAddressResults.postValue(adressPair);
    }
}
