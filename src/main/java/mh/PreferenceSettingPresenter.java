/*
 * Holds a user's image preferences for a settings screen. loadData fetches the saved preference
 * and the full list together, refills the saved type and style ids, and hands the list to the
 * view. Callers keep the current choice in the list from getSelectedItems, which isHasChanged
 * compares with the saved ids. savePreferences replaces the saved ids and sends the choice to the
 * server. The saved lists are shared by all three steps and are always replaced, never merged.
 */
package mh;

import com.belbera.customizechanger.bean.PreferenceDataBean;
import com.belbera.customizechanger.bean.PreferenceDataChildBean;
import com.belbera.customizechanger.ui.fragment.perfect.impl.UserBaseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.network.ApiServiceProvider;
import app.packages.LoginChecker;
import app.ui.toast.ToastSubscriber;
import presenter.ActivityPresenter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the types and styles a user can prefer together with the ids saved before, keeps the current selection,
 * and saves it on the server.
 */
public class PreferenceSettingPresenter extends ActivityPresenter<PreferenceSettingView> {

    /**
     * A mutable list handed out as is by getSelectedItems, so callers add and remove chosen
     * children directly; initData empties it.
     */
    private final List<PreferenceDataChildBean> selectedItems = new ArrayList<>();
    private final List<Integer> savedTypeIds = new ArrayList<>();
    private final List<Integer> savedStyleIds = new ArrayList<>();

    public List<PreferenceDataChildBean> getSelectedItems() {
        return selectedItems;
    }

    public List<Integer> getSavedTypeIds() {
        return savedTypeIds;
    }

    public List<Integer> getSavedStyleIds() {
        return savedStyleIds;
    }

    /** Starts from an empty selection. */
    public void initData() {
        selectedItems.clear();
    }

    /** Reads the saved ids, then the list; the view restores the saved choices when it shows the list. */
    public void loadData() {
        // zip waits for both requests and pairs their results; if either errors, the subscriber's
        // onError gets it and nothing is shown. With subscribeOn(io), the combining lambda, and so
        // the clearing and refilling of the saved lists, runs off the main thread.
        Observable.zip(ApiServiceProvider.getApiService().getUserPreference().flatMap(new LoginChecker()),
                        ApiServiceProvider.getApiService().getPreferenceList().flatMap(new LoginChecker()),
                        (saved, list) -> {
                            UserBaseInfo info = (UserBaseInfo) saved;
                            savedTypeIds.clear();
                            savedStyleIds.clear();
                            // A null preference leaves both saved lists empty, so any non-empty
                            // selection then counts as a change.
                            if (info != null) {
                                savedTypeIds.addAll(info.getImageTypes());
                                savedStyleIds.addAll(info.getImageStyles());
                            }
                            return (PreferenceDataBean) list;
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastSubscriber<PreferenceDataBean>() {
                    @Override
                    public void onNext(PreferenceDataBean bean) {
                        // Skips a null list, and a view that is null by the time the answer
                        // arrives.
                        if (bean != null && view != null) {
                            view.showPreferenceData(bean);
                        }
                    }
                });
    }

    /** True when the selection is not the one saved. */
    public boolean isHasChanged() {
        Set<Integer> types = new HashSet<>();
        Set<Integer> styles = new HashSet<>();
        // Only items whose type equals "type" go to the type set; every other type, null included,
        // counts as a style. Sets make order and duplicates irrelevant: saved types [3, 1, 3]
        // equal selected types 1 and 3.
        for (PreferenceDataChildBean item : selectedItems) {
            ("type".equals(item.getType()) ? types : styles).add(item.getId());
        }
        return !types.equals(new HashSet<>(savedTypeIds)) || !styles.equals(new HashSet<>(savedStyleIds));
    }

    /** Saves the chosen type and style ids (keys imageTypes and imageStyles). */
    public void savePreferences(Map<String, ? extends List<Integer>> selection) {
        // The local ids are replaced before the request and are not restored if saving fails, so
        // isHasChanged then compares against the selection just sent.
        savedTypeIds.clear();
        savedStyleIds.clear();
        // A missing key leaves that saved list empty.
        if (selection.get("imageTypes") != null) {
            savedTypeIds.addAll(selection.get("imageTypes"));
        }
        if (selection.get("imageStyles") != null) {
            savedStyleIds.addAll(selection.get("imageStyles"));
        }
        // The selection is copied into a HashMap of Object values for saveUserPreference. The
        // empty onNext means success shows nothing, while errors reach the subscriber's onError.
        ApiServiceProvider.getApiService().saveUserPreference(new HashMap<String, Object>(selection))
                .flatMap(new LoginChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }
}
