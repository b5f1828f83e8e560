/*
 * Suspends while a card picture is JPEG-encoded and posted as a multipart upload on the IO
 * dispatcher. It then returns to the caller's context to update the view. The bitmap stays in
 * TempImageCache under the side's key only while the upload runs. A thrown error, an empty result
 * or a ret other than 200 each end in a toast with no URL stored.
 */
package com.belbera.customizechanger.ui.activity.auth.impl

import android.graphics.Bitmap
import app.common.ToastUtil
import app.network.ApiServiceProvider
import com.belbera.customizechanger.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import r2.TempImageCache
import java.io.ByteArrayOutputStream

/**
 * Uploads the card picture just shown on the side picked (front or back) and keeps its URL for the form.
 */
suspend fun uploadCardImage(view: RealNameAuthView, bitmap: Bitmap) {
    // The side name serves as the cache key and as part of the file name, e.g. card_front.jpg.
    val side = if (view.isFrontSide) "front" else "reverse"
    TempImageCache.cache[side] = bitmap
    view.showLoading()
    val url = withContext(Dispatchers.IO) {
        val bytes = ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
            it.toByteArray()
        }
        val part = MultipartBody.Part.createFormData("file", "card_$side.jpg",
            bytes.toRequestBody("image/jpeg".toMediaType()))
        // runCatching turns a thrown network error into null, so execution still reaches
        // hideLoading and the cache removal below.
        runCatching {
            ApiServiceProvider.getApiService().uploadImage(part).toBlocking().first()
        }.getOrNull()?.takeIf { it.ret == 200 }?.result?.url
    }
    view.hideLoading()
    TempImageCache.cache.remove(side)
    if (url == null) {
        ToastUtil.show(R.string.real_name_auth_upload_failed)
        return
    }
    if (side == "front") view.frontImageUrl = url else view.reverseImageUrl = url
}
