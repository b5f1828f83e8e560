/*
 * Carries one item's favorite change, namely its id, the new favorite flag and the collect count,
 * as a Parcelable so it can travel between components. writeToParcel writes a long, a byte and an
 * int, and the Parcel constructor reads them back in that same order.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FavoriteChangeBean implements Parcelable {
    private long id;
    private boolean isFavorite;
    private int collectCount;

    /**
     * The only constructors take all three values or a parcel; there is no empty constructor.
     */
    public FavoriteChangeBean(long id, boolean isFavorite, int collectCount) {
        this.id = id;
        this.isFavorite = isFavorite;
        this.collectCount = collectCount;
    }

    public FavoriteChangeBean(Parcel in) {
        id = in.readLong();
        isFavorite = in.readByte() != 0;
        collectCount = in.readInt();
    }

    public static final Creator<FavoriteChangeBean> CREATOR = new Creator<FavoriteChangeBean>() {
        @Override
        public FavoriteChangeBean createFromParcel(Parcel in) {
            return new FavoriteChangeBean(in);
        }

        @Override
        public FavoriteChangeBean[] newArray(int size) {
            return new FavoriteChangeBean[size];
        }
    };

    @Override
    public String toString() {
        return "FavoriteChangeBean{" +
                "id=" + id +
                ", isFavorite=" + isFavorite +
                ", collectCount=" + collectCount +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written as a long, so the Parcel constructor must read it with readLong or
        // every later field shifts.
        dest.writeLong(id);
        // The flag goes as one byte, 1 for true and 0 for false; reading treats any non-zero byte
        // as true.
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeInt(collectCount);
    }

    public int getCollectCount() {
        return collectCount;
    }

    public long getId() {
        return id;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setId(long id) {
        this.id = id;
    }
}
