/*
 * Models one page of a work listing with paging counters, integer flags and a list of DataBean
 * items. The outer class is a plain bean without parcel support. Each DataBean item can be written
 * to an Android Parcel and rebuilt from one on its own. isHadWorks turns the integer hasWorks into
 * a boolean.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WorkAnalysisBean {

    /**
     * curPage : 0
     * pageSize : 0
     * totalSize : 0
     * data : []
     * hasNext : 0
     * hasWorks : 0
     */

    private int curPage;
    private int pageSize;
    private int totalSize;
    /**
     * Integer flags rather than booleans; only isHadWorks interprets one of them, treating exactly
     * 1 as true.
     */
    private int hasNext;
    private int hasWorks;
    /**
     * Has no initializer, so this is null until setData runs or a parser fills it.
     */
    private List<DataBean> data;

    /**
     * True only when hasWorks equals 1; values such as 0, 2 or -1 all give false.
     */
    public boolean isHadWorks() {
        return getHasWorks() == 1;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public int getHasWorks() {
        return hasWorks;
    }

    public void setHasWorks(int hasWorks) {
        this.hasWorks = hasWorks;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WorkAnalysisBean{" +
                "curPage=" + curPage +
                ", pageSize=" + pageSize +
                ", totalSize=" + totalSize +
                ", data=" + data +
                ", hasNext=" + hasNext +
                ", hasWorks=" + hasWorks +
                '}';
    }

    /**
     * The Parcel layout is id as a long, then the strings preUrl and desc, then the ints show,
     * collect and favorite, then enableTime. writeToParcel, readFromParcel and the Parcel
     * constructor must all keep this exact order.
     */
    public static class DataBean implements Parcelable {
        /**
         * id : 0
         * preUrl :
         * desc :
         * show : 0
         * collect : 0
         * favorite : 0
         * enableTime :
         */

        private long id;
        private String preUrl;
        private String desc;
        private int show;
        private int collect;
        private int favorite;
        private String enableTime;

        public int getCollect() {
            return collect;
        }

        public String getDesc() {
            return desc;
        }

        public String getEnableTime() {
            return enableTime;
        }

        public int getFavorite() {
            return favorite;
        }

        public long getId() {
            return id;
        }

        public String getPreUrl() {
            return preUrl;
        }

        public int getShow() {
            return show;
        }

        /**
         * Refills an existing instance from a Parcel in the same order as the Parcel constructor,
         * so both must change together with writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            this.id = in.readLong();
            this.preUrl = in.readString();
            this.desc = in.readString();
            this.show = in.readInt();
            this.collect = in.readInt();
            this.favorite = in.readInt();
            this.enableTime = in.readString();
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnableTime(String enableTime) {
            this.enableTime = enableTime;
        }

        public void setFavorite(int favorite) {
            this.favorite = favorite;
        }

        /**
         * Takes an int that widens into the long field, so this setter accepts only ids up to
         * 2147483647, although getId can return larger ones.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setPreUrl(String preUrl) {
            this.preUrl = preUrl;
        }

        public void setShow(int show) {
            this.show = show;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", preUrl='" + preUrl + '\'' +
                    ", desc='" + desc + '\'' +
                    ", show=" + show +
                    ", collect=" + collect +
                    ", favorite=" + favorite +
                    ", enableTime='" + enableTime + '\'' +
                    '}';
        }

        /**
         * 0 flags no special objects such as file descriptors; the fields are only primitives and
         * strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.preUrl);
            dest.writeString(this.desc);
            dest.writeInt(this.show);
            dest.writeInt(this.collect);
            dest.writeInt(this.favorite);
            dest.writeString(this.enableTime);
        }

        /**
         * Leaves the strings null and the numbers 0 until they are set.
         */
        public DataBean() {
        }

        public DataBean(Parcel in) {
            this.id = in.readLong();
            this.preUrl = in.readString();
            this.desc = in.readString();
            this.show = in.readInt();
            this.collect = in.readInt();
            this.favorite = in.readInt();
            this.enableTime = in.readString();
        }

        /**
         * Android calls createFromParcel to rebuild an item and newArray to allocate a DataBean
         * array of the requested size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
