package com.hyphenate.easeim.section.chat.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivolix.baselibary.bean.ChatRoomBean;
import com.brivolix.baselibary.bean.GetGroupBean;
import com.google.gson.Gson;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.model.EaseEvent;

import app.constants.AppConstants;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Chat changes passed between screens, sharing a voice room, and who is in a voice room's RTC
 * channel.
 */
public class MessageViewModel extends AndroidViewModel {
    // the RTC service's query of the users in a channel, on the server setting: + app id + "/" + channel name
    private static final String CHANNEL_USER_PATH = "dev/v1/channel/user/";

    private final LiveDataBus messageChangeObservable = LiveDataBus.get();
    public MutableLiveData<ChatRoomBean> roomBeanMutableLiveData = new MutableLiveData<>();

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveDataBus getMessageChange() {
        return messageChangeObservable;
    }

    /**
     * Posts the change on the channel named by its event.
     */
    public void setMessageChange(EaseEvent change) {
        messageChangeObservable.with(change.event).postValue(change);
    }

    /**
     * Opens the pick-a-friend screen to send an invitation to the voice room.
     */
    public void AddContact(String roomId, String name, String intro) {
        GetGroupBean.RecGroupBean bean = new GetGroupBean.RecGroupBean();
        bean.setCrid_hx(roomId);
        bean.setName(name);
        bean.setIntro(intro);
        bean.setChatRoom(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        ARouter.getInstance().build("/app/AddContactActivity").with(bundle).navigation();
    }

    /**
     * Asks the RTC service who is in the channel; a failed query posts an unsuccessful result.
     */
    public void getAgoraInfo(String appId, String channelName) {
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            ChatRoomBean bean = null;
            try {
                Request request = new Request.Builder().url(AppConstants.baseUrl + CHANNEL_USER_PATH + appId + "/" + channelName).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        bean = new Gson().fromJson(response.body().string(), ChatRoomBean.class);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            roomBeanMutableLiveData.postValue(bean != null ? bean : new ChatRoomBean());
        });
    }
}
