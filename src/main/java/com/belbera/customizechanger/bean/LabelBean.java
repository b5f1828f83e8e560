/*
 * Holds one tag's id, name and defaultPage as plain get/set pairs. Because it is Serializable, a
 * whole instance can be put in an Intent extra or a Bundle.
 */
package com.belbera.customizechanger.bean;

/**
 * A primary upload tag; defaultPage 1 marks it chosen.
 */
public class LabelBean implements java.io.Serializable {
    private long id;
    private String name;
    private int defaultPage;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDefaultPage() {
        return defaultPage;
    }

    public void setDefaultPage(int defaultPage) {
        this.defaultPage = defaultPage;
    }
}
