/*
 * Creates a LibraryVersionValue on demand, taking the Context from the container and asking the
 * provider for the version string.
 */
package app.version;

import android.content.Context;

import components.DependencyContainer;
import components.InstanceFactory;

public final class LibraryVersionFactory implements InstanceFactory {
    public final LibraryVersionComponents.ContextVersionProvider<Context> factory;
    public final String libraryName;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponents.ContextVersionProvider<Context> contextVersionProvider) {
        this.libraryName = libraryName;
        this.factory = contextVersionProvider;
    }

    @Override
    public final Object create(DependencyContainer container) {
        // A null version from the provider throws NullPointerException in the LibraryVersionValue
        // constructor.
        return new LibraryVersionValue(this.libraryName, this.factory.provide((Context) container.get(Context.class)));
    }
}
