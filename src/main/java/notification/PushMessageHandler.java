package notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.web.WebClientActivity;
import com.umeng.message.entity.UMessage;

/**
 * Opens what a clicked push names: a web page for "go_url", the named screen for "go_activity",
 * else the app (the main screen when the user is online, the launcher screen otherwise).
 */
public final class PushMessageHandler {

    public static void handleMessage(Activity activity, UMessage message, boolean online) {
        if (UMessage.NOTIFICATION_GO_URL.equals(message.after_open) && !TextUtils.isEmpty(message.url)) {
            Bundle args = new Bundle();
            args.putString("url", message.url);
            args.putString("title", message.title);
            WebClientActivity.start(activity, args);
            return;
        }
        Intent intent;
        if (UMessage.NOTIFICATION_GO_ACTIVITY.equals(message.after_open) && !TextUtils.isEmpty(message.activity)) {
            intent = new Intent().setClassName(activity, message.activity);
        } else if (online) {
            intent = new Intent(activity, MainActivity.class);
        } else {
            intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        }
        for (java.util.Map.Entry<String, String> e : message.extra.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        activity.startActivity(intent);
    }

    private PushMessageHandler() {}
}
