package picker.contract;

import android.os.Bundle;

import app.ui.mvp.MvpView;

import com.belbera.customizechanger.bean.Category;

import java.util.ArrayList;

/**
 * View side of the category picker: category lists, the current selection, the current tab and
 * state restore.
 */
public interface CategoryPickerView extends MvpView {
    ArrayList getCategoryList(Boolean param);

    Category getSelectedCategory();

    ArrayList getCategories();

    ArrayList getDefaultCategories();

    int getCurrentTabIndex();

    void restoreState(Bundle bundle);
}
