/*
 * Mutable holder for one download record: an id, a time, the wallpaper it points to and a sync
 * flag, each read and set through plain accessors without validation.
 */
package com.belbera.customizechanger.db.bean;

public class DownloadBean {
    /**
     * Fields start at 0 or false until a setter runs.
     */
    private long id;
    private long time;
    private long wallpaperId;
    //是否上传
    private boolean isSync;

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
