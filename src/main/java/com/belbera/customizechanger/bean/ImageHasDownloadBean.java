/*
 * Carries one flag saying whether an image has been downloaded.
 */
package com.belbera.customizechanger.bean;

public class ImageHasDownloadBean {

    /**
     * hasDownload : true
     */

    private boolean hasDownload;

    public boolean isHasDownload() {
        return hasDownload;
    }

    public void setHasDownload(boolean hasDownload) {
        this.hasDownload = hasDownload;
    }
}
