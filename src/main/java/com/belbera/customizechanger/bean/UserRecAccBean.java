/*
 * Holds a nickname and mobile pair that can travel in a Parcel: writeToParcel writes it, and
 * CREATOR, the Parcel constructor or readFromParcel rebuild it.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserRecAccBean implements Parcelable {
    private String nickName = "";
    private String mobile = "";

    public UserRecAccBean() {
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Reads in the same order writeToParcel writes, nickName then mobile; changing either side
     * alone would swap or misread the two values.
     */
    public void readFromParcel(Parcel in) {
        this.nickName = in.readString();
        this.mobile = in.readString();
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(mobile);
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<UserRecAccBean> CREATOR = new Creator<UserRecAccBean>() {
        @Override
        public UserRecAccBean createFromParcel(Parcel source) {
            return new UserRecAccBean(source);
        }

        @Override
        public UserRecAccBean[] newArray(int size) {
            return new UserRecAccBean[size];
        }
    };

    public UserRecAccBean(Parcel in) {
        this.nickName = in.readString();
        this.mobile = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
