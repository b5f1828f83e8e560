package managers;

import contract.VideosHandbookView;

/**
 * The video guide's shared state: whether the install button is drawn highlighted, the guide screen shown now
 * (its view, while attached) and a listener (cleared when the screen closes).
 */
public final class GuideManager {

    private static final GuideManager INSTANCE = new GuideManager();

    public boolean highlightButton;
    public VideosHandbookView callback;
    public Object listener;

    public static GuideManager getInstance() {
        return INSTANCE;
    }
}
