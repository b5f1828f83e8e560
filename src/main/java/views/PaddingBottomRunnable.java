package views;

import android.view.View;

/** Sets a view's bottom padding once it is laid out. */
public final class PaddingBottomRunnable implements Runnable {
    public final View view;
    public final int paddingBottom;

    public PaddingBottomRunnable(View view, int paddingBottom) {
        this.view = view;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public void run() {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
    }
}
