/*
 * Shows a ranked list of reward entries, each with an avatar, a nickname, a gender icon, a reward
 * total and the gifts that entry received. convert binds each row into a MyHolder. MyHolder owns
 * two nested gift lists over the same data: a non-scrolling horizontal strip limited to three
 * gifts, and a six-column grid holding every gift. The expanded flag is stored on each RewardBean,
 * so convert reapplies it without animation on every bind. A tap on the arrow goes through
 * onExpandClick, which flips the flag and runs the animated switch between strip and grid. A tap
 * on the avatar opens that user's home page.
 */
package landanix.juju.com.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.utils.decoration.GridSectionAverageGapItemDecoration;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.video.CustomLove;

import java.util.ArrayList;
import java.util.List;

import landanix.juju.com.bean.RewardBean;
import landanix.juju.com.ui.user.UserHomeActivity;

public class AdapterReward extends BaseQuickAdapter<RewardBean, BaseViewHolder> implements LoadMoreModule {

    public AdapterReward() {
        super(R.layout.style4_item_hot_home_people2);

    }



    /**
     * convert casts every holder to MyHolder, so this override is what keeps that cast valid. It
     * also means the nested gift lists are built once per row view, not once per bind.
     */
    @Override
    public BaseViewHolder createBaseViewHolder(View view) {
        return new MyHolder(getContext(), view);
    }

    @Override
    public void convert(BaseViewHolder holder, RewardBean item) {
        MyHolder myHolder = (MyHolder) holder;

        TextView tvRank = holder.getView(R.id.tv_rank);
        if (myHolder != null) {
            // 横向展示前3项
            if (item.getGift_list().size() > 3){
                // More than three gifts make the row expandable: the arrow is shown and the strip
                // gets a new list of just the first three, e.g. five gifts give indices 0, 1 and
                // 2. getGift_list() must not be null, since size() is called on it directly.
                holder.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
                List<RewardBean.GiftListDTO> giftList = new ArrayList<>();
                for(int i = 0;i < 3;i++){
                    giftList.add(item.getGift_list().get(i));
                }
                myHolder.setHorizontalGifts(giftList);
            }else {
                // With three or fewer gifts the arrow is made INVISIBLE rather than GONE, so it
                // keeps its space. The strip takes the whole list and the row is collapsed at
                // once. The setExpanded call further down still runs after this and has the last
                // word.
                holder.getView(R.id.iv_arrow).setVisibility(View.INVISIBLE);

                myHolder.setHorizontalGifts(item.getGift_list());
                myHolder.animateExpansion(false,false);

            }

            // 网格展示全部项
            myHolder.setGridGifts(item.getGift_list());
            if(item.getSex() == 1){
                holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_male);
            } else {
                holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_female);
            }
            // Layout positions 0 to 2 get medal backgrounds with empty text. From position 3 on,
            // the text is the 1-based rank on a transparent background, e.g. position 7 shows "8".
            if(holder.getLayoutPosition() == 0){
                tvRank.setText("");
                tvRank.setBackgroundResource(R.mipmap.icon_reward_1);
            }else if(holder.getLayoutPosition() == 1){
                tvRank.setText("");
                tvRank.setBackgroundResource(R.mipmap.icon_reward_2);
            }else if(holder.getLayoutPosition() == 2){
                tvRank.setText("");
                tvRank.setBackgroundResource(R.mipmap.icon_reward_3);
            }else {
                tvRank.setText((holder.getLayoutPosition()+1) + "");
                tvRank.setBackgroundResource(R.mipmap.transparent);
            }

