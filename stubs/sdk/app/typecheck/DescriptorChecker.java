package app.typecheck;

import app.descriptors.CallableDescriptor;

/* Stand-in for kotlin-reflect's internal builtin-override check (not on the class path): no member overrides a builtin. */
public final class DescriptorChecker {
    public static boolean isBuiltinOverride(CallableDescriptor descriptor) {
        return false;
    }

    private DescriptorChecker() {
    }
}
