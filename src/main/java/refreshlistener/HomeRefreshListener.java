/*
 * Each pull on the message centre's refresh layout asks the view's presenter to load the overview
 * again. The refresh layout itself is left untouched here.
 */
package refreshlistener;

import androidx.annotation.NonNull;

import com.belbera.customizechanger.ui.activity.message.impl.MessageHomeActivityView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** The message center's pull to refresh: loads the overview again. */
public final class HomeRefreshListener implements OnRefreshListener {
    public final MessageHomeActivityView view;

    public HomeRefreshListener(MessageHomeActivityView view) {
        this.view = view;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        view.presenter.loadOverview();
    }
}
