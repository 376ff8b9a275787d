/*
 * Supports merchant freight and product attribute editing. It loads the stored freight list, shows
 * bottom popups for picking a shipping method with first-item and additional-item fees and for
 * entering three attribute values, and saves a freight change to the server. Results land in three
 * pairs of fee LiveData fields. Pairs 1, 2 and 3 correspond to server postage types 2, 3 and 4 and
 * to popup selections 1, 2 and 3. The class also submits an appeal with images and fetches a
 * token, each request bound to the activity's destroy event and showing a loading dialog.
 */
package landanix.juju.com.ui.addcommodity;

import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hyphenate.easeim.DemoHelper;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.TokenBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.CommonUtils;

import storage.UserStorage;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.ApiService;
import app.dialog.ConfirmDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;
import landanix.juju.com.bean.FreightStausBean;
import landanix.juju.com.popup.PopupwProductAttr;
import landanix.juju.com.popup.PopupwfreightManage;
import razerdp.basepopup.BasePopupWindow;

public class FreightViewModel extends BaseViewModel {

    /**
     * First-item and additional-item fee text for server postage type 2; pairs 2 and 3 below hold
     * types 3 and 4.
     */
    public MutableLiveData<String> postageText1 = new MutableLiveData<>();
    public MutableLiveData<String> postageIncText1 = new MutableLiveData<>();
    public MutableLiveData<String> postageText2 = new MutableLiveData<>();
    public MutableLiveData<String> postageIncText2 = new MutableLiveData<>();
    public MutableLiveData<String> postageText3 = new MutableLiveData<>();
    public MutableLiveData<String> postageIncText3 = new MutableLiveData<>();
    /**
     * Attribute values from the attribute popup, keyed attr1, attr2 and attr3.
     */
    public MutableLiveData<Map> attrValues = new MutableLiveData<>();
    /**
     * Raw freight list from loadFreightList, posted before the fee fields are filled from it.
     */
    public MutableLiveData<ArrayList<FreightStausBean>> freightStatusList = new MutableLiveData<>();
    public MutableLiveData<String> tokenLiveData = new MutableLiveData<>();
    /**
     * Both popups are created on first use and reused by later calls.
     */
    public PopupwfreightManage freightPopup;
    public PopupwProductAttr attrPopup;
    public UserStorage userStorage;

