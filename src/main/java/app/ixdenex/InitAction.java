package app.ixdenex;

public final class InitAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final InitAction INSTANCE = new InitAction();

    @Override
    public final kotlin.Unit invoke() {
        cache.CacheCleaner.clean();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Stateless; INSTANCE is shared and each invoke runs CacheCleaner.clean (the app settings page).
     */
    public InitAction() {
        super(0);
    }
}
