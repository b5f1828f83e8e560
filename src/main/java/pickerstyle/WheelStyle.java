package pickerstyle;

/**
 * Text style every wheel draws with: the selected row (primary) and the other rows (secondary),
 * sizes in sp. The picker dialogs set it when they bind a picker.
 */
public final class WheelStyle {
    public static float textSizePrimary = 16;
    public static float textSizeSecondary = 14;
    public static int textColorPrimary = 0xFF222222;
    public static int textColorSecondary = 0xFF999999;
}
