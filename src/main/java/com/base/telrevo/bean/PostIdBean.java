/*
 * Wraps one long id, given at construction; the field stays public and mutable.
 */
package com.base.telrevo.bean;

public class PostIdBean {

    public long id;

    public PostIdBean(long id) {

        this.id = id;
    }
}
