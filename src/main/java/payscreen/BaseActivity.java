package payscreen;

import androidx.fragment.app.FragmentActivity;

/**
 * The plain activity base of the WeChat-pay VIP screens (com.obrora.pay_wx): a FragmentActivity that leaves the
 * content, window and pages to each screen. Their first-commit import named W's view base ui.BaseActivity (not an
 * activity) or the generic host base.BaseActivity&lt;V&gt;, which these raw screens cannot use.
 */
public abstract class BaseActivity extends FragmentActivity {

    /** Back on the screen (from the login it opened, say): the screen shows the account as it is now. */
    @Override
    protected void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    /** Shows the signed-in user (a screen with a user header overrides it). */
    public void refreshUserInfo() {
    }
}
