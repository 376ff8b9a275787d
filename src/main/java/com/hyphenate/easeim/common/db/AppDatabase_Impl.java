/*
 * Defines and opens the app's local SQLite database through Room: five tables for users, invite
 * messages, message types, app keys and app groups, plus the master table that records the schema
 * identity. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create, drop,
 * validate and open the schema at version 22. After opening, queries go through the DAO getters,
 * which each build their implementation once per database instance and share it.
 * createInvalidationTracker and clearAllTables both depend on the same five table names, so a
 * table added to the schema has to be added in every one of these places.
 */
package com.hyphenate.easeim.common.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.hyphenate.easeim.common.db.dao.AppKeyDao;
import com.hyphenate.easeim.common.db.dao.AppKeyDao_Impl;
import com.hyphenate.easeim.common.db.dao.EmAppGroupDao;
import com.hyphenate.easeim.common.db.dao.EmAppGroupDao_Impl;
import com.hyphenate.easeim.common.db.dao.EmUserDao;
import com.hyphenate.easeim.common.db.dao.EmUserDao_Impl;
import com.hyphenate.easeim.common.db.dao.InviteMessageDao;
import com.hyphenate.easeim.common.db.dao.InviteMessageDao_Impl;
import com.hyphenate.easeim.common.db.dao.MsgTypeManageDao;
import com.hyphenate.easeim.common.db.dao.MsgTypeManageDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class; all table knowledge lives here, while the DAO implementations receive
 * this instance and run their SQL through it.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each of the five DAO fields below starts null and is filled on first use by its getter;
   * volatile lets a reader that skips the lock still see a fully built DAO.
   */
  private volatile EmUserDao _emUserDao;

  private volatile InviteMessageDao _inviteMessageDao;

  private volatile MsgTypeManageDao _msgTypeManageDao;

  private volatile AppKeyDao _appKeyDao;

  private volatile EmAppGroupDao _emAppGroupDao;

  /**
   * Builds the open helper that Room uses for every connection: the callback below decides what
   * happens on first create, on version change, on validation and on open, and the configured
   * factory turns it into a concrete helper.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 22; the first string argument after the delegate is the
    // identity hash that must match the one written into room_master_table in createAllTables, or
    // opening an existing file reports a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      // Runs only when the database file has no schema yet; every statement uses IF NOT EXISTS, so
      // a repeated run leaves existing tables and rows untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // username is the primary key, so inserting a second row with the same username conflicts;
        // the unique index on the next line covers the same column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `em_users` (`username` TEXT NOT NULL, `uid` INTEGER NOT NULL, `nickname` TEXT, `alias` TEXT, `is_vip` INTEGER NOT NULL, `is_verified` INTEGER NOT NULL, `is_real` INTEGER NOT NULL, `mer_id` INTEGER NOT NULL, `initialLetter` TEXT, `avatar` TEXT, `lastModifyTimestamp` INTEGER NOT NULL, `ext` TEXT, `contact` INTEGER NOT NULL, `isColnseTop` INTEGER NOT NULL, PRIMARY KEY(`username`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_em_users_username` ON `em_users` (`username`)");
        // Rows are keyed by time, not by id, so two invite messages with the same time value
        // cannot both be stored; id is an ordinary non-null column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `em_invite_message` (`id` INTEGER NOT NULL, `from` TEXT, `time` INTEGER NOT NULL, `reason` TEXT, `type` TEXT, `status` TEXT, `groupId` TEXT, `groupName` TEXT, `groupInviter` TEXT, `isUnread` INTEGER NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `em_msg_type` (`id` INTEGER NOT NULL, `type` TEXT, `extField` TEXT, PRIMARY KEY(`id`))");
        // The unique index on type rejects two rows with the same non-null type; SQLite still
        // allows several rows whose type is NULL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_em_msg_type_type` ON `em_msg_type` (`type`)");
        // timestamp is declared REAL and NOT NULL, so it stores a floating-point value rather than
        // an integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_key` (`appKey` TEXT NOT NULL, `timestamp` REAL NOT NULL, PRIMARY KEY(`appKey`))");
        // cgid_hx is the primary key while cgid gets its own unique index on the next line, so
        // both columns must be unique per group row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `em_appgroup` (`cgid` INTEGER NOT NULL, `cgid_hx` TEXT NOT NULL, `name` TEXT, `owner_uid` INTEGER NOT NULL, `icon` TEXT, `intro` TEXT, `add_time` INTEGER NOT NULL, `max_num` INTEGER NOT NULL, `member_num` INTEGER NOT NULL, `member_avatar` TEXT, `type` INTEGER NOT NULL, `notice` TEXT, `isNewNoti` INTEGER NOT NULL, PRIMARY KEY(`cgid_hx`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_em_appgroup_cgid` ON `em_appgroup` (`cgid`)");
        // Holds a single row with a constant id; INSERT OR REPLACE overwrites that row instead of
        // adding another, so the table always reflects the current schema's hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a28bb6bf753d74a9cd03358f17883814')");
      }

      // Called for destructive migration: removes the five data tables (the master table is kept)
      // and then notifies registered callbacks so they can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `em_users`");
        _db.execSQL("DROP TABLE IF EXISTS `em_invite_message`");
        _db.execSQL("DROP TABLE IF EXISTS `em_msg_type`");
        _db.execSQL("DROP TABLE IF EXISTS `app_key`");
        _db.execSQL("DROP TABLE IF EXISTS `em_appgroup`");
        // mCallbacks can be null when no callback was registered on the builder, hence the guard
        // before each loop in this delegate.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file; it only forwards the event to registered
      // callbacks in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised, and callbacks are
        // notified last, so their code already sees a usable database and tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; it removes FTS synchronisation triggers so migration
      // statements do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the schema the code expects with what the file actually contains, table by table
      // in the order em_users, em_invite_message, em_msg_type, app_key, em_appgroup; the first
      // mismatch stops the check and is reported with both descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsEmUsers = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are name, declared type, not-null flag, primary-key position (1 for the
        // first key column, 0 for none), default value (none here) and origin; they must mirror
        // the CREATE TABLE statement exactly.
        _columnsEmUsers.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmUsers.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmUsers.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmUsers.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmUsers.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmUsers.put("is_real", new TableInfo.Column("is_real", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmUsers.put("mer_id", new TableInfo.Column("mer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmUsers.put("initialLetter", new TableInfo.Column("initialLetter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmUsers.put("lastModifyTimestamp", new TableInfo.Column("lastModifyTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmUsers.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmUsers.put("contact", new TableInfo.Column("contact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmUsers.put("isColnseTop", new TableInfo.Column("isColnseTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmUsers = new HashSet<TableInfo.Index>(1);
        _indicesEmUsers.add(new TableInfo.Index("index_em_users_username", true, Arrays.asList("username")));
        final TableInfo _infoEmUsers = new TableInfo("em_users", _columnsEmUsers, _foreignKeysEmUsers, _indicesEmUsers);
        // TableInfo.read queries the live file, so an older file missing, for example, the
        // isColnseTop column produces a TableInfo that is not equal to the expected one.
        final TableInfo _existingEmUsers = TableInfo.read(_db, "em_users");
        // On mismatch the result is marked invalid and the message prints Expected and Found side
        // by side, which is the quickest way to see which column, type or index differs.
        if (!_infoEmUsers.equals(_existingEmUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "em_users(com.hyphenate.easeim.common.db.entity.EmUserEntity).\n"
                  + " Expected:\n" + _infoEmUsers + "\n"
                  + " Found:\n" + _existingEmUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsEmInviteMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsEmInviteMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmInviteMessage.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // time carries primary-key position 1, matching PRIMARY KEY(`time`) in createAllTables;
        // changing one without the other makes validation fail.
        _columnsEmInviteMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmInviteMessage.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmInviteMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmInviteMessage.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmInviteMessage.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmInviteMessage.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmInviteMessage.put("groupInviter", new TableInfo.Column("groupInviter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmInviteMessage.put("isUnread", new TableInfo.Column("isUnread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmInviteMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmInviteMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmInviteMessage = new TableInfo("em_invite_message", _columnsEmInviteMessage, _foreignKeysEmInviteMessage, _indicesEmInviteMessage);
        final TableInfo _existingEmInviteMessage = TableInfo.read(_db, "em_invite_message");
        if (!_infoEmInviteMessage.equals(_existingEmInviteMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "em_invite_message(com.hyphenate.easeim.common.db.entity.InviteMessage).\n"
                  + " Expected:\n" + _infoEmInviteMessage + "\n"
                  + " Found:\n" + _existingEmInviteMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsEmMsgType = new HashMap<String, TableInfo.Column>(3);
        _columnsEmMsgType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmMsgType.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmMsgType.put("extField", new TableInfo.Column("extField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmMsgType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmMsgType = new HashSet<TableInfo.Index>(1);
        _indicesEmMsgType.add(new TableInfo.Index("index_em_msg_type_type", true, Arrays.asList("type")));
        final TableInfo _infoEmMsgType = new TableInfo("em_msg_type", _columnsEmMsgType, _foreignKeysEmMsgType, _indicesEmMsgType);
        final TableInfo _existingEmMsgType = TableInfo.read(_db, "em_msg_type");
        if (!_infoEmMsgType.equals(_existingEmMsgType)) {
          return new RoomOpenHelper.ValidationResult(false, "em_msg_type(com.hyphenate.easeim.common.db.entity.MsgTypeManageEntity).\n"
                  + " Expected:\n" + _infoEmMsgType + "\n"
                  + " Found:\n" + _existingEmMsgType);
        }
        final HashMap<String, TableInfo.Column> _columnsAppKey = new HashMap<String, TableInfo.Column>(2);
        _columnsAppKey.put("appKey", new TableInfo.Column("appKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The declared type REAL must match the CREATE TABLE text; declaring it INTEGER here while
        // the table says REAL would fail validation.
        _columnsAppKey.put("timestamp", new TableInfo.Column("timestamp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppKey = new TableInfo("app_key", _columnsAppKey, _foreignKeysAppKey, _indicesAppKey);
        final TableInfo _existingAppKey = TableInfo.read(_db, "app_key");
        if (!_infoAppKey.equals(_existingAppKey)) {
          return new RoomOpenHelper.ValidationResult(false, "app_key(com.hyphenate.easeim.common.db.entity.AppKeyEntity).\n"
                  + " Expected:\n" + _infoAppKey + "\n"
                  + " Found:\n" + _existingAppKey);
        }
        final HashMap<String, TableInfo.Column> _columnsEmAppgroup = new HashMap<String, TableInfo.Column>(13);
        _columnsEmAppgroup.put("cgid", new TableInfo.Column("cgid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmAppgroup.put("cgid_hx", new TableInfo.Column("cgid_hx", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmAppgroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmAppgroup.put("owner_uid", new TableInfo.Column("owner_uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmAppgroup.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmAppgroup.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmAppgroup.put("add_time", new TableInfo.Column("add_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmAppgroup.put("max_num", new TableInfo.Column("max_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmAppgroup.put("member_num", new TableInfo.Column("member_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmAppgroup.put("member_avatar", new TableInfo.Column("member_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmAppgroup.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmAppgroup.put("notice", new TableInfo.Column("notice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmAppgroup.put("isNewNoti", new TableInfo.Column("isNewNoti", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmAppgroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmAppgroup = new HashSet<TableInfo.Index>(1);
        _indicesEmAppgroup.add(new TableInfo.Index("index_em_appgroup_cgid", true, Arrays.asList("cgid")));
        final TableInfo _infoEmAppgroup = new TableInfo("em_appgroup", _columnsEmAppgroup, _foreignKeysEmAppgroup, _indicesEmAppgroup);
        final TableInfo _existingEmAppgroup = TableInfo.read(_db, "em_appgroup");
        if (!_infoEmAppgroup.equals(_existingEmAppgroup)) {
          return new RoomOpenHelper.ValidationResult(false, "em_appgroup(com.brivolix.baselibary.bean.ChatGroupDataBean).\n"
                  + " Expected:\n" + _infoEmAppgroup + "\n"
                  + " Found:\n" + _existingEmAppgroup);
        }
        // Reached only when all five tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a28bb6bf753d74a9cd03358f17883814", "28ace8e6e4caadfbaf70b970bc5a3a48");
    // The helper configuration takes context and file name from the Room configuration, so the
    // file opened is whatever name the builder supplied.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the helper, so a custom factory supplied to the
    // builder takes effect here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Sets up change tracking: with no shadow tables and no views, only the five listed tables are
   * watched for writes that should refresh observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Any table missing from this list would change without notifying observers that depend on it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "em_users","em_invite_message","em_msg_type","app_key","em_appgroup");
  }

  /**
   * Deletes every row from the five tables inside one transaction, then compacts the file; throws
   * if called on the main thread because the work is blocking.
   */
  @Override
  public void clearAllTables() {
    // Fails fast before any SQL runs, so a main-thread caller gets an exception rather than a
    // partial clear.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs commit together or not at all; setTransactionSuccessful is skipped if any
      // DELETE throws, so endTransaction rolls everything back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `em_users`");
      _db.execSQL("DELETE FROM `em_invite_message`");
      _db.execSQL("DELETE FROM `em_msg_type`");
      _db.execSQL("DELETE FROM `app_key`");
      _db.execSQL("DELETE FROM `em_appgroup`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE failed, so the transaction is always closed before the checkpoint
      // and vacuum steps.
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages into the main file first, so the following
      // VACUUM can reclaim the space freed by the deletes.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller had an outer transaction open, the
      // nested endTransaction leaves it active and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, one entry for
   * each of the five DAOs, so Room can check that needed converters were supplied.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EmUserDao.class, EmUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InviteMessageDao.class, InviteMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MsgTypeManageDao.class, MsgTypeManageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppKeyDao.class, AppKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmAppGroupDao.class, EmAppGroupDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are used, so the returned set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so any version change relies on manually added migrations or on
   * destructive migration.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation: the unlocked read serves the common case, and the second null
   * check inside the lock stops two threads from each building a DAO.
   */
  @Override
  public EmUserDao userDao() {
    if (_emUserDao != null) {
      return _emUserDao;
    } else {
      // All five getters lock on this same database object, so creating one DAO briefly blocks the
      // first access to another.
      synchronized(this) {
        if(_emUserDao == null) {
          _emUserDao = new EmUserDao_Impl(this);
        }
        return _emUserDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as userDao, for invite messages.
   */
  @Override
  public InviteMessageDao inviteMessageDao() {
    if (_inviteMessageDao != null) {
      return _inviteMessageDao;
    } else {
      synchronized(this) {
        if(_inviteMessageDao == null) {
          _inviteMessageDao = new InviteMessageDao_Impl(this);
        }
        return _inviteMessageDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, backing the em_msg_type table.
   */
  @Override
  public MsgTypeManageDao msgTypeManageDao() {
    if (_msgTypeManageDao != null) {
      return _msgTypeManageDao;
    } else {
      synchronized(this) {
        if(_msgTypeManageDao == null) {
          _msgTypeManageDao = new MsgTypeManageDao_Impl(this);
        }
        return _msgTypeManageDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, backing the app_key table.
   */
  @Override
  public AppKeyDao appKeyDao() {
    if (_appKeyDao != null) {
      return _appKeyDao;
    } else {
      synchronized(this) {
        if(_appKeyDao == null) {
          _appKeyDao = new AppKeyDao_Impl(this);
        }
        return _appKeyDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, backing the em_appgroup table; the returned instance is
   * reused for the life of this database object.
   */
  @Override
  public EmAppGroupDao appGroupDao() {
    if (_emAppGroupDao != null) {
      return _emAppGroupDao;
    } else {
      synchronized(this) {
        if(_emAppGroupDao == null) {
          _emAppGroupDao = new EmAppGroupDao_Impl(this);
        }
        return _emAppGroupDao;
      }
    }
  }
}
