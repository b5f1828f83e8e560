package memirror;

import app.ui.mvp.AbstractMvpView;

/**
 * Presenter of the user's AI photos screen (MeMirrorView). The view loads its pages itself, so it
 * declares no members of its own.
 */
public final class MeMirrorPresenter extends AbstractMvpView {
}
