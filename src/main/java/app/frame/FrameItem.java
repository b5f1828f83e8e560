/*
 * One frame choice: a drawable resource id and a selected flag.
 */
package app.frame;

public final class FrameItem {
    public boolean selected = false;
    public Integer resourceId;

    public FrameItem(Integer resourceId) {
        this.resourceId = resourceId;
    }
}
