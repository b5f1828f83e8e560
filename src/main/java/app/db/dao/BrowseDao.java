/*
 * Declares the browse-history operations: bulk and single insert, update, listing every row, and
 * lookup by numeric id.
 */
package app.db.dao;

import com.belbera.customizechanger.db.bean.BrowseBean;

import java.util.ArrayList;
import java.util.List;

public interface BrowseDao {

    void insertAll(List<BrowseBean> browseBeans);

    void insert(BrowseBean browseBean);

    void update(BrowseBean browseBean);

    ArrayList getAll();

    BrowseBean findById(long id);


}
