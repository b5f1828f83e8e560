package ads;

/* Stand-in for a kotlin-reflect internal (not on the class path): the value a ScopeHolder supplies. */
public interface ScopeContext {
    Object primaryValue();

    Object secondaryValue();
}
