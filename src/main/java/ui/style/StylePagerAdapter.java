/*
 * ViewPager2 adapter that creates one StyleChildFragment per category from the text-style
 * fragment's presenter. Each page receives its Category under the "category" key, the key
 * TextStylePresenter.restoreState reads. The Category must be Parcelable or the cast fails. The
 * page count is read from the presenter's list on each call.
 */
package ui.style;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belbera.customizechanger.ui.fragment.frametxtab.impl.TextStyleFragmentView;

import ui.fragment.text.StyleChildFragment;

public final class StylePagerAdapter extends FragmentStateAdapter {
    public final TextStyleFragmentView styleFragment;

    public StylePagerAdapter(TextStyleFragmentView fragment,
                             FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.styleFragment = fragment;
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("category",
                (Parcelable) styleFragment.presenter.getCategoryItems().get(position));
        StyleChildFragment fragment = new StyleChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return styleFragment.presenter.getCategoryItems().size();
    }
}
