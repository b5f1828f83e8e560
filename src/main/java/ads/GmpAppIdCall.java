/*
 * Remote call that asks the service's requester for the GMP app id, delivering the answer into a
 * BundleFuture. returnEmpty completes that future with null so a waiting thread is released.
 */
package ads;

import android.os.RemoteException;

import common.RequestChecker;

public final class GmpAppIdCall extends RemoteService.RemoteServiceStub {
    public final BundleFuture callback;
    public final RemoteService service;

    public GmpAppIdCall(RemoteService service, BundleFuture bundleFuture) {
        // Qualified superclass constructor call, since RemoteServiceStub is an inner class of
        // RemoteService.
        service.super(true);
        this.service = service;
        this.callback = bundleFuture;
    }

    @Override
    public final void callService() throws RemoteException {
        AppIdRequester requester = this.service.requester;
        RequestChecker.check(requester);
        requester.getGmpAppId(this.callback);
    }

    @Override
    public final void returnEmpty() {
        this.callback.setResult(null);
    }
}
