package ui;

import androidx.core.widget.NestedScrollView;

import com.obrora.pay_wx.fragment.impl.UnitedVipFragmentView;

/** The united VIP page's scroll: the bottom open bar shows once the top open button is scrolled away. */
public final class UnitedScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final UnitedVipFragmentView view;

    public UnitedScrollListener(UnitedVipFragmentView view) {
        this.view = view;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        view.updateBottomVisibility();
    }
}
