/*
 * One image with a long key, a URL and a local path, made Parcelable so it can be passed in a
 * Parcel. writeToParcel writes key, then url, and both the Parcel constructor and readFromParcel
 * read them back in that order.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadImageBean implements Parcelable {
    private long key;
    private String url;
    private String localPath;

    public UploadImageBean() {
    }

    /**
     * Refills an existing object from a parcel instead of making a new one. localPath keeps
     * whatever value it already had.
     */
    public void readFromParcel(Parcel source) {
        // source 参数类型为 Parcel ，对应 writeToParcel() 方法中的 dest 参数，即将里面的数据进行获取，
        // 需要注意的是获取的时候需要跟写入时的数据顺序保持一致
        key = source.readLong();
        url = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(key);
        dest.writeString(url);

    }

    /**
     * CREATOR builds objects through this constructor, so an object made here starts with
     * localPath null.
     */
    public UploadImageBean(Parcel in) {
        key = in.readLong();
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getKey() {
        return key;
    }

    /** Where the picture is on the phone, when the app made it (a cover put together here); not parcelled. */
    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUrl() {
        return url;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static final Creator<UploadImageBean> CREATOR = new Creator<UploadImageBean>() {
        @Override
        public UploadImageBean createFromParcel(Parcel in) {
            return new UploadImageBean(in);
        }

        @Override
        public UploadImageBean[] newArray(int size) {
            return new UploadImageBean[size];
        }
    };
}
