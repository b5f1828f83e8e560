package app.telbelio;

import com.base.aicreater.module.facerecordmanager.TelbeLioManageView;

import app.ui.mvp.AbstractMvpView;

/**
 * MVP view wrapper for TelbeLioManageView; it adds no members.
 */
public final class TelbeLioManageFragment extends AbstractMvpView<TelbeLioManageView> {
}
