/*
 * Plain mutable holder of three string fields, md5, miniFaceBase64 and userFaceId, each read and
 * written only through its own getter and setter and null until set.
 */
package com.base.telrevo.bean;

public class AddMyFaceRequestBody {
    private String md5;
    private String miniFaceBase64;
    private String userFaceId;

    public String getMd5() {
        return md5;
    }

    public String getMiniFaceBase64() {
        return miniFaceBase64;
    }

    public String getUserFaceId() {
        return userFaceId;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMiniFaceBase64(String miniFaceBase64) {
        this.miniFaceBase64 = miniFaceBase64;
    }

    public void setUserFaceId(String userFaceId) {
        this.userFaceId = userFaceId;
    }
}
