/*
 * Pairs an Event payload with a message text and its message type.
 */
package com.belbera.customizechanger.bean

data class NoticeEvent(
    val ext: Event,
    val msg: String,
    val msgType: String
)
