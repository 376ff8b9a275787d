/*
 * Runs the merchant onboarding screens. Popups and pickers write the user's choices into LiveData
 * and observable fields, and the submit methods check those choices, pack them into string maps
 * and send them through ApiService calls. Every request uses the same chain, bound to the host
 * activity's DESTROY event and shown with a loading dialog; its observer then finishes the
 * activity, navigates with ARouter or Intents, or fills a LiveData. loadCategoryData caches a
 * category tree read from business_category.json, and the search and path-selection methods read
 * that cache. Unsubmitted form data is kept in KvStore under joinShopInfo: loadJoinStatus offers
 * to resume it and a successful submitCertificate clears it.
 */
package landanix.juju.com.ui.joinshop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import display.DisplayUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeim.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.bean.HttpResult;
import com.brivolix.baselibary.bean.TokenBean;
import com.brivolix.baselibary.bean.provinces.CityBean;
import com.brivolix.baselibary.bean.provinces.DistrictBean;
import com.brivolix.baselibary.bean.provinces.ProvinceBean;
import com.brivolix.baselibary.databinding.HolderSaveproductBinding;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.AppManager;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.widget.dialog.PopupwShared;
import com.brivolix.lib_sharelogin.widget.ShareLayout;

import storage.UserStorage;

import qrcode.QrCodeEncoder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import util.JsonFileUtils;
import citypicker.CityPickerDialog;

import cityselect.CityItemClickListener;

import ui.timepicker.TimePickerHelper;

import app.constants.AppConstants;

import app.dialog.ConfirmDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import com.trello.rxlifecycle3.android.ActivityEvent;

import landanix.juju.com.bean.JoinShopBean;
import landanix.juju.com.bean.MerInfoBean;
import landanix.juju.com.bean.ShopCategoryDetailBean;
import landanix.juju.com.bean.TagHuaTiBean;
import landanix.juju.com.popup.PopupwFaRenType;
import landanix.juju.com.popup.PopupwJoinShopSel;
import landanix.juju.com.popup.PopupwSelShopTrade;
import landanix.juju.com.popup.PopupwSelShopTag;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * 商家入驻 ViewModel
 * 负责处理入驻申请的业务逻辑，包括分类管理、信息验证、服务调用等
 */
public class JoinShopViewModel extends BaseViewModel {
    /**
     * Assigned from the application in onCreate and null before that; showSharePopup reads the
     * current user's avatar and nickname from it.
     */
    public UserStorage userStorage;
    // ==================== 分类相关数据 ====================
    /** 主营行业选择弹窗 */
    public PopupwSelShopTrade shopTradePopup;
    /** 选中的分类列表（观察者模式） */
    public MutableLiveData<ArrayList<ShopCategoryDetailBean>> selectedScopes = new MutableLiveData<>();
    /**
     * Holds the category tree that loadCategoryData parses, and stays null until that call.
     * searchCategoryPaths checks it for emptiness, but selectCategoryByPath iterates it directly,
     * so it must be loaded first.
     */
    public ArrayList<ShopCategoryDetailBean> categoryList;

    /** 优势标签列表（观察者模式） */
    public MutableLiveData<ArrayList<TagHuaTiBean>> advantageTags = new MutableLiveData<>();
    /** 优势标签弹窗 */
    public PopupwSelShopTag advantageTagPopup;
    /** 品牌标签列表（观察者模式） */
    public MutableLiveData<ArrayList<TagHuaTiBean>> brandTags = new MutableLiveData<>();
    /** 品牌标签弹窗 */
    public PopupwSelShopTag brandTagPopup;

    // ==================== 用户信息相关数据 ====================
    /** 令牌 */
    public MutableLiveData<String> token = new MutableLiveData<>();
    /** 商家信息 */
    public MutableLiveData<MerInfoBean> merchantInfo = new MutableLiveData<>();

    // ==================== UI 状态相关数据 ====================
    /** 地址文本 */
    public MutableLiveData<String> regionText = new MutableLiveData<>();
    /** 第一个日期选择器选中的日期 */
    public MutableLiveData<String> primaryScopeText = new MutableLiveData<>();
    /** 第二个日期选择器选中的日期 */
    public MutableLiveData<String> secondaryScopeText = new MutableLiveData<>();

    /**
     * 申请信息文本（观察者模式）
     */
    public MutableLiveData<String> noticeText = new MutableLiveData<>();
    /** 品牌经销商标签选中状态 */
    public ObservableBoolean brandDealerSelected = new ObservableBoolean();
    /** 其他标签选中状态 */
    public ObservableBoolean otherBrandSelected = new ObservableBoolean();
    /**
     * 选择类型弹窗
     * 用于显示入驻类型选择界面
     */
    public PopupwJoinShopSel joinShopPopup;
    /** 第一个日期选择器 */
    public TimePickerHelper dateTimePicker;
    /** 第二个日期选择器 */
    public TimePickerHelper timePicker;
    /**
     * 城市选择器
     */
    public CityPickerDialog cityPicker;
    /** 首次配置 */
    public MutableLiveData<FirstBean> firstInfo = new MutableLiveData<>();
    /** 法人类型弹窗 */
    public PopupwFaRenType legalPersonPopup;

    /**
     * Encodes data as a black QR bitmap whose side is 144 dp converted to pixels for the current
     * display, then emits it once. No completion is signalled here, so the stream built in
     * loadQrImage ends when the activity's DESTROY event disposes it or when encoding throws.
     */
    public static void generateQrBitmap(String data, ObservableEmitter emitter) throws Exception {
        Bitmap bitmap = QrCodeEncoder.encode(
                data,
                DisplayUtils.dpToPx(BaseApplication.getContext(), 144.0),
                Color.BLACK);
        emitter.onNext(bitmap);
    }

    /**
     * Subscriber step for loadQrImage; sets the emitted bitmap on the view given to that call.
     */
    public static void showBitmap(ImageView iv, Bitmap bitmap) throws Exception {
        iv.setImageBitmap(bitmap);
    }

