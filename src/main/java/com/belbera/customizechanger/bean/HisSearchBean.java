/*
 * Holds one search-history entry: an id, the searched text and a time value, with plain accessors.
 */
package com.belbera.customizechanger.bean;

public class HisSearchBean {

    private long id;

    private String value;

    private long time;

    public long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Wraps value in single quotes, so a null value prints as 'null'.
     */
    @Override
    public String toString() {
        return "HisSearchBean{" +
                "id=" + id +
                ", value='" + value + '\'' +
                ", time=" + time +
                '}';
    }
}
