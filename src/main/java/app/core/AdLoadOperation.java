/*
 * Loads one ad by writing the call's context, extras and a new response record into the
 * request-state object held by this instance. It then builds a component graph around that same
 * state and runs the graph's loader from its initial state. The state object is reused across
 * calls, so each call overwrites what the previous call stored.
 */
package app.core;

import android.os.Bundle;

import adclient.ClientRegistry;
import components.ComponentBuilder;

public final class AdLoadOperation extends AdLoadOperationBase {
    public final ComponentBuilderFactory builder;
    public final AdRequestState request;
    public final AdViewModel viewModel;
    public final AdLoadListener listener;
    public final AdTracker adTracker;

    public AdLoadOperation(ComponentBuilderFactory builder, AdRequestState request, AdViewModel viewModel, AdLoadListener listener, AdTracker adTracker) {
        this.builder = builder;
        this.request = request;
        this.viewModel = viewModel;
        this.listener = listener;
        this.adTracker = adTracker;
    }

    @Override
    public final LoadResult loadAd(RequestContext requestContext, Bundle extras, AdConfiguration config, ServerResponse callback) {
        AdRequestState requestState = this.request;
        requestState.requestContext = requestContext;
        requestState.extras = extras;
        requestState.responseInfo = new ResponseInfo(callback, config, this.listener);
        FlagKey flag = FlagKeys.AD_TRACKER_ENABLED;
        // The flag is read on every call; when it reads false, the tracker field keeps whatever an
        // earlier call set.
        if ((Boolean) ClientRegistry.instance.flagReader.read(flag)) {
            this.request.tracker = this.adTracker;
        }
        ComponentBuilderFactory factory = this.builder;
        AdRequestState state = this.request;
        ComponentBuilder componentBuilder = factory.newBuilder();
        RequestStateModule accessor = new RequestStateModule(state);
        componentBuilder.requestModule = accessor;
        componentBuilder.viewModel = this.viewModel;
        ComponentAdLoader loader = componentBuilder.build().getLoader();
        return loader.load(loader.initialState());
    }
}
