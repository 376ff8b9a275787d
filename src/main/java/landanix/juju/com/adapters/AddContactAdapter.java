/*
 * Builds a contact list made of titled sections, each holding its own nested RecyclerView of
 * people (types 1 and 2) or groups (type 3), all using the same holder_contact layout. A type 2 or
 * type 3 section with more than four entries first shows four, plus a footer that toggles between
 * that preview and the full list. Every entry highlights the first match of the keyword given
 * through setKeyword. Taps on people or groups reach one ChildClickListener as a PeopleBean;
 * groups are converted to that type first.
 */
package landanix.juju.com.adapters;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.GetGroupBean;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageGridLoader;
import com.brivolix.baselibary.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import landanix.juju.com.bean.AddContactMultipleItem;
import landanix.juju.com.databinding.ItemContactBinding;

public class AddContactAdapter extends BaseMultiItemQuickAdapter<AddContactMultipleItem, BaseViewHolder> {
    /**
     * Receives entry taps from both people and group rows. Both click handlers check it for null,
     * so taps do nothing until a listener is set.
     */
    public ChildClickListener childClickListener;
    public String keyword = ""; // 当前搜索关键词

    public AddContactAdapter(List<AddContactMultipleItem> list) {
        super(list);
        // All three item types share holder_contact. An exception while registering them is
        // printed and swallowed, so construction still succeeds.
        try {
            addItemType(1, R.layout.holder_contact);
            addItemType(2, R.layout.holder_contact);
            addItemType(3, R.layout.holder_contact);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ------------ 外部接口 ------------
    public void setOnChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    /**
     * This only stores the value. Rows already on screen keep their old highlighting until they
     * are bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }



    /**
     * A group is reported as a PeopleBean: cgid_hx goes into the phone field, member_avatar into
     * the avatar and the group name into the nickname. This lets the listener handle both kinds
     * through one type.
     */
    private void onGroupMemberClick(GetGroupBean.RecGroupBean item, View v) {
        if (childClickListener != null) {
            PeopleBean people = new PeopleBean();
            people.setPhone(item.getCgid_hx());
            people.setAvatar(item.getMember_avatar());
            people.setNickname(item.getName());
            childClickListener.onItemChildClick(people);
        }
    }
    // ---------- 条目内部 item 点击 ----------

    private void onPeopleClick(PeopleBean item, View v) {
        if (childClickListener != null) {
            childClickListener.onItemChildClick(item);
        }
    }

    public interface ChildClickListener {
        void onItemChildClick(PeopleBean item);
    }

    // ============= 群组列表条目 =============
    private void convertGroupItem(BaseViewHolder helper, GetGroupBean.RecGroupBean item) {
        // Group rows hide the secondary line c and show the highlighted group name in d.
        ItemContactBinding binding = (ItemContactBinding) helper.getBinding();
        binding.c.setVisibility(View.GONE);
        // 高亮名称关键词
        highlightKeyword(item.getName(), keyword, binding.d);

        item.getMember_avatar().split(",");
        // The whole member_avatar string goes to the grid loader. People rows instead pick between
        // the grid and a single image by splitting on commas.
        ImageGridLoader.loadImageGrid(helper.getView(R.id.img_avatar),  "" + item.getMember_avatar());
        helper.getView(R.id.ll_back).setOnClickListener(v -> onGroupMemberClick(item, v));
    }

    private void toggleExpandGroup(TextView tvMore, ZBaseAdapter peopleAdapter, ArrayList<GetGroupBean.RecGroupBean> data, ImageView ivExpand, View v) {
        // The expanded state is read from the footer label, not stored anywhere. The "更多" label
        // means collapsed, so a tap shows every entry, swaps the label and turns the arrow.
        // Otherwise it goes back to the first four entries. subList(0, 4) needs at least four
        // entries, which holds because the footer is attached only to lists longer than four.
        if (tvMore.getText().equals("更多")) {
            peopleAdapter.setNewInstance(data);
            tvMore.setText("收起");
            animateArrow(ivExpand, true, true);
        } else {
            peopleAdapter.setNewInstance(data.subList(0, 4));
            tvMore.setText("更多");
            animateArrow(ivExpand, false, true);
        }
    }

    // ============= 联系人列表条目 =============
    private void convertPeopleItem(BaseViewHolder helper, PeopleBean item) {
        ItemContactBinding binding = (ItemContactBinding) helper.getBinding();
        // Without an alias, line c is hidden and d shows the nickname. With an alias, d shows the
        // alias and c shows the nickname after a label prefix.
        if (CommonUtils.isEmptyOrNull(item.getAlias())) {
            binding.c.setVisibility(View.GONE);
        } else {
            binding.c.setVisibility(View.VISIBLE);
            binding.c.setText("昵称：" + item.getNickname());
        }
        // 高亮 nickname 关键词
        highlightKeyword(CommonUtils.isEmptyOrNull(item.getAlias()) ? item.getNickname() : item.getAlias(), keyword, binding.d);
        // When a keyword is set and an alias exists, c is rewritten with highlighting as well, so
        // a match in either name shows.
        if(CommonUtils.isEmptyOrNull(keyword) == false &&  CommonUtils.isEmptyOrNull(item.getAlias()) == false){
            highlightKeyword("昵称：" + item.getNickname(), keyword, binding.c);
        }

        // The avatar string is split on commas, and more than one part loads as a grid, e.g.
        // "a.png,b.png" gives two parts. A single part loads as one image. A null avatar throws
        // here.
        String[] avatarArray = item.getAvatar().split(",");
        if (avatarArray.length > 1) {
            ImageGridLoader.loadImageGrid(helper.getView(R.id.img_avatar),  "" + item.getAvatar());
        } else {
            ImageLoader.loadImage(item.getAvatar(), helper.getView(R.id.img_avatar));
        }
        helper.getView(R.id.ll_back).setOnClickListener(v -> onPeopleClick(item, v));
    }

    /**
     * Same toggle as toggleExpandGroup, for people lists: the footer label holds the state, and
     * collapsing keeps the first four entries.
     */
    private void toggleExpandPeople(TextView tvMore, ZBaseAdapter peopleAdapter, ArrayList<PeopleBean> data, ImageView ivExpand, View v) {
        if (tvMore.getText().equals("更多")) {
            peopleAdapter.setNewInstance(data);
            tvMore.setText("收起");
            animateArrow(ivExpand, true, true);
        } else {
            peopleAdapter.setNewInstance(data.subList(0, 4));
            tvMore.setText("更多");
            animateArrow(ivExpand, false, true);
        }
    }

    /**
     * Colours only the first match, found by case-sensitive indexOf, e.g. "Annie and Ann" with the
     * keyword "Ann" colours characters 0 to 3. With no match the text is set without a span. A
     * null or empty keyword sets the plain text and returns.
     */
    public final void highlightKeyword(String fullText, String keyword, TextView textView) {
        if (CommonUtils.isEmptyOrNull(keyword)) {
            textView.setText(fullText);
            return;
        }
        SpannableString ss = new SpannableString(fullText);
        int start = fullText.indexOf(keyword);
        if (start >= 0) {
            ss.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), start, start + keyword.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ss);
    }



    @Override
    public void convert(BaseViewHolder holder, AddContactMultipleItem item) {
        // The title is restyled on every bind, to 18 sp bold with a 3 dp left padding.
        TextView tvTitle = (TextView)holder.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());

        tvTitle.setTextSize(18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);

        tvTitle.setPadding(CommonUtils.dpToPx(3),0,0,0);
        // Types 1 and 2 share the people section and type 3 builds the group section. Any other
        // type gets only the title.
        switch (holder.getItemViewType()){
            case 2:
            case 1:
                convertPeopleSection(holder, item);
                break;
            case 3:
                convertGroupSection(holder, item);
                break;
            default:
                break;
        }
    }

