/*
 * Bridges a Weex JavaScript page to the Hyphenate chat SDK: each @JSMethod reads its arguments
 * from a fastjson options object, calls EMClient, DemoHelper or the invite-message DAO, and
 * answers through its JSCallback with a JSON object holding a "code" plus "msg", "list" or "data".
 * Calls that block on the network (login, register, contact and blacklist operations) run on a new
 * thread, so their replies are sent from that worker rather than the UI thread. open() keeps its
 * callback in a field so onActivityResult can later report a forced logout from the screen it
 * started with request code 1005. The two listener methods reply with invokeAndKeepAlive so one
 * callback can report many events, and message listeners are tracked so destroy() can unregister
 * them.
 */
package com.hyphenate.chatuidemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.db.InviteMessgeDao;
import com.hyphenate.chatuidemo.domain.InviteMessage;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.hyphenate.chatuidemo.ui.MainActivity;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DateUtils;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.utils.WXLogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Desc: 环信插件
 */
public class EasePlug extends WXSDKEngine.DestroyableModule {
	/**
	 * Callback from the most recent open() call, read only by onActivityResult; it stays null
	 * until open() runs, and each later open() replaces it.
	 */
	private JSCallback _jsCallback;
	/**
	 * Every listener added by setMessageListener, kept so destroy() can remove exactly those
	 * instances from the chat manager.
	 */
	private final List<EMMessageListener> messageListeners = new ArrayList<EMMessageListener>();

	/** 1 打开环信聊天主页面
	 * 2 保存回调, 被迫下线返回时通过它通知
	 * */
	@JSMethod(uiThread = true)
	public void open(JSONObject options, JSCallback jsCallback){
		// Stored before the login check, so even a call that fails that check replaces the
		// callback an earlier open() left here.
		_jsCallback = jsCallback;
		JSONObject result = new JSONObject();
		Boolean isLogged = DemoHelper.getInstance().isLoggedIn();
		//判断用户是否登录
		if(!isLogged){
			// Here the string code "0" means not logged in, the opposite of what "0" means in
			// login() and islogin().
			result.put("code", "0");
			result.put("msg", "您的帐号,尚未登录，请登录后再操作");
			jsCallback.invoke(result);
			return;
		}
		// On the logged-in path nothing is sent back now; the callback waits in _jsCallback for
		// onActivityResult. The context is cast to Activity so startActivityForResult can be used,
		// and 1005 is the request code onActivityResult matches.
		Context context = mWXSDKInstance.getContext();
		Intent intent = new Intent(context,MainActivity.class);
		((Activity)mWXSDKInstance.getContext()).startActivityForResult(intent,1005);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Super is called first so the base module's own result handling still runs before the
		// check below.
		super.onActivityResult(requestCode, resultCode, data);
		WXLogUtils.i("MultiDex=onActivityResult"+requestCode + "===" + resultCode);
		JSONObject result = new JSONObject();
		//处理帐号在其他设备登录被迫下线的返回
		if (requestCode == 1005 && resultCode == 2) {
			// Only request 1005 together with result code 2 reaches JS; any other pair, such as a
			// plain back press with result 0, sends nothing.
			result.put("code", "1");
			result.put("msg", "您的帐号已在其他设备登录，您被迫下线了");
			_jsCallback.invoke(result);
			return;
		}
	}


	/**
	*
	* 1.登录
	* */
	@JSMethod(uiThread = true)
	public void login(JSONObject options, final JSCallback jsCallback){
		// fastjson's getString returns null for a missing key, and TextUtils.isEmpty treats null
		// and "" alike, so absent and blank fields take the same branch.
		final String userid = options.getString("userid");
		final String pwd = options.getString("pwd");
		final JSONObject result = new JSONObject();
		// userid is checked before pwd, so a call missing both gets code "1", never "2".
		if (TextUtils.isEmpty(userid)) {
			result.put("code", "1");
			result.put("msg", "用戶ID不能為空");
			jsCallback.invoke(result);
			return;
		}
		if (TextUtils.isEmpty(pwd)) {
			result.put("code", "2");
			result.put("msg", "用戶密码不能為空");
			jsCallback.invoke(result);
			return;
		}
		// The SDK login call runs on a new thread instead of the UI thread the annotation asks
		// for, so whichever of onSuccess or onError runs sends the reply.
		new Thread(new Runnable() {
			public void run() {
				EMClient.getInstance().login(userid, pwd,new EMCallBack() {
					@Override
					public void onSuccess() {
						WXLogUtils.i("MultiDex=登录成功");
						// ** manually load all local groups and conversation
						EMClient.getInstance().groupManager().loadAllGroups();
						EMClient.getInstance().chatManager().loadAllConversations();
						// The nickname is trimmed before upload; a failed push-nickname update is
						// only logged and still ends in code "0".
						if (!EMClient.getInstance().pushManager().updatePushNickname(DemoApplication.currentUserNick.trim())) {
							Log.e("LoginActivity", "update current user nick fail");
						}
						// get user's info
						DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();

						// asyncGetCurrentUserInfo is not awaited, so success is reported while the
						// profile fetch may still be running.
						JSONObject result = new JSONObject();
						result.put("code", "0");
						result.put("msg", "用戶登录成功");
						jsCallback.invoke(result);

					}
					@Override
					public void onProgress(int progress, String status) {
						WXLogUtils.i("MultiDex=登录中");
					}
					@Override
					public void onError(int code, String message) {

						WXLogUtils.i("MultiDex=初始化成功");
						JSONObject result = new JSONObject();
						// Code "3" carries the SDK's text and number, e.g. message "m" with code 5
						// gives "登录失败:m[5]".
						result.put("code", "3");
						result.put("msg", "登录失败:" + message + "[" + code + "]");

						jsCallback.invoke(result);
					}
				});
			}
		}).start();
	}

