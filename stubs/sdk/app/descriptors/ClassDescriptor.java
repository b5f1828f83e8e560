package app.descriptors;

/* Stand-in for kotlin-reflect's internal ClassDescriptor (not on the class path): a type app.reflect2.MiscUtils takes. */
public interface ClassDescriptor {
}
