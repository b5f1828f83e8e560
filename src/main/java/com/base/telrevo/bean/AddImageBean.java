/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.base.telrevo.bean;

public class AddImageBean {
}
