package sa;

import presenter.ActivityPresenter;

/**
 * The creator recommend screen's presenter: the screen only hosts the recommend page (CreatorRecommendFragment),
 * which has its own presenter; this one keeps where the screen was opened from (0: the start).
 */
public class CreatorRecommendPresenter extends ActivityPresenter<Object> {

    public final int from;

    public CreatorRecommendPresenter(int from) {
        this.from = from;
    }
}
