/*
 * Registers four chat screens, two activities and two fragments, in the route map the router
 * passes in. Each one is keyed by its mixed-case path, stores a lowercase copy of that path in its
 * meta, and belongs to group "chat".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeim.section.chat.activity.PhonicsRoomActivity;
import com.hyphenate.easeim.section.contact.fragment.ContactListFragment;
import com.hyphenate.easeim.section.conversation.ConversationListFragment;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry passes null for the parameter types, -1 for priority and Integer.MIN_VALUE as
    // extra. A later put with the same key would replace the earlier entry.
    atlas.put("/chat/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/chat/chatactivity", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/ContactListFragment", RouteMeta.build(RouteType.FRAGMENT, ContactListFragment.class, "/chat/contactlistfragment", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/ConversationListFragment", RouteMeta.build(RouteType.FRAGMENT, ConversationListFragment.class, "/chat/conversationlistfragment", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/PhonicsRoomActivity", RouteMeta.build(RouteType.ACTIVITY, PhonicsRoomActivity.class, "/chat/phonicsroomactivity", "chat", null, -1, Integer.MIN_VALUE));
  }
}
