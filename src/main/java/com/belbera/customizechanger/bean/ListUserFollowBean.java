/*
 * Wraps a followed-creators list together with a flag marking whether it was recommended (0 no, 1
 * yes). Each creator entry is a CreatorVoListBean, which extends AuthorBean and adds a red-dot
 * flag, a bubble flag, a personal description and a selected state. Those entries travel as
 * Android Parcels: the parent's fields are written and read first, then the four added fields in
 * one fixed order.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListUserFollowBean {

    /** 0未推荐, 1已推荐*/
    private int isRecommend;

    /**
     * Filled by setCreatorVoList; starts null, so callers should check before iterating.
     */
    private List<CreatorVoListBean> creatorVoList;

    public List<CreatorVoListBean> getCreatorVoList() {
        return creatorVoList;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setCreatorVoList(List<CreatorVoListBean> creatorVoList) {
        this.creatorVoList = creatorVoList;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    @Override
    public String toString() {
        return "ListUserFollowBean{" +
                "isRecommend=" + isRecommend +
                ", creatorVoList=" + creatorVoList +
                '}';
    }

    /**
     * Adds display flags and a selected state to the inherited creator fields; Parcel reads and
     * writes always call the AuthorBean version first so the parent's data comes before the
     * subclass's data.
     */
    public static class CreatorVoListBean extends AuthorBean {

        /**
         * bubblePoint : 1
         * personalDesc : Collection point
         * mSelected 0：未点亮；1：点亮
         */

        private int mSelected = 0;
        /** 关注未点亮时展示小红点*/
        private int redPoint;
        /** 关注已点亮时展示气泡*/
        private int bubblePoint;
        private String personalDesc;

        /**
         * Builds through the Parcel constructor, so the rebuilt object is a CreatorVoListBean
         * carrying both the inherited fields and the four added ones.
         */
        public static final Parcelable.Creator<CreatorVoListBean> CREATOR = new Parcelable.Creator<CreatorVoListBean>() {
            @Override
            public CreatorVoListBean createFromParcel(Parcel in) {
                return new CreatorVoListBean(in);
            }

            @Override
            public CreatorVoListBean[] newArray(int size) {
                return new CreatorVoListBean[size];
            }
        };

        public int getBubblePoint() {
            return bubblePoint;
        }

        public String getPersonalDesc() {
            return personalDesc;
        }

        public int getRedPoint() {
            return redPoint;
        }

        public void setBubblePoint(int bubblePoint) {
            this.bubblePoint = bubblePoint;
        }

        public void setPersonalDesc(String personalDesc) {
            this.personalDesc = personalDesc;
        }

        public void setRedPoint(int redPoint) {
            this.redPoint = redPoint;
        }

        public void setSelected(int selected) {
            mSelected = selected;
        }

        public int getSelected() {
            return mSelected;
        }

        /**
         * True only when mSelected is exactly 1; 0 and any other value count as not selected.
         */
        public boolean isSelected() {
            return getSelected() == 1 ? true : false;
        }

        /**
         * Prints the inherited creator fields along with the added ones; mSelected appears quoted
         * even though it is an int.
         */
        @Override
        public String toString() {
            return "CreatorVoListBean{" +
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
                    ", introduction='" + introduction + '\'' +
                    ", followCount=" + followCount +
                    ", fans=" + fans +
                    ", works=" + works +
                    ", favorite=" + favorite +
                    ", collect=" + collect +
                    ", redPoint=" + redPoint +
                    ", bubblePoint=" + bubblePoint +
                    ", personalDesc='" + personalDesc + '\'' +
                    ", mSelected='" + mSelected + '\'' +
                    '}';
        }

        /**
         * mSelected starts at 0 (not selected); the other added fields keep Java defaults.
         */
        public CreatorVoListBean() {
        }

        /**
         * super(in) must come first, because it reads the parent's part of the parcel; then
         * redPoint, bubblePoint, personalDesc and mSelected follow in writeToParcel's order.
         */
        public CreatorVoListBean(Parcel in) {
            super(in);
            redPoint = in.readInt();
            bubblePoint = in.readInt();
            personalDesc = in.readString();
            mSelected = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parent fields first, then the four added fields; the constructor and readFromParcel read
         * them back in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.redPoint);
            dest.writeInt(this.bubblePoint);
            dest.writeString(this.personalDesc);
            dest.writeInt(this.mSelected);
        }

        /**
         * Refills an existing instance in the same order as the Parcel constructor.
         */
        @Override
        public void readFromParcel(Parcel in) {
            super.readFromParcel(in);
            this.redPoint = in.readInt();
            this.bubblePoint = in.readInt();
            this.personalDesc = in.readString();
            this.mSelected = in.readInt();
        }
    }
}
