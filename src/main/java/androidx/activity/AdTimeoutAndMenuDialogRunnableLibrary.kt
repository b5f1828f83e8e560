/*
 * Runs one of twelve actions, chosen by kind, on the target object passed at construction; a kind
 * outside 0 to 11 does nothing. Most kinds only cast the target and call one method on it. Kind 3
 * recomputes a database live data value under two atomic flags, so only one thread computes at a
 * time and no invalidation is lost. Kind 10 turns one buffered app-event request into conversions
 * events and adds them to a queue in ConversionsBridge capped at 1000 entries. It then posts the
 * oldest ten or fewer as JSON with the access key, and hands the HTTP reply to a ResponseHandler.
 */
package androidx.activity

import app.common.RewardedAdController
import androidx.appcompat.widget.Toolbar
import androidx.work.impl.background.systemalarm.c_2
import com.facebook.GraphRequest
import com.facebook.internal.g0_2
import com.facebook.internal.x_2
import com.belbera.customizechanger.ui.dialog.CancelAccountDialog
import com.belbera.customizechanger.ui.fragment.mine.impl.MineFragmentView
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView
import conversions.AppEventKey
import conversions.ConversionsBridge
import conversions.CustomEventKey
import conversions.EventSection
import conversions.EventTransformer
import conversions.EventType
import conversions.ResponseHandler
import database.ChangeTracker
import database.DatabaseLiveData
import database.QueryTask
import dialogs.ConfirmDialog
import helper.DownloadHelper
import helper.RefreshCallback
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sdk.LogBehavior
import sdk.SdkSettings
import app.reflect2.MiscUtils

/*
 * Library lambdas that R8 merged into AdTimeoutAndMenuDialogRunnable, kept apart from the app's kinds (12 to 14 and the rewarded-ad
 * timeout): androidx.activity's back dispatcher, the AppCompat toolbar, Room live data, WorkManager, AppLovin SDK
 * internals and the Facebook SDK's graph/app-event requests. No app code creates these kinds.
 */
class AdTimeoutAndMenuDialogRunnableLibrary(val target: Any, val kind: Int) : Runnable {

