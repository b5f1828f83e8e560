/*
 * Runs one of six branches selected by `kind`, casting `target`, `argument` and `extra` to the
 * types each branch needs. Kinds 2 and 3 finish a login request from a result bundle and report
 * any failure back to the same handler. Kind 4 prepares a result holder and then reports a media
 * format with its helper. Kind 1 forwards a listener, an ad and an ad view to a static helper. Any
 * kind above 4 wraps a runnable with a queue worker and passes it to a delegate executor.
 */
package app.dispatch;

import android.os.Bundle;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.facebook.FacebookRequestError;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.exoplayer2.Format;

import constants.ErrorConstants;

import decoder.FormatHelper;

import errors.InvalidUriException;
import errors.RequestFailedException;

import executor.DelegatingExecutor;
import executor.SequentialExecutor;

import db.sqlite.SqliteQuery;

import app.reflect2.Preconditions;

import app.net.TaskDispatcher;

import video.TaskResultHolder;

public final class ParamRunnable implements Runnable {
    public final Object target, argument, extra;
    /**
     * Values 0 to 4 have their own branches; any other value takes the executor branch.
     */
    public final int kind;

    public ParamRunnable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LayerManager layerManager = (LayerManager) this.target;
                SqliteQuery query = (SqliteQuery) this.argument;
                QueryInterceptorProgram queryInterceptorProgram = (QueryInterceptorProgram) this.extra;
                Preconditions.checkNotNullParameter(layerManager, "this$0");
                Preconditions.checkNotNullParameter(query, "$query");
                Preconditions.checkNotNullParameter(queryInterceptorProgram, "$queryInterceptorProgram");
                layerManager.getClass();
                query.getSql();
                throw null;
            case 1:
                // The arguments are passed in the order listener, ad, view.
                com.applovin.impl.sdk.utils.l_2.k((AppLovinAdViewEventListener) this.target, (AppLovinAd) this.argument, (AppLovinAdView) this.extra);
                break;
            case 2: {
                CustomTabLoginMethodHandler customTabLoginMethodHandler = (CustomTabLoginMethodHandler) this.target;
                LoginClient.Request request = (LoginClient.Request) this.argument;
                Bundle bundle = (Bundle) this.extra;
                Preconditions.checkNotNullParameter(customTabLoginMethodHandler, "this$0");
                Preconditions.checkNotNullParameter(request, "$request");
                Preconditions.checkNotNullParameter(bundle, "$values");
                try {
                    customTabLoginMethodHandler.i(bundle, request);
                    // This success call is reached only if the call before it returns normally. If
                    // an InvalidUriException is thrown instead, `n` receives the request with a
                    // null bundle and the exception.
                    customTabLoginMethodHandler.n(request, bundle, null);
                    break;
                } catch (InvalidUriException exception) {
                    customTabLoginMethodHandler.n(request, null, exception);
                    break;
                }
            }
            case 3: {
                NativeAppLoginMethodHandler nativeAppLoginMethodHandler = (NativeAppLoginMethodHandler) this.target;
                LoginClient.Request request = (LoginClient.Request) this.argument;
                Bundle bundle = (Bundle) this.extra;
                Preconditions.checkNotNullParameter(nativeAppLoginMethodHandler, "this$0");
                Preconditions.checkNotNullParameter(request, "$request");
                Preconditions.checkNotNullParameter(bundle, "$extras");
                try {
                    nativeAppLoginMethodHandler.i(bundle, request);
                    nativeAppLoginMethodHandler.o(bundle, request);
                    break;
                } catch (RequestFailedException requestFailed) {
                    FacebookRequestError requestError = requestFailed.requestError;
                    nativeAppLoginMethodHandler.n(request, requestError.d, requestError.a(), String.valueOf(requestError.b));
                    break;
                } catch (InvalidUriException failure) {
                    nativeAppLoginMethodHandler.n(request, null, failure.getMessage(), null);
                    break;
                }
            }
            case 4: {
                TaskResultHolder.Dispatcher dispatcher = (TaskResultHolder.Dispatcher) this.target;
                Format format = (Format) this.argument;
                FormatHelper formatHelper = (FormatHelper) this.extra;
                TaskResultHolder holder = dispatcher.holder;
                int value = ErrorConstants.VALUE;
                // `prepare` runs on the holder before `reportFormat` is called on it.
                holder.prepare();
                dispatcher.holder.reportFormat(format, formatHelper);
                break;
            }
            default: {
                DelegatingExecutor delegatingExecutor = (DelegatingExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                SequentialExecutor.QueueWorker worker = (SequentialExecutor.QueueWorker) this.extra;
                // The runnable is not run here. It is wrapped in a TaskDispatcher of kind 7
                // together with the queue worker, and the delegate executor decides when and where
                // it runs.
                delegatingExecutor.delegate.execute(new TaskDispatcher(runnable, 7, worker));
                break;
            }
        }
    }
}
