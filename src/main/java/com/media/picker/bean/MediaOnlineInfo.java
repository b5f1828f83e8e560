/*
 * Describes one remote media item, with its preview and full URLs, category code, size and name,
 * and carries it across components as a Parcelable. Identity is the numeric onlineId: equals and
 * hashCode ignore every other field, so the same remote item matches across lists even if its URLs
 * or selection differ. Only part of the fields cross the Parcel, and the selection flag travels as
 * a single byte.
 */
package com.media.picker.bean;

import android.os.Parcel;
import android.os.Parcelable;


public class MediaOnlineInfo implements Parcelable {

    public boolean selected = false;

    public int state = 1;

    // Locked items open only while more can be loaded (read by the online-media click).
    public boolean locked;

    public long onlineId;

    public String preUrl;

    public String url;

    public String categoryCode;

    public int height;

    public int width;

    public String name;

    public MediaOnlineInfo() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof MediaOnlineInfo) {
            MediaOnlineInfo info = (MediaOnlineInfo) obj;
            return onlineId == info.onlineId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, the same result as Long.hashCode; for onlineId
        // 0x100000005 the shifted value is 1, the XOR is 0x100000004, and the int cast leaves 4.
        return (int) (onlineId ^ (onlineId >>> 32));
    }

    @Override
    public String toString() {
        return "MediaOnlineInfo{" +
                "id=" + onlineId +
                ", preUrl='" + preUrl + '\'' +
                ", url='" + url + '\'' +
                ", categoryCode='" + categoryCode + '\'' +
                ", height=" + height +
                ", width=" + width +
                ", name='" + name + '\'' +
                ", state=" + state +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.onlineId);
        dest.writeString(this.preUrl);
        dest.writeString(this.url);
        dest.writeString(this.categoryCode);
        dest.writeInt(this.height);
        dest.writeInt(this.width);
        dest.writeString(this.name);
        // selected is stored as byte 1 or 0 and read back with any non-zero byte meaning true;
        // state and locked are not written, so a copy rebuilt from a Parcel has state 1 and locked
        // false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public MediaOnlineInfo(Parcel in) {
        this.onlineId = in.readLong();
        this.preUrl = in.readString();
        this.url = in.readString();
        this.categoryCode = in.readString();
        this.height = in.readInt();
        this.width = in.readInt();
        this.name = in.readString();
        this.selected = in.readByte() != 0;
    }


    public static final Creator<MediaOnlineInfo> CREATOR = new Creator<MediaOnlineInfo>() {

        @Override
        public MediaOnlineInfo createFromParcel(Parcel source) {
            return new MediaOnlineInfo(source);
        }

        @Override
        public MediaOnlineInfo[] newArray(int size) {
            return new MediaOnlineInfo[size];
        }
    };
}
