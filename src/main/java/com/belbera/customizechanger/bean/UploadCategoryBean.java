package com.belbera.customizechanger.bean;

import java.util.List;

import picker.SelectableItem;

/**
 * A category the upload form offers.
 */
public class UploadCategoryBean implements SelectableItem {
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

    /**
     * A category has no sub-options in the picker.
     */
    @Override
    public List<? extends SelectableItem> getSubs() {
        return null;
    }

    @Override
    public CharSequence getCharSequence() {
        return name;
    }
}
