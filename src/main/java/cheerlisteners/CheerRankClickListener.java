package cheerlisteners;

import android.os.Bundle;
import android.view.View;

import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.belbera.customizechanger.ui.fragment.cheerrank.impl.CheerRankFragmentView;

import util.LoginManager;

/**
 * Taps of a cheer rank list: 0 the cheer button (signed in: one cheer; signed out: the login screen), 1 the name
 * line (signed out: the login screen), 2 reload after a network error.
 */
public final class CheerRankClickListener implements View.OnClickListener {
    public final CheerRankFragmentView view;
    public final int kind;

    public CheerRankClickListener(CheerRankFragmentView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        boolean signedIn = LoginManager.getInstance().isLoggedIn();
        if (kind == 2) {
            view.reload();
            view.presenter.loadRankList();
            view.presenter.loadMineRank();
        } else if (!signedIn) {
            Bundle extra = new Bundle();
            extra.putString("fromPage", "cheer_rank");
            LoginActivity.Navigator.start(view.getHostActivity(), extra);
        } else if (kind == 0) {
            view.presenter.cheer();
        }
    }
}
