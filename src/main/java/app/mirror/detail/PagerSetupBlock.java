/*
 * Kotlin setup block that configures a MultiTypeAdapter and its ViewPager2 for the mirror detail
 * screen. It sets horizontal paging and a page-change listener that keeps the title in sync. It
 * registers MirrorImageAdapter as the delegate for FusedImageBean and uses the shared
 * MirrorSaveState.items as data.
 */
package app.mirror.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewpager2.widget.ViewPager2;

import com.base.aicreater.bean.FusedImageBean;
import com.base.aicreater.module.mirrordetail.MirrorDetailView;

import java.lang.reflect.Modifier;

import ai.multitype.ModelTypeProvider;
import ai.multitype.MultiTypeAdapter;

public final class PagerSetupBlock extends Lambda implements Function2 {
    public final MirrorDetailView view;

    public PagerSetupBlock(MirrorDetailView mirrorDetailView) {
        super(2);
        this.view = mirrorDetailView;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        MultiTypeAdapter setup = (MultiTypeAdapter) obj;
        ViewPager2 it = (ViewPager2) obj2;
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(it, "it");
        it.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The listener is created once and cached on the view, so later runs register the same
        // instance.
        if (this.view.pageAdapter == null) {
            this.view.pageAdapter = new PageChangeListener(this.view);
        }
        PageChangeListener pageChangeListener = this.view.pageAdapter;
        if (pageChangeListener != null) {
            it.registerOnPageChangeCallback(pageChangeListener);
        }
        MirrorImageAdapter provideDelegate = new MirrorImageAdapter();
        // interface types go through a type provider, concrete classes through a factory
        if (Modifier.isInterface(FusedImageBean.class.getModifiers())) {
            setup.addType(FusedImageBean.class, new ModelTypeProvider(provideDelegate));
        } else {
            // FusedImageBean is constructed directly in MirrorItemClickListener, so it is a
            // concrete class and this branch is the one that registers the delegate.
            setup.delegatesByClass.put(FusedImageBean.class, new ItemBinderFactory(provideDelegate));
        }
        // The adapter holds the shared list itself, so later changes to MirrorSaveState.items need
        // another notify before they show.
        setup.items = MirrorSaveState.items;
        // A full refresh, because the whole item list was swapped.
        setup.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
