/*
 * Lazy initializer that parses GoodPicDetailActivity.sPageTag as JSON into a SetImageBean,
 * returning null when the tag is null.
 */
package com.belbera.customizechanger.ui.activity.goodpicturedetail.impl

import com.belbera.customizechanger.bean.SetImageBean
import com.belbera.customizechanger.ui.activity.goodpicturedetail.GoodPicDetailActivity
import utils.GsonUtils

object SetImageSupplier : () -> SetImageBean? {
    override fun invoke(): SetImageBean? {
        return GoodPicDetailActivity.sPageTag?.let { GsonUtils.fromJson(it, SetImageBean::class.java) as SetImageBean? }
    }

}
