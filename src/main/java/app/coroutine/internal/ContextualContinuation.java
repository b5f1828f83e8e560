/*
 * A continuation base that holds a fixed context and, when n() runs, hands any separately held
 * intercepted continuation back to the context element before clearing the field.
 */
package app.coroutine.internal;

public abstract class ContextualContinuation extends mo.a_2 {
    public transient ko.d_2<Object> intercepted;
    public final ko.f_2 _context;

    @Override
    public void n() {
        ko.d_2<Object> intercepted = this.intercepted;
        // Nothing is released when no intercepted continuation was stored or when it is this
        // object itself.
        if (!(intercepted == null || intercepted == this)) {
            ko.f_2 context = getContext();
            int i = ko.e_2.h0;
            ko.f_2.b_2 element = context.get(ko.e_2.a_2.a);
            so.j_2.c(element);
            ((ko.e_2) element).releaseInterceptedContinuation(intercepted);
        }
        // The field is overwritten with mo.b_2.a in every case, so a later call releases nothing.
        this.intercepted = mo.b_2.a;
    }

    public ContextualContinuation(ko.d_2<Object> continuation, ko.f_2 coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public ko.f_2 getContext() {
        ko.f_2 coroutineContext = this._context;
        so.j_2.c(coroutineContext);
        return coroutineContext;
    }

    /**
     * With a null continuation the stored context is null too.
     */
    public ContextualContinuation(ko.d_2<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
