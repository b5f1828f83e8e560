/*
 * Drives a screen for placing styled text over a background image and exporting the result as a
 * picture. initView binds every widget, wires click and radio listeners, and ends by calling
 * viewModel.addText. After that, taps flow through onClick or the group listeners into
 * WordViewModel setters that restyle the current sticker. Three bottom panels share the screen
 * (settings, edit and color), and their visibility is the state that toggleBottomPanel,
 * showBottomSet and the swatch handlers switch between. Saving renders content into a bitmap and
 * passes the saved uri to ResultActivity.
 */
package com.belbera.customizechanger.customize.word

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.mvp.core.base.view.ActivityView
import com.mvp.core.base.view.BaseMvpView
import com.belbera.customizechanger.R
import com.belbera.customizechanger.customize.word.model.WordViewModel
import com.belbera.customizechanger.result.ResultActivity
import com.belbera.customizechanger.util.ScreenUtils
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import sticker.TextSticker

import common.util.CommonUtils

/**
 * Acts as the click listener for most of its own widgets, so onClick dispatches on the tapped
 * view's id.
 */
class WordActivityView : BaseMvpView<Any>(), ActivityView, View.OnClickListener {

    /**
     * Built lazily on first use and given this view. Its first use in initView is the
     * onChangeListener assignment.
     */
    val viewModel by lazy { WordViewModel(activity, this) }
    /**
     * Root that is drawn into the saved bitmap and scaled by showBottomSet; tapping it toggles the
     * bottom panels.
     */
    lateinit var content: ConstraintLayout

    lateinit var backButton: ImageView
    lateinit var addTextButton: ImageView
    lateinit var downloadButton: ImageView

    lateinit var blurryBg: ImageView
    lateinit var tvFinish: TextView
    lateinit var bottomEdit: View
    lateinit var bottomSet: View
    /**
     * Swatch for the current text color; tapping it opens the color panel aimed at text.
     */
    lateinit var textCurrent: ImageView
    lateinit var textBlack: View
    lateinit var textBlue: View
    lateinit var textPink: View
    lateinit var textGreen: View
    lateinit var textWhite: View
    /**
     * Swatch for the current sticker background color; tapping it opens the color panel aimed at
     * the background.
     */
    lateinit var bgCurrent: ImageView
    lateinit var bgWhite: View
    lateinit var bgBlue: View
    lateinit var bgBlack: View
    lateinit var bgPink: View
    lateinit var bgTransparent: View
    lateinit var colorPicker: ColorPickerView
    lateinit var colorPanel: View
    lateinit var colorFinish: TextView
    lateinit var lineGroup: RadioGroup
    lateinit var editParent: FrameLayout
    lateinit var timeView: ImageView

    /**
     * Decides where picker values go: true sends them to the text color, false to the background
     * color. The tx_current and bg_current taps set it before the color panel appears, and it
     * starts out true.
     */
    var isEditingText = true
    lateinit var gravityGroup: RadioGroup

    override fun getLayoutId() = 2131492904


