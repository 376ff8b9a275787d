/*
 * Backs the post editing screen. It fetches a token, submits user reports, and sends new or edited
 * posts to the server. Each request is an RxJava chain bound to the activity's DESTROY event, run
 * with a loading dialog, and unwrapped by normalTrans. Tags chosen in the topic dialog are stored
 * in selectedTagsLiveData, and both publish methods read that value to build a comma-separated id
 * string, so the selection must have been posted before publishing. On success the publish methods
 * finish the activity and post events on LiveDataBus so other screens can react. The popup and the
 * tag dialog are built lazily on first use and then reused.
 */
package landanix.juju.com.ui.editFriends;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeim.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.bean.TokenBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.AppManager;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import app.api.ApiService;
import app.constants.AppConstants;
import app.dialog.ConfirmDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import landanix.juju.com.bean.TagHuaTiBean;
import landanix.juju.com.popup.DialoghuaTi;
import landanix.juju.com.ui.report.ReportListActivity;

public class EdfriendsViewModel extends BaseViewModel {

    /**
     * Built on the first showPopup call. Its click lambda keeps the listener and anchor from that
     * first call, so later calls reuse them.
     */
    public QuickPopup popup;
    /**
     * Created on the first showTagDialog call and reused, so its layout settings and listener are
     * set only once.
     */
    public DialoghuaTi tagDialog;

    /**
     * Holds the tag selection. The tag dialog's listener writes it, both publish methods read it,
     * and showTagDialog uses it to restore the selection.
     */
    public MutableLiveData<ArrayList<TagHuaTiBean>> selectedTagsLiveData = new MutableLiveData<>();
    /**
     * Receives the token string from loadToken. Nothing is posted when the request fails.
     */
    public MutableLiveData<String> tokenLiveData = new MutableLiveData<>();

