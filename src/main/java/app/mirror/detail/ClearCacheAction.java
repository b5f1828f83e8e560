package app.mirror.detail;

import cache.CacheCleaner;

import core.UnitResult;

import functions.InitializerFunction;

import app.reflect2.LambdaBase;

/**
 * Holds no state, so one shared INSTANCE serves every caller. Each invoke clears the cache.
 */
public final class ClearCacheAction extends LambdaBase implements InitializerFunction {
    public static final ClearCacheAction INSTANCE = new ClearCacheAction();

    public ClearCacheAction() {
        super(0);
    }

    @Override // functions.InitializerFunction
    public final Object invoke() {
        CacheCleaner.clean();
        return UnitResult.INSTANCE;
    }
}
