/*
 * Holds the image id and text for a new comment, and can travel in an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the long first and the string second, or
 * the values land in the wrong fields.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentPublishParam implements Parcelable {
    private long imageId;
    private String content;

    public CommentPublishParam() {

    }

    public CommentPublishParam(Parcel in) {
        imageId = in.readLong();
        content = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel for Android; the array factory returns an array of nulls of
     * the given size.
     */
    public static final Creator<CommentPublishParam> CREATOR = new Creator<CommentPublishParam>() {
        @Override
        public CommentPublishParam createFromParcel(Parcel in) {
            return new CommentPublishParam(in);
        }

        @Override
        public CommentPublishParam[] newArray(int size) {
            return new CommentPublishParam[size];
        }
    };

    public String getContent() {
        return content;
    }

    public long getImageId() {
        return imageId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    @Override
    public String toString() {
        return "CommentPublishParam{" +
                "imageId=" + imageId +
                ", content='" + content + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null content is written as a null string and read back as null.
        dest.writeLong(imageId);
        dest.writeString(content);
    }
}
