/*
 * Renames ItemDividerDecoration's builder fields for its callers. Size is the divider height in
 * px. The start margin goes through setLeftMargin's dp-to-px conversion. The end margin is stored
 * as px with no conversion.
 */
package com.belbera.customizechanger.widget;

import android.content.Context;

/** The search screen's name for {@link ItemDividerDecoration}: its builder's size (px), start (dp) and end (px) margins. */
public class DividerItemDecoration extends ItemDividerDecoration {

    public DividerItemDecoration(DividerBuilder builder) {
        super(builder);
    }

    public static class DividerBuilder extends ItemDividerDecoration.DividerBuilder {
        public DividerBuilder(Context context) {
            super(context);
        }

        public int getSize() {
            return height;
        }

        public void setSize(int size) {
            height = size;
        }

        /**
         * This is converted from dp, unlike setMarginEnd. So setMarginStart(8) and setMarginEnd(8)
         * give different insets on any screen whose density is not 1.
         */
        public void setMarginStart(int dp) {
            setLeftMargin(dp);
        }

        public int getMarginEnd() {
            return rightMargin;
        }

        /**
         * Stored straight into rightMargin as px, and read again on each draw.
         */
        public void setMarginEnd(int marginEnd) {
            rightMargin = marginEnd;
        }
    }
}
