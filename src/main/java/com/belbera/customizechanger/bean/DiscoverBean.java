package com.belbera.customizechanger.bean;

import java.util.ArrayList;
import java.util.List;

/** The explore page as the server gives it: banners (picture sets, type 1; categories, type 2) and the discover types. */
public class DiscoverBean {
    private List<BannerBean> banner;
    private List<TypesBean> types = new ArrayList<>();

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    /** One banner: a picture set (bannerType 1, its pictures in images) or a category (bannerType 2, its code). */
    public static class BannerBean {
        private long id;
        private String name;
        private int bannerType;
        private String image;
        private String code;
        private List<WallpaperBean> images;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getBannerType() {
            return bannerType;
        }

        public String getImage() {
            return image;
        }

        public String getCode() {
            return code;
        }

        public List<WallpaperBean> getImages() {
            return images;
        }
    }

    /** One discover type (a category): its name and first wallpapers. */
    public static class TypesBean {
        private long id;
        private String name;
        private String code;
        private List<WallpaperBean> wallpapers = new ArrayList<>();

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<WallpaperBean> getWallpapers() {
            return wallpapers;
        }
    }
}
