/*
 * Lets the user build a bean red packet and either post it to a group chat (theType 2) or hand the
 * entered values back to the calling screen (theType 3). initParams reads the launch extras,
 * initView wires the inputs and shows the layout for the current mode, and initData2 fetches the
 * balance, the stock limit and the task list into initBean. It fetches again each time the
 * "appbyRechange" bus event fires. sendRed checks the inputs against initBean, then either returns
 * result code 111 or calls prepareRedEnvelope and, on success, sends a custom group message
 * carrying the new packet id. redType picks a packet split among several members (1) or an
 * exclusive packet for one chosen member (2).
 */
package landanix.juju.com.ui.redpack;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.PopupwGroupAt;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.bean.RedPackerBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.ui.base.BaseActivity;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.widget.dialog.PopupwRecharge;
import com.brivolix.baselibary.widget.dialog.PopupwWelTip;

import network.ApiClient;
import network.ResponseObserver;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import app.dialog.ConfirmDialog;

import app.api.ApiService;
import com.trello.rxlifecycle3.android.ActivityEvent;

import landanix.juju.com.R;
import landanix.juju.com.bean.InitRedBean;
import landanix.juju.com.databinding.ActivityGroupRedPacketBinding;
import landanix.juju.com.popup.PopupwSendRedType;
import landanix.juju.com.ui.money.RedMoneyDetailActivity;

/**
 * 发红包
 */
@Route(path = "/app/GroupRedPacketActivity", extras = 110110)
public class GroupRedPacketActivity extends BaseActivity<ActivityGroupRedPacketBinding, BaseViewModel> {
    /**
     * Target group: the member picker, prepareRedEnvelope and the posted message all use it.
     */
    public String groupId = "";
    //活动id
    public int aid = 0;
    /**
     * Mode flag: 2 posts to the group and 3 returns values to the caller. initParams keeps 2 when
     * the extra is missing.
     */
    public int theType = 2;
    public NumberFormat numberFormat;
    /**
     * Earlier values passed in by the caller. When theType is 3 and amount > 0, initView prefills
     * the inputs with them for re-editing.
     */
    public int amount;
    public int stock;
    public String remark = "";
    public EditText amountInput;
    public EditText stockInput;
    public EditText remarkInput;
    public TextView summaryText;
    /**
     * 1 means a packet split into stock parts and 2 an exclusive packet for selectedPeople. Only
     * the type popup changes it, and each change is followed by updateLayoutByType.
     */
    public int redType = 1;
    public LinearLayout extraLayout;
    public RadioGroup taskRadioGroup;

    public int groupNum;
    public TextView headerText;
    /**
     * Stays null until the first init request succeeds. sendRed reads the balance and max stock
     * from it, while showRechargePopup checks it for null.
     */
    public InitRedBean initBean;
    public ConfirmDialog confirmDlg = null;
    public PopupwSendRedType redTypePopup;
    public PopupwGroupAt groupAtPopup;
    /**
     * Set together with toUid by onPeopleSelected. sendRed requires it when redType is 2.
     */
    public PeopleBean selectedPeople;
    public int toUid = 0;
    public TextView tvGroupCount;
    public TextView tvAmountHint;

    @Override
    public boolean isGpsRequired() {
        return true;
    }

