/*
 * Carries one wallpaper of a portfolio, with its id, source, full and preview URLs, type, and ad,
 * VIP and collection state, and turns it into a WallpaperBean for code that works with that type.
 * It is Parcelable, but the parcel holds only the first seven fields; the collection flag and
 * collect count are left out.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PortfolioWallPaper implements Parcelable {

    private int id;
    private String source;
    private String url;
    private String preUrl;
    private String type;
    private boolean isAd;
    private boolean isVip;
    /**
     * These default to false and 0. The Parcel constructor leaves them at those values, and
     * readFromParcel leaves whatever the object already held.
     */
    private boolean isCollection = false;
    private int collect = 0;

    public PortfolioWallPaper() {
    }

    /**
     * Reads id, source, url, preUrl, type and the two flag bytes in the order writeToParcel writes
     * them; changing one order without the other shifts every later field.
     */
    public PortfolioWallPaper(Parcel in) {
        id = in.readInt();
        source = in.readString();
        url = in.readString();
        preUrl = in.readString();
        type = in.readString();
        isAd = in.readByte() != 0;
        isVip = in.readByte() != 0;
    }

    public static final Creator<PortfolioWallPaper> CREATOR = new Creator<PortfolioWallPaper>() {
        @Override
        public PortfolioWallPaper createFromParcel(Parcel in) {
            return new PortfolioWallPaper(in);
        }

        @Override
        public PortfolioWallPaper[] newArray(int size) {
            return new PortfolioWallPaper[size];
        }
    };

    /**
     * Refills an existing object from a parcel in the constructor's order.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        source = in.readString();
        url = in.readString();
        preUrl = in.readString();
        type = in.readString();
        isAd = in.readByte() != 0;
        isVip = in.readByte() != 0;
    }

    @Override
    public String toString() {
        return "PortfolioWallPaper{" +
                "id=" + id +
                ", source='" + source + '\'' +
                ", url='" + url + '\'' +
                ", preUrl='" + preUrl + '\'' +
                ", type='" + type + '\'' +
                ", isAd=" + isAd +
                ", isVip=" + isVip +
                ", isCollection=" + isCollection +
                ", collect=" + collect +
                '}';
    }

    /**
     * Builds a new WallpaperBean from every field except source, mapping isAd to showAd. The
     * collection flag and count come from this object, so after a round trip through the Parcel
     * constructor they arrive as false and 0.
     */
    public WallpaperBean toWallPaperBean() {
        WallpaperBean wallpaperBean = new WallpaperBean();
        wallpaperBean.setId(this.id);
        wallpaperBean.setPreUrl(this.preUrl);
        wallpaperBean.setUrl(this.url);
        wallpaperBean.setType(this.type);
        wallpaperBean.setShowAd(this.isAd);
        wallpaperBean.setVip(this.isVip);
        wallpaperBean.setCollection(this.isCollection);
        wallpaperBean.setCollect(this.collect);
        return wallpaperBean;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(source);
        dest.writeString(url);
        dest.writeString(preUrl);
        dest.writeString(type);
        // Each flag goes as one byte, 1 or 0, and reading treats any non-zero byte as true.
        dest.writeByte((byte) (isAd ? 1 : 0));
        dest.writeByte((byte) (isVip ? 1 : 0));
    }

    public int getCollect() {
        return collect;
    }

    public int getId() {
        return id;
    }


    public String getPreUrl() {
        return preUrl;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAd() {
        return isAd;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public void setSource(String source) {
        this.source = source;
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
}
