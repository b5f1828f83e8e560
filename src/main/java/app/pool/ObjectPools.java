/*
 * Builds object pools on top of a RecordStore. acquire takes a stored object or makes a new one
 * through the factory, and release runs the resetter and hands the object back to the store.
 * Objects that implement Poolable have their PoolState inPool flag cleared on acquire and set on
 * release, which shows whether they are currently held by the pool.
 */
package app.pool;

import android.util.Log;

import pools.Pool;
import pools.RecordStore;

public final class ObjectPools {
    /**
     * Does nothing, so pools made by createPool keep whatever state an object had when it was
     * released.
     */
    public static final Resetter<Object> EMPTY_CALLBACK = new Resetter<Object>() {
        @Override
        public final void reset(Object obj) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        PoolStates.PoolState getPoolState();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    /**
     * The int goes straight to the RecordStore constructor; the resetter is always the no-op one.
     */
    public static FactoryPool createPool(int i, Factory factory) {
        return new FactoryPool(new RecordStore(i), factory, EMPTY_CALLBACK);
    }

    // Creates objects through the factory when the underlying pool is empty and
    // resets them on release.
    public static final class FactoryPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(RecordStore pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T acquire() {
            Object acquire = this.pool.acquire();
            // A null from the store means nothing is stored, so a fresh object is built. Level 2
            // is Log.VERBOSE, so the creation message appears only when verbose logging is enabled
            // for the "FactoryPools" tag.
            if (acquire == null) {
                acquire = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", new StringBuilder("Created new ").append(acquire.getClass()).toString());
                }
            }
            if (acquire instanceof Poolable) {
                ((Poolable) acquire).getPoolState().inPool = false;
            }
            return (T) acquire;
        }

        @Override
        public final boolean release(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolState().inPool = true;
            }
            // The flag is set first, then the object is reset, then it is stored. The store's own
            // result is returned to the caller.
            this.resetter.reset(t);
            return this.pool.release(t);
        }
    }
}
