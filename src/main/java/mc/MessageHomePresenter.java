/*
 * Drives the message center screen: it requests the per-kind overview and the read-all call
 * through Calls and updates the view only when the server answers ret 200, and it opens each
 * kind's list screen from the activity. The view is told to stop refreshing on every overview
 * answer, even a failed one, while a failed read-all changes nothing.
 */
package mc;

import android.content.Intent;

import com.belbera.customizechanger.bean.MessageOverview;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.activity.message.MessageCollectActivity;
import com.belbera.customizechanger.ui.activity.message.MessageCommentListActivity;
import com.belbera.customizechanger.ui.activity.message.MessageFansActivity;
import com.belbera.customizechanger.ui.activity.message.MessageSystemActivity;
import com.belbera.customizechanger.ui.activity.message.MessageTransActivity;

import app.network.ApiServiceProvider;
import messagecontract.MessageHomeView;
import presenter.ActivityPresenter;
import rx.Observable;

/** The message center: loads the per-kind overview from the server, marks all read, opens each kind's list. */
public class MessageHomePresenter extends ActivityPresenter<MessageHomeView> implements messagecontract.MessageHomePresenter {

    @Override
    public int getUserType() {
        // isCreator gives an int; only 1 maps to user type 1, and every other value, such as 0,
        // maps to 0.
        return MWSharedPrefs.getInstance(activity).isCreator() == 1 ? 1 : 0;
    }

    @Override
    public void loadOverview() {
        request(ApiServiceProvider.getApiService().getMessageOverview(), new Calls.Answer<MessageOverview>() {
            @Override
            public void onAnswer(ResultData<MessageOverview> result) {
                view.finishRefresh();
                if (result != null && result.getRet() == 200 && result.getResult() != null) {
                    view.showOverview(result.getResult());
                }
            }
        });
    }

    @Override
    public void readAll() {
        request(ApiServiceProvider.getApiService().readAllMessages(), new Calls.Answer<Void>() {
            @Override
            public void onAnswer(ResultData<Void> result) {
                if (result != null && result.getRet() == 200) {
                    view.clearBadges();
                    view.onMessagesCleared();
                }
            }
        });
    }

    @Override
    public void onSystemClick() {
        open(MessageSystemActivity.class);
    }

    @Override
    public void onTransactionClick() {
        open(MessageTransActivity.class);
    }

    @Override
    public void onCollectClick() {
        open(MessageCollectActivity.class);
    }

    /**
     * Liked messages open the same screen as collected ones.
     */
    @Override
    public void onLikedClick() {
        open(MessageCollectActivity.class);
    }

    @Override
    public void onCommentClick() {
        open(MessageCommentListActivity.class);
    }

    @Override
    public void onFansClick() {
        open(MessageFansActivity.class);
    }

    /**
     * No extras are put in the intent, so the started screen receives nothing but its class.
     */
    public void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    /**
     * Passes this presenter's activity to Calls.call, so an answer is dropped once that activity
     * is destroyed.
     */
    public <T> void request(Observable<ResultData<T>> call, Calls.Answer<T> answer) {
        Calls.call(activity, call, answer);
    }
}
