/*
 * Glide transformation that copies the image at its own size and draws a yellow rounded outline
 * around each face in templateModel.materialFaceList, with a filled "FaceN" label beside it. Sizes
 * in dp are rescaled on each call by the image width relative to 1000 px. The rescaled values are
 * stored in fields before the per-face loop reads them. Each face reuses one RectF and one Path.
 */
package app.dorderio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.base.telrevo.bean.TemplateModel
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import app.utils.LogUtil
import app.reflect2.MiscUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import kotlin.math.max

class FaceRectTransform(
    private val templateModel: TemplateModel
) : BitmapTransformation() {

    private val referenceWidth = 1000
    private val textSize = MiscUtils.dpToPxFloat(12f)
    private val strokeWidth = MiscUtils.dpToPxFloat(2f)
    private val labelHeight = MiscUtils.dpToPxFloat(19f)
    private val labelPadding = MiscUtils.dpToPxFloat(20f)
    private val strokePaint : Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#F5C21D")
        strokeWidth = this@FaceRectTransform.strokeWidth
        style = Paint.Style.STROKE
    }
    private val fillPaint : Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#F5C21D")
        strokeWidth = this@FaceRectTransform.strokeWidth
        style = Paint.Style.FILL_AND_STROKE
    }
    private val textPaint : Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = this@FaceRectTransform.textSize
    }

    /**
     * These are shared by every face drawn in a call. boxHeight and boxPadding are overwritten at
     * the start of each transform.
     */
    private val rect = RectF()
    private val path = Path()
    private val cornerRadius = MiscUtils.dpToPxFloat(10f)
    private var smallCornerRadius = MiscUtils.dpToPxFloat(6f)
    private var boxHeight = labelHeight
    private var boxPadding = labelPadding

    private var scale = 1f

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val input = templateModel.id.toString() + templateModel.activityId + System.currentTimeMillis()
        messageDigest.update(input.toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        LogUtil.logInfo("FaceRectTransform", "${bitmap.width}-- ${bitmap.height}")
        val result = pool[bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        // The ratio is rounded to two decimals, half up. A 1080 px wide image gives 1.08, and a
        // 720 px one gives 0.72.
        scale = BigDecimal(bitmap.width).divide(BigDecimal(referenceWidth), 2, RoundingMode.HALF_UP).toFloat()
        textPaint.textSize = textSize * scale
        strokePaint.strokeWidth = strokeWidth * scale
        boxHeight = labelHeight * scale
        boxPadding = labelPadding * scale
        // Null entries are skipped, but index still advances, so a label number always matches the
        // face's position in the list.
        templateModel.materialFaceList.forEachIndexed { index, lotTransformFaceBean ->
            lotTransformFaceBean ?: return@forEachIndexed
            lotTransformFaceBean.run {
                // The face square is found the same way as in ClipProfileTransform: its side is
                // max(width, height), it is centred on the face, and it is clamped to the bitmap.
                val maxSize = max(width, height)
                val w = if (maxSize - width == 0) 0 else (maxSize - width) / 2
                val h = if (maxSize - height == 0) 0 else (maxSize - height) / 2
                var x = lotTransformFaceBean.x - w
                x = if (x <= 0) 0 else x
                var y = lotTransformFaceBean.y - h
                y = if (y <= 0) 0 else y
                var x1 = x + maxSize
                x1 = if (x1 > bitmap.width) bitmap.width else x1
                var y1 = y + maxSize
                y1 = if (y1 > bitmap.height) bitmap.height else y1
                // 标签文字：Face + 序号（从 1 开始）
                val label = "Face${index + 1}"
                val textWidth = textPaint.measureText(label)

                // The padding is split evenly on both sides because the text is centred in the
                // box.
                val boxWidth = textWidth + boxPadding
                // 黄色标签：右侧超出图片时整体左移；底边超出图片时移到人脸框上方，
                // 此时人脸框与标签的圆角位置随之翻转。
                val halfStroke = strokePaint.strokeWidth / 2.0f
                // overshoot is zero or negative. With a bitmap 500 wide, x=450 and boxWidth=80, it
                // is -30, so the label starts at 420 and ends on the right edge.
                val overshoot = if (x + boxWidth > bitmap.width) bitmap.width - (x + boxWidth) else 0f
                var boxY = y1.toFloat()
                var boxBottom = boxY + boxHeight
                // addRoundRect takes radius pairs in the order top-left, top-right, bottom-right,
                // bottom-left. By default the outline has a square bottom-left corner, where the
                // label, with square top corners, is attached below it.
                var topCorner = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f)
                var bottomCorner = floatArrayOf(0f, 0f, 0f, 0f, smallCornerRadius, smallCornerRadius, smallCornerRadius, smallCornerRadius)
                // When a label below the face would pass the bitmap's bottom, it sits above the
                // face instead. The outline then squares its top-left corner, and the label
                // squares its bottom corners.
                if (boxBottom > bitmap.height) {
                    //启用上移
                    boxY = y.toFloat() - boxHeight
                    boxBottom = boxY + boxHeight
                    topCorner = floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    bottomCorner = floatArrayOf(smallCornerRadius, smallCornerRadius, smallCornerRadius, smallCornerRadius, 0f, 0f, 0f, 0f)
                }

                // ---- 1. 矩形框 ----
                path.reset()
                rect.setEmpty()
                x.let {
                    rect.set(it.toFloat(), y.toFloat(), x1.toFloat(), y1.toFloat())
                }
                path.addRoundRect(rect, topCorner, Path.Direction.CCW)
                canvas.drawPath(path, strokePaint)
                // ---- 2. 标签背景 ----
                path.reset()
                rect.setEmpty()
                // Shifting left by half the stroke lines the label's left edge up with the outer
                // edge of the outline's stroke, which is centred on the rect.
                val timeX = 0f + x + overshoot - halfStroke
                val timeRight = timeX + boxWidth
                rect.set(timeX, boxY, timeRight, boxBottom)
                path.addRoundRect(rect, bottomCorner, Path.Direction.CCW)
                canvas.drawPath(path, fillPaint)
                // ---- 3. 标签文字（由成员 textPaint 测) ----
                val baseline = boxY + boxHeight / 2f + textPaint.fontMetrics.let { (it.bottom - it.top) / 2f } - textPaint.fontMetrics.bottom
                canvas.drawText(label, timeX + boxWidth / 2f - textWidth / 2f, baseline, textPaint)
            }
        }

        // This detaches the canvas from result before result is handed back to Glide.
        canvas.setBitmap(null)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FaceRectTransform
        if (templateModel != other.templateModel) return false
        return true
    }

    override fun hashCode(): Int = templateModel.hashCode()
}