    @Override
    public Object getLayout(Bundle bundle) {
        return R.layout.activity_group_red_packet;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData2(Bundle bundle) {
        // Also called with a null bundle by the recharge observer. Binding to DESTROY drops the
        // response once the screen is gone, and the loading dialog covers the request.
        ApiClient.getInstance().create(ApiService.class).getRedEnvelopeInit().compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<InitRedBean>() {
                    @Override
                    public void onSuccess(InitRedBean bean) {
                        initBean = bean;
                        getBinding().tvBalance.setText("当前距豆余额：" + initBean.getCurBean());
                        // Only the return-to-caller mode lists tasks. The group is emptied first,
                        // because a refetch after recharge would otherwise add the buttons a
                        // second time.
                        if (theType == 3) {
                            taskRadioGroup.removeAllViews();
                            tvGroupCount.setText("不低于1个，不高于" + initBean.getMaxStock() + "个");
                            for (int i = 0; i < bean.getReTaskList().size(); i++) {
                                InitRedBean.ReTaskListDTO dto = bean.getReTaskList().get(i);
                                RadioButton radioButton = new RadioButton(context);
                                // Each button's view id is set to the task id, so
                                // getCheckedRadioButtonId in sendRed yields the task id directly.
                                applyButtonStyle(radioButton, dto.getTitle(), dto.getReTaskId());
                                taskRadioGroup.addView(radioButton);
                                // The first task starts checked, so a task id is returned even if
                                // the user never taps one.
                                if (i == 0) {
                                    radioButton.setChecked(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort("红包初始化失败");
                        // The screen closes on failure because sendRed cannot validate without
                        // initBean.
                        finish();
                    }
                });
    }

    @Override
    public void initParams() {
        super.initParams();
        groupId = rootBundle.getString("groupId", "");
        groupNum = rootBundle.getInt("groupNum", 0);
        aid = rootBundle.getInt("aid", 0);
        // The current value (2) is the default, so a launch without the extra opens in group mode.
        theType = rootBundle.getInt("theType", theType);
        amount = rootBundle.getInt("amount", 0);
        stock = rootBundle.getInt("stock", 0);
        remark = rootBundle.getString("remark", "");
    }

    @Override
    public void initView() {
        getLayoutTop().setHeadState(true);
        getLayoutTop().setLayoutTopBackground(com.hyphenate.easecallkit.R.color.transparent);
        getLayoutTop().setTvEditText("红包记录");
        getLayoutTop().getTvEdit().setTextSize(12);
        // Caps formatted numbers at two fraction digits.
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        headerText = findViewById(R.id.header_text);
        amountInput = findViewById(R.id.et_amount);
        stockInput = findViewById(R.id.et_stock);
        remarkInput = findViewById(R.id.et_remark);
        summaryText = findViewById(R.id.tv_summary);
        tvGroupCount = findViewById(R.id.tv_group_num);
        tvAmountHint = findViewById(R.id.tv_zong_dou);
        extraLayout = findViewById(R.id.layout_extra);
        taskRadioGroup = findViewById(R.id.rg_task);
        // The watchers are attached before the prefill below, so a prefilled amount also updates
        // tvAmountHint.
        addTextWatchers();
        updateLayoutByType();
        updateGroupNumText(groupId);
        if (theType == 3) {
            extraLayout.setVisibility(View.VISIBLE);
            // A positive amount marks a re-edit of values this screen returned earlier.
            if (amount > 0) {//重新编辑
                stockInput.setText(stock + "");
                amountInput.setText(amount + "");
                remarkInput.setText(remark);
            }
        } else if (theType == 2) {
            // The welcome tip appears only while the stored flag is false or unset.
            if (!KvStore.getInstance().getBoolOrDefault(KvStore.isFirstRedGroupRed, false)) {
                PopupwWelTip popupw = new PopupwWelTip(context);
                popupw.showPopupWindow();
                popupw.showSenRed();
            }
        }
        taskRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
        //充值刷新数据
        LiveDataBus.get().with("appbyRechange").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                initData2(null);
            }
        });
    }

    /**
     * 设置任务按钮的样式和属性
     *
     * @param radioButton     要设置样式和属性的 RadioButton 对象
     * @param taskDescription 任务的描述文本
     * @param taskId          任务的标识 ID
     */
    public final void applyButtonStyle(RadioButton radioButton, String taskDescription, int taskId) {
        // A null button is ignored.
        if (radioButton == null) return;
        // 设置按钮背景为透明颜色
        radioButton.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.transparent));
        // 设置按钮选中状态的文字颜色，从资源文件中获取颜色选择器
        radioButton.setTextColor(getResources().getColorStateList(com.hyphenate.easeim.R.color.selector_text_colorblack));
        // 关闭默认的选择按钮图标
        radioButton.setButtonDrawable(null);
        // 设置按钮文字大小
        radioButton.setTextSize(14);