            if(item.getSex() == 1){
                holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_male);
            } else {
                holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_female);
            }

            // 初始状态设置
            if (item.isExpanded()) {
                // Holders are recycled across entries, so the state comes from the bean on every
                // bind instead of living in the holder. Going through the non-animated path also
                // clears whatever a previous animation on this holder left behind.
                myHolder.setExpanded(true);
            } else {
                myHolder.setExpanded(false);
            }
            // 加载用户头像
            ImageLoader.loadImageOrDefault(item.getAvatar(), holder.getView(R.id.iv_avatar));

            holder.setText(R.id.tv_username, item.getNickname());
            // The reward total is followed by a fixed unit suffix.
            holder.setText(R.id.tv_reward_num, item.getReward_total_bean()+"距豆");

            // 设置展开/收起点击事件
            holder.getView(R.id.iv_arrow).setOnClickListener(view -> onExpandClick(item, holder, view));

            // Avatar taps pass this row's bean to openUserHome, which reads its uid.
            holder.getView(R.id.iv_avatar).setOnClickListener(view -> {
                openUserHome(item,view);
            });
        }
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }



    /**
     * An inner class, so its constructor can reach the outer adapter's context. It is created once
     * per row view by createBaseViewHolder, and it keeps the views and both nested adapters that
     * convert later fills.
     */
    public class MyHolder extends BaseViewHolder {
        public RecyclerView horizontalGiftList;
        public RecyclerView gridGiftList;
        public ImageView expandArrow;
        public TextView nicknameView;
        public ZBaseAdapter<RewardBean.GiftListDTO> horizontalAdapter;
        public ZBaseAdapter<RewardBean.GiftListDTO> gridAdapter;

        public MyHolder(Context context, View itemView) {
            super(itemView);
            nicknameView = itemView.findViewById(R.id.tv_username);
            horizontalGiftList = itemView.findViewById(R.id.gift_list);
            gridGiftList = itemView.findViewById(R.id.gift_list_grid);
            expandArrow = itemView.findViewById(R.id.iv_arrow);

            // A layout without the strip view returns here with both adapters left null;
            // setHorizontalGifts checks for that.
            if (horizontalGiftList == null) {
                return;
            }
            // 横向礼物适配器
            horizontalAdapter = new ZBaseAdapter<>(R.layout.item_gift_home_2);
            // Scrolling is turned off in both directions, so the strip shows only the gifts that
            // fit, which convert limits to three.
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(
                    contextForGiftList(AdapterReward.this),
                    LinearLayoutManager.HORIZONTAL,
                    false
            ) {
                @Override
                public boolean canScrollHorizontally() {
                    return false; // 禁止滚动
                }

                @Override
                public boolean canScrollVertically() {
                    return false; // 禁止垂直滚动
                }
            };
            horizontalGiftList.setLayoutManager(horizontalLayoutManager);

            horizontalGiftList.setAdapter(horizontalAdapter);
            horizontalAdapter.setConverter((holder, giftItem) -> bindHorizontalGift(holder, giftItem));
            // 网格礼物适配器（全部项）
            gridAdapter = new ZBaseAdapter<>(R.layout.item_gift_home_2);
            // Six spans per row, e.g. eight gifts fill one row of six and a second row of two.
            // Vertical scrolling is turned off, so the grid itself never scrolls.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(
                    contextForGiftGrid(AdapterReward.this),
                    6
            ) {
                @Override
                public boolean canScrollVertically() {
                    return false; // 禁止垂直滚动
                }
            };
            gridGiftList.setLayoutManager(gridLayoutManager);
            // The decoration is added here, once per holder. Adding it during convert would stack
            // another gap decoration on every rebind.
            gridGiftList.addItemDecoration(new GridSectionAverageGapItemDecoration(10f, 10f, 0, 5f));
            gridGiftList.setAdapter(gridAdapter);
            gridAdapter.setConverter((holder, giftItem) -> bindGridGift(holder, giftItem));
        }

        /**
         * Loads the gift icon and shows the count prefixed with "x", e.g. a count of 5 becomes
         * "x5". bindGridGift fills grid cells the same way.
         */
        public static void bindHorizontalGift(BaseViewHolder holder, RewardBean.GiftListDTO giftItem) {
            ImageLoader.loadImageOrDefault(giftItem.getIcon(), holder.getView(R.id.img_gift));
            TextView giftNumView = holder.getView(R.id.gift_num);
            giftNumView.setText("x" + giftItem.getCount());
        }

        public static void bindGridGift(BaseViewHolder holder, RewardBean.GiftListDTO giftItem) {
            ImageLoader.loadImageOrDefault(giftItem.getIcon(), holder.getView(R.id.img_gift));
            TextView giftNumView = holder.getView(R.id.gift_num);
            giftNumView.setText("x" + giftItem.getCount());
        }
        /**
         * Turns the arrow to 90 degrees when expanded and back to 0 when collapsed, either
         * animated with deceleration or set at once. The rotation targets are absolute, so
         * repeated calls do not add up.
         */
        public final void animateArrow(boolean isExpanded, boolean isAnimation) {
            if (isExpanded) {
                // 旋转 90 度
                if(isAnimation) {
                    ViewCompat.animate(expandArrow)
                            .setDuration(200)
                            .setInterpolator(new DecelerateInterpolator())
                            .rotation(90f)
                            .start();
                }else  expandArrow.setRotation(90);
            } else {
                // 恢复原位
                if (isAnimation) {
                    ViewCompat.animate(expandArrow)
                            .setDuration(200)
                            .setInterpolator(new DecelerateInterpolator())
                            .rotation(0f)
                            .start();
                }else{
                    expandArrow.setRotation(0);
                }
            }
        }
        // 加载横向礼物数据
        public void setHorizontalGifts(List<RewardBean.GiftListDTO> gifts) {
            // Null when the constructor returned early for a layout without the strip.
            if (horizontalAdapter != null) {
                horizontalAdapter.setNewInstance(gifts);
            }
        }

        // 加载网格礼物数据
        public void setGridGifts(List<RewardBean.GiftListDTO> gifts) {
            if (horizontalAdapter != null) {
                gridAdapter.setNewInstance(gifts);
            }
        }

        // 设置展开状态
        public void setExpanded(boolean isExpanded) {
            // Called from convert on every bind, where replaying the animation for each row
            // scrolling into view is not wanted.
            animateExpansion(isExpanded, false); // 无动画
        }

        // 动画切换横向/网格列表
        public void animateExpansion(boolean isExpanded, boolean isAnimation) {

            // Without isAnimation, the final state is applied at once, as setExpanded needs on bind.
            // Expanding widens the nickname cap to 180
            // dp, slides and fades the strip out, and scales and fades the grid in.
            if (!isAnimation) {
                // Collapsed rows cap the nickname at 60 dp, converted to pixels by dpToPx just
                // like the expanded value.
                nicknameView.setMaxWidth(CommonUtils.dpToPx(isExpanded ? 180 : 60));
                // The animated path leaves its end values in place, such as the strip shifted
                // right at alpha 0 or the grid scaled to 0. They are reset here, and then
                // visibility alone decides which list shows.
                horizontalGiftList.setTranslationX(0f);
                horizontalGiftList.setAlpha(1f);
                horizontalGiftList.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
                gridGiftList.setScaleX(1f);
                gridGiftList.setScaleY(1f);
                gridGiftList.setAlpha(1f);
                gridGiftList.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
                animateArrow(isExpanded, false);
                return;
            }
            if (isExpanded) {
                // The grid is made visible before its set starts, so its scale and fade-in can be
                // seen. The strip stays visible until its own set ends.
                nicknameView.setMaxWidth(CommonUtils.dpToPx(180));


                // 展开：隐藏横向，显示网格
                gridGiftList.setVisibility(View.VISIBLE);

                // 创建动画集合
                AnimatorSet animatorSet0 = new AnimatorSet();


                // 横向列表向右移出
                Animator translationX = CustomLove.translationX(
                        horizontalGiftList,
                        0f,
                        horizontalGiftList.getX()+horizontalGiftList.getWidth(),
                        500L,
                        0L );

                // 移出动画 + 渐隐动画
                animatorSet0.play(translationX).with(CustomLove.alpha(horizontalGiftList, 1f, 0f,600L, 0L));
                // The strip's translation runs from 0 to its getX() plus its width, e.g. an x of
                // 40 and a width of 200 give 240. The strip plays this together with a fade from
                // alpha 1 to 0.
                animatorSet0.start();

                AnimatorSet animatorSet1 = new AnimatorSet();
                animatorSet1.play(CustomLove.scale(
                        gridGiftList,
                        0f,
                        1f,
                        500L,
                        0L
                        )).with(CustomLove.alpha(gridGiftList, 0f, 1f,
                        600L, 0L));

                animatorSet1.start();

                // The strip is set GONE only when its set ends, so it stays visible while it
                // slides and fades out.
                animatorSet0.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        horizontalGiftList.setVisibility(View.GONE);
                    }
                });

                animatorSet1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        gridGiftList.setVisibility(View.VISIBLE);
                    }
                });


            } else {
                // 缩略视图使用横向列表
                nicknameView.setMaxWidth(CommonUtils.dpToPx(60));

                // 横向列表移回原位
                horizontalGiftList.setVisibility(View.VISIBLE);

                // Collapsing mirrors expanding. The strip is shown first, then slides back from
                // getX() plus its width to 0 while fading in. The grid shrinks from scale 1 to 0
                // while fading out.
                AnimatorSet animatorSet1 = new AnimatorSet();
                Animator translationX1 = CustomLove.translationX(horizontalGiftList, horizontalGiftList.getX()+horizontalGiftList.getWidth()
                        , 0f
                        ,
                        500L,
                        0L);

                animatorSet1.play(translationX1).with(CustomLove.alpha(horizontalGiftList,  0f, 1f, 600L, 0L));
                animatorSet1.start();


                AnimatorSet animatorSet0 = new AnimatorSet();
                animatorSet0.play(CustomLove.scale(
                        gridGiftList,
                        1f,
                        0f,
                        500L,
                        0L )

                ).with(CustomLove.alpha(gridGiftList, 1f, 0f, 600L, 0L));
                animatorSet0.start();
                // 在动画结束时更新可见性
                animatorSet1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        horizontalGiftList.setVisibility(View.VISIBLE);
                    }
                });

                // The grid is taken out of layout only when its shrink set ends, so it stays
                // visible while it scales down.
                animatorSet0.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        gridGiftList.setVisibility(View.GONE);
                    }
                });

            }
            // Only the animated branches reach this line, because the non-animated branch calls
            // animateArrow itself and returns.
            animateArrow(isExpanded,isAnimation);
        }
    }

    /**
     * MyHolder's constructor uses this and contextForGiftGrid to give each nested layout manager
     * the outer adapter's context.
     */
    public static Context contextForGiftList(AdapterReward adapterReward) {
        return adapterReward.getContext();
    }

    public static Context contextForGiftGrid(AdapterReward adapterReward) {
        return adapterReward.getContext();
    }
    /**
     * Static, taking the bean and holder from the click lambda in convert. An empty gift list
     * returns at once. Lists of one to three gifts ignore the tap, while larger ones flip the
     * bean's flag before animating. Flipping first gives animateExpansion the new state and lets a
     * later rebind restore it, e.g. a collapsed row with five gifts becomes expanded and animates
     * toward the grid.
     */
    public static void onExpandClick(RewardBean item, BaseViewHolder holder, View view) {
        if(item.getGift_list().isEmpty()){
            return;
        }
        if (item.getGift_list().size() > 3) {
            // 切换展开状态
            item.setExpanded(!item.isExpanded());

            // 获取 ViewHolder 并执行动画
            MyHolder myHolder = (MyHolder) holder;
            myHolder.animateExpansion(
                    item.isExpanded(),
                    true // 启用动画
            );
        }
    }

    /**
     * Puts the entry's uid as an int under the key "userId" and starts UserHomeActivity from the
     * adapter's context.
     */
    private void openUserHome(RewardBean item, View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId",item.getUid());

        Intent intent = new Intent(getContext(), UserHomeActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }
}
