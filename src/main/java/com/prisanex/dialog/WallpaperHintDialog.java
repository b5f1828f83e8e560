/*
 * Shows a full-window hint dialog with three swipeable pages, each pairing a string with a
 * background drawable, and three dots that follow the current page through PageIndicatorListener.
 * ButterKnife binds the views once the layout is set. The close icon is the only way out.
 */
package com.prisanex.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import guide.HintPage;
import guide.HintPageAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbera.customizechanger.R;

import java.util.ArrayList;
import java.util.List;

public class WallpaperHintDialog extends Dialog {
    public static final int START_PAGE = 0;
    @BindView(2131362675)
    public ImageView closeIv;
    @BindView(2131363192)
    public ViewPager2 viewPager2;
    @BindView(2131362206)
    public ImageView dot2;
    @BindView(2131362207)
    public ImageView dot3;
    @BindView(2131362208)
    public ImageView dot4;

    public WallpaperHintDialog(FragmentActivity activity) {
        super(activity, R.style.FullWindowDialog);
        // Neither a touch outside the dialog nor the back key closes it.
        super.setCanceledOnTouchOutside(false);
        super.setCancelable(false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.dialog_wallpaper_hint);

        ButterKnife.bind(this);

        initPager();
    }

    private void initPager() {
        List<HintPage> wallPagers = new ArrayList<>();
        wallPagers.add(new HintPage(getContext().getString(R.string.apply_background), R.drawable.bg_page1, 0x10));
        wallPagers.add(new HintPage(getContext().getString(R.string.wallpaper_art), R.drawable.bg_page2, 0x10));
        wallPagers.add(new HintPage(getContext().getString(R.string.wallpaper_change_hint), R.drawable.bg_page3, 0x23));

        // Dots are added in page order so that page i lights dot i; the list holds three entries
        // despite its initial capacity of 4.
        ArrayList<ImageView> dots = new ArrayList<>(4);
        dots.add(dot2);
        dots.add(dot3);
        dots.add(dot4);


        HintPageAdapter adapter = new HintPageAdapter(getContext(), wallPagers);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(new PageIndicatorListener(dots));

        // Because cancelling is turned off in the constructor, this dismiss is the only exit.
        closeIv.setOnClickListener(v -> dismiss());
    }
}
