package app.ixdenex;

import app.utils.ResultHolder;
import ro.l_2;

public final class RxLaunchConfigurer extends so.k_2 implements l_2 {
    public final IxdeNexPresenter viewModel;

    @Override
    public final Object invoke(Object obj) {
        ResultHolder holder = (ResultHolder) obj;
        so.j_2.f(holder, "$this$rxLaunch");
        // Fills the holder with the request block and its success and failure handlers, both
        // reporting to the same viewModel.
        holder.block = new TypeListCoroutine(null);
        holder.onSuccess = new AnimeTypesResponseHandler(viewModel);
        holder.onFailure = new AnimeTypesErrorHandler(viewModel);
        return go.n_2.a;
    }

    public RxLaunchConfigurer(IxdeNexPresenter viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
