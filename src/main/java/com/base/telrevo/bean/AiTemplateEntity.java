/*
 * Parcelable template record with ids, a name, urls, a description, a face count, a show type, a
 * service type string, a request id and a shown flag. writeToParcel writes eleven values, and the
 * Parcel constructor and readFromParcel read them back in the same order. isHorizontalModel and
 * isMore derive booleans from showType and faceCount.
 */
package com.base.telrevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模板实体类
 */
public class AiTemplateEntity implements Parcelable {
    private long id;
    private long categoryId;
    private String name;
    private String preUrl;
    private String thumbUrl;
    private String description;
    /**
     * Has no getter or setter here; the code shown fills it only from a Parcel, and it is read
     * through isMore.
     */
    private int faceCount;
    private int showType;
    private String serviceTypeStr;
    /**
     * Empty by default rather than null.
     */
    private String requestId = "";
    private boolean isShowed = false;

    public AiTemplateEntity() {
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getServiceTypeStr() {
        return serviceTypeStr;
    }

    public int getShowType() {
        return showType;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isHorizontalModel() {
        // Only showType 1 counts as horizontal; 0, 2 or any other value gives false.
        return showType == 1;
    }

    public boolean isMore() {
        // True for two or more faces: a faceCount of 2 gives true, and 1 or 0 gives false.
        return faceCount > 1;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setServiceTypeStr(String serviceTypeStr) {
        this.serviceTypeStr = serviceTypeStr;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setShowed(boolean showed) {
        isShowed = showed;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * Rebuilds from a Parcel; the reads follow writeToParcel one to one, since a Parcel stores
     * values by position and not by name.
     */
    public AiTemplateEntity(Parcel in) {
        id = in.readLong();
        categoryId = in.readLong();
        name = in.readString();
        preUrl = in.readString();
        thumbUrl = in.readString();
        description = in.readString();
        requestId = in.readString();
        // The shown flag is a single byte, and any non-zero value reads as true.
        isShowed = in.readByte() != 0;
        showType = in.readInt();
        faceCount = in.readInt();
        serviceTypeStr = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(categoryId);
        dest.writeString(name);
        dest.writeString(preUrl);
        dest.writeString(thumbUrl);
        dest.writeString(description);
        dest.writeString(requestId);
        // Written as 1 or 0 so it fits one byte.
        dest.writeByte((byte) (isShowed ? 1 : 0));
        dest.writeInt(showType);
        dest.writeInt(faceCount);
        dest.writeString(serviceTypeStr);
    }

    /**
     * Refills an existing instance in the same order as writeToParcel; the constructor repeats
     * this order, so all three must change together.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        categoryId = in.readLong();
        name = in.readString();
        preUrl = in.readString();
        thumbUrl = in.readString();
        description = in.readString();
        requestId = in.readString();
        isShowed = in.readByte() != 0;
        showType = in.readInt();
        faceCount = in.readInt();
        serviceTypeStr = in.readString();
    }

    /**
     * The platform uses this to rebuild templates, and arrays of them, from a Parcel.
     */
    public static final Creator<AiTemplateEntity> CREATOR = new Creator<AiTemplateEntity>() {
        @Override
        public AiTemplateEntity createFromParcel(Parcel in) {
            return new AiTemplateEntity(in);
        }

        @Override
        public AiTemplateEntity[] newArray(int size) {
            return new AiTemplateEntity[size];
        }
    };
}
