package fi

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** A touch on the result page's input puts the cursor there (the input takes the focus); the touch goes on. */
object SearchTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            v.isFocusableInTouchMode = true
            v.requestFocus()
        }
        return false
    }
}
