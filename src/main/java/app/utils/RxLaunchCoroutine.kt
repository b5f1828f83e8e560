package app.utils

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// Runs the block on the given context, then hands its result to onSuccess.
suspend fun rxLaunchCoroutine(coroutineContext: CoroutineContext, callback: ResultHolder<Any>) {
    val result = withContext(coroutineContext) {
        (callback.block as (suspend () -> Any?)?)?.invoke()
    }
    // Runs back on the caller's context and gets null when block is unset.
    callback.onSuccess?.invoke(result)
}
