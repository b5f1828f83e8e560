package selection;

import java.util.LinkedHashSet;
import java.util.Set;

/** The tiles chosen in a folder page's manage mode, by position. */
public class SelectionHelper {
    public final Set<Integer> selected = new LinkedHashSet<>();
}
