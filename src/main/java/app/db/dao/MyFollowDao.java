/*
 * Declares the follow-list operations: insert one or many, update, observe every row as LiveData,
 * find by id, and clear.
 */
package app.db.dao;

import com.belbera.customizechanger.bean.MyFollowBean;

import java.util.List;

import androidx.lifecycle.LiveData;

public interface MyFollowDao {

    void insertAll(List<MyFollowBean> myFollowBeans);

    void insert(MyFollowBean myFollowBean);

    void update(MyFollowBean myFollowBean);

    LiveData loadAll();

    MyFollowBean findById(long id);

    void clear();
}
