package ve;

import android.view.View;

import com.belbera.customizechanger.ui.dialog.MemberBenefitsWarnDialog;

/**
 * The two buttons of the member-benefits warning ({@link MemberBenefitsWarnDialog}), codes 0 and 1: the dialog
 * takes no back press or outside tap, so either button is the way out and closes it.
 */
public final class MemberBenefitsClickListener implements View.OnClickListener {
    public final MemberBenefitsWarnDialog dialog;
    public final int which;

    public MemberBenefitsClickListener(MemberBenefitsWarnDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
