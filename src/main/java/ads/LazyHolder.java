/*
 * Holds a lazily set boolean option, which starts absent, and a lock object.
 */
package ads;

import base.AbsentValue;
import base.OptionalValue;

public final class LazyHolder {
    public static volatile OptionalValue<Boolean> factory = (OptionalValue<Boolean>) (OptionalValue) AbsentValue.INSTANCE;
    public static final Object LOCK = new Object();
}
