/*
 * Shows one horizontal row of background styles inside FrameActivity. initView builds a
 * BackgroundAdapter whose listener pushes a selected style to the activity's current panel; on the
 * default choice it instead slides in the frame colour panel. It then fills the adapter from the
 * presenter, and which item set it loads depends on the presenter's title.
 */
package com.belbera.customizechanger.ui.fragment.framebgtab.impl;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbera.customizechanger.ui.activity.customize.photoframe.FrameActivity;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;

import background.BackgroundAdapter;
import ui.PresenterFragment;
import ui.PresenterView;
import list.TitledListView;
import style.StyleItem;
import app.frame2.BackgroundPanel;

public class FrameBgCategoryFragmentView
    extends PresenterFragment<TitledListView>
    implements PresenterView {

    @BindView(2131362027)
    public RecyclerView mBgList;
    public BackgroundAdapter adapter;

    @Override
    public final int getLayoutId() {
        return 2131558582;
    }

    @Override
    public final void initView() {
        // The title must be non-null, since it is compared with equals below.
        String title = presenter.getTitle();
        adapter = new BackgroundAdapter(new BackgroundAdapter.BackgroundListener() {
            // Assumes the host activity is a FrameActivity whose current panel is a
            // BackgroundPanel; otherwise the casts throw.
            @Override
            public final void onItemSelected(StyleItem style) {
                ((BackgroundPanel)((FrameActivity)getActivityOrNull())
                    .activityView
                    .currentPanel)
                    .setBackground(style);
            }

            @Override
            public final void onDefault() {
                FrameActivityView frameView =
                    ((FrameActivity)getActivityOrNull())
                        .activityView;
                frameView.mFrameColorPannel.startAnimation(frameView.getBottomSheetAnimation(true));
                frameView.mFrameColorPannel.setVisibility(View.VISIBLE);
            }
        });
        mBgList.setAdapter(adapter);
        mBgList.setLayoutManager(new LinearLayoutManager(getActivityOrNull(),
                                                          RecyclerView.HORIZONTAL,
                                                          false));
        // A title equal to that string resource gets the secondary items; any other title gets the
        // main items.
        if (title.equals(getActivityOrNull().getString(2131886447))) {
            adapter.setItems(presenter.getSecondaryItems());
        } else {
            adapter.setItems(presenter.getItems());
        }
    }
}
