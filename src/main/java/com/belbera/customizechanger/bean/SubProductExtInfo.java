/*
 * Holds an offer id and a base plan id as public strings.
 */
package com.belbera.customizechanger.bean;

public class SubProductExtInfo {
    public String offerId;

    public String basePlanId;
}
