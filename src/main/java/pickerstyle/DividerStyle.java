package pickerstyle;

/**
 * The two lines around a wheel's selected item: width in dp and colour.
 */
public final class DividerStyle {
    public static float lineWidth = 1.0f;
    public static int lineColor = 0xFFDDDDDD;
}
