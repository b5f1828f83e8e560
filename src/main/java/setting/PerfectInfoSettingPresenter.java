package setting;

import presenter.ActivityPresenter;

/** The preference settings screen's own presenter: the list's work is its fragment's; this one keeps the mode it was made with. */
public final class PerfectInfoSettingPresenter extends ActivityPresenter<Object> {
    public final int mode;

    public PerfectInfoSettingPresenter(int mode) {
        this.mode = mode;
    }
}
