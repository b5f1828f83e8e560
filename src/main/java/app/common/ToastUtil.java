/*
 * Shows short toasts through the application context held by AiPhotoHolder. The last toast is kept
 * in a static field so that each new one cancels it first. Wrappers such as showToast, showMessage
 * and cancelToast only forward to show or cancel.
 */
package app.common;

import android.widget.Toast;

import app.misc.AiPhotoHolder;

/**
 * Shows one short toast at a time on the application context; a new one replaces the last.
 */
public final class ToastUtil {

    public static Toast toast;

    public static void show(int resId) {
        // The string is resolved before the toast is built, so an unknown resource id throws here
        // before the previous toast is cancelled.
        show(AiPhotoHolder.applicationContext.getString(resId));
    }

    /** The toast placed by GRAVITY (Gravity.CENTER: mid-screen). */
    public static void show(int resId, int gravity) {
        cancel();
        toast = Toast.makeText(AiPhotoHolder.applicationContext, AiPhotoHolder.applicationContext.getString(resId), Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static void show(CharSequence text) {
        cancel();
        toast = Toast.makeText(AiPhotoHolder.applicationContext, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showMessage(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void cancel() {
        if (toast != null) {
            // Nulling the field after cancelling means a repeated cancel call finds nothing and
            // returns without touching the dismissed toast.
            toast.cancel();
            toast = null;
        }
    }

    public static void cancelToast() {
        cancel();
    }
}
