/*
 * Category record that can travel in a Parcel: writeToParcel writes id, name, requestId, the shown
 * flag as one byte and the report timestamp, and the Parcel constructor and readFromParcel read
 * them back in that same order. CREATOR builds instances and arrays from a Parcel for the
 * platform. Equality compares only the id.
 */
package com.base.telrevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分类实体类
 */
public class AiCategory implements Parcelable {
    private long id;
    private String name;
    /**
     * Starts empty rather than null, though a setter or a Parcel read can still set it to null.
     */
    private String requestId = "";
    private boolean isShowed = false;
    private long reportTimeStamp = 0;

    public AiCategory() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getReportTimeStamp() {
        return reportTimeStamp;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReportTimeStamp(long reportTimeStamp) {
        this.reportTimeStamp = reportTimeStamp;
    }

    public void setShowed(boolean showed) {
        isShowed = showed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AiCategory that = (AiCategory) o;
        // Only id counts: a category with id 3 equals any other with id 3 whatever its name,
        // request id or flags.
        return getId() == that.getId();
    }

    public AiCategory(Parcel in) {
        id = in.readLong();
        name = in.readString();
        requestId = in.readString();
        // Any non-zero byte reads back as true; writeToParcel only writes 1 or 0.
        isShowed = in.readByte() != 0;
        reportTimeStamp = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(requestId);
        dest.writeByte((byte) (isShowed ? 1 : 0));
        dest.writeLong(reportTimeStamp);
    }

    public void readFromParcel(Parcel in) {
        // Refills an existing instance; the read order must match writeToParcel exactly, because a
        // Parcel holds values by position, so one shifted read puts every later value in the wrong
        // field.
        id = in.readLong();
        name = in.readString();
        requestId = in.readString();
        isShowed = in.readByte() != 0;
        reportTimeStamp = in.readLong();
    }

    public static final Creator<AiCategory> CREATOR = new Creator<AiCategory>() {
        @Override
        public AiCategory createFromParcel(Parcel in) {
            return new AiCategory(in);
        }

        @Override
        public AiCategory[] newArray(int size) {
            return new AiCategory[size];
        }
    };
}
