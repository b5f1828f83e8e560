/*
 * Describes one wallpaper image (full and preview links, size, download flag) and moves it between
 * Android components as a Parcel. writeToParcel, the Parcel constructor and readFromParcel must
 * keep one field order: url, preUrl, width, height, then the download flag.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HandPaperBean implements Parcelable {
    /** 原图片链接*/
    private String url;
    /** 预览图链接*/
    private String preUrl;
    /** 图片宽高*/
    private int width = 0;
    private int height = 0;
    /** 是否下载*/
    private boolean isDownload = false;

    /**
     * Reads in exactly the order writeToParcel writes; reordering or adding a field in only one
     * place would shift every later value.
     */
    public HandPaperBean(Parcel in) {
        url = in.readString();
        preUrl = in.readString();
        width = in.readInt();
        height = in.readInt();
        // The flag travels as one byte: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        isDownload = in.readByte() != 0;
    }

    /**
     * Leaves the defaults: null links, width and height 0, not downloaded.
     */
    public HandPaperBean() {
    }

    /**
     * Refills an existing instance from a Parcel using the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        url = in.readString();
        preUrl = in.readString();
        width = in.readInt();
        height = in.readInt();
        isDownload = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild single instances and arrays of them from a Parcel.
     */
    public static final Creator<HandPaperBean> CREATOR = new Creator<HandPaperBean>() {
        @Override
        public HandPaperBean createFromParcel(Parcel in) {
            return new HandPaperBean(in);
        }

        @Override
        public HandPaperBean[] newArray(int size) {
            return new HandPaperBean[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(preUrl);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByte((byte)(isDownload ? 1 : 0));
    }
}
