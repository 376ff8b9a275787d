/*
 * A bottom-sliding popup lists the comments and replies for one target, keeps a running total, and
 * lets the user load more pages. onViewCreated binds the views, resets paging and sets the title,
 * then calls init. init builds the adapter, hooks up load-more and row clicks, and calls
 * refreshComments to fetch the first page. loadComments requests one page and replaces or appends
 * the rows depending on the shared page field, then advances it. Responses are dropped if targetId
 * has changed or the popup is hidden. addComment inserts a locally created comment or reply, and
 * clicks on rows and on the send view are handed to a CommentClickListener.
 */
package landanix.juju.com.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hyphenate.easeui.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.ui.view.NoEmpty;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;

import app.api.ApiService;

import network.ApiClient;
import network.ResponseObserver;

import storage.UserStorage;

import loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import landanix.juju.com.adapters.NodeSectionAdapter;
import landanix.juju.com.bean.CommentBean;
import landanix.juju.com.bean.CommentSecondaryBean;
import landanix.juju.com.databinding.DialogCommentBinding;

/**
 * 弹框提示
 */
public class PopupwCommentList extends BasePopupWindow {

    public DialogCommentBinding binding;

    public ImageView closeView;
    public Context context;
    public TextView sendView, titleView;
    public RecyclerView recyclerView;
    public int itemType, targetId;
    public CommentClickListener clickListener;
    //总评论数
    public MutableLiveData<Integer> commentCount = new MutableLiveData<Integer>();
    public NodeSectionAdapter adapter;
    /**
     * Seconds since the epoch, sent with every page request; it is reset in onViewCreated, so
     * later load-more pages reuse the value taken when the view was created.
     */
    public int requestTime = Integer.parseInt("" + System.currentTimeMillis() / 1000);
    /**
     * Next page to request. While it is 1, the next accepted response replaces the list instead of
     * appending, and each accepted response increments it.
     */
    public int page = 1;
    public int pageSize = 10;
    public String draft = "";
    /**
     * Used by the row click handler to ignore taps on the current user's own comments.
     */
    public UserStorage userStorage = BaseApplication.getApplication().getUserStorage();

    public PopupwCommentList(Context context, int itemType, int targetId, int commentCount) {
        super(context);
        this.context = context;
        this.itemType = itemType;
        this.targetId = targetId;

        // MutableLiveData.setValue must run on the main thread, so the popup has to be constructed
        // there; it also gives addComment a non-null value to unbox.
        this.commentCount.setValue(commentCount);

        // Inflated with no parent and attachToParent false; the binding root becomes the popup's
        // whole content.
        binding = DataBindingUtil.inflate(getContext().getLayoutInflater(), R.layout.dialog_comment, null, false);
        setContentView(binding.getRoot());
    }

