/*
 * Describes one face: source url, md5, quality, a small face image as both url and Base64, an id,
 * a selection flag and a nested rectangle. The accessors store and return values with no checks.
 * toString prints id first even though that field is declared below it, and leaves out
 * miniFaceBase64 and isSelected.
 */
package com.base.telrevo.bean;

public class MyFaceBean {
    private String url;

    private String md5; //脸md5

    private int quality;

    private String miniFaceUrl; //脸图url

    private String miniFaceBase64;

    private String userFaceId;

    /**
     * The accessors are isSelected() and setSelected(boolean), which follows the boolean bean
     * naming pattern, so the property is named selected.
     */
    private boolean isSelected;

    /**
     * Null until setUserFaceAttr is called; until then toString prints null for it.
     */
    private UserFaceAttrBean userFaceAttr;

    @Override
    public String toString() {

        return "MyFaceBean{" +
                "id='" + id + '\'' +
                "url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                ", quality=" + quality +
                ", miniFaceUrl='" + miniFaceUrl + '\'' +
                ", userFaceId='" + userFaceId + '\'' +
                ", userFaceAttr=" + userFaceAttr +
                '}';
    }

    /**
     * Declared after toString but still an ordinary field; it reads 0 until setId is called.
     */
    private long id;

    public long getId() {

        return id;
    }

    public String getMd5() {

        return md5;
    }

    public String getMiniFaceBase64() {

        return miniFaceBase64;
    }

    public String getMiniFaceUrl() {

        return miniFaceUrl;
    }

    public int getQuality() {

        return quality;
    }

    public String getUrl() {

        return url;
    }

    public UserFaceAttrBean getUserFaceAttr() {

        return userFaceAttr;
    }

    public String getUserFaceId() {

        return userFaceId;
    }

    public boolean isSelected() {

        return isSelected;
    }

    public void setId(long id) {

        this.id = id;
    }

    public void setMd5(String md5) {

        this.md5 = md5;
    }

    public void setMiniFaceBase64(String miniFaceBase64) {

        this.miniFaceBase64 = miniFaceBase64;
    }

    public void setMiniFaceUrl(String miniFaceUrl) {

        this.miniFaceUrl = miniFaceUrl;
    }

    public void setQuality(int quality) {

        this.quality = quality;
    }

    public void setSelected(boolean selected) {

        isSelected = selected;
    }

    public void setUrl(String url) {

        this.url = url;
    }

    public void setUserFaceAttr(UserFaceAttrBean userFaceAttr) {

        this.userFaceAttr = userFaceAttr;
    }

    public void setUserFaceId(String userFaceId) {

        this.userFaceId = userFaceId;
    }

    /**
     * Static nested class, so it needs no enclosing MyFaceBean. Holds x, y, width and height, each
     * 0 until set.
     */
    public static class UserFaceAttrBean {
        private int width;

        private int height;

        private int x;

        private int y;

        public int getHeight() {

            return height;
        }

        public int getWidth() {

            return width;
        }

        public int getX() {

            return x;
        }

        public int getY() {

            return y;
        }

        public void setHeight(int height) {

            this.height = height;
        }

        public void setWidth(int width) {

            this.width = width;
        }

        public void setX(int x) {

            this.x = x;
        }

        public void setY(int y) {

            this.y = y;
        }

        /**
         * For width 100, height 120, x 10 and y 20, this returns UserFaceAttrBean{width=100,
         * height=120, x=10, y=20}.
         */
        @Override
        public String toString() {

            return "UserFaceAttrBean{" +
                    "width=" + width +
                    ", height=" + height +
                    ", x=" + x +
                    ", y=" + y +
                    '}';
        }
    }
}
