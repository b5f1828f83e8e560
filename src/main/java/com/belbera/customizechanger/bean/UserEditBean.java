/*
 * Pairs an update type with its new value; both are public Strings that start as null.
 */
package com.belbera.customizechanger.bean;

public class UserEditBean {

    public String updateType;
    public String newValue;
}
