/*
 * Main-screen presenter holding one LaunchConfigTask, which is created with the presenter and
 * never replaced because the field is final.
 */
package ui.main.support;

import app.ui.mvp.AbstractMvpView;
import app.wallpaper.task.LaunchConfigTask;

import com.belbera.customizechanger.ui.activity.main.impl.MainActivityView;

public final class MainActivityPresenter extends AbstractMvpView<MainActivityView>
{
    public final LaunchConfigTask delegate = new LaunchConfigTask();
}
