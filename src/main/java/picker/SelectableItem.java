package picker;

import java.util.List;

/**
 * One item of an option picker's column; getSubs gives the items of the next column.
 */
public interface SelectableItem {
    String getValue();

    List<? extends SelectableItem> getSubs();

    CharSequence getCharSequence();
}
