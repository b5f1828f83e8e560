package com.belbera.customizechanger.manage;

import ui.fragment.text.TextStyleConfig;

/**
 * Has separate callbacks for selecting and deselecting a TextStyleConfig item.
 */
public interface ItemSelectionListener {
    void onItemDeselected(TextStyleConfig textStyleConfig);

    void onItemSelected(TextStyleConfig textStyleConfig);

    /** The style tab's colour-picker entry was tapped: the config's type says which colour (16 text, 17 outline). */
    void onApply(TextStyleConfig textStyleConfig);
}
