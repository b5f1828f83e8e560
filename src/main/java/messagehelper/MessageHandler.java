package messagehelper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belbera.customizechanger.bean.MessageBean;
import com.belbera.customizechanger.ui.fragment.message.impl.MsgCollectWithFansFragmentView;

import java.util.List;

/** Hands a page held back while the list was loading (message 16) to the list again. */
public final class MessageHandler extends Handler {
    public final MsgCollectWithFansFragmentView view;

    public MessageHandler(MsgCollectWithFansFragmentView view, Looper looper) {
        super(looper);
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 16) {
            view.setAdapterData((List<MessageBean>) msg.obj);
        }
    }
}
