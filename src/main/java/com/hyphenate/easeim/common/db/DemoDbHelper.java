package com.hyphenate.easeim.common.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import com.hyphenate.easeim.common.db.dao.EmAppGroupDao;
import com.hyphenate.easeim.common.db.dao.EmUserDao;
import com.hyphenate.easeim.common.db.dao.MsgTypeManageDao;

/**
 * Opens the chat database of the logged-in user and hands out its DAOs; they are null until
 * initDb has run.
 */
public class DemoDbHelper {
    private static DemoDbHelper instance;

    private final Context mContext;
    private String currentUser;
    private AppDatabase mDatabase;
    // true once a user's database is open
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    private DemoDbHelper(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static DemoDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DemoDbHelper.class) {
                if (instance == null) {
                    instance = new DemoDbHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Opens the database of this user (the IM user name), closing another user's first.
     */
    public synchronized void initDb(String user) {
        if (TextUtils.isEmpty(user)) {
            return;
        }
        if (currentUser != null) {
            if (TextUtils.equals(currentUser, user) && mDatabase != null) {
                mIsDatabaseCreated.postValue(true);
                return;
            }
            closeDb();
        }
        currentUser = user;
        String dbName = "em_" + user + ".db";
        mDatabase = Room.databaseBuilder(mContext, AppDatabase.class, dbName)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        mIsDatabaseCreated.postValue(true);
    }

    public MutableLiveData<Boolean> getDatabaseCreatedObservable() {
        return mIsDatabaseCreated;
    }

    public synchronized void closeDb() {
        if (mDatabase != null) {
            mDatabase.close();
            mDatabase = null;
        }
        currentUser = null;
    }

    public EmUserDao getUserDao() {
        return mDatabase == null ? null : mDatabase.userDao();
    }

    public EmAppGroupDao getAppGroupDao() {
        return mDatabase == null ? null : mDatabase.appGroupDao();
    }

    public MsgTypeManageDao getMsgTypeManageDao() {
        return mDatabase == null ? null : mDatabase.msgTypeManageDao();
    }
}
