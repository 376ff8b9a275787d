package com.hyphenate.easeim.common.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.common.net.Resource;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Chat rooms as the SDK's server knows them.
 */
public class EMChatRoomManagerRepository {

    public LiveData<Resource<EMChatRoom>> getChatRoomById(String roomId) {
        MutableLiveData<Resource<EMChatRoom>> result = new MutableLiveData<>();
        result.setValue(Resource.loading(null));
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            try {
                result.postValue(Resource.success(EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(roomId)));
            } catch (HyphenateException e) {
                result.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
            }
        });
        return result;
    }
}
