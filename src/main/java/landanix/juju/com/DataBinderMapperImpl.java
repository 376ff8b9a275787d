/*
 * Maps this module's Android layout resources to data binding classes, checking the root-view tag
 * on the way, and maps binding-variable ids to their names. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns the R.layout value into a small private index from 1 to
 * 213. getDataBinder then switches on that index, compares the root view's tag with the one exact
 * string expected for that layout, and builds the matching BindingImpl. getLayoutId runs the other
 * way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads names from InnerBrLookup. All tables are static, are filled once by static initializers
 * and are only read afterwards. Layouts this module does not list give null or 0, and
 * collectDependencies returns four other mappers that a caller can try for those.
 */
package landanix.juju.com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import landanix.juju.com.databinding.ActivityAboutBindingImpl;
import landanix.juju.com.databinding.ActivityAddcommodityBindingImpl;
import landanix.juju.com.databinding.ActivityAddgrouptipBindingImpl;
import landanix.juju.com.databinding.ActivityAddguardlistBindingImpl;
import landanix.juju.com.databinding.ActivityAddguardphoneBindingImpl;
import landanix.juju.com.databinding.ActivityAddphoneBindingImpl;
import landanix.juju.com.databinding.ActivityAddskuBindingImpl;
import landanix.juju.com.databinding.ActivityAllmonedetailBindingImpl;
import landanix.juju.com.databinding.ActivityBindaliBindingImpl;
import landanix.juju.com.databinding.ActivityChatsetBindingImpl;
import landanix.juju.com.databinding.ActivityComborthdayBindingImpl;
import landanix.juju.com.databinding.ActivityDaihuoemptyBindingImpl;
import landanix.juju.com.databinding.ActivityDatacomBindingImpl;
import landanix.juju.com.databinding.ActivityEditaddressBindingImpl;
import landanix.juju.com.databinding.ActivityEditfeientsBindingImpl;
import landanix.juju.com.databinding.ActivityEditreportBindingImpl;
import landanix.juju.com.databinding.ActivityFeedbackBindingImpl;
import landanix.juju.com.databinding.ActivityFenxiaoBindingImpl;
import landanix.juju.com.databinding.ActivityFenxiaocenterBindingImpl;
import landanix.juju.com.databinding.ActivityFenxiaocomdatacomBindingImpl;
import landanix.juju.com.databinding.ActivityFenxiaodetailBindingImpl;
import landanix.juju.com.databinding.ActivityFenxiaomonedetailBindingImpl;
import landanix.juju.com.databinding.ActivityFenxiaoshouruBindingImpl;
import landanix.juju.com.databinding.ActivityFenxiaowhatBindingImpl;
import landanix.juju.com.databinding.ActivityForgetpassBindingImpl;
import landanix.juju.com.databinding.ActivityFreightmanageBindingImpl;
import landanix.juju.com.databinding.ActivityGroupAnnouncementBindingImpl;
import landanix.juju.com.databinding.ActivityGroupRedPacketBindingImpl;
import landanix.juju.com.databinding.ActivityGuardantiqueBindingImpl;
import landanix.juju.com.databinding.ActivityGuardlistBindingImpl;
import landanix.juju.com.databinding.ActivityIdappealBindingImpl;
import landanix.juju.com.databinding.ActivityInfoBindingImpl;
import landanix.juju.com.databinding.ActivityInviteBindingImpl;
import landanix.juju.com.databinding.ActivityJoinMerchansselBindingImpl;
import landanix.juju.com.databinding.ActivityJoinPersonalshopinfo1BindingImpl;
import landanix.juju.com.databinding.ActivityJoinPersonalshopinfo2BindingImpl;
import landanix.juju.com.databinding.ActivityJoinPersonalshopinfo3BindingImpl;
import landanix.juju.com.databinding.ActivityJoinShopinfo1BindingImpl;
import landanix.juju.com.databinding.ActivityJoinShopinfo2BindingImpl;
import landanix.juju.com.databinding.ActivityJoinShopinfo3BindingImpl;
import landanix.juju.com.databinding.ActivityJoinconopeBindingImpl;
import landanix.juju.com.databinding.ActivityJoinproblemBindingImpl;
import landanix.juju.com.databinding.ActivityJoinshopBindingImpl;
import landanix.juju.com.databinding.ActivityJoinshopfailBindingImpl;
import landanix.juju.com.databinding.ActivityJoinshopgopayBindingImpl;
import landanix.juju.com.databinding.ActivityJoinshoppayresultBindingImpl;
import landanix.juju.com.databinding.ActivityJoinshopresultBindingImpl;
import landanix.juju.com.databinding.ActivityKefuBindingImpl;
import landanix.juju.com.databinding.ActivityLoginBindingImpl;
import landanix.juju.com.databinding.ActivityLoginbirthdayBindingImpl;
import landanix.juju.com.databinding.ActivityLoginheadpicBindingImpl;
import landanix.juju.com.databinding.ActivityLoginlocationBindingImpl;
import landanix.juju.com.databinding.ActivityLoginnicknameBindingImpl;
import landanix.juju.com.databinding.ActivityLoginsexBindingImpl;
import landanix.juju.com.databinding.ActivityMainBindingImpl;
import landanix.juju.com.databinding.ActivityMerComManagerBindingImpl;
import landanix.juju.com.databinding.ActivityMerchantcenterBindingImpl;
import landanix.juju.com.databinding.ActivityMermoneydetailBindingImpl;
import landanix.juju.com.databinding.ActivityMermsgsetlistBindingImpl;
import landanix.juju.com.databinding.ActivityMinemsgBindingImpl;
import landanix.juju.com.databinding.ActivityMymoenyBindingImpl;
import landanix.juju.com.databinding.ActivityMyrealBindingImpl;
import landanix.juju.com.databinding.ActivityMyshopinfoBindingImpl;
import landanix.juju.com.databinding.ActivityPairBindingImpl;
import landanix.juju.com.databinding.ActivityPeopleUnaccalimedBindingImpl;
import landanix.juju.com.databinding.ActivityPeoplemapBindingImpl;
import landanix.juju.com.databinding.ActivityRealbeaoreAvatarBindingImpl;
import landanix.juju.com.databinding.ActivityRealnameBindingImpl;
import landanix.juju.com.databinding.ActivityRealpersonresultBindingImpl;
import landanix.juju.com.databinding.ActivityRealpersontipBindingImpl;
import landanix.juju.com.databinding.ActivityRedmonedetailBindingImpl;
import landanix.juju.com.databinding.ActivityReportlistBindingImpl;
import landanix.juju.com.databinding.ActivityRewardlistBindingImpl;
import landanix.juju.com.databinding.ActivitySchoolhomeBindingImpl;
import landanix.juju.com.databinding.ActivitySearchBindingImpl;
import landanix.juju.com.databinding.ActivitySearchcategoryBindingImpl;
import landanix.juju.com.databinding.ActivitySearchdetailBindingImpl;
import landanix.juju.com.databinding.ActivitySearchschoolBindingImpl;
import landanix.juju.com.databinding.ActivitySelcategory1BindingImpl;
import landanix.juju.com.databinding.ActivitySelectContactBindingImpl;
import landanix.juju.com.databinding.ActivitySelfriendBindingImpl;
import landanix.juju.com.databinding.ActivitySetBindingImpl;
import landanix.juju.com.databinding.ActivitySetNotificationBindingImpl;
import landanix.juju.com.databinding.ActivitySetmerwelBindingImpl;
import landanix.juju.com.databinding.ActivitySetnubberBindingImpl;
import landanix.juju.com.databinding.ActivitySetpass0BindingImpl;
import landanix.juju.com.databinding.ActivitySetpassBindingImpl;
import landanix.juju.com.databinding.ActivityShopdynaBindingImpl;
import landanix.juju.com.databinding.ActivityShopmoneyBindingImpl;
import landanix.juju.com.databinding.ActivityTaghomeBindingImpl;
import landanix.juju.com.databinding.ActivityTrendBindingImpl;
import landanix.juju.com.databinding.ActivityUserpageBindingImpl;
import landanix.juju.com.databinding.ActivityVenuedetailBindingImpl;
import landanix.juju.com.databinding.ActivityVipBindingImpl;
import landanix.juju.com.databinding.ActivityVisitmemeBindingImpl;
import landanix.juju.com.databinding.ActivityWelcomeBindingImpl;
import landanix.juju.com.databinding.ActivityWhthdrawaBindingImpl;
import landanix.juju.com.databinding.ActivitydynadetailBindingImpl;
import landanix.juju.com.databinding.ActivityvideodetailBindingImpl;
import landanix.juju.com.databinding.DiaAllaboutBindingImpl;
import landanix.juju.com.databinding.DiaChangerealBindingImpl;
import landanix.juju.com.databinding.DiaDragBindingImpl;
import landanix.juju.com.databinding.DiaInitteruletipBindingImpl;
import landanix.juju.com.databinding.DiaNewpeopleBindingImpl;
import landanix.juju.com.databinding.DiaTipjoinpayBindingImpl;
import landanix.juju.com.databinding.DiaUpinfoBindingImpl;
import landanix.juju.com.databinding.DiaWhitetipBindingImpl;
import landanix.juju.com.databinding.DialogCommentBindingImpl;
import landanix.juju.com.databinding.DialogFirstsayhiBindingImpl;
import landanix.juju.com.databinding.DialogHuatiBindingImpl;
import landanix.juju.com.databinding.DialogPairBindingImpl;
import landanix.juju.com.databinding.FragmentBannerpeopleBindingImpl;
import landanix.juju.com.databinding.FragmentDatacom1BindingImpl;
import landanix.juju.com.databinding.FragmentDynalistrecycleBindingImpl;
import landanix.juju.com.databinding.FragmentFindBindingImpl;
import landanix.juju.com.databinding.FragmentHomemapBindingImpl;
import landanix.juju.com.databinding.FragmentMerchantdata1BindingImpl;
import landanix.juju.com.databinding.FragmentMerchantdata2BindingImpl;
import landanix.juju.com.databinding.FragmentMerchantdata3BindingImpl;
import landanix.juju.com.databinding.FragmentMerchantdata4BindingImpl;
import landanix.juju.com.databinding.FragmentMineBindingImpl;
import landanix.juju.com.databinding.FragmentMinesBindingImpl;
import landanix.juju.com.databinding.FragmentRecommendBindingImpl;
import landanix.juju.com.databinding.FragmentSearchallBindingImpl;
import landanix.juju.com.databinding.FragmentStrikelBindingImpl;
import landanix.juju.com.databinding.FragmentStrikelistBindingImpl;
import landanix.juju.com.databinding.FragmentWelcomeBindingImpl;
import landanix.juju.com.databinding.HolderCateheadBindingImpl;
import landanix.juju.com.databinding.HolderHomeBindingImpl;
import landanix.juju.com.databinding.HolderHomemapBindingImpl;
import landanix.juju.com.databinding.HolderInviteBoradBindingImpl;
import landanix.juju.com.databinding.HolderMansizeBindingImpl;
import landanix.juju.com.databinding.HolderMappeopleBindingImpl;
import landanix.juju.com.databinding.HolderSearhtitleBindingImpl;
import landanix.juju.com.databinding.ItemAddcompicBindingImpl;
import landanix.juju.com.databinding.ItemAddguige1BindingImpl;
import landanix.juju.com.databinding.ItemAddguige2BindingImpl;
import landanix.juju.com.databinding.ItemAddresslistBindingImpl;
import landanix.juju.com.databinding.ItemCardpeopleBindingImpl;
import landanix.juju.com.databinding.ItemComUserBindingImpl;
import landanix.juju.com.databinding.ItemComment1BindingImpl;
import landanix.juju.com.databinding.ItemComment2BindingImpl;
import landanix.juju.com.databinding.ItemCommoditymanageBindingImpl;
import landanix.juju.com.databinding.ItemContactBindingImpl;
import landanix.juju.com.databinding.ItemDaihuoBindingImpl;
import landanix.juju.com.databinding.ItemDynaRecommentBindingImpl;
import landanix.juju.com.databinding.ItemDynacommodityBindingImpl;
import landanix.juju.com.databinding.ItemEvaluateBindingImpl;
import landanix.juju.com.databinding.ItemExchangevipBindingImpl;
import landanix.juju.com.databinding.ItemFenxiaoindetailBindingImpl;
import landanix.juju.com.databinding.ItemFenxiaoorderBindingImpl;
import landanix.juju.com.databinding.ItemFenxiaoorderitmeBindingImpl;
import landanix.juju.com.databinding.ItemFirstsayhiBindingImpl;
import landanix.juju.com.databinding.ItemGuardTravelBindingImpl;
import landanix.juju.com.databinding.ItemHolderAboutRecuserBindingImpl;
import landanix.juju.com.databinding.ItemIdappealBindingImpl;
import landanix.juju.com.databinding.ItemImagefenxiaoBindingImpl;
import landanix.juju.com.databinding.ItemInvitetype1BindingImpl;
import landanix.juju.com.databinding.ItemJudoudetailBindingImpl;
import landanix.juju.com.databinding.ItemLeveldetailBindingImpl;
import landanix.juju.com.databinding.ItemLevetaskBindingImpl;
import landanix.juju.com.databinding.ItemLikeBindingImpl;
import landanix.juju.com.databinding.ItemLikedynaBindingImpl;
import landanix.juju.com.databinding.ItemMappopleBindingImpl;
import landanix.juju.com.databinding.ItemMerassess1BindingImpl;
import landanix.juju.com.databinding.ItemMerchant4dataBindingImpl;
import landanix.juju.com.databinding.ItemMerchant4rightBindingImpl;
import landanix.juju.com.databinding.ItemMermoneydetailBindingImpl;
import landanix.juju.com.databinding.ItemMermsg2BindingImpl;
import landanix.juju.com.databinding.ItemMermsgBindingImpl;
import landanix.juju.com.databinding.ItemMermsgset1BindingImpl;
import landanix.juju.com.databinding.ItemMydaihuoBindingImpl;
import landanix.juju.com.databinding.ItemPairBindingImpl;
import landanix.juju.com.databinding.ItemReciverredpackBindingImpl;
import landanix.juju.com.databinding.ItemRewardlistBindingImpl;
import landanix.juju.com.databinding.ItemSchoolhomeBindingImpl;
import landanix.juju.com.databinding.ItemSearchaddressBindingImpl;
import landanix.juju.com.databinding.ItemSearchrecommentBindingImpl;
import landanix.juju.com.databinding.ItemSearchtandianBindingImpl;
import landanix.juju.com.databinding.ItemSearchtopicBindingImpl;
import landanix.juju.com.databinding.ItemSetmermsglistBindingImpl;
import landanix.juju.com.databinding.ItemShopNoticeBindingImpl;
import landanix.juju.com.databinding.ItemSlecategory1BindingImpl;
import landanix.juju.com.databinding.ItemStrikepeopleBindingImpl;
import landanix.juju.com.databinding.ItemSystemmsgBindingImpl;
import landanix.juju.com.databinding.ItemTitleselBindingImpl;
import landanix.juju.com.databinding.ItemTopicBindingImpl;
import landanix.juju.com.databinding.ItemTreepicBindingImpl;
import landanix.juju.com.databinding.ItemTuikuanBindingImpl;
import landanix.juju.com.databinding.ItemVideodetailBindingImpl;
import landanix.juju.com.databinding.ItemVisitmeBindingImpl;
import landanix.juju.com.databinding.PopChangevipBindingImpl;
import landanix.juju.com.databinding.PopCommentBindingImpl;
import landanix.juju.com.databinding.PopDetaildynaBindingImpl;
import landanix.juju.com.databinding.PopFirstoersionBindingImpl;
import landanix.juju.com.databinding.PopHuatiBindingImpl;
import landanix.juju.com.databinding.PopIdjoingroupBindingImpl;
import landanix.juju.com.databinding.PopJoinshopselBindingImpl;
import landanix.juju.com.databinding.PopLevelBindingImpl;
import landanix.juju.com.databinding.PopLikeBindingImpl;
import landanix.juju.com.databinding.PopLoginouttip1BindingImpl;
import landanix.juju.com.databinding.PopLoginouttip2BindingImpl;
import landanix.juju.com.databinding.PopReportBindingImpl;
import landanix.juju.com.databinding.PopSelectpicBindingImpl;
import landanix.juju.com.databinding.PopShoptradeBindingImpl;
import landanix.juju.com.databinding.PopStartEndTimeBindingImpl;
import landanix.juju.com.databinding.ViewstubCleanmsgBindingImpl;
import landanix.juju.com.databinding.ViewstubNogpsBindingImpl;
import landanix.juju.com.databinding.ViewstubNopersionBindingImpl;

