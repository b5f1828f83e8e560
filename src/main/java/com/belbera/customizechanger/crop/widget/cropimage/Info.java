/*
 * Holds the geometry and transform of a cropped image: two rectangles, the image path, rotation,
 * translation, scale and offset. It can travel as an Android Parcelable or through Java
 * serialization. The two RectF fields are transient, so writeObject and readObject write them by
 * hand after the default fields. Each pair of write and read methods must keep the same field
 * order.
 */
package com.belbera.customizechanger.crop.widget.cropimage;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Info implements Parcelable, Serializable {
    /**
     * Both rectangles start empty so that the main constructor can copy coordinates into them, and
     * transient keeps default serialization from touching them.
     */
    public transient RectF  originRect = new RectF();
    public transient RectF  cropRect   = new RectF();
    public String imagePath;
    public float  rotation;
    public float  translateX;
    public float  translateY;
    public float  scale;
    public float  offsetX;
    public float  offsetY;

    public Info(
            RectF originRect, RectF cropRect,
            float rotation,
            String imagePath,
            float tx, float ty,
            float scale,
            float offsetX, float offsetY
    ) {
        // RectF.set copies the four coordinates, so later changes to the caller's rectangles do
        // not reach this Info.
        this.originRect.set(originRect);
        this.cropRect.set(cropRect);
        this.imagePath = imagePath;
        this.rotation = rotation;
        this.translateX = tx;
        this.translateY = ty;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in Info(Parcel) exactly: two rectangles,
        // the path string, then six floats.
        dest.writeParcelable(originRect, flags);
        dest.writeParcelable(cropRect, flags);
        dest.writeString(imagePath);
        dest.writeFloat(rotation);
        dest.writeFloat(translateX);
        dest.writeFloat(translateY);
        dest.writeFloat(scale);
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);
    }

    /**
     * Reads back in writeToParcel's order, replacing the default empty rectangles with whatever
     * readParcelable returns.
     */
    public Info(Parcel in) {
        originRect = in.readParcelable(RectF.class.getClassLoader());
        cropRect = in.readParcelable(RectF.class.getClassLoader());
        imagePath = in.readString();
        rotation = in.readFloat();
        translateX = in.readFloat();
        translateY = in.readFloat();
        scale = in.readFloat();
        offsetX = in.readFloat();
        offsetY = in.readFloat();
    }

    /**
     * defaultWriteObject writes the non-transient fields first, and readObject reads them back in
     * that same position before reading the rectangles.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        writeRect(out, originRect);
        writeRect(out, cropRect);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        originRect = readRect(in);
        cropRect = readRect(in);
    }

    /**
     * Each rectangle is a presence flag followed by four floats only when present, for example
     * RectF(0, 0, 10, 20) is written as true, 0, 0, 10, 20, while null is written as a single
     * false.
     */
    private static void writeRect(ObjectOutputStream out, RectF r) throws IOException {
        out.writeBoolean(r != null);
        if (r != null) {
            out.writeFloat(r.left);
            out.writeFloat(r.top);
            out.writeFloat(r.right);
            out.writeFloat(r.bottom);
        }
    }

    /**
     * A false flag gives back null, not an empty rectangle, so a null rectangle comes back as
     * null.
     */
    private static RectF readRect(ObjectInputStream in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        float left = in.readFloat();
        float top = in.readFloat();
        float right = in.readFloat();
        float bottom = in.readFloat();
        return new RectF(left, top, right, bottom);
    }

    /**
     * Android looks up this static CREATOR field to rebuild Info objects and arrays from a Parcel.
     */
    public static final Creator<Info> CREATOR = new Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {return new Info(in);}

        @Override
        public Info[] newArray(int size) {return new Info[size];}
    };
}
