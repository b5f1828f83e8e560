package presenter;

import android.view.View;

import com.obrora.pay_wx.activity.UnitedVipActivity;
import com.obrora.pay_wx.fragment.impl.UnitedVipFragmentView;

/** The united VIP page's open buttons (0 top, 1 bottom bar): both open the screen's pay dialog. */
public final class UnitedClickListener implements View.OnClickListener {
    public final UnitedVipFragmentView view;
    public final int which;

    public UnitedClickListener(UnitedVipFragmentView view, int which) {
        this.view = view;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (view.getActivity() instanceof UnitedVipActivity) {
            ((UnitedVipActivity) view.getActivity()).showPayDialog();
        }
    }
}
