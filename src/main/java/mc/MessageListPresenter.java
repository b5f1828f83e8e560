package mc;

import android.content.Intent;

import presenter.ActivityPresenter;

/**
 * The presenter of a screen that hosts one message list (kind 0 collect, 1 fans, 2 system, 3 transaction); the
 * list itself is the MessageListFragment's. A screen that is its task's first (opened from a notification) is
 * the root page: leaving it goes to the main screen.
 */
public class MessageListPresenter extends ActivityPresenter<Object> {
    public final int type;
    public Intent intent;

    public MessageListPresenter(int type) {
        this.type = type;
    }

    public void init(Intent intent) {
        this.intent = intent;
    }

    public boolean isRootPage() {
        return activity != null && activity.isTaskRoot();
    }
}
