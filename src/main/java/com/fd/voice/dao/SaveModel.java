/*
 * Holds one SAVE_MODEL row as a mutable entity that SaveModelDao fills through the constructor or
 * the setters.
 */
package com.fd.voice.dao;

/**
 * A collected clip: its raw resource id, name and pack name (saveType), plus whether it is playing
 * (table SAVE_MODEL).
 */
public class SaveModel {
    /**
     * Null until the entity is inserted; SaveModelDao then writes back the assigned _id.
     */
    private Long id;
    private int resId;
    private String saveName;
    private String saveType;
    /**
     * Stored as 1 or 0 in the NOT NULL IS_PLAY column; getIsPlay and setIsPlay are the accessors
     * SaveModelDao calls.
     */
    private boolean isPlay;

    public SaveModel(Long id, int resId, String saveName, String saveType, boolean isPlay) {
        this.id = id;
        this.resId = resId;
        this.saveName = saveName;
        this.saveType = saveType;
        this.isPlay = isPlay;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getSaveName() {
        return saveName;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public String getSaveType() {
        return saveType;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    public boolean getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }
}
