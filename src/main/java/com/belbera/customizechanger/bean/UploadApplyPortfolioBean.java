/*
 * Holds a category id, an int original value, a portfolio id, lists of image and label strings, a
 * source and a type. Each is read and set through a plain getter and setter.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

public class UploadApplyPortfolioBean {

    private int categoryId;
    private int original;
    private int portfolioId;
    /**
     * The setters keep the caller's list objects rather than copies, so changing a list after
     * setImages or setLabels also changes what this object holds.
     */
    private List<String> images;
    private List<String> labels;
    private String source;
    private String type;

    public int getCategoryId() {
        return categoryId;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getLabels() {
        return labels;
    }

    public int getOriginal() {
        return original;
    }

    public int getPortfolioId() {
        return portfolioId;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public void setPortfolioId(int portfolioId) {
        this.portfolioId = portfolioId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }

}
