package ai.mirror;

import android.view.View;

import com.base.aicreater.module.airecord.ai.MeMirrorFragmentView;

import core.VoidResult;

import function.OneArgFunction;

import app.reflect2.LambdaBase;
import app.reflect2.Preconditions;

/**
 * Click handler that reloads from page 1. Unlike the refresh path in DispatchListener, it does not
 * check isLoading before loading.
 */
public final class ModeSwitchAction extends LambdaBase implements OneArgFunction {
    public final MeMirrorFragmentView view;

    public ModeSwitchAction(MeMirrorFragmentView fragmentView) {
        super(1);
        this.view = fragmentView;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkNotNullParameter((View) obj, "it");
        MeMirrorFragmentView mirrorView = this.view;
        mirrorView.page = 1;
        mirrorView.loadPageData();
        return VoidResult.INSTANCE;
    }
}
