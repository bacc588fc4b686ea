package com.fd.voice.dao;

/**
 * A saved recording: its display name and the path of its audio file (table FILE_MODEL).
 */
public class FileModel {
    private Long id;
    private String name;
    private String path;

    public FileModel(Long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
