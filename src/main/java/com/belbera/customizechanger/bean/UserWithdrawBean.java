/*
 * Groups a WithdrawStatusInfo and a UserRecAccBean; both start null.
 */
package com.belbera.customizechanger.bean;

public class UserWithdrawBean {
    public WithdrawStatusInfo withdrawStatus;
    public UserRecAccBean userRecAccBean;
}
