/*
 * Click handler on the mirror page that opens the main screen through the launcher held in
 * AiPhotoHolder, passing 0 as the second argument.
 */
package ai.mirror;

import aiphoto.AiPhotoLauncher;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.base.aicreater.module.airecord.ai.MeMirrorFragmentView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.misc.AiPhotoHolder;

import app.nav.AppRouter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import ui.BaseFragment;

public final class ViewClickAction extends Lambda implements Function1 {
    public final MeMirrorFragmentView view;

    public ViewClickAction(MeMirrorFragmentView fragmentView) {
        super(1);
        this.view = fragmentView;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        BaseFragment baseFragment = this.view;
        AiPhotoLauncher aiPhotoLauncher = AiPhotoHolder.launcher;
        // The launcher is a static field that may be unset, and when it is null the click does
        // nothing. A non-null launcher must be an AppRouter, or the cast throws
        // ClassCastException.
        if (aiPhotoLauncher != null) {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the click arrives.
            FragmentActivity activity = baseFragment.requireActivity();
            ((AppRouter) aiPhotoLauncher).openMain(activity, 0);
        } else {
            baseFragment.getClass();
        }
        return Unit.INSTANCE;
    }
}
