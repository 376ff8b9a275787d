/*
 * A popup showing report reasons as tags fetched from the server. onViewCreated finds the title
 * and the TagFlowLayout, makes the cancel view dismiss, and calls init. init resets tags and
 * requests the reason list; on success the list replaces tags, and bindTagAdapter builds a
 * TagAdapter over it and attaches it to tagLayout. The layout is always dialog_tipoff, whatever id
 * is passed to setContentView. The request is bound to the hosting RxAppCompatActivity's
 * lifecycle, so the context must be one.
 */
package landanix.juju.com.popup;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.ApiService;

import com.blankj.utilcode.util.ColorUtils;
import com.hyphenate.easecallkit.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.brivolix.baselibary.network.rx.RxSchedulers;

import network.ApiClient;
import network.ResponseObserver;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import landanix.juju.com.bean.TagHuaTiBean;

public class PopupwReport extends BasePopupWindow {

    public TextView titleView;
    public TagFlowLayout tagLayout;

    /**
     * Passes a null Dialog to the base constructor; being protected, it is reachable only from
     * subclasses or this package.
     */
    protected PopupwReport() {
        super((Dialog) null);
    }

    @Override
    public void setContentView(int layoutId) {
        // 始终使用举报弹窗布局
        super.setContentView(R.layout.dialog_tipoff);
    }

    public interface ReportListener {

    }

    public void setClickListener(ReportListener listener) {

    }

    public ArrayList<TagHuaTiBean> tags;
    public TagAdapter tagAdapter;

    /**
     * No loading dialog is shown, since null is passed to the scheduler transformer. On failure
     * tags stays as the empty list from init and no adapter is attached.
     */
    public final void loadTags() {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        apiService.getTipoffReasons().compose(((RxAppCompatActivity)getContext()).bindToLifecycle())
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<TagHuaTiBean>>() {
                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }

                    @Override
                    public void onSuccess(ArrayList<TagHuaTiBean> tagHuaTiBeans) {
                        // Replaces the list reference, and a new adapter is built over it rather
                        // than the old one being updated.
                        tags = tagHuaTiBeans;
                        bindTagAdapter();
                    }
                });
    }

    /**
     * Dereferences tagLayout, which onViewCreated assigns before init starts the request.
     */
    public final void bindTagAdapter() {
        tagAdapter = new TagAdapter<TagHuaTiBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, TagHuaTiBean item) {
                // Each tag is inflated without a parent, with its delete icon hidden and its text
                // in themecolor.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tag, null, false);
                TextView huatiText = (TextView) view.findViewById(R.id.tv_title);
                view.findViewById(R.id.iv_del).setVisibility(View.GONE);
                huatiText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click only calls getReportListener and discards the returned value.
                        getReportListener();
                    }
                });
                huatiText.setTextColor(ColorUtils.getColor(R.color.themecolor));
                huatiText.setText(item.getTitle());
                return view;
            }
        };
        tagLayout.setAdapter(tagAdapter);
    }

    // 监听器未被保存，始终为空
    private ReportListener getReportListener() {
        return null;
    }

    public final void init() {
        // Starts from an empty list so tags is non-null before the request returns.
        tags = new ArrayList<>();
        loadTags();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Loads slide_smmal for dismiss and slide_big for show, and forces both to 250 ms whatever
        // the resource says.
        Animation animation = AnimationUtils.loadAnimation(getContext(), com.hyphenate.easeim.R.anim.slide_smmal);
        animation.setDuration(250);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), com.hyphenate.easeim.R.anim.slide_big);
        animation.setDuration(250);
        return animation;
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        titleView =  (TextView)view.findViewById(com.hyphenate.easeim.R.id.tv_hutititle);
        tagLayout = (TagFlowLayout) view.findViewById(R.id.tab_layout);
        // The cancel view only dismisses; nothing is sent.
        view.findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener((v) -> {
            dismiss();
        });
        // Runs last, because bindTagAdapter needs tagLayout from the lookup above.
        init();
    }
}
