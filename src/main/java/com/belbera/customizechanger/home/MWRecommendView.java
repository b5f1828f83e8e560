/*
 * A FrameLayout that inflates a title label and a vertical wallpaper RecyclerView with a coloured
 * divider, then creates its presenter last. The adapter's click callback routes each tap to
 * openDetail, which builds one bundle for a helper call tagged "click" and another that it passes
 * to the detail screen. setAdapterData swaps the adapter's backing list and refreshes the list.
 */
package com.belbera.customizechanger.home;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.wallpaper.WallpaperDetailActivity;

import e.u.t;

import java.util.ArrayList;
import java.util.List;

import modules.wallpaper.app.home.adapter.WallpaperListAdapter;
import modules.wallpaper.app.home.recommend.MWRecommendPresenter;
import modules.wallpaper.app.widget.RecyclerDivider;

public class MWRecommendView extends FrameLayout {
    public RecyclerView recyclerView = null;
    public WallpaperListAdapter adapter = null;
    /**
     * Assigned only at the end of the constructor; openDetail reads its wallpapers list, so any
     * click depends on this being set.
     */
    public MWRecommendPresenter presenter = null;
    public TextView textView = null;

    public MWRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(2131492989, this);
        recyclerView = findViewById(2131296675);
        textView = findViewById(2131296828);
        LinearLayoutManager manager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        manager.D1(0);
        RecyclerDivider.Builder builder = new RecyclerDivider.Builder(getContext());
        builder.orientation = 0;
        // getDimension returns pixels as a float and the cast truncates them, so 2.75 px becomes a
        // 2 px divider.
        builder.dividerWidth = (int) getResources().getDimension(2131165630);
        builder.dividerDrawable = new ColorDrawable(ContextCompat.getColor(builder.context, 2131099852));
        RecyclerDivider divider = new RecyclerDivider(builder);
        recyclerView.f(divider);
        recyclerView.setLayoutManager(manager);

        adapter = new WallpaperListAdapter(getContext());
        // The adapter position is handed on unchanged and becomes the starting index in the list
        // that openDetail sends to the detail screen.
        adapter.clickListener = new WallpaperListAdapter.OnClickWallpaperListener() {
            @Override
            public void onClickWallpaper(WallpaperBean bean, int position) {
                openDetail(bean, position);
            }
        };
        recyclerView.setAdapter(adapter);
        // Built after the adapter is attached, so setAdapterData can dereference adapter from this
        // point on.
        presenter = new MWRecommendPresenter(this);
    }

    /**
     * The second bundle carries the tapped position, the category, the fixed source page
     * "home_page" and the presenter's whole list, so the detail screen can open on the tapped item
     * within the full list.
     */
    public final void openDetail(WallpaperBean bean, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("type", getCategory());
        t.W0(MWApplication.appContext, "click", bundle);
        Bundle detailBundle = new Bundle();
        detailBundle.putInt("position", position);
        detailBundle.putString("category", getCategory());
        detailBundle.putString("from_page", "home_page");
        // The raw cast requires presenter.wallpapers to be an ArrayList at runtime; any other List
        // type throws ClassCastException here.
        detailBundle.putParcelableArrayList("data", (ArrayList) presenter.wallpapers);
        WallpaperDetailActivity.start(getContext(), detailBundle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A different existing list is cleared before it is replaced, so a caller still holding it
     * sees it emptied. The same list object is left as is, and a null current simply adopts beans.
     * Example: current=[a,b] and beans=[c] leave current empty and the adapter holding [c].
     */
    public void setAdapterData(List<WallpaperBean> beans) {
        List<WallpaperBean> current = adapter.data;
        if (current == null) {
            adapter.data = beans;
        } else if (current != beans) {
            current.clear();
            adapter.data = beans;
        }
        adapter.state = 24576;
        // refresh the list
        adapter.a_4.b();
        adapter.a_4.b();
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    public String getCategory() {
        return null;
    }

}
