/*
 * Validates a key set and wraps it as t12, rejecting any r12 key whose output prefix disagrees
 * with the prefix stored on its entry. INSTANCE is the shared instance, primitiveFactory pairs
 * c0_2.g with kz1 and dv1, and both class accessors report dv1.
 */
package app.core;

import ads.StringJoiner;
import ir.c0_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MacKeyManager implements jv1 {
    public static final MacKeyManager INSTANCE;

    public static final a02 primitiveFactory;

    static {
        INSTANCE = new MacKeyManager();
        primitiveFactory = new a02(c0_2.g, kz1.class, dv1.class);
    }

    public MacKeyManager() {
    }

    @Override
    public final Object a(final iv1 keySet) throws GeneralSecurityException {
        // keySet.a maps to lists of entries; every entry in every list is checked, and entries
        // whose g is not r12 are skipped.
        final Iterator iterator = keySet.a.values().iterator();
        while (iterator.hasNext()) {
            for (final gv1 entry : (List<gv1>)iterator.next()) {
                if (entry.g instanceof r12) {
                    final r12 macKey = (r12)entry.g;
                    final byte[] prefix = entry.c;
                    // The prefix is copied before t52.a sees it and a null prefix is passed as
                    // null; the first mismatch throws with both prefixes in the message.
                    if (!t52.a((prefix == null) ? null : Arrays.copyOf(prefix, prefix.length)).equals(macKey.c())) {
                        throw new GeneralSecurityException(StringJoiner.complete(StringJoiner.concat("Mac Key with parameters ", String.valueOf(macKey.b()), " has wrong output prefix (", macKey.c().toString(), ") instead of ("), t52.a((prefix == null) ? null : Arrays.copyOf(prefix, prefix.length)).toString(), ")"));
                    }
                }
            }
        }
        return new t12(keySet);
    }

    @Override
    public final Class S() {
        return dv1.class;
    }

    @Override
    public final Class h() {
        return dv1.class;
    }
}
