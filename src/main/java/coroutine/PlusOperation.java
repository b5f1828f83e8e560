/*
 * Called by plusImpl once per element of the right-hand context, with the context built so far as
 * the first argument. Any element with the incoming element's key is dropped first, so the newer
 * element replaces it.
 */
package coroutine;

import functional.Operation2;
import app.reflect2.LambdaBase;
import app.reflect2.Preconditions;

// Adds an element to an accumulated context, keeping the interceptor outermost.
public final class PlusOperation extends LambdaBase implements Operation2 {
    public static final PlusOperation instance = new PlusOperation();

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineContext context = (CoroutineContext) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        Preconditions.checkNotNull(context, "acc");
        Preconditions.checkNotNull(element, "element");
        CoroutineContext minusKey = context.minusKey(element.getKey());
        // Nothing remained after the removal, so the incoming element alone is the result.
        if (minusKey == EmptyCoroutineContext.instance) {
            return element;
        }
        int id = ContinuationInterceptor.ID;
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.instance;
        ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(key);
        if (continuationInterceptor == null) {
            return new CombinedContext(element, minusKey);
        }
        CoroutineContext minusKey2 = minusKey.minusKey(key);
        return minusKey2 == EmptyCoroutineContext.instance? new CombinedContext(continuationInterceptor, element): new CombinedContext(continuationInterceptor, new CombinedContext(element, minusKey2));
    }

    public PlusOperation() {
        super(2);
    }
}
