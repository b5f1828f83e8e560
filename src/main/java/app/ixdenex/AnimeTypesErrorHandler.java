/*
 * Failure callback for the anime type request: it routes the error to one of two presenter
 * LiveData flags and logs it.
 */
package app.ixdenex;

import retrofit2.HttpException;

import app.utils.LogUtil;
import kotlin.jvm.functions.Function1;

public final class AnimeTypesErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final IxdeNexPresenter viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
        // Only an HTTP 403 sets uploadState. Any other error, including ones that are not an
        // HttpException, sets loadingState. A null message is logged as the text null.
        if (error instanceof HttpException && ((HttpException) error).code() == 403) {
            viewModel.getUploadState().setValue(Boolean.TRUE);
        } else {
            viewModel.getLoadingState().setValue(Boolean.TRUE);
        }
        int level = LogUtil.DEFAULT_LEVEL;
        LogUtil.logInfo(viewModel.getLogTag(), new StringBuilder("getAnimeTypes ").append(error.getMessage()).toString());
        return kotlin.Unit.INSTANCE;
    }

    public AnimeTypesErrorHandler(IxdeNexPresenter viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
