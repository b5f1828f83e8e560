/*
 * Holds a request, config and callback and, when S() is invoked, passes them to factory.b.a.
 */
package app.core;

public final class ExecuteTask implements rg1 {
    public final w31 factory;
    public final re1 request;
    public final ie1 config;
    public final xz0 callback;

    public ExecuteTask(w31 factory, re1 request, ie1 config, xz0 callback) {
        this.factory = factory;
        this.request = request;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void S() throws xe1 {
        w31 factory = this.factory;
        re1 request = this.request;
        ie1 config = this.config;
        xz0 callback = this.callback;
        // The arguments go through in constructor order, and an xe1 thrown by the call propagates
        // out of S().
        factory.b.a(request, config, callback);
    }
}
