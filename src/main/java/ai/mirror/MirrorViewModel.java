/*
 * Empty presenter type for the mirror page, binding the base MVP presenter to FragmentView.
 */
package ai.mirror;

import app.ui.mvp.AbstractMvpView;

import ui.PresenterView.FragmentView;

public final class MirrorViewModel extends AbstractMvpView<FragmentView> {
}
