/*
 * Generic reply envelope holding an int ret code, a payload of type T and the server's time as a
 * long, each read and set through plain accessors. toString prints the payload through the
 * payload's own toString.
 */
package com.belbera.customizechanger.bean;

public class ResultData<T> {

    private int ret;
    private T result;
    private long serverTime;

    @Override
    public String toString() {
        return "ResultData{" +
                "ret=" + ret +
                ", result=" + result +
                ", serverTime=" + serverTime +
                '}';
    }

    public T getResult() {
        return result;
    }

    public int getRet() {
        return ret;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
