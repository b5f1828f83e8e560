package com.belbera.customizechanger.bean;

/**
 * Request body that creates a portfolio by name.
 */
public class UploadCreatePortfolioBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
