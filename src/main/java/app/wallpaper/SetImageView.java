/*
 * Declares the screen calls for a list of SetImageBean images: replacing or appending results,
 * ending a refresh, toggling loading and showing an empty state.
 */
package app.wallpaper;

import com.belbera.customizechanger.bean.SetImageBean;

import ui.PresenterView;

import java.util.List;

public interface SetImageView extends PresenterView.FragmentView {
    void showImages(List<SetImageBean> images);

    void appendImages(List<SetImageBean> images);

    void stopRefresh();

    void setLoading(boolean loading);

    void showEmpty();
}
