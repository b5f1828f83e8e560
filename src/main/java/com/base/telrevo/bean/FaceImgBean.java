package com.base.telrevo.bean;

/**
 * Holds one face image URL; it stays null until assigned.
 */
public class FaceImgBean {

    public String faceImageUrl; //用户脸 url
}
