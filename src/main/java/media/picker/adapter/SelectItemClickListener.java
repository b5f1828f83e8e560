/*
 * Handles a tap on a selected-gallery cell's cancel button: it removes that MediaInfo from the
 * shared SelectionManager, then asks the owning activity's picker fragment to refresh so the
 * removed item shows as unselected there.
 */
package media.picker.adapter;

import android.view.View;

import com.applovin.exoplayer2.h.CartoonPickResultCallback;
import com.media.picker.bean.MediaInfo;
import com.media.picker.ui.AiMediaPickerLocalActivity;
import com.media.picker.ui.MediaPickerFragment;

import media.selection.SelectionManager;

public final class SelectItemClickListener implements View.OnClickListener {

   public final SelectedGalleryAdapter.SelectedGalleryViewHolder holder;
   public final MediaInfo info;

   @Override
   public final void onClick(View view) {
      SelectedGalleryAdapter.SelectedGalleryViewHolder holder1 = this.holder;
      MediaInfo info = this.info;
      CartoonPickResultCallback activityRef = holder1.adapter.activityRef;
      // The tap does nothing while the adapter has no activityRef. The object in activityRef.owner
      // must be an AiMediaPickerLocalActivity.
      if (activityRef != null) {
         AiMediaPickerLocalActivity activity = (AiMediaPickerLocalActivity) activityRef.owner;
         // Removal happens before the refresh so the fragment redraws without the item; the
         // selected-gallery adapter itself is not notified here.
         SelectionManager.getInstance().removeMedia(info);
         MediaPickerFragment pickerFragment = activity.pickerFragment;
         // A null pickerFragment skips the refresh, but the item has already been removed.
         if (pickerFragment != null) {
            pickerFragment.refreshAdapter();
         }
      }
   }

   public SelectItemClickListener(SelectedGalleryAdapter.SelectedGalleryViewHolder holder , MediaInfo info, int position){
      super();
      this.holder = holder;
      this.info = info;
   }
}
