/*
 * Contract for a fragment-backed preview screen. It covers the loading state, the wallpaper list,
 * the current position, and access to the Fragment itself.
 */
package app.wallpaper.view;

import androidx.fragment.app.Fragment;

import com.belbera.customizechanger.bean.WallpaperBean;

import ui.PresenterView;

import java.util.List;

public interface PreviewView extends PresenterView.FragmentView {
    void setLoading(boolean loading);
    void setWallpapers(List<WallpaperBean> list);

    Fragment getFragment();
    void setCurrentPosition(int position);
}
