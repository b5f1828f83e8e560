package app.names;

/* Stand-in for kotlin-reflect's internal FqName (not on the class path). */
public final class FqName {
    public final String name;

    public FqName(String name) {
        this.name = name;
    }

    public SafeFqName toUnsafe() {
        return new SafeFqName(name);
    }
}
