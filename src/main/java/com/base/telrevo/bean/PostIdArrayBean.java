/*
 * Wraps a list of Long values in the field ids, which is null until assigned.
 */
package com.base.telrevo.bean;

import java.util.List;

public class PostIdArrayBean {

    public List<Long> ids;
}
