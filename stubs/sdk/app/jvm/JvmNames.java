package app.jvm;

import app.names.ClassId;
import app.names.SafeFqName;

/* Stand-in for kotlin-reflect's internal Kotlin-to-Java class map (not on the class path): it maps no class. */
public final class JvmNames {
    public static final String BASE_NAME = "kotlin/jvm/internal";

    public static ClassId mapToJava(SafeFqName fqName) {
        return null;
    }

    private JvmNames() {
    }
}
