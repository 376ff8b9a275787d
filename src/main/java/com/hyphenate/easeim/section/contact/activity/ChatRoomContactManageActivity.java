package com.hyphenate.easeim.section.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hyphenate.easeim.section.base.BaseActivity;
import com.hyphenate.easeim.section.contact.fragment.ContactListFragment;

/**
 * The chat contacts, to pick whom to talk to.
 */
public class ChatRoomContactManageActivity extends BaseActivity {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ChatRoomContactManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ContactListFragment()).commit();
        }
    }
}
