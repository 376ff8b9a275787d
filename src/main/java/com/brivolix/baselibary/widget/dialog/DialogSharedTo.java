/*
 * Shows a share-confirmation dialog that previews the item being shared and the sharer, then
 * reports the user's choice. The caller passes the shared object to the constructor. Before
 * showing, it may add the sharer's name and avatars with setSharedInfo and a confirm callback with
 * setOnConfirmListener. convertView binds every view, wires both buttons and picks the preview
 * section from the runtime type of data. Confirm runs the callback if one is set, and both buttons
 * dismiss.
 */
package com.brivolix.baselibary.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.bean.SharedProdeuctBean;
import com.brivolix.baselibary.bean.UserSharedReceiverBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.DecimalUtils;
import com.brivolix.baselibary.utils.ImageGridLoader;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

public class DialogSharedTo extends BaseNiceDialog {
    public Context context;
    public String nickName;
    public String avatarUrls;
    /**
     * Its runtime type picks the preview: DynamicBean.ListBean, UserSharedReceiverBean or
     * SharedProdeuctBean. Any other value, including null, runs none of the three branches in
     * convertView.
     */
    public Object data;
    public OnConfirmListener confirmListener;
    public CircleImageView avatarImage;
    public TextView nickNameText;
    public RelativeLayout dynaLayout;
    public CircleImageView picImage;
    public ImageView videoIcon;
    public TextView dynaText;

    public RelativeLayout sharedUserLayout;
    public CircleImageView sharedAvatarImage;
    public TextView sharedNickNameText;
    public TextView sharedAgeText;

    public RelativeLayout productLayout;
    public CircleImageView productImage;
    public TextView productText;
    public TextView productPriceText;
    public TextView cancelButton;
    public TextView confirmButton;

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Leaves data null, so a dialog built this way fills no preview section.
     */
    public DialogSharedTo() {
    }

    public DialogSharedTo(Context context,Object data) {
        this.context = context;
        this.data = data;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setSharedInfo(String nickName, String avatarUrls) {
        this.nickName = nickName;
        this.avatarUrls = avatarUrls;
    }

    /**
     * Hides only the dynamic and user sections. productLayout is not touched here and keeps its
     * current visibility.
     */
    public void hideSections(){
        dynaLayout.setVisibility(View.GONE);
        sharedUserLayout.setVisibility(View.GONE);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_sharedto;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        avatarImage  = holder.getView(R.id.img_avatar);
        nickNameText = holder.getView(R.id.tv_nickName);
        dynaLayout = holder.getView(R.id.rl_dyna);
        picImage = holder.getView(R.id.img_pic);
        videoIcon = holder.getView(R.id.img_isvideo);
        dynaText = holder.getView(R.id.tv_dynaText);

        cancelButton = holder.getView(R.id.tvDialogCancel);
        confirmButton = holder.getView(R.id.tvDialogConfirm);

        sharedUserLayout = holder.getView(R.id.rl_shareduser);
        sharedAvatarImage = holder.getView(R.id.img_sharedavatar);
        sharedNickNameText = holder.getView(R.id.tv_sharednickName);
        sharedAgeText = holder.getView(R.id.tv_sharedage);

        productLayout = holder.getView(R.id.rl_product);
        productImage = holder.getView(R.id.img_product);
        productText = holder.getView(R.id.tv_productText);
        productPriceText = holder.getView(R.id.tv_productPrice);

        // Placed after cancelButton and confirmButton are assigned above, because
        // bindClickListeners uses those fields.
        bindClickListeners(holder);

        // The header is filled only when setSharedInfo gave a non-empty nickname. avatarUrls is
        // then split on commas. "a.png,b.png" gives two entries and is drawn as a grid, while a
        // single URL loads as one image.
        if(!CommonUtils.isEmptyOrNull(nickName)){
            nickNameText.setText(nickName);
            String[] urlArray=avatarUrls.split(",");
            if(urlArray.length > 1){
                ImageGridLoader.loadImageGrid(avatarImage,""+avatarUrls);
            }else{
                ImageLoader.loadImage(avatarUrls,avatarImage);
            }
        }

        // Resets the dynamic and user sections before the type checks below turn one of them back
        // on.
        hideSections();

        if (data instanceof DynamicBean.ListBean) {
            dynaLayout.setVisibility(View.VISIBLE);
            // Tags 1 and 2 show a bundled image with the title. Tag 3 loads the item's image with
            // the title. Any other tag loads the image and uses the synopsis when the title is
            // empty. For those other tags, the video badge shows only when type is 1.
            if(((DynamicBean.ListBean)data).getDynamic_tag() == 1){
                picImage.setImageResource(R.mipmap.bg_sharedshop1);
                dynaText.setText(((DynamicBean.ListBean)data).getTitle());
            }else if(((DynamicBean.ListBean)data).getDynamic_tag() == 2){
                picImage.setImageResource(R.mipmap.bg_sharedshop2);
                dynaText.setText(((DynamicBean.ListBean)data).getTitle());
            }else if(((DynamicBean.ListBean)data).getDynamic_tag() == 3){
                dynaText.setText(((DynamicBean.ListBean)data).getTitle());
                ImageLoader.loadImageOrDefault(((DynamicBean.ListBean)data).getImage_url(),picImage);
            }else{
                ImageLoader.loadImageOrDefault(((DynamicBean.ListBean)data).getImage_url(),picImage);
                dynaText.setText(CommonUtils.isEmptyOrNull(((DynamicBean.ListBean)data).getTitle()) ? ((DynamicBean.ListBean)data).getSynopsis() : ((DynamicBean.ListBean)data).getTitle());
                if(((DynamicBean.ListBean)data).getType() == 1){
                    videoIcon.setVisibility(View.VISIBLE);
                }else{
                    videoIcon.setVisibility(View.GONE);
                }
            }
        } else if (data instanceof UserSharedReceiverBean) {
            sharedUserLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadImageOrDefault(((UserSharedReceiverBean)data).getUser_avatar(),sharedAvatarImage);
            sharedNickNameText.setText(((UserSharedReceiverBean)data).getUser_nickname());
            int time = ((UserSharedReceiverBean)data).getUser_time();
            // The user_time value goes through DateUtils2.daysSince, and the result is shown as a
            // day count followed by the fan count.
            sharedAgeText.setText("距龄"+ DateUtils2.daysSince(time)+"天   粉丝"+((UserSharedReceiverBean)data).getUser_fan());
        } else if (data instanceof SharedProdeuctBean) {
            productLayout.setVisibility(View.VISIBLE);
            productText.setText(((SharedProdeuctBean)data).getProduct_name());
            productPriceText.setText("\uffe5" + DecimalUtils.formatTwoDecimals(Double.valueOf(((SharedProdeuctBean)data).getProduct_price())));
            ImageLoader.loadImageOrDefault(((SharedProdeuctBean)data).getProduct_image(),productImage);
        }

    }

    /**
     * Relies on convertView having assigned both button fields before this call.
     */
    public void bindClickListeners(ViewHolder holder) {
        confirmButton.setOnClickListener(this::onConfirmClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * The callback runs before dismissing, so the listener executes while the dialog is still
     * showing. With no listener set, this button behaves like cancel.
     */
    private void onConfirmClick(View v) {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

}
