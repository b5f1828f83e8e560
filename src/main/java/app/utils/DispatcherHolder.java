/*
 * Process-wide scope on the IO dispatcher with a SupervisorJob, so one failing child does not
 * cancel its siblings or the scope.
 */
package app.utils;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DispatcherHolder {

    public static final CoroutineScope ioDispatcher = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
}
