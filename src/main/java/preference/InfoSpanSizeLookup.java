package preference;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceInfoView;

/** The tablet preference grid's spans: the view's own rule (titles fill a row, pictures take one cell). */
public final class InfoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PreferenceInfoView view;

    public InfoSpanSizeLookup(PreferenceInfoView view) {
        this.view = view;
    }

    @Override
    public int getSpanSize(int position) {
        return view.getSpanSize(position);
    }
}
