/*
 * Parcelable record for one profile image entry, holding ids, a profile type, an update time and
 * batch id, image urls, quality, md5, default, selection and edit flags, and a nested FaceLocation
 * box. writeToParcel writes twelve values in a fixed order, with the box written as a nested
 * Parcelable, and the Parcel constructor and readFromParcel read them back in that same order.
 * Equality compares only the id.
 */
package com.base.telrevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ai命格实体类
 */
public class AiCyteLin implements Parcelable {

    /**
     * Sole key for equals.
     */
    private long id;
    private int profileType;
    private long profileUpdateTime;
    private String profileBatchId;
    private boolean isDefault;
    /** 原图片地址 */
    private String url;
    private int quality;
    private String md5;
    /** 命格缩略图地址 */
    private String miniFaceUrl;
    private String userFaceId;
    private String thumbUrl;
    private int profileNum;
    /** Ai命格选择/勾选状态*/
    private boolean isSelected;
    /** 编辑状态 */
    private boolean isEditState;

    /**
     * Box for this entry; it may be null, and it is written and read as a nested Parcelable.
     */
    private FaceLocation userFaceAttr;

    public AiCyteLin() {
    }

    public long getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public String getMiniFaceUrl() {
        return miniFaceUrl;
    }

    public String getProfileBatchId() {
        return profileBatchId;
    }

    public int getProfileNum() {
        return profileNum;
    }

    public int getProfileType() {
        return profileType;
    }

    public long getProfileUpdateTime() {
        return profileUpdateTime;
    }

    public int getQuality() {
        return quality;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public FaceLocation getUserFaceAttr() {
        return userFaceAttr;
    }

    public String getUserFaceId() {
        return userFaceId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isEditState() {
        return isEditState;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setEditState(boolean editState) {
        isEditState = editState;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMiniFaceUrl(String miniFaceUrl) {
        this.miniFaceUrl = miniFaceUrl;
    }

    public void setProfileBatchId(String profileBatchId) {
        this.profileBatchId = profileBatchId;
    }

    public void setProfileNum(int profileNum) {
        this.profileNum = profileNum;
    }

    public void setProfileType(int profileType) {
        this.profileType = profileType;
    }

    public void setProfileUpdateTime(long profileUpdateTime) {
        this.profileUpdateTime = profileUpdateTime;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserFaceAttr(FaceLocation userFaceAttr) {
        this.userFaceAttr = userFaceAttr;
    }

    public void setUserFaceId(String userFaceId) {
        this.userFaceId = userFaceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AiCyteLin that = (AiCyteLin) o;
        // Only id counts, so two entries with id 7 are equal even when their urls, flags or box
        // differ.
        return getId() == that.getId();
    }

    /**
     * Rebuilds an entry from a Parcel; the twelve reads must follow writeToParcel one to one,
     * since a Parcel stores values by position and not by name.
     */
    public AiCyteLin(Parcel in) {
        id = in.readLong();
        profileType = in.readInt();
        profileUpdateTime = in.readLong();
        profileBatchId = in.readString();
        // Booleans travel as one byte each, written as 1 or 0, and any non-zero byte reads as
        // true.
        isDefault = in.readByte() != 0;
        url = in.readString();
        quality = in.readInt();
        md5 = in.readString();
        miniFaceUrl = in.readString();
        userFaceId = in.readString();
        isSelected = in.readByte() != 0;
        // The class loader of FaceLocation lets the Parcel find that class's CREATOR and rebuild
        // the box, and a null written by writeParcelable reads back as null.
        userFaceAttr = in.readParcelable(FaceLocation.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes twelve values; a null string is written as null and reads back as null.
        dest.writeLong(id);
        dest.writeInt(profileType);
        dest.writeLong(profileUpdateTime);
        dest.writeString(profileBatchId);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeString(url);
        dest.writeInt(quality);
        dest.writeString(md5);
        dest.writeString(miniFaceUrl);
        dest.writeString(userFaceId);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        // Passes the caller's flags on to the nested box's writeToParcel.
        dest.writeParcelable(userFaceAttr, flags);
    }

    /**
     * Fills an existing instance using the same order as writeToParcel; a change to that order
     * must be made in the constructor, writeToParcel and here together.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        profileType = in.readInt();
        profileUpdateTime = in.readLong();
        profileBatchId = in.readString();
        isDefault = in.readByte() != 0;
        url = in.readString();
        quality = in.readInt();
        md5 = in.readString();
        miniFaceUrl = in.readString();
        userFaceId = in.readString();
        isSelected = in.readByte() != 0;
        userFaceAttr = in.readParcelable(FaceLocation.class.getClassLoader());
    }

    /**
     * The platform uses this to rebuild entries, and arrays of them, from a Parcel.
     */
    public static final Creator<AiCyteLin> CREATOR = new Creator<AiCyteLin>() {
        @Override
        public AiCyteLin createFromParcel(Parcel in) {
            return new AiCyteLin(in);
        }

        @Override
        public AiCyteLin[] newArray(int size) {
            return new AiCyteLin[size];
        }
    };

    /**
     * Ai命格定位框信息实体类
     */
    public static class FaceLocation implements Parcelable {
         /**
          * Box dimensions as plain ints with no range checks, zero until set.
          */
         private int width;
         private int height;
         private int y;
         private int x;

        public FaceLocation() {
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }


        /**
         * Reads width, height, y, x, the order writeToParcel uses; swapping y and x here would
         * swap them on every read.
         */
        public FaceLocation(Parcel in) {
            width = in.readInt();
            height = in.readInt();
            y = in.readInt();
            x = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // y is written before x, matching the declaration order and both read paths.
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeInt(y);
            dest.writeInt(x);
        }

        /**
         * Refills an existing box in that same order.
         */
        public void readFromParcel(Parcel in) {
            width = in.readInt();
            height = in.readInt();
            y = in.readInt();
            x = in.readInt();
        }


        /**
         * readParcelable in the outer class finds this field by name to rebuild the box.
         */
        public static final Creator<AiCyteLin.FaceLocation> CREATOR = new Creator<AiCyteLin.FaceLocation>() {
            @Override
            public AiCyteLin.FaceLocation createFromParcel(Parcel in) {
                return new AiCyteLin.FaceLocation(in);
            }

            @Override
            public AiCyteLin.FaceLocation[] newArray(int size) {
                return new AiCyteLin.FaceLocation[size];
            }
        };
    }

}
