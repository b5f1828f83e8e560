/*
 * Runs a text-art editing screen over a loaded image. initViews binds every widget, hooks up the
 * listeners and loads the image named by the "origin_path" extra, then asks the WordPresenter to
 * add a first text sticker. After that, user input arrives through onClick and the radio-group
 * listeners. These swap between the settings panel, the edit panel and the color panel, or change
 * the presenter's current sticker through its editor (a StickerView). The download button renders
 * the content layout to a PNG, saves it and hands the result to ResultActivity.
 */
package com.belbera.customizechanger.ui.activity.customize.word

import analytics.EventTracker as EventReporter
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.compact.news.ColorFinishClickListener
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.ui.activity.customize.result.ResultActivity
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import com.sticker.StickerView
import app.imageload.ImageLoader
import mvp.BaseMvpView as BaseView
import mvp.MvpView
import palette.WordColorListener
import presenters.WordPresenter
import sticker.TextSticker
import utils.ImageSaver
import utils.ScreenUtils
import app.common.ToastUtil
import views.PaddingBottomRunnable
import word.GravityCheckedListener
import word.WordViewCallbacks

/**
 * Every lateinit view field below is assigned only in initViews, so any handler or helper that
 * reads one before initViews has run throws UninitializedPropertyAccessException.
 */
class WordActivityView : BaseView<Any>(), MvpView, View.OnClickListener {
    lateinit var lineGroup: RadioGroup

    lateinit var gravity: RadioGroup

    lateinit var txWhite: View

    lateinit var txBlack: View

    lateinit var txBlue: View

    lateinit var txPink: View

    lateinit var txGreen: View

    lateinit var txCurrent: ImageView

    lateinit var bgWhite: View

    lateinit var bgBlack: View

    lateinit var bgBlue: View

    lateinit var bgPink: View

    lateinit var bgTransparent: View

    lateinit var bgCurrent: ImageView

    lateinit var tvFinish: TextView

    lateinit var bottomEdit: View

    lateinit var bottomSet: View

    lateinit var back: ImageView

    lateinit var addText: ImageView

    lateinit var download: ImageView

    lateinit var blurryBg: ImageView

    lateinit var content: ConstraintLayout

    lateinit var colorEd: View

    lateinit var time: ImageView

    lateinit var colorPick: ColorPickerView

    lateinit var colorFinish: TextView

    lateinit var edit_parent: FrameLayout

    /**
     * Built on first access, which is the listener assignment in initViews, so the activity must
     * already exist at that point.
     */
    val presenter: WordPresenter by lazy {
        WordPresenter(activity, this)
    }

    /**
     * Starts true; set to true by a tx_current click and to false by a bg_current click, each time
     * just before the color panel is shown.
     */
    var textMode = true

