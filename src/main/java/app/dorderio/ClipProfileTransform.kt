/*
 * Glide transformation that crops an image to a square around one face rectangle from
 * LotTransformFaceBean. The side of the square is the larger of the face's width and height, and
 * the square is centred on the face and clamped to the image. The bean also supplies the disk
 * cache key and the equality that Glide uses to match transforms.
 */
package app.dorderio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.base.telrevo.bean.LotTransformFaceBean
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.max

class ClipProfileTransform(
    private val lotTransformFaceBean: LotTransformFaceBean
) : BitmapTransformation() {

    private val lock = ReentrantLock()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        lotTransformFaceBean.run {
            // Example: a face at x=100, y=50 that is 60 wide and 100 high gives maxSize 100, w 20
            // and h 0, so the crop is (80,50)-(180,150). Near an image edge the clamped crop can
            // come out non-square.
            val maxSize = max(width, height)
            val w = if(maxSize - width == 0) 0 else (maxSize - width) / 2
            val h = if (maxSize - height == 0) 0 else (maxSize - height) / 2
            var x = lotTransformFaceBean.x - w
            x = if(x <= 0) 0 else x
            var y = lotTransformFaceBean.y - h
            y = if(y <= 0) 0 else y
            var x1 = x + maxSize
            x1 = if(x1 > toTransform.width) toTransform.width else x1
            var y1 = y + maxSize
            y1 = if(y1 > toTransform.height) toTransform.height else y1
            // These shadow the bean's width and height. The result is sized to the clamped crop,
            // so drawBitmap copies it 1:1 without scaling.
            val width = x1 - x
            val height = y1 - y
            val result = pool[width, height, toTransform.config ?: Bitmap.Config.ARGB_8888]

            lock.lock()
            try {
                val canvas = Canvas(result)
                canvas.drawBitmap(toTransform, Rect(x, y, x1, y1), Rect(0, 0, result.width, result.height), Paint(Paint.ANTI_ALIAS_FLAG))
                canvas.setBitmap(null)
            } finally {
                lock.unlock()
            }

            return result
        }
    }

    /**
     * Transforms whose beans have equal key strings share cached output.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(lotTransformFaceBean.key.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ClipProfileTransform

        if (lotTransformFaceBean != other.lotTransformFaceBean) return false
        return true
    }

    override fun hashCode(): Int {
        return lotTransformFaceBean.hashCode()
    }

}
