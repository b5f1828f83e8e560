/*
 * Holds one wallpaper's metadata and moves it between forms. create builds it from a WallpaperBean
 * or a WallpaperSet, toWallPaperBean turns it back into a WallpaperBean, and the Parcelable
 * methods flatten it into a Parcel and rebuild it. writeToParcel, the Parcel constructor and
 * readFromParcel all walk the fields in one fixed order, so a field added to one of them must be
 * added at the same position in all three. The package's pairing classes carry it as their
 * wallpaperBean field.
 */
package com.belbera.customizechanger.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbera.customizechanger.bean.TagBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.bean.WallpaperSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A fresh bean starts with an empty tag list, false flags and zero counts. tags becomes null only
 * through setTags(null) or by unparcelling a null list.
 */
public class DBWallpaperBean implements Parcelable {

    /**
     * Written first to the Parcel as a long. create(WallpaperBean) and toWallPaperBean copy it,
     * while create(WallpaperSet) leaves it 0.
     */
    private long id;

    //图片集 ID
    private int imageSetId;

    //分类代号
    private String categoryCode;

    //缩略图 URL
    private String preUrl;
    //原图 URL
    private String url;
    /**
     * Copied by both create methods and by toWallPaperBean. It is parcelled as a string right
     * after url and may come back null.
     */
    private String movUrl;

    //高
    private int high;

    //宽
    private int width;

    //图片类型
    private String type;

    //是否是图片集合
    private boolean isImageSet = false;

    //名称
    private String name;

    //VIP图片
    private boolean isVip = false;

    //是否展示广告
    private boolean isShowAd = false;

    //图片来源
    private String source;

    //壁纸所包含的标签
    private List<TagBean> tags = new ArrayList<>();

    //是否收藏
    private boolean isCollection = false;

    //作品的收藏数
    private int collect = 0;

    /**
     * Kept as an int, unlike the long id, and parcelled with writeInt.
     */
    private int creatorId;

    /**
     * Copied in both directions of the WallpaperBean conversion. create(WallpaperSet) leaves it
     * null.
     */
    private String creatorAvatar;

    //是否透明
    private int transparent = 0;

    //是否关注
    private int isFollow = 0;

    /**
     * Leaves every field at its declared default; the create factories and setters fill it in
     * afterwards.
     */
    public DBWallpaperBean() {
    }

    /**
     * Copies 20 fields of the WallpaperBean through the setters; imageSetId is not among them and
     * stays 0. The tags field keeps the same list object that bean.getTags() returns, without
     * making a copy.
     */
    public static DBWallpaperBean create(WallpaperBean bean) {
        DBWallpaperBean wallpaperBean = new DBWallpaperBean();
        wallpaperBean.setId(bean.getId());
        wallpaperBean.setName(bean.getName());
        wallpaperBean.setPreUrl(bean.getPreUrl());
        wallpaperBean.setUrl(bean.getUrl());
        wallpaperBean.setMovUrl(bean.getMovUrl());
        wallpaperBean.setType(bean.getType());
        wallpaperBean.setCategoryCode(bean.getCategoryCode());
        wallpaperBean.setImageSet(bean.isImageSet());
        wallpaperBean.setWidth(bean.getWidth());
        wallpaperBean.setHigh(bean.getHigh());
        wallpaperBean.setVip(bean.isVip());
        wallpaperBean.setShowAd(bean.isShowAd());
        wallpaperBean.setSource(bean.getSource());
        wallpaperBean.setTags(bean.getTags());
        wallpaperBean.setCollection(bean.isCollection());
        wallpaperBean.setCollect(bean.getCollect());
        wallpaperBean.setCreatorId(bean.getCreatorId());
        wallpaperBean.setCreatorAvatar(bean.getCreatorAvatar());
        wallpaperBean.setTransparent(bean.getTransparent());
        wallpaperBean.setIsFollow(bean.getIsFollow());
        return wallpaperBean;
    }

