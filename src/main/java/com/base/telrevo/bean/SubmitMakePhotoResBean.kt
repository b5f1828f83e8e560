/*
 * Holds the submit reply; every field is nullable and defaults to null, so any value not set stays
 * null.
 */
package com.base.telrevo.bean

data class SubmitMakePhotoResBean(
        var activityId: Int? = null,
        var batchId: String? = null,
        var batchName: String? = null,
        var dealStatus: Int? = null,
        var estimatedTime: Int? = null,
        var userId: Int? = null,
        var imageCount: Int? = null
)
