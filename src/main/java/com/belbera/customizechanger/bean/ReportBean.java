/*
 * Carries a report type string and a list of ImageInfo entries, each with an id, a count, a
 * category id held as text and a creator id. The nested ReportType annotation lists the accepted
 * type strings. Its Companion class repeats those strings and exposes one instance, built in its
 * static block. The constructor stores the list reference it is given, not a copy.
 */
package com.belbera.customizechanger.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public final class ReportBean {
    private String type;
    private List<ImageInfo> images;

    @Override
    public String toString() {
        return "SaveBean(type='" + this.type + "', images=" + this.images + ')';
    }

    /**
     * SOURCE retention drops this annotation at compile time, so it can only mark a String as one
     * of the constants below; nothing checks it at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReportType {
        /**
         * Fields declared in an annotation type are implicitly public static final, so these are
         * compile-time constants.
         */
        String VIEW = "view";
        String DETAIL = "detail";
        String CLICK = "click";

        /**
         * Because the constructor is private and only the static block calls it, INSTANCE is the
         * only object of this class.
         */
        public final class Companion {

            public static final ReportBean.ReportType.Companion INSTANCE;
            public static final String VIEW = "view";
            public static final String DETAIL = "detail";
            public static final String CLICK = "click";

            private Companion() {
            }

            static {
                ReportBean.ReportType.Companion companion = new ReportBean.ReportType.Companion();
                INSTANCE = companion;
            }
        }
    }

    public ReportBean(String type, List<ImageInfo> images) {
        this.type = type;
        this.images = images;
    }

    public final List<ImageInfo> getImages() {
        return this.images;
    }

    public final String getType() {
        return this.type;
    }

    public final void setImages(List<ImageInfo> images) {
        this.images = images;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * categoryId is a String, while id and creatorId are longs.
     */
    public static final class ImageInfo {
        private long id;

        private int count;

        private String categoryId;

        private long creatorId;

        public ImageInfo(long id, int count, String categoryId, long creatorId) {
            this.id = id;
            this.count = count;
            this.categoryId = categoryId;
            this.creatorId = creatorId;
        }

        @Override
        public String toString() {
            return "ImageInfo(id=" + this.id + ", count=" + this.count + ",categoryId=" + this.categoryId + ",creatorId=" + this.creatorId + ')';
        }


        public final String getCategoryId() {
            return this.categoryId;
        }

        public final int getCount() {
            return this.count;
        }

        public final long getCreatorId() {
            return this.creatorId;
        }

        public final long getId() {
            return this.id;
        }

        public final void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public final void setCount(int count) {
            this.count = count;
        }

        public final void setCreatorId(long creatorId) {
            this.creatorId = creatorId;
        }

        public final void setId(long id) {
            this.id = id;
        }
    }
}
