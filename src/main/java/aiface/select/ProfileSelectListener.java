/*
 * Moves the single selection in the face list when a row is tapped. It clears the selected flag on
 * the item at the view model's selectedIndex and sets it on the tapped item. It records that item
 * as selectedFace and stores its position as the new selectedIndex. Each changed position is
 * passed to notifyItemChanged so both rows rebind. selectedIndex in the view model is the shared
 * state that ties this listener to the rest of the dialog.
 */
package aiface.select;

import ai.multitype.MultiTypeAdapter;

import com.base.telrevo.bean.AiCyteLin;

import java.util.List;

public final class ProfileSelectListener implements FaceAdapter.OnFaceClickListener {
    public final MultiTypeAdapter adapter;

    public final FaceSelectDialogFragment fragment;

    public ProfileSelectListener(MultiTypeAdapter adapter, FaceSelectDialogFragment fragment) {
        super();
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onFaceClick(int position) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        List<Object> list = multiTypeAdapter.items;
        // Nothing changes if items is null or selectedIndex is past the end of the list, for
        // example index 5 with 3 items. In that case the tapped row is not selected either.
        if (list != null && list.size() > fragment.getViewModel().selectedIndex) {
            // Deselect previous item
            Object previousItem = list.get(fragment.getViewModel().selectedIndex);
            if (previousItem instanceof AiCyteLin) {
                ((AiCyteLin) previousItem).setSelected(false);
                multiTypeAdapter.notifyItemChanged(fragment.getViewModel().selectedIndex);
            }

            // Select new item
            Object currentItem = list.get(position);
            if (currentItem instanceof AiCyteLin) {
                ((AiCyteLin) currentItem).setSelected(true);
                fragment.getViewModel().selectedFace = ((AiCyteLin) currentItem);
                multiTypeAdapter.notifyItemChanged(position);
                // selectedIndex is updated last, and only when the tapped item is an AiCyteLin.
                // Tapping the already-selected row clears it and then selects it again.
                fragment.getViewModel().selectedIndex = position;
            }
        }
    }
}
