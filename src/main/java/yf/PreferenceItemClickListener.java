/*
 * Toggles one picture in the preference grid's shared selection list and shows or hides its mark
 * to match. The fragment then recomputes its finish button from the new selection.
 */
package yf;

import android.view.View;

import com.belbera.customizechanger.bean.PreferenceDataChildBean;
import com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceSettingFragmentView;


/** A picture of the preference grid tapped: it joins or leaves the selection, its mark follows, the finish button too. */
public final class PreferenceItemClickListener implements View.OnClickListener {
    public final java.util.List<PreferenceDataChildBean> selected;
    public final PreferenceDataChildBean data;
    public final PreferenceSettingFragmentView.PreferenceItemViewHolder holder;
    public final PreferenceSettingFragmentView view;

    public PreferenceItemClickListener(java.util.List<PreferenceDataChildBean> selected, PreferenceDataChildBean data,
                                       PreferenceSettingFragmentView.PreferenceItemViewHolder holder,
                                       PreferenceSettingFragmentView view) {
        this.selected = selected;
        this.data = data;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // List.remove drops the first equal element and returns whether there was one, so this one
        // call both tests membership and deselects.
        if (selected.remove(data)) {
            // INVISIBLE, unlike GONE, keeps the mark's space, so the cell does not re-layout.
            holder.getSelectedMark().setVisibility(View.INVISIBLE);
        } else {
            selected.add(data);
            holder.getSelectedMark().setVisibility(View.VISIBLE);
        }
        // This runs on both paths after the list has changed, so the button sees the updated
        // selection.
        view.updateFinishButton();
    }
}
