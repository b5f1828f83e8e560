/*
 * Carries four public boolean flags plus a newValue string, all unset by default.
 */
package com.belbera.customizechanger.bean;

public class UserStateBean {
    public boolean userUpdateEnable;
    public boolean userUpdateNickNameEnable;
    public boolean userUpdateDescEnable;
    public boolean userUpdateHeadImageEnable;
    public String newValue;

}
