package com.hyphenate.easeim.common.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.brivolix.baselibary.bean.ChatGroupDataBean;
import com.hyphenate.easeim.common.db.dao.AppKeyDao;
import com.hyphenate.easeim.common.db.dao.EmAppGroupDao;
import com.hyphenate.easeim.common.db.dao.EmUserDao;
import com.hyphenate.easeim.common.db.dao.InviteMessageDao;
import com.hyphenate.easeim.common.db.dao.MsgTypeManageDao;
import com.hyphenate.easeim.common.db.entity.AppKeyEntity;
import com.hyphenate.easeim.common.db.entity.EmUserEntity;
import com.hyphenate.easeim.common.db.entity.MsgTypeManageEntity;

/**
 * The logged-in user's chat database (one file per user).
 */
@Database(entities = {EmUserEntity.class, MsgTypeManageEntity.class, AppKeyEntity.class, ChatGroupDataBean.class},
        version = 22, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract EmUserDao userDao();

    public abstract InviteMessageDao inviteMessageDao();

    public abstract MsgTypeManageDao msgTypeManageDao();

    public abstract AppKeyDao appKeyDao();

    public abstract EmAppGroupDao appGroupDao();
}
