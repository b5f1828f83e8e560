package croplisteners;

import android.graphics.Bitmap;
import android.view.View;

import com.belbera.customizechanger.ui.activity.crop.impl.CircleCropView;

/** The circle crop screen's two taps: 0 back (closes the screen), 1 the title's save (crops and saves). */
public final class CropClickListener implements View.OnClickListener {

    private final CircleCropView view;
    private final int which;

    public CropClickListener(CircleCropView view, int which) {
        this.view = view;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 0) {
            view.getActivity().finish();
            return;
        }
        // Nothing loaded yet: nothing to save.
        if (view.mCropView == null || view.mCropView.getDrawable() == null) {
            return;
        }
        Bitmap bitmap = view.mCropView.getCroppedBitmap();
        if (bitmap == null) {
            return;
        }
        view.getWaitDialog().show();
        view.presenter.saveCrop(bitmap);
    }
}
