/*
 * Binds a post-detail screen to a DynaDetailViewModel and a Boolean flag. It reads the
 * DynamicBean.ListBean held in the view model's LiveData and pushes its fields onto text views,
 * images, visibilities and an avatar click listener. Setters and change callbacks only OR bits
 * into dirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the object lock, recomputes just the values whose masks match, and writes them to views. Three
 * observed slots are tracked: the LiveData (0), the post's group info (1) and the post itself (2),
 * and they are re-registered during binding passes so replacements are followed.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DateUtils2;

import java.util.List;

/**
 * Adds the root, group nickname and comment title views and a reusable click handler to the
 * inherited fields; after construction dirtyFlags is read and written only inside
 * synchronized(this) blocks.
 */
public class ActivitydynadetailBindingImpl extends ActivitydynadetailBinding  {

    /**
     * Null is handed to mapBindings as the included-layouts table, so no nested layout bindings
     * are created for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings which array slot each id-only view goes into; these fill slots 24
        // through 52, and the constructor then casts each slot to its widget type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_tops, 24);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_info_top, 25);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.m_avast_img, 26);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.m_avast_text, 27);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.m_area_text, 28);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.img_ver, 29);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_banner, 30);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_info_re, 31);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.labelTv, 32);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_info_area_text, 33);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_flowlayout, 34);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_reward_re, 35);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_del_img, 36);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.img_msg, 37);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_gift_img, 38);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_re, 39);
        // A raw numeric id is used here instead of an R field; it still lands in slot 40, which
        // the constructor casts to a hdodenhof CircleImageView.
        sViewsWithIds.put(2131297121, 40);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.img_gift, 41);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.m_company_text, 42);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.exdpa_RecyclerView, 43);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_gift_ly_top, 44);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_gift_ly, 45);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_comments_re, 46);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_shaixuan_re, 47);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_img_time, 48);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.id_info_re_one, 49);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.cone, 50);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.m_bar_text, 51);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.fra_net, 52);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Filled from slot 14 in the constructor; it shows the group info's nickname, not the post
     * author's, which goes to authorNameText.
     */
    @NonNull
    public final android.widget.TextView nicknameText;
    /**
     * Filled from slot 20; it receives the comment title built from the post's comment count.
     */
    @NonNull
    public final android.widget.TextView commentTitleText;
    // listeners
    public ClickHandler clickHandler;

