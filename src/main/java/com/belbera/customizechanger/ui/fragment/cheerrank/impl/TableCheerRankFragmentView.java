/*
 * Runs the same cheer-rank screen logic as its parent but inflates a different layout resource.
 */
package com.belbera.customizechanger.ui.fragment.cheerrank.impl;

import com.belbera.customizechanger.R;

public final class TableCheerRankFragmentView extends CheerRankFragmentView {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_table_cheer_rank;
    }
}