	/**
	 * 2.判断用户是否登录
	 * */
	@JSMethod(uiThread = true)
	public void islogin(JSONObject options, JSCallback jsCallback){
		//判断用户是否登录 , 自动登录成功 返回 true
		Boolean isLogged = DemoHelper.getInstance().isLoggedIn();

		// Both outcomes use string codes: "0" when DemoHelper reports a logged-in user, "1"
		// otherwise.
		JSONObject result = new JSONObject();
		if(isLogged){
			result.put("code", "0");
			result.put("msg", "用户已登录");
			jsCallback.invoke(result);
		}else{
			result.put("code", "1");
			result.put("msg", "登录已过期");
			jsCallback.invoke(result);
		}
		// Logged after the reply, so the log shows the same value JS received.
		WXLogUtils.i("MultiDex=topActivityName=="+isLogged);
	}


	/**
	 * 3.退出
	 * */
	@JSMethod(uiThread = true)
	public void logout(JSONObject options, final JSCallback jsCallback){
		// 退出账号，不再接受离线消息推送
		EMClient.getInstance().logout(true, new EMCallBack() {

			@Override
			public void onSuccess() {
				// Success gives "0" and failure gives "1" with the SDK text and number appended;
				// onProgress is empty, so JS gets one reply per logout.
				JSONObject result = new JSONObject();
				result.put("code", "0");
				result.put("msg", "退出成功");

				jsCallback.invoke(result);
			}

			@Override
			public void onProgress(int progress, String status) {
			}

			@Override
			public void onError(int code, String message) {
				JSONObject result = new JSONObject();
				result.put("code", "1");
				result.put("msg", "退出失败:" + message + "[" + code + "]");

				jsCallback.invoke(result);
			}
		});

		// logout returns at once and reports through the callback, so this log line runs before
		// either reply.
		WXLogUtils.i("MultiDex=topActivityName==");
	}

	/**
	 *
	 * 4.注册
	 * */
	@JSMethod(uiThread = true)
	public void register(JSONObject options, final JSCallback jsCallback){
		final String userid = options.getString("userid");
		final String pwd = options.getString("pwd");
		// Used only for the synchronous validation replies; the worker thread builds its own
		// result object.
		JSONObject result = new JSONObject();
		if (TextUtils.isEmpty(userid)) {
			result.put("code", "1");
			result.put("msg", "用戶ID不能為空");
			jsCallback.invoke(result);
			return;
		}
		if (TextUtils.isEmpty(pwd)) {
			result.put("code", "2");
			result.put("msg", "用戶密码不能為空");
			jsCallback.invoke(result);
			return;
		}
		// createAccount blocks and signals failure by throwing, so it runs on a worker and every
		// outcome is reported from the catch or the success path.
		new Thread(new Runnable() {
			@Override
			public void run() {
				JSONObject result = new JSONObject();
				try {
					WXLogUtils.i("MultiDex=createAccount=="+userid);
					EMClient.getInstance().createAccount(userid, pwd);
					result.put("code", "0");
					result.put("msg", "注册帐号成功");
					jsCallback.invoke(result);
				} catch (HyphenateException e) {              //服务器端会返回具体的错误代码
					// SDK errors map to string codes: network "4", existing user "3", illegal name
					// "5", service limit "6", anything else "7" with the raw number, e.g. error
					// 999 gives "注册失败:999"; "1" and "2" stay reserved for validation.
					int errorCode=e.getErrorCode();
					WXLogUtils.i("MultiDex=errorCode=="+errorCode);
					if(errorCode==EMError.NETWORK_ERROR){
						result.put("code", "4");
						result.put("msg", "网络异常，请检查网络！");
						jsCallback.invoke(result);
					}else if(errorCode==EMError.USER_ALREADY_EXIST){
						result.put("code", "3");
						result.put("msg", "用户已存在！");
						jsCallback.invoke(result);
					}else if(errorCode==EMError.USER_ILLEGAL_ARGUMENT){
						result.put("code", "5");
						result.put("msg", "用户名不合法！");
						jsCallback.invoke(result);
					}else if(errorCode ==EMError.EXCEED_SERVICE_LIMIT){
						result.put("code", "6");
						result.put("msg", "您的App用户注册数量已达上限,请升级至企业版");
						jsCallback.invoke(result);
					}else{
						result.put("code", "7");
						result.put("msg", "注册失败:" + errorCode);
						jsCallback.invoke(result);
					}
				}
			}
		}).start();
	}

