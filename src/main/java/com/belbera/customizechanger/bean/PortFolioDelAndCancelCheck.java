/*
 * Pairs an int id with a cancelType string; it is a plain holder whose toString prints both, and
 * they default to 0 and null.
 */
package com.belbera.customizechanger.bean;

public class PortFolioDelAndCancelCheck {

    private int id;
    private String cancelType;

    @Override
    public String toString() {
        return "PortFolioDelAndCancelCheck{" +
                "id=" + id +
                ", cancelType='" + cancelType + '\'' +
                '}';
    }

    public String getCancelType() {
        return cancelType;
    }

    public int getId() {
        return id;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public void setId(int id) {
        this.id = id;
    }
}
