/*
 * Holds a portfolio's id and name, and can be written to and rebuilt from a Parcel for passing in
 * an Intent or Bundle. Unlike MinePortfolio it has no review state, so its parcel holds only a
 * long and a string.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A creator's portfolio as listed on the creator page.
 */
public class Portfolio implements Parcelable {
    private long id;
    private String name;

    public Portfolio() {
    }

    /**
     * Must read in writeToParcel's order (long, then string); a mismatch shifts every later read.
     */
    public Portfolio(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this static CREATOR field by name to rebuild instances.
     */
    public static final Creator<Portfolio> CREATOR = new Creator<Portfolio>() {
        @Override
        public Portfolio createFromParcel(Parcel in) {
            return new Portfolio(in);
        }

        @Override
        public Portfolio[] newArray(int size) {
            return new Portfolio[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }
}
