/*
 * Holds an unread count and a red-point value, plus a display form of the unread count.
 */
package com.belbera.customizechanger.bean;

public class CheckRedPointInfo {
    private int unread;// 未读消息
    private int redPoint;

    public int getRedPoint() {
        return redPoint;
    }

    public int getUnread() {
        return unread;
    }

    /**
     * Caps the text at 99+, so 100 unread gives "99+" and 99 gives "99".
     */
    public String getUnreadNum() {
        return getUnread() > 99 ? "99+" : String.valueOf(unread);
    }

    public void setRedPoint(int redPoint) {
        this.redPoint = redPoint;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
