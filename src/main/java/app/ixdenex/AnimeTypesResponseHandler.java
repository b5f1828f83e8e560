/*
 * Success callback for the anime type request: it publishes the type list into the presenter's
 * animeTypes LiveData or, on a bad response, flags loadingState.
 */
package app.ixdenex;

import com.base.telrevo.bean.ApiResData;

import app.utils.LogUtil;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AnimeTypesResponseHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final IxdeNexPresenter viewModel;

    @Override
    public final Object invoke(Object obj) {
        ApiResData data = (ApiResData) obj;
        kotlin.Unit handled = null;
        if (data != null) {
            IxdeNexPresenter presenter = this.viewModel;
            // With ret 200 the list is published when present; otherwise getCurrentList is
            // republished so observers still get a value. Any other ret, such as 500, only logs
            // and sets loadingState, leaving animeTypes untouched.
            if (data.ret == 200) {
                List result = (List) data.result;
                if (result != null) {
                    presenter.getAnimeTypes().setValue(result);
                    handled = kotlin.Unit.INSTANCE;
                }
                if (handled == null) {
                    presenter.getAnimeTypes().setValue((List) presenter.getCurrentList());
                }
            } else {
                int level = LogUtil.DEFAULT_LEVEL;
                LogUtil.logInfo(presenter.getLogTag(), "getAnimeTypes res = null");
                presenter.getLoadingState().setValue(Boolean.TRUE);
            }
            // Resetting handled here means the block below runs only when data itself was null.
            handled = kotlin.Unit.INSTANCE;
        }
        if (handled == null) {
            IxdeNexPresenter presenter = this.viewModel;
            int level = LogUtil.DEFAULT_LEVEL;
            LogUtil.logInfo(presenter.getLogTag(), "getAnimeTypes res = null");
            presenter.getLoadingState().setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }

    public AnimeTypesResponseHandler(IxdeNexPresenter viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
