package com.hyphenate.easeim.common.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.hyphenate.easeim.common.db.entity.MsgTypeManageEntity;

/**
 * The system message kinds shown in the conversation list.
 */
@Dao
public interface MsgTypeManageDao {

    @Update
    void update(MsgTypeManageEntity entity);

    @Query("delete from em_msg_type where type = :type")
    int delete(String type);
}
