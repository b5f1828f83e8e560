/*
 * Dims this layout with a translucent mask, cuts a rounded hole over a target view, and places a
 * tip view under that hole. setGuide stores the target, tip and radius, adds an invisible
 * surrogate view with the target's size and offset, and hangs the tip below it. onDraw later reads
 * the same fields to paint the mask and the hole.
 */
package com.belbera.customizechanger.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.common.DeviceUtils

class GuideLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * The Long literal is narrowed to an ARGB Int in onDraw, and its high byte gives the mask
     * partial alpha.
     */
    private val maskColor: Long = 0x99000000   // 总体颜色
    private val paint = Paint()

    @JvmField var targetView: View? = null  //需要突出显示的view
    @JvmField var tipView: View? = null //提示view
    @JvmField var cornerRadius = 0f
    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias=true
        // A software layer lets the SRC_OUT mode in onDraw clear this view's own pixels, and
        // setWillNotDraw(false) makes the ViewGroup call onDraw at all.
        setLayerType(View.LAYER_TYPE_SOFTWARE,null)
        setWillNotDraw(false)
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.let {
            targetView?.let {
                canvas.save()
                //单独设置背景
                paint.color = maskColor.toInt()
                // The mask must be drawn before the hole is cut, or it would paint over the hole.
                canvas.drawRect(
                    RectF(
                        0f, 0f,
                        width.toFloat(), height.toFloat()
                    ), paint
                )
                val rect = RectF()
                //获取当前view 在窗口的位置
                val location = IntArray(2)
                targetView?.getLocationInWindow(location)
                val parentLocation = IntArray(2)
                val targetRect = Rect()
                this.getLocationInWindow(parentLocation)
                // Vertical edges are moved into this layout's coordinates by subtracting its
                // window y, while horizontal edges keep the window x.
                targetRect.set(
                    location[0],
                    location[1] - parentLocation[1],
                    (location[0] + targetView!!.width),
                    (location[1] + targetView!!.height) - parentLocation[1]
                )

                rect.set(targetRect)
                // SRC_OUT with a transparent source leaves zero alpha wherever the rounded rect
                // lands, which punches the hole. The xfermode is then reset so later draws with
                // this paint behave normally.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
                paint.color = Color.TRANSPARENT
                canvas.drawRoundRect(
                    rect,
                    cornerRadius, cornerRadius,
                    paint
                )

                paint.xfermode = null
                canvas.restore()
            }
        }
    }

    /**
     * Consumes every touch, so taps never reach the views under the mask.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    /**
     * Returns the target's window x together with its y relative to this layout. For example, a
     * target at window (40, 300) inside a layout at window y 100 gives (40, 200). A null target
     * gives x 0 and y equal to minus this layout's window y.
     */
    fun getRelativeLocation(target:View?):IntArray{
        var targetLocation = IntArray(2)
        var location = IntArray(2)

        var parentLocation = IntArray(2)
        target?.let {
            it.getLocationInWindow(location)
        }

        this.getLocationInWindow(parentLocation)
        targetLocation[0]=location[0]
        targetLocation[1]=location[1]-parentLocation[1]
        return targetLocation

    }

    /**
     * [target] 需要突出显示的view
     * [tip] 提示view
     * [cornerRadius] 圆角大小(ps:要与[target]的背景一致)
     */
    fun setGuide(target: View?, tip: View, cornerRadius: Float) {
        this.targetView = target
        this.tipView = tip
        this.cornerRadius = cornerRadius

        // Clears any earlier guide, so repeated calls don't stack surrogates or tips.
        removeAllViews()
        var targetLocation = getRelativeLocation(target)
        val x=targetLocation[0]
        val y=targetLocation[1]
        val surrogateView = View(context)
        surrogateView.id = ViewGroup.generateViewId()

        // The surrogate gives the tip a constraint anchor with the target's size and position.
        addView(
            surrogateView,
            LayoutParams(target?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,target?.height?:ViewGroup.LayoutParams.WRAP_CONTENT))

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.connect(
            surrogateView.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )

        constraintSet.connect(
            surrogateView.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )

        constraintSet.setMargin(surrogateView.id, ConstraintSet.TOP, y)
        constraintSet.setMargin(surrogateView.id, ConstraintSet.START, x)
        constraintSet.applyTo(this)

        // The tip's params must be MarginLayoutParams, and the tip must have no parent, since
        // addView rejects a child that already has one.
        val layoutParams = tip?.layoutParams as MarginLayoutParams

        var width=0
        targetView?.let{
            val tLp = tip.layoutParams as MarginLayoutParams
            val space= tLp.leftMargin+tLp.rightMargin
            val screenWidth = DeviceUtils.getScreenWidth(context)
            val targetViewWidth = it.width
            //大到转中心x
            val targetX = getRelativeLocation(targetView)[0]
            val rightX = screenWidth-targetX-targetViewWidth
            // Centers the tip on the target, spreading it by the nearer screen gap on each side.
            // For example, with a screen of 1080, x of 100 and width of 300, the gaps are 100 and
            // 680, so the width is 300 + 200 minus the margins. Without a target the width stays
            // 0, which ConstraintLayout treats as match-constraint.
            val farWidth = if (targetX>rightX) rightX else targetX
            width=targetViewWidth+farWidth*2-space
        }

        layoutParams.width=width
        addView(tip, layoutParams)

        val id = surrogateView.id
        var finalId = tip.id
        // Constraints need a real id, so one is generated if the tip has none.
        if (tip.id == View.NO_ID) {
            finalId = ViewGroup.generateViewId()
            tip.id = finalId
        }
        // surrogateView 下部是tipView
        val constraintSetLine = ConstraintSet()
        constraintSetLine.clone(this)
        // 上下左右约束 这里以surrogateView 为参考,tipView位于surrogateView的下部
        constraintSetLine.connect(finalId,ConstraintSet.TOP,id,ConstraintSet.BOTTOM)
        constraintSetLine.connect(finalId,ConstraintSet.START,id,ConstraintSet.START)
        constraintSetLine.connect(finalId,ConstraintSet.END,id,ConstraintSet.END)
        constraintSetLine.applyTo(this)
    }

}
