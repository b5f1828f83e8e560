/*
 * Builds and drives the five-tab main screen. initView creates the template, IxdeNex page, baby
 * prediction, home and mine fragments, adds them all to the content container, attaches custom tab
 * views, shows index 0, and registers with the event bus and item registry. selectTab hides every
 * fragment capped at STARTED, shows the chosen one at RESUMED, syncs the tab bar and logs tab
 * analytics. Item changes set needRefresh, which the activity reads on resume, and an event with
 * code 6 starts the activity on tab 0. unbind undoes the registrations and closes the database.
 */
package com.belbera.customizechanger.ui.activity.main.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.ixdenex.IxdeNexPageFragment;
import app.common.ItemRegistry;
import app.core.EventBusHolder;
import app.database.DatabaseProvider;
import app.mine.MineFragment;
import app.misc.AppConfig;
import com.belbera.customizechanger.db.MWDataBase;

import butterknife.BindView;

import com.applovin.exoplayer2.TrackerAndResultMapper;
import com.applovin.impl.mediation.debugger.ui.testmode.FaceDeleteAndToolbarBackClickListener;
import com.base.aicreater.module.baby.BabyPredictionFragment;
import com.base.aicreater.module.template.TemplateFragment;
import com.base.aicreater.utils.AiEventMsg;
import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.ActionListenerRegistry;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineFragmentView;

import home.ui.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.PresenterActivity;
import ui.PresenterFragment;
import ui.main.support.GuideLayoutRunnable;
import ui.main.support.MainActivityPresenter;
import ui.main.support.MainTabListener;
import ui.main.support.MainTouchListener;
import ui.main.support.NoOpClickListener;

import java.util.ArrayList;

public class MainActivityView extends PresenterActivity<MainActivityPresenter> implements ItemRegistry.ItemsListener {

