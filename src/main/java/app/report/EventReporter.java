/*
 * Sends custom analytics events through MobclickAgent, with or without string attributes, and logs
 * each event and attribute when AppConfig.DEBUG_LOG is on. reportEventBundle flattens a Bundle
 * into a string map and then calls reportEvent, so both paths send and log the same way.
 */
package app.report;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import app.misc.AppConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EventReporter {
    /**
     * 上报自定义事件
     *
     * @param context 上下文
     * @param event   事件名
     * @param values  事件attributes
     */
    public static void reportEvent(Context context, String event, HashMap<String, String> values) {
        // A null map sends the event bare; an empty map still takes the attribute overload.
        if (null == values) {
            MobclickAgent.onEvent(context, event);
            if (AppConfig.DEBUG_LOG) {
                Log.i("report event", "key: " + event);
            }
        } else {
            MobclickAgent.onEvent(context, event, values);
            if (AppConfig.DEBUG_LOG) {
                for (Map.Entry<String, String> entry : values.entrySet()) {
                    Log.i("report event", "key: " + event + " , param: " + entry.getKey() + " , value: " + entry.getValue());
                }
            }
        }
    }

    /**
     * 上报自定义事件
     *
     * @param context      上下文
     * @param event        事件名
     * @param eventBundle  事件attribute的集合
     */
    public static void reportEventBundle(Context context, String event, Bundle eventBundle) {
        if (null != eventBundle) {
            HashMap<String, String> valueMap = new HashMap<>();
            Set<String> keySet = eventBundle.keySet();
            for (String key : keySet) {
                // String.valueOf turns every value into text, so a null value becomes "null" and
                // other objects use toString.
                valueMap.put(key, String.valueOf(eventBundle.get(key)));
            }
            reportEvent(context, event, valueMap);
        } else {
            reportEvent(context, event, null);
        }
    }
}
