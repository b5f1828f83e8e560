package com.base.aicreater.bean

/** One uploaded picture in a create-profile request: the md5 the upload returned. */
class UploadImageRequest {
    var md5: String? = null
}
