package app.names;

/* Stand-in for kotlin-reflect's internal ClassId (not on the class path). */
public final class ClassId {
    public final String internalName;

    public ClassId(String internalName) {
        this.internalName = internalName;
    }
}
