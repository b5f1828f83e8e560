/*
 * Click handler that reloads the mirror page from its first page.
 */
package ai.mirror;

import android.view.View;

import com.base.aicreater.module.airecord.ai.MeMirrorFragmentView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ModeSwitchAction extends Lambda implements Function1 {
    public final MeMirrorFragmentView view;

    public ModeSwitchAction(MeMirrorFragmentView fragmentView) {
        super(1);
        this.view = fragmentView;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        MeMirrorFragmentView mirrorView = this.view;
        // The page counter is reset before loadPageData so the load starts again from page 1. The
        // clicked view is only null-checked and not otherwise used.
        mirrorView.page = 1;
        mirrorView.loadPageData();
        return Unit.INSTANCE;
    }
}
