/*
 * Immutable event message that carries only an integer code and no payload.
 */
package com.base.aicreater.utils;

public final class AiEventEmptyMsg {

  public final int code;
  public AiEventEmptyMsg(int code) {
    this.code = code;
  }
}
