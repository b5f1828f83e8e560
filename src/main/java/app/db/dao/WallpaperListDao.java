/*
 * Declares one method, getAll, which returns an untyped ArrayList.
 */
package app.db.dao;

import java.util.ArrayList;

public interface WallpaperListDao {

    ArrayList getAll();

}
