/*
 * Feeds a ViewPager one page per MpCategory. The page count and titles come from categories, and
 * each page's fragment is built by the PickerOnlineFragment passed in. Callers fill categories
 * after construction, and positions index straight into it.
 */
package media.picker.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.media.picker.bean.MpCategory;

import java.util.ArrayList;

import app.gallery3.PickerOnlineFragment;

public final class CategoryPagerAdapter
extends FragmentPagerAdapter {

   /**
    * The constructor replaces the null with an empty list, so this is non-null unless it is
    * reassigned.
    */
   public ArrayList categories = null;
   public PickerOnlineFragment categoryListener;


   public CategoryPagerAdapter(FragmentManager fm, PickerOnlineFragment  categoryListener) {
      super(fm);
      this.categories = new ArrayList();
      this.categoryListener = categoryListener;
   }

   @Override
   public final CharSequence getPageTitle(int position) {
      return ((MpCategory)this.categories.get(position)).name;
   }

   @Override
   public final Fragment getItem(int position) {
      // FragmentPagerAdapter reuses a fragment it has already added, so createFragment runs only
      // for pages that have not been created yet.
      return this.categoryListener.createFragment((MpCategory) this.categories.get(position));
   }

   @Override
   public final int getCount() {
      return this.categories.size();
   }

}
