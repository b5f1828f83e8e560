/*
 * Joins three pending results into one CombinedAdResponse: call blocks on each future in turn and
 * casts its value to the expected type.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import futures.PendingFuture;

public final class CombinedFutureCallable implements Callable {
    public final PendingFuture responseFuture;
    public final PendingFuture jsonFuture;
    public final PendingFuture extrasFuture;

    public CombinedFutureCallable(ResultFuture response, ResultFuture json, ResultFuture extras) {
        this.responseFuture = response;
        this.jsonFuture = json;
        this.extrasFuture = extras;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        return new CombinedAdResponse(
            (AdResponseInfo) responseFuture.get(),
            (JSONObject) jsonFuture.get(),
            (ResponseExtras) extrasFuture.get()
        );
    }
}
