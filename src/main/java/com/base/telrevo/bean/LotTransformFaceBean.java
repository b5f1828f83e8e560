/*
 * Holds a face entry: userFaceId, key, profileId, a rectangle (x, y, width, height), an md5 and a
 * url. equals and hashCode use only userFaceId, key and the four rectangle ints. Two beans that
 * differ only in profileId, md5 or url therefore count as equal, for example as HashSet members.
 */
package com.base.telrevo.bean;

import java.util.Objects;

public class LotTransformFaceBean {

    /**
     * Starts as an empty string while key starts null; Objects.equals in equals treats two nulls
     * as equal.
     */
    public String userFaceId = "";

    public String key;

    public long profileId = 0;

    public int width;

    public int height;

    public int x;

    public int y;

    public String md5;

    public String url;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LotTransformFaceBean that = (LotTransformFaceBean) o;
        return width == that.width
                && height == that.height
                && x == that.x
                && y == that.y
                && Objects.equals(this.userFaceId, that.userFaceId)
                && Objects.equals(this.key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userFaceId, key, width, height, x, y);
    }

    /**
     * Prints profileId plus the fields that equals compares, but not md5 or url.
     */
    @Override
    public String toString() {
        return "LotTransformFaceBean{" +
                "profileId='" + profileId + '\'' +
                "userFaceId='" + userFaceId + '\'' +
                ", key='" + key + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", x=" + x +
                ", y=" + y +
                '}';
    }
}
