/*
 * Holds a single public long id, which is 0 until assigned.
 */
package com.belbera.customizechanger.bean;

public class WorkTopBean {
    public long id;
}
