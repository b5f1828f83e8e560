/*
 * Empty class that binds GuidanceActivityView to AbstractMvpView and adds no behaviour of its own.
 */
package app.guide;

import com.belbera.customizechanger.ui.activity.guide.impl.GuidanceActivityView;

import app.ui.mvp.AbstractMvpView;

public final class GuidanceActivityPresenter extends AbstractMvpView<GuidanceActivityView> {

}
