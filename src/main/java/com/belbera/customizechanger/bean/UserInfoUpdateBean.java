/*
 * Carries four public boolean flags with no behaviour; each is false until assigned.
 */
package com.belbera.customizechanger.bean;

public final class UserInfoUpdateBean {
    public boolean userUpdateEnable;
    public boolean userUpdateNickNameEnable;
    public boolean userUpdateDescEnable;
    public boolean userUpdateHeadImageEnable;
}
