/*
 * Passes one Bundle from a callback thread to a waiting thread. setResult stores the bundle and
 * sets done while holding the AtomicReference's monitor, then notifies. waitForResult holds that
 * same monitor and waits only if done is still false. waitForString then reads an entry from the
 * bundle and casts it to String.
 */
package ads;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BundleCallback {
    public final AtomicReference<Bundle> value = new AtomicReference<>();
    public boolean done;

    /**
     * Returns null when the bundle or its entry is null. A value of the wrong type is logged with
     * both type names and the ClassCastException is rethrown.
     */
    public static Object castValue(Class cls, Bundle bundle) {
        if (bundle != null) {
            Object obj = bundle.get("");
            if (obj != null) {
                try {
                    return cls.cast(obj);
                } catch (ClassCastException e) {
                    Log.w("", String.format("Unexpected object type. Expected, Received: %s, %s", new Object[]{cls.getCanonicalName(), obj.getClass().getCanonicalName()}), e);
                    throw e;
                }
            }
        }
        return null;
    }

    @Override
    public final void setResult(Bundle bundle) {
        // The monitor on value also guards done, so storing the result and waiting cannot
        // interleave.
        synchronized (this.value) {
            try {
                this.value.set(bundle);
                this.done = true;
            } finally {
                // notify is in finally, so a waiting thread is woken even if storing fails.
                this.value.notify();
            }
        }
    }

    public final Bundle waitForResult(long timeoutMillis) {
        synchronized (this.value) {
            // If the result has already arrived no wait happens. Otherwise wait ends on notify or
            // after timeoutMillis, and whatever value holds is returned, null if nothing has been
            // set; per Object.wait, a timeout of 0 waits without limit.
            if (!this.done) {
                try {
                    this.value.wait(timeoutMillis);
                } catch (InterruptedException unused) {
                    // An interrupted wait returns null instead of the stored value.
                    return null;
                }
            }
            return this.value.get();
        }
    }

    public final String waitForString(long timeoutMillis) {
        return (String) castValue(String.class, waitForResult(timeoutMillis));
    }
}
