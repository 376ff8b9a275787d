/*
 * Loads the invite screen's data and drives its widgets. Three requests each show a loading
 * dialog, pass through the shared scheduler and response transforms, and on success post their
 * result into one of the public LiveData fields that the screen observes. On failure only the base
 * observer runs, so a field keeps its last value. The other methods work directly on views or the
 * host activity: they fill an auto-scrolling notice banner, open a bottom share popup carrying the
 * invite code, and show a rules dialog. All of them use getActivity(), so the view model must be
 * attached to a live activity when they are called.
 */
package landanix.juju.com.ui.invite;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.blankj.utilcode.util.ColorUtils;
import com.hyphenate.easeim.R;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.dialog.PopupwShared;
import com.brivolix.lib_sharelogin.widget.ShareLayout;

import network.ApiClient;
import network.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

import landanix.juju.com.bean.InitInviteBean;
import landanix.juju.com.bean.InitInviteBean.NoticeListDTO;
import landanix.juju.com.bean.InitInviteBean.RankingListDTO;
import landanix.juju.com.widget.BannerBoradcastAdapter;

public class InviteViewModel extends BaseViewModel {
    /**
     * Holds the latest result of loadInviteInfo. It is written only on success, through setValue,
     * which LiveData allows only on the main thread.
     */
    public MutableLiveData<InitInviteBean> initInviteData = new MutableLiveData<>();
    /**
     * rankingData is filled by loadRankingList, keyed by user id, and secondRankingData by
     * loadRankingPage, keyed by type. The two lists come from different endpoints, and each
     * success replaces the whole stored list rather than appending a page.
     */
    public MutableLiveData<ArrayList<RankingListDTO>> rankingData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<RankingListDTO>> secondRankingData = new MutableLiveData<>();

    public void loadInviteInfo() {
        // Each call builds a new service and a new loading dialog for the current activity.
        // Nothing is cached, so two calls send two requests.
        ApiClient.getInstance().create(ApiService.class).getInviteInit()
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<InitInviteBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(InitInviteBean initInviteBean) {
                        initInviteData.setValue(initInviteBean);
                    }
                });
    }

    public void loadRankingList(int uid, int pageIndex, int pageSize) {
        ApiClient.getInstance().create(ApiService.class).getBonusList(uid, pageIndex, pageSize)
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<RankingListDTO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ArrayList<RankingListDTO> rankingListDTOS) {
                        rankingData.setValue(rankingListDTOS);
                    }
                });

    }

    public void loadRankingPage(int type, int pageIndex, int pageSize) {
        ApiClient.getInstance().create(ApiService.class).getInviteList(type, pageIndex, pageSize)
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<RankingListDTO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ArrayList<RankingListDTO> rankingListDTOS) {
                        secondRankingData.setValue(rankingListDTOS);
                    }
                });

    }

    /**
     * The adapter is built over the given notice list, and each banner page shows one notice with
     * its avatar.
     */
    public void setupNoticeBanner(Banner infoBanner, List<NoticeListDTO> noticeData) {
        infoBanner.setStartPosition(0);
        BannerBoradcastAdapter adapter = new BannerBoradcastAdapter<NoticeListDTO>(noticeData) {
            @Override
            public void onBindView(BannerBoradcastAdapter.BannerViewHolder holder, NoticeListDTO data, int position, int size) {
                String nickName = data.getNickname();
                // A name longer than five characters keeps its first four plus an ellipsis, so a
                // seven-character name shows four characters then ···, while a five-character name
                // is shown whole.
                if (nickName.length() > 5) {
                    nickName = data.getNickname().substring(0, 4) + "···";
                }
                String content = nickName + "，邀请好友获现金" + data.getBonusCny() + "元";
                // A positive VIP-day bonus takes priority over cash. The plain VIP sentence is
                // shown, and the cash text built above is not used.
                if (data.getBonusvipday() > 0) {
                    String contentVip = nickName + "，邀请好友获" + data.getBonusvipday() + "天VIP";
                    holder.textView.setText(contentVip);
                } else {
                    // The colour runs from the first place the amount text appears to the end of
                    // the sentence, so with an amount of 10 the coloured span covers 10元.
                    int index = content.indexOf(data.getBonusCny().toString());
                    SpannableString text = new SpannableString(content);
                    text.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), index, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.textView.setText(text);
                }
                ImageLoader.loadImageOrDefault(data.getAvatar(), holder.imageView);
                holder.imageView.setOnClickListener(view -> {
                    openUserDetail(data, view);
                });
            }
        };
        infoBanner.setAdapter(adapter).setIndicator(new CircleIndicator(BaseApplication.getContext()));
        // Pages change every 3000 ms with a 1500 ms slide. Swiping is switched off below, so only
        // the auto loop moves the banner.
        infoBanner.setLoopTime(3000);
        infoBanner.setScrollTime(1500);
        infoBanner.setPageTransformer(new ScaleInTransformer());
        infoBanner.isAutoLoop(true);
        infoBanner.start();
        //添加生命周期观察者
        infoBanner.addBannerLifecycleObserver(getActivity());
        infoBanner.getViewPager2().setUserInputEnabled(false);
    }

    public void showSharePopup(String url,String title,String content,String inviteCode,String imgUrl) {
        PopupwShared myPopupwindow = new PopupwShared(getActivity());
        myPopupwindow.setPopupGravity(Gravity.BOTTOM);
        myPopupwindow.showPopupWindow();
        // The invite code is added as a query parameter, so url x with code AB12 is shared as
        // x?invite_code=AB12.
        myPopupwindow.getShareLayout().setShareContent(
                url+
                        "?invite_code=" + inviteCode
                ,title
                ,content, imgUrl);
        myPopupwindow.setShareConfig(0, 4, 0, new ShareLayout.ShareResultListener() {
            @Override
            public void onResult(Boolean success) {
            }
        });
    }

    private void openUserDetail(NoticeListDTO data, View view) {

        Bundle bundle = new Bundle();
        bundle.putString("titleName", data.getNickname());
        bundle.putInt("userId", data.getUid());

    }

    /**
     * Shows the invite rules layout centred, with 0.5 dimming and a margin of 20. Either the close
     * icon or a tap outside the dialog dismisses it.
     */
    public void showInviteDialog() {
        NiceDialog.init().setLayoutId(R.layout.dia_initteruletip)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.img_close).setOnClickListener(view -> dialog.dismiss());
                    }
                }).setMargin(20)
                .setDimAmount(0.5f)
                .setOutCancel(true)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.dialog_style).show(getActivity().getSupportFragmentManager());

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
