package o0;

/**
 * Compiler-merged runnable of the other version built as new ExportMenuListener(owner) (a toolbar menu action,
 * a posted step of an animation or a page); the owner's type picks the branch. Written with the owners whose
 * callers build so far: a screen brought into the build adds its branch here.
 */
public final class ExportMenuListener implements Runnable {
    public final Object owner;

    public ExportMenuListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner instanceof com.belbera.customizechanger.ui.activity.profit.impl.ProfitExportActivityView) {
            // the withdrawal form's toolbar entry "records"
            ((com.belbera.customizechanger.ui.activity.profit.impl.ProfitExportActivityView) owner).presenter.openWithdrawRecord();
        } else if (owner instanceof com.belbera.customizechanger.widget.IndicatorLayout.ProgressDrawable) {
            // the custom weight screen's indicator starts its progress once the screen is up
            ((com.belbera.customizechanger.widget.IndicatorLayout.ProgressDrawable) owner).start();
        } else if (owner instanceof cd.RewardAnimCallback) {
            // the VIP offer popup: a reached tier's reward animation has played
            ((cd.RewardAnimCallback) owner).onAnimEnd();
        } else if (owner instanceof com.belbera.customizechanger.ui.activity.product.impl.ProductDetailActivityView) {
            // the product page's back button, once laid out, takes taps 12 dp around it too
            android.app.Activity activity = ((com.belbera.customizechanger.ui.activity.product.impl.ProductDetailActivityView) owner).mActivity;
            android.view.View back = activity.findViewById(com.belbera.customizechanger.R.id.iv_back);
            android.graphics.Rect area = new android.graphics.Rect();
            back.getHitRect(area);
            area.inset(-util.DisplayUtils.dp2px(activity, 12), -util.DisplayUtils.dp2px(activity, 12));
            ((android.view.View) back.getParent()).setTouchDelegate(new android.view.TouchDelegate(area, back));
        }
    }
}