	/**
	 *
	 * 5.打开聊天-发送消息界面
	 * */
	@JSMethod(uiThread = true)
	public void openChat(JSONObject options, final JSCallback jsCallback){
		// Unlike login and register, codes here are integers, and every failure (a missing field,
		// no login, or an exception) shares code 1.
		JSONObject result = new JSONObject();
		try {
			String from_username = options.getString("from_username");
			String from_avatar = options.getString("from_avatar");
			String from_nickname = options.getString("from_nickname");

			String to_username = options.getString("to_username");
			String to_avatar = options.getString("to_avatar");
			String to_nickname = options.getString("to_nickname");

			Context context = mWXSDKInstance.getContext();
			// All six fields are required; one blank or absent value stops the call before any
			// state is written.
			if ( TextUtils.isEmpty(from_username)  || TextUtils.isEmpty(from_avatar) || TextUtils.isEmpty(from_nickname) ||
					TextUtils.isEmpty(to_username) || TextUtils.isEmpty(to_avatar) || TextUtils.isEmpty(to_nickname)) {
				result.put("code", 1);
				result.put("msg", "from_username, from_avatar, from_nickname, to_username, to_avatar, to_nickname 任何一个字段都不能为空。");
				jsCallback.invoke(result);
				return ;
			}

			// Login is checked after field validation, so a logged-out call with a missing field
			// reports the missing field.
			if(!DemoHelper.getInstance().isLoggedIn()){
				result.put("code", 1);
				result.put("msg", "登录过期,请先登录后操作");
				jsCallback.invoke(result);
				return;
			}

			// Avatar and nickname for both users go into DemoHelper's maps before the chat screen
			// starts.
			DemoHelper.getInstance().getAvatarUrl().put(from_username, from_avatar);
			DemoHelper.getInstance().getAvatarUrl().put(to_username, to_avatar);
			DemoHelper.getInstance().getUserNickname().put(from_username,from_nickname);
			DemoHelper.getInstance().getUserNickname().put(to_username,to_nickname);



			// Keys are the username plus a suffix: from "alice" to "bob" writes "aliceavatar",
			// "aliceto" = "bob" and "bobavatar"; nicknames are not persisted, and apply() commits
			// in the background.
			SharedPreferences.Editor editor =  EaseUI.getInstance().getContext().getSharedPreferences("chatData", context.MODE_PRIVATE).edit();
			editor.putString(from_username+"avatar", from_avatar);
			editor.putString(from_username+"to", to_username);
			editor.putString(to_username+"avatar", to_avatar);
			editor.apply();

			// ChatActivity gets to_username as EXTRA_USER_ID and is started without a request
			// code, so it returns nothing here.
			Intent intent = new Intent(mWXSDKInstance.getContext(), ChatActivity.class);
			intent.putExtra(EaseConstant.EXTRA_USER_ID,to_username);
			mWXSDKInstance.getContext().startActivity(intent);

			// Code 0 means only that the activity was launched, not that the chat opened or a
			// message was sent.
			result.put("code", 0);
			result.put("msg", "ok");
			jsCallback.invoke(result);
		}catch (Exception e){
			result.put("code", 1);
			// Any runtime exception in this method, including one from the preferences or
			// startActivity, is reported as code 1 with its message.
			result.put("msg", e.getMessage());
			jsCallback.invoke(result);
		}
	}


