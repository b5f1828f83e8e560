package colors;

import com.base.aicreater.R;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

public final class PlaceholderColors {
    /**
     * Six entries. The modulus 6 in placeholderColorAt assumes this length.
     */
    public static final Integer[] placeholderColors = {
            R.drawable.ic_placeholder_color_01,
            R.drawable.ic_placeholder_color_02,
            R.drawable.ic_placeholder_color_03,
            R.drawable.ic_placeholder_color_04,
            R.drawable.ic_placeholder_color_05,
            R.drawable.ic_placeholder_color_06
    };

    // Picks one of the six placeholders, index 0..5 inclusive.
    public static int randomPlaceholderColor() {
        return placeholderColors[RandomKt.nextInt(Random.Default, new IntRange(0, 5))];
    }

    /**
     * position must be non-negative, or the index is negative and the lookup throws. For example, 7 maps
     * to index 1.
     */
    public static int placeholderColorAt(int position) {
        return placeholderColors[position % 6];
    }
}
