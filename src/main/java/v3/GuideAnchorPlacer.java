package v3;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.base.aicreater.R;

import app.utils.SpotlightDrawable;

/**
 * The baby guide's first page, once laid out: its guide moves just above the page's anchor (the
 * dad's photo), then the dialog's background becomes a spotlight around the guide's anchor.
 */
public final class GuideAnchorPlacer implements Runnable {
    public final BabyPreGuideDialog dialog;
    public final View pageAnchor;
    /** false: place the guide; true: the later step that sets the spotlight. */
    public final boolean spotlight;

    public GuideAnchorPlacer(BabyPreGuideDialog dialog, View pageAnchor) {
        this(dialog, pageAnchor, false);
    }

    private GuideAnchorPlacer(BabyPreGuideDialog dialog, View pageAnchor, boolean spotlight) {
        this.dialog = dialog;
        this.pageAnchor = pageAnchor;
        this.spotlight = spotlight;
    }

    @Override
    public final void run() {
        if (!spotlight) {
            int[] location = new int[2];
            pageAnchor.getLocationOnScreen(location);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dialog.getGuideFirst().anchor.getLayoutParams();
            Context context = dialog.getContext();
            Resources resources = context != null ? context.getResources() : null;
            // The pixel offset used when there is no context or resources.
            int padding = 28;
            if (resources != null) {
                padding = resources.getDimensionPixelOffset(R.dimen.ai_dp_14);
            }
            // Aligns the guide just above the anchor's place on screen.
            lp.topMargin = location[1] - padding;
            dialog.getGuideFirst().anchor.requestLayout();
            dialog.getGuideFirst().anchor.post(new GuideAnchorPlacer(dialog, pageAnchor, true));
            return;
        }
        // Without a dialog or window by the time this runs, nothing is drawn.
        Dialog shown = dialog.getDialog();
        if (shown == null) {
            return;
        }
        Window window = shown.getWindow();
        if (window == null) {
            return;
        }
        SpotlightDrawable drawable = new SpotlightDrawable(dialog.getGuideFirst().anchor, 40f, 0);
        dialog.progressHolder = drawable;
        window.setBackgroundDrawable(drawable);
    }
}
