/*
 * Supplies ViewPager2 pages for the sub-categories of one primary category. The page count comes
 * from items, which starts empty and is filled by callers through the public field. createFragment
 * builds a new fragment for each position, chosen by that item's type. Every fragment gets an
 * arguments bundle with both categories, the pager name and the position.
 */
package app.wallpaper.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.sticker.ui.StickerGroupFragment;
import author.ui.AuthorFragment;
import setimage.ui.SetImageFragment;
import ui.wallpaper.gallery.WallpaperFragment;

import com.belbera.customizechanger.bean.Category;

import java.util.ArrayList;

public final class CategoryPagerAdapter extends FragmentStateAdapter {

    public Category category;
    /**
     * Elements must be Category objects, since createFragment casts each one both to Parcelable
     * and to Category.
     */
    public ArrayList items = null;
    public String pageName = "";

    public CategoryPagerAdapter(Fragment fragment, Category category) {
        super(fragment);
        this.category = category;
        items = new ArrayList<>();
        // Default pager name, sent to every page under the "pager" key.
        pageName =  "home_page";
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            bundle.putParcelable("primary_category",  category);
            bundle.putParcelable("category",  (Parcelable) items.get(position));
            bundle.putString("pager", pageName);
            bundle.putInt("position", position);
            String type = ((Category) items.get(position)).getType();
            // A null type makes this switch throw NullPointerException; any type not listed falls
            // back to WallpaperFragment.
            switch (type) {
                case "set":
                    fragment = new SetImageFragment();
                    fragment.setArguments(bundle);
                    break;
                case "creator":
                    fragment = new AuthorFragment();
                    fragment.setArguments(bundle);
                    break;
                case "stickers":
                    fragment = new StickerGroupFragment();
                    fragment.setArguments(bundle);
                    break;
                default:
                    fragment = new WallpaperFragment();
                    fragment.setArguments(bundle);
                    break;
            }
            return fragment;
        }

    }
