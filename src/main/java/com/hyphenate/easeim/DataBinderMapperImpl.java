/*
 * Resolves data binding for the single layout item_roomhead and maps numeric binding ids to
 * property names. getDataBinder turns the global layout resource id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds
 * ItemRoomheadBindingImpl. getLayoutId runs the other way, from tag string to resource id. The two
 * must agree on the tag "layout/item_roomhead_0". collectDependencies names three further mappers
 * from libraries. All tables are static and filled once in static initializers, so lookups after
 * class load only read them.
 */
package com.hyphenate.easeim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeim.databinding.ItemRoomheadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"unchecked","deprecation"})
public class DataBinderMapperImpl extends DataBinderMapper {
  // Local code for item_roomhead. It must stay above zero, because getDataBinder treats 0 as
  // "layout not handled here".
  private static final int LAYOUT_ITEMROOMHEAD = 1;

  // The capacity of 1 matches the single entry put in the static block below.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hyphenate.easeim.R.layout.item_roomhead, LAYOUT_ITEMROOMHEAD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call. The capacity of 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brivolix.baselibary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. So any layout id not in the table skips the
    // block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag throws instead of returning null. This separates a
      // wrongly inflated view from a layout this mapper doesn't handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMROOMHEAD: {
          // The tag must match exactly. With tag "layout/item_roomhead_0" a binding is created.
          // Any other tag on a view with this layout id throws IllegalArgumentException.
          if ("layout/item_roomhead_0".equals(tag)) {
            return new ItemRoomheadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_roomhead is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP give null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the lookup, so views[0] below can't index past an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout id with a non-null tag therefore still returns
      // null, while a null tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_roomhead_0" gives R.layout.item_roomhead. An unknown tag makes
    // HashMap.get return null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 167. That null is passed straight back
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Maps each binding id from 0 to 167 to its property name, with id 0 bound to "_all". The
  // capacity of 168 equals the number of entries.
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(168);

    static {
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

    /**
     * The private constructor blocks instances, so only the static table is used.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tags to layout resource ids for getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must be the same string that getDataBinder compares against. Otherwise a tag
      // resolved here would be rejected there.
      sKeys.put("layout/item_roomhead_0", com.hyphenate.easeim.R.layout.item_roomhead);
    }

    private InnerLayoutIdLookup() {}
  }
}
