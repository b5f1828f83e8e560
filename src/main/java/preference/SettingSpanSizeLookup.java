package preference;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceSettingFragmentView;

/** The tablet preference settings grid's spans: the view's own rule (headers fill a row, pictures take one cell). */
public final class SettingSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PreferenceSettingFragmentView view;

    public SettingSpanSizeLookup(PreferenceSettingFragmentView view) {
        this.view = view;
    }

    @Override
    public int getSpanSize(int position) {
        return view.getSpanSize(position);
    }
}
