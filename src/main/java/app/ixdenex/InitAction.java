package app.ixdenex;

public final class InitAction extends so.k_2 implements ro.a_2 {
    public static final InitAction INSTANCE = new InitAction();

    @Override
    public final Object invoke() {
        app.cache.CacheCleaner.clearCache();
        return go.n_2.a;
    }

    /**
     * Stateless; INSTANCE is shared and each invoke clears the cache.
     */
    public InitAction() {
        super(0);
    }
}
