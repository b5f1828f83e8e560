/*
 * Three public strings, md5, miniFaceBase64 and userFaceId, all null until assigned.
 */
package com.base.telrevo.bean;

public class MultiTelbeLioAddBean {
    public String md5;

    public String miniFaceBase64;

    public String userFaceId;
}
