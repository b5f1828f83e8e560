package messagelistener;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belbera.customizechanger.bean.MessageBean;
import com.belbera.customizechanger.ui.activity.message.impl.MessageCommentListActivityView;

import java.util.List;

/** Hands a page held back while the list was loading (message 10001) to the list again. */
public final class CommentListHandler extends Handler {
    public final MessageCommentListActivityView view;

    public CommentListHandler(MessageCommentListActivityView view, Looper looper) {
        super(looper);
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 10001) {
            view.setAdapterData((List<MessageBean>) msg.obj);
        }
    }
}
