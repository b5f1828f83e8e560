/*
 * A page of withdraw records plus page number and size; data can be null.
 */
package com.belbera.customizechanger.bean

import java.util.ArrayList

data class ResultWithdrawRecord (
    val curPage:Int,
    val data: ArrayList<WithdrawRecordBean>?,
   val pageSize:Int
)
