/*
 * Holds one favorites folder as plain data: id, title, description, an image count and a list of
 * image entries whose element type is left open. Getters and setters only read and write the
 * fields, with no checks.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

public class FavoritesBean {

    private String description;

    private int folderId;

    /**
     * Wildcard element type: elements read through this list come out as Object, and
     * setImageApiVos swaps the whole list reference.
     */
    private List<?> imageApiVos;

    /**
     * Stored apart from the list, so nothing here keeps it equal to the list's size.
     */
    private int imageCount;

    private String title;

    public String getDescription() {
        return description;
    }

    public int getFolderId() {
        return folderId;
    }

    public List<?> getImageApiVos() {
        return imageApiVos;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public void setImageApiVos(List<?> imageApiVos) {
        this.imageApiVos = imageApiVos;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