/**
 * Implements the androidx DataBinderMapper contract. Every public method is an override, and the
 * class has no instance fields, so any two instances behave the same and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private indexes for each layout, counting up from 1 with no gaps to 213. They are keys only
   * inside this class: INTERNAL_LAYOUT_ID_LOOKUP maps to them and the switch in getDataBinder
   * reads them. Starting at 1 matters because SparseIntArray.get returns 0 for a missing key, so 0
   * is left free to mean a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * A new layout needs a value here that no other constant uses, a put in the static block below
   * and a case in getDataBinder. A duplicate value would make two case labels equal, which the
   * switch does not accept at compile time.
   */
  private static final int LAYOUT_ACTIVITYADDCOMMODITY = 2;

  private static final int LAYOUT_ACTIVITYADDGROUPTIP = 3;

  private static final int LAYOUT_ACTIVITYADDGUARDLIST = 4;

  private static final int LAYOUT_ACTIVITYADDGUARDPHONE = 5;

  private static final int LAYOUT_ACTIVITYADDPHONE = 6;

  private static final int LAYOUT_ACTIVITYADDSKU = 7;

  private static final int LAYOUT_ACTIVITYALLMONEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYBINDALI = 9;

  private static final int LAYOUT_ACTIVITYCHATSET = 10;

  private static final int LAYOUT_ACTIVITYCOMBORTHDAY = 11;

  private static final int LAYOUT_ACTIVITYDAIHUOEMPTY = 12;

  private static final int LAYOUT_ACTIVITYDATACOM = 13;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 14;

  private static final int LAYOUT_ACTIVITYEDITFEIENTS = 15;

  private static final int LAYOUT_ACTIVITYEDITREPORT = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_ACTIVITYFENXIAO = 18;

  private static final int LAYOUT_ACTIVITYFENXIAOCENTER = 19;

  private static final int LAYOUT_ACTIVITYFENXIAOCOMDATACOM = 20;

  private static final int LAYOUT_ACTIVITYFENXIAODETAIL = 21;

  private static final int LAYOUT_ACTIVITYFENXIAOMONEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYFENXIAOSHOURU = 23;

  private static final int LAYOUT_ACTIVITYFENXIAOWHAT = 24;

  private static final int LAYOUT_ACTIVITYFORGETPASS = 25;

  private static final int LAYOUT_ACTIVITYFREIGHTMANAGE = 26;

  private static final int LAYOUT_ACTIVITYGROUPANNOUNCEMENT = 27;

  private static final int LAYOUT_ACTIVITYGROUPREDPACKET = 28;

  private static final int LAYOUT_ACTIVITYGUARDANTIQUE = 29;

  private static final int LAYOUT_ACTIVITYGUARDLIST = 30;

  private static final int LAYOUT_ACTIVITYIDAPPEAL = 31;

  private static final int LAYOUT_ACTIVITYINFO = 32;

  private static final int LAYOUT_ACTIVITYINVITE = 33;

  private static final int LAYOUT_ACTIVITYJOINMERCHANSSEL = 34;

  private static final int LAYOUT_ACTIVITYJOINPERSONALSHOPINFO1 = 35;

  private static final int LAYOUT_ACTIVITYJOINPERSONALSHOPINFO2 = 36;

  private static final int LAYOUT_ACTIVITYJOINPERSONALSHOPINFO3 = 37;

  private static final int LAYOUT_ACTIVITYJOINSHOPINFO1 = 38;

  private static final int LAYOUT_ACTIVITYJOINSHOPINFO2 = 39;

  private static final int LAYOUT_ACTIVITYJOINSHOPINFO3 = 40;

  private static final int LAYOUT_ACTIVITYJOINCONOPE = 41;

  private static final int LAYOUT_ACTIVITYJOINPROBLEM = 42;

  private static final int LAYOUT_ACTIVITYJOINSHOP = 43;

  private static final int LAYOUT_ACTIVITYJOINSHOPFAIL = 44;

  private static final int LAYOUT_ACTIVITYJOINSHOPGOPAY = 45;

  private static final int LAYOUT_ACTIVITYJOINSHOPPAYRESULT = 46;

  private static final int LAYOUT_ACTIVITYJOINSHOPRESULT = 47;

  private static final int LAYOUT_ACTIVITYKEFU = 48;

  private static final int LAYOUT_ACTIVITYLOGIN = 49;

  private static final int LAYOUT_ACTIVITYLOGINBIRTHDAY = 50;

  private static final int LAYOUT_ACTIVITYLOGINHEADPIC = 51;

  private static final int LAYOUT_ACTIVITYLOGINLOCATION = 52;

  private static final int LAYOUT_ACTIVITYLOGINNICKNAME = 53;

  private static final int LAYOUT_ACTIVITYLOGINSEX = 54;

  private static final int LAYOUT_ACTIVITYMAIN = 55;

  private static final int LAYOUT_ACTIVITYMERCOMMANAGER = 56;

  private static final int LAYOUT_ACTIVITYMERCHANTCENTER = 57;

  private static final int LAYOUT_ACTIVITYMERMONEYDETAIL = 58;

  private static final int LAYOUT_ACTIVITYMERMSGSETLIST = 59;

  private static final int LAYOUT_ACTIVITYMINEMSG = 60;

  private static final int LAYOUT_ACTIVITYMYMOENY = 61;

  private static final int LAYOUT_ACTIVITYMYREAL = 62;

  private static final int LAYOUT_ACTIVITYMYSHOPINFO = 63;

  private static final int LAYOUT_ACTIVITYPAIR = 64;

  private static final int LAYOUT_ACTIVITYPEOPLEUNACCALIMED = 65;

  private static final int LAYOUT_ACTIVITYPEOPLEMAP = 66;

  private static final int LAYOUT_ACTIVITYREALBEAOREAVATAR = 67;

  private static final int LAYOUT_ACTIVITYREALNAME = 68;

  private static final int LAYOUT_ACTIVITYREALPERSONRESULT = 69;

  private static final int LAYOUT_ACTIVITYREALPERSONTIP = 70;

  private static final int LAYOUT_ACTIVITYREDMONEDETAIL = 71;

  private static final int LAYOUT_ACTIVITYREPORTLIST = 72;

  private static final int LAYOUT_ACTIVITYREWARDLIST = 73;

  private static final int LAYOUT_ACTIVITYSCHOOLHOME = 74;

  private static final int LAYOUT_ACTIVITYSEARCH = 75;

  private static final int LAYOUT_ACTIVITYSEARCHCATEGORY = 76;

  private static final int LAYOUT_ACTIVITYSEARCHDETAIL = 77;

  private static final int LAYOUT_ACTIVITYSEARCHSCHOOL = 78;

  private static final int LAYOUT_ACTIVITYSELCATEGORY1 = 79;

  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 80;

  private static final int LAYOUT_ACTIVITYSELFRIEND = 81;

  private static final int LAYOUT_ACTIVITYSET = 82;

  private static final int LAYOUT_ACTIVITYSETNOTIFICATION = 83;

  private static final int LAYOUT_ACTIVITYSETMERWEL = 84;

  private static final int LAYOUT_ACTIVITYSETNUBBER = 85;

  /**
   * LAYOUT_ACTIVITYSETPASS takes 86 and LAYOUT_ACTIVITYSETPASS0 takes 87. The names differ only by
   * the trailing 0, so swapping them would send each layout's tag check to the other layout's
   * string and every inflation of either would throw.
   */
  private static final int LAYOUT_ACTIVITYSETPASS = 86;

  private static final int LAYOUT_ACTIVITYSETPASS0 = 87;

  private static final int LAYOUT_ACTIVITYSHOPDYNA = 88;

  private static final int LAYOUT_ACTIVITYSHOPMONEY = 89;

  private static final int LAYOUT_ACTIVITYTAGHOME = 90;

  private static final int LAYOUT_ACTIVITYTREND = 91;

  private static final int LAYOUT_ACTIVITYUSERPAGE = 92;

  private static final int LAYOUT_ACTIVITYVENUEDETAIL = 93;

  private static final int LAYOUT_ACTIVITYVIP = 94;

  private static final int LAYOUT_ACTIVITYVISITMEME = 95;

  private static final int LAYOUT_ACTIVITYWELCOME = 96;

  private static final int LAYOUT_ACTIVITYWHTHDRAWA = 97;

  /**
   * Indexes 98 and 99 belong to layouts named activitydynadetail and activityvideodetail, with no
   * underscore after activity. They sit after activity_whthdrawa because an underscore sorts
   * before a letter in these names.
   */
  private static final int LAYOUT_ACTIVITYDYNADETAIL = 98;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 99;

  /**
   * Indexes 100 to 107 cover the layouts whose names start with dia_.
   */
  private static final int LAYOUT_DIAALLABOUT = 100;

  private static final int LAYOUT_DIACHANGEREAL = 101;

  private static final int LAYOUT_DIADRAG = 102;

  private static final int LAYOUT_DIAINITTERULETIP = 103;

  private static final int LAYOUT_DIANEWPEOPLE = 104;

  private static final int LAYOUT_DIATIPJOINPAY = 105;

  private static final int LAYOUT_DIAUPINFO = 106;

  private static final int LAYOUT_DIAWHITETIP = 107;

  /**
   * Indexes 108 to 111 cover the layouts starting with dialog_. These are separate resources from
   * the dia_ group, so each keeps its own index.
   */
  private static final int LAYOUT_DIALOGCOMMENT = 108;

  private static final int LAYOUT_DIALOGFIRSTSAYHI = 109;

  private static final int LAYOUT_DIALOGHUATI = 110;

  private static final int LAYOUT_DIALOGPAIR = 111;

  /**
   * Indexes 112 to 127 cover the fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTBANNERPEOPLE = 112;

  private static final int LAYOUT_FRAGMENTDATACOM1 = 113;

  private static final int LAYOUT_FRAGMENTDYNALISTRECYCLE = 114;

  private static final int LAYOUT_FRAGMENTFIND = 115;

  private static final int LAYOUT_FRAGMENTHOMEMAP = 116;

  private static final int LAYOUT_FRAGMENTMERCHANTDATA1 = 117;

  private static final int LAYOUT_FRAGMENTMERCHANTDATA2 = 118;

  private static final int LAYOUT_FRAGMENTMERCHANTDATA3 = 119;

  private static final int LAYOUT_FRAGMENTMERCHANTDATA4 = 120;

  private static final int LAYOUT_FRAGMENTMINE = 121;

  private static final int LAYOUT_FRAGMENTMINES = 122;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 123;

  private static final int LAYOUT_FRAGMENTSEARCHALL = 124;

  private static final int LAYOUT_FRAGMENTSTRIKEL = 125;

  private static final int LAYOUT_FRAGMENTSTRIKELIST = 126;

  private static final int LAYOUT_FRAGMENTWELCOME = 127;

  /**
   * Indexes 128 to 134 cover the holder_ layouts.
   */
  private static final int LAYOUT_HOLDERCATEHEAD = 128;

  private static final int LAYOUT_HOLDERHOME = 129;

  private static final int LAYOUT_HOLDERHOMEMAP = 130;

  private static final int LAYOUT_HOLDERINVITEBORAD = 131;

  private static final int LAYOUT_HOLDERMANSIZE = 132;

  private static final int LAYOUT_HOLDERMAPPEOPLE = 133;

  private static final int LAYOUT_HOLDERSEARHTITLE = 134;

  /**
   * Indexes 135 to 191 cover the item_ layouts, the largest group in the table.
   */
  private static final int LAYOUT_ITEMADDCOMPIC = 135;

  /**
   * Index 136 is item_addguige1. Its twin with an underscore, item_addguige_1, gets 210 at the end
   * of the list. Both build the same binding class but are checked against different tags.
   */
  private static final int LAYOUT_ITEMADDGUIGE1 = 136;

  private static final int LAYOUT_ITEMADDGUIGE2 = 137;

  private static final int LAYOUT_ITEMADDRESSLIST = 138;

  private static final int LAYOUT_ITEMCARDPEOPLE = 139;

  private static final int LAYOUT_ITEMCOMUSER = 140;

  private static final int LAYOUT_ITEMCOMMENT1 = 141;

  /**
   * Index 142 is item_comment2. Its underscore twin item_comment_2 is 211.
   */
  private static final int LAYOUT_ITEMCOMMENT2 = 142;

  private static final int LAYOUT_ITEMCOMMODITYMANAGE = 143;

  private static final int LAYOUT_ITEMCONTACT = 144;

  private static final int LAYOUT_ITEMDAIHUO = 145;

  private static final int LAYOUT_ITEMDYNARECOMMENT = 146;

  private static final int LAYOUT_ITEMDYNACOMMODITY = 147;

  private static final int LAYOUT_ITEMEVALUATE = 148;

  private static final int LAYOUT_ITEMEXCHANGEVIP = 149;

  private static final int LAYOUT_ITEMFENXIAOINDETAIL = 150;

  private static final int LAYOUT_ITEMFENXIAOORDER = 151;

  private static final int LAYOUT_ITEMFENXIAOORDERITME = 152;

  private static final int LAYOUT_ITEMFIRSTSAYHI = 153;

  private static final int LAYOUT_ITEMGUARDTRAVEL = 154;

  private static final int LAYOUT_ITEMHOLDERABOUTRECUSER = 155;

  private static final int LAYOUT_ITEMIDAPPEAL = 156;

  private static final int LAYOUT_ITEMIMAGEFENXIAO = 157;

  private static final int LAYOUT_ITEMINVITETYPE1 = 158;

  private static final int LAYOUT_ITEMJUDOUDETAIL = 159;

  private static final int LAYOUT_ITEMLEVELDETAIL = 160;

  private static final int LAYOUT_ITEMLEVETASK = 161;

  private static final int LAYOUT_ITEMLIKE = 162;

  private static final int LAYOUT_ITEMLIKEDYNA = 163;

  private static final int LAYOUT_ITEMMAPPOPLE = 164;

  /**
   * Index 165 is item_merassess1. Its underscore twin item_merassess_1 is 212.
   */
  private static final int LAYOUT_ITEMMERASSESS1 = 165;

  private static final int LAYOUT_ITEMMERCHANT4DATA = 166;

  /**
   * Index 167 is item_merchant4right. Its underscore twin item_merchant_4right is 213.
   */
  private static final int LAYOUT_ITEMMERCHANT4RIGHT = 167;

  private static final int LAYOUT_ITEMMERMONEYDETAIL = 168;

  /**
   * LAYOUT_ITEMMERMSG is 169 and LAYOUT_ITEMMERMSG2 is 170, although the imports list
   * ItemMermsg2BindingImpl first. Import order plays no part here; only these values and the puts
   * below decide the lookup.
   */
  private static final int LAYOUT_ITEMMERMSG = 169;

  private static final int LAYOUT_ITEMMERMSG2 = 170;

  private static final int LAYOUT_ITEMMERMSGSET1 = 171;

  private static final int LAYOUT_ITEMMYDAIHUO = 172;

  private static final int LAYOUT_ITEMPAIR = 173;

  private static final int LAYOUT_ITEMRECIVERREDPACK = 174;

  private static final int LAYOUT_ITEMREWARDLIST = 175;

  private static final int LAYOUT_ITEMSCHOOLHOME = 176;

  private static final int LAYOUT_ITEMSEARCHADDRESS = 177;

  private static final int LAYOUT_ITEMSEARCHRECOMMENT = 178;

  private static final int LAYOUT_ITEMSEARCHTANDIAN = 179;

  private static final int LAYOUT_ITEMSEARCHTOPIC = 180;

  private static final int LAYOUT_ITEMSETMERMSGLIST = 181;

  private static final int LAYOUT_ITEMSHOPNOTICE = 182;

  private static final int LAYOUT_ITEMSLECATEGORY1 = 183;

  private static final int LAYOUT_ITEMSTRIKEPEOPLE = 184;

  private static final int LAYOUT_ITEMSYSTEMMSG = 185;

  private static final int LAYOUT_ITEMTITLESEL = 186;

  private static final int LAYOUT_ITEMTOPIC = 187;

  private static final int LAYOUT_ITEMTREEPIC = 188;

  private static final int LAYOUT_ITEMTUIKUAN = 189;

  private static final int LAYOUT_ITEMVIDEODETAIL = 190;

  private static final int LAYOUT_ITEMVISITME = 191;

  /**
   * Indexes 192 to 206 cover the pop_ layouts.
   */
  private static final int LAYOUT_POPCHANGEVIP = 192;

  private static final int LAYOUT_POPCOMMENT = 193;

  private static final int LAYOUT_POPDETAILDYNA = 194;

  private static final int LAYOUT_POPFIRSTOERSION = 195;

  private static final int LAYOUT_POPHUATI = 196;

  private static final int LAYOUT_POPIDJOINGROUP = 197;

  private static final int LAYOUT_POPJOINSHOPSEL = 198;

  private static final int LAYOUT_POPLEVEL = 199;

  private static final int LAYOUT_POPLIKE = 200;

  private static final int LAYOUT_POPLOGINOUTTIP1 = 201;

  private static final int LAYOUT_POPLOGINOUTTIP2 = 202;

  private static final int LAYOUT_POPREPORT = 203;

  private static final int LAYOUT_POPSELECTPIC = 204;

  private static final int LAYOUT_POPSHOPTRADE = 205;

  private static final int LAYOUT_POPSTARTENDTIME = 206;

  /**
   * Indexes 207 to 209 cover the viewstub_ layouts. 209 is the highest index before the four
   * underscore variants that follow.
   */
  private static final int LAYOUT_VIEWSTUBCLEANMSG = 207;

  private static final int LAYOUT_VIEWSTUBNOGPS = 208;

  private static final int LAYOUT_VIEWSTUBNOPERSION = 209;

  /**
   * Layouts the screens name with an underscore before the number. Each shares its binding class
   * with the layout written without it (item_addguige_1 and item_addguige1 both give
   * ItemAddguige1Binding), so the constants keep the underscore to stay apart.
   */
  private static final int LAYOUT_ITEMADDGUIGE_1 = 210;

  /**
   * 211 is item_comment_2, paired with item_comment2 at 142.
   */
  private static final int LAYOUT_ITEMCOMMENT_2 = 211;

  /**
   * 212 is item_merassess_1, paired with item_merassess1 at 165.
   */
  private static final int LAYOUT_ITEMMERASSESS_1 = 212;

  /**
   * 213 is item_merchant_4right, paired with item_merchant4right at 167. It is the highest index,
   * so valid indexes are exactly 1 to 213.
   */
  private static final int LAYOUT_ITEMMERCHANT_4RIGHT = 213;

  /**
   * Keys are R.layout resource ids and values are the private indexes above. The static block
   * makes 213 puts. The 209 passed in only sizes the first allocation, because SparseIntArray
   * grows as entries are put. A key that was never put reads back as 0, which getDataBinder treats
   * as not ours.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(209);

  static {
    // Each put pairs one layout's resource id with its index. If two puts used the same key, the
    // later one would overwrite the earlier and one layout would become unreachable, so every
    // R.layout value here must name a distinct layout. Worked example:
    // get(R.layout.activity_about) returns 1, and getDataBinder takes case LAYOUT_ACTIVITYABOUT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_addcommodity, LAYOUT_ACTIVITYADDCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_addgrouptip, LAYOUT_ACTIVITYADDGROUPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_addguardlist, LAYOUT_ACTIVITYADDGUARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_addguardphone, LAYOUT_ACTIVITYADDGUARDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_addphone, LAYOUT_ACTIVITYADDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_addsku, LAYOUT_ACTIVITYADDSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_allmonedetail, LAYOUT_ACTIVITYALLMONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_bindali, LAYOUT_ACTIVITYBINDALI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_chatset, LAYOUT_ACTIVITYCHATSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_comborthday, LAYOUT_ACTIVITYCOMBORTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_daihuoempty, LAYOUT_ACTIVITYDAIHUOEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_datacom, LAYOUT_ACTIVITYDATACOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_editaddress, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_editfeients, LAYOUT_ACTIVITYEDITFEIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_editreport, LAYOUT_ACTIVITYEDITREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_fenxiao, LAYOUT_ACTIVITYFENXIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_fenxiaocenter, LAYOUT_ACTIVITYFENXIAOCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_fenxiaocomdatacom, LAYOUT_ACTIVITYFENXIAOCOMDATACOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_fenxiaodetail, LAYOUT_ACTIVITYFENXIAODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_fenxiaomonedetail, LAYOUT_ACTIVITYFENXIAOMONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_fenxiaoshouru, LAYOUT_ACTIVITYFENXIAOSHOURU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_fenxiaowhat, LAYOUT_ACTIVITYFENXIAOWHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_forgetpass, LAYOUT_ACTIVITYFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_freightmanage, LAYOUT_ACTIVITYFREIGHTMANAGE);
    // Layout names with inner underscores, such as activity_group_announcement, keep them in the
    // R.layout name and in the tag. The constant drops them (LAYOUT_ACTIVITYGROUPANNOUNCEMENT) and
    // the binding class camel-cases them (ActivityGroupAnnouncementBindingImpl).
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_group_announcement, LAYOUT_ACTIVITYGROUPANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_group_red_packet, LAYOUT_ACTIVITYGROUPREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_guardantique, LAYOUT_ACTIVITYGUARDANTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_guardlist, LAYOUT_ACTIVITYGUARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_idappeal, LAYOUT_ACTIVITYIDAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_join_merchanssel, LAYOUT_ACTIVITYJOINMERCHANSSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_join_personalshopinfo1, LAYOUT_ACTIVITYJOINPERSONALSHOPINFO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_join_personalshopinfo2, LAYOUT_ACTIVITYJOINPERSONALSHOPINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_join_personalshopinfo3, LAYOUT_ACTIVITYJOINPERSONALSHOPINFO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_join_shopinfo1, LAYOUT_ACTIVITYJOINSHOPINFO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_join_shopinfo2, LAYOUT_ACTIVITYJOINSHOPINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_join_shopinfo3, LAYOUT_ACTIVITYJOINSHOPINFO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_joinconope, LAYOUT_ACTIVITYJOINCONOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_joinproblem, LAYOUT_ACTIVITYJOINPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_joinshop, LAYOUT_ACTIVITYJOINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_joinshopfail, LAYOUT_ACTIVITYJOINSHOPFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_joinshopgopay, LAYOUT_ACTIVITYJOINSHOPGOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_joinshoppayresult, LAYOUT_ACTIVITYJOINSHOPPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_joinshopresult, LAYOUT_ACTIVITYJOINSHOPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_kefu, LAYOUT_ACTIVITYKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_loginbirthday, LAYOUT_ACTIVITYLOGINBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_loginheadpic, LAYOUT_ACTIVITYLOGINHEADPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_loginlocation, LAYOUT_ACTIVITYLOGINLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_loginnickname, LAYOUT_ACTIVITYLOGINNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_loginsex, LAYOUT_ACTIVITYLOGINSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_mer_com_manager, LAYOUT_ACTIVITYMERCOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_merchantcenter, LAYOUT_ACTIVITYMERCHANTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_mermoneydetail, LAYOUT_ACTIVITYMERMONEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_mermsgsetlist, LAYOUT_ACTIVITYMERMSGSETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_minemsg, LAYOUT_ACTIVITYMINEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_mymoeny, LAYOUT_ACTIVITYMYMOENY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_myreal, LAYOUT_ACTIVITYMYREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_myshopinfo, LAYOUT_ACTIVITYMYSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_pair, LAYOUT_ACTIVITYPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_people_unaccalimed, LAYOUT_ACTIVITYPEOPLEUNACCALIMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_peoplemap, LAYOUT_ACTIVITYPEOPLEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_realbeaore_avatar, LAYOUT_ACTIVITYREALBEAOREAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_realname, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_realpersonresult, LAYOUT_ACTIVITYREALPERSONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_realpersontip, LAYOUT_ACTIVITYREALPERSONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_redmonedetail, LAYOUT_ACTIVITYREDMONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_reportlist, LAYOUT_ACTIVITYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_rewardlist, LAYOUT_ACTIVITYREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_schoolhome, LAYOUT_ACTIVITYSCHOOLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_searchcategory, LAYOUT_ACTIVITYSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_searchdetail, LAYOUT_ACTIVITYSEARCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_searchschool, LAYOUT_ACTIVITYSEARCHSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_selcategory1, LAYOUT_ACTIVITYSELCATEGORY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_select_contact, LAYOUT_ACTIVITYSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_selfriend, LAYOUT_ACTIVITYSELFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_set_notification, LAYOUT_ACTIVITYSETNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_setmerwel, LAYOUT_ACTIVITYSETMERWEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_setnubber, LAYOUT_ACTIVITYSETNUBBER);
    // activity_setpass and activity_setpass0 are separate resources with separate indexes, 86 and
    // 87. The put order here follows the constants and does not affect lookups, since each key is
    // distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_setpass, LAYOUT_ACTIVITYSETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_setpass0, LAYOUT_ACTIVITYSETPASS0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_shopdyna, LAYOUT_ACTIVITYSHOPDYNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_shopmoney, LAYOUT_ACTIVITYSHOPMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_taghome, LAYOUT_ACTIVITYTAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_trend, LAYOUT_ACTIVITYTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_userpage, LAYOUT_ACTIVITYUSERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_venuedetail, LAYOUT_ACTIVITYVENUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_visitmeme, LAYOUT_ACTIVITYVISITMEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activity_whthdrawa, LAYOUT_ACTIVITYWHTHDRAWA);
    // The two layouts without an underscore after activity are mapped here, to 98 and 99.
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activitydynadetail, LAYOUT_ACTIVITYDYNADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.activityvideodetail, LAYOUT_ACTIVITYVIDEODETAIL);
    // From here the dia_ layouts map to 100 to 107.
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.dia_allabout, LAYOUT_DIAALLABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.dia_changereal, LAYOUT_DIACHANGEREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.dia_drag, LAYOUT_DIADRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.dia_initteruletip, LAYOUT_DIAINITTERULETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.dia_newpeople, LAYOUT_DIANEWPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.dia_tipjoinpay, LAYOUT_DIATIPJOINPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.dia_upinfo, LAYOUT_DIAUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.dia_whitetip, LAYOUT_DIAWHITETIP);
    // dialog_ layouts map to 108 to 111.
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.dialog_firstsayhi, LAYOUT_DIALOGFIRSTSAYHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.dialog_huati, LAYOUT_DIALOGHUATI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.dialog_pair, LAYOUT_DIALOGPAIR);
    // fragment_ layouts map to 112 to 127.
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_bannerpeople, LAYOUT_FRAGMENTBANNERPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_datacom1, LAYOUT_FRAGMENTDATACOM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_dynalistrecycle, LAYOUT_FRAGMENTDYNALISTRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_homemap, LAYOUT_FRAGMENTHOMEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_merchantdata1, LAYOUT_FRAGMENTMERCHANTDATA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_merchantdata2, LAYOUT_FRAGMENTMERCHANTDATA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_merchantdata3, LAYOUT_FRAGMENTMERCHANTDATA3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_merchantdata4, LAYOUT_FRAGMENTMERCHANTDATA4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_mines, LAYOUT_FRAGMENTMINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_searchall, LAYOUT_FRAGMENTSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_strikel, LAYOUT_FRAGMENTSTRIKEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_strikelist, LAYOUT_FRAGMENTSTRIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    // holder_ layouts map to 128 to 134.
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.holder_catehead, LAYOUT_HOLDERCATEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.holder_home, LAYOUT_HOLDERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.holder_homemap, LAYOUT_HOLDERHOMEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.holder_invite_borad, LAYOUT_HOLDERINVITEBORAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.holder_mansize, LAYOUT_HOLDERMANSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.holder_mappeople, LAYOUT_HOLDERMAPPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.holder_searhtitle, LAYOUT_HOLDERSEARHTITLE);
    // item_ layouts map to 135 to 191. item_addguige1, item_comment2, item_merassess1 and
    // item_merchant4right appear in this run, and their underscore twins are mapped separately at
    // the end of the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_addcompic, LAYOUT_ITEMADDCOMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_addguige1, LAYOUT_ITEMADDGUIGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_addguige2, LAYOUT_ITEMADDGUIGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_addresslist, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_cardpeople, LAYOUT_ITEMCARDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_com_user, LAYOUT_ITEMCOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_comment1, LAYOUT_ITEMCOMMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_comment2, LAYOUT_ITEMCOMMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_commoditymanage, LAYOUT_ITEMCOMMODITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_daihuo, LAYOUT_ITEMDAIHUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_dyna_recomment, LAYOUT_ITEMDYNARECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_dynacommodity, LAYOUT_ITEMDYNACOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_evaluate, LAYOUT_ITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_exchangevip, LAYOUT_ITEMEXCHANGEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_fenxiaoindetail, LAYOUT_ITEMFENXIAOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_fenxiaoorder, LAYOUT_ITEMFENXIAOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_fenxiaoorderitme, LAYOUT_ITEMFENXIAOORDERITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_firstsayhi, LAYOUT_ITEMFIRSTSAYHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_guard_travel, LAYOUT_ITEMGUARDTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_holder_about_recuser, LAYOUT_ITEMHOLDERABOUTRECUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_idappeal, LAYOUT_ITEMIDAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_imagefenxiao, LAYOUT_ITEMIMAGEFENXIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_invitetype1, LAYOUT_ITEMINVITETYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_judoudetail, LAYOUT_ITEMJUDOUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_leveldetail, LAYOUT_ITEMLEVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_levetask, LAYOUT_ITEMLEVETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_like, LAYOUT_ITEMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_likedyna, LAYOUT_ITEMLIKEDYNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_mappople, LAYOUT_ITEMMAPPOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_merassess1, LAYOUT_ITEMMERASSESS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_merchant4data, LAYOUT_ITEMMERCHANT4DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_merchant4right, LAYOUT_ITEMMERCHANT4RIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_mermoneydetail, LAYOUT_ITEMMERMONEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_mermsg, LAYOUT_ITEMMERMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_mermsg2, LAYOUT_ITEMMERMSG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_mermsgset1, LAYOUT_ITEMMERMSGSET1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_mydaihuo, LAYOUT_ITEMMYDAIHUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_pair, LAYOUT_ITEMPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_reciverredpack, LAYOUT_ITEMRECIVERREDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_rewardlist, LAYOUT_ITEMREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_schoolhome, LAYOUT_ITEMSCHOOLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_searchaddress, LAYOUT_ITEMSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_searchrecomment, LAYOUT_ITEMSEARCHRECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_searchtandian, LAYOUT_ITEMSEARCHTANDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_searchtopic, LAYOUT_ITEMSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_setmermsglist, LAYOUT_ITEMSETMERMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_shop_notice, LAYOUT_ITEMSHOPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_slecategory1, LAYOUT_ITEMSLECATEGORY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_strikepeople, LAYOUT_ITEMSTRIKEPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_systemmsg, LAYOUT_ITEMSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_titlesel, LAYOUT_ITEMTITLESEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_treepic, LAYOUT_ITEMTREEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_tuikuan, LAYOUT_ITEMTUIKUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_videodetail, LAYOUT_ITEMVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_visitme, LAYOUT_ITEMVISITME);
    // pop_ layouts map to 192 to 206.
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_changevip, LAYOUT_POPCHANGEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_comment, LAYOUT_POPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_detaildyna, LAYOUT_POPDETAILDYNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_firstoersion, LAYOUT_POPFIRSTOERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_huati, LAYOUT_POPHUATI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_idjoingroup, LAYOUT_POPIDJOINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_joinshopsel, LAYOUT_POPJOINSHOPSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_level, LAYOUT_POPLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_like, LAYOUT_POPLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_loginouttip1, LAYOUT_POPLOGINOUTTIP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_loginouttip2, LAYOUT_POPLOGINOUTTIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_report, LAYOUT_POPREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_selectpic, LAYOUT_POPSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_shoptrade, LAYOUT_POPSHOPTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.pop_start_end_time, LAYOUT_POPSTARTENDTIME);
    // viewstub_ layouts map to 207 to 209.
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.viewstub_cleanmsg, LAYOUT_VIEWSTUBCLEANMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.viewstub_nogps, LAYOUT_VIEWSTUBNOGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.viewstub_nopersion, LAYOUT_VIEWSTUBNOPERSION);
    // The four underscore variants are separate resources with their own R.layout ids, so they
    // need their own keys and indexes, 210 to 213. Without these puts, get would return 0 for them
    // and getDataBinder would return null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_addguige_1, LAYOUT_ITEMADDGUIGE_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_comment_2, LAYOUT_ITEMCOMMENT_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_merassess_1, LAYOUT_ITEMMERASSESS_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(landanix.juju.com.R.layout.item_merchant_4right, LAYOUT_ITEMMERCHANT_4RIGHT);
  }

  /**
   * Returns a new list on each call holding four mapper instances: the androidx base adapters
   * mapper and one mapper from each of three other packages. The list is built fresh each time, so
   * a caller may keep or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the backing array is not regrown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The order of the adds is the order in the returned list. A caller that walks the list in
    // order asks these mappers in this sequence.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.hyphenate.easeim.DataBinderMapperImpl());
    result.add(new com.brivolix.baselibary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is turned into a
   * private index, then the tag is checked for null, then one case accepts only the exact tag
   * string for that layout. Returns null when layoutId is not one of this module's layouts, and
   * throws when the layout is ours but the tag is missing or wrong, so a caller can tell the two
   * cases apart.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for ids outside this module, for example a layout that belongs to a library.
    // The next check turns that into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indexes 1 to 213 enter the switch. Anything else skips to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so a foreign layout whose root
      // has no tag returns null rather than throwing.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class. It stops with
      // an unchecked exception, because returning null would make the layout look unknown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape. It compares the tag with the one string for its layout; on a
      // match it builds that layout's BindingImpl from the component and root view, and otherwise
      // it throws IllegalArgumentException naming the layout and the tag received. equals is
      // called on the literal, so a tag of any type can be compared: a tag that is not a String
      // never matches and goes to the throw. Every case returns or throws, so none falls through
      // to the next.
      switch(localizedLayoutId) {
        // Worked trace: layoutId R.layout.activity_about gives index 1. A tag of
        // "layout/activity_about_0" builds ActivityAboutBindingImpl. Any other tag, say
        // "layout/activity_about_1", throws with that tag appended to the message.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message uses string concatenation, so a non-String tag is shown through its
          // toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCOMMODITY: {
          if ("layout/activity_addcommodity_0".equals(tag)) {
            return new ActivityAddcommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addcommodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGROUPTIP: {
          if ("layout/activity_addgrouptip_0".equals(tag)) {
            return new ActivityAddgrouptipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addgrouptip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGUARDLIST: {
          if ("layout/activity_addguardlist_0".equals(tag)) {
            return new ActivityAddguardlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addguardlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGUARDPHONE: {
          if ("layout/activity_addguardphone_0".equals(tag)) {
            return new ActivityAddguardphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addguardphone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPHONE: {
          if ("layout/activity_addphone_0".equals(tag)) {
            return new ActivityAddphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addphone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSKU: {
          if ("layout/activity_addsku_0".equals(tag)) {
            return new ActivityAddskuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addsku is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLMONEDETAIL: {
          if ("layout/activity_allmonedetail_0".equals(tag)) {
            return new ActivityAllmonedetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_allmonedetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDALI: {
          if ("layout/activity_bindali_0".equals(tag)) {
            return new ActivityBindaliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bindali is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSET: {
          if ("layout/activity_chatset_0".equals(tag)) {
            return new ActivityChatsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMBORTHDAY: {
          if ("layout/activity_comborthday_0".equals(tag)) {
            return new ActivityComborthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comborthday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAIHUOEMPTY: {
          if ("layout/activity_daihuoempty_0".equals(tag)) {
            return new ActivityDaihuoemptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daihuoempty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATACOM: {
          if ("layout/activity_datacom_0".equals(tag)) {
            return new ActivityDatacomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_datacom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_editaddress_0".equals(tag)) {
            return new ActivityEditaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITFEIENTS: {
          if ("layout/activity_editfeients_0".equals(tag)) {
            return new ActivityEditfeientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editfeients is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITREPORT: {
          if ("layout/activity_editreport_0".equals(tag)) {
            return new ActivityEditreportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editreport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFENXIAO: {
          if ("layout/activity_fenxiao_0".equals(tag)) {
            return new ActivityFenxiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fenxiao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFENXIAOCENTER: {
          if ("layout/activity_fenxiaocenter_0".equals(tag)) {
            return new ActivityFenxiaocenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fenxiaocenter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFENXIAOCOMDATACOM: {
          if ("layout/activity_fenxiaocomdatacom_0".equals(tag)) {
            return new ActivityFenxiaocomdatacomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fenxiaocomdatacom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFENXIAODETAIL: {
          if ("layout/activity_fenxiaodetail_0".equals(tag)) {
            return new ActivityFenxiaodetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fenxiaodetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFENXIAOMONEDETAIL: {
          if ("layout/activity_fenxiaomonedetail_0".equals(tag)) {
            return new ActivityFenxiaomonedetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fenxiaomonedetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFENXIAOSHOURU: {
          if ("layout/activity_fenxiaoshouru_0".equals(tag)) {
            return new ActivityFenxiaoshouruBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fenxiaoshouru is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFENXIAOWHAT: {
          if ("layout/activity_fenxiaowhat_0".equals(tag)) {
            return new ActivityFenxiaowhatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fenxiaowhat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASS: {
          if ("layout/activity_forgetpass_0".equals(tag)) {
            return new ActivityForgetpassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgetpass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREIGHTMANAGE: {
          if ("layout/activity_freightmanage_0".equals(tag)) {
            return new ActivityFreightmanageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freightmanage is invalid. Received: " + tag);
        }
        // The tag keeps the layout's inner underscores ("layout/activity_group_announcement_0")
        // while the class name camel-cases them. Both strings in this case must match the layout's
        // actual name for the root tag to pass.
        case  LAYOUT_ACTIVITYGROUPANNOUNCEMENT: {
          if ("layout/activity_group_announcement_0".equals(tag)) {
            return new ActivityGroupAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPREDPACKET: {
          if ("layout/activity_group_red_packet_0".equals(tag)) {
            return new ActivityGroupRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARDANTIQUE: {
          if ("layout/activity_guardantique_0".equals(tag)) {
            return new ActivityGuardantiqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guardantique is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARDLIST: {
          if ("layout/activity_guardlist_0".equals(tag)) {
            return new ActivityGuardlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guardlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDAPPEAL: {
          if ("layout/activity_idappeal_0".equals(tag)) {
            return new ActivityIdappealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idappeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        // Same pattern for a layout with an inner underscore: tag
        // "layout/activity_join_merchanssel_0", class ActivityJoinMerchansselBindingImpl.
        case  LAYOUT_ACTIVITYJOINMERCHANSSEL: {
          if ("layout/activity_join_merchanssel_0".equals(tag)) {
            return new ActivityJoinMerchansselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_merchanssel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINPERSONALSHOPINFO1: {
          if ("layout/activity_join_personalshopinfo1_0".equals(tag)) {
            return new ActivityJoinPersonalshopinfo1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_personalshopinfo1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINPERSONALSHOPINFO2: {
          if ("layout/activity_join_personalshopinfo2_0".equals(tag)) {
            return new ActivityJoinPersonalshopinfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_personalshopinfo2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINPERSONALSHOPINFO3: {
          if ("layout/activity_join_personalshopinfo3_0".equals(tag)) {
            return new ActivityJoinPersonalshopinfo3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_personalshopinfo3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINSHOPINFO1: {
          if ("layout/activity_join_shopinfo1_0".equals(tag)) {
            return new ActivityJoinShopinfo1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_shopinfo1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINSHOPINFO2: {
          if ("layout/activity_join_shopinfo2_0".equals(tag)) {
            return new ActivityJoinShopinfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_shopinfo2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINSHOPINFO3: {
          if ("layout/activity_join_shopinfo3_0".equals(tag)) {
            return new ActivityJoinShopinfo3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_shopinfo3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINCONOPE: {
          if ("layout/activity_joinconope_0".equals(tag)) {
            return new ActivityJoinconopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joinconope is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINPROBLEM: {
          if ("layout/activity_joinproblem_0".equals(tag)) {
            return new ActivityJoinproblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joinproblem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINSHOP: {
          if ("layout/activity_joinshop_0".equals(tag)) {
            return new ActivityJoinshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joinshop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINSHOPFAIL: {
          if ("layout/activity_joinshopfail_0".equals(tag)) {
            return new ActivityJoinshopfailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joinshopfail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINSHOPGOPAY: {
          if ("layout/activity_joinshopgopay_0".equals(tag)) {
            return new ActivityJoinshopgopayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joinshopgopay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINSHOPPAYRESULT: {
          if ("layout/activity_joinshoppayresult_0".equals(tag)) {
            return new ActivityJoinshoppayresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joinshoppayresult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINSHOPRESULT: {
          if ("layout/activity_joinshopresult_0".equals(tag)) {
            return new ActivityJoinshopresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joinshopresult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEFU: {
          if ("layout/activity_kefu_0".equals(tag)) {
            return new ActivityKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBIRTHDAY: {
          if ("layout/activity_loginbirthday_0".equals(tag)) {
            return new ActivityLoginbirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loginbirthday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINHEADPIC: {
          if ("layout/activity_loginheadpic_0".equals(tag)) {
            return new ActivityLoginheadpicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loginheadpic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLOCATION: {
          if ("layout/activity_loginlocation_0".equals(tag)) {
            return new ActivityLoginlocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loginlocation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNICKNAME: {
          if ("layout/activity_loginnickname_0".equals(tag)) {
            return new ActivityLoginnicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loginnickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSEX: {
          if ("layout/activity_loginsex_0".equals(tag)) {
            return new ActivityLoginsexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loginsex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCOMMANAGER: {
          if ("layout/activity_mer_com_manager_0".equals(tag)) {
            return new ActivityMerComManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mer_com_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTCENTER: {
          if ("layout/activity_merchantcenter_0".equals(tag)) {
            return new ActivityMerchantcenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchantcenter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERMONEYDETAIL: {
          if ("layout/activity_mermoneydetail_0".equals(tag)) {
            return new ActivityMermoneydetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mermoneydetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERMSGSETLIST: {
          if ("layout/activity_mermsgsetlist_0".equals(tag)) {
            return new ActivityMermsgsetlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mermsgsetlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEMSG: {
          if ("layout/activity_minemsg_0".equals(tag)) {
            return new ActivityMinemsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_minemsg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMOENY: {
          if ("layout/activity_mymoeny_0".equals(tag)) {
            return new ActivityMymoenyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymoeny is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREAL: {
          if ("layout/activity_myreal_0".equals(tag)) {
            return new ActivityMyrealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myreal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSHOPINFO: {
          if ("layout/activity_myshopinfo_0".equals(tag)) {
            return new ActivityMyshopinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myshopinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIR: {
          if ("layout/activity_pair_0".equals(tag)) {
            return new ActivityPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPEOPLEUNACCALIMED: {
          if ("layout/activity_people_unaccalimed_0".equals(tag)) {
            return new ActivityPeopleUnaccalimedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_people_unaccalimed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPEOPLEMAP: {
          if ("layout/activity_peoplemap_0".equals(tag)) {
            return new ActivityPeoplemapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_peoplemap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALBEAOREAVATAR: {
          if ("layout/activity_realbeaore_avatar_0".equals(tag)) {
            return new ActivityRealbeaoreAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realbeaore_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if ("layout/activity_realname_0".equals(tag)) {
            return new ActivityRealnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALPERSONRESULT: {
          if ("layout/activity_realpersonresult_0".equals(tag)) {
            return new ActivityRealpersonresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realpersonresult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALPERSONTIP: {
          if ("layout/activity_realpersontip_0".equals(tag)) {
            return new ActivityRealpersontipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realpersontip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDMONEDETAIL: {
          if ("layout/activity_redmonedetail_0".equals(tag)) {
            return new ActivityRedmonedetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redmonedetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTLIST: {
          if ("layout/activity_reportlist_0".equals(tag)) {
            return new ActivityReportlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reportlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDLIST: {
          if ("layout/activity_rewardlist_0".equals(tag)) {
            return new ActivityRewardlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewardlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLHOME: {
          if ("layout/activity_schoolhome_0".equals(tag)) {
            return new ActivitySchoolhomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schoolhome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCATEGORY: {
          if ("layout/activity_searchcategory_0".equals(tag)) {
            return new ActivitySearchcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_searchcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDETAIL: {
          if ("layout/activity_searchdetail_0".equals(tag)) {
            return new ActivitySearchdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_searchdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSCHOOL: {
          if ("layout/activity_searchschool_0".equals(tag)) {
            return new ActivitySearchschoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_searchschool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELCATEGORY1: {
          if ("layout/activity_selcategory1_0".equals(tag)) {
            return new ActivitySelcategory1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selcategory1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTACT: {
          if ("layout/activity_select_contact_0".equals(tag)) {
            return new ActivitySelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFRIEND: {
          if ("layout/activity_selfriend_0".equals(tag)) {
            return new ActivitySelfriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selfriend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNOTIFICATION: {
          if ("layout/activity_set_notification_0".equals(tag)) {
            return new ActivitySetNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETMERWEL: {
          if ("layout/activity_setmerwel_0".equals(tag)) {
            return new ActivitySetmerwelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setmerwel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNUBBER: {
          if ("layout/activity_setnubber_0".equals(tag)) {
            return new ActivitySetnubberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setnubber is invalid. Received: " + tag);
        }
        // Index 86 accepts only "layout/activity_setpass_0" and builds ActivitySetpassBindingImpl.
        // The tag "layout/activity_setpass0_0" belongs to the next case, and sending it here would
        // throw.
        case  LAYOUT_ACTIVITYSETPASS: {
          if ("layout/activity_setpass_0".equals(tag)) {
            return new ActivitySetpassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setpass is invalid. Received: " + tag);
        }
        // Index 87 accepts only "layout/activity_setpass0_0". The 0 in the layout name and the _0
        // suffix of the tag are separate parts of the string.
        case  LAYOUT_ACTIVITYSETPASS0: {
          if ("layout/activity_setpass0_0".equals(tag)) {
            return new ActivitySetpass0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setpass0 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDYNA: {
          if ("layout/activity_shopdyna_0".equals(tag)) {
            return new ActivityShopdynaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopdyna is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMONEY: {
          if ("layout/activity_shopmoney_0".equals(tag)) {
            return new ActivityShopmoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopmoney is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGHOME: {
          if ("layout/activity_taghome_0".equals(tag)) {
            return new ActivityTaghomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_taghome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTREND: {
          if ("layout/activity_trend_0".equals(tag)) {
            return new ActivityTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPAGE: {
          if ("layout/activity_userpage_0".equals(tag)) {
            return new ActivityUserpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userpage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENUEDETAIL: {
          if ("layout/activity_venuedetail_0".equals(tag)) {
            return new ActivityVenuedetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_venuedetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITMEME: {
          if ("layout/activity_visitmeme_0".equals(tag)) {
            return new ActivityVisitmemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitmeme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHTHDRAWA: {
          if ("layout/activity_whthdrawa_0".equals(tag)) {
            return new ActivityWhthdrawaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whthdrawa is invalid. Received: " + tag);
        }
        // This layout name has no underscore after activity, so its tag is
        // "layout/activitydynadetail_0" and its class is ActivitydynadetailBindingImpl, with a
        // lower-case d.
        case  LAYOUT_ACTIVITYDYNADETAIL: {
          if ("layout/activitydynadetail_0".equals(tag)) {
            return new ActivitydynadetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activitydynadetail is invalid. Received: " + tag);
        }
        // Same naming as the case above: tag "layout/activityvideodetail_0", class
        // ActivityvideodetailBindingImpl.
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activityvideodetail_0".equals(tag)) {
            return new ActivityvideodetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activityvideodetail is invalid. Received: " + tag);
        }
        // Start of the dia_ cases, indexes 100 to 107. Each builds a class prefixed Dia.
        case  LAYOUT_DIAALLABOUT: {
          if ("layout/dia_allabout_0".equals(tag)) {
            return new DiaAllaboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_allabout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIACHANGEREAL: {
          if ("layout/dia_changereal_0".equals(tag)) {
            return new DiaChangerealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_changereal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIADRAG: {
          if ("layout/dia_drag_0".equals(tag)) {
            return new DiaDragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_drag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAINITTERULETIP: {
          if ("layout/dia_initteruletip_0".equals(tag)) {
            return new DiaInitteruletipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_initteruletip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIANEWPEOPLE: {
          if ("layout/dia_newpeople_0".equals(tag)) {
            return new DiaNewpeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_newpeople is invalid. Received: " + tag);
        }
        case  LAYOUT_DIATIPJOINPAY: {
          if ("layout/dia_tipjoinpay_0".equals(tag)) {
            return new DiaTipjoinpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_tipjoinpay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAUPINFO: {
          if ("layout/dia_upinfo_0".equals(tag)) {
            return new DiaUpinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_upinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAWHITETIP: {
          if ("layout/dia_whitetip_0".equals(tag)) {
            return new DiaWhitetipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_whitetip is invalid. Received: " + tag);
        }
        // Start of the dialog_ cases, 108 to 111. These classes are prefixed Dialog, so a DiaXxx
        // and a DialogXxx binding are never interchangeable even when the rest of the name
        // matches.
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTSAYHI: {
          if ("layout/dialog_firstsayhi_0".equals(tag)) {
            return new DialogFirstsayhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_firstsayhi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHUATI: {
          if ("layout/dialog_huati_0".equals(tag)) {
            return new DialogHuatiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_huati is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAIR: {
          if ("layout/dialog_pair_0".equals(tag)) {
            return new DialogPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pair is invalid. Received: " + tag);
        }
        // Start of the fragment_ cases, 112 to 127.
        case  LAYOUT_FRAGMENTBANNERPEOPLE: {
          if ("layout/fragment_bannerpeople_0".equals(tag)) {
            return new FragmentBannerpeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bannerpeople is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATACOM1: {
          if ("layout/fragment_datacom1_0".equals(tag)) {
            return new FragmentDatacom1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_datacom1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNALISTRECYCLE: {
          if ("layout/fragment_dynalistrecycle_0".equals(tag)) {
            return new FragmentDynalistrecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynalistrecycle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAP: {
          if ("layout/fragment_homemap_0".equals(tag)) {
            return new FragmentHomemapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homemap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTDATA1: {
          if ("layout/fragment_merchantdata1_0".equals(tag)) {
            return new FragmentMerchantdata1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchantdata1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTDATA2: {
          if ("layout/fragment_merchantdata2_0".equals(tag)) {
            return new FragmentMerchantdata2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchantdata2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTDATA3: {
          if ("layout/fragment_merchantdata3_0".equals(tag)) {
            return new FragmentMerchantdata3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchantdata3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTDATA4: {
          if ("layout/fragment_merchantdata4_0".equals(tag)) {
            return new FragmentMerchantdata4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchantdata4 is invalid. Received: " + tag);
        }
        // fragment_mine at 121 and fragment_mines at 122 differ by one letter in both tag and
        // class. Each case accepts only its own tag.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINES: {
          if ("layout/fragment_mines_0".equals(tag)) {
            return new FragmentMinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHALL: {
          if ("layout/fragment_searchall_0".equals(tag)) {
            return new FragmentSearchallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_searchall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRIKEL: {
          if ("layout/fragment_strikel_0".equals(tag)) {
            return new FragmentStrikelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_strikel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRIKELIST: {
          if ("layout/fragment_strikelist_0".equals(tag)) {
            return new FragmentStrikelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_strikelist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        // Start of the holder_ cases, 128 to 134.
        case  LAYOUT_HOLDERCATEHEAD: {
          if ("layout/holder_catehead_0".equals(tag)) {
            return new HolderCateheadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_catehead is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERHOME: {
          if ("layout/holder_home_0".equals(tag)) {
            return new HolderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERHOMEMAP: {
          if ("layout/holder_homemap_0".equals(tag)) {
            return new HolderHomemapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_homemap is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERINVITEBORAD: {
          if ("layout/holder_invite_borad_0".equals(tag)) {
            return new HolderInviteBoradBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_invite_borad is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERMANSIZE: {
          if ("layout/holder_mansize_0".equals(tag)) {
            return new HolderMansizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_mansize is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERMAPPEOPLE: {
          if ("layout/holder_mappeople_0".equals(tag)) {
            return new HolderMappeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_mappeople is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERSEARHTITLE: {
          if ("layout/holder_searhtitle_0".equals(tag)) {
            return new HolderSearhtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_searhtitle is invalid. Received: " + tag);
        }
        // Start of the item_ cases, 135 to 191.
        case  LAYOUT_ITEMADDCOMPIC: {
          if ("layout/item_addcompic_0".equals(tag)) {
            return new ItemAddcompicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addcompic is invalid. Received: " + tag);
        }
        // This case builds the same class, ItemAddguige1BindingImpl, as case LAYOUT_ITEMADDGUIGE_1
        // further down. It answers only to the tag without an underscore before 1; the underscore
        // form throws here.
        case  LAYOUT_ITEMADDGUIGE1: {
          if ("layout/item_addguige1_0".equals(tag)) {
            return new ItemAddguige1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addguige1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDGUIGE2: {
          if ("layout/item_addguige2_0".equals(tag)) {
            return new ItemAddguige2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addguige2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSLIST: {
          if ("layout/item_addresslist_0".equals(tag)) {
            return new ItemAddresslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addresslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDPEOPLE: {
          if ("layout/item_cardpeople_0".equals(tag)) {
            return new ItemCardpeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cardpeople is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMUSER: {
          if ("layout/item_com_user_0".equals(tag)) {
            return new ItemComUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_com_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT1: {
          if ("layout/item_comment1_0".equals(tag)) {
            return new ItemComment1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment1 is invalid. Received: " + tag);
        }
        // Shares ItemComment2BindingImpl with case LAYOUT_ITEMCOMMENT_2. This one requires
        // "layout/item_comment2_0".
        case  LAYOUT_ITEMCOMMENT2: {
          if ("layout/item_comment2_0".equals(tag)) {
            return new ItemComment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMODITYMANAGE: {
          if ("layout/item_commoditymanage_0".equals(tag)) {
            return new ItemCommoditymanageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commoditymanage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAIHUO: {
          if ("layout/item_daihuo_0".equals(tag)) {
            return new ItemDaihuoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daihuo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNARECOMMENT: {
          if ("layout/item_dyna_recomment_0".equals(tag)) {
            return new ItemDynaRecommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dyna_recomment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNACOMMODITY: {
          if ("layout/item_dynacommodity_0".equals(tag)) {
            return new ItemDynacommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynacommodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATE: {
          if ("layout/item_evaluate_0".equals(tag)) {
            return new ItemEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGEVIP: {
          if ("layout/item_exchangevip_0".equals(tag)) {
            return new ItemExchangevipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchangevip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFENXIAOINDETAIL: {
          if ("layout/item_fenxiaoindetail_0".equals(tag)) {
            return new ItemFenxiaoindetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fenxiaoindetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFENXIAOORDER: {
          if ("layout/item_fenxiaoorder_0".equals(tag)) {
            return new ItemFenxiaoorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fenxiaoorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFENXIAOORDERITME: {
          if ("layout/item_fenxiaoorderitme_0".equals(tag)) {
            return new ItemFenxiaoorderitmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fenxiaoorderitme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTSAYHI: {
          if ("layout/item_firstsayhi_0".equals(tag)) {
            return new ItemFirstsayhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_firstsayhi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUARDTRAVEL: {
          if ("layout/item_guard_travel_0".equals(tag)) {
            return new ItemGuardTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOLDERABOUTRECUSER: {
          if ("layout/item_holder_about_recuser_0".equals(tag)) {
            return new ItemHolderAboutRecuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_holder_about_recuser is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIDAPPEAL: {
          if ("layout/item_idappeal_0".equals(tag)) {
            return new ItemIdappealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_idappeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEFENXIAO: {
          if ("layout/item_imagefenxiao_0".equals(tag)) {
            return new ItemImagefenxiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_imagefenxiao is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITETYPE1: {
          if ("layout/item_invitetype1_0".equals(tag)) {
            return new ItemInvitetype1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitetype1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJUDOUDETAIL: {
          if ("layout/item_judoudetail_0".equals(tag)) {
            return new ItemJudoudetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_judoudetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEVELDETAIL: {
          if ("layout/item_leveldetail_0".equals(tag)) {
            return new ItemLeveldetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leveldetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEVETASK: {
          if ("layout/item_levetask_0".equals(tag)) {
            return new ItemLevetaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_levetask is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKE: {
          if ("layout/item_like_0".equals(tag)) {
            return new ItemLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKEDYNA: {
          if ("layout/item_likedyna_0".equals(tag)) {
            return new ItemLikedynaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_likedyna is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPPOPLE: {
          if ("layout/item_mappople_0".equals(tag)) {
            return new ItemMappopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mappople is invalid. Received: " + tag);
        }
        // Shares ItemMerassess1BindingImpl with case LAYOUT_ITEMMERASSESS_1. This one requires
        // "layout/item_merassess1_0".
        case  LAYOUT_ITEMMERASSESS1: {
          if ("layout/item_merassess1_0".equals(tag)) {
            return new ItemMerassess1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merassess1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANT4DATA: {
          if ("layout/item_merchant4data_0".equals(tag)) {
            return new ItemMerchant4dataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant4data is invalid. Received: " + tag);
        }
        // Shares ItemMerchant4rightBindingImpl with case LAYOUT_ITEMMERCHANT_4RIGHT. This one
        // requires "layout/item_merchant4right_0".
        case  LAYOUT_ITEMMERCHANT4RIGHT: {
          if ("layout/item_merchant4right_0".equals(tag)) {
            return new ItemMerchant4rightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant4right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERMONEYDETAIL: {
          if ("layout/item_mermoneydetail_0".equals(tag)) {
            return new ItemMermoneydetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mermoneydetail is invalid. Received: " + tag);
        }
        // item_mermsg at 169 and item_mermsg2 at 170 build different classes,
        // ItemMermsgBindingImpl and ItemMermsg2BindingImpl.
        case  LAYOUT_ITEMMERMSG: {
          if ("layout/item_mermsg_0".equals(tag)) {
            return new ItemMermsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mermsg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERMSG2: {
          if ("layout/item_mermsg2_0".equals(tag)) {
            return new ItemMermsg2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mermsg2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERMSGSET1: {
          if ("layout/item_mermsgset1_0".equals(tag)) {
            return new ItemMermsgset1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mermsgset1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDAIHUO: {
          if ("layout/item_mydaihuo_0".equals(tag)) {
            return new ItemMydaihuoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mydaihuo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAIR: {
          if ("layout/item_pair_0".equals(tag)) {
            return new ItemPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECIVERREDPACK: {
          if ("layout/item_reciverredpack_0".equals(tag)) {
            return new ItemReciverredpackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reciverredpack is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDLIST: {
          if ("layout/item_rewardlist_0".equals(tag)) {
            return new ItemRewardlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rewardlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLHOME: {
          if ("layout/item_schoolhome_0".equals(tag)) {
            return new ItemSchoolhomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schoolhome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHADDRESS: {
          if ("layout/item_searchaddress_0".equals(tag)) {
            return new ItemSearchaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_searchaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRECOMMENT: {
          if ("layout/item_searchrecomment_0".equals(tag)) {
            return new ItemSearchrecommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_searchrecomment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTANDIAN: {
          if ("layout/item_searchtandian_0".equals(tag)) {
            return new ItemSearchtandianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_searchtandian is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTOPIC: {
          if ("layout/item_searchtopic_0".equals(tag)) {
            return new ItemSearchtopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_searchtopic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETMERMSGLIST: {
          if ("layout/item_setmermsglist_0".equals(tag)) {
            return new ItemSetmermsglistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setmermsglist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPNOTICE: {
          if ("layout/item_shop_notice_0".equals(tag)) {
            return new ItemShopNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLECATEGORY1: {
          if ("layout/item_slecategory1_0".equals(tag)) {
            return new ItemSlecategory1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slecategory1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRIKEPEOPLE: {
          if ("layout/item_strikepeople_0".equals(tag)) {
            return new ItemStrikepeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strikepeople is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMSG: {
          if ("layout/item_systemmsg_0".equals(tag)) {
            return new ItemSystemmsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_systemmsg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLESEL: {
          if ("layout/item_titlesel_0".equals(tag)) {
            return new ItemTitleselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_titlesel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new ItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREEPIC: {
          if ("layout/item_treepic_0".equals(tag)) {
            return new ItemTreepicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_treepic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUIKUAN: {
          if ("layout/item_tuikuan_0".equals(tag)) {
            return new ItemTuikuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tuikuan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEODETAIL: {
          if ("layout/item_videodetail_0".equals(tag)) {
            return new ItemVideodetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_videodetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITME: {
          if ("layout/item_visitme_0".equals(tag)) {
            return new ItemVisitmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitme is invalid. Received: " + tag);
        }
        // Start of the pop_ cases, 192 to 206.
        case  LAYOUT_POPCHANGEVIP: {
          if ("layout/pop_changevip_0".equals(tag)) {
            return new PopChangevipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_changevip is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCOMMENT: {
          if ("layout/pop_comment_0".equals(tag)) {
            return new PopCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDETAILDYNA: {
          if ("layout/pop_detaildyna_0".equals(tag)) {
            return new PopDetaildynaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_detaildyna is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFIRSTOERSION: {
          if ("layout/pop_firstoersion_0".equals(tag)) {
            return new PopFirstoersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_firstoersion is invalid. Received: " + tag);
        }
        case  LAYOUT_POPHUATI: {
          if ("layout/pop_huati_0".equals(tag)) {
            return new PopHuatiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_huati is invalid. Received: " + tag);
        }
        case  LAYOUT_POPIDJOINGROUP: {
          if ("layout/pop_idjoingroup_0".equals(tag)) {
            return new PopIdjoingroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_idjoingroup is invalid. Received: " + tag);
        }
        case  LAYOUT_POPJOINSHOPSEL: {
          if ("layout/pop_joinshopsel_0".equals(tag)) {
            return new PopJoinshopselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_joinshopsel is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLEVEL: {
          if ("layout/pop_level_0".equals(tag)) {
            return new PopLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_level is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLIKE: {
          if ("layout/pop_like_0".equals(tag)) {
            return new PopLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_like is invalid. Received: " + tag);
        }
        // pop_loginouttip1 and pop_loginouttip2 differ only in the digit, both in the tag and in
        // the class built.
        case  LAYOUT_POPLOGINOUTTIP1: {
          if ("layout/pop_loginouttip1_0".equals(tag)) {
            return new PopLoginouttip1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_loginouttip1 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLOGINOUTTIP2: {
          if ("layout/pop_loginouttip2_0".equals(tag)) {
            return new PopLoginouttip2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_loginouttip2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREPORT: {
          if ("layout/pop_report_0".equals(tag)) {
            return new PopReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_report is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELECTPIC: {
          if ("layout/pop_selectpic_0".equals(tag)) {
            return new PopSelectpicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_selectpic is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSHOPTRADE: {
          if ("layout/pop_shoptrade_0".equals(tag)) {
            return new PopShoptradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_shoptrade is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSTARTENDTIME: {
          if ("layout/pop_start_end_time_0".equals(tag)) {
            return new PopStartEndTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_start_end_time is invalid. Received: " + tag);
        }
        // Start of the viewstub_ cases, 207 to 209.
        case  LAYOUT_VIEWSTUBCLEANMSG: {
          if ("layout/viewstub_cleanmsg_0".equals(tag)) {
            return new ViewstubCleanmsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_cleanmsg is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUBNOGPS: {
          if ("layout/viewstub_nogps_0".equals(tag)) {
            return new ViewstubNogpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_nogps is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUBNOPERSION: {
          if ("layout/viewstub_nopersion_0".equals(tag)) {
            return new ViewstubNopersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_nopersion is invalid. Received: " + tag);
        }
        // Index 210 and index 136 both build ItemAddguige1BindingImpl. Only the tag tells them
        // apart: "layout/item_addguige_1_0" here against "layout/item_addguige1_0" there. Swapping
        // the two strings would make both layouts throw on every inflation.
        case  LAYOUT_ITEMADDGUIGE_1: {
          if ("layout/item_addguige_1_0".equals(tag)) {
            return new ItemAddguige1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addguige_1 is invalid. Received: " + tag);
        }
        // Index 211 builds ItemComment2BindingImpl, the same class as index 142, but it accepts
        // only "layout/item_comment_2_0".
        case  LAYOUT_ITEMCOMMENT_2: {
          if ("layout/item_comment_2_0".equals(tag)) {
            return new ItemComment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_2 is invalid. Received: " + tag);
        }
        // Index 212 pairs with 165 in the same way: class ItemMerassess1BindingImpl, tag
        // "layout/item_merassess_1_0".
        case  LAYOUT_ITEMMERASSESS_1: {
          if ("layout/item_merassess_1_0".equals(tag)) {
            return new ItemMerassess1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merassess_1 is invalid. Received: " + tag);
        }
        // Index 213, the last case, pairs with 167: class ItemMerchant4rightBindingImpl, tag
        // "layout/item_merchant_4right_0".
        case  LAYOUT_ITEMMERCHANT_4RIGHT: {
          if ("layout/item_merchant_4right_0".equals(tag)) {
            return new ItemMerchant4rightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_4right is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index was 0, that is, when layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Each index from 1 to 213 has a case that returns a binding or
    // throws.
    return null;
  }

  /**
   * Form for layouts whose binding spans several root views. For layouts in this table it only
   * checks that the first view has a tag and then returns null, so no binding is built along this
   * path. A null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException, and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id check as the single-view form, so an unknown layout skips the tag check and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root-view tag into its R.layout id. Returns
   * 0 for a null tag or one that is not in the table. For example, "layout/pop_like_0" gives
   * R.layout.pop_like, while "layout/pop_like_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup.sKeys is touched, means a null tag never causes
    // that nested class to be loaded and its static block to run.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so its 213
    // entries are built on the first call with a non-null tag. Class initialization is done once
    // by the JVM, even when several threads call at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly on a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, such as 0 into "_all" or 235 into "nickname". Ids
   * outside 0 to 407, negatives included, give null, because SparseArray.get returns null for a
   * key that was never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, InnerBrLookup is a nested class, so its 408 strings are built only
    // when this method first runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds id-to-name pairs for binding variables. Ids run from 0 to 407 with no gaps and one name
   * each, so the id range is the whole contract a caller can rely on.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 408 equals the number of puts, so the array does not grow while the static block
     * fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(408);

    static {
      // Id 0 is "_all". Every other name follows from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "FXcenterVM");
      sKeys.put(2, "FXproductDetailVM");
      sKeys.put(3, "FXproductVM");
      sKeys.put(4, "FXwithDrawInfoVM");
      sKeys.put(5, "MEcenterVM");
      sKeys.put(6, "VM");
      sKeys.put(7, "adapter");
      sKeys.put(8, "adapter2");
      sKeys.put(9, "adapterChange");
      sKeys.put(10, "adapterVip");
      // addTime at 11 and add_time at 12 are separate ids even though they differ only by case and
      // underscore. A lookup must use the exact number for the spelling it needs.
      sKeys.put(11, "addTime");
      sKeys.put(12, "add_time");
      sKeys.put(13, "address");
      sKeys.put(14, "address_id");
      sKeys.put(15, "addressin");
      sKeys.put(16, "addressout");
      sKeys.put(17, "aid");
      sKeys.put(18, "alias");
      sKeys.put(19, "alipay_account");
      sKeys.put(20, "allCount");
      sKeys.put(21, "apay_account");
      sKeys.put(22, "apply_status");
      sKeys.put(23, "article_loc");
      sKeys.put(24, "article_status");
      sKeys.put(25, "article_type");
      sKeys.put(26, "attr1");
      sKeys.put(27, "attr2");
      sKeys.put(28, "attr3");
      sKeys.put(29, "available_num");
      sKeys.put(30, "avatar");
      sKeys.put(31, "avatar_lite");
      sKeys.put(32, "award");
      sKeys.put(33, "baseadapterpositiom");
      sKeys.put(34, "bean");
      sKeys.put(35, "bg_url");
      sKeys.put(36, "birthday");
      sKeys.put(37, "biz_info");
      sKeys.put(38, "black_status");
      sKeys.put(39, "brss");
      sKeys.put(40, "business_account");
      sKeys.put(41, "business_bank");
      sKeys.put(42, "business_credit_code");
      sKeys.put(43, "business_license_type");
      sKeys.put(44, "business_license_url");
      sKeys.put(45, "business_name");
      sKeys.put(46, "business_real_name");
      sKeys.put(47, "business_register_address");
      sKeys.put(48, "business_term_end");
      sKeys.put(49, "business_term_start");
      sKeys.put(50, "cart_id");
      sKeys.put(51, "cart_list");
      sKeys.put(52, "cart_num");
      sKeys.put(53, "cast_num");
      sKeys.put(54, "cgid");
      sKeys.put(55, "cgid_hx");
      sKeys.put(56, "chat_inform_on");
      sKeys.put(57, "children");
      sKeys.put(58, "city");
      sKeys.put(59, "cleanView");
      sKeys.put(60, "comment");
      sKeys.put(61, "comment_num");
      sKeys.put(62, "comment_reply_inform_on");
      sKeys.put(63, "commented_order_num");
      sKeys.put(64, "constellation");
      sKeys.put(65, "contact_address_detail");
      sKeys.put(66, "contact_city");
      sKeys.put(67, "contact_district");
      sKeys.put(68, "contact_name");
      sKeys.put(69, "contact_phone");
      sKeys.put(70, "contact_province");
      sKeys.put(71, "content");
      sKeys.put(72, "content_num");
      sKeys.put(73, "cost");
      sKeys.put(74, "curBean");
      // dataBean at 75 and databean at 76 are another pair that differs only in case, and each
      // keeps its own id.
      sKeys.put(75, "dataBean");
      sKeys.put(76, "databean");
      sKeys.put(77, "datas");
      sKeys.put(78, "default_type");
      sKeys.put(79, "defendNum");
      sKeys.put(80, "defendReceiveId");
      sKeys.put(81, "delivery_send_time");
      sKeys.put(82, "delivery_unsent_num");
      sKeys.put(83, "demand");
      sKeys.put(84, "desc");
      sKeys.put(85, "dest_id");
      sKeys.put(86, "dest_nickname");
      sKeys.put(87, "dest_uid");
      sKeys.put(88, "detail");
      sKeys.put(89, "distribution_gain");
      sKeys.put(90, "distribution_order_inc_rate");
      sKeys.put(91, "distribution_order_num");
      sKeys.put(92, "distribution_today_order_num");
      sKeys.put(93, "distribution_today_visit_num");
      sKeys.put(94, "distribution_today_visitor_num");
      sKeys.put(95, "distribution_visit_inc_rate");
      sKeys.put(96, "distribution_visit_num");
      sKeys.put(97, "distribution_visitor_inc_rate");
      sKeys.put(98, "distribution_visitor_num");
      sKeys.put(99, "distribution_yesterday_order_num");
      sKeys.put(100, "distribution_yesterday_visit_num");
      sKeys.put(101, "distribution_yesterday_visitor_num");
      sKeys.put(102, "district");
      sKeys.put(103, "dyVm");
      sKeys.put(104, "dynamic_tag");
      sKeys.put(105, "exchangeableBean");
      sKeys.put(106, "exchangeableVip");
      sKeys.put(107, "exp");
      sKeys.put(108, "expect_list");
      sKeys.put(109, "expect_num");
      sKeys.put(110, "expireTime");
      sKeys.put(111, "fan_num");
      sKeys.put(112, "findVM");
      sKeys.put(113, "finish_num");
      sKeys.put(114, "firstLetter");
      sKeys.put(115, "flexibleBean");
      sKeys.put(116, "focus_num");
      sKeys.put(117, "focus_status");
      sKeys.put(118, "focus_user_post_inform_on");
      sKeys.put(119, "free_chat_num");
      sKeys.put(120, "freightManVM");
      sKeys.put(121, "freightType");
      sKeys.put(122, "friend_num");
      sKeys.put(123, "from_alias");
      sKeys.put(124, "gain_like_num");
      sKeys.put(125, "giftId");
      sKeys.put(126, "graph_x");
      sKeys.put(127, "graph_y");
      sKeys.put(128, "greeting_id");
      sKeys.put(129, "group_buy_id");
      sKeys.put(130, "group_customer_num");
      sKeys.put(131, "group_expire_time");
      sKeys.put(132, "group_info");
      sKeys.put(133, "group_order_num");
      sKeys.put(134, "group_price");
      sKeys.put(135, "group_time");
      sKeys.put(136, "group_trade_complete_cny");
      sKeys.put(137, "hate_num");
      sKeys.put(138, "height");
      sKeys.put(139, "history");
      sKeys.put(140, "hotsize");
      sKeys.put(141, "icon");
      sKeys.put(142, "id");
      sKeys.put(143, "id_state");
      sKeys.put(144, "idcard_name");
      sKeys.put(145, "idcard_no");
      sKeys.put(146, "image");
      sKeys.put(147, "imageUrl");
      // imageUrl at 147 and image_url at 149 are distinct names with distinct ids, with image_list
      // at 148 between them.
      sKeys.put(148, "image_list");
      sKeys.put(149, "image_url");
      sKeys.put(150, "img");
      sKeys.put(151, "inflexibleBean");
      sKeys.put(152, "intro");
      sKeys.put(153, "isMine");
      sKeys.put(154, "isNewNoti");
      sKeys.put(155, "isSel");
      // isSel at 155 and issel at 182 are far apart because the upper-case S and the
      // underscore-prefixed is_ names sort differently. Neither stands in for the other.
      sKeys.put(156, "isSelect");
      sKeys.put(157, "isVip");
      sKeys.put(158, "is_black");
      sKeys.put(159, "is_broadcast");
      sKeys.put(160, "is_closed");
      sKeys.put(161, "is_default");
      sKeys.put(162, "is_defended");
      sKeys.put(163, "is_del");
      sKeys.put(164, "is_distributor");
      sKeys.put(165, "is_expect");
      sKeys.put(166, "is_focus");
      sKeys.put(167, "is_focus_me");
      sKeys.put(168, "is_friend");
      sKeys.put(169, "is_like");
      sKeys.put(170, "is_mer_checked");
      sKeys.put(171, "is_new");
      sKeys.put(172, "is_online");
      sKeys.put(173, "is_paid");
      sKeys.put(174, "is_real");
      sKeys.put(175, "is_recom");
      sKeys.put(176, "is_register");
      sKeys.put(177, "is_set_password");
      sKeys.put(178, "is_show");
      sKeys.put(179, "is_verified");
      sKeys.put(180, "is_vip");
      sKeys.put(181, "is_virtual");
      sKeys.put(182, "issel");
      sKeys.put(183, "joinshopVm");
      sKeys.put(184, "juju_id");
      // jumpType at 185 and jump_type at 187 are two ids with jumpUrl at 186 between them.
      sKeys.put(185, "jumpType");
      sKeys.put(186, "jumpUrl");
      sKeys.put(187, "jump_type");
      sKeys.put(188, "lat");
      sKeys.put(189, "leveNameNext");
      sKeys.put(190, "leveNumNext");
      sKeys.put(191, "level");
      sKeys.put(192, "level_title");
      sKeys.put(193, "like_list");
      sKeys.put(194, "like_num");
      sKeys.put(195, "list");
      sKeys.put(196, "lng");
      sKeys.put(197, "loVM");
      sKeys.put(198, "love_num");
      sKeys.put(199, "mType");
      sKeys.put(200, "mainVM");
      sKeys.put(201, "manager_attribution_type");
      sKeys.put(202, "manager_idcard_back_url");
      sKeys.put(203, "manager_idcard_front_url");
      sKeys.put(204, "manager_idcard_number");
      sKeys.put(205, "manager_idcard_validity_end");
      sKeys.put(206, "manager_idcard_validity_start");
      sKeys.put(207, "manager_name");
      sKeys.put(208, "mapVM");
      sKeys.put(209, "map_is_hide");
      sKeys.put(210, "match_num");
      sKeys.put(211, "max_num");
      sKeys.put(212, "media_url");
      sKeys.put(213, "member_avatar");
      sKeys.put(214, "member_num");
      sKeys.put(215, "mer_greeting");
      sKeys.put(216, "mer_id");
      sKeys.put(217, "mer_info");
      sKeys.put(218, "mer_type");
      sKeys.put(219, "mineNumVm");
      sKeys.put(220, "mineVM");
      sKeys.put(221, "my_rank");
      sKeys.put(222, "my_reward_total_bean");
      sKeys.put(223, "name");
      sKeys.put(224, "near_num");
      sKeys.put(225, "new_comment_num");
      sKeys.put(226, "new_fan_num");
      sKeys.put(227, "new_focus_num");
      sKeys.put(228, "new_friend_num");
      sKeys.put(229, "new_gain_like_num");
      sKeys.put(230, "new_re_msg_num");
      sKeys.put(231, "new_visit_num");
      sKeys.put(232, "next_level");
      sKeys.put(233, "next_level_demand");
      sKeys.put(234, "next_level_title");
      sKeys.put(235, "nickname");
      sKeys.put(236, "normal_customer_num");
      sKeys.put(237, "normal_order_num");
      sKeys.put(238, "normal_trade_complete_cny");
      sKeys.put(239, "notice");
      sKeys.put(240, "notice_info");
      sKeys.put(241, "order_info");
      sKeys.put(242, "order_no");
      sKeys.put(243, "order_num");
      sKeys.put(244, "origin");
      sKeys.put(245, "origin_article_page_ratio");
      sKeys.put(246, "origin_chat_page_ratio");
      sKeys.put(247, "origin_dist_show_ratio");
      sKeys.put(248, "origin_other_ratio");
      sKeys.put(249, "origin_user_ratio");
      sKeys.put(250, "origin_wechat_ratio");
      sKeys.put(251, "otDemand");
      sKeys.put(252, "owner_uid");
      sKeys.put(253, "pairVm");
      sKeys.put(254, "pay_price");
      sKeys.put(255, "pay_time");
      sKeys.put(256, "phone");
      sKeys.put(257, "pid");
      // position at 258 and positon at 259 are both present as distinct names. Each spelling
      // answers to its own id only.
      sKeys.put(258, "position");
      sKeys.put(259, "positon");
      sKeys.put(260, "post_image_list");
      sKeys.put(261, "post_num");
      sKeys.put(262, "postage");
      sKeys.put(263, "presence");
      sKeys.put(264, "price");
      sKeys.put(265, "price_per_customer");
      sKeys.put(266, "price_per_order");
      sKeys.put(267, "primary_height");
      sKeys.put(268, "primary_width");
      sKeys.put(269, "product_id");
      sKeys.put(270, "product_info");
      sKeys.put(271, "product_list");
      sKeys.put(272, "product_name");
      sKeys.put(273, "product_num");
      sKeys.put(274, "province");
      sKeys.put(275, "pwd");
      sKeys.put(276, "re_expire_time");
      sKeys.put(277, "re_status");
      sKeys.put(278, "real_name");
      sKeys.put(279, "realness_avatar");
      sKeys.put(280, "realness_avatar_status");
      sKeys.put(281, "realness_status");
      sKeys.put(282, "realness_url");
      sKeys.put(283, "realtype");
      sKeys.put(284, "receive_msg_num");
      sKeys.put(285, "refund_num");
      sKeys.put(286, "registerVM");
      sKeys.put(287, "register_type");
      sKeys.put(288, "reid");
      sKeys.put(289, "rel_info");
      sKeys.put(290, "relevent_info_list");
      sKeys.put(291, "rewardAvatar");
      sKeys.put(292, "reward_list");
      sKeys.put(293, "reward_num");
      sKeys.put(294, "reward_total_bean");
      sKeys.put(295, "sale_num");
      sKeys.put(296, "sales");
      sKeys.put(297, "same_birth_inform_on");
      sKeys.put(298, "school");
      sKeys.put(299, "school_name");
      sKeys.put(300, "secondary_comment");
      // sel at 302 and select at 303 are separate names, as are isSel, isSelect and issel earlier
      // in the table.
      sKeys.put(301, "seeSet");
      sKeys.put(302, "sel");
      sKeys.put(303, "select");
      sKeys.put(304, "sent_order_num");
      sKeys.put(305, "setPassVM");
      sKeys.put(306, "settle_type");
      sKeys.put(307, "settled_cny");
      sKeys.put(308, "sex");
      sKeys.put(309, "share_num");
      sKeys.put(310, "showLeft");
      sKeys.put(311, "showRight");
      sKeys.put(312, "show_product_list");
      sKeys.put(313, "shpomoneyVm");
      sKeys.put(314, "sku_name");
      sKeys.put(315, "sms_send_num");
      sKeys.put(316, "sms_send_target_num");
      sKeys.put(317, "sold_product_num");
      sKeys.put(318, "src_avatar");
      sKeys.put(319, "src_nickname");
      sKeys.put(320, "src_uid");
      sKeys.put(321, "status");
      sKeys.put(322, "stock");
      sKeys.put(323, "store_account");
      sKeys.put(324, "store_admin_name");
      sKeys.put(325, "store_admin_phone");
      sKeys.put(326, "store_brand_name");
      sKeys.put(327, "store_brand_register_auth_url");
      sKeys.put(328, "store_brand_register_cert_url");
      sKeys.put(329, "store_brand_validity_end");
      sKeys.put(330, "store_brand_validity_start");
      sKeys.put(331, "store_business_cate");
      sKeys.put(332, "store_business_cate_id");
      sKeys.put(333, "store_delivery_send_biz_info");
      sKeys.put(334, "store_icon");
      sKeys.put(335, "store_msg_num");
      sKeys.put(336, "store_name");
      sKeys.put(337, "store_num");
      sKeys.put(338, "store_order_biz_info");
      sKeys.put(339, "store_other_biz_info");
      sKeys.put(340, "store_other_cert");
      sKeys.put(341, "store_sale_biz_info");
      sKeys.put(342, "store_setting_list");
      sKeys.put(343, "store_status");
      sKeys.put(344, "store_traffic_biz_info");
      sKeys.put(345, "store_type");
      sKeys.put(346, "synopsis");
      sKeys.put(347, "task_id");
      sKeys.put(348, "task_list");
      sKeys.put(349, "text");
      sKeys.put(350, "thumbnail");
      sKeys.put(351, "title");
      sKeys.put(352, "to_alias");
      sKeys.put(353, "today_income");
      sKeys.put(354, "today_order_num");
      sKeys.put(355, "today_trade_complete_cny");
      sKeys.put(356, "today_visitor_num");
      sKeys.put(357, "token");
      sKeys.put(358, "top_msg");
      sKeys.put(359, "topicVm");
      sKeys.put(360, "topic_list");
      sKeys.put(361, "totalBean");
      sKeys.put(362, "total_income");
      sKeys.put(363, "total_postage");
      sKeys.put(364, "trade_complete_cny");
      sKeys.put(365, "trade_complete_customer_num");
      sKeys.put(366, "trade_complete_num");
      sKeys.put(367, "trade_finish_time");
      sKeys.put(368, "trade_msg_num");
      sKeys.put(369, "trade_setting_list");
      sKeys.put(370, "type");
      sKeys.put(371, "types");
      sKeys.put(372, "uhead");
      sKeys.put(373, "uid");
      sKeys.put(374, "uname");
      sKeys.put(375, "ungroup_num");
      sKeys.put(376, "unpaid_num");
      sKeys.put(377, "unread_msg_info");
      sKeys.put(378, "unsettled_cny");
      sKeys.put(379, "url");
      sKeys.put(380, "user");
      sKeys.put(381, "userMine");
      sKeys.put(382, "userMyVM");
      sKeys.put(383, "userVM");
      sKeys.put(384, "user_focus_inform_on");
      sKeys.put(385, "user_lat");
      sKeys.put(386, "user_lng");
      sKeys.put(387, "user_loc");
      sKeys.put(388, "user_type");
      sKeys.put(389, "userbean");
      sKeys.put(390, "userhomeVM");
      sKeys.put(391, "venue_lat");
      sKeys.put(392, "venue_lng");
      sKeys.put(393, "venue_loc");
      sKeys.put(394, "vid");
      sKeys.put(395, "vip_level");
      sKeys.put(396, "visit_day");
      sKeys.put(397, "visit_num");
      sKeys.put(398, "visitor_num");
      sKeys.put(399, "vmCard");
      sKeys.put(400, "vunueDVm");
      sKeys.put(401, "wid");
      sKeys.put(402, "width");
      sKeys.put(403, "withdrawableCny");
      sKeys.put(404, "yesterday_order_num");
      sKeys.put(405, "yesterday_trade_complete_cny");
      sKeys.put(406, "yesterday_visitor_num");
      // zuid at 407 is the last id. Any id of 408 or more gives null from convertBrIdToString.
      sKeys.put(407, "zuid");
    }
  }

  /**
   * Maps each root tag string to its R.layout id, the inverse of the tag checks in getDataBinder:
   * every tag that a case there accepts has an entry here for the layout that case handles. The
   * block makes 213 puts, and 209 is only the starting capacity of the HashMap.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(209);

    static {
      // Keys must match the case strings character for character; for example,
      // "layout/activity_about_0" appears here and in case LAYOUT_ACTIVITYABOUT. Changing one
      // without the other makes getLayoutId and getDataBinder disagree about the same layout.
      sKeys.put("layout/activity_about_0", landanix.juju.com.R.layout.activity_about);
      sKeys.put("layout/activity_addcommodity_0", landanix.juju.com.R.layout.activity_addcommodity);
      sKeys.put("layout/activity_addgrouptip_0", landanix.juju.com.R.layout.activity_addgrouptip);
      sKeys.put("layout/activity_addguardlist_0", landanix.juju.com.R.layout.activity_addguardlist);
      sKeys.put("layout/activity_addguardphone_0", landanix.juju.com.R.layout.activity_addguardphone);
      sKeys.put("layout/activity_addphone_0", landanix.juju.com.R.layout.activity_addphone);
      sKeys.put("layout/activity_addsku_0", landanix.juju.com.R.layout.activity_addsku);
      sKeys.put("layout/activity_allmonedetail_0", landanix.juju.com.R.layout.activity_allmonedetail);
      sKeys.put("layout/activity_bindali_0", landanix.juju.com.R.layout.activity_bindali);
      sKeys.put("layout/activity_chatset_0", landanix.juju.com.R.layout.activity_chatset);
      sKeys.put("layout/activity_comborthday_0", landanix.juju.com.R.layout.activity_comborthday);
      sKeys.put("layout/activity_daihuoempty_0", landanix.juju.com.R.layout.activity_daihuoempty);
      sKeys.put("layout/activity_datacom_0", landanix.juju.com.R.layout.activity_datacom);
      sKeys.put("layout/activity_editaddress_0", landanix.juju.com.R.layout.activity_editaddress);
      sKeys.put("layout/activity_editfeients_0", landanix.juju.com.R.layout.activity_editfeients);
      sKeys.put("layout/activity_editreport_0", landanix.juju.com.R.layout.activity_editreport);
      sKeys.put("layout/activity_feedback_0", landanix.juju.com.R.layout.activity_feedback);
      sKeys.put("layout/activity_fenxiao_0", landanix.juju.com.R.layout.activity_fenxiao);
      sKeys.put("layout/activity_fenxiaocenter_0", landanix.juju.com.R.layout.activity_fenxiaocenter);
      sKeys.put("layout/activity_fenxiaocomdatacom_0", landanix.juju.com.R.layout.activity_fenxiaocomdatacom);
      sKeys.put("layout/activity_fenxiaodetail_0", landanix.juju.com.R.layout.activity_fenxiaodetail);
      sKeys.put("layout/activity_fenxiaomonedetail_0", landanix.juju.com.R.layout.activity_fenxiaomonedetail);
      sKeys.put("layout/activity_fenxiaoshouru_0", landanix.juju.com.R.layout.activity_fenxiaoshouru);
      sKeys.put("layout/activity_fenxiaowhat_0", landanix.juju.com.R.layout.activity_fenxiaowhat);
      sKeys.put("layout/activity_forgetpass_0", landanix.juju.com.R.layout.activity_forgetpass);
      sKeys.put("layout/activity_freightmanage_0", landanix.juju.com.R.layout.activity_freightmanage);
      sKeys.put("layout/activity_group_announcement_0", landanix.juju.com.R.layout.activity_group_announcement);
      sKeys.put("layout/activity_group_red_packet_0", landanix.juju.com.R.layout.activity_group_red_packet);
      sKeys.put("layout/activity_guardantique_0", landanix.juju.com.R.layout.activity_guardantique);
      sKeys.put("layout/activity_guardlist_0", landanix.juju.com.R.layout.activity_guardlist);
      sKeys.put("layout/activity_idappeal_0", landanix.juju.com.R.layout.activity_idappeal);
      sKeys.put("layout/activity_info_0", landanix.juju.com.R.layout.activity_info);
      sKeys.put("layout/activity_invite_0", landanix.juju.com.R.layout.activity_invite);
      sKeys.put("layout/activity_join_merchanssel_0", landanix.juju.com.R.layout.activity_join_merchanssel);
      sKeys.put("layout/activity_join_personalshopinfo1_0", landanix.juju.com.R.layout.activity_join_personalshopinfo1);
      sKeys.put("layout/activity_join_personalshopinfo2_0", landanix.juju.com.R.layout.activity_join_personalshopinfo2);
      sKeys.put("layout/activity_join_personalshopinfo3_0", landanix.juju.com.R.layout.activity_join_personalshopinfo3);
      sKeys.put("layout/activity_join_shopinfo1_0", landanix.juju.com.R.layout.activity_join_shopinfo1);
      sKeys.put("layout/activity_join_shopinfo2_0", landanix.juju.com.R.layout.activity_join_shopinfo2);
      sKeys.put("layout/activity_join_shopinfo3_0", landanix.juju.com.R.layout.activity_join_shopinfo3);
      sKeys.put("layout/activity_joinconope_0", landanix.juju.com.R.layout.activity_joinconope);
      sKeys.put("layout/activity_joinproblem_0", landanix.juju.com.R.layout.activity_joinproblem);
      sKeys.put("layout/activity_joinshop_0", landanix.juju.com.R.layout.activity_joinshop);
      sKeys.put("layout/activity_joinshopfail_0", landanix.juju.com.R.layout.activity_joinshopfail);
      sKeys.put("layout/activity_joinshopgopay_0", landanix.juju.com.R.layout.activity_joinshopgopay);
      sKeys.put("layout/activity_joinshoppayresult_0", landanix.juju.com.R.layout.activity_joinshoppayresult);
      sKeys.put("layout/activity_joinshopresult_0", landanix.juju.com.R.layout.activity_joinshopresult);
      sKeys.put("layout/activity_kefu_0", landanix.juju.com.R.layout.activity_kefu);
      sKeys.put("layout/activity_login_0", landanix.juju.com.R.layout.activity_login);
      sKeys.put("layout/activity_loginbirthday_0", landanix.juju.com.R.layout.activity_loginbirthday);
      sKeys.put("layout/activity_loginheadpic_0", landanix.juju.com.R.layout.activity_loginheadpic);
      sKeys.put("layout/activity_loginlocation_0", landanix.juju.com.R.layout.activity_loginlocation);
      sKeys.put("layout/activity_loginnickname_0", landanix.juju.com.R.layout.activity_loginnickname);
      sKeys.put("layout/activity_loginsex_0", landanix.juju.com.R.layout.activity_loginsex);
      sKeys.put("layout/activity_main_0", landanix.juju.com.R.layout.activity_main);
      sKeys.put("layout/activity_mer_com_manager_0", landanix.juju.com.R.layout.activity_mer_com_manager);
      sKeys.put("layout/activity_merchantcenter_0", landanix.juju.com.R.layout.activity_merchantcenter);
      sKeys.put("layout/activity_mermoneydetail_0", landanix.juju.com.R.layout.activity_mermoneydetail);
      sKeys.put("layout/activity_mermsgsetlist_0", landanix.juju.com.R.layout.activity_mermsgsetlist);
      sKeys.put("layout/activity_minemsg_0", landanix.juju.com.R.layout.activity_minemsg);
      sKeys.put("layout/activity_mymoeny_0", landanix.juju.com.R.layout.activity_mymoeny);
      sKeys.put("layout/activity_myreal_0", landanix.juju.com.R.layout.activity_myreal);
      sKeys.put("layout/activity_myshopinfo_0", landanix.juju.com.R.layout.activity_myshopinfo);
      sKeys.put("layout/activity_pair_0", landanix.juju.com.R.layout.activity_pair);
      sKeys.put("layout/activity_people_unaccalimed_0", landanix.juju.com.R.layout.activity_people_unaccalimed);
      sKeys.put("layout/activity_peoplemap_0", landanix.juju.com.R.layout.activity_peoplemap);
      sKeys.put("layout/activity_realbeaore_avatar_0", landanix.juju.com.R.layout.activity_realbeaore_avatar);
      sKeys.put("layout/activity_realname_0", landanix.juju.com.R.layout.activity_realname);
      sKeys.put("layout/activity_realpersonresult_0", landanix.juju.com.R.layout.activity_realpersonresult);
      sKeys.put("layout/activity_realpersontip_0", landanix.juju.com.R.layout.activity_realpersontip);
      sKeys.put("layout/activity_redmonedetail_0", landanix.juju.com.R.layout.activity_redmonedetail);
      sKeys.put("layout/activity_reportlist_0", landanix.juju.com.R.layout.activity_reportlist);
      sKeys.put("layout/activity_rewardlist_0", landanix.juju.com.R.layout.activity_rewardlist);
      sKeys.put("layout/activity_schoolhome_0", landanix.juju.com.R.layout.activity_schoolhome);
      sKeys.put("layout/activity_search_0", landanix.juju.com.R.layout.activity_search);
      sKeys.put("layout/activity_searchcategory_0", landanix.juju.com.R.layout.activity_searchcategory);
      sKeys.put("layout/activity_searchdetail_0", landanix.juju.com.R.layout.activity_searchdetail);
      sKeys.put("layout/activity_searchschool_0", landanix.juju.com.R.layout.activity_searchschool);
      sKeys.put("layout/activity_selcategory1_0", landanix.juju.com.R.layout.activity_selcategory1);
      sKeys.put("layout/activity_select_contact_0", landanix.juju.com.R.layout.activity_select_contact);
      sKeys.put("layout/activity_selfriend_0", landanix.juju.com.R.layout.activity_selfriend);
      sKeys.put("layout/activity_set_0", landanix.juju.com.R.layout.activity_set);
      sKeys.put("layout/activity_set_notification_0", landanix.juju.com.R.layout.activity_set_notification);
      sKeys.put("layout/activity_setmerwel_0", landanix.juju.com.R.layout.activity_setmerwel);
      sKeys.put("layout/activity_setnubber_0", landanix.juju.com.R.layout.activity_setnubber);
      sKeys.put("layout/activity_setpass_0", landanix.juju.com.R.layout.activity_setpass);
      // "layout/activity_setpass0_0" and "layout/activity_setpass_0" on the line above are
      // distinct keys, so both layouts resolve.
      sKeys.put("layout/activity_setpass0_0", landanix.juju.com.R.layout.activity_setpass0);
      sKeys.put("layout/activity_shopdyna_0", landanix.juju.com.R.layout.activity_shopdyna);
      sKeys.put("layout/activity_shopmoney_0", landanix.juju.com.R.layout.activity_shopmoney);
      sKeys.put("layout/activity_taghome_0", landanix.juju.com.R.layout.activity_taghome);
      sKeys.put("layout/activity_trend_0", landanix.juju.com.R.layout.activity_trend);
      sKeys.put("layout/activity_userpage_0", landanix.juju.com.R.layout.activity_userpage);
      sKeys.put("layout/activity_venuedetail_0", landanix.juju.com.R.layout.activity_venuedetail);
      sKeys.put("layout/activity_vip_0", landanix.juju.com.R.layout.activity_vip);
      sKeys.put("layout/activity_visitmeme_0", landanix.juju.com.R.layout.activity_visitmeme);
      sKeys.put("layout/activity_welcome_0", landanix.juju.com.R.layout.activity_welcome);
      sKeys.put("layout/activity_whthdrawa_0", landanix.juju.com.R.layout.activity_whthdrawa);
      // The tags of the two layouts without an underscore after activity start with
      // "layout/activity" directly, not "layout/activity_".
      sKeys.put("layout/activitydynadetail_0", landanix.juju.com.R.layout.activitydynadetail);
      sKeys.put("layout/activityvideodetail_0", landanix.juju.com.R.layout.activityvideodetail);
      sKeys.put("layout/dia_allabout_0", landanix.juju.com.R.layout.dia_allabout);
      sKeys.put("layout/dia_changereal_0", landanix.juju.com.R.layout.dia_changereal);
      sKeys.put("layout/dia_drag_0", landanix.juju.com.R.layout.dia_drag);
      sKeys.put("layout/dia_initteruletip_0", landanix.juju.com.R.layout.dia_initteruletip);
      sKeys.put("layout/dia_newpeople_0", landanix.juju.com.R.layout.dia_newpeople);
      sKeys.put("layout/dia_tipjoinpay_0", landanix.juju.com.R.layout.dia_tipjoinpay);
      sKeys.put("layout/dia_upinfo_0", landanix.juju.com.R.layout.dia_upinfo);
      sKeys.put("layout/dia_whitetip_0", landanix.juju.com.R.layout.dia_whitetip);
      sKeys.put("layout/dialog_comment_0", landanix.juju.com.R.layout.dialog_comment);
      sKeys.put("layout/dialog_firstsayhi_0", landanix.juju.com.R.layout.dialog_firstsayhi);
      sKeys.put("layout/dialog_huati_0", landanix.juju.com.R.layout.dialog_huati);
      sKeys.put("layout/dialog_pair_0", landanix.juju.com.R.layout.dialog_pair);
      sKeys.put("layout/fragment_bannerpeople_0", landanix.juju.com.R.layout.fragment_bannerpeople);
      sKeys.put("layout/fragment_datacom1_0", landanix.juju.com.R.layout.fragment_datacom1);
      sKeys.put("layout/fragment_dynalistrecycle_0", landanix.juju.com.R.layout.fragment_dynalistrecycle);
      sKeys.put("layout/fragment_find_0", landanix.juju.com.R.layout.fragment_find);
      sKeys.put("layout/fragment_homemap_0", landanix.juju.com.R.layout.fragment_homemap);
      sKeys.put("layout/fragment_merchantdata1_0", landanix.juju.com.R.layout.fragment_merchantdata1);
      sKeys.put("layout/fragment_merchantdata2_0", landanix.juju.com.R.layout.fragment_merchantdata2);
      sKeys.put("layout/fragment_merchantdata3_0", landanix.juju.com.R.layout.fragment_merchantdata3);
      sKeys.put("layout/fragment_merchantdata4_0", landanix.juju.com.R.layout.fragment_merchantdata4);
      sKeys.put("layout/fragment_mine_0", landanix.juju.com.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mines_0", landanix.juju.com.R.layout.fragment_mines);
      sKeys.put("layout/fragment_recommend_0", landanix.juju.com.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_searchall_0", landanix.juju.com.R.layout.fragment_searchall);
      sKeys.put("layout/fragment_strikel_0", landanix.juju.com.R.layout.fragment_strikel);
      sKeys.put("layout/fragment_strikelist_0", landanix.juju.com.R.layout.fragment_strikelist);
      sKeys.put("layout/fragment_welcome_0", landanix.juju.com.R.layout.fragment_welcome);
      sKeys.put("layout/holder_catehead_0", landanix.juju.com.R.layout.holder_catehead);
      sKeys.put("layout/holder_home_0", landanix.juju.com.R.layout.holder_home);
      sKeys.put("layout/holder_homemap_0", landanix.juju.com.R.layout.holder_homemap);
      sKeys.put("layout/holder_invite_borad_0", landanix.juju.com.R.layout.holder_invite_borad);
      sKeys.put("layout/holder_mansize_0", landanix.juju.com.R.layout.holder_mansize);
      sKeys.put("layout/holder_mappeople_0", landanix.juju.com.R.layout.holder_mappeople);
      sKeys.put("layout/holder_searhtitle_0", landanix.juju.com.R.layout.holder_searhtitle);
      sKeys.put("layout/item_addcompic_0", landanix.juju.com.R.layout.item_addcompic);
      sKeys.put("layout/item_addguige1_0", landanix.juju.com.R.layout.item_addguige1);
      sKeys.put("layout/item_addguige2_0", landanix.juju.com.R.layout.item_addguige2);
      sKeys.put("layout/item_addresslist_0", landanix.juju.com.R.layout.item_addresslist);
      sKeys.put("layout/item_cardpeople_0", landanix.juju.com.R.layout.item_cardpeople);
      sKeys.put("layout/item_com_user_0", landanix.juju.com.R.layout.item_com_user);
      sKeys.put("layout/item_comment1_0", landanix.juju.com.R.layout.item_comment1);
      sKeys.put("layout/item_comment2_0", landanix.juju.com.R.layout.item_comment2);
      sKeys.put("layout/item_commoditymanage_0", landanix.juju.com.R.layout.item_commoditymanage);
      sKeys.put("layout/item_contact_0", landanix.juju.com.R.layout.item_contact);
      sKeys.put("layout/item_daihuo_0", landanix.juju.com.R.layout.item_daihuo);
      sKeys.put("layout/item_dyna_recomment_0", landanix.juju.com.R.layout.item_dyna_recomment);
      sKeys.put("layout/item_dynacommodity_0", landanix.juju.com.R.layout.item_dynacommodity);
      sKeys.put("layout/item_evaluate_0", landanix.juju.com.R.layout.item_evaluate);
      sKeys.put("layout/item_exchangevip_0", landanix.juju.com.R.layout.item_exchangevip);
      sKeys.put("layout/item_fenxiaoindetail_0", landanix.juju.com.R.layout.item_fenxiaoindetail);
      sKeys.put("layout/item_fenxiaoorder_0", landanix.juju.com.R.layout.item_fenxiaoorder);
      sKeys.put("layout/item_fenxiaoorderitme_0", landanix.juju.com.R.layout.item_fenxiaoorderitme);
      sKeys.put("layout/item_firstsayhi_0", landanix.juju.com.R.layout.item_firstsayhi);
      sKeys.put("layout/item_guard_travel_0", landanix.juju.com.R.layout.item_guard_travel);
      sKeys.put("layout/item_holder_about_recuser_0", landanix.juju.com.R.layout.item_holder_about_recuser);
      sKeys.put("layout/item_idappeal_0", landanix.juju.com.R.layout.item_idappeal);
      sKeys.put("layout/item_imagefenxiao_0", landanix.juju.com.R.layout.item_imagefenxiao);
      sKeys.put("layout/item_invitetype1_0", landanix.juju.com.R.layout.item_invitetype1);
      sKeys.put("layout/item_judoudetail_0", landanix.juju.com.R.layout.item_judoudetail);
      sKeys.put("layout/item_leveldetail_0", landanix.juju.com.R.layout.item_leveldetail);
      sKeys.put("layout/item_levetask_0", landanix.juju.com.R.layout.item_levetask);
      sKeys.put("layout/item_like_0", landanix.juju.com.R.layout.item_like);
      sKeys.put("layout/item_likedyna_0", landanix.juju.com.R.layout.item_likedyna);
      sKeys.put("layout/item_mappople_0", landanix.juju.com.R.layout.item_mappople);
      sKeys.put("layout/item_merassess1_0", landanix.juju.com.R.layout.item_merassess1);
      sKeys.put("layout/item_merchant4data_0", landanix.juju.com.R.layout.item_merchant4data);
      sKeys.put("layout/item_merchant4right_0", landanix.juju.com.R.layout.item_merchant4right);
      sKeys.put("layout/item_mermoneydetail_0", landanix.juju.com.R.layout.item_mermoneydetail);
      sKeys.put("layout/item_mermsg_0", landanix.juju.com.R.layout.item_mermsg);
      sKeys.put("layout/item_mermsg2_0", landanix.juju.com.R.layout.item_mermsg2);
      sKeys.put("layout/item_mermsgset1_0", landanix.juju.com.R.layout.item_mermsgset1);
      sKeys.put("layout/item_mydaihuo_0", landanix.juju.com.R.layout.item_mydaihuo);
      sKeys.put("layout/item_pair_0", landanix.juju.com.R.layout.item_pair);
      sKeys.put("layout/item_reciverredpack_0", landanix.juju.com.R.layout.item_reciverredpack);
      sKeys.put("layout/item_rewardlist_0", landanix.juju.com.R.layout.item_rewardlist);
      sKeys.put("layout/item_schoolhome_0", landanix.juju.com.R.layout.item_schoolhome);
      sKeys.put("layout/item_searchaddress_0", landanix.juju.com.R.layout.item_searchaddress);
      sKeys.put("layout/item_searchrecomment_0", landanix.juju.com.R.layout.item_searchrecomment);
      sKeys.put("layout/item_searchtandian_0", landanix.juju.com.R.layout.item_searchtandian);
      sKeys.put("layout/item_searchtopic_0", landanix.juju.com.R.layout.item_searchtopic);
      sKeys.put("layout/item_setmermsglist_0", landanix.juju.com.R.layout.item_setmermsglist);
      sKeys.put("layout/item_shop_notice_0", landanix.juju.com.R.layout.item_shop_notice);
      sKeys.put("layout/item_slecategory1_0", landanix.juju.com.R.layout.item_slecategory1);
      sKeys.put("layout/item_strikepeople_0", landanix.juju.com.R.layout.item_strikepeople);
      sKeys.put("layout/item_systemmsg_0", landanix.juju.com.R.layout.item_systemmsg);
      sKeys.put("layout/item_titlesel_0", landanix.juju.com.R.layout.item_titlesel);
      sKeys.put("layout/item_topic_0", landanix.juju.com.R.layout.item_topic);
      sKeys.put("layout/item_treepic_0", landanix.juju.com.R.layout.item_treepic);
      sKeys.put("layout/item_tuikuan_0", landanix.juju.com.R.layout.item_tuikuan);
      sKeys.put("layout/item_videodetail_0", landanix.juju.com.R.layout.item_videodetail);
      sKeys.put("layout/item_visitme_0", landanix.juju.com.R.layout.item_visitme);
      sKeys.put("layout/pop_changevip_0", landanix.juju.com.R.layout.pop_changevip);
      sKeys.put("layout/pop_comment_0", landanix.juju.com.R.layout.pop_comment);
      sKeys.put("layout/pop_detaildyna_0", landanix.juju.com.R.layout.pop_detaildyna);
      sKeys.put("layout/pop_firstoersion_0", landanix.juju.com.R.layout.pop_firstoersion);
      sKeys.put("layout/pop_huati_0", landanix.juju.com.R.layout.pop_huati);
      sKeys.put("layout/pop_idjoingroup_0", landanix.juju.com.R.layout.pop_idjoingroup);
      sKeys.put("layout/pop_joinshopsel_0", landanix.juju.com.R.layout.pop_joinshopsel);
      sKeys.put("layout/pop_level_0", landanix.juju.com.R.layout.pop_level);
      sKeys.put("layout/pop_like_0", landanix.juju.com.R.layout.pop_like);
      sKeys.put("layout/pop_loginouttip1_0", landanix.juju.com.R.layout.pop_loginouttip1);
      sKeys.put("layout/pop_loginouttip2_0", landanix.juju.com.R.layout.pop_loginouttip2);
      sKeys.put("layout/pop_report_0", landanix.juju.com.R.layout.pop_report);
      sKeys.put("layout/pop_selectpic_0", landanix.juju.com.R.layout.pop_selectpic);
      sKeys.put("layout/pop_shoptrade_0", landanix.juju.com.R.layout.pop_shoptrade);
      sKeys.put("layout/pop_start_end_time_0", landanix.juju.com.R.layout.pop_start_end_time);
      sKeys.put("layout/viewstub_cleanmsg_0", landanix.juju.com.R.layout.viewstub_cleanmsg);
      sKeys.put("layout/viewstub_nogps_0", landanix.juju.com.R.layout.viewstub_nogps);
      sKeys.put("layout/viewstub_nopersion_0", landanix.juju.com.R.layout.viewstub_nopersion);
      // The four underscore variants map to their own R.layout ids, separate from item_addguige1
      // and its siblings, even though their bindings share classes. Dropping one of these entries
      // would make getLayoutId return 0 for that tag.
      sKeys.put("layout/item_addguige_1_0", landanix.juju.com.R.layout.item_addguige_1);
      sKeys.put("layout/item_comment_2_0", landanix.juju.com.R.layout.item_comment_2);
      sKeys.put("layout/item_merassess_1_0", landanix.juju.com.R.layout.item_merassess_1);
      sKeys.put("layout/item_merchant_4right_0", landanix.juju.com.R.layout.item_merchant_4right);
    }
  }
}
