/*
 * Callback that receives the TextStyleConfig of the item that was clicked.
 */
package com.belbera.customizechanger.manage;

import ui.fragment.text.TextStyleConfig;

public interface ItemClickListener {
    void onItemClick(TextStyleConfig textStyleConfig);
}
