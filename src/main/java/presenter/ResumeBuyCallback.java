/*
 * Turns the count of paid orders from a restore into a single toast on the VIP page. The toast is
 * dropped if the page or its activity is gone.
 */
package presenter;

import com.obrora.pay_wx.R;

import account.PayManager;

/** The restore's answer on the VIP page: paid orders found or none. */
public final class ResumeBuyCallback implements PayManager.ResumeListener {
    public final YaVipPresenter presenter;
    public final int kind;

    public ResumeBuyCallback(YaVipPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onResumeResult(int paidOrders) {
        if (presenter.view == null || presenter.view.getActivity() == null) {
            return;
        }
        // A positive count shows the found text and zero the none text. Any negative count is
        // treated as a failure, so -1 shows the pay-failed text.
        int text = paidOrders > 0 ? R.string.wx_resume_found : paidOrders == 0 ? R.string.wx_resume_none : R.string.wx_pay_failed;
        presenter.view.showToast(presenter.view.getActivity().getString(text));
    }
}