    /**
     * Reused if already set when initView runs; the activity's onResume looks up its index to
     * reselect it.
     */
    public MineFragment mineFragment;

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.guideLayout)
    public ConstraintLayout mGuideLayout;
    @BindView(R.id.tv_know)
    public TextView mKnow;
    public TabLayout.Tab tabPhoto;
    public TabLayout.Tab tabCartoon;
    public TabLayout.Tab tabBaby;
    public TabLayout.Tab tabTemplate;
    public TabLayout.Tab tabMine;

    /**
     * List order defines the tab indices: 0 template, 1 IxdeNex page, 2 baby, 3 home, 4 mine;
     * selectTab and the activity's onNewIntent index into it.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>(5);
    /**
     * Resolved from the host activity on first use in selectTab or initView.
     */
    public FragmentManager fragmentManager = null;

    /**
     * A double tap while position 1 is selected runs the action registered under 4102, if there is
     * one; any other double tap and every single tap select the template tab.
     */
    public GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public final boolean onDoubleTap(MotionEvent e) {
            if (mTabLayout.getSelectedTabPosition() == 1) {
                ActionListenerRegistry registry = ActionListenerRegistry.getInstance();
                // The key is checked first because get with a null default would otherwise return
                // null for a missing key.
                if (registry.listeners.containsKey(4102L)) {
                    registry.listeners.get(4102L, null).onAction();
                }
            } else {
                mTabLayout.selectTab(tabTemplate, true);
            }
            return onDoubleTapEvent(e);
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            mTabLayout.selectTab(tabTemplate, true);
            return super.onSingleTapUp(e);
        }
    });
    /**
     * Set by onItemsChanged; the activity's onResume reads it and resets it.
     */
    public boolean needRefresh = false;

    /**
     * Inflates view_tab with no parent, so the root's layout params are not applied from a parent,
     * then sets the label text and icon.
     */
    public final View createTabView(int nameId, int tabResId) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_tab, null);
        TextView mTextView = view.findViewById(R.id.tv_tab);
        mTextView.setText(nameId);
        ImageView mImageView = view.findViewById(R.id.iv_tab);
        mImageView.setImageResource(tabResId);
        return view;
    }

    /**
     * Removes this view from the item registry before super.unbind. It then clears the tag DAO,
     * closes the shared database and nulls the provider's field, and unregisters from the event
     * bus that initView registered with.
     */
    @Override
    public final void unbind() {
        EventBusHolder.getInstance().clear();

        ItemRegistry dispatch = ItemRegistry.getInstance();
        // The contains check makes removal a no-op when this view is not registered.
        if (dispatch.items.contains(this)) dispatch.items.remove(this);

        super.unbind();
        DatabaseProvider.getInstance().getTagDao(MWApplication.instance).clear();
        DatabaseProvider provider = DatabaseProvider.getInstance();
        MWDataBase database = provider.database;
        if (database != null) {
            database.close();
        }
        provider.database = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Precondition: index must lie within fragments, otherwise get throws.
     */
    public final void selectTab(int index) {
        Fragment selectedFragment = fragments.get(index);
        if (fragmentManager == null) {
            fragmentManager = getFragmentActivity().getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            // Capping hidden fragments at STARTED means only the shown fragment reaches RESUMED
            // and gets onResume.
            fragmentTransaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }
        // commit is asynchronous, so the fragment switch takes effect when the transaction runs,
        // after the tab bar update below.
        fragmentTransaction.show(selectedFragment).setMaxLifecycle(selectedFragment, Lifecycle.State.RESUMED).commit();

        switch (index) {
            case 0://照片
                mTabLayout.selectTab(tabPhoto, true);

                // Analytics are logged only once AppConfig.instance exists; tabs 0 to 2 each log a
                // click event and a page-show event tagged with their function name.
                if (AppConfig.instance != null) {
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("Function", "AIphoto"));
                    TrackerAndResultMapper.logEvent(bundle, "AI_tab_click");
                }
                if (AppConfig.instance != null) {
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("Function", "AIphoto"));
                    TrackerAndResultMapper.logEvent(bundle, "AI_page_show");
                }
                break;
            case 1://漫画
                mTabLayout.selectTab(tabCartoon, true);

                if (AppConfig.instance != null) {
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("Function", "AIcartoon"));
                    TrackerAndResultMapper.logEvent(bundle, "AI_tab_click");
                }
                if (AppConfig.instance != null) {
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("Function", "AIcartoon"));
                    TrackerAndResultMapper.logEvent(bundle, "AI_page_show");
                }
                break;
            case 2://婴儿
                mTabLayout.selectTab(tabBaby, true);

                if (AppConfig.instance != null) {
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("Function", "AIbaby"));
                    TrackerAndResultMapper.logEvent(bundle, "AI_tab_click");
                }
                if (AppConfig.instance != null) {
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("Function", "AIbaby"));
                    TrackerAndResultMapper.logEvent(bundle, "AI_page_show");
                }

                break;
            // Tabs 3 and 4 only move the tab bar and log no analytics.
            case 3:
                mTabLayout.selectTab(tabTemplate, true);
                break;
            case 4:
                mTabLayout.selectTab(tabMine, true);
                PresenterFragment.FragmentView fragmentView = mineFragment.fragmentView;
                if (fragmentView != null) {
                    MineFragmentView mineFragmentView = (MineFragmentView) fragmentView;
                }
                break;
        }
    }

    /**
     * Delivered on the main thread; only code 6 with an Activity payload is handled, starting
     * MainActivity with "data" 0, which onNewIntent turns into selecting the first tab when an
     * existing instance receives it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveQueryState(AiEventMsg eventMsg) {
        if (eventMsg.code == 6) {
            Object payload = eventMsg.payload;
            if (payload instanceof Activity) {
                Activity activity = (Activity) payload;
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("data", 0);
                ContextCompat.startActivity(activity, intent, null);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_main;
    }

    @Override
    public final void initView() {
        // This registration is paired with the unregister in unbind.
        EventBus.getDefault().register(this);
        DatabaseProvider.getInstance().getTagDao(activity).clear();
        EventBusHolder.getInstance().clear();

        Bundle templateBundle = new Bundle();
        Fragment templateFragment = new TemplateFragment();
        templateFragment.setArguments(templateBundle);
        fragments.add(templateFragment);
        fragments.add(new IxdeNexPageFragment());
        Bundle babyArguments = new Bundle();
        Fragment babyFragment = new BabyPredictionFragment();
        // The baby fragment gets a copy of an empty bundle rather than that bundle itself.
        Bundle bundle2 = new Bundle();
        bundle2.putAll(babyArguments);
        babyFragment.setArguments(bundle2);
        fragments.add(babyFragment);
        Bundle homeBundle = new Bundle();
        Fragment homeFragment = new HomeFragment();
        homeFragment.setArguments(homeBundle);
        fragments.add(homeFragment);
        // An existing mine fragment is reused, so repeated initView calls keep the same instance.
        if (mineFragment == null) {
            Bundle bundle = new Bundle();
            MineFragment fragment = new MineFragment();
            fragment.setArguments(bundle);
            mineFragment = fragment;
        }
        fragments.add(mineFragment);

        if (fragmentManager == null) {
            fragmentManager = getFragmentActivity().getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Fragments the manager already holds are removed in the same transaction before the new
        // ones are added, so the container holds only this list.
        for (Fragment fragment : fragmentManager.getFragments()) {
            fragmentTransaction.remove(fragment);
        }

        for (Fragment fragment : fragments) {
            // Each fragment is tagged with its class name.
            fragmentTransaction.add(R.id.content_layout, fragment, fragment.getClass().getName());
        }
        // After commit, tabs 0 to 4 declared in the layout get custom views; getTabAt returns null
        // for an index the tab bar lacks.
        fragmentTransaction.commit();

        (tabPhoto = mTabLayout.getTabAt(0)).setCustomView(createTabView(R.string.tab_photo, R.drawable.tab_photo));
        (tabCartoon = mTabLayout.getTabAt(1)).setCustomView(createTabView(R.string.tab_cartoon, R.drawable.tab_cartoon));
        (tabBaby = mTabLayout.getTabAt(2)).setCustomView(createTabView(R.string.tab_baby, R.drawable.tab_baby));
        (tabTemplate = mTabLayout.getTabAt(3)).setCustomView(createTabView(R.string.tab_template, R.drawable.tab_template));
        (tabMine = mTabLayout.getTabAt(4)).setCustomView(createTabView(R.string.tab_mine, R.drawable.tab_mine));
        // A null ripple colour removes the press ripple from the tabs.
        mTabLayout.setTabRippleColor(null);
        mTabLayout.addOnTabSelectedListener(new MainTabListener(this));
        tabTemplate.view.setOnTouchListener(new MainTouchListener(this));

        // Shows the first fragment and the photo tab at start, which also logs that tab's
        // analytics.
        selectTab(0);

        // When isCreator is 1, the guide shows until the stored flag turns false; the no-op click
        // listener makes the overlay absorb taps, and tv_know gets its own handler.
        if (MWSharedPrefs.getInstance(activity).isCreator() == 1) {
            if (MWSharedPrefs.getInstance(activity).getBoolean("guide_upload_portfolio", true)) {
                mGuideLayout.post(new GuideLayoutRunnable(this));
                mGuideLayout.setOnClickListener(new NoOpClickListener());
            } else {
                mGuideLayout.setVisibility(View.GONE);
            }
            mKnow.setOnClickListener(new FaceDeleteAndToolbarBackClickListener(this, 8));
        }
        if (MWSharedPrefs.getInstance(activity).isCreator() == 2) {
            MWSharedPrefs.getInstance(activity).getBoolean("show_creator_error", true);
            MWApplication application = (MWApplication) activity.getApplicationContext();
        }

        // Registered only once, so onItemsChanged can flag needRefresh.
        ItemRegistry dispatch = ItemRegistry.getInstance();
        if (!dispatch.items.contains(this)) dispatch.items.add(this);
    }


    /**
     * Called through the item registry; it only raises the flag and leaves the tab switch to the
     * next resume.
     */
    @Override
    public final void onItemsChanged() {
        needRefresh = true;
    }
}
