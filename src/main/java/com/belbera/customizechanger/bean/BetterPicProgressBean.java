/*
 * Tracks, for one item id, whether it is unlocked and how far ad-watching progress has reached; a
 * new instance starts locked with progress zero.
 */
package com.belbera.customizechanger.bean;

public class BetterPicProgressBean {

    private long id;
    private boolean isUnlock = false;
    private int watchAdProgress = 0;

    public long getId() {
        return id;
    }

    public int getWatchAdProgress() {
        return watchAdProgress;
    }

    public boolean isUnlock() {
        return isUnlock;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUnlock(boolean unlock) {
        isUnlock = unlock;
    }

    public void setWatchAdProgress(int watchAdProgress) {
        this.watchAdProgress = watchAdProgress;
    }

    /**
     * Prints all three fields on one line for logging.
     */
    @Override
    public String toString() {
        return "BetterPicProgressBean{" +
                "id=" + id +
                ", isUnlock=" + isUnlock +
                ", watchAdProgress=" + watchAdProgress +
                '}';
    }
}
