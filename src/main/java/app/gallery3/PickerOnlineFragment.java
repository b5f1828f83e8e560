/*
 * Fragment that shows online media categories as tabs over a ViewPager, with one
 * OnlineMediaFragment per category built by createFragment. onCreate reads the MediaPickerConfig
 * from the "config" argument or falls back to a default. onViewCreated binds the views, sets up
 * the pager and tab syncing and registers the listeners, one of them in CallbackHub under key
 * 4097, and then calls loadData. loadData is empty here, so the categories come in through
 * refreshCategories, which replaces the adapter's list and rebuilds the tab views.
 * setAnimateVisible and refreshCategories both return early if they are called before the views
 * exist.
 */
package app.gallery3;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import media.picker.adapter.CategoryPagerAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.media.picker.R;
import com.media.picker.bean.MpCategory;
import com.media.picker.common.MediaPickerConfig;
import com.media.picker.widget.TabTextView;
import media.selection.CallbackHub;

import java.util.ArrayList;

public class PickerOnlineFragment extends Fragment {

    public TabLayout tabLayout;
    public AppCompatImageView moreButton;
    public ViewPager viewPager;

    public LottieAnimationView animateView;

    public MediaPickerConfig pickerConfig;
    public ArrayList<MpCategory> items = new ArrayList<>();
    public CategoryPagerAdapter adapter = null;

    public CategoryPopupWindow callback = null;

    public View rootView;

    /**
     * Main-thread Handler created in onViewCreated; it is null before then.
     */
    public Handler mainHandler;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            pickerConfig = (MediaPickerConfig) args.getParcelable("config");
        }

        // The default keeps pickerConfig non-null for createFragment even when no arguments were
        // supplied.
        if (pickerConfig == null) {
            pickerConfig = new MediaPickerConfig();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_picker_online, container, false);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are looked up on rootView, the same view that onCreateView returned and that
        // arrives here as view.
        tabLayout = rootView.findViewById(R.id.tab_layout);
        moreButton = rootView.findViewById(R.id.iv_more);

        viewPager = rootView.findViewById(R.id.view_pager);
        animateView = rootView.findViewById(R.id.lottie_animate);

        moreButton.setOnClickListener(new CategoryPopupClickListener(this));


        adapter = new CategoryPagerAdapter(getChildFragmentManager(), this);
        // Keeps up to 3 pages on each side of the current one alive, so moving between nearby
        // categories does not recreate their fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);

        // setupWithViewPager rebuilds the tabs from the adapter whenever the adapter reports a
        // change. This is why refreshCategories applies its custom tab views after
        // notifyDataSetChanged.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new EmptyTabSelectedListener());
        PageChangeListener pageChangeListener = new PageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(0);
        // TabCheckedListener calls onItemSelected on every listener in the hub, so this
        // registration is notified on each change of the top tab.
        CallbackHub.getInstance().listeners.put(4097L, new TabSelectListener(this));

        mainHandler = new Handler(Looper.getMainLooper());
        // loadData runs last, after the adapter and the handler are ready.
        loadData();
    }

    public void loadData() {
    }

    /**
     * Each page fragment receives its category and the shared config as arguments.
     */
    public OnlineMediaFragment createFragment(MpCategory category) {
        Bundle args = new Bundle();
        args.putParcelable("category", category);
        args.putParcelable("config", pickerConfig);

        OnlineMediaFragment fragment = new OnlineMediaFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public final void refreshCategories(ArrayList<MpCategory> newItems) {
        // Before onViewCreated the views are null and the call is ignored, so categories passed
        // this early are dropped.
        if (viewPager == null || tabLayout == null) {
            return;
        }

        // The adapter's list is cleared and refilled in place; newItems itself is not stored.
        adapter.categories.clear();
        adapter.categories.addAll(newItems);
        // notify the pager adapter's observers that the data changed
        adapter.notifyDataSetChanged();
        // Tabs are indexed in parallel with newItems. With 3 categories, for example, tabs 0 to 2
        // each get layout_tab_item showing that category's name. An index with no tab is skipped
        // because getTabAt returns null.
        for(int i=0; i<newItems.size(); i++){
            if(tabLayout != null && tabLayout.getTabAt(i) != null) {
                tabLayout.getTabAt(i).setCustomView(R.layout.layout_tab_item);
                TabTextView textView = (TabTextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
                textView.setText(newItems.get(i).name);
            }
        }

        // The pager returns to the first category after every refresh.
        viewPager.setCurrentItem(0);
    }

    public final void setAnimateVisible(boolean isVisible) {
        if (animateView == null) {
            return;
        }

        if (isVisible) {
            animateView.setVisibility(View.VISIBLE);
        } else {
            animateView.setVisibility(View.GONE);
        }
    }
}
