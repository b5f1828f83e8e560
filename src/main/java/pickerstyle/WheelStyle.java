package pickerstyle;

/**
 * Text style of every wheel, set by the picker's dialog before it shows: the selected item
 * (primary) and the others (secondary); sizes in sp.
 */
public final class WheelStyle {
    public static int textSizePrimary = 16;
    public static int textSizeSecondary = 14;
    public static int textColorPrimary = 0xFF333333;
    public static int textColorSecondary = 0xFF999999;
}
