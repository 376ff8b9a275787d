/*
 * Declares Room queries over the em_appgroup table, whose rows map to ChatGroupDataBean. Lookups
 * and deletes match either the string column cgid_hx or the numeric column cgid.
 */
package com.hyphenate.easeim.common.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.brivolix.baselibary.bean.ChatGroupDataBean;

import java.util.List;

/**
 * 群数据库
 */
@Dao
public interface EmAppGroupDao {

    @Query("delete from em_appgroup")
    int clearGroups();

    /**
     * Room re-emits this LiveData whenever em_appgroup changes.
     */
    @Query("select * from em_appgroup where cgid_hx = :userId")
    LiveData<ChatGroupDataBean> loadUserByCgid(String userId);

    /**
     * Gives null when no row matches.
     */
    @Query("select * from em_appgroup where cgid_hx = :userId")
    ChatGroupDataBean loadUserById(String userId);

    @Query("select * from em_appgroup")
    List<ChatGroupDataBean> loadAllGroups();

    /**
     * Rows that conflict are replaced. One row id comes back per inserted bean.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(ChatGroupDataBean... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<ChatGroupDataBean> entity);

    @Update
    void update(ChatGroupDataBean user);

    /**
     * Gives the number of rows deleted, which is zero when no group matches.
     */
    @Query("delete from em_appgroup where cgid_hx = :userId")
    int deleteGroup(String userId);
    /**
     * Matches the numeric cgid column, not cgid_hx.
     */
    @Query("delete from em_appgroup where cgid = :userId")
    int deleteGroupCgid(int userId);
}
