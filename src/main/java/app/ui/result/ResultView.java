/*
 * Contract a result screen gives its presenter: history, account state and event tracking.
 */
package app.ui.result;

import app.ui.mvp.MvpView;

import java.util.ArrayList;

public interface ResultView extends MvpView {

    ArrayList getHistory();

    boolean isVip();

    boolean isLoggedIn();

    boolean trackEvent(String eventId, int eventCount, String... eventValues);
}
