package app.facedialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import v3.BabyPreGuideDialog;

/**
 * Click listener shared by several views; kind picks the branch and target must be the class that
 * branch casts to.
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
                // The baby guide's last page: its next runs the dialog's next step, as the first
                // two pages do.
                Function0<Unit> onNextClick = ((BabyPreGuideDialog) target).onNextClick;
                if (onNextClick != null) {
                    onNextClick.invoke();
                }
                break;
            }
            // Kinds 5 (the set-image gallery's favourite, P04) and 6 (the portfolio picker's
            // confirm, P10) belong to their screens' parts.
            default:
                break;
        }
    }
}
