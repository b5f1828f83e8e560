/*
 * Fills in the ResultHolder for the anime type request started on the first resume. The work block
 * is a new TypeListCoroutine, and success and failure go to the response and error handlers, both
 * bound to the same presenter.
 */
package app.ixdenex;

import app.utils.ResultHolder;
import kotlin.jvm.functions.Function1;

public final class RxLaunchConfigurer extends kotlin.jvm.internal.Lambda implements Function1 {
    public final IxdeNexPresenter viewModel;

    @Override
    public final Object invoke(Object obj) {
        ResultHolder holder = (ResultHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$rxLaunch");
        holder.block = new TypeListCoroutine();
        holder.onSuccess = new AnimeTypesResponseHandler(viewModel);
        holder.onFailure = new AnimeTypesErrorHandler(viewModel);
        return kotlin.Unit.INSTANCE;
    }

    public RxLaunchConfigurer(IxdeNexPresenter viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
