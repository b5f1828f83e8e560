package com.belbera.customizechanger.bean;

/**
 * Request body that removes a wallpaper from a portfolio.
 */
public class RequestDeletePortfolioWp {
    private String imageId;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }
}
