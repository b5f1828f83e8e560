/*
 * Immutable event message that pairs an integer code with an untyped payload, which the
 * constructor accepts even when null.
 */
package com.base.aicreater.utils;

public final class AiEventMsg {

  public final int code;
  public final Object payload;

  public AiEventMsg(int code, Object payload) {
    this.code = code;
    this.payload = payload;
  }
}
