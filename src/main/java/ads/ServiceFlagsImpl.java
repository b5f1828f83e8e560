package ads;

/**
 * Stand-in for the Google measurement service's flags: that service is not part of this build, so
 * its flag reads as off.
 */
public final class ServiceFlagsImpl implements ServiceFlags {
    @Override
    public final Object fetch() {
        return Boolean.FALSE;
    }
}
