/*
 * Acts as a short-lived activity that hands its launch intent to an Umeng notification-click
 * helper. When the helper reports a message, it passes the message to PushMessageHandler and
 * closes itself.
 */
package com.belbera.customizechanger.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import notification.PushMessageHandler;

public final class UmengPushMessageActivity extends FragmentActivity {

    public final UmengNotifyClick notifyClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            // Non-empty raw payloads are passed on with false as the third argument. The activity
            // finishes either way, with both transitions set to 0 so no animation plays.
            String raw = msg.getRaw().toString();
            if (!TextUtils.isEmpty(raw)) {
                PushMessageHandler.handleMessage(
                    UmengPushMessageActivity.this,
                    msg,
                    false
                );
            }
            UmengPushMessageActivity.this.finish();
            UmengPushMessageActivity.this.overridePendingTransition(0, 0);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null){
            notifyClick.onCreate(
                UmengPushMessageActivity.this,
                intent
            );
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Lets the same helper handle a new intent delivered to this running instance.
        notifyClick.onNewIntent(intent);
    }
}
