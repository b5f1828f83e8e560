package pickerstyle;

/**
 * Whether the wheels draw the divider lines around the selected row.
 */
public final class PickerConfig {
    public static boolean enabled = true;
}
