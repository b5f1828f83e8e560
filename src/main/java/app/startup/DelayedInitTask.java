/*
 * Runnable whose id picks one of two startup actions to run.
 */
package app.startup;

import l7.e_2;

public final class DelayedInitTask implements Runnable {
    public final int id;

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 marks startup as initialized. Any other id calls e_2.a.a() unless
        // x7.a_2.b(e_2.class) returns true, and passes any Throwable from that call to x7.a_2.a
        // instead of letting it propagate.
        switch (this.id) {
            case 0:
                StartupState.initialized = true;
                return;
            default:
                e_2 instance = e_2.a;
                if (!x7.a_2.b(e_2.class)) {
                    try {
                        e_2.a.a();
                        return;
                    } catch (Throwable th) {
                        x7.a_2.a(th, e_2.class);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    public DelayedInitTask(int id) {
        this.id = id;
    }
}
