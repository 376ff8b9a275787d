/*
 * Turns a layout resource ID plus a view's tag into the matching ViewDataBinding for twenty
 * layouts, and turns binding-variable IDs back into their names. A layout resource ID is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant from 1 to 20. That constant
 * picks a switch case in getDataBinder, which checks the root view's tag string before building
 * the matching binding object. getLayoutId goes the other way, from a tag string to a layout
 * resource ID, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three
 * tables are filled once in static initializers, and the methods here only read them.
 */
package com.brivolix.baselibary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.databinding.HolderSaveproductBindingImpl;
import com.brivolix.baselibary.databinding.HolderSaveproductpiindanBindingImpl;
import com.brivolix.baselibary.databinding.ItemDynacommodity2BindingImpl;
import com.brivolix.baselibary.databinding.ItemGroupatBindingImpl;
import com.brivolix.baselibary.databinding.ItemInitgiftBindingImpl;
import com.brivolix.baselibary.databinding.ItemRechargeBindingImpl;
import com.brivolix.baselibary.databinding.ItemSearchpeople2BindingImpl;
import com.brivolix.baselibary.databinding.ItemSearchpeopleBindingImpl;
import com.brivolix.baselibary.databinding.ItemSendrechargeBindingImpl;
import com.brivolix.baselibary.databinding.ItemTextloginoutBindingImpl;
import com.brivolix.baselibary.databinding.LayoutRecycleBindingImpl;
import com.brivolix.baselibary.databinding.PopGopayBindingImpl;
import com.brivolix.baselibary.databinding.PopGroupatBindingImpl;
import com.brivolix.baselibary.databinding.PopGuardBindingImpl;
import com.brivolix.baselibary.databinding.PopInitgiftBindingImpl;
import com.brivolix.baselibary.databinding.PopInitgiftgroupBindingImpl;
import com.brivolix.baselibary.databinding.PopRechargeBindingImpl;
import com.brivolix.baselibary.databinding.PopRoomuserBindingImpl;
import com.brivolix.baselibary.databinding.PopUnlockBindingImpl;
import com.brivolix.baselibary.databinding.PopWelcomtipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Layouts it does not know yield null or 0
 * instead of an exception, which leaves them to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 so that 0 stays free: SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". Each constant must stay distinct and must
   * match exactly one switch case in getDataBinder.
   */
  private static final int LAYOUT_HOLDERSAVEPRODUCT = 1;

  private static final int LAYOUT_HOLDERSAVEPRODUCTPIINDAN = 2;

  private static final int LAYOUT_ITEMDYNACOMMODITY2 = 3;

  private static final int LAYOUT_ITEMGROUPAT = 4;

  private static final int LAYOUT_ITEMINITGIFT = 5;

  private static final int LAYOUT_ITEMRECHARGE = 6;

  private static final int LAYOUT_ITEMSEARCHPEOPLE = 7;

  private static final int LAYOUT_ITEMSEARCHPEOPLE2 = 8;

  private static final int LAYOUT_ITEMSENDRECHARGE = 9;

  private static final int LAYOUT_ITEMTEXTLOGINOUT = 10;

  private static final int LAYOUT_LAYOUTRECYCLE = 11;

  private static final int LAYOUT_POPGOPAY = 12;

  private static final int LAYOUT_POPGROUPAT = 13;

  private static final int LAYOUT_POPGUARD = 14;

  private static final int LAYOUT_POPINITGIFT = 15;

  private static final int LAYOUT_POPINITGIFTGROUP = 16;

  private static final int LAYOUT_POPRECHARGE = 17;

  private static final int LAYOUT_POPROOMUSER = 18;

  private static final int LAYOUT_POPUNLOCK = 19;

  private static final int LAYOUT_POPWELCOMTIP = 20;

  /**
   * Maps R.layout resource IDs to the local constants above, one entry per layout, so the capacity
   * of 20 matches the puts below. For example, R.layout.pop_guard maps to 14, which selects the
   * LAYOUT_POPGUARD case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Adding a layout takes four matching edits: a new constant, a put here, a switch case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup. The tag string in that entry must
    // equal the one tested in the case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_saveproduct, LAYOUT_HOLDERSAVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_saveproductpiindan, LAYOUT_HOLDERSAVEPRODUCTPIINDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynacommodity2, LAYOUT_ITEMDYNACOMMODITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_groupat, LAYOUT_ITEMGROUPAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_initgift, LAYOUT_ITEMINITGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_searchpeople, LAYOUT_ITEMSEARCHPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_searchpeople2, LAYOUT_ITEMSEARCHPEOPLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sendrecharge, LAYOUT_ITEMSENDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_textloginout, LAYOUT_ITEMTEXTLOGINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycle, LAYOUT_LAYOUTRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_gopay, LAYOUT_POPGOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_groupat, LAYOUT_POPGROUPAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_guard, LAYOUT_POPGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_initgift, LAYOUT_POPINITGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_initgiftgroup, LAYOUT_POPINITGIFTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_recharge, LAYOUT_POPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_roomuser, LAYOUT_POPROOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_unlock, LAYOUT_POPUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_welcomtip, LAYOUT_POPWELCOMTIP);
  }

  /**
   * Builds the binding for a single root view. The result depends on both the layout ID and the
   * tag on the view, and the two must agree.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, so the whole block is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag means the view did not come from one
      // of these binding layouts, and the method throws rather than return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace: R.layout.item_recharge looks up to 6, which selects LAYOUT_ITEMRECHARGE. The tag
      // "layout/item_recharge_0" then yields an ItemRechargeBindingImpl. Any other tag in that
      // case, even one for another known layout, throws IllegalArgumentException, and the message
      // quotes the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_HOLDERSAVEPRODUCT: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and lands in the IllegalArgumentException below, with no ClassCastException. Each case
          // accepts only the "_0" form of its tag.
          if ("layout/holder_saveproduct_0".equals(tag)) {
            return new HolderSaveproductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_saveproduct is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERSAVEPRODUCTPIINDAN: {
          if ("layout/holder_saveproductpiindan_0".equals(tag)) {
            return new HolderSaveproductpiindanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_saveproductpiindan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNACOMMODITY2: {
          if ("layout/item_dynacommodity2_0".equals(tag)) {
            return new ItemDynacommodity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynacommodity2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPAT: {
          if ("layout/item_groupat_0".equals(tag)) {
            return new ItemGroupatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_groupat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINITGIFT: {
          if ("layout/item_initgift_0".equals(tag)) {
            return new ItemInitgiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_initgift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGE: {
          if ("layout/item_recharge_0".equals(tag)) {
            return new ItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPEOPLE: {
          if ("layout/item_searchpeople_0".equals(tag)) {
            return new ItemSearchpeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_searchpeople is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPEOPLE2: {
          if ("layout/item_searchpeople2_0".equals(tag)) {
            return new ItemSearchpeople2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_searchpeople2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDRECHARGE: {
          if ("layout/item_sendrecharge_0".equals(tag)) {
            return new ItemSendrechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sendrecharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTLOGINOUT: {
          if ("layout/item_textloginout_0".equals(tag)) {
            return new ItemTextloginoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_textloginout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLE: {
          if ("layout/layout_recycle_0".equals(tag)) {
            return new LayoutRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGOPAY: {
          if ("layout/pop_gopay_0".equals(tag)) {
            return new PopGopayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_gopay is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGROUPAT: {
          if ("layout/pop_groupat_0".equals(tag)) {
            return new PopGroupatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_groupat is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGUARD: {
          if ("layout/pop_guard_0".equals(tag)) {
            return new PopGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_POPINITGIFT: {
          if ("layout/pop_initgift_0".equals(tag)) {
            return new PopInitgiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_initgift is invalid. Received: " + tag);
        }
        case  LAYOUT_POPINITGIFTGROUP: {
          if ("layout/pop_initgiftgroup_0".equals(tag)) {
            return new PopInitgiftgroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_initgiftgroup is invalid. Received: " + tag);
        }
        case  LAYOUT_POPRECHARGE: {
          if ("layout/pop_recharge_0".equals(tag)) {
            return new PopRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMUSER: {
          if ("layout/pop_roomuser_0".equals(tag)) {
            return new PopRoomuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_roomuser is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUNLOCK: {
          if ("layout/pop_unlock_0".equals(tag)) {
            return new PopUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWELCOMTIP: {
          if ("layout/pop_welcomtip_0".equals(tag)) {
            return new PopWelcomtipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_welcomtip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every local ID from 1 to 20 has a case, and each case
    // either returns or throws.
    return null;
  }

  /**
   * Multi-view form of getDataBinder, for layouts whose bindings span several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a missing tag throws. No case
    // builds a multi-view binding, so once the check passes the method returns null for known and
    // unknown layouts alike.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource ID. Here 0 means "not one of these
   * layouts".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the HashMap is consulted.
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing keeps a missing key from throwing a NullPointerException. For
    // example, "layout/pop_unlock_0" gives R.layout.pop_unlock, while "layout/pop_unlock_1" is
    // absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name behind a binding-variable ID, using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID outside 0 to 167. For example, 0 gives "_all" and
    // 112 gives "nickname".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the data binding library to consult alongside this one. Each call
   * returns a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. The library's base adapters mapper goes
    // first and the one from the com.chad.library package second.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from a binding-variable ID to its name. The IDs run densely from 0 to 167 with no gaps.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 168 equals the number of puts, which cover IDs 0 through 167.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(168);

    static {
      // "_all" holds ID 0. After it the names rise in character-code order, so "addTime" comes
      // before "add_time" because an uppercase letter sorts below the underscore. Keep that order
      // when inserting a name, and renumber every later ID to match.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapterChange");
      sKeys.put(3, "adapterVip");
      sKeys.put(4, "addTime");
      sKeys.put(5, "add_time");
      sKeys.put(6, "address");
      sKeys.put(7, "address_id");
      sKeys.put(8, "aid");
      sKeys.put(9, "alias");
      sKeys.put(10, "alipay_account");
      sKeys.put(11, "apay_account");
      sKeys.put(12, "article_loc");
      sKeys.put(13, "article_status");
      sKeys.put(14, "avatar");
      sKeys.put(15, "avatar_lite");
      sKeys.put(16, "birthday");
      sKeys.put(17, "black_status");
      sKeys.put(18, "cast_num");
      sKeys.put(19, "cgid");
      sKeys.put(20, "cgid_hx");
      sKeys.put(21, "city");
      sKeys.put(22, "cleanView");
      sKeys.put(23, "comment_num");
      sKeys.put(24, "constellation");
      sKeys.put(25, "content");
      sKeys.put(26, "curBean");
      sKeys.put(27, "default_type");
      sKeys.put(28, "defendNum");
      sKeys.put(29, "defendReceiveId");
      sKeys.put(30, "demand");
      sKeys.put(31, "dest_id");
      sKeys.put(32, "detail");
      sKeys.put(33, "district");
      sKeys.put(34, "dynamic_tag");
      sKeys.put(35, "exp");
      sKeys.put(36, "expect_num");
      sKeys.put(37, "expireTime");
      sKeys.put(38, "fan_num");
      sKeys.put(39, "firstLetter");
      sKeys.put(40, "focus_num");
      sKeys.put(41, "focus_status");
      sKeys.put(42, "free_chat_num");
      sKeys.put(43, "friend_num");
      sKeys.put(44, "from_alias");
      sKeys.put(45, "gain_like_num");
      sKeys.put(46, "giftId");
      sKeys.put(47, "group_buy_id");
      sKeys.put(48, "group_expire_time");
      sKeys.put(49, "group_info");
      sKeys.put(50, "hotsize");
      sKeys.put(51, "icon");
      sKeys.put(52, "id");
      sKeys.put(53, "id_state");
      sKeys.put(54, "idcard_name");
      sKeys.put(55, "idcard_no");
      sKeys.put(56, "image");
      sKeys.put(57, "imageUrl");
      sKeys.put(58, "image_list");
      sKeys.put(59, "image_url");
      sKeys.put(60, "intro");
      sKeys.put(61, "isNewNoti");
      sKeys.put(62, "is_black");
      sKeys.put(63, "is_broadcast");
      sKeys.put(64, "is_closed");
      sKeys.put(65, "is_defended");
      sKeys.put(66, "is_del");
      sKeys.put(67, "is_distributor");
      sKeys.put(68, "is_focus");
      sKeys.put(69, "is_friend");
      sKeys.put(70, "is_like");
      sKeys.put(71, "is_mer_checked");
      sKeys.put(72, "is_online");
      sKeys.put(73, "is_real");
      sKeys.put(74, "is_recom");
      sKeys.put(75, "is_register");
      sKeys.put(76, "is_set_password");
      sKeys.put(77, "is_verified");
      sKeys.put(78, "is_vip");
      sKeys.put(79, "is_virtual");
      sKeys.put(80, "issel");
      sKeys.put(81, "juju_id");
      sKeys.put(82, "jumpType");
      sKeys.put(83, "jumpUrl");
      sKeys.put(84, "lat");
      sKeys.put(85, "level");
      sKeys.put(86, "level_title");
      sKeys.put(87, "like_list");
      sKeys.put(88, "like_num");
      sKeys.put(89, "list");
      sKeys.put(90, "lng");
      sKeys.put(91, "love_num");
      sKeys.put(92, "map_is_hide");
      sKeys.put(93, "match_num");
      sKeys.put(94, "max_num");
      sKeys.put(95, "media_url");
      sKeys.put(96, "member_avatar");
      sKeys.put(97, "member_num");
      sKeys.put(98, "mer_greeting");
      sKeys.put(99, "mer_id");
      sKeys.put(100, "mer_type");
      sKeys.put(101, "my_rank");
      sKeys.put(102, "my_reward_total_bean");
      sKeys.put(103, "name");
      sKeys.put(104, "near_num");
      sKeys.put(105, "new_comment_num");
      sKeys.put(106, "new_fan_num");
      sKeys.put(107, "new_focus_num");
      sKeys.put(108, "new_friend_num");
      sKeys.put(109, "new_gain_like_num");
      sKeys.put(110, "new_re_msg_num");
      sKeys.put(111, "new_visit_num");
      sKeys.put(112, "nickname");
      sKeys.put(113, "notice");
      sKeys.put(114, "otDemand");
      sKeys.put(115, "owner_uid");
      sKeys.put(116, "phone");
      sKeys.put(117, "post_image_list");
      sKeys.put(118, "post_num");
      sKeys.put(119, "presence");
      sKeys.put(120, "price");
      sKeys.put(121, "primary_height");
      sKeys.put(122, "primary_width");
      sKeys.put(123, "product_id");
      sKeys.put(124, "product_list");
      sKeys.put(125, "product_name");
      sKeys.put(126, "province");
      sKeys.put(127, "pwd");
      sKeys.put(128, "re_expire_time");
      sKeys.put(129, "re_status");
      sKeys.put(130, "real_name");
      sKeys.put(131, "realness_avatar");
      sKeys.put(132, "realness_avatar_status");
      sKeys.put(133, "realness_status");
      sKeys.put(134, "realness_url");
      sKeys.put(135, "register_type");
      sKeys.put(136, "reid");
      sKeys.put(137, "rel_info");
      sKeys.put(138, "relevent_info_list");
      sKeys.put(139, "reward_list");
      sKeys.put(140, "reward_num");
      sKeys.put(141, "reward_total_bean");
      sKeys.put(142, "school");
      sKeys.put(143, "school_name");
      sKeys.put(144, "sel");
      sKeys.put(145, "sex");
      sKeys.put(146, "share_num");
      sKeys.put(147, "show_product_list");
      sKeys.put(148, "status");
      sKeys.put(149, "synopsis");
      sKeys.put(150, "thumbnail");
      sKeys.put(151, "title");
      sKeys.put(152, "to_alias");
      sKeys.put(153, "token");
      sKeys.put(154, "top_msg");
      sKeys.put(155, "topic_list");
      sKeys.put(156, "type");
      sKeys.put(157, "uhead");
      sKeys.put(158, "uid");
      sKeys.put(159, "uname");
      sKeys.put(160, "user_lat");
      sKeys.put(161, "user_lng");
      sKeys.put(162, "user_loc");
      sKeys.put(163, "user_type");
      sKeys.put(164, "vip_level");
      sKeys.put(165, "visit_num");
      sKeys.put(166, "wid");
      sKeys.put(167, "zuid");
    }
  }

  /**
   * Reverse of the per-case tag checks in getDataBinder. Each key is the exact tag string one
   * switch case accepts, and each value is that layout's resource ID.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Twenty entries, matching both the capacity here and INTERNAL_LAYOUT_ID_LOOKUP. A layout
     * present in one table but not the other would make getLayoutId and getDataBinder disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Only the "_0" tag form is registered, the same single form the switch cases accept, so any
      // other suffix makes getLayoutId return 0.
      sKeys.put("layout/holder_saveproduct_0", R.layout.holder_saveproduct);
      sKeys.put("layout/holder_saveproductpiindan_0", R.layout.holder_saveproductpiindan);
      sKeys.put("layout/item_dynacommodity2_0", R.layout.item_dynacommodity2);
      sKeys.put("layout/item_groupat_0", R.layout.item_groupat);
      sKeys.put("layout/item_initgift_0", R.layout.item_initgift);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/item_searchpeople_0", R.layout.item_searchpeople);
      sKeys.put("layout/item_searchpeople2_0", R.layout.item_searchpeople2);
      sKeys.put("layout/item_sendrecharge_0", R.layout.item_sendrecharge);
      sKeys.put("layout/item_textloginout_0", R.layout.item_textloginout);
      sKeys.put("layout/layout_recycle_0", R.layout.layout_recycle);
      sKeys.put("layout/pop_gopay_0", R.layout.pop_gopay);
      sKeys.put("layout/pop_groupat_0", R.layout.pop_groupat);
      sKeys.put("layout/pop_guard_0", R.layout.pop_guard);
      sKeys.put("layout/pop_initgift_0", R.layout.pop_initgift);
      sKeys.put("layout/pop_initgiftgroup_0", R.layout.pop_initgiftgroup);
      sKeys.put("layout/pop_recharge_0", R.layout.pop_recharge);
      sKeys.put("layout/pop_roomuser_0", R.layout.pop_roomuser);
      sKeys.put("layout/pop_unlock_0", R.layout.pop_unlock);
      sKeys.put("layout/pop_welcomtip_0", R.layout.pop_welcomtip);
    }
  }
}
