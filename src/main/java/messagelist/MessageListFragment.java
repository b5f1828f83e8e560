package messagelist;

import com.belbera.customizechanger.ui.fragment.message.impl.MsgCollectWithFansFragmentView;

import base.BaseFragment;
import mc.MessageFragmentPresenter;
import presenter.ActivityPresenter;

/** The message list that each message screen hosts; its arguments name the kind ("message_type"). */
public class MessageListFragment extends BaseFragment<MsgCollectWithFansFragmentView> {
    @Override
    public ActivityPresenter createPresenter() {
        return new MessageFragmentPresenter();
    }
}
