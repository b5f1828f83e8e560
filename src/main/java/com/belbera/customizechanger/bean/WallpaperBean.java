/*
 * Holds one wallpaper item as Gson parses it from JSON and passes it between Android components as
 * a Parcelable. Gson fills the fields by reflection and uses the SerializedName keys where they
 * are given. The Parcel constructor, readFromParcel and writeToParcel copy the same fields in one
 * fixed order, including the nested list of child items and the tag list. Identity for equals and
 * hashCode rests on id alone. The nested AdWallpaperBean subclass, built through createAdItem,
 * marks a placeholder item with a fixed negative id and the type value TYPE_AD.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WallpaperBean implements Parcelable {
    //当前item资源类型
    public static final String TYPE_AD = "ad";

    //Default display type
    public static final String FIRST = "first";
    public static final String AGAIN = "again";

    /**
     * This is a lint-only check: with SOURCE retention the annotation is dropped at compile time,
     * so nothing stops another string at run time.
     */
    @StringDef(value = {FIRST, AGAIN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowType {
    }

    /**
     * Rebuilds items through the Parcel constructor, and is also passed to createTypedArrayList to
     * rebuild the nested wallpaperSet, so children always come back as plain WallpaperBean
     * objects.
     */
    public static final Creator<WallpaperBean> CREATOR = new Creator<WallpaperBean>() {
        @Override
        public WallpaperBean createFromParcel(Parcel in) {
            return new WallpaperBean(in);
        }

        @Override
        public WallpaperBean[] newArray(int size) {
            return new WallpaperBean[size];
        }
    };
    public String type;
    public int position;
    public String downLoad_method;
    private long id;
    private int imageSetId;
    /**
     * random, isOnline, creatorId and the two show types start from non-default values; when Gson
     * builds the object through the no-argument constructor, a key missing from the JSON leaves
     * these values in place.
     */
    private int random = 1;
    private String preUrl;
    private String url;
    private String movUrl;
    private boolean isOnline = true;
    private int high;
    private int width;
    private boolean isImageSet = false;
    private boolean userFavoriteChange = false;
    private String thumbnailShowType = FIRST;
    private String detailShowType = FIRST;
    /**
     * The JSON key imageSet fills this list of child items, each of them a WallpaperBean itself;
     * the list starts empty, but a JSON null replaces it with null.
     */
    @SerializedName("imageSet")
    private List<WallpaperBean> wallpaperSet = new ArrayList<>();
    private String name;
    private String categoryCode;
    private boolean isVip = false;
    /**
     * The JSON key isAd maps here, so the wire name differs from the field and getter names.
     */
    @SerializedName("isAd")
    private boolean isShowAd = false;
    private String source;
    private boolean isCollection = false;
    private int collect = 0;
    /**
     * The JSON key labels fills the tags, which are parceled with TagBean.CREATOR.
     */
    @SerializedName("labels")
    private List<TagBean> tags = new ArrayList<>();
    private int creatorId = -1;
    private String creatorAvatar;
    // The creator's name as the server lists it with the wallpaper (the other version's follow prompt shows it).
    private String creatorName;
    private int transparent = 0;

    private int isFollow = 0;

    private int auditStatus;

    private int stickerPiece = 0;

    // Ticked in a picture set's download selection (the screen's own state: not sent, not kept).
    private transient boolean selected;
    /** The other version's detail page: the wallpaper's comments (login is asked before the first one). */
    private int commentCount;
    /** The other version's detail page: its landscape picture (0 = none). */
    private long landscapingId;

    public WallpaperBean() {
    }

    /**
     * Returns a fresh AdWallpaperBean on each call; all of them share the id -1000, so equals
     * treats any two ad items as equal, and a lookup such as indexOf finds the first ad item in a
     * list, not a given one.
     */
    public static WallpaperBean createAdItem() {
        return new AdWallpaperBean();
    }

    public static Creator<WallpaperBean> getCREATOR() {
        return CREATOR;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getTransparent() {
        return transparent;
    }

    public void setTransparent(int transparent) {
        this.transparent = transparent;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorAvatar() {
        return creatorAvatar;
    }

    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isShowAd() {
        return isShowAd;
    }

    public void setShowAd(boolean showAd) {
        isShowAd = showAd;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<WallpaperBean> getWallpaperSet() {
        return wallpaperSet;
    }

    public void setWallpaperSet(List<WallpaperBean> wallpaperSet) {
        this.wallpaperSet = wallpaperSet;
    }

    public String getDetailShowType() {
        return detailShowType;
    }

    public void setDetailShowType(String detailShowType) {
        this.detailShowType = detailShowType;
    }

    public String getThumbnailShowType() {
        return thumbnailShowType;
    }

    public void setThumbnailShowType(String thumbnailShowType) {
        this.thumbnailShowType = thumbnailShowType;
    }

    public boolean isUserFavoriteChange() {
        return userFavoriteChange;
    }

    public void setUserFavoriteChange(boolean userFavoriteChange) {
        this.userFavoriteChange = userFavoriteChange;
    }

    public boolean isImageSet() {
        return isImageSet;
    }

    public void setImageSet(boolean imageSet) {
        isImageSet = imageSet;
    }

    public String getMovUrl() {
        return movUrl;
    }

    public void setMovUrl(String movUrl) {
        this.movUrl = movUrl;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public int getImageSetId() {
        return imageSetId;
    }

    public void setImageSetId(int imageSetId) {
        this.imageSetId = imageSetId;
    }

    public int getRandom() {
        return random;
    }

    public void setRandom(int random) {
        this.random = random;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStickerPiece() {
        return stickerPiece;
    }

    public void setStickerPiece(int stickerPiece) {
        this.stickerPiece = stickerPiece;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    //重写equals()方法
    @Override
    public boolean equals(Object obj) {
        // Only id decides equality, so two items with the same id but different urls or flags
        // count as equal; because instanceof accepts subclasses, an ad item equals a plain
        // WallpaperBean whose id is -1000.
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (obj instanceof WallpaperBean) {
            WallpaperBean bean = (WallpaperBean) obj;
            return this.id == (bean.getId());//如果id一样，则返回true
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the way Long.hashCode does, which keeps it consistent
        // with equals; for id 0x100000005 the high half 1 is XORed into the low half 5, giving 4.
        return (int) (id ^ (id >>> 32));
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: each read advances the
     * parcel position, so an added, dropped or reordered field shifts every later value. A new
     * field needs the same change here, in readFromParcel and in writeToParcel.
     */
    public WallpaperBean(Parcel in) {
        id = in.readLong();
        imageSetId = in.readInt();
        position = in.readInt();
        random = in.readInt();
        preUrl = in.readString();
        url = in.readString();
        type = in.readString();
        movUrl = in.readString();
        // Booleans travel as one byte, 1 or 0, and any non-zero byte reads as true.
        isOnline = in.readByte() != 0;
        high = in.readInt();
        width = in.readInt();
        isImageSet = in.readByte() != 0;
        userFavoriteChange = in.readByte() != 0;
        thumbnailShowType = in.readString();
        detailShowType = in.readString();
        // This recurses: each child is rebuilt by this same constructor through CREATOR, at any
        // depth of nesting.
        wallpaperSet = in.createTypedArrayList(CREATOR);
        name = in.readString();
        categoryCode = in.readString();
        isVip = in.readByte() != 0;
        isShowAd = in.readByte() != 0;
        source = in.readString();
        isCollection = in.readByte() != 0;
        collect = in.readInt();
        tags = in.createTypedArrayList(TagBean.CREATOR);
        creatorId = in.readInt();
        creatorAvatar = in.readString();
        transparent = in.readInt();
        isFollow = in.readInt();
        auditStatus = in.readInt();
        stickerPiece = in.readInt();
        creatorName = in.readString();
        commentCount = in.readInt();
        // landscapingId is written with writeLong, so it must be read with readLong; a width
        // mismatch would corrupt this value and any value read after it.
        landscapingId = in.readLong();
    }

    /**
     * Overwrites this existing instance in the same field order as the constructor; selected is
     * not read, so it keeps whatever value it had before.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        imageSetId = in.readInt();
        position = in.readInt();
        random = in.readInt();
        preUrl = in.readString();
        url = in.readString();
        type = in.readString();
        movUrl = in.readString();
        isOnline = in.readByte() != 0;
        high = in.readInt();
        width = in.readInt();
        isImageSet = in.readByte() != 0;
        userFavoriteChange = in.readByte() != 0;
        thumbnailShowType = in.readString();
        detailShowType = in.readString();
        // Replaces the child list with a new list rather than filling the old one, so any other
        // holder of the previous list no longer sees this item's children.
        wallpaperSet = in.createTypedArrayList(CREATOR);
        name = in.readString();
        categoryCode = in.readString();
        isVip = in.readByte() != 0;
        isShowAd = in.readByte() != 0;
        source = in.readString();
        isCollection = in.readByte() != 0;
        collect = in.readInt();
        tags = in.createTypedArrayList(TagBean.CREATOR);
        creatorId = in.readInt();
        creatorAvatar = in.readString();
        transparent = in.readInt();
        isFollow = in.readInt();
        auditStatus = in.readInt();
        stickerPiece = in.readInt();
        creatorName = in.readString();
        commentCount = in.readInt();
        landscapingId = in.readLong();
    }

    /**
     * Sets the wire order that both readers follow; flags is not used, and selected is not
     * written, so a copy rebuilt from the parcel starts unselected.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(imageSetId);
        dest.writeInt(position);
        dest.writeInt(random);
        dest.writeString(preUrl);
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(movUrl);
        dest.writeByte((byte) (isOnline ? 1 : 0));
        dest.writeInt(high);
        dest.writeInt(width);
        dest.writeByte((byte) (isImageSet ? 1 : 0));
        dest.writeByte((byte) (userFavoriteChange ? 1 : 0));
        dest.writeString(thumbnailShowType);
        dest.writeString(detailShowType);
        // Writes each child through its own writeToParcel, so a set nested inside a set is written
        // in full.
        dest.writeTypedList(wallpaperSet);
        dest.writeString(name);
        dest.writeString(categoryCode);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeByte((byte) (isShowAd ? 1 : 0));
        dest.writeString(source);
        dest.writeByte((byte) (isCollection ? 1 : 0));
        dest.writeInt(collect);
        dest.writeTypedList(tags);
        dest.writeInt(creatorId);
        dest.writeString(creatorAvatar);
        dest.writeInt(transparent);
        dest.writeInt(isFollow);
        dest.writeInt(auditStatus);
        dest.writeInt(stickerPiece);
        dest.writeString(creatorName);
        dest.writeInt(commentCount);
        dest.writeLong(landscapingId);
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds debug text only; neither equals nor the parcel code uses it.
     */
    @Override
    public String toString() {
        return "WallpaperBean{" +
                "id=" + id +
                ", imageSetId=" + imageSetId +
                ", position=" + position +
                ", random=" + random +
                ", preUrl='" + preUrl + '\'' +
                ", url='" + url + '\'' +
                ", type='" + type + '\'' +
                ", movUrl='" + movUrl + '\'' +
                ", isOnline=" + isOnline +
                ", high=" + high +
                ", width=" + width +
                ", isImageSet=" + isImageSet +
                ", userFavoriteChange=" + userFavoriteChange +
                ", thumbnailShowType='" + thumbnailShowType + '\'' +
                ", detailShowType='" + detailShowType + '\'' +
                ", wallpaperSet=" + wallpaperSet +
                ", name='" + name + '\'' +
                ", categoryCode='" + categoryCode + '\'' +
                ", isVip=" + isVip +
                ", isShowAd=" + isShowAd +
                ", source='" + source + '\'' +
                ", isCollection=" + isCollection +
                ", userFavoriteChange=" + userFavoriteChange +
                ", collect=" + collect +
                ", tags=" + tags +
                ", creatorId=" + creatorId +
                ", creatorAvatar='" + creatorAvatar + '\'' +
                ", transparent='" + transparent + '\'' +
                ", isFollow='" + isFollow + '\'' +
                ", auditStatus='" + auditStatus + '\'' +
                ", stickerPiece='" + stickerPiece + '\'' +
                '}';
    }

    /**
     * commentCount and landscapingId have getters only; only Gson or the parcel readers set them.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public long getLandscapingId() {
        return landscapingId;
    }

    /**
     * A parcel turns an ad item back into a plain WallpaperBean, because the CREATOR belongs to
     * the parent class; the id -1000 and the type "ad" survive, so after a round trip only those
     * fields, not the class, identify the item.
     */
    public static class AdWallpaperBean extends WallpaperBean {
        private static final int AD_ID = -1000;

        public AdWallpaperBean() {
            // setId is needed because id is private to WallpaperBean; type is a public field, so
            // it is set directly.
            this.setId(AD_ID);
            this.type = TYPE_AD;
        }
    }
}
