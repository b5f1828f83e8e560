package app.types;

/* Stand-in for kotlin-reflect's internal KotlinType (not on the class path). */
public interface Typed {
    Object unwrap();
}
