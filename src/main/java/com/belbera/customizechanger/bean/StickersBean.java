/*
 * A sticker group with its id, image id, name, description, background colour, URL, VIP and ad
 * flags, count text and child stickers. It is Parcelable: writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because a Parcel stores values without names. CREATOR
 * hands each read to that constructor. The fields are public and also have getters and setters.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class StickersBean implements Parcelable {

    public String id;
    public String imageId;
    public String name;
    public String desc;
    public String bgColor;
    public String url;
    public boolean isVip;
    public boolean isAd;
    public String count;
    public ArrayList<StickersChildBean> stickers;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field has to go in at
     * the same place in both methods, or every later value shifts.
     */
    public StickersBean(Parcel in) {
        id = in.readString();
        imageId = in.readString();
        name = in.readString();
        desc = in.readString();
        bgColor = in.readString();
        url = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        isVip = in.readByte() != 0;
        isAd = in.readByte() != 0;
        count = in.readString();
        // writeTypedList of a null list writes a marker that createTypedArrayList turns back into
        // null, so stickers can still be null after a round trip.
        stickers = in.createTypedArrayList(StickersChildBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(imageId);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(bgColor);
        dest.writeString(url);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeByte((byte) (isAd ? 1 : 0));
        dest.writeString(count);
        dest.writeTypedList(stickers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR. newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Creator<StickersBean> CREATOR = new Creator<StickersBean>() {
        @Override
        public StickersBean createFromParcel(Parcel in) {
            return new StickersBean(in);
        }

        @Override
        public StickersBean[] newArray(int size) {
            return new StickersBean[size];
        }
    };

    public String getBgColor() {
        return bgColor;
    }

    public String getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public ArrayList<StickersChildBean> getStickers() {
        return stickers;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAd() {
        return isAd;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStickers(ArrayList<StickersChildBean> stickers) {
        this.stickers = stickers;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

}
