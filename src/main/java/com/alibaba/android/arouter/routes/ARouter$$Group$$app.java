/*
 * Fills the routing table for the "app" group. Its single method writes 121 entries, 114
 * activities and 7 fragments, into a map it is handed. Each entry maps a path beginning "/app/" to
 * a RouteMeta that holds the destination class, a lowercase copy of the path, the group name, no
 * parameter map, priority -1 and one of two extra values. The router looks up an entry by its
 * exact key string, then uses the stored type and class either to start an activity or to create a
 * fragment. No state is kept between calls, so every call rebuilds the same entries from scratch
 * and puts them into whatever map it receives.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import landanix.juju.com.map.PeopleMapActivity;
import landanix.juju.com.ui.List.BlackListActivity;
import landanix.juju.com.ui.List.ComBirthdayActivity;
import landanix.juju.com.ui.List.IDAppealListActivity;
import landanix.juju.com.ui.List.MyDaiHuoActivity;
import landanix.juju.com.ui.List.NoticeListActivity;
import landanix.juju.com.ui.List.ShopNoticeListActivity;
import landanix.juju.com.ui.List.SystemMsgListActivity;
import landanix.juju.com.ui.List.TuiKuanListActivity;
import landanix.juju.com.ui.List.VisitHistoryGoodActivity;
import landanix.juju.com.ui.List.VisitHistoryGoodsActivity;
import landanix.juju.com.ui.List.VisitmeActivity;
import landanix.juju.com.ui.List.mermsg.MerMsgListActivity;
import landanix.juju.com.ui.MainActivity;
import landanix.juju.com.ui.ShopWebViewActivity;
import landanix.juju.com.ui.addcommodity.AddCommontidyActivity;
import landanix.juju.com.ui.addcommodity.AddSkuActivity;
import landanix.juju.com.ui.addcommodity.AddressListActivity;
import landanix.juju.com.ui.addcommodity.EditAddressActivity;
import landanix.juju.com.ui.addcommodity.FreightManagementActivity;
import landanix.juju.com.ui.chat.AddContactActivity;
import landanix.juju.com.ui.chat.AddGroupTipActivity;
import landanix.juju.com.ui.chat.AllGroupMemberListActivity;
import landanix.juju.com.ui.chat.ChatSetActivity;
import landanix.juju.com.ui.chat.GroupAnnouncementActivity;
import landanix.juju.com.ui.chat.GroupDetailActivity;
import landanix.juju.com.ui.chat.SelectFriendActivity;
import landanix.juju.com.ui.dyna.DynaDetailActivity;
import landanix.juju.com.ui.dyna.DynamicFragmentList;
import landanix.juju.com.ui.dyna.RewardListActivity;
import landanix.juju.com.ui.dyna.VideoDetailListActivity;
import landanix.juju.com.ui.editFriends.EditFriendsActivity;
import landanix.juju.com.ui.fenxiao.DaihuoEmptyActivity;
import landanix.juju.com.ui.fenxiao.DataComm1Fragment;
import landanix.juju.com.ui.fenxiao.FenXiaoActivity;
import landanix.juju.com.ui.fenxiao.FenXiaoCenterActivity;
import landanix.juju.com.ui.fenxiao.FenXiaoCommodityActivity;
import landanix.juju.com.ui.fenxiao.FenXiaoDetailActivity;
import landanix.juju.com.ui.fenxiao.FenXiaoOrderActivity;
import landanix.juju.com.ui.fenxiao.FenXiaoWhatActivity;
import landanix.juju.com.ui.fenxiao.FengxiaoShouruActivity;
import landanix.juju.com.ui.fenxiao.FenxiaoMoneyDetailActivity;
import landanix.juju.com.ui.find.FindFragment;
import landanix.juju.com.ui.find.ShopDynaActivity;
import landanix.juju.com.ui.guard.GuardListActivity;
import landanix.juju.com.ui.homemap.HomeMapFragment;
import landanix.juju.com.ui.invite.InviteActivity;
import landanix.juju.com.ui.joinshop.CategorySearchActivity;
import landanix.juju.com.ui.joinshop.JoinConOpeActivity;
import landanix.juju.com.ui.joinshop.JoinProblemActivity;
import landanix.juju.com.ui.joinshop.JoinShopActivity;
import landanix.juju.com.ui.joinshop.JoinShopFailActivity;
import landanix.juju.com.ui.joinshop.JoinShopGoPayActivity;
import landanix.juju.com.ui.joinshop.JoinShopInfo1Activity;
import landanix.juju.com.ui.joinshop.JoinShopInfo2Activity;
import landanix.juju.com.ui.joinshop.JoinShopInfo3Activity;
import landanix.juju.com.ui.joinshop.JoinShopPaySuccessActivity;
import landanix.juju.com.ui.joinshop.JoinShopResultActivity;
import landanix.juju.com.ui.joinshop.JoinmerchansSelActivity;
import landanix.juju.com.ui.joinshop.PersonalJoinShopInfo1Activity;
import landanix.juju.com.ui.joinshop.PersonalJoinShopInfo2Activity;
import landanix.juju.com.ui.joinshop.PersonalJoinShopInfo3Activity;
import landanix.juju.com.ui.joinshop.SelCategoryActivity1;
import landanix.juju.com.ui.joinshop.SelCategoryActivity2;
import landanix.juju.com.ui.level.LevelListActivity;
import landanix.juju.com.ui.level.TrendActivity;
import landanix.juju.com.ui.login.LoginActivity;
import landanix.juju.com.ui.login.LoginBirthdayActivity;
import landanix.juju.com.ui.login.LoginHeadPicActivity;
import landanix.juju.com.ui.login.LoginLocationActivity;
import landanix.juju.com.ui.login.LoginNickNameActivity;
import landanix.juju.com.ui.login.LoginSexActivity;
import landanix.juju.com.ui.merchant.MerAssessListActivity;
import landanix.juju.com.ui.merchant.MerAssessSelActivity;
import landanix.juju.com.ui.merchant.MerMsgList2Activity;
import landanix.juju.com.ui.merchant.MerMsgSetActivity;
import landanix.juju.com.ui.merchant.MerMsgSetListActivity;
import landanix.juju.com.ui.merchant.MerchantCenterActivity;
import landanix.juju.com.ui.merchant.MerchantCommodityManageActivity;
import landanix.juju.com.ui.merchant.MerchantDataComActivity;
import landanix.juju.com.ui.merchant.MerchantUserManageActivity;
import landanix.juju.com.ui.merchant.MyShopinfoActivity;
import landanix.juju.com.ui.merchant.ShopProblemActivity;
import landanix.juju.com.ui.mine.MineFragment;
import landanix.juju.com.ui.minemsg.MineFriendListActivity;
import landanix.juju.com.ui.minemsg.MineMsgListActivity;
import landanix.juju.com.ui.money.AllMoneyDetailActivity;
import landanix.juju.com.ui.money.BindALiActivity;
import landanix.juju.com.ui.money.MyMoneyActivity;
import landanix.juju.com.ui.money.ShopMoneyActivity;
import landanix.juju.com.ui.money.ShopMoneyDetailActivity;
import landanix.juju.com.ui.money.VipActivity;
import landanix.juju.com.ui.money.WithDrawActivity;
import landanix.juju.com.ui.pair.PairActvity;
import landanix.juju.com.ui.phonebook.AddPhoneActvity;
import landanix.juju.com.ui.phonebook.PhoneContantActivity;
import landanix.juju.com.ui.phonebook.SearchPhoneActivity;
import landanix.juju.com.ui.qr.MyQrCodeActivity;
import landanix.juju.com.ui.real.MyRealActivity;
import landanix.juju.com.ui.real.RealBeforeActivity;
import landanix.juju.com.ui.real.RealResultActivity;
import landanix.juju.com.ui.real.RealTipActivity;
import landanix.juju.com.ui.real.SetRealNameActivity;
import landanix.juju.com.ui.redpack.GroupRedPacketActivity;
import landanix.juju.com.ui.redpack.PeopleRedRecordActivity;
import landanix.juju.com.ui.report.EditReportActivity;
import landanix.juju.com.ui.school.SchoolSearchActivity;
import landanix.juju.com.ui.search.SearchActivity;
import landanix.juju.com.ui.search.SearchDetailActivity;
import landanix.juju.com.ui.search.searchfragmen.SearchTopicFragmentList;
import landanix.juju.com.ui.set.IDAppealActivity;
import landanix.juju.com.ui.set.KeFuCententActivity;
import landanix.juju.com.ui.set.ModifyNicknamesActivity;
import landanix.juju.com.ui.set.SetNubberActivity;
import landanix.juju.com.ui.set.UserDataActivity;
import landanix.juju.com.ui.strike.StrikeActivity;
import landanix.juju.com.ui.topic.TagHomeActivity;
import landanix.juju.com.ui.topic.TagListActivity;
import landanix.juju.com.ui.user.UserHomeActivity;
import landanix.juju.com.ui.venue.VenueDetailActivity;
import landanix.juju.com.ui.venue.VenueFragmentList;

/**
 * Holds no fields, so any instance behaves the same and loadInto depends only on its argument.
 * Through the IRouteGroup interface the router can load this group without referring to any of the
 * screen classes directly. All of those classes are imported here, so removing or moving one of
 * them stops this class from compiling until its import and its entry are changed too.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * The atlas must be non-null and must accept put. A null map throws NullPointerException at the
   * first put. A map that rejects put, such as an unmodifiable one, throws
   * UnsupportedOperationException, as the Map contract allows for optional operations. Keys
   * already in the map under other paths are left alone. A key that is already present is replaced
   * by the newly built RouteMeta, so calling this twice on one map leaves the same key set. If
   * another group writes the same key into the same map, whichever put runs last wins.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry follows the pattern of this first one, and each argument of RouteMeta.build is
    // fixed. Here the type is ACTIVITY, the destination is AddCommontidyActivity.class and the
    // path is "/app/addcommontidyactivity". The group is "app", the parameter-type map is null,
    // the priority is -1 and the extra is 110110. The key keeps its mixed case,
    // "/app/AddCommontidyActivity", while the stored path is lowercased. A map that compares
    // String keys with equals is case-sensitive, so a lookup for the lowercase form would not find
    // this entry.
    atlas.put("/app/AddCommontidyActivity", RouteMeta.build(RouteType.ACTIVITY, AddCommontidyActivity.class, "/app/addcommontidyactivity", "app", null, -1, 110110));
    atlas.put("/app/AddContactActivity", RouteMeta.build(RouteType.ACTIVITY, AddContactActivity.class, "/app/addcontactactivity", "app", null, -1, 110110));
    // Only two extra values appear anywhere in this method: 110110 and -2147483648, which is
    // Integer.MIN_VALUE and the default extras value of the library's @Route annotation. This
    // method never reads the extra itself. It only stores it in the RouteMeta, so changing the
    // number on a route changes only what later code reading that route's extra will see.
    atlas.put("/app/AddGroupTipActivity", RouteMeta.build(RouteType.ACTIVITY, AddGroupTipActivity.class, "/app/addgrouptipactivity", "app", null, -1, -2147483648));
    // The key is spelled "AddPhoneActvity", the same as the class. A caller that asks for
    // "/app/AddPhoneActivity" with the usual spelling gets no match, because lookup goes by the
    // exact key string.
    atlas.put("/app/AddPhoneActvity", RouteMeta.build(RouteType.ACTIVITY, AddPhoneActvity.class, "/app/addphoneactvity", "app", null, -1, -2147483648));
    atlas.put("/app/AddSkuActivity", RouteMeta.build(RouteType.ACTIVITY, AddSkuActivity.class, "/app/addskuactivity", "app", null, -1, 110110));
    atlas.put("/app/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/app/addresslistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/AllGroupMemberListActivity", RouteMeta.build(RouteType.ACTIVITY, AllGroupMemberListActivity.class, "/app/allgroupmemberlistactivity", "app", null, -1, 110110));
    // The key ends in "ViewModel", yet the destination is AllMoneyDetailActivity, so the key and
    // the class name cannot be derived from each other. Callers must use the key string as
    // written. Renaming the class leaves navigation working as long as this line is updated.
    // Renaming the key breaks every caller that still uses the old string.
    atlas.put("/app/AllMoneyDetailViewModel", RouteMeta.build(RouteType.ACTIVITY, AllMoneyDetailActivity.class, "/app/allmoneydetailviewmodel", "app", null, -1, 110110));
    atlas.put("/app/BindALiActivity", RouteMeta.build(RouteType.ACTIVITY, BindALiActivity.class, "/app/bindaliactivity", "app", null, -1, 110110));
    atlas.put("/app/BlackListActivity", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/app/blacklistactivity", "app", null, -1, 110110));
    atlas.put("/app/CategorySearchActivity", RouteMeta.build(RouteType.ACTIVITY, CategorySearchActivity.class, "/app/categorysearchactivity", "app", null, -1, 110110));
    atlas.put("/app/ChatSetActivity", RouteMeta.build(RouteType.ACTIVITY, ChatSetActivity.class, "/app/chatsetactivity", "app", null, -1, 110110));
    atlas.put("/app/ComBirthdayActivity", RouteMeta.build(RouteType.ACTIVITY, ComBirthdayActivity.class, "/app/combirthdayactivity", "app", null, -1, -2147483648));
    atlas.put("/app/DaihuoEmptyActivity", RouteMeta.build(RouteType.ACTIVITY, DaihuoEmptyActivity.class, "/app/daihuoemptyactivity", "app", null, -1, 110110));
    // This is the first of seven FRAGMENT entries; the others are at DynamicFragmentList,
    // FindFragment, HomeMapFragment, MineFragment, SearchTopicFragmentList and VenueFragmentList.
    // For this type the router hands back a new instance of the class instead of starting an
    // activity, so the class must be a fragment that can be created that way. All seven carry
    // Integer.MIN_VALUE as their extra.
    atlas.put("/app/DataComm1Fragment", RouteMeta.build(RouteType.FRAGMENT, DataComm1Fragment.class, "/app/datacomm1fragment", "app", null, -1, -2147483648));
    atlas.put("/app/DynaDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DynaDetailActivity.class, "/app/dynadetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/DynamicFragmentList", RouteMeta.build(RouteType.FRAGMENT, DynamicFragmentList.class, "/app/dynamicfragmentlist", "app", null, -1, -2147483648));
    atlas.put("/app/EditAddressActivity", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/app/editaddressactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EditFriendsActivity", RouteMeta.build(RouteType.ACTIVITY, EditFriendsActivity.class, "/app/editfriendsactivity", "app", null, -1, 110110));
    atlas.put("/app/EditReportActivity", RouteMeta.build(RouteType.ACTIVITY, EditReportActivity.class, "/app/editreportactivity", "app", null, -1, 110110));
    atlas.put("/app/FenXiaoActivity", RouteMeta.build(RouteType.ACTIVITY, FenXiaoActivity.class, "/app/fenxiaoactivity", "app", null, -1, 110110));
    atlas.put("/app/FenXiaoCenterActivity", RouteMeta.build(RouteType.ACTIVITY, FenXiaoCenterActivity.class, "/app/fenxiaocenteractivity", "app", null, -1, 110110));
    atlas.put("/app/FenXiaoCommodityActivity", RouteMeta.build(RouteType.ACTIVITY, FenXiaoCommodityActivity.class, "/app/fenxiaocommodityactivity", "app", null, -1, 110110));
    atlas.put("/app/FenXiaoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FenXiaoDetailActivity.class, "/app/fenxiaodetailactivity", "app", null, -1, 110110));
    atlas.put("/app/FenXiaoOrderActivity", RouteMeta.build(RouteType.ACTIVITY, FenXiaoOrderActivity.class, "/app/fenxiaoorderactivity", "app", null, -1, 110110));
    atlas.put("/app/FenXiaoWhatActivity", RouteMeta.build(RouteType.ACTIVITY, FenXiaoWhatActivity.class, "/app/fenxiaowhatactivity", "app", null, -1, 110110));
    // The entries are ordered by the code points of their keys, with case taken into account.
    // "FenXiao…" sorts before "FengxiaoShouru…", which sorts before "FenxiaoMoneyDetail…", because
    // 'X' is 88, 'g' is 103 and 'x' is 120. That is why similar names end up apart. The map does
    // not rely on this order, but keeping it makes a missing or doubled key easier to spot.
    atlas.put("/app/FengxiaoShouruActivity", RouteMeta.build(RouteType.ACTIVITY, FengxiaoShouruActivity.class, "/app/fengxiaoshouruactivity", "app", null, -1, 110110));
    atlas.put("/app/FenxiaoMoneyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FenxiaoMoneyDetailActivity.class, "/app/fenxiaomoneydetailactivity", "app", null, -1, 110110));
    atlas.put("/app/FindFragment", RouteMeta.build(RouteType.FRAGMENT, FindFragment.class, "/app/findfragment", "app", null, -1, -2147483648));
    atlas.put("/app/FreightManagementActivity", RouteMeta.build(RouteType.ACTIVITY, FreightManagementActivity.class, "/app/freightmanagementactivity", "app", null, -1, 110110));
    atlas.put("/app/GroupAnnouncementActivity", RouteMeta.build(RouteType.ACTIVITY, GroupAnnouncementActivity.class, "/app/groupannouncementactivity", "app", null, -1, 110110));
    atlas.put("/app/GroupDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GroupDetailActivity.class, "/app/groupdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/GroupRedPacketActivity", RouteMeta.build(RouteType.ACTIVITY, GroupRedPacketActivity.class, "/app/groupredpacketactivity", "app", null, -1, 110110));
    atlas.put("/app/GuardListActivity", RouteMeta.build(RouteType.ACTIVITY, GuardListActivity.class, "/app/guardlistactivity", "app", null, -1, 110110));
    // The key "/app/HistoryGoodsActivity" leads to VisitHistoryGoodsActivity. A different class,
    // VisitHistoryGoodActivity (singular), has its own key "/app/VisitHistoryGoodActivity" further
    // down, with a different extra. The two routes are independent: editing one entry does nothing
    // to the other, and callers must choose between the two keys exactly.
    atlas.put("/app/HistoryGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, VisitHistoryGoodsActivity.class, "/app/historygoodsactivity", "app", null, -1, 110110));
    atlas.put("/app/HomeMapFragment", RouteMeta.build(RouteType.FRAGMENT, HomeMapFragment.class, "/app/homemapfragment", "app", null, -1, -2147483648));
    atlas.put("/app/IDAppealActivity", RouteMeta.build(RouteType.ACTIVITY, IDAppealActivity.class, "/app/idappealactivity", "app", null, -1, 110110));
    atlas.put("/app/IDAppealListActivity", RouteMeta.build(RouteType.ACTIVITY, IDAppealListActivity.class, "/app/idappeallistactivity", "app", null, -1, 110110));
    atlas.put("/app/InviteActivity", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/app/inviteactivity", "app", null, -1, 110110));
    atlas.put("/app/JoinConOpeActivity", RouteMeta.build(RouteType.ACTIVITY, JoinConOpeActivity.class, "/app/joinconopeactivity", "app", null, -1, 110110));
    atlas.put("/app/JoinProblemActivity", RouteMeta.build(RouteType.ACTIVITY, JoinProblemActivity.class, "/app/joinproblemactivity", "app", null, -1, 110110));
    atlas.put("/app/JoinShopActivity", RouteMeta.build(RouteType.ACTIVITY, JoinShopActivity.class, "/app/joinshopactivity", "app", null, -1, 110110));
    atlas.put("/app/JoinShopFailActivity", RouteMeta.build(RouteType.ACTIVITY, JoinShopFailActivity.class, "/app/joinshopfailactivity", "app", null, -1, 110110));
    atlas.put("/app/JoinShopGoPayActivity", RouteMeta.build(RouteType.ACTIVITY, JoinShopGoPayActivity.class, "/app/joinshopgopayactivity", "app", null, -1, 110110));
    // The three numbered JoinShopInfo screens and the three numbered PersonalJoinShopInfo screens
    // are six separate classes with six separate keys, all carrying 110110. Adding another
    // numbered step needs its own import and its own put here. Nothing in this method derives one
    // route from another.
    atlas.put("/app/JoinShopInfo1Activity", RouteMeta.build(RouteType.ACTIVITY, JoinShopInfo1Activity.class, "/app/joinshopinfo1activity", "app", null, -1, 110110));
    atlas.put("/app/JoinShopInfo2Activity", RouteMeta.build(RouteType.ACTIVITY, JoinShopInfo2Activity.class, "/app/joinshopinfo2activity", "app", null, -1, 110110));
    atlas.put("/app/JoinShopInfo3Activity", RouteMeta.build(RouteType.ACTIVITY, JoinShopInfo3Activity.class, "/app/joinshopinfo3activity", "app", null, -1, 110110));
    atlas.put("/app/JoinShopPaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, JoinShopPaySuccessActivity.class, "/app/joinshoppaysuccessactivity", "app", null, -1, 110110));
    atlas.put("/app/JoinShopResultActivity", RouteMeta.build(RouteType.ACTIVITY, JoinShopResultActivity.class, "/app/joinshopresultactivity", "app", null, -1, 110110));
    atlas.put("/app/JoinmerchansSelActivity", RouteMeta.build(RouteType.ACTIVITY, JoinmerchansSelActivity.class, "/app/joinmerchansselactivity", "app", null, -1, 110110));
    atlas.put("/app/KeFuCententActivity", RouteMeta.build(RouteType.ACTIVITY, KeFuCententActivity.class, "/app/kefucententactivity", "app", null, -1, 110110));
    atlas.put("/app/LevelListActivity", RouteMeta.build(RouteType.ACTIVITY, LevelListActivity.class, "/app/levellistactivity", "app", null, -1, 110110));
    // The six login routes, LoginActivity through LoginSexActivity, all carry Integer.MIN_VALUE.
    // Many of the money, merchant and join-shop routes carry 110110 instead. A route added beside
    // them gets only the extra written on its own line; nothing copies a value from neighbouring
    // entries.
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LoginBirthdayActivity", RouteMeta.build(RouteType.ACTIVITY, LoginBirthdayActivity.class, "/app/loginbirthdayactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LoginHeadPicActivity", RouteMeta.build(RouteType.ACTIVITY, LoginHeadPicActivity.class, "/app/loginheadpicactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LoginLocationActivity", RouteMeta.build(RouteType.ACTIVITY, LoginLocationActivity.class, "/app/loginlocationactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LoginNickNameActivity", RouteMeta.build(RouteType.ACTIVITY, LoginNickNameActivity.class, "/app/loginnicknameactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LoginSexActivity", RouteMeta.build(RouteType.ACTIVITY, LoginSexActivity.class, "/app/loginsexactivity", "app", null, -1, -2147483648));
    // MainActivity is registered the same way as every other screen, with Integer.MIN_VALUE as its
    // extra. This method gives no route any precedence: the priority argument is -1 on every line,
    // and entries differ only in type, class, path and extra.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MerAssessListActivity", RouteMeta.build(RouteType.ACTIVITY, MerAssessListActivity.class, "/app/merassesslistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MerAssessSelActivity", RouteMeta.build(RouteType.ACTIVITY, MerAssessSelActivity.class, "/app/merassessselactivity", "app", null, -1, -2147483648));
    // MerMsgList2Activity from the merchant package and MerMsgListActivity from the List.mermsg
    // package on the next line are different classes. They sit under keys that differ only by the
    // "2" and carry different extras. Picking the wrong key opens the other screen.
    atlas.put("/app/MerMsgList2Activity", RouteMeta.build(RouteType.ACTIVITY, MerMsgList2Activity.class, "/app/mermsglist2activity", "app", null, -1, -2147483648));
    atlas.put("/app/MerMsgListActivity", RouteMeta.build(RouteType.ACTIVITY, MerMsgListActivity.class, "/app/mermsglistactivity", "app", null, -1, 110110));
    atlas.put("/app/MerMsgSetActivity", RouteMeta.build(RouteType.ACTIVITY, MerMsgSetActivity.class, "/app/mermsgsetactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MerMsgSetListActivity", RouteMeta.build(RouteType.ACTIVITY, MerMsgSetListActivity.class, "/app/mermsgsetlistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MerchantCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantCenterActivity.class, "/app/merchantcenteractivity", "app", null, -1, 110110));
    atlas.put("/app/MerchantCommodityManageActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantCommodityManageActivity.class, "/app/merchantcommoditymanageactivity", "app", null, -1, 110110));
    atlas.put("/app/MerchantDataComActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantDataComActivity.class, "/app/merchantdatacomactivity", "app", null, -1, 110110));
    atlas.put("/app/MerchantUserManageActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantUserManageActivity.class, "/app/merchantusermanageactivity", "app", null, -1, 110110));
    // MineFragment is registered as a FRAGMENT, so navigating to this path yields an object for
    // the caller to place, not a new screen on the back stack. Its extra, like that of every other
    // fragment entry, is Integer.MIN_VALUE.
    atlas.put("/app/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/app/minefragment", "app", null, -1, -2147483648));
    atlas.put("/app/MineFriendListActivity", RouteMeta.build(RouteType.ACTIVITY, MineFriendListActivity.class, "/app/minefriendlistactivity", "app", null, -1, 110110));
    atlas.put("/app/MineMsgListActivity", RouteMeta.build(RouteType.ACTIVITY, MineMsgListActivity.class, "/app/minemsglistactivity", "app", null, -1, 110110));
    atlas.put("/app/ModifyNicknamesActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyNicknamesActivity.class, "/app/modifynicknamesactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MyDaiHuoActivity", RouteMeta.build(RouteType.ACTIVITY, MyDaiHuoActivity.class, "/app/mydaihuoactivity", "app", null, -1, 110110));
    atlas.put("/app/MyMoneyActivity", RouteMeta.build(RouteType.ACTIVITY, MyMoneyActivity.class, "/app/mymoneyactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MyQrCodeActivity", RouteMeta.build(RouteType.ACTIVITY, MyQrCodeActivity.class, "/app/myqrcodeactivity", "app", null, -1, 110110));
    // MyRealActivity, RealBeforeActivity, RealResultActivity, RealTipActivity and
    // SetRealNameActivity come from the same real package, and all five carry 110110. Their keys
    // sit far apart because the sort goes by the full key, not by package.
    atlas.put("/app/MyRealActivity", RouteMeta.build(RouteType.ACTIVITY, MyRealActivity.class, "/app/myrealactivity", "app", null, -1, 110110));
    atlas.put("/app/MyShopinfoActivity", RouteMeta.build(RouteType.ACTIVITY, MyShopinfoActivity.class, "/app/myshopinfoactivity", "app", null, -1, 110110));
    atlas.put("/app/NoticeListActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeListActivity.class, "/app/noticelistactivity", "app", null, -1, 110110));
    atlas.put("/app/PairActvity", RouteMeta.build(RouteType.ACTIVITY, PairActvity.class, "/app/pairactvity", "app", null, -1, -2147483648));
    atlas.put("/app/PeopleMapActivity", RouteMeta.build(RouteType.ACTIVITY, PeopleMapActivity.class, "/app/peoplemapactivity", "app", null, -1, -2147483648));
    atlas.put("/app/PeopleRedRecordActivity", RouteMeta.build(RouteType.ACTIVITY, PeopleRedRecordActivity.class, "/app/peopleredrecordactivity", "app", null, -1, 110110));
    atlas.put("/app/PersonalJoinShopInfo1Activity", RouteMeta.build(RouteType.ACTIVITY, PersonalJoinShopInfo1Activity.class, "/app/personaljoinshopinfo1activity", "app", null, -1, 110110));
    atlas.put("/app/PersonalJoinShopInfo2Activity", RouteMeta.build(RouteType.ACTIVITY, PersonalJoinShopInfo2Activity.class, "/app/personaljoinshopinfo2activity", "app", null, -1, 110110));
    atlas.put("/app/PersonalJoinShopInfo3Activity", RouteMeta.build(RouteType.ACTIVITY, PersonalJoinShopInfo3Activity.class, "/app/personaljoinshopinfo3activity", "app", null, -1, 110110));
    atlas.put("/app/PhoneContantActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneContantActivity.class, "/app/phonecontantactivity", "app", null, -1, 110110));
    atlas.put("/app/RealBeforeActivity", RouteMeta.build(RouteType.ACTIVITY, RealBeforeActivity.class, "/app/realbeforeactivity", "app", null, -1, 110110));
    atlas.put("/app/RealResultActivity", RouteMeta.build(RouteType.ACTIVITY, RealResultActivity.class, "/app/realresultactivity", "app", null, -1, 110110));
    atlas.put("/app/RealTipActivity", RouteMeta.build(RouteType.ACTIVITY, RealTipActivity.class, "/app/realtipactivity", "app", null, -1, 110110));
    atlas.put("/app/RewardListActivity", RouteMeta.build(RouteType.ACTIVITY, RewardListActivity.class, "/app/rewardlistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SchoolSearchActivity", RouteMeta.build(RouteType.ACTIVITY, SchoolSearchActivity.class, "/app/schoolsearchactivity", "app", null, -1, -2147483648));
    // The key "/app/Search2Activity" has a "2" that the destination class SearchActivity does not.
    // Likewise "/app/SearchDetail2Activity" on the next line leads to SearchDetailActivity.
    // Callers must include the "2", and no key without it exists in this group for either class.
    atlas.put("/app/Search2Activity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search2activity", "app", null, -1, -2147483648));
    atlas.put("/app/SearchDetail2Activity", RouteMeta.build(RouteType.ACTIVITY, SearchDetailActivity.class, "/app/searchdetail2activity", "app", null, -1, -2147483648));
    atlas.put("/app/SearchPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, SearchPhoneActivity.class, "/app/searchphoneactivity", "app", null, -1, -2147483648));
    // SearchTopicFragmentList is the only fragment entry from the search packages. Its type is
    // FRAGMENT even though the name ends in "List". The router decides how to open an entry from
    // the RouteType argument, not from the class name.
    atlas.put("/app/SearchTopicFragmentList", RouteMeta.build(RouteType.FRAGMENT, SearchTopicFragmentList.class, "/app/searchtopicfragmentlist", "app", null, -1, -2147483648));
    atlas.put("/app/SelCategoryActivity1", RouteMeta.build(RouteType.ACTIVITY, SelCategoryActivity1.class, "/app/selcategoryactivity1", "app", null, -1, 110110));
    atlas.put("/app/SelCategoryActivity2", RouteMeta.build(RouteType.ACTIVITY, SelCategoryActivity2.class, "/app/selcategoryactivity2", "app", null, -1, 110110));
    atlas.put("/app/SelectFriendActivity", RouteMeta.build(RouteType.ACTIVITY, SelectFriendActivity.class, "/app/selectfriendactivity", "app", null, -1, 110110));
    // The key "SetNubberActivity" matches its class spelling exactly. As with every entry here,
    // the key string is the only handle callers have, so any correction to the spelling must
    // change the callers and this key together.
    atlas.put("/app/SetNubberActivity", RouteMeta.build(RouteType.ACTIVITY, SetNubberActivity.class, "/app/setnubberactivity", "app", null, -1, 110110));
    atlas.put("/app/SetRealNameActivity", RouteMeta.build(RouteType.ACTIVITY, SetRealNameActivity.class, "/app/setrealnameactivity", "app", null, -1, 110110));
    atlas.put("/app/ShopDynaActivity", RouteMeta.build(RouteType.ACTIVITY, ShopDynaActivity.class, "/app/shopdynaactivity", "app", null, -1, 110110));
    atlas.put("/app/ShopMoneyActivity", RouteMeta.build(RouteType.ACTIVITY, ShopMoneyActivity.class, "/app/shopmoneyactivity", "app", null, -1, 110110));
    atlas.put("/app/ShopMoneyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ShopMoneyDetailActivity.class, "/app/shopmoneydetailactivity", "app", null, -1, 110110));
    atlas.put("/app/ShopNoticeListActivity", RouteMeta.build(RouteType.ACTIVITY, ShopNoticeListActivity.class, "/app/shopnoticelistactivity", "app", null, -1, 110110));
    atlas.put("/app/ShopProblemActivity", RouteMeta.build(RouteType.ACTIVITY, ShopProblemActivity.class, "/app/shopproblemactivity", "app", null, -1, 110110));
    // ShopWebViewActivity is reached like every other activity route. Nothing in this entry
    // carries a URL or parameters, because the parameter-type map is null on every line of this
    // method.
    atlas.put("/app/ShopWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, ShopWebViewActivity.class, "/app/shopwebviewactivity", "app", null, -1, -2147483648));
    atlas.put("/app/StrikeActivity", RouteMeta.build(RouteType.ACTIVITY, StrikeActivity.class, "/app/strikeactivity", "app", null, -1, 110110));
    atlas.put("/app/SystemMsgListActivity", RouteMeta.build(RouteType.ACTIVITY, SystemMsgListActivity.class, "/app/systemmsglistactivity", "app", null, -1, 110110));
    atlas.put("/app/TagHomeActivity", RouteMeta.build(RouteType.ACTIVITY, TagHomeActivity.class, "/app/taghomeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TagListActivity", RouteMeta.build(RouteType.ACTIVITY, TagListActivity.class, "/app/taglistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TrendActivity", RouteMeta.build(RouteType.ACTIVITY, TrendActivity.class, "/app/trendactivity", "app", null, -1, 110110));
    atlas.put("/app/TuiKuanListActivity", RouteMeta.build(RouteType.ACTIVITY, TuiKuanListActivity.class, "/app/tuikuanlistactivity", "app", null, -1, 110110));
    atlas.put("/app/UserDataActivity", RouteMeta.build(RouteType.ACTIVITY, UserDataActivity.class, "/app/userdataactivity", "app", null, -1, 110110));
    atlas.put("/app/UserHomeActivity", RouteMeta.build(RouteType.ACTIVITY, UserHomeActivity.class, "/app/userhomeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/VenueDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VenueDetailActivity.class, "/app/venuedetailactivity", "app", null, -1, -2147483648));
    // VenueFragmentList is the last FRAGMENT entry. Its lowercase stored path,
    // "/app/venuefragmentlist", follows the same rule as every other entry: the key lowercased in
    // full, including the group prefix.
    atlas.put("/app/VenueFragmentList", RouteMeta.build(RouteType.FRAGMENT, VenueFragmentList.class, "/app/venuefragmentlist", "app", null, -1, -2147483648));
    atlas.put("/app/VideoDetailListActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailListActivity.class, "/app/videodetaillistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/VipActivity", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/app/vipactivity", "app", null, -1, 110110));
    // VisitHistoryGoodActivity is registered under its own class name and carries
    // Integer.MIN_VALUE. The plural VisitHistoryGoodsActivity is registered above under
    // "/app/HistoryGoodsActivity" with 110110, so the two similar screens do not share a key or an
    // extra.
    atlas.put("/app/VisitHistoryGoodActivity", RouteMeta.build(RouteType.ACTIVITY, VisitHistoryGoodActivity.class, "/app/visithistorygoodactivity", "app", null, -1, -2147483648));
    atlas.put("/app/VisitmeActivity", RouteMeta.build(RouteType.ACTIVITY, VisitmeActivity.class, "/app/visitmeactivity", "app", null, -1, -2147483648));
    // After this last put, the map contains all 121 keys written by this method, plus whatever it
    // held before under other keys. The method returns nothing and clears nothing, so a caller
    // wanting only this group's routes must pass an empty map.
    atlas.put("/app/WithDrawActivity", RouteMeta.build(RouteType.ACTIVITY, WithDrawActivity.class, "/app/withdrawactivity", "app", null, -1, 110110));
  }
}
