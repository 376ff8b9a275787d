package landanix.juju.com.ui.phonebook;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easecallkit.R;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseRecyclerViewActivity;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.PermissionPageJumper;
import com.brivolix.baselibary.utils.SimpleTextWatcher;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.KvStore;

import network.ResponseObserver;
import network.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.dialog.PermissionDialogs;
import app.dialog.ConfirmDialog;
import app.api.ApiService;

import landanix.juju.com.bean.PhoneBookBean;
import landanix.juju.com.databinding.ItemLikedynaBinding;

@Route(path = "/app/PhoneContantActivity", extras = 110110)
public class PhoneContantActivity extends BaseRecyclerViewActivity<PeopleBean, BaseViewModel> {
    //0手机号 1通讯录
    public int mode = 0;
    public String phone = "";

    public List<PhoneBookBean> localContacts = new ArrayList<>();
    public List<PeopleBean> peopleList = new ArrayList<>();

    @Override
    public String getTitleText() {
        if (mode == 1) return "通讯录添加";
        return "电话号码添加";
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (mode == 1) {
            // firstBook records the contacts permission outcome: "0" never asked, "1" granted,
            // anything else (syncContacts writes "2") denied, which sends the user to the app
            // settings instead of asking again.
            String first = KvStore.getInstance().getStringOrDefault(KvStore.firstBook, "0");
            if (first.equals("0")) {
                PermissionDialogs.showCallPermission(context);
                requestContactsPermission();
            } else if (first.equals("1")) {
                requestContactsPermission();
            } else {
                new ConfirmDialog(context, "", "当前缺少通讯录，请前往应用设置开启相关权限", v -> new PermissionPageJumper(activity).jumpPermissionPage()).show();
            }
        } else
            requestPeople(phone, 1, 1, 0);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        adapter.setEmptyView(getEmptyView());
    }

    @Override
    public int getItemLayoutId() {
        return landanix.juju.com.R.layout.item_likedyna;
    }

    @Override
    public void initListener() {
        recyclerView.addItemDecoration(Divider.builder().height(CommonUtils.dpToPx(5.0F)).color(Color.WHITE).build());
        getAdapter().setConverter(new ZBaseAdapter.ItemConverter<PeopleBean>() {

            @Override
            public void conver(BaseViewHolder helper, PeopleBean person) {
                // Every view state is set on each bind because holders are recycled; skipping a
                // branch would leave the previous row's avatar, alias or button text.
                ItemLikedynaBinding binding = (ItemLikedynaBinding) helper.getBinding();
                binding.badgeView.setVisibility(View.GONE);
                binding.tagView.setVisibility(View.GONE);
                binding.tipView.setVisibility(View.GONE);

                binding.aliasView.setVisibility(View.GONE);
                ImageLoader.loadImageOrDefault(person.getAvatar(), binding.avatarView);
                binding.nameView.setText(CommonUtils.isEmptyOrNull(person.getNickname()) ? person.getPhone() : person.getNickname());
                binding.aliasView.setText("");

                binding.actionButton.setBackgroundColor(ColorUtils.getColor(R.color.themecolor));
                binding.actionButton.setStrokeColors(ColorStateList.valueOf(Color.TRANSPARENT));
                binding.actionButton.setTextColor(Color.WHITE);
                if (mode == 1 && person.getIs_register() == 0) {
                    //未注册
                    binding.initialText.setVisibility(View.VISIBLE);
                    binding.avatarView.setVisibility(View.INVISIBLE);
                    // Needs a non-empty nickname or phone, as charAt(0) throws on an empty string.
                    String firstChar = (CommonUtils.isEmptyOrNull(person.getNickname()) ? person.getPhone() : person.getNickname()).charAt(0) + "";
                    binding.initialText.setText(firstChar);

                    binding.actionButton.setText("+邀请");
                } else {
                    binding.initialText.setVisibility(View.GONE);
                    binding.avatarView.setVisibility(View.VISIBLE);

                    if (mode == 1) {
                        binding.aliasView.setVisibility(View.VISIBLE);
                        // Replaces the server alias with the local contact name for this phone, or
                        // "" when none matches; filterPeople reads this alias.
                        person.setAlias(findNicknameByPhone(person.getPhone()));
                        binding.aliasView.setText(person.getAlias());
                    } else
                        binding.aliasView.setVisibility(View.GONE);

                    binding.actionButton.setText(getString(landanix.juju.com.R.string.chat));
                }

                binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In contacts mode only registered users have a home page to open.
                        if (mode == 0 || person.getIs_register() == 1) {
                            Bundle bn = new Bundle();
                            bn.putString("titleName", person.getNickname());
                            bn.putInt("userId", person.getUid());
                            ARouter.getInstance().build("/app/UserHomeActivity").with(bn).navigation();
                        }

                    }
                });

                binding.actionButton.setOnClickListener(v -> {
                    inviteOrChat(person, v);
                });
            }

