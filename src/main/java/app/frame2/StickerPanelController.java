/*
 * Builds the sticker panel and the sticker layer it edits. The constructor inflates a StickerView
 * layer and inserts it into the activity's content ConstraintLayout. It then fills a ViewPager2
 * with one StickerCategoryFragment per title resource, tied to the TabLayout, and installs the
 * layer's corner icons and listener. When the panel becomes visible, setPanelVisible(false) stores
 * Sticker.copy() results for every sticker in savedStickers. setVisibleState(false) restores them,
 * so a cancel undoes edits made since opening. StickerCopyListener handles the paste icon, which
 * duplicates the current drawable sticker at a small random offset.
 */
package app.frame2;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.sticker.FlipIconEvent;
import com.sticker.StickerView;
import com.sticker.ZoomIconEvent;

import callbacks.CallbackAdapter;
import app.sticker.StickerCategoryFragment;
import icons.DeleteIconEvent;
import app.misc.AiPhotoHolder;
import sticker.DrawableSticker;
import sticker.Sticker;
import sticker.StickerIcon;
import sticker.StickerTouchListener;
import app.common.DeviceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class StickerPanelController implements FramePanel {
    public final FrameActivityView frameActivityView;
    public final View panelView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Title string resources, one per tab; their order fixes both tab order and fragment order.
     */
    public final List<Integer> categoryTitles;
    /**
     * Empty until the constructor builds one fragment per title; the pager adapter returns these
     * same instances.
     */
    public List<StickerCategoryFragment> categoryFragments;
    /**
     * Snapshot of Sticker.copy() results taken when the panel opens, used by a cancel to restore
     * the layer.
     */
    public final ArrayList savedStickers;
    public final StickerView stickerView;
    /** The same layer under the name the bottom bar uses (FrameBottomViewListener ends its editing). */
    public final StickerView stickerLayer;
    public final StickerCopyListener stickerCopyListener;
    /** Main-thread handler the category lists post a chosen sticker through. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public StickerPanelController(FrameActivityView frameActivityView) {
        this.frameActivityView = frameActivityView;
        View findViewById = frameActivityView.activity.findViewById(2131362910);
        // Panel container shown and hidden by this class; the tabs and pager are looked up inside
        // it.
        View findViewById2 = this.panelView = findViewById;
        this.tabLayout = (TabLayout) findViewById.findViewById(2131362892);
        View findViewById3 = findViewById2.findViewById(2131362894);
        this.viewPager = (ViewPager2) findViewById3;

        this.categoryTitles = kotlin.collections.CollectionsKt.listOf(
                new Integer[]{2131886803, 2131886806,
                        2131886458, 2131886809,
                        2131886871});
        // Placeholder so the field is never null before the fragment list below replaces it.
        this.categoryFragments = kotlin.collections.CollectionsKt.emptyList();

        this.savedStickers = new ArrayList();
        this.stickerCopyListener = new StickerCopyListener();

        // R.layout.frame_stickerview
        View inflate = LayoutInflater.from(frameActivityView.activity)
                .inflate(2131558620, null);
        // R.id.sticker_view
        View findViewById4 = inflate.findViewById(2131362893);
        this.stickerView = (StickerView) findViewById4;
        this.stickerLayer = this.stickerView;

        View findViewById5 = frameActivityView.activity
                .findViewById(R.id.content);
        // A 0x0 size with all four edges pinned to the parent makes the layer fill the
        // ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(0, 0);
        layoutParams.topToTop =
                ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom =
                ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart =
                ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd =
                ConstraintLayout.LayoutParams.PARENT_ID;
        // Requires the view found as R.id.content to be a ConstraintLayout, otherwise this cast
        // throws.
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById5;
        inflate.setLayoutParams(layoutParams);
        // Inserting at childCount - 1 puts the layer just under the last existing child, so that
        // child stays drawn above the stickers. With 3 children the layer goes to index 2. On an
        // empty layout the index is -1, which addView treats as append.
        constraintLayout.addView(inflate, constraintLayout.getChildCount() - 1);

        List<Integer> list = this.categoryTitles;
        // Capacity is the title count, 5 here.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Integer> it = list.iterator();
        while (it.hasNext()) {
            int n = it.next().intValue();
            StickerCategoryFragment fragment = new StickerCategoryFragment();
            Bundle bundle = new Bundle();
            // Each fragment learns its category from this argument key.
            bundle.putInt("category_title_res", n);
            fragment.setArguments(bundle);
            arrayList.add(fragment);
        }
        this.categoryFragments = arrayList;

        // Keeps the custom tab text bold and selected only for the active tab.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabSelection(StickerPanelController.this, tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabSelection(StickerPanelController.this, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The page count equals the number of prebuilt fragments, one per title.
        this.viewPager.setAdapter(new FragmentStateAdapter(frameActivityView.getFragmentActivity()) {
            @Override
            public int getItemCount() {
                return StickerPanelController.this.categoryFragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return StickerPanelController.this.categoryFragments.get(position);
            }
        });
        // TabLayoutMediator needs the pager adapter set before attach, so this call must stay
        // after setAdapter.
        new TabLayoutMediator(this.tabLayout, this.viewPager,
                new CallbackAdapter(this, 9)).attach();

        Activity activity = frameActivityView.activity;

        // Each icon is given its iconEvent before setIcons installs the three together on the
        // layer.
        StickerIcon deleteSticker = new StickerIcon(
                androidx.core.content.ContextCompat.getDrawable(
                        activity, 2131231995),
                0);
        deleteSticker.iconEvent = new DeleteIconEvent();

        StickerIcon zoomSticker = new StickerIcon(
                androidx.core.content.ContextCompat.getDrawable(
                        activity, 2131231999),
                3);
        zoomSticker.iconEvent = new ZoomIconEvent();

        StickerIcon flipImage = new StickerIcon(
                androidx.core.content.ContextCompat.getDrawable(
                        activity, 2131231998), 1);
        flipImage.iconEvent = new FlipIconEvent();

        this.stickerView.setIcons(
                kotlin.collections.CollectionsKt.listOf(
                        new StickerIcon[]{deleteSticker, zoomSticker, flipImage}));
        // Installed after the icons, so selection events reach the activity through
        // StickerEventAdapter.
        this.stickerView.stickerListener = new StickerEventAdapter(this);

        Activity activity2 = frameActivityView.activity;
        StickerIcon pasteSticker = new StickerIcon(
                androidx.core.content.ContextCompat.getDrawable(
                        activity2, 2131231994), 2);
        pasteSticker.iconEvent = this.stickerCopyListener;
        // The paste icon is set apart from the other three; tapping it runs stickerCopyListener,
        // which duplicates the current sticker.
        this.stickerView.setDrawbleStickerLeftBottomIcon(pasteSticker);
    }

    /**
     * Requires every tab to carry a custom view holding the title TextView; a tab without one
     * returns null here.
     */
    public static final void updateTabSelection(
            StickerPanelController stickerPanelController,
            TabLayout.Tab tab, boolean selected) {
        View customView = tab.getCustomView();
        TextView textView = (TextView) customView.findViewById(2131362919);
        textView.setSelected(selected);
        if (selected) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void apply() {
        // Commits sticker edits by leaving edit mode. setPanelVisible(false) then acts only if the
        // panel is hidden, and in that case it also takes a new snapshot.
        this.frameActivityView.stickerPanel.stickerView.setEditMode(false);
        setPanelVisible(false);
    }

    @Override
    public int getPanelHeight() {
        Activity activity = this.frameActivityView.activity;
        // Fixed panel height of 126 dp, converted to pixels for the activity.
        return DeviceUtils.dpToPx(activity, 126.0f);
    }

    /**
     * When keepChanges is false, the stickers are replaced with the snapshot taken when the panel was
     * opened. The panel and the edit controls are hidden in both cases.
     */
    @Override
    public void setVisibleState(boolean keepChanges) {
        if (!keepChanges) {
            // Brings back the stickers captured when the panel last opened without skipSnapshot.
            this.stickerView.restoreStickers(this.savedStickers);
        }
        this.panelView.setVisibility(View.GONE);
        // Edit controls are hidden together with the panel, whether or not changes are kept.
        this.stickerView.setStickerEditShow(false);
    }

    @Override
    public void setPanelVisible(final boolean skipSnapshot) {
        // Repeated calls while the panel is already visible do nothing, so an open panel is never
        // re-snapshotted mid-edit.
        if (this.panelView.getVisibility() != View.VISIBLE) {
            this.panelView.setVisibility(View.VISIBLE);
            this.stickerView.setEditMode(false);
            this.frameActivityView.resetTextPanel();
            this.stickerView.setStickerEditShow(true);
            if (!skipSnapshot) {
                // Clearing first makes the snapshot hold exactly the current stickers: with 3 on
                // the layer, it holds 3 copies and any earlier ones are dropped.
                this.savedStickers.clear();
                ArrayList arrayList = this.savedStickers;
                Iterable<Sticker> allStickers = this.stickerView.getAllStickers();
                ArrayList copies = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allStickers, 10));
                Iterator<Sticker> iterator = allStickers.iterator();
                while (iterator.hasNext()) {
                    Sticker sticker = iterator.next();
                    copies.add(sticker.copy());
                }
                arrayList.addAll(copies);
            }
        }
    }

    /**
     * Of its callbacks, only duplicateCurrentSticker does any work; the touch callbacks are empty.
     */
    public static final class StickerCopyListener implements StickerTouchListener {
        @Override
        public void onTouchDown(StickerView stickerView, MotionEvent motionEvent) {
        }

        @Override
        public void onTouchUp(StickerView stickerView, MotionEvent motionEvent) {
        }

        // Adds a copy of the current drawable sticker, shifted by a random 50-69 px.
        @Override
        public void duplicateCurrentSticker(StickerView stickerView, MotionEvent motionEvent) {
            // Without a view, or when the current sticker is not a DrawableSticker, nothing is
            // added.
            if (stickerView != null) {
                Sticker currentSticker = stickerView.getCurrentSticker();
                if (currentSticker instanceof DrawableSticker) {
                    Sticker copy = new DrawableSticker(currentSticker.getDrawable());
                    // A new Matrix built from the source holds its own values, so moving the copy
                    // leaves the original in place.
                    Matrix matrix = new Matrix(currentSticker.matrix);
                    Random random = new Random();
                    // nextInt(20) yields 0 to 19, so each axis shifts 50 to 69 px independently;
                    // draws of 7 and 12 give (57, 62). postTranslate applies after the existing
                    // transform, so the offset is in screen pixels whatever the rotation or scale.
                    matrix.postTranslate(random.nextInt(20) + 50, random.nextInt(20) + 50);
                    copy.setMatrix(matrix);
                    // The copy becomes the selected sticker and joins the layer's list.
                    stickerView.currentSticker = copy;
                    stickerView.stickers.add(copy);
                    StickerView.StickerListener stickerListener =
                            stickerView.stickerListener;
                    if (stickerListener != null) {
                        // The layer's listener is told through onStickerRotate;
                        // StickerEventAdapter, which the panel installs, leaves that callback
                        // empty.
                        stickerListener.onStickerRotate(copy);
                    }
                    // Requests a redraw so the new sticker appears.
                    stickerView.invalidate();
                }
            }
        }
    }
}
