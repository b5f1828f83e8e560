package dao;

import com.belbera.customizechanger.db.bean.CacheBean;

/**
 * Rows of cache_table, written through the insert, delete and update adapters beside the other DAOs.
 */
public interface CacheDao {

    void insert(CacheBean cache);

    void delete(CacheBean cache);

    void update(CacheBean cache);
}
