package aiguide;

import app.ui.mvp.AbstractMvpView;

import com.belbera.customizechanger.ui.activity.guide.impl.AiGuideActivityView;

/** Presenter of the AI guide screen: the guide fragment does the work, so it only joins view and activity. */
public final class AiGuidePresenter extends AbstractMvpView<AiGuideActivityView> {
}
