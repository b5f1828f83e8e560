package messagecontract;

import com.belbera.customizechanger.bean.MessageOverview;

/** The message center as its presenter drives it. */
public interface MessageHomeView {
    void clearBadges();

    void onMessagesCleared();

    void finishRefresh();

    void showOverview(MessageOverview data);
}
