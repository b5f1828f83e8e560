/*
 * One image set with an int id, a name, the isLock flag and its wallpapers. Gson reads the
 * wallpapers from the JSON key "images".
 */
package com.belbera.customizechanger.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SetImageBean {
    private int id;
    private String name;
    /** The other version's detail page: the set is locked (unlocked by a rewarded ad). */
    public boolean isLock;

    /**
     * The JSON key is "images" even though the field and its accessors say wallpapers. Changing
     * the annotation value changes which key is read.
     */
    @SerializedName("images")
    private List<WallpaperBean> wallpapers;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<WallpaperBean> getWallpapers() {
        return wallpapers;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWallpapers(List<WallpaperBean> wallpapers) {
        this.wallpapers = wallpapers;
    }

}
