/*
 * Holds the urls, type, size and category of one picture in a picture set and passes it between
 * Android components as a Parcelable. The Parcel constructor and readFromParcel read the fields in
 * the order writeToParcel writes them, which starts with categoryCode rather than following the
 * declaration order.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Desc 图片集列表（套图）
 */
public class WallpaperSet implements Parcelable {
    private String url;//壁纸原图url
    private String preUrl;//壁纸预览图url
    private String movUrl;//壁纸视频url
    private String type;
    private int high;
    private int width;

    private String categoryCode;

    /**
     * Leaves every field null or zero until the setters fill it.
     */
    public WallpaperSet() {
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getMovUrl() {
        return movUrl;
    }

    public void setMovUrl(String movUrl) {
        this.movUrl = movUrl;
    }

    /**
     * Rebuilds each item through the Parcel constructor when a parcel or a typed list is read.
     */
    public static final Creator<WallpaperSet> CREATOR = new Creator<WallpaperSet>() {
        @Override
        public WallpaperSet createFromParcel(Parcel in) {
            return new WallpaperSet(in);
        }

        @Override
        public WallpaperSet[] newArray(int size) {
            return new WallpaperSet[size];
        }
    };

    /**
     * The read order categoryCode, preUrl, url, movUrl, type, high, width must match writeToParcel
     * exactly; reading the strings out of order would silently swap the urls.
     */
    public WallpaperSet(Parcel in) {
        categoryCode = in.readString();
        preUrl = in.readString();
        url = in.readString();
        movUrl = in.readString();
        type = in.readString();
        high = in.readInt();
        width = in.readInt();
    }

    /**
     * Overwrites this instance in place, using the same order as the constructor.
     */
    public void readFromParcel(Parcel in) {
        categoryCode = in.readString();
        preUrl = in.readString();
        url = in.readString();
        movUrl = in.readString();
        type = in.readString();
        high = in.readInt();
        width = in.readInt();
    }

    /**
     * Sets the order that both readers rely on; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryCode);
        dest.writeString(preUrl);
        dest.writeString(url);
        dest.writeString(movUrl);
        dest.writeString(type);
        dest.writeInt(high);
        dest.writeInt(width);
    }

    /**
     * 0 means no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
