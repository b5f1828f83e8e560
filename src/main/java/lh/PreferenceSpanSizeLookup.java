package lh;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceSettingFragmentView;

/** The preference grid's spans: the view's own rule (headers fill a row, pictures take one cell). */
public final class PreferenceSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PreferenceSettingFragmentView view;

    public PreferenceSpanSizeLookup(PreferenceSettingFragmentView view) {
        this.view = view;
    }

    @Override
    public int getSpanSize(int position) {
        return view.getSpanSize(position);
    }
}
