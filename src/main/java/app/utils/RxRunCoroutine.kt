/*
 * Runs a holder's block in the calling scope and drops its result; a null block does nothing.
 */
package app.utils

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.rxRunCoroutine(callback: ResultHolder<Unit>) {
    (callback.block as (suspend () -> Any?)?)?.invoke()
}

/** The block CoroutineLauncher.asyncScoped launches. */
fun rxRunBlock(callback: ResultHolder<Unit>): suspend CoroutineScope.() -> Unit = { rxRunCoroutine(callback) }
