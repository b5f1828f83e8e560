/*
 * Shows each image of the current wallpaper set in a ViewPager2, starting at the presenter's
 * position, with a back button and an index/count title. A null current wallpaper gives an empty
 * pager and a count of 0.
 */
package com.belbera.customizechanger.ui.activity.auto.impl;

import com.belbera.customizechanger.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import gallery.ImagePagerAdapter;

import app.auto.AutoPageChangeListener;
import app.wallpaper2.WallpaperPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import ui.PresenterActivity;

public class AutoImageDetailActivityView extends PresenterActivity<WallpaperPager> {
    @BindView(R.id.vp2_pager)
    public ViewPager2 viewPager;
    @BindView(R.id.title)
    public AppCompatTextView title;

    @Override
    public final int getLayoutId() {
        return 2131558433;
    }

    @Override
    public final void initView() {
        presenter.reload();
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(presenter.getCurrentWallpaper() != null ? presenter.getCurrentWallpaper().getWallpaperSet() : new ArrayList<>());
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(new AutoPageChangeListener(this));
        // Keeps up to three pages on each side of the current page alive, so nearby swipes don't
        // rebuild them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(presenter.getPosition(), false);
        // Positions start at zero but the title starts at one; for example, position 2 in a set of
        // 5 shows 3/5.
        updateTitle(presenter.getPosition() + 1);

    }

    @OnClick
    public void onBack() {
        activity.finish();
    }

    public final void updateTitle(int index) {
        title.setText(index + "/" + (presenter.getCurrentWallpaper() != null ? presenter.getCurrentWallpaper().getWallpaperSet().size() : 0));
    }
}
