package app.actions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import sticker.edit.SoftInputPanel
import com.sticker.TextSticker

/*
 * The kind of ClickDispatcher that nothing in the tree creates, kept apart from the app's kinds: the
 * sticker text panel's done button (SoftInputPanel and TextSticker are not in the tree).
 */
internal class ClickDispatcherLibrary(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            4->{
                (target as SoftInputPanel).let {
                    // Only a TextSticker takes the typed text; any other sticker is left as is,
                    // but the panel and keyboard are still hidden.
                    if (it.stickerView.currentSticker is TextSticker) {
                        val instance = it.stickerView.currentSticker as TextSticker
                        instance.text = it.editText.text.toString()
                        it.updateSticker(instance)
                    }

                    // 隐藏键盘笔
                    it.panelView.visibility = View.GONE
                    val activity = it.activity
                    val editText = it.editText
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
    }
}
