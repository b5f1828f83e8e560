/*
 * Answers a tap on a comment row by opening a CommentReplyOptionDialog over the activity that the
 * comment list's view holds.
 */
package messagelistener;

import com.belbera.customizechanger.bean.MessageBean;
import com.belbera.customizechanger.ui.activity.message.impl.MessageCommentListActivityView;
import com.belbera.customizechanger.ui.dialog.comment.CommentReplyOptionDialog;

import messageadapter.MessageCommentAdapter;

/** A tap on a comment message: the comment's options sheet (CommentReplyOptionDialog). */
public final class CommentItemListener implements MessageCommentAdapter.ItemListener {
    public final MessageCommentListActivityView view;

    public CommentItemListener(MessageCommentListActivityView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(MessageBean bean) {
        // A new dialog is built and shown on every tap.
        new CommentReplyOptionDialog(view.activity).show();
    }
}
