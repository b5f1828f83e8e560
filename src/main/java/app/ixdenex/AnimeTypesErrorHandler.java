package app.ixdenex;

import ads.DirUtils;

import app.utils.LogUtil;
import ro.l_2;

public final class AnimeTypesErrorHandler extends so.k_2 implements l_2 {
    public final IxdeNexPresenter viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        so.j_2.f(error, "it");
        // Only an m_2 error with code 403 sets uploadState; every other failure sets loadingState,
        // and the message is always logged.
        if (error instanceof bs.m_2 && ((bs.m_2) error).a == 403) {
            viewModel.uploadState.j(Boolean.TRUE);
        } else {
            viewModel.loadingState.j(Boolean.TRUE);
        }
        int level = LogUtil.DEFAULT_LEVEL;
        LogUtil.logInfo(viewModel.logTag, DirUtils.newBuilder("getAnimeTypes ").append(error.getMessage()).toString());
        return go.n_2.a;
    }

    public AnimeTypesErrorHandler(IxdeNexPresenter viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
