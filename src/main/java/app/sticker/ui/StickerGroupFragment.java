/*
 * Fragment that shows one sticker group, backed by a StickerListPresenter it creates itself.
 * onCreate keeps the "primary_category" argument, getPresenter copies the category arguments into
 * the presenter, and onResume and onPause switch visibility through setUserVisible. Becoming
 * visible reports the presenter's cached thumbnails, registers the scroll-to-top listener under
 * key 4102 in the shared ActionListenerRegistry and reports the category shown. Becoming hidden
 * unregisters that listener. All of setUserVisible's work depends on the fragment having
 * arguments; without them nothing is reported or registered.
 */
package app.sticker.ui;

import android.os.Bundle;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.manage.ActionListenerRegistry;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentPresenter;
import com.belbera.customizechanger.ui.fragment.stickergroup.impl.StickerGroupFragmentView;

import app.misc.AppConfig;
import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;
import app.ui.sticker2.StickerListPresenter;

import java.util.Map;

public final class StickerGroupFragment extends PermissionFragment<StickerGroupFragmentView> {

    /**
     * The adapter position that ScrollToTopAction scrolls to.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Created once per fragment, so the same object is put into the registry and later removed.
     * The two-argument remove only matches this exact instance.
     */
    public final ScrollToTopAction scrollToTopAction;
    public Category primaryCategory;
    /**
     * Non-null from construction. getPresenter hands out this same instance, so the category
     * fields it fills are the ones setUserVisible later reads.
     */
    public StickerListPresenter stickerParams;
    /**
     * The last value passed to setUserVisible. It starts as true.
     */
    public boolean visible;

    public StickerGroupFragment() {
        this.visible = true;
        this.stickerParams = new StickerListPresenter();
        this.scrollToTopAction = new ScrollToTopAction(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        setUserVisible(true);
    }

    /**
     * Fills the fragment's presenter (stickerParams, which setUserVisible reads) from the arguments.
     * The "primary_category" argument lands in subCategory. Without arguments both categories stay unset.
     */
    @Override
    public final MvpView getPresenter() {
        StickerListPresenter stickerListPresenter = this.stickerParams;
        Bundle arguments = getArguments();
        if (arguments != null) {
            stickerListPresenter.category = (Category) arguments.getParcelable("category");
            stickerListPresenter.subCategory = (Category) arguments.getParcelable("primary_category");
        }
        return stickerListPresenter;
    }

    public final void setUserVisible(boolean visibility) {
        this.visible = visibility;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing "position" argument reads as 0, the Bundle default, and that 0 then goes
            // into every thumbnail report.
            int itemCount = arguments.getInt("position");
            StickerListPresenter currentStickerParams = this.stickerParams;
            currentStickerParams.itemCount = itemCount;
            if (visibility) {
                // Each cached (id, name) pair is reported with the current itemCount, and then the
                // cache is cleared. Every entry is therefore reported once per flush, not again on
                // the next resume.
                for (Map.Entry<Long, String> entry : currentStickerParams.nameCache.entrySet()) {
                    WallpaperFragmentPresenter.reportThumbnailShow(currentStickerParams.itemCount, entry.getKey(), entry.getValue());
                }
                currentStickerParams.nameCache.clear();
            }
            if (this.visible) {
                // put replaces any listener already stored under key 4102, so the fragment that
                // most recently became visible owns the action.
                ActionListenerRegistry.getInstance().listeners.put(4102L, this.scrollToTopAction);
                Category category2 = this.stickerParams.category;
                if (category2 != null) {
                    // With no primary category, both reported names come from the group itself.
                    // Otherwise the first name comes from the primary category: a primary "A" and
                    // a group "B" report (B's id, "A", "B").
                    if (this.primaryCategory == null) {
                        String categoryPrim = category2.getCategory();
                        String categorySub = category2.getCategory();
                        AppConfig.reportCategoryShow(category2.getId(), categoryPrim, categorySub);
                    } else {
                        String categoryPrim = this.primaryCategory.getCategory();
                        String categorySub = category2.getCategory();
                        AppConfig.reportCategoryShow(category2.getId(), categoryPrim, categorySub);
                    }
                }
            } else {
                // The two-argument remove drops the entry only while it still maps to this
                // fragment's action. A listener that another fragment stored under the same key
                // since then is left in place.
                ActionListenerRegistry.getInstance().listeners.remove(4102L, this.scrollToTopAction);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // onCreate runs before onResume, so primaryCategory is already set when
        // setUserVisible(true) reports the category.
        this.primaryCategory = arguments != null ? (Category) arguments.getParcelable("primary_category") : null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        setUserVisible(false);
    }
}
