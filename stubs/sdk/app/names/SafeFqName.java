package app.names;

/* Stand-in for kotlin-reflect's internal FqNameUnsafe (not on the class path). */
public final class SafeFqName {
    public final String name;

    public SafeFqName(String name) {
        this.name = name;
    }
}
