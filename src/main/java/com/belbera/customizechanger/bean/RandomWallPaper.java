/*
 * Holds one wallpaper's data: ids, a category code, several URL strings, a type, the high and
 * width values and an image-set flag. Each field has a plain getter and setter, and toString
 * prints every field.
 */
package com.belbera.customizechanger.bean;

/**
 * @Description 随机壁纸
 */
public class RandomWallPaper {

    /**
     * The numeric categoryId and the string categoryCode are kept separately, and nothing here
     * ties one to the other.
     */
    private long id;
    private String categoryCode;
    private String url;
    private String preUrl;
    private String type;
    private String moveUrl;

    /**
     * high and width are longs that stay 0 until set, so code that divides one by the other needs
     * a zero check first.
     */
    private long high;
    private long width;

    /**
     * The getter is isImageSet() and the setter setImageSet(boolean), so by JavaBean rules the
     * property name is imageSet, not isImageSet.
     */
    private boolean isImageSet;

    private long categoryId;

    @Override
    public String toString() {
        // Each string field is put inside single quotes, so a url that was never set prints as
        // url='null'.
        return "RandomWallPaper{" +
                "id=" + id +
                ", categoryCode='" + categoryCode + '\'' +
                ", url='" + url + '\'' +
                ", preUrl='" + preUrl + '\'' +
                ", type='" + type + '\'' +
                ", moveUrl='" + moveUrl + '\'' +
                ", high=" + high +
                ", width=" + width +
                ", isImageSet=" + isImageSet +
                ", categoryId=" + categoryId +
                '}';
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public long getHigh() {
        return high;
    }

    public void setHigh(long high) {
        this.high = high;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMoveUrl() {
        return moveUrl;
    }

    public void setMoveUrl(String moveUrl) {
        this.moveUrl = moveUrl;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getWidth() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public boolean isImageSet() {
        return isImageSet;
    }

    public void setImageSet(boolean imageSet) {
        isImageSet = imageSet;
    }
}
