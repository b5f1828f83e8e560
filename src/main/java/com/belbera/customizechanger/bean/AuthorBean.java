/*
 * Carries a creator and that creator's wallpapers between components as a Parcelable. It also
 * holds an introduction and five counts that no method here sets. The Parcel constructor and
 * readFromParcel read back exactly what writeToParcel writes, in the same order: id, name, creator
 * id, creator name, avatar, social links, image list, VIP byte, two descriptions and the follow
 * flag.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AuthorBean implements Parcelable {
    protected int id;
    protected String name;
    protected int creatorId;
    protected String creatorName;
    protected String creatorAvatar;
    protected String creatorSocialLinks;
    /**
     * Starts empty, but setImages or a parcel that carried a null list can leave it null;
     * writeTypedList writes a null list as -1 and createTypedArrayList reads that back as null.
     */
    protected List<WallpaperBean> images = new ArrayList<>();
    protected boolean isVip;
    protected String desc;
    protected String creatorDesc;
    /**
     * An int flag rather than a boolean; 0 until it is set or parcelled.
     */
    protected int isFollow = 0;
    // The other version's creator fields (its recommend and follow lists read them; a subclass prints them).
    protected String introduction;
    protected int followCount;
    protected int fans;
    protected int works;
    protected int favorite;
    protected int collect;


    public AuthorBean() {
    }

    /**
     * Reads the fields in writeToParcel's order; adding or moving a field means changing all three
     * methods together. introduction and the five counts are not read, so they stay null or 0
     * here.
     */
    public AuthorBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        creatorId = in.readInt();
        creatorName = in.readString();
        creatorAvatar = in.readString();
        creatorSocialLinks = in.readString();
        images = in.createTypedArrayList(WallpaperBean.CREATOR);
        isVip = in.readByte() != 0;
        desc = in.readString();
        creatorDesc = in.readString();
        isFollow = in.readInt();
    }
    /**
     * Refills this existing object from a parcel in the same order as the constructor; fields
     * outside the parcel keep whatever this object already held.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        creatorId = in.readInt();
        creatorName = in.readString();
        creatorAvatar = in.readString();
        creatorSocialLinks = in.readString();
        images = in.createTypedArrayList(WallpaperBean.CREATOR);
        isVip = in.readByte() != 0;
        desc = in.readString();
        creatorDesc = in.readString();
        isFollow = in.readInt();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only sizes the array and leaves
     * its slots null.
     */
    public static final Creator<AuthorBean> CREATOR = new Creator<AuthorBean>() {
        @Override
        public AuthorBean createFromParcel(Parcel in) {
            return new AuthorBean(in);
        }

        @Override
        public AuthorBean[] newArray(int size) {
            return new AuthorBean[size];
        }
    };

    @Override
    public String toString() {
        return "AuthorBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", creatorId=" + creatorId +
                ", creatorName='" + creatorName + '\'' +
                ", creatorAvatar='" + creatorAvatar + '\'' +
                ", creatorSocialLinks='" + creatorSocialLinks + '\'' +
                ", desc='" + desc + '\'' +
                ", creatorDesc='" + creatorDesc + '\'' +
                ", images=" + images +
                ", isVip=" + isVip +
                ", isFollow=" + isFollow +
                '}';
    }

    /**
     * 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(creatorId);
        dest.writeString(creatorName);
        dest.writeString(creatorAvatar);
        dest.writeString(creatorSocialLinks);
        dest.writeTypedList(images);
        // The flag travels as one byte, 1 for true and 0 for false, and reading treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeString(desc);
        dest.writeString(creatorDesc);
        dest.writeInt(isFollow);
    }


    public String getCreatorAvatar() {
        return creatorAvatar;
    }

    public String getCreatorDesc() {
        return creatorDesc;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorSocialLinks() {
        return creatorSocialLinks;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public List<WallpaperBean> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    /**
     * Neither fans nor works has a setter in this class, and neither is parcelled.
     */
    public int getFans() {
        return fans;
    }

    public int getWorks() {
        return works;
    }

    public boolean isIsVip() {
        return isVip;
    }

    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    public void setCreatorDesc(String creatorDesc) {
        this.creatorDesc = creatorDesc;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorSocialLinks(String creatorSocialLinks) {
        this.creatorSocialLinks = creatorSocialLinks;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the int flag despite the is-prefix.
     */
    public int isFollow() {
        return isFollow;
    }

    /** The same flag under the name the search page sets it by (follow = ...). */
    public int getFollow() {
        return isFollow;
    }

    public void setFollow(int follow) {
        isFollow = follow;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<WallpaperBean> images) {
        this.images = images;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setName(String name) {
        this.name = name;
    }


}