    public void addComment(Object o) {
        // Incremented before any insert, so a reply whose parent is not found still raises the
        // count and title.
        commentCount.setValue(commentCount.getValue() + 1);
        titleView.setText("评论（" + commentCount.getValue() + "）");
        if (o instanceof CommentBean) {
            // A top-level comment is rebuilt as a new CommentBean through a Gson round trip and
            // put at index 0, so the newest comment shows first.
            CommentBean commentBean = GsonUtils.fromJson(GsonUtils.toJsonString(o), CommentBean.class);
            adapter.addData(0, commentBean);
            if(isShowing()){
                adapter.notifyItemChanged(0);
            }
        } else if (o instanceof CommentSecondaryBean) {
            // A reply goes directly after the first row whose id equals its pid, whether that row
            // is a top-level comment or another reply. For example, with rows [C5, R9, C7], a
            // reply with pid 9 lands at index 2, ahead of C7. If nothing matches, no row is added.
            List<BaseNode> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof CommentBean) {
                    if (((CommentBean) list.get(i)).getId() == ((CommentSecondaryBean) o).getPid()) {
                        adapter.addData(i + 1, (CommentSecondaryBean) o);
                        if(isShowing()){
                            adapter.notifyItemChanged(i + 1);
                        }
                        break;
                    }
                } else if (list.get(i) instanceof CommentSecondaryBean) {
                    if (((CommentSecondaryBean) list.get(i)).getId() == ((CommentSecondaryBean) o).getPid()) {
                        adapter.addData(i + 1, (CommentSecondaryBean) o);
                        if(isShowing()){
                            adapter.notifyItemChanged(i + 1);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * The targetId parameter is captured by the callbacks and compared with the field, so results
     * from an older target are discarded.
     */
    public void loadComments(final int targetId, int page, int pageSize, int requestTime) {
        ApiClient.getInstance().create(ApiService.class)
                .getArticleComments(targetId, page, pageSize, requestTime)
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<CommentBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (PopupwCommentList.this.targetId == targetId) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<CommentBean> response) {
                        // Results are ignored when the popup is not showing, and in that case page
                        // is not advanced.
                        if (PopupwCommentList.this.targetId == targetId && PopupwCommentList.this.isShowing()) {
                            if (PopupwCommentList.this.page == 1) {
                                ArrayList<BaseNode> baseNodes = new ArrayList<>();
                                baseNodes.addAll(response);
                                adapter.setNewInstance(baseNodes);
                            } else {
                                adapter.addData(response);
                            }
                            // Here pageSize is the method parameter, which shadows the field. If
                            // 10 are asked for and 7 come back, loading ends; if all 10 come back,
                            // loading stays open for another page.
                            if (response.isEmpty() || response.size() < pageSize) {
                                adapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd(false);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // The page only advances on an accepted success, so a failed load
                            // retries the same page.
                            PopupwCommentList.this.page++;
                        }
                    }
                });
    }

    /**
     * Only the targetId argument is used; it always requests page 1 with size 10 and a fresh
     * timestamp. Whether the result replaces the list still depends on the page field, which is
     * reset only in onViewCreated.
     */
    public void refreshComments(int targetId, int page, int pageSize, int requestTime) {
        this.targetId = targetId;
        // Clearing first makes the empty view show while the request is in flight.
        adapter.setNewInstance(null);
        loadComments(targetId, 1, 10, Integer.parseInt("" + System.currentTimeMillis() / 1000));
    }

    /**
     * Needs recyclerView bound, so it is called at the end of onViewCreated.
     */
    public final void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NodeSectionAdapter(itemType);
        NoEmpty imgDialog = new NoEmpty(context);
        imgDialog.setImageDrawable(R.mipmap.icon_default_loudspeaker);
        imgDialog.getTvTip().setText("");
        adapter.setEmptyView(imgDialog);
        recyclerView.setAdapter(adapter);

        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Lets load-more fire even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reads the current fields, so each call asks for whatever page the last success
                // left.
                loadComments(targetId, page, pageSize, requestTime);
            }
        });
        adapter.addChildClickViewIds(R.id.item_comment,R.id.item_mine_comment);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.item_comment){
                    // Assumes item_comment only appears in CommentBean rows and item_mine_comment
                    // only in CommentSecondaryBean rows; a mismatch would throw
                    // ClassCastException.
                    CommentBean b  = (CommentBean) adapter.getData().get(position);
                    if (b.getSrc_uid() == userStorage.getUserId()) {
                        return;
                    }
                    if (clickListener != null) {
                        clickListener.onCommentClick(view,b);
                    }

                }else if (view.getId() == R.id.item_mine_comment){
                    CommentSecondaryBean b = (CommentSecondaryBean) adapter.getData().get(position);
                    if(b.getSrc_uid() == userStorage.getUserId()){
                        return;
                    }
                    if (clickListener != null) {
                        clickListener.onCommentClick(view,b);
                    }
                }
            }
        });
        adapter.setNewInstance(null);
        refreshComments(targetId, page, pageSize, requestTime);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation anim = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        anim.setDuration(300);
        return anim;
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation anim = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        anim.setDuration(250);
        return anim;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        page = 1;
        pageSize = 10;
        closeView = findViewById(R.id.iv_close);
        closeView.setOnClickListener(view -> dismiss());

        closeView = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycle);
        sendView = findViewById(R.id.tv_send);
        sendView.setText("");

        requestTime = Integer.parseInt("" + System.currentTimeMillis() / 1000);

        sendView.setOnClickListener(view -> {
            if (clickListener != null) {
                // The send view passes null as data, while row taps pass the tapped bean, so the
                // listener can tell a new top-level comment from a reply.
                clickListener.onCommentClick(view,null);
            }
        });
        // The layout binding receives the total comment count through its position variable.
        binding.setPosition(commentCount.getValue());
        // With a count of 0 the title keeps whatever text the layout defines.
        if (commentCount.getValue() > 0) {
            titleView.setText("评论（" + String.valueOf(commentCount.getValue()) + "）");
        }
        init();
    }

    public void setClickListener(CommentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();

    }
    public interface CommentClickListener {
        void onCommentClick(View view, Object data);
    }
}
