package common;

import presenter.ActivityPresenter;

/** The presenter of a screen whose pages load their own data: it only holds the screen's kind. */
public final class DefaultPresenter extends ActivityPresenter<Object> {
    public final int kind;

    public DefaultPresenter(int kind) {
        this.kind = kind;
    }
}
