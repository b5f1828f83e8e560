/*
 * Groups Int status flags with ban details; every field has a default, and only isBan is
 * read-only.
 */
package com.belbera.customizechanger.bean

data class CreatorStatusBean(
        val isBan: Int = 0,
        var isSuspend: Int = 0,
        var isLimit: Int = 0,
        var unblockTime: String = "",
        var banDays: Int = 0,
        var banReason: String = ""
)
