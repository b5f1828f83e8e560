/*
 * Carries crop settings between screens as a Parcelable: a CropLauncher or a Parcel fills the
 * fields, and writeToParcel writes them back in the same fixed order that the Parcel constructor
 * reads them, so the two must always change together.
 */
package com.belbera.customizechanger.ui.activity.crop.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.Info;

import app.mediapicker.CropLauncher;

public class CropConfigParcelable implements Parcelable {

    /**
     * Aspect ratio parts; the defaults of 1 and 1 give a square crop.
     */
    public int ratioX = 1;
    public int ratioY = 1;
    public boolean circle = false;
    public int cropMargin = 0;
    /**
     * CropActivityView turns bounce on for any value other than 2, so the default 1 leaves bounce
     * enabled.
     */
    public int bounceMode = 1;
    /**
     * Opaque black in ARGB.
     */
    public int backgroundColor = 0xFF000000;
    public boolean rotateEnable = false;
    public long timestamp;
    public boolean fromCache;
    public Info restoreInfo;
    public boolean showCropRect = false;

    public CropConfigParcelable() {
    }

    /**
     * Only the aspect parts come from the launcher; timestamp, fromCache and showCropRect keep
     * their defaults of 0, false and false.
     */
    public CropConfigParcelable(CropLauncher config) {
        ratioX = config.aspectX;
        ratioY = config.aspectY;
        circle = false;
        cropMargin = 0;
        bounceMode = 1;
        backgroundColor = 0xFF000000;
        restoreInfo = null;
        rotateEnable = false;
    }

    public CropConfigParcelable(Parcel in) {
        ratioX = in.readInt();
        ratioY = in.readInt();
        // Booleans travel as one byte each, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        circle = in.readByte() != 0;
        cropMargin = in.readInt();
        bounceMode = in.readInt();
        backgroundColor = in.readInt();
        rotateEnable = in.readByte() != 0;
        timestamp = in.readLong();
        fromCache = in.readByte() != 0;
        // Info's class loader is needed to rebuild the nested Parcelable; a null restoreInfo
        // written by writeParcelable reads back as null.
        restoreInfo = in.readParcelable(Info.class.getClassLoader());
        showCropRect = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ratioX);
        dest.writeInt(this.ratioY);
        dest.writeByte((byte) (this.circle ? 1 : 0));
        dest.writeInt(this.cropMargin);
        dest.writeInt(this.bounceMode);
        dest.writeInt(this.backgroundColor);
        dest.writeByte((byte) (this.rotateEnable ? 1 : 0));
        dest.writeLong(this.timestamp);
        dest.writeByte((byte) (this.fromCache ? 1 : 0));
        dest.writeParcelable(this.restoreInfo, flags);
        dest.writeByte((byte) (this.showCropRect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CropConfigParcelable> CREATOR = new Creator<CropConfigParcelable>() {
        @Override
        public CropConfigParcelable createFromParcel(Parcel source) {
            return new CropConfigParcelable(source);
        }

        @Override
        public CropConfigParcelable[] newArray(int size) {
            return new CropConfigParcelable[size];
        }
    };
}
