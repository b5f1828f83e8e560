package com.belbera.customizechanger.bean;

import option.OptionItem;

/**
 * A category the upload form offers.
 */
public class UploadCategoryBean implements OptionItem {
    private long id;
    private String name;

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

    /**
     * The category picker's wheel shows the name.
     */
    @Override
    public String getValue() {
        return name;
    }
}
