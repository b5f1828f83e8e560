/*
 * Gives the AI creations record screen its views as final fields, each set once in the
 * constructor. These are the root, a network-error frame together with the included error layout's
 * binding, the back button, and a tab layout and a pager. getRoot returns the same root instance
 * each time.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.binding.NetErrorBinding;

/**
 * Binding of activity_ai_create_record.xml, the "my AI creations" screen.
 */
public final class AiCreateRecordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The field really is spelled with a capital first letter, and callers must use it exactly as
     * spelled.
     */
    public final FrameLayout ViewNetErr;
    public final NetErrorBinding includeNetErr;
    public final ImageView ivBack;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public AiCreateRecordBinding(ConstraintLayout rootView, FrameLayout ViewNetErr, NetErrorBinding includeNetErr,
            ImageView ivBack, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ViewNetErr = ViewNetErr;
        this.includeNetErr = includeNetErr;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
