/*
 * Holds the options a picker screen is launched with, the selection limit plus single-select,
 * preview, online, finish, limit and AI switches, and passes them in an Intent as a Parcelable.
 * The activities shown read it from the "config" extra: selectMax is passed to
 * SelectedGalleryAdapter, while singleSelect and finishPage decide what happens on result code
 * 8192.
 */
package com.media.picker.common;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaPickerConfig implements Parcelable {

    /**
     * Unless the launcher changes them, up to 9 items may be picked, with needOnline and
     * previewFullScreen on and every other switch off.
     */
    public int selectMax = 9;

    public boolean singleSelect = false;

    public boolean needPreview = false;

    public boolean previewFullScreen = true;

    public boolean needOnline = true;

    public boolean finishPage = false;

    public boolean limit = false;

    public boolean formAi = false;

    @Override
    public String toString() {
        return "MediaPickerConfig{" +
                "selectMax=" + selectMax +
                ", isSingleSelect=" + singleSelect +
                ", isNeedPreview=" + needPreview +
                ", isPreviewFullScreen=" + previewFullScreen +
                ", isNeedOnline=" + needOnline +
                ", finishPage=" + finishPage +
                ", isLimit=" + limit +
                ", isFormAi=" + formAi +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.selectMax);
        // Each boolean takes one byte, 1 for true and 0 for false, and the Parcel constructor
        // reads them back in the same order; reordering either side swaps flags with no error.
        dest.writeByte(this.singleSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needPreview ? (byte) 1 : (byte) 0);
        dest.writeByte(this.previewFullScreen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needOnline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.finishPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.limit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.formAi ? (byte) 1 : (byte) 0);
    }

    public MediaPickerConfig() {
    }

    public MediaPickerConfig(Parcel in) {
        this.selectMax = in.readInt();
        this.singleSelect = in.readByte() != 0;
        this.needPreview = in.readByte() != 0;
        this.previewFullScreen = in.readByte() != 0;
        this.needOnline = in.readByte() != 0;
        this.finishPage = in.readByte() != 0;
        this.limit = in.readByte() != 0;
        this.formAi = in.readByte() != 0;
    }


    public static final Creator<MediaPickerConfig> CREATOR = new Creator<MediaPickerConfig>() {

        @Override
        public MediaPickerConfig createFromParcel(Parcel source) {
            return new MediaPickerConfig(source);
        }

        @Override
        public MediaPickerConfig[] newArray(int size) {
            return new MediaPickerConfig[size];
        }
    };
}
