/*
 * Rebuilds a push message from the JSON string in the launch intent's extra field. It passes the
 * message to PushMessageHandler with a flag taken from the online status, then closes itself.
 */
package com.belbera.customizechanger.push;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import notification.PushMessageHandler;
import status.OnlineStatus;

public final class UmengPushOnLineActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null){
            String extra = getIntent().getStringExtra("extra");
            if (extra != null){
                try {
                    JSONObject extraJson = new JSONObject(extra);
                    UMessage uMessage = new UMessage(extraJson);
                    // The flag is true only when OnlineStatus reports status exactly 1.
                    boolean setOnlineStatus = OnlineStatus.getInstance().status == 1;
                    PushMessageHandler.handleMessage(UmengPushOnLineActivity.this,uMessage,setOnlineStatus);
                }catch (JSONException e){
                    // propagate the parse failure unchanged
                    throw rethrow(e);
                }
            }
            finish();
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, including the checked JSONException,
     * escapes without being declared. The caller's throw only satisfies the compiler, since this
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
