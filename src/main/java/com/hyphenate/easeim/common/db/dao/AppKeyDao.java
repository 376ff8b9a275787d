package com.hyphenate.easeim.common.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.hyphenate.easeim.common.db.entity.AppKeyEntity;

import java.util.List;

/**
 * IM app keys used on this device.
 */
@Dao
public interface AppKeyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(AppKeyEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<AppKeyEntity> entity);

    @Query("delete from app_key where appKey = :appKey")
    void deleteAppKey(String appKey);

    @Query("select * from app_key  order by timestamp asc")
    List<AppKeyEntity> loadAllAppKeys();

    @Query("select * from app_key where appKey = :appKey")
    List<AppKeyEntity> queryKey(String appKey);
}
