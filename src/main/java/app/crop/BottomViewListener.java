/*
 * Maps the three buttons of the crop screen's bottom bar: the left one closes the activity, the
 * center one hands the crop view to the presenter to save the crop, and the right one does
 * nothing.
 */
package app.crop;

import com.belbera.customizechanger.ui.activity.crop.impl.CropActivityView;
import com.belbera.customizechanger.widget.MWCusBottomView;

public final class BottomViewListener implements MWCusBottomView.OnBottomClickListener {
    public final CropActivityView activity;

    public BottomViewListener(CropActivityView activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        activity.activity.finish();
    }

    @Override
    public final void onCenterClick() {
        activity.presenter.onCropImageReady(activity.mCropView);
    }

    @Override
    public final void onRightClick() {
    }
}
