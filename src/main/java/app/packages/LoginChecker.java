package app.packages;

import android.os.Bundle;

import app.misc.AiPhotoHolder;

import com.belbera.customizechanger.bean.ResultData;

import rx.Observable;
import rx.functions.Func1;

/**
 * Helpers the compiler merged into one class: the analytics calls of the information-flow (native) ads, every
 * event carrying the ad's position, and a response mapper that unwraps a ResultData's payload; an instance is also
 * the host the text tab's font list is handed (FontListAdapter calls nothing on it).
 */
public final class LoginChecker implements Func1, app.ui.clicks.OnFontSelectListener {

    /** Input must be a ResultData; its payload is emitted as it is. */
    @Override
    public Object call(Object result) {
        return Observable.just(((ResultData) result).getResult());
    }

    // Time of the last click that was let through, for isFastClick.
    public static long lastClickTime;

    /** True for a click within 500 ms of the last one let through; such clicks are dropped. */
    public static boolean isFastClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500L) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void logEvent(Bundle bundle, String eventName) {
        AiPhotoHolder.logEvent(bundle, eventName);
    }

    /** An event with its bundle (the photo-frame screen's name for logEvent). */
    public static void trackEvent(Bundle bundle, String eventName) {
        logEvent(bundle, eventName);
    }

    /** An action on an information-flow ad, e.g. ("home", "ad_close") sends information_flow_ad_close. */
    public static void trackEvent(String position, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        logEvent(bundle, "information_flow_" + action);
    }

    /** The error's code goes as a decimal string. */
    public static void logAdLoadFailed(int errorCode, String position, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putString("error_code", errorCode + "");
        bundle.putString("message", message);
        logEvent(bundle, "information_flow_ad_load_fail");
    }

    /** A load asked for, with what asked for it (e.g. "sliding"). */
    public static void logAdRequest(String position, String trigger) {
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putString("type", trigger);
        logEvent(bundle, "information_flow_ad_request");
    }

    /**
     * The analytics name of a photo-frame panel; null (no event) when no panel is open. The panels are
     * told apart by class name so that this class does not depend on the photo-frame screen.
     */
    public static String getFunctionName(app.frame2.FramePanel panel) {
        if (panel == null) return null;
        switch (panel.getClass().getName()) {
            case "app.frame2.BackgroundPanel": return "background";
            case "app.frame2.FramePanelController": return "round_corner";
            case "app.frame2.FrameListPanel": return "frame";
            case "app.frame2.TextPanel": return "text";
            case "app.frame2.BlurPanel": return "blur";
            case "app.frame2.StickerPanelController": return "sticker";
            default: return null;
        }
    }
}
