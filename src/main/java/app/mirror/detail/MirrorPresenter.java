package app.mirror.detail;

import com.base.aicreater.module.mirrordetail.MirrorDetailView;

import coroutine.JobHandle;

import app.ui.mvp.AbstractMvpView;

/**
 * saving is set back to false by SaveErrorHandler when a save fails.
 */
public final class MirrorPresenter extends AbstractMvpView<MirrorDetailView> {
    public long lastSaveTime;
    public boolean saving;
    public JobHandle job;
}
