/*
 * Builds a JSON payload of view signals for an ad and passes it to a JS engine call named by the
 * stored signal name. apply receives the engine as its argument and records it in the shared
 * one-element array, so whoever created this callable can reach it afterwards. It then gathers
 * four view signals from the context's ad view data, adds a click signal for one specific call
 * name only, and returns the engine's result.
 */
package ads.signals;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbun;

import java.util.Map;

import adutils.AdSignalUtils;
import app.core.JsEngine;
import app.core.SignalFunction;
import futures.SignalResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalCallable implements SignalFunction {
    public final SignalsContext signalsContext;
    public final JsEngine[] jsEngines;
    public final String signalName;

    public SignalCallable(SignalsContext signalsContext, JsEngine[] jsEngineArr, String str) {
        this.signalsContext = signalsContext;
        this.jsEngines = jsEngineArr;
        this.signalName = str;
    }

    @Override // app.core.SignalFunction
    public final SignalResult apply(Object obj) throws JSONException {
        SignalsContext signalsContext = this.signalsContext;
        JsEngine[] jsEngineArr = this.jsEngines;
        String str = this.signalName;
        JsEngine jsEngine = (JsEngine) obj;
        signalsContext.getClass();
        // Slot 0 of the shared array is overwritten on every apply, so holders of the array see
        // the most recent engine.
        jsEngineArr[0] = jsEngine;
        Context context = signalsContext.context;
        zzbun adViewData = signalsContext.adViewData;
        Map map = adViewData.b;
        JSONObject assetViewSignals = AdSignalUtils.getAssetViewSignal(context, map, map, adViewData.a, null);
        JSONObject adViewSignal = AdSignalUtils.getAdViewSignal(signalsContext.context, signalsContext.adViewData.a);
        JSONObject scrollViewSignal = AdSignalUtils.getScrollViewSignal(signalsContext.adViewData.a);
        JSONObject lockScreenSignal = AdSignalUtils.getLockScreenSignal(signalsContext.context, signalsContext.adViewData.a);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("asset_view_signal", assetViewSignals);
        jSONObject.put("ad_view_signal", adViewSignal);
        jSONObject.put("scroll_view_signal", scrollViewSignal);
        jSONObject.put("lock_screen_signal", lockScreenSignal);
        // Only this call name carries the click signal; every other name gets just the four view
        // signals.
        if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(str)) {
            jSONObject.put("click_signal", AdSignalUtils.getClickSignal(null, signalsContext.context, signalsContext.clickSignalSource, signalsContext.clickSignalParams));
        }
        return jsEngine.invoke(str, jSONObject);
    }
}
