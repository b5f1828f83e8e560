package com.belbera.customizechanger.manage;

import ui.fragment.text.TextStyleConfig;

/**
 * Has separate callbacks for selecting and deselecting a TextStyleConfig item.
 */
public interface ItemSelectionListener {
    void onItemDeselected(TextStyleConfig textStyleConfig);

    void onItemSelected(TextStyleConfig textStyleConfig);
}