    public void loadToken(){

        ApiClient.getInstance()
                .create(ApiService.class)
                .getToken()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<TokenBean>() {
            @Override
            public void onSuccess(TokenBean bean) {
                // setValue must run on the main thread, unlike the postValue calls used elsewhere
                // in this class.
                tokenLiveData.setValue(bean.getToken());
            }
        });

    }

    /**
     * Reports user uid for item aid with a reason id, remark and image list, and returns at once
     * when nobody is logged in. On success a confirm dialog appears with cancelling disabled, so
     * its button is the only way out.
     */
    public void submitReport(int uid, int aid, int reportType, int reasonId, String remark, String[] imageList) {
        if (!BaseApplication.getApplication().getUserStorage().isLoggedIn()){
            return;
        }
        ApiClient.getInstance().create(ApiService.class)
                .tipoffUser(reportType, uid, aid, reasonId, remark, imageList)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onSuccess(Object s) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(
                                getActivity(),
                                BaseApplication.getContext().getString(R.string.reportSubmitSuccess),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Finishing ReportListActivity through AppManager and then
                                        // the current activity closes both report screens
                                        // together.
                                        AppManager.getInstance().finishActivity(ReportListActivity.class);
                                        getActivity().finish();
                                    }
                                }
                        );
                        confirmDialog.show();
                        confirmDialog.disableCancel();
                    }
                });
    }

    /**
     * Hands the listener the anchor view rather than the clicked commit view, then closes the
     * popup.
     */
    private void handlePopupClick(View.OnClickListener listener, View anchorView, View v) {
        listener.onClick(anchorView);
        popup.dismiss();
    }

    /**
     * Sends an edit for existing post aid. Tag ids are joined with commas: for example, selected
     * tags 3 and 7 give "3,7," and this is trimmed to "3,7".
     */
    public void publishDynamic(int aid, int type, String title, String synopsis, String[] imageUrlList, String[] mediaUrlList, int primaryWidth, int primaryHeight, String addrTag, double lat, double lng, String productId, int hideType, int isBroadcast) {

        // selected tag ids, comma separated
        StringBuilder sb = new StringBuilder();
        ArrayList<TagHuaTiBean> tagHuaTiBeans = selectedTagsLiveData.getValue();
        // With no selection ever posted the value is null, and the id string stays empty.
        if (tagHuaTiBeans != null) {
            for (TagHuaTiBean tag : selectedTagsLiveData.getValue()
            ) {
                sb.append(tag.getId() + ",");
            }
        }
        // Removes the trailing comma only when at least one id was appended. An empty selection
        // therefore sends "".
        if (!CommonUtils.isEmptyOrNull(sb.toString())) {
            sb.delete(sb.length() - 1, sb.length());
        }
        // The release-button event is logged before the request is made, so it is recorded even
        // when publishing fails.
        CommonUtils.trackEvent("187", "$release_button", 1);
        ApiClient.getInstance()
                .create(ApiService.class)
                .editArticlePost(aid,type,title, synopsis, imageUrlList, mediaUrlList,primaryWidth, primaryHeight,
                        addrTag, lat, lng, sb.toString(),
                        productId, hideType,isBroadcast)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<DynamicBean.ListBean>() {
                    @Override
                    public void onSuccess(DynamicBean.ListBean result) {
                        // The activity finishes first, and then aid is posted on DYNAMIC_PUBLISHED
                        // so listeners can refresh that post.
                        getActivity().finish();
                        LiveDataBus.get().with(AppConstants.DYNAMIC_PUBLISHED).postValue(aid);
                        // Only isBroadcast 1 also notifies BROADCAST_PUBLISHED listeners and logs the
                        // broadcast event.
                        if (isBroadcast == 1){
                            CommonUtils.trackEvent("176", "$broadcast_success", 1);
                            LiveDataBus.get().with(AppConstants.BROADCAST_PUBLISHED).postValue(1);
                        }
                        // The location event fires only when a non-empty addrTag was sent.
                        if (!CommonUtils.isEmptyOrNull(addrTag)){
                            CommonUtils.trackEvent("179", "$add_location_success", 1);
                        }
                        // The callback reads the same trimmed builder, so the topic event fires
                        // only when tag ids were sent.
                        if (!CommonUtils.isEmptyOrNull(sb.toString())){
                            CommonUtils.trackEvent("182", "$add_topic_success", 1);
                        }
                    }
                });
    }

    /**
     * Creates a new community post. It builds the tag string the same way as publishDynamic and
     * adds the task id, stock, amount and remark.
     */
    public void publishCommunityPost(int type, String title, String synopsis, String[] imageUrlList, String[] mediaUrlList, int primaryWidth, int primaryHeight, String addrTag, double lat, double lng, String productId, int hideType, int reTaskId, int stock, int amount, String remark, int isBroadcast) {
        StringBuilder sb = new StringBuilder();
        ArrayList<TagHuaTiBean> tagHuaTiBeans = selectedTagsLiveData.getValue();
        if (tagHuaTiBeans != null) {
            for (TagHuaTiBean tag : selectedTagsLiveData.getValue()
            ) {
                sb.append(tag.getId() + ",");
            }
        }
        // The same trailing-comma trim applies here, so "5,9," is sent as "5,9", and an empty
        // selection is sent as "".
        if (!CommonUtils.isEmptyOrNull(sb.toString())) {
            sb.delete(sb.length() - 1, sb.length());
        }
        // Logged before the request, as in publishDynamic.
        CommonUtils.trackEvent("187", "$release_button", 1);
        ApiClient.getInstance()
                .create(ApiService.class)
                .addArticle(type,  title, synopsis, imageUrlList, mediaUrlList,primaryWidth, primaryHeight,
                        addrTag, lat, lng, sb.toString(),
                        productId, hideType, reTaskId,
                        stock,amount,remark,isBroadcast)
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<DynamicBean.ListBean>() {
                    @Override
                    public void onSuccess(DynamicBean.ListBean result) {
                        getActivity().finish();
                        ToastUtils.showShort("发布成功");
                        // Community posts always post 2 on COMMUNITY_PUBLISHED, whatever the type.
                        LiveDataBus.get().with(AppConstants.COMMUNITY_PUBLISHED).postValue(2);
                        // BROADCAST_PUBLISHED is posted once if either isBroadcast is 1 or a red
                        // packet has money. The two tracking events below are logged
                        // independently.
                        if (isBroadcast == 1||amount>0){
                            LiveDataBus.get().with(AppConstants.BROADCAST_PUBLISHED).postValue(1);
                        }
                        if (isBroadcast == 1){
                            CommonUtils.trackEvent("176", "$broadcast_success", 1);
                        }
                        if (amount>0){
                            CommonUtils.trackEvent("185", "$communityred_packet_success", 1);
                        }

                        if (!CommonUtils.isEmptyOrNull(addrTag)){
                            CommonUtils.trackEvent("179", "$add_location_success", 1);
                        }
                        if (!CommonUtils.isEmptyOrNull(sb.toString())){
                            CommonUtils.trackEvent("182", "$add_topic_success", 1);
                        }
                    }

                    @Override
                    public void onFailing(Throwable t) {
                        super.onFailing(t);
                    }
                });
    }

    /**
     * Shows the popup below and toward the end of anchorView, offset 10 dp down, with scale-in and
     * scale-out animations. Tapping commit runs the listener and then dismisses the popup.
     */
    public void showPopup(View anchorView, View.OnClickListener listener) {
        // The null check means the config, including the captured listener, is built only once per
        // view model.
        if (popup == null) {
            popup = QuickPopupBuilder.
                    with(getActivity())
                    .contentView(R.layout.pop_edfriends)
                    .config(new QuickPopupConfig()
                            .offsetY(CommonUtils.dpToPx(10f))
                            .backgroundColor(android.R.color.transparent)
                            .gravity(Gravity.BOTTOM|Gravity.END)
                            .withShowAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_scale_in))
                            .withDismissAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_scale_out))
                            .withClick(R.id.tv_commit, v -> handlePopupClick(listener, anchorView, v), true))
                    .build();

        }
        popup.showPopupWindow(anchorView);
    }

    /**
     * Shows the topic dialog at the bottom with a 0.5 dim, cancellable from outside. Every change
     * in the dialog is posted to selectedTagsLiveData.
     */
    public void showTagDialog() {

        if (tagDialog == null) {
            tagDialog = new DialoghuaTi(getActivity());
            tagDialog.setMargin(0)
                    .setDimAmount(0.5f)
                    .setOutCancel(true)
                    .setGravity(Gravity.BOTTOM);
            tagDialog.setClickListener(new DialoghuaTi.OnTagsChangedListener() {
                @Override
                public void onTagsChanged(ArrayList<TagHuaTiBean> selectedTags) {
                    // postValue hands the list to the main thread asynchronously, so the value
                    // read right after this call may still be the old one.
                    selectedTagsLiveData.postValue(selectedTags);
                }
            });
        }

        tagDialog.show(getActivity().getSupportFragmentManager());
        // restore the previous selection shortly after the dialog is shown
        if (!CommonUtils.isListEmpty(selectedTagsLiveData.getValue())) {
            // A background thread waits 500 ms and then switches to the UI thread to apply the
            // saved tags, giving the dialog time to show before setSelectedTags runs. A null or
            // empty selection skips this step.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The LiveData is read again when this runs, so a selection posted
                                // during the delay is the one applied.
                                tagDialog.setSelectedTags(selectedTagsLiveData.getValue());
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
}
