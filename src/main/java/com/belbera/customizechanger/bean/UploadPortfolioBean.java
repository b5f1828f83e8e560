package com.belbera.customizechanger.bean;

/**
 * A portfolio the user can upload into; id -1 stands for none. showDel marks a row that offers delete.
 */
public class UploadPortfolioBean {
    private int id;
    private String name;
    private int auditStatus;
    private boolean showDel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }
}