    /**
     * 提交资料，成功后弹出确认框
     */
    public void submitReview(String title, String content, String[] imageList) {
        // Returns without sending a request when no user is logged in.
        if (!BaseApplication.getApplication().getUserStorage().isLoggedIn())
            return;
        // Sends the title, the content and the image list through the appealAccount call.
        ApiClient.getInstance().create(ApiService.class)
                .appealAccount(title, content, imageList)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Clicking the dialog's confirm button finishes the screen and, if
                        // DemoHelper reports no login, also clears the stored user.
                        ConfirmDialog dialog = new ConfirmDialog(getActivity(), "已提交", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getActivity().finish();
                                if (!DemoHelper.getInstance().isLoggedIn()) {
                                    BaseApplication.getApplication().getUserStorage().clearUser();
                                }
                            }
                        });
                        dialog.show();
                        dialog.disableCancel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 编辑运费
     *
     * @param postage_type -运送方式：2、3、4
     * @param postage      -首件运费
     * @param postage_inc  -续件运费
     */
    public void loadPostage(int postage_type, String postage, String postage_inc) {
        // postage_type is sent as a string. The response's own postage_type, not the argument,
        // decides which fee pair is updated.
        ApiClient.getInstance().create(ApiService.class)
                .editPostage(postage_type + "", postage, postage_inc)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<FreightStausBean>() {
                    @Override
                    public void onSuccess(FreightStausBean freight) {
                        // Type 2 fills pair 1, type 3 fills pair 2 and type 4 fills pair 3; any
                        // other type leaves all fields untouched.
                        if (freight.getPostage_type() == 2) {
                            postageText1.postValue(freight.getPostage() + "");
                            postageIncText1.postValue(freight.getPostage_inc() + "");
                        } else if (freight.getPostage_type() == 3) {
                            postageText2.postValue(freight.getPostage() + "");
                            postageIncText2.postValue(freight.getPostage_inc() + "");
                        } else if (freight.getPostage_type() == 4) {
                            postageText3.postValue(freight.getPostage() + "");
                            postageIncText3.postValue(freight.getPostage_inc() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 设置属性选择弹窗
     * @param title1
     * @param title2
     * @param title3
     */
    public void showAttrPicker(String title1, String title2, String title3) {
        // The keyboard is hidden before the popup appears.
        KeyboardUtils.hideSoftInput(getActivity());
        if (attrPopup == null) {
            attrPopup = new PopupwProductAttr(getActivity());
        }
        // Gravity, dismissal and keyboard settings are reapplied on every call, including on a
        // reused popup.
        attrPopup.setPopupGravity(Gravity.BOTTOM);
        attrPopup.setOutSideDismiss(true);
        attrPopup.setKeyboardAdaptive(true);
        attrPopup.setKeyboardGravity(Gravity.BOTTOM);
        attrPopup.setKeyboardAdaptionMode(BasePopupWindow.FLAG_KEYBOARD_ALIGN_TO_ROOT | BasePopupWindow.FLAG_KEYBOARD_ANIMATE_ALIGN);
        attrPopup.showPopupWindow();
        // The popup is filled with the three given titles after it is shown.
        attrPopup.setAttrs(title1, title2, title3);
        attrPopup.setAutoShowKeyboard(false);
        // Each call replaces the previous listener. For example, submitting "red", "L" and an
        // empty string posts a map of attr1 red, attr2 L and an empty attr3.
        attrPopup.setClickListener(new PopupwProductAttr.OnAttrSubmitListener() {
            @Override
            public void onSubmit(String title1, String title2, String title3) {
                attrPopup.dismiss();
                Map map = new HashMap();
                map.put("attr1", title1);
                map.put("attr2", title2);
                map.put("attr3", title3);
                attrValues.postValue(map);
            }
        });
    }

    /**
     * 设置运送方式选择弹窗，支持传参。运送方式、单件运费和续件运费
     * @param source
     * @param type
     * @param postage
     * @param postageInc
     */
    public void showFreightPicker(final int source, int type, String postage, String postageInc) {
        // The keyboard is hidden before the popup appears.
        KeyboardUtils.hideSoftInput(getActivity());
        if (freightPopup == null) {
            freightPopup = new PopupwfreightManage(getActivity());
        }
        freightPopup.setPopupGravity(Gravity.BOTTOM);
        freightPopup.setOutSideDismiss(true);
        freightPopup.setKeyboardAdaptive(true);
        freightPopup.setKeyboardGravity(Gravity.BOTTOM);
        freightPopup.setKeyboardAdaptionMode(BasePopupWindow.FLAG_KEYBOARD_ALIGN_TO_ROOT | BasePopupWindow.FLAG_KEYBOARD_ANIMATE_ALIGN);
        freightPopup.setAutoShowKeyboard(false);
        // The popup is shown first, then filled with the given type and fees.
        freightPopup.showPopupWindow();
        freightPopup.setFreightData(type, postage, postageInc);
        freightPopup.setClickListener(new PopupwfreightManage.OnFreightSubmitListener() {
            @Override
            public void onSubmit(int selectedType, String mannerpostage, String mannerpostageinc) {
                freightPopup.dismiss();
                // Source 1 updates only the local fee fields. Any other source saves to the server
                // through loadPostage, which then fills the fields from the response.
                if (source == 1) {
                    // Popup selection n maps to fee pair n; for example, selection 2 with fees 5
                    // and 1 sets postageText2 to 5 and postageIncText2 to 1.
                    if (selectedType == 1) {
                        postageText1.postValue("" + mannerpostage);
                        postageIncText1.postValue("" + mannerpostageinc);
                    } else if (selectedType == 2) {
                        postageText2.postValue("" + mannerpostage);
                        postageIncText2.postValue("" + mannerpostageinc);
                    } else if (selectedType == 3) {
                        postageText3.postValue("" + mannerpostage);
                        postageIncText3.postValue("" + mannerpostageinc);
                    }
                } else {
                    // Here selection n is sent as postage type n + 1, so selection 1 saves type 2
                    // and selection 3 saves type 4.
                    if (selectedType == 1) {
                        loadPostage(2, mannerpostage, mannerpostageinc);
                    } else if (selectedType == 2) {
                        loadPostage(3, mannerpostage, mannerpostageinc);
                    } else if (selectedType == 3) {
                        loadPostage(4, mannerpostage, mannerpostageinc);
                    }
                }

            }
        });
    }

    /**
     * 加载运费列表
     *  @param manner - 传参选择的运送方式
     * @param mannerpostage - 传参选择的单件运费
     * @param mannerpostageinc - 传参选择的续件运费
     */
    public void loadFreightList(int manner, int mannerpostage, int mannerpostageinc) {
        // The three int arguments override one fee pair after the server values are applied; they
        // are not sent with the request.
        ApiClient.getInstance().create(ApiService.class)
                .getPostage()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<FreightStausBean>>() {
                    @Override
                    public void onSuccess(ArrayList<FreightStausBean> list) {
                        // The whole list is posted even when it is empty.
                        freightStatusList.postValue(list);
                        if (!CommonUtils.isListEmpty(list)) {
                            // Entries 1, 2 and 3 fill pairs 1, 2 and 3, so a non-empty list must
                            // hold at least four items; entry 0 is not copied into any field.
                            postageText1.postValue("" + list.get(1).getPostage());
                            postageIncText1.postValue("" + list.get(1).getPostage_inc());
                            postageText2.postValue("" + list.get(2).getPostage());
                            postageIncText2.postValue("" + list.get(2).getPostage_inc());
                            postageText3.postValue("" + list.get(3).getPostage());
                            postageIncText3.postValue("" + list.get(3).getPostage_inc());

                            // Because these posts follow the ones above, the passed-in fees win
                            // for the chosen manner. For example, manner 3 with 8 and 2 leaves
                            // pair 2 at 8 and 2, and any other manner keeps the server values.
                            if (manner == 2) {
                                postageText1.postValue("" + mannerpostage);
                                postageIncText1.postValue("" + mannerpostageinc);
                            } else if (manner == 3) {
                                postageText2.postValue("" + mannerpostage);
                                postageIncText2.postValue("" + mannerpostageinc);
                            } else if (manner == 4) {
                                postageText3.postValue("" + mannerpostage);
                                postageIncText3.postValue("" + mannerpostageinc);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
                        // setValue delivers synchronously and must run on the main thread, unlike
                        // the postValue calls used elsewhere in this class.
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