    /**
     * Fills only preUrl, url, movUrl, type, categoryCode, width and high from the set. id and
     * imageSetId stay 0, name, source and creatorAvatar stay null, all flags stay false and tags
     * keeps the empty default list.
     */
    public static DBWallpaperBean create(WallpaperSet set) {
        DBWallpaperBean wallpaperBean = new DBWallpaperBean();
        wallpaperBean.setPreUrl(set.getPreUrl());
        wallpaperBean.setUrl(set.getUrl());
        wallpaperBean.setMovUrl(set.getMovUrl());
        wallpaperBean.setType(set.getType());
        wallpaperBean.setCategoryCode(set.getCategoryCode());
        wallpaperBean.setWidth(set.getWidth());
        wallpaperBean.setHigh(set.getHigh());

        return wallpaperBean;
    }

    /**
     * Returns 0 because only primitives, strings and the typed tag list are written, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 21 values in a fixed order that the Parcel constructor and readFromParcel read back
     * exactly. Moving or adding one write without matching the reads shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.imageSetId);
        dest.writeString(this.categoryCode);
        dest.writeString(this.preUrl);
        dest.writeString(this.url);
        dest.writeString(this.movUrl);
        dest.writeString(this.type);
        dest.writeInt(this.high);
        dest.writeInt(this.width);
        // Each flag goes out as one byte, 1 for true and 0 for false. The readers treat any
        // nonzero byte as true.
        dest.writeByte(this.isImageSet ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowAd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCollection ? (byte) 1 : (byte) 0);
        dest.writeString(this.source);
        // The list is written with each TagBean's own parcel form and rebuilt with
        // TagBean.CREATOR, so TagBean must stay Parcelable. A null list is written as a marker and
        // comes back as null.
        dest.writeTypedList(this.tags);
        dest.writeInt(this.collect);
        dest.writeInt(this.creatorId);
        dest.writeString(this.creatorAvatar);
        dest.writeInt(this.transparent);
        dest.writeInt(this.isFollow);
    }


    /**
     * Android looks up this static field by name to unmarshal the bean. createFromParcel hands the
     * Parcel to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<DBWallpaperBean> CREATOR = new Parcelable.Creator<DBWallpaperBean>() {
        @Override
        public DBWallpaperBean createFromParcel(Parcel source) {
            return new DBWallpaperBean(source);
        }

        @Override
        public DBWallpaperBean[] newArray(int size) {
            return new DBWallpaperBean[size];
        }
    };

    /**
     * Overwrites this existing instance from a Parcel, in the same order as writeToParcel and the
     * Parcel constructor. tags is replaced with a new list, not merged with the old one.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.imageSetId = source.readInt();
        this.categoryCode = source.readString();
        this.preUrl = source.readString();
        this.url = source.readString();
        this.movUrl = source.readString();
        this.type = source.readString();
        this.high = source.readInt();
        this.width = source.readInt();
        this.isImageSet = source.readByte() != 0;
        this.name = source.readString();
        this.isVip = source.readByte() != 0;
        this.isShowAd = source.readByte() != 0;
        this.isCollection = source.readByte() != 0;
        this.source = source.readString();
        // createTypedArrayList returns a new ArrayList, or null when a null list was written.
        this.tags = source.createTypedArrayList(TagBean.CREATOR);
        this.collect = source.readInt();
        this.creatorId = source.readInt();
        this.creatorAvatar = source.readString();
        this.transparent = source.readInt();
        this.isFollow = source.readInt();
    }

    /**
     * Prints every field. The tags part comes from the list's own toString, so each TagBean's
     * toString decides how it reads.
     */
    @Override
    public String toString() {
        return "DBWallpaperBean{" +
                "id=" + id +
                ", imageSetId=" + imageSetId +
                ", categoryCode='" + categoryCode + '\'' +
                ", preUrl='" + preUrl + '\'' +
                ", url='" + url + '\'' +
                ", movUrl='" + movUrl + '\'' +
                ", type='" + type + '\'' +
                ", high=" + high +
                ", width=" + width +
                ", isImageSet=" + isImageSet +
                ", name='" + name + '\'' +
                ", isVip=" + isVip +
                ", isShowAd=" + isShowAd +
                ", source='" + source + '\'' +
                ", tags=" + tags +
                ", isCollection=" + isCollection +
                ", collect=" + collect +
                ", creatorId=" + creatorId +
                ", creatorAvatar='" + creatorAvatar + '\'' +
                ", transparent='" + transparent + '\'' +
                ", isFollow='" + isFollow + '\'' +
                '}';
    }

