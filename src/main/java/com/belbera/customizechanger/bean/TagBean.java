/*
 * Holds a label's int id and name. It writes them to a Parcel in the same order the protected
 * constructor reads them back: int, then string.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A wallpaper label: its id (sent as labelId) and its name. Passed between screens as a Parcelable.
 */
public class TagBean implements Parcelable {

    private int id;

    private String name;

    public TagBean() {
    }

    /**
     * Protected, so code outside the package and its subclasses gets instances from CREATOR or the
     * no-argument constructor.
     */
    protected TagBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    /**
     * Declared after the methods; Parcelable only needs a static field with this name, wherever it
     * sits.
     */
    public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
        @Override
        public TagBean createFromParcel(Parcel in) {
            return new TagBean(in);
        }

        @Override
        public TagBean[] newArray(int size) {
            return new TagBean[size];
        }
    };
}
