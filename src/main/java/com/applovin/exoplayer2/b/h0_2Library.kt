/*
 * Runs one deferred action chosen by a, with b as the receiver and c as the argument. Kinds 0 to 2
 * forward both values to static helpers. Kind 4 adds an app event to a shared store under a lock,
 * then either schedules a delayed flush or flushes at once. Any other kind, including 3, shows the
 * soft keyboard for an EditText in the given activity.
 */
package com.applovin.exoplayer2.b

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.applovin.exoplayer2.l.w_2
import com.applovin.impl.sdk.ad_2
import com.facebook.appevents.a_2
import com.facebook.appevents.d_2
import com.facebook.appevents.i_2
import com.facebook.appevents.k_2
import com.facebook.appevents.m_2
import com.facebook.appevents.p_2
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import safety.SafeExecutor

/*
 * Library lambdas that R8 merged into BabyAnimationStartRunnable, kept apart from the app's kind 3 (the baby page's animation
 * start): the embedded ExoPlayer's audio events, AppLovin SDK internals, Facebook app events and a
 * soft-input show that nothing in the tree creates.
 */
internal class h0_2Library(
    @JvmField val b: Any,
    @JvmField val a: Int,
    @JvmField val c: Any,
) : Runnable {
    override fun run() {
        when (a) {
            0 -> g_2.a_2.a(b as g_2.a_2, c as Exception)
            1 -> w_2.a(b as w_2, c as w_2.b_2)
            2 -> ad_2.b(b as ad_2, c as WeakReference<*>)
            4 -> {
                val accessTokenAppId = (b as a_2)
                val appEvent = (c as d_2)
                val str = i_2.a
                // The whole step is skipped while SafeExecutor marks i_2 disabled; any Throwable
                // inside the try goes to SafeExecutor.handleThrowable.
                if (SafeExecutor.isDisabled(i_2::class.java)) return
                try {
                    // The event is added while holding i_2.c's lock, and only if l returns a
                    // non-null entry for this key; otherwise it is dropped.
                    synchronized(i_2.c) {
                        val result = i_2.c.l(accessTokenAppId)
                        if (result != null) {
                            result.a(appEvent)
                        }
                    }
                    // If the mode is EXPLICIT_ONLY or the count from i_2.c.i() is at most i_2.b, a
                    // run 15 seconds later is scheduled, but only when none is pending (i_2.e is
                    // null). Otherwise d runs immediately with EVENT_THRESHOLD.
                    if (m_2.a_2.c() == k_2.EXPLICIT_ONLY || i_2.c.i() <= i_2.b) {
                        if (i_2.e == null) {
                            i_2.e = i_2.d.schedule(i_2.f, 15L, TimeUnit.SECONDS)
                        }
                    } else {
                        i_2.d(p_2.EVENT_THRESHOLD)
                    }
                } catch (th: Throwable) {
                    SafeExecutor.handleThrowable(th, i_2::class.java)
                }
            }
            else -> {
                val activity = (b as Activity)
                val editText = (c as EditText)
                // The window's soft-input mode is set before showSoftInput is requested for the
                // EditText.
                activity.window.setSoftInputMode(5)
                (activity.getSystemService("input_method") as InputMethodManager).showSoftInput(editText, 0)
            }
        }
    }
}
