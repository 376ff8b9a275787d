package com.hyphenate.easeim.common.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.HXApplication;
import com.hyphenate.easeim.common.net.Resource;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * Logs in to the chat SDK and restores the logged-in session.
 */
public class EMClientRepository {

    /**
     * Loads the conversations and groups of the session the SDK kept; an error when nobody is logged
     * in to it.
     */
    public LiveData<Resource<Boolean>> loadAllInfoFromHX() {
        MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        if (DemoHelper.getInstance().getAutoLogin() && DemoHelper.getInstance().isLoggedIn()) {
            loadAllConversationsAndGroups();
            result.postValue(Resource.success(true));
        } else {
            result.postValue(Resource.error(EMError.USER_NOT_LOGIN, "User is not logged in"));
        }
        return result;
    }

    /**
     * Starts the chat SDK if needed and logs in with the user's IM name (the phone) and IM
     * password; a user still logged in is logged out first.
     *
     * @param isTokenFlag whether pwd is a token; the app always passes its password
     */
    public LiveData<Resource<EaseUser>> loginToServer(String userName, String pwd, boolean isTokenFlag) {
        MutableLiveData<Resource<EaseUser>> result = new MutableLiveData<>();
        result.setValue(Resource.loading(null));
        DemoHelper.getInstance().init(HXApplication.getInstance());
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true);
        }
        EMClient.getInstance().login(userName, pwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                loadAllConversationsAndGroups();
                result.postValue(Resource.success(new EaseUser(userName)));
            }

            @Override
            public void onError(int code, String error) {
                result.postValue(Resource.error(code, error));
            }
        });
        return result;
    }

    private void loadAllConversationsAndGroups() {
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().loadAllGroups();
    }
}
