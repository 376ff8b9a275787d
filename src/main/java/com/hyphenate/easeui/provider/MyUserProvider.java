/*
 * Keeps an in-memory map from username to EaseUser and answers profile lookups from it. Each
 * setUser overload creates an entry the first time a username appears, then copies fields onto the
 * stored object, so references already held to that EaseUser see the updates. getInstance lazily
 * creates one shared instance, while the public constructor can also build separate, independent
 * maps.
 */
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.Map;

public class MyUserProvider implements EaseUserProfileProvider {
	/**
	 * Created on the first getInstance call.
	 */
	private static MyUserProvider myUserProvider=null;
    private Map<String, EaseUser> userList;
	private String ImgUrl = "";
	
    public static MyUserProvider getInstance(){
		if(myUserProvider==null){
			myUserProvider = new MyUserProvider();
		}
		return myUserProvider;
	}
	
	public MyUserProvider(){
		userList = new HashMap<String, EaseUser>();
	}

	@Override
	public EaseUser getUser(String username) {
		if(userList.containsKey(username)){
			return userList.get(username);
		}else{
			return null;
		}
	}
    /**
     * The first object passed for a username becomes the stored one. Later calls copy nickname,
     * alias, avatar, uid, is_vip, is_verified, is_real and mer_id onto it instead of replacing it.
     */
    public void setUser(EaseUser user){
		if(!userList.containsKey(user.getUsername())){
			userList.put(user.getUsername(), user);
		}
		EaseUser newUser = getUser(user.getUsername());
	  	newUser.setNickname(user.getNickname());
		newUser.setAlias(user.getAlias());
		newUser.setAvatar(user.getAvatar());
		newUser.setUid(user.getUid());
		newUser.setIs_vip(user.getIs_vip());
		newUser.setIs_verified(user.getIs_verified());
		newUser.setIs_real(user.getIs_real());
		newUser.setMer_id(user.getMer_id());
	}

	//设置用户头像昵称
	public void setUser(String username, int uid, String nickname,String alias, String avatar){
		// Only uid, nickname, avatar and alias are written here; is_vip, is_verified, is_real and
		// mer_id keep their stored values.
		if(!userList.containsKey(username)){
			EaseUser user = new EaseUser(username);
			userList.put(username, user);
		}
		EaseUser newUser = getUser(username);
		newUser.setUid(uid);
		newUser.setNickname(nickname);
		newUser.setAvatar(avatar);
		newUser.setAlias(alias);
	}

	/**
	 * Writes the is_vip, is_verified, is_real and mer_id values but leaves uid as stored.
	 */
	public void setUser(String username, String nickname,String alias, String avatar, int is_vip, int is_verified, int is_real, int mer_id){
		if(!userList.containsKey(username)){
			EaseUser user = new EaseUser(username);
			userList.put(username, user);
		}
		EaseUser newUser = getUser(username);
		newUser.setNickname(nickname);
		newUser.setAlias(alias);
		newUser.setAvatar(avatar);
		newUser.setIs_vip(is_vip);
		newUser.setIs_verified(is_verified);
		newUser.setIs_real(is_real);
		newUser.setMer_id(mer_id);
	}
	
	
}
