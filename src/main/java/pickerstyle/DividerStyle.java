package pickerstyle;

/**
 * The lines above and below a wheel's selected row: width in dp and colour.
 */
public final class DividerStyle {
    public static float lineWidth = 1.0f;
    public static int lineColor = 0xFFDDDDDD;
}