    override fun initView() {
        lineGroup = activity.findViewById(R.id.underLine)
        gravityGroup = activity.findViewById(R.id.gravity)
        textWhite = activity.findViewById(R.id.tx_white)
        textBlack = activity.findViewById(R.id.tx_black)
        textBlue = activity.findViewById(R.id.tx_blue)
        textPink = activity.findViewById(R.id.tx_pink)
        textGreen = activity.findViewById(R.id.tx_green)
        textCurrent = activity.findViewById(R.id.tx_current)
        bgWhite = activity.findViewById(R.id.bg_white)
        bgBlack = activity.findViewById(R.id.bg_black)
        bgBlue = activity.findViewById(R.id.bg_blue)
        bgPink = activity.findViewById(R.id.bg_pink)
        bgTransparent = activity.findViewById(R.id.bg_transparent)
        bgCurrent = activity.findViewById(R.id.bg_current)
        tvFinish = activity.findViewById(R.id.finish)
        bottomEdit = activity.findViewById(R.id.bottom_edit)
        bottomSet = activity.findViewById(R.id.bottom_set)
        backButton = activity.findViewById(R.id.iv_left)
        addTextButton = activity.findViewById(R.id.iv_cen_bg)
        downloadButton = activity.findViewById(R.id.iv_right)
        blurryBg = activity.findViewById(R.id.bg)
        content = activity.findViewById(R.id.content)
        colorPanel = activity.findViewById(R.id.bottom_color)
        colorPicker = activity.findViewById(R.id.colorPickerView)
        colorFinish = activity.findViewById(R.id.color_finish)
        editParent = activity.findViewById(R.id.edit_parent)
        timeView = activity.findViewById(R.id.time)

        // Animates child additions and removals inside editParent instead of letting them jump
        // into place.
        editParent.layoutTransition = LayoutTransition()
        // Whenever the view model reports a change, the panels toggle exactly as a tap on content
        // would.
        viewModel.onChangeListener = object : WordViewModel.OnChangeListener {
            override fun onChange() {
                toggleBottomPanel()
            }
        }
        content.setOnClickListener(this)
        blurryBg.setOnClickListener(this)

        // Giving each panel a click listener makes it consume its own taps, so a touch on a panel
        // does not reach the views beneath it and toggle the panels.
        bottomSet.setOnClickListener(NoOpClickListener.setListener)
        bottomEdit.setOnClickListener(NoOpClickListener.editListener)
        colorPanel.setOnClickListener(NoOpClickListener.colorListener)

        // Closing the color panel returns to the edit panel, not the settings panel.
        colorFinish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                colorPanel.visibility = View.GONE
                bottomEdit.visibility = View.VISIBLE
            }
        })

        // Each value from the picker goes either to the text swatch and text color or to the
        // background swatch and background color, chosen by isEditingText. The same value is used
        // for the swatch and for the view model.
        colorPicker.setColorListener(object : c.g.a.h.a {
            override fun b(envelope: c.g.a.b, fromUser: Boolean) {
                if (isEditingText) {
                    textCurrent.setBackgroundColor(envelope.a)
                    viewModel.setTextColor(envelope.a)
                } else {
                    bgCurrent.setBackgroundColor(envelope.a)
                    viewModel.setBgColor(envelope.a)
                }
            }

        })
        val brightnessSlideBar = activity.findViewById<BrightnessSlideBar>(R.id.brightnessSlide)
        colorPicker.i = brightnessSlideBar
        brightnessSlideBar.a = colorPicker
        brightnessSlideBar.c()
        // The preference name is copied only when the picker has one; otherwise the slider is left
        // as it is.
        if (colorPicker.getPreferenceName() != null) {
            brightnessSlideBar.setPreferenceName(colorPicker.getPreferenceName())
        }

        val drawable = activity.resources.getDrawable(R.drawable.color_picker)
        colorPicker.setPaletteDrawable(drawable)

        val logo = i.a.a.d.a(activity)
        // Decodes the image whose path the launching intent carries as origin_path; that image
        // becomes the backdrop shown in blurryBg.
        val load =
            logo.a(BitmapFactory.decodeFile(activity.intent.getStringExtra("origin_path")))
        load.a(blurryBg)

        textWhite.setOnClickListener(this)
        textBlack.setOnClickListener(this)
        textBlue.setOnClickListener(this)
        textPink.setOnClickListener(this)
        textGreen.setOnClickListener(this)
        textCurrent.setOnClickListener(this)

        bgWhite.setOnClickListener(this)
        bgBlack.setOnClickListener(this)
        bgBlue.setOnClickListener(this)
        bgPink.setOnClickListener(this)
        bgTransparent.setOnClickListener(this)
        bgCurrent.setOnClickListener(this)
        tvFinish.setOnClickListener(this)
        backButton.setOnClickListener(this)
        addTextButton.setOnClickListener(this)
        downloadButton.setOnClickListener(this)

        // Nothing changes unless the current sticker is a TextSticker. Each option then calls
        // updateSticker so the change shows on screen.
        lineGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(rg: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    2131296838 -> {
                        if (viewModel.stickerView.currentSticker is TextSticker) {
                            val stickerView =
                                viewModel.stickerView.currentSticker as TextSticker? ?: throw NullPointerException("null cannot be cast to non-null type com.sticker.TextSticker")
                            // Assigning flags replaces every earlier decoration, so underline and
                            // strike-through never combine and anti-aliasing is always kept. For
                            // example, after strike-through this leaves only the underline and
                            // anti-alias bits set.
                            stickerView.textPaint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                            viewModel.updateSticker(stickerView)
                        }
                    }
                    R.id.normal -> {
                        if (viewModel.stickerView.currentSticker is TextSticker) {
                            val stickerView =
                                viewModel.stickerView.currentSticker as TextSticker? ?: throw NullPointerException("null cannot be cast to non-null type com.sticker.TextSticker")
                            // Clears any decoration and keeps only anti-aliasing.
                            stickerView.textPaint.flags = Paint.ANTI_ALIAS_FLAG
                            viewModel.updateSticker(stickerView)
                        }
                    }
                    2131296592 -> {
                        if (viewModel.stickerView.currentSticker is TextSticker) {
                            val stickerView =
                                viewModel.stickerView.currentSticker as TextSticker? ?: throw NullPointerException("null cannot be cast to non-null type com.sticker.TextSticker")
                            stickerView.textPaint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                            viewModel.updateSticker(stickerView)
                        }
                    }
                }
            }
        })

        // Maps the three choices onto Layout alignments. ALIGN_NORMAL and ALIGN_OPPOSITE follow
        // text direction, so in right-to-left text the left and right choices swap sides.
        gravityGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.left -> {
                        viewModel.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    }
                    2131296392 -> {
                        viewModel.setAlignment(Layout.Alignment.ALIGN_CENTER)
                    }
                    R.id.right -> {
                        viewModel.setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
                    }
                }
            }
        })

        // With a navigation bar present, each panel's bottom padding grows by the bar height so
        // its controls sit above the bar. For example, 24 px of existing padding plus a 126 px bar
        // gives 150 px.
        if (ScreenUtils.hasNavigationBar(activity)) {
            val bh = ScreenUtils.getNavigationBarHeight(activity)
            addBottomPadding(bottomSet, bh)
            addBottomPadding(bottomEdit, bh)
            addBottomPadding(colorPanel, bh)
        }
        // Runs last, so every listener above is already in place when the first text is added.
        viewModel.addText()
    }

    /**
     * If the edit or color panel is open, this closes the color panel and returns to the settings
     * panel. Otherwise it flips the settings panel between shown and gone. For example, with only
     * bottomSet visible, one tap hides it and the next tap shows it again.
     */
    fun toggleBottomPanel() {
        if (bottomEdit.visibility == View.VISIBLE || colorPanel.visibility == View.VISIBLE) {
            colorPanel.visibility = View.GONE
            showBottomSet()
        } else {
            if (bottomSet.visibility == View.VISIBLE) {
                bottomSet.visibility = View.GONE
            } else {
                bottomSet.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The text and background swatch rows reuse the same color resource numbers, so which color a
     * number sets depends only on the row it comes from.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_cen_bg -> {
                viewModel.addText()
            }
            R.id.iv_left -> activity.finish()
            R.id.iv_right -> {
                // Order matters: the clock is hidden and the sticker view switched to capture mode
                // and invalidated before drawing, so neither appears in the saved image. Both are
                // restored once the image is drawn.
                CommonUtils.showToast(2131689523)
                timeView.visibility = View.INVISIBLE
                viewModel.stickerView.isCapturing = true
                viewModel.stickerView.invalidate()
                // createBitmap throws when either size is zero, so saving expects content to be
                // laid out already.
                val w = content.width
                val h = content.height
                val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val c = Canvas(b)
                // The white fill comes first, so transparent areas of content come out white in
                // the PNG instead of clear.
                c.drawColor(Color.WHITE)
                content.layout(0, 0, w, h)
                content.draw(c)
                timeView.visibility = View.VISIBLE
                viewModel.stickerView.isCapturing = false
                viewModel.stickerView.invalidate()
                // The timestamp keeps each file name distinct, and the returned uri is handed to
                // ResultActivity.
                val uri = CommonUtils.saveBitmap(
                    activity,
                    b,
                    "word_" + System.currentTimeMillis(),
                    Bitmap.CompressFormat.PNG
                )
                val intent = Intent(activity, ResultActivity::class.java)
                intent.putExtra("uri", uri)
                activity.startActivity(intent)
            }
            // Taps on content or on the blurred background both toggle the panels.
            R.id.content, R.id.bg -> {
                toggleBottomPanel()
            }
            R.id.finish -> {
                showBottomSet()
            }
            R.id.tx_black -> {
                applyTextColor(2131099682)
            }
            R.id.tx_blue -> {
                applyTextColor(2131099683)
            }
            R.id.tx_white -> {
                applyTextColor(2131099899)
            }
            R.id.tx_pink -> {
                applyTextColor(2131099898)
            }
            R.id.tx_green -> {
                applyTextColor(2131099897)
            }
            // Aims the picker at text before showing the color panel. INVISIBLE, unlike GONE,
            // keeps the edit panel's space in the layout.
            R.id.tx_current -> {
                isEditingText = true
                bottomEdit.visibility = View.INVISIBLE
                colorPanel.visibility = View.VISIBLE
            }

            R.id.bg_white -> {
                applyBgColor(2131099899)
            }
            R.id.bg_black -> {
                applyBgColor(2131099682)
            }
            R.id.bg_blue -> {
                applyBgColor(2131099683)
            }
            R.id.bg_pink -> {
                applyBgColor(2131099898)
            }
            R.id.bg_transparent -> {
                // The transparent resource resolves to 0, a fully transparent color, which clears
                // the background.
                applyBgColor(android.R.color.transparent)
            }
            // Aims the picker at the sticker background before showing the color panel.
            R.id.bg_current -> {
                isEditingText = false
                bottomEdit.visibility = View.INVISIBLE
                colorPanel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the edit panel, animates content's scale from its current value back to 1 over 200 ms,
     * and then shows the settings panel. When the scale is already 1, nothing visibly moves.
     */
    fun showBottomSet() {
        bottomEdit.visibility = View.INVISIBLE

        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.0f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(content, pvhX, pvhY)
        animator.duration = 200
        animator.start()

        bottomSet.visibility = View.VISIBLE
    }

    /**
     * Takes a color resource id. The swatch shows the resource directly, while the view model gets
     * it resolved to an ARGB int.
     */
    fun applyBgColor(res: Int) {
        bgCurrent.setBackgroundResource(res)
        viewModel.setBgColor(activity.resources.getColor(res))
    }

    /**
     * The target padding is computed now and applied later, once the view's message queue runs.
     * Two calls on one view before then both compute current padding plus bh, so the bar height is
     * added only once.
     */
    fun addBottomPadding(view: View, bh: Int) {
        view.post(BottomPaddingRunnable(view, view.paddingBottom + bh))
    }

    /**
     * Same flow as applyBgColor, but for the text swatch and the text color.
     */
    fun applyTextColor(res: Int) {
        textCurrent.setBackgroundResource(res)
        viewModel.setTextColor(activity.resources.getColor(res))
    }

    /**
     * Shared listener instances for the three panels. With codes 0, 1 and 2 a click does nothing,
     * which is enough to make the panel swallow taps.
     */
    class NoOpClickListener(val i: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            if (i != 0 && i != 1) {
                if (i == 2) {
                    return
                }
                throw NullPointerException()
            }
        }

        companion object {
            val setListener: NoOpClickListener = NoOpClickListener(0)
            val editListener: NoOpClickListener = NoOpClickListener(1)
            val colorListener: NoOpClickListener = NoOpClickListener(2)
        }
    }

    /**
     * Changes only the bottom padding. It reads the other three sides when it runs, so changes
     * made to them in the meantime are kept.
     */
    class BottomPaddingRunnable(
        val view: View,
        val bottomPadding: Int
    ) : Runnable {
        override fun run() {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
        }
    }
}
