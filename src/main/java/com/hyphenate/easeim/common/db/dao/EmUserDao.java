package com.hyphenate.easeim.common.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.hyphenate.easeim.common.db.entity.EmUserEntity;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

/**
 * 用户数据库: the profiles of the chat users met, by IM user name (the phone).
 */
@Dao
public interface EmUserDao {

    /**
     * A user already stored is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(EmUserEntity... users);

    /**
     * The LiveData emits again whenever the em_users table changes.
     */
    @Query("select * from em_users where username = :username")
    LiveData<List<EaseUser>> loadUserById(String username);

    @Query("select * from em_users where username = :username")
    List<EaseUser> loadUserByUserId(String username);

    @Query("select * from em_users where uid = :uid")
    List<EaseUser> loadUserByUId(int uid);
}
