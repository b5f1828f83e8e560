package app.utils

import kotlinx.coroutines.CoroutineScope

/**
 * Runs block directly on the caller's context, and does nothing when block is null.
 */
suspend fun CoroutineScope.rxRunCoroutine(callback: ResultHolder<Unit>) {
    (callback.block as (suspend () -> Any?)?)?.invoke()
}
