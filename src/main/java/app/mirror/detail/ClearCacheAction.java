/*
 * Provides a shared no-argument Kotlin function whose call runs CacheCleaner.clean and returns
 * Unit.
 */
package app.mirror.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cache.CacheCleaner;

public final class ClearCacheAction extends Lambda implements Function0 {
    /**
     * Single stateless instance, reusable wherever a clear-cache callback is needed.
     */
    public static final ClearCacheAction INSTANCE = new ClearCacheAction();

    public ClearCacheAction() {
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        CacheCleaner.clean();
        return Unit.INSTANCE;
    }
}
