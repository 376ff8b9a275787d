/*
 * Backs the add or edit product screen: it measures a list of images, loads an existing product
 * for editing, saves a product, and fetches a token. Each request is bound to the hosting
 * activity's destroy event and shows a loading dialog while it runs. Loaded and saved product data
 * reach the views through the productDetail LiveData. A successful save also posts 1 on the bus
 * key held in changeEventKey, so other screens can react. userStorage is set only in onCreate, so
 * it is null before that call.
 */
package landanix.juju.com.ui.addcommodity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.TokenBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;

import storage.UserStorage;

import java.util.ArrayList;
import java.util.Map;

import app.api.ApiService;
import app.constants.AppConstants;
import com.trello.rxlifecycle3.android.ActivityEvent;
import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;
import landanix.juju.com.bean.ProductDetailBean;
import landanix.juju.com.bean.ShopCategoryDetailBean;
import landanix.juju.com.bean.TagHuaTiBean;
import landanix.juju.com.bean.TreeSelectBean;
import landanix.juju.com.ui.ShopWebViewActivity;

public class AddCommondityViewModel extends BaseViewModel {
    /**
     * Bus key on which saveProduct posts 1 after a successful save; observers must subscribe with
     * this same string.
     */
    public static String changeEventKey = "MerchantCommodityManageChange";
    /**
     * Holds the product being edited: set by loadProductDetail and given the server-issued product
     * id after each successful save.
     */
    public MutableLiveData<ProductDetailBean> productDetail = new MutableLiveData<>();

    public MutableLiveData<ArrayList<ShopCategoryDetailBean>> shopCategories = new MutableLiveData<>();
    public MutableLiveData<ArrayList<TagHuaTiBean>> tagList = new MutableLiveData<>();
    public MutableLiveData<ArrayList<TagHuaTiBean>> huaTiTagList = new MutableLiveData<>();

    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> nameText = new MutableLiveData<>();
    public MutableLiveData<String> priceText = new MutableLiveData<>();
    public MutableLiveData<String> stockText = new MutableLiveData<>();

    public ObservableBoolean isSellingFlag = new ObservableBoolean();
    public ObservableBoolean isCheckedFlag = new ObservableBoolean();
    public UserStorage userStorage;
    public MutableLiveData<String> tokenLiveData = new MutableLiveData<>();
    /**
     * Completion counter for the current loadImageSizes run; each call resets it to 0, and both
     * successful and failed loads add one.
     */
    public int loadedImageCount = 0; // 已加载的图片数量

    // 定义回调接口
    public interface ImageSizeCallback {
        /**
         * Called with the same list instance that was passed in, once every image has either
         * loaded or failed.
         */
        void onImageSizesLoaded(ArrayList<TreeSelectBean> updatedList);
    }
    /**
     * Starts one Glide bitmap load per item, using each item's getId() value as the load source,
     * and writes the decoded width and height back into that item. For a list of three, the
     * callback fires when the third completion, success or failure, brings the counter to 3. An
     * empty list starts no loads, so the callback is not invoked.
     */
    public void loadImageSizes(ArrayList<TreeSelectBean> list, ImageSizeCallback callback) {
        loadedImageCount=0;
        for (int i = 0; i < list.size(); i++) {
            // Copied into an effectively final local so the anonymous target writes to its own
            // item.
            int index = i;
            Glide.with(BaseApplication.getContext())
                    .asBitmap()
                    .load(list.get(i).getId())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            LogUtils.i("placeholder");
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed image still counts toward completion so one bad entry
                            // cannot hold back the callback; its width and height stay as they
                            // were.
                            loadedImageCount++;
                            if (loadedImageCount == list.size()) {
                                callback.onImageSizesLoaded(list);
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            TreeSelectBean treeSelectBean = new TreeSelectBean();
                            int imageWidth = resource.getWidth();
                            int imageHeight = resource.getHeight();
                            // The size is stored on the caller's own item objects, so the list the
                            // callback receives already carries it.
                            list.get(index).setWidth(imageWidth);
                            list.get(index).setHeight(imageHeight);

                            loadedImageCount++;
                            if (loadedImageCount == list.size()) {
                                callback.onImageSizesLoaded(list);
                            }
                        }
                    });
        }
    }

    /**
     * 保存商品信息
     * @param info
     * @param action - 1预览，2提交审核
     */
    public void saveProduct(ProductDetailBean info, int action) {
        // Round-trips the bean through JSON to get a flat field map for the request, then adds the
        // action code (1 preview, 2 submit for review) beside those fields.
        Map map = GsonUtils.parseMap(GsonUtils.toJsonString(info));
        map.put("action", action);
        // Slider images travel separately as a String array sized to the list, so
        // getSlider_image() must not be null.
        ApiClient.getInstance().create(ApiService.class)
                .editProduct(map, info.getSlider_image().toArray(new String[info.getSlider_image().size()]))
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ProductDetailBean>() {
                    @Override
                    public void onSuccess(ProductDetailBean savedProduct) {
                        LiveDataBus.get().with(changeEventKey).postValue(1); // 商品信息变化
                        // Copies the returned id into the current detail and reposts it, so
                        // observers see that the product now has a server id.
                        if (productDetail.getValue() != null) {
                            productDetail.getValue().setProduct_id(savedProduct.getProduct_id());
                            productDetail.postValue(productDetail.getValue());
                        }
                        // The preview page URL is the configured preview base followed directly by
                        // the saved id, for example base plus 42.
                        if (action == 1) {
                            // 预览
                            ShopWebViewActivity.openPage(getActivity(), "商品预览", AppConstants.getProductPreviewUrl() + savedProduct.getProduct_id());
                        }
                        if (action == 2) {
                            // 提交审核，跳进商品管理
                            ToastUtils.showShort("已提交审核中");
                            // The current screen is finished before routing to the management
                            // list, which is opened with cur set to 1.
                            getActivity().finish();
                            ARouter.getInstance().build("/app/MerchantCommodityManageActivity").withInt("cur", 1).navigation();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 加载商品详情
     * @param id -商品ID
     */
    public void loadProductDetail(int id) {
        ApiClient.getInstance().create(ApiService.class)
                .getProductEditInfo(id)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ProductDetailBean>() {
                    @Override
                    public void onSuccess(ProductDetailBean info) {
                        // A null detail is ignored, leaving productDetail unchanged.
                        if (info != null) {
                            productDetail.postValue(info);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On any load failure the edit screen is closed after the base error
                        // handling runs.
                        getActivity().finish();
                    }
                });
    }

    /**
     * 加载Token
     */
    public void loadToken() {
        ApiClient.getInstance().create(ApiService.class)
                .getToken()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<TokenBean>() {
                    @Override
                    public void onSuccess(TokenBean tokenBean) {
                        // setValue delivers synchronously and, under LiveData rules, must run on
                        // the main thread, unlike the postValue calls used elsewhere.
                        tokenLiveData.setValue(tokenBean.getToken());
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Caches the application's user storage for views bound to this model.
        userStorage = BaseApplication.getApplication().getUserStorage();
    }

}