    // ================= override ===================
    @Override
    public void setFlag(@Nullable java.lang.Boolean flag) {
        // Only the follow-button visibility block tests bit 0x8 (mask 0x200008), and the post mask
        // 0x3ffff7 leaves it out, so changing the flag alone never re-reads the post.
        this.flag = flag;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Id 153 is the same id setVariable matches for the flag, so observers of that variable
        // hear about the new value before the rebind is queued.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in the post mask and in every per-field mask through their shared 0x15 core (for
     * example 0x210015 & 0x10 is nonzero), so swapping the view model rebuilds every post-derived
     * view and the avatar listener.
     */
    public void setViewModel(@Nullable landanix.juju.com.ui.dyna.DynaDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Dispatches by variable id; any other id returns false so the caller knows this layout lacks
     * that variable. A value of the wrong type fails the cast with ClassCastException, while null
     * is passed through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (153 == variableId) {
            setFlag((java.lang.Boolean) variable);
        } else if (103 == variableId) {
            setViewModel((landanix.juju.com.ui.dyna.DynaDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the 0x200000 left by the constructor before the
        // first pass runs.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ActivitydynadetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root and fills a 53-entry array, slots 0 to 52; the two-argument
        // constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    public ActivitydynadetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed local slots, matching the slots 0, 1 and 2 used by the
        // registration calls and the cases in onFieldChange. Views are passed in the superclass's
        // parameter order, not slot order, so a view's slot must be read from its cast here.
        super(bindingComponent, root, 3
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.FrameLayout) bindings[52]
            , (com.brivolix.baselibary.ui.view.FilletFrameLayout) bindings[30]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[34]
            , (android.widget.ImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[41]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[40]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[24]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[42]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (com.brivolix.baselibary.video.SampleCoverVideo) bindings[5]
            );
        // Clearing the tags after mapping leaves the view tags free for other use; the slot lookup
        // no longer needs them.
        this.avatarImage.setTag(null);
        this.banner.setTag(null);
        this.bottomLikeImage.setTag(null);
        this.likeImage.setTag(null);
        this.bannerIndicator.setTag(null);
        this.groupInfoLayout.setTag(null);
        this.noRewardLayout.setTag(null);
        // Slot 0 is the root of the mapped layout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[14];
        this.nicknameText.setTag(null);
        this.commentTitleText = (android.widget.TextView) bindings[20];
        this.commentTitleText.setTag(null);
        this.groupAvatarImage.setTag(null);
        this.productRecyclerView.setTag(null);
        this.rewardRecyclerView.setTag(null);
        this.followButton.setTag(null);
        this.locationText.setTag(null);
        this.commentCountText.setTag(null);
        this.synopsisText.setTag(null);
        this.timeText.setTag(null);
        this.rewardTitleText.setTag(null);
        this.titleText.setTag(null);
        this.authorNameText.setTag(null);
        this.likeCountText.setTag(null);
        this.likeSummaryText.setTag(null);
        this.videoPlayer.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of dirtyFlags with 0x200000, a bit that every mask
        // in executeBindings includes, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any finer pending bits, which is harmless
                // because 0x200000 already selects every block.
                dirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    // ============================================= onChange
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change report by local slot: 0 is the LiveData, 1 the group info, 2 the post;
        // an unknown slot returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<com.brivolix.baselibary.bean.DynamicBean.ListBean>) object, fieldId);
            case 1 :
                return onChangeGroupBuyInfo((com.brivolix.baselibary.bean.DynamicBean.groupBuyInfoDTO) object, fieldId);
            case 2 :
                return onChangeListBean((com.brivolix.baselibary.bean.DynamicBean.ListBean) object, fieldId);
        }
        // Reached for any slot other than 0, 1 or 2.
        return false;
    }

    // ================= LiveData ===================
    public final boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<com.brivolix.baselibary.bean.DynamicBean.ListBean> liveData, int fieldId) {
        // Field id 0 on the LiveData sets 0x1, which is part of every post mask, so a new value in
        // the LiveData reruns every post block. For ids 148, 351, 23, 194, 132, 293, 61 and 169 it
        // sets the same bits as onChangeListBean does; ids such as 30 or 166 fall through to false
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 132) {
            // Id 132 sets 0x2, the same bit the group info's own change uses, so it reruns the
            // group avatar, group nickname and group layout visibility blocks.
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field id sets the one bit its block tests. For example, id 194 sets 0x100, mask
     * 0x200115 then matches, and the like count, the formatted like summary and its visibility are
     * recomputed.
     */
    public final boolean onChangeListBean(com.brivolix.baselibary.bean.DynamicBean.ListBean listBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 370) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 346) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGroupBuyInfo(com.brivolix.baselibary.bean.DynamicBean.groupBuyInfoDTO groupBuyInfo, int fieldId) {
        // A whole-object change on group info sets 0x2, which all three group masks contain, so
        // avatar, nickname and visibility are refreshed together.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // Only the group avatar mask 0x201017 contains 0x1000, so this id refreshes just the
            // group avatar image.
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    // ================= executeBindings ===================
    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing under the lock means changes arriving mid-pass set fresh
        // bits and trigger another pass instead of being lost. The local copy then gains marker
        // bits above 0x200000 that live only for this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flag and view model are read once into locals so the whole pass works from one
        // consistent pair.
        java.lang.Boolean flag = this.flag;
        landanix.juju.com.ui.dyna.DynaDetailViewModel viewModel = this.viewModel;
        int followVisibility = 0;
        int followTextRes = 0;
        int productListVisibility = 0;
        java.lang.String avatar = null;
        List<String> imageList = null;
        boolean imageListNull = false;
        java.lang.String title = null;
        int titleVisibility = 0;
        int likeImageRes = 0;
        int bottomLikeImageRes = 0;
        java.lang.String addTime = null;
        int synopsisVisibility = 0;
        java.lang.String likeNumText = null;
        java.lang.String likeNumFormatted = null;
        int likeSummaryVisibility = 0;
        int noRewardVisibility = 0;
        int rewardListVisibility = 0;
        int rewardTitleVisibility = 0;
        int videoVisibility = 0;
        java.lang.String articleLoc = null;
        int articleLocVisibility = 0;
        java.lang.String nickname = null;
        java.lang.String groupAvatar = null;
        java.lang.String groupNickname = null;
        int groupInfoVisibility = 0;
        java.lang.String commentNumText = null;
        java.lang.String commentTitle = null;
        ClickHandler avatarClickListener = null;

        if ((dirtyFlags & 0x200008L) != 0) {

                // safeUnbox turns a null flag into false, so with no flag set the follow button
                // stays visible.
                boolean flagValue = ViewDataBinding.safeUnbox(flag);
            // The repeated test and the marker bits only record which branch ran in the local
            // copy; of all such markers, only the non-null image-list one is read again later.
            if((dirtyFlags & 0x200008L) != 0) {
                if(flagValue) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
                // the follow button is hidden while the flag is set
                followVisibility = (flagValue) ? View.GONE : View.VISIBLE;
        }

        // 0x3ffff7 covers every bit from 0x1 to 0x200000 except 0x8, so any change other than the
        // flag re-reads the post.
        if ((dirtyFlags & 0x3ffff7L) != 0) {

                LiveData<DynamicBean.ListBean> detailData = null;
                if (viewModel != null) {
                    // With no view model, detailData stays null; passing null to the registration
                    // drops the observer on slot 0, listBean stays null, and every derived count
                    // reads as 0 and every string as null.
                    detailData = viewModel.dynaData;
                }
                this.updateLiveDataRegistration(0, detailData);

                DynamicBean.ListBean listBean = null;
                if (detailData != null) {
                    listBean = detailData.getValue();
                }
                // Registering the post on slot 2 routes its property changes to onChangeListBean;
                // redoing it on each pass follows a new post object placed in the LiveData.
                updateRegistration(2, listBean);

            // Each inner mask is the shared core 0x15 (LiveData, post, view model) plus 0x200000
            // and one field bit; here the extra bit is 0x10000, set by post field id 166.
            if ((dirtyFlags & 0x210015L) != 0) {

                    boolean isFocus = (listBean != null ? listBean.getIs_focus() : 0) == 1;
                if((dirtyFlags & 0x210015L) != 0) {
                    if(isFocus) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    // Only an is_focus of exactly 1 picks the first string resource; any other
                    // value, including 0 for a missing post, picks the second.
                    followTextRes = (isFocus) ? 2131886345 : 2131886178;
            }
            if ((dirtyFlags & 0x280015L) != 0) {

                    // Refreshed by post field id 271 (bit 0x80000); the product RecyclerView is
                    // GONE when CommonUtils.isListEmpty reports the list empty.
                    boolean productListEmpty = CommonUtils.isListEmpty(listBean != null ? listBean.getProduct_list() : null);
                if((dirtyFlags & 0x280015L) != 0) {
                    if(productListEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    productListVisibility = (productListEmpty) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x204015L) != 0) {

                    if (listBean != null) {
                        avatar = listBean.getAvatar();
                    }
            }
            // Refreshed by field id 148 (bit 0x20); the list is also kept for the banner test
            // after this block.
            if ((dirtyFlags & 0x200035L) != 0) {

                    if (listBean != null) {
                        imageList = listBean.getImage_list();
                    }
                    // The null test is kept on its own because the size of the list is only
                    // checked later, and only when this pass recorded the non-null branch.
                    imageListNull = (imageList) == (null);
                if((dirtyFlags & 0x200035L) != 0) {
                    if(imageListNull) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x200055L) != 0) {

                    if (listBean != null) {
                        title = listBean.getTitle();
                    }
                    boolean titleIsEmptyOrNull = CommonUtils.isEmptyOrNull(title);
                if((dirtyFlags & 0x200055L) != 0) {
                    if(titleIsEmptyOrNull) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // Title text is written even when empty; only the visibility hides it.
                    titleVisibility = (titleIsEmptyOrNull) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x200815L) != 0) {

                    // One is_like test picks both drawables together: a value of exactly 1 gives
                    // the first pair of resources, any other value (0, 2 or a missing post) gives
                    // the second pair.
                    boolean isLike = (listBean != null ? listBean.getIs_like() : 0) == 1;
                if((dirtyFlags & 0x200815L) != 0) {
                    if(isLike) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                    likeImageRes = (isLike) ? 2131624010 : 2131624012;
                    bottomLikeImageRes = (isLike) ? 2131231474 : 2131231473;
            }
            if ((dirtyFlags & 0x300015L) != 0) {

                    // add_time is handed as-is to DateUtils2.formatRelativeTime, with 0 when there
                    // is no post; it refreshes on field id 12 (bit 0x100000).
                    addTime = DateUtils2.formatRelativeTime(listBean != null ? listBean.getAdd_time() : 0);
            }
            if ((dirtyFlags & 0x240015L) != 0) {

                    boolean synopsisIsEmptyOrNull = CommonUtils.isEmptyOrNull(listBean != null ? listBean.getSynopsis() : null);
                if((dirtyFlags & 0x240015L) != 0) {
                    if(synopsisIsEmptyOrNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    synopsisVisibility = (synopsisIsEmptyOrNull) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x200115L) != 0) {

                    // One count feeds three outputs. For example, like_num 7 gives "7" for
                    // likeCountText, the resource format string filled with 7 for the summary, and
                    // a visible summary; like_num 0 gives "0" but hides the summary.
                    int likeNum = listBean != null ? listBean.getLike_num() : 0;
                    likeNumText = String.valueOf(likeNum);
                    // The format string is fetched through likeSummaryText's resources, so it
                    // follows that view's context configuration.
                    String likeFormat = likeSummaryText.getResources().getString(2131886917);
                    likeNumFormatted = String.format(likeFormat, likeNum);
                    boolean likeNumZero = (likeNum) == (0);
                if((dirtyFlags & 0x200115L) != 0) {
                    if(likeNumZero) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                    likeSummaryVisibility = (likeNumZero) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x200215L) != 0) {

                    // A reward_num of 0 shows the no-reward layout, hides the reward list with
                    // GONE and hides the reward title with INVISIBLE so its space is kept; any
                    // nonzero count, negative included, inverts all three.
                    boolean rewardNumZero = (listBean != null ? listBean.getReward_num() : 0) == 0;
                if((dirtyFlags & 0x200215L) != 0) {
                    if(rewardNumZero) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                    noRewardVisibility = (rewardNumZero) ? View.VISIBLE : View.GONE;
                    rewardListVisibility = (rewardNumZero) ? View.GONE : View.VISIBLE;
                    rewardTitleVisibility = (rewardNumZero) ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x220015L) != 0) {

                    // Only a type of exactly 1 shows the video player; any other type, including 0
                    // for a missing post, hides it.
                    boolean isVideo = (listBean != null ? listBean.getType() : 0) == 1;
                if((dirtyFlags & 0x220015L) != 0) {
                    if(isVideo) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    videoVisibility = (isVideo) ? View.VISIBLE : View.GONE;
            }
            // Refreshed by field id 23 (bit 0x80); the location text is set even when empty, and
            // only the visibility hides it.
            if ((dirtyFlags & 0x200095L) != 0) {

                    if (listBean != null) {
                        articleLoc = listBean.getArticle_loc();
                    }
                    boolean articleLocIsEmptyOrNull = CommonUtils.isEmptyOrNull(articleLoc);
                if((dirtyFlags & 0x200095L) != 0) {
                    if(articleLocIsEmptyOrNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    articleLocVisibility = (articleLocIsEmptyOrNull) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x208015L) != 0) {

                    if (listBean != null) {
                        nickname = listBean.getNickname();
                    }
            }
            // This block also runs for the group-only bits 0x1000 and 0x2000. Registering
            // group_info on slot 1 follows the current object, and a null value drops the old
            // observer.
            if ((dirtyFlags & 0x203017L) != 0) {

                    DynamicBean.groupBuyInfoDTO groupInfo = listBean != null ? listBean.getGroup_info() : null;
                    updateRegistration(1, groupInfo);
                if ((dirtyFlags & 0x201017L) != 0) {

                        if (groupInfo != null) {
                            groupAvatar = groupInfo.getAvatar();
                        }
                }
                if ((dirtyFlags & 0x202017L) != 0) {

                        if (groupInfo != null) {
                            groupNickname = groupInfo.getNickname();
                        }
                }
                if ((dirtyFlags & 0x200017L) != 0) {

                        // The group layout is hidden only when group_info itself is null; an
                        // object whose avatar and nickname are empty still shows.
                        boolean groupInfoNull = (groupInfo) == (null);
                    if((dirtyFlags & 0x200017L) != 0) {
                        if(groupInfoNull) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                        groupInfoVisibility = (groupInfoNull) ? View.GONE : View.VISIBLE;
                }
            }
            // The count is converted once and reused for both views; for example, comment_num 3
            // gives "3" for the count and the fixed label followed by 3 and a closing full-width
            // parenthesis for the title.
            if ((dirtyFlags & 0x200415L) != 0) {

                    commentNumText = String.valueOf(listBean != null ? listBean.getComment_num() : 0);
                    commentTitle = "用户评论（" + commentNumText + "）";
            }

                // The listener is built only when the view model is set and bit 0x10 or 0x200000
                // is dirty; otherwise it stays null, and a view-model change to null then gives
                // the avatar a null listener.
                if ((dirtyFlags & 0x200010L) != 0 && viewModel != null) {

                        // A single ClickHandler is created lazily and reused across passes;
                        // setModel swaps its view model and returns the same instance.
                        avatarClickListener = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).setModel(viewModel));
                }
        }
        // the banner is hidden when there is no image at all
        boolean imageListEmpty = (dirtyFlags & 0x1000000000000L) != 0 && (imageList != null ? imageList.size() : 0) == 0;
        int bannerVisibility = 0;
        if ((dirtyFlags & 0x200035L) != 0) {

                // For example, a null list gives GONE, a non-null list with 0 items gives GONE,
                // and a list of 2 gives VISIBLE; the banner and its indicator always share this
                // value.
                boolean noImages = imageListNull || imageListEmpty;
            if((dirtyFlags & 0x200035L) != 0) {
                if(noImages) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
                bannerVisibility = (noImages) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x200010L) != 0) {

            // Written under 0x200010, so only view-model changes or a full invalidation touch the
            // listener.
            this.avatarImage.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0x204015L) != 0) {

            // Loads the post's avatar URL with a loading drawable and a default-avatar drawable;
            // it refreshes on post field id 30 (bit 0x4000).
            com.brivolix.baselibary.utils.ImageLoader.loadImageWithPlaceholder(this.avatarImage, avatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.avatarImage.getContext(), com.hyphenate.easeim.R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x200035L) != 0) {

            this.banner.setVisibility(bannerVisibility);
            this.bannerIndicator.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x200815L) != 0) {

            // Both like images are set from the resource pair chosen earlier, so they always
            // change together.
            com.brivolix.baselibary.utils.ImageLoader.setImageSrc(this.bottomLikeImage, bottomLikeImageRes);
            com.brivolix.baselibary.utils.ImageLoader.setImageSrc(this.likeImage, likeImageRes);
        }
        if ((dirtyFlags & 0x200017L) != 0) {

            this.groupInfoLayout.setVisibility(groupInfoVisibility);
        }
        if ((dirtyFlags & 0x200215L) != 0) {

            this.noRewardLayout.setVisibility(noRewardVisibility);
            this.rewardRecyclerView.setVisibility(rewardListVisibility);
            this.rewardTitleText.setVisibility(rewardTitleVisibility);
        }
        if ((dirtyFlags & 0x202017L) != 0) {

            // The nickname view gets the group info's nickname, refreshed by group field id 235
            // (bit 0x2000) or any group-object change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, groupNickname);
        }
        if ((dirtyFlags & 0x200415L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTitleText, commentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, commentNumText);
        }
        if ((dirtyFlags & 0x201017L) != 0) {

            // Same loader call as the post avatar but fed the group info's avatar, refreshed by
            // group field id 30 (bit 0x1000).
            com.brivolix.baselibary.utils.ImageLoader.loadImageWithPlaceholder(this.groupAvatarImage, groupAvatar, AppCompatResources.getDrawable(this.groupAvatarImage.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.groupAvatarImage.getContext(), com.hyphenate.easeim.R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x280015L) != 0) {

            this.productRecyclerView.setVisibility(productListVisibility);
        }
        if ((dirtyFlags & 0x210015L) != 0) {

            // Text and visibility of the follow button use separate masks, so a flag change
            // touches only visibility and a focus change only the text.
            this.followButton.setText(followTextRes);
        }
        if ((dirtyFlags & 0x200008L) != 0) {

            this.followButton.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x200095L) != 0) {

            // Visibility is set before the text, and both share the same mask.
            this.locationText.setVisibility(articleLocVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, articleLoc);
        }
        if ((dirtyFlags & 0x240015L) != 0) {

            this.synopsisText.setVisibility(synopsisVisibility);
        }
        if ((dirtyFlags & 0x300015L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, addTime);
        }
        if ((dirtyFlags & 0x200055L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x208015L) != 0) {

            // The author name view gets the post's own nickname, refreshed by post field id 235
            // (bit 0x8000).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNameText, nickname);
        }
        if ((dirtyFlags & 0x200115L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, likeNumText);
            this.likeSummaryText.setVisibility(likeSummaryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeSummaryText, likeNumFormatted);
        }
        if ((dirtyFlags & 0x220015L) != 0) {

            // Refreshed by post field id 370 (bit 0x20000).
            this.videoPlayer.setVisibility(videoVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * Holds the view model whose openProfile receives avatar clicks; it is replaced on each
         * setModel call.
         */
        public landanix.juju.com.ui.dyna.DynaDetailViewModel viewModel;
        /**
         * Returning null for a null model means the caller gets no listener at all rather than a
         * handler with nothing to forward to.
         */
        public ClickHandler setModel(landanix.juju.com.ui.dyna.DynaDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        /**
         * Forwards the clicked view to openProfile on whichever view model was last set.
         */
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.openProfile(view);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
