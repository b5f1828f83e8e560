/*
 * Groups static helpers that forward to platform Activity calls for shared-element transitions,
 * permission requests, task finishing and result-bearing starts, plus two callback interfaces.
 * Each helper is a one-line pass-through with no state, so its behaviour and exceptions come
 * straight from the Activity method it calls. PermissionRequestTask relies on
 * PermissionResultCallback to deliver grant results back to an activity.
 */
package app.tasks2;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import app.compat.ActivityCompatBase;

public final class ActivityCompat extends ActivityCompatBase {
    public static final int requestCodeBase = 0;

    /**
     * Implemented by an activity that wants permission results; PermissionRequestTask casts its
     * activity to this type, so an activity lacking it fails there with a ClassCastException.
     */
    public interface PermissionResultCallback {
        void onRequestPermissionsResult(
                int requestCode, String[] permissions, int[] grantResults);
    }

    public interface RequestCodeValidator {
        void validateRequestPermissionsRequestCode(int requestCode);
    }

    public static final class ApiImpl21 {

        public static void startPostponedEnterTransitionCompat(Activity activity) {
            activity.startPostponedEnterTransition();
        }

        public static void postponeEnterTransitionCompat(Activity activity) {
            activity.postponeEnterTransition();
        }

        public static void setExitSharedElementCallbackCompat(Activity activity, SharedElementCallback callback) {
            activity.setExitSharedElementCallback(callback);
        }

        public static void setEnterSharedElementCallbackCompat(Activity activity, SharedElementCallback callback) {
            activity.setEnterSharedElementCallback(callback);
        }

        public static void finishAfterTransitionCompat(Activity activity) {
            activity.finishAfterTransition();
        }
    }

    public static final class ApiImpl23 {
        /**
         * The listener arrives as Object and is cast here, so passing anything other than an
         * OnSharedElementsReadyListener throws ClassCastException.
         */
        public static void invokeSharedElementsReady(Object listener) {
            ((SharedElementCallback.OnSharedElementsReadyListener) listener).onSharedElementsReady();
        }

        public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }

        /**
         * strArr holds the permission names and i is the request code, both passed unchanged to
         * the platform, which later reports the outcome to the activity's
         * onRequestPermissionsResult.
         */
        public static void requestPermissionsCompat(
                Activity activity, String[] strArr, int i) {
            activity.requestPermissions(strArr, i);
        }
    }

    public static final class ApiImpl16 {
        public static void finishAffinityCompat(Activity activity) {
            activity.finishAffinity();
        }

        /**
         * Declared to throw SendIntentException because the platform call does; callers must
         * handle it when the sender can no longer be used.
         */
        public static void startIntentSenderForResultCompat(Activity activity, IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
            activity.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        }

        public static void startActivityForResultCompat(Activity activity, Intent intent, int requestCode, Bundle options) {
            activity.startActivityForResult(intent, requestCode, options);
        }
    }
}
