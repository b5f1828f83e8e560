/*
 * Generic response wrapper: message, typed result, code defaulting to -1, server time.
 */
package com.base.telrevo.bean;

public class ApiResData<T> {

    public String message = "";
    public T result = null;
    public int ret = -1;
    public long serverTime = 0;

}
