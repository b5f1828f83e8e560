/*
 * Describes one media folder, with its path, name, type, item count and selected count, in a form
 * that can cross components as a Parcelable.
 */
package com.media.picker.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class PickerFolder implements Parcelable {

    public String path;

    public String name;

    public int type;

    public int count;

    public int selectedCount;

    public Uri coverUri;

    public PickerFolder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.name);
        // type travels as its decimal string and is parsed back with Integer.parseInt, so type 3
        // is stored as "3" and restored as 3; writer and reader must both keep this string form.
        dest.writeString(String.valueOf(this.type));
        dest.writeInt(this.count);
        // coverUri is not part of the Parcel form, so a folder rebuilt from a Parcel has a null
        // cover.
        dest.writeInt(this.selectedCount);
    }

    public PickerFolder(Parcel in) {
        this.path = in.readString();
        this.name = in.readString();
        this.type = Integer.parseInt(in.readString());
        this.count = in.readInt();
        this.selectedCount = in.readInt();
    }


    public static final Creator<PickerFolder> CREATOR = new Creator<PickerFolder>() {

        @Override
        public PickerFolder createFromParcel(Parcel source) {
            return new PickerFolder(source);
        }

        @Override
        public PickerFolder[] newArray(int size) {
            return new PickerFolder[size];
        }
    };
}
