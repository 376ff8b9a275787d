/*
 * A popup that shows a user's profile card from a ChatSetDataBean: the name, the avatar, and sex,
 * VIP and identity badges. onViewCreated binds the views, wires the commit and back buttons to
 * dismiss, and calls init. init renders only when userInfo is set. setUserInfo stores the bean and
 * calls init again, so the card follows the latest bean. The chat, home and commit views are
 * handed out through getters so callers can attach their own actions.
 */
package com.brivolix.baselibary.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.bean.ChatSetDataBean;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import razerdp.basepopup.BasePopupWindow;

public class PopupwRoomUser extends BasePopupWindow {
    public ImageView ivBack;
    public CircleImageView userFace;
    public ImageView imgSex;
    public ImageView imgVip;
    public ImageView imgCertify;
    public ImageView imgReal;
    public RoundTextView tvCommit;
    public LinearLayout llVip;
    public TextView tvName,tvChat,tvHome;
    public int selectedPosition = -1;
    public int pageSize = 10;
    public String remark = "";

    /**
     * Read only by init; stays null until setUserInfo is called.
     */
    public ChatSetDataBean userInfo;

    public PopupwRoomUser(Context context) {
        super(context);
        setContentView(R.layout.pop_roomuser);
    }

    @Override
    public Animation onCreateShowAnimation() {
        TranslateAnimation showAnimation = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        showAnimation.setDuration(250);
        showAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        return showAnimation;
    }

    /**
     * Exposed so callers can attach their own chat action.
     */
    public TextView getTvChat() {
        return tvChat;
    }

    /**
     * Exposed so callers can attach their own home-page action.
     */
    public TextView getTvHome() {
        return tvHome;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation dismissAnimation = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        dismissAnimation.setDuration(300);
        return dismissAnimation;
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        ivBack = (ImageView) findViewById(R.id.img_back);
        userFace = (CircleImageView) findViewById(R.id.user_face);
        imgSex = (ImageView) findViewById(R.id.imgSex);
        imgVip = (ImageView) findViewById(R.id.img_vip);
        imgCertify = (ImageView) findViewById(R.id.img_certifi);
        imgReal = (ImageView) findViewById(R.id.img_real);
        tvCommit=(RoundTextView)findViewById(R.id.tv_commit);
        llVip=(LinearLayout)findViewById(R.id.ll_vip);
        tvChat = (TextView) findViewById(R.id.tvChat);
        tvHome = (TextView) findViewById(R.id.tvHome);
        tvName = (TextView) findViewById(R.id.tv_name);

        // Commit only closes the popup unless a caller replaces this listener through getTvCommit.
        tvCommit.setOnClickListener(v -> {

            dismiss();
        });

        ivBack.setOnClickListener(v -> dismiss());
        init();
    }


    /**
     * Dereferences the bound views whenever userInfo is non-null, so userInfo must be set only
     * after onViewCreated has bound them. With a null bean, the views keep their layout defaults.
     */
    public final void init() {
        if (userInfo != null) {
            tvName.setText(userInfo.getNickname());
            ImageLoader.loadImageOrDefault(userInfo.getAvatar(), userFace);
            // A sex value of 1 picks the male icon; any other value, including 0, picks the female
            // icon.
            if (userInfo.getSex() == 1) {
                imgSex.setImageDrawable(getContext().getResources().getDrawable(R.drawable.minesex_man));
            } else { //女
                imgSex.setImageDrawable(getContext().getResources().getDrawable(R.drawable.minesex_woman));
            }
            // An is_vip value of 1 shows the selected VIP icon; anything else shows the normal
            // icon.
            if (userInfo.getIs_vip() == 1) {
                imgVip.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_vipsel));
            } else {
                imgVip.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_vipnor));

            }
            // Exactly one identity badge is visible. Real-name users (is_real 1) see the real
            // badge. Everyone else sees the certification badge, with its icon chosen by
            // is_verified, while the real badge is hidden but still gets its normal icon.
            if (userInfo.getIs_real() == 1) {
                imgReal.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_realsel));
                imgReal.setVisibility(View.VISIBLE);
                imgCertify.setVisibility(View.GONE);
            } else {
                imgCertify.setVisibility(View.VISIBLE);
                imgReal.setVisibility(View.GONE);
                imgReal.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_realnor));
                if (userInfo.getIs_verified() == 1) {
                    imgCertify.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_certifitionsel));
                } else {
                    imgCertify.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_certifitionnor));

                }
            }



        }

    }


    public interface ClickListener {

    }
    /**
     * A listener set on this view replaces the dismiss-only listener wired in onViewCreated.
     */
    public RoundTextView getTvCommit() {
        return tvCommit;
    }

    public void setClickListener(ClickListener listener) {
    }

    /**
     * The popup can be re-rendered with a new user by calling this again.
     */
    public void setUserInfo(ChatSetDataBean userInfo) {
        this.userInfo = userInfo;
        init();
    }
}
