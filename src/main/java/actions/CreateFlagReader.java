package actions;

import app.ui.mvp.MvpView;

/** Presenter of the face profile host screen: reads how the screen was opened. */
public interface CreateFlagReader extends MvpView {
    void readCreateFlag();
}
