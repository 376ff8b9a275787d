/*
 * Loads a topic's basic info into tagHome, flips the user's follow state for that topic, and opens
 * a share popup for it. toggleFocus reads the follow flag from tagHome, so loadTagHome must have
 * delivered a result first. On success, toggleFocus posts the topic id on LiveDataBus under
 * AppConstants.TAG_FOCUS_CHANGED and flips the flag inside the held bean. Sharing reads its
 * templates from the first-config JSON stored in KvStore.
 */
package landanix.juju.com.ui.topic;

import android.view.Gravity;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.TemplateUtils;
import com.brivolix.baselibary.widget.dialog.PopupwShared;
import com.brivolix.lib_sharelogin.widget.ShareLayout;

import app.constants.AppConstants;
import network.ApiClient;
import network.ResponseObserver;
import com.trello.rxlifecycle3.android.ActivityEvent;
import app.api.ApiService;

import landanix.juju.com.bean.TagHomeBean;

public class TagHomeViewModel extends BaseViewModel {
    /**
     * Holds the last loaded topic. toggleFocus changes this object in place without setting a new
     * value, so LiveData observers are not notified of the flag change.
     */
    public MutableLiveData<TagHomeBean> tagHome = new MutableLiveData<>();

    public void loadTagHome(int tagId) {
        ApiClient.getInstance().create(ApiService.class)
                .getTopicBasicInfo(tagId)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<TagHomeBean>() {

                    @Override
                    public void onSuccess(TagHomeBean response) {
                        tagHome.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void toggleFocus(int tid) {
        // Without a loaded topic there is no current flag to invert, so no request is sent.
        if(tagHome.getValue()==null) return;
        // Requests the opposite state: a flag of 1 sends 0, and any other value sends 1.
        int status = tagHome.getValue().getIs_focus() == 1 ? 0 : 1;
        ApiClient.getInstance().create(ApiService.class)
                .focusTopic(tid, status)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // Listeners on TAG_FOCUS_CHANGED receive the topic id whose follow state
                        // changed.
                        LiveDataBus.get().with(AppConstants.TAG_FOCUS_CHANGED).postValue(tid);
                        // Flips the local flag only after the server accepts the change. tagHome
                        // is read again here, so it must still hold a value when the response
                        // arrives.
                        if(tagHome.getValue().getIs_focus()==1){
                            tagHome.getValue().setIs_focus(0);
                        }else{
                            tagHome.getValue().setIs_focus(1);
                        }

                    }
                });

    }

    /**
     * Stops with a short toast when no first config is stored. Title and summary come from the
     * third entry (index 2) of share_info. The title template is filled with tagName, and the
     * summary with postCount and fansCount.
     */
    public void shareTag(String tagName, int postCount, int fansCount, int tagId, String coverUrl) {
        String json = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "");
        if (CommonUtils.isEmptyOrNull(json)) {
            ToastUtils.showShort("分享参数未就绪");
            return;
        }
        FirstBean firstConfig = GsonUtils.fromJson(json, FirstBean.class);
        PopupwShared popupwShared = new PopupwShared(this.getActivity());
        // The share link is that entry's url plus ?id= with tagId and &uid= with the current
        // user's uid. For example, id 7 and uid 42 give url?id=7&uid=42.
        String title = TemplateUtils.format(firstConfig.getShare_info().get(2).getTitle(), tagName);
        String content = TemplateUtils.format(firstConfig.getShare_info().get(2).getSummary(), postCount, fansCount);
        popupwShared.setPopupGravity(Gravity.BOTTOM);
        // The popup is shown before its share layout receives its content.
        popupwShared.showPopupWindow();
        popupwShared.getShareLayout().setShareContent(firstConfig.getShare_info().get(2).getUrl() + "?id=" + tagId + "&uid=" + BaseApplication.getApplication().getUserStorage().getUid(), title, content, coverUrl);
        // Registers the share with tagId and the values 2 and 0. The listener ignores the result.
        popupwShared.setShareConfig(tagId, 2, 0, new ShareLayout.ShareResultListener() {
            @Override
            public void onResult(Boolean result) {
            }
        });
    }

}
