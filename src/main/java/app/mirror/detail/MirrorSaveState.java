/*
 * Static state shared by the mirror detail pager and its presenter's downloads.
 */
package app.mirror.detail;

import java.util.ArrayList;

public final class MirrorSaveState {
    public static int selectedIndex = -1;
    public static final ArrayList<Object> items = new ArrayList<>();
}
