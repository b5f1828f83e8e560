/*
 * Describes one label card (id, display value, label id, image link) and moves it as a Android
 * Parcel. The Parcel constructor, readFromParcel and writeToParcel share one field order, so any
 * change must touch all three.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelCardBean implements Parcelable {
    private int id;
    private String value;
    private int labelId;
    private String imageUrl;

    /**
     * Order is id, value, imageUrl, then labelId; it differs from the field declaration order but
     * must match writeToParcel.
     */
    public LabelCardBean(Parcel in) {
        id = in.readInt();
        value = in.readString();
        imageUrl = in.readString();
        labelId = in.readInt();
    }

    public LabelCardBean() {

    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        value = in.readString();
        imageUrl = in.readString();
        labelId = in.readInt();
    }

    /**
     * Used by Android to rebuild single cards and arrays of cards from a Parcel.
     */
    public static final Creator<LabelCardBean> CREATOR = new Creator<LabelCardBean>() {
        @Override
        public LabelCardBean createFromParcel(Parcel in) {
            return new LabelCardBean(in);
        }

        @Override
        public LabelCardBean[] newArray(int size) {
            return new LabelCardBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(value);
        dest.writeString(imageUrl);
        dest.writeInt(labelId);
    }
}
