/*
 * Plain record of an id, a wallpaperId and a time, all longs, with getters, setters and a toString
 * that prints all three. Unlike BrowseBean it has no sync flag.
 */
package com.belbera.customizechanger.db.bean;

public class FavoriteBean {
    private long id;

    private long wallpaperId;

    private long time;

    public long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public long getWallpaperId() {
        return wallpaperId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setWallpaperId(long wallpaperId) {
        this.wallpaperId = wallpaperId;
    }

    @Override
    public String toString() {
        return "FavoriteBean{" +
                "id=" + id +
                ", wallpaperId=" + wallpaperId +
                ", time=" + time +
                '}';
    }
}