    override fun initViews() {
        // Each lookup ends in !!, so an id missing from activity_wordart fails here with a
        // NullPointerException instead of later in a handler.
        lineGroup = activity.findViewById(R.id.underLine)!!
        gravity = activity.findViewById(R.id.gravity)!!

        txWhite = activity.findViewById(R.id.tx_white)!!
        txBlack = activity.findViewById(R.id.tx_black)!!
        txBlue = activity.findViewById(R.id.tx_blue)!!
        txPink = activity.findViewById(R.id.tx_pink)!!
        txGreen = activity.findViewById(R.id.tx_green)!!
        txCurrent = activity.findViewById(R.id.tx_current)!!

        bgWhite = activity.findViewById(R.id.bg_white)!!
        bgBlack = activity.findViewById(R.id.bg_black)!!
        bgBlue = activity.findViewById(R.id.bg_blue)!!
        bgPink = activity.findViewById(R.id.bg_pink)!!
        bgTransparent = activity.findViewById(R.id.bg_transparent)!!
        bgCurrent = activity.findViewById(R.id.bg_current)!!

        tvFinish = activity.findViewById(R.id.finish)!!

        bottomEdit = activity.findViewById(R.id.bottom_edit)!!
        bottomSet = activity.findViewById(R.id.bottom_set)!!
        back = activity.findViewById(R.id.iv_left)!!
        addText = activity.findViewById(R.id.iv_cen_bg)!!
        download = activity.findViewById(R.id.iv_right)!!
        blurryBg = activity.findViewById(R.id.bg)!!
        content = activity.findViewById(R.id.content)!!

        colorEd = activity.findViewById(R.id.bottom_color)!!
        colorPick = activity.findViewById(R.id.colorPickerView)!!
        colorFinish = activity.findViewById(R.id.color_finish)!!
        edit_parent = activity.findViewById(R.id.edit_parent)!!
        time = activity.findViewById(R.id.time)!!

        // Lets edit_parent animate its children when they are added, removed or change visibility.
        val layT = LayoutTransition()
        edit_parent.layoutTransition = layT
        presenter.listener = WordViewCallbacks(this, 0)

        content.setOnClickListener(this)
        blurryBg.setOnClickListener(this)
        // These empty listeners make the three panels clickable, so taps on them are consumed and
        // do not reach content or bg underneath, which would call toggleBottomMenu.
        bottomSet.setOnClickListener {
        }
        bottomEdit.setOnClickListener {
        }
        colorEd.setOnClickListener {
        }
        colorFinish.setOnClickListener(ColorFinishClickListener(this))
        colorPick.setColorListener(WordColorListener(this))

        // Link the brightness slider and the color picker to each other
        val booleanSlider = activity.findViewById<BrightnessSlideBar>(R.id.brightnessSlide)!!
        val picker = colorPick
        // The link is set both ways: the picker learns of the slider and the slider gets the
        // picker back. onInflateFinished then runs as it would after XML inflation.
        picker.attachBrightnessSlider(booleanSlider)
        booleanSlider.colorPickerView = picker
        booleanSlider.onInflateFinished()
        // The preference name is copied to the slider only when the picker has one set.
        if (picker.preferenceName != null) {
            booleanSlider.setPreferenceName(picker.preferenceName)
        }

        val palette = activity.resources.getDrawable(R.drawable.color_picker)
        colorPick.setPaletteDrawable(palette)

        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // loader unchanged.
        val originPath = activity.intent.getStringExtra("origin_path")
        ImageLoader.load(activity, originPath, WordViewCallbacks(this, 1))

        txWhite.setOnClickListener(this)
        txBlack.setOnClickListener(this)
        txBlue.setOnClickListener(this)
        txPink.setOnClickListener(this)
        txGreen.setOnClickListener(this)
        txCurrent.setOnClickListener(this)
        bgWhite.setOnClickListener(this)
        bgBlack.setOnClickListener(this)
        bgBlue.setOnClickListener(this)
        bgPink.setOnClickListener(this)
        bgTransparent.setOnClickListener(this)
        bgCurrent.setOnClickListener(this)
        tvFinish.setOnClickListener(this)
        back.setOnClickListener(this)
        addText.setOnClickListener(this)
        download.setOnClickListener(this)

        // Each branch replaces the whole flag set of the text paint. Anti-aliasing is therefore
        // always kept, underline and strike-through never combine, and choosing normal clears
        // both. Nothing happens when the current sticker is not a TextSticker.
        lineGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.normal -> {
                        val wordPresenter = presenter
                        if (wordPresenter.editor.currentSticker is TextSticker) {
                            val sticker = wordPresenter.editor.currentSticker as TextSticker
                            sticker.textPaint.setFlags(Paint.ANTI_ALIAS_FLAG)
                            wordPresenter.refreshSticker(sticker)
                        }
                    }

                    R.id.underline -> {
                        val wordPresenter = presenter
                        if (wordPresenter.editor.currentSticker is TextSticker) {
                            val sticker = wordPresenter.editor.currentSticker as TextSticker
                            sticker.textPaint.setFlags(
                                Paint.ANTI_ALIAS_FLAG or Paint.UNDERLINE_TEXT_FLAG
                            )
                            wordPresenter.refreshSticker(sticker)
                        }
                    }

                    R.id.middle -> {
                        val wordPresenter = presenter
                        if (wordPresenter.editor.currentSticker is TextSticker) {
                            val sticker = wordPresenter.editor.currentSticker as TextSticker
                            sticker.textPaint.setFlags(
                                Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                            )
                            wordPresenter.refreshSticker(sticker)
                        }
                    }
                    else -> {
                    }
                }
            }
        })
        gravity.setOnCheckedChangeListener(GravityCheckedListener(this))

        // The navigation bar height is added to the bottom padding of all three panels so their
        // controls sit above the bar.
        if (ScreenUtils.hasNavigationBar(context)) {
            val h: Int = ScreenUtils.getNavigationBarHeight(context)
            applyBottomPadding(bottomSet, h)
            applyBottomPadding(bottomEdit, h)
            applyBottomPadding(colorEd, h)
        }
        // Called last, so the first sticker is added only after all views and listeners are bound.
        presenter.addText()
    }

    /**
     * If neither the edit panel nor the color panel is showing, a tap toggles the settings panel.
     * Otherwise the color panel is closed and the settings panel restored. For example, with the
     * color panel open, a tap sets colorEd GONE, bottomEdit INVISIBLE, scales content back to 1
     * and shows bottomSet.
     */
    private fun toggleBottomMenu() {
        if (bottomEdit.visibility != View.VISIBLE && colorEd.visibility != View.VISIBLE) {
            if (bottomSet.visibility != View.VISIBLE) {
                bottomSet.visibility = View.VISIBLE
            } else {
                bottomSet.visibility = View.GONE
            }
        } else {
            colorEd.visibility = View.GONE
            restoreBottomSet()
        }
    }

    /**
     * The padding is read now but applied later in a posted runnable. For example, padding 16 plus
     * a bar of 48 becomes 64. Each call adds the height again.
     */
    private fun applyBottomPadding(
            v: View,
            bottom: Int
    ) {
        val paddingBottom = v.paddingBottom + bottom
        v.post(PaddingBottomRunnable(v, paddingBottom))
    }

    /**
     * The edit panel is made INVISIBLE, not GONE, so it keeps its layout space, and content is
     * animated back to normal scale before the settings panel appears.
     */
    private fun restoreBottomSet() {
        bottomEdit.visibility = View.INVISIBLE
        scaleAction()
        bottomSet.visibility = View.VISIBLE
    }

    /**
     * Each holder has a single value, so ObjectAnimator takes the start from content's current
     * scaleX and scaleY and animates both to 1 over 200 ms.
     */
    private fun scaleAction() {
        val integer: PropertyValuesHolder =
            PropertyValuesHolder.ofFloat("scaleX", 1f)
        val integer1: PropertyValuesHolder =
            PropertyValuesHolder.ofFloat("scaleY", 1f)
        val ev = ObjectAnimator.ofPropertyValuesHolder(
                content,
                integer, integer1
        )
        ev.duration = 200
        ev.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wordart
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both the blurred background and the content area toggle the bottom menus.
            R.id.bg, R.id.content ->
                toggleBottomMenu()

            // Marks text as the picker target, then swaps the edit panel for the color panel.
            R.id.tx_current -> {
                textMode = true
                bottomEdit.visibility = View.INVISIBLE
                colorEd.visibility = View.VISIBLE
            }

            R.id.tx_white -> setTxColor(R.color.white)

            R.id.tx_black ->                 //颜色
                setTxColor(R.color.black)

            R.id.tx_blue -> setTxColor(R.color.blue)

            R.id.tx_pink -> setTxColor(R.color.pink)

            R.id.tx_green -> setTxColor(R.color.green)

            // Same panel swap as tx_current, but marks the background as the target.
            R.id.bg_current -> {
                textMode = false

                bottomEdit.visibility = View.INVISIBLE
                colorEd.visibility = View.VISIBLE
            }

            R.id.bg_white ->                 //背景颜色
                setBgColor(R.color.white)

            R.id.bg_black -> setBgColor(R.color.black)

            R.id.bg_blue -> setBgColor(R.color.blue)

            R.id.bg_pink -> setBgColor(R.color.pink)

            // Uses the framework's transparent color instead of an app color resource.
            R.id.bg_transparent -> setBgColor(android.R.color.transparent)

            R.id.finish ->
                restoreBottomSet()

            R.id.iv_left ->                 //返回
                activity.finish()

            R.id.iv_cen_bg -> {
                presenter.addText()
            }

            // The toast is shown before the image is rendered or saved.
            R.id.iv_right -> {
                ToastUtil.show(R.string.save_success_please_set_out, Gravity.CENTER)
                // The clock and the sticker borders are hidden before drawing and shown again
                // afterwards, so neither appears in the saved image.
                time.visibility = View.INVISIBLE
                val editor: StickerView = presenter.editor
                editor.hideBorder = true
                editor.invalidate()
                val ctx = context
                val content: View = content
                val width: Int = content.width
                val height: Int = content.height

                //生成bitmap
                val bitmap: Bitmap =
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas: Canvas = Canvas(bitmap)
                //背景为白色
                canvas.drawColor(Color.WHITE)
                // Lays content out again at the origin with its current size before drawing it
                // into the canvas.
                content.layout(0, 0, width, height)
                content.draw(canvas)
                editor.hideBorder = false
                editor.invalidate()
                time.visibility = View.VISIBLE
                // 画好的bitmap
                val bitmap1: Bitmap = bitmap
                // The file name is "word_" followed by the current epoch milliseconds, so each
                // save gets a new name. The returned value is passed to ResultActivity as the
                // "uri" extra.
                val uri = ImageSaver.saveBitmap(
                        ctx,
                        bitmap1,
                        "word_" + System.currentTimeMillis(),
                        Bitmap.CompressFormat.PNG
                )
                val intent =
                    Intent(activity, ResultActivity::class.java)
                intent.putExtra("uri", uri)
                activity.startActivity(intent)
                // The analytics event is reported after ResultActivity has been started, tagged
                // with the page name and a completion flag.
                val b = Bundle()
                b.putString("page", "word_finish_page")
                b.putString("text_complete", "complete")
                EventReporter.report(
                        MWApplication.instance, "textfinishPage_show", b
                )
            }
        }
    }

    /**
     * Shows the chosen color on the current-text swatch and passes the resolved color int, not the
     * resource id, to the presenter. For example, R.color.black both paints the swatch and sets
     * black text.
     */
    private fun setTxColor(@ColorRes colorRes: Int) {
        txCurrent.setBackgroundResource(colorRes)
        presenter.setTextColor(activity.resources.getColor(colorRes))
    }

    /**
     * Same as setTxColor, but for the background swatch and the presenter's background color.
     */
    private fun setBgColor(@ColorRes colorRes: Int) {
        bgCurrent.setBackgroundResource(colorRes)
        presenter.setBackgroundColor(
                activity.resources
                    .getColor(colorRes)
        )
    }

}
