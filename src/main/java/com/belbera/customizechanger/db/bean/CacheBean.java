/*
 * Plain record of an id and a wallpaperId, both longs, used only through getters and setters. It
 * has no toString.
 */
package com.belbera.customizechanger.db.bean;

public class CacheBean {

    private long id;

    private long wallpaperId;

    public long getId() {
        return id;
    }

    public long getWallpaperId() {
        return wallpaperId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWallpaperId(long wallpaperId) {
        this.wallpaperId = wallpaperId;
    }
}