	/**
	 *
	 * 6.获取相关会话列表
	 * */
	@JSMethod(uiThread = true)
	public void getAllMessages(JSCallback jsCallback){
		// The SDK map is locked during iteration below; that only keeps out writers that lock the
		// same map.
		Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
		JSONArray data = new JSONArray();
		synchronized (conversations) {
			for (EMConversation conversation : conversations.values()) {

				// Conversations with no loaded messages are skipped, so they never appear in
				// "list".
				if (conversation.getAllMessages().size() != 0) {
					EMMessage msg = conversation.getLastMessage();
					String hisName = msg.getUserName();
					// Each item carries both the raw millisecond "time" and the formatted
					// "formatTime", so JS can sort by the number and show the string.
					String time = DateUtils.getTimestampString(new Date(msg.getMsgTime()));
					// The digest is a text summary of the last message built by EaseCommonUtils
					// with the page's context.
					String msgContent = EaseCommonUtils.getMessageDigest(conversation.getLastMessage(),mWXSDKInstance.getContext());
					int count =  conversation.getUnreadMsgCount();
					String messageId=msg.getMsgId();
					JSONObject item = new JSONObject();
					item.put("username", hisName);
					item.put("time", msg.getMsgTime());
					item.put("formatTime", time);
					item.put("unread", count);
					item.put("msg", msgContent);
					item.put("messageId", messageId);
					data.add(item);
					Log.i("getAllMessages","username==="+hisName+"===time=="+time+"=====msg==="+msgContent+"===unread===="+count);
				}
			}

		}


		JSONObject result = new JSONObject();
		// No conversations gives code -1 and "msg" with no "list" key, so JS must check code
		// first; item order follows the map, not message time.
		if(data.size() > 0){
			result.put("code", 0);
			result.put("list", data);
		}else{
			result.put("code", -1);
			result.put("msg", "列表为空");
		}
		jsCallback.invoke(result);
	}

	/**
	 *
	 * 7.所有未读消息数
	 * */
	@JSMethod(uiThread = true)
	public void getUnreadMessageCount(JSCallback jsCallback){
		// Total unread across all conversations; code is always 0, so nothing unread is
		// {code:0,count:0}, unlike the list methods' -1.
		int count = EMClient.getInstance().chatManager().getUnreadMessageCount();

		JSONObject result = new JSONObject();
		result.put("code", 0);
		result.put("count", count);

		jsCallback.invoke(result);
	}

	/**
	 *
	 * 8.把一条消息置为已读
	 * */
	@JSMethod(uiThread = true)
	public void markMessageAsRead(JSONObject options,  JSCallback jsCallback){
		// This method reads "userId" in camel case, unlike the "userid" key used by login and
		// register.
		String userid = options.getString("userId");
		String messageId = options.getString("messageId");
		JSONObject result = new JSONObject();

		// With a userId other than "all" and a messageId, one message is marked read (code 0);
		// with a userId only, the whole conversation is (code 1).
		if(!TextUtils.isEmpty(userid) && !userid.equals("all")){
			EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userid);
			if (!TextUtils.isEmpty(messageId)){
				// getConversation can return null for an unknown user; the reply is still sent
				// with the same code.
				if (conversation != null) conversation.markMessageAsRead(messageId);
				result.put("code", 0);
				result.put("msg", "把一条消息置为已读");
				jsCallback.invoke(result);
			}else{
				if (conversation != null) conversation.markAllMessagesAsRead();
				result.put("code", 1);
				result.put("msg", "用户未读消息数已清零");
				jsCallback.invoke(result);
			}
		}

