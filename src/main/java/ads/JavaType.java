/*
 * Kinds of field value, each carrying a default: zero for the numeric kinds, false, the empty
 * string and ByteString.EMPTY, with null for ENUM and MESSAGE.
 */
package ads;

import java.io.Serializable;

public enum JavaType {
    INT(Integer.valueOf(0)),
    LONG(Long.valueOf(0)),
    FLOAT(Float.valueOf(0.0F)),
    DOUBLE(Double.valueOf(0.0)),
    BOOLEAN(Boolean.valueOf(false)),
    STRING(""),
    BYTE_STRING((Serializable) ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    public final Object defaultValue;

    private JavaType(Serializable defaultValue) {
        this.defaultValue = defaultValue;
    }
}
