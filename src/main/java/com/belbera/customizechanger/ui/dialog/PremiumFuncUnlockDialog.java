/*
 * Bottom-anchored dialog offering a confirm action, an optional ad entry and cancel, each reported
 * to an UnlockListener. adMode must be set before the dialog is first created, because only
 * onCreate reads it to show or hide the ad entry.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbera.customizechanger.R;

public class PremiumFuncUnlockDialog extends Dialog {

    public UnlockListener listener = null;
    public int adMode = 0; // 广告类型 0:显示 1:不显示
    @BindView(R.id.tv_ad_commands)
    View mAdView;

    public PremiumFuncUnlockDialog(Activity activity) {
        super(activity, 2131952445);
        // Back may close the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        getWindow().setWindowAnimations(2131952450);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558543);
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Any value other than 1 leaves the ad entry visible.
        if (adMode == 1) {
            mAdView.setVisibility(View.GONE);
        } else {
            mAdView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_ad_commands, R.id.bt_confirm, R.id.bt_cancel})
    public void onClicks(View view) {
        // The listener gets 1 for confirm and 2 for the ad entry; cancel and any other id call
        // listener.dismiss. The dialog never dismisses itself here, and with no listener a click
        // does nothing.
        switch (view.getId()) {
            case R.id.bt_confirm:
                if (listener != null) {
                    listener.onAction(1);
                }
                break;
            case R.id.tv_ad_commands:
                if (listener != null) {
                    listener.onAction(2);
                }
                break;
            case R.id.bt_cancel:
            default:
                if (listener != null) {
                    listener.dismiss();
                }
                break;
        }
    }

    public interface UnlockListener {

        // 操作 1:确认按钮 2:广告入口
        void onAction(int op);

        void dismiss();
    }
}
