package pickerstyle;

/**
 * Whether the wheels draw the divider lines around the selected item (the two-button sheet turns
 * them on, the confirm-only sheet off).
 */
public final class PickerConfig {
    public static boolean enabled = true;
}