    /**
     * Reads the 21 values in writeToParcel's order and is what CREATOR calls. A Parcel laid out in
     * any other order gives shifted values.
     */
    public DBWallpaperBean(Parcel in) {
        this.id = in.readLong();
        this.imageSetId = in.readInt();
        this.categoryCode = in.readString();
        this.preUrl = in.readString();
        this.url = in.readString();
        this.movUrl = in.readString();
        this.type = in.readString();
        this.high = in.readInt();
        this.width = in.readInt();
        this.isImageSet = in.readByte() != 0;
        this.name = in.readString();
        this.isVip = in.readByte() != 0;
        this.isShowAd = in.readByte() != 0;
        this.isCollection = in.readByte() != 0;
        this.source = in.readString();
        this.tags = in.createTypedArrayList(TagBean.CREATOR);
        this.collect = in.readInt();
        this.creatorId = in.readInt();
        this.creatorAvatar = in.readString();
        this.transparent = in.readInt();
        this.isFollow = in.readInt();
    }

    /**
     * Reverse of create(WallpaperBean): copies the same 20 fields back through the WallpaperBean
     * setters, so imageSetId is dropped. The list returned by getTags is handed over as is,
     * without a copy.
     */
    public WallpaperBean toWallPaperBean() {
        WallpaperBean wallpaperBean = new WallpaperBean();

        wallpaperBean.setId(getId());
        wallpaperBean.setName(getName());
        wallpaperBean.setPreUrl(getPreUrl());
        wallpaperBean.setUrl(getUrl());
        wallpaperBean.setMovUrl(getMovUrl());
        wallpaperBean.setType(getType());
        wallpaperBean.setCategoryCode(getCategoryCode());
        wallpaperBean.setImageSet(isImageSet());

        wallpaperBean.setWidth(getWidth());
        wallpaperBean.setHigh(getHigh());

        wallpaperBean.setVip(isVip());
        wallpaperBean.setShowAd(isShowAd());
        wallpaperBean.setSource(getSource());
        wallpaperBean.setTags(getTags());

        wallpaperBean.setCollection(isCollection());
        wallpaperBean.setCollect(getCollect());

        wallpaperBean.setCreatorId(getCreatorId());
        wallpaperBean.setCreatorAvatar(getCreatorAvatar());
        wallpaperBean.setTransparent(getTransparent());
        wallpaperBean.setIsFollow(getIsFollow());
        return wallpaperBean;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getCollect() {
        return collect;
    }

    public String getCreatorAvatar() {
        return creatorAvatar;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public int getHigh() {
        return high;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public long getId() {
        return id;
    }

    public int getImageSetId() {
        return imageSetId;
    }

    public String getMovUrl() {
        return movUrl;
    }

    public String getName() {
        return name;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the bean's own list, not a copy, so a caller that changes it changes this bean too.
     */
    public List<TagBean> getTags() {
        return tags;
    }

    public int getTransparent() {
        return transparent;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public boolean isImageSet() {
        return isImageSet;
    }

    public boolean isShowAd() {
        return isShowAd;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageSet(boolean imageSet) {
        isImageSet = imageSet;
    }

    /**
     * Only setter for imageSetId; neither create method nor toWallPaperBean calls it. The value is
     * parcelled but otherwise set only by callers.
     */
    public void setImageSetId(int imageSetId) {
        this.imageSetId = imageSetId;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setMovUrl(String movUrl) {
        this.movUrl = movUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public void setShowAd(boolean showAd) {
        isShowAd = showAd;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Stores the given reference as is, including null, and replaces the default empty list.
     */
    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public void setTransparent(int transparent) {
        this.transparent = transparent;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
