package nc;

import android.content.Intent;

import messagecontract.MessageCommentListView;
import presenter.ActivityPresenter;

/** The comment list screen's presenter as its host holds it: given the screen's intent; a screen first in its task is the root page (leaving it goes to the main screen). */
public abstract class CommentListPresenter extends ActivityPresenter<MessageCommentListView> {
    public Intent intent;

    public void init(Intent intent) {
        this.intent = intent;
    }

    public boolean isRootPage() {
        return activity != null && activity.isTaskRoot();
    }
}
