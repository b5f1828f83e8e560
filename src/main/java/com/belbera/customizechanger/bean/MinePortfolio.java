/*
 * Holds a portfolio's id, name and review state, and can be written to and rebuilt from a Parcel
 * so it can travel in an Intent or Bundle. writeToParcel and the Parcel constructor must handle
 * the fields in the same order and types: long, then string, then int.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the signed-in user's portfolios; auditStatus 0 is under review and 2 is rejected.
 */
public class MinePortfolio implements Parcelable {
    private long id;
    private String name;
    private int auditStatus;

    public MinePortfolio() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. A new field must go at the same
     * place in both methods, or every later read takes the wrong bytes.
     */
    public MinePortfolio(Parcel in) {
        id = in.readLong();
        name = in.readString();
        auditStatus = in.readInt();
    }

    /**
     * Parcelable requires a static field named CREATOR; the framework calls it to rebuild single
     * instances and arrays.
     */
    public static final Creator<MinePortfolio> CREATOR = new Creator<MinePortfolio>() {
        @Override
        public MinePortfolio createFromParcel(Parcel in) {
            return new MinePortfolio(in);
        }

        @Override
        public MinePortfolio[] newArray(int size) {
            return new MinePortfolio[size];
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

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(auditStatus);
    }
}
