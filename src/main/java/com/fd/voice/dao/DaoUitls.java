package com.fd.voice.dao;

import android.content.Context;

import java.util.List;

/**
 * Reads whole tables through DaoManager's session.
 */
public class DaoUitls {

    /** All saved recordings, in insertion order. The context is not used. */
    public static List<FileModel> getAllFiles(Context context) {
        return DaoManager.getInstance().getDaoSession().getFileModelDao().queryBuilder()
                .orderAsc(FileModelDao.Properties.Id).list();
    }

    /** All collected clips, in insertion order. The context is not used. */
    public static List<SaveModel> getAllSaveModels(Context context) {
        return DaoManager.getInstance().getDaoSession().getSaveModelDao().queryBuilder()
                .orderAsc(SaveModelDao.Properties.Id).list();
    }
}
