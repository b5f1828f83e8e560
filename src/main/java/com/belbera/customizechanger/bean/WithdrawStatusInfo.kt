/*
 * Mutable value of three nullable strings, three non-null Ints and two nullable Ints, compared
 * field by field.
 */
package com.belbera.customizechanger.bean

data class WithdrawStatusInfo(
    var alipay: String?,
    var bank: String?,
    var sign: Int,
    var verify: Int,
    var wechat: Int,
    var wechatNickName: String?,
    var withdrawPending:Int?,
    var status: Int?
)