            private void inviteOrChat(PeopleBean person, View v) {
                if (mode==1&&person.getIs_register() == 0) {
                    // The invite text comes from the stored firstConfig JSON; when that is missing
                    // or has no sms_info, the SMS opens with an empty body.
                    String conf = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "");

                    FirstBean firstBean = (FirstBean) GsonUtils.fromJson(conf, FirstBean.class);
                    String SMS_BODY = "是否去发短信邀请好友关注您？";
                    new ConfirmDialog(context, SMS_BODY,
                            view -> {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SENDTO);
                                intent.setData(Uri.parse("smsto:" + person.getPhone()));
                                String SMS_INFO = "";
                                if (null != firstBean && !CommonUtils.isEmptyOrNull(firstBean.getSms_info())) {
                                    SMS_INFO =firstBean.getSms_info();
                                }
                                intent.putExtra("sms_body", SMS_INFO);
                                startActivity(intent);
                            }).show();
                } else {
                    // Chat is keyed by the phone number, not the uid.
                    ChatActivity.actionStart(context, person.getPhone(), 1);
                }
            }
        });
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }


    public void requestPeople(String phone, int is_register, int page, int type) {

        double latitude = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0);
        // No stored latitude (exactly 0.0) sends an empty location string.
        String ll = latitude == 0 ? "" : latitude + "," + KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0);
        ApiClient.getInstance().create(ApiService.class)
                .searchUsers(phone, ll, is_register, page, type)
                .compose(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))

                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onSuccess(ArrayList<PeopleBean> people) {
                        peopleList = people;
                        getAdapter().setNewInstance(peopleList);
                    }
                });

    }

    @Override
    public void initParams() {
        mode = rootBundle.getInt("type", 0);
        phone = rootBundle.getString("phone", "");
    }

    public void requestContactsPermission() {
        // Runs syncContacts with the grant result.
        requestPermissionsFrom(null, granted -> syncContacts(granted), Manifest.permission.READ_CONTACTS);
    }

    private void syncContacts(boolean granted) {
        if (granted) {
            // Store the outcome before anything else so the next loadData picks the right branch.
            KvStore.getInstance().putString(KvStore.firstBook, "1");
            localContacts = loadLocalContacts(context);

            // No local contacts: skip the upload and show the current list, which stays empty
            // unless a request already filled it.
            if(CommonUtils.isListEmpty(localContacts))
            {
                getAdapter().setNewInstance(peopleList);
                return;
            }

            // The whole address book is uploaded in one call; the server returns the matched
            // people.
            String mobilerStr = GsonUtils.toJsonList(localContacts);
            ApiClient.getInstance().create(ApiService.class)
                    .submitContact(mobilerStr)
                    .compose(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Resets the load-more and refresh states even though both are
                            // disabled for this screen.
                            if(null!=getAdapter())
                                getAdapter().getLoadMoreModule().loadMoreFail();
                            refreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onSuccess(ArrayList<PeopleBean> people) {
                            peopleList = people;
                            getAdapter().setNewInstance(peopleList);
                        }
                    });

        } else
            KvStore.getInstance().putString(KvStore.firstBook, "2");

    }

    public final List<PhoneBookBean> loadLocalContacts(Context context) {
        List<PhoneBookBean> localContacts = new ArrayList<>();

        Cursor phoneCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        while (phoneCursor.moveToNext()) {
            String phoneName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String phoneNum = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            // Only spaces are removed, so "138 0013 8000" becomes "13800138000"; dashes and
            // country prefixes stay.
            phoneNum = phoneNum.replace(" ", "");
            PhoneBookBean phoneBookBean = new PhoneBookBean(phoneName, phoneNum);
            // Skips duplicates as judged by PhoneBookBean.equals; the linear contains makes this
            // quadratic in contact count.
            if (localContacts.contains(phoneBookBean))
                continue;
            localContacts.add(phoneBookBean);
        }
        phoneCursor.close();
        return localContacts;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        if (mode == 1) {
            getBinding().etSearchAddress.setVisibility(View.VISIBLE);
            getBinding().etSearchAddress.setHint("搜索");
            getBinding().etSearchAddress.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // Nothing to filter until a list has arrived.
                    if (CommonUtils.isListEmpty(peopleList))
                        return;
                    // Clearing the text restores the full list.
                    if (CommonUtils.isEmptyOrNull(s.toString()))
                        getAdapter().setNewInstance(peopleList);
                    else {
                        List<PeopleBean> peopleBeans = filterPeople(s.toString());
                        getAdapter().setNewInstance(peopleBeans);
                    }
                }
            });
        }
    }

    public final List<PeopleBean> filterPeople(String str) {
        List<PeopleBean> peopleBeans = new ArrayList<>();
        // Text starting with a digit, '/' or '+' is treated as a number search; anything else
        // searches names.
        if (str.matches("^([0-9]|[/+]).*")) {
            // Hyphens and whitespace are dropped, so "138-0013" searches "1380013".
            str = str.replaceAll("\\-|\\s", "");
            for (PeopleBean f : peopleList) {
                // Entries without a nickname are never matched, in either branch.
                if (f.getNickname() != null && (f.getNickname().contains(str) || f.getPhone().contains(str)) && !peopleBeans.contains(f)) {
                    peopleBeans.add(f);
                }
            }
        } else {
            for (PeopleBean f : peopleList) {
                if (f.getNickname() != null) {
                    // Case-insensitive match on nickname, falling back to the alias when the
                    // nickname misses.
                    boolean b = f.getNickname().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE));
                    if (!b && !CommonUtils.isEmptyOrNull(f.getAlias()))
                        b = f.getAlias().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE));
                    if (b && !peopleBeans.contains(f)) {
                        peopleBeans.add(f);
                    }
                }
            }
        }
        return peopleBeans;
    }

    /**
     * Returns the first local contact whose space-stripped number equals phone exactly, or "" when
     * none does.
     */
    public final String findNicknameByPhone(String phone) {
        String nickname = "";
        for (PhoneBookBean bean : localContacts) {
            if(bean.getPhone().equals(phone))
            {
                nickname=bean.getNickname();
                break;
            }
        }
        return nickname;
    }

}
