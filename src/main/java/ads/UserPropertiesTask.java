/*
 * Queues a remote request for user properties by name and origin, delivering the result to a
 * callback. If the task cannot run, the callback gets null.
 */
package ads;

import android.os.RemoteException;
import checks.Checks;

public final class UserPropertiesTask extends RemoteService.Task {
    public final RemoteService owner;
    public final String name;
    public final String origin;
    public final BundleFuture callback;
    public final boolean includeInternal;

    public UserPropertiesTask(RemoteService remoteService, String name, String origin, boolean includeInternal, BundleFuture bundleFuture) {
        // Binds this inner task to the service that owns it, passing true to the task constructor.
        remoteService.super(true);
        this.owner = remoteService;
        this.name = name;
        this.origin = origin;
        this.includeInternal = includeInternal;
        this.callback = bundleFuture;
    }

    @Override
    public final void run() throws RemoteException {
        RemoteInterface service = this.owner.service;
        // The remote interface must be connected before the call; a null service fails here, not
        // inside the remote call.
        Checks.checkNotNull(service);
        service.getUserProperties(this.name, this.origin, this.includeInternal, this.callback);
    }

    @Override
    public final void fail() {
        // A failed task still answers the callback, with a null result, so a caller waiting on it
        // is not left without a reply.
        this.callback.onResult(null);
    }
}
