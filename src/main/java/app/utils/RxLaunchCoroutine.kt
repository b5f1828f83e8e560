/*
 * Runs a holder's block on the given context, then passes its result to the holder's success
 * callback back on the caller's context.
 */
package app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun rxLaunchCoroutine(coroutineContext: CoroutineContext, callback: ResultHolder<Any>) {
    val result = withContext(coroutineContext) {
        (callback.block as (suspend () -> Any?)?)?.invoke()
    }
    // Result is null when block is null; a throwing block skips onSuccess.
    callback.onSuccess?.invoke(result)
}

/** The block CoroutineLauncher.launchScoped launches. */
fun rxLaunchBlock(coroutineContext: CoroutineContext, callback: ResultHolder<Any>): suspend CoroutineScope.() -> Unit =
    { rxLaunchCoroutine(coroutineContext, callback) }
