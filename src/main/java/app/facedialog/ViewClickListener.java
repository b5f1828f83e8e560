package app.facedialog;

import android.view.View;

import dialogs.PortfolioPickerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import v3.BabyPreGuideDialog;

/**
 * Merged click dispatcher (new ViewClickListener(target, kind)). Kind 1: the baby guide's last
 * page, whose next ends the guide as skip does (next would show it again). Kind 6: the portfolio
 * picker's button that closes it as a cancel, so its cancel listener takes over the selected
 * portfolio. Its other kinds (5 picture-set favorite, 7 auto-wallpaper download) belong to the
 * screens that create them.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // The baby guide's last step: its next ends the guide as skip does.
                ((BabyPreGuideDialog) target).dismiss();
                Function0<Unit> onSkipClick = ((BabyPreGuideDialog) target).onSkipClick;
                if (onSkipClick != null) {
                    onSkipClick.invoke();
                }
                return;
            }
            case 6:
                ((PortfolioPickerDialog) target).cancel();
                return;
            default:
                return;
        }
    }
}
