/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.base.telrevo.bean;

public class CfpListSuccess {
}
