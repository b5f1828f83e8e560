package app.resolve;

import app.descriptors.CallableDescriptor;
import app.descriptors.ClassDescriptor;
import app.names.FqName;

/* Stand-in for kotlin-reflect's internal descriptor utilities (not on the class path): the two app.reflect2.MiscUtils calls. */
public final class DescriptorUtils {
    public static String computeSignature(CallableDescriptor descriptor) {
        return String.valueOf(descriptor.getName());
    }

    public static FqName getFqNameSafe(ClassDescriptor descriptor) {
        return new FqName(descriptor.getClass().getName());
    }

    private DescriptorUtils() {
    }
}
