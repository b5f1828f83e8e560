package contract;

import android.content.Intent;

import com.belbera.customizechanger.bean.LabelBean;

import java.util.ArrayList;

/** The tag screen's presenter: the tags it was started with and the server's primary tags. */
public interface CreateTagPresenter {
    /** Reads the primary tags ("primary_tags") and sub tags ("sub_tags") the screen was started with. */
    void handleIntent(Intent intent);

    ArrayList<LabelBean> getPrimaryTags();

    ArrayList<String> getSubTags();

    /** Loads the server's primary tags. */
    void initViews();

    /** The primary tags to pick from, the chosen ones flagged (defaultPage 1). */
    ArrayList<LabelBean> getPrimaryTagsForDialog();
}
