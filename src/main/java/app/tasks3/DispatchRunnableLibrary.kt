/*
 * A runnable whose kind picks one job on target and arg, each cast to the types that kind needs,
 * so a mismatched pair fails with ClassCastException when run. Kind 1 ties a foreground future to
 * a work item's future, kind 9 records which SDK kits are on the classpath and logs an initialize
 * event when that set changes, kind 10 logs an event behind a disable check, and kind 11 delivers
 * an error to a task source. Any other kind counts down a DeferredCounter and runs the given task
 * once, when the count reaches exactly zero.
 */
package app.tasks3

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.applovin.impl.adview.p_2
import com.applovin.impl.sdk.n_2
import com.applovin.impl.sdk.utils.t_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinSdk
import com.base.aicreater.R
import com.facebook.appevents.m_2
import e7.ContextProvider
import e9.TaskCompletionSource2
import i2.ForegroundWork
import i7.AppEventsTracker
import j2.AbstractFuture
import j2.ForegroundFuture
import v3.BabyPreGuideDialog
import v9.DeferredCounter
import x7.SafeExecutor

/*
 * Library lambdas that R8 merged into DispatchRunnable, kept apart from the app's kind (8): a font callback,
 * WorkManager's foreground future, the AppLovin SDK's listeners and ad views, the Facebook SDK's initialize and
 * app-event logging, Play services task errors and a deferred counter. No app code creates these kinds.
 */
internal class DispatchRunnableLibrary(val target: Any?, val kind: Int, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // The typeface passed as arg is handed to the callback unchanged.
            0 -> (target as RecordStore.TypefaceCallback).onTypefaceReady((arg as Typeface))
            1 -> {
                val f: ForegroundWork = target as ForegroundWork
                val foregroundFut : ForegroundFuture = arg as ForegroundFuture

                // A cancelled work future cancels the foreground future as well (true allows
                // interruption); otherwise the foreground future follows the worker's async
                // foreground info.
                if (f.future.value !is AbstractFuture.Cancellation) {
                    foregroundFut.setFuture(f.worker.getForegroundInfoAsync())
                } else {
                    foregroundFut.cancel(true)
                }
            }
            2 -> com.applovin.exoplayer2.d.g_2.a_2.f((target as com.applovin.exoplayer2.d.g_2.a_2), (arg as com.applovin.exoplayer2.d.g_2))
            3 -> com.applovin.impl.adview.activity.b.a_2.h((target as p_2), (arg as Runnable))
            4 -> com.applovin.impl.adview.b_2.n((target as com.applovin.impl.adview.b_2), (arg as AppLovinAd))
            5 -> n_2.a((target as n_2),(arg as AppLovinSdk.SdkInitializationListener))
            6 -> com.applovin.impl.sdk.utils.l_2.N((target as AppLovinAdDisplayListener),(arg as AppLovinAd))
            7 -> t_2.j((target as Context), (arg as String))
            9 -> {
                val context : Context = target as Context
                // The context gives the preferences store; the logger sends the event.
                val logger: m_2 = arg as m_2
                val params = Bundle()
                var buildKitsBitmask = 0
                val sdkList = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService")
                // The two arrays are parallel: when the class at sdkList[i] loads, paramList[i] is
                // set to 1 and bit i is set; for example finding only the first and tenth classes
                // gives 1 + 512 = 513.
                val paramList = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included")
                var i = 0
                var sdkLength = sdkList.size
                // Set one bit per SDK kit found on the classpath
                while (i < sdkLength) {
                    try {
                        // A missing class throws ClassNotFoundException, which is swallowed, so
                        // its parameter and bit stay unset.
                        Class.forName(sdkList[i])
                        params.putInt(paramList[i], 1)
                        buildKitsBitmask = buildKitsBitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {}
                    i++
                }
                // Log only when the set of included kits has changed
                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                // The stored value defaults to 0, so with no kits present and nothing stored
                // nothing is logged; the new mask is saved before the event is sent.
                if (sharedPreferences.getInt("kitsBitmask", 0) != buildKitsBitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", buildKitsBitmask).apply()
                    logger.f("fb_sdk_initialize", params)
                }
            }
            10 -> {
                val eventName : String = (target as String)
                val parameters: Bundle = (arg as Bundle)
                // When the tracker is disabled nothing is logged, and any throwable from logging
                // goes to SafeExecutor instead of the caller.
                if (!SafeExecutor.isDisabled(AppEventsTracker::class.java)) {
                    try {
                        // A fresh logger is built for each event from the application context.
                        m_2(ContextProvider.applicationContext(), null).d(parameters, eventName)
                    } catch (th: Throwable) {
                        SafeExecutor.handleThrowable(th, AppEventsTracker::class.java)
                    }
                }
            }
            11 -> {
                (target as TaskCompletionSource2.TaskHolder).source.deliverError((arg as Exception))
            }
            else -> {
                val counter = target as DeferredCounter
                val task = arg as Runnable
                synchronized(counter.lock) {
                    // A cancelled counter is left untouched and the task never runs.
                    if (!counter.cancelled) {
                        counter.remaining--
                        if (counter.remaining <= 0) {
                            // Going below zero means more runs than the count allowed: the error
                            // is set and the task does not run; for example remaining 1 drops to 0
                            // and runs the task, a second run drops it to -1 and records the
                            // error.
                            if (counter.remaining < 0) {
                                val illegalStateException = IllegalStateException()
                                // The nested lock on the same object is re-entered by the thread
                                // already holding it, so this cannot block.
                                synchronized(counter.lock) {
                                    counter.error = illegalStateException
                                }
                            } else {
                                // The counter is completed before the task runs, so completion
                                // does not wait on the task.
                                counter.complete()
                                try {
                                    task.run()
                                } catch (e: IllegalStateException) {
                                    synchronized(counter.lock) {
                                        // An IllegalStateException from the task is stored as it
                                        // is; other Exceptions are wrapped in one first, and
                                        // non-Exception throwables propagate.
                                        counter.error = e
                                    }
                                } catch (e2: Exception) {
                                    val e = IllegalStateException(e2)
                                    synchronized(counter.lock) {
                                        counter.error = e
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
