package app.media;

import android.database.Cursor;
import android.os.Bundle;

import app.loader.QueryCursorLoader;

import com.media.picker.bean.MediaInfo;

import java.util.ArrayList;

/**
 * Configures itself from arguments, runs as a loader and turns cursor rows into MediaInfo.
 */
public interface MediaQuery {
  QueryCursorLoader asLoader();

  void configureQuery(Bundle args);

  ArrayList<MediaInfo> parseCursor(Cursor cursor);
}
