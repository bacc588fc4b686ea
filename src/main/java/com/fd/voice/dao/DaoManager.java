package com.fd.voice.dao;

import android.content.Context;

/**
 * Holds the app's database session ("voice.db").
 */
public class DaoManager {
    private static final String DB_NAME = "voice.db";
    private static DaoManager instance;

    private DaoSession daoSession;

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    /** Opens voice.db and makes a new session on every call. */
    public void initGreenDao(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    /** The session of the last initGreenDao call; null before the first. */
    public DaoSession getDaoSession() {
        return daoSession;
    }
}
