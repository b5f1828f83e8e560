package com.belbera.customizechanger.bean;

/**
 * Request body that asks whether an image's upload can be withdrawn.
 */
public class ImageCancelCheck {
    private long imageId;

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }
}
