package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

import app.telbelio.TelbeLioManageDialog;
import app.utils.NetworkMonitor;

import com.base.aicreater.R;
import com.base.aicreater.module.lottemplatedetail.impl.LotTemplateDetailView;
import com.belbera.customizechanger.widget.MWToolbar;

import dialogs.MessageDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.common.ToastUtil;

/**
 * Compiler-merged click lambdas: kind picks the branch and the cast of owner. Holds the kinds its
 * callers attach.
 */
public final class TemplateRetryAndToolbarItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public TemplateRetryAndToolbarItemClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                // The face dialog's delete row runs its delete callback, if one is set.
                Function0<Unit> callback = ((TelbeLioManageDialog) owner).onDeleteListener;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 3: {
                // The error panel's retry button takes the template page's own load path again.
                LotTemplateDetailView detailView = (LotTemplateDetailView) owner;
                if (NetworkMonitor.Companion.getInstance().hasConnection()) {
                    detailView.setNetErrorVisible(false);
                    detailView.showLoading();
                    detailView.presenter.fetchData();
                    detailView.presenter.judgeFaceProfiles();
                } else {
                    ToastUtil.show(R.string.string_network_error);
                }
                break;
            }
            case 7: {
                // The message dialog's one button closes it and tells its listener.
                MessageDialog dialog = (MessageDialog) owner;
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.onAction();
                }
                break;
            }
            case 8:
                // An inline toolbar item runs its action.
                ((MWToolbar.MenuItem) owner).action.run();
                break;
            default:
                // Kind 5 (a picture set's preview item, app.wallpaper.adapter.PreviewAdapter)
                // reaches its PreviewCallback, which declares no member yet.
                break;
        }
    }
}
