package com.belbera.customizechanger.bean;

/**
 * A third-party account's profile as sent, in JSON, with a platform login.
 */
public class PlatformUserInfo {
    private String displayName;
    private String photoUrl;
    private String userId;

    public PlatformUserInfo(String displayName, String photoUrl, String userId) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.userId = userId;
    }
}
