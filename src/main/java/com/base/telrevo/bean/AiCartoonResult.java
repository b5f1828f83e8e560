/*
 * Mutable result holder with a url, an integer success flag and an error code, where isSuccess
 * turns the integer into a boolean.
 */
package com.base.telrevo.bean;

public class AiCartoonResult {

    private String url;
    private int isSuccess;
    private String errorCode;

    public boolean isSuccess() {
        // Only 1 counts as success; 0, 2 or -1 all give false.
        return getIsSuccess() == 1;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public String getUrl() {

        return url;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "AiCartoonResult{" +
                "url='" + url + '\'' +
                ", success=" + isSuccess +
                ", errorCode=" + errorCode +
                '}';
    }
}
