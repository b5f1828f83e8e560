/*
 * Holds the views of an AI photo list in final fields, built by one of two constructors. The full
 * constructor takes all eight references. The short one delegates to it with null for three of
 * them, so code reading back, bgView or statusBar must check for null first.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.aicreater.widget.StatusBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CreatorTipBinding;
import app.binding.NetErrorBinding;

/**
 * Binding of the AI photo lists: fragment_me_mirror.xml (the record tab; back, bgView and statusBar
 * stay null) and activity_me_mirror.xml (the full screen).
 */
public final class MeMirrorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View back;
    public final View bgView;
    public final CreatorTipBinding includeEmpty;
    public final NetErrorBinding includeNetErr;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Status bar widget from the app's widget package, not a platform view.
     */
    public final StatusBar statusBar;

    public MeMirrorBinding(ConstraintLayout rootView, View back, View bgView, CreatorTipBinding includeEmpty,
            NetErrorBinding includeNetErr, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StatusBar statusBar) {
        this.rootView = rootView;
        this.back = back;
        this.bgView = bgView;
        this.includeEmpty = includeEmpty;
        this.includeNetErr = includeNetErr;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
    }

    /**
     * Delegates to the full constructor with nulls in the three optional slots. For example, back,
     * bgView and statusBar are all null while the other five fields hold the given views.
     */
    public MeMirrorBinding(ConstraintLayout rootView, CreatorTipBinding includeEmpty, NetErrorBinding includeNetErr,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this(rootView, null, null, includeEmpty, includeNetErr, recyclerView, refreshLayout, null);
    }

    /**
     * Returns rootView with either constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