		// Comparing from the literal avoids calling equals on a null userId; the first branch
		// excludes "all", so at most one reply is sent.
		if("all".equals(userid)){
			EMClient.getInstance().chatManager().markAllConversationsAsRead();
			result.put("code", 2);
			result.put("msg", "所有未读消息数已清零");
			jsCallback.invoke(result);
		}

	}

	/**
	 *
	 * 9.删除会话消息
	 *
	 * */
	@JSMethod(uiThread = true)
	public void removeMessage(JSONObject options,  JSCallback jsCallback){

		String userid = options.getString("userId");
		String messageId = options.getString("messageId");
		JSONObject result = new JSONObject();


		// With a messageId only that message is removed from its conversation; without one the
		// whole conversation is deleted.
		if(!TextUtils.isEmpty(userid)){
			if (!TextUtils.isEmpty(messageId)){
				EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userid);
				if (conversation != null) conversation.removeMessage(messageId);
			}else{
				// The true argument asks the SDK to delete the conversation's stored messages too;
				// its boolean result selects code 0 or -1.
				boolean result2 = EMClient.getInstance().chatManager().deleteConversation(userid, true);

				if(result2){
					result.put("code", 0);
					result.put("msg", "删除一组会话成功");
				}else{
					result.put("code", -1);
					result.put("msg", "删除会话失败");
				}
				jsCallback.invoke(result);
				return;
			}
		}

	}

	/**
	 *
	 * 10.获取好友列表
	 * */
	@JSMethod(uiThread = true)
	public void usernamelist(final JSCallback jsCallback){
		// Created on the calling thread and filled in by the worker; only the worker touches it
		// afterward.
		final JSONObject result = new JSONObject();
		// getAllContactsFromServer blocks on the network, hence the worker thread.
		new Thread(){
			@Override
			public void run() {
				try {
					// get contact list from server
					List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();

					// An empty contact list gives code -1 with no "list" key. A server failure
					// also gives -1, with a different msg.
					if(usernames.size() > 0){
						result.put("code", 0);
						result.put("list", usernames);
					}else{
						result.put("code", -1);
						result.put("msg", "你还没有任何好友");
					}
					jsCallback.invoke(result);

				} catch (HyphenateException e) {
					e.printStackTrace();
					result.put("code", -1);
					result.put("msg", "获取好友列表失败");
					jsCallback.invoke(result);
				}
			}
		}.start();

	}


	/**
	 *
	 * 11.添加联系人
	 * */
	@JSMethod(uiThread = true)
	public void addContact(JSONObject options, final JSCallback jsCallback){
		// reason is passed to the SDK as read, so an absent "reason" goes through as null.
		final String toAddUsername = options.getString("userId");
		final String reason = options.getString("reason");
		// An empty or absent userId returns with no reply; the same guard appears in
		// deleteContact, acceptInvitation and declineInvitation.
		if(TextUtils.isEmpty(toAddUsername)) {
			return;
		}
		// 凭借用户名向好友服务器提出添加好友申请
		new Thread(new Runnable() {
			public void run() {
				try {
					JSONObject result = new JSONObject();
					// Code 0 means the request was sent, not accepted; acceptance arrives later
					// through setContactListener as its own code 0 event.
					EMClient.getInstance().contactManager().addContact(toAddUsername, reason);
					result.put("code", 0);
					result.put("msg", "已提交申请等用户通过");
					jsCallback.invoke(result);
				} catch (HyphenateException e) {
					e.printStackTrace();
					JSONObject result = new JSONObject();
					result.put("code", -1);
					result.put("msg", "提交申请失败");
					jsCallback.invoke(result);
				}
			}
		}).start();

	}

	/**
	 *
	 * 12.删除联系人
	 * */
	@JSMethod(uiThread = true)
	public void deleteContact(JSONObject options, final JSCallback jsCallback){
		final String username = options.getString("userId");

		if(TextUtils.isEmpty(username)) {
			return;
		}
		new Thread(new Runnable() {
			public void run() {
				try {
					JSONObject result = new JSONObject();
					// Same shape as addContact: a blocking call on a worker, code 0 when it
					// returns, -1 when it throws.
					EMClient.getInstance().contactManager().deleteContact(username);
					result.put("code", 0);
					result.put("msg", "已删除好友");
					jsCallback.invoke(result);
				} catch (HyphenateException e) {
					e.printStackTrace();
					JSONObject result = new JSONObject();
					result.put("code", -1);
					result.put("msg", "删除失败");
					jsCallback.invoke(result);
				}
			}
		}).start();

	}

	/**
	 *
	 * 13.同意好友
	 * */
	@JSMethod(uiThread = true)
	public void acceptInvitation(JSONObject options, final JSCallback jsCallback){
		final String username = options.getString("userId");

		if(TextUtils.isEmpty(username)) {
			return;
		}

		new Thread(new Runnable() {
			public void run() {
				try {
					JSONObject result = new JSONObject();
					// Accepting answers a request the user received, such as one reported by
					// onContactInvited or listed by newFriendsList with state 4.
					EMClient.getInstance().contactManager().acceptInvitation(username);
					result.put("code", 0);
					result.put("msg", "已同意加好友");
					jsCallback.invoke(result);
				} catch (HyphenateException e) {
					e.printStackTrace();
					JSONObject result = new JSONObject();
					result.put("code", -1);
					result.put("msg", "同意好友失败");
					jsCallback.invoke(result);
				}
			}
		}).start();

	}

	/**
	 *
	 *  14.拒绝好友
	 * */
	@JSMethod(uiThread = true)
	public void declineInvitation(JSONObject options, final JSCallback jsCallback){
		final String username = options.getString("userId");

		if(TextUtils.isEmpty(username)) {
			return;
		}
		new Thread(new Runnable() {
			public void run() {
				try {
					JSONObject result = new JSONObject();
					// Declining uses the same worker, code 0 and -1 pattern as acceptInvitation.
					EMClient.getInstance().contactManager().declineInvitation(username);
					result.put("code", 0);
					result.put("msg", "已拒绝加好友");
					jsCallback.invoke(result);
				} catch (HyphenateException e) {
					e.printStackTrace();
					JSONObject result = new JSONObject();
					result.put("code", -1);
					result.put("msg", "拒绝好友失败");
					jsCallback.invoke(result);
				}
			}
		}).start();

	}

	/**
	 *
	 *  15.注册好友监听回调
	 *  回调值（均带 userid）：
	 *  onContactInvited=>code:2, msg:收到好友邀请, reason:xx
	 *  onFriendRequestAccepted=>code:0, msg：好友同意了你的请求
	 *  onFriendRequestDeclined=>code:1, msg：拒绝了你的好友请求
	 *  onContactDeleted=>code:3,msg：被删除时回调
	 *  onContactAdded=>code:4, msg：增加了联系人
	 * */
	@JSMethod(uiThread = true)
	public void setContactListener(final JSCallback jsCallback){
		// Each event builds a fresh object with "userid" and its code, sent with
		// invokeAndKeepAlive so the one callback serves every event; this listener is not tracked,
		// so destroy() does not remove it.
		EMClient.getInstance().contactManager().setContactListener(new EMContactListener() {

			@Override
			public void onContactAdded(String username) {
				JSONObject result = new JSONObject();
				result.put("code", 4);
				result.put("userid", username);
				result.put("msg", "增加了联系人");
				jsCallback.invokeAndKeepAlive(result);
			}

			@Override
			public void onContactDeleted(String username) {
				JSONObject result = new JSONObject();
				result.put("code", 3);
				result.put("userid", username);
				result.put("msg", "被删除时回调");
				jsCallback.invokeAndKeepAlive(result);
			}

			@Override
			public void onContactInvited(String username, String reason) {
				// Only the invitation event carries "reason", the text the sender attached.
				JSONObject result = new JSONObject();
				result.put("code", 2);
				result.put("userid", username);
				result.put("reason", reason);
				result.put("msg", "收到好友邀请");
				jsCallback.invokeAndKeepAlive(result);
			}

			@Override
			public void onFriendRequestAccepted(String username) {
				JSONObject result = new JSONObject();
				result.put("code", 0);
				result.put("userid", username);
				result.put("msg", "好友同意了你的请求");
				jsCallback.invokeAndKeepAlive(result);
			}

			@Override
			public void onFriendRequestDeclined(String username) {
				JSONObject result = new JSONObject();
				result.put("code", 1);
				result.put("userid", username);
				result.put("msg", "拒绝了你的好友请求");
				jsCallback.invokeAndKeepAlive(result);
			}
		});

	}

	/**
	 *
	 * 16.获取黑名单列表
	 * */
	@JSMethod(uiThread = true)
	public void getBlackList(final JSCallback jsCallback){
		new Thread(new Runnable() {
			public void run() {
				try {
					JSONObject result = new JSONObject();
					// The empty and error cases both use code -1 and differ only in "msg", the
					// same convention as usernamelist.
					List<String> usernames = EMClient.getInstance().contactManager().getBlackListFromServer();

					if(usernames.size() > 0){
						result.put("code", 0);
						result.put("list", usernames);
					}else{
						result.put("code", -1);
						result.put("msg", "你还没有任何黑名单用户");
					}
					jsCallback.invoke(result);
				} catch (HyphenateException e) {
					e.printStackTrace();
					JSONObject result = new JSONObject();
					result.put("code", -1);
					result.put("msg", "提交申请失败");
					jsCallback.invoke(result);
				}
			}
		}).start();

	}

	/**
	 *
	 * 17.添加用户进黑名单
	 * */
	@JSMethod(uiThread = true)
	public void addUserToBlackList(JSONObject options, final JSCallback jsCallback){
		final String username = options.getString("userId");
		// getIntValue yields 0 for a missing key, so an absent "state" passes true; any other
		// value, e.g. 1, passes false.
		final int  state = options.getIntValue("state");

		new Thread(new Runnable() {
			public void run() {
				try {
					JSONObject result = new JSONObject();
					EMClient.getInstance().contactManager().addUserToBlackList(username,state==0?true:false);
					result.put("code", 0);
					result.put("msg", "已添加用户进黑名单");
					jsCallback.invoke(result);
				} catch (HyphenateException e) {
					e.printStackTrace();
					JSONObject result = new JSONObject();
					result.put("code", -1);
					result.put("msg", "提交申请失败");
					jsCallback.invoke(result);
				}
			}
		}).start();
	}

	/**
	 *
	 * 18.从黑名单中移除用户
	 * */
	@JSMethod(uiThread = true)
	public void removeUserFromBlackList(JSONObject options, final JSCallback jsCallback){
		// There is no empty check here; the username goes to the SDK as read, and any failure
		// comes back as code -1.
		final String username = options.getString("userId");
		new Thread(new Runnable() {
			public void run() {
				try {
					JSONObject result = new JSONObject();
					EMClient.getInstance().contactManager().removeUserFromBlackList(username);
					result.put("code", 0);
					result.put("msg", "已从黑名单中移除");
					jsCallback.invoke(result);
				} catch (HyphenateException e) {
					e.printStackTrace();
					JSONObject result = new JSONObject();
					result.put("code", -1);
					result.put("msg", "提交申请失败");
					jsCallback.invoke(result);
				}
			}
		}).start();
	}

	/**
	 *
	 *19.设置免打扰
	 * */
	@JSMethod(uiThread = true)
	public void notify(JSONObject options){
		// Reads the flag from the key "satat" and stores it in the model's message-notification
		// setting; the method has no callback, so JS gets no reply.
		boolean statu = options.getBoolean("satat");
		DemoHelper.getInstance().getModel().setSettingMsgNotification(statu);
	}

	/**
	 *
	 * 20.新好友申请列表
	 * */
	@JSMethod(uiThread = true)
	public void newFriendsList(final JSCallback jsCallback){
		// A new DAO is built per call from the page's context.
		InviteMessgeDao dao = new InviteMessgeDao(mWXSDKInstance.getContext());
		List<InviteMessage> msgs = dao.getMessagesList();
		// The list is reversed in place, so JSON order is the reverse of the DAO's order.
		Collections.reverse(msgs);
		JSONArray data = new JSONArray();

		for(int i = 0; i < msgs.size(); i++){
			InviteMessage msg = msgs.get(i);

			JSONObject item = new JSONObject();
			item.put("userid", msg.getFrom());
			item.put("reason", msg.getReason());

			// Known statuses map to integer states 1 to 4 with a "msg"; any other status puts its
			// enum name as a string in "state" and adds no "msg".
			if(msg.getStatus() == InviteMessage.InviteMessageStatus.BEAGREED){
				item.put("state", 1);
				item.put("msg", "已同意你的好友请求");
			}else if(msg.getStatus() == InviteMessage.InviteMessageStatus.AGREED){
				item.put("state", 2);
				item.put("msg", "已同意");
			}else if(msg.getStatus() == InviteMessage.InviteMessageStatus.REFUSED){
				item.put("state", 3);
				item.put("msg", "已拒绝");
			}else if(msg.getStatus() == InviteMessage.InviteMessageStatus.BEINVITEED){
				item.put("state", 4);
				item.put("msg", "请求加你为好友");
			}else{
				item.put("state", msg.getStatus().toString());
			}
			data.add(item);
		}

		JSONObject result = new JSONObject();
		// An empty list gives code -1 with "msg" and no "list" key.
		if(data.size() > 0){
			result.put("code", 0);
			result.put("list", data);
		}else{
			result.put("code", -1);
			result.put("msg", "没有用户");
		}

		jsCallback.invoke(result);

		// The unread friend-request count is zeroed after the reply, even when the list was empty.
		dao.saveUnreadMessageCount(0);		//清零未读好友的申请数据
	}

	/**
	 * 21.消息监听接口
	 * onMessageReceived=>code:0, msg：收到消息
	 * onCmdMessageReceived=>code:1,msg：收到透传消息
	 * onMessageRead=>code:2,msg： 收到已读回执
	 * onMessageDelivered=>code:3,msg：收到已送达回执
	 * onMessageRecalled=>code:4,msg：消息被撤回
	 * onMessageChanged=>code:5, msg：消息状态变动
	 * */
	@JSMethod(uiThread = true)
	public void setMessageListener(final JSCallback jsCallback){
		// Each call adds one more listener; all of them are removed in destroy(). Calling this
		// twice makes every event reach two callbacks.
		EMMessageListener listener = new EMMessageListener() {

			@Override
			public void onMessageReceived(List<EMMessage> messages) {
				// notify new message

				JSONArray data = new JSONArray();

				// Every handler below builds items the same way; the nickname falls back to ""
				// when EaseUserUtils finds no user.
				for (EMMessage msg : messages) {
					String hisName = msg.getUserName();
					String time = DateUtils.getTimestampString(new Date(msg.getMsgTime()));
					String messageId=msg.getMsgId();
					EaseUser easeUser= EaseUserUtils.getUserInfo(hisName);
					String nickName="";
					if (easeUser !=null){
						nickName=easeUser.getNick();
					}

					JSONObject item = new JSONObject();
					item.put("username", hisName);
					item.put("nickname", nickName);
					item.put("time", msg.getMsgTime());
					item.put("formatTime", time);
					item.put("messageId", messageId);
					data.add(item);

				}


				// All list events share this shape; only code and msg differ, 0 to 4, from
				// onMessageReceived to onMessageRecalled.
				JSONObject result = new JSONObject();
				result.put("code", 0);
				result.put("data", data);
				result.put("msg", "收到消息");
				jsCallback.invokeAndKeepAlive(result);

			}

			@Override
			public void onCmdMessageReceived(List<EMMessage> messages) {
				JSONArray data = new JSONArray();
				for (EMMessage msg : messages) {
					String hisName = msg.getUserName();
					String time = DateUtils.getTimestampString(new Date(msg.getMsgTime()));

					String messageId=msg.getMsgId();
					EaseUser easeUser= EaseUserUtils.getUserInfo(hisName);
					String nickName="";
					if (easeUser !=null){
						nickName=easeUser.getNick();
					}
					JSONObject item = new JSONObject();
					item.put("username", hisName);
					item.put("nickname", nickName);
					item.put("time", msg.getMsgTime());
					item.put("formatTime", time);
					item.put("messageId", messageId);
					data.add(item);

				}
				JSONObject result = new JSONObject();
				result.put("code", 1);
				result.put("data", data);
				result.put("msg", "收到透传消息");
				jsCallback.invokeAndKeepAlive(result);
			}

			@Override
			public void onMessageRead(List<EMMessage> messages) {
				JSONArray data = new JSONArray();
				for (EMMessage msg : messages) {
					String hisName = msg.getUserName();
					String time = DateUtils.getTimestampString(new Date(msg.getMsgTime()));
					String messageId=msg.getMsgId();
					EaseUser easeUser= EaseUserUtils.getUserInfo(hisName);
					String nickName="";
					if (easeUser !=null){
						nickName=easeUser.getNick();
					}
					JSONObject item = new JSONObject();
					item.put("username", hisName);
					item.put("nickname", nickName);
					item.put("time", msg.getMsgTime());
					item.put("formatTime", time);
					item.put("messageId", messageId);
					data.add(item);

				}
				JSONObject result = new JSONObject();
				result.put("code", 2);
				result.put("data", data);
				result.put("msg", "收到已读回执");
				jsCallback.invokeAndKeepAlive(result);
			}

			@Override
			public void onMessageDelivered(List<EMMessage> message) {
				JSONArray data = new JSONArray();
				for (EMMessage msg : message) {
					String hisName = msg.getUserName();
					String time = DateUtils.getTimestampString(new Date(msg.getMsgTime()));
					String messageId=msg.getMsgId();
					EaseUser easeUser= EaseUserUtils.getUserInfo(hisName);
					String nickName="";
					if (easeUser !=null){
						nickName=easeUser.getNick();
					}
					JSONObject item = new JSONObject();
					item.put("username", hisName);
					item.put("nickname", nickName);
					item.put("time", msg.getMsgTime());
					item.put("formatTime", time);
					item.put("messageId", messageId);
					data.add(item);

				}
				JSONObject result = new JSONObject();
				result.put("code", 3);
				result.put("data", data);
				result.put("msg", "收到已送达回执");
				jsCallback.invokeAndKeepAlive(result);
			}

			@Override
			public void onMessageRecalled(List<EMMessage> messages) {
				JSONArray data = new JSONArray();
				for (EMMessage msg : messages) {
					String hisName = msg.getUserName();
					String time = DateUtils.getTimestampString(new Date(msg.getMsgTime()));
					String messageId=msg.getMsgId();
					EaseUser easeUser= EaseUserUtils.getUserInfo(hisName);
					String nickName="";
					if (easeUser !=null){
						nickName=easeUser.getNick();
					}
					JSONObject item = new JSONObject();
					item.put("username", hisName);
					item.put("nickname", nickName);
					item.put("time", msg.getMsgTime());
					item.put("formatTime", time);
					item.put("messageId", messageId);
					data.add(item);
				}
				JSONObject result = new JSONObject();
				result.put("code", 4);
				result.put("data", data);
				result.put("msg", "消息被撤回");
				jsCallback.invokeAndKeepAlive(result);
			}

			@Override
			public void onMessageChanged(EMMessage msg, Object change) {
				// This event carries one message, so its item goes under "msgData" instead of a
				// "data" array.
				String hisName = msg.getUserName();
				String time = DateUtils.getTimestampString(new Date(msg.getMsgTime()));
				String messageId=msg.getMsgId();
				EaseUser easeUser= EaseUserUtils.getUserInfo(hisName);
				String nickName="";
				if (easeUser !=null){
					nickName=easeUser.getNick();
				}
				JSONObject item = new JSONObject();
				item.put("username", hisName);
				item.put("nickname", nickName);
				item.put("time", msg.getMsgTime());
				item.put("formatTime", time);
				item.put("messageId", messageId);

				JSONObject result = new JSONObject();
				result.put("code", 5);
				result.put("msgData", item);
				// The SDK's change object is put into the JSON as is, with no conversion.
				result.put("msgChange", change);
				result.put("msg", "消息状态变动");
				jsCallback.invokeAndKeepAlive(result);
			}
		};
		// Tracked before registering, so destroy() finds every listener the SDK was given.
		messageListeners.add(listener);
		EMClient.getInstance().chatManager().addMessageListener(listener);
	}



	@Override
	public void destroy() {
		// Removes each tracked listener and clears the list, so a second destroy() does nothing;
		// the contact listener and _jsCallback are left in place.
		for (EMMessageListener listener : messageListeners) {
			EMClient.getInstance().chatManager().removeMessageListener(listener);
		}
		messageListeners.clear();
	}
}
