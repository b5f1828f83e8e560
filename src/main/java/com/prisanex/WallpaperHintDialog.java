/*
 * Guide dialog that shows three swipeable pages in a ViewPager2, with three dot images kept in
 * step with the selected page. On creation it inflates its layout, binds its views through
 * ButterKnife, builds the page list and adapter, and attaches a CloseClickListener to the close
 * image.
 */
package com.prisanex;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.compact.news.CloseClickListener;

import guide.GuidePage;
import guide.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WallpaperHintDialog extends Dialog {

    @BindView(2131363298)
    public ImageView closeIv;
    @BindView(2131363631)
    public ViewPager2 viewPager2;
    @BindView(2131362075)
    public ImageView dot2;
    @BindView(2131362076)
    public ImageView dot3;
    @BindView(2131362077)
    public ImageView dot4;

    public static final int INITIAL_PAGE = 0;

    public WallpaperHintDialog(@NonNull Context context) {
        super(context, 2131886355);
        // Both flags are cleared so that touching outside the dialog or pressing back leaves it
        // open.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558476);
        // Binding must come after setContentView, because the views are looked up in the decor
        // view's hierarchy.
        ButterKnife.bind(this, getWindow().getDecorView());

        final List<GuidePage> models = new ArrayList<>();
        models.add(new GuidePage(getContext().getString(2131820728), 2131230904, 16));
        models.add(new GuidePage(getContext().getString(2131820729), 2131230905, 16));
        models.add(new GuidePage(getContext().getString(2131820730), 2131230906, 35));

        // The dots are added in page order, so dot index i stands for page i.
        final List<ImageView> dots = new ArrayList<>(4);
        dots.add(dot2);
        dots.add(dot3);
        dots.add(dot4);

        GuidePagerAdapter adapter = new GuidePagerAdapter(getContext(), models);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Every selection restyles all the dots. The dot whose index equals the position
                // gets the first background and the others get the second. For example, position 1
                // gives dot3 the first background and dot2 and dot4 the second.
                for (int i = 0; i < dots.size(); i++) {
                    if (position == i) {
                        dots.get(i).setBackgroundResource(2131230874);
                    } else {
                        dots.get(i).setBackgroundResource(2131231078);
                    }
                }
            }
        });

        closeIv.setOnClickListener(new CloseClickListener(this));
    }
}
