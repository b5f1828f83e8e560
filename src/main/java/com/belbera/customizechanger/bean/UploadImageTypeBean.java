/*
 * Holds an upload image type with an id, a name and a defaultPage. The id and defaultPage start at
 * 0 and the name starts as null.
 */
package com.belbera.customizechanger.bean;

public class UploadImageTypeBean {

    private int id;
    private String name;
    private int defaultPage = 0;

    public int getDefaultPage() {
        return defaultPage;
    }

    public void setDefaultPage(int defaultPage) {
        this.defaultPage = defaultPage;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
