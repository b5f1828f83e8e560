/*
 * Holds one local media item's metadata and carries it between components as a Parcelable, with
 * identity decided by path alone. equals and hashCode read only path, so two items with the same
 * path match in hash-based collections even when id, uri or any other field differs. writeToParcel
 * and the Parcel constructor walk the same eighteen fields in the same order, and that shared
 * order is all that ties them together.
 */
package com.media.picker.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MediaInfo implements Parcelable, MediaLocalInfo {

    public long id;

    public String path;

    public String displayName;

    public long size;

    public String mimeType;

    public long duration;

    public int width;

    public int height;

    public long dateAdded;

    public Uri uri;

    public Uri thumbnailUri;

    public long dateModified;

    public String bucketName;

    public int bucketId;

    public String albumPath;

    public int orientation;

    public int selectedIndex;

    /**
     * Items built with the no-argument constructor start at 1; an item rebuilt from a Parcel takes
     * whatever value was written.
     */
    public int mediaType = 1;

    public MediaInfo() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (obj instanceof MediaInfo) {
            MediaInfo mediaInfo = (MediaInfo) obj;
            // TextUtils.equals treats two null paths as equal, so all items without a path compare
            // equal to one another, which agrees with hashCode returning 0 for a null path.
            return TextUtils.equals(path, mediaInfo.path);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }


    @Override
    public String toString() {
        return "PickerInfo{" +
                "path='" + path + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores no field names, so any field added here must be read at the same position
        // in the Parcel constructor, or every later value is misread.
        dest.writeLong(this.id);
        dest.writeString(this.path);
        dest.writeString(this.displayName);
        dest.writeLong(this.size);
        dest.writeString(this.mimeType);
        dest.writeLong(this.duration);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.dateAdded);
        dest.writeParcelable(this.uri, flags);
        dest.writeParcelable(this.thumbnailUri, flags);
        dest.writeLong(this.dateModified);
        dest.writeString(this.bucketName);
        dest.writeInt(this.bucketId);
        dest.writeString(this.albumPath);
        dest.writeInt(this.orientation);
        dest.writeInt(this.selectedIndex);
        dest.writeInt(this.mediaType);
    }

    public MediaInfo(Parcel in) {
        this.id = in.readLong();
        this.path = in.readString();
        this.displayName = in.readString();
        this.size = in.readLong();
        this.mimeType = in.readString();
        this.duration = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.dateAdded = in.readLong();
        // Both Uri fields go through writeParcelable and readParcelable, which record a null, so a
        // missing uri or thumbnail comes back as null.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.thumbnailUri = in.readParcelable(Uri.class.getClassLoader());
        this.dateModified = in.readLong();
        this.bucketName = in.readString();
        this.bucketId = in.readInt();
        this.albumPath = in.readString();
        this.orientation = in.readInt();
        this.selectedIndex = in.readInt();
        this.mediaType = in.readInt();
    }


    public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {

        @Override
        public MediaInfo createFromParcel(Parcel source) {
            return new MediaInfo(source);
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };

}
