/*
 * View for the creator cheer rank screen, built on the activity_user_cheer_rank layout. The
 * toolbar and help button are found by id on the owner's activity only when first read, through
 * two Lazy lookups whose results are then cached. showCreatorFragment starts the presenter,
 * prepares the toolbar, then adds a CreatorRankFragment to the container. It passes the type
 * "creator" and the presenter's creator id as fragment arguments. Tablet subclasses add to
 * setupToolbar and run it again on theme changes.
 */
package com.belbera.customizechanger.ui.activity.cheerrank.impl;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import k4.ReloadClickListener;

import mvp.BaseMvpView;

import rank.CreatorRankFragment;

import rankstate.CheerRankUiState;

public class CreatorCheerRankActivityView extends BaseMvpView<CheerRankUiState> {
    public final Lazy helpLazy;
    public final Lazy toolbarLazy;

    // Looks up the help button on first access.
    public static final class HelpButtonLookup extends Lambda implements Function0 {
        public final CreatorCheerRankActivityView owner;

        public HelpButtonLookup(CreatorCheerRankActivityView creatorCheerRankActivityView) {
            super(0);
            this.owner = creatorCheerRankActivityView;
        }

        @Override
        public Object invoke() {
            // Runs on the first helpLazy.getValue only. The result is cached, so a view later
            // swapped in under this id is not seen.
            return (AppCompatImageView) this.owner.activity.findViewById(R.id.iv_help);
        }
    }

    // Looks up the toolbar on first access.
    public static final class ToolbarLookup extends Lambda implements Function0 {
        public final CreatorCheerRankActivityView owner;

        public ToolbarLookup(CreatorCheerRankActivityView creatorCheerRankActivityView) {
            super(0);
            this.owner = creatorCheerRankActivityView;
        }

        @Override
        public Object invoke() {
            return (MWToolbar) this.owner.activity.findViewById(R.id.toolbar);
        }
    }

    public CreatorCheerRankActivityView() {
        // No view is searched here; each lookup waits for its first getValue.
        this.toolbarLazy = LazyKt.lazy(new ToolbarLookup(this));
        this.helpLazy = LazyKt.lazy(new HelpButtonLookup(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_cheer_rank;
    }

    public final MWToolbar getToolbar() {
        Object value = this.toolbarLazy.getValue();
        // findViewById yields null if the id is not in the layout. This check then fails at once,
        // naming the getter, rather than handing null to callers.
        Intrinsics.checkNotNullExpressionValue(value, "<get-mToolbar>(...)");
        return (MWToolbar) value;
    }

    @Override
    public void showCreatorFragment() {
        // The presenter is started before setup, so the creator id read below is whatever start
        // leaves in place.
        presenter.start();
        setupToolbar();
        Bundle bundle = new Bundle();
        bundle.putString("type", "creator");
        bundle.putLong("creator_id", presenter.getCreatorId());
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Reordering lets the fragment manager optimise operations within this transaction. commit
        // is asynchronous, so the fragment is attached later on the main thread. Each call adds
        // another CreatorRankFragment to the container.
        transaction.setReorderingAllowed(true);
        transaction.add(R.id.container, CreatorRankFragment.class, bundle);
        transaction.commit();
    }

    public void setupToolbar() {
        MWToolbar toolbar = getToolbar();
        toolbar.setBackButtonVisible(true);
        toolbar.setTitle(2131886185);
        // setOnClickListener replaces any earlier listener, so running setupToolbar again on theme
        // changes leaves exactly one handler on the help button.
        Object value = this.helpLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivHelp>(...)");
        ((AppCompatImageView) value).setOnClickListener(new ReloadClickListener(this));
    }
}
