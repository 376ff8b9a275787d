package com.hyphenate.easeim.common.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hyphenate.easeim.common.db.entity.EmUserEntity;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmUserDao_Impl implements EmUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmUserEntity> __insertionAdapterOfEmUserEntity;

  public EmUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmUserEntity = new EntityInsertionAdapter<EmUserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `em_users` (`username`,`uid`,`nickname`,`alias`,`is_vip`,`is_verified`,`is_real`,`mer_id`,`initialLetter`,`avatar`,`lastModifyTimestamp`,`ext`,`contact`,`isColnseTop`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmUserEntity value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        stmt.bindLong(2, value.getUid());
        if (value.getNickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickname());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
        stmt.bindLong(5, value.getIs_vip());
        stmt.bindLong(6, value.getIs_verified());
        stmt.bindLong(7, value.getIs_real());
        stmt.bindLong(8, value.getMer_id());
        if (value.getInitialLetter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInitialLetter());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvatar());
        }
        stmt.bindLong(11, value.getLastModifyTimestamp());
        if (value.getExt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExt());
        }
        stmt.bindLong(13, value.getContact());
        final int _tmp;
        _tmp = value.isColnseTop() ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
  }

  @Override
  public List<Long> insert(final EmUserEntity... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEmUserEntity.insertAndReturnIdsList(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<EaseUser>> loadUserById(final String username) {
    final String _sql = "select * from em_users where username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"em_users"}, false, new Callable<List<EaseUser>>() {
      @Override
      public List<EaseUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readUsers(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<EaseUser> loadUserByUserId(final String username) {
    final String _sql = "select * from em_users where username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readUsers(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EaseUser> loadUserByUId(final int uid) {
    final String _sql = "select * from em_users where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readUsers(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<EaseUser> __readUsers(Cursor _cursor) {
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
    final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
    final int _cursorIndexOfIsReal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_real");
    final int _cursorIndexOfMerId = CursorUtil.getColumnIndexOrThrow(_cursor, "mer_id");
    final int _cursorIndexOfInitialLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "initialLetter");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
    final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
    final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
    final List<EaseUser> _result = new ArrayList<EaseUser>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final EaseUser _item;
      final String _tmpUsername;
      if (_cursor.isNull(_cursorIndexOfUsername)) {
        _tmpUsername = null;
      } else {
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
      }
      _item = new EaseUser(_tmpUsername);
      _item.setUid(_cursor.getInt(_cursorIndexOfUid));
      _item.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
      _item.setAlias(_cursor.isNull(_cursorIndexOfAlias) ? null : _cursor.getString(_cursorIndexOfAlias));
      _item.setIs_vip(_cursor.getInt(_cursorIndexOfIsVip));
      _item.setIs_verified(_cursor.getInt(_cursorIndexOfIsVerified));
      _item.setIs_real(_cursor.getInt(_cursorIndexOfIsReal));
      _item.setMer_id(_cursor.getInt(_cursorIndexOfMerId));
      _item.setInitialLetter(_cursor.isNull(_cursorIndexOfInitialLetter) ? null : _cursor.getString(_cursorIndexOfInitialLetter));
      _item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
      _item.setLastModifyTimestamp(_cursor.getLong(_cursorIndexOfLastModifyTimestamp));
      _item.setExt(_cursor.isNull(_cursorIndexOfExt) ? null : _cursor.getString(_cursorIndexOfExt));
      _item.setContact(_cursor.getInt(_cursorIndexOfContact));
      _result.add(_item);
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
