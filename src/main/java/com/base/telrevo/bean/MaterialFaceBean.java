/*
 * Parcelable face rectangle for a template: an id string plus x, y, width and height.
 * writeToParcel writes the string and then the four ints. The Parcel constructor, reached through
 * CREATOR, reads them back in the same order, so any new field must go at the same position in
 * both.
 */
package com.base.telrevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MaterialFaceBean implements Parcelable {

    public String templateFaceId;

    //人脸位置信息
    public int x;

    public int y;

    public int width;

    public int height;

    /**
     * This is the only constructor, so every instance is built from a Parcel.
     */
    public MaterialFaceBean(Parcel in) {

        templateFaceId = in.readString();
        x = in.readInt();
        y = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(templateFaceId);
        dest.writeInt(x);
        dest.writeInt(y);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {

        return 0;
    }

    public static final Creator<MaterialFaceBean> CREATOR = new Creator<MaterialFaceBean>() {
        @Override
        public MaterialFaceBean createFromParcel(Parcel in) {

            return new MaterialFaceBean(in);
        }

        @Override
        public MaterialFaceBean[] newArray(int size) {

            return new MaterialFaceBean[size];
        }
    };
}
