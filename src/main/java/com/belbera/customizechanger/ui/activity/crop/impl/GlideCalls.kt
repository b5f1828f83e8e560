package com.belbera.customizechanger.ui.activity.crop.impl

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.concurrent.Executor

// Glide's short names as CircleCropView calls them (MAPPING.md): c() = asBitmap(),
// I(target, listener, options, executor) = into(target) with the listener (callbacks run on the main thread).
internal fun RequestManager.c(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T, Y : Target<T>> RequestBuilder<T>.I(target: Y, listener: RequestListener<T>?,
        options: BaseRequestOptions<*>?, executor: Executor): Y {
    return (if (listener == null) this else addListener(listener)).into(target)
}
