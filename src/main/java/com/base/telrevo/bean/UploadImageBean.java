/*
 * Result of one image upload: url, md5, a success flag, an error code and message, pixel width and
 * height, a list of LotTransformFaceBean, and the local MediaInfo. Strings start empty, success
 * false, errorCode 0 and the list empty, so a new instance reports no success and no entries.
 */
package com.base.telrevo.bean;

import com.media.picker.bean.MediaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * - 底层图片上传bean模型
 */

public class UploadImageBean {

    private String url = "";

    private String md5 = "";

    private boolean success = false;

    private int errorCode = 0;

    private String errorMessage = "";

    public int width;

    public int height;

    /**
     * Public and starts empty, so it can be appended to without a null check.
     */
    public List<LotTransformFaceBean> userFaceList = new ArrayList<>();

    /**
     * Null until setMediaLocalInfo is called; toString then prints null for it.
     */
    private MediaInfo mediaLocalInfo = null;

    public int getErrorCode() {

        return errorCode;
    }

    public String getErrorMessage() {

        return errorMessage;
    }

    public String getMd5() {

        return md5;
    }

    public MediaInfo getMediaLocalInfo() {

        return mediaLocalInfo;
    }

    public String getUrl() {

        return url;
    }

    public boolean isSuccess() {

        return success;
    }

    public void setErrorCode(int errorCode) {

        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {

        this.errorMessage = errorMessage;
    }

    public void setMd5(String md5) {

        this.md5 = md5;
    }

    public void setMediaLocalInfo(MediaInfo mediaLocalInfo) {

        this.mediaLocalInfo = mediaLocalInfo;
    }

    public void setSuccess(boolean success) {

        this.success = success;
    }

    public void setUrl(String url) {

        this.url = url;
    }

    /**
     * Prints each userFaceList entry through LotTransformFaceBean.toString, and mediaLocalInfo
     * through its own toString.
     */
    @Override
    public String toString() {
        return "UploadImageBean{" +
                "url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                ", success=" + success +
                ", errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", mediaLocalInfo=" + mediaLocalInfo +
                ", width=" + width +
                ", height=" + height +
                ", userFaceList=" + userFaceList +
                '}';
    }
}
