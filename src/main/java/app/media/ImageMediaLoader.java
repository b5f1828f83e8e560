/*
 * CursorLoader over the shared image media store that keeps JPEG and PNG rows, newest first, and
 * turns them into MediaInfo objects. configureQuery must run before loading to set the URI,
 * projection, MIME filter and sort order. parseCursor then reads the resulting cursor, drops rows
 * whose files are missing on legacy storage or whose path contains an excluded folder, and builds
 * a file or content URI depending on the storage mode.
 */
package app.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.image2.StorageUtils;

import androidx.loader.content.CursorLoader;

import app.misc.MiscUtils;

import com.media.picker.bean.MediaInfo;

import java.io.File;
import java.util.ArrayList;

public final class ImageMediaLoader extends CursorLoader implements MediaQuery {
   /**
    * parseCursor passes column names rather than indexes, so the order of this list does not
    * affect parsing.
    */
   public static final String[] PROJECTION = new String[]{"_id", "_data", "_size", "title", "date_added", "mime_type", "width", "height"};
   /**
    * One argument per ? in the selection set by configureQuery, so the count must stay at three to
    * match.
    */
   public static final String[] MIME_TYPES = new String[]{"image/jpeg", "image/jpg", "image/png"};
   /**
    * Empty by default, so nothing is excluded unless a caller fills it; matching is by substring,
    * e.g. "cache" also excludes "/sdcard/mycache/a.png".
    */
   public String[] excludedFolders = new String[0];
   /**
    * Copied into each item's bucketId; set from the bundle in configureQuery.
    */
   public int mediaType;

   @Override
   public final ArrayList<MediaInfo> parseCursor(Cursor cursor) {
      // A null cursor yields null and a cursor with no rows yields an empty list; rows are read
      // from the cursor's current position onward.
      if (cursor == null) {
         return null;
      } else {
         ArrayList<MediaInfo> list = new ArrayList<>();

         while(cursor.moveToNext()) {
            long id = (Long)MiscUtils.getCursorValue(cursor, "_id", 0L);
            String path = (String)MiscUtils.getCursorValue(cursor, "_data", "");
            // Skip files missing on legacy storage and files inside excluded folders.
            boolean include = false;
            // On legacy storage a row counts only if its path is non-empty and the file exists;
            // otherwise every row passes this test and only the folder filter applies.
            if (!StorageUtils.isLegacyStorage() || !TextUtils.isEmpty(path) && (new File(path)).exists()) {
               include = true;
               String[] folders = this.excludedFolders;
               int count = folders.length;

               for(int index = 0; index < count; ++index) {
                  if (path.contains(folders[index])) {
                     include = false;
                     break;
                  }
               }
            }

            if (include) {
               long size = (Long)MiscUtils.getCursorValue(cursor, "_size", 0L);
               String title = (String)MiscUtils.getCursorValue(cursor, "title", "");
               long dateAdded = (Long)MiscUtils.getCursorValue(cursor, "date_added", 0L);
               String mimeType = (String)MiscUtils.getCursorValue(cursor, "mime_type", "");
               int width = (Integer)MiscUtils.getCursorValue(cursor, "width", 0);
               int height = (Integer)MiscUtils.getCursorValue(cursor, "height", 0);
               MediaInfo info = new MediaInfo();
               info.id = id;
               info.path = path;
               info.size = size;
               info.displayName = title;
               info.mimeType = mimeType;
               info.duration = dateAdded;
               info.width = width;
               info.height = height;
               info.bucketId = this.mediaType;
               // A path without a parent, such as an empty one, gives an empty album name;
               // "/sdcard/DCIM/a.png" gives "DCIM".
               File parentFile = (new File(path)).getParentFile();
               String folderName;
               if (parentFile != null) {
                  folderName = parentFile.getName();
               } else {
                  folderName = "";
               }

               info.albumPath = folderName;
               if (StorageUtils.isLegacyStorage()) {
                  StringBuilder uriText = new StringBuilder("file://");
                  uriText.append(path);
                  info.uri = Uri.parse(uriText.toString());
               } else {
                  info.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
               }

               // The thumbnail uses the content URI in both storage modes.
               info.thumbnailUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
               list.add(info);
            }
         }

         return list;
      }
   }

   public ImageMediaLoader(FragmentActivity activity) {
      super(activity);
   }

   @Override
   public final void configureQuery(Bundle args) {
      // A null bundle keeps the current mediaType; a bundle without bundle_type sets it to 1.
      if (args != null) {
         this.mediaType = args.getInt("bundle_type", 1);
      }

      setUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      setProjection(PROJECTION);
      setSelection("mime_type=? or mime_type=? or mime_type=?");
      setSelectionArgs(MIME_TYPES);
      // Newest additions first.
      setSortOrder("date_added DESC");
   }

   @Override
   public final CursorLoader asLoader() {
      return this;
   }
}
