/*
 * Stores the whole history as one JSON array under the key rows. Each change reads the full list,
 * edits it, writes it back, then posts a freshly read copy to the shared LiveData. Public methods
 * synchronize on the repository, so read-modify-write steps do not interleave.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belbera.customizechanger.bean.HisSearchBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The words the user searched, saved in the app's preferences as JSON, newest first; each row has its id. The
 * live list is posted again after every change.
 */
public final class SearchHistoryRepository {

    private static final Gson GSON = new Gson();
    private final SharedPreferences preferences;
    private final MutableLiveData<List<HisSearchBean>> all = new MutableLiveData<>();

    SearchHistoryRepository(Context context) {
        preferences = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    private List<HisSearchBean> read() {
        List<HisSearchBean> list = GSON.fromJson(preferences.getString("rows", "[]"), new TypeToken<List<HisSearchBean>>() {}.getType());
        // Every read sorts by time, largest first, so the stored order does not matter.
        list.sort(Comparator.comparingLong(HisSearchBean::getTime).reversed());
        return list;
    }

    private void write(List<HisSearchBean> list) {
        preferences.edit().putString("rows", GSON.toJson(list)).apply();
        // postValue can be called from any thread; the re-read already sees the new rows because
        // apply() updates the in-memory preferences at once.
        all.postValue(read());
    }

    public synchronized LiveData<List<HisSearchBean>> queryAll() {
        all.setValue(read());
        return all;
    }

    /** The rows, newest first. */
    public synchronized List<HisSearchBean> selectLast() {
        return read();
    }

    public synchronized void insert(HisSearchBean bean) {
        List<HisSearchBean> list = read();
        long id = 0;
        for (HisSearchBean b : list) {
            // The new id is one more than the largest stored id: with ids 1, 4 and 2 the new row
            // gets 5, and an empty history gives 1.
            id = Math.max(id, b.getId());
        }
        bean.setId(id + 1);
        list.add(bean);
        write(list);
    }

    public synchronized void update(HisSearchBean bean) {
        List<HisSearchBean> list = read();
        for (HisSearchBean b : list) {
            // A bean whose id matches no row changes nothing, yet the list is still written and
            // posted.
            if (b.getId() == bean.getId()) {
                b.setValue(bean.getValue());
                b.setTime(bean.getTime());
            }
        }
        write(list);
    }

    public synchronized void clear() {
        write(new ArrayList<>());
    }
}
