/*
 * One child sticker with an id, a URL, a background colour, an int download status and a download
 * method string. It is Parcelable: writeToParcel and the Parcel constructor write and read the
 * five fields in the same order.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class StickersChildBean implements Parcelable {
    private String id;
    private String url;
    private String bgColor;
    private int downStatus;
    private String downMethod;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.url);
        dest.writeString(this.bgColor);
        dest.writeInt(this.downStatus);
        dest.writeString(this.downMethod);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a static field named CREATOR. Here it holds an instance of the nested class
     * of the same name, whose private constructor makes this field the only instance.
     */
    public static final CREATOR CREATOR = new CREATOR();


    public StickersChildBean(Parcel parcel) {
        // this() runs the empty no-arg constructor, so the fields start at null and 0 before the
        // parcel values overwrite them.
        this();
        this.id = parcel.readString();
        this.url = parcel.readString();
        this.bgColor = parcel.readString();
        // Read with readInt to match writeInt; reading any other width here would shift
        // downMethod.
        this.downStatus = parcel.readInt();
        this.downMethod = parcel.readString();
    }

    public StickersChildBean() {
    }

    public final String getBgColor() {
        return this.bgColor;
    }

    public final String getDownMethod() {
        return this.downMethod;
    }

    public final int getDownStatus() {
        return this.downStatus;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public final void setDownMethod(String downMethod) {
        this.downMethod = downMethod;
    }

    public final void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setUrl(String url) {
        this.url = url;
    }


    public static final class CREATOR implements Parcelable.Creator<StickersChildBean> {
        @Override
        public StickersChildBean createFromParcel(Parcel parcel) {
            return new StickersChildBean(parcel);
        }

        @Override
        public StickersChildBean[] newArray(int size) {
            return new StickersChildBean[size];
        }

        private CREATOR() {
        }
    }
}
