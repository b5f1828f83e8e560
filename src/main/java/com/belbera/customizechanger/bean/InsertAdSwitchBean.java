/*
 * Holds the inserted-ad settings for one page position: on/off switch, interval in seconds and how
 * many ads to insert. equals and hashCode both look only at position, ignoring case, so these
 * beans can key a map or set by position.
 */
package com.belbera.customizechanger.bean;

public class InsertAdSwitchBean {
    /**
     * wallpaperList 表示壁纸列表
     * top 表示置顶页面
     * newly 表示最新页面
     * recommendation 表示推荐页
     * follow 表示关注页
     */
    public String position;
    /**
     * 插入广告开关, 1是开, 0是关
     */
    public int    insertedAdSwitch   = 1;
    /**
     * 插入广告间隔, 单位是秒
     */
    public int    insertedAdInterval = 60;
    /**
     * 插入广告数量, 每次需要插入几个广告
     */
    public int    insertedAdCount    = 5;

    /**
     * The switch, interval and count are ignored, so two beans for "Top" and "top" with different
     * settings are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof InsertAdSwitchBean) {
            InsertAdSwitchBean bean = (InsertAdSwitchBean) o;
            return this.position.equalsIgnoreCase(bean.position);
        }
        return false;
    }

    /**
     * Folds each character through upper then lower case so strings differing only by case hash
     * alike, in line with equalsIgnoreCase; "ab" gives 97 then 31*97+98 = 3105, and "AB" gives the
     * same.
     */
    @Override
    public int hashCode() {
        // A null position hashes to 0.
        if (position == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < position.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(position.charAt(i)));
        }
        return h;
    }

    @Override
    public String toString() {
        return "InsertAdSwitchBean{" +
                "position='" + position + '\'' +
                ", insertedAdSwitch=" + insertedAdSwitch +
                ", insertedAdInterval=" + insertedAdInterval +
                ", insertedAdCount=" + insertedAdCount +
                '}';
    }
}
