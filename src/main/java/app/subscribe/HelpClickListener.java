package app.subscribe;

import android.view.View;

import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;

import app.reflect2.Preconditions;
import app.widget.ClickListener;

public final class HelpClickListener extends ClickListener {
    public final SubscribeActivityView view;

    public HelpClickListener(SubscribeActivityView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        // Delegates to presenter.showLoading, which opens a web page.
        this.view.presenter.showLoading();
    }
}
