package app.types;

/* Stand-in for kotlin-reflect's internal ErrorType (not on the class path). */
public interface ErrorType extends Typed {
}