        // Using the task id as the view id ties the checked state to the task.
        radioButton.setId(taskId);
        radioButton.setGravity(Gravity.CENTER_VERTICAL);
        radioButton.setText(taskDescription);
        Drawable chekedIcon = getResources().getDrawable(com.hyphenate.easeim.R.drawable.ck_gree_small);
        // 设置 Drawable 的尺寸
        chekedIcon.setBounds(0, 0, chekedIcon.getMinimumWidth(), chekedIcon.getMinimumHeight());
        // 设置 Drawable 显示在按钮的右侧
        radioButton.setCompoundDrawables(null, null, chekedIcon, null);

        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // 设置按钮的布局参数，宽高等属性
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(25));
        radioButton.setLayoutParams(layoutParams);
    }

    /**
     * 按红包类型切换布局
     */
    public final void updateLayoutByType() {
        // Only group mode shows the type selector. A split packet shows the stock field and tip,
        // while an exclusive packet swaps them for the receiver picker and relabels the amount.
        if (theType == 2) {
            getBinding().layoutRedType.setVisibility(View.VISIBLE);
            if (redType == 1) {
                getBinding().layoutReceiver.setVisibility(View.GONE);
                getBinding().layoutStock.setVisibility(View.VISIBLE);
                getBinding().stockTip.setVisibility(View.VISIBLE);
                getBinding().tvAmountLabel.setText("总金额");
                getBinding().tvRedType.setText(R.string.zyb_send_group_red_hint);//群红包
            } else {
                getBinding().layoutReceiver.setVisibility(View.VISIBLE);
                getBinding().layoutStock.setVisibility(View.GONE);
                getBinding().stockTip.setVisibility(View.GONE);
                getBinding().tvAmountLabel.setText("总距豆");
                getBinding().tvRedType.setText("专属红包");
            }
        } else {
            getBinding().layoutRedType.setVisibility(View.GONE);
        }
    }

    /**
     * 文本更新
     */
    public final void addTextWatchers() {
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint mirrors the typed amount and shows "0" while the field is empty.
                if (CommonUtils.isEmptyOrNull(s.toString())) {
                    tvAmountHint.setText("0");
                } else {
                    // Text of exactly "0" is cleared, so the amount field never holds a bare zero.
                    // Typing "0" first leaves it empty.
                    if (!CommonUtils.isEmptyOrNull(s.toString()) && String.valueOf(s.toString()).equals("0"))
                        amountInput.setText("");
                    tvAmountHint.setText(s);
                }
            }
        });
        stockInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same rule for the stock: a bare "0" is cleared at once.
                if (!CommonUtils.isEmptyOrNull(s.toString()) && String.valueOf(s.toString()).equals("0")) {
                    stockInput.setText("");
                }
            }
        });
    }

    public final void updateGroupNumText(String groupId) {
        // The member count appears only when the caller passed a positive groupNum; otherwise the
        // label keeps its layout text.
        if (groupNum > 0) {
            tvGroupCount.setText(getString(R.string.group_attendee_number, groupNum));
        }
    }

    @Override
    public void initEvent() {
        getLayoutTop().setTvEditOnClickListener(new LayoutTop.TvEditClickListener() {
            @Override
            public void onTvEditClick(View v) {
                startActivity(new Intent(context, RedMoneyDetailActivity.class));
            }
        });
        getLayoutTop().setLeftOnClickListener(new LayoutTop.LeftClickListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }
        });
        /**
         * 引导充值
         */
        getBinding().tvRecharge.setOnClickListener(this::showRechargePopup);
        /**
         * 发给谁
         */
        getBinding().layoutReceiver.setOnClickListener(this::showPeoplePicker);
        /**
         * 类型选择
         * */
        getBinding().layoutTypeSelect.setOnClickListener(this::showRedTypePopup);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly; it only opens this dialog.
        ConfirmDialog dialog = new ConfirmDialog(context, "确定不发红包了吗？ 距豆未消耗，还在你的账户里", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
        // The buttons are relabeled after show(), so the cancel view ("不发", don't send) is the one
        // that leaves and the confirm view reads "继续发" (keep sending).
        dialog.getCancelView().setText("不发");
        dialog.getConfirmView().setText("继续发");
        // Only the relabeled cancel button routes to onLeaveConfirmed.
        dialog.getCancelView().setOnClickListener(v -> onLeaveConfirmed(dialog, v));
    }

    private void onLeaveConfirmed(ConfirmDialog dialog, View v) {
        // In return mode a zeroed result under code 111 tells the caller to drop any packet it
        // held, matching the keys sendRed returns.
        if (theType == 3) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("amount", 0);
            bundle.putInt("stock", 0);
            bundle.putString("remark", "");
            bundle.putInt("re_task_id", 0);
            bundle.putInt("tid", 0);
            bundle.putString("topic", "");
            intent.putExtras(bundle);
            setResult(111, intent);
        }
        // The dialog is dismissed before finish so it does not outlive the activity window.
        dialog.dismiss();
        finish();
    }

    @Override
    public String getTitleText() {
        return "发红包";
    }

    @Override
    public View getTargetView() {
        return null;
    }


    /**
     * 引导充值
     */
    private void showRechargePopup(View v) {
        PopupwRecharge popup = new PopupwRecharge(context);
        // The current balance goes to the popup only once init data has arrived.
        if (initBean != null)
            popup.setMyMoney(initBean.getCurBean());
        popup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    private void onPeopleSelected(PeopleBean bean) {
        selectedPeople = bean;
        // toUid is the receiver id sent to prepareRedEnvelope for exclusive packets.
        toUid = bean.getUid();
        ImageLoader.loadImageOrDefault(selectedPeople.getAvatar(), getBinding().ivAvatar);
        getBinding().tvNickname.setText(selectedPeople.getNickname());
        // The picker closes as soon as a member is chosen.
        groupAtPopup.dismiss();
    }

    /**
     * 发给谁啊
     */
    private void showPeoplePicker(View v) {
        // Picking a receiver only applies in group mode.
        if (theType == 2) {
            KeyboardUtils.hideSoftInput(activity);
            // The picker is built once for groupId and reused, keeping its selection listener.
            if (null == groupAtPopup) {
                groupAtPopup = new PopupwGroupAt(activity, groupId);
                groupAtPopup.setClickListener(bean -> onPeopleSelected(bean));
            }
            groupAtPopup.setPoptitle("发给谁");
            groupAtPopup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        }
    }

    private void showRedTypePopup(View v) {
        KeyboardUtils.hideSoftInput(activity);
        if (null == redTypePopup) {
            redTypePopup = new PopupwSendRedType(context);
            redTypePopup.setOnChildClickListener(new PopupwSendRedType.OnChildClickListener() {
                @Override
                public void onTypeSelected(int tpye) {
                    // The chosen type is stored and the layout switched right away, so the stock
                    // or receiver row matches it.
                    redType = tpye;
                    updateLayoutByType();
                }
            });
        }
        // The popup opens 5dp below the type selector it is anchored to.
        redTypePopup.setOffsetY(CommonUtils.dpToPx(5));
        redTypePopup.showPopupWindow(getBinding().layoutTypeSelect);
    }

    /**
     * 点击发送按钮
     */
    public void sendRed(View v) {
        KeyboardUtils.hideSoftInput(this);
        // Checks run in order and the first failure shows a toast and returns: empty amount, then
        // split-packet stock rules, then zero amount, balance and receiver.
        String amountStr = amountInput.getText().toString().trim();
        String stockStr = stockInput.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtils.showShort(R.string.hint_red_money_pac);
            return;
        }
        // Stock checks apply only to split packets; an exclusive packet always has one part.
        if (redType == 1) {

            if (TextUtils.isEmpty(stockStr)) {
                ToastUtils.showShort(R.string.hint_red_growd);
                return;
            }
            if (Double.parseDouble(stockStr) == 0) {
                ToastUtils.showShort(R.string.hint_red_growd_1);
                return;
            }
            // The limit comes from initBean. For example, with a max stock of 100, entering 150 is
            // rejected.
            if (Double.parseDouble(stockStr) > initBean.getMaxStock()) {
                ToastUtils.showShort("红包个数不能超过" + initBean.getMaxStock());
                return;
            }
            // The amount must be at least the stock; for example, 5 beans in 10 packets is
            // rejected here.
            if (Integer.parseInt(amountStr) < Integer.parseInt(stockStr)) {
                ToastUtils.showShort("红包金额不能小于红包个数");
                return;
            }

            // The lower bound was already checked above, so this step in effect caps the amount at
            // 8888; for example, 9000 fails.
            if (!(Integer.parseInt(amountStr) >= Integer.parseInt(stockStr) && Double.parseDouble(amountStr) <= 8888)) {
                ToastUtils.showShort("总距豆不低于红包个数，不高于8888");
                return;
            }
        }
        // This zero check also covers exclusive packets, which skipped the block above.
        if (Double.parseDouble(amountStr) == 0) {
            ToastUtils.showShort(R.string.hint_red_money_pac_big);
            return;
        }
        // Compared against the balance from the latest init fetch, so a recharge is reflected only
        // after the bus-triggered refetch.
        if (Double.parseDouble(amountStr) > initBean.getCurBean()) {
            ToastUtils.showShort("余额不足");
            return;
        }
        // An exclusive packet needs a chosen receiver before anything is sent.
        if (redType == 2 && selectedPeople == null) {
            ToastUtils.showShort("请选择接收人");
            return;
        }
        // Return mode makes no server call. It passes the amount, stock, remark, checked task id
        // and topic back under code 111 and closes.
        if (theType == 3) {//直接返回数据
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("amount", Integer.parseInt(amountStr));
            bundle.putInt("stock", Integer.parseInt(stockStr));
            // An empty remark is replaced by the default greeting string resource, the same
            // fallback the group path uses.
            bundle.putString("remark", CommonUtils.isEmptyOrNull(remarkInput.getText().toString().trim()) ?
                    getString(com.hyphenate.easeui.R.string.redpack_hai) : remarkInput.getText().toString().trim());
            // This is the task id, because applyButtonStyle gave each button its task id.
            bundle.putInt("re_task_id", taskRadioGroup.getCheckedRadioButtonId());
            bundle.putSerializable("tagbean", initBean.getTopic());
            intent.putExtras(bundle);
            setResult(111, intent);
            finish();
        } else if (theType == 2) {
            // In this branch theType is 2, so the target is always groupId. An exclusive packet
            // sends stock 1 and toUid; a split packet sends the typed stock and receiver 0.
            ApiClient.getInstance().create(ApiService.class).prepareRedEnvelope(theType == 2 ? groupId : aid + ""
                            , redType == 2 ? 1 : Integer.parseInt(stockStr),
                            Integer.parseInt(amountStr),
                            theType,
                            CommonUtils.isEmptyOrNull(remarkInput.getText().toString().trim()) ?
                                    getString(com.hyphenate.easeui.R.string.redpack_hai) : remarkInput.getText().toString().trim(),
                            redType == 2 ? toUid : 0
                    )
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<RedPackerBean>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(RedPackerBean bean) {
                            // After the server creates the packet, a custom group message tells
                            // members about it; bean.getReid() links the message to the packet.
                            if (theType == 2) {//群红包
                                Map<String, String> params = new HashMap<>();
                                params.put("amount", amountStr);
                                params.put("stock", redType == 2 ? "1" : stockStr);
                                params.put("remark", CommonUtils.isEmptyOrNull(remarkInput.getText().toString().trim()) ? getString(com.hyphenate.easeui.R.string.redpack_hai) : remarkInput.getText().toString().trim());
                                params.put("reid", bean.getReid());
                                // Sender name, avatar and id come from the logged-in user held in
                                // application storage.
                                params.put("userName", BaseApplication.getApplication().getUserStorage().getUser().getNickname());
                                params.put("userAvatar", BaseApplication.getApplication().getUserStorage().getUser().getAvatar());
                                params.put("userId", BaseApplication.getApplication().getUserStorage().getUid() + "");
                                // Exclusive packets also carry the receiver's details and the
                                // expiry time returned by the server.
                                if (redType == 2) {
                                    params.put("touserName", selectedPeople.getNickname());
                                    params.put("touserAvatar", selectedPeople.getAvatar());
                                    params.put("touserId", selectedPeople.getUid() + "");
                                    params.put("expire_time", bean.getExpire_time() + "");
                                }
                                // The message is addressed to groupId as a group chat, with the
                                // red packet custom event string as its type.
                                EMMessage message = EaseCommonUtils.createCusMessage(BaseApplication.getContext().getString(com.hyphenate.easeim.R.string.custommsg_redpack), params, groupId, EMMessage.ChatType.GroupChat);
                                // These attributes mark the message as a red packet. Exclusive
                                // packets add the "[专属红包]" tag below.
                                message.setAttribute("redpact_type",0);
                                message.setAttribute("is_red_pack", true);
                                // "[专属红包]" 标记
                                if (redType == 2) {
                                    message.setAttribute("is_exclusive", "[专属红包]");
                                }
                                // The screen closes right after the message is handed to the chat
                                // client.
                                EMClient.getInstance().chatManager().sendMessage(message);
                                finish();
                            }
                        }
                    });
        }
    }

}
