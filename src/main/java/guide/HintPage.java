package guide;

/**
 * One page of the wallpaper hint dialog: its text, picture and the text's gravity.
 */
public final class HintPage {
    public final String text;
    public final int imageRes;
    public final int gravity;

    public HintPage(String text, int imageRes, int gravity) {
        this.text = text;
        this.imageRes = imageRes;
        this.gravity = gravity;
    }
}
