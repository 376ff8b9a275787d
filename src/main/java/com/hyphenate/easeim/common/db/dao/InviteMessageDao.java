package com.hyphenate.easeim.common.db.dao;

import androidx.room.Dao;

/**
 * Friend and group invitations received (em_invite_message). The app keeps its invitations on its
 * server, so it reads none of them here.
 */
@Dao
public interface InviteMessageDao {
}
