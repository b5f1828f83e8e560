/*
 * Describes one user entry with id, name, avatar and count, and moves it across Android Parcels.
 * writeToParcel, the Parcel constructor and readFromParcel must all use the same field order (long
 * id, name, avatar, int count), or the values shift into the wrong fields.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheerUser implements Parcelable {

    /**
     * 用户ID
     */
    private long userId;
    /**
     * 用户昵称
     */
    private String name;
    /**
     * 单个用户对单个壁纸加油数
     */
    private int count;
    private String avatar;

    public CheerUser() {
    }

    /**
     * Reads in the order writeToParcel writes, with name before avatar, which differs from the
     * order the fields are declared in.
     */
    public CheerUser(Parcel in) {
        userId = in.readLong();
        name = in.readString();
        avatar = in.readString();
        count = in.readInt();
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel; every Parcelable needs
     * this.
     */
    public static final Creator<CheerUser> CREATOR = new Creator<CheerUser>() {
        @Override
        public CheerUser createFromParcel(Parcel in) {
            return new CheerUser(in);
        }

        @Override
        public CheerUser[] newArray(int size) {
            return new CheerUser[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public long getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Refills an existing instance using the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        userId = in.readLong();
        name = in.readString();
        avatar = in.readString();
        count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeInt(count);
    }
}
