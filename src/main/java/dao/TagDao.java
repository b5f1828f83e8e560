package dao;

/**
 * The DAO MWDataBase hands out from getTagDao. No table of the schema belongs to it and nothing
 * in the app calls it.
 */
public interface TagDao {
}
