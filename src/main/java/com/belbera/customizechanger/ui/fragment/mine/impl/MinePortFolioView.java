/*
 * Shows the user's portfolios in a horizontally scrolling list whose data comes from the
 * presenter. onViewCreated hides the network group, gives the reload text a click listener, builds
 * the adapter with a callback tied to this fragment, asks the presenter to load, and then
 * registers an activity-result launcher. Callbacks outside this class fill in the dialog fields
 * and the chosen portfolio. unbind releases the presenter and closes each dialog still showing
 * before the base class unbinds.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.applovin.exoplayer2.a.PermissionAndPagingCallback;
import com.applovin.impl.a.a.DialogDismissAndFollowClickListener;
import com.applovin.impl.privacy.a.PortfolioResultAndGalleryCallback;
import com.belbera.customizechanger.R;

import ui.contract.LoadingView;

import dialogs.LoadingMessageDialog;
import dialogs.MessageDialog;

import app.mine.portfolio.PortfolioAdapter;

import ui.PresenterFragment;

/**
 * The layout id below selects the view tree whose group, list and reload text the binding class
 * injects into the three bound fields.
 */
public class MinePortFolioView extends PresenterFragment<LoadingView> {
    @BindView(R.id.group_network)
    public Group mGroupNetwork;
    @BindView(R.id.recycler)
    public RecyclerView mRecycleView;
    @BindView(R.id.reload)
    public AppCompatTextView mTextReload;

    /**
     * Registered at the end of onViewCreated, so it is null until then.
     */
    public ActivityResultLauncher launcher;
    public LoadingMessageDialog loadingDialog;
    public MessageDialog dialog;
    public PortfolioAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_portfolio;
    }

    @Override
    public final void onViewCreated() {
        mGroupNetwork.setVisibility(View.GONE);
        mTextReload.setOnClickListener(new DialogDismissAndFollowClickListener(this, 10));
        adapter = new PortfolioAdapter(requireActivity(), new PermissionAndPagingCallback(this, 9));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        // Portfolios scroll sideways in a single row rather than down a column.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(adapter);
        presenter.loadData();
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PortfolioResultAndGalleryCallback(this, 11));
    }

    @Override
    public final void unbind() {
        // The presenter is released first, then each dialog is dismissed only if it exists and is
        // still showing, so dialogs that were never built or are already closed are skipped.
        presenter.release();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        super.unbind();
    }

    /** The confirm dialog of a portfolio that failed review (PortfolioClickListener builds it). */
    public dialogs.MessageDialog messageDialog;

    /** The portfolio whose delete the user is confirming (MinePortFolioDeleteConfirmListener); the presenter deletes it. */
    public com.belbera.customizechanger.bean.MinePortfolio chosen;
}
