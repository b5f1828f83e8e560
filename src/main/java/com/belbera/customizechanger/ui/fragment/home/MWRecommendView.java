/*
 * Shows a horizontal strip of wallpaper thumbnails with a message label, inflated from
 * layout_mw_recommend_view into this FrameLayout. The constructor sets up the whole strip: a
 * horizontal LinearLayoutManager, a transparent spacer decoration, and a WallpaperAdapter whose
 * listener is an EventDispatcher built around this view. It then creates a RecommendPresenter for
 * the view. Callers supply items through setAdapterData and set the label through setText.
 */
package com.belbera.customizechanger.ui.fragment.home;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks2.EventDispatcher;
import app.wallpaper.ui2.WallpaperAdapter;
import androidx.core.content.ContextCompat;
import app.decoration.LinearDividerDecoration;
import recommend.RecommendPresenter;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

public class MWRecommendView extends FrameLayout {

    public RecyclerView recyclerView = null;
    public WallpaperAdapter adapter = null;
    public static final int DEFAULT_MODE = 0;

    public RecommendPresenter presenter = null;

    /**
     * All setup happens here, so every field is non-null once construction returns. findViewById
     * works only because inflate has already attached the layout to this view.
     */
    public MWRecommendView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mw_recommend_view, this);
        recyclerView = findViewById(R.id.recommend_recyclerview);
        messageText = findViewById(R.id.text_message);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearDividerDecoration.LinearDividerBuilder builder = new LinearDividerDecoration.LinearDividerBuilder(getContext());
        builder.orientation = RecyclerView.HORIZONTAL;
        builder.size = (int) getResources().getDimension(R.dimen.dp_10);
        // The divider drawable is transparent, so the decoration only adds a dp_10 gap between
        // items rather than a visible line.
        builder.divider = new ColorDrawable(ContextCompat.getColor(builder.context, R.color.transparent));
        LinearDividerDecoration divider = new LinearDividerDecoration(builder);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new WallpaperAdapter(getContext());
        adapter.listener = new EventDispatcher(this, 12);
        recyclerView.setAdapter(adapter);
        // The presenter is created last, after the adapter and RecyclerView are fully wired.
        presenter = new RecommendPresenter(this);
    }

    /**
     * Always returns null.
     */
    public String getCategory() {
        return null;
    }

    public TextView messageText = null;

    /**
     * res is a string resource id. messageText is bound in the constructor, so this can be called
     * right after construction.
     */
    public void setText(int res) {
        messageText.setText(res);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * If the adapter has no list yet, it adopts the given one. If it holds a different list, that
     * old list is cleared in place and then replaced, so anyone else holding it sees it empty. The
     * same list passed again is kept as is. Example: adapter holds A and the call passes B, so A
     * is cleared and the adapter now holds B.
     */
    public void setAdapterData(List<WallpaperBean> wallpapers) {
        List<WallpaperBean> current = adapter.wallpapers;
        if (current == null) {
            adapter.wallpapers = wallpapers;
        } else if (current != wallpapers) {
            current.clear();
            adapter.wallpapers = wallpapers;
        }
        // The view state is set before the change is signalled, so the rebind sees it.
        adapter.viewState = 24576;
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }
}
