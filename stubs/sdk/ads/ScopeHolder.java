package ads;

import java.util.concurrent.atomic.AtomicReference;

/* Stand-in for a kotlin-reflect internal (not on the class path): holds the current ScopeContext; nothing sets it. */
public final class ScopeHolder {
    public static final AtomicReference<ScopeContext> supplier = new AtomicReference<>();

    private ScopeHolder() {
    }
}