    /**
     * A new layout manager and adapter are created on every bind, replacing the ones from the
     * holder's previous item. The layout manager uses the application context.
     */
    public final void convertGroupSection(BaseViewHolder holder, AddContactMultipleItem item) {
        RecyclerView recyclerView = holder.getView(R.id.rv_people);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        ZBaseAdapter<GetGroupBean.RecGroupBean> peopleAdapter = new ZBaseAdapter<GetGroupBean.RecGroupBean>(R.layout.item_contact);
        peopleAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        peopleAdapter.setConverter((itemHolder, data) -> convertGroupItem(itemHolder, data));
        recyclerView.setAdapter(peopleAdapter);

        ArrayList<GetGroupBean.RecGroupBean> data = item.getData();
        // convert sends only type 3 here, so the size test decides what shows. Six entries show
        // four plus the footer; four entries show all four with no footer.
        if (holder.getItemViewType() == 3 && data.size() > 4) {
            peopleAdapter.setNewInstance(data.subList(0, 4));
            // The footer is inflated with no parent and added to the new adapter made on this
            // bind, so rebinding does not stack footers.
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_expand_item, null);
            LinearLayout llBack = footerView.findViewById(R.id.ll_back);
            TextView tvMore = footerView.findViewById(R.id.tv_more);
            ImageView ivExpand = footerView.findViewById(R.id.iv_arrow);
            llBack.setOnClickListener(v -> toggleExpandGroup(tvMore, peopleAdapter, data, ivExpand, v));
            peopleAdapter.addFooterView(footerView);
        } else {
            peopleAdapter.setNewInstance(data);
        }
    }

    public final void convertPeopleSection(BaseViewHolder holder, AddContactMultipleItem item) {
        RecyclerView recyclerView = holder.getView(R.id.rv_people);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        ZBaseAdapter<PeopleBean> peopleAdapter = new ZBaseAdapter<PeopleBean>(R.layout.item_contact);
        peopleAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        peopleAdapter.setConverter((itemHolder, data) -> convertPeopleItem(itemHolder, data));
        recyclerView.setAdapter(peopleAdapter);

        ArrayList<PeopleBean> data = item.getData();
        // Only type 2 sections fold. A type 1 section shows every entry whatever its size, e.g.
        // all ten of ten.
        if (holder.getItemViewType() == 2 && data.size() > 4) {
            peopleAdapter.setNewInstance(data.subList(0, 4));
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_expand_item, null);
            LinearLayout llBack = footerView.findViewById(R.id.ll_back);
            TextView tvMore = footerView.findViewById(R.id.tv_more);
            ImageView ivExpand = footerView.findViewById(R.id.iv_arrow);
            llBack.setOnClickListener(v -> toggleExpandPeople(tvMore, peopleAdapter, data, ivExpand, v));
            peopleAdapter.addFooterView(footerView);
        } else {
            peopleAdapter.setNewInstance(data);
        }
    }

    // 箭头旋转动画
    public final void animateArrow(ImageView ivArrow, boolean isExpanded, boolean isAnimation) {
        if (isExpanded) {
            // 旋转 90 度
            if(isAnimation){
                ViewCompat.animate(ivArrow)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(90f)
                        .start();
            }else{
                ivArrow.setRotation(90);
            }
        } else {
            // 恢复原位
            if(isAnimation){
                ViewCompat.animate(ivArrow)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            }else{
                ivArrow.setRotation(0);
            }

        }
    }
}
