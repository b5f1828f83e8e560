/*
 * Contract for a media source: configureQuery sets up the CursorLoader from a Bundle, asLoader
 * exposes it, and parseCursor turns its cursor into MediaInfo rows.
 */
package app.media;

import android.database.Cursor;
import android.os.Bundle;

import androidx.loader.content.CursorLoader;

import com.media.picker.bean.MediaInfo;

import java.util.ArrayList;

public interface MediaQuery {
  CursorLoader asLoader();

  void configureQuery(Bundle args);

  ArrayList<MediaInfo> parseCursor(Cursor cursor);
}
