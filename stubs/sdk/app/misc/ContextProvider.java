package app.misc;

/* Stand-in for a kotlin-reflect internal (a lazily supplied value, not on the class path): what the suppliers implement. */
public interface ContextProvider {
    Object provideValue();
}
