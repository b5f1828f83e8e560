package ui;

import com.obrora.pay_wx.fragment.impl.TableUnitedVipFragmentView;

/** The tablet united VIP page's refresh after the window's shape settled: the bottom bar's visibility again. */
public final class ScrollRunnable implements Runnable {
    public final TableUnitedVipFragmentView view;

    public ScrollRunnable(TableUnitedVipFragmentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.updateBottomVisibility();
    }
}
