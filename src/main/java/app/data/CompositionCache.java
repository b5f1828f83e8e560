/*
 * Shared singleton holding a BoundedCache of h_2 values keyed by String, constructed with 20.
 */
package app.data;

import app.collection.BoundedCache;

import com.airbnb.lottie.h_2;

public final class CompositionCache {
    public static final CompositionCache INSTANCE = new CompositionCache();
    public final BoundedCache<String, h_2> cache = new BoundedCache<>(20);
}
