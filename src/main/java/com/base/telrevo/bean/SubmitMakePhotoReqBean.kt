/*
 * Holds a photo-making submit request; @Parcelize generates the Parcelable code so instances can
 * be passed between Android components.
 */
package com.base.telrevo.bean

import android.os.Parcelable
import com.base.aicreater.bean.MergeInfoBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmitMakePhotoReqBean(
    var activityId: Long? = 0,
    var profileBatchId: String? = null,
    var materialId: String? = null,
    var mergeInfos: List<MergeInfoBean>? = null
) : Parcelable
