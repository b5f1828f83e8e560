/*
 * Shows a creator's portfolio on top of PermissionFragment, using a lazily built
 * PortfolioPresenter as its presenter and passing favorite changes from a returning activity on to
 * ListenerManager.
 */
package app.creator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.author.PortfolioPresenter;
import app.common.ListenerManager;
import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.fragment.creator.impl.PortfolioWpFragmentView;

import java.util.ArrayList;

public class PortfolioFragment extends PermissionFragment<PortfolioWpFragmentView> {
    /**
     * Built on the first getPresenter call and kept, so every later call returns the same
     * instance.
     */
    public PortfolioPresenter contentFragment = null;

    public PortfolioFragment() {
        super();
    }

    @Override
    public final MvpView getPresenter() {
        if (null == contentFragment) {
            contentFragment = new PortfolioPresenter();
        }
        // The current fragment arguments are pushed into the presenter each time it is requested.
        Bundle bundle = getArguments();
        if (bundle != null) {
            contentFragment.restoreArguments(bundle);
        }
        return contentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results skip this block; a matching result must
        // include an Intent whose "changes" extra is broadcast through ListenerManager.
        if(requestCode == 1010 && resultCode == Activity.RESULT_OK){
            //更新收藏的状态
            ArrayList changes = data.getParcelableArrayListExtra("changes");
            ListenerManager.getInstance().notifyListeners(changes);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
