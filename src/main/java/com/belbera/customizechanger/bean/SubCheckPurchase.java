/*
 * Groups a package name, a purchase's original JSON text and its signature with the deviceId,
 * appsflyerId, tk and gaid values. Each is a String with a plain getter and setter, and toString
 * prints all seven fields, the signature included.
 */
package com.belbera.customizechanger.bean;

public class SubCheckPurchase {
    private String pkg;
    /**
     * These are stored as given; this class does no parsing or checking.
     */
    private String originalJson;
    private String signature;

    private String deviceId;

    private String appsflyerId;

    private String tk;
    private String gaid;

    @Override
    public String toString() {
        // Every field is wrapped in single quotes, so a field that was never set prints as 'null'.
        return "SubCheckPurchase{" +
                "pkg='" + pkg + '\'' +
                ", originalJson='" + originalJson + '\'' +
                ", signature='" + signature + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", appsflyerId='" + appsflyerId + '\'' +
                ", tk='" + tk + '\'' +
                ", gaid='" + gaid + '\'' +
                '}';
    }

    public String getAppsflyerId() {
        return appsflyerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGaid() {
        return gaid;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getPkg() {
        return pkg;
    }

    public String getSignature() {
        return signature;
    }

    public String getTk() {
        return tk;
    }

    public void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public void setOriginalJson(String originalJson) {
        this.originalJson = originalJson;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }
}
