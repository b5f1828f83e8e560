/*
 * Hosts the creator's full wallpaper list on top of PermissionFragment: it supplies an
 * AuthorWallpaperPresenter as its presenter and forwards favorite changes returned by a launched
 * activity to ListenerManager.
 */
package app.creator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.author.AuthorWallpaperPresenter;
import app.common.ListenerManager;
import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.fragment.creator.impl.CreatorAllWpFragmentView;

import java.util.ArrayList;

public class CreatorAllFragment extends PermissionFragment<CreatorAllWpFragmentView> {
    /**
     * Created lazily by getPresenter and reused after that, so repeated calls return one shared
     * presenter.
     */
    public AuthorWallpaperPresenter contentFragment = null;

    public CreatorAllFragment() {
        super();
    }

    @Override
    public final MvpView getPresenter() {
        if (null == contentFragment) {
            contentFragment = new AuthorWallpaperPresenter();
        }
        // Arguments are reapplied on every call, not only when the presenter is first created.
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
        // Handles only request code 1010 with RESULT_OK; in that case data must be non-null, and
        // its "changes" list goes to ListenerManager.notifyListeners to update favorite state.
        if(requestCode == 1010 && resultCode == Activity.RESULT_OK){
            //更新收藏的状态
            ArrayList changes = data.getParcelableArrayListExtra("changes");
            ListenerManager.getInstance().notifyListeners(changes);
        }
        // Runs for every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