    /**
     * Type 1 selects the distributor title, description, URL and icon; any other value selects the
     * join-shop set. If KvStore holds no firstConfig string, it shows a toast and returns before
     * any popup is created. userStorage must already be set by onCreate, because its user info is
     * read here.
     */
    public void showSharePopup(int type) {
        DynamicBean.ListBean bean = new DynamicBean.ListBean();
        // The share data's dynamic tag is 2 when type is 1 and 1 for every other type.
        bean.setDynamic_tag(type == 1 ? 2 : 1);
        bean.setAvatar(userStorage.getUserInfo().getAvatar());
        bean.setNickname(userStorage.getUserInfo().getNickname());
        String array = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "");
        if (CommonUtils.isEmptyOrNull(array)) {
            ToastUtils.showShort("分享参数未就绪");
            return;
        }
        PopupwShared popupwShared = new PopupwShared(getActivity());
        String title = type == 1 ? "成为示例平台分销员，没有货源也能轻松赚钱" : "示例平台，多元社交电商";
        bean.setTitle(title);
        String desc = type == 1 ? "无需囤货，无需发货，无需售后，免费带货！" : "入驻示例平台，多渠道免费推广资源，让你赚！";
        String shareUrl = type == 1 ? AppConstants.DISTRIBUTOR_SHARE_URL : AppConstants.JOIN_SHOP_SHARE_URL;
        // The drawable resource id is turned into a decimal string because setShareContent takes
        // it as text. The card's cover below parses it back with Integer.parseInt, so it must stay
        // a plain number.
        String icon = type == 1 ? R.drawable.ic_icon_saveproduct3 + "" : R.drawable.ic_icon_saveproduct2 + "";
        popupwShared.setPopupGravity(Gravity.BOTTOM);
        // The popup is shown before its share layout and config are set, so the share content is
        // filled in on a popup that is already visible.
        popupwShared.showPopupWindow();
        popupwShared.getShareLayout().setShareContent(shareUrl, title, desc, icon);
        // The share result listener is empty, so success or failure of a share changes nothing in
        // this ViewModel.
        popupwShared.setShareConfig(0, type == 1 ? 7 : 6, 0, new ShareLayout.ShareResultListener() {
            @Override
            public void onResult(Boolean result) {
            }
        });
        popupwShared.setShareData(bean);
        // The copy action puts the same share URL that the QR code encodes on the clipboard.
        popupwShared.setCopyText(shareUrl);
        // Builds a separate card view from holder_saveproduct, inflated with no parent, that holds
        // the title, cover, description and QR code. setupSaveButton hands it to the popup's save
        // button, and the user section of the card is hidden.
        HolderSaveproductBinding holderCharityBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.holder_saveproduct, null, false);
        holderCharityBinding.tvTitle.setText(title);
        holderCharityBinding.userLayout.setVisibility(View.GONE);
        String shardUserTag = userStorage.getUserInfo().getNickname();
        if (userStorage.getUserInfo().getNickname().length() > 4) {
            shardUserTag = shardUserTag.substring(0, 4);
        }
        holderCharityBinding.ivCover.setImageResource(Integer.parseInt(icon));
        // Same text as desc for each type, but with a line break so it fits on two lines of the
        // card.
        holderCharityBinding.tvDesc.setText(type == 1 ? "无需囤货，无需发货\n无需售后，免费带货！" : "入驻示例平台\n多渠道免费推广资源，让你赚！");
        holderCharityBinding.tvTitle.setText(title);
        // The QR bitmap for shareUrl reaches the card's image view through loadQrImage's
        // subscriber, not in this method.
        loadQrImage(shareUrl, holderCharityBinding.ivQrCode);
        popupwShared.setupSaveButton(holderCharityBinding.getRoot());
    }


    /**
     * 显示商家法人类型选择弹窗
     */
    public void showLegalPersonPopup(String defaultRegion, String title, PopupwFaRenType.RegionSelectListener listener) {
        // Closes the soft keyboard before the bottom popup is shown.
        KeyboardUtils.hideSoftInput(getActivity());
        // The popup is built once and reused. Each call shows it again and then applies the given
        // region, title and listener, so the newest caller's listener receives the choice.
        if (legalPersonPopup == null) {
            legalPersonPopup = new PopupwFaRenType(getActivity());
        }

        legalPersonPopup.setPopupGravity(Gravity.BOTTOM);
        legalPersonPopup.setOutSideDismiss(true);
        legalPersonPopup.showPopupWindow();
        legalPersonPopup.setSelectedRegion(defaultRegion);
        legalPersonPopup.setTitle(title);
        // 设置点击监听器
        legalPersonPopup.setClickListener(listener);
        // Hides the overseas option whenever the popup exposes that view; the null check lets this
        // run when the view is absent.
        if (legalPersonPopup.getCheckOverseas() != null)
            legalPersonPopup.getCheckOverseas().setVisibility(View.GONE);
    }


    /**
     * 显示店铺行业选择弹窗
     */
    public void showShopTradePopup() {
        // Built once, but the confirm listener is replaced on every call, so each confirm writes
        // into this ViewModel's selectedScopes.
        if (shopTradePopup == null) {
            shopTradePopup = new PopupwSelShopTrade(getActivity());
        }

        // 设置选择监听器
        shopTradePopup.setClickListener(new PopupwSelShopTrade.ShopTradeConfirmListener() {
            @Override
            public void onConfirm(ArrayList<ShopCategoryDetailBean> selectedData) {
                // 直接更新 LiveData 值
                selectedScopes.postValue(selectedData);
            }
        });
        shopTradePopup.setPopupGravity(Gravity.BOTTOM);
        shopTradePopup.setOutSideDismiss(true);
        shopTradePopup.showPopupWindow();

        // 应用当前已选中的数据状态到弹窗（从 LiveData 获取）
        shopTradePopup.applySelection(selectedScopes.getValue());
    }

    /**
     * 显示经营优势选择弹窗
     */
    public void showAdvantageTagPopup() {
        // Built with the argument 0, while the brand popup uses 1; both share the same confirm
        // listener type.
        if (advantageTagPopup == null) {
            advantageTagPopup = new PopupwSelShopTag(getActivity(), 0);
        }
        advantageTagPopup.setClickListener(new PopupwSelShopTag.ShopTagConfirmListener() {
            @Override
            public void onConfirm(ArrayList<TagHuaTiBean> selectedData) {
                // 直接更新 LiveData 值
                advantageTags.setValue(selectedData);
                brandDealerSelected.set(hasBrandDealerTag());
                otherBrandSelected.set(hasOtherTag());
            }
        });
        advantageTagPopup.setPopupGravity(Gravity.BOTTOM);
        advantageTagPopup.setOutSideDismiss(true);
        advantageTagPopup.showPopupWindow();

        // 应用当前已选中的数据状态到弹窗
        advantageTagPopup.applySelection(advantageTags.getValue());
    }

    /**
     * 显示品牌类型选择弹窗
     */
    public void showBrandTagPopup() {
        // Works like the advantage popup with argument 1, but a confirm only replaces brandTags
        // and leaves both flags unchanged.
        if (brandTagPopup == null) {
            brandTagPopup = new PopupwSelShopTag(getActivity(), 1);
        }

        brandTagPopup.setClickListener(new PopupwSelShopTag.ShopTagConfirmListener() {
            @Override
            public void onConfirm(ArrayList<TagHuaTiBean> selectedData) {
                // 直接更新 LiveData 值
                brandTags.setValue(selectedData);
            }
        });
        brandTagPopup.setPopupGravity(Gravity.BOTTOM);
        brandTagPopup.setOutSideDismiss(true);
        brandTagPopup.showPopupWindow();

        // 应用当前已选中的数据状态到弹窗
        brandTagPopup.applySelection(brandTags.getValue());
    }


    //////////////// 加入类型选择（个人  or 企业-商家）
    public void showJoinTypePopup() {
        // The popup and its listener are created once. Index 1 routes to the personal form and
        // index 2 to the merchant-type selection page; any other index does nothing.
        if (joinShopPopup == null) {
            joinShopPopup = new PopupwJoinShopSel(getActivity());
            joinShopPopup.setOnChildClickListener(new PopupwJoinShopSel.OnChildClickListener() {
                @Override
                public void onChildSelected(int index) {
                    if (index == 1) {
                        ARouter.getInstance().build("/app/PersonalJoinShopInfo1Activity").navigation();
                    } else if (index == 2) {
                        ARouter.getInstance().build("/app/JoinmerchansSelActivity").navigation();
                    }
                }
            });
        }
        joinShopPopup.showPopupWindow();
    }

    /**
     * 根据分类路径选择分类
     *
     * @param category   分类路径，用 '>' 分隔
     * @param searchType 搜索类型
     */
    public void selectCategoryByPath(String category, int searchType) {
        // Splits a path such as "A>B>C" into ["A","B","C"] and matches the parts level by level
        // against names in categoryList. The first part is a scope name, the second a category
        // name, and so on. A path needs at least two parts. On a full match it opens
        // SelCategoryActivity2 with the second-level category bean and the ids of the matched
        // levels, using 0 for levels the path does not reach.
        String[] categories = category.split(">");
        // 遍历所有分类进行匹配
        for (ShopCategoryDetailBean bean : categoryList) {
            if (categories[0].equals(bean.getBusiness_scope_name())) {
                for (ShopCategoryDetailBean.BusinessCategoryDTO parentCategory : bean.getBusiness_category()) {
                    if (categories[1].equals(parentCategory.getBusiness_category_name())) {
                        // 检查是否只有两级分类
                        if (categories.length == 2) {
                            startCategoryActivity(parentCategory, parentCategory.getBusiness_category_id(), 0, 0, 0, searchType);
                            // break leaves only the loop over B's siblings. The outer loops keep
                            // scanning, so every scope and category that matches by name is
                            // visited.
                            break;
                        }

                        // 检查三级分类
                        for (ShopCategoryDetailBean.ChildrenDTO childCategory : parentCategory.getChildren()) {
                            if (categories[2].equals(childCategory.getBusiness_category_name())) {
                                // 检查是否只有三级分类
                                if (categories.length == 3) {
                                    startCategoryActivity(parentCategory, parentCategory.getBusiness_category_id(), childCategory.getBusiness_category_id(), 0, 0, searchType);
                                    break;
                                }

                                // 检查四级分类
                                for (ShopCategoryDetailBean.ChildrenSanjiDTO grandChildCategory : childCategory.getChildren()) {
                                    if (categories[3].equals(grandChildCategory.getBusiness_category_name())) {
                                        // 检查是否只有四级分类
                                        if (categories.length == 4) {
                                            startCategoryActivity(parentCategory, parentCategory.getBusiness_category_id(), childCategory.getBusiness_category_id(), grandChildCategory.getBusiness_category_id(), 0, searchType);
                                            break;
                                        }

                                        // 检查五级分类
                                        for (ShopCategoryDetailBean.ChildrenSijiDTO greatGrandChildCategory : grandChildCategory.getChildren()) {
                                            // The fifth part is the deepest one compared; a path
                                            // with more than five parts is matched on its first
                                            // five and the rest are ignored.
                                            if (categories[4].equals(greatGrandChildCategory.getBusiness_category_name())) {
                                                startCategoryActivity(parentCategory, parentCategory.getBusiness_category_id(), childCategory.getBusiness_category_id(), grandChildCategory.getBusiness_category_id(), greatGrandChildCategory.getBusiness_category_id(), searchType);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any method that reads userStorage, such as showSharePopup.
        userStorage = BaseApplication.getApplication().getUserStorage();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, but restoreFirstInfo only fills firstInfo while it is still empty.
        restoreFirstInfo();
    }

    /**
     * 保存店铺信息，成功后返回结果并关闭页面
     */
    public void saveInfo(Map<String, String> params) {
        // Sends params as given, with no checks here; the caller builds the map.
        Observable<HttpResult<Object>> observable = ApiClient.getInstance().create(ApiService.class).editStoreInfo(params);

        ResponseObserver<Object> observer = new ResponseObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getActivity().finish();
            }

            @Override
            public void onSuccess(Object returnInfo) {

                ToastUtils.showShort("保存成功");
                Intent intent = new Intent();
                // RESULT_OK with an empty Intent only signals success; the caller has to reload
                // any data it needs.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        };

        // Shared request chain. bindUntilEvent(DESTROY) disposes the subscription when the
        // activity is destroyed, so callbacks do not reach a dead activity. A loading dialog is
        // created now and passed to ioObserver, and normalTrans is applied last before
        // subscribing.
        observable.compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(observer);
    }

    // ==================== 网络请求方法 ====================

    /**
     * 提交入驻联系信息
     */
    public void submitApplication(String brandName, String storeBizAddr, String storeAddr, String allowInfo) {

        // The map is filled step by step. Brand fields are added only when the brand-dealer flag
        // is set, and optional texts only when they are non-empty.
        Map<String, String> params = new HashMap<>();
        // Both lists must be non-empty. This check also guarantees that each comma-trimming delete
        // below runs on a buffer with at least one entry.
        if (CommonUtils.isListEmpty(selectedScopes.getValue()) || CommonUtils.isListEmpty(advantageTags.getValue())) {
            ToastUtils.showShort("主营行业、经营优势、联系方式必填");
            return;
        }
        // brandDealerSelected is true when the confirmed advantage tags include one titled
        // "品牌经销商", as set by showAdvantageTagPopup.
        if (brandDealerSelected.get()) {
            if (CommonUtils.isListEmpty(brandTags.getValue()) || CommonUtils.isEmptyOrNull(brandName)) {
                ToastUtils.showShort("品牌类型和品牌名必填");
                return;
            } else {
                // Joins the ids with commas and then drops the last character. Example: brand tag
                // ids 3 and 7 give "3,7," and then "3,7".
                StringBuffer sb = new StringBuffer();
                for (TagHuaTiBean bean : brandTags.getValue()) {
                    sb.append(bean.getId() + ",");
                }
                sb.delete(sb.length() - 1, sb.length());
                params.put("brand_type", sb.toString());
                params.put("brand_name", brandName);
            }
        }
        if (otherBrandSelected.get()) {
        }
        // Scope ids are joined the same way. Example: scopes 12 and 40 give "12,40", sent as
        // business_scope_id.
        StringBuffer sb1 = new StringBuffer();
        for (ShopCategoryDetailBean bean : selectedScopes.getValue()) {
            sb1.append(bean.getBusiness_scope_id() + ",");
        }
        sb1.delete(sb1.length() - 1, sb1.length());

        StringBuffer sb2 = new StringBuffer();
        for (TagHuaTiBean bean : advantageTags.getValue()) {
            sb2.append(bean.getId() + ",");
        }
        sb2.delete(sb2.length() - 1, sb2.length());
        params.put("business_scope_id", sb1.toString());
        params.put("advantage_type", sb2.toString());
        // storeBizAddr is sent under other_advantage and storeAddr under other_store, and only
        // when non-empty.
        if (!CommonUtils.isEmptyOrNull(storeBizAddr)) {
            params.put("other_advantage", storeBizAddr);
        }
        if (!CommonUtils.isEmptyOrNull(storeAddr)) {
            params.put("other_store", storeAddr);
        }
        // phone is always put into the map, even when allowInfo is empty or null.
        params.put("phone", allowInfo);

        Observable<HttpResult<Object>> observable = ApiClient.getInstance().create(ApiService.class).contactSettle(params);

        ResponseObserver<Object> observer = new ResponseObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object returnInfo) {
                // On success the page closes after the toast; failures only get the base
                // ResponseObserver handling.
                ToastUtils.showShort("成功提交，工作人员将在1个工作日内联系您");
                getActivity().finish();
            }
        };

        observable.compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(observer);
    }

    /**
     * 提交入驻商家资质
     */
    public void submitCertificate(JoinShopBean bean, String jsonInfo) {
        // The form fields come from jsonInfo parsed into a string map. The certificate data from
        // bean is passed to applySettle as a separate argument.
        Map<String, String> params = GsonUtils.parseMap(jsonInfo);
        Observable<HttpResult<Object>> observable = ApiClient.getInstance().create(ApiService.class).applySettle(params, bean.getStore_other_cert());

        ResponseObserver<Object> observer = new ResponseObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object returnInfo) {
                // Writing an empty string removes the draft, because loadJoinStatus treats an
                // empty joinShopInfo value as having no draft.
                KvStore.getInstance().putString(KvStore.joinShopInfo, "");
                // settle_type 1 is the personal flow; every other value uses the merchant flow.
                // Each branch opens its step-3 page with the bean and then closes the earlier form
                // pages by class through AppManager.
                if (bean.getSettle_type() == 1) {
                    ARouter.getInstance().build("/app/PersonalJoinShopInfo3Activity").withSerializable("bean", bean).navigation();
                    AppManager.getInstance().finishActivity(PersonalJoinShopInfo1Activity.class);
                    AppManager.getInstance().finishActivity(PersonalJoinShopInfo2Activity.class);
                } else {
                    ARouter.getInstance().build("/app/JoinShopInfo3Activity").withSerializable("bean", bean).navigation();
                    AppManager.getInstance().finishActivity(JoinShopFailActivity.class);
                    AppManager.getInstance().finishActivity(JoinShopInfo1Activity.class);
                    AppManager.getInstance().finishActivity(JoinmerchansSelActivity.class);
                    AppManager.getInstance().finishActivity(JoinShopInfo2Activity.class);
                }
            }
        };

        observable.compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(observer);
    }

    public final void loadQrImage(String url, ImageView iv) {
        // Encodes url into a QR bitmap through generateQrBitmap, applies the RxSchedulers
        // ioObserver transformer and binds to DESTROY, then sets the bitmap on iv. A destroyed
        // activity disposes the stream before the image is set.
        Observable.<Bitmap>create(emitter -> generateQrBitmap(url, emitter))
                .compose(RxSchedulers.ioObserver())
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bitmap -> showBitmap(iv, bitmap));
    }

    /**
     * 按关键字搜索分类，返回用 '>' 连接的分类路径
     */
    public ArrayList<String> searchCategoryPaths(String query) {
        // A new list is returned in every case. When categoryList is null or empty, the list is
        // empty and a toast says the data is still loading.
        ArrayList<String> results = new ArrayList<>();
        if (CommonUtils.isListEmpty(categoryList)) {
            ToastUtils.showShort("数据加载中，请稍后重试");
            return results;
        }

        // Any exception during the walk is printed, and the paths found up to that point are
        // returned.
        try {
            for (ShopCategoryDetailBean businessScope : categoryList) {
                for (ShopCategoryDetailBean.BusinessCategoryDTO category : businessScope.getBusiness_category()) {
                    // 检查一级分类
                    if (category.getBusiness_category_name().contains(query)) {
                        // Example: a scope "S" with a category "AX" and the query "X" gives
                        // "S>AX". The '>' separator is the one selectCategoryByPath splits on, so
                        // a result can be passed straight to it.
                        results.add(businessScope.getBusiness_scope_name() + ">" + category.getBusiness_category_name());
                    }

                    // 检查二级分类
                    for (ShopCategoryDetailBean.ChildrenDTO subCategory : category.getChildren()) {
                        if (subCategory.getBusiness_category_name().contains(query)) {
                            results.add(businessScope.getBusiness_scope_name() + ">" + category.getBusiness_category_name() + ">" + subCategory.getBusiness_category_name());
                        }

                        // 检查三级分类
                        for (ShopCategoryDetailBean.ChildrenSanjiDTO subSubCategory : subCategory.getChildren()) {
                            if (subSubCategory.getBusiness_category_name().contains(query)) {
                                results.add(businessScope.getBusiness_scope_name() + ">" + category.getBusiness_category_name() + ">" + subCategory.getBusiness_category_name() + ">" + subSubCategory.getBusiness_category_name());
                            }

                            // 检查四级分类
                            for (ShopCategoryDetailBean.ChildrenSijiDTO fourthLevelCategory : subSubCategory.getChildren()) {
                                if (fourthLevelCategory.getBusiness_category_name().contains(query)) {
                                    results.add(businessScope.getBusiness_scope_name() + ">" + category.getBusiness_category_name() + ">" + subCategory.getBusiness_category_name() + ">" + subSubCategory.getBusiness_category_name() + ">" + fourthLevelCategory.getBusiness_category_name());
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return results;
    }

    /**
     * 查询入驻申请状态并跳转到对应页面
     */
    public void loadJoinStatus() {
        // The server's apply_status picks the page to open, and a local draft can take priority
        // when nothing has been submitted yet.
        Observable<HttpResult<JoinShopBean>> observable = ApiClient.getInstance().create(ApiService.class).getSettleApplyInfo();

        ResponseObserver<JoinShopBean> observer = new ResponseObserver<JoinShopBean>() {

            @Override
            public void onError(Throwable e) {
                // Any failure, including a missing application record, opens the join-type
                // chooser. The base onError is not called here.
                showJoinTypePopup();
            }

            @Override
            public void onSuccess(JoinShopBean bean) {
                Bundle bundle = new Bundle();
                // The bundle carries the server's bean by default; status 0 replaces it below.
                bundle.putSerializable("bean", bean);
                JoinShopBean tempBean = null;
                // The draft is a JSON copy of JoinShopBean kept under joinShopInfo; an empty
                // string means there is no draft.
                String str = KvStore.getInstance().getStringOrDefault(KvStore.joinShopInfo, "");
                if (!CommonUtils.isEmptyOrNull(str)) {
                    tempBean = GsonUtils.fromJson(str, JoinShopBean.class);
                }
                if (bean.getApply_status() == 0) {
                    // With status 0 the bundle carries the draft instead, which can be null. A
                    // draft whose settle_type is not 0 brings up a resume prompt; otherwise the
                    // chooser opens.
                    bundle.putSerializable("bean", tempBean);
                    if (tempBean != null && tempBean.getSettle_type() != 0) {
                        // tempBean is assigned twice, so it is not effectively final and the
                        // lambda cannot capture it; this final copy is captured instead.
                        JoinShopBean savedBean = tempBean;
                        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), "您有未提交信息，是否进入上次编辑？", v -> resumeEdit(savedBean, bundle, v));
                        confirmDialog.show();
                        // The confirm button's label is changed after show(), once the dialog's
                        // views exist.
                        confirmDialog.getConfirmView().setText("继续编辑");
                        // Replaces the cancel button's click handler, so cancelResume has to
                        // dismiss the dialog itself before opening the chooser.
                        confirmDialog.getCancelView().setOnClickListener(v -> cancelResume(confirmDialog, v));
                    } else {
                        showJoinTypePopup();
                    }
                } else if (bean.getApply_status() == 1) {
                    // Status 1 opens the step-3 page that fits settle_type, with the server's
                    // bean.
                    if (bean.getSettle_type() == 1) {
                        Intent intent = new Intent(getActivity(), PersonalJoinShopInfo3Activity.class).putExtras(bundle);
                        getActivity().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), JoinShopInfo3Activity.class).putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                } else if (bean.getApply_status() == 2) {
                    // Status 2 opens the pay-success page when is_paid is 1, and the result page
                    // with the bundle otherwise.
                    if (bean.getIs_paid() == 1) {
                        ARouter.getInstance().build("/app/JoinShopPaySuccessActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/app/JoinShopResultActivity").with(bundle).navigation();
                    }
                } else if (bean.getApply_status() == 3) {
                    // Status 3 opens the failure page. Any status other than 0 to 3 navigates
                    // nowhere.
                    ARouter.getInstance().build("/app/JoinShopFailActivity").with(bundle).navigation();
                }
            }

            // Rebuilds the back stack with startActivities, so the user lands on the last step
            // filled in and Back walks through the earlier steps. For personal drafts both form
            // pages open, but only the first when store_name is empty.
            private void resumeEdit(JoinShopBean temp, Bundle bundle, View v) {
                if (temp.getSettle_type() == 1) {
                    Intent intent1 = new Intent(getActivity(), PersonalJoinShopInfo1Activity.class).putExtras(bundle);
                    Intent intent2 = new Intent(getActivity(), PersonalJoinShopInfo2Activity.class).putExtras(bundle);
                    Intent[] arr = new Intent[2];
                    arr[0] = intent1;
                    arr[1] = intent2;
                    if (CommonUtils.isEmptyOrNull(temp.getStore_name())) {
                        arr = new Intent[1];
                        arr[0] = intent1;
                    }
                    getActivity().startActivities(arr);
                } else if (temp.getSettle_type() == 2) {
                    // Merchant drafts open the type page, info1 and info2. License type 1 drops
                    // info2 when business_name is empty, license type 2 drops it when store_name
                    // is empty, and any other license type opens only the type page.
                    Intent intent1 = new Intent(getActivity(), JoinmerchansSelActivity.class).putExtras(bundle);
                    Intent intent2 = new Intent(getActivity(), JoinShopInfo1Activity.class).putExtras(bundle);
                    Intent intent3 = new Intent(getActivity(), JoinShopInfo2Activity.class).putExtras(bundle);
                    if (temp.getBusiness_license_type() == 1) {
                        Intent[] arr = new Intent[3];
                        arr[0] = intent1;
                        arr[1] = intent2;
                        arr[2] = intent3;
                        if (CommonUtils.isEmptyOrNull(temp.getBusiness_name())) {
                            arr = new Intent[2];
                            arr[0] = intent1;
                            arr[1] = intent2;
                        }
                        getActivity().startActivities(arr);
                    } else if (temp.getBusiness_license_type() == 2) {
                        Intent[] arr = new Intent[3];
                        arr[0] = intent1;
                        arr[1] = intent2;
                        arr[2] = intent3;
                        if (CommonUtils.isEmptyOrNull(temp.getStore_name())) {
                            arr = new Intent[2];
                            arr[0] = intent1;
                            arr[1] = intent2;
                        }
                        getActivity().startActivities(arr);
                    } else {
                        getActivity().startActivity(intent1);
                    }
                } else {
                    // A draft whose settle_type is neither 1 nor 2 falls back to the chooser.
                    showJoinTypePopup();
                }
            }

            private void cancelResume(ConfirmDialog confirmDialog, View v) {
                confirmDialog.dismiss();
                showJoinTypePopup();
            }
        };

        observable.compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(observer);
    }

    /**
     * 加载申请信息
     */
    public void loadNotice() {
        Observable<HttpResult<Object>> observable = ApiClient.getInstance().create(ApiService.class).getDistributionApplyInfo();

        ResponseObserver<Object> observer = new ResponseObserver<Object>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object object) {
                // The result is typed Object, so the text shown is whatever toString gives for the
                // parsed value.
                noticeText.setValue(object.toString());
            }
        };

        observable.compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(observer);
    }

    public final void restoreFirstInfo() {
        // Does nothing while a value is set. Because postValue delivers later, a second call made
        // right away can still find null and read KvStore again.
        if (firstInfo.getValue() == null) {
            String array = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "");
            if (!CommonUtils.isEmptyOrNull(array)) {
                firstInfo.postValue(GsonUtils.fromJson(array, FirstBean.class));
            } else {
                // Posts null when nothing is stored, so observers are still notified on a first
                // start with no config.
                firstInfo.postValue(null);
            }
        }
    }

    /**
     * 加载访问令牌
     */
    public void loadToken() {
        // Only success is handled here; errors fall back to ResponseObserver's default handling
        // and leave token unchanged.
        Observable<HttpResult<TokenBean>> observable = ApiClient.getInstance().create(ApiService.class).getToken();

        ResponseObserver<TokenBean> observer = new ResponseObserver<TokenBean>() {

            @Override
            public void onSuccess(TokenBean tokenBean) {
                token.setValue(tokenBean.getToken());
            }
        };

        observable.compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(observer);
    }

    public void loadMerchantInfo() {
        Observable<HttpResult<MerInfoBean>> observable = ApiClient.getInstance().create(ApiService.class).getMerStoreInfo();

        ResponseObserver<MerInfoBean> observer = new ResponseObserver<MerInfoBean>() {


            @Override
            public void onSuccess(MerInfoBean merInfoBean) {
                // postValue, so observers get the bean on a later main-thread pass.
                merchantInfo.postValue(merInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                // A failed load runs the base handling and then closes the page.
                super.onError(e);
                getActivity().finish();
            }
        };

        observable.compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(observer);
    }

    /**
     * 汇总选中子分类的 id 和名称，以逗号分隔
     */
    public Map<String, String> buildSelectedParams(ShopCategoryDetailBean.BusinessCategoryDTO scope) {
        // Returns null for a null scope. Children of an unselected node are skipped even if they
        // are marked selected. Every selected node's id is collected, but names only for selected
        // nodes without children, and for every selected fourth-level node. Example: C1 (id 11,
        // leaf) selected; C2 (id 12) selected with leaf G (id 21) selected gives id "11,12,21" and
        // name "C1,G".
        Map<String, String> params = new HashMap<>();
        if (scope == null) {
            return null;
        }

        StringBuffer idBuffer = new StringBuffer();
        StringBuffer nameBuffer = new StringBuffer();
        for (ShopCategoryDetailBean.ChildrenDTO child : scope.getChildren()) {
            if (child.isSel()) {
                idBuffer.append(child.getBusiness_category_id() + ",");
                if (CommonUtils.isListEmpty(child.getChildren()))
                    nameBuffer.append(child.getBusiness_category_name() + ",");
                for (ShopCategoryDetailBean.ChildrenSanjiDTO grandChild : child.getChildren()) {
                    if (grandChild.isSel()) {
                        idBuffer.append(grandChild.getBusiness_category_id() + ",");
                        if (CommonUtils.isListEmpty(grandChild.getChildren()))
                            nameBuffer.append(grandChild.getBusiness_category_name() + ",");
                        for (ShopCategoryDetailBean.ChildrenSijiDTO greatGrandChild : grandChild.getChildren()) {
                            if (greatGrandChild.isSel()) {
                                idBuffer.append(greatGrandChild.getBusiness_category_id() + ",");
                                nameBuffer.append(greatGrandChild.getBusiness_category_name() + ",");
                            }
                        }
                    }
                }
            }
        }
        // With nothing selected the map maps "id" to null and has no "name" key; HashMap accepts
        // null values.
        if (CommonUtils.isEmptyOrNull(idBuffer.toString())) {
            params.put("id", null);
        } else {
            // Drops the trailing comma. A name is added only when at least one selected node
            // contributed one.
            params.put("id", idBuffer.toString().substring(0, idBuffer.length() - 1));
            if (nameBuffer.length() > 0) {
                params.put("name", nameBuffer.toString().substring(0, nameBuffer.length() - 1));
            }
        }
        return params;
    }

    // 根据地区名称返回地区编码
    public int getRegionCode(String str) {
        // Maps the Hong Kong, Taiwan, Macau and overseas labels to 2, 3, 4 and 5. Any other
        // string, null included, gives 1; null is safe because equals is called on the literal.
        int code;
        if ("中国香港".equals(str)) {
            code = 2;
        } else if ("中国台湾".equals(str)) {
            code = 3;
        } else if ("中国澳门".equals(str)) {
            code = 4;
        } else if ("海外".equals(str)) {
            code = 5;
        } else {
            code = 1;
        }
        return code;
    }


    /**
     * The four level ids go into searchId1 to searchId4, with 0 for a level the caller did not
     * reach, as selectCategoryByPath passes them. type carries the caller's search type.
     */
    public void startCategoryActivity(ShopCategoryDetailBean.BusinessCategoryDTO selScope, int id, int id1, int id2, int id3, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", selScope);
        bundle.putInt("searchId1", id);
        bundle.putInt("searchId2", id1);
        bundle.putInt("searchId3", id2);
        bundle.putInt("searchId4", id3);
        bundle.putInt("type", type);
        Intent intent = new Intent(getActivity(), SelCategoryActivity2.class).putExtras(bundle);
        getActivity().startActivity(intent);
    }

    // 是否选中了“品牌经销商”优势标签
    public boolean hasBrandDealerTag() {
        // An exact title match on any confirmed advantage tag gives true; a null or empty list
        // gives false.
        if (!CommonUtils.isListEmpty(advantageTags.getValue())) {
            for (TagHuaTiBean bean : advantageTags.getValue()) {
                if (bean.getTitle().equals("品牌经销商")) {
                    return true;
                }
            }
        }
        return false;
    }

    // 是否选中了“其他”优势标签
    public boolean hasOtherTag() {
        // Same check as hasBrandDealerTag, but for the title "其他".
        if (!CommonUtils.isListEmpty(advantageTags.getValue())) {
            for (TagHuaTiBean bean : advantageTags.getValue()) {
                if (bean.getTitle().equals("其他")) {
                    return true;
                }
            }
        }
        return false;
    }


    public ShopCategoryDetailBean.BusinessCategoryDTO selectAllCategories(ShopCategoryDetailBean.BusinessCategoryDTO target, int type) {
        // Works in place on target and returns the same object, or null for null. It collapses the
        // first three levels and marks target selected. Type 0 also selects every descendant;
        // other types leave descendant selection unchanged, and fourth-level expansion is never
        // touched.
        if (target == null) return null;

        target.setExpanded(false);
        // 一级
        target.setSel(true);
        // 二级
        for (ShopCategoryDetailBean.ChildrenDTO child : target.getChildren()) {
            child.setExpanded(false);
            if (type == 0)
                child.setSel(true);
            // 三级
            for (ShopCategoryDetailBean.ChildrenSanjiDTO grandChild : child.getChildren()) {
                grandChild.setExpanded(false);
                if (type == 0)
                    grandChild.setSel(true);
                // 四级及以后
                for (ShopCategoryDetailBean.ChildrenSijiDTO greatGrandChild : grandChild.getChildren()) {
                    if (type == 0)
                        greatGrandChild.setSel(true);
                }
            }
        }

        return target;
    }

    // 根据传入的各级分类 id 更新展开和选中状态
    public ShopCategoryDetailBean.BusinessCategoryDTO updateCategorySelection(ShopCategoryDetailBean.BusinessCategoryDTO scopeBean, int id, int parentId, int itemId, int type, int selectionType) {
        // Works in place on scopeBean and returns it, or null for null. The top node is always
        // collapsed and is selected only when selectionType is 0. The zero or non-zero mix of id,
        // parentId, itemId and type picks one of four branches.
        if (scopeBean == null) return null;

        scopeBean.setExpanded(false);
        scopeBean.setSel(selectionType == 0 ? true : false);

        // Only id given: the whole subtree is collapsed and every node's selection becomes
        // selectionType == 0.
        if (id > 0 && parentId == 0 && itemId == 0 && type == 0) {
            // 二级
            for (ShopCategoryDetailBean.ChildrenDTO child : scopeBean.getChildren()) {
                child.setExpanded(false);
                child.setSel(selectionType == 0 ? true : false);
                // 三级
                for (ShopCategoryDetailBean.ChildrenSanjiDTO grandChild : child.getChildren()) {
                    grandChild.setExpanded(false);
                    grandChild.setSel(selectionType == 0 ? true : false);
                    // 四级及以后
                    for (ShopCategoryDetailBean.ChildrenSijiDTO greatGrandChild : grandChild.getChildren()) {
                        greatGrandChild.setSel(selectionType == 0 ? true : false);
                    }
                }
            }
        } else if (id > 0 && parentId > 0 && itemId == 0 && type == 0) {
            for (ShopCategoryDetailBean.ChildrenDTO child : scopeBean.getChildren()) {
                if (child.getBusiness_category_id() == parentId) {
                    child.setExpanded(true);
                    child.setSel(selectionType == 0 ? true : false);
                } else {
                    child.setExpanded(false);
                    child.setSel(false);
                }
                // 三级
                for (ShopCategoryDetailBean.ChildrenSanjiDTO grandChild : child.getChildren()) {
                    grandChild.setExpanded(false);
                    if (child.getBusiness_category_id() == parentId) {
                        grandChild.setSel(selectionType == 0 ? true : false);
                    } else {
                        grandChild.setSel(false);
                    }
                    // 四级及以后
                    for (ShopCategoryDetailBean.ChildrenSijiDTO greatGrandChild : grandChild.getChildren()) {
                        if (child.getBusiness_category_id() == parentId) {
                            greatGrandChild.setSel(selectionType == 0 ? true : false);
                        } else {
                            greatGrandChild.setSel(false);
                        }
                    }
                }
            }
        } else if (id > 0 && parentId > 0 && itemId > 0 && type == 0) {
            for (ShopCategoryDetailBean.ChildrenDTO child : scopeBean.getChildren()) {
                if (child.getBusiness_category_id() == parentId) {
                    child.setExpanded(true);
                    child.setSel(true);
                } else {
                    child.setExpanded(false);
                    child.setSel(false);
                }
                // 三级
                for (ShopCategoryDetailBean.ChildrenSanjiDTO grandChild : child.getChildren()) {
                    if (child.getBusiness_category_id() == parentId && grandChild.getBusiness_category_id() == itemId) {
                        grandChild.setExpanded(true);
                        grandChild.setSel(selectionType == 0 ? true : false);
                    } else {
                        grandChild.setSel(false);
                        grandChild.setExpanded(false);
                    }
                    // 四级及以后
                    for (ShopCategoryDetailBean.ChildrenSijiDTO greatGrandChild : grandChild.getChildren()) {
                        if (child.getBusiness_category_id() == parentId && grandChild.getBusiness_category_id() == itemId) {
                            greatGrandChild.setSel(selectionType == 0 ? true : false);
                        } else {
                            greatGrandChild.setSel(false);
                        }
                    }
                }
            }
        } else {
            for (ShopCategoryDetailBean.ChildrenDTO child : scopeBean.getChildren()) {
                if (child.getBusiness_category_id() == parentId) {
                    child.setExpanded(true);
                    child.setSel(true);
                } else {
                    child.setExpanded(false);
                    child.setSel(false);
                }
                // 三级
                for (ShopCategoryDetailBean.ChildrenSanjiDTO grandChild : child.getChildren()) {
                    if (child.getBusiness_category_id() == parentId && grandChild.getBusiness_category_id() == itemId) {
                        grandChild.setExpanded(true);
                        grandChild.setSel(true);
                    } else {
                        grandChild.setSel(false);
                        grandChild.setExpanded(false);
                    }
                    // 四级及以后
                    for (ShopCategoryDetailBean.ChildrenSijiDTO greatGrandChild : grandChild.getChildren()) {
                        if (child.getBusiness_category_id() == parentId && grandChild.getBusiness_category_id() == itemId && greatGrandChild.getBusiness_category_id() == type) {
                            greatGrandChild.setSel(selectionType == 0 ? true : false);
                        } else {
                            greatGrandChild.setSel(false);
                        }
                    }
                }
            }
        }
        return scopeBean;
    }

    /**
     * 加载分类数据
     */
    public ArrayList<ShopCategoryDetailBean> loadCategoryData(int index) {
        // The index argument does not affect the result; each call reads and parses the file
        // again.
        try {
            // 读取JSON文件
            String numberRecord = JsonFileUtils.readJson(BaseApplication.getContext(), "business_category.json");
            // 定义类型
            Type listType = new TypeToken<ArrayList<ShopCategoryDetailBean>>() {
            }.getType();
            // 使用Gson解析
            categoryList = new Gson().fromJson(numberRecord, listType);
            return categoryList;
        } catch (Exception e) {
            // On any exception it returns null; categoryList changes only if parsing finished.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 显示城市选择器
     */
    public void showCityPicker() {
        // The picker and its listener are created once. Each pick joins the province, city and
        // district names with single spaces, for example "P C D", and posts the text to
        // regionText.
        KeyboardUtils.hideSoftInput(getActivity());
        if (cityPicker == null) {
            cityPicker = new CityPickerDialog();
            cityPicker.init(getActivity());
            cityPicker.setOnCityItemClickListener(new CityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    super.onSelected(province, city, district);
                    String fullAddress = province.getName() + " " + city.getName() + " " + district.getName();
                    regionText.postValue(fullAddress);
                }
            });
        }
        cityPicker.showCityPicker();
    }

    /**
     * 显示第一个日期选择器
     */
    public void showPrimaryScopePicker() {
        KeyboardUtils.hideSoftInput(getActivity());
        // Built once, so later calls reuse the range and picker set up on the first call; each
        // pick is posted to primaryScopeText.
        if (dateTimePicker == null) {
            dateTimePicker = new TimePickerHelper(getActivity());
            dateTimePicker.setTypes(true, true, true, false, false, false);
            dateTimePicker.resetToToday();
            dateTimePicker.setEndDate(2059, 2, 1);
            // 设置选择结果回调
            dateTimePicker.buildPicker(new TimePickerHelper.ResultCallback() {
                @Override
                public void onResult(String selectedDate) {
                    // 保存选中结果
                    primaryScopeText.postValue(selectedDate);
                }
            });
        }
        dateTimePicker.show();
    }

    /**
     * 显示第二个日期选择器
     */
    public void showSecondaryScopePicker() {
        KeyboardUtils.hideSoftInput(getActivity());
        // A separate picker instance, so each date field keeps its own state; picks go to
        // secondaryScopeText.
        if (timePicker == null) {
            timePicker = new TimePickerHelper(getActivity());
            timePicker.setTypes(true, true, true, false, false, false);
            timePicker.setEndDate(2059, 2, 1);
            timePicker.resetToToday();
            timePicker.buildPicker(new TimePickerHelper.ResultCallback() {
                @Override
                public void onResult(String selectedDate) {
                    // 处理选中结果
                    secondaryScopeText.postValue(selectedDate);
                }
            });
        }
        timePicker.show();
    }

    /**
     * 保存草稿并退出：页面的 finish() 会把草稿写入 KvStore
     */
    public void save() {
        getActivity().finish();
    }

    /**
     * 回到首页
     */
    public void backToHome() {
        // Only navigates through ARouter; the current activity is not finished here.
        ARouter.getInstance().build("/app/MainActivity").navigation();
    }

    /**
     * 初始化店铺行业选择弹窗
     */
    public void initShopTradePopup() {
        // Creates the popup without a listener; showShopTradePopup sets its listener later and
        // reuses this instance.
        if (shopTradePopup == null) {
            shopTradePopup = new PopupwSelShopTrade(getActivity());
        }
    }

    /**
     * 提交申请，成功后显示提示对话框
     */
    public void showApplySuccessDialog() {
        // Sends the applyDistribution request first; the dialog appears only when the request
        // succeeds.
        Observable<HttpResult<Object>> observable = ApiClient.getInstance().create(ApiService.class).applyDistribution();

        ResponseObserver<Object> observer = new ResponseObserver<Object>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object returnInfo) {
                // this::closeOnConfirm refers to the observer's own private method, so pressing
                // confirm finishes the activity.
                ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), "感谢申请", "审核人员将于3个工作日内\n将审核结果以短信及站内消息形式反馈给您\n请留意短信或本页面的更新", this::closeOnConfirm);
                confirmDialog.show();
                // Cancel is disabled, so confirm is the only way out of the dialog.
                confirmDialog.disableCancel();
                confirmDialog.getConfirmView().setText("我知道了");
            }

            private void closeOnConfirm(View v) {
                getActivity().finish();
            }
        };

        observable.compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(observer);
    }

}
