/*
 * Holds a result code and a server timestamp as a long; both stay 0 when the response omits them.
 */
package com.belbera.customizechanger.bean;

public class CommonBean {

    private int ret;
    private long serverTime;

    public int getRet() {
        return ret;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
