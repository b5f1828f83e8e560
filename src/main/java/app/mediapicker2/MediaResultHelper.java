/*
 * Gathers media results that arrive in parts and forwards them only once every expected part has
 * reported. It also adapts a MediaQuery into a LoaderManager cursor loader whose parsed rows go
 * straight to a listener. The part tracking lives in static fields shared by all callers.
 */
package app.mediapicker2;

import android.database.Cursor;
import android.os.Bundle;

import app.media.MediaQuery;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.media.picker.bean.MediaInfo;

import java.util.ArrayList;
import java.util.Collections;

import picker.MediaSelectListener;

import sorting.RecordStore;

public final class MediaResultHelper {
    public static ArrayList<MediaInfo> mediaList = new ArrayList<>();

    public static int loadedMask = 0;

    public static int expectedMask = 0;

    public static void deliverResult(ArrayList<MediaInfo> selectedMedia, int position, MediaSelectListener callback) {
        // A null list skips the sort but still marks its part, and can be delivered to the
        // callback as null.
        if (selectedMedia != null) {
            Collections.sort(selectedMedia, new RecordStore(1));
        }
        // position is a bit flag. With expectedMask 3, a call with 1 leaves loadedMask at 1 and
        // stays silent; a later call with 2 makes it 3 and fires the callback. Bits are only ever
        // added here, so callers must reset loadedMask before a new round.
        loadedMask |= position;

        // 所有部分都加载完后才回调
        if (loadedMask == expectedMask && callback != null) {
            callback.onMediaSelected(selectedMedia);
        }
    }

    public static final class MediaLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        public MediaQuery queryHelper;

        public MediaSelectListener callback;

        public MediaLoaderCallbacks(MediaQuery queryHelper, MediaSelectListener callback) {
            this.queryHelper = queryHelper;
            this.callback = callback;
        }

        @Override
        public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            Cursor cursor = data;
            callback.onMediaSelected(queryHelper.parseCursor(cursor));
        }

        @Override
        public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // The loader's arguments configure the query before the loader is built from it.
            queryHelper.configureQuery(args);
            return queryHelper.asLoader();
        }

        @Override
        public final void onLoaderReset(Loader<Cursor> loader) {

        }
    }
}
