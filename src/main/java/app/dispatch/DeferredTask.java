/*
 * Keeps two untyped slots whose meaning depends on `kind` and on the method called. The kind 0
 * constructor stores a tracker next to an identity-based set. Kind 2 chains a Base64 encoder onto
 * a 4096-byte buffer; its `toString` closes both streams, returns the text and clears the slots.
 * `createMarkerFile` expects a file name in `primary` and a CrashFileStore in `secondary`.
 * `create` wraps `primary` as a Component in the default scope.
 */
package app.dispatch;

import ads.AnalyticsBridge;

import android.util.Base64OutputStream;
import android.util.Log;

import crash.CrashFileStore;

import factory.Component;
import factory.Scope;
import factory.ScopedComponent;
import factory.Scopes;
import factory.ValueFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import sdk.SdkLog;

import kotlin.jvm.internal.Intrinsics;

import text.HashUtils;

public final class DeferredTask implements ValueFactory {
    public final int kind;
    public Object primary;
    public Object secondary;

    public DeferredTask(Object target, int kind, Object secondary) {
        this.kind = kind;
        this.primary = target;
        this.secondary = secondary;
    }

    // kind 0
    public DeferredTask(ActionTracker tracker) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(tracker, "database");
        this.primary = tracker;
        // Membership is by reference, so two equal but distinct objects are both kept.
        Set set = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(IdentityHashMap())");
        this.secondary = set;
    }

    // kind 2
    public DeferredTask() {
        this.kind = 2;
        this.primary = new ByteArrayOutputStream(4096);
        // Flags 10 are Base64.URL_SAFE (8) plus Base64.NO_WRAP (2). The output uses '-' and '_'
        // instead of '+' and '/' and has no line breaks, and every write lands in `primary`.
        this.secondary = new Base64OutputStream((ByteArrayOutputStream) this.primary, 10);
    }

    public final void createMarkerFile() {
        try {
            CrashFileStore store = (CrashFileStore) this.secondary;
            String str = (String) this.primary;
            store.getClass();
            // The marker name is resolved inside the store's directory. An existing file is left
            // as it is, and I/O errors are logged rather than thrown.
            new File(store.directory, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", new StringBuilder("Error creating marker: ").append((String) this.primary).toString(), e);
        }
    }

    @Override // factory.ValueFactory
    public final Object create() {
        Component primary = (Component) this.primary;
        Scope scope = Scopes.DEFAULT;
        AnalyticsBridge.verify(scope);
        return new ScopedComponent(primary, scope);
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (kind) {
            case 1:
                String primary = (String) this.primary;
                String secondary = (String) this.secondary;
                return HashUtils.concat(androidx.activity.result.c_2.b(secondary, androidx.activity.result.c_2.b(primary, 2)), primary, ", ", secondary);
            case 2:
                // The encoder must be closed first so that it flushes its final partial block into
                // the buffer. Reading the buffer before that would drop the trailing characters.
                try {
                    ((Base64OutputStream) this.secondary).close();
                } catch (IOException e) {
                    SdkLog.e("HashManager: Unable to convert to Base64.", e);
                }
                try {
                    ((ByteArrayOutputStream) this.primary).close();
                    // Closing a ByteArrayOutputStream has no effect, so its bytes can still be
                    // read here. They are decoded with the platform charset.
                    return ((ByteArrayOutputStream) this.primary).toString();
                } catch (IOException e) {
                    SdkLog.e("HashManager: Unable to convert to Base64.", e);
                    return "";
                } finally {
                    // Both slots are cleared on every path, so the encoded text can be taken only
                    // once.
                    this.primary = null;
                    this.secondary = null;
                }
            default:
                return super.toString();
        }
    }
}
