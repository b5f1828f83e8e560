/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.base.aicreater.utils;

public final class EventActionKt {
}
