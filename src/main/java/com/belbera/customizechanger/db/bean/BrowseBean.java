/*
 * Plain record of an id, a wallpaperId, a time and a sync flag, read and written only through
 * getters and setters. toString prints all four values.
 */
package com.belbera.customizechanger.db.bean;

public class BrowseBean {

    private long id;

    private long wallpaperId;

    /**
     * A raw long whose unit this class does not fix; it is only stored and printed.
     */
    private long time;

    //是否同步
    private boolean isSync;

    @Override
    public String toString() {
        return "BrowseBean{" +
                "id=" + id +
                ", wallpaperId=" + wallpaperId +
                ", time=" + time +
                ", isSync=" + isSync +
                '}';
    }

    public long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public long getWallpaperId() {
        return wallpaperId;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setWallpaperId(long wallpaperId) {
        this.wallpaperId = wallpaperId;
    }
}
