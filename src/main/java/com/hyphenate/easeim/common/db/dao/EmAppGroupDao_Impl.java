/*
 * Stores, updates, deletes and reads chat group records of type ChatGroupDataBean in the
 * em_appgroup SQLite table through Room. The constructor prepares one insert adapter, one update
 * adapter and three reusable delete statements, all bound to the same RoomDatabase. Each write
 * method runs its statement inside its own database transaction, so a failed batch leaves no
 * partial writes. The reads turn cursor rows back into beans by resolving every column index by
 * name first and then copying each column through the bean's setters. The LiveData read reruns its
 * query whenever the table changes.
 */
package com.hyphenate.easeim.common.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivolix.baselibary.bean.ChatGroupDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EmAppGroupDao against one RoomDatabase; every method works on the single em_appgroup
 * table, and the thirteen columns appear in the same order in the insert, the update and both row
 * mappers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmAppGroupDao_Impl implements EmAppGroupDao {
  // Database every statement, transaction and query in this class runs against; the adapters and
  // shared statements below are created from it, so they all write to the same connection pool.
  private final RoomDatabase __db;

  // Writes whole beans with INSERT OR REPLACE, so inserting a row that clashes with an existing
  // key overwrites that row instead of failing.
  private final EntityInsertionAdapter<ChatGroupDataBean> __insertionAdapterOfChatGroupDataBean;

  // Rewrites all thirteen columns of the row whose cgid_hx equals the bean's cgid_hx.
  private final EntityDeletionOrUpdateAdapter<ChatGroupDataBean> __updateAdapterOfChatGroupDataBean;

  // Reusable statement that empties the table; acquire() hands out a compiled statement and
  // release() returns it for the next call.
  private final SharedSQLiteStatement __preparedStmtOfClearGroups;

  // Reusable statement that deletes rows by their cgid_hx string.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroup;

  // Reusable statement that deletes rows by their integer cgid.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupCgid;

  // Only builds the adapters and statement holders; their SQL comes from createQuery(), which the
  // adapters call when they need a statement.
  public EmAppGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatGroupDataBean = new EntityInsertionAdapter<ChatGroupDataBean>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders are filled by bind() by position, so the column list here and
        // the bind indices below must change together.
        return "INSERT OR REPLACE INTO `em_appgroup` (`cgid`,`cgid_hx`,`name`,`owner_uid`,`icon`,`intro`,`add_time`,`max_num`,`member_num`,`member_avatar`,`type`,`notice`,`isNewNoti`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupDataBean value) {
        // Indices 1 to 13 follow the column list in the INSERT text; numeric getters are always
        // bound as longs, and each nullable string is bound as SQL NULL instead of an empty
        // string.
        stmt.bindLong(1, value.getCgid());
        if (value.getCgid_hx() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCgid_hx());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getOwner_uid());
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIntro());
        }
        stmt.bindLong(7, value.getAdd_time());
        stmt.bindLong(8, value.getMax_num());
        stmt.bindLong(9, value.getMember_num());
        if (value.getMember_avatar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMember_avatar());
        }
        stmt.bindLong(11, value.getType());
        if (value.getNotice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotice());
        }
        stmt.bindLong(13, value.getIsNewNoti());
      }
    };
    this.__updateAdapterOfChatGroupDataBean = new EntityDeletionOrUpdateAdapter<ChatGroupDataBean>(__db) {
      @Override
      public String createQuery() {
        // The fourteenth placeholder is the WHERE value; OR ABORT makes a constraint violation
        // fail this statement and throw, which rolls back update()'s transaction.
        return "UPDATE OR ABORT `em_appgroup` SET `cgid` = ?,`cgid_hx` = ?,`name` = ?,`owner_uid` = ?,`icon` = ?,`intro` = ?,`add_time` = ?,`max_num` = ?,`member_num` = ?,`member_avatar` = ?,`type` = ?,`notice` = ?,`isNewNoti` = ? WHERE `cgid_hx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupDataBean value) {
        // Positions 1 to 13 repeat the insert's column order exactly; only position 14 is extra.
        stmt.bindLong(1, value.getCgid());
        if (value.getCgid_hx() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCgid_hx());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getOwner_uid());
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIntro());
        }
        stmt.bindLong(7, value.getAdd_time());
        stmt.bindLong(8, value.getMax_num());
        stmt.bindLong(9, value.getMember_num());
        if (value.getMember_avatar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMember_avatar());
        }
        stmt.bindLong(11, value.getType());
        if (value.getNotice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotice());
        }
        stmt.bindLong(13, value.getIsNewNoti());
        // The WHERE key comes from the same bean, so an update can only find a row by its current
        // cgid_hx and never move it to a new one. For example, a bean with cgid_hx "g1" rewrites
        // the row keyed "g1", and nothing changes if no such row exists. A null cgid_hx binds
        // NULL, and "cgid_hx = NULL" matches no row in SQL.
        if (value.getCgid_hx() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCgid_hx());
        }
      }
    };
    this.__preparedStmtOfClearGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in em_appgroup is removed.
        final String _query = "delete from em_appgroup";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null argument bound here never matches, because SQL equality with NULL is never true.
        final String _query = "delete from em_appgroup where cgid_hx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupCgid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the integer cgid column rather than the cgid_hx string that the update
        // adapter and deleteGroup use.
        final String _query = "delete from em_appgroup where cgid = ?";
        return _query;
      }
    };
  }

  // Every column maps to an int or a String, which SQLite stores directly, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insert(ChatGroupDataBean... beans) {
    // Room throws here if the call is made from inside a coroutine (suspending) transaction, where
    // blocking calls like this one are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfChatGroupDataBean.insertAndReturnIdsList(beans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<ChatGroupDataBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfChatGroupDataBean.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ChatGroupDataBean emAppGroupBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatGroupDataBean.handle(emAppGroupBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearGroups() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally, so it goes
    // back to the shared holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearGroups.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is not handed to another caller
      // while this transaction is still open.
      __preparedStmtOfClearGroups.release(_stmt);
    }
  }

  @Override
  public int deleteGroup(String cgid_hx) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroup.acquire();
    int _argIndex = 1;
    if (cgid_hx == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cgid_hx);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroup.release(_stmt);
    }
  }

  @Override
  public int deleteGroupCgid(int cgid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupCgid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cgid);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupCgid.release(_stmt);
    }
  }

  @Override
  public List<ChatGroupDataBean> loadAllGroups() {
    // Each column is aliased to its own name so the getColumnIndexOrThrow lookups below find it; a
    // renamed column makes those lookups throw instead of reading the wrong field.
    final String _sql = "select `em_appgroup`.`cgid` AS `cgid`, `em_appgroup`.`cgid_hx` AS `cgid_hx`, `em_appgroup`.`name` AS `name`, `em_appgroup`.`owner_uid` AS `owner_uid`, `em_appgroup`.`icon` AS `icon`, `em_appgroup`.`intro` AS `intro`, `em_appgroup`.`add_time` AS `add_time`, `em_appgroup`.`max_num` AS `max_num`, `em_appgroup`.`member_num` AS `member_num`, `em_appgroup`.`member_avatar` AS `member_avatar`, `em_appgroup`.`type` AS `type`, `em_appgroup`.`notice` AS `notice`, `em_appgroup`.`isNewNoti` AS `isNewNoti` from em_appgroup";
    // The query takes zero arguments; the RoomSQLiteQuery comes from a shared pool and is returned
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not wrapped for cancellation, and null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, so each row read is a plain indexed
      // get.
      final int _cursorIndexOfCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgid");
      final int _cursorIndexOfCgidHx = CursorUtil.getColumnIndexOrThrow(_cursor, "cgid_hx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uid");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
      final int _cursorIndexOfMaxNum = CursorUtil.getColumnIndexOrThrow(_cursor, "max_num");
      final int _cursorIndexOfMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "member_num");
      final int _cursorIndexOfMemberAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "member_avatar");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
      final int _cursorIndexOfIsNewNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewNoti");
      // The list is sized to the cursor's row count so it does not grow while rows are added.
      final List<ChatGroupDataBean> _result = new ArrayList<ChatGroupDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatGroupDataBean _item;
        final int _tmpCgid;
        _tmpCgid = _cursor.getInt(_cursorIndexOfCgid);
        final String _tmpCgid_hx;
        // Only string columns get an isNull check; this keeps SQL NULL as Java null, matching how
        // bind() writes null strings.
        if (_cursor.isNull(_cursorIndexOfCgidHx)) {
          _tmpCgid_hx = null;
        } else {
          _tmpCgid_hx = _cursor.getString(_cursorIndexOfCgidHx);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpOwner_uid;
        _tmpOwner_uid = _cursor.getInt(_cursorIndexOfOwnerUid);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        final int _tmpAdd_time;
        _tmpAdd_time = _cursor.getInt(_cursorIndexOfAddTime);
        final int _tmpMax_num;
        _tmpMax_num = _cursor.getInt(_cursorIndexOfMaxNum);
        final int _tmpMember_num;
        _tmpMember_num = _cursor.getInt(_cursorIndexOfMemberNum);
        final String _tmpMember_avatar;
        if (_cursor.isNull(_cursorIndexOfMemberAvatar)) {
          _tmpMember_avatar = null;
        } else {
          _tmpMember_avatar = _cursor.getString(_cursorIndexOfMemberAvatar);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpNotice;
        if (_cursor.isNull(_cursorIndexOfNotice)) {
          _tmpNotice = null;
        } else {
          _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
        }
        final int _tmpIsNewNoti;
        _tmpIsNewNoti = _cursor.getInt(_cursorIndexOfIsNewNoti);
        // The bean is built with its no-argument constructor, and every field is set through a
        // setter after all columns are read.
        _item = new ChatGroupDataBean();
        _item.setCgid(_tmpCgid);
        _item.setCgid_hx(_tmpCgid_hx);
        _item.setName(_tmpName);
        _item.setOwner_uid(_tmpOwner_uid);
        _item.setIcon(_tmpIcon);
        _item.setIntro(_tmpIntro);
        _item.setAdd_time(_tmpAdd_time);
        _item.setMax_num(_tmpMax_num);
        _item.setMember_num(_tmpMember_num);
        _item.setMember_avatar(_tmpMember_avatar);
        _item.setType(_tmpType);
        _item.setNotice(_tmpNotice);
        _item.setIsNewNoti(_tmpIsNewNoti);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even if a column lookup throws
      // partway through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatGroupDataBean loadUserById(String cgid_hx) {
    // Uses select *, so the name-based index lookups below still work if the table's physical
    // column order changes.
    final String _sql = "select * from em_appgroup where cgid_hx = ?";
    // The 1 reserves one argument slot for the cgid_hx placeholder bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cgid_hx == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cgid_hx);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgid");
      final int _cursorIndexOfCgidHx = CursorUtil.getColumnIndexOrThrow(_cursor, "cgid_hx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uid");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
      final int _cursorIndexOfMaxNum = CursorUtil.getColumnIndexOrThrow(_cursor, "max_num");
      final int _cursorIndexOfMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "member_num");
      final int _cursorIndexOfMemberAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "member_avatar");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
      final int _cursorIndexOfIsNewNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewNoti");
      final ChatGroupDataBean _result;
      // moveToFirst is false on an empty result, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new ChatGroupDataBean();
        final int _tmpCgid;
        _tmpCgid = _cursor.getInt(_cursorIndexOfCgid);
        // Unlike the list reader, each setter is called as soon as its column is read.
        _result.setCgid(_tmpCgid);
        final String _tmpCgid_hx;
        if (_cursor.isNull(_cursorIndexOfCgidHx)) {
          _tmpCgid_hx = null;
        } else {
          _tmpCgid_hx = _cursor.getString(_cursorIndexOfCgidHx);
        }
        _result.setCgid_hx(_tmpCgid_hx);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpOwner_uid;
        _tmpOwner_uid = _cursor.getInt(_cursorIndexOfOwnerUid);
        _result.setOwner_uid(_tmpOwner_uid);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        _result.setIntro(_tmpIntro);
        final int _tmpAdd_time;
        _tmpAdd_time = _cursor.getInt(_cursorIndexOfAddTime);
        _result.setAdd_time(_tmpAdd_time);
        final int _tmpMax_num;
        _tmpMax_num = _cursor.getInt(_cursorIndexOfMaxNum);
        _result.setMax_num(_tmpMax_num);
        final int _tmpMember_num;
        _tmpMember_num = _cursor.getInt(_cursorIndexOfMemberNum);
        _result.setMember_num(_tmpMember_num);
        final String _tmpMember_avatar;
        if (_cursor.isNull(_cursorIndexOfMemberAvatar)) {
          _tmpMember_avatar = null;
        } else {
          _tmpMember_avatar = _cursor.getString(_cursorIndexOfMemberAvatar);
        }
        _result.setMember_avatar(_tmpMember_avatar);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpNotice;
        if (_cursor.isNull(_cursorIndexOfNotice)) {
          _tmpNotice = null;
        } else {
          _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
        }
        _result.setNotice(_tmpNotice);
        final int _tmpIsNewNoti;
        _tmpIsNewNoti = _cursor.getInt(_cursorIndexOfIsNewNoti);
        _result.setIsNewNoti(_tmpIsNewNoti);
      } else {
        // A missing row gives null instead of an empty bean, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ChatGroupDataBean> loadUserByCgid(String cgid_hx) {
    final String _sql = "select * from em_appgroup where cgid_hx = ?";
    // One statement is bound once here and kept by the Callable below, so each rerun uses the same
    // cgid_hx.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cgid_hx == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cgid_hx);
    }
    // Listing em_appgroup makes every insert, update or delete on that table, including those in
    // this class, mark the LiveData stale and rerun call(); the false flag means the query does
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"em_appgroup"}, false, new Callable<ChatGroupDataBean>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ChatGroupDataBean call() throws Exception {
        // Unlike the blocking reads, this callback does not assert against suspending
        // transactions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgid");
          final int _cursorIndexOfCgidHx = CursorUtil.getColumnIndexOrThrow(_cursor, "cgid_hx");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uid");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
          final int _cursorIndexOfMaxNum = CursorUtil.getColumnIndexOrThrow(_cursor, "max_num");
          final int _cursorIndexOfMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "member_num");
          final int _cursorIndexOfMemberAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "member_avatar");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
          final int _cursorIndexOfIsNewNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewNoti");
          final ChatGroupDataBean _result;
          if(_cursor.moveToFirst()) {
            _result = new ChatGroupDataBean();
            final int _tmpCgid;
            _tmpCgid = _cursor.getInt(_cursorIndexOfCgid);
            _result.setCgid(_tmpCgid);
            final String _tmpCgid_hx;
            if (_cursor.isNull(_cursorIndexOfCgidHx)) {
              _tmpCgid_hx = null;
            } else {
              _tmpCgid_hx = _cursor.getString(_cursorIndexOfCgidHx);
            }
            _result.setCgid_hx(_tmpCgid_hx);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpOwner_uid;
            _tmpOwner_uid = _cursor.getInt(_cursorIndexOfOwnerUid);
            _result.setOwner_uid(_tmpOwner_uid);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _result.setIcon(_tmpIcon);
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            _result.setIntro(_tmpIntro);
            final int _tmpAdd_time;
            _tmpAdd_time = _cursor.getInt(_cursorIndexOfAddTime);
            _result.setAdd_time(_tmpAdd_time);
            final int _tmpMax_num;
            _tmpMax_num = _cursor.getInt(_cursorIndexOfMaxNum);
            _result.setMax_num(_tmpMax_num);
            final int _tmpMember_num;
            _tmpMember_num = _cursor.getInt(_cursorIndexOfMemberNum);
            _result.setMember_num(_tmpMember_num);
            final String _tmpMember_avatar;
            if (_cursor.isNull(_cursorIndexOfMemberAvatar)) {
              _tmpMember_avatar = null;
            } else {
              _tmpMember_avatar = _cursor.getString(_cursorIndexOfMemberAvatar);
            }
            _result.setMember_avatar(_tmpMember_avatar);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpNotice;
            if (_cursor.isNull(_cursorIndexOfNotice)) {
              _tmpNotice = null;
            } else {
              _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
            }
            _result.setNotice(_tmpNotice);
            final int _tmpIsNewNoti;
            _tmpIsNewNoti = _cursor.getInt(_cursorIndexOfIsNewNoti);
            _result.setIsNewNoti(_tmpIsNewNoti);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay bound for the next rerun and
          // is released in finalize().
          _cursor.close();
        }
      }
    });
  }
}
