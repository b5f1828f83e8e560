/*
 * Carries one record: a batch id, full and thumbnail image strings for mom, dad and baby, a
 * creation time, a deal status and a mode, and can be passed as an Android Parcelable.
 * writeToParcel writes eight strings and then two ints. The Parcel constructor, which CREATOR
 * calls, and readFromParcel read them back in that exact order, so all three must change together.
 */
package com.base.telrevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BabyRecordBean implements Parcelable {

    /**
     * Android finds this static field by name when unparceling. createFromParcel hands the Parcel
     * to the Parcel constructor, and newArray returns an array of the given size filled with
     * nulls.
     */
    public static final Parcelable.Creator<BabyRecordBean> CREATOR =
            new Creator<BabyRecordBean>() {

                @Override
                public BabyRecordBean createFromParcel(Parcel source) {

                    return new BabyRecordBean(source);
                }

                @Override
                public BabyRecordBean[] newArray(int size) {

                    return new BabyRecordBean[size];
                }

            };

    private String batchId;

    private String momImage;

    private String momImageThumb;

    private String dadImage;

    private String dadImageThumb;

    private String babyImage;

    private String babyImageThumb;

    private String createTime;

    /**
     * Starts at 1 only for beans built with the no-arg constructor; both Parcel read paths
     * overwrite it with the written value.
     */
    private int dealStatus = 1;

    /**
     * Same as dealStatus, but the default is 2.
     */
    private int mode = 2;

    public String getBabyImage() {
        return babyImage;
    }

    public String getBabyImageThumb() {
        return babyImageThumb;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDadImage() {
        return dadImage;
    }

    public String getDadImageThumb() {
        return dadImageThumb;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public int getMode() {
        return mode;
    }

    public String getMomImage() {
        return momImage;
    }

    public String getMomImageThumb() {
        return momImageThumb;
    }

    public void setBabyImage(String babyImage) {
        this.babyImage = babyImage;
    }

    public void setBabyImageThumb(String babyImageThumb) {
        this.babyImageThumb = babyImageThumb;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDadImage(String dadImage) {
        this.dadImage = dadImage;
    }

    public void setDadImageThumb(String dadImageThumb) {
        this.dadImageThumb = dadImageThumb;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setMomImage(String momImage) {
        this.momImage = momImage;
    }

    public void setMomImageThumb(String momImageThumb) {
        this.momImageThumb = momImageThumb;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Refills an existing instance using the same read sequence as the Parcel constructor. The
     * Parcel must be positioned at the start of data written by writeToParcel, or each value lands
     * in the wrong field.
     */
    public void readFromParcel(Parcel source) {

        batchId = source.readString();
        momImage = source.readString();
        momImageThumb = source.readString();
        dadImage = source.readString();
        dadImageThumb = source.readString();
        babyImage = source.readString();
        babyImageThumb = source.readString();
        createTime = source.readString();
        dealStatus = source.readInt();
        mode = source.readInt();
    }

    @Override
    public String toString() {
        return "BabyRecordBean{" +
                "batchId='" + batchId + '\'' +
                ", momImage='" + momImage + '\'' +
                ", momImageThumb='" + momImageThumb + '\'' +
                ", dadImage='" + dadImage + '\'' +
                ", dadImageThumb='" + dadImageThumb + '\'' +
                ", babyImage='" + babyImage + '\'' +
                ", babyImageThumb='" + babyImageThumb + '\'' +
                ", createTime='" + createTime + '\'' +
                ", dealStatus=" + dealStatus +
                ", mode=" + mode +
                '}';
    }

    /**
     * This order is the format. If a new string were written after batchId here but not read at
     * the same point in both readers, every later field would shift by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(batchId);
        dest.writeString(momImage);
        dest.writeString(momImageThumb);
        dest.writeString(dadImage);
        dest.writeString(dadImageThumb);
        dest.writeString(babyImage);
        dest.writeString(babyImageThumb);
        dest.writeString(createTime);
        dest.writeInt(dealStatus);
        dest.writeInt(mode);
    }

    public BabyRecordBean() {

    }

    /**
     * Both ints are read last. Swapping their order would silently exchange dealStatus and mode,
     * because nothing checks which int is which.
     */
    public BabyRecordBean(Parcel source) {

        batchId = source.readString();
        momImage = source.readString();
        momImageThumb = source.readString();
        dadImage = source.readString();
        dadImageThumb = source.readString();
        babyImage = source.readString();
        babyImageThumb = source.readString();
        createTime = source.readString();
        dealStatus = source.readInt();
        mode = source.readInt();
    }
}
