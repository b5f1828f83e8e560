/*
 * Carries one media category, with its id, code, category text, preview URL and name, between
 * components as a Parcelable; it defines no equals, so two categories match only when they are the
 * same object.
 */
package com.media.picker.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MpCategory implements Parcelable {

    public long categoryId;

    public String code;

    /**
     * category and preUrl start as empty strings, so toString and readers see "" rather than null
     * unless a caller stores null.
     */
    public String category = "";

    public String preUrl = "";

    public String name;

    public MpCategory() {
    }

    @Override
    public String toString() {
        return "MpCategory{" +
                "id=" + categoryId +
                ", code='" + code + '\'' +
                ", category='" + category + '\'' +
                ", preUrl='" + preUrl + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five fields are written and read back in the same order; readString returns null
        // where null was written, so a null code or name survives the round trip.
        dest.writeLong(this.categoryId);
        dest.writeString(this.code);
        dest.writeString(this.category);
        dest.writeString(this.preUrl);
        dest.writeString(this.name);
    }

    public MpCategory(Parcel in) {
        this.categoryId = in.readLong();
        this.code = in.readString();
        this.category = in.readString();
        this.preUrl = in.readString();
        this.name = in.readString();
    }

    public static final Creator<MpCategory> CREATOR = new Creator<MpCategory>() {

        @Override
        public MpCategory createFromParcel(Parcel source) {
            return new MpCategory(source);
        }

        @Override
        public MpCategory[] newArray(int size) {
            return new MpCategory[size];
        }
    };
}