    /**
     * The target must have the type its kind casts it to, or the cast throws ClassCastException
     * before any work is done; each run does the work of its own kind only.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val this_: OnBackPressedDispatcher;
                this_ = target as OnBackPressedDispatcher;
                this_.b();
            }
            1 -> {
                val this_: Toolbar;
                this_ = target as Toolbar;
                this_.k();
            }
            2 -> {
                val this_: QueryTask;
                this_ = target as QueryTask;
                throw NullPointerException();
            }
            // Kind 3 recomputes a DatabaseLiveData value: the first run registers the observer,
            // then the loop computes while the invalid flag is set and posts the last result.
            3 -> {
                val this_: DatabaseLiveData;
                this_ = target as DatabaseLiveData;
                var t: Any? = null
                val v = DatabaseLiveData.version;
                // compareAndSet lets only the first run, across all threads, register the
                // observer, wrapped in a WeakChangeObserver with the change tracker, so later runs
                // never register a duplicate.
                if (this_.observerRegistered.compareAndSet(false, true)) {
                    val e = this_.database.changeTracker;
                    val p = this_.observer;
                    e.addObserver(ChangeTracker.WeakChangeObserver(e, p));
                }
                do {
                    var computed = false;
                    // A thread that loses this compareAndSet does not compute: computed stays
                    // false, so the check at the loop's end breaks out at once and the running
                    // thread is left to finish.
                    if (this_.computing.compareAndSet(false, true)) {
                        try {
                            // Clearing the flag before each call means an invalidation that
                            // arrives during the call sets it again and forces one more pass; only
                            // the value from the last pass is posted.
                            while (this_.invalid.compareAndSet(true, false)) {
                                try {
                                    t = this_.computeFunction.call();
                                    computed = true;
                                } catch (e: java.lang.Exception) {
                                    // Any failure of the compute function is rethrown wrapped, and
                                    // the finally below still runs, so the computing flag is
                                    // released even though no value is posted.
                                    throw java.lang.RuntimeException("Exception while computing database " + "live data.", e);
                                }
                            }
                            if (computed) {
                                this_.postValue(t);
                            }
                        } finally {
                            // Releasing computing in finally keeps a thrown exception from leaving
                            // the flag set, which would make every later run skip computation.
                            this_.computing.set(false);
                        }
                    }
                    // Loop again only if this thread posted a value and invalid was set again
                    // after the inner loop ended. Example: thread A is computing, thread B
                    // invalidates, fails to take computing and returns; A sees invalid true here
                    // and recomputes for B.
                    if (!(computed && this_.invalid.get())) {
                        break;
                    }
                } while (true);
            }
            // Kinds 4 to 9 and 11 cast the target to the type shown and pass it to a static method
            // of that same class; nothing else is done for them.
            4 ->{
                val trigger: c_2;
                trigger = target as c_2;
                c_2.c(trigger);
            }
            5 -> {
                val this_: com.applovin.impl.adview.activity.b.e_2;
                this_ = target as com.applovin.impl.adview.activity.b.e_2;
                this_.to()
            }
            6 -> {
                val this_: com.applovin.impl.adview.b_2;
                this_ = target as com.applovin.impl.adview.b_2;
                com.applovin.impl.adview.b_2.u(this_);
            }
            7 -> {
                val this_: com.applovin.impl.mediation.debugger.b_2;
                this_ = target as com.applovin.impl.mediation.debugger.b_2;
                com.applovin.impl.mediation.debugger.b_2.d(this_);
            }
            8 -> {
                val postback: com.applovin.impl.mediation.nativeAds.a.c_2;
                postback = target as com.applovin.impl.mediation.nativeAds.a.c_2;
                com.applovin.impl.mediation.nativeAds.a.c_2.a(postback);
            }
            9 -> {
                val this_: com.applovin.impl.sdk.a.h_2;
                this_ = target as com.applovin.impl.sdk.a.h_2;
                com.applovin.impl.sdk.a.h_2.t(this_);
            }
            10 -> {
                // Sends buffered app events to the conversions endpoint; the logger calls only check the behaviour.
                val request: GraphRequest;
                request = target as GraphRequest;
                val acceptedCodes = ConversionsBridge.acceptedStatusCodes
                val appEvents = LogBehavior.APP_EVENTS;
                val developerErrors = LogBehavior.DEVELOPER_ERRORS;
                val urlComponents: List<String>?;
                // The request's b value must split on '/' into exactly two parts: "a/b" goes on,
                // while null, "a" or "a/b/c" drop the request before anything is queued or sent.
                urlComponents = request.b?.split("/");
                if (urlComponents == null || urlComponents.size != 2) {
                    x_2.d;
                    SdkSettings.isLogEnabled(developerErrors);
                    return;
                }
                val urlStr: String;
                // The credentials are read here first; if they were never set, the access throws
                // UninitializedPropertyAccessException and the request is dropped. The URL has the
                // form baseUrl + "/capi/" + datasetId + "/events".
                try {
                    urlStr = ConversionsBridge.credentials.baseUrl + "/capi/" +
                        ConversionsBridge.credentials.datasetId +
                        "/events";
                } catch (e: UninitializedPropertyAccessException) {
                    x_2.d;
                    SdkSettings.isLogEnabled(developerErrors);
                    return;
                }
                val parameters: JSONObject?;
                // With null parameters the whole block yields null and the run returns early, so
                // even events already queued wait for a later request.
                parameters = request.c;
                val formattedEventList: List<Map<String, Any?>>? = if (parameters != null) {
                    val map: MutableMap<String, Any?>;
                    // The map built from the parameters also gets the request's e value under
                    // "custom_events", so that key is seen by the loop below like any other
                    // parameter.
                    map = g0_2.h(parameters).toMutableMap();
                    map["custom_events"] = request.e as Any;
                    var sbParams = StringBuilder();
                    for (key in map.keys) {
                        sbParams.append(key)
                            .append(" : ")
                            .append(map[key])
                            .append(System.getProperty("line.separator"));
                    }
                    x_2.d;
                    SdkSettings.isLogEnabled(appEvents);
                    val keyMappings = EventTransformer.appEventKeyMappings
                    val linkedHashMap: MutableMap<String, Any?>;
                    linkedHashMap = LinkedHashMap<String, Any?>();
                    val customData: MutableMap<String, Any?>;
                    customData = LinkedHashMap<String, Any?>();
                    val list: MutableList<Map<String, Any?>>;
                    list = ArrayList<Map<String, Any?>>();
                    val billingData: MutableMap<String, Any?>;
                    billingData = LinkedHashMap<String, Any?>();
                    val event: Any?;
                    event = map.get("event");
                    // The "event" entry must be a String, or the cast throws. "MOBILE_APP_INSTALL"
                    // gives an install, "CUSTOM_APP_EVENTS" gives custom events, and any other
                    // name gives OTHER, which produces no events.
                    var event_name = event as String
                    val event_type: EventType;
                    event_type = if (event_name == "MOBILE_APP_INSTALL") {
                        EventType.MOBILE_APP_INSTALL
                    } else if (event_name == "CUSTOM_APP_EVENTS") {
                        EventType.CUSTOM
                    } else {
                        EventType.OTHER
                    };
                    // Each parameter goes to exactly one place: a known AppEventKey with a mapping
                    // goes to user_data or app_data; "custom_events" on a CUSTOM event is
                    // expanded; any other key is kept only if it is a PassthroughKey.
                    if (event_type != EventType.OTHER) {
                        for (entry in map.entries) {
                            val rawKey = entry.key
                            val value = entry.value
                            val knownKey: AppEventKey?;
                            knownKey = AppEventKey.values().firstOrNull { it.rawValue == rawKey };
                            if (knownKey != null) {
                                val mapping: EventTransformer.SectionMapping?;
                                mapping = EventTransformer.appEventKeyMappings
                                    .get(knownKey);
                                if (mapping != null) {
                                    // Section ordinal 0 fills linkedHashMap, which is later sent
                                    // as "user_data", and ordinal 1 fills customData, sent as
                                    // "app_data"; any other ordinal drops the key.
                                    when (mapping.section.ordinal) {
                                        // The USER_DATA value is parsed as a JSON object whose
                                        // entries are merged flat into user_data. If the JSON is
                                        // bad, only that key is skipped and the other keys are
                                        // still mapped.
                                        0 -> if (knownKey == AppEventKey.USER_DATA) {
                                            try {
                                                linkedHashMap.putAll(
                                                    g0_2.h(JSONObject(value as String))
                                                );
                                            } catch (e: JSONException) {
                                                x_2.d;
                                                SdkSettings.isLogEnabled(appEvents);
                                            }
                                        } else {
                                            // Other user-data keys are stored under the mapped
                                            // field's rawValue, with the value unchanged.
                                            EventTransformer.appEventKeyMappings
                                                .get(knownKey)
                                                ?.field
                                                ?.let { linkedHashMap[it.rawValue] = value }
                                        }
                                        1 -> EventTransformer.appEventKeyMappings
                                            .get(knownKey)
                                            ?.field
                                            ?.let { customData[it.rawValue] = value }
                                    }
                                }
                            } else if (rawKey == "custom_events" &&
                                value is String &&
                                event_type == EventType.CUSTOM
                            ) {
                                // Every element of the JSON array becomes one map. A JSON error
                                // anywhere sets parsed to false and drops all custom events of
                                // this request, which leaves list empty, so a CUSTOM request then
                                // sends nothing.
                                val appCustomEventsMap = ArrayList<Map<String, Any?>>();
                                var parsed = true;
                                try {
                                    for (eventJson in g0_2.g(JSONArray(value))) {
                                        appCustomEventsMap.add(g0_2.h(JSONObject(eventJson)));
                                    }
                                } catch (e: JSONException) {
                                    x_2.d;
                                    SdkSettings.isLogEnabled(appEvents);
                                    parsed = false;
                                }
                                if (parsed && !appCustomEventsMap.isEmpty()) {
                                    val eventList = ArrayList<Map<String, Any?>>();
                                    for (customEvent in appCustomEventsMap) {
                                        val user_data = mutableMapOf<String, Any?>();
                                        val custom_data = mutableMapOf<String, Any?>();
                                        // For each key of one custom event: a key unknown to
                                        // CustomEventKey or without a mapping is skipped.
                                        // CUSTOM_DATA keys get a converted value under the mapped
                                        // name. Keys with a null section are kept only for
                                        // EVENT_NAME and EVENT_TIME.
                                        for (rawCustomKey in customEvent.keys) {
                                            val customKey = CustomEventKey.values().firstOrNull {
                                                it.rawValue == rawCustomKey
                                            };
                                            if (customKey == null) continue;
                                            val mappingInfo =
                                                EventTransformer.customEventKeyMappings[customKey];
                                            if (mappingInfo == null) continue;
                                            val param = mappingInfo.section
                                            if (param != null) {
                                                if (param == EventSection.CUSTOM_DATA) {
                                                    val mappedKey = mappingInfo.field.rawValue;
                                                    custom_data[mappedKey] =
                                                        EventTransformer.convertValue(
                                                            customEvent[rawCustomKey] as Any,
                                                            rawCustomKey
                                                        ) as Any;
                                                }
                                            } else {
                                                try {
                                                    val mappedKey = mappingInfo.field.rawValue;
                                                    if (customKey == CustomEventKey.EVENT_NAME &&
                                                        customEvent[rawCustomKey] as String? != null
                                                    ) {
                                                        var currentEventName =
                                                            customEvent[rawCustomKey] as String;
                                                        // A name listed in standardEventNames is replaced by
                                                        // its mapped rawValue, or by "" if that lookup gives
                                                        // null; a name not listed is sent unchanged.
                                                        if (EventTransformer.standardEventNames.containsKey(
                                                                currentEventName
                                                            )
                                                        ) {
                                                            currentEventName =
                                                                EventTransformer.standardEventNames[
                                                                    currentEventName]?.rawValue
                                                                    ?: "";
                                                        }
                                                        user_data[mappedKey] =
                                                            currentEventName;
                                                    } else if (customKey == CustomEventKey.EVENT_TIME &&
                                                        customEvent[rawCustomKey] as Int? != null
                                                    ) {
                                                        user_data[mappedKey] =
                                                            EventTransformer.convertValue(
                                                                customEvent[rawCustomKey] as Any,
                                                                rawCustomKey
                                                            ) as Any;
                                                    }
                                                } catch (e: ClassCastException) {
                                                    x_2.d;
                                                    e.stackTraceToString();
                                                    SdkSettings.isLogEnabled(appEvents);
                                                }
                                            }
                                        }
                                        // custom_data is nested only when it has entries, but the
                                        // per-event map is added either way, so an event with no
                                        // mapped keys still becomes one (mostly common) event.
                                        if (!custom_data.isEmpty()) {
                                            user_data["custom_data"] = custom_data;
                                        }
                                        eventList.add(user_data);
                                    }
                                    list.addAll(eventList);
                                }
                            } else {
                                val passthroughKey = EventTransformer.PassthroughKey.values().firstOrNull {
                                    it.rawValue == rawKey
                                };
                                if (passthroughKey != null) {
                                    billingData[rawKey] = value;
                                }
                            }
                        }
                    }
                    // Every event shares action_source "app", user_data, app_data and the
                    // passthrough keys. An install event needs install_timestamp, or it yields
                    // null and nothing is sent.
                    var finalEvents: List<Map<String, Any?>>? = null;
                    if (event_type != EventType.OTHER) {
                        val installTimestamp = map["install_timestamp"];
                        val commonEventData = mutableMapOf<String, Any?>(
                            "action_source" to "app",
                            "user_data" to linkedHashMap,
                            "app_data" to customData
                        );
                        commonEventData.putAll(billingData);
                        when (event_type) {
                            EventType.MOBILE_APP_INSTALL -> {
                                if (installTimestamp != null) {
                                    val installData = mutableMapOf<String, Any?>();
                                    installData.putAll(commonEventData);
                                    installData["event_name"] = "MobileAppInstall";
                                    installData["event_time"] = installTimestamp;
                                    finalEvents = listOf(installData);
                                }
                            }
                            EventType.CUSTOM -> {
                                // One output event per custom event: common fields go in first,
                                // then the event's own, so on a key clash the event's value wins.
                                // Example: two parsed custom events give two combined maps.
                                if (!list.isEmpty()) {
                                    val combinedEvents = ArrayList<Map<String, Any?>>();
                                    for (specificData in list) {
                                        val combined = mutableMapOf<String, Any?>();
                                        combined.putAll(commonEventData);
                                        combined.putAll(specificData);
                                        combinedEvents.add(combined);
                                    }
                                    finalEvents = combinedEvents;
                                }
                            }
                            else -> {}
                        }
                    };
                    finalEvents
                } else {
                    null
                };
                // Null (an OTHER event, a missing install timestamp, no custom events, or null
                // parameters) ends the run with nothing queued and nothing sent.
                if (formattedEventList == null) {
                    return;
                }
                ConversionsBridge.transformedEvents.addAll(formattedEventList);
                // The queue keeps the newest 1000: with 995 queued and 8 new, 1003 minus 1000
                // gives 3, so the 3 oldest are dropped.
                val excess = Math.max(0, ConversionsBridge.transformedEvents.size - 1000);
                if (excess > 0) {
                    ConversionsBridge.transformedEvents =
                        ConversionsBridge.transformedEvents.drop(excess) as MutableList<Map<String, Any?>>;
                }
                // One run sends at most 10 events, taken from the front of the queue. Example: 23
                // queued gives a batch of 10, and 13 stay for later runs.
                val batchSize = Math.min(ConversionsBridge.transformedEvents.size, 10);
                val pendingEvents = ConversionsBridge.transformedEvents;
                // With an empty queue, batchSize is 0, the range 0..-1 is empty and the batch is
                // an empty list.
                val range = IntRange(0, batchSize - 1);
                val batch =
                    if (range.isEmpty()) emptyList() else pendingEvents.subList(0, range.last + 1).toList();
                // The batch is copied by toList above before these entries are cleared, so the
                // events are off the queue before the POST, whatever its outcome.
                ConversionsBridge.transformedEvents.subList(0, batchSize).clear();
                val jsonArray = JSONArray(batch);
                // The body has the form {"data": [events…], "accessKey": …}, built from the copied
                // batch.
                val requestBody =
                    JSONObject(
                        mapOf(
                            "data" to jsonArray,
                            "accessKey" to ConversionsBridge.credentials.accessKey
                        )
                    );
                x_2.d;
                requestBody.toString(2);
                SdkSettings.isLogEnabled(appEvents);
                val jsonBodyStr = requestBody.toString();
                val headers = mapOf("Content-Type" to "application/json");
                // The handler is built with the exact batch being posted, and it gets the reply
                // below.
                val reply = ResponseHandler(batch);
                try {
                    val conn: HttpURLConnection;
                    conn = URL(urlStr).openConnection() as HttpURLConnection;
                    try {
                    conn.requestMethod = "POST";
                    for (headerKey in headers.keys) {
                        conn.setRequestProperty(headerKey, headers[headerKey]);
                    }
                    // The method was just set to POST, so this is true and the body can be
                    // written.
                    conn.doOutput =
                        conn.requestMethod == "POST" ||
                            conn.requestMethod == "PUT";
                    // Only a 60 s connect timeout is set here; no read timeout is set.
                    conn.connectTimeout = 60000;
                    val os = BufferedOutputStream(conn.outputStream);
                    val writer = BufferedWriter(OutputStreamWriter(os, "UTF-8"));
                    writer.use {
                        writer.write(jsonBodyStr);
                        writer.flush();
                    }
                    os.close();
                    val connResponseSB = StringBuilder();
                    // The body is read only for a status in acceptedStatusCodes; for any other
                    // status the handler gets an empty string with that code.
                    if (ConversionsBridge.acceptedStatusCodes.contains(conn.responseCode)) {
                        BufferedReader(InputStreamReader(conn.inputStream, "UTF-8"))
                            .use { reader ->
                                while (true) {
                                    val line = reader.readLine() ?: break;
                                    connResponseSB.append(line);
                                }
                            };
                    }
                    val connResponse = connResponseSB.toString();
                    x_2.d;
                    conn.responseCode;
                    SdkSettings.isLogEnabled(appEvents);
                    // The handler gets the body text and the HTTP status code.
                    reply.onResponse(connResponse, conn.responseCode);
                    } finally {
                        // disconnect runs in finally, so the connection is closed when writing or
                        // reading throws as well.
                        conn.disconnect();
                    }
                } catch (unknownHost: UnknownHostException) {
                    x_2.d;
                    unknownHost.toString();
                    SdkSettings.isLogEnabled(appEvents);
                    reply.onResponse(null as String?, 503);
                } catch (io: IOException) {
                    x_2.d;
                    io.toString();
                    SdkSettings.isLogEnabled(developerErrors);
                }
            }
            11 -> {
                val this_: com.facebook.internal.l_2;
                this_ = target as com.facebook.internal.l_2;
                com.facebook.internal.l_2.f(this_);
            }
        }
    }
}
