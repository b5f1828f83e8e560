/*
 * Declares one query that returns every favorite as an untyped ArrayList.
 */
package app.db.dao;

import java.util.ArrayList;

public interface FavoriteQuery {

   ArrayList getAllFavorites();

}
