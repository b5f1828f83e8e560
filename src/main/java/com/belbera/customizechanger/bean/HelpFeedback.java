/*
 * Holds three contact strings read from the JSON keys email, qqGroup and qqKey into fields with an
 * m prefix. The class and its accessors are final, so they cannot be overridden, and each field is
 * null when its key is absent.
 */
package com.belbera.customizechanger.bean;

import com.google.gson.annotations.SerializedName;

public final class HelpFeedback {
    @SerializedName("email")
    private String mEmail;
    @SerializedName("qqGroup")
    private String mQQGroup;
    @SerializedName("qqKey")
    private String mQQKey;

    public final String getMEmail() {
        return mEmail;
    }

    public final String getMQQGroup() {
        return mQQGroup;
    }

    public final String getMQQKey() {
        return mQQKey;
    }

    public final void setMEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public final void setMQQGroup(String mQQGroup) {
        this.mQQGroup = mQQGroup;
    }

    public final void setMQQKey(String mQQKey) {
        this.mQQKey = mQQKey;
    }

}
