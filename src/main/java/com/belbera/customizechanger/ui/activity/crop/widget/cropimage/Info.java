/*
 * Carries one crop state (crop and image rectangles, image path, rotation, scale, translation and
 * corner radius) and moves it through either an Android Parcel or Java serialization. The Parcel
 * path writes and reads the fields in one fixed order, so writeToParcel and the Parcel constructor
 * must change together. Java serialization skips the transient rects and sends them instead as one
 * eight-float array, which readObject turns back into RectF objects.
 */
package com.belbera.customizechanger.ui.activity.crop.widget.cropimage;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Info implements Parcelable ,Serializable{
    public transient RectF cropRect = new RectF();
    public transient RectF imageRect = new RectF();
    public String imagePath;
    public float cornerRadius;
    public float rotation;
    public float scaleX, scaleY;
    public float translateX,translateY;

    /**
     * Copies the given rects' values into this object's own RectF instances. In the parameter
     * list, rotation comes before the path and the corner radius comes last.
     */
    public Info(RectF cR, RectF iR, float r,String c, float sx, float sy, float tx, float ty, float co) {
        cropRect.set(cR);
        imageRect.set(iR);
        imagePath = c;
        rotation = r;
        scaleX = sx;
        scaleY = sy;
        translateX = tx;
        translateY = ty;
        cornerRadius = co;
    }

    /**
     * Reads in exactly the order writeToParcel writes; any mismatch would shift every later value
     * into the wrong field.
     */
    public Info(Parcel in) {
        cropRect = (RectF) in.readParcelable(RectF.class.getClassLoader());
        imageRect = (RectF) in.readParcelable(RectF.class.getClassLoader());
        imagePath = in.readString();
        rotation = in.readFloat();
        scaleX = in.readFloat();
        scaleY = in.readFloat();
        translateX = in.readFloat();
        translateY = in.readFloat();
        cornerRadius = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cropRect, flags);
        dest.writeParcelable(imageRect, flags);
        dest.writeString(imagePath);
        dest.writeFloat(rotation);
        dest.writeFloat(scaleX);
        dest.writeFloat(scaleY);
        dest.writeFloat(translateX);
        dest.writeFloat(translateY);
        dest.writeFloat(cornerRadius);
    }

    // RectF is not Serializable: the two rects travel as their corner values.
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        out.defaultWriteObject();
        out.writeObject(new float[] {cropRect.left, cropRect.top, cropRect.right, cropRect.bottom,
                imageRect.left, imageRect.top, imageRect.right, imageRect.bottom});
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        // Deserialization does not run the field initialisers, so both rects stay null until the
        // two assignments below. Indices 0 to 3 are the crop rect and 4 to 7 the image rect,
        // matching writeObject.
        in.defaultReadObject();
        float[] r = (float[]) in.readObject();
        cropRect = new RectF(r[0], r[1], r[2], r[3]);
        imageRect = new RectF(r[4], r[5], r[6], r[7]);
    }

    /**
     * Android uses this to rebuild an Info from a Parcel and to allocate typed arrays of it.
     */
    public static final Creator<Info> CREATOR = new Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return new Info(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new Info[size];
        }
    };

}
