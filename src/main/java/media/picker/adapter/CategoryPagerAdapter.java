package media.picker.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d0_2;

import com.media.picker.bean.MpCategory;

import java.util.ArrayList;

import app.gallery3.PickerOnlineFragment;

/**
 * Pager whose page count and titles come from categories. The list starts empty, and every entry
 * must be an MpCategory, or getPageTitle fails on the cast.
 */
public final class CategoryPagerAdapter
extends d0_2 {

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
   public final int getCount() {
      return this.categories.size();
   }

}
