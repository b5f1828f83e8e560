package app.jvmname;

import app.names.ClassId;

/* Stand-in for kotlin-reflect's internal JvmClassName (not on the class path). */
public final class JvmClassName {
    private final String internalName;

    private JvmClassName(String internalName) {
        this.internalName = internalName;
    }

    public static JvmClassName byClassId(ClassId classId) {
        return new JvmClassName(classId.internalName);
    }

    public String getInternalName() {
        return internalName;
    }
}
