/*
 * Groups one search result into a creator section and a wallpaper section, each made of a type
 * label and a list. The three holder classes are inner, non-static classes. Creating one outside
 * this class therefore needs an enclosing SearchAllNewBean instance, written as outer.new
 * SearchWallpaperData().
 */
package com.belbera.customizechanger.bean;

import java.util.ArrayList;

public class SearchAllNewBean {

    /**
     * Unlike the lists inside each section, creator has no default and stays null until setCreator
     * is called; image behaves the same.
     */
    private SearchCreatorData creator;
    private SearchWallpaperData image;

    public class SearchWallpaperData{
        /**
         * Each section starts with an empty type string and an empty list. Its getters return
         * non-null values until a setter stores null.
         */
        private String type  = "";
        private ArrayList<WallpaperBean> data = new ArrayList<>();

        public ArrayList<WallpaperBean> getData() {
            return data;
        }

        public String getType() {
            return type;
        }

        public void setData(ArrayList<WallpaperBean> data) {
            this.data = data;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Same shape as SearchWallpaperData, but its list holds MyFunsBean entries.
     */
    public class SearchCreatorData{
        private String type  = "";
        private ArrayList<MyFunsBean> data = new ArrayList<>();

        public ArrayList<MyFunsBean> getData() {
            return data;
        }

        public String getType() {
            return type;
        }

        public void setData(ArrayList<MyFunsBean> data) {
            this.data = data;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Holds a creator's avatar, an int follow value, an id and a name. The strings start as null
     * and the ints start at 0.
     */
    public class SearchCreatorInfo{
        private String avatar;
        private int follow;
        private int id;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public int getFollow() {
            return follow;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public SearchCreatorData getCreator() {
        return creator;
    }

    public SearchWallpaperData getImage() {
        return image;
    }

    public void setCreator(SearchCreatorData creator) {
        this.creator = creator;
    }

    public void setImage(SearchWallpaperData image) {
        this.image = image;
    }
}
