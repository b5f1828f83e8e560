package app.builtins;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/* Stand-in for kotlin-reflect's internal special-builtin tables (not on the class path): empty, so no member counts as special. */
public final class SpecialBuiltinsHolder {
    public static final Set NAMES = Collections.emptySet();
    public static final List SIGNATURES = Collections.emptyList();

    private SpecialBuiltinsHolder() {
    }
}
