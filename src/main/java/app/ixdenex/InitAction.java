package app.ixdenex;

public final class InitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final InitAction INSTANCE = new InitAction();

    @Override
    public final Object invoke() {
        cache.CacheCleaner.clean();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Stateless; INSTANCE is shared and each invoke clears the cache.
     */
    public InitAction() {
        super(0);
    }
}
