package adholder;

import android.view.View;

/** The rows of a list page that hold an ad: a feed row and a full-screen (draw) row. */
public final class AdPage {

    public static class FeedAdHolder {
        public View adContainer;
    }

    public static class DrawAdHolder {
        public View adContainer;
    }
}
