/*
 * Parcelable template with two int ids, image and thumbnail URLs, a face count and a list of
 * MaterialFaceBean. writeToParcel writes id, activityId, imageUrl, thumbUrl, faceCount and then
 * the list. The Parcel constructor reads them in the same order and rebuilds the list through
 * MaterialFaceBean.CREATOR. equals and hashCode use only id and activityId, so models that differ
 * in URLs, count or faces are equal.
 */
package com.base.telrevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class TemplateModel implements Parcelable {

    public static final Creator<TemplateModel> CREATOR = new Creator<TemplateModel>() {
        @Override
        public TemplateModel createFromParcel(Parcel in) {

            return new TemplateModel(in);
        }

        @Override
        public TemplateModel[] newArray(int size) {

            return new TemplateModel[size];
        }
    };

    private int id;

    private int activityId;

    private String imageUrl;

    private String thumbUrl;

    /**
     * Stored on its own and never compared with the size of materialFaceList.
     */
    public int faceCount;

    public List<MaterialFaceBean> materialFaceList;

    public TemplateModel(Parcel in) {

        id = in.readInt();
        activityId = in.readInt();
        imageUrl = in.readString();
        thumbUrl = in.readString();
        faceCount = in.readInt();
        // Pairs with writeTypedList; a list written as null reads back as null, not as an empty
        // list.
        materialFaceList = in.createTypedArrayList(MaterialFaceBean.CREATOR);
    }

    /**
     * Leaves every field at its default: ints 0, strings and the list null.
     */
    public TemplateModel() {

    }

    public int getActivityId() {

        return activityId;
    }

    public int getId() {

        return id;
    }

    public String getImageUrl() {

        return imageUrl;
    }

    public String getThumbUrl() {

        return thumbUrl;
    }

    public void setActivityId(int activityId) {

        this.activityId = activityId;
    }

    public void setId(int id) {

        this.id = id;
    }

    public void setImageUrl(String imageUrl) {

        this.imageUrl = imageUrl;
    }

    public void setThumbUrl(String thumbUrl) {

        this.thumbUrl = thumbUrl;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(id);
        dest.writeInt(activityId);
        dest.writeString(imageUrl);
        dest.writeString(thumbUrl);
        dest.writeInt(faceCount);
        dest.writeTypedList(materialFaceList);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TemplateModel that = (TemplateModel) o;
        return getId() == that.getId()
                && getActivityId() == that.getActivityId();
    }

    /**
     * Hashes the same two fields that equals compares, so equal models always produce equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId(), getActivityId());
    }
}
